/*
 * Holds two flags, showGliveView and isGliveOngoing, which both start false.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class GliveBroadcastData implements Serializable
{
    public boolean showGliveView = false;
    public boolean isGliveOngoing = false;
}
