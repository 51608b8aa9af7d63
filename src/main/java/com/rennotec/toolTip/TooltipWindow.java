package com.rennotec.toolTip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennotec.R;
import com.rennotec.interfaces.OnclickMenuItem;

/**
 * The chat list's filter tooltip: a small popup under the filter icon with "All" and "Unread".
 * The filter in force (set with {@link #setActiveStatus(boolean)} before showing) is drawn bold
 * in the accent colour. Picking "All" calls {@code onClickAll(false)}, picking "Unread" calls
 * {@code onClickUnread(true)}; the listener closes the tooltip. A tap outside also closes it.
 */
public class TooltipWindow {

    private static final long REOPEN_GUARD_MS = 300;

    private final Context context;
    private final OnclickMenuItem listener;
    private final PopupWindow popupWindow;
    private final TextView tvAll;
    private final TextView tvUnread;
    private boolean isFromUnread = false;
    /** When the popup last closed, so the tap on the icon that closed it does not reopen it. */
    private long dismissedAt = 0L;

    public TooltipWindow(Context context, OnclickMenuItem listener) {
        this.context = context;
        this.listener = listener;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(8);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);
        content.setElevation(dp(6));

        tvAll = option(context.getString(R.string.all));
        tvUnread = option(context.getString(R.string.unread_message_status));
        content.addView(tvAll);
        content.addView(tvUnread);

        tvAll.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClickAll(false);
            } else {
                dismissTooltip();
            }
        });
        tvUnread.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClickUnread(true);
            } else {
                dismissTooltip();
            }
        });

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new GradientDrawable());
        popupWindow.setElevation(dp(6));
        popupWindow.setOnDismissListener(() -> dismissedAt = SystemClock.uptimeMillis());
    }

    private TextView option(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(dp(40));
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    /** Which filter is in force: true for unread only, false for all chats. */
    public void setActiveStatus(boolean isFromUnread) {
        this.isFromUnread = isFromUnread;
        style(tvAll, !isFromUnread);
        style(tvUnread, isFromUnread);
    }

    private void style(TextView view, boolean active) {
        view.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextColor(active ? ContextCompat.getColor(context, R.color.green_unread) : Color.BLACK);
    }

    /** Shows the tooltip below {@code anchor}, its end edge lined up with the anchor's. */
    public void showToolTip(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null || popupWindow.isShowing()) {
            return;
        }
        // A tap on the icon while the tooltip is open first closes it as an outside touch; the
        // click that follows must not open it again.
        if (SystemClock.uptimeMillis() - dismissedAt < REOPEN_GUARD_MS) {
            return;
        }
        setActiveStatus(isFromUnread);
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        boolean rtl = anchor.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int xOffset = rtl ? 0 : anchor.getWidth() - content.getMeasuredWidth();
        popupWindow.showAsDropDown(anchor, xOffset, dp(4));
    }

    public boolean isTooltipShown() {
        return popupWindow.isShowing();
    }

    public void dismissTooltip() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
