/*
 * Holds a game record with scores, schedule, pricing, creator, settings and the players on each
 * side. The creator, currency, settings and team entries use types from the detail package.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.detail.CreatedBy;
import com.rennotec.pojo.detail.CurrencyId;
import com.rennotec.pojo.detail.Settings;
import com.rennotec.pojo.detail.TeamStatusInvited;

import java.util.ArrayList;

public class GameId {

    public String _id;
    public int keyType;
    public String subType;
    public String title;
    public String description;
    /**
     * Scores are Integers, so a game without a score can carry null instead of 0.
     */
    public Integer teamAScore;
    public Integer teamBScore;
    public String date;
    public String time;
    public String gameType;
    public int playersNeeded;
    public String duration;
    public String expiryTime;
    public Integer minAge;
    public Integer maxAge;
    public String address;
    /**
     * location has no initializer and stays null until it is assigned.
     */
    public ArrayList<Double> location;
    public CoverPic coverPic;
    public CreatedBy createdBy;
    public String countryCode;
    public int joinedCount;
    public String dateWithTime;
    public String promoId;
    public double stcFee;
    public double vat;
    /**
     * price, stcFee, vat and totalPrice are doubles here, unlike the string prices in the game
     * detail classes.
     */
    public double price;
    public String paymentType;
    public String paymentSubType;
    public String onlineFeePercent;
    public boolean elite = false;
    public boolean tryOut = false;
    public double totalPrice;
    public boolean isCreator = false;
    public boolean premium;
    public boolean tryOutNoRequirementsToJoin = false;
    public boolean standByEnabled;
    public Settings settings;
    /**
     * teamA, teamB and currencyId start as null explicitly.
     */
    public ArrayList<TeamStatusInvited> teamA = null;
    public ArrayList<TeamStatusInvited> teamB = null;
    public CurrencyId currencyId = null;
    public boolean isFull = false;
    public boolean isDeleted = false;
    public boolean captainSet;
    public boolean captainVsCaptain;
    public float distance = 0.0f;
}
