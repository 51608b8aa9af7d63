/*
 * Describes one pickup game with its place, time, age range, price and currency, players,
 * positions, social lists and feature flags. The lists start empty and most flags false, while
 * boxed numbers such as joined or playersNeeded stay null until set.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class PickUpData {

    public Integer __v;
    public String _id;

    public List<Double> location = new ArrayList<>();

    public String date;
    public String address;
    public Integer minAge;
    public Integer maxAge;
    public List<String> invited = new ArrayList<>();

    public CurrencyItem currencyId;
    public Integer joined;
    public String description;
    public String title;

    public String gameType;
    public String expiryTime;
    public Datum matchType;
    public Datum fieldType;
    public String fieldName;
    public String fieldId;

    public float price;
    public boolean isAccepted;
    public boolean standByEnabled;

    public String time;
    public Integer pendingPaymentCount;
    public CoverPic coverPic;
    public List<Datum> position = new ArrayList<>();
    public boolean showContact = false;
    public boolean pinned;
    public GameSettingData settings;

    public boolean premium = false;

    /**
     * The four Following lists start empty, so they can be iterated before anything fills them.
     */
    public List<Following> following = new ArrayList<>();
    public List<Following> followers = new ArrayList<>();
    public List<Following> recent = new ArrayList<>();
    public List<Following> lastGame = new ArrayList<>();
    public boolean enableGLive;

    public String dateWithTime;
    public boolean gLiveGamePaid;
    public String createdBy, createdOn;
    public String paymentType;
    public Integer playersNeeded;
    public boolean captainVsCaptain;
    /**
     * distance and isPrivate are boxed and may be null, so unboxing them needs a null check first.
     */
    public Float distance;
    public Boolean isPrivate;
    public String duration;

}
