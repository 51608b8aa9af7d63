/*
 * Serializable age-group filter option with an id, a label and a selection flag, plus a factory
 * that builds the full option list from string resources. Equality and hash use only the label, so
 * id and selection are ignored when options are compared or hashed.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class AgeGroupFilterData implements Serializable {
    private String category;
    private int id;
    private boolean isSelected;

    public AgeGroupFilterData(int id, String category, boolean isSelected) {
        this.category = category;
        this.id = id;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The getClass comparison rejects subclasses, unlike an instanceof test.
        if (obj == null || getClass() != obj.getClass())
            return false;
        AgeGroupFilterData that = (AgeGroupFilterData) obj;
        // Calls equals on this object's category, so category must be non-null. Because labels
        // come from string resources, equality follows the current locale's text.
        return category.equals(that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category);
    }

    /**
     * Builds eleven options in display order, with only the first, show all with id 0, selected.
     * Each call creates a new list of new objects, so selections made on one list do not carry
     * over to another.
     */
    public static ArrayList<AgeGroupFilterData> getAllAgeGroups(Context context) {
        ArrayList<AgeGroupFilterData> ageGroups = new ArrayList<>();

        ageGroups.add(new AgeGroupFilterData(0, context.getString(R.string.show_all), true));
        ageGroups.add(new AgeGroupFilterData(13, context.getString(R.string.under13), false));
        ageGroups.add(new AgeGroupFilterData(14, context.getString(R.string.under14), false));
        ageGroups.add(new AgeGroupFilterData(15, context.getString(R.string.under15), false));
        ageGroups.add(new AgeGroupFilterData(16, context.getString(R.string.under16), false));
        ageGroups.add(new AgeGroupFilterData(17, context.getString(R.string.under17), false));
        ageGroups.add(new AgeGroupFilterData(18, context.getString(R.string.under18), false));
        ageGroups.add(new AgeGroupFilterData(19, context.getString(R.string.under19), false));
        ageGroups.add(new AgeGroupFilterData(20, context.getString(R.string.under20), false));
        // The ids are not a sequence: this entry uses 2024 and the next uses 24, so code that
        // matches options by id must use these exact values.
        ageGroups.add(new AgeGroupFilterData(2024, context.getString(R.string.under24), false));
        ageGroups.add(new AgeGroupFilterData(24, context.getString(R.string.senior24), false));
        return ageGroups;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
