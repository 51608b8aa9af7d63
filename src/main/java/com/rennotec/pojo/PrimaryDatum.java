/*
 * Holds one named option in en and ar with codes, and treats two options as the same when their
 * _id matches.
 */
package com.rennotec.pojo;

import java.io.Serializable;
import java.util.Objects;

public class PrimaryDatum implements Serializable {
    public String en;
    public String ar;
    public String _id;
    public String codeEs = "";
    public String codeEn = "";
    public String codeAr = "";
    public boolean isChecked;

    /**
     * Any PrimaryDatum, subclasses included, with an equal _id matches, two null ids also match,
     * and isChecked is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PrimaryDatum))
            return false;
        PrimaryDatum that = (PrimaryDatum) obj;
        return Objects.equals(_id, that._id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id);
    }
}
