/*
 * Records one payment status reply with method, identifiers, timestamp and a nested ResultData,
 * and can be serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class PaymentStatusResponseData implements Serializable {
     public String paymentMethodUsed;
     public String buildNumber;
     public ResultData result;
     public String ndc;
     public String id;
     public String paymentType;
     public String referencedId;
     public String timestamp;
}
