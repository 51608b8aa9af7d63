/*
 * Simple display model for a game row, made of a status value and four text fields that the
 * constructor sets together.
 */
package com.rennotec.pojo;

public class DiscoverGameTest {

    public int ivMatchStatus;
    public String tvMatchName, tvSar, tvDate, tvDistance;

    public DiscoverGameTest(int ivMatchStatus,String tvMatchName,String tvSar,String tvDate,String tvDistance) {

        this.ivMatchStatus = ivMatchStatus;
        this.tvMatchName = tvMatchName;
        this.tvSar = tvSar;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;

    }
}
