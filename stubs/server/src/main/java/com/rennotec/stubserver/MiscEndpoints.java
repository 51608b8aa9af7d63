/*
 * Part of the stand-in for the app's REST backend: the player's location updates (sent by the
 * LocationUpdater worker), stored on the account as "lat"/"lng"; survey answers and surveys set
 * aside (for the surveys of the "surveys" collection); quiz answers (for the "quiz" posts of the
 * feed); the device's push token; advertisement views and clicks.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class MiscEndpoints {

    private final Store store;

    public MiscEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.put("player/updateLocation", this::updateLocation);
        router.post("player/surveySubmit", this::surveySubmit);
        router.post("player/closeSurvey", req -> hideSurvey(req, "closed"));
        router.post("player/dontShowSurvey", req -> hideSurvey(req, "hidden"));
        router.post("player/quizSubmit", this::quizSubmit);
        router.post("player/accesstokenlogIn", this::deviceToken);
        router.put("player/clickAdvertisement", req -> adEvent(req, "clicks"));
        router.put("player/viewAdvertisement", req -> adEvent(req, "views"));
        router.put("player/clickBanner", req -> adEvent(req, "bannerClicks"));
    }

    /**
     * A quiz post of the feed (feedType "quiz", Feed/AnswerQuiz shape): the question and its
     * choices; the right choice's id stays on the server ("_correct").
     */
    public static JsonObject seedQuiz(Store store, String question, String correct, String... wrong) {
        JsonObject q = new JsonObject();
        String id = store.newId();
        q.addProperty("_id", id);
        q.addProperty("feedType", "quiz");
        q.addProperty("createdOn", FeedEndpoints.now());
        q.add("name", text(question));
        JsonArray answers = new JsonArray();
        for (String choice : concat(correct, wrong)) {
            JsonObject a = new JsonObject();
            a.addProperty("_id", store.newId());
            a.add("text", text(choice));
            answers.add(a);
        }
        q.add("answer", answers);
        q.addProperty("_correct", answers.get(0).getAsJsonObject().get("_id").getAsString());
        q.add("activityImage", new JsonArray());
        store.collection("feeds").put(id, q);
        return q;
    }

    /**
     * A survey post of the feed (feedType "survey"): one multiple-choice question over a picture;
     * its answers go to player/surveySubmit under the post's id.
     */
    public static JsonObject seedFeedSurvey(Store store, String question, String... choices) {
        JsonObject s = new JsonObject();
        String id = store.newId();
        s.addProperty("_id", id);
        s.addProperty("feedType", "survey");
        s.addProperty("createdOn", FeedEndpoints.now());
        JsonObject q = new JsonObject();
        q.addProperty("_id", store.newId());
        q.addProperty("type", "choices");
        q.add("name", text(question));
        JsonArray answers = new JsonArray();
        for (String choice : choices) {
            JsonObject a = new JsonObject();
            a.addProperty("_id", store.newId());
            a.add("name", text(choice));
            answers.add(a);
        }
        q.add("answers", answers);
        s.add("question", q);
        String path = "surveys/" + id + ".png";
        store.putMedia(path, "image/png", () -> Images.png(360, 640, 0x1B2631, 0x5D6D7E, 0xF4D03F));
        JsonObject picture = new JsonObject();
        picture.addProperty("original", "media/" + path);
        picture.addProperty("thumbnail", "media/" + path);
        picture.addProperty("mediaType", "Image");
        JsonArray media = new JsonArray();
        media.add(picture);
        s.add("activityImage", media);
        store.collection("feeds").put(id, s);
        return s;
    }

    private static JsonObject text(String en) {
        JsonObject t = new JsonObject();
        t.addProperty("en", en);
        t.addProperty("ar", en);
        return t;
    }

    private static String[] concat(String first, String[] rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    /**
     * POST player/quizSubmit (JSON quizId, answerId): stores the player's answer in "quizSubmits";
     * data.correct holds the answer with isCorrect (the app reads its first item on every answer),
     * and a wrong answer comes back in data.incorrect as well.
     * 404 for an unknown quiz, 400 for a choice the quiz does not have.
     */
    Reply quizSubmit(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        String quizId = body.has("quizId") && !body.get("quizId").isJsonNull() ? body.get("quizId").getAsString() : null;
        JsonObject quiz = quizId == null ? null : store.collection("feeds").get(quizId);
        if (quiz == null || !quiz.has("_correct")) throw ApiException.notFound("Quiz not found");
        String answerId = body.has("answerId") && !body.get("answerId").isJsonNull() ? body.get("answerId").getAsString() : null;
        boolean known = false;
        for (com.google.gson.JsonElement a : quiz.getAsJsonArray("answer")) {
            known |= a.getAsJsonObject().get("_id").getAsString().equals(answerId);
        }
        if (!known) throw ApiException.badRequest("Please choose one of the answers");
        boolean right = answerId.equals(quiz.get("_correct").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("quizId", quizId);
        r.addProperty("answerId", answerId);
        r.addProperty("isCorrect", right);
        store.collection("quizSubmits").put(me.id + ":" + quizId + ":" + answerId, r);
        JsonObject mark = new JsonObject();
        mark.addProperty("_id", answerId);
        mark.addProperty("isCorrect", right);
        JsonObject data = new JsonObject();
        data.add("correct", new JsonArray());
        data.add("incorrect", new JsonArray());
        data.getAsJsonArray("correct").add(mark);
        if (!right) data.getAsJsonArray("incorrect").add(mark);
        return Reply.ok(right ? "Correct answer" : "Wrong answer", data);
    }

    /** POST player/accesstokenlogIn (form deviceToken): the account's new push token; 400 when empty. */
    Reply deviceToken(Request req) {
        Store.Account me = store.requireAccount(req);
        String token = req.require("Device token", "deviceToken");
        synchronized (store) {
            me.deviceToken = token;
        }
        return Reply.ok("Device token updated");
    }

    /**
     * PUT player/clickAdvertisement (adId, viewId) | viewAdvertisement (adId) | clickBanner: counts
     * the player's event in "adEvents" under the ad id ("banner" for the banner); 400 without adId.
     * A view answers data.viewId, the id that the app sends back with a click on that view.
     */
    Reply adEvent(Request req, String kind) {
        Store.Account me = store.requireAccount(req);
        String adId = "bannerClicks".equals(kind) ? "banner" : req.require("Advertisement", "adId");
        Map<String, JsonObject> all = store.collection("adEvents");
        synchronized (all) {
            JsonObject ad = all.computeIfAbsent(adId, k -> new JsonObject());
            if (!ad.has(kind)) ad.add(kind, new JsonArray());
            JsonObject e = new JsonObject();
            e.addProperty("userId", me.id);
            e.addProperty("viewId", "views".equals(kind) ? store.newId() : req.trimmed("viewId"));
            ad.getAsJsonArray(kind).add(e);
            if (!"views".equals(kind)) return Reply.ok("Recorded");
            JsonObject data = new JsonObject();
            data.add("viewId", e.get("viewId"));
            return Reply.ok("Recorded", data);
        }
    }

    /**
     * POST player/surveySubmit (JSON surveyId, submits[]): stores the answers in "surveySubmits";
     * 404 for a survey neither in the "surveys" collection nor a survey post of the feed, 400
     * without answers.
     */
    Reply surveySubmit(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        String surveyId = body.has("surveyId") ? body.get("surveyId").getAsString() : null;
        JsonObject post = surveyId == null ? null : store.collection("feeds").get(surveyId);
        boolean inFeed = post != null && post.has("question");
        if (surveyId == null || (store.collection("surveys").get(surveyId) == null && !inFeed)) throw ApiException.notFound("Survey not found");
        JsonArray submits = body.has("submits") ? body.getAsJsonArray("submits") : new JsonArray();
        if (submits.size() == 0) throw ApiException.badRequest("Please answer at least one question");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("surveyId", surveyId);
        r.add("submits", submits);
        store.collection("surveySubmits").put(store.newId(), r);
        return Reply.ok("Survey submitted");
    }

    /**
     * POST player/closeSurvey / dontShowSurvey (form surveyId, or the id of a quiz or survey post):
     * records that the account set it aside.
     */
    Reply hideSurvey(Request req, String how) {
        Store.Account me = store.requireAccount(req);
        String surveyId = req.require("surveyId", "surveyId");
        // The quiz and survey posts of the feed send their post's id here.
        if (store.collection("surveys").get(surveyId) == null && store.collection("feeds").get(surveyId) == null) {
            throw ApiException.notFound("Survey not found");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("surveyId", surveyId);
        r.addProperty("how", how);
        store.collection("surveyHidden").put(me.id + ":" + surveyId, r);
        return Reply.ok("Survey " + how);
    }

    /** PUT player/updateLocation (form lat, lng): 400 unless both are numbers in range. */
    Reply updateLocation(Request req) {
        Store.Account me = store.requireAccount(req);
        double lat = number(req.trimmed("lat"), 90);
        double lng = number(req.trimmed("lng"), 180);
        synchronized (store) {
            me.profile.addProperty("lat", lat);
            me.profile.addProperty("lng", lng);
        }
        return Reply.ok("Location updated");
    }

    private static double number(String s, double limit) {
        try {
            double v = Double.parseDouble(s);
            if (Math.abs(v) <= limit) return v;
        } catch (RuntimeException ignored) {
        }
        throw ApiException.badRequest("Invalid location");
    }
}
