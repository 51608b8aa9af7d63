/*
 * Part of the stand-in for the app's REST backend: pick-up games and tryouts — the Play tab's
 * lists (player/v2/play), creating and editing (createPickupGames with its currencies, match and
 * field types), the detail (v3/getGameDetails), joining, stand-by, withdrawing, invites, and the
 * organiser's requests, player lists, invites from chat groups and by search, broadcasts,
 * captains and cancelling, and the older detail screens' status, details, player lists, invite
 * lists and team formations ("formations" collection, by game). Games live in Store.games: each record is
 * the game as the app's pojos name it (PickUpData / GameDetailResponse / SearchItem fields) plus
 * "_players" {playerId: {"status": invited|requested|joined|standBy|paymentPending (accepted into a
 * paid online game, not paid yet), "team": "A"|"B"}}, which is
 * never sent as it is, and "joined", the ids of the joined players kept in step with it. Later areas (after the game, fixtures) read and extend the same records.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GameEndpoints {

    static final int PAGE_SIZE = 10;
    private static final long HOUR = 3_600_000L;

    private final Store store;
    private final FieldEndpoints fieldArea;

    public GameEndpoints(Store store) {
        this.store = store;
        seed(store);
        fieldArea = new FieldEndpoints(store);
    }

    public void register(Router router) {
        router.get("player/getAmenitiesAndtypes", this::types);
        router.get("player/getMatchType", this::types);
        router.get("player/getCurrencies", this::currencies);
        router.get("player/v2/votingPopup", this::votingPopup);
        router.get("player/v2/play", this::play);
        router.post("player/createPickupGames", this::createGame);
        router.get("player/lastCreatedGame", this::lastCreatedGame);
        router.get("player/game/inviteList", this::inviteList);
        router.post("player/invitePlayer", req -> invite(req, true));
        router.post("player/removePlayer", req -> invite(req, false));
        router.post("player/inviteToAll", req -> invite(req, true));
        router.post("player/unInviteAll", req -> invite(req, false));
        router.get("player/v3/getGameDetails", this::detail);
        router.post("player/requestToJoinGame", this::request);
        router.get("player/checkGameCriteria", this::checkCriteria);
        router.post("player/joinAsStandBy", this::standBy);
        router.post("player/acceptRejectInvitation", req -> acceptReject(req, Boolean.TRUE.equals(req.bool("isAccepted"))));
        router.post("player/stcPay/acceptRequest", req -> acceptReject(req, true));
        router.post("player/withdrawGame", this::withdraw);
        router.post("player/standByExit", this::withdraw);
        router.get("player/v2/getWithdrawStatus", this::withdrawStatus);
        router.get("player/v3/lists", this::lists);
        router.post("player/acceptRequests", req -> answerRequests(req, true));
        router.post("player/rejectRequests", req -> answerRequests(req, false));
        router.post("player/stcPay/acceptMultipleRequest", req -> answerRequests(req, true));
        router.get("player/getPeopleInGame", req -> peopleInGame(req, false));
        router.get("player/stcPay/getPeopleInGame", req -> peopleInGame(req, true));
        router.get("player/getFilterRequests", this::filterRequests);
        router.post("player/removeJoined", req -> remove(req, "joined"));
        router.post("player/removeStandby", req -> remove(req, "standBy"));
        router.post("player/stcPay/removePaymentPending", req -> remove(req, "paymentPending"));
        router.post("player/stcPay/withdrawGame", this::withdrawPaid);
        router.get("player/listToInviteUsers", this::inviteLists);
        router.post("player/nearByInviteGame", this::nearBy);
        router.post("player/teamFormation", this::saveFormation);
        router.get("player/getTeamFormation", this::formation);
        router.get("player/getCancelReasons", this::cancelReasons);
        router.put("player/cancelEvent", this::cancel);
        router.get("player/v2/getTeam", this::getTeams);
        router.post("player/v2/setTeam", this::setTeams);
        router.get("player/myChatGroups", this::myGroups);
        router.post("player/inviteFromGroups", this::inviteFromGroups);
        router.get("player/searchToInviteV2", this::searchToInvite);
        router.get("player/getBroadcastList", this::broadcasts);
        router.post("player/broadcastGame", this::broadcast);
        router.delete("player/deleteBroadcast", this::deleteBroadcast);
        router.post("player/v2/selectCaptains", this::selectCaptains);
        router.get("player/getGameStatus", this::gameStatus);
        router.get("player/userInGameStatus", this::gameStatus);
        router.get("player/getGameDetails", this::oldDetail);
        router.get("glive/upcomingLiveGames", this::upcomingLive);
        router.get("glive/fetchGliveComments", this::liveComments);
        router.post("glive/likeLiveBroadcastingGLiveGame", this::likeLive);
        router.get("glive/gamePlayersList", this::livePlayers);
        router.post("glive/ratePlayer", this::rateLive);
    }

    // ------------------------------------------------------------------ seed

    /** Match and field types, currencies, cover pictures, and two other players' upcoming games. */
    static void seed(Store store) {
        JsonObject types = store.setting("gameTypes");
        if (types.has("matchType")) return;
        types.add("matchType", named(store, "Friendly", "ودية", "Competitive", "تنافسية"));
        types.add("groundtypes", named(store, "Grass", "عشب", "Artificial turf", "عشب صناعي", "Indoor", "صالة"));
        JsonArray currencies = new JsonArray();
        currencies.add(currency(store, "SAR", "ر.س", true));
        currencies.add(currency(store, "USD", "دولار", false));
        types.add("currencies", currencies);
        JsonArray covers = new JsonArray();
        int[][] colours = {{0x145A32, 0x58D68D}, {0x1B4F72, 0x5DADE2}, {0x78281F, 0xF1948A}};
        for (int i = 0; i < colours.length; i++) {
            int[] c = colours[i];
            String path = "games/cover_" + (i + 1) + ".png";
            store.putMedia(path, "image/png", () -> Images.png(640, 360, c[0], c[1], c[1]));
            JsonObject pic = new JsonObject();
            pic.addProperty("original", "media/" + path);
            pic.addProperty("thumbnail", "media/" + path);
            covers.add(pic);
        }
        types.add("coverPics", covers);
        seedGame(store, "Tariq Saleh", "Sunset five-a-side", 2, "cash", 20);
        seedGame(store, "Faris Mansour", "Friday league warm-up", 5, "cash", 0);
    }

    /** An account of another player and an upcoming public game of theirs near the default spot. */
    public static JsonObject seedGame(Store store, String organiser, String title, int daysAhead, String paymentType, int price) {
        Store.Account a;
        synchronized (store) {
            a = store.createAccount();
            store.setUserName(a, organiser.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "") + a.id.substring(20));
            a.profile.addProperty("fullName", organiser);
            a.profile.addProperty("gender", "male");
            a.profile.addProperty("isVerified", true);
            a.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
        }
        return seedGame(store, a, title, daysAhead, paymentType, price);
    }

    /** An upcoming public game of the given organiser near the default spot. */
    public static JsonObject seedGame(Store store, Store.Account a, String title, int daysAhead, String paymentType, int price) {
        JsonObject types = store.setting("gameTypes");
        JsonObject g = new JsonObject();
        g.addProperty("_id", store.newId());
        g.addProperty("title", title);
        g.addProperty("description", "Open game, all levels welcome.");
        long date = System.currentTimeMillis() + daysAhead * 24 * HOUR;
        g.addProperty("date", String.valueOf(date));
        g.addProperty("time", "8:00 pm");
        g.addProperty("dateWithTime", String.valueOf(date));
        g.addProperty("duration", "1.5");
        g.addProperty("address", "Al Rawdah park pitch, Jeddah");
        JsonArray loc = new JsonArray();
        loc.add(39.1925);
        loc.add(21.4858);
        g.add("location", loc);
        g.addProperty("price", price);
        g.add("currencyId", types.getAsJsonArray("currencies").get(0).deepCopy());
        g.addProperty("playersNeeded", 10);
        g.add("matchType", types.getAsJsonArray("matchType").get(0).deepCopy());
        g.add("fieldType", types.getAsJsonArray("groundtypes").get(0).deepCopy());
        g.addProperty("paymentType", paymentType);
        g.addProperty("standByEnabled", true);
        g.addProperty("isPrivate", false);
        g.addProperty("showContact", false);
        g.addProperty("minAge", 8);
        g.addProperty("maxAge", 60);
        JsonObject settings = new JsonObject();
        settings.addProperty("gender", "mixed");
        g.add("settings", settings);
        g.add("coverPic", types.getAsJsonArray("coverPics").get(0).deepCopy());
        g.addProperty("gameType", "pickup");
        g.addProperty("tryOut", false);
        g.add("createdBy", player(a));
        g.addProperty("status", "upcoming");
        g.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        g.add("_players", new JsonObject());
        g.add("joined", new JsonArray());
        store.games.put(g.get("_id").getAsString(), g);
        return g;
    }

    private static JsonArray named(Store store, String... enAr) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < enAr.length; i += 2) {
            JsonObject d = new JsonObject();
            d.addProperty("_id", store.newId());
            d.addProperty("en", enAr[i]);
            d.addProperty("ar", enAr[i + 1]);
            list.add(d);
        }
        return list;
    }

    private static JsonObject currency(Store store, String en, String ar, boolean isDefault) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", store.newId());
        c.addProperty("nameEn", en);
        c.addProperty("nameAr", ar);
        c.addProperty("fullNameAr", ar);
        c.addProperty("isDefault", isDefault);
        return c;
    }

    // ------------------------------------------------------------------ types and lists

    /** getAmenitiesAndtypes / getMatchType: the match and ground types games are created with. */
    Reply types(Request req) {
        JsonObject t = store.setting("gameTypes");
        JsonObject data = new JsonObject();
        data.add("matchType", t.get("matchType").deepCopy());
        data.add("groundtypes", t.get("groundtypes").deepCopy());
        data.add("amenities", new JsonArray());
        return Reply.ok("Types", data);
    }

    Reply currencies(Request req) {
        store.requireAccount(req);
        JsonObject t = store.setting("gameTypes");
        JsonObject data = new JsonObject();
        data.add("currencies", t.get("currencies").deepCopy());
        data.add("fieldSizes", new JsonArray());
        data.add("coverPics", t.get("coverPics").deepCopy());
        return Reply.ok("Currencies", data);
    }

    /** Games the player joined that have ended and that the player has not voted in ("_voters"). */
    Reply votingPopup(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray data = new JsonArray();
        for (JsonObject g : games()) {
            boolean voted = g.has("_voters") && g.getAsJsonArray("_voters").contains(new com.google.gson.JsonPrimitive(me.id));
            if ("joined".equals(status(g, me.id)) && ended(g) && !voted) data.add(view(g, me));
        }
        return Reply.ok("Voting", data);
    }

    /**
     * GET player/v2/play: upcoming public games (type=game) or tryouts (type=tryOut), nearest first
     * (type=field: the fields, FieldEndpoints.playFields)
     * within the filter's price, distance, payment type and date; "screen" forYou leaves out the
     * player's own games, elite and grintaRush keep games so marked; "userId" keeps one club's
     * tryouts, "tryoutType" past its started ones. Pages of 10.
     */
    Reply play(Request req) {
        if ("field".equals(req.trimmed("type"))) return fieldArea.playFields(req);
        Store.Account me = store.requireAccount(req);
        boolean tryouts = "tryOut".equalsIgnoreCase(req.trimmed("type")) || "tryout".equalsIgnoreCase(req.trimmed("type"));
        String screen = req.trimmed("screen");
        double lat = dbl(req.trimmed("lat"), 21.4858);
        double lng = dbl(req.trimmed("long", "lng"), 39.1925);
        double minPrice = dbl(req.trimmed("minPrice"), 0), maxPrice = dbl(req.trimmed("maxPrice"), Double.MAX_VALUE);
        double maxDistance = dbl(req.trimmed("maxDistance"), Double.MAX_VALUE);
        String paymentType = req.trimmed("paymentType");
        String day = req.trimmed("date");
        int page = Math.max(1, req.intField(1, "pageNo"));
        // a club's own tryouts ("userId", AllClubTryoutActivity from a club profile), its past ones on "tryoutType" past
        String clubId = req.trimmed("userId");
        boolean past = "past".equals(req.trimmed("tryoutType"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : games()) {
            if (bool(g, "tryOut") != tryouts || !open(g) || started(g) != past) continue;
            if (clubId != null && !clubId.equals(creator(g))) continue;
            if (bool(g, "isPrivate") && status(g, me.id) == null && !creator(g).equals(me.id)) continue;
            if ("forYou".equals(screen) && creator(g).equals(me.id)) continue;
            if ("elite".equals(screen) && !bool(g, "elite")) continue;
            if ("grintaRush".equals(screen) && !bool(g, "captainVsCaptain")) continue;
            double price = g.get("price").getAsDouble();
            if (price < minPrice || price > maxPrice) continue;
            if (paymentType != null && !paymentType.equals(str(g, "paymentType"))) continue;
            if (day != null && !sameDay(day, str(g, "date"))) continue;
            if (distance(g, lat, lng) > maxDistance) continue;
            hits.add(g);
        }
        hits.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)) != 0
                ? Double.compare(distance(a, lat, lng), distance(b, lat, lng))
                : Long.compare(time(a), time(b)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            JsonObject v = view(hits.get(i), me);
            // metres, as the cards read it
            v.addProperty("distance", distance(hits.get(i), lat, lng) * 1000);
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", hits.size());
        return Reply.ok(hits.size() + " results", data);
    }

    // ------------------------------------------------------------------ create

    /**
     * POST player/createPickupGames: a new game or tryout, or (with "_id") the organiser's changes
     * to one. Title, date in the future, address and a positive player count are required; an
     * online-paid game needs a price.
     */
    Reply createGame(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = req.trimmed("_id");
        JsonObject g;
        if (id != null) {
            g = game(id);
            if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can edit this game");
        } else {
            g = new JsonObject();
            g.addProperty("_id", store.newId());
            g.add("createdBy", player(me));
            g.addProperty("status", "upcoming");
            g.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
            g.add("_players", new JsonObject());
            g.add("joined", new JsonArray());
        }
        String title = req.require("Title", "title");
        long date;
        try {
            date = Long.parseLong(req.require("Date", "date"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Date must be a time in milliseconds");
        }
        if (date < System.currentTimeMillis() - 60_000L) throw ApiException.badRequest("The game cannot start in the past");
        String address = req.require("Location", "address");
        int players = req.intField(0, "playersNeeded");
        if (players <= 0) throw ApiException.badRequest("Enter the number of players needed");
        double price = dbl(req.trimmed("price"), 0);
        String paymentType = req.trimmed("paymentType") == null ? "cash" : req.trimmed("paymentType");
        if ("stcPay".equals(paymentType) && price <= 0) throw ApiException.badRequest("An online-paid game needs a price");
        boolean tryout = me.profile.has("clubAccount") && me.profile.get("clubAccount").getAsBoolean();
        g.addProperty("title", title);
        g.addProperty("description", req.trimmed("description"));
        g.addProperty("date", String.valueOf(date));
        g.addProperty("dateWithTime", String.valueOf(date));
        g.addProperty("time", req.trimmed("time"));
        g.addProperty("offset", req.trimmed("offset"));
        g.addProperty("duration", req.trimmed("duration"));
        g.addProperty("address", address);
        JsonArray loc = new JsonArray();
        loc.add(dbl(req.trimmed("lng"), 39.1925));
        loc.add(dbl(req.trimmed("lat"), 21.4858));
        g.add("location", loc);
        g.addProperty("price", price);
        g.add("currencyId", pick("currencies", req.trimmed("currencyId")));
        g.addProperty("playersNeeded", players);
        g.add("matchType", pick("matchType", req.trimmed("matchType")));
        g.add("fieldType", pick("groundtypes", req.trimmed("fieldType")));
        g.addProperty("paymentType", paymentType);
        for (String flag : new String[]{"showContact", "standByEnabled", "isPrivate", "pinned", "premium"}) {
            Boolean b = req.bool(flag);
            if (b != null || !g.has(flag)) g.addProperty(flag, b != null && b);
        }
        g.addProperty("minAge", req.intField(8, "minAge"));
        g.addProperty("maxAge", req.intField(60, "maxAge"));
        g.add("settings", json(req.trimmed("settings")));
        JsonElement cover = json(req.trimmed("coverPic"));
        if (cover.isJsonObject() && cover.getAsJsonObject().size() > 0) g.add("coverPic", cover);
        g.addProperty("gameType", tryout ? "tryout" : "pickup");
        g.addProperty("tryOut", tryout);
        store.games.put(g.get("_id").getAsString(), g);
        JsonObject v = pickUpData(g);
        // Seen from the point the organiser gave, as the success card shows it.
        v.addProperty("distance", distance(g, dbl(req.trimmed("lat"), 21.4858), dbl(req.trimmed("lng"), 39.1925)));
        return Reply.ok(id == null ? "Game created" : "Game updated", v);
    }

    /** GET player/lastCreatedGame: the player's latest game, to copy into a new one. */
    Reply lastCreatedGame(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject last = null;
        for (JsonObject g : games()) {
            if (creator(g).equals(me.id) && (last == null || String.valueOf(str(g, "createdOn")).compareTo(String.valueOf(str(last, "createdOn"))) > 0)) last = g;
        }
        if (last == null) throw ApiException.badRequest("You have not created a game yet");
        JsonObject v = pickUpData(last);
        v.remove("createdBy");
        v.addProperty("createdById", me.id);
        return Reply.ok("Last game", v);
    }

    // ------------------------------------------------------------------ invites

    /**
     * GET player/game/inviteList?gameId&type: players to invite — "lastGame" those who joined the
     * organiser's previous games, otherwise every other complete account — with their positions and
     * their status here.
     */
    Reply inviteList(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        List<String> ids = new ArrayList<>();
        if ("lastGame".equals(req.trimmed("type"))) {
            ids = lastGamePlayers(g, me);
        } else {
            for (Store.Account a : store.accounts()) if (a.isComplete() && !a.guest) ids.add(a.id);
        }
        return Reply.ok("Players", invitees(g, me, ids));
    }

    /** The players with these ids (not the organiser) as Following entries, with their positions and their place in the game. */
    private JsonArray invitees(JsonObject g, Store.Account me, List<String> ids) {
        JsonArray data = new JsonArray();
        for (String pid : ids) {
            Store.Account a = store.account(pid);
            if (a == null || pid.equals(me.id)) continue;
            JsonObject f = player(a);
            if (a.profile.has("position")) f.add("position", a.profile.get("position").deepCopy());
            String st = status(g, pid);
            f.addProperty("isInvited", "invited".equals(st));
            f.addProperty("isRequested", "requested".equals(st));
            f.addProperty("isAccepted", "joined".equals(st));
            data.add(f);
        }
        return data;
    }

    /** The ids of those who joined the organiser's other games. */
    private List<String> lastGamePlayers(JsonObject g, Store.Account me) {
        List<String> ids = new ArrayList<>();
        for (JsonObject other : games()) {
            if (other == g || !creator(other).equals(me.id)) continue;
            for (Map.Entry<String, JsonElement> e : players(other).entrySet()) {
                if ("joined".equals(e.getValue().getAsJsonObject().get("status").getAsString()) && !ids.contains(e.getKey())) ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** invitePlayer / inviteToAll (on) and removePlayer / unInviteAll (off): "playerId" one id or a JSON list. */
    Reply invite(Request req, boolean on) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can invite players");
        List<String> ids = ids(req.require("Player", "playerId"));
        for (String pid : ids) {
            if (store.account(pid) == null) throw ApiException.notFound("No such player");
            String st = status(g, pid);
            if (on && st == null) inviteOne(g, me, pid, req);
            if (!on && "invited".equals(st)) setStatus(g, pid, null, null);
        }
        return Reply.ok(on ? "Invited" : "Invite removed", String.valueOf(ids.size()));
    }

    private void inviteOne(JsonObject g, Store.Account me, String pid, Request req) {
        setStatus(g, pid, "invited", null);
        // The invited player finds the invitation in the notification list.
        DiscoverEndpoints.notify(store, pid, me, "JOIN_INVITE", me.string("fullName") + " invited you to "
                + g.get("title").getAsString(), null).add("gameId", DiscoverEndpoints.gameItem(g, store.account(pid), req));
    }

    // ------------------------------------------------------------------ detail and joining

    Reply detail(Request req) {
        Store.Account me = store.requireAccount(req);
        return Reply.ok("Game details", detailView(game(req.require("Game", "gameId")), me));
    }

    /** POST player/requestToJoinGame (gameId, team): a request the organiser answers. */
    Reply request(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = joinable(req, me);
        if (joinedCount(g) >= g.get("playersNeeded").getAsInt()) {
            throw ApiException.badRequest(bool(g, "tryOut") ? "This tryout is full" : "This game is full, join as stand-by");
        }
        setStatus(g, me.id, "requested", req.trimmed("team"));
        return Reply.ok("Request sent", "requested");
    }

    /**
     * GET player/checkGameCriteria (gameId, tryOut, team, promoId): whether the player may still take
     * (and pay for) a place: 400 once the game is cancelled or has started, or when it is full for a
     * player without a place; with promoId, data.promoData is that promotion applied to the game (400
     * when it does not apply), else no data.
     */
    Reply checkCriteria(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!open(g)) throw ApiException.badRequest("This game has been cancelled");
        if (started(g)) throw ApiException.badRequest("This game has already started");
        String st = status(g, me.id);
        if (!"joined".equals(st) && !"paymentPending".equals(st) && joinedCount(g) >= g.get("playersNeeded").getAsInt()) {
            throw ApiException.badRequest(bool(g, "tryOut") ? "This tryout is full" : "This game is full");
        }
        String promoId = req.trimmed("promoId");
        if (promoId == null) return Reply.ok("You can join this game");
        JsonObject promo = store.collection("promos").get(promoId);
        String error = PaymentEndpoints.promoError(promo, g);
        if (error != null) throw ApiException.badRequest(error);
        JsonObject data = new JsonObject();
        data.add("promoData", PaymentEndpoints.promoData(promo, g));
        return Reply.ok("Promo code applied", data);
    }

    /** POST player/joinAsStandBy: waits for a free place, where the game keeps a stand-by list. */
    Reply standBy(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = joinable(req, me);
        if (!bool(g, "standByEnabled")) throw ApiException.badRequest("This game takes no stand-by players");
        setStatus(g, me.id, "standBy", req.trimmed("team"));
        return Reply.ok("Joined as stand-by", "standBy");
    }

    /**
     * POST player/acceptRejectInvitation (gameId, isAccepted): a player answers an invite or takes
     * back a request; with "playerId" the organiser answers that player's request (a decline's
     * "remark" is kept). POST
     * player/stcPay/acceptRequest (gameId, playerId) is the organiser's accept in a paid online game.
     */
    Reply acceptReject(Request req, boolean accept) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        String playerId = req.trimmed("playerId");
        if (playerId != null) {
            if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can answer requests");
            if (!"requested".equals(status(g, playerId))) throw ApiException.badRequest("This player has no request");
            if (accept && joinedCount(g) >= g.get("playersNeeded").getAsInt()) throw ApiException.badRequest("This game is full");
            JsonObject p = players(g).getAsJsonObject(playerId);
            setStatus(g, playerId, accept ? acceptedStatus(g) : null, p.has("team") ? p.get("team").getAsString() : null);
            if (!accept && req.trimmed("remark") != null) g.addProperty("lastDeclineRemark", req.trimmed("remark"));
            return Reply.ok(accept ? "Request accepted" : "Request declined", accept ? acceptedStatus(g) : "removed");
        }
        String st = status(g, me.id);
        if ("invited".equals(st) && accept) {
            if (joinedCount(g) >= g.get("playersNeeded").getAsInt()) throw ApiException.badRequest("This game is full");
            setStatus(g, me.id, acceptedStatus(g), req.trimmed("team"));
            return Reply.ok("Invitation accepted", acceptedStatus(g));
        }
        if (("invited".equals(st) || "requested".equals(st) || "paymentPending".equals(st)) && !accept) {
            setStatus(g, me.id, null, null);
            return Reply.ok("invited".equals(st) ? "Invitation declined" : "Request cancelled", "removed");
        }
        throw ApiException.badRequest("You have no invitation or request in this game");
    }

    /** withdrawGame / standByExit: leaves a game before it starts; a stand-by player moves up. */
    Reply withdraw(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        String st = status(g, me.id);
        if (!"joined".equals(st) && !"standBy".equals(st)) throw ApiException.badRequest("You are not part of this game");
        if (started(g)) throw ApiException.badRequest("The game has started, you cannot withdraw");
        leave(g, me.id);
        if (req.trimmed("remark") != null) g.addProperty("lastWithdrawRemark", req.trimmed("remark"));
        return Reply.ok("You have withdrawn", (JsonElement) null);
    }

    /** A player leaves the game; when a joined player leaves, the first stand-by player takes the place. */
    private void leave(JsonObject g, String playerId) {
        boolean joined = "joined".equals(status(g, playerId));
        setStatus(g, playerId, null, null);
        if (!joined) return;
        for (Map.Entry<String, JsonElement> e : players(g).entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if ("standBy".equals(p.get("status").getAsString())) {
                setStatus(g, e.getKey(), "joined", p.has("team") ? p.get("team").getAsString() : null);
                break;
            }
        }
    }

    /**
     * POST player/stcPay/withdrawGame (gameId, remark): a player leaves a paid online game, paid for
     * or not yet; with "playerId" the organiser takes that player out.
     */
    Reply withdrawPaid(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        String playerId = req.trimmed("playerId");
        if (playerId != null && !creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can remove players");
        String who = playerId == null ? me.id : playerId;
        String st = status(g, who);
        if (!"joined".equals(st) && !"paymentPending".equals(st)) throw ApiException.badRequest("This player is not part of this game");
        if (started(g)) throw ApiException.badRequest("The game has started, you cannot withdraw");
        leave(g, who);
        if (req.trimmed("remark") != null) g.addProperty("lastWithdrawRemark", req.trimmed("remark"));
        return Reply.ok(playerId == null ? "You have withdrawn" : "Player removed", (JsonElement) null);
    }

    /** v2/getWithdrawStatus: whether leaving now counts as a late withdrawal (within 24 hours). */
    Reply withdrawStatus(Request req) {
        store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        JsonObject data = new JsonObject();
        data.addProperty("showPopup", time(g) - System.currentTimeMillis() < 24 * HOUR);
        return Reply.ok("Withdraw status", data);
    }

    // ------------------------------------------------------------------ organising

    /** GET player/v3/lists?gameId&type: the players of one status (joined, requested, invited, standBy). */
    Reply lists(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        String type = req.require("Type", "type");
        if (!creator(g).equals(me.id) && !"joined".equals(type)) throw ApiException.forbidden("Only the organiser sees this list");
        JsonObject data = new JsonObject();
        data.add("list", members(g, type));
        data.add("nextPage", new JsonArray());
        return Reply.ok("Players", data);
    }

    /** acceptRequests / rejectRequests (gameId, playerId JSON list): the organiser answers requests. */
    Reply answerRequests(Request req, boolean accept) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can answer requests");
        List<String> ids = ids(req.require("Player", "playerId"));
        for (String pid : ids) if (!"requested".equals(status(g, pid))) throw ApiException.badRequest("This player has no request");
        if (accept && joinedCount(g) + ids.size() > g.get("playersNeeded").getAsInt()) throw ApiException.badRequest("Not enough places left");
        for (String pid : ids) {
            JsonObject p = players(g).getAsJsonObject(pid);
            setStatus(g, pid, accept ? acceptedStatus(g) : null, p.has("team") ? p.get("team").getAsString() : null);
        }
        return Reply.ok(accept ? "Requests accepted" : "Requests rejected", String.valueOf(ids.size()));
    }

    /**
     * GET player/getPeopleInGame?gameId (cash and free games) | stcPay/getPeopleInGame (paid online
     * games): the organiser's lists for the older team-status screen. The paid one adds what the
     * places come to: all places, those paid for (the joined players) and the rest.
     */
    Reply peopleInGame(Request req, boolean paid) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser sees this list");
        JsonObject data = new JsonObject();
        for (String s : new String[]{"invited", "requested", "joined", "standBy", "paymentPending"}) {
            JsonArray rows = rows(g, s);
            if (paid && "joined".equals(s)) for (JsonElement e : rows) e.getAsJsonObject().addProperty("paymentStatus", "Paid");
            data.add(s, rows);
        }
        if (paid) {
            double total = price(g) * g.get("playersNeeded").getAsInt(), received = price(g) * joinedCount(g);
            data.addProperty("totalAmount", String.valueOf(FieldEndpoints.round2(total)));
            data.addProperty("receivedAmount", String.valueOf(FieldEndpoints.round2(received)));
            data.addProperty("remainingAmount", String.valueOf(FieldEndpoints.round2(total - received)));
        }
        return Reply.ok("Players", data);
    }

    /**
     * The players of one status for the older screens, whose rows send their own "_id" back as the
     * game's id.
     */
    private JsonArray rows(JsonObject g, String status) {
        JsonArray list = members(g, status);
        for (JsonElement e : list) e.getAsJsonObject().add("_id", g.get("_id"));
        return list;
    }

    /** GET player/getFilterRequests?gameId[&positionId]: the requests of players whose first or second position is that one. */
    Reply filterRequests(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser sees this list");
        String positionId = req.trimmed("positionId");
        JsonArray requested = new JsonArray();
        for (JsonElement e : rows(g, "requested")) {
            Store.Account a = store.account(e.getAsJsonObject().getAsJsonObject("playerId").get("_id").getAsString());
            JsonObject pos = a.profile.has("position") && a.profile.get("position").isJsonObject() ? a.profile.getAsJsonObject("position") : new JsonObject();
            boolean fits = positionId == null;
            for (String k : new String[]{"primary", "secondary"}) {
                fits |= positionId != null && pos.has(k) && pos.get(k).isJsonObject() && positionId.equals(str(pos.getAsJsonObject(k), "_id"));
            }
            if (fits) requested.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("requested", requested);
        return Reply.ok("Requests", data);
    }

    /** removeJoined / removeStandby / stcPay/removePaymentPending (gameId, playerId JSON list): the organiser takes players of that list out. */
    Reply remove(Request req, String list) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can remove players");
        List<String> ids = ids(req.require("Player", "playerId"));
        for (String pid : ids) if (!list.equals(status(g, pid))) throw ApiException.badRequest("This player is not in that list");
        for (String pid : ids) leave(g, pid);
        return Reply.ok("Players removed", String.valueOf(ids.size()));
    }

    /**
     * GET player/listToInviteUsers?gameId (PickUpData): whom the organiser may invite — the players
     * they follow, their followers, the players of the games they took part in (latest first) and
     * those who joined their other games — each with their place in this game.
     */
    Reply inviteLists(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        List<String> following = new ArrayList<>(), followers = new ArrayList<>(), recent = new ArrayList<>();
        Map<String, JsonObject> follows = store.collection("follows");
        synchronized (follows) {
            for (JsonObject f : follows.values()) {
                if (me.id.equals(str(f, "from"))) following.add(str(f, "to"));
                if (me.id.equals(str(f, "to"))) followers.add(str(f, "from"));
            }
        }
        List<JsonObject> played = new ArrayList<>();
        for (JsonObject other : games()) if (other != g && (creator(other).equals(me.id) || "joined".equals(status(other, me.id)))) played.add(other);
        played.sort((a, b) -> Long.compare(time(b), time(a)));
        for (JsonObject other : played) {
            if (!recent.contains(creator(other))) recent.add(creator(other));
            for (Map.Entry<String, JsonElement> e : players(other).entrySet()) {
                if ("joined".equals(e.getValue().getAsJsonObject().get("status").getAsString()) && !recent.contains(e.getKey())) recent.add(e.getKey());
            }
        }
        JsonObject data = new JsonObject();
        data.add("following", invitees(g, me, following));
        data.add("followers", invitees(g, me, followers));
        data.add("recent", invitees(g, me, recent));
        data.add("lastGame", invitees(g, me, lastGamePlayers(g, me)));
        return Reply.ok("Players", data);
    }

    /**
     * POST player/nearByInviteGame (gameId, distance in km, invite): the players whose last reported
     * place (player/updateLocation) lies within that distance of the game and who have no place in
     * it; with invite "true" they are invited. data.players counts them.
     */
    Reply nearBy(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can invite players");
        double km = dbl(req.require("Distance", "distance"), 0);
        List<String> found = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            if (a.id.equals(me.id) || a.guest || !a.isComplete() || status(g, a.id) != null || !a.profile.has("lat") || !a.profile.has("lng")) continue;
            if (distance(g, a.profile.get("lat").getAsDouble(), a.profile.get("lng").getAsDouble()) <= km) found.add(a.id);
        }
        if (Boolean.TRUE.equals(req.bool("invite"))) for (String pid : found) inviteOne(g, me, pid, req);
        JsonObject data = new JsonObject();
        data.addProperty("players", found.size());
        return Reply.ok(found.size() + " players nearby", data);
    }

    /**
     * POST player/teamFormation (gameId, formationOne | formationTwo as JSON, isPush): the organiser
     * places a team's players on the pitch; kept by game in "formations".
     */
    Reply saveFormation(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can place the teams");
        JsonObject saved = new JsonObject();
        for (String t : new String[]{"formationOne", "formationTwo"}) {
            if (req.trimmed(t) == null) continue;
            JsonElement f = json(req.trimmed(t));
            if (!f.isJsonObject()) throw ApiException.badRequest(t + " is not a formation");
            saved.add(t, f);
        }
        if (saved.size() == 0) throw ApiException.badRequest("A formation is required");
        Map<String, JsonObject> all = store.collection("formations");
        synchronized (all) {
            JsonObject kept = all.computeIfAbsent(g.get("_id").getAsString(), k -> new JsonObject());
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) kept.add(e.getKey(), e.getValue());
        }
        return Reply.ok("Formation saved");
    }

    /**
     * GET player/getTeamFormation?gameId (TeamSortingData): the saved formations, each placed player
     * as a card with where they stand, the substitutes as cards, named as the saved teams are.
     */
    Reply formation(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id) && !"joined".equals(status(g, me.id))) throw ApiException.forbidden("You are not part of this game");
        JsonObject kept = store.collection("formations").get(g.get("_id").getAsString());
        JsonObject data = new JsonObject();
        String[][] teams = {{"formationOne", "teamOne"}, {"formationTwo", "teamTwo"}};
        for (String[] t : teams) {
            if (kept == null || !kept.has(t[0])) continue;
            JsonObject f = kept.getAsJsonObject(t[0]).deepCopy();
            JsonArray players = new JsonArray(), substitutes = new JsonArray();
            for (JsonElement e : f.has("players") ? f.getAsJsonArray("players") : new JsonArray()) {
                JsonObject at = e.getAsJsonObject();
                Store.Account a = store.account(str(at, "playerId"));
                if (a == null) continue;
                JsonObject c = player(a);
                c.add("x", at.get("x"));
                c.add("y", at.get("y"));
                players.add(c);
            }
            for (JsonElement e : f.has("substitutes") ? f.getAsJsonArray("substitutes") : new JsonArray()) {
                Store.Account a = store.account(e.getAsString());
                if (a != null) substitutes.add(player(a));
            }
            f.add("players", players);
            f.add("substitutes", substitutes);
            if (str(f, "name") == null && g.has("teams")) f.add("name", g.getAsJsonObject("teams").getAsJsonObject(t[1]).get("name"));
            data.add(t[0], f);
            data.add("formationBy", f.get("formationBy"));
        }
        return Reply.ok("Formation", data);
    }

    /** The reasons for calling something off, by type: games, camps (withdrawing), feeds (taking a post down), players (deleting one's account). */
    static final Map<String, String[][]> REASONS = Map.of(
            "games", new String[][]{{"Not enough players", "عدد اللاعبين غير كاف"}, {"Field not available", "الملعب غير متاح"}, {"Bad weather", "سوء الأحوال الجوية"}},
            "camps", new String[][]{{"The dates don't suit me", "المواعيد لا تناسبني"}, {"I joined another camp", "انضممت إلى معسكر آخر"}, {"Injury", "إصابة"}},
            "feeds", new String[][]{{"Inappropriate content", "محتوى غير لائق"}, {"Spam", "محتوى مزعج"}, {"Not about football", "لا علاقة له بكرة القدم"}},
            "players", new String[][]{{"I don't play anymore", "لم أعد ألعب"}, {"I get too many notifications", "تصلني إشعارات كثيرة"}, {"I have another account", "لدي حساب آخر"}});

    /** GET player/getCancelReasons?type=: the reasons of that type (pojo CancelReasonData); none for another type. */
    Reply cancelReasons(Request req) {
        store.requireAccount(req);
        JsonArray data = new JsonArray();
        for (String[] r : REASONS.getOrDefault(String.valueOf(req.trimmed("type")), new String[0][])) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", Integer.toHexString(r[0].hashCode()));
            o.addProperty("en", r[0]);
            o.addProperty("ar", r[1]);
            data.add(o);
        }
        return Reply.ok("Reasons", data);
    }

    /** PUT player/cancelEvent (gameId, reason): the organiser calls off a game that has not started. */
    Reply cancel(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can cancel this game");
        if (started(g)) throw ApiException.badRequest("A game that has started cannot be cancelled");
        String reason = req.require("Reason", "reason");
        g.addProperty("status", "cancelled");
        g.addProperty("cancelReason", reason);
        return Reply.ok("Game cancelled", "cancelled");
    }

    // ------------------------------------------------------------------ groups, search, broadcasts, captains

    /** GET player/myChatGroups?pageNo: the chat groups (collection "chatGroups") the player is a member of, 20 a page. */
    Reply myGroups(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject grp : new ArrayList<>(store.collection("chatGroups").values())) {
            if (grp.has("members") && grp.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(me.id))) mine.add(grp);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            JsonObject grp = mine.get(i), v = new JsonObject();
            v.add("_id", grp.get("_id"));
            v.add("groupName", grp.get("groupName"));
            if (grp.has("groupImage")) v.add("groupImage", grp.get("groupImage"));
            Store.Account creator = store.account(str(grp, "createdBy"));
            if (creator != null) v.add("creator", player(creator));
            v.addProperty("isCreator", me.id.equals(str(grp, "createdBy")));
            v.addProperty("date", Long.parseLong(str(grp, "createdOn")));
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("groups", list);
        return Reply.ok("Groups", data);
    }

    /**
     * POST player/inviteFromGroups (gameLink, groupIds JSON list, gameId): the game's link goes to
     * each chosen group (kept in collection "groupGameLinks"); an organiser's game invites the
     * groups' other members.
     */
    Reply inviteFromGroups(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        List<String> groupIds = ids(req.require("Groups", "groupIds"));
        if (groupIds.isEmpty()) throw ApiException.badRequest("Select at least one group");
        Map<String, JsonObject> groups = store.collection("chatGroups");
        for (String gid : groupIds) {
            JsonObject grp = groups.get(gid);
            if (grp == null) throw ApiException.notFound("No such group");
            if (!grp.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(me.id))) throw ApiException.forbidden("You are not a member of this group");
        }
        int invited = 0;
        for (String gid : groupIds) {
            JsonObject sent = new JsonObject();
            sent.addProperty("_id", store.newId());
            sent.addProperty("groupId", gid);
            sent.addProperty("gameId", g.get("_id").getAsString());
            sent.addProperty("senderId", me.id);
            sent.addProperty("gameLink", req.trimmed("gameLink"));
            sent.addProperty("date", System.currentTimeMillis());
            store.collection("groupGameLinks").put(sent.get("_id").getAsString(), sent);
            if (!creator(g).equals(me.id)) continue;
            for (JsonElement m : groups.get(gid).getAsJsonArray("members")) {
                if (m.getAsString().equals(me.id) || status(g, m.getAsString()) != null || store.account(m.getAsString()) == null) continue;
                setStatus(g, m.getAsString(), "invited", null);
                invited++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("_id", g.get("_id"));
        data.addProperty("keyType", creator(g).equals(me.id) ? 1 : 6);
        data.addProperty("isCreator", creator(g).equals(me.id));
        data.add("date", g.get("date"));
        data.add("time", g.get("time"));
        return Reply.ok("Sent to " + groupIds.size() + " groups, " + invited + " players invited", data);
    }

    /** GET player/searchToInviteV2?search&gameId&pageNo: other players whose name or user name holds the text, 10 a page. */
    Reply searchToInvite(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        String q = req.require("Search", "search").toLowerCase(Locale.ROOT);
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<Store.Account> hits = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            if (a.id.equals(me.id) || !a.isComplete() || a.guest) continue;
            String name = (a.string("fullName") + " " + a.string("userName")).toLowerCase(Locale.ROOT);
            if (name.contains(q)) hits.add(a);
        }
        JsonArray players = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            JsonObject f = player(hits.get(i));
            String st = status(g, hits.get(i).id);
            f.addProperty("isInvited", "invited".equals(st));
            f.addProperty("isRequested", "requested".equals(st));
            f.addProperty("isAccepted", "joined".equals(st));
            players.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("players", players);
        data.addProperty("count", hits.size());
        return Reply.ok("Players", data);
    }

    /** GET player/getBroadcastList?gameId: the game's broadcasts, newest first, for its organiser and players. */
    Reply broadcasts(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id) && status(g, me.id) == null) throw ApiException.forbidden("You are not part of this game");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : new ArrayList<>(store.collection("broadcasts").values())) {
            if (g.get("_id").getAsString().equals(str(b, "gameId"))) list.add(b);
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createdOn")), Long.parseLong(str(a, "createdOn"))));
        JsonArray data = new JsonArray();
        for (JsonObject b : list) data.add(broadcastView(b, me));
        return Reply.ok("Broadcasts", data);
    }

    /** POST player/broadcastGame (gameId, title, description, paymentPending): the organiser's message to the game's players. */
    Reply broadcast(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can broadcast");
        JsonObject b = new JsonObject();
        b.addProperty("_id", store.newId());
        b.addProperty("gameId", g.get("_id").getAsString());
        b.addProperty("title", req.require("Title", "title"));
        b.addProperty("description", req.require("Description", "description"));
        b.addProperty("paymentPending", Boolean.TRUE.equals(req.bool("paymentPending")));
        b.addProperty("createdBy", me.id);
        b.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        store.collection("broadcasts").put(b.get("_id").getAsString(), b);
        return Reply.ok("Broadcast sent", broadcastView(b, me));
    }

    private static JsonObject broadcastView(JsonObject b, Store.Account me) {
        JsonObject v = b.deepCopy();
        v.addProperty("isCreater", me.id.equals(str(b, "createdBy")));
        return v;
    }

    /** DELETE player/deleteBroadcast?gameId&broadCastId: the organiser takes a broadcast back. */
    Reply deleteBroadcast(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can delete a broadcast");
        JsonObject b = store.collection("broadcasts").get(req.require("Broadcast", "broadCastId"));
        if (b == null || !g.get("_id").getAsString().equals(str(b, "gameId"))) throw ApiException.notFound("No such broadcast");
        store.collection("broadcasts").remove(b.get("_id").getAsString());
        return Reply.ok("Broadcast deleted", "Broadcast deleted");
    }

    /**
     * POST player/v2/selectCaptains (gameId, playerIds JSON list of two): the organiser names two
     * captains among the organiser and the joined players; the first leads team A, the second team B.
     */
    Reply selectCaptains(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can select captains");
        List<String> ids = ids(req.require("Players", "playerIds"));
        if (ids.size() != 2 || ids.get(0).equals(ids.get(1))) throw ApiException.badRequest("Select two captains");
        for (String pid : ids) {
            if (!pid.equals(creator(g)) && !"joined".equals(status(g, pid))) throw ApiException.badRequest("A captain must have joined this game");
        }
        JsonArray captains = new JsonArray();
        ids.forEach(captains::add);
        g.add("captains", captains);
        g.addProperty("captainSet", true);
        return Reply.ok("Captains selected", "Captains selected");
    }

    /** GET player/getGameStatus?gameId: the player's place in the game (keyType as in v3 details), for the older detail host. */
    Reply gameStatus(Request req) {
        JsonObject d = detailView(game(req.require("Game", "gameId")), store.requireAccount(req));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"_id", "keyType", "isCreator", "completed", "date", "time"}) data.add(k, d.get(k));
        return Reply.ok("Game status", data);
    }

    /** GET player/getGameDetails?gameId: the game as the older screens read it (creator as an id, counts as numbers). */
    Reply oldDetail(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        JsonObject d = detailView(g, me), v = pickUpData(g);
        for (String k : new String[]{"keyType", "isCreator", "completed", "expired", "isPartOf", "isStandBy", "iVoted", "organizerRated", "joinedCount"}) v.add(k, d.get(k));
        v.add("requests", d.getAsJsonObject("counts").get("requested"));
        v.add("invites", d.getAsJsonObject("counts").get("invited"));
        v.addProperty("createdById", creator(g));
        Store.Account c = store.account(creator(g));
        if (c != null) {
            v.addProperty("creatorName", c.string("fullName"));
            v.add("creatorImage", c.profile.get("profilePicURL").deepCopy());
        }
        int broadcasts = 0;
        for (JsonObject b : new ArrayList<>(store.collection("broadcasts").values())) if (g.get("_id").getAsString().equals(str(b, "gameId"))) broadcasts++;
        v.addProperty("broadCasts", broadcasts);
        // the man of the match once voting has closed; an empty one until then
        Map<String, Integer> counts = momVotes(store, g);
        String best = manOfTheMatch(g, counts);
        if (best != null && store.account(best) != null) {
            int total = counts.values().stream().mapToInt(Integer::intValue).sum();
            v.add("manOfTheMatch", FieldEndpoints.playerCard(store.account(best)));
            v.addProperty("momVotesReceived", counts.get(best));
            v.addProperty("manOfMatchVotes", String.valueOf(Math.round(counts.get(best) * 1000.0 / total) / 10.0));
        } else {
            v.add("manOfTheMatch", new JsonObject());
        }
        return Reply.ok("Game details", v);
    }

    /** A game's man of the match votes by player, in the order first voted for, from the votes the after-game endpoints keep in "playedGames". */
    static Map<String, Integer> momVotes(Store store, JsonObject g) {
        JsonObject played = store.collection("playedGames").get(g.get("_id").getAsString());
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        if (played != null) for (Map.Entry<String, JsonElement> e : played.getAsJsonObject("votes").entrySet()) counts.merge(e.getValue().getAsString(), 1, Integer::sum);
        return counts;
    }

    /** The player with the most of those votes once voting has closed (a day after the game's first hour); null until then or without votes. */
    static String manOfTheMatch(JsonObject g, Map<String, Integer> counts) {
        if (counts.isEmpty() || System.currentTimeMillis() <= time(g) + 25 * HOUR) return null;
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) if (best == null || e.getValue() > counts.get(best)) best = e.getKey();
        return best;
    }

    // ------------------------------------------------------------------ G-Live games

    private static boolean live(JsonObject g) {
        return bool(g, "gliveEnabled");
    }

    /**
     * GET glive/upcomingLiveGames?limit&skip[&lat&lng]: open games not started yet whose organiser
     * turned G-Live on (glive/paymentOfGLiveGame), nearest first when a place is sent, else soonest.
     */
    Reply upcomingLive(Request req) {
        Store.Account me = store.requireAccount(req);
        String lat = req.trimmed("lat"), lng = req.trimmed("lng");
        int limit = Math.max(1, req.intField(PAGE_SIZE, "limit")), skip = Math.max(0, req.intField(0, "skip"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : games()) {
            if (!live(g) || !open(g) || started(g)) continue;
            if (bool(g, "isPrivate") && status(g, me.id) == null && !creator(g).equals(me.id)) continue;
            hits.add(g);
        }
        if (lat != null && lng != null) {
            double la = dbl(lat, 0), lo = dbl(lng, 0);
            hits.sort((a, b) -> Double.compare(distance(a, la, lo), distance(b, la, lo)));
        } else {
            hits.sort((a, b) -> Long.compare(time(a), time(b)));
        }
        JsonArray list = new JsonArray();
        for (int i = skip; i < Math.min(hits.size(), skip + limit); i++) {
            JsonObject item = DiscoverEndpoints.gameItem(hits.get(i), me, req);
            item.remove("_voters");
            item.remove("teams");
            item.addProperty("enableGLive", true);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("count", hits.size());
        return Reply.ok(hits.size() + " live games", data);
    }

    /**
     * GET glive/fetchGliveComments?gameId[&commentId]: a streamed game's comments (collection
     * "gliveComments"), oldest first, the last 20 — or the 20 before "commentId".
     */
    Reply liveComments(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        List<JsonObject> all = new ArrayList<>();
        Map<String, JsonObject> stored = store.collection("gliveComments");
        synchronized (stored) {
            for (JsonObject c : stored.values()) if (g.get("_id").getAsString().equals(str(c, "gameId"))) all.add(c);
        }
        int end = all.size();
        String before = req.trimmed("commentId");
        if (before != null) for (int i = 0; i < all.size(); i++) if (before.equals(str(all.get(i), "_id"))) end = i;
        JsonArray comments = new JsonArray();
        for (int i = Math.max(0, end - 20); i < end; i++) {
            JsonObject c = all.get(i).deepCopy();
            Store.Account sender = store.account(str(c, "senderId"));
            c.add("senderId", sender == null ? new JsonObject() : player(sender));
            c.addProperty("myMessage", sender != null && sender.id.equals(me.id));
            comments.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("comments", comments);
        data.addProperty("count", all.size());
        return Reply.ok("Comments", data);
    }

    /** POST glive/likeLiveBroadcastingGLiveGame (gameId): a viewer likes a streamed game, once. */
    Reply likeLive(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!live(g)) throw ApiException.badRequest("This game is not streamed live");
        if (!g.has("gliveLikes")) g.add("gliveLikes", new JsonArray());
        JsonArray likes = g.getAsJsonArray("gliveLikes");
        synchronized (likes) {
            if (!likes.contains(new com.google.gson.JsonPrimitive(me.id))) likes.add(me.id);
        }
        return Reply.ok("Liked", likes.size() + " likes");
    }

    /** GET glive/gamePlayersList?gameId=: the joined players of a streamed game, for viewers to rate. */
    Reply livePlayers(Request req) {
        store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!live(g)) throw ApiException.badRequest("This game is not streamed live");
        JsonArray list = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("joined")) {
            Store.Account a = store.account(id.getAsString());
            if (a == null) continue;
            JsonObject p = FieldEndpoints.playerCard(a);
            if (p.has("positions")) p.add("position", p.get("positions"));
            p.addProperty("userId", a.id);
            list.add(p);
        }
        return Reply.ok(list.size() + " players", list);
    }

    /**
     * POST glive/ratePlayer (playerId, gameId, speed, shooting, ..., note): a viewer of a streamed
     * game that has started rates one of its joined players (0-5 each); kept in the collection
     * "ratings" as type "glive", one per viewer, player and game.
     */
    Reply rateLive(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!live(g)) throw ApiException.badRequest("This game is not streamed live");
        if (!started(g)) throw ApiException.badRequest("The game has not started yet");
        String id = req.require("Player", "playerId");
        if (id.equals(me.id)) throw ApiException.badRequest("You can't rate yourself");
        if (!"joined".equals(status(g, id))) throw ApiException.badRequest("Only players of the game can be rated");
        JsonObject r = new JsonObject();
        String key = "glive-" + g.get("_id").getAsString() + "-" + me.id + "-" + id;
        r.addProperty("_id", key);
        r.addProperty("type", "glive");
        r.addProperty("ratedBy", me.id);
        r.addProperty("ratedTo", id);
        r.addProperty("gameId", g.get("_id").getAsString());
        r.addProperty("title", str(g, "title"));
        r.addProperty("date", str(g, "date"));
        r.addProperty("time", str(g, "time"));
        for (String k : new String[]{"speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense", "goalKeeping"}) {
            if (req.trimmed(k) == null) continue;
            double v = dbl(req.trimmed(k), 0);
            if (v < 0 || v > 5) throw ApiException.badRequest("Ratings go from 0 to 5");
            r.addProperty(k, String.valueOf(v));
        }
        r.addProperty("message", req.trimmed("note") == null ? "" : req.trimmed("note"));
        r.addProperty("createdOn", System.currentTimeMillis());
        store.collection("ratings").put(key, r);
        return Reply.ok("Rated", "Thank you for your rating");
    }

    /** "captainA" / "captainB" for the game's captains, else null. */
    static String captainLabel(JsonObject g, String playerId) {
        if (!g.has("captains")) return null;
        JsonArray c = g.getAsJsonArray("captains");
        return c.get(0).getAsString().equals(playerId) ? "captainA" : c.get(1).getAsString().equals(playerId) ? "captainB" : null;
    }

    // ------------------------------------------------------------------ team sorting

    /**
     * GET player/v2/getTeam?gameId&savedDetails: with savedDetails=true the teams the organiser
     * saved; otherwise the organiser and the joined players dealt into two teams.
     */
    Reply getTeams(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id) && !"joined".equals(status(g, me.id))) throw ApiException.forbidden("You are not part of this game");
        JsonObject data = new JsonObject();
        if (Boolean.TRUE.equals(req.bool("savedDetails")) && g.has("teams")) {
            JsonObject saved = g.getAsJsonObject("teams");
            for (String t : new String[]{"teamOne", "teamTwo"}) {
                JsonObject team = saved.getAsJsonObject(t).deepCopy();
                JsonArray players = new JsonArray();
                for (JsonElement id : team.getAsJsonArray("players")) {
                    Store.Account a = store.account(id.getAsString());
                    if (a != null) players.add(player(a));
                }
                team.add("players", players);
                data.add(t, team);
            }
        } else {
            List<String> ids = new ArrayList<>();
            ids.add(creator(g));
            for (JsonElement e : g.getAsJsonArray("joined")) ids.add(e.getAsString());
            JsonObject one = team("Team A", 1), two = team("Team B", 2);
            for (int i = 0; i < ids.size(); i++) {
                Store.Account a = store.account(ids.get(i));
                if (a != null) (i % 2 == 0 ? one : two).getAsJsonArray("players").add(player(a));
            }
            data.add("teamOne", one);
            data.add("teamTwo", two);
        }
        data.addProperty("players", data.getAsJsonObject("teamOne").getAsJsonArray("players").size()
                + data.getAsJsonObject("teamTwo").getAsJsonArray("players").size());
        return Reply.ok("Teams", data);
    }

    private static JsonObject team(String name, int color) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("color", color);
        t.add("players", new JsonArray());
        t.add("substitutes", new JsonArray());
        return t;
    }

    /** POST player/v2/setTeam (gameId, isPush, teamOne, teamTwo): the organiser saves the teams. */
    Reply setTeams(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = game(req.require("Game", "gameId"));
        if (!creator(g).equals(me.id)) throw ApiException.forbidden("Only the organiser can sort the teams");
        JsonObject teams = new JsonObject();
        for (String t : new String[]{"teamOne", "teamTwo"}) {
            JsonElement team = json(req.require(t, t));
            if (!team.isJsonObject() || !team.getAsJsonObject().has("players")) throw ApiException.badRequest(t + " needs its players");
            for (JsonElement id : team.getAsJsonObject().getAsJsonArray("players")) {
                String pid = id.getAsString();
                if (!pid.equals(creator(g)) && !"joined".equals(status(g, pid))) throw ApiException.badRequest("A player in " + t + " has not joined this game");
            }
            teams.add(t, team);
        }
        g.add("teams", teams);
        g.addProperty("teamSetup", true);
        return Reply.ok(Boolean.TRUE.equals(req.bool("isPush")) ? "Teams saved, players notified" : "Teams saved", "saved");
    }

    // ------------------------------------------------------------------ views

    /** The game as a list card (SearchItem / VotingResponse): no player lists. */
    JsonObject view(JsonObject g, Store.Account me) {
        JsonObject v = g.deepCopy();
        v.remove("_players");
        v.remove("_voters");
        v.remove("teams");
        v.addProperty("isCreator", creator(g).equals(me.id));
        v.addProperty("joinedCount", joinedCount(g));
        v.addProperty("expiryTime", expiryTime(g));
        v.add("friends", new JsonArray());
        return v;
    }

    /** The game as the detail screen reads it (GameDetailResponse), seen by the given player. */
    JsonObject detailView(JsonObject g, Store.Account me) {
        JsonObject v = view(g, me);
        String st = status(g, me.id);
        boolean creator = creator(g).equals(me.id);
        if (captainLabel(g, creator(g)) != null) v.getAsJsonObject("createdBy").addProperty("label", captainLabel(g, creator(g)));
        v.addProperty("isPartOf", "joined".equals(st));
        v.addProperty("isStandBy", "standBy".equals(st));
        v.addProperty("keyType", creator ? 1 : st == null ? 6 : "requested".equals(st) ? 2 : "invited".equals(st) ? 3 : 5);
        v.addProperty("started", started(g));
        v.addProperty("completed", ended(g));
        v.addProperty("expired", false);
        // What a place costs: the price and, for a paid online game, its online fee and that fee's VAT.
        double[] fee = onlineFee(g);
        v.addProperty("stcFee", fee[0]);
        v.addProperty("vat", fee[1]);
        v.addProperty("totalPrice", String.valueOf(FieldEndpoints.round2(price(g) + fee[0] + fee[1])));
        if ("paymentPending".equals(st)) v.addProperty("paymentStatus", "notPaid");
        // What the player has done after the game, as FieldEndpoints keeps it in "playedGames".
        JsonObject played = store.collection("playedGames").get(g.get("_id").getAsString());
        v.addProperty("iVoted", played != null && played.getAsJsonObject("votes").has(me.id));
        v.addProperty("playersRated", played != null && played.getAsJsonObject("ratings").has(me.id));
        v.addProperty("organizerRated", played != null && played.getAsJsonArray("organizerRatings").toString().contains("\"by\":\"" + me.id + "\""));
        JsonObject counts = new JsonObject();
        for (String s : new String[]{"invited", "requested", "joined", "standBy", "paymentPending"}) {
            JsonArray list = members(g, s);
            counts.addProperty(s, list.size());
            v.add(s, creator || "joined".equals(s) || "standBy".equals(s) ? list : new JsonArray());
        }
        counts.addProperty("teamOne", g.has("teams") ? g.getAsJsonObject("teams").getAsJsonObject("teamOne").getAsJsonArray("players").size() : 0);
        counts.addProperty("captainRequests", 0);
        v.add("captainRequests", new JsonArray());
        v.add("counts", counts);
        JsonArray a = new JsonArray(), b = new JsonArray();
        for (JsonElement e : members(g, "joined")) {
            String team = e.getAsJsonObject().has("team") ? e.getAsJsonObject().get("team").getAsString() : "A";
            ("B".equals(team) ? b : a).add(e);
        }
        v.add("teamA", a);
        v.add("teamB", b);
        return v;
    }

    /** The game as PickUpData: creator as an id, "joined" as a count, its end as "expiryTime". */
    JsonObject pickUpData(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.remove("_players");
        v.remove("_voters");
        v.remove("teams");
        v.addProperty("createdBy", creator(g));
        v.addProperty("joined", joinedCount(g));
        v.addProperty("expiryTime", expiryTime(g));
        return v;
    }

    /** The players of one status as TeamStatusInvited entries, each with their position and average rating. */
    JsonArray members(JsonObject g, String status) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : players(g).entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            Store.Account a = store.account(e.getKey());
            if (a == null || !status.equals(p.get("status").getAsString())) continue;
            JsonObject t = new JsonObject();
            t.addProperty("_id", e.getKey());
            JsonObject who = player(a);
            if (a.profile.has("position")) who.add("position", a.profile.get("position").deepCopy());
            who.addProperty("avgRating", DiscoverEndpoints.rating(a));
            if (captainLabel(g, e.getKey()) != null) who.addProperty("label", captainLabel(g, e.getKey()));
            t.add("playerId", who);
            t.addProperty("status", status);
            if (p.has("team")) t.add("team", p.get("team"));
            list.add(t);
        }
        return list;
    }

    /** A player as the app's PlayerId / Following / CreatedBy read one. */
    static JsonObject player(Store.Account a) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", a.id);
        for (String k : new String[]{"fullName", "userName", "gender", "countryCode", "mobileNo"}) {
            p.addProperty(k, a.string(k) == null ? "" : a.string(k));
        }
        p.add("profilePicURL", a.profile.get("profilePicURL").deepCopy());
        p.addProperty("clubAccount", a.profile.has("clubAccount") && a.profile.get("clubAccount").getAsBoolean());
        p.addProperty("grintafyPlus", a.profile.has("grintafyPlus") && a.profile.get("grintafyPlus").getAsBoolean());
        p.addProperty("isDeleted", false);
        p.addProperty("shield", 1);
        p.addProperty("frame", "");
        p.addProperty("status", "");
        return p;
    }

    // ------------------------------------------------------------------ helpers

    private List<JsonObject> games() {
        synchronized (store.games) {
            return new ArrayList<>(store.games.values());
        }
    }

    private JsonObject game(String id) {
        JsonObject g = id == null ? null : store.games.get(id);
        if (g == null) throw ApiException.notFound("This game no longer exists");
        return g;
    }

    /** The game of the request, open to a player who is not yet in it. */
    private JsonObject joinable(Request req, Store.Account me) {
        JsonObject g = game(req.require("Game", "gameId"));
        if (creator(g).equals(me.id)) throw ApiException.badRequest("You organise this game");
        if (!open(g)) throw ApiException.badRequest("This game has been cancelled");
        if (started(g)) throw ApiException.badRequest("This game has already started");
        String st = status(g, me.id);
        if (st != null && !"invited".equals(st)) throw ApiException.conflict("You are already in this game's list (" + st + ")");
        return g;
    }

    static JsonObject players(JsonObject g) {
        if (!g.has("_players")) g.add("_players", new JsonObject());
        return g.getAsJsonObject("_players");
    }

    static String status(JsonObject g, String playerId) {
        JsonObject p = players(g).getAsJsonObject(playerId);
        return p == null ? null : p.get("status").getAsString();
    }

    /**
     * Sets (null: removes) a player's place in the game, and keeps "joined" — the ids of the joined
     * players, which the other areas read — in step.
     */
    public static void setStatus(JsonObject g, String playerId, String status, String team) {
        if (status == null) {
            players(g).remove(playerId);
        } else {
            JsonObject p = new JsonObject();
            p.addProperty("status", status);
            if (team != null) p.addProperty("team", team);
            p.addProperty("at", System.currentTimeMillis());
            players(g).add(playerId, p);
        }
        JsonArray joined = new JsonArray();
        for (Map.Entry<String, JsonElement> e : players(g).entrySet()) {
            if ("joined".equals(e.getValue().getAsJsonObject().get("status").getAsString())) joined.add(e.getKey());
        }
        g.add("joined", joined);
    }

    static int joinedCount(JsonObject g) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : players(g).entrySet()) {
            if ("joined".equals(e.getValue().getAsJsonObject().get("status").getAsString())) n++;
        }
        return n;
    }

    /** Where an accepted player goes: in a paid online game, to "paymentPending" until they have paid. */
    static String acceptedStatus(JsonObject g) {
        return "stcPay".equals(str(g, "paymentType")) && price(g) > 0 ? "paymentPending" : "joined";
    }

    /** A player who paid for the game takes their place in it, in the team they asked for. */
    public static void paid(JsonObject g, String playerId) {
        JsonObject p = players(g).getAsJsonObject(playerId);
        if (p != null && "joined".equals(p.get("status").getAsString())) return;
        setStatus(g, playerId, "joined", p != null && p.has("team") ? p.get("team").getAsString() : null);
    }

    static double price(JsonObject g) {
        return g.has("price") ? g.get("price").getAsDouble() : 0;
    }

    /**
     * The online fee of a paid online ("stcPay") game and the VAT in it: FieldEndpoints.ONLINE_FEE, VAT
     * included, as an online payment for a field costs; none for other games.
     */
    static double[] onlineFee(JsonObject g) {
        if (!"stcPay".equals(str(g, "paymentType")) || price(g) <= 0) return new double[]{0, 0};
        double fee = FieldEndpoints.round2(FieldEndpoints.ONLINE_FEE * 100 / (100 + FieldEndpoints.VAT));
        return new double[]{fee, FieldEndpoints.round2(FieldEndpoints.ONLINE_FEE - fee)};
    }

    /** When the game ends, in ms as text ("expiryTime"): its start plus its duration in hours (1 without one). */
    static String expiryTime(JsonObject g) {
        return String.valueOf(FieldEndpoints.gameStart(g) + (long) (dbl(str(g, "duration"), 1) * HOUR));
    }

    static String creator(JsonObject g) {
        return g.getAsJsonObject("createdBy").get("_id").getAsString();
    }

    /** The start in milliseconds ("dateWithTime"; "date" where that is missing). */
    static long time(JsonObject g) {
        return Long.parseLong(str(g, g.has("dateWithTime") ? "dateWithTime" : "date"));
    }

    /** Not cancelled (records without a status are open). */
    static boolean open(JsonObject g) {
        return !"cancelled".equals(str(g, "status"));
    }

    static boolean started(JsonObject g) {
        return System.currentTimeMillis() >= time(g);
    }

    static boolean ended(JsonObject g) {
        return System.currentTimeMillis() >= time(g) + (long) (dbl(str(g, "duration"), 1) * HOUR);
    }

    private JsonElement pick(String list, String id) {
        JsonArray all = store.setting("gameTypes").getAsJsonArray(list);
        for (JsonElement e : all) if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.deepCopy();
        return all.get(0).deepCopy();
    }

    private static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        if (value.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(value).getAsJsonArray()) if (!e.isJsonNull()) ids.add(e.getAsString());
        } else {
            ids.add(value);
        }
        return ids;
    }

    private static JsonElement json(String text) {
        if (text == null) return new JsonObject();
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiException.badRequest("Malformed JSON: " + text);
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static double dbl(String s, double fallback) {
        try {
            return s == null ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Not a number: " + s);
        }
    }

    /** Kilometres from the given point to the game (location is [lng, lat]). */
    static double distance(JsonObject g, double lat, double lng) {
        JsonArray loc = g.getAsJsonArray("location");
        if (loc == null || loc.size() < 2) return g.has("distance") ? g.get("distance").getAsDouble() : 0;
        double glng = loc.get(0).getAsDouble(), glat = loc.get(1).getAsDouble();
        double dLat = Math.toRadians(glat - lat), dLng = Math.toRadians(glng - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(glat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }

    /** Whether two millisecond times fall on the same UTC day. */
    private static boolean sameDay(String a, String b) {
        try {
            return Long.parseLong(a) / (24 * HOUR) == Long.parseLong(b) / (24 * HOUR);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
