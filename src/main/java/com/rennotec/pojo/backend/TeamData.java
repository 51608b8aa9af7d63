/*
 * Team with a name, a list of player strings and an integer color.
 */
package com.rennotec.pojo.backend;

import java.util.ArrayList;
import java.util.List;

public class TeamData {
    public String name ="";
    public List<String> players = new ArrayList<>();
    public int color = 0;
}
