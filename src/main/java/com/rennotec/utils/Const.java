package com.rennotec.utils;

/**
 * Values of the server's on/off flags, such as a feed's image_ring_flag (the ring shown around a
 * profile picture).
 */
public class Const {

    public static final String ON = "on";

    private Const() {
    }
}
