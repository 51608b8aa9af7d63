package com.rennotec.launch;

import android.content.Context;
import android.provider.Settings;

import com.rennotec.testing.AppHarness;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** A new device for each test of the launch and sign-in areas, and a clock that moves on. */
public final class Device {
    private Device() {
    }

    /** Starts the stand-in and gives the app an empty store and a device id of its own. */
    public static void fresh() {
        AppHarness.server();
        RuntimeEnvironment.getApplication().getSharedPreferences("grintafy_prefs", Context.MODE_PRIVATE)
                .edit().clear().commit();
        // Every device has an id; the sign-in requests send it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
    }

    /** Lets the main looper's clock run in steps of 50 ms (delays, the video) until the condition holds. */
    public static boolean run(BooleanSupplier condition, long timeoutMs) {
        return AppHarness.runClockUntil(condition, timeoutMs);
    }
}
