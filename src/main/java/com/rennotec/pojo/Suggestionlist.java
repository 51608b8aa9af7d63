package com.rennotec.pojo;

import java.io.Serializable;

/**
 * A Serializable user suggestion with id, gender, userName and picture.
 */
public class Suggestionlist implements Serializable {
    public String _id;
    public String gender;
    public String userName;
    public ProfilePicURL profilePicURL;
}
