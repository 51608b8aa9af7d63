/*
 * Holds player filter bounds as min and max pairs for rating, rating count, goals, games, assists
 * and age. It also carries primary, secondary and city strings, which start empty.
 */
package com.rennotec.pojo;

public class FilterPlayerData {


    public float maxRating;
    public float minRating;

    public int maxNumberRating;
    public int minNumberRating;

    public int maxNumberGoals;
    public int minNumberGoals;


    public int maxNumberGames;
    public int minNumberGames;

    public int maxNumberAssists;
    public int minNumberAssists;


    public int minAge;
    public int maxAge;
    public String primary="";
    public String city="";
    public String secondary="";

}
