/*
 * Profile view of a user or club: bio, ratings, ranks by nationality, world, position, country and
 * birth year, follow settings, club details and recent posts. getAgeBadgeText turns dob into an
 * age-group label taken from string resources, so it needs a Context that can resolve them.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.rennotec.R;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Data_Profile {

    public String bio;
    public MembersAgeData membersAge;
    public InfoProfile info;
    public Position position;
    public String gender = "male";
    public Datum nationality;
    public long ratingRank;
    public boolean dataEnter;
    public Datum city;
    public String clubColor;
    /**
     * Boxed and without a default, so it is null until set, and unboxing it without a check would
     * throw.
     */
    @SerializedName("grintafyPlus")
    public Boolean grintafyPlus;
    public Integer shield = 1;
    public Boolean isfollowing;
    public CoverPic coverPic;
    public ProfilePicURL profilePicUrl;
    public String userName;
    public String fullName;
    public Integer postCount;
    public float rating;
    public float liveRating;
    public int bestList = 0;
    public int weekTeams = 0;
    public int monthTeams = 0;
    public int noShow = 0;
    /**
     * Maps the JSON key "package" to packageName; unlike the other user classes it has no default,
     * so it can be null.
     */
    @SerializedName("package")
    public String packageName;
    public boolean clubAccount = false;
    public ClubLinkedData clubLinked;

    public Integer following;

    public Integer followers;
    public String frame;
    public ArrayList<String> frames = new ArrayList<>();
    public int ratedBy;
    public boolean followFeedOf;
    public boolean followJoiningOf;
    public boolean followCreator;
    public boolean followJoiner;
    public String liveRatedBy;

    public String nationalityLabel;
    public long nationalityRank;
    public String nationalityName;
    public String worldLabel;
    public long worldRank;
    public String positionLabel;
    public long positionRank;
    public String countryLabel;
    public long countryRank;
    public String birthYear;
    public long birthRank;
    public String birthLabel;
    public String ratingLabel;
    public int clubMembers;
    public int clubEstablishYear;
    public int clubChampions;

    public List<Feed> post = new ArrayList<Feed>();
    public boolean noPushGame;
    public int totalManOfTheMatch = 0;
    public String views;
    public Stats stats;
    public String _id;

    public String dob = "";
    public String nationalityCode;
    public String nationalityCountryCode;
    public boolean tvAccount = false;
    /**
     * Returns the placeholder "_ _" untouched when dob is null or empty. Otherwise it builds a
     * years.months decimal like the other age helper, picks one of ten string resources, then
     * strips spaces and upper-cases the result.
     */
    public String getAgeBadgeText(Context mContext) {
        String badgetext = "_ _";
        if (dob != null && !dob.isEmpty()) {
            Date d = GeneralClass.parseDate(dob);
            long difference = System.currentTimeMillis() - d.getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(difference);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // years since the epoch equal the age in years
            int newyear = year - 1970;
            // Months are appended unpadded, so month index 3 gives "15.3" and index 10 gives
            // "15.10". Either way the value stays below the next whole year, so only the year part
            // decides the branch.
            String ageText = newyear + "" + "." + "" + month;
            double age = Double.parseDouble(ageText);

            // Each branch covers one year band from under 13 up to 19; ages 20 to 23 share plus20,
            // and 24 or more gives plus24. Any age below 13, zero included, falls into the first
            // branch.
            if (age < 13) {
                badgetext = mContext.getString(R.string.under13);
            } else if (age < 14 && age >= 13) {
                badgetext = mContext.getString(R.string.under14);
            } else if (age < 15 && age >= 14) {
                badgetext = mContext.getString(R.string.under15);
            } else if (age < 16 && age >= 15) {
                badgetext = mContext.getString(R.string.under16);
            } else if (age < 17 && age >= 16) {
                badgetext = mContext.getString(R.string.under17);
            } else if (age < 18 && age >= 17) {
                badgetext = mContext.getString(R.string.under18);
            }else if (age < 19 && age >= 18) {
                badgetext = mContext.getString(R.string.under19);
            }else if (age < 20 && age >= 19) {
                badgetext = mContext.getString(R.string.under20);
            }else if (age < 24 && age >= 20) {
                badgetext = mContext.getString(R.string.plus20);
            } else if (age >= 24) {
                badgetext = mContext.getString(R.string.plus24);
            }

            // For example, a 15-year-old gets the under16 text with its spaces removed and its
            // letters capitalised.
            badgetext = badgetext.replace(" ", "");
            badgetext = badgetext.toUpperCase();
            return badgetext;
        } else {
            return badgetext;
        }
    }

}
