/*
 * Part of the stand-in for the app's REST backend: discovery — search (player/v2/search and the
 * older player/searchByKey), the players list (player/v3/playerList) and rankings
 * (player/allTopRankings), the notification list (player/v2/notifications, player/updateBadge) and
 * its groups (gameAroundList, bdayWishList), the older discover screen (player/v5/discover) and
 * lists (player/discoverGames, player/v3/discoverPlayers, player/discoverTryouts) and the
 * predictions game (player/spl/...).
 *
 * Players are the Store's accounts, games and tryouts its Store.games. Notifications are records
 * of the collection "notifications" ("playerId" = who receives it, "isRead"), written by notify().
 * The predictions league (teams, rounds, matches) is seeded in the setting "spl"; each player's
 * team, predictions and coins are records of "splPlayers" and "splPredictions".
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DiscoverEndpoints {

    static final int PAGE = 20;
    static final int NOTIFICATION_PAGE = 12;
    /** Coins for a predicted winner (or draw), and more for the exact score. */
    static final int COINS_RESULT = 10;
    static final int COINS_EXACT = 30;

    private final Store store;
    /** The field, post and profile areas, for their views of a field, a post and a player's games. */
    private final FieldEndpoints fieldArea;
    private final FeedEndpoints feedArea;
    private final ProfileEndpoints profileArea;

    public DiscoverEndpoints(Store store) {
        this.store = store;
        seed(store);
        fieldArea = new FieldEndpoints(store);
        feedArea = new FeedEndpoints(store);
        profileArea = new ProfileEndpoints(store);
    }

    public void register(Router router) {
        router.get("player/v2/search", this::search);
        router.get("player/checkPending", this::checkPending);
        router.get("player/searchByKey", this::searchByKey);
        router.get("player/v3/playerList", this::playerList);
        router.get("player/allTopRankings", this::topRankings);
        router.get("player/topRankings", this::elite);
        router.get("player/v3/discoverPlayers", this::discoverPlayers);
        // tryOut=true: the old UpcomingTryoutsActivity asks this path for the tryouts
        router.get("player/discoverGames", req -> discoverGames(req, "true".equals(req.trimmed("tryOut"))));
        router.get("player/discoverTryouts", req -> discoverGames(req, true));
        router.get("player/v5/discover", this::discover);
        router.get("player/discoverFields", this::discoverFields);
        router.get("player/tryoutHistory", this::tryoutHistory);
        router.get("player/homeFeeds", this::homeFeeds);
        router.get("player/explore", this::explore);
        router.get("player/searchByKeyAndroidV3Pagination", this::searchByKey);
        router.get("player/v2/notifications", this::notifications);
        router.post("player/updateBadge", this::readNotifications);
        router.get("player/gameAroundList", req -> group(req, "GAME_AROUND"));
        router.get("player/bdayWishList", req -> group(req, "WISH_FOR_BDAY"));
        router.get("player/spl/matches", this::splMatches);
        router.put("player/spl/setTeam", this::splSetTeam);
        router.post("player/spl/predict", this::splPredict);
        router.get("player/spl/leaderboard", this::splLeaderboard);
        router.get("player/spl/notifications", this::splNotifications);
    }

    // ------------------------------------------------------------------ seed

    /**
     * Three rated players in Jeddah, the editors' team of the month and of the week picked from
     * them, and the predictions league: six teams, two rounds.
     */
    static void seed(Store store) {
        JsonObject spl = store.setting("spl");
        if (spl.has("teams")) return;
        String jeddah = null;
        for (JsonObject c : store.allCities()) if ("Jeddah".equals(c.get("en").getAsString())) jeddah = c.get("_id").getAsString();
        Object[][] players = {{"Salem Nasser", "ST", 4.6f, 7, 31, "1998-03-02"},
                {"Fahad Qasim", "CB", 4.1f, 3, 22, "1995-07-19"}, {"Ziad Mansour", "GK", 3.8f, 1, 12, "2004-11-30"}};
        List<Store.Account> picked = new ArrayList<>();
        synchronized (store) {
            for (Object[] p : players) {
                Store.Account a = store.createAccount();
                picked.add(a);
                store.setUserName(a, ((String) p[0]).toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "") + a.id.substring(20));
                a.profile.addProperty("fullName", (String) p[0]);
                a.profile.addProperty("gender", "male");
                a.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
                JsonObject pos = new JsonObject();
                JsonObject code = new JsonObject();
                code.addProperty("_id", (String) p[1]);
                code.addProperty("codeEn", (String) p[1]);
                code.addProperty("codeAr", (String) p[1]);
                pos.add("primary", code);
                pos.add("secondary", code.deepCopy());
                a.profile.add("position", pos);
                a.profile.addProperty("avgRating", (Float) p[2]);
                for (String skill : ProfileEndpoints.SKILLS) a.profile.addProperty(skill, String.valueOf(p[2]));
                a.profile.addProperty("manOfTheMatch", (Integer) p[3]);
                a.profile.addProperty("gamePlayed", (Integer) p[4]);
                a.profile.addProperty("dob", (String) p[5]);
                if (jeddah != null) a.profile.add("city", store.city(jeddah).deepCopy());
            }
        }
        FeedEndpoints.seedTeam(store, "TOTM", picked);
        FeedEndpoints.seedTeam(store, "TOTW", picked);
        String[] teams = {"Desert Hawks", "Red Sea Stars", "Capital Lions", "Eastern Falcons", "Oasis United", "Palm City"};
        JsonArray list = new JsonArray();
        for (int i = 0; i < teams.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("_id", store.newId());
            t.addProperty("teamId", i + 1);
            t.addProperty("name", teams[i]);
            String path = "spl/team_" + (i + 1) + ".png";
            int colour = 0x1B4F72 + i * 0x151515;
            store.putMedia(path, "image/png", () -> Images.png(96, 96, colour, 0xFDFEFE, colour));
            t.addProperty("image", "media/" + path);
            list.add(t);
        }
        spl.add("teams", list);
        // the league's banner, the predictions button of the home dashboard
        store.putMedia("spl/banner.png", "image/png", () -> Images.png(720, 240, 0x1B4F72, 0xF4D03F, 0xFDFEFE));
        spl.addProperty("banner", "media/spl/banner.png");
        spl.addProperty("activeRound", 2);
        JsonArray matches = new JsonArray();
        long day = 24 * 3_600_000L;
        for (int round = 1; round <= 2; round++) {
            for (int m = 0; m < 3; m++) {
                JsonObject match = new JsonObject();
                match.addProperty("_id", store.newId());
                match.addProperty("matchId", round * 10L + m);
                match.addProperty("round", round);
                match.addProperty("played", round == 1);
                match.addProperty("date", String.valueOf(System.currentTimeMillis() + (round == 1 ? -7 : 3 + m) * day));
                match.addProperty("coins", String.valueOf(COINS_EXACT));
                match.addProperty("_one", (m * 2 + round - 1) % 6);
                match.addProperty("_two", (m * 2 + round) % 6);
                if (round == 1) {
                    match.addProperty("_score1", m);
                    match.addProperty("_score2", 1);
                }
                matches.add(match);
            }
        }
        spl.add("matches", matches);
    }

    // ------------------------------------------------------------------ players

    /**
     * A player as SearchItem / DiscoverPlayerData read one, seen by the viewer: games played and
     * man of the match awards are those the profile holds from before (seeded players) and those of
     * the games here; totm the teams of the month the player is in.
     */
    JsonObject playerItem(Store.Account a, Store.Account viewer) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", a.id);
        for (String k : new String[]{"fullName", "userName", "gender", "profilePicURL", "city", "position", "dob", "avgRating",
                "grintafyPlus", "frame", "countryCode", "coverPic", "clubAccount",
                "speed", "stamina", "dribbling", "passing", "shooting", "attitude", "defense", "goalKeeping"}) {
            if (a.profile.has(k)) p.add(k, a.profile.get(k).deepCopy());
        }
        p.addProperty("shield", a.profile.has("shield") ? a.profile.get("shield").getAsInt() : 1);
        int played = (a.profile.has("gamePlayed") ? a.profile.get("gamePlayed").getAsInt() : 0) + profileArea.gamesOf(a)[0];
        p.addProperty("gamePlayed", played);
        p.addProperty("manOfTheMatch", (a.profile.has("manOfTheMatch") ? a.profile.get("manOfTheMatch").getAsInt() : 0) + motm(a));
        int totm = 0;
        for (JsonObject t : feedArea.posts(f -> "TOTM".equals(str(f, "feedType")))) {
            for (JsonElement e : t.has("team") ? t.getAsJsonArray("team") : new JsonArray()) totm += a.id.equals(str(e.getAsJsonObject(), "userId")) ? 1 : 0;
        }
        p.addProperty("totm", totm);
        p.addProperty("rating", profileArea.ratingsOf("player", a.id).size());
        JsonObject stats = new JsonObject();
        stats.addProperty("totalgame", played);
        for (String k : new String[]{"goals", "nutmegs", "assists"}) stats.addProperty(k, a.profile.has(k) ? a.profile.get(k).getAsInt() : 0);
        p.add("stats", stats);
        p.addProperty("isFollowing", store.collection("follows").containsKey(viewer.id + ">" + a.id));
        p.addProperty("status", "");
        return p;
    }

    /** The games the player was voted man of the match in, once their voting closed. */
    int motm(Store.Account a) {
        int n = 0;
        synchronized (store.games) {
            for (JsonObject g : store.games.values()) if (a.id.equals(GameEndpoints.manOfTheMatch(g, GameEndpoints.momVotes(store, g)))) n++;
        }
        return n;
    }

    /** As others(), less players who have not chosen their position: the player lists and rankings show none such. */
    List<Store.Account> players(Store.Account me) {
        List<Store.Account> out = others(me);
        out.removeIf(a -> !a.profile.has("position") || !a.profile.get("position").isJsonObject());
        return out;
    }

    /** Complete, not deleted accounts other than the viewer, that neither has blocked, by name. */
    List<Store.Account> others(Store.Account me) {
        Map<String, JsonObject> blocks = store.collection("blocks");
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            if (a.id.equals(me.id) || !a.isComplete() || a.guest || bool(a.profile, "isDeleted")) continue;
            if (blocks.containsKey(me.id + ">" + a.id) || blocks.containsKey(a.id + ">" + me.id)) continue;
            out.add(a);
        }
        out.sort(Comparator.comparing(a -> str(a.profile, "fullName").toLowerCase(Locale.ROOT)));
        return out;
    }

    /** GET player/v2/search?search=&pageNo=&type=player|game|tryout: 20 a page, with the total count. */
    Reply search(Request req) {
        Store.Account me = store.requireAccount(req);
        String q = req.require("Search text", "search").toLowerCase(Locale.ROOT);
        String type = req.require("Type", "type");
        int page = page(req);
        List<JsonObject> found = new ArrayList<>();
        if (type.equals("player")) {
            for (Store.Account a : others(me)) {
                if (str(a.profile, "fullName").toLowerCase(Locale.ROOT).contains(q)
                        || str(a.profile, "userName").toLowerCase(Locale.ROOT).contains(q)) found.add(playerItem(a, me));
            }
        } else if (type.equals("game") || type.equals("tryout")) {
            for (JsonObject g : openGames(type.equals("tryout"))) {
                if ((str(g, "title") + " " + str(g, "address")).toLowerCase(Locale.ROOT).contains(q)) found.add(gameItem(g, me, req));
            }
        } else if (type.equals("field")) {
            synchronized (fields()) {
                for (JsonObject f : fields().values()) {
                    if ((str(f, "name") + " " + str(f, "address")).toLowerCase(Locale.ROOT).contains(q)) found.add(fieldArea.fieldView(req, f, me.id));
                }
            }
        } else {
            throw ApiException.badRequest("Unknown search type " + type);
        }
        JsonObject data = new JsonObject();
        data.add("list", slice(found, page, PAGE));
        data.addProperty("count", found.size());
        return Reply.ok("Success", data);
    }

    /**
     * GET player/searchByKey?search= and /player/searchByKeyAndroidV3Pagination?search=&skip=: the
     * older search screen's tabs in one answer (SearchPojo) — players and open games whose name
     * matches, each with its count, and all of them together ("type" player / game) in allData;
     * fields whose name or address and posts whose text match in field and feed. skip is the page
     * number of the paged form (20 a page per list). Camps are searched by their own area.
     */
    Reply searchByKey(Request req) {
        Store.Account me = store.requireAccount(req);
        String q = req.require("Search text", "search").toLowerCase(Locale.ROOT);
        int paged = req.intField(0, "skip");
        JsonArray players = new JsonArray(), games = new JsonArray(), all = new JsonArray();
        for (Store.Account a : others(me)) {
            if (!(str(a.profile, "fullName") + " " + str(a.profile, "userName")).toLowerCase(Locale.ROOT).contains(q)) continue;
            JsonObject p = playerItem(a, me);
            players.add(p);
            p = p.deepCopy();
            p.addProperty("type", "player");
            all.add(p);
        }
        for (JsonObject g : openGames(false)) {
            if (!(str(g, "title") + " " + str(g, "address")).toLowerCase(Locale.ROOT).contains(q)) continue;
            JsonObject item = gameItem(g, me, req);
            games.add(item);
            item = item.deepCopy();
            item.addProperty("type", "game");
            all.add(item);
        }
        JsonArray found = new JsonArray(), posts = new JsonArray();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                if ((str(f, "name") + " " + str(f, "address")).toLowerCase(Locale.ROOT).contains(q)) found.add(fieldArea.fieldView(req, f, me.id));
            }
        }
        for (JsonObject p : feedArea.posts(p -> !FeedEndpoints.isBattle(p) && str(p, "textFeed").toLowerCase(Locale.ROOT).contains(q))) {
            posts.add(feedArea.render(p, me, req));
        }
        JsonObject data = new JsonObject();
        data.add("player", paged(players, paged));
        data.addProperty("playerLength", players.size());
        data.add("game", paged(games, paged));
        data.addProperty("gameCount", games.size());
        data.add("field", paged(found, paged));
        data.addProperty("count", found.size());
        data.add("feed", paged(posts, paged));
        data.addProperty("feedLength", posts.size());
        data.add("camps", new JsonArray());
        data.add("allData", paged(all, paged));
        data.addProperty("totalCount", all.size());
        return Reply.ok("Success", data);
    }

    /** Page pageNo (20 a page) of the list; all of it for page 0. */
    static JsonArray paged(JsonArray list, int pageNo) {
        if (pageNo <= 0) return list;
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * PAGE; i < Math.min(list.size(), pageNo * PAGE); i++) out.add(list.get(i));
        return out;
    }

    private Map<String, JsonObject> fields() {
        return store.collection("fields");
    }

    /**
     * GET player/discoverFields?lat=&lng=&skip=&limit=[&glive=true][&minPrice&maxPrice&minDistance&maxDistance
     * (km)]: fields (FieldListData), nearest first, as DiscoverFieldPojo.
     */
    Reply discoverFields(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean glive = "true".equals(req.trimmed("glive"));
        double minPrice = req.intField(0, "minPrice"), maxPrice = req.intField(Integer.MAX_VALUE, "maxPrice");
        double minKm = req.intField(0, "minDistance"), maxKm = req.intField(Integer.MAX_VALUE, "maxDistance");
        if (minPrice > maxPrice || minKm > maxKm) throw ApiException.badRequest("The minimum is above the maximum");
        List<JsonObject> found = new ArrayList<>();
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                JsonObject v = fieldArea.fieldView(req, f, me.id);
                double price = v.get("price").getAsDouble(), km = v.get("distance").getAsDouble() / 1000;
                if (glive && !bool(f, "gLiveExists") || price < minPrice || price > maxPrice || km < minKm || km > maxKm) continue;
                found.add(v);
            }
        }
        found.sort(Comparator.comparingDouble(v -> v.get("distance").getAsDouble()));
        int skip = Math.max(0, req.intField(0, "skip")), limit = Math.max(1, req.intField(10, "limit"));
        JsonObject data = new JsonObject();
        data.add("fields", slice(found.subList(Math.min(skip, found.size()), found.size()), 1, limit));
        data.addProperty("count", found.size());
        return Reply.ok("Success", data);
    }

    /**
     * GET player/tryoutHistory?pageNo=[&fdl=]: the clubs whose tryouts are over, each with those
     * tryouts (newest first), ten clubs a page, with the number of such clubs.
     */
    Reply tryoutHistory(Request req) {
        Store.Account me = store.requireAccount(req);
        long now = System.currentTimeMillis();
        Map<String, JsonArray> byClub = new java.util.LinkedHashMap<>();
        List<JsonObject> past = new ArrayList<>();
        synchronized (store.games) {
            for (JsonObject g : store.games.values()) {
                if (FieldEndpoints.isTryout(g) && startOf(g) < now) past.add(g);
            }
        }
        past.sort(Comparator.comparingLong((JsonObject g) -> startOf(g)).reversed());
        for (JsonObject g : past) {
            String clubId = g.has("createdBy") ? str(g.getAsJsonObject("createdBy"), "_id") : "";
            Store.Account club = store.account(clubId);
            if (club == null || !bool(club.profile, "clubAccount")) continue;
            JsonObject item = gameItem(g, me, req);
            // the game cards read date as ms and time as it is shown
            item.addProperty("date", str(g, "dateWithTime"));
            if (!item.has("time")) item.addProperty("time", new java.text.SimpleDateFormat("h:mm a", Locale.US).format(new java.util.Date(startOf(g))));
            byClub.computeIfAbsent(clubId, k -> new JsonArray()).add(item);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byClub.entrySet()) {
            Store.Account club = store.account(e.getKey());
            JsonObject c = new JsonObject();
            c.addProperty("_id", club.id);
            for (String k : new String[]{"clubName", "profilePicURL", "gender", "shield", "clubColor", "grintafyPlus"}) {
                if (club.profile.has(k)) c.add(k, club.profile.get(k).deepCopy());
            }
            JsonObject row = new JsonObject();
            row.add("club", c);
            row.add("tryouts", e.getValue());
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("data", slice(rows, page(req), GameEndpoints.PAGE_SIZE));
        page.addProperty("count", rows.size());
        JsonObject o = new JsonObject();
        o.add("data", page);
        return Reply.json(200, o);
    }

    /** A game's start in ms ("dateWithTime"); never, when it has none. */
    static long startOf(JsonObject g) {
        try {
            return Long.parseLong(str(g, "dateWithTime"));
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * GET player/homeFeeds?pageNo=: the old home feed (HomeFeedPojo) — posts newest first, ten a
     * page, with the page's ad in "ad".
     */
    Reply homeFeeds(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject data = new JsonObject();
        data.add("feeds", feedArea.page(feedArea.posts(p -> !FeedEndpoints.isBattle(p)), page(req), me, req));
        data.add("featuredVideos", new JsonArray());
        JsonObject ad = FeedEndpoints.pageAd(store, me, req, page(req));
        if (ad != null) data.add("ad", ad);
        return Reply.ok("Feeds", data);
    }

    /**
     * GET player/explore?pageNo=: the explore grid (SearchMain) — posts with a picture or clip,
     * open games, fields and players, each with its "type", twelve a page, with their count.
     */
    Reply explore(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : feedArea.posts(p -> "Media".equals(str(p, "feedType")))) {
            JsonObject f = feedArea.render(p, me, req);
            f.addProperty("type", "post");
            items.add(f);
        }
        for (JsonObject g : openGames(false)) {
            JsonObject item = gameItem(g, me, req);
            item.addProperty("type", "game");
            item.addProperty("date", str(g, "dateWithTime"));
            if (!item.has("coverPic")) item.add("coverPic", new JsonObject());
            if (!item.getAsJsonObject("coverPic").has("original")) item.getAsJsonObject("coverPic").addProperty("original", "");
            items.add(item);
        }
        synchronized (fields()) {
            for (JsonObject f : fields().values()) {
                JsonObject v = fieldArea.fieldView(req, f, me.id);
                v.addProperty("type", "field");
                items.add(v);
            }
        }
        for (Store.Account a : players(me)) {
            JsonObject p = playerItem(a, me);
            p.addProperty("type", "player");
            items.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("data", slice(items, page(req), 12));
        data.addProperty("count", items.size());
        return Reply.ok("Explore", data);
    }

    /**
     * GET player/v3/playerList?pageNo=&lat=&long=[&minAge&maxAge&minRatedBy&maxRatedBy&city&sortOrder]:
     * the players by name (sortOrder "rating": best rated first), the three best rated on page 1.
     */
    Reply playerList(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = page(req);
        int minAge = req.intField(0, "minAge");
        int maxAge = req.intField(200, "maxAge");
        if (minAge > maxAge) throw ApiException.badRequest("The minimum age is above the maximum age");
        String city = "All".equals(req.trimmed("city")) ? null : req.trimmed("city");
        List<Store.Account> players = new ArrayList<>();
        for (Store.Account a : players(me)) {
            if (city != null && !city.equals(a.profile.has("city") ? str(a.profile.getAsJsonObject("city"), "_id") : "")) continue;
            Integer age = age(str(a.profile, "dob"));
            if ((minAge > 0 || maxAge < 200) && (age == null || age < minAge || age > maxAge)) continue;
            players.add(a);
        }
        List<Store.Account> best = new ArrayList<>(players);
        best.sort(Comparator.comparing((Store.Account a) -> rating(a)).reversed());
        if ("rating".equals(req.trimmed("sortOrder"))) players = best;
        List<JsonObject> items = new ArrayList<>();
        for (Store.Account a : players) items.add(playerItem(a, me));
        JsonObject data = new JsonObject();
        data.add("players", slice(items, page, PAGE));
        JsonArray top = new JsonArray();
        if (page == 1) for (int i = 0; i < Math.min(3, best.size()); i++) top.add(playerItem(best.get(i), me));
        data.add("topPlayers", top);
        data.addProperty("count", items.size());
        return Reply.ok("Success", data);
    }

    /**
     * GET player/allTopRankings?type=motm|rate|gamePlayed|...&pageNo=[&cityId]: players with a
     * value of that kind (cityId "All": every city), highest first, as DiscoverPlayer: the best three in data.topPlayers (page 1),
     * the others in data.playerData, 20 a page, with their count.
     */
    Reply topRankings(Request req) {
        Store.Account me = store.requireAccount(req);
        String type = req.require("Ranking type", "type");
        String key = type.equals("motm") ? "manOfTheMatch" : type.equals("gamePlayed") ? "gamePlayed"
                : type.equals("rate") ? "avgRating" : null;
        String city = "All".equals(req.trimmed("cityId")) ? null : req.trimmed("cityId");
        List<JsonObject> ranked = new ArrayList<>();
        for (Store.Account a : players(me)) {
            if (key == null || !a.profile.has(key) || a.profile.get(key).getAsFloat() <= 0) continue;
            if (city != null && !(a.profile.has("city") && city.equals(str(a.profile.getAsJsonObject("city"), "_id")))) continue;
            JsonObject p = playerItem(a, me);
            p.addProperty("value", Math.round(a.profile.get(key).getAsFloat() * (type.equals("rate") ? 10 : 1)));
            ranked.add(p);
        }
        ranked.sort(Comparator.comparing((JsonObject p) -> p.get("value").getAsInt()).reversed());
        List<JsonObject> podium = ranked.subList(0, Math.min(3, ranked.size()));
        JsonObject data = new JsonObject();
        data.add("topPlayers", page(req) == 1 ? slice(podium, 1, 3) : new JsonArray());
        data.add("playerData", slice(ranked.subList(podium.size(), ranked.size()), page(req), PAGE));
        data.addProperty("count", ranked.size() - podium.size());
        return Reply.ok("Success", data);
    }

    /**
     * GET player/topRankings[?cityId=&ageGroup=] (TopRankingData, the elite screen): the three best
     * rated players and the newest team of the month and of the week, each kept to the city and
     * age groups asked for as player/filterTeamData keeps a team.
     */
    Reply elite(Request req) {
        Store.Account me = store.requireAccount(req);
        String city = req.trimmed("cityId");
        List<Integer> groups = FeedEndpoints.ageGroups(req);
        List<Store.Account> best = new ArrayList<>();
        for (Store.Account a : players(me)) if (rating(a) > 0 && FeedEndpoints.fits(a, city, groups)) best.add(a);
        best.sort(Comparator.comparing((Store.Account a) -> rating(a)).reversed());
        JsonArray top = new JsonArray();
        for (Store.Account a : best.subList(0, Math.min(3, best.size()))) top.add(playerItem(a, me));
        JsonObject data = new JsonObject();
        data.addProperty("filter", true);
        data.add("topPlayers", top);
        String[][] teams = {{"TOTM", "totm"}, {"TOTW", "totw"}};
        for (String[] t : teams) {
            List<JsonObject> picked = feedArea.posts(p -> t[0].equals(FeedEndpoints.str(p, "feedType")));
            if (picked.isEmpty()) continue;
            JsonObject post = feedArea.render(picked.get(0), me, req);
            JsonArray team = new JsonArray();
            for (JsonElement e : picked.get(0).has("team") ? picked.get(0).getAsJsonArray("team") : new JsonArray()) {
                Store.Account a = store.account(FeedEndpoints.str(e.getAsJsonObject(), "userId"));
                if (a != null && FeedEndpoints.fits(a, city, groups)) team.add(e.deepCopy());
            }
            post.add("team", team);
            data.add(t[1], post);
        }
        return Reply.ok("Elite", data);
    }

    /** GET player/v3/discoverPlayers?pageNo=&lat=&long=...: the players, best rated first, in DiscoverPlayer's shape. */
    Reply discoverPlayers(Request req) {
        Store.Account me = store.requireAccount(req);
        List<Store.Account> players = players(me);
        players.sort(Comparator.comparing((Store.Account a) -> rating(a)).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Store.Account a : players) items.add(playerItem(a, me));
        JsonObject data = new JsonObject();
        data.add("playerData", slice(items, page(req), PAGE));
        data.add("topPlayers", new JsonArray());
        data.addProperty("count", items.size());
        return Reply.ok("Success", data);
    }

    // ------------------------------------------------------------------ games

    List<JsonObject> openGames(boolean tryouts) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store.games) {
            for (JsonObject g : store.games.values()) {
                if (FieldEndpoints.isTryout(g) != tryouts || !"upcoming".equals(str(g, "status"))) continue;
                if (bool(g, "isPrivate")) continue;
                out.add(g);
            }
        }
        out.sort(Comparator.comparing(g -> str(g, "dateWithTime")));
        return out;
    }

    /**
     * Metres from where the player is to a place given as [lng, lat]: the lat / lng (or long) the
     * app sent, else the location it last reported (player/updateLocation); null without either.
     */
    static Float metres(Request req, Store.Account me, JsonArray at) {
        String lat = req.trimmed("lat"), lng = req.trimmed("lng", "long");
        if ((lat == null || lng == null) && me.profile.has("lat") && me.profile.has("lng")) {
            lat = me.profile.get("lat").getAsString();
            lng = me.profile.get("lng").getAsString();
        }
        if (lat == null || lng == null || at == null || at.size() != 2) return null;
        double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(at.get(1).getAsDouble());
        double dla = la2 - la1, dlo = Math.toRadians(at.get(0).getAsDouble() - Double.parseDouble(lng));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return (float) (2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    /**
     * A game without what the server alone keeps ("_players"), with "joined" as the joined count,
     * its end ("expiryTime") and its distance in metres from the player (0 when unknown).
     */
    static JsonObject gameItem(JsonObject g, Store.Account me, Request req) {
        JsonObject item = g.deepCopy();
        Float metres = metres(req, me, g.has("location") ? g.getAsJsonArray("location") : null);
        item.addProperty("distance", metres == null ? 0f : metres);
        item.addProperty("expiryTime", GameEndpoints.expiryTime(g));
        boolean creator = g.has("createdBy") && me.id.equals(str(g.getAsJsonObject("createdBy"), "_id"));
        String st = GameEndpoints.status(g, me.id);
        item.addProperty("isCreator", creator);
        // The viewer's place in it, numbered as the Play tab's lists number it.
        item.addProperty("keyType", creator ? 1 : st == null ? 6 : "requested".equals(st) ? 2 : "invited".equals(st) ? 3 : 5);
        item.remove("_players");
        int joined = g.has("joined") ? g.getAsJsonArray("joined").size() : 0;
        item.addProperty("joined", joined);
        item.addProperty("joinedCount", joined);
        return item;
    }

    /**
     * GET player/discoverGames / player/discoverTryouts ?pageNo=&lat=&lng=[&paymentType=free|cash|stcPay]:
     * upcoming public ones ("free": no price), 10 a page.
     */
    Reply discoverGames(Request req, boolean tryouts) {
        Store.Account me = store.requireAccount(req);
        String payment = req.trimmed("paymentType");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : openGames(tryouts)) {
            boolean free = !g.has("price") || g.get("price").getAsDouble() == 0;
            if (payment != null && !(payment.equals("free") ? free : !free && payment.equals(str(g, "paymentType")))) continue;
            items.add(gameItem(g, me, req));
        }
        JsonObject data = new JsonObject();
        data.add("games", slice(items, page(req), GameEndpoints.PAGE_SIZE));
        data.addProperty("count", items.size());
        return Reply.ok("Success", data);
    }

    /**
     * GET player/v5/discover?pageNo=&lat=&lng=: the older discover screen in one page — the
     * "looking for" tiles, the ads, the premium banner, the open games, the challenges and the players, with the switches it reads
     * (grintafyPlus is the player's own plan) and the survey the player has not answered yet.
     */
    Reply discover(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray sections = new JsonArray();
        JsonObject tiles = new JsonObject();
        tiles.addProperty("type", "lookingFor");
        sections.add(tiles);
        // the advertisers' ads (the app reports each view) and, for players without the premium
        // plan who have not tapped it yet, the premium banner
        JsonArray ads = new JsonArray();
        for (JsonObject ad : MiscEndpoints.ads(store, "discover", req)) ads.add(ad);
        if (ads.size() > 0) {
            JsonObject adSection = new JsonObject();
            adSection.addProperty("type", "advertisement");
            adSection.add("ads", ads);
            sections.add(adSection);
        }
        JsonObject banner = store.collection("ads").get("gplus");
        if (banner != null && !bool(me.profile, "grintafyPlus") && !MiscEndpoints.bannerClicked(store, me)) {
            JsonObject gplus = new JsonObject();
            gplus.addProperty("type", "gplus");
            gplus.addProperty("image", req.absoluteUrl(str(banner, "image")));
            gplus.add("aspectRatio", banner.get("aspectRatio"));
            sections.add(gplus);
        }
        JsonObject games = new JsonObject();
        games.addProperty("type", "game");
        JsonArray list = new JsonArray();
        for (JsonObject g : openGames(false)) list.add(gameItem(g, me, req));
        games.add("games", list);
        sections.add(games);
        // the challenges row: a tile for each page of challenges (its type names the page it opens), and the challenges open now
        Map<String, JsonObject> pages = new java.util.LinkedHashMap<>();
        JsonArray active = new JsonArray();
        synchronized (store.collection("discoverChallenges")) {
            for (JsonObject c : store.collection("discoverChallenges").values()) {
                if (c.get("endsAt").getAsLong() > System.currentTimeMillis()) active.add(c.deepCopy());
                JsonObject tile = new JsonObject();
                tile.addProperty("type", str(c, "page"));
                tile.addProperty("image", req.absoluteUrl(str(c, "image")));
                tile.addProperty("height", 270f);
                tile.addProperty("width", 480f);
                pages.putIfAbsent(str(c, "page"), tile);
            }
        }
        if (!pages.isEmpty()) {
            JsonObject challenges = new JsonObject();
            challenges.addProperty("type", "challengesV2");
            challenges.add("challenges", Reply.GSON.toJsonTree(pages.values()));
            challenges.add("active", active);
            sections.add(challenges);
        }
        JsonObject players = new JsonObject();
        players.addProperty("type", "playerNearMe");
        JsonArray near = new JsonArray();
        for (Store.Account a : players(me)) {
            JsonObject p = playerItem(a, me);
            p.add("isfollowing", p.remove("isFollowing"));
            near.add(p);
        }
        players.add("players", near);
        sections.add(players);
        JsonObject constants = new JsonObject();
        for (String k : new String[]{"showTryOut", "showFields", "showMarket", "showAcademy"}) constants.addProperty(k, true);
        constants.addProperty("grintafyPlus", bool(me.profile, "grintafyPlus"));
        JsonObject data = new JsonObject();
        data.add("constants", constants);
        data.add("page", new JsonArray());
        data.add("sections", page(req) == 1 ? sections : new JsonArray());
        JsonObject survey = page(req) == 1 ? surveyFor(me) : null;
        if (survey != null) data.add("survey", survey);
        return Reply.ok("Success", data);
    }

    /**
     * The oldest survey of "surveys" (pojo SurveyResponse) that the player has neither answered
     * ("surveySubmits") nor set aside ("surveyHidden"); null when there is none.
     */
    JsonObject surveyFor(Store.Account me) {
        List<JsonObject> surveys, answers;
        synchronized (store.collection("surveys")) {
            surveys = new ArrayList<>(store.collection("surveys").values());
        }
        synchronized (store.collection("surveySubmits")) {
            answers = new ArrayList<>(store.collection("surveySubmits").values());
        }
        for (JsonObject s : surveys) {
            String id = str(s, "_id");
            if (store.collection("surveyHidden").containsKey(me.id + ":" + id)) continue;
            boolean answered = false;
            for (JsonObject a : answers) answered |= me.id.equals(str(a, "userId")) && id.equals(str(a, "surveyId"));
            if (!answered) return s.deepCopy();
        }
        return null;
    }

    /**
     * GET player/checkPending (pojo VotingPopUpData): the ended games the player joined and has not
     * voted in yet ("_voters"), each with the other joined players to vote for.
     */
    Reply checkPending(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray data = new JsonArray();
        for (JsonObject g : store.games.values()) {
            if (!"joined".equals(GameEndpoints.status(g, me.id)) || !GameEndpoints.open(g) || !GameEndpoints.ended(g)
                    || g.has("_voters") && g.getAsJsonArray("_voters").contains(new com.google.gson.JsonPrimitive(me.id))) continue;
            JsonObject v = new JsonObject();
            for (String k : new String[]{"_id", "title", "date", "time", "paymentType", "tryOut", "coverPic"}) if (g.has(k)) v.add(k, g.get(k).deepCopy());
            v.addProperty("distance", GameEndpoints.distance(g, 21.4858, 39.1925)); // the game area's default spot
            JsonObject played = store.collection("playedGames").get(str(g, "_id"));
            JsonObject votes = played != null && played.has("votes") ? played.getAsJsonObject("votes") : new JsonObject();
            v.addProperty("totalVotes", votes.size());
            String creator = GameEndpoints.creator(g);
            Store.Account organiser = store.account(creator);
            v.addProperty("createdById", creator);
            if (organiser != null) v.addProperty("createdBy", str(organiser.profile, "fullName"));
            JsonArray players = new JsonArray();
            for (JsonElement id : g.has("joined") ? g.getAsJsonArray("joined") : new JsonArray()) {
                Store.Account a = store.account(id.getAsString());
                if (a == null || a == me) continue;
                JsonObject who = ProfileEndpoints.card(a);
                who.addProperty("_id", a.id);
                if (!who.has("profilePicURL")) who.add("profilePicURL", new JsonObject());
                for (String k : new String[]{"avgRating", "liveAvgRating"}) if (a.profile.has(k)) who.add(k, a.profile.get(k).deepCopy());
                JsonObject p = who.deepCopy();
                p.add("playerId", who);
                p.addProperty("createdBy", a.id.equals(creator));
                int got = 0;
                for (Map.Entry<String, JsonElement> e : votes.entrySet()) if (a.id.equals(e.getValue().getAsString())) got++;
                p.addProperty("votes", got);
                players.add(p);
            }
            v.add("players", players);
            data.add(v);
        }
        return Reply.ok("Pending", data);
    }

    // ------------------------------------------------------------------ notifications

    /**
     * Records a notification for a player (what a real backend does when another player follows,
     * invites, wishes a happy birthday ...). groupId ties it to a group notification
     * (MULTI_GAME_AROUND, MULTI_WISH_FOR_BDAY) whose list gameAroundList / bdayWishList answer.
     */
    public static JsonObject notify(Store store, String toId, Store.Account from, String type, String text, String groupId) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", store.newId());
        n.addProperty("playerId", toId);
        n.addProperty("type", type);
        n.addProperty("title", "");
        JsonObject msg = new JsonObject();
        msg.addProperty("en", text);
        msg.addProperty("ar", text);
        msg.addProperty("es", text);
        n.add("message", msg);
        n.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        n.addProperty("isRead", false);
        if (groupId != null) n.addProperty("groupId", groupId);
        if (from != null) {
            n.add("senderId", GameEndpoints.player(from));
            n.addProperty("requestId", from.id);
        }
        store.collection("notifications").put(n.get("_id").getAsString(), n);
        return n;
    }

    /** The player's notifications, newest first, optionally of one group. */
    List<JsonObject> notificationsOf(Store.Account me, String groupId, String type) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("notifications");
        synchronized (all) {
            for (JsonObject n : all.values()) {
                if (!me.id.equals(str(n, "playerId"))) continue;
                if (groupId != null && !(groupId.equals(str(n, "groupId")) && type.equals(str(n, "type")))) continue;
                out.add(0, n);
            }
        }
        return out;
    }

    /** GET player/v2/notifications?pageNo=: 12 a page, newest first. */
    Reply notifications(Request req) {
        Store.Account me = store.requireAccount(req);
        return Reply.ok("Success", slice(notificationsOf(me, null, null), page(req), NOTIFICATION_PAGE));
    }

    /** POST player/updateBadge update=read: marks all the player's notifications read. */
    Reply readNotifications(Request req) {
        Store.Account me = store.requireAccount(req);
        if (!"read".equals(req.require("Update", "update"))) throw ApiException.badRequest("Unknown update");
        for (JsonObject n : notificationsOf(me, null, null)) n.addProperty("isRead", true);
        return Reply.ok("Notifications read", AuthEndpoints.userData(me, AuthEndpoints.STATUS_HOME, null));
    }

    /** GET player/gameAroundList|bdayWishList?_id=GROUP: the notifications gathered in one group. */
    Reply group(Request req, String type) {
        Store.Account me = store.requireAccount(req);
        String groupId = req.require("Notification", "_id");
        JsonObject g = store.collection("notifications").get(groupId);
        if (g == null || !me.id.equals(str(g, "playerId"))) throw ApiException.notFound("This notification no longer exists");
        JsonArray data = new JsonArray();
        for (JsonObject n : notificationsOf(me, groupId, type)) data.add(n.deepCopy());
        return Reply.ok("Success", data);
    }

    // ------------------------------------------------------------------ predictions

    JsonObject spl() {
        return store.setting("spl");
    }

    JsonObject splPlayer(Store.Account me) {
        return store.collection("splPlayers").computeIfAbsent(me.id, k -> {
            JsonObject p = new JsonObject();
            p.addProperty("playerId", me.id);
            p.addProperty("coins", 0);
            return p;
        });
    }

    JsonObject team(int index) {
        return spl().getAsJsonArray("teams").get(index).getAsJsonObject();
    }

    JsonObject match(String id) {
        for (JsonElement e : spl().getAsJsonArray("matches")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        }
        throw ApiException.notFound("This match no longer exists");
    }

    /** A match as MatchDto, with the player's prediction on each side. */
    JsonObject matchView(Store.Account me, JsonObject m) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"_id", "matchId", "round", "played", "date", "coins"}) v.add(k, m.get(k));
        JsonObject prediction = store.collection("splPredictions").get(me.id + ":" + str(m, "_id"));
        for (int side = 1; side <= 2; side++) {
            JsonObject t = team(m.get(side == 1 ? "_one" : "_two").getAsInt()).deepCopy();
            if (m.has("_score" + side)) t.addProperty("score", m.get("_score" + side).getAsInt());
            if (prediction != null) t.addProperty("prediction", prediction.get("p" + side).getAsInt());
            v.add(side == 1 ? "teamOne" : "teamTwo", t);
        }
        return v;
    }

    /** GET player/spl/matches[?round=N]: the player, the teams with their table, the active round and the matches of round N (default: the active one). */
    Reply splMatches(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = splPlayer(me);
        JsonObject user = playerItem(me, me);
        user.addProperty("grintafyPlus", bool(me.profile, "grintafyPlus"));
        if (p.has("team")) user.add("favSplTeam", p.get("team").deepCopy());
        JsonArray teams = new JsonArray();
        int[][] table = new int[6][5];
        for (JsonElement e : spl().getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("played").getAsBoolean()) continue;
            int a = m.get("_one").getAsInt(), b = m.get("_two").getAsInt();
            int sa = m.get("_score1").getAsInt(), sb = m.get("_score2").getAsInt();
            table[a][0]++;
            table[b][0]++;
            table[a][sa > sb ? 1 : sa == sb ? 2 : 3]++;
            table[b][sb > sa ? 1 : sa == sb ? 2 : 3]++;
        }
        for (int i = 0; i < 6; i++) {
            JsonObject t = team(i).deepCopy();
            JsonObject stats = new JsonObject();
            stats.addProperty("mp", table[i][0]);
            stats.addProperty("w", table[i][1]);
            stats.addProperty("d", table[i][2]);
            stats.addProperty("l", table[i][3]);
            stats.addProperty("p", table[i][1] * 3 + table[i][2]);
            t.add("stats", stats);
            teams.add(t);
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : teams) sorted.add(e.getAsJsonObject());
        sorted.sort(Comparator.comparing((JsonObject t) -> t.getAsJsonObject("stats").get("p").getAsInt()).reversed());
        for (int i = 0; i < sorted.size(); i++) sorted.get(i).addProperty("rank", i + 1);
        JsonArray matches = new JsonArray();
        int round = req.intField(spl().get("activeRound").getAsInt(), "round");
        for (JsonElement e : spl().getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("round").getAsInt() == round) matches.add(matchView(me, e.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add("userData", user);
        data.add("teams", teams);
        data.add("activeRound", spl().get("activeRound"));
        data.addProperty("notificationDot", !splNotes(me).isEmpty() && !bool(p, "notesSeen"));
        data.add("matches", matches);
        return Reply.ok("Success", data);
    }

    /** PUT player/spl/setTeam _id=TEAM: the player's favourite team (changed later only with premium). */
    Reply splSetTeam(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = req.require("Team", "_id");
        JsonObject chosen = null;
        for (JsonElement e : spl().getAsJsonArray("teams")) if (id.equals(str(e.getAsJsonObject(), "_id"))) chosen = e.getAsJsonObject();
        if (chosen == null) throw ApiException.notFound("No such team");
        JsonObject p = splPlayer(me);
        if (p.has("team") && !bool(me.profile, "grintafyPlus")) throw ApiException.forbidden("Changing your team needs a premium plan");
        JsonObject fav = new JsonObject();
        fav.add("teamId", chosen.get("teamId"));
        fav.add("image", chosen.get("image"));
        fav.add("_id", chosen.get("_id"));
        p.add("team", fav);
        return Reply.ok("Your team is " + str(chosen, "name"), str(chosen, "name"));
    }

    /** POST player/spl/predict {match:{_id}, teamOne:{prediction}, teamTwo:{prediction}}: before kick-off only. */
    Reply splPredict(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject body = req.jsonObject();
        JsonObject m = match(body.has("match") ? str(body.getAsJsonObject("match"), "_id") : null);
        if (m.get("played").getAsBoolean()) throw ApiException.badRequest("This match has already been played");
        int[] goals = new int[2];
        for (int side = 0; side < 2; side++) {
            JsonObject t = body.has(side == 0 ? "teamOne" : "teamTwo") ? body.getAsJsonObject(side == 0 ? "teamOne" : "teamTwo") : null;
            if (t == null || !t.has("prediction") || t.get("prediction").isJsonNull() || t.get("prediction").getAsInt() < 0) {
                throw ApiException.badRequest("Enter a score for both teams");
            }
            goals[side] = t.get("prediction").getAsInt();
        }
        JsonObject p = new JsonObject();
        p.addProperty("playerId", me.id);
        p.addProperty("matchId", str(m, "_id"));
        p.addProperty("p1", goals[0]);
        p.addProperty("p2", goals[1]);
        store.collection("splPredictions").put(me.id + ":" + str(m, "_id"), p);
        return Reply.ok("Prediction saved", goals[0] + "-" + goals[1]);
    }

    /** Coins of a player: predictions of played matches, exact score or right result. */
    int coins(String playerId) {
        int coins = 0;
        for (JsonElement e : spl().getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject p = store.collection("splPredictions").get(playerId + ":" + str(m, "_id"));
            if (p == null || !m.get("played").getAsBoolean()) continue;
            int s1 = m.get("_score1").getAsInt(), s2 = m.get("_score2").getAsInt();
            int p1 = p.get("p1").getAsInt(), p2 = p.get("p2").getAsInt();
            if (s1 == p1 && s2 == p2) coins += COINS_EXACT;
            else if (Integer.signum(s1 - s2) == Integer.signum(p1 - p2)) coins += COINS_RESULT;
        }
        return coins;
    }

    /** GET player/spl/leaderboard?pageNo=: players who picked a team, by coins. */
    Reply splLeaderboard(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> rows = new ArrayList<>();
        Map<String, JsonObject> players = store.collection("splPlayers");
        synchronized (players) {
            for (JsonObject p : players.values()) {
                Store.Account a = store.account(str(p, "playerId"));
                if (a == null || !p.has("team")) continue;
                JsonObject row = new JsonObject();
                row.add("playerId", playerItem(a, me));
                row.add("teamId", p.get("team").deepCopy());
                row.addProperty("coins", coins(a.id));
                row.addProperty("level", 1 + coins(a.id) / 100);
                row.addProperty("levelName", "Level " + (1 + coins(a.id) / 100));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("coins").getAsInt()).reversed());
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            if (me.id.equals(str(rows.get(i).getAsJsonObject("playerId"), "_id"))) mine = rows.get(i);
        }
        int coins = coins(me.id);
        JsonObject user = new JsonObject();
        user.addProperty("coins", coins);
        user.addProperty("level", 1 + coins / 100);
        user.addProperty("levelName", "Level " + (1 + coins / 100));
        user.addProperty("nextLevelCoins", (1 + coins / 100) * 100);
        user.addProperty("percent", coins % 100);
        JsonObject data = new JsonObject();
        data.add("rankings", slice(rows, page(req), PAGE));
        if (mine != null) data.add("myRank", mine.deepCopy());
        data.add("userData", user);
        data.addProperty("pageSize", PAGE);
        data.addProperty("count", rows.size());
        return Reply.ok("Success", data);
    }

    /** Results of the played matches the player predicted, as NotificationDto. */
    List<JsonObject> splNotes(Store.Account me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : spl().getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("played").getAsBoolean() || !store.collection("splPredictions").containsKey(me.id + ":" + str(m, "_id"))) continue;
            JsonObject n = new JsonObject();
            n.addProperty("matchId", str(m, "_id"));
            n.addProperty("title", str(team(m.get("_one").getAsInt()), "name") + " " + m.get("_score1").getAsInt() + " - "
                    + m.get("_score2").getAsInt() + " " + str(team(m.get("_two").getAsInt()), "name"));
            n.addProperty("message", "Your prediction has been scored");
            n.addProperty("senderImage", str(team(m.get("_one").getAsInt()), "image"));
            n.addProperty("timeStamp", str(m, "date"));
            n.addProperty("type", "RESULT");
            n.addProperty("read", bool(splPlayer(me), "notesSeen"));
            out.add(n);
        }
        return out;
    }

    /** GET player/spl/notifications?pageNo=: the results; reading them clears the dot. */
    Reply splNotifications(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> notes = splNotes(me);
        splPlayer(me).addProperty("notesSeen", true);
        JsonObject data = new JsonObject();
        data.add("notifications", slice(notes, Math.max(1, page(req)), PAGE));
        data.addProperty("count", notes.size());
        return Reply.ok("Success", data);
    }

    // ------------------------------------------------------------------ helpers

    static int page(Request req) {
        return Math.max(1, req.intField(1, "pageNo"));
    }

    static JsonArray slice(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i).deepCopy());
        return out;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static float rating(Store.Account a) {
        return a.profile.has("avgRating") ? a.profile.get("avgRating").getAsFloat() : 0f;
    }

    /** Age in whole years from "yyyy-MM-dd", or null. */
    static Integer age(String dob) {
        if (dob.length() < 10) return null;
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(dob.substring(0, 4));
        int monthDay = Integer.parseInt(dob.substring(5, 7)) * 100 + Integer.parseInt(dob.substring(8, 10));
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < monthDay) years--;
        return years;
    }
}
