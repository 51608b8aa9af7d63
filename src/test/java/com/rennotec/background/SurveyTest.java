/*
 * Walks the older HomeActivity flow. After signing in, tap sends a real down and up touch pair to
 * the discover tab, and the test drains started intents until one targets SurveyActivity. That
 * intent launches the survey: its first screen offers choices found by choice, and its second
 * takes typed text. Each Next click is followed by checks on the stub store's surveySubmits and on
 * the layout, ending when rlMain is hidden.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.activity.HomeActivity;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.survey.SurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old discover page opens the survey the player has not answered; its answers, picked and
 * typed on its question screens, reach the server and the survey closes on a thank-you.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    private static void tap(View v) {
        // Both events share the down time t, and the up is stamped 50 ms later, well short of a
        // long press. The point 5,5 falls inside any view larger than five pixels.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The option card that shows this choice. */
    private static View choice(View root, String text) {
        // contentEquals compares against the CharSequence itself, so the label matches even when
        // its text is not a String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getId() == R.id.tvChoice) {
            // findViewById on an ancestor searches that ancestor's whole subtree, including the
            // ancestor itself, so the nearest ancestor that contains a cvOption gives the card. If
            // none does, this branch yields null, and the outer search moves on to the next
            // sibling.
            for (View v = root; v.getParent() instanceof View; v = (View) v.getParent()) {
                View option = v.findViewById(R.id.cvOption);
                if (option != null) return option;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = choice(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theDiscoverPageOpensTheSurveyAndItsAnswersAreStored() {
        AppHarness.server();
        Store.Account me = AppHarness.signIn("Sally Survey");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.pump(500);
        tap(home.findViewById(R.id.lytDiscover)); // the discover tab takes single taps
        // A one-element array lets the lambda pass the found intent out, since a local captured by
        // a lambda cannot be reassigned.
        Intent[] offered = new Intent[1];
        assertTrue(AppHarness.pumpUntil(() -> {
            // Each poll drains every intent started so far and keeps the last one that targets
            // SurveyActivity. Intents with no component are skipped.
            for (Intent i = AppHarness.nextStarted(home); i != null; i = AppHarness.nextStarted(home)) {
                if (i.getComponent() != null && SurveyActivity.class.getName().equals(i.getComponent().getClassName())) offered[0] = i;
            }
            return offered[0] != null;
        }, 8000));

        // The survey is built from the offered intent, so whatever extras home put on it reach the
        // survey screen.
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, offered[0]).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(AppHarness.pumpUntil(() -> choice(root, "Every week") != null, 5000));
        assertTrue(AppHarness.dump(root).contains("How often do you play football?"));
        choice(root, "Every week").performClick();
        a.findViewById(R.id.cvNext).performClick();
        // the multiple-choice step sends its answer at once, without the survey's id
        String surveyId = AppHarness.server().store().collection("surveys").keySet().iterator().next();
        assertTrue(AppHarness.pumpUntil(() -> AppHarness.server().store().collection("surveySubmits").values().stream()
                .anyMatch(s -> surveyId.equals(s.get("surveyId").getAsString())), 5000));
        // etAddress exists only once the next question screen is shown, so this wait also proves
        // that Next moved on.
        assertTrue(AppHarness.pumpUntil(() -> a.findViewById(R.id.etAddress) != null, 5000));
        ((EditText) a.findViewById(R.id.etAddress)).setText("Corniche Arena");
        a.findViewById(R.id.cvNext).performClick();
        // Hiding rlMain is taken as the survey closing on its thank-you.
        assertTrue(AppHarness.pumpUntil(() -> a.findViewById(R.id.rlMain).getVisibility() == View.GONE, 5000));

        // The submission for this survey must hold the picked choice, then the typed text, in its
        // submits array.
        JsonObject sent = AppHarness.server().store().collection("surveySubmits").values().stream()
                .filter(s -> surveyId.equals(s.get("surveyId").getAsString())).findFirst().get();
        assertEquals(me.id, sent.get("userId").getAsString());
        JsonArray answers = sent.getAsJsonArray("submits");
        assertEquals("Every week", answers.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("Corniche Arena", answers.get(1).getAsJsonObject().get("answer").getAsString());
    }
}
