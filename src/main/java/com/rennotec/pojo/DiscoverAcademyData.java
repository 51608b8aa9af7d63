/*
 * Pairs an advertisement with a list of academies that starts empty.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.advertisement.AdvertisementResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAcademyData {

    public AdvertisementResponse ad;
    public List<AcademyListData> academy = new ArrayList<>();

}
