/*
 * Holds a game's details as seen by a player who views it or is invited to it. It covers the
 * schedule, field and creator contact, the teams, and the joined and stand-by players. It also
 * holds payment, rating and voting state, and the settings.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class GameDetailsInvitaionData {
    /**
     * _id starts as an empty string rather than null.
     */
    public String _id = "";
    public String title;
    public String description;
    public String date;
    public String time;
    public Datum matchType;
    /**
     * playersNeeded is a primitive int that defaults to 0. minAge, maxAge and joinedCount are
     * Integers that can stay null.
     */
    public int playersNeeded;
    public Integer minAge;
    public Integer maxAge;
    public String promoId;
    public Ownerimage coverPic;
    public Integer joinedCount;
    public Datum fieldType;
    /**
     * fieldSize has the CurrencyItem type, the same as currencyId.
     */
    public CurrencyItem fieldSize;
    public int broadCasts;
    public boolean promo = false;
    public Integer videoFeed;
    public String address;
    public List<Double> location = new ArrayList<Double>();
    public List<Datum> position = new ArrayList<>();
    public String duration;
    public String gameType;
    /**
     * keyType starts at -1 instead of 0, so an unset key can be told apart from a key of 0.
     */
    public int keyType = -1;
    public float distance;
    public String countryCode;
    public boolean isCreator = false;
    public boolean pinned = false;
    public boolean captainVsCaptain = false;
    public List<JoinedPosition> joinedPeople = new ArrayList<>();
    public String createdById = "";

    public boolean creatorDeleted = false;
    /**
     * shield starts at 1, not 0.
     */
    public Integer shield = 1;

    public boolean isField = false;

    public boolean organizerRated = false;

    public boolean premium = false;

    public boolean isPrivate = false;

    public boolean showContact = false;

    public String creatorCountryCode;
    public String creatorMobileNo;
    public String creatorName;
    public boolean formationOne = false;

    public boolean formationTwo = false;

    public boolean formationSetup;

    public TeamOne teamOne;

    public TeamOne teamTwo;

    public boolean teamSetup;

    public String fieldId;

    public String gender;

    public boolean gLiveGamePaid = false;
    public boolean fieldRated = false;
    /**
     * stcFee and vat are doubles. price, discountedAmount and onlineFeePercent are strings, and
     * discount is a nullable Double.
     */
    public double stcFee;
    public double vat;
    public String paymentType;
    public String onlineFeePercent;
    public String frame;
    public boolean grintafyPlus;
    public int momVotesReceived;
    public Ownerimage creatorImage;
    public CurrencyItem currencyId;
    public String fieldName;
    public ManOfTheMatch manOfTheMatch;
    public boolean grintaVerified;
    public boolean isPartOf;
    public boolean iVoted;
    public String receiptId;
    public ChatSupport supportId;
    public boolean completed;
    public Double discount;
    public String discountedAmount;
    public String manOfMatchVotes;
    public boolean isStandBy;
    public boolean standByEnabled;
    public String price;

    public boolean tryOut = false;


    public boolean showGolden = false;

    public boolean tryOutNoRequirementsToJoin = false;

    public boolean expired;
    public boolean askedSupport = false;

    /**
     * joinedPeople and standByPosition both start as empty lists of JoinedPosition.
     */
    public List<JoinedPosition> standByPosition = new ArrayList<>();
    public GameSettingData settings;
}
