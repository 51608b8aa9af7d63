/*
 * Groups the values of a field booking checkout, all held as strings. They cover the slot (date,
 * time, duration, period, frequency), the amounts and their VAT parts, payment mode, type and
 * method, and an optional promo code.
 */
package com.rennotec.pojo;

public class FieldBookingCheckoutData {
    public String fieldId;
    public String bookingId;
    public String date;
    public String time;
    public String duration;
    public String period;
    public String frequency;
    public String bookingType;
    public String amountPaid;
    public String originalAmount;
    public String paymentMode;
    public String enableGLive;
    public String downpaymentVat;
    public String downpaymentAmount;
    public String onlineFee;
    public String onlineFeeVat;
    public String priceVat;
    public String paymentType;
    public String paymentMethod;
    public String offset;
    public String promoCode;
}
