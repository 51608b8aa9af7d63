/*
 * Shows a full-screen sort picker for try-outs and stores the choice in the shared static fields
 * Grintafy.isAppliedTryOuts and Grintafy.checkTryOut. When the view is created, it reads those
 * fields to pre-check the matching radio button. The Apply button writes them back and closes the
 * dialog. Any dismiss listener set by the owner runs after every close, so the owner can re-sort
 * once the dialog is gone.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentDiscoverSortBinding;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

public class DiscoverSortTryOutDialog extends DialogFragment implements View.OnClickListener {
    private FragmentDiscoverSortBinding binding;
    /**
     * Stays -1 until Apply maps a checked radio button to a sort code, so with nothing selected
     * the dialog does not close.
     */
    private int checkValue = -1;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The owner's listener runs after the framework's own dismiss handling, for both Apply and
        // the back arrow.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_sort, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        clickEvents();
        // Only a previously applied choice is restored; otherwise every radio button keeps its
        // layout state.
        if (Grintafy.isAppliedTryOuts) {
            switch (Grintafy.checkTryOut) {
                case 0:
                    binding.rbPriceLowHigh.setChecked(true);
                    break;
                case 1:
                    binding.rbPriceHighLow.setChecked(true);
                    break;
                case 2:
                    binding.rbDistance.setChecked(true);
                    break;
                case 3:
                    binding.rbDate.setChecked(true);
                    break;
                case 4:
                    binding.rbDateSonoer.setChecked(true);
                    break;
            }
        }
    }

    private void clickEvents() {
        binding.btnApply.setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style is used as the dialog theme and as the window animation, and the title
        // bar is removed before any content is set.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolbar() {

        binding.toolbarSort.tvToolBarFab.setText(R.string.sortt);
        // The back arrow is mirrored for right-to-left layouts.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        // Going back closes without touching the shared sort fields.
        binding.toolbarSort.toolBarFab.setNavigationOnClickListener(v -> dismiss());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnApply) {
            // When no button is checked, the group returns -1, no case matches, and checkValue
            // keeps its previous value.
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
                case R.id.rbPriceLowHigh:
                    checkValue = 0;
                    break;
                case R.id.rbPriceHighLow:
                    checkValue = 1;
                    break;
                case R.id.rbDistance:
                    checkValue = 2;
                    break;
                // Both date buttons store the same code 3.
                case R.id.rbDateSonoer:
                    checkValue = 3;
                    break;
                case R.id.rbDate:
                    checkValue = 3;
                    break;
            }
            if (checkValue != -1) {
                // The flag and the code are written together so the restore in onViewCreated sees
                // a consistent pair.
                Grintafy.isAppliedTryOuts = true;
                Grintafy.checkTryOut = checkValue;
                dismiss();
            }
        }
    }
}
