/*
 * Upcoming and past booking lists, both starting empty rather than null.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class BookingData {

public List<Past> upcoming = new ArrayList<>();
public List<Past> past = new ArrayList<>();

}
