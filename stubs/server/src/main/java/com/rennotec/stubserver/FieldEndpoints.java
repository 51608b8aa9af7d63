/*
 * Part of the stand-in for the app's REST backend: fields and their bookings (free slots, search,
 * details, reviews, likes, order summary, promo codes, booking, my bookings, cancelling, the
 * booking calendar, field ratings), the fixture and games calendar, and what follows a played
 * game (attendance, no-shows, score, man of the match votes, player and organiser ratings) and
 * the G-Live stream option. Shapes follow the app's pojos (FieldResultData, FieldDetailData,
 * OrderSummaryData, Past, ...). Fields are seeded by seed(Store); everything else is stored as
 * the app sends it. Games are read from Store.games (kept by GameEndpoints: "createdBy", "joined",
 * "dateWithTime"); the score and the G-Live flag are written into them, the rest after a game is
 * kept in the collection "playedGames".
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FieldEndpoints {

    /** VAT included in every price, in percent. */
    static final double VAT = 15;
    /** The handling fee of an online payment (VAT included). */
    static final double ONLINE_FEE = 5;
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    private final Store store;

    public FieldEndpoints(Store store) {
        this.store = store;
        seed(store);
    }

    public void register(Router router) {
        router.post("player/getavailableSlots", this::slots);
        router.post("player/bookingstep1", this::searchFields);
        router.get("player/getFieldDetails", this::fieldDetails);
        router.get("player/getFieldReviews", this::fieldReviews);
        router.post("player/likeFields", this::likeField);
        router.get("player/likedFieldsV2", this::likedFields);
        router.get("player/getAmenities", this::amenities);
        router.get("player/getOrderSummary", this::orderSummary);
        router.get("player/applyPromo", this::applyPromo);
        router.post("player/makeBooking", this::makeBooking);
        router.get("player/myBookings", this::myBookings);
        router.get("player/getMyBookings", this::bookingsForGame);
        router.put("player/cancelBooking", this::cancelBooking);
        router.get("player/refundAmountData", this::refundData);
        router.post("player/addGameToBooking", this::addGameToBooking);
        router.get("player/getGamesOnDate", this::gamesForBooking);
        router.get("player/myBookingCalender", this::bookingCalendar);
        router.get("player/bookingOndate", this::bookingsOnDate);
        router.post("player/rateFields", this::rateField);
        router.get("player/v2/fixture", this::fixture);
        router.get("player/v2/fixture/calender", this::gamesCalendar);
        router.get("player/v2/fixture/calender/list", this::gamesOnDate);
        router.get("player/v2/attendance", this::attendance);
        router.post("player/v2/markPlayers", this::markPlayers);
        router.get("player/v2/getNoShowList", this::noShowList);
        router.post("player/v2/markNoShow", this::markNoShow);
        router.post("player/v2/setScore", this::setScore);
        router.get("player/v2/getVoteList", this::voteList);
        router.post("player/v2/votePlayer", this::votePlayer);
        router.get("player/v2/getJoinList", this::joinList);
        router.get("player/v2/getRateList", this::rateList);
        router.get("player/getPeopleToRate", this::peopleToRate);
        router.post("player/v2/ratePlayers", this::ratePlayers);
        router.post("player/ratePlayers", this::ratePlayer);
        router.post("player/organizerRating", this::rateOrganiser);
        router.get("player/getReviewList", this::organiserReviews);
        router.get("player/getActivityStatus", this::activityStatus);
        router.get("player/myGameListings", this::myGameListings);
        router.get("player/myGameListingsV2", this::myGamesOfType);
        router.get("player/tryoutHistoryList", this::myGamesOfType);
        router.get("glive/fetchGLiveFieldPrice", this::glivePrice);
        router.post("glive/paymentOfGLiveGame", this::payForGlive);
        router.post("glive/bookNextGameListing", this::gliveFields);
        // The older after-game screens (GameDetailsPlayedFragment and what it opens), on the same records.
        router.get("player/getNoShowList", this::noShowList);
        router.post("player/noShowGame", this::noShowGame);
        router.get("player/manOfTheMatchListing", this::momListing);
        router.post("player/manOfTheMatchVoting", this::votePlayer);
        router.get("player/gameVotes", this::gameVotes);
        router.post("player/postScoreCard", this::postScoreCard);
    }

    // ------------------------------------------------------------------ seed

    /** Fields near Jeddah: one paid online or on site, one paid on site only, one with G-Live. */
    public static void seed(Store store) {
        Map<String, JsonObject> fields = store.collection("fields");
        synchronized (fields) {
            if (!fields.isEmpty()) return;
            field(fields, "Corniche Arena", "Corniche Rd, Jeddah", 39.1050, 21.5433, "Grass", "7x7", 300, 60, 16,
                    true, true, false, true, false);
            field(fields, "Al Hamra Pitch", "Al Hamra, Jeddah", 39.1600, 21.5200, "Artificial turf", "5x5", 200, 0, 17,
                    false, false, true, false, false);
            field(fields, "Obhur Live Stadium", "Obhur, Jeddah", 39.1150, 21.7100, "Grass", "9x9", 450, 100, 18,
                    true, true, true, true, true);
            JsonObject promos = store.setting("fieldPromos");
            promos.addProperty("GRINTA20", 20);
        }
    }

    private static void field(Map<String, JsonObject> fields, String name, String address, double lng, double lat,
                              String type, String size, double price, double downpayment, int openFrom,
                              boolean fullPayment, boolean downPayment, boolean noPayment, boolean onlinePayment,
                              boolean glive) {
        JsonObject f = new JsonObject();
        String id = "f" + (fields.size() + 1) + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        f.addProperty("_id", id);
        f.addProperty("name", name);
        f.addProperty("address", address);
        f.addProperty("gender", "male");
        JsonArray loc = new JsonArray();
        loc.add(lng);
        loc.add(lat);
        f.add("location", loc);
        JsonObject gt = new JsonObject();
        gt.addProperty("_id", "gt" + type.toLowerCase(Locale.ROOT));
        gt.addProperty("en", type);
        gt.addProperty("ar", type);
        f.add("groundType", gt);
        f.addProperty("size", size);
        f.addProperty("price", price);
        f.addProperty("downpayment", downpayment);
        f.addProperty("slotDuration", "1");
        f.addProperty("openFrom", openFrom);
        f.addProperty("openTo", 23);
        f.addProperty("fullPayment", fullPayment);
        f.addProperty("downPayment", downPayment);
        f.addProperty("noPayment", noPayment);
        f.addProperty("onlinePayment", onlinePayment);
        f.addProperty("gLiveExists", glive);
        f.addProperty("enableGLive", glive);
        f.addProperty("gLiveCost", glive ? 50 : 0);
        f.addProperty("isManual", false);
        f.addProperty("description", name + " in " + address);
        f.addProperty("guardName", "Guard of " + name);
        f.addProperty("guardContactNo", "+96650000" + (1000 + fields.size()));
        f.addProperty("guardImage", "");
        f.add("amenities", new JsonArray());
        f.add("reviews", new JsonArray());
        f.add("likedBy", new JsonArray());
        fields.put(id, f);
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, JsonObject> fields() {
        return store.collection("fields");
    }

    private Map<String, JsonObject> bookings() {
        return store.collection("bookings");
    }

    private JsonObject requireField(String id) {
        JsonObject f = id == null ? null : fields().get(id);
        if (f == null) throw ApiException.notFound("This field does not exist");
        return f;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return Boolean.parseBoolean(e.getAsString());
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** "5:00 PM" for hour 17: the form the app parses with "K:mm a". */
    static String slotName(int hour) {
        int h = hour % 12;
        return (h == 0 && hour >= 12 ? 12 : h) + ":00 " + (hour < 12 ? "AM" : "PM");
    }

    /** "5:00 PM" -> 17; -1 when it is no slot time. */
    static int slotHour(String time) {
        if (time == null) return -1;
        try {
            SimpleDateFormat f = new SimpleDateFormat("h:mm a", Locale.US);
            f.setLenient(false);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(time.trim()));
            return c.get(Calendar.HOUR_OF_DAY);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The "date" field: a JSON list of epoch-millisecond strings (one per booked day). */
    static List<Long> dates(Request req) {
        String raw = req.trimmed("date");
        if (raw == null) throw ApiException.badRequest("Select a date");
        List<Long> out = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(raw);
            if (e.isJsonArray()) {
                for (JsonElement d : e.getAsJsonArray()) out.add(Long.parseLong(d.getAsString().trim()));
            } else {
                out.add(Long.parseLong(e.getAsString().trim()));
            }
        } catch (RuntimeException e) {
            throw ApiException.badRequest("Select a valid date");
        }
        if (out.isEmpty()) throw ApiException.badRequest("Select a date");
        return out;
    }

    private boolean taken(String fieldId, long day, String time) {
        synchronized (bookings()) {
            for (JsonObject b : bookings().values()) {
                if (fieldId.equals(str(b, "fieldId")) && String.valueOf(day).equals(str(b, "date"))
                        && time.equals(str(b, "time")) && !"CANCELLED".equals(str(b, "status"))) return true;
            }
        }
        return false;
    }

    /** Slots of the field free on every day given and not begun yet. */
    private List<Integer> freeHours(JsonObject f, List<Long> days) {
        List<Integer> free = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int h = (int) num(f, "openFrom"); h < (int) num(f, "openTo"); h++) {
            boolean ok = true;
            for (long d : days) {
                if (d + h * HOUR <= now || taken(str(f, "_id"), d, slotName(h))) ok = false;
            }
            if (ok) free.add(h);
        }
        return free;
    }

    /** Metres between the player (lat/lng sent) and the field; 0 when the player sent none. */
    static float distance(Request req, JsonObject f) {
        try {
            double lat = Double.parseDouble(req.trimmed("lat"));
            double lng = Double.parseDouble(req.trimmed("lng", "long"));
            JsonArray loc = f.getAsJsonArray("location");
            double flng = loc.get(0).getAsDouble(), flat = loc.get(1).getAsDouble();
            double dLat = Math.toRadians(flat - lat), dLng = Math.toRadians(flng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(flat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return (float) (6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    private JsonObject image(Request req, JsonObject f) {
        String path = "fields/" + str(f, "_id") + ".png";
        if (store.media(path) == null) {
            int seed = Math.abs(str(f, "_id").hashCode());
            store.putMedia(path, "image/png", () -> Images.png(480, 270, 0x1E8449, 0x0B3D2E, 0xF4D03F ^ (seed & 0xFF)));
        }
        JsonObject img = new JsonObject();
        img.addProperty("original", req.absoluteUrl("media/" + path));
        img.addProperty("thumbnail", req.absoluteUrl("media/" + path));
        return img;
    }

    private float avgRating(JsonObject f) {
        JsonArray r = f.getAsJsonArray("reviews");
        if (r.size() == 0) return 0f;
        double sum = 0;
        for (JsonElement e : r) sum += e.getAsJsonObject().get("rating").getAsDouble();
        return (float) round2(sum / r.size());
    }

    private boolean likedBy(JsonObject f, String playerId) {
        for (JsonElement e : f.getAsJsonArray("likedBy")) if (e.getAsString().equals(playerId)) return true;
        return false;
    }

    /** The field as FieldResultData / FieldDetailData. */
    JsonObject fieldView(Request req, JsonObject f, String playerId) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"_id", "name", "address", "gender", "location", "groundType", "size", "price",
                "downpayment", "slotDuration", "gLiveExists", "enableGLive", "isManual", "description", "guardName",
                "guardContactNo", "guardImage", "amenities"}) {
            v.add(k, f.get(k).deepCopy());
        }
        v.addProperty("fieldId", str(f, "_id"));
        v.addProperty("reviewedBy", f.getAsJsonArray("reviews").size());
        v.addProperty("avgRating", avgRating(f));
        v.addProperty("distance", distance(req, f));
        v.addProperty("isLiked", likedBy(f, playerId));
        v.add("mainImage", image(req, f));
        v.add("fieldMedia", new JsonArray());
        return v;
    }

    // ------------------------------------------------------------------ fields

    /**
     * GET player/v2/play?type=field (through GameEndpoints): the Play tab's fields, nearest first,
     * within the filter's price and distance (km) and of its ground type; pages of 10.
     */
    Reply playFields(Request req) {
        Store.Account me = store.requireAccount(req);
        double minPrice = 0, maxPrice = Double.MAX_VALUE, maxKm = Double.MAX_VALUE;
        try {
            if (req.trimmed("minPrice") != null) minPrice = Double.parseDouble(req.trimmed("minPrice"));
            if (req.trimmed("maxPrice") != null) maxPrice = Double.parseDouble(req.trimmed("maxPrice"));
            if (req.trimmed("maxDistance") != null) maxKm = Double.parseDouble(req.trimmed("maxDistance"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Not a number in the filter");
        }
        String groundType = req.trimmed("groundType");
        List<JsonObject> found = new ArrayList<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                double price = num(f, "price");
                if (price < minPrice || price > maxPrice || distance(req, f) / 1000 > maxKm) continue;
                if (groundType != null && !groundType.contains(String.valueOf(str(f.getAsJsonObject("groundType"), "_id")))) continue;
                found.add(f);
            }
        }
        found.sort(Comparator.comparingDouble(f -> distance(req, f)));
        int page = Math.max(1, req.intField(1, "pageNo"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) list.add(fieldView(req, found.get(i), me.id));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", found.size());
        return Reply.ok(found.size() + " fields", data);
    }

    /** POST player/getavailableSlots: free slots of one field (groundId) or of any field. */
    Reply slots(Request req) {
        store.requireAccount(req);
        List<Long> days = dates(req);
        Set<Integer> hours = new java.util.TreeSet<>();
        String groundId = req.trimmed("groundId");
        synchronized (fields()) {
            if (groundId != null) {
                hours.addAll(freeHours(requireField(groundId), days));
            } else {
                for (JsonObject f : fields().values()) hours.addAll(freeHours(f, days));
            }
        }
        JsonArray data = new JsonArray();
        for (int h : hours) data.add(slotName(h));
        return Reply.ok(data.size() + " slots", data);
    }

    /** POST player/bookingstep1: fields free at the time on every day, nearest first, paged. */
    Reply searchFields(Request req) {
        Store.Account me = store.requireAccount(req);
        List<Long> days = dates(req);
        int hour = slotHour(req.trimmed("time"));
        if (hour < 0) throw ApiException.badRequest("Select a time slot");
        boolean glive = Boolean.TRUE.equals(req.bool("glive"));
        String minPrice = req.trimmed("minPrice"), maxPrice = req.trimmed("maxPrice");
        List<JsonObject> found = new ArrayList<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                if (glive && !bool(f, "gLiveExists")) continue;
                if (minPrice != null && num(f, "price") < Double.parseDouble(minPrice)) continue;
                if (maxPrice != null && Double.parseDouble(maxPrice) > 0 && num(f, "price") > Double.parseDouble(maxPrice)) continue;
                if (freeHours(f, days).contains(hour)) found.add(fieldView(req, f, me.id));
            }
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return fieldPage(req, found);
    }

    /** The skip/limit page of the found fields, with their count. */
    private static Reply fieldPage(Request req, List<JsonObject> found) {
        int skip = req.intField(0, "skip"), limit = req.intField(10, "limit");
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(found.size(), skip + limit); i++) page.add(found.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("fields", page);
        return Reply.ok(found.size() + " fields", data);
    }

    /** POST glive/bookNextGameListing (fieldId, skip, limit): the fields with G-Live, only the given one when sent. */
    Reply gliveFields(Request req) {
        Store.Account me = store.requireAccount(req);
        String fieldId = req.trimmed("fieldId");
        List<JsonObject> found = new ArrayList<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                if (bool(f, "gLiveExists") && (fieldId == null || fieldId.equals(str(f, "_id")))) found.add(fieldView(req, f, me.id));
            }
        }
        return fieldPage(req, found);
    }

    /** GET player/getFieldDetails?groundId=ID */
    Reply fieldDetails(Request req) {
        Store.Account me = store.requireAccount(req);
        synchronized (fields()) {
            return Reply.ok("Field details", fieldView(req, requireField(req.trimmed("groundId")), me.id));
        }
    }

    /** GET player/getFieldReviews?groundId=ID: newest first. */
    Reply fieldReviews(Request req) {
        store.requireAccount(req);
        JsonArray data = new JsonArray();
        synchronized (fields()) {
            JsonArray reviews = requireField(req.trimmed("groundId")).getAsJsonArray("reviews");
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject r = reviews.get(i).getAsJsonObject().deepCopy();
                r.add("ratedBy", playerView(store.account(str(r, "playerId"))));
                data.add(r);
            }
        }
        return Reply.ok(data.size() + " reviews", data);
    }

    /** POST player/likeFields (fieldId, isLike). */
    Reply likeField(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean like = Boolean.TRUE.equals(req.bool("isLike"));
        synchronized (fields()) {
            JsonObject f = requireField(req.trimmed("fieldId"));
            JsonArray liked = f.getAsJsonArray("likedBy");
            for (int i = liked.size() - 1; i >= 0; i--) if (liked.get(i).getAsString().equals(me.id)) liked.remove(i);
            if (like) liked.add(me.id);
        }
        return Reply.ok(like ? "Field liked" : "Field unliked", like ? "Added to your liked fields" : "Removed from your liked fields");
    }

    /** GET player/likedFieldsV2[?fieldId=] (LikedFieldPojo): the fields the player liked, ten a page after the field fieldId. */
    Reply likedFields(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> liked = new ArrayList<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) if (likedBy(f, me.id)) liked.add(fieldView(req, f, me.id));
        }
        String after = req.trimmed("fieldId");
        int from = 0;
        for (int i = 0; after != null && i < liked.size(); i++) if (after.equals(str(liked.get(i), "fieldId"))) from = i + 1;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(liked.size(), from + 10); i++) data.add(liked.get(i));
        return Reply.ok("Liked fields", data);
    }

    /** GET player/getAmenities (MainAmanity): the amenities the fields have, each once. */
    Reply amenities(Request req) {
        Map<String, JsonElement> found = new java.util.LinkedHashMap<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                for (JsonElement a : f.getAsJsonArray("amenities")) found.putIfAbsent(str(a.getAsJsonObject(), "_id"), a.deepCopy());
            }
        }
        return Reply.ok("Amenities", new ArrayList<>(found.values()));
    }

    /** The public part of a player, as the pojos' PlayerId / user objects read it. */
    static JsonObject playerView(Store.Account a) {
        JsonObject p = new JsonObject();
        if (a == null) return p;
        JsonObject v = a.view();
        for (String k : new String[]{"_id", "fullName", "userName", "gender", "profilePicURL", "grintafyPlus", "position"}) {
            if (v.has(k)) p.add(k, v.get(k));
        }
        p.addProperty("shield", 1);
        p.addProperty("status", "ACTIVE");
        return p;
    }

    // ------------------------------------------------------------------ booking

    /** Prices of one order: the field's price for every day, VAT included. */
    private JsonObject summary(JsonObject f, JsonObject order, double percentOff) {
        int count = order.getAsJsonArray("date").size();
        double price = round2(num(f, "price") * count * (100 - percentOff) / 100);
        double down = round2(num(f, "downpayment") * count * (100 - percentOff) / 100);
        JsonObject s = new JsonObject();
        s.addProperty("price", price);
        s.addProperty("priceVat", round2(price * VAT / (100 + VAT)));
        s.addProperty("downpayment", down);
        s.addProperty("downpaymentVat", round2(down * VAT / (100 + VAT)));
        s.addProperty("onlineFee", bool(f, "onlinePayment") ? ONLINE_FEE : 0);
        s.addProperty("onlineFeeVat", bool(f, "onlinePayment") ? round2(ONLINE_FEE * VAT / (100 + VAT)) : 0);
        for (String k : new String[]{"fullPayment", "noPayment", "downPayment", "onlinePayment", "gLiveExists",
                "name", "slotDuration", "guardName", "guardContactNo"}) {
            s.add(k, f.get(k).deepCopy());
        }
        s.addProperty("bookingId", str(order, "_id"));
        s.addProperty("time", str(order, "time"));
        s.addProperty("count", count);
        s.add("date", order.get("date").deepCopy());
        return s;
    }

    /**
     * GET player/getOrderSummary (groundId, date, bookingType, time, ...): checks that the slot is
     * still free on every day and opens an order whose id the booking step sends back.
     */
    Reply orderSummary(Request req) {
        Store.Account me = store.requireAccount(req);
        List<Long> days = dates(req);
        String time = req.require("Time", "time");
        if (slotHour(time) < 0) throw ApiException.badRequest("Select a valid time slot");
        JsonObject order = new JsonObject();
        synchronized (fields()) {
            JsonObject f = requireField(req.trimmed("groundId"));
            if (!freeHours(f, days).contains(slotHour(time))) {
                throw ApiException.conflict("This slot is no longer available, please choose another time");
            }
            order.addProperty("_id", "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            order.addProperty("playerId", me.id);
            order.addProperty("fieldId", str(f, "_id"));
            order.addProperty("time", time);
            order.addProperty("bookingType", req.trimmed("bookingType") == null ? "ONE" : req.trimmed("bookingType"));
            JsonArray d = new JsonArray();
            for (long day : days) d.add(String.valueOf(day));
            order.add("date", d);
            store.collection("fieldOrders").put(str(order, "_id"), order);
            return Reply.ok("Order summary", summary(f, order, 0));
        }
    }

    private JsonObject requireOrder(Store.Account me, String id) {
        JsonObject o = id == null ? null : store.collection("fieldOrders").get(id);
        if (o == null || !me.id.equals(str(o, "playerId"))) throw ApiException.notFound("This booking has expired, please start again");
        return o;
    }

    /** GET player/applyPromo (promoCode, fieldId, date, time, ...): the order's prices after the code. */
    Reply applyPromo(Request req) {
        Store.Account me = store.requireAccount(req);
        String code = req.require("Promo code", "promoCode").toUpperCase(Locale.ROOT);
        JsonElement off = store.setting("fieldPromos").get(code);
        if (off == null) throw ApiException.badRequest("This promo code is not valid");
        synchronized (fields()) {
            JsonObject f = requireField(req.trimmed("fieldId", "groundId"));
            JsonObject order = null;
            synchronized (store.collection("fieldOrders")) {
                for (JsonObject o : store.collection("fieldOrders").values()) {
                    if (me.id.equals(str(o, "playerId")) && str(f, "_id").equals(str(o, "fieldId"))) order = o;
                }
            }
            if (order == null) throw ApiException.notFound("This booking has expired, please start again");
            JsonObject s = summary(f, order, off.getAsDouble());
            s.addProperty("promoId", code);
            return Reply.ok("Promo code applied", s);
        }
    }

    /**
     * POST player/makeBooking (bookingId of the order, paymentType, paymentMode, amounts): one
     * booking per day of the order, unless another player took the slot meanwhile.
     */
    Reply makeBooking(Request req) {
        Store.Account me = store.requireAccount(req);
        String mode = req.trimmed("paymentMode");
        if ("ONLINE".equals(mode) && req.trimmed("transactionId") == null) {
            throw ApiException.badRequest("The payment has not been completed");
        }
        synchronized (fields()) {
            JsonObject order = requireOrder(me, req.trimmed("bookingId"));
            JsonObject f = requireField(str(order, "fieldId"));
            List<Long> days = new ArrayList<>();
            for (JsonElement d : order.getAsJsonArray("date")) days.add(Long.parseLong(d.getAsString()));
            if (!freeHours(f, days).contains(slotHour(str(order, "time")))) {
                throw ApiException.conflict("This slot is no longer available, please choose another time");
            }
            double each = num(f, "price");
            double paid = 0;
            try {
                if (req.trimmed("amountPaid") != null) paid = Double.parseDouble(req.trimmed("amountPaid"));
                else if (req.trimmed("downpaymentAmount") != null && !"CASH".equals(mode)) paid = Double.parseDouble(req.trimmed("downpaymentAmount"));
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("Enter a valid amount");
            }
            if ("CASH".equals(mode)) paid = 0;
            for (long day : days) {
                JsonObject b = new JsonObject();
                b.addProperty("_id", "b" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                b.addProperty("playerId", me.id);
                b.addProperty("orderId", str(order, "_id"));
                b.addProperty("fieldId", str(f, "_id"));
                b.addProperty("fieldName", str(f, "name"));
                b.addProperty("fieldAddress", str(f, "address"));
                b.add("fieldlocation", f.get("location").deepCopy());
                b.add("fieldType", f.get("groundType").deepCopy());
                b.add("fieldImage", image(req, f));
                b.addProperty("date", String.valueOf(day));
                b.addProperty("time", str(order, "time"));
                b.addProperty("duration", str(f, "slotDuration"));
                b.addProperty("bookingType", str(order, "bookingType"));
                b.addProperty("status", "CONFIRMED");
                b.addProperty("isApproved", true);
                b.addProperty("paymentType", req.trimmed("paymentType"));
                b.addProperty("paymentMethod", req.trimmed("paymentMethod"));
                b.addProperty("transactionId", req.trimmed("transactionId"));
                b.addProperty("originalAmount", each);
                b.addProperty("amountPaid", round2(paid / days.size()));
                b.addProperty("amountLeft", round2(each - paid / days.size()));
                b.addProperty("gliveEnabled", Boolean.TRUE.equals(req.bool("enableGLive")));
                b.addProperty("isGame", false);
                b.addProperty("joined", 0);
                bookings().put(str(b, "_id"), b);
            }
            store.collection("fieldOrders").remove(str(order, "_id"));
        }
        return Reply.ok("Booking confirmed", "Your booking at the field is confirmed");
    }

    private long start(JsonObject b) {
        return Long.parseLong(str(b, "date")) + slotHour(str(b, "time")) * HOUR;
    }

    private List<JsonObject> myBookingList(Store.Account me) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (bookings()) {
            for (JsonObject b : bookings().values()) {
                if (me.id.equals(str(b, "playerId")) && !"CANCELLED".equals(str(b, "status"))) out.add(b);
            }
        }
        out.sort(Comparator.comparingLong(this::start));
        return out;
    }

    private JsonObject bookingView(JsonObject b) {
        JsonObject v = b.deepCopy();
        v.addProperty("isUpcoming", start(b) > System.currentTimeMillis());
        String gameId = str(b, "gameId");
        JsonObject game = gameId == null ? null : store.games.get(gameId);
        if (game != null) v.addProperty("joined", joinedIds(game).size());
        return v;
    }

    /** GET player/myBookings: the player's upcoming bookings (soonest first) and past ones (latest first). */
    Reply myBookings(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray upcoming = new JsonArray(), past = new JsonArray();
        long now = System.currentTimeMillis();
        List<JsonObject> all = myBookingList(me);
        for (JsonObject b : all) if (start(b) > now) upcoming.add(bookingView(b));
        for (int i = all.size() - 1; i >= 0; i--) if (start(all.get(i)) <= now) past.add(bookingView(all.get(i)));
        JsonObject data = new JsonObject();
        data.add("upcoming", upcoming);
        data.add("past", past);
        return Reply.ok("My bookings", data);
    }

    /**
     * GET player/getMyBookings?pageNo=&offset= (MyBookingPojo): the player's bookings still to come,
     * soonest first, ten a page, for a game to be set at one of them.
     */
    Reply bookingsForGame(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonObject b : myBookingList(me)) if (start(b) > System.currentTimeMillis()) upcoming.add(b);
        JsonArray data = new JsonArray();
        int from = Math.max(0, (req.intField(1, "pageNo") - 1) * 10);
        for (int i = from; i < Math.min(upcoming.size(), from + 10); i++) {
            JsonObject b = upcoming.get(i), v = bookingView(b);
            JsonObject f = fields().get(str(b, "fieldId"));
            v.add("fieldLocation", b.get("fieldlocation"));
            if (f != null) {
                v.add("fieldDescription", f.get("description"));
                v.add("gLiveExists", f.get("gLiveExists"));
            }
            v.add("enableGLive", b.get("gliveEnabled"));
            data.add(v);
        }
        return Reply.ok("My bookings", data);
    }

    private JsonObject requireBooking(Store.Account me, String id) {
        JsonObject b = id == null ? null : bookings().get(id);
        if (b == null || !me.id.equals(str(b, "playerId")) || "CANCELLED".equals(str(b, "status"))) {
            throw ApiException.notFound("This booking does not exist");
        }
        return b;
    }

    /** What cancelling gives back: all that was paid when more than a day is left, nothing after. */
    private double refund(JsonObject b) {
        return start(b) - System.currentTimeMillis() > DAY ? num(b, "amountPaid") : 0;
    }

    /** GET player/refundAmountData (bookingId, date) */
    Reply refundData(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject b = requireBooking(me, req.trimmed("bookingId"));
        JsonObject d = new JsonObject();
        double refund = refund(b);
        boolean onSite = num(b, "amountPaid") == 0;
        d.addProperty("payonsite", onSite);
        d.addProperty("paidAmount", num(b, "amountPaid"));
        d.addProperty("refundAmount", refund);
        d.addProperty("msg", onSite ? "Nothing was paid for this booking, so cancelling it costs nothing."
                : refund > 0 ? "Cancelled more than 24 hours ahead: the whole amount paid is refunded."
                : "Cancelled less than 24 hours ahead: the amount paid is not refunded.");
        return Reply.ok("Refund", d);
    }

    /** PUT player/cancelBooking (bookingId, date, isRefund): bookings that have begun can't be cancelled. */
    Reply cancelBooking(Request req) {
        Store.Account me = store.requireAccount(req);
        synchronized (bookings()) {
            JsonObject b = requireBooking(me, req.trimmed("bookingId"));
            if (start(b) <= System.currentTimeMillis()) throw ApiException.badRequest("A booking that has begun can't be cancelled");
            b.addProperty("status", "CANCELLED");
            b.addProperty("refunded", Boolean.TRUE.equals(req.bool("isRefund")) ? refund(b) : 0);
        }
        return Reply.ok("Booking cancelled", "Your booking has been cancelled");
    }

    /** POST player/addGameToBooking (fieldId, gameId): links one's game to one's booking at that field. */
    Reply addGameToBooking(Request req) {
        Store.Account me = store.requireAccount(req);
        String gameId = req.require("Game", "gameId");
        JsonObject game = store.games.get(gameId);
        if (game == null) throw ApiException.notFound("This game does not exist");
        if (!me.id.equals(creatorId(game))) throw ApiException.forbidden("Only the organiser can add this game to a booking");
        String fieldId = req.require("Field", "fieldId");
        synchronized (bookings()) {
            for (JsonObject b : myBookingList(me)) {
                if (fieldId.equals(str(b, "fieldId")) && !bool(b, "isGame") && start(b) > System.currentTimeMillis()) {
                    b.addProperty("gameId", gameId);
                    b.addProperty("gameTitle", str(game, "title"));
                    b.addProperty("isGame", true);
                    return Reply.ok("Game added", "The game has been added to your booking");
                }
            }
        }
        throw ApiException.notFound("No upcoming booking of yours at this field is free for a game");
    }

    /** GET player/getGamesOnDate (date, time): one's upcoming games of that day not yet on a booking. */
    Reply gamesForBooking(Request req) {
        Store.Account me = store.requireAccount(req);
        long day;
        try {
            day = dayStart(Long.parseLong(req.require("Date", "date")));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Select a valid date");
        }
        Set<String> onBookings = new java.util.HashSet<>();
        synchronized (bookings()) {
            for (JsonObject b : bookings().values()) if (str(b, "gameId") != null) onBookings.add(str(b, "gameId"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject g : store.games.values()) {
            if (me.id.equals(creatorId(g)) && dayStart(gameStart(g)) == day && !onBookings.contains(str(g, "_id"))
                    && gameStart(g) > System.currentTimeMillis()) {
                JsonObject v = gameView(me, g);
                v.addProperty("joined", joinedIds(g).size());
                v.addProperty("enableGLive", bool(fieldOf(g), "gLiveExists"));
                data.add(v);
            }
        }
        return Reply.ok(data.size() + " games", data);
    }

    /** The game's field, or an empty object when it is played elsewhere. */
    private JsonObject fieldOf(JsonObject game) {
        JsonObject f = str(game, "fieldId") == null ? null : fields().get(str(game, "fieldId"));
        return f == null ? new JsonObject() : f;
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private List<JsonObject> bookingsOf(Store.Account me, boolean upcoming) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject b : myBookingList(me)) if ((start(b) > now) == upcoming) out.add(b);
        return out;
    }

    /** GET player/myBookingCalender (month 0-11, year, isUpcoming): days of that month with bookings. */
    Reply bookingCalendar(Request req) {
        Store.Account me = store.requireAccount(req);
        int month = req.intField(-1, "month"), year = req.intField(-1, "year");
        if (month < 0 || month > 11 || year < 0) throw ApiException.badRequest("Select a valid month");
        Map<Long, Integer> days = new java.util.TreeMap<>();
        Calendar c = Calendar.getInstance();
        for (JsonObject b : bookingsOf(me, !Boolean.FALSE.equals(req.bool("isUpcoming")))) {
            c.setTimeInMillis(start(b));
            if (c.get(Calendar.MONTH) == month && c.get(Calendar.YEAR) == year) days.merge(dayStart(start(b)), 1, Integer::sum);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Long, Integer> e : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", String.valueOf(e.getKey()));
            d.addProperty("count", e.getValue());
            data.add(d);
        }
        return Reply.ok("Booking days", data);
    }

    /** GET player/bookingOndate (date, isUpcoming): the bookings of that day. */
    Reply bookingsOnDate(Request req) {
        Store.Account me = store.requireAccount(req);
        long day;
        try {
            day = dayStart(Long.parseLong(req.require("Date", "date")));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Select a valid date");
        }
        JsonArray data = new JsonArray();
        for (JsonObject b : bookingsOf(me, !Boolean.FALSE.equals(req.bool("isUpcoming")))) {
            if (dayStart(start(b)) == day) data.add(bookingView(b));
        }
        return Reply.ok(data.size() + " bookings", data);
    }

    /** POST player/rateFields (groundId, rating 0.5-5, review, gameId): one rating per player and game. */
    Reply rateField(Request req) {
        Store.Account me = store.requireAccount(req);
        double rating;
        try {
            rating = Double.parseDouble(req.require("Rating", "rating"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Rating must be a number");
        }
        if (rating <= 0 || rating > 5) throw ApiException.badRequest("Rate the field from 1 to 5 stars");
        String gameId = req.trimmed("gameId");
        synchronized (fields()) {
            JsonObject f = requireField(req.trimmed("groundId"));
            JsonArray reviews = f.getAsJsonArray("reviews");
            for (JsonElement e : reviews) {
                JsonObject r = e.getAsJsonObject();
                if (me.id.equals(str(r, "playerId")) && java.util.Objects.equals(gameId, str(r, "gameId"))) {
                    throw ApiException.conflict("You have already rated this field");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("playerId", me.id);
            r.addProperty("rating", rating);
            r.addProperty("review", req.trimmed("review") == null ? "" : req.trimmed("review"));
            r.addProperty("gameId", gameId);
            r.addProperty("ratedOn", String.valueOf(System.currentTimeMillis()));
            reviews.add(r);
        }
        return Reply.ok("Field rated", "Thank you for rating the field");
    }

    // ------------------------------------------------------------------ games (read from Store.games)

    /** The id of the game's organiser ("createdBy" as an id or as a player object). */
    static String creatorId(JsonObject game) {
        JsonElement c = game.get("createdBy");
        if (c == null || c.isJsonNull()) return null;
        return c.isJsonObject() ? str(c.getAsJsonObject(), "_id") : c.getAsString();
    }

    /** Ids of the players who joined the game (lists of ids or of player objects). */
    static Set<String> joinedIds(JsonObject game) {
        Set<String> ids = new LinkedHashSet<>();
        for (String key : new String[]{"joinedPlayers", "joined", "players"}) {
            JsonElement e = game.get(key);
            if (e == null || !e.isJsonArray()) continue;
            for (JsonElement p : e.getAsJsonArray()) {
                if (p.isJsonPrimitive()) ids.add(p.getAsString());
                else if (p.isJsonObject()) {
                    JsonObject o = p.getAsJsonObject();
                    String id = str(o, "_id") != null ? str(o, "_id") : str(o, "playerId");
                    if (id == null && o.has("playerId") && o.get("playerId").isJsonObject()) id = str(o.getAsJsonObject("playerId"), "_id");
                    if (id != null) ids.add(id);
                }
            }
        }
        return ids;
    }

    private static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        ISO.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    static synchronized String iso(long millis) {
        return ISO.format(new java.util.Date(millis));
    }

    /** When the game starts: "dateWithTime" (ISO or millis), else "date" (millis) plus "time". */
    static long gameStart(JsonObject game) {
        String dt = str(game, "dateWithTime");
        if (dt != null) {
            if (dt.matches("\\d+")) return Long.parseLong(dt);
            try {
                synchronized (FieldEndpoints.class) {
                    return ISO.parse(dt).getTime();
                }
            } catch (Exception ignored) {
                // falls back to date and time
            }
        }
        String d = str(game, "date");
        long day = d != null && d.matches("\\d+") ? Long.parseLong(d) : 0;
        int h = slotHour(str(game, "time"));
        return dayStart(day) + Math.max(h, 0) * HOUR;
    }

    static boolean isTryout(JsonObject game) {
        return game.has("tryOut") && !game.get("tryOut").isJsonNull() && game.get("tryOut").getAsBoolean();
    }

    /** The games the player organises or joined, of a fixture type ("game", "tryout" or null for both). */
    private List<JsonObject> myGames(Store.Account me, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            if (!me.id.equals(creatorId(g)) && !joinedIds(g).contains(me.id)) continue;
            if ("cancelled".equalsIgnoreCase(String.valueOf(str(g, "status")))) continue;
            if ("game".equals(type) && isTryout(g) || "tryout".equals(type) && !isTryout(g)) continue;
            out.add(g);
        }
        return out;
    }

    private JsonObject gameView(Store.Account me, JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("_players");
        v.remove("_voters");
        // "joined" holds ids here; the screens read it as player objects or as a count.
        v.remove("joined");
        v.addProperty("isCreator", me.id.equals(creatorId(g)));
        v.addProperty("joinedCount", joinedIds(g).size());
        v.addProperty("expiryTime", GameEndpoints.expiryTime(g));
        JsonObject creator = playerView(store.account(creatorId(g)));
        if (creator.has("_id")) v.add("createdBy", creator);
        return v;
    }

    /**
     * GET player/v2/fixture: the player's games, tryouts and bookings, latest first, upcoming before
     * past. A first page ("pageNo") gives up to 10 (upcoming first); later pages give
     * "upcomingWant" upcoming after "upcomingReceived" and "pastWant" past after "pastReceived".
     * "type" (game, tryout, booking) and "subType" (upcoming, past) narrow the list.
     */
    Reply fixture(Request req) {
        Store.Account me = store.requireAccount(req);
        String type = req.trimmed("type"), subType = req.trimmed("subType");
        long now = System.currentTimeMillis();
        List<JsonObject> upcoming = new ArrayList<>(), past = new ArrayList<>();
        if (!"booking".equals(type)) {
            for (JsonObject g : myGames(me, type)) {
                JsonObject item = new JsonObject();
                long at = gameStart(g);
                item.addProperty("_id", "fx" + str(g, "_id"));
                item.addProperty("type", isTryout(g) ? "tryout" : "game");
                item.add(isTryout(g) ? "tryOutId" : "gameId", gameView(me, g));
                item.addProperty("eventTime", iso(at));
                item.addProperty("at", at);
                (at > now ? upcoming : past).add(item);
            }
        }
        if (type == null || "booking".equals(type)) {
            for (JsonObject b : myBookingList(me)) {
                JsonObject item = new JsonObject();
                long at = start(b);
                item.addProperty("_id", "fx" + str(b, "_id"));
                item.addProperty("type", at > now ? "upcomingBooking" : "pastBooking");
                item.add("bookingId", bookingView(b));
                item.addProperty("eventTime", iso(at));
                item.addProperty("at", at);
                (at > now ? upcoming : past).add(item);
            }
        }
        Comparator<JsonObject> latestFirst = Comparator.comparingLong(o -> -o.get("at").getAsLong());
        upcoming.sort(latestFirst);
        past.sort(latestFirst);
        if ("past".equals(subType)) upcoming.clear();
        if ("upcoming".equals(subType)) past.clear();
        List<JsonObject> page = new ArrayList<>();
        int givenUp, givenPast;
        if (req.trimmed("pageNo") != null) {
            givenUp = Math.min(10, upcoming.size());
            givenPast = Math.min(10 - givenUp, past.size());
            page.addAll(upcoming.subList(0, givenUp));
            page.addAll(past.subList(0, givenPast));
        } else {
            int ur = req.intField(0, "upcomingReceived"), uw = req.intField(0, "upcomingWant");
            int pr = req.intField(0, "pastReceived"), pw = req.intField(0, "pastWant");
            List<JsonObject> u = upcoming.subList(Math.min(ur, upcoming.size()), Math.min(ur + uw, upcoming.size()));
            List<JsonObject> p = past.subList(Math.min(pr, past.size()), Math.min(pr + pw, past.size()));
            givenUp = u.size();
            givenPast = p.size();
            page.addAll(u);
            page.addAll(p);
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : page) {
            item.remove("at");
            list.add(item);
        }
        JsonObject given = new JsonObject();
        given.addProperty("upcoming", givenUp);
        given.addProperty("past", givenPast);
        JsonObject count = new JsonObject();
        count.addProperty("upcoming", upcoming.size());
        count.addProperty("past", past.size());
        count.addProperty("total", upcoming.size() + past.size());
        count.addProperty("requested", 0);
        count.addProperty("invited", 0);
        count.addProperty("paymentPending", 0);
        JsonObject data = new JsonObject();
        data.add("given", given);
        data.add("count", count);
        data.add("list", list);
        return Reply.ok("Fixture", data);
    }

    /** GET player/v2/fixture/calender (month 0-11, year, type): days of that month with the player's games. */
    Reply gamesCalendar(Request req) {
        Store.Account me = store.requireAccount(req);
        int month = req.intField(-1, "month"), year = req.intField(-1, "year");
        if (month < 0 || month > 11 || year < 0) throw ApiException.badRequest("Select a valid month");
        Map<Long, Integer> days = new java.util.TreeMap<>();
        Calendar c = Calendar.getInstance();
        for (JsonObject g : myGames(me, typeOf(req))) {
            c.setTimeInMillis(gameStart(g));
            if (c.get(Calendar.MONTH) == month && c.get(Calendar.YEAR) == year) days.merge(dayStart(gameStart(g)), 1, Integer::sum);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Long, Integer> e : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", String.valueOf(e.getKey()));
            d.addProperty("count", e.getValue());
            data.add(d);
        }
        return Reply.ok("Game days", data);
    }

    /** "type" of the games calendar: "game", "tryout" or anything else for both. */
    private static String typeOf(Request req) {
        String t = req.trimmed("type");
        if (t == null) return null;
        t = t.toLowerCase(Locale.ROOT);
        return t.startsWith("tryout") ? "tryout" : t.startsWith("game") ? "game" : null;
    }

    /** GET player/v2/fixture/calender/list (date, type): the player's games of that day. */
    Reply gamesOnDate(Request req) {
        Store.Account me = store.requireAccount(req);
        long day;
        try {
            day = dayStart(Long.parseLong(req.require("Date", "date")));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Select a valid date");
        }
        List<JsonObject> games = myGames(me, typeOf(req));
        games.sort(Comparator.comparingLong(FieldEndpoints::gameStart));
        JsonArray data = new JsonArray();
        for (JsonObject g : games) if (dayStart(gameStart(g)) == day) data.add(gameView(me, g));
        return Reply.ok(data.size() + " games", data);
    }

    // ------------------------------------------------------------------ my activities (older screens)

    /** The game as the older lists read it (pojo Created: "joined" a count). */
    private JsonObject createdView(Store.Account me, JsonObject g) {
        JsonObject v = gameView(me, g);
        v.addProperty("joined", joinedIds(g).size());
        v.addProperty("completed", gameStart(g) < System.currentTimeMillis());
        v.addProperty("isPartOf", joinedIds(g).contains(me.id));
        return v;
    }

    /** One's games (or tryouts) in one list: upcoming (soonest first), played and created (latest first); other lists are empty. */
    private List<JsonObject> gamesIn(Store.Account me, boolean tryouts, String list) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : myGames(me, tryouts ? "tryout" : "game")) {
            boolean upcoming = gameStart(g) > now;
            if ("upcoming".equals(list) && upcoming || "played".equals(list) && !upcoming
                    || "created".equals(list) && me.id.equals(creatorId(g))) out.add(g);
        }
        out.sort(Comparator.comparingLong(g -> "upcoming".equals(list) ? gameStart(g) : -gameStart(g)));
        return out;
    }

    private JsonArray createdList(Store.Account me, List<JsonObject> games) {
        JsonArray a = new JsonArray();
        for (JsonObject g : games) a.add(createdView(me, g));
        return a;
    }

    /** GET player/getActivityStatus: which of the activity tabs have something to show. */
    Reply activityStatus(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean liked = false;
        synchronized (fields()) {
            for (JsonObject f : fields().values()) liked |= likedBy(f, me.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("games", !myGames(me, "game").isEmpty());
        data.addProperty("tryouts", !myGames(me, "tryout").isEmpty());
        data.addProperty("bookings", !myBookingList(me).isEmpty());
        data.addProperty("camps", ClubEndpoints.inAnyCamp(store, me.id));
        data.addProperty("payments", false);
        data.addProperty("likedFields", liked);
        data.addProperty("likedVideos", FeedEndpoints.likedAny(store, me.id));
        return Reply.ok("Activity status", data);
    }

    /** GET player/myGameListings (isFromTryout): one's upcoming, played and created games with their counts. */
    Reply myGameListings(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean tryouts = Boolean.TRUE.equals(req.bool("isFromTryout"));
        JsonObject data = new JsonObject();
        for (String list : new String[]{"upcoming", "played", "created"}) {
            List<JsonObject> games = gamesIn(me, tryouts, list);
            data.add(list, createdList(me, games.subList(0, Math.min(10, games.size()))));
            data.addProperty(list + "Count", games.size());
        }
        data.add("requested", new JsonArray());
        data.addProperty("requestedCount", 0);
        data.add("request", new JsonArray());
        data.addProperty("requestCount", 0);
        data.addProperty("paymentPendingCount", 0);
        return Reply.ok("My games", data);
    }

    /**
     * GET player/myGameListingsV2 (type upcoming|played|created, pageNo, isFromTryout) and
     * player/tryoutHistoryList (pageNo): one list of one's games or tryouts, 10 a page.
     */
    Reply myGamesOfType(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean tryouts = req.path().endsWith("tryoutHistoryList") || Boolean.TRUE.equals(req.bool("isFromTryout"));
        String type = req.path().endsWith("tryoutHistoryList") ? "created" : req.trimmed("type");
        List<JsonObject> games = type == null ? new ArrayList<>() : gamesIn(me, tryouts, type);
        int page = Math.max(1, req.intField(1, "pageNo"));
        JsonObject data = new JsonObject();
        data.add("gameData", createdList(me, games.subList(Math.min((page - 1) * 10, games.size()), Math.min(page * 10, games.size()))));
        data.addProperty("count", games.size());
        return Reply.ok("My games", data);
    }

    // ------------------------------------------------------------------ after the game

    /** What happened after a game: marks, votes and ratings, by game id. */
    private JsonObject played(String gameId) {
        return played(store, gameId);
    }

    /** The "playedGames" record of a game (GameEndpoints reads the votes of it too). */
    static JsonObject played(Store store, String gameId) {
        Map<String, JsonObject> all = store.collection("playedGames");
        synchronized (all) {
            return all.computeIfAbsent(gameId, k -> {
                JsonObject p = new JsonObject();
                p.add("noShow", new JsonArray());
                p.add("cashPaid", new JsonArray());
                p.add("noShowReports", new JsonObject());
                p.add("votes", new JsonObject());
                p.add("ratings", new JsonObject());
                p.add("organizerRatings", new JsonArray());
                return p;
            });
        }
    }

    private JsonObject requireGame(Request req) {
        String id = req.require("Game", "gameId");
        JsonObject g = store.games.get(id);
        if (g == null) throw ApiException.notFound("This game does not exist");
        return g;
    }

    private static void requirePlayed(JsonObject game) {
        if (gameStart(game) > System.currentTimeMillis()) throw ApiException.badRequest("This game has not been played yet");
    }

    private static boolean contains(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** "playerIds": a JSON list of ids, each of a player who joined the game; at least one. */
    private static List<String> playerIds(Request req, JsonObject game) {
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(req.require("Players", "playerIds")).getAsJsonArray()) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) ids.add(e.getAsString());
            }
        } catch (RuntimeException e) {
            if (e instanceof ApiException) throw e;
            throw ApiException.badRequest("Select the players");
        }
        if (ids.isEmpty()) throw ApiException.badRequest("Select at least one player");
        Set<String> joined = joinedIds(game);
        for (String id : ids) if (!joined.contains(id)) throw ApiException.badRequest("Only players who joined the game can be marked");
        return ids;
    }

    private static double price(JsonObject game) {
        try {
            return Double.parseDouble(str(game, "price"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** GET player/v2/attendance?gameId=: the organiser's view of who came and who paid cash. */
    Reply attendance(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        if (!me.id.equals(creatorId(g))) throw ApiException.forbidden("Only the organiser can take attendance");
        JsonObject p = played(str(g, "_id"));
        JsonArray joinees = new JsonArray();
        Set<String> joined = joinedIds(g);
        int cash = 0;
        for (String id : joined) {
            JsonObject v = playerView(store.account(id));
            boolean noShow = contains(p.getAsJsonArray("noShow"), id), paid = contains(p.getAsJsonArray("cashPaid"), id);
            if (paid) cash++;
            v.addProperty("status", noShow ? "noShow" : paid ? "cashPaid" : "joined");
            joinees.add(v);
        }
        double each = price(g);
        JsonObject values = new JsonObject();
        // Whole amounts: the attendance screen reads them as integers.
        values.addProperty("totalAmount", String.valueOf(Math.round(each * joined.size())));
        values.addProperty("onlineAmount", "0");
        values.addProperty("cashAmount", String.valueOf(Math.round(each * cash)));
        values.addProperty("remainingAmount", String.valueOf(Math.round(each * (joined.size() - cash))));
        values.addProperty("playersNeeded", g.has("playersNeeded") ? g.get("playersNeeded").getAsInt() : joined.size());
        values.addProperty("playerJoined", joined.size());
        JsonObject data = new JsonObject();
        data.add("joinees", joinees);
        // Attendance can be taken until a day after the game began.
        data.addProperty("timer", Math.max(0, gameStart(g) + DAY - System.currentTimeMillis()));
        data.add("values", values);
        return Reply.ok("Attendance", data);
    }

    /** POST player/v2/markPlayers (gameId, playerIds, status noShow|cashPaid): the organiser marks joined players. */
    Reply markPlayers(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        if (!me.id.equals(creatorId(g))) throw ApiException.forbidden("Only the organiser can take attendance");
        String status = req.require("Status", "status");
        if (!status.equals("noShow") && !status.equals("cashPaid")) throw ApiException.badRequest("Unknown status " + status);
        List<String> ids = playerIds(req, g);
        if (gameStart(g) + DAY < System.currentTimeMillis()) throw ApiException.badRequest("Attendance for this game is closed");
        JsonObject p = played(str(g, "_id"));
        synchronized (p) {
            JsonArray list = p.getAsJsonArray(status);
            for (String id : ids) if (!contains(list, id)) list.add(id);
        }
        return Reply.ok("Marked", ids.size() + (status.equals("noShow") ? " marked as no-show" : " marked as paid in cash"));
    }

    /** GET player/v2/getNoShowList?gameId=: the other players of the game, with one's own no-show reports. */
    Reply noShowList(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject reports = played(str(g, "_id")).getAsJsonObject("noShowReports");
        JsonArray mine = reports.has(me.id) ? reports.getAsJsonArray(me.id) : new JsonArray();
        JsonArray data = new JsonArray();
        for (String id : joinedIds(g)) {
            if (id.equals(me.id)) continue;
            JsonObject r = new JsonObject();
            r.add("playerId", playerView(store.account(id)));
            r.addProperty("noShow", contains(mine, id));
            data.add(r);
        }
        return Reply.ok("Players", data);
    }

    /** POST player/v2/markNoShow (gameId, playerIds): a player of a played game reports who did not come. */
    Reply markNoShow(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        if (!joinedIds(g).contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
        List<String> ids = playerIds(req, g);
        if (ids.contains(me.id)) throw ApiException.badRequest("You can't report yourself");
        JsonObject reports = played(str(g, "_id")).getAsJsonObject("noShowReports");
        synchronized (reports) {
            JsonArray list = new JsonArray();
            for (String id : ids) list.add(id);
            reports.add(me.id, list);
        }
        return Reply.ok("Reported", "Thank you, your report has been sent");
    }

    /** POST player/v2/setScore (gameId, teamAScore, teamBScore): a captain or the organiser of a played game. */
    Reply setScore(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        boolean captain = me.id.equals(creatorId(g));
        for (String team : new String[]{"teamA", "teamB"}) {
            JsonElement t = g.get(team);
            if (t != null && t.isJsonArray() && t.getAsJsonArray().size() > 0) {
                // The first player of a team is its captain.
                JsonObject holder = new JsonObject();
                holder.add("players", wrap(t.getAsJsonArray().get(0)));
                if (joinedIds(holder).contains(me.id)) captain = true;
            }
        }
        if (!captain) throw ApiException.forbidden("Only a captain can enter the score");
        int a = req.intField(-1, "teamAScore"), b = req.intField(-1, "teamBScore");
        if (a < 0 || b < 0) throw ApiException.badRequest("Enter both scores");
        g.addProperty("teamAScore", a);
        g.addProperty("teamBScore", b);
        return Reply.ok("Score saved", "The score has been saved");
    }

    private static JsonArray wrap(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** GET player/v2/getVoteList?gameId=: the players with their man of the match votes. */
    Reply voteList(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject votes = played(str(g, "_id")).getAsJsonObject("votes");
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (String id : joinedIds(g)) counts.put(id, 0);
        for (Map.Entry<String, JsonElement> v : votes.entrySet()) counts.merge(v.getValue().getAsString(), 1, Integer::sum);
        JsonArray players = new JsonArray();
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("votes", e.getValue());
            item.add("playerId", playerView(store.account(e.getKey())));
            players.add(item);
            if (e.getValue() > 0 && (best == null || e.getValue() > counts.get(best))) best = e.getKey();
        }
        long closes = gameStart(g) + HOUR + DAY;
        JsonObject data = new JsonObject();
        data.add("players", players);
        data.addProperty("totalVotes", votes.size());
        data.addProperty("iVoted", votes.has(me.id));
        if (best != null && System.currentTimeMillis() > closes) {
            JsonObject mom = new JsonObject();
            mom.add("playerId", playerView(store.account(best)));
            mom.addProperty("votes", counts.get(best));
            data.add("manOfTheMatch", mom);
        }
        data.addProperty("timeLeft", String.valueOf(Math.max(0, closes - System.currentTimeMillis())));
        return Reply.ok("Votes", data);
    }

    /** POST player/v2/votePlayer (gameId, playerId): one vote per player of a played game, not for oneself. */
    Reply votePlayer(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        Set<String> joined = joinedIds(g);
        if (!joined.contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
        String id = req.trimmed("playerId");
        if (id == null) throw ApiException.badRequest("Select a player");
        if (!joined.contains(id)) throw ApiException.badRequest("Only players who joined the game can be voted for");
        if (id.equals(me.id)) throw ApiException.badRequest("You can't vote for yourself");
        JsonObject votes = played(str(g, "_id")).getAsJsonObject("votes");
        synchronized (votes) {
            if (votes.has(me.id)) throw ApiException.conflict("You have already voted");
            votes.addProperty(me.id, id);
        }
        // The game endpoints' voting pop-up leaves out games one has voted in.
        if (!g.has("_voters")) g.add("_voters", new JsonArray());
        g.getAsJsonArray("_voters").add(me.id);
        return Reply.ok("Voted", "Your vote has been counted");
    }

    /** POST player/noShowGame (gameId, playerId, status true|false): the older screen reports one player as a no-show, or takes it back. */
    Reply noShowGame(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        if (!joinedIds(g).contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
        String id = req.require("Player", "playerId");
        if (!joinedIds(g).contains(id)) throw ApiException.badRequest("Only players who joined the game can be marked");
        if (id.equals(me.id)) throw ApiException.badRequest("You can't report yourself");
        boolean noShow = Boolean.TRUE.equals(req.bool("status"));
        JsonObject reports = played(str(g, "_id")).getAsJsonObject("noShowReports");
        synchronized (reports) {
            JsonArray list = new JsonArray();
            if (reports.has(me.id)) for (JsonElement e : reports.getAsJsonArray(me.id)) if (!e.getAsString().equals(id)) list.add(e);
            if (noShow) list.add(id);
            reports.add(me.id, list);
        }
        return Reply.ok(noShow ? "Reported" : "Report taken back", noShow ? "Marked as no-show" : "No longer marked as no-show");
    }

    /** A player as the older voting screen reads one (PlayerData / ManOfTheMatch): picture, skills, position. */
    static JsonObject playerCard(Store.Account a) {
        JsonObject p = playerView(a);
        if (a == null) return p;
        JsonObject v = a.view();
        for (String k : new String[]{"frame", "dob", "city", "nationalityCountryCode", "speed", "stamina", "dribbling", "passing", "shooting", "attitude", "defense", "goalKeeping"}) {
            if (v.has(k) && !v.get(k).isJsonNull()) p.add(k, v.get(k));
        }
        if (v.has("position") && v.get("position").isJsonObject() && v.getAsJsonObject("position").has("primary")) p.add("positions", v.get("position"));
        p.remove("position");
        try {
            p.addProperty("avgRating", num(v, "avgRating"));
        } catch (RuntimeException e) {
            p.addProperty("avgRating", 0);
        }
        p.addProperty("liveAvgRating", "0");
        p.addProperty("isDeleted", bool(v, "isDeleted"));
        return p;
    }

    /**
     * GET player/manOfTheMatchListing?gameId=: the older voting screen — the joined players, most
     * votes first, each with who voted for them; who has voted; the time left to vote; whether
     * one has voted ("status"). The same votes as player/v2/getVoteList.
     */
    Reply momListing(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject votes = played(str(g, "_id")).getAsJsonObject("votes");
        Map<String, List<String>> votedBy = new java.util.LinkedHashMap<>();
        for (String id : joinedIds(g)) votedBy.put(id, new ArrayList<>());
        JsonArray voters = new JsonArray();
        for (Map.Entry<String, JsonElement> v : votes.entrySet()) {
            List<String> by = votedBy.get(v.getValue().getAsString());
            if (by != null) by.add(v.getKey());
            voters.add(playerView(store.account(v.getKey())));
        }
        List<String> order = new ArrayList<>(votedBy.keySet());
        order.sort((a, b) -> votedBy.get(b).size() - votedBy.get(a).size());
        String mine = str(votes, me.id);
        JsonArray players = new JsonArray();
        for (String id : order) {
            JsonObject p = playerCard(store.account(id));
            p.addProperty("totalVotesReceived", votedBy.get(id).size());
            p.addProperty("myProfile", id.equals(me.id));
            p.addProperty("createdBy", id.equals(creatorId(g)));
            p.addProperty("voteStatus", id.equals(mine));
            JsonArray by = new JsonArray();
            for (String voter : votedBy.get(id)) by.add(playerView(store.account(voter)));
            p.add("votedBy", by);
            players.add(p);
        }
        long closes = gameStart(g) + HOUR + DAY;
        JsonObject data = new JsonObject();
        data.add("data", players);
        data.add("voters", voters);
        data.addProperty("timeLeft", String.valueOf(Math.max(0, closes - System.currentTimeMillis())));
        data.addProperty("totalUsersVoted", votes.size());
        data.addProperty("status", votes.has(me.id));
        return Reply.ok("Players", data);
    }

    /** GET player/gameVotes?gameId=: who of the game has voted for the man of the match and who has not yet. */
    Reply gameVotes(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject votes = played(str(g, "_id")).getAsJsonObject("votes");
        Set<String> everyone = new LinkedHashSet<>(joinedIds(g));
        if (creatorId(g) != null) everyone.add(creatorId(g));
        JsonArray voted = new JsonArray(), left = new JsonArray();
        for (String id : everyone) {
            JsonObject v = playerCard(store.account(id));
            if (v.has("positions")) v.add("position", v.get("positions"));
            v.addProperty("status", votes.has(id) ? "voted" : "notVoted");
            (votes.has(id) ? voted : left).add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", str(g, "_id"));
        data.add("createdBy", playerView(store.account(creatorId(g))));
        data.addProperty("votes", voted.size());
        data.add("voters", voted);
        data.addProperty("leftVotes", left.size());
        data.add("leftVoters", left);
        if (votes.has(me.id)) data.addProperty("myVote", votes.get(me.id).getAsString());
        return Reply.ok("Votes", data);
    }

    /**
     * POST player/postScoreCard (scoreCard {myTeam, opponent, goals, assists, nutmegs}, textFeed,
     * activityImage, gameId): one's own score card; with a game, one of a played game one was in.
     */
    Reply postScoreCard(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(req.require("Score card", "scoreCard"));
        } catch (RuntimeException e) {
            if (e instanceof ApiException) throw e;
            throw ApiException.badRequest("Malformed score card");
        }
        if (!parsed.isJsonObject()) throw ApiException.badRequest("Malformed score card");
        JsonObject card = parsed.getAsJsonObject().deepCopy();
        for (String k : new String[]{"myTeam", "opponent", "goals", "assists", "nutmegs"}) {
            try {
                if (num(card, k) < 0) throw ApiException.badRequest(k + " can't be negative");
            } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
                throw ApiException.badRequest(k + " must be a number");
            }
        }
        if (num(card, "goals") > num(card, "myTeam")) throw ApiException.badRequest("Your goals can't be more than your team's score");
        String gameId = req.trimmed("gameId");
        card.addProperty("_id", "s" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        card.addProperty("playerId", me.id);
        card.addProperty("createdOn", System.currentTimeMillis());
        if (req.trimmed("textFeed") != null) card.addProperty("textFeed", req.trimmed("textFeed"));
        if (req.trimmed("activityImage") != null) card.add("activityImage", JsonParser.parseString(req.trimmed("activityImage")));
        if (gameId != null) {
            JsonObject g = requireGame(req);
            requirePlayed(g);
            if (!joinedIds(g).contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
            card.addProperty("gameId", gameId);
            JsonObject p = played(gameId);
            synchronized (p) {
                if (!p.has("scoreCards")) p.add("scoreCards", new JsonObject());
                p.getAsJsonObject("scoreCards").add(me.id, card);
            }
        }
        store.collection("scoreCards").put(card.get("_id").getAsString(), card);
        return Reply.ok("Score card posted", "Your score card has been posted");
    }

    /** GET player/v2/getJoinList?gameId=: the players who joined the game. */
    Reply joinList(Request req) {
        store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonArray data = new JsonArray();
        for (String id : joinedIds(g)) data.add(playerView(store.account(id)));
        return Reply.ok(data.size() + " players", data);
    }

    /** GET player/v2/getRateList?gameId=: the other players of a played game, with what one gave them. */
    Reply rateList(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject ratings = played(str(g, "_id")).getAsJsonObject("ratings");
        JsonObject mine = ratings.has(me.id) ? ratings.getAsJsonObject(me.id) : new JsonObject();
        JsonArray data = new JsonArray();
        for (String id : joinedIds(g)) {
            if (id.equals(me.id)) continue;
            JsonObject r = mine.has(id) ? mine.getAsJsonObject(id).deepCopy() : new JsonObject();
            r.add("playerId", playerView(store.account(id)));
            r.addProperty("rated", mine.has(id));
            data.add(r);
        }
        return Reply.ok("Players to rate", data);
    }

    /**
     * GET player/getPeopleToRate?gameId= (PlayerList): the others of the game whom player/ratePlayers
     * takes — its organiser and joined players — that the player has not rated yet; as in the
     * player lists, none who have not chosen their position (the list shows each one's position).
     */
    Reply peopleToRate(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonObject ratings = played(str(g, "_id")).getAsJsonObject("ratings");
        JsonObject mine = ratings.has(me.id) ? ratings.getAsJsonObject(me.id) : new JsonObject();
        Set<String> others = new LinkedHashSet<>();
        others.add(creatorId(g));
        others.addAll(joinedIds(g));
        JsonArray data = new JsonArray();
        for (String id : others) {
            Store.Account a = store.account(id);
            if (a != null && !id.equals(me.id) && !mine.has(id) && a.profile.has("position") && a.profile.get("position").isJsonObject()) data.add(playerView(a));
        }
        return Reply.ok("Players to rate", data);
    }

    /** POST player/v2/ratePlayers {gameId, players:[{playerId, speed, ...}]}: scores 0-5 for other players. */
    Reply ratePlayers(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        String gameId = str(body, "gameId");
        JsonObject g = gameId == null ? null : store.games.get(gameId);
        if (g == null) throw ApiException.notFound("This game does not exist");
        requirePlayed(g);
        Set<String> joined = joinedIds(g);
        if (!joined.contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
        JsonArray players = body.has("players") && body.get("players").isJsonArray() ? body.getAsJsonArray("players") : new JsonArray();
        if (players.size() == 0) throw ApiException.badRequest("Rate at least one player");
        JsonObject ratings = played(gameId).getAsJsonObject("ratings");
        synchronized (ratings) {
            if (!ratings.has(me.id)) ratings.add(me.id, new JsonObject());
            JsonObject mine = ratings.getAsJsonObject(me.id);
            for (JsonElement e : players) {
                JsonObject r = e.getAsJsonObject();
                String id = str(r, "playerId");
                if (id == null || !joined.contains(id) || id.equals(me.id)) throw ApiException.badRequest("Only other players of the game can be rated");
                for (Map.Entry<String, JsonElement> v : r.entrySet()) {
                    if (!v.getKey().equals("playerId") && (v.getValue().getAsDouble() < 0 || v.getValue().getAsDouble() > 5)) {
                        throw ApiException.badRequest("Ratings go from 0 to 5");
                    }
                }
                mine.add(id, r.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("playersRated", true);
        data.addProperty("message", "Thank you for rating the players");
        return Reply.ok("Rated", data);
    }

    /**
     * POST player/ratePlayers (playerId, gameId, speed, shooting, ..., note): the older screens rate
     * one other player of a played game, or its organiser; kept with the v2 ratings.
     */
    Reply ratePlayer(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        Set<String> joined = joinedIds(g);
        if (!joined.contains(me.id) && !me.id.equals(creatorId(g))) throw ApiException.forbidden("You did not play in this game");
        String id = req.require("Player", "playerId");
        if (id.equals(me.id) || (!joined.contains(id) && !id.equals(creatorId(g)))) throw ApiException.badRequest("Only other players of the game can be rated");
        JsonObject r = new JsonObject();
        r.addProperty("playerId", id);
        for (String k : new String[]{"speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense", "goalKeeping"}) {
            if (req.trimmed(k) == null) continue;
            double v;
            try {
                v = Double.parseDouble(req.trimmed(k));
            } catch (NumberFormatException e) {
                throw ApiException.badRequest(k + " must be a number");
            }
            if (v < 0 || v > 5) throw ApiException.badRequest("Ratings go from 0 to 5");
            r.addProperty(k, v);
        }
        if (req.trimmed("note") != null) r.addProperty("note", req.trimmed("note"));
        JsonObject ratings = played(str(g, "_id")).getAsJsonObject("ratings");
        synchronized (ratings) {
            if (!ratings.has(me.id)) ratings.add(me.id, new JsonObject());
            ratings.getAsJsonObject(me.id).add(id, r);
        }
        return Reply.ok("Rated", "Thank you for your rating");
    }

    /** POST player/organizerRating (ratedTo, gameId, stars, review, ...): a player of the game rates its organiser once. */
    Reply rateOrganiser(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        requirePlayed(g);
        if (me.id.equals(creatorId(g))) throw ApiException.badRequest("You can't rate yourself");
        if (!joinedIds(g).contains(me.id)) throw ApiException.forbidden("You did not play in this game");
        double stars;
        try {
            stars = Double.parseDouble(req.require("Rating", "stars"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Rating must be a number");
        }
        if (stars <= 0 || stars > 5) throw ApiException.badRequest("Rate the organiser from 1 to 5 stars");
        JsonArray all = played(str(g, "_id")).getAsJsonArray("organizerRatings");
        synchronized (all) {
            for (JsonElement e : all) if (me.id.equals(str(e.getAsJsonObject(), "by"))) throw ApiException.conflict("You have already rated the organiser");
            JsonObject r = new JsonObject();
            r.addProperty("_id", "r" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            r.addProperty("by", me.id);
            r.addProperty("stars", String.valueOf(stars));
            r.addProperty("review", req.trimmed("review") == null ? "" : req.trimmed("review"));
            all.add(r);
        }
        return Reply.ok("Thank you for rating the organiser");
    }

    /** GET player/getReviewList?gameId=: the organiser's ratings from this game, with their average. */
    Reply organiserReviews(Request req) {
        store.requireAccount(req);
        JsonObject g = requireGame(req);
        JsonArray reviews = new JsonArray();
        double sum = 0;
        for (JsonElement e : played(str(g, "_id")).getAsJsonArray("organizerRatings")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.add("ratedBy", playerView(store.account(str(r, "by"))));
            r.remove("by");
            sum += Double.parseDouble(str(r, "stars"));
            reviews.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("average", reviews.size() == 0 ? "0" : String.valueOf(round2(sum / reviews.size())));
        data.add("reviews", reviews);
        return Reply.ok("Reviews", data);
    }

    // ------------------------------------------------------------------ G-Live

    /** GET glive/fetchGLiveFieldPrice?fieldId=: what streaming a game on a G-Live field costs. */
    Reply glivePrice(Request req) {
        store.requireAccount(req);
        JsonObject f = requireField(req.trimmed("fieldId"));
        if (!bool(f, "gLiveExists")) throw ApiException.badRequest("This field has no G-Live camera");
        JsonObject data = new JsonObject();
        data.addProperty("gLiveFieldCost", (int) num(f, "gLiveCost"));
        return Reply.ok("G-Live price", data);
    }

    /**
     * POST glive/paymentOfGLiveGame (gameId, amountPaid, transactionId): the organiser turns on
     * the stream of a game on a G-Live field; a paid stream needs the payment's transaction.
     */
    Reply payForGlive(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = requireGame(req);
        if (!me.id.equals(creatorId(g))) throw ApiException.forbidden("Only the organiser can stream this game");
        JsonObject f = requireField(str(g, "fieldId"));
        if (!bool(f, "gLiveExists")) throw ApiException.badRequest("This field has no G-Live camera");
        double cost = num(f, "gLiveCost"), paid;
        try {
            paid = Double.parseDouble(req.require("Amount", "amountPaid"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Enter a valid amount");
        }
        if (paid != cost) throw ApiException.badRequest("The G-Live price of this field is " + (int) cost);
        if (cost > 0 && req.trimmed("transactionId") == null) throw ApiException.badRequest("The payment has not been completed");
        g.addProperty("gliveEnabled", true);
        g.addProperty("gliveTransactionId", req.trimmed("transactionId"));
        JsonObject data = new JsonObject();
        data.addProperty("_id", str(g, "_id"));
        return Reply.ok("G-Live is on for this game", data);
    }
}
