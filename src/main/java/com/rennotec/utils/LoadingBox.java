package com.rennotec.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.databinding.LoadingBoxBinding;

/**
 * The app-wide "please wait" box: a small dialog with the animated loader (layout loading_box)
 * over the current screen while a request runs. There is one box at a time; showing it again
 * while it is up on the same screen keeps the one that is there, and dismissing is safe when
 * nothing is shown.
 */
public class LoadingBox {

    private static Dialog dialog;

    private LoadingBox() {
    }

    public static void showLoadingDialog(Context context) {
        Activity activity = activityOf(context);
        // A dialog needs a live activity window; without one there is nothing to show it over.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                return;
            }
            dismissLoadingDialog();
        }
        Dialog box = new Dialog(activity);
        box.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoadingBoxBinding binding = LoadingBoxBinding.inflate(LayoutInflater.from(activity));
        box.setContentView(binding.getRoot());
        box.setCancelable(false);
        box.setCanceledOnTouchOutside(false);
        box.setOwnerActivity(activity);
        Window window = box.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.3f);
        }
        Glide.with(activity).load(R.raw.loader_two).into(binding.loader);
        dialog = box;
        box.show();
    }

    public static void dismissLoadingDialog() {
        Dialog box = dialog;
        dialog = null;
        if (box == null || !box.isShowing()) {
            return;
        }
        Activity owner = box.getOwnerActivity();
        // Once the owner screen is gone its window is gone too, and the box went with it.
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        try {
            box.dismiss();
        } catch (IllegalArgumentException ignored) {
            // The window was already detached from the window manager.
        }
    }

    private static Activity activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
