/*
 * Pairs a contact's name with their mobile number, both kept as strings.
 */
package com.rennotec.pojo;

public class ContactData {
    public String name,mobileNo;
}
