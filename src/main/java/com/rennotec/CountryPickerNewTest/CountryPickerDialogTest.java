/*
 * Shows a CountryPickerTest in a bottom sheet dialog and hands every container method to a
 * CountryPickerContainerImplTest, which dismisses this dialog on selection. The constructor puts
 * the picker in a full-size FrameLayout and sets it as content. It then sets the sheet's peek
 * height to two thirds of the screen and expands the sheet when the search input's focus changes.
 */
package com.rennotec.CountryPickerNewTest;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * This class is a bottom sheet dialog which contains {@link CountryPickerTest} inside.
 */
public class CountryPickerDialogTest extends BottomSheetDialog implements CountryPickerContainerTest {

    private final CountryPickerContainerTest container;

    public CountryPickerDialogTest(Context context) {
        this(context, 0);
    }

    public CountryPickerDialogTest(Context context, int themeResId) {
        super(context, themeResId);
        // Passing this dialog lets the container dismiss it after a pick.
        container = new CountryPickerContainerImplTest(this, context);

        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(container.getPicker());
        setContentView(frameLayout);
        // The new FrameLayout has a parent only after setContentView, so this lookup must follow
        // that call.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) frameLayout.getParent()));

        // Integer arithmetic, so on a 1920-pixel-tall display the peek height is 1920 * 2 / 3 =
        // 1280 pixels.
        behavior.setPeekHeight(getDisplayMetrics().heightPixels * 2 / 3);
        getPicker().getSearchBar().getInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, expands a sheet that is not already expanded.
                if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public CountryPickerTest getPicker() {
        return container.getPicker();
    }

    @Override
    public void setItems(List<CountryTest> items) {
        container.setItems(items);
    }

    @Override
    public void setFlagShown(boolean flagShown) {
        container.setFlagShown(flagShown);
    }

    @Override
    public void setOnSelectedListener(CountryPickerTest.OnSelectedListener listener) {
        container.setOnSelectedListener(listener);
    }

    /**
     * Fills the metrics from the window's default display and throws IllegalStateException when
     * the dialog has no window.
     */
    private DisplayMetrics getDisplayMetrics() {
        final DisplayMetrics dm = new DisplayMetrics();
        final Window window = getWindow();
        if (window != null) {
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else {
            throw new IllegalStateException();
        }
        return dm;
    }
}
