/*
 * Describes one promo code with its dates, discount, field and image; promoType starts as PERCENT
 * until set.
 */
package com.rennotec.pojo;

public class PromoCodeData {
    public String endDate;
    public String startDate;
    public boolean premium;
    public String _id;
    public FieldId fieldId;
    public Integer discountAmount;
    public String promoCode;
    public String promoType = "PERCENT";
    public String description;
    public Ownerimage imageURL;
}
