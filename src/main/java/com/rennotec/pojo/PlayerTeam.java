/*
 * Holds one player with x and y float coordinates, ratings, position, and shield and deleted
 * flags.
 */
package com.rennotec.pojo;

public class PlayerTeam{

	public float avgRating;

	public String fullName;

	public float liveAvgRating;

	public String gender = "male";

	public Position position;

	public float y;

	public String _id;

	public float x;

	public ProfilePicURL profilePicURL;

	public String userName;

	public boolean isShield;

	public boolean isDeleted = false;
}
