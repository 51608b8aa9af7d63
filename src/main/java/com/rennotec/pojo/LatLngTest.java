/*
 * Holds a latitude, a longitude and an isSelected flag.
 */
package com.rennotec.pojo;

public class LatLngTest {

    public double lat;
    public double lng;
   public boolean isSelected;

}
