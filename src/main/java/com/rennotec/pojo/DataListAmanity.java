/*
 * One amenity option with Arabic and English labels, two image variants and a checked state.
 */
package com.rennotec.pojo;

public class DataListAmanity {

    public String _id;
    public String amenitiesId;
    public String ar;
    public String en;
    public String whiteImage;
    public String greenImage;
    public boolean isChecked;


}
