/*
 * Holds one chat message, with its sender, linked game, text and optional media, audio or location
 * fields. Defaults describe a plain text message with empty strings, and it is Serializable so a
 * whole message can be passed around.
 */
package com.rennotec.pojo.chat;

import com.google.gson.annotations.SerializedName;
import com.rennotec.pojo.Info;
import com.rennotec.pojo.ProfilePicURL;

import java.io.Serializable;

public class ChatData implements Serializable {
    public String audioDuration = "";
    public boolean isDownloading = false;
    public String url = "";
    public int colorCode = 0;
    public String _id;
    public GameData gameId;
    public boolean myMessage;
    public int msgStatus = 0;
    public String text = "";
    public String type = "text";
    public long date;
    public SenderIdChat senderId;
    public Info info;
    public String audio;

    /**
     * Gson maps the JSON key long, a Java keyword, into this field.
     */
    @SerializedName("long")
    public String lng;
    public String lat;
    public ProfilePicURL image;
    public ProfilePicURL video;
    public String requestId;
    public boolean tryOut = false;

    /**
     * Prints only the _id, which is enough to tell messages apart in logs.
     */
    @Override
    public String toString() {
        return "id === " + _id;
    }
}
