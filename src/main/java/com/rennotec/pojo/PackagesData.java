/*
 * Holds a package name with monthly and yearly prices and discounts, all kept as strings.
 */
package com.rennotec.pojo;

public class PackagesData {
    public String yearlyPrice;
    public String yearlyDiscount;
    public String monthlyDiscount;
    public String monthlyPrice;
    public String name;
}
