/*
 * Refund result holding a message, a pay-on-site flag, and the refund and paid amounts.
 */
package com.rennotec.pojo;

public class DataRefund {
    public String msg;

    public boolean payonsite;

    public float refundAmount;
    public float paidAmount;
}
