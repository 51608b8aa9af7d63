/*
 * Part of the stand-in for the app's REST backend: the player's location updates (sent by the
 * LocationUpdater worker), stored on the account as "lat"/"lng"; survey answers and surveys set
 * aside (for the surveys of the "surveys" collection).
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    }

    /**
     * POST player/surveySubmit (JSON surveyId, submits[]): stores the answers in "surveySubmits";
     * 404 for a survey not in the "surveys" collection, 400 without answers.
     */
    Reply surveySubmit(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        String surveyId = body.has("surveyId") ? body.get("surveyId").getAsString() : null;
        if (surveyId == null || store.collection("surveys").get(surveyId) == null) throw ApiException.notFound("Survey not found");
        JsonArray submits = body.has("submits") ? body.getAsJsonArray("submits") : new JsonArray();
        if (submits.size() == 0) throw ApiException.badRequest("Please answer at least one question");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("surveyId", surveyId);
        r.add("submits", submits);
        store.collection("surveySubmits").put(store.newId(), r);
        return Reply.ok("Survey submitted");
    }

    /** POST player/closeSurvey / dontShowSurvey (form surveyId): records that the account set it aside. */
    Reply hideSurvey(Request req, String how) {
        Store.Account me = store.requireAccount(req);
        String surveyId = req.require("surveyId", "surveyId");
        if (store.collection("surveys").get(surveyId) == null) throw ApiException.notFound("Survey not found");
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
