/*
 * Aggregates lists of camps, games, fields, feed posts, players, match types and ground types
 * alongside counters that all start at zero.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public int totalCount;
    public int playerLength = 0;
    public int gameCount = 0;
    public int campLength = 0;
    public int following = 0;
    public int followers = 0;
    public int feedLength = 0;
    public int gLiveFieldCost = 0;
    public int count = 0;
    public List<AllDatum> camps = new ArrayList<>();
    public List<GameData> game = new ArrayList<>();
    public List<FieldData> field = new ArrayList<>();
    public ArrayList<Feed> feed = new ArrayList<>();
    public List<Player> player = new ArrayList<>();
    /**
     * Unlike the other lists it starts null, so readers need a null check when the payload omits
     * it.
     */
    public List<AllDatum> allData = null;
    public List<Datum> matchType = new ArrayList<>();
    public List<Datum> groundtypes = new ArrayList<>();
    public List<String> followingList = new ArrayList<>();
}
