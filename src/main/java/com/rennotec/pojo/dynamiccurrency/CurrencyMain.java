/*
 * Response wrapper pairing a status code and message with currency lookup data.
 */
package com.rennotec.pojo.dynamiccurrency;

public class CurrencyMain {
    public Integer statusCode;
    public String message;
    public CurrencyData data;
}
