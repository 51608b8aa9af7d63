/*
 * Serializable age-group option whose equality and hash depend only on value. Two options with the
 * same value therefore match in equals-based lookups, such as contains or a HashSet, even if their
 * labels or selection differ.
 */
package com.rennotec.pojo;

import java.io.Serializable;
import java.util.Objects;

public class AgeGroupData implements Serializable {
    public String ageGroup;
    public int value;
    public boolean isSelected;

    public AgeGroupData(int value, String ageGroup) {
        this.value = value;
        this.ageGroup = ageGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeGroupData)) {
            return false;
        }
        AgeGroupData data = (AgeGroupData) obj;
        return Objects.equals(value, data.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
