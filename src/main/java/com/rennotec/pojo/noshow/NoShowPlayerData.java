/*
 * Pairs a player with a nullable no-show flag.
 */
package com.rennotec.pojo.noshow;

import com.rennotec.pojo.PlayerId;

public class NoShowPlayerData {
    public PlayerId playerId;
    public Boolean noShow;
}
