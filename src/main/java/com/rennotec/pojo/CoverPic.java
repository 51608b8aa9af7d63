/*
 * Serializable pair of strings naming an image's original and thumbnail versions.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class CoverPic implements Serializable {
    public String original;
    public String thumbnail;
}
