/*
 * Callback that delivers the refreshed list of Following entries on completion.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.Following;

import java.util.ArrayList;

public interface RefreshData {
    void onComplete(ArrayList<Following> FollowingList);
}
