/*
 * Declares an empty activity with only AppCompatActivity's default behavior.
 */
package com.rennotec.fragment;

import androidx.appcompat.app.AppCompatActivity;

public class LiveGameDetailActivity extends AppCompatActivity  {
}
