/*
 * Holds one process-wide store of fetched media items and the absolute paths of the chosen ones,
 * created lazily by the first getInstance call.
 */
package com.rennotec.imageselectorutils.models;

import java.util.ArrayList;

public class MediaSelectorSingleton {

  private static MediaSelectorSingleton instance;
  public final ArrayList<ImageItem> IMAGES = new ArrayList<>();
  public final ArrayList<String> SELECTED_IMAGES = new ArrayList<>();
  public boolean bReachMaxNumber = false;
  public String selectedMediaType;
  public boolean isOnlyVideosFetched = false;

  private MediaSelectorSingleton() {
  }

  public static MediaSelectorSingleton getInstance() {
    if (instance == null) {
      instance = new MediaSelectorSingleton();
    }
    return instance;
  }

  /**
   * Empties only IMAGES; any paths in SELECTED_IMAGES stay selected.
   */
  public void clear() {
    IMAGES.clear();
  }

  public void addItem(ImageItem item) {
    IMAGES.add(item);
  }

  public boolean isImageSelected(String absolutePath) {
    return SELECTED_IMAGES.contains(absolutePath);
  }

  /**
   * A path is added only when absent, so toggling keeps each path at most once, and toggling the
   * same path twice leaves the list as it was.
   */
  public void toggleImageSelected(String absolutePath) {
    if (SELECTED_IMAGES.contains(absolutePath)) {
      SELECTED_IMAGES.remove(absolutePath);
    } else {
      SELECTED_IMAGES.add(absolutePath);
    }
  }
}
