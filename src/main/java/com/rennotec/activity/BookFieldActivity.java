/*
 * Hosts the booking-field fragment in an edge-to-edge window whose context is localised to the
 * language saved in the user's stored profile. The only launch option, a boolean extra, is passed
 * through to the fragment as an argument. When the screen is destroyed it resets the shared static
 * filter state held in Grintafy, so filters chosen here do not carry over to the next time the
 * screen opens.
 */
package com.rennotec.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.rennotec.R;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.fragment.BookFieldFragment;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BookFieldActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_book_field);
        // The window no longer fits system windows, so insets are applied to the content root to
        // keep views from being drawn under the status and navigation bars.
        ExtensionsKt.applySystemInsets(findViewById(android.R.id.content));

        BookFieldFragment bookFieldFragment = new BookFieldFragment();

        // The fragment gets an arguments bundle only when the launching intent carries the flag;
        // otherwise its arguments stay unset.
        if (getIntent().hasExtra("type_booking_field")) {
            Bundle args = new Bundle();
            args.putBoolean("type_booking_field", getIntent().getBooleanExtra("type_booking_field", false));

            bookFieldFragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_book_field, bookFieldFragment).commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);

        String languageToLoad = userData.languageID;

        // The locale wrapper is built first and ViewPump wraps it, so inflation through ViewPump
        // runs on the localised context.
        Context context = LocaleHelper.INSTANCE.onAttach(newBase, languageToLoad);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These fields are static and outlive this activity, so they are cleared here.
        Grintafy.isApplied = false;
        Grintafy.check = 0;
        Grintafy.filterIsAppliedField = false;
        Grintafy.filterModel = new FilterDatapojo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
    }
}
