/*
 * Serializable values for a registration renewal: id, payment method, duration and price.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class RenewData implements Serializable {
    public String registrationId;
    public String paymentMethod;
    public int duration;
    public double price;
}
