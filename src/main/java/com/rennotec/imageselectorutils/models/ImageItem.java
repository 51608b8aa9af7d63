package com.rennotec.imageselectorutils.models;

/**
 * One picture or video of the device gallery, as shown in the selector grid. A camera tile (the
 * "take a new one" cell) is an item too, told apart by {@link #isCamera()}.
 */
public class ImageItem {

    /** Path of the camera tile; never a real file. */
    public static final String CAMERA_PATH = "Camera";

    public final String name;
    /** Absolute file path; selection is kept by this path. */
    public final String path;
    /** When the file was added, in seconds since the epoch. */
    public final long time;
    /** Length of a video in milliseconds, 0 for a picture. */
    public final long duration;

    public ImageItem(String name, String path, long time, long duration) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.duration = duration;
    }

    /** The tile that opens the camera instead of picking a file. */
    public static ImageItem camera() {
        return new ImageItem(CAMERA_PATH, CAMERA_PATH, 0, 0);
    }

    public boolean isCamera() {
        return CAMERA_PATH.equals(path);
    }

    @Override
    public String toString() {
        return "ImageItem{" + path + "}";
    }
}
