/*
 * Eight int counters, all starting at zero, so a fresh instance reads as an empty record.
 */
package com.rennotec.pojo;

public class ScoreCard {
    public int myTeam = 0;
    public int opponent = 0;
    public int goals = 0;
    public int assists = 0;
    public int nutmegs = 0;
    public int totalgame = 0;
    public int createdgame = 0;
    public int gamePlayed = 0;

}
