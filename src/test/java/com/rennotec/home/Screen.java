package com.rennotec.home;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the home tests share: finding views, and time that passes for the app's delayed work too. */
final class Screen {
    private Screen() {
    }

    /** Every view with this id under root, depth first. */
    static List<View> find(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /**
     * AppHarness.runClockUntil: the main looper's clock moves with real time, so the app's
     * postDelayed work (the feed's 300 ms visibility broadcast, timers) runs as on a device.
     */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        return com.rennotec.testing.AppHarness.runClockUntil(condition, timeoutMs);
    }

    /** Scrolls the list item by item, as a user would, until the condition holds. */
    static boolean scrollUntil(androidx.recyclerview.widget.RecyclerView list, BooleanSupplier condition) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (waitFor(condition, 300)) return true;
        }
        return false;
    }

    /** Waits until no "please wait" box (utils/LoadingBox) is up: a user can touch the screen again. */
    static boolean settled(long timeoutMs) {
        return waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(com.rennotec.R.id.loader) != null) return false;
            }
            return true;
        }, timeoutMs);
    }

    /** The window of the newest showing dialog that holds a view with this id, other than the one given. */
    static View dialogWith(int id, View other) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View window = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && window != other && window.findViewById(id) != null) return window;
        }
        return null;
    }

    /** The activities page (MyActivitiesFragment, as the old shell's activities tab shows it) on its liked-videos tab. */
    static androidx.appcompat.app.AppCompatActivity likedVideosPage() {
        com.rennotec.ui.myActivities.MyActivitiesFragment page = new com.rennotec.ui.myActivities.MyActivitiesFragment();
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric
                .buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.init();
        com.google.android.material.tabs.TabLayout tabs = host.findViewById(com.rennotec.R.id.tabLayoutActivities);
        org.junit.Assert.assertTrue(waitFor(() -> tabs.getTabCount() == 2, 8000));
        tabs.getTabAt(1).select();
        return host;
    }
}
