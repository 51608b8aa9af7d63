/*
 * Support contact details: email, phone, several social-media strings, a website and a chat
 * support object.
 */
package com.rennotec.pojo.contactus;

import com.rennotec.pojo.ChatSupport;

public class ContactUsData {
    public String email;
    public String phoneNo;
    public String twitter;
    public String facebook;
    public String instagram;
    public String youtube;
    public String snapchat;
    public String linkdin;
    public String website;
    public ChatSupport support;

}
