package com.rennotec.utils;

/**
 * Shared keys and names: Prefs keys, and the parts of the names of files the app creates.
 */
public class Constant {

    /** Prefs key of the stored login response (pojo.Register_Pojo). */
    public static final String USER_RESPONSE = "USER_RESPONSE";

    /** Prefs key of the JSON list of the ids of the users the player follows. */
    public static final String STATUS_FOLLOWING_LIST = "STATUS_FOLLOWING_LIST";

    /** Folder, name prefix and extension of the photos the app takes with the camera. */
    public static final String GRINTAFY_DIRECTORY = "Grintafy";
    public static final String GRINTAFY_PREFIX = "IMG_";
    public static final String JPG = ".jpg";

    private Constant() {
    }
}
