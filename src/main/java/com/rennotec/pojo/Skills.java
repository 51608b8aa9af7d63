/*
 * Six skill values, each held as a string that is null by default.
 */
package com.rennotec.pojo;

public class Skills {
    public String stamina;
    public String attitude;
    public String passing;
    public String dribbling;
    public String shooting;
    public String speed;
}
