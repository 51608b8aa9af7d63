/*
 * Describes one booking with its field details, timing, and the amounts paid and still left.
 */
package com.rennotec.pojo;

import java.util.List;

public class MyBookingDatum {

    public List<Float> fieldLocation = null;
    public String duration;
    public float amountLeft;
    public String fieldAddress;
    public String date;
    public String fieldId;
    public float amountPaid;
    public String fieldDescription;
    public String fieldName;
    public Datum fieldType;
    public Ownerimage fieldImage;
    public String time;
    /**
     * Both glive flags start false until set.
     */
    public boolean gLiveExists = false;
    public boolean enableGLive = false;
}
