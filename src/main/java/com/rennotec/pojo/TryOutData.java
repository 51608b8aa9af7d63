/*
 * The flat request form of TryOutProfileData. club holds only an id string, and the document
 * fields are plain strings.
 */
package com.rennotec.pojo;

public class TryOutData {
    public String club;
    public String idNo;
    public String iqamaNumber;
    public String schoolName;
    public String parentCountryCode;
    public String parentMobileNo;
    public String address;
    public String idCard;
    public String iqamaCard;
    public String birthCard;
    public String passportCard;

}
