/*
 * Holds feed filter state shared across screens in one lazily created instance. It keeps the
 * option lists (countries, cities, positions, categories, age groups), the items chosen for the
 * main feed, the challenge feed and the weekly challenge feed, and flags such as nearby and media
 * type. The getSelected...Ids methods turn a selection list into IDs by keeping only entries whose
 * selection flag is set. The reset methods restore defaults for one feed at a time. The age group
 * option lists are built from string resources.
 */
package com.rennotec.singletons;

import android.content.Context;

import com.rennotec.R;
import com.rennotec.pojo.AgeGroupData;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.PrimaryDatum;

import java.util.ArrayList;
import java.util.List;

public class FeedFilterSingleton {
    private static FeedFilterSingleton instance;

    private FeedFilterSingleton() {}

    /**
     * Creates the shared instance on first call; every later call returns the same object, so all
     * screens read and write the same filter state.
     */
    public static FeedFilterSingleton getInstance() {
        if (instance == null) {
            instance = new FeedFilterSingleton();
        }
        return instance;
    }

    public boolean isNearBy;
    public boolean isApplyClicked;
    public boolean isFilterHasValue;
    public boolean isDialogClosed;
    public List<Datum> countries = new ArrayList<>();
    public List<Datum> cities = new ArrayList<>();
    public List<PrimaryDatum> positions = new ArrayList<>();
    public List<AgeGroupData> ageGroups = new ArrayList<>();
    public String selectedCountryId;
    public String selectedCityId;
    public ArrayList<CategoryData> categories = new ArrayList<>();
    /**
     * Starts true, and resetFilters sets it back to true while turning the images-only flag off.
     */
    public boolean isOnlyVideoSelected = true;
    public boolean isOnlyImagesSelected;

    public ArrayList<AgeGroupData> selectedAgeGroups = new ArrayList<>();
    public ArrayList<PrimaryDatum> selectedPositions = new ArrayList<>();
    public ArrayList<CategoryData> selectedCategories = new ArrayList<>();

    // FOR CHALLENGE FEED
    public ArrayList<AgeGroupData> selectedChallengeAgeGroups = new ArrayList<>();
    public ArrayList<AgeGroupData> selectedQualifiedAgeGroups = new ArrayList<>();
    public ArrayList<CategoryData> selectedChallengeCategories = new ArrayList<>();
    public ArrayList<PrimaryDatum> selectedChallengePositions = new ArrayList<>();
    public String selectedCityIdForChallengeFeed;
    public boolean isChallengeFilterApplied;

    // FOR WEEK CHALLENGE FEED
    public boolean isWeekFilterApplied;
    public ArrayList<CategoryData> selectedWeekCategories = new ArrayList<>();

    /**
     * Walks selectedPositions in order and keeps the _id of each entry whose isChecked flag is
     * set; an empty selection list gives an empty result, not null.
     */
    public ArrayList<String> getSelectedPositionIds(){
        ArrayList<String> positionIds = new ArrayList<>();
        for(int i = 0; i < selectedPositions.size(); i++){
            if(selectedPositions.get(i).isChecked)
                positionIds.add(selectedPositions.get(i)._id);
        }
        return positionIds;
    }

    /**
     * Uses isSelected() and getId() on each category; for example, three categories of which only
     * the second is selected give a one-element list holding that category's ID.
     */
    public ArrayList<String> getSelectedCategoryIds(){
        ArrayList<String> categoryIds = new ArrayList<>();
        for(int i = 0; i < selectedCategories.size(); i++){
            if(selectedCategories.get(i).isSelected())
                categoryIds.add(selectedCategories.get(i).getId());
        }
        return categoryIds;
    }

    /**
     * Collects the integer value of every selected age group, so the result holds numbers rather
     * than labels.
     */
    public ArrayList<Integer> getSelectedAgeGroupIds(){
        ArrayList<Integer> ageGroupIds = new ArrayList<>();
        for(int i = 0; i < selectedAgeGroups.size(); i++){
            if(selectedAgeGroups.get(i).isSelected)
                ageGroupIds.add(selectedAgeGroups.get(i).value);
        }
        return ageGroupIds;
    }

    public ArrayList<String> getSelectedChallengeCategoryIds(){
        // Returns null rather than an empty list when the field has been set to null, so callers
        // must handle both outcomes; the field is non-null after construction and after
        // resetChallengeFilters.
        if(selectedChallengeCategories == null) return null;
        ArrayList<String> categoryIds = new ArrayList<>();
        for(int i = 0; i < selectedChallengeCategories.size(); i++){
            if(selectedChallengeCategories.get(i).isSelected())
                categoryIds.add(selectedChallengeCategories.get(i).getId());
        }
        return categoryIds;
    }

    /**
     * Unlike the challenge category and age group variants, this method has no null check, so
     * selectedChallengePositions must not be null here.
     */
    public ArrayList<String> getSelectedChallengePositionIds(){
        ArrayList<String> positionIds = new ArrayList<>();
        for(int i = 0; i < selectedChallengePositions.size(); i++){
            if(selectedChallengePositions.get(i).isChecked)
                positionIds.add(selectedChallengePositions.get(i)._id);
        }
        return positionIds;
    }

    public ArrayList<String> getSelectedWeekCategoryIds(){
        // Returns null if the field was set to null; otherwise it returns the IDs of the selected
        // weekly categories, in list order.
        if(selectedWeekCategories == null) return null;
        ArrayList<String> categoryIds = new ArrayList<>();
        for(int i = 0; i < selectedWeekCategories.size(); i++){
            if(selectedWeekCategories.get(i).isSelected())
                categoryIds.add(selectedWeekCategories.get(i).getId());
        }
        return categoryIds;
    }

