package com.rennotec.imageselectorutils.models;

import java.util.ArrayList;

/**
 * A gallery folder (or the "all media" pseudo folder): its name, its path, and the items in it,
 * newest first. The first non-camera item is the cover.
 */
public class FolderItem {

    public final String name;
    public final String path;
    public final ArrayList<ImageItem> mImages = new ArrayList<>();

    public FolderItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public void addImageItem(ImageItem item) {
        mImages.add(item);
    }

    /** Path of the cover picture, or null for an empty folder. */
    public String getCoverImagePath() {
        for (ImageItem item : mImages) {
            if (!item.isCamera()) {
                return item.path;
            }
        }
        return null;
    }

    /** Number of real items (the camera tile does not count). */
    public int getNumOfImages() {
        int count = 0;
        for (ImageItem item : mImages) {
            if (!item.isCamera()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public String toString() {
        return "FolderItem{" + name + ", " + mImages.size() + "}";
    }
}
