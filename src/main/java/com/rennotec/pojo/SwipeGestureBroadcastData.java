package com.rennotec.pojo;

import java.io.Serializable;

/**
 * A Serializable holder for a single swipe string.
 */
public class SwipeGestureBroadcastData implements Serializable {
    public String swipe;
}
