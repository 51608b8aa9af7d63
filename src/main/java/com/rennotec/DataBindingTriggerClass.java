/*
 * Declares an empty public class with no fields or methods.
 */
package com.rennotec;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
