/*
 * Holds receipt values as public fields, and Serializable lets it be passed whole. vat, price and
 * onlineFee are primitives that default to 0. discount is a boxed Double that stays null when
 * unset. onlineFeePercent and discountedAmount are kept as strings.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class ReceiptData implements Serializable {

    public String date;
    public boolean isTryout;
    public double vat;

    public String time;
    public String duration;
    public double price;
    public String onlineFeePercent;
    public double onlineFee;
    public Double discount;

    public String title;
    public String paymentId;

    public String _id;
    public String organiserName;
    public String discountedAmount;

}
