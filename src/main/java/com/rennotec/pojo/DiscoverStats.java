/*
 * Holds a player's totals for games, goals, nutmegs and assists; each is a count that starts at 0.
 */
package com.rennotec.pojo;

public class DiscoverStats {

    public int totalgame;
    public int goals;
    public int nutmegs;
    public int assists;
}
