/*
 * Profile-side tryout data, where club is a full ClubAccountData. getTryOutRequestData builds the
 * flat TryOutData form from it.
 */
package com.rennotec.pojo;

public class TryOutProfileData {
    public ClubAccountData club;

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


    /**
     * Copies each field one to one, except club, which is reduced to its id. When club is null,
     * data.club stays null rather than failing.
     */
    public TryOutData getTryOutRequestData() {
        TryOutData data = new TryOutData();
        if (club != null)
            data.club = club.get_id();
        data.idNo = idNo;
        data.iqamaNumber = iqamaNumber;
        data.schoolName = schoolName;
        data.parentCountryCode = parentCountryCode;
        data.parentMobileNo = parentMobileNo;
        data.address = address;
        data.idCard = idCard;
        data.iqamaCard = iqamaCard;
        data.birthCard = birthCard;
        data.passportCard = passportCard;
        return data;
    }

}
