/*
 * Holds a player's profile info: favourite club and brand, latest shield and achievement, body
 * data, teams, camps and journey.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.clubs.Club;

import java.util.ArrayList;
import java.util.List;

public class InfoProfile {

    public Club favClub;

    public LatestShield latestShield;

    public LatestAchievement latestAchievement;

    public Club favBrand;

    /**
     * The numbers default to 0, foot defaults to "RIGHT", and teams and camps default to null.
     */
    public int jersey = 0;

    public int weight = 0;

    public int height = 0;

    public ArrayList<LeftPercentData> leftPercent;

    public String foot = "RIGHT";

    public List<Team> teams = null;

    public List<CampInfoDto> camps = null;

    public int shield = 0;

    public int profilePercent;

    public JourneyData journey;
}
