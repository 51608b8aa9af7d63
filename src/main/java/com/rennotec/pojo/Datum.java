/*
 * General-purpose serializable record, reused for lookup entries with Arabic and English labels
 * and for field listings with owner, price, slot, amenity and rating details.
 */
package com.rennotec.pojo;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {

    public String _id;
    public String ar;
    public String en;
    public String code;
    public String codeEn;
    public String codeAr;
    public MainImage mainImage;
    public Ownerimage ownerimage;
    public String description;
    public String ownerDescription;
    public String size;
    public int price;
    public int slotDuration;
    public int downpayment;
    public String fieldId;
    public List<String> amenities = null;
    public String groundType;
    public String ownerId;
    public String ownerName;
    public String ownerMobile;
    public String ownerUserName;
    public int avgRating;
    public float distance;
    public int reviewedBy;
    
    /**
     * The only constructor copies the one label into both ar and en, so a lookup in either
     * language returns the same text.
     */
    public Datum(String id, String ar) {
        this._id = id;
        this.ar = ar;
        this.en = ar;
    }
}
