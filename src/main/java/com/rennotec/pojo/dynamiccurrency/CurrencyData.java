/*
 * Lookup lists for currencies, field sizes and cover pictures; each stays null until set.
 */
package com.rennotec.pojo.dynamiccurrency;

import com.rennotec.pojo.UploadData;

import java.util.List;

public class CurrencyData {

    public List<CurrencyItem> currencies = null;
    public List<CurrencyItem> fieldSizes = null;
    public List<UploadData> coverPics = null;

}
