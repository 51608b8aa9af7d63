/*
 * A Serializable form of the first five ScoreCard counters, each starting at zero.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class ScoreCardBackend implements Serializable {
    public int myTeam = 0;
    public int opponent = 0;
    public int goals = 0;
    public int assists = 0;
    public int nutmegs = 0;
}
