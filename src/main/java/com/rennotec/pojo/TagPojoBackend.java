/*
 * The constructor copies id into tagedId and userName into tagedUserName, so both are set on
 * creation.
 */
package com.rennotec.pojo;

public class TagPojoBackend {

    public TagPojoBackend(String id, String userName) {
        tagedId = id;
        tagedUserName = userName;
    }

    public String tagedId;
    public String tagedUserName;
}
