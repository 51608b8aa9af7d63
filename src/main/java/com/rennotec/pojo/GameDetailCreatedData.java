/*
 * Holds the full details of a game as seen by its creator: schedule, age range, field, teams and
 * formations, joined and stand-by players, payment and currency data, and the GameSettingData
 * rules.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class GameDetailCreatedData {
	public String _id;

	public String title;

	public String description;

	public String date;

	public String time;

	public Datum matchType;

	public Integer playersNeeded;

	public Integer minAge;

	public Integer maxAge;

	public CoverPic coverPic;

	public Integer joined;

	public Datum fieldType;

	public Integer requests;

	public int broadCasts;

	public boolean membersChanged;

	public Integer invites;

	public boolean showContact;

	public String address;

	/**
	 * location holds doubles and starts empty, as do position, joinedPosition and standByPosition,
	 * so a new instance has no null lists.
	 */
	public List<Double> location = new ArrayList<Double>();

    public List<Datum> position = new ArrayList<Datum>();

	public String fieldName;

	public String fieldId;

	public boolean isField;

	public boolean promo = false;

    public String createdById = "";

	public String countryCode;

	public String createdBy;

	public boolean premium;

	public boolean isPrivate;

    public boolean teamSetup;

    /**
     * teamOne and teamTwo share the TeamOne type.
     */
    public TeamOne teamOne;

    public TeamOne teamTwo;

    public boolean formationOne;

    public boolean formationTwo;

	public boolean enableGLive=false;

	/**
	 * These counts are primitive ints, so an absent value reads as 0. The Integer counts above can
	 * be null instead.
	 */
	public int pendingPaymentCount;
	public int maleJoined;

	public int femaleJoined;
	public String duration="";

	public boolean captainVsCaptain = false;

	public boolean pinned;
	public float distance;
	public boolean gLiveGamePaid = false;
	public String price;
	public String paymentType;
	public String onlineFeePercent;

	public CurrencyItem currencyId;

	public List<JoinedPosition> joinedPosition = new ArrayList<>();

	public boolean standByEnabled;

	public List<JoinedPosition> standByPosition = new ArrayList<>();

    public boolean tryOut = false;

    public boolean showGolden = false;

	public GameSettingData settings;
}
