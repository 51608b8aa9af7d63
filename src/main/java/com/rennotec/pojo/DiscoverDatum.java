/*
 * Discovery payload for players holding counts, a popup flag with its fields, player and
 * top-player lists, map points, heat-map strings and an advertisement; every list starts empty.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.advertisement.AdvertisementResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDatum {

    public int count;
    public int gameCount;
    public boolean popup;
    public PopUpFields fields;
    public List<DiscoverPlayerData> playerData = new ArrayList<>();
    public List<MapDatum> mapData = new ArrayList<>();
    public List<String> heatMap = new ArrayList<>();
    public List<DiscoverPlayerData> topPlayers = new ArrayList<>();
    public AdvertisementResponse ad;

}
