/*
 * Holds original and thumbnail strings for a profile picture, both empty until set, and can be
 * serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class ProfilePicURL  implements Serializable {

    public String original = "";
    public String thumbnail = "";

}
