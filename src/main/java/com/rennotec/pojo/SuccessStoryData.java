package com.rennotec.pojo;

import com.rennotec.pojo.base.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseData with titles, an is_loader flag and an activityImage list. That list starts
 * empty, so it is not null when new.
 */
public class SuccessStoryData extends BaseData {


    public String title;
    public String titleAr;

    public boolean is_loader;

    public List<Ownerimage> activityImage = new ArrayList<>();


    public SuccessStoryData() {
    }
}
