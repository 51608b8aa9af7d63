/*
 * Describes one game entry with its schedule, price, currency, settings, joined players and
 * per-viewer flags such as isCreator, isInvited and isRequested.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class Created {

    public String _id, countryCode, time, date, description, status, paymentType;
    public float distance;
    public Datum matchType;
    public CurrencyItem currencyId;
    public GameSettingData settings;
    public boolean isCreator;
    /**
     * Starts empty rather than null, so it can be iterated without a check.
     */
    public List<Joinedperson> joinedPeople = new ArrayList<>();
    public float price;
    public Integer joined, invites, requests;
    public int keyType;
    public String title;
    /**
     * Boxed and defaulting to true, unlike the primitive flags, which start false.
     */
    public Boolean isPartOf = true;
    public boolean completed, pinned, tryOut, enableGLive;
    public int paymentPending;
    public int playersNeeded;
    public CoverPic coverPic;
    public boolean is_loader, isStandBy;
    public boolean isInvited, isRequested;
    public boolean showGolden;
    public boolean isPrivate;
    public boolean premium;
}
