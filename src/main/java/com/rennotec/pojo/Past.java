/*
 * Describes one booking or game entry with field details, payment amounts, approval state,
 * settings and rating.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class Past{
    /**
     * joined starts at 0 and fieldlocation as an empty list, while the boxed isGame stays null
     * when absent.
     */
    public Integer joined = 0;
    public String gameTitle;
    public String duration;
    public boolean isApproved;
    public String transactionId;
    public String paymentMethod;
    public float originalAmount;
    public float amountPaid;
    public List<Float> fieldlocation = new ArrayList<>();
    public String date;
    public String fieldAddress;
    public String time;
    public String fieldId;
    public String fieldName;
    public Datum fieldType;
    public Ownerimage fieldImage;
    public String _id;
    public float amountLeft;
    public String gameId;
    public String yob;
    public boolean isUpcoming;
    public GameSettingData settings;
    public Boolean isGame;
    public boolean gliveEnabled;
    public Rating rating;
}
