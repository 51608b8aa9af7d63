/*
 * Holds a player or club profile, adding ratings, live ratings, counters, follow flags and club
 * details to what BaseData provides. Its one method, getAgeBadgeText, turns dob into a years.month
 * number and returns the matching age-band label in upper case. It returns "_ _" when dob is
 * empty, and since dob starts as "", that is the result until dob is filled.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.rennotec.R;
import com.rennotec.pojo.base.BaseData;
import com.rennotec.utils.GeneralClass;

import java.util.Calendar;
import java.util.Date;

public class DiscoverShieldData extends BaseData {

    public String fullName;
    /** The player's handle, shown after "@". */
    public String userName;
    public Integer shield=1;
    public String frame;
    public ClubLinkedData clubLinked;
    /**
     * Gson reads the JSON key "package" into this field, because package is a reserved word in
     * Java and cannot be a field name.
     */
    @SerializedName("package")
    public String packageName;
    public ProfilePicURL profilePicURL;
    public String nationalityCode;
    public float avgRating;
    public float orgAvgRating;
    public String dribbling;
    public String passing;
    public String shooting;
    public String defense;
    public String attitude;
    public String goalKeeping;
    public String stamina;
    public String speed;
    public Position position;
    /**
     * A boxed Boolean, so it can be null when unset, unlike the primitive follow flags further
     * down.
     */
    public Boolean isfollowing;
    public boolean isDeleted=false;
    /**
     * These counters start at 0 until assigned.
     */
    public int totalManOfTheMatch=0;
    public int weekTeams=0;
    public int bestList=0;
    public int monthTeams=0;
    public int noShow=0;
    public int createdgame;
    public String dob="";
    public int clubMembers;
    public MembersAgeData membersAge;
    public Datum city;
    public String ratedBy;
    public String liveRatedBy;
    public float liveAvgRating;
    public String liveDribbling;
    public String livePassing;
    public String liveShooting;
    public String liveDefense;
    public String liveAttitude;
    public String liveGoalKeeping;
    public String liveSpeed;
    public String liveStamina;
    public int upcoming;
    public Integer followers;
    public Integer following;
    public boolean clubAccount=false;
    public String clubColor;
    public int orgRatedBy;
    public String bio;
    public int clubChampions;
    public CoverPic coverPic;
    public String nationalityName;
    public String nationalityCountryCode;
    public boolean followFeedOf;
    public boolean followJoiningOf;
    public boolean followJoiner;
    public boolean followCreator;
    public boolean grintafyPlus;
    /**
     * Defaults to "male" until set.
     */
    public String gender="male";
    public boolean dataEnter;
    public boolean noPushGame;
    public int clubEstablishYear;
    public boolean grintaVerified;

    /**
     * Uses the same banding as the discover player row: under13 through under20 by whole years,
     * plus20 from 20 to below 24, and plus24 from 24 up.
     */
    public String getAgeBadgeText(Context context){
        if (dob==null||dob.isEmpty())
            return "_ _";
        Date date = GeneralClass.parseDate(dob);
        long time = date.getTime();
        Calendar now = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - time;
        now.setTimeInMillis(diff);
        // years and months since birth, read as "years.month"
        int actualAge = now.get(Calendar.YEAR)  - 1970 ;
        double calculatedAg=Double.parseDouble(actualAge+"."+now.get(Calendar.MONTH));
        String ageInterval;

        // Example: 16 years and 0 months parses as 16.0 and takes the under17 branch, because each
        // lower bound is inclusive.
        if(calculatedAg<13){
            ageInterval= context.getString(R.string.under13);
        }else if(calculatedAg<14&& calculatedAg>=13){
            ageInterval= context.getString(R.string.under14);
        }else if(calculatedAg<15&& calculatedAg>=14){
            ageInterval= context.getString(R.string.under15);
        }else if(calculatedAg<16&& calculatedAg>=15){
            ageInterval= context.getString(R.string.under16);
        }else if(calculatedAg<17&& calculatedAg>=16){
            ageInterval= context.getString(R.string.under17);
        }else if(calculatedAg<18&& calculatedAg>=17){
            ageInterval= context.getString(R.string.under18);
        }else if(calculatedAg<19&& calculatedAg>=18){
            ageInterval= context.getString(R.string.under19);
        }else if(calculatedAg<20&& calculatedAg>=19){
            ageInterval= context.getString(R.string.under20);
        }else if(calculatedAg<24&& calculatedAg>=20){
            ageInterval= context.getString(R.string.plus20);
        }else if(calculatedAg>=24){
            ageInterval= context.getString(R.string.plus24);
        }else {
            ageInterval= "_ _";
        }

        // Strips spaces and upper-cases the resource text so the badge shows a single token.
        ageInterval = ageInterval.replace(" ", "");
        return ageInterval.toUpperCase();
    }
    }
