package com.rennotec.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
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
     * Like AppHarness.pumpUntil, but the main looper's clock moves with real time, so the app's
     * postDelayed work (the feed's 300 ms visibility broadcast, timers) runs as on a device.
     */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Scrolls the list item by item, as a user would, until the condition holds. */
    static boolean scrollUntil(androidx.recyclerview.widget.RecyclerView list, BooleanSupplier condition) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (waitFor(condition, 300)) return true;
        }
        return false;
    }
}
