/*
 * Callback passing an age group filter item and whether it is now checked.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.AgeGroupFilterData;

public interface OnAgeGroupSelected {
  void onAgeGroupSelected(AgeGroupFilterData ageGroupFilterData, boolean isChecked);
}
