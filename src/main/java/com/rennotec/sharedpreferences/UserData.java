package com.rennotec.sharedpreferences;

/**
 * The locally kept user record, stored by Prefs as JSON under "userData" (and, with the login
 * fields filled, under "loginDetails" and "credentials").
 *
 * languageID is the app language: "EN", "AR" or "ES". The login fields keep what the user signed
 * in with: type 0 means a phone number (code + mobileNo), type 1 a user name, -1 that none is
 * remembered; loginDetails is
 * "login" once the user has signed in.
 */
public class UserData {
    public String languageID;
    public String loginDetails;
    public int type = -1;
    public String password;
    public String code;
    public String mobileNo;
    public String userName;
    public double latitude;
    public double longitude;

    public UserData() {
    }
}
