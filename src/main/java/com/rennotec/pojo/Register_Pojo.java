/*
 * data starts as a new DataUserr, so it is non-null before any assignment.
 */
package com.rennotec.pojo;

public class Register_Pojo {

    public Integer statusCode;
    public String message;
    public DataUserr data = new DataUserr();

}
