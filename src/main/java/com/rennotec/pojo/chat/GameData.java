/*
 * The game a chat message belongs to: title, cover picture, field, and expiry, timer and deletion
 * flags. It is Serializable because ChatData holds it.
 */
package com.rennotec.pojo.chat;

import com.rennotec.pojo.CoverPic;
import com.rennotec.pojo.FieldId;

import java.io.Serializable;

public class GameData implements Serializable {

    public String title = "";
    public boolean isExpired;
    public boolean isTimer;
    public CoverPic coverPic;
    public long timeLeft;
    public String _id;
    public boolean isDeleted;
    public FieldId fieldId;
}
