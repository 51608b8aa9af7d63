/*
 * Holds withdraw outcome fields: a code, a type, message texts and a noShowPopup flag.
 */
package com.rennotec.pojo;

public class WithdrawData {
    public Integer statusCode;
    public String type;
    public String popupMsg;
    public String customMessage;
    public boolean noShowPopup;
}
