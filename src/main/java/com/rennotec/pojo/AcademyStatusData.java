/*
 * Holds the showAcademy flag of an academy status response.
 */
package com.rennotec.pojo;

public class AcademyStatusData {
    public boolean showAcademy;
}
