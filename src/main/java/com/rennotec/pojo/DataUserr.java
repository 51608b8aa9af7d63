/*
 * Holds a full user record: account state, physical and skill attributes, location, subscription
 * flags, and embedded feeds, ads, teams and workout videos. Two helpers derive values from dob
 * through GeneralClass.parseDate: getAge gives years and months as one decimal, and
 * getUserYearOfBirth gives the birth year as text. Both depend on dob holding a date that parser
 * accepts.
 */
package com.rennotec.pojo;

import com.google.gson.annotations.SerializedName;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.discovernew.DailyStreakResponse;
import com.rennotec.pojo.workouts.FeaturedWorkoutVideos;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataUserr {

    public String fullName;
    public Datum city;
    public String mobileNo;
    public String countryCode;
    public String email;
    public String userName;
    public String nationalityCountryCode;
    public String nationalityCode;
    public String nationalityName;
    public String accessToken;
    public Boolean isVerified;
    public Boolean isAgreeToTerms;
    public Boolean isLogin;
    public Boolean isDeleted;
    public String message;
    public Datum nationality;
    public int height;
    public int weight;
    public String groupId;
    public Position position;
    public String passing;
    public String attitude;
    public String speed;
    public String dribbling;
    public String stamina;
    public String goalKeeping;
    public String shooting;
    public String defense;
    public Skills skills;
    public String dob;
    public String status;
    public String description;
    public String district;
    public String language;
    public String frame;
    public float avgRating;
    public TryOutProfileData tryOut;
    public boolean grintafyPlus;
    public boolean feedRead;
    public Integer count;
    public int profilePercent;
    public CoverPic coverPic;
    public float orgAvgRating;
    public int totalMember = 0;
    public int unreadChats = 0;
    public List<Feed> feeds = new ArrayList<Feed>();

    public List<DailyStreakResponse> dailyStreax = new ArrayList<DailyStreakResponse>();
    public String profileSetUpStep;
    public List<Field> field = new ArrayList<>();
    public String coins = "0";
    public ArrayList<LeftPercentData> leftPercent;
    public ArrayList<FeaturedWorkoutVideos> featuredVideos;
    public String liveAvgRating = "";
    public ProfilePicURL profilePicURL = new ProfilePicURL();

    public String gender = "male";
    public Integer shield = 1;
    /**
     * Maps the JSON key "package", a reserved word in Java, onto packageName.
     */
    @SerializedName("package")
    public String packageName = "";
    /**
     * Starts null, as do leftPercent, featuredVideos and teams, so readers must guard against
     * their absence.
     */
    public List<Double> currentLocation = null;
    public List<String> followingList = new ArrayList<>();

    public int gameCreated = 0;
    public int gamePlayed = 0;
    public String _id = "";

    public AdvertisementResponse ad;
    public boolean clubAccount = false;
    public boolean gPlusForCashGame;

    
    public boolean freePackage;

    
    public boolean firebase;

    public List<Team> teams = null;

    
    public String stcPayNo;

    /**
     * Treats the millisecond gap between now and dob as a date after the epoch. The year field
     * minus 1970 gives whole years, and Calendar.MONTH, counted from 0, gives the months past
     * that, padded to two digits.
     */
    public double getAge() {

        Date mydob = GeneralClass.parseDate(dob);

        long difference = System.currentTimeMillis() - mydob.getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(difference);

        int year = calendar.get(Calendar.YEAR);
        // For someone 22 years and 11 months old, the calendar lands in 1992 with month index 11,
        // producing "22.11". A month index of 4 becomes "04", giving "22.04".
        int month = calendar.get(Calendar.MONTH);

        // years since the epoch equal the age in years
        int newyear = year - 1970;

        // Joins whole years and the two-digit month remainder with a dot, so 30 years and 7 months
        // gives "30.07", parsed as 30.07.
        String d = newyear + "" + "." + (month < 10 ? "0" : "") + month;
        return Double.parseDouble(d);
    }

    /**
     * Reads the YEAR field of dob in the default calendar and time zone, so a dob in 1995 returns
     * "1995".
     */
    public String getUserYearOfBirth() {

        Date userDate = GeneralClass.parseDate(dob);
        long dobUser = userDate.getTime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dobUser);
        int year = calendar.get(Calendar.YEAR);

        return String.valueOf(year);

    }


}
