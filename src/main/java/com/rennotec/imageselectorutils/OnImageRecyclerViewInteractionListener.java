package com.rennotec.imageselectorutils;

import com.rennotec.imageselectorutils.models.ImageItem;

/**
 * Told when a tile of the media grid is tapped.
 */
public interface OnImageRecyclerViewInteractionListener {
    void onImageItemInteraction(ImageItem item, int position);
}
