package com.rennotec.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hanggrian.countrypicker.CountryPickerLayout;
import com.hanggrian.countrypicker.bottomsheet.CountryPickerSheetDialog;
import com.hbb20.CountryCodePicker;
import com.rennotec.R;
import com.rennotec.launch.Device;
import com.rennotec.stubserver.StubServer;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.loginsignup.LoginSignUpMainActivity;
import com.rennotec.ui.loginsignup.ShareBasicDetailsFragment;
import com.rennotec.ui.loginsignup.SplashScreenNewActivity;
import com.rennotec.ui.loginsignup.VerifyOTPFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the sign-in host: type, tap, wait for the next screen. */
final class SignInScreens {
    private SignInScreens() {
    }

    /** The host as the splash starts it on the first start of a fresh device. */
    static LoginSignUpMainActivity host() {
        Device.fresh();
        Activity splash = Robolectric.buildActivity(SplashScreenNewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        Device.run(() -> (next[0] = AppHarness.nextStarted(splash)) != null, 10000);
        return Robolectric.buildActivity(LoginSignUpMainActivity.class, next[0]).setup().get();
    }

    /** The fragment shown in the host's container (the old splash has its own). */
    static Fragment shown(FragmentActivity host) {
        Fragment f = host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f != null ? f : host.getSupportFragmentManager().findFragmentById(R.id.activity_splash_screen);
    }

    static <T extends Fragment> T await(FragmentActivity host, Class<T> screen) {
        Device.run(() -> screen.isInstance(shown(host)) && shown(host).getView() != null, 10000);
        return screen.cast(shown(host));
    }

    /** Types a Saudi mobile number or an e-mail address into the first screen and taps "Let's go". */
    static void letsGo(FragmentActivity host, String login) {
        View v = shown(host).requireView();
        ((CountryCodePicker) v.findViewById(R.id.ccp)).setCountryForNameCode("SA");
        ((EditText) v.findViewById(R.id.etMobileNo)).setText(login);
        v.findViewById(R.id.tvLetsGo).performClick();
    }

    /** Clears the six boxes and types the code into them (the sixth submits it). */
    static void typeCode(Fragment otpScreen, String code) {
        int[] boxes = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6};
        for (int box : boxes) {
            ((EditText) otpScreen.requireView().findViewById(box)).setText("");
        }
        for (int i = 0; i < 6; i++) {
            ((EditText) otpScreen.requireView().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    /** A new e-mail address through its one-time code to the basic details form. */
    static void toDetails(FragmentActivity host, String email) {
        letsGo(host, email);
        typeCode(await(host, VerifyOTPFragment.class), lastCode());
        await(host, ShareBasicDetailsFragment.class);
    }

    /**
     * Fills the details form as a user does: the full name (taking the suggested user name), the
     * birth date wheel, Saudi nationality, and the first country and city of the server's lists.
     */
    static void fillDetails(View v, String fullName) {
        ((EditText) v.findViewById(R.id.etFullName)).setText(fullName);
        TextView suggestion = v.findViewById(R.id.tvSuggestion);
        Device.run(() -> suggestion.length() > 0, 5000);
        v.findViewById(R.id.cvSuggestion).performClick();
        v.findViewById(R.id.etDob).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDone).performClick();
        v.findViewById(R.id.etNationality).performClick();
        pickCountry("Saudi");
        v.findViewById(R.id.etCountry).performClick();
        pickFirst();
        // The chosen country's cities come from the server before the field opens them.
        Device.run(() -> false, 1500);
        v.findViewById(R.id.etCity).performClick();
        pickFirst();
    }

    /**
     * Sends the form and waits for the success dialog, whose animation leads on. The window
     * manager of a device makes a shown dialog's window visible (the animation waits for that);
     * this host does not, so it is done here.
     */
    static void register(View details) {
        details.findViewById(R.id.btnRegister).performClick();
        Device.run(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lavSuccess) != null, 10000);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
    }

    /** Searches the country sheet that a field opened (either picker name) and taps the first match. */
    static void pickCountry(String query) {
        Dialog d = ShadowDialog.getLatestDialog();
        CountryPickerLayout picker = d instanceof CountryPickerSheetDialog ? ((CountryPickerSheetDialog) d).getLayout()
                : ((com.hendraanggrian.appcompat.countrypicker.CountryPickerSheetDialog) d).getPicker();
        picker.getSearchBar().setQuery(query, false);
        ((ListView) picker.getChildAt(1)).performItemClick(null, 0, 0);
    }

    /** Taps the first row of the list dialog that a field opened. */
    static void pickFirst() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvData);
        Device.run(() -> list.getChildCount() > 0, 3000);
        list.getChildAt(0).findViewById(R.id.tvData).performClick();
    }

    static String lastCode() {
        return StubServer.lastOtp();
    }

    /** The text of the snackbar shown over the activity, once one is shown. */
    static String snack(Activity activity) {
        String[] text = new String[1];
        Device.run(() -> (text[0] = find(activity.getWindow().getDecorView())) != null, 5000);
        return text[0];
    }

    private static String find(View v) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text && v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = find(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
