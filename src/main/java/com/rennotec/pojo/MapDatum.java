/*
 * Keeps a current location as a list of doubles that starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class MapDatum {
    
    public List<Double> currentLocation = new ArrayList<>();
}
