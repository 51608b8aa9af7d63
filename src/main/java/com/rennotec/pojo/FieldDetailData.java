/*
 * Holds the full detail of one field. This covers location, ground type, price, rating, media,
 * amenities, owner and guard contacts, camera details, and the G-Live flags.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class FieldDetailData {
    /**
     * Starts as an empty string rather than null.
     */
    public String webUrl ="";
    public String _id;
    public String name;
    public String address;
    public String gender;
    /**
     * location, fieldMedia and cameraDetails start as empty lists, while amenities is left null.
     */
    public List<Float> location =new ArrayList<>();
    public Datum groundType;
    public String size;
    public float price;
    public Integer reviewedBy;
    public float avgRating;
    public float distance;
    public List<Ownerimage> fieldMedia=new ArrayList<Ownerimage>();

    public boolean isLiked;
    public List<Amenity> amenities;
    public String ownerId;
    public Ownerimage ownerimage;
    public boolean isManual;
    public float downpayment;
    public Ownerimage mainImage;
    public boolean enableGLive;
    public boolean gLiveExists;
    public Integer shield=1;
    public String description;

    public String ownerName;
    public String ownerUserName;
    public String ownerDescription;

    public String ownerMobile;
    public List<CameraDetails> cameraDetails = new ArrayList<>();
    public String slotDuration;
    public String guardImage;
    public String guardName;
    public String guardContactNo;
}
