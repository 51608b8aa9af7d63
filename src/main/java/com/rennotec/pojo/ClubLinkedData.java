/*
 * Serializable club link with an id, a club color and a profile picture.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class ClubLinkedData implements Serializable {
    public String _id;
    public String clubColor;
    public ProfilePicURL profilePicURL;
}
