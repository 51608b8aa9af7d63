/*
 * Booking record with dates, time, paid and original amounts, duration, down payment and payment
 * fields; the date list starts empty.
 */
package com.rennotec.pojo;

import java.util.ArrayList;
import java.util.List;

public class BookingId {

public List<String> date = new ArrayList<>();
public String time;
public String _id;
public float amountPaid;
public float originalAmount;
public String duration;
public String paymentMode;
public String bookingType;
    public float downpaymentamount;
    public String paymentType;

}
