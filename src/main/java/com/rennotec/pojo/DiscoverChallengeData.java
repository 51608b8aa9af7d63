package com.rennotec.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A challenge as listed on the discover screen and returned with the challenge details. The
 * fields are public like the other discover pojos (Kotlin code reads and sets them directly); the
 * getters serve the Java screens. Serializable because ChallengeData and BattleData carry it.
 */
public class DiscoverChallengeData implements Serializable {

    public String _id;
    /**
     * "grintafy", "saff", "fdl" or "challenge"; picks the card style and the next screen.
     */
    public String type;
    public String name;
    public String title;
    public String image;
    /**
     * Theme-dependent logos; the second pair is used in toolbars.
     */
    public LogoData logo;
    /**
     * Country code of the players allowed to take part, or null for any nationality.
     */
    public String nationality;
    /**
     * Age range of the players allowed to take part; startAge 0 means no limit.
     */
    public int startAge;
    public int endAge;
    public ArrayList<Integer> ages = new ArrayList<>();
    public ArrayList<CategoryData> categories = new ArrayList<>();
    /**
     * The category the request was about, when the response is for a single category.
     */
    public CategoryData category;
    /**
     * Greater than 0 once voting is open.
     */
    public int votes;
    public ArrayList<LogoData> sponsors;
    /**
     * Whether the challenge takes submissions now; the discover screen sets it for active ones.
     */
    public boolean submissions;
    /**
     * Size of the card artwork; the cards keep its height/width ratio.
     */
    public float height;
    public float width;

    public String get_id() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public LogoData getLogo() {
        return logo;
    }

    public String getNationality() {
        return nationality;
    }

    public int getStartAge() {
        return startAge;
    }

    public int getEndAge() {
        return endAge;
    }

    public ArrayList<Integer> getAges() {
        return ages;
    }

    public ArrayList<CategoryData> getCategories() {
        return categories;
    }

    public CategoryData getCategory() {
        return category;
    }

    public boolean isSubmissions() {
        return submissions;
    }
}
