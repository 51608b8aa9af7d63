/*
 * Callback delivering the new Configuration when the app language changes.
 */
package com.rennotec.interfaces;

import android.content.res.Configuration;

public interface ChangeLanguage {
    void onLanuageChange(Configuration newConfig);
}
