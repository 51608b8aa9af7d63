/*
 * Response wrapper whose Team payload starts as an empty instance, not null.
 */
package com.rennotec.pojo;

public class AddTeam {

public Integer statusCode;
public Team data = new Team() ;
public String message;

}
