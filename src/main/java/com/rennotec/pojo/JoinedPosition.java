/*
 * Holds one player's entry in a game: identity, rating, skill and match stats, position,
 * nationality and profile picture. Mobile number and country code are private, and their getters
 * swap an invalid value for an empty string. isValidAgeForFilter works out the player's age from
 * dob. It then checks that age against age-bucket labels that come from string resources.
 */
package com.rennotec.pojo;

import android.content.Context;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.rennotec.R;
import com.rennotec.utils.GeneralClass;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JoinedPosition implements Serializable {
    public String fullName = "";
    public String userName;
    public String gender;
    /**
     * fullName, liveAvgRating, dob, userId and _id start as empty strings rather than null.
     */
    public String liveAvgRating = "";
    public float avgRating;
    public int shield;
    public int gamePlayed;
    public String dob = "";
    public int totm;
    public int totw;
    public int manOfTheMatch;
    public float orgAvgRating;
    public String userId = "";
    public int outsideGames;
    public Position position;
    public String nationalityCode;
    public String nationalityName;
    public String nationalityCountryCode;
    public Datum city;
    public float attitude;
    public float speed;
    public float stamina;
    public float dribbling;
    public float shooting;
    public float passing;
    /**
     * defense is the only nullable Float among the skill values. The rest are primitive floats
     * that default to 0.
     */
    public Float defense;
    public String _id = "";
    public float goalKeeping;
    public ProfilePicURL profilePicURL;
    public boolean isDeleted = false;
    public boolean grintafyPlus;
    public boolean dataEnter = false;
    public int assists;
    public int goals;
    public int nutmegs;
    public boolean isRated;
    public String frame;
    /**
     * The key "package" maps to packageName, because package is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageName;

    private String mobileNo;
    private String countryCode;

    public String getMobileNo(){
        // Returns mobileNo only when GeneralClass.isValidString accepts it, and an empty string
        // otherwise.
        return GeneralClass.isValidString(mobileNo)?mobileNo:"";
    }
    public void setMobileNo(String mobileNo){
        this.mobileNo = mobileNo;
    }

    public String getCountryCode(){
        return GeneralClass.isValidString(countryCode)?countryCode:"";
    }
    public void setCountryCode(String countryCode){
        this.countryCode = countryCode;
    }

    /**
     * Returns true when the player's age falls in any bucket whose label is in ages. Labels are
     * compared against this context's string resources, so ages must hold strings from the same
     * locale. An empty list returns false. dob must parse.
     */
    public boolean isValidAgeForFilter(List<String> ages, Context context) {
        // date is used on the next line without a null check.
        Date date = GeneralClass.parseDate(dob);
        // elapsed is the time since birth in milliseconds. Read as a date after 1970, it turns
        // into roughly the whole years in YEAR and the leftover months in MONTH.
        long elapsed = System.currentTimeMillis() - date.getTime();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(elapsed);
        // Joins years and months as the text "years.month" and parses it. So 15 years 3 months
        // gives 15.3, and 15 years 10 months gives 15.1. Every bucket edge is a whole number, so
        // only the year part decides the bucket.
        double age = Double.parseDouble((c.get(Calendar.YEAR) - 1970) + "." + c.get(Calendar.MONTH));
        // position and position.primary are null-checked only for this log line.
        Log.d("calculations for age", "calculated age=" + age + " actual age=" + dob + " name=" + fullName + " position=" + (position != null && position.primary != null ? position.primary.codeEn : null));
        boolean isValid = false;
        // Each matched label overwrites isValid, and the loop stops at the first true. The result
        // is therefore true when any listed bucket holds the age, and labels matching no bucket
        // change nothing. For example, with labels for under15 and senior24 and an age of 24.2,
        // the first sets false and the second sets true.
        for (int i = 0; i < ages.size(); i++) {
            // under13 has no lower bound, so any age below 13 passes.
            if (ages.get(i).equals(context.getString(R.string.under13))) {
                if (age < 13)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under14))) {
                // The lower bound is inclusive, so an age equal to a bucket edge falls in the
                // higher bucket.
                if (age < 14 && age >= 13)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under15))) {
                // This bucket is half-open: 14.0 passes, while 15.0 falls to under16.
                if (age < 15 && age >= 14)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under16))) {
                if (age < 16 && age >= 15)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under17))) {
                if (age < 17 && age >= 16)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under18))) {
                if (age < 18 && age >= 17)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under19))) {
                if (age < 19 && age >= 18)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under20))) {
                if (age < 20 && age >= 19)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.under24))) {
                // This bucket spans ages from 20 up to but not including 24.
                if (age < 24 && age >= 20)
                    isValid = true;
                else
                    isValid = false;
            } else if (ages.get(i).equals(context.getString(R.string.senior24))) {
                // senior24 is the only bucket with no upper bound.
                if (age >= 24)
                    isValid = true;
                else
                    isValid = false;
            }
            if(isValid)
                break;
        }
        Log.d("player id ", "===" + _id);
        Log.d("Valid age", "isValidAgeForFilter: " + isValid);
        return isValid;
    }

}
