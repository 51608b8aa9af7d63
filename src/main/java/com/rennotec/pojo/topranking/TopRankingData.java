/*
 * Top ranking body: a list of top players, a filter flag, and two feed entries, totm and totw.
 */
package com.rennotec.pojo.topranking;

import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.Feed;

import java.util.List;

public class TopRankingData {

    public List<DiscoverPlayerData> topPlayers = null;

    public boolean filter;
    public Feed totm;
    public Feed totw;
}
