package com.rennotec.pojo;

import com.rennotec.pojo.base.BaseData;

import java.util.ArrayList;

/**
 * Extends BaseData with a successStories list that stays null until it is assigned.
 */
public class SuccessStoriesData extends BaseData {


    public ArrayList<SuccessStoryData> successStories;


    public SuccessStoriesData() {
    }


}
