package com.rennotec.imageselectorutils;

import com.rennotec.imageselectorutils.models.FolderItem;

/**
 * Told when a folder of the folder popup is picked; the picked folder is already the selected one
 * in FolderListContent.
 */
public interface OnFolderRecyclerViewInteractionListener {
    void onFolderItemInteraction(FolderItem item);
}
