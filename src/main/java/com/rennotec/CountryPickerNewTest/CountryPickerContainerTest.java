package com.rennotec.CountryPickerNewTest;

import java.util.List;

/**
 * Container of {@link CountryPickerTest}
 */
public interface CountryPickerContainerTest {
    /**
     * Provide {@link CountryPickerTest} for further usage.
     */
    CountryPickerTest getPicker();

    /**
     * Set a list of items that will be shown in
     * {@link CountryPickerTest#getRecyclerView()}.
     *
     * @param items the list of items
     */
    void setItems(List<CountryTest> items);

    /**
     * Set whether flags are shown in the list.
     */
    void setFlagShown(boolean flagShown);


    /**
     * Set an listener for {@link CountryPickerTest.OnSelectedListener#onSelected(CountryTest)}.
     *
     * @param listener the listener for callback
     */
    void setOnSelectedListener(CountryPickerTest.OnSelectedListener listener);
}
