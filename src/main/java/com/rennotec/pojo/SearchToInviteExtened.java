/*
 * Starts with an empty Following list and a count of zero, so it is never null when new.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class SearchToInviteExtened {
    public List<Following> players = new ArrayList<>();
    public int count = 0;
}
