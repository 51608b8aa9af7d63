/*
 * One team's layout. The players and substitutes lists start empty. color is a boxed Integer that
 * may be null, while height and width default to 0.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class TeamOne {
    public String name;
    public List<PlayerTeam> players = new ArrayList<>();
    public List<PlayerTeam> substitutes = new ArrayList<>();
    public Integer color;
    public float height;
    public float width;
    public String formationBy;
}
