/*
 * Holds a list of frame strings and an editNumber flag.
 */
package com.rennotec.pojo;

import java.util.ArrayList;

public class StcNumberStatusData {
    public ArrayList<String> frames;
    public boolean editNumber;
}
