/*
 * Wraps a CountryPickerTest built from the given context and forwards item, flag and listener
 * settings to its adapter, dismissing the owning dialog after each selection.
 */
package com.rennotec.CountryPickerNewTest;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

public class CountryPickerContainerImplTest implements CountryPickerContainerTest {

    private final Dialog dialog;
    private final CountryPickerTest picker;

    CountryPickerContainerImplTest(Dialog dialog, Context context) {
        this.dialog = dialog;
        picker = new CountryPickerTest(context);
    }

    @Override
    public CountryPickerTest getPicker() {
        return picker;
    }

    @Override
    public void setItems(List<CountryTest> items) {
        // Clearing the recycled view pool first means rows are built fresh after the adapter
        // change rather than reused from the pool.
        picker.getRecyclerView().getRecycledViewPool().clear();
        picker.getAdapter().setItems(items);
    }

    @Override
    public void setFlagShown(boolean flagShown) {
        picker.getRecyclerView().getRecycledViewPool().clear();
        picker.getAdapter().setFlagShown(flagShown);
    }

    @Override
    public void setOnSelectedListener(final CountryPickerTest.OnSelectedListener listener) {
        // A null listener clears the adapter's listener; otherwise the caller's listener runs
        // first and the dialog is dismissed afterwards.
        picker.getAdapter().setListener(listener != null ? new CountryPickerTest.OnSelectedListener() {

            @Override
            public void onSelected(CountryTest item) {
                listener.onSelected(item);
                dialog.dismiss();
            }

        } : null);
    }
}
