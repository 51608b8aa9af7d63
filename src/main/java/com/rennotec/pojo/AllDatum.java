/*
 * Generic item whose fields cover several kinds of entry: names, images, creator details, feed
 * text, camp location and distance. keyType and type are available to tell entries apart. Defaults
 * are empty creator name and id, an empty creator image, gender male, shield 1 and is_loader
 * false.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.summercamps.Images;
import com.rennotec.pojo.summercamps.Location;

import java.util.ArrayList;
import java.util.List;

public class AllDatum {

    public int keyType;
    public String _id;
    public String name;
    public List<Ownerimage> activityImage = new ArrayList<>();
    public Ownerimage mainImage;
    public Ownerimage profilePicURL;
    public String createdByUserName = "";
    public String createdById = "";
    public Ownerimage createdByimage=new Ownerimage();
    public String title;
    public String fullName;
    public String userName;
    public String gender = "male";
    public Integer shield = 1;
    public String frame;
    public boolean grintafyPlus;
    public String textFeed;
    public String address;
    public Images images;
    public String feedType;
    public Boolean isFollowing;
    public Boolean isCreator;
    public Location campLocation;
    public Float distance;
    public String type;
    public boolean isManual;
    public boolean is_loader = false;
}
