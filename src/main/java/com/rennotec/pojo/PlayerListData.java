/*
 * Holds a voting round with players, voters, remaining time as text and the number of voters, all
 * starting empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class PlayerListData {
    public List<PlayerData> data = new ArrayList<>();
    public List<Voter> voters = new ArrayList<>();
    public String timeLeft = "";
    public int totalUsersVoted = 0;
    public boolean status;
}
