/*
 * Groups the amenity and ground-type lists, and both start empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class DataTypes {

    public List<Amenity> amenities = new ArrayList<>();

    public List<Groundtype> groundtypes = new ArrayList<>();


}
