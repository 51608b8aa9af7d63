/*
 * Part of the stand-in for the app's REST backend: the defaults a real backend would hold before
 * any player signs up — the app-version table, how one-time codes are sent, the splash screen's
 * sponsors and banners, and the country/city lists. Kept small; all seeds live here.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Seed {

    private Seed() {
    }

    public static void fill(Store store) {
        appVersions(store);
        sms(store);
        splash(store);
        sponsors(store);
        places(store);
    }

    /** Current and minimum supported app versions per platform (player/versionCheck). */
    static void appVersions(Store store) {
        version(store, "ANDROID", "5.31", "5.0");
        version(store, "IOS", "5.31", "5.0");
    }

    public static void version(Store store, String deviceType, String current, String minimum) {
        JsonObject v = store.setting("appVersion." + deviceType);
        v.addProperty("current", current);
        v.addProperty("minimum", minimum);
    }

    /**
     * Who sends sign-in codes: dial codes counted as home market, and the sender for numbers
     * inside ("saudi") and outside it ("outsideSaudi"): "server" (this backend) or "firebase".
     */
    static void sms(Store store) {
        JsonObject sms = store.setting("sms");
        JsonArray home = new JsonArray();
        home.add("+966");
        sms.add("saudiCountries", home);
        sms.addProperty("saudi", "server");
        sms.addProperty("outsideSaudi", "server");
    }

    /** The splash screen settings (player/sponsorslistV2) and the media they point at. */
    static void splash(Store store) {
        JsonObject s = store.setting("splash");
        s.addProperty("androidSplash", "media/splash/android_splash.mp4");
        s.addProperty("aspectRatio", 1.6f);
        s.addProperty("showAchievement", true);
        s.addProperty("showLiveStream", true);
        s.addProperty("sponsorTitleEn", "Official partners");
        s.addProperty("sponsorTitleAr", "الشركاء الرسميون");
        s.addProperty("adjustSponserHeight", false);
        JsonArray banners = new JsonArray();
        int[][] colours = {{0x0B3D2E, 0x1E8449, 0xF4D03F}, {0x17202A, 0x2E86C1, 0xFDFEFE}, {0x4A235A, 0xC0392B, 0xF5B041}};
        for (int i = 0; i < colours.length; i++) {
            int[] c = colours[i];
            for (String lang : new String[]{"en", "ar", "es"}) {
                store.putMedia("banners/" + lang + "/onboarding_" + (i + 1) + ".png", "image/png",
                        () -> Images.png(360, 640, c[0], c[1], c[2]));
            }
            banners.add("media/banners/en/onboarding_" + (i + 1) + ".png");
        }
        s.add("banners", banners);
        store.putMedia("splash/android_splash.mp4", "video/mp4", () -> Images.emptyMovie(3000));
    }

    /**
     * Sponsors shown on the splash screen. "challenge" false = main sponsor row, true = the
     * federation row; "timezones" limits a sponsor to devices in those zones (empty = all).
     */
    static void sponsors(Store store) {
        sponsor(store, "Green Pitch Sports", false, new String[0], 0x145A32, 0x58D68D);
        sponsor(store, "Falcon Drinks", false, new String[]{"Asia/Riyadh", "Asia/Dubai", "Asia/Kuwait"}, 0x7B241C, 0xF1948A);
        sponsor(store, "Football Federation", true, new String[0], 0x1B2631, 0x5DADE2);
    }

    public static JsonObject sponsor(Store store, String name, boolean challenge, String[] timezones, int dark, int light) {
        String slug = name.toLowerCase().replaceAll("[^a-z0-9]+", "_");
        store.putMedia("sponsors/" + slug + ".png", "image/png", () -> Images.png(400, 200, light, light, dark));
        store.putMedia("sponsors/" + slug + "_thumb.png", "image/png", () -> Images.png(200, 100, light, light, dark));
        JsonObject o = new JsonObject();
        o.addProperty("_id", store.newId());
        o.addProperty("name", name);
        o.addProperty("challenge", challenge);
        JsonObject image = new JsonObject();
        image.addProperty("original", "media/sponsors/" + slug + ".png");
        image.addProperty("thumbnail", "media/sponsors/" + slug + "_thumb.png");
        o.add("sponsorsImage", image);
        JsonArray apps = new JsonArray();
        apps.add("1");
        o.add("apps", apps);
        JsonArray zones = new JsonArray();
        for (String z : timezones) zones.add(z);
        o.add("timezones", zones);
        store.sponsors().add(o);
        return o;
    }

    /** Riyadh and Jeddah, the cities whose ids the app's remote config defaults name for Elite games. */
    public static final String RIYADH = "000000000000000000000101", JEDDAH = "000000000000000000000102";

    /** Countries (code = ISO name code, as the app's country picker gives) and their cities. */
    static void places(Store store) {
        java.util.List<JsonObject> sa = store.cities(country(store, "SA", "Saudi Arabia", "السعودية",
                "Riyadh", "الرياض", "Jeddah", "جدة", "Dammam", "الدمام").get("_id").getAsString());
        sa.get(0).addProperty("_id", RIYADH);
        sa.get(1).addProperty("_id", JEDDAH);
        country(store, "AE", "United Arab Emirates", "الإمارات",
                "Dubai", "دبي", "Abu Dhabi", "أبوظبي");
        country(store, "KW", "Kuwait", "الكويت",
                "Kuwait City", "مدينة الكويت");
        country(store, "EG", "Egypt", "مصر",
                "Cairo", "القاهرة", "Alexandria", "الإسكندرية");
        country(store, "ES", "Spain", "إسبانيا",
                "Madrid", "مدريد", "Barcelona", "برشلونة");
        country(store, "IN", "India", "الهند",
                "Mumbai", "مومباي", "Delhi", "دلهي");
    }

    /** Adds a country and its cities given as English/Arabic name pairs. */
    public static JsonObject country(Store store, String code, String en, String ar, String... cityNames) {
        JsonObject c = new JsonObject();
        String id = store.newId();
        c.addProperty("_id", id);
        c.addProperty("code", code);
        c.addProperty("en", en);
        c.addProperty("ar", ar);
        store.countries().add(c);
        for (int i = 0; i + 1 < cityNames.length; i += 2) {
            JsonObject city = new JsonObject();
            city.addProperty("_id", store.newId());
            city.addProperty("en", cityNames[i]);
            city.addProperty("ar", cityNames[i + 1]);
            city.addProperty("countryId", id);
            store.cities(id).add(city);
        }
        return c;
    }
}
