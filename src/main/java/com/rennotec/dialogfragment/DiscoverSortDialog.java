/*
 * Shows a full-screen sort dialog with five radio options, each mapped to a code from 0 to 4 and
 * stored in the static fields Grintafy.checkGame and Grintafy.isAppliedGames. On opening, the
 * saved code, if any, checks the matching button again. Apply stores the code of the checked
 * button and closes the dialog, and the dismissal is passed on to an optional listener.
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

public class DiscoverSortDialog extends DialogFragment implements View.OnClickListener {
    private FragmentDiscoverSortBinding binding;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Holds -1 until Apply first finds a checked button; after that it keeps the last code for as
     * long as this dialog instance exists.
     */
    private int checkValue = -1;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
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
        // The codes here must stay in step with the mapping in onClick; a code with no matching
        // case leaves every button unchecked.
        if (Grintafy.isAppliedGames) {
            switch (Grintafy.checkGame) {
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
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolbar() {
        binding.toolbarSort.tvToolBarFab.setText(R.string.sortt);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarSort.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        // The back arrow only closes the dialog, so no sort choice is saved.
        binding.toolbarSort.toolBarFab.setNavigationOnClickListener(view -> dismiss());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApply:
                // Turns the checked radio button into its sort code. For example, the distance
                // button gives 2.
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
                    case R.id.rbDate:
                        checkValue = 3;
                        break;
                    case R.id.rbDateSonoer:
                        checkValue = 4;
                        break;
                }
                // If no button is checked and no code was set before, nothing is saved and the
                // dialog stays open.
                if (checkValue != -1) {
                    Grintafy.isAppliedGames = true;
                    Grintafy.checkGame = checkValue;
                    dismiss();
                }
                break;
        }
    }
}
