package com.rennotec.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rennotec.R;
import com.rennotec.pojo.QuestionsItem;
import com.rennotec.pojo.survey.NameData;
import com.rennotec.pojo.survey.SurveyResponse;
import com.rennotec.stubserver.Store;
import com.rennotec.testing.AppHarness;
import com.rennotec.ui.survey.SurveyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** Job 55: a survey's answer typed on its question screen reaches the server and the survey closes on a thank-you. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @Test
    public void shortAnswerIsSubmitted() {
        AppHarness.server();
        Store.Account me = AppHarness.signIn("Sally Survey");
        JsonObject survey = new JsonObject();
        survey.addProperty("_id", "sv-1");
        AppHarness.server().store().collection("surveys").put("sv-1", survey);
        QuestionsItem q = new QuestionsItem();
        q._id = "q-1";
        q.type = "short";
        q.name = new NameData();
        q.name.en = "Best position?";
        SurveyActivity a = Robolectric.buildActivity(SurveyActivity.class, SurveyActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), new SurveyResponse("sv-1", "Pitch survey", Collections.singletonList(q)), false, false, false)).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(AppHarness.dump(root).contains("Best position?"));

        ((EditText) a.findViewById(R.id.etAddress)).setText("Striker");
        a.findViewById(R.id.cvNext).performClick();
        Map<String, JsonObject> submits = AppHarness.server().store().collection("surveySubmits");
        assertTrue(AppHarness.pumpUntil(() -> a.findViewById(R.id.rlMain).getVisibility() == View.GONE, 5000));
        JsonObject sent = submits.values().iterator().next();
        assertEquals(me.id, sent.get("userId").getAsString());
        assertEquals("Striker", sent.getAsJsonArray("submits").get(0).getAsJsonObject().get("answer").getAsString());
    }
}
