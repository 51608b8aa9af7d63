/*
 * Checks two help paths for a signed-in player using the English texts. Reporting a problem from
 * settings refuses a malformed email, then stores the report with its title and email in
 * "reportOrHelp". On the contact screen, the help button starts a one-to-one chat with the support
 * id from the server's "contactUs" setting and the name Support Team.
 */
package com.rennotec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.PickUpGamesActivity;
import com.rennotec.activity.ScoreCardActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Reporting a problem from settings, and the contact screen's support chat. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private Store store;
    private Store.Account me;

    @Before
    public void setUp() {
        store = AppHarness.server().store();
        me = AppHarness.signIn("Huda Amin");
        ProfileSteps.english();
    }

    /**
     * Returns the first "reportOrHelp" record sent from this player, or null when there is none,
     * which lets the test check both that nothing was stored and what was stored.
     */
    private JsonObject myRequest() {
        return ProfileSteps.records("reportOrHelp", "from", me.id).stream().findFirst().orElse(null);
    }

    @Test
    public void reportAProblemNeedsAValidEmailThenReachesTheServer() {
        ScoreCardActivity a = SettingsTest.screen("report");
        EditText email = a.findViewById(R.id.etEmail);
        ((EditText) a.findViewById(R.id.etSubject)).setText("Map is empty");
        ((EditText) a.findViewById(R.id.etComment)).setText("No fields show near me");
        // "huda@" has no domain, so submitting should set the valid-email error.
        email.setText("huda@");
        a.findViewById(R.id.tvSubmit).performClick();
        AppHarness.pump(300);
        assertEquals(a.getString(R.string.error_valid_email), String.valueOf(email.getError()));
        // The refused submit must not have stored anything.
        assertEquals(null, myRequest());
        email.setText("huda@example.com");
        a.findViewById(R.id.tvSubmit).performClick();
        // The report arrives asynchronously, so the test waits up to 5 seconds before reading its
        // fields.
        assertTrue(AppHarness.pumpUntil(() -> myRequest() != null, 5000));
        assertEquals("Map is empty", myRequest().get("title").getAsString());
        assertEquals("huda@example.com", myRequest().get("email").getAsString());
    }

    @Test
    public void contactUsOpensTheSupportChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickUpGamesActivity.class).putExtra("check", "contactUs");
        PickUpGamesActivity a = Robolectric.buildActivity(PickUpGamesActivity.class, intent).setup().get();
        // The fixed pump gives the contact screen time to load before the help button is clicked.
        AppHarness.pump(1000);
        a.findViewById(R.id.tvHelp).performClick();
        Intent chat = ProfileSteps.started(a, com.rennotec.activity.OneToOneChatActivity.class);
        // The expected chat partner comes from the stored setting, not a fixed id, so the test
        // follows whatever the server holds.
        String supportId = store.setting("contactUs").get("supportId").getAsString();
        assertEquals(supportId, chat.getStringExtra("userId"));
        assertEquals("Support Team", chat.getStringExtra("name"));
    }
}
