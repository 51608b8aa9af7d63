/*
 * Stand-in for countrypicker (com.hendraanggrian.appcompat.countrypicker, not served by the
 * registry): the former name of the country bottom sheet. getPicker() is the picker content; the
 * listener receives this package's Country. Picking a country reports it and closes the sheet.
 */
package com.hendraanggrian.appcompat.countrypicker;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hanggrian.countrypicker.CountryPickerLayout;
import com.hanggrian.countrypicker.FlagDisplay;

public class CountryPickerSheetDialog extends BottomSheetDialog {

    /** Told which country was picked. */
    public interface OnSelectedListener {
        void onSelected(Country country);
    }

    private final CountryPickerLayout picker;

    public CountryPickerSheetDialog(Context context) {
        super(context);
        picker = new CountryPickerLayout(getContext());
        setContentView(picker);
    }

    public CountryPickerLayout getPicker() {
        return picker;
    }

    public void setFlagShown(boolean shown) {
        picker.setFlagDisplay(shown ? FlagDisplay.DEFAULT : FlagDisplay.NONE);
    }

    public void setOnSelectedListener(final OnSelectedListener listener) {
        picker.setOnSelectedListener(listener == null ? null : country -> {
            // Every country here is this package's enum, the one implementation of the interface.
            if (country instanceof Country) {
                listener.onSelected((Country) country);
            }
            dismiss();
        });
    }
}
