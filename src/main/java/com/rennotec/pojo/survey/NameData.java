/*
 * Serializable holder of two string fields, ar and en, with no behavior.
 */
package com.rennotec.pojo.survey;

import java.io.Serializable;

public class NameData implements Serializable {
    public String ar;
    public String en;
}
