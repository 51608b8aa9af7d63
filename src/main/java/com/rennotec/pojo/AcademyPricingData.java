/*
 * Serializable pricing tier giving days, price, VAT and total price.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class AcademyPricingData implements Serializable {
    public int days;
    public double price;
    public double vat;
    public double totalPrice;
}
