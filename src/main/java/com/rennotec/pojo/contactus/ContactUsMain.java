/*
 * Response wrapper pairing a status code and message with contact details.
 */
package com.rennotec.pojo.contactus;

public class ContactUsMain {
    public Integer statusCode;
    public String message;
    public ContactUsData data;
}
