/*
 * Part of the stand-in for the app's REST backend: coins (packs, history, earning scenarios,
 * expiry). Each account's coin records live in the "coinHistory" collection (field userId);
 * the balance is the account's "coins" field, as ClubEndpoints reads it.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PaymentEndpoints {

    private final Store store;

    public PaymentEndpoints(Store store) {
        this.store = store;
    }

    public void register(Router router) {
        router.get("player/getCoinsPack", this::coinsPack);
        router.get("player/getCoinsHistory", this::coinsHistory);
        router.get("player/getCoinsEarnScnerio", this::earnScenarios);
        router.get("player/getCoinsExpiry", this::coinsExpiry);
        router.post("player/hyperpay/generateCheckout", this::generateCheckout);
        router.get("player/hyperpay/paymentSummary", this::paymentSummary);
        router.get("player/getCards", this::cards);
        router.get("player/transactions", this::transactions);
        router.post("player/joinGameWithCoins", this::payWithCoins);
        router.get("player/codes", this::redeemHistory);
        router.post("player/removeCard", this::removeCard);
        router.get("player/promos", this::promos);
        router.put("player/copyPromo", this::copyPromo);
    }

    /** GET player/promos: the promotions of the "promos" collection (pojo promotions.DataItem). */
    Reply promos(Request req) {
        store.requireAccount(req);
        JsonArray data = new JsonArray();
        Map<String, JsonObject> all = store.collection("promos");
        synchronized (all) {
            for (JsonObject p : all.values()) data.add(p.deepCopy());
        }
        return Reply.ok("Promotions", data);
    }

    /**
     * PUT player/copyPromo (form promoId, for): records the copy in "promoCopies"; 404 for an
     * unknown promotion, 403 for a premium one copied by an account without premium.
     */
    Reply copyPromo(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject promo = store.collection("promos").get(req.require("promoId", "promoId"));
        if (promo == null) throw ApiException.notFound("Promotion not found");
        if (promo.has("premium") && promo.get("premium").getAsBoolean() && !Boolean.TRUE.equals(bool(me, "grintafyPlus")))
            throw ApiException.forbidden("This promotion is for premium members");
        JsonObject copy = new JsonObject();
        copy.addProperty("userId", me.id);
        copy.addProperty("promoId", promo.get("_id").getAsString());
        copy.addProperty("for", req.trimmed("for"));
        store.collection("promoCopies").put(store.newId(), copy);
        return Reply.ok("Promo code copied");
    }

    private static Boolean bool(Store.Account a, String key) {
        return a.profile.has(key) && !a.profile.get(key).isJsonNull() ? a.profile.get(key).getAsBoolean() : null;
    }

    /** Result codes of the gateway: a created checkout, and a payment that has not been made. */
    static final String CREATED = "000.200.100";
    static final String PENDING = "000.200.000";

    /**
     * POST player/hyperpay/generateCheckout (form amount, paymentBrand, paymentFor, gameId, campId,
     * ...): stores a checkout in the "checkouts" collection with every field sent; 400 without a
     * positive amount. Answers pojo CheckoutResponseData (top-level id, receiptId, result).
     */
    Reply generateCheckout(Request req) {
        Store.Account me = store.requireAccount(req);
        double amount;
        try {
            amount = Double.parseDouble(req.require("amount", "amount"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("amount must be a number");
        }
        if (amount <= 0) throw ApiException.badRequest("amount must be more than 0");
        JsonObject c = new JsonObject();
        for (Map.Entry<String, List<String>> f : req.form().entrySet()) c.addProperty(f.getKey(), f.getValue().get(0));
        String id = store.newId();
        c.addProperty("id", id);
        c.addProperty("receiptId", "R-" + id.substring(id.length() - 8));
        c.addProperty("userId", me.id);
        c.addProperty("resultCode", PENDING);
        store.collection("checkouts").put(id, c);
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("receiptId", c.get("receiptId").getAsString());
        body.add("result", result(CREATED, "successfully created checkout"));
        return Reply.json(200, body);
    }

    /**
     * GET player/hyperpay/paymentSummary?checkoutId=ID: the stored checkout's payment status
     * (pojo PaymentStatusResponseData). Nothing here ever pays, so it stays pending unless its
     * record says otherwise; 404 for a checkout of another account or none.
     */
    Reply paymentSummary(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject c = store.collection("checkouts").get(req.require("checkoutId", "checkoutId"));
        if (c == null || !me.id.equals(c.get("userId").getAsString())) throw ApiException.notFound("Unknown checkout");
        JsonObject body = new JsonObject();
        body.addProperty("id", c.get("id").getAsString());
        if (c.has("paymentBrand")) body.addProperty("paymentMethodUsed", c.get("paymentBrand").getAsString());
        boolean paid = !PENDING.equals(c.get("resultCode").getAsString());
        if (paid) recordTransaction(me, c);
        body.add("result", result(c.get("resultCode").getAsString(), paid ? "Request successfully processed" : "transaction pending"));
        return Reply.json(200, body);
    }

    /**
     * POST player/joinGameWithCoins (form gameId, coins, totalAmountPaid, promoId, discount): takes
     * the coins from the account's balance and records the spend in its coin history; 400 without
     * a game, for a non-positive count, or when the balance is short.
     */
    Reply payWithCoins(Request req) {
        Store.Account me = store.requireAccount(req);
        String gameId = req.require("gameId", "gameId");
        double coins;
        try {
            coins = Double.parseDouble(req.require("coins", "coins"));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("coins must be a number");
        }
        if (coins <= 0) throw ApiException.badRequest("coins must be more than 0");
        synchronized (store) {
            double balance = ClubEndpoints.coins(me);
            if (balance < coins) throw ApiException.badRequest("You don't have enough coins");
            me.profile.addProperty("coins", String.valueOf((int) Math.round(balance - coins)));
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", me.id);
        r.addProperty("gameId", gameId);
        r.addProperty("title", "Game payment");
        r.addProperty("message", "Paid with coins");
        r.addProperty("coinsValue", String.valueOf((int) Math.round(coins)));
        r.addProperty("spend", true);
        r.addProperty("createOn", java.time.Instant.now().toString());
        if (req.trimmed("promoId") != null) r.addProperty("promoId", req.trimmed("promoId"));
        store.collection("coinHistory").put(store.newId(), r);
        return Reply.ok("Paid with coins");
    }

    /**
     * GET player/codes?pageNo=N: the account's redeemed codes ("redeemCodes" collection), newest
     * first, 10 a page, as pojo RewardsHistoryResponse (count, list).
     */
    Reply redeemHistory(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<JsonObject> mine = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("redeemCodes");
        synchronized (all) {
            for (JsonObject r : all.values()) if (me.id.equals(r.get("userId").getAsString())) mine.add(r);
        }
        mine.sort((a, b) -> b.get("createOn").getAsString().compareTo(a.get("createOn").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(mine.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", mine.size());
        return Reply.ok("Codes", data);
    }

    /** A paid checkout becomes one transaction of the payment history (once). */
    private void recordTransaction(Store.Account me, JsonObject c) {
        Map<String, JsonObject> all = store.collection("transactions");
        String id = c.get("id").getAsString();
        if (all.containsKey(id)) return;
        JsonObject t = new JsonObject();
        t.addProperty("_id", id);
        t.addProperty("userId", me.id);
        t.addProperty("type", c.has("campId") ? "camp" : c.has("fieldId") || c.has("field_booking_payload") ? "booking" : "game");
        t.addProperty("title", c.has("paymentFor") ? c.get("paymentFor").getAsString() : "Payment");
        t.addProperty("amount", c.get("amount").getAsDouble());
        if (c.has("gameId")) t.addProperty("gameId", c.get("gameId").getAsString());
        t.addProperty("receiptId", c.get("receiptId").getAsString());
        t.addProperty("createdOn", java.time.Instant.now().toString());
        all.put(id, t);
    }

    /**
     * GET player/transactions?type=game|booking|camp&pageNo=N&search=S: the account's
     * transactions of that type, newest first, 10 a page (pojo PaymentModel).
     */
    Reply transactions(Request req) {
        Store.Account me = store.requireAccount(req);
        String type = req.require("type", "type");
        String search = req.trimmed("search");
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<JsonObject> mine = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("transactions");
        synchronized (all) {
            for (JsonObject t : all.values()) {
                if (me.id.equals(t.get("userId").getAsString()) && type.equals(t.get("type").getAsString())
                        && (search == null || (t.get("title").getAsString() + " " + t.get("receiptId").getAsString()).toLowerCase().contains(search.toLowerCase())))
                    mine.add(t);
            }
        }
        mine.sort((a, b) -> b.get("createdOn").getAsString().compareTo(a.get("createdOn").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) list.add(mine.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("transactions", list);
        data.addProperty("count", mine.size());
        return Reply.ok("Transactions", data);
    }

    /** GET player/getCards: the account's saved cards (collection "cards"), split as pojo CardModel. */
    Reply cards(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray mada = new JsonArray();
        JsonArray visa = new JsonArray();
        Map<String, JsonObject> all = store.collection("cards");
        synchronized (all) {
            for (JsonObject c : all.values()) {
                if (!me.id.equals(c.get("userId").getAsString())) continue;
                ("mada".equalsIgnoreCase(c.get("paymentBrand").getAsString()) ? mada : visa).add(c.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("madaCards", mada);
        data.add("visaCards", visa);
        return Reply.ok("Cards", data);
    }

    /** POST player/removeCard (madaToken or visaToken): 404 when the account has no such card. */
    Reply removeCard(Request req) {
        Store.Account me = store.requireAccount(req);
        String token = req.fieldAny("madaToken", "visaToken");
        Map<String, JsonObject> all = store.collection("cards");
        synchronized (all) {
            boolean removed = all.values().removeIf(c -> me.id.equals(c.get("userId").getAsString())
                    && c.get("token").getAsString().equals(token));
            if (!removed) throw ApiException.notFound("Card not found");
        }
        return cards(req);
    }

    private static JsonObject result(String code, String description) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("description", description);
        return r;
    }

    /** The coin packs sold in the store (product ids coins_first..coins_fifth). */
    Reply coinsPack(Request req) {
        store.requireAccount(req);
        String[] ids = {"coins_first", "coins_second", "coins_third", "coins_fourth", "coins_fifth"};
        JsonArray data = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", ids[i]);
            p.addProperty("package", i + 1);
            p.addProperty("coins", String.valueOf(100 * (1 << i)));
            p.addProperty("amount", String.valueOf(5 * (1 << i)));
            data.add(p);
        }
        return Reply.envelope(200, "Coin packs", data);
    }

    /** The account's coin records, newest first, 10 a page (pageNo from 1): pojo CoinsListResponse. */
    Reply coinsHistory(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<JsonObject> mine = records(me);
        JsonArray coins = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(mine.size(), page * 10); i++) coins.add(mine.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("coins", coins);
        data.addProperty("count", mine.size());
        return Reply.ok("Coins history", data);
    }

    /** How coins are earned: one entry per kind of record the server writes. */
    Reply earnScenarios(Request req) {
        store.requireAccount(req);
        JsonArray data = new JsonArray();
        String[][] ways = {{"Buy coins", "Buy a coin pack in the wallet"}, {"Gifts", "Receive gifts on challenge entries"}};
        for (String[] w : ways) {
            JsonObject o = new JsonObject();
            o.addProperty("title", w[0]);
            o.addProperty("message", w[1]);
            data.add(o);
        }
        return Reply.ok("Scenarios", data);
    }

    /** Coins of the account with an expiry date, soonest first. */
    Reply coinsExpiry(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray list = new JsonArray();
        for (JsonObject r : records(me)) if (r.has("expiryDate")) list.add(r.deepCopy());
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("count", list.size());
        return Reply.ok("Coins expiry", data);
    }

    private List<JsonObject> records(Store.Account me) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("coinHistory");
        synchronized (all) {
            for (JsonObject r : all.values()) if (me.id.equals(r.get("userId").getAsString())) out.add(r);
        }
        out.sort((a, b) -> b.get("createOn").getAsString().compareTo(a.get("createOn").getAsString()));
        return out;
    }
}
