/*
 * Carries a status code, a message and a single string payload.
 */
package com.rennotec.pojo;

public class UserNameSuggestionResponse {
    public Integer statusCode;
    public String message;
    public String data;
}
