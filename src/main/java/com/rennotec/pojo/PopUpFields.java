/*
 * Holds one boolean per profile field named below, such as fullNameField or mobileNoField, each
 * false until set.
 */
package com.rennotec.pojo;

public class PopUpFields {
    public boolean fullNameField ;
    public boolean cityField ;
    public boolean countryField ;
    public boolean nationalityField ;
    public boolean dobField ;
    public boolean primaryPositionField ;
    public boolean mobileNoField ;
    public boolean secondaryPositionField ;
}
