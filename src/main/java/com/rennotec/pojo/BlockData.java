/*
 * User record carried by BlockPojo, covering login state, profile, position, skill ratings and
 * location. lastSeen defaults to a fixed millisecond string. The list fields default to null
 * rather than empty lists, so readers must check them.
 */
package com.rennotec.pojo;

import java.util.List;

public class BlockData {

public String _id;
public String accessToken;
public String mobileNo;
public String email;
public Boolean isLogin;
public Boolean isOnline;
public Boolean isVerified;
public String profileSetUpStep;
public String lastSeen = "1557492138735";
public Boolean isDeleted;
public List<Object> blockedPlayer = null;
public List<Object> following = null;
public List<Object> rating = null;
public String language;
public Boolean isAgreeToTerms;
public String userName;
public String fullName;
public ProfilePicURL profilePicURL;
public String countryCode;
public CoverPic coverPic;
public String dob;
public String state;
public Position position;
public Integer speed;
public Integer stamina;
public Float dribbling;
public Integer passing;
public Integer shooting;
public Integer attitude;
public String description;
public String nationality;
public String city;
public List<Integer> currentLocation = null;
public String avgRating;

}
