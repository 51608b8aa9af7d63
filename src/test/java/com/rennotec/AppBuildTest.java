/*
 * Runs under Robolectric, which builds the application object named in the manifest; the single
 * test checks that object's class, then inflates DialogPopupBinding and reads back a string set on
 * the binding's text view.
 */
package com.rennotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.rennotec.databinding.DialogPopupBinding;
import com.rennotec.utils.Grintafy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest, and a layout linked by aapt binds through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class AppBuildTest {
    @Test
    public void applicationStartsAndLayoutBinds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Grintafy);
        // The inflater is wrapped in AppTheme, as an activity would supply it, so themed
        // attributes used by the layout resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DialogPopupBinding binding = DialogPopupBinding.inflate(inflater);
        binding.text.setText(R.string.ok);
        // The expected text comes from getString rather than a literal, so the check holds in any
        // locale.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ok), binding.text.getText().toString());
    }
}
