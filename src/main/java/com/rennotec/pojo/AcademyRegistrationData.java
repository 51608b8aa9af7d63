/*
 * Serializable set of fields for an academy registration, covering player, parent contact, health,
 * school and payment details. Implementing Serializable lets it be put into a Bundle.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class AcademyRegistrationData implements Serializable {

    public String playerId;
    public String academyId;
    public String paymentType;
    public String educationLevel;
    public boolean chronicDisease;
    public String chronicDiseaseDesc;
    public String name;
    public int duration;
    public String parentMobileNo;
    public String address;
    public String nationalNo;
    public String relativeRelation;
    public String countryCode;
    public String parentCountryCode;
    public String mobileNo;
    public String paymentMethod;
    public int yob;
    public double price;
    public String schoolName;
}
