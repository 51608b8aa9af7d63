package com.rennotec.imageselectorutils.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gallery folders of the last load, shared by the selector screen, its folder popup and the
 * loader (FetchUserGalleryAsyncTask). The first folder is the "all media" one; it is selected
 * until the user picks another. Only touched on the main thread.
 */
public final class FolderListContent {

    public static final List<FolderItem> FOLDERS = new ArrayList<>();
    public static final Map<String, FolderItem> FOLDERS_MAP = new HashMap<>();

    private static int selectedFolderIndex = 0;

    private FolderListContent() {
    }

    /** Forgets all folders and selects the first (future) folder again. */
    public static void clear() {
        FOLDERS.clear();
        FOLDERS_MAP.clear();
        selectedFolderIndex = 0;
    }

    /** Adds a folder unless one with the same path is there already. */
    public static void addItem(FolderItem item) {
        if (FOLDERS_MAP.containsKey(item.path)) {
            return;
        }
        FOLDERS.add(item);
        FOLDERS_MAP.put(item.path, item);
    }

    /** The folder with this path, or null. */
    public static FolderItem getItem(String path) {
        return FOLDERS_MAP.get(path);
    }

    public static void setSelectedFolder(int index) {
        if (index >= 0 && index < FOLDERS.size()) {
            selectedFolderIndex = index;
        }
    }

    public static int getSelectedFolderIndex() {
        return selectedFolderIndex;
    }

    /**
     * The folder the user picked, or the first one. Before any folder is loaded this is an empty
     * "all" folder with an empty path.
     */
    public static FolderItem getSelectedFolder() {
        if (selectedFolderIndex >= 0 && selectedFolderIndex < FOLDERS.size()) {
            return FOLDERS.get(selectedFolderIndex);
        }
        return new FolderItem("", "");
    }
}
