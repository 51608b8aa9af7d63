package com.rennotec.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this as each test starts, before it drops the earlier test's application: the stand-in's last
 * answers to that test reach the app first (AppHarness.settle).
 */
public final class EarlierTestSettles implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppHarness.settle(300);
    }
}
