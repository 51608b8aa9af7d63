package com.rennotec.pojo;

import java.io.Serializable;

/**
 * A Serializable holder for a play flag, which starts false.
 */
public class VideoPlayerBroadcastData implements Serializable {
    public boolean play=false;
}
