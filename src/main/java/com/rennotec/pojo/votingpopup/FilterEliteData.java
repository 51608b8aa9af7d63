/*
 * Serializable filter settings whose city and cityName start empty and whose ageGroup starts as an
 * empty mutable list, so none of them is null when unset.
 */
package com.rennotec.pojo.votingpopup;

import com.rennotec.pojo.AgeGroupFilterData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterEliteData implements Serializable {
    public String city = "";
    public String cityName = "";
    public List<AgeGroupFilterData> ageGroup = new ArrayList<>();

}
