package com.rennotec.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Window;

import com.rennotec.databinding.DialogPopupBinding;

/**
 * A small alert (layout dialog_popup) with a message and OK / Cancel. The title names what the
 * alert is about: for "Location" OK opens the device's location settings, so the user can turn
 * location on; for any other title OK only closes the alert. Cancel always just closes it.
 */
public class DialogPopup {

    public static final String TITLE_LOCATION = "Location";

    public void alertPopup(Activity activity, String msg, String title) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPopupBinding binding = DialogPopupBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setTitle(title);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.text.setText(msg);
        binding.ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (TITLE_LOCATION.equalsIgnoreCase(title)) {
                openLocationSettings(activity);
            }
        });
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void openLocationSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // A device without a location settings screen: nothing to open.
        }
    }
}
