/*
 * Holds a glive flag together with a list of game entries that starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class LiveGameData {
    public boolean glive;
    public List<GliveGamesData> games = new ArrayList<>();
}
