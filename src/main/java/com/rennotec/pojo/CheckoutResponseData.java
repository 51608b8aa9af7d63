/*
 * Serializable checkout result with result details, build number, timestamp, ndc, id and receipt
 * id.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class CheckoutResponseData implements Serializable {
    public ResultData result;
    public String buildNumber;
    public String timestamp;
    public String ndc;
    public String id;
    public String receiptId;
}
