/*
 * Holds a joined player's identity, picture, rating, position and selection state. shield starts
 * at 1 and both selection flags start false.
 */
package com.rennotec.pojo;

public class Joinedperson {

	public String gender;
	public ProfilePicURL profilePicURL;
	public String _id;
	public String userName;
	public String fullName;
	public float avgRating;

	public String frame;

	public boolean grintafyPlus;

    public Integer shield=1;

    public PositionPar position ;

    public boolean isSelected = false;

    public boolean isAlreadyAdded = false;

}
