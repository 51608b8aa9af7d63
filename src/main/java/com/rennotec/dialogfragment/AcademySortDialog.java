/*
 * Shows a full-screen sort dialog offering three academy orderings: price low, price high and
 * distance. The choice is kept in static Grintafy fields as 0, 1 or 2, along with an applied flag.
 * When the dialog opens, a choice applied earlier re-checks its radio button, and Apply stores the
 * checked option and closes. A caller can observe dismissal through setOnDismissListener.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentAcademySortBinding;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

public class AcademySortDialog extends DialogFragment implements View.OnClickListener {
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Runs the framework dismissal, then notifies the caller's listener if one was set.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private FragmentAcademySortBinding sortBinding;
    /**
     * Stays -1 until Apply maps a checked radio button to 0, 1 or 2. As a field, a value set by an
     * earlier Apply on the same instance remains for later clicks.
     */
    private int checkValue = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_sort, container, false);
        return sortBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickEvent();
        setToolBar();
        // A sort is restored only if one was applied; a checkAcademy value outside 0 to 2 leaves
        // every button unchecked.
        if (Grintafy.isAppliedAcademy) {
            switch (Grintafy.checkAcademy) {
                case 0:
                    sortBinding.rbPriceLow.setChecked(true);
                    break;
                case 1:
                    sortBinding.rbPriceHigh.setChecked(true);
                    break;
                case 2:
                    sortBinding.rbDistance.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Builds a dialog with no title bar, using the DialogAnimation style for both the theme and
     * the window animation.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog;
        dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolBar() {
        sortBinding.toolbarSort.tvToolBarFab.setText(R.string.sort);
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            sortBinding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            sortBinding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        // The back icon closes the dialog without storing a choice.
        sortBinding.toolbarSort.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void clickEvent() {
        sortBinding.btnApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnApply) {
            // Maps the checked radio id to the stored code; with nothing checked, no case matches
            // and checkValue keeps its value.
            switch (sortBinding.rgSort.getCheckedRadioButtonId()) {
                case R.id.rbPriceLow:
                    checkValue = 0;
                    break;
                case R.id.rbPriceHigh:
                    checkValue = 1;
                    break;
                case R.id.rbDistance:
                    checkValue = 2;
                    break;
            }
            // -1 means no option has been picked, so a toast is shown and the dialog stays open.
            if (checkValue != -1) {
                Grintafy.isAppliedAcademy = true;
                Grintafy.checkAcademy = checkValue;
                dismiss();
            } else {
                Toast.makeText(getActivity(), R.string.error_choose_one_option, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
