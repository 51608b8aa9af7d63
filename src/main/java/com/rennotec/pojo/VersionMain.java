/*
 * Carries a status code, a message and an AddsData payload.
 */
package com.rennotec.pojo;

public class VersionMain {
    public Integer statusCode;
    public String message;
    public AddsData data;
}
