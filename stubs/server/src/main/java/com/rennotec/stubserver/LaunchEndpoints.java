/*
 * Part of the stand-in for the app's REST backend: what the splash screen asks at launch
 * (SplashScreenNewActivity): the version check (apiCheckVersion -> pojo VersionMain/AddsData)
 * and the sponsors list (getSponserListV2 -> pojo SplashPojo/SponsorsDataResponse/SplashDatum).
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public final class LaunchEndpoints {

    /** AddsData.appVersion: 0 = up to date, 1 = an update is offered, 2 = update required. */
    public static final int UP_TO_DATE = 0;
    public static final int OPTIONAL_UPDATE = 1;
    public static final int FORCED_UPDATE = 2;

    private final Store store;

    public LaunchEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("player/versionCheck", this::versionCheck);
        router.get("player/sponsorslistV2", this::sponsorsList);
    }

    /** GET player/versionCheck?appType=1&version=5.31&deviceType=ANDROID */
    Reply versionCheck(Request req) {
        String version = req.require("version", "version");
        String deviceType = req.trimmed("deviceType");
        deviceType = deviceType == null ? "ANDROID" : deviceType.toUpperCase(Locale.ROOT);
        JsonObject table = store.setting("appVersion." + deviceType);
        if (!table.has("current")) throw ApiException.badRequest("Unknown device type " + deviceType);
        if (!version.matches("\\d+(\\.\\d+)*.*")) throw ApiException.badRequest("Invalid version " + version);

        String current = table.get("current").getAsString();
        String minimum = table.has("minimum") ? table.get("minimum").getAsString() : current;
        int state;
        String message;
        if (compareVersions(version, minimum) < 0) {
            state = FORCED_UPDATE;
            message = "Version " + version + " is no longer supported; please update to " + current;
        } else if (compareVersions(version, current) < 0) {
            state = OPTIONAL_UPDATE;
            message = "Version " + current + " is available";
        } else {
            state = UP_TO_DATE;
            message = "The app is up to date";
        }

        JsonObject data = new JsonObject();
        data.addProperty("appVersion", state);
        JsonObject sms = store.setting("sms");
        for (String key : new String[]{"saudiCountries", "saudi", "outsideSaudi"}) {
            if (sms.has(key)) data.add(key, sms.get(key).deepCopy());
        }
        return Reply.ok(message, data);
    }

    /** Numeric comparison of dotted versions: "5.31" > "5.4", "5.31" == "5.31.0". */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.].*$", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.].*$", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /**
     * GET player/sponsorslistV2?app=1&locale=Asia/Riyadh — the splash settings and the sponsors
     * meant for this app and for the device's time zone (sent as locale); media paths become
     * absolute URLs on this server.
     */
    Reply sponsorsList(Request req) {
        String app = req.trimmed("app");
        String zone = req.trimmed("locale");
        JsonObject splash = store.setting("splash");

        JsonObject data = new JsonObject();
        data.addProperty("aspectRatio", number(splash, "aspectRatio"));
        data.addProperty("showAchievement", flag(splash, "showAchievement"));
        data.addProperty("showLiveStream", flag(splash, "showLiveStream"));
        data.addProperty("androidSplash", req.absoluteUrl(text(splash, "androidSplash")));
        data.addProperty("sponsorTitleEn", text(splash, "sponsorTitleEn"));
        data.addProperty("sponsorTitleAr", text(splash, "sponsorTitleAr"));
        data.addProperty("adjustSponserHeight", flag(splash, "adjustSponserHeight"));

        JsonArray sponsors = new JsonArray();
        synchronized (store) {
            for (JsonObject s : store.sponsors()) {
                if (app != null && s.has("apps") && !contains(s.getAsJsonArray("apps"), app)) continue;
                JsonArray zones = s.has("timezones") ? s.getAsJsonArray("timezones") : new JsonArray();
                if (zones.size() > 0 && (zone == null || !contains(zones, zone))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("_id", text(s, "_id"));
                out.addProperty("name", text(s, "name"));
                out.addProperty("challenge", flag(s, "challenge"));
                JsonObject image = s.has("sponsorsImage") ? s.getAsJsonObject("sponsorsImage") : new JsonObject();
                JsonObject img = new JsonObject();
                img.addProperty("original", req.absoluteUrl(text(image, "original")));
                img.addProperty("thumbnail", req.absoluteUrl(text(image, "thumbnail")));
                out.add("sponsorsImage", img);
                sponsors.add(out);
            }
        }
        data.add("sponsors", sponsors);

        JsonArray banners = new JsonArray();
        if (splash.has("banners")) {
            for (JsonElement b : splash.getAsJsonArray("banners")) banners.add(req.absoluteUrl(b.getAsString()));
        }
        data.add("banners", banners);
        return Reply.ok(sponsors.size() + " sponsors", data);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static float number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsFloat() : 0f;
    }
}
