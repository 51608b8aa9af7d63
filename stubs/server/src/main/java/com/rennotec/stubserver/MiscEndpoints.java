/*
 * Part of the stand-in for the app's REST backend: the player's location updates (sent by the
 * LocationUpdater worker), stored on the account as "lat"/"lng"; survey answers and surveys set
 * aside (for the surveys of the "surveys" collection); quiz answers (for the "quiz" posts of the
 * feed); the device's push token; advertisement views and clicks, and opened admin pushes
 * (clickBroadcast, in "adEvents" under the push's broadcastId); the promo codes of the older
 * promo pages.
 *
 * The surveys (records of "surveys" in the shape of pojo SurveyResponse, which the older discover
 * page offers), a quiz and a survey post of the feed are seeded once, at start (seedSurveys).
 *
 * The advertisements placed in the app's lists are records of the collection "ads" (seedAd):
 * each names the list it belongs to ("placement", e.g. "discover", "feed") and is answered in
 * the app's AdvertisementResponse shape by ads(); views and clicks go to "adEvents" under its id.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class MiscEndpoints {

    private final Store store;

    public MiscEndpoints(Store store) {
        this.store = store;
        seedAds(store);
        seedSurveys(store);
    }

    /** The editors' survey for the players, a quiz and a survey post of the feed, once. */
    static void seedSurveys(Store store) {
        Map<String, JsonObject> surveys = store.collection("surveys");
        synchronized (surveys) {
            if (!surveys.isEmpty()) return;
            JsonObject s = new JsonObject();
            String id = store.newId();
            s.addProperty("_id", id);
            s.addProperty("name", "Help us plan your games");
            JsonArray questions = new JsonArray();
            JsonObject often = question(store, "choices", "How often do you play football?");
            JsonArray answers = new JsonArray();
            for (String choice : new String[]{"Every week", "Every month", "Now and then"}) {
                JsonObject a = new JsonObject();
                a.addProperty("_id", store.newId());
                a.add("name", text(choice));
                answers.add(a);
            }
            often.add("answers", answers);
            questions.add(often);
            questions.add(question(store, "short", "Which pitch do you play on most?"));
            s.add("questions", questions);
            surveys.put(id, s);
        }
        seedQuiz(store, "Which country hosted the 2022 World Cup?", "Qatar", "Brazil", "Japan");
        seedFeedSurvey(store, "Which day suits you for a game?", "Thursday", "Friday", "Saturday");
    }

    private static JsonObject question(Store store, String type, String name) {
        JsonObject q = new JsonObject();
        q.addProperty("_id", store.newId());
        q.addProperty("type", type);
        q.add("name", text(name));
        q.addProperty("optional", false);
        return q;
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
        router.put("player/clickBroadcast", this::broadcastClick);
        router.get("player/getPromoCode", this::promoCodes);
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
     * GET player/getPromoCode (pojo PromoCode / PromoCodeData): the field promo codes (the setting
     * "fieldPromos", code -> percent off, which player/applyPromo takes at every field), one page
     * per code and field. The codes carry no dates: they run for the calendar year.
     */
    Reply promoCodes(Request req) {
        store.requireAccount(req);
        java.util.Calendar year = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        year.set(year.get(java.util.Calendar.YEAR), java.util.Calendar.JANUARY, 1, 0, 0, 0);
        year.set(java.util.Calendar.MILLISECOND, 0);
        long start = year.getTimeInMillis();
        year.add(java.util.Calendar.YEAR, 1);
        long end = year.getTimeInMillis() - 1;
        JsonArray data = new JsonArray();
        java.util.List<JsonObject> fields;
        synchronized (store.collection("fields")) {
            fields = new java.util.ArrayList<>(store.collection("fields").values());
        }
        for (Map.Entry<String, JsonElement> code : store.setting("fieldPromos").deepCopy().entrySet()) {
            for (JsonObject f : fields) {
                JsonObject c = new JsonObject();
                c.addProperty("_id", code.getKey() + ":" + f.get("_id").getAsString());
                c.addProperty("promoCode", code.getKey());
                c.addProperty("discountAmount", code.getValue().getAsInt());
                c.addProperty("promoType", "PERCENT");
                c.addProperty("description", code.getValue().getAsInt() + "% off a booking at " + f.get("name").getAsString());
                JsonObject field = new JsonObject();
                field.add("_id", f.get("_id"));
                field.add("name", f.get("name"));
                c.add("fieldId", field);
                c.addProperty("startDate", String.valueOf(start));
                c.addProperty("endDate", String.valueOf(end));
                c.addProperty("premium", false);
                data.add(c);
            }
        }
        return Reply.ok("Promo codes", data);
    }

    /** The advertisers' ads of the discover page and of the feeds, and the premium banner, once. */
    static void seedAds(Store store) {
        synchronized (store) {
            if (!store.collection("ads").isEmpty()) return;
            seedAd(store, "discover", "Boots for every pitch", "Kick Co", "https://kick.example/boots", 1, 0x0B3D2E, 0xF4D03F);
            seedAd(store, "discover", "Train with the pros", "Pro Drills", "https://drills.example/camp", 1, 0x17202A, 0xC0392B);
            seedAd(store, "feed", "Match balls, half price", "Ball Hub", "https://ballhub.example/sale", 5, 0x4A235A, 0xF5B041);
            JsonObject banner = new JsonObject();
            banner.addProperty("_id", "gplus");
            banner.addProperty("placement", "gplus");
            banner.addProperty("image", "media/ads/gplus.png");
            banner.addProperty("aspectRatio", 0.4f);
            store.putMedia("ads/gplus.png", "image/png", () -> Images.png(400, 160, 0x0B3D2E, 0x1E8449, 0xF4D03F));
            store.collection("ads").put("gplus", banner);
        }
    }

    /**
     * An advertisement of a list (AdvertisementResponse shape, adType "feed"): one picture, the
     * advertiser and its link; position is its 1-based slot in a page of ten.
     */
    public static JsonObject seedAd(Store store, String placement, String title, String owner, String url, int position,
                                    int colour, int accent) {
        String id = store.newId();
        JsonObject ad = new JsonObject();
        ad.addProperty("_id", id);
        ad.addProperty("placement", placement);
        ad.addProperty("adType", "feed");
        ad.addProperty("title", title);
        ad.addProperty("titleAr", title);
        ad.addProperty("description", owner + " on the app: tap to see more");
        ad.addProperty("descriptionAr", owner);
        ad.addProperty("owner", owner);
        ad.addProperty("url", url);
        ad.addProperty("buttonText", "Learn more");
        ad.addProperty("position", position);
        store.putMedia("ads/" + id + ".png", "image/png", () -> Images.png(400, 240, colour, 0x5D6D7E, accent));
        store.putMedia("ads/" + id + "-logo.png", "image/png", () -> Images.png(64, 64, accent, accent, colour));
        JsonObject picture = new JsonObject();
        picture.addProperty("_id", store.newId());
        picture.addProperty("original", "media/ads/" + id + ".png");
        picture.addProperty("thumbnail", "media/ads/" + id + ".png");
        picture.addProperty("mediaType", "image");
        picture.addProperty("ratio", 0.6f);
        JsonArray media = new JsonArray();
        media.add(picture);
        ad.add("media", media);
        JsonObject logo = new JsonObject();
        logo.addProperty("original", "media/ads/" + id + "-logo.png");
        logo.addProperty("thumbnail", "media/ads/" + id + "-logo.png");
        ad.add("ownerImage", logo);
        store.collection("ads").put(id, ad);
        return ad;
    }

    /** The ads of one list as the app reads them (absolute media links), oldest first. */
    public static java.util.List<JsonObject> ads(Store store, String placement, Request req) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        java.util.List<JsonObject> all;
        synchronized (store.collection("ads")) {
            all = new java.util.ArrayList<>(store.collection("ads").values());
        }
        for (JsonObject ad : all) {
            if (!placement.equals(ad.has("placement") ? ad.get("placement").getAsString() : null)) continue;
            JsonObject a = ad.deepCopy();
            for (JsonElement m : a.getAsJsonArray("media")) req.absoluteMedia(m.getAsJsonObject());
            req.absoluteMedia(a.getAsJsonObject("ownerImage"));
            list.add(a);
        }
        return list;
    }

    /** Records that the player was shown the ad; answers the view's id, which a click sends back. */
    public static String view(Store store, String adId, Store.Account me) {
        return event(store, adId, "views", me.id, store.newId());
    }

    /** Whether the player has tapped the premium banner ("banner" in "adEvents"). */
    public static boolean bannerClicked(Store store, Store.Account me) {
        Map<String, JsonObject> all = store.collection("adEvents");
        synchronized (all) {
            JsonObject banner = all.get("banner");
            if (banner == null || !banner.has("bannerClicks")) return false;
            for (JsonElement e : banner.getAsJsonArray("bannerClicks")) {
                if (me.id.equals(e.getAsJsonObject().get("userId").getAsString())) return true;
            }
            return false;
        }
    }

    /** Records one event of a player on an ad; answers its viewId. */
    private static String event(Store store, String adId, String kind, String userId, String viewId) {
        Map<String, JsonObject> all = store.collection("adEvents");
        synchronized (all) {
            JsonObject ad = all.computeIfAbsent(adId, k -> new JsonObject());
            if (!ad.has(kind)) ad.add(kind, new JsonArray());
            JsonObject e = new JsonObject();
            e.addProperty("userId", userId);
            e.addProperty("viewId", viewId);
            ad.getAsJsonArray(kind).add(e);
            return viewId;
        }
    }

    /**
     * PUT player/clickAdvertisement (adId, viewId) | viewAdvertisement (adId) | clickBanner: counts
     * the player's event in "adEvents" under the ad id ("banner" for the banner); 400 without adId.
     * A view answers data.viewId, the id that the app sends back with a click on that view.
     */
    Reply adEvent(Request req, String kind) {
        Store.Account me = store.requireAccount(req);
        String adId = "bannerClicks".equals(kind) ? "banner" : req.require("Advertisement", "adId");
        String viewId = event(store, adId, kind, me.id, "views".equals(kind) ? store.newId() : req.trimmed("viewId"));
        if (!"views".equals(kind)) return Reply.ok("Recorded");
        JsonObject data = new JsonObject();
        data.addProperty("viewId", viewId);
        return Reply.ok("Recorded", data);
    }

    /** PUT player/clickBroadcast (broadcastId): a player opened an admin push; counted in "adEvents" under its id. */
    Reply broadcastClick(Request req) {
        Store.Account me = store.requireAccount(req);
        event(store, req.require("Broadcast", "broadcastId"), "broadcastClicks", me.id, null);
        return Reply.ok("Recorded");
    }

    /**
     * POST player/surveySubmit (JSON surveyId, submits[]): stores the answers in "surveySubmits",
     * one set a player and survey (a later submit carries every answer so far, so it replaces the
     * earlier); answers sent without a known survey id (SurveyActivity's multiple-choice step) count
     * for the survey of "surveys" that asks their question; 404 for a survey neither in the "surveys"
     * collection nor a survey post of the feed, 400 without answers.
     */
    Reply surveySubmit(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        String surveyId = body.has("surveyId") ? body.get("surveyId").getAsString() : null;
        JsonObject post = surveyId == null ? null : store.collection("feeds").get(surveyId);
        boolean inFeed = post != null && post.has("question");
        JsonArray submits = body.has("submits") ? body.getAsJsonArray("submits") : new JsonArray();
        if (!inFeed && (surveyId == null || store.collection("surveys").get(surveyId) == null)) surveyId = surveyAsking(submits);
        if (surveyId == null) throw ApiException.notFound("Survey not found");
        if (submits.size() == 0) throw ApiException.badRequest("Please answer at least one question");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("surveyId", surveyId);
        r.add("submits", submits);
        store.collection("surveySubmits").put(me.id + ">" + surveyId, r);
        return Reply.ok("Survey submitted");
    }

    /** The id of the survey of "surveys" that asks one of these answers' questions (questionId); null when none does. */
    private String surveyAsking(JsonArray submits) {
        Map<String, JsonObject> surveys = store.collection("surveys");
        synchronized (surveys) {
            for (JsonObject s : surveys.values()) {
                for (JsonElement q : s.getAsJsonArray("questions")) {
                    for (JsonElement a : submits) {
                        if (a.isJsonObject() && q.getAsJsonObject().get("_id").equals(a.getAsJsonObject().get("questionId"))) return s.get("_id").getAsString();
                    }
                }
            }
        }
        return null;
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
