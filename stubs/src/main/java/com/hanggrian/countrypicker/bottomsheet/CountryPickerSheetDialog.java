/*
 * Stand-in for countrypicker (com.hanggrian.countrypicker.bottomsheet, not served by the registry):
 * a bottom sheet holding a CountryPickerLayout. Picking a country reports it and closes the sheet.
 */
package com.hanggrian.countrypicker.bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hanggrian.countrypicker.Country;
import com.hanggrian.countrypicker.CountryPickerLayout;
import com.hanggrian.countrypicker.FlagDisplay;

import java.util.List;

public class CountryPickerSheetDialog extends BottomSheetDialog {

    private final CountryPickerLayout layout;

    public CountryPickerSheetDialog(Context context) {
        super(context);
        layout = new CountryPickerLayout(getContext());
        setContentView(layout);
    }

    public CountryPickerLayout getLayout() {
        return layout;
    }

    public List<? extends Country> getItems() {
        return layout.getItems();
    }

    public void setItems(List<? extends Country> countries) {
        layout.setItems(countries);
    }

    public FlagDisplay getFlagDisplay() {
        return layout.getFlagDisplay();
    }

    public void setFlagDisplay(FlagDisplay flagDisplay) {
        layout.setFlagDisplay(flagDisplay);
    }

    public void setOnSelectedListener(final CountryPickerLayout.OnSelectedListener listener) {
        layout.setOnSelectedListener(listener == null ? null : country -> {
            listener.onSelected(country);
            dismiss();
        });
    }
}
