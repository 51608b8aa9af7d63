/*
 * Pairs a list of field listings, which starts empty, with a count and an advertisement.
 */
package com.rennotec.pojo;

import com.rennotec.pojo.advertisement.AdvertisementResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFieldData {
    public Integer count;
    public List<FieldListData> fields = new ArrayList<>();

    public AdvertisementResponse ad;
}
