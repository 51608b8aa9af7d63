/*
 * Base fields for live video items: a video type string and an extraCard flag.
 */
package com.rennotec.pojo;

public class BaseLiveVideosData {
    public String videoType;
    public boolean extraCard;
}
