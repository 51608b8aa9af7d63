/*
 * Shows a dialog with five radio options for sorting players and records the choice in the shared
 * static fields Grintafy.checkPlayer and Grintafy.isAppliedPlayer. When the view is created, those
 * same fields decide which option starts checked, so a sort applied earlier is shown again on
 * reopening. Pressing Apply maps the checked button to a code from 0 to 4, stores it, sends a
 * local "discoverPlayers" broadcast and closes the dialog. The toolbar's back icon closes it
 * without changing anything, and a listener passed to setOnDismissListener is told about every
 * dismissal.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.databinding.FragmentPlayerSortBinding;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

public class PlayerSortDialogFragment extends DialogFragment {

    private FragmentPlayerSortBinding sortBinding;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Holds -1 while nothing has been chosen, and Apply does nothing in that state. Once a button
     * is mapped, the value stays for later clicks on the same dialog instance.
     */
    private int checkValue = -1;

    public PlayerSortDialogFragment() {


    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * super runs first so the fragment finishes its own dismissal before the caller's listener
     * sees it. This covers Apply, the toolbar back icon and any other way the dialog closes.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_sort, container, false);
        return sortBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickEvent();
        setToolBar();

        // The check is restored only after some sort has been applied, using the same codes that
        // clickEvent writes. A stored value outside 0 to 4 matches no case and leaves every button
        // unchecked.
        if (Grintafy.isAppliedPlayer) {
            switch (Grintafy.checkPlayer) {
                case 0:
                    sortBinding.rbLocation.setChecked(true);
                    break;

                case 1:
                    sortBinding.rbRating.setChecked(true);
                    break;

                case 2:
                    sortBinding.rbNumberOfRating.setChecked(true);
                    break;

                case 3:
                    sortBinding.rbNumberOfGoals.setChecked(true);
                    break;

                case 4:
                    sortBinding.rbNumberOfAssists.setChecked(true);
                    break;
            }
        }
    }

    private void clickEvent() {
        sortBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the checked button id to its code; checking rbRating, for example, sets
                // checkValue to 1. With no button checked, no case matches and checkValue keeps
                // its earlier value.
                switch (sortBinding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbLocation:
                        checkValue = 0;
                        break;

                    case R.id.rbRating:
                        checkValue = 1;
                        break;

                    case R.id.rbNumberOfRating:
                        checkValue = 2;
                        break;

                    case R.id.rbNumberOfGoals:
                        checkValue = 3;
                        break;

                    case R.id.rbNumberOfAssists:
                        checkValue = 4;
                        break;

                }

                // Both static fields are written before the broadcast, so anything that reacts to
                // "discoverPlayers" already reads the new code.
                if (checkValue != -1) {
                    Grintafy.isAppliedPlayer = true;
                    Grintafy.checkPlayer = checkValue;
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverPlayers"));
                    dismiss();
                }
            }
        });
    }

    private void setToolBar() {

        // Picks the back arrow that points the right way for the current layout direction.
        if (GeneralClass.isLTRMode(getContext())) {
            sortBinding.toolbar.setNavigationIcon(R.drawable.ic_back);

        } else {
            sortBinding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }

        sortBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        // The title bar has to be removed here, before DialogFragment sets the dialog's content
        // view. Android rejects window feature requests made after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }


    // 1. Location      =  0
    // 2. Rating        =  1
    // 3. Number of Rating    =  2
    // 4.Number of goals     =  3
    // 5. Number of Assists   =  4


}
