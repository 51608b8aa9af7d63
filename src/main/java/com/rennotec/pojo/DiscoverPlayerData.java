/*
 * Holds one player row of a discover list, which can also carry an advertisement. Every
 * AdvertisementData getter reads from the advertisement field, so those getters only work on rows
 * where it is set. Two methods turn dob into an age number of the form years.month and sort it
 * into age bands. isValidAgeForFilter checks that number against a list of selected band labels,
 * and getAgeBadgeText returns the matching label for display. Both compare against localized
 * string resources, so each needs a Context.
 */
package com.rennotec.pojo;

import android.content.Context;
import android.util.Log;

import com.rennotec.R;
import com.rennotec.pojo.advertisement.AdvertisementData;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DiscoverPlayerData implements AdvertisementData {
    public String _id;
    public int gameCount;
    public float distance;
    public String frame;
    public String userName;
    public String fullName;
    public Position position;
    public int value;
    public DiscoverStats stats;
    public String gender;
    public String dob;
    public String dribbling;
    public String passing;
    public String shooting;
    public String defense;
    public String attitude;
    public String goalKeeping;
    public String stamina;
    public String speed;
    public Integer rating;
    public boolean grintafyPlus;
    public boolean is_loader;
    public AdvertisementResponse advertisement;
    public String nationalityCountryCode;
    public String nationalityCode;
    public ProfilePicURL profilePicURL;
    public boolean isPlaceHolder;
    public boolean isFollowing;
    public PrimaryDatum city;
    /**
     * Defaults to 1 until a value is assigned.
     */
    public Integer shield=1;
    public float liveAvgRating;
    public float avgRating;
    public boolean isPromoted=false;
    public String type;

    /**
     * Delegates to advertisement, as every ad getter below does; the field is dereferenced without
     * a check.
     */
    @Override
    public String getCompanyName() {
        return advertisement.getOwner();
    }

    @Override
    public String getTitle(Context context) {
        return advertisement.getAdTitle(context);
    }

    @Override
    public String getDescription(Context context) {
        return advertisement.getAdDisc(context);
    }

    @Override
    public ArrayList<AdvertisementMedia> getMediaList() {
        return advertisement.getMedia();
    }

    @Override
    public String getCompanyImage() {
        // Goes two levels deep: the owner image must also be present, and its getOriginal value is
        // returned.
        return  advertisement.getOwnerImage().getOriginal();
    }

    @Override
    public String getWebsiteUrl() {
        return advertisement.getUrl();
    }

    @Override
    public String getId() {
        return advertisement.getAdId();
    }

    @Override
    public String getViewId() {
        return advertisement.getViewId();
    }



    /**
     * Returns true when the age falls in at least one band named in age, or when age contains
     * show_all. An empty list gives false, and so do labels that match no resource. Labels are
     * compared with equals against context.getString, so the list must hold the same localized
     * text the resources produce.
     */
    public boolean isValidAgeForFilter(ArrayList<String>age, Context context) {
        //calculate the age of the user
        boolean isValid=false;

        Date date = GeneralClass.parseDate(dob);
        long time = date.getTime();
        Calendar now = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - time;
        // Setting the elapsed milliseconds as a time after the epoch makes YEAR minus 1970 the
        // whole years lived and MONTH (0 to 11) the extra months.
        now.setTimeInMillis(diff);
        int actualAge = now.get(Calendar.YEAR)  - 1970 ;
        // Example: 14 years and 3 months elapsed gives actualAge 14 and MONTH 3, so the text
        // "14.3" parses to 14.3; 13 years and 11 months gives 13.11.
        double calculatedAg=Double.parseDouble(actualAge+"."+now.get(Calendar.MONTH));

        // This log reads position.primary.codeEn when position and its primary are present.
        Log.d("calculations for age","calculated age="+calculatedAg+" actual age="+dob+" name="+fullName+" position="+(position!=null&&position.primary!=null?position.primary.codeEn:null));

        // The loop stops at the first label whose band holds the age. A matching label whose band
        // misses sets isValid to false and moves on, so the result can only become true through a
        // break.
        for (int i=0;i<age.size();i++){
           if(age.get(i).equals(context.getString(R.string.under13))){
               // The youngest band has no lower bound, so any value below 13 counts, including a
               // negative one from a dob in the future.
               if(calculatedAg<13){
                   isValid=true;
                   break;
               }
               isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under14))){
               // From here the lower bound is inclusive, so a whole-year value such as 14.0 passes
               // under15.
               if(calculatedAg<14 && calculatedAg>=13){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under15))){
               if(calculatedAg<15 && calculatedAg>=14){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under16))){
               if(calculatedAg<16 && calculatedAg>=15){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under17))){
               if(calculatedAg<17 && calculatedAg>=16){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under18))) {
               if(calculatedAg<18 && calculatedAg>=17){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under19))){
               if(calculatedAg<19 && calculatedAg>=18){
                   isValid=true;
                   break;
               }
               isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under20))){
               if(calculatedAg<20 && calculatedAg>=19){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.under24))){
               // This band runs from 20 to below 24, and 24.0 itself matches senior24.
               if(calculatedAg<24 && calculatedAg>=20){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.senior24))){
               // No upper bound.
               if(calculatedAg>=24){
                   isValid=true;
                   break;
               }
              isValid=false;
           }else if(age.get(i).equals(context.getString(R.string.show_all))){
               // show_all accepts every age and ends the loop, whatever labels follow.
               isValid=true;
               break;
           }
        }

        Log.d("player id ","==="+_id);
        Log.d("Valid age","isValidAgeForFilter: "+isValid);
        return isValid;
    }

    /**
     * Maps the same years.month value to one display label. Unlike the filter, 20 to below 24 uses
     * plus20 and the top band uses plus24. A null or empty dob returns "_ _" before any parsing.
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
        int actualAge = now.get(Calendar.YEAR)  - 1970 ;
        double calculatedAg=Double.parseDouble(actualAge+"."+now.get(Calendar.MONTH));
        String ageInterval;



        // Bands are checked from youngest up, and each lower bound repeats the previous upper
        // bound, so one branch takes a value. For example, 19.11 lands in under20.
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

        // Spaces are stripped and the text upper-cased, so a two-word label comes back as one
        // token. The early "_ _" return above skips this step and keeps its space.
        ageInterval = ageInterval.replace(" ", "");
        return ageInterval.toUpperCase();
    }

    @Override
    public String getButtonText() {
        return advertisement.getButtonText();
    }
}
