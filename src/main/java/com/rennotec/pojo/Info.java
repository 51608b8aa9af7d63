package com.rennotec.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chat text in both app languages (the socket's "info" / "customMessage" objects and the
 * "languageMsg" of recent chats). Serializable because ChatData carries it.
 */
public class Info implements Serializable {
    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("ar")
    private String ar;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }
}
