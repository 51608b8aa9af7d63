/*
 * Stores two pairs of image references, each pair with a dark and a light variant, and returns the
 * one that matches the current theme.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennotec.utils.GeneralClass;

import java.io.Serializable;

public class LogoData implements Serializable {
    @Expose
    @SerializedName("darkMode")
    private String darkMode;
    @Expose
    @SerializedName("lightMode")
    private String lightMode;

    /**
     * The second pair has no getters or setters and is read only through getAssetTwo.
     */
    @Expose
    @SerializedName("darkModeTwo")
    private String darkModeTwo;
    @Expose
    @SerializedName("lightModeTwo")
    private String lightModeTwo;

    public String getDarkMode() {
        return darkMode;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public String getLightMode() {
        return lightMode;
    }

    public void setLightMode(String lightMode) {
        this.lightMode = lightMode;
    }

    /**
     * Returns darkMode when GeneralClass.isDarkMode reports a dark theme, otherwise lightMode.
     */
    public String getAsset(Context context){
        return GeneralClass.isDarkMode(context)? darkMode : lightMode;
    }

    public String getAssetTwo(Context context){
        return GeneralClass.isDarkMode(context)? darkModeTwo : lightModeTwo;
    }
}
