/*
 * Holds an auto-shuffle result: a player count and two teams.
 */
package com.rennotec.pojo.autoshuffle;

import com.rennotec.pojo.TeamOne;

public class AutoShuffleData {
    public int players = 0;

    public TeamOne teamOne;
    public TeamOne teamTwo;
}
