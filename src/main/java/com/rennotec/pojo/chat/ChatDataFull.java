/*
 * Carries the full state of one conversation: the other party's or group's details, the message
 * list, and flags for blocking, expiry, timers, deletion and muting. Fields without an initializer
 * stay false, zero or null when not set, so the messages list may be null.
 */
package com.rennotec.pojo.chat;

import com.rennotec.pojo.ProfilePicURL;

import java.util.List;

public class ChatDataFull {
    public int members = 0;
    public boolean isCreator;
    public boolean isCancelled;
    public boolean isExpired;
    public boolean isOnline;
    public int keyType;
    public boolean clubAccount;
    public String fullName;
    public boolean grintafyPlus;
    public boolean hasLeft;
    public ProfilePicURL profilePicURL;
    public String frame;
    public Integer shield = 1;

    /**
     * The default last-seen value is a fixed numeric string, used when no lastSeen is set.
     */
    public String lastSeen = "1557492138735";

    public boolean isMute;

    public List<ChatData> messages;
    public boolean disableChat;
    public boolean isDeleted;
    public boolean isTimer;
    public long timeLeft = 0;
    public boolean basicTryout;
    public boolean tryout;
    public boolean isWithdrawn;
    public boolean deleted;
    public boolean chatEnabled;
    public boolean iBlock;
    public boolean heBlock;

    public String gender = "male";
    public GroupCount group;
}
