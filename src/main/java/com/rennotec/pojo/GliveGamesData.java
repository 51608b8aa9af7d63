/*
 * Extends BaseLiveVideosData with a game's title, schedule, match type, place, price, currency,
 * joined players and selection flags.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.dynamiccurrency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

public class GliveGamesData extends BaseLiveVideosData {


    public String title;
    public String date;
    public String time;
    public Datum matchType;
    public Integer joined;
    public String address;
    /**
     * location holds Floats here, not Doubles, and price is an Integer.
     */
    public List<Float> location = new ArrayList<Float>();
    public String _id;
    public Integer price;
    public Float distance;
    public Integer playersNeeded;
    public String type;
    public int keyType;

    public CoverPic coverPic;

    public CurrencyItem currencyId;

    public List<Joinedperson> joinedPeople = new ArrayList<>();

    public boolean enableGLive;


    public Boolean isCreator;
    public Boolean isPrivate;
    /**
     * isSelected, isPlaceHolder and is_loader are plain booleans that start false.
     */
    public boolean isSelected;
    public boolean isPlaceHolder;
    public boolean is_loader;

}
