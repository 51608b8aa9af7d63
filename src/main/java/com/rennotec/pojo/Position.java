/*
 * Pairs a primary and a secondary PrimaryDatum and can be serialized.
 */
package com.rennotec.pojo;

import java.io.Serializable;

public class Position  implements Serializable {

    public PrimaryDatum primary;
    public PrimaryDatum secondary;

}
