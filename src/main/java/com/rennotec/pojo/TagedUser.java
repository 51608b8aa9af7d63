package com.rennotec.pojo;

import java.io.Serializable;

/**
 * A Serializable record with its own _id plus tagged id and username.
 */
public class TagedUser implements Serializable {
    public String _id;
    public String tagedId;
    public String tagedUserName;
}
