/*
 * Holds one managed booking with amount, timing, approval, payment details and the linked field.
 */
package com.rennotec.pojo;

import java.util.List;

public class ManageDatum {

    public Float amountPaid;
    public String bookingId;
    public String duration;
    public String time;
    /**
     * Dates are kept as untyped objects, so readers must check each element's type before use.
     */
    public List<Object> date = null;
    public String _id;
    public Boolean isApproved;
    public String bookingType;
    public String paymentMode;
    public String paymentType;
    public String bookingOn;
    public FieldId fieldId;

}
