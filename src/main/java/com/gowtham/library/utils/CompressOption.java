package com.gowtham.library.utils;

import java.io.Serializable;

/**
 * How a trimmed video is to be compressed. The no-argument form keeps the input's frame size and
 * bit rate and writes 30 frames a second; zero width, height or bit rate means "as the input".
 */
public class CompressOption implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int frameRate;
    private final int bitRate;
    private final int width;
    private final int height;

    public CompressOption() {
        this(30, 0, 0, 0);
    }

    private CompressOption(int frameRate, int bitRate, int width, int height) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "CompressOption{frameRate=" + frameRate + ", bitRate=" + bitRate
                + ", size=" + width + "x" + height + "}";
    }
}
