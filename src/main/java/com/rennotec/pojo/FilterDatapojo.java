/*
 * Holds filter choices: age groups, pinned and gender flags, game date and type, and min and max
 * pairs for age, size, price and distance. It also carries match type, amenities, types and
 * payment type.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class FilterDatapojo {
    /**
     * Left null, while the amenity and type lists start empty.
     */
    public ArrayList<String> ageGroups;
    public boolean pinned=false;
    public String gender;
    public long dateGame;
    public String gameType="";
    public int minAge;
    public int maxAge;
    public int minSize,maxSize;
    public int minPrice,maxPrice;
    public int minDistance,maxDistance;
    public String matchType="All";
    public List<DataListAmanity> amanities=new ArrayList<>();
    public List<DataListAmanity>types=new ArrayList<>();
    public String paymentType="";
}
