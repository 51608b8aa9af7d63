/*
 * Named option with English and Arabic names, an optional field size and a nullable default flag.
 */
package com.rennotec.pojo.dynamiccurrency;

public class CurrencyItem {
    public String nameEn;
    public String nameAr;
    public String fieldsize;
    public String _id;
    public Boolean isDefault;

    @Override
    public String toString() {

    return "English== " + nameEn+"Arabic== " + nameAr;
    }

}
