/*
 * Holds one name in ar and en variants and can be serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class NameData implements Serializable {
    public String ar;
    public String en;
}
