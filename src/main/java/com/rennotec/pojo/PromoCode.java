/*
 * Wraps a list of PromoCodeData entries, null until set, with a message and a status code.
 */
package com.rennotec.pojo;

import java.util.List;

public class PromoCode {
    public List<PromoCodeData> data = null;
    public String message;
    public Integer statusCode;
}
