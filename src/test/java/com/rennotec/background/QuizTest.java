/*
 * Seeds a quiz or a survey into the stub server's store, opens HomeNewActivity on its feed tab,
 * and finds answer rows by walking the view tree for a tvChoice label with the given text. Clicks
 * on those rows are then checked against two things: the store's quizSubmits and surveySubmits
 * collections, and the tick, cross and finish views. Each check searches the same root view again,
 * so it finds whatever view shows the choice at that moment.
 */
package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.stubserver.MiscEndpoints;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.home.HomeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A quiz in the feed takes the player's answers, a wrong one is marked and a right one ends it;
 * a survey in the feed takes the chosen answer and shows its finish.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** The quiz row (or survey option) that shows this choice. */
    private static View row(View root, String choice) {
        // Only a TextView with id tvChoice whose text equals the choice counts, so a question or
        // another label with the same text is skipped.
        if (root instanceof TextView && choice.equals(((TextView) root).getText().toString()) && root.getId() == R.id.tvChoice) {
            // If the label's parent holds a cvOption card, that card is returned. Otherwise the
            // parent itself is the row.
            View option = ((View) root.getParent()).findViewById(R.id.cvOption);
            if (option != null) return option;
            return (View) root.getParent();
        }
        // The search goes depth-first through children in order, so the first match in layout
        // order wins. null means the choice is not on screen yet.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), choice);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits with the looper's clock moving, as the feed pages are laid out on posted and delayed steps. */
    private static boolean waitFor(BooleanSupplier condition) {
        // Waits at most 8000 ms of looper time. A false result means the condition never held, and
        // the caller's assertion fails.
        return AppHarness.runClockUntil(condition, 8000);
    }

    /** The home shell on its feed, once the newest post shows this choice. */
    private static View feedShowing(String choice) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeNewActivity.class).putExtra("changeBottomTabForFeed", true);
        View root = Robolectric.buildActivity(HomeNewActivity.class, i).setup().get().getWindow().getDecorView();
        // The dump of the whole tree is the failure message, showing what the feed held if the
        // choice never appeared.
        assertTrue(AppHarness.dump(root), waitFor(() -> row(root, choice) != null));
        return root;
    }

    @Test
    public void wrongAnswerIsMarkedThenRightAnswerEndsTheQuiz() {
        Store store = AppHarness.server().store();
        JsonObject quiz = MiscEndpoints.seedQuiz(store, "Who won the 2010 final?", "Spain", "Netherlands", "Germany");
        Store.Account me = AppHarness.signIn("Quinn Quiz");
        View root = feedShowing("Germany");
        assertTrue(AppHarness.dump(root).contains("Who won the 2010 final?"));
        // The map is read again after each click, so the counts below rely on it showing
        // submissions made after this line.
        Map<String, JsonObject> submits = store.collection("quizSubmits");

        row(root, "Germany").performClick();
        // The row is looked up again inside the condition, so the wait checks the view that shows
        // Germany at that moment.
        assertTrue(waitFor(() -> row(root, "Germany").findViewById(R.id.imgCross).getVisibility() == View.VISIBLE));
        // One wrong answer gives one submission, and it carries the signed-in player's id.
        assertEquals(1, submits.size());
        assertEquals(me.id, submits.values().iterator().next().get("userId").getAsString());

        row(root, "Spain").performClick();
        assertTrue(waitFor(() -> row(root, "Spain").findViewById(R.id.imgTick).getVisibility() == View.VISIBLE));
        // The match checks quizId as well as isCorrect, so a correct submission for some other
        // quiz would not count.
        assertTrue(submits.values().stream().anyMatch(s -> s.get("isCorrect").getAsBoolean()
                && s.get("quizId").getAsString().equals(quiz.get("_id").getAsString())));
        // the quiz is over: no choice takes another answer
        row(root, "Netherlands").performClick();
        // This is a fixed 500 ms pump rather than a wait, because nothing should happen: any
        // request gets time to run, and the count must still be 2.
        AppHarness.pump(500);
        assertEquals(2, submits.size());
    }

    @Test
    public void surveyInTheFeedTakesTheChosenAnswer() {
        Store store = AppHarness.server().store();
        JsonObject survey = MiscEndpoints.seedFeedSurvey(store, "Best time to play?", "Morning", "Evening");
        Store.Account me = AppHarness.signIn("Sue Feed");
        View root = feedShowing("Evening");
        assertTrue(AppHarness.dump(root).contains("Best time to play?"));

        View option = row(root, "Evening");
        option.performClick();
        // Climbs from the option through its parents until a view holds layoutFinish, the page
        // that also has tvSubmit. It throws if no ancestor has one.
        View page = option;
        while (page.findViewById(R.id.layoutFinish) == null) page = (View) page.getParent();
        page.findViewById(R.id.tvSubmit).performClick();
        View finish = page.findViewById(R.id.layoutFinish);
        // finish is captured once, so the wait checks that same view becoming VISIBLE.
        assertTrue(waitFor(() -> finish.getVisibility() == View.VISIBLE));
        JsonObject sent = store.collection("surveySubmits").values().stream()
                .filter(s -> s.get("surveyId").getAsString().equals(survey.get("_id").getAsString())).findFirst().get();
        assertEquals(me.id, sent.get("userId").getAsString());
        // The chosen answer is expected as the first entry of the submission's submits array.
        assertEquals("Evening", sent.getAsJsonArray("submits").get(0).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void surveyWithoutAPictureStillShowsItsQuestion() {
        Store store = AppHarness.server().store();
        JsonObject survey = MiscEndpoints.seedFeedSurvey(store, "Which boots do you wear?", "Studs", "Turf");
        // Setting activityImage to an empty array on the seeded object makes the survey carry no
        // picture, and the question text must still show.
        survey.add("activityImage", new JsonArray());
        AppHarness.signIn("Pia Plain");
        View root = feedShowing("Turf");
        assertTrue(AppHarness.dump(root).contains("Which boots do you wear?"));
    }
}