    public ArrayList<Integer> getSelectedChallengeAgeGroupIds(){
        // Gives null for a null field; otherwise it returns the value of each selected challenge
        // age group.
        if(selectedChallengeAgeGroups == null) return null;
        ArrayList<Integer> ageGroupIds = new ArrayList<>();
        for(int i = 0; i < selectedChallengeAgeGroups.size(); i++){
            if(selectedChallengeAgeGroups.get(i).isSelected)
                ageGroupIds.add(selectedChallengeAgeGroups.get(i).value);
        }
        return ageGroupIds;
    }

    public ArrayList<Integer> getSelectedQualifiedAgeGroupIds(){
        // Gives null for a null field; otherwise it returns the value of each selected qualified
        // age group.
        if(selectedQualifiedAgeGroups == null) return null;
        ArrayList<Integer> ageGroupIds = new ArrayList<>();
        for(int i = 0; i < selectedQualifiedAgeGroups.size(); i++){
            if(selectedQualifiedAgeGroups.get(i).isSelected)
                ageGroupIds.add(selectedQualifiedAgeGroups.get(i).value);
        }
        return ageGroupIds;
    }

    /**
     * Resets only the option lists and leaves the selection lists and flags as they are. The first
     * position and the first category end up checked and all others unchecked, and every age group
     * ends up unselected. For example, three positions become checked, unchecked, unchecked; empty
     * lists are left alone.
     */
    public void resetLists(){
        for(int i = 0; i < positions.size(); i++){
            positions.get(i).isChecked = i == 0;
        }
        for(int i = 0; i < categories.size(); i++){
            categories.get(i).setSelected(i == 0);
        }
        for(int i = 0; i < ageGroups.size(); i++){
            ageGroups.get(i).isSelected = false;
        }
    }

    /**
     * Repeats the option reset of resetLists. It then clears the main feed selections, sets the
     * country and city IDs to empty strings rather than null, turns nearby off and returns the
     * media choice to videos only. The challenge and weekly state is not touched.
     */
    public void resetFilters(){
        isFilterHasValue = false;
        for(int i = 0; i < positions.size(); i++){
            positions.get(i).isChecked = i == 0;
        }
        for(int i = 0; i < categories.size(); i++){
            categories.get(i).setSelected(i == 0);
        }
        for(int i = 0; i < ageGroups.size(); i++){
            ageGroups.get(i).isSelected = false;
        }
        selectedAgeGroups.clear();
        selectedPositions.clear();
        selectedCategories.clear();
        selectedCityId = "";
        selectedCountryId = "";
        isNearBy = false;
        isOnlyVideoSelected = true;
        isOnlyImagesSelected = false;
    }

    /**
     * Clears only the challenge feed state. The lists are emptied in place, so any reference to
     * them obtained earlier is emptied as well.
     */
    public void resetChallengeFilters(){
        isChallengeFilterApplied = false;
        selectedChallengeCategories.clear();
        selectedChallengeAgeGroups.clear();
        selectedQualifiedAgeGroups.clear();
        selectedChallengePositions.clear();
        selectedCityIdForChallengeFeed = "";
    }

    /**
     * Clears the weekly challenge state without affecting the main or challenge feed filters.
     */
    public void resetWeekFilters(){
        isWeekFilterApplied = false;
        selectedWeekCategories.clear();
    }


    /**
     * Builds a new list on each call, so selection flags set on an earlier result are not carried
     * over. Each label has its spaces removed and is upper-cased, so a text such as "ab 1" becomes
     * "AB1". The integer paired with each label is the value that getSelectedAgeGroupIds later
     * reports.
     */
    public ArrayList<AgeGroupData> getAgeGroups(Context context) {
        ArrayList<AgeGroupData> groupList = new ArrayList<>();
        groupList.add(new AgeGroupData(13, context.getString(R.string.under13).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(14, context.getString(R.string.under14).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(15, context.getString(R.string.under15).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(16, context.getString(R.string.under16).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(17, context.getString(R.string.under17).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(18, context.getString(R.string.under18).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(19, context.getString(R.string.under19).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(20, context.getString(R.string.under20).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(2024, context.getString(R.string.plus20).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(24, context.getString(R.string.plus24).replace(" ", "").toUpperCase()));
        return groupList;
    }

    /**
     * Builds the qualified age group options in the same way: four fixed entries valued 12 to 15,
     * with labels taken from their own string resources.
     */
    public ArrayList<AgeGroupData> getAgeGroupsQualified(Context context) {
        ArrayList<AgeGroupData> groupList = new ArrayList<>();
        groupList.add(new AgeGroupData(12, context.getString(R.string.under12_).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(13, context.getString(R.string.under13_).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(14, context.getString(R.string.under14_).replace(" ", "").toUpperCase()));
        groupList.add(new AgeGroupData(15, context.getString(R.string.under15_).replace(" ", "").toUpperCase()));
        return groupList;
    }

    /**
     * Wraps each integer as an age group whose label is the number itself, so [13, 15] becomes
     * (13, "13") and (15, "15"). The input list must not be null, and an empty list gives an empty
     * result.
     */
    public ArrayList<AgeGroupData> getChallengeAgeGroups(ArrayList<Integer> ageGroups){
        ArrayList<AgeGroupData> challengeAgeGroups = new ArrayList<>();
        for(int i = 0; i < ageGroups.size(); i++){
            challengeAgeGroups.add(new AgeGroupData(ageGroups.get(i), String.valueOf(ageGroups.get(i))));
        }
        return challengeAgeGroups;
    }

}
