/*
 * Holds a full user record: device and login state, identity, contact details, pictures, position,
 * ratings and skill scores.
 */
package com.rennotec.pojo;

import java.util.List;

public class Joined {

		public Boolean isAgreeToTerms;
		public String deviceType;
		public String deviceToken;
		public String language;
		/**
		 * appVersion and district have the Object type and need a cast before use.
		 */
		public Object appVersion;
		public String city;
		public Object district;
		public String state;
		public Boolean isBlocked;
		public Boolean isDeleted;
		public String accessToken;
		public Boolean isLogin;
		public ProfilePicURL profilePicURL;
		public String _id;
		public String registrationDate;
		public String dob;
		public String fullName;
		public String userName;
		public String nationality;
		public String password;
		public String email;
		public String mobileNo;
		public String countryCode;
		public String description;
		public Position position;
		public Boolean isFollowing;
		public CoverPic coverPic;
		/**
		 * rating is a list of Object and, like following, starts null.
		 */
		public List<Object> rating = null;
		public String verificationCode;
		public Boolean isVerified;
		public String profileSetUpStep;
		/**
		 * The skill scores are Integers that can be null, while avgRating at the end is a String.
		 */
		public Integer __v;
		public Integer passing;
		public Integer dribbling;
		public Integer shooting;
		public Integer stamina;
		public Integer attitude;
		public Integer speed;
		public List<String> following = null;
		public String avgRating;

	}
