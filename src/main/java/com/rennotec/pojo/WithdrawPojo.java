/*
 * Carries a status code, a message and a WithdrawData payload.
 */
package com.rennotec.pojo;

public class WithdrawPojo {

    public Integer statusCode;
    public String message;
    public WithdrawData data;
}
