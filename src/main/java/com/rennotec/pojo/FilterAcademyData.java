/*
 * Holds the filter choices for an academy search. These are the game date and type, min and max
 * bounds for age, size, price and distance, match type, amenities, types, city and age groups.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class FilterAcademyData {


    public long dateGame;
    public String gameType="";
    public int minAge;
    public int maxAge;
    public int minSize,maxSize;
    public int minPrice,maxPrice;
    public int minDistance,maxDistance;
    /**
     * Defaults to "All".
     */
    public String matchType="All";
    public List<DataListAmanity> amanities=new ArrayList<>();
    public List<DataListAmanity>types=new ArrayList<>();
    public String city="";
    public String cityName="";
    public List<AgeGroupFilterData> ageGroup =new ArrayList<>();
}
