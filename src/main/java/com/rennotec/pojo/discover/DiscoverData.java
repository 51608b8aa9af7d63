/*
 * Holds everything one discover response returns in a single object: lists of games, clubs,
 * players, featured skills and goals, ads, videos, success stories, fields and tryouts, plus a
 * challenge, a promo code and a survey. The remaining booleans are flags that stay false when
 * unset, and any list left unset is null, so readers must check a list before using it.
 */
package com.rennotec.pojo.discover;

import com.rennotec.pojo.DiscoverChallengeData;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.DiscoverShieldData;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.FieldResultData;
import com.rennotec.pojo.SuccessStoryData;
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData;
import com.rennotec.pojo.survey.SurveyResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoverData {
    public List<DiscoverGamesData> gameData;
    public ArrayList<DiscoverShieldData> clubData;
    public List<DiscoverShieldData> playerData;
    public ArrayList<Feed> featuredSkills;
    public ArrayList<Feed> featuredGoals;
    /**
     * Ads use DiscoverAdvertisementData, so they can be handled through the AdvertisementData
     * interface.
     */
    public ArrayList<DiscoverAdvertisementData> ads;
    public DiscoverChallengeData challenge;
    public List<Feed> videos;
    public ArrayList<SuccessStoryData> successStories;
    public List<Feed> successStoriesV2;
    public ArrayList<DiscoverShieldData> topPlayers;
    public List<FieldResultData> fieldData;
    public List<DiscoverGamesData> tryoutData;
    /**
     * VAT percentage as a double; it stays zero when unset.
     */
    public double vatPercent;
    public int gameCount;
    public PromoCodeDto promo;
    public boolean showTryOut;
    public boolean gliveGames;
    public boolean gamePopup;
    public boolean showWorkouts;
    public boolean gameAway;
    public boolean fieldAway;
    public boolean playerAway;
    public boolean summaryRating;
    public boolean hideRating;
    public boolean showAcademy;
    public boolean stcPay;
    public SurveyResponse survey;
    public boolean skip;
}
