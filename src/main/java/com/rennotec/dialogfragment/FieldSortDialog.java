/*
 * Shows a dialog for choosing one of seven sort options and keeps the choice in the static fields
 * Grintafy.isApplied and Grintafy.check. onCreateView inflates the binding, and onViewCreated then
 * wires the Apply button and toolbar and re-checks the radio button for any previously applied
 * index. Apply maps the checked button to an index from 0 to 6, stores it and dismisses. If
 * nothing is checked, it shows a toast instead. Every dismissal is forwarded to the listener the
 * host registered.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentSortBinding;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

public class FieldSortDialog extends DialogFragment implements View.OnClickListener {
    FragmentSortBinding sortBinding;
    /**
     * Index of the chosen option, 0 to 6. It stays -1 until Apply is pressed with a radio button
     * checked.
     */
    private int checkValue=-1;
    private DialogInterface.OnDismissListener onDismissListener;
    public FieldSortDialog() {
    }

    /**
     * Lets the host react to every dismissal, whether from the back arrow or Apply, for example by
     * reading Grintafy.check afterwards.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The super call runs before the host is notified.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root itself.
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort, container, false);
        return sortBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickEvent();
        setToolBar();
        // Restores the applied choice using the same index mapping as onClick, so check 4
        // re-checks rbDistance. Indices outside 0 to 6 leave the layout's default state.
        if (Grintafy.isApplied) {
            switch (Grintafy.check) {
                case 0:
                    sortBinding.rbPriceLow.setChecked(true);
                    break;
                case 1:
                    sortBinding.rbPriceHigh.setChecked(true);
                    break;
                case 2:
                    sortBinding.rbRating.setChecked(true);
                    break;
                case 3:
                    sortBinding.rbAvg.setChecked(true);
                    break;
                case 4:
                    sortBinding.rbDistance.setChecked(true);
                    break;
                case 5:
                    sortBinding.rbSize.setChecked(true);
                    break;
                case 6:
                    sortBinding.rbLargest.setChecked(true);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The style is set both as the dialog theme and as the window animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolBar() {
        sortBinding.toolbarSort.tvToolBarFab.setText(R.string.sort);

        // Picks the back icon to match the layout direction.
        if (GeneralClass.isLTRMode(getContext())) {
            sortBinding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            sortBinding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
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
        switch (v.getId()) {
            case R.id.btnApply:
                // Converts the checked button id to the shared index. For example, rbRating
                // becomes 2, which is then stored in Grintafy.check.
                switch (sortBinding.rgSort.getCheckedRadioButtonId()) {
                    case R.id.rbPriceLow:
                        checkValue = 0;
                        break;
                    case R.id.rbPriceHigh:
                        checkValue = 1;
                        break;
                    case R.id.rbRating:
                        checkValue = 2;
                        break;
                    case R.id.rbAvg:
                        checkValue = 3;
                        break;
                    case R.id.rbDistance:
                        checkValue = 4;
                        break;
                    case R.id.rbSize:
                        checkValue = 5;
                        break;
                    case R.id.rbLargest:
                        checkValue = 6;
                        break;
                }
                // If no button has ever been checked, no case above matches and checkValue stays
                // -1. The stored sort is then left unchanged and the dialog stays open.
                if (checkValue != -1) {
                    Grintafy.isApplied = true;
                    Grintafy.check = checkValue;
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), R.string.error_choose_one_option, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
