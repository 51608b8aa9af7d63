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
        seedGiftStore(store);
        seedGameCoins(store);
    }

    /** The coins a player earns for a game paid online or in cash (the dashboard's defaultData.coins.game), once. */
    static void seedGameCoins(Store store) {
        JsonObject coins = store.setting("gameCoins");
        synchronized (store) {
            if (coins.size() > 0) return;
            coins.addProperty("online", "30");
            coins.addProperty("cash", "10");
        }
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
        router.get("player/validatePromo", this::validatePromo);
        router.post("player/promoStat", this::promoStat);
        router.get("player/managePayment", this::managePayments);
        router.post("player/redeemCode", this::redeemCode);
        router.post("player/v2/apiLog", this::apiLog);
        router.get(GIFT_STORE + "/e-gift-products", this::giftProducts);
        router.get(GIFT_STORE + "/e-gift-products/{id}", this::giftProduct);
        router.post(GIFT_STORE + "/quick-orders", this::quickOrder);
    }

    // ------------------------------------------------------------------ gift-card store

    /**
     * The outside gift-card store whose absolute URLs GrintafyAPI names: its stand-in lives under
     * this path, which the app reaches through the system property "giftStore.baseUrl"
     * (network/RestClient). Products are kept in "giftProducts" (pojo rewards.DataItem), orders
     * in "giftOrders" by reference id.
     */
    public static final String GIFT_STORE = "giftstore";
    /** Coins per unit of a country's currency (defaultData.currencyToCoin). */
    static final int SA_COINS_PER_RIYAL = 40;

    /** Two stores of the catalogue: an open coffee shop and a premium games store. */
    static void seedGiftStore(Store store) {
        Map<String, JsonObject> products = store.collection("giftProducts");
        synchronized (products) {
            if (!products.isEmpty()) return;
            products.put("101", giftProduct(101, "Coffee House", false, new double[]{25, 50}, new int[]{5, 0}));
            products.put("102", giftProduct(102, "Game Store", true, new double[]{100}, new int[]{3}));
        }
    }

    private static JsonObject giftProduct(long id, String title, boolean premium, double[] prices, int[] stock) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("title", title);
        p.addProperty("photo", "");
        p.addProperty("display", true);
        p.addProperty("premium", premium);
        p.addProperty("begin_price", String.valueOf((int) prices[0]));
        p.addProperty("description", title + " e-gift card. How to use: show the code at the till. Terms of use: valid for one year.");
        JsonArray variants = new JsonArray();
        for (int i = 0; i < prices.length; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("id", id * 10 + i);
            v.addProperty("value", (int) prices[i] + " SAR");
            v.addProperty("price_with_vat", prices[i]);
            JsonObject country = new JsonObject();
            country.addProperty("code", "SA");
            country.addProperty("name", "Saudi Arabia");
            v.add("country", country);
            JsonObject s = new JsonObject();
            s.addProperty("quantity", stock[i]);
            s.addProperty("status", stock[i] > 0 ? "in_stock" : "out_of_stock");
            v.add("stock", s);
            variants.add(v);
        }
        p.add("variants", variants);
        return p;
    }

    /** The stores (id, premium) and the coin rates the home dashboard hands out in defaultData. */
    static void giftStoreDefaults(Store store, JsonObject defaults) {
        JsonArray stores = new JsonArray();
        Map<String, JsonObject> products = store.collection("giftProducts");
        synchronized (products) {
            for (JsonObject p : products.values()) {
                JsonObject s = new JsonObject();
                s.add("id", p.get("id"));
                s.add("premium", p.get("premium"));
                stores.add(s);
            }
        }
        defaults.add("stores", stores);
        JsonObject rates = new JsonObject();
        rates.addProperty("SA", SA_COINS_PER_RIYAL);
        defaults.add("currencyToCoin", rates);
    }

    private static void requireChannelToken(Request req) {
        String token = req.header("authorization");
        if (token == null || token.trim().isEmpty()) throw ApiException.unauthorized("Channel token missing");
    }

    /** GET e-gift-products?page=&per_page=: the catalogue, paged (pojo RewardsResponse: data, meta). */
    Reply giftProducts(Request req) {
        requireChannelToken(req);
        int page = Math.max(1, req.intField(1, "page"));
        int perPage = Math.max(1, req.intField(20, "per_page"));
        List<JsonObject> all;
        Map<String, JsonObject> products = store.collection("giftProducts");
        synchronized (products) {
            all = new ArrayList<>(products.values());
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonObject p = all.get(i).deepCopy();
            p.remove("variants");
            data.add(p);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", all.size());
        meta.addProperty("per_page", perPage);
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        return Reply.json(200, body);
    }

    /** GET e-gift-products/{id}: one store with its card values (pojo RewardsStoreResponse); 404 if unknown. */
    Reply giftProduct(Request req) {
        requireChannelToken(req);
        JsonObject p = store.collection("giftProducts").get(req.pathParam("id"));
        if (p == null) throw ApiException.notFound("Product not found");
        return Reply.json(200, p.deepCopy());
    }

    /**
     * POST quick-orders (JSON CreateOrderRequest): one card per variant ordered, taken from stock;
     * 400 for an unknown variant, none in stock, or a reference id used before. Answers pojo
     * CreateOrderResponse (message, order with its egift_line_items).
     */
    Reply quickOrder(Request req) {
        requireChannelToken(req);
        JsonObject in = req.jsonObject();
        String ref = in.has("reference_id") && !in.get("reference_id").isJsonNull() ? in.get("reference_id").getAsString() : null;
        if (ref == null || ref.isEmpty()) throw ApiException.badRequest("reference_id is required");
        if (!in.has("gift_product_variants") || in.getAsJsonArray("gift_product_variants").size() == 0)
            throw ApiException.badRequest("gift_product_variants is required");
        Map<String, JsonObject> orders = store.collection("giftOrders");
        Map<String, JsonObject> products = store.collection("giftProducts");
        JsonArray items = new JsonArray();
        double total = 0;
        synchronized (products) {
            if (orders.containsKey(ref)) throw ApiException.badRequest("reference_id has been used");
            for (com.google.gson.JsonElement e : in.getAsJsonArray("gift_product_variants")) {
                long variantId = e.getAsJsonObject().get("id").getAsLong();
                JsonObject variant = null;
                for (JsonObject p : products.values()) {
                    for (com.google.gson.JsonElement v : p.getAsJsonArray("variants")) {
                        if (v.getAsJsonObject().get("id").getAsLong() == variantId) variant = v.getAsJsonObject();
                    }
                }
                if (variant == null) throw ApiException.badRequest("Unknown variant " + variantId);
                JsonObject stock = variant.getAsJsonObject("stock");
                if (stock.get("quantity").getAsInt() <= 0) throw ApiException.badRequest("Out of stock");
                stock.addProperty("quantity", stock.get("quantity").getAsInt() - 1);
                double price = variant.get("price_with_vat").getAsDouble();
                total += price;
                JsonObject item = new JsonObject();
                item.addProperty("variant_id", variantId);
                item.add("variant_value", variant.get("value"));
                item.addProperty("code", "GC-" + store.secret(10).toUpperCase(java.util.Locale.ROOT));
                item.addProperty("pin", store.secret(4));
                item.addProperty("price", (int) Math.round(price));
                item.addProperty("expire_on", java.time.LocalDate.now().plusYears(1).toString());
                item.addProperty("barcode", false);
                items.add(item);
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", store.newId());
            order.addProperty("reference_id", ref);
            order.add("egift_line_items", items);
            order.addProperty("total_price", String.valueOf(total));
            order.addProperty("receiver", in.has("receiver_name") ? in.get("receiver_name").getAsString() : "");
            order.addProperty("sender", in.has("sender_name") ? in.get("sender_name").getAsString() : "");
            order.addProperty("created_at", java.time.Instant.now().toString());
            // What the cards cost in coins, at the rate the app was given.
            order.addProperty("_coins", (int) Math.round(total * SA_COINS_PER_RIYAL));
            orders.put(ref, order);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "Order created");
        JsonObject out = orders.get(ref).deepCopy();
        out.remove("_coins");
        body.add("order", out);
        return Reply.json(200, body);
    }

    /**
     * POST player/redeemCode (JSON RedeemCodeRequest): the card of a store order placed by this
     * player (reference id "playerId_time") joins their redeemed codes and its coin cost leaves
     * their balance; 400 for an unknown or used order or a short balance.
     */
    Reply redeemCode(Request req) {
        Store.Account me = store.requireAccount(req);
        String ref = req.require("referenceId", "referenceId");
        String code = req.require("name", "name");
        JsonObject order = store.collection("giftOrders").get(ref);
        if (order == null || !ref.startsWith(me.id + "_") || !order.toString().contains("\"" + code + "\""))
            throw ApiException.badRequest("Unknown order");
        Map<String, JsonObject> codes = store.collection("redeemCodes");
        synchronized (store) {
            if (codes.containsKey(ref)) throw ApiException.badRequest("This code has been redeemed");
            int cost = order.get("_coins").getAsInt();
            int balance = ClubEndpoints.coins(me);
            if (balance < cost) throw ApiException.badRequest("You don't have enough coins");
            me.profile.addProperty("coins", String.valueOf(balance - cost));
            JsonObject r = new JsonObject();
            r.addProperty("_id", ref);
            r.addProperty("userId", me.id);
            r.addProperty("referenceId", ref);
            r.addProperty("name", code);
            r.addProperty("type", req.trimmed("type"));
            r.addProperty("value", req.trimmed("value"));
            r.addProperty("pin", req.trimmed("pin"));
            r.addProperty("expire", req.trimmed("expire"));
            r.addProperty("coins", cost);
            r.addProperty("createOn", java.time.Instant.now().toString());
            codes.put(ref, r);
            JsonObject spent = new JsonObject();
            spent.addProperty("userId", me.id);
            spent.addProperty("title", "Redeemed " + req.trimmed("type"));
            spent.addProperty("message", req.trimmed("value"));
            spent.addProperty("coinsValue", String.valueOf(cost));
            spent.addProperty("spend", true);
            spent.addProperty("createOn", r.get("createOn").getAsString());
            store.collection("coinHistory").put(store.newId(), spent);
        }
        return Reply.ok("Code redeemed", code);
    }

    /** POST player/v2/apiLog (url, method, body, response): keeps the app's log of an outside call. */
    Reply apiLog(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject log = new JsonObject();
        log.addProperty("userId", me.id);
        for (String key : new String[]{"url", "method", "body", "response"}) log.addProperty(key, req.trimmed(key));
        store.collection("apiLogs").put(store.newId(), log);
        return Reply.ok("Logged", new JsonObject());
    }

    /**
     * GET player/managePayment: what the player paid for field bookings (FieldEndpoints'
     * "bookings"), newest first, as pojo ManageDatum.
     */
    Reply managePayments(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> mine = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("bookings");
        synchronized (all) {
            for (JsonObject b : all.values()) if (me.id.equals(str(b, "playerId"))) mine.add(b);
        }
        mine.sort((a, b) -> Long.compare(Long.parseLong(str(b, "date")), Long.parseLong(str(a, "date"))));
        JsonArray data = new JsonArray();
        for (JsonObject b : mine) {
            JsonObject d = new JsonObject();
            d.add("_id", b.get("_id"));
            d.add("bookingId", b.get("orderId"));
            d.add("amountPaid", b.get("amountPaid"));
            d.add("time", b.get("time"));
            d.add("duration", b.get("duration"));
            JsonArray dates = new JsonArray();
            dates.add(str(b, "date"));
            d.add("date", dates);
            d.add("isApproved", b.get("isApproved"));
            d.add("bookingType", b.get("bookingType"));
            d.addProperty("paymentMode", str(b, "paymentMethod") != null ? str(b, "paymentMethod") : str(b, "paymentType"));
            d.add("paymentType", b.get("paymentType"));
            d.addProperty("bookingOn", java.time.Instant.ofEpochMilli(Long.parseLong(str(b, "date"))).toString());
            JsonObject field = new JsonObject();
            field.add("_id", b.get("fieldId"));
            field.add("name", b.get("fieldName"));
            d.add("fieldId", field);
            data.add(d);
        }
        return Reply.ok("Payments", data);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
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

    /**
     * GET player/validatePromo?gameId=&code= (pojo RatedByPeoplePojo): the promotion of that code
     * applied to the game in data.promoData, or why it does not apply in data.error; 404 for an
     * unknown game.
     */
    Reply validatePromo(Request req) {
        store.requireAccount(req);
        JsonObject game = store.games.get(req.require("Game", "gameId"));
        if (game == null) throw ApiException.notFound("This game no longer exists");
        String code = req.require("Promo code", "code");
        JsonObject promo = null;
        Map<String, JsonObject> all = store.collection("promos");
        synchronized (all) {
            for (JsonObject p : all.values()) if (code.equalsIgnoreCase(str(p, "code"))) promo = p;
        }
        String error = promoError(promo, game);
        JsonObject data = new JsonObject();
        if (error != null) data.addProperty("error", error);
        else data.add("promoData", promoData(promo, game));
        return Reply.ok(error == null ? "Promo code applied" : error, data);
    }

    /** Why the promotion does not apply to the game (unknown, for the other kind of event, or over); null when it does. */
    static String promoError(JsonObject promo, JsonObject game) {
        if (promo == null) return "This promo code is not valid";
        String kind = game.has("tryOut") && game.get("tryOut").getAsBoolean() ? "tryout" : "game";
        if (str(promo, "for") != null && !kind.equals(str(promo, "for"))) return "This promo code is not for a " + kind;
        if (millis(str(promo, "end")) < System.currentTimeMillis()) return "This promo code has expired";
        return null;
    }

    /** "end" of a promotion as ms (digits, an ISO instant or an ISO date); never over without one. */
    private static long millis(String end) {
        if (end == null) return Long.MAX_VALUE;
        if (end.matches("\\d+")) return Long.parseLong(end);
        try {
            return java.time.Instant.parse(end).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return java.time.LocalDate.parse(end.substring(0, Math.min(10, end.length()))).plusDays(1)
                    .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        }
    }

    /**
     * The promotion applied to the game (pojo PromoCodeDto): "percent" promotions take that share of
     * the price, others their amount (at most the price); the game's online fee and its VAT stay.
     */
    static JsonObject promoData(JsonObject promo, JsonObject game) {
        double price = GameEndpoints.price(game);
        double amount = promo.has("amount") ? promo.get("amount").getAsDouble() : 0;
        double discount = FieldEndpoints.round2("percent".equals(str(promo, "type")) ? price * amount / 100 : Math.min(amount, price));
        double[] fee = GameEndpoints.onlineFee(game);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"_id", "code", "type", "amount"}) if (promo.has(k)) d.add(k, promo.get(k).deepCopy());
        if (promo.has("end")) d.add("endDate", promo.get("end").deepCopy());
        d.addProperty("premium", promo.has("premium") && promo.get("premium").getAsBoolean());
        d.addProperty("tryOut", game.has("tryOut") && game.get("tryOut").getAsBoolean());
        d.addProperty("discount", discount);
        d.addProperty("stcFee", fee[0]);
        d.addProperty("vat", fee[1]);
        d.addProperty("discountedAmount", String.valueOf(FieldEndpoints.round2(price - discount + fee[0] + fee[1])));
        return d;
    }

    /** POST player/promoStat (form promoId, type click|skip): records what the player did with an offered promotion in "promoStats"; 404 for an unknown one. */
    Reply promoStat(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject promo = store.collection("promos").get(req.require("promoId", "promoId"));
        if (promo == null) throw ApiException.notFound("Promotion not found");
        JsonObject stat = new JsonObject();
        stat.addProperty("userId", me.id);
        stat.addProperty("promoId", promo.get("_id").getAsString());
        stat.addProperty("type", req.require("type", "type"));
        store.collection("promoStats").put(store.newId(), stat);
        return Reply.ok("Recorded");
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
     * the coins from the account's balance, records the spend in its coin history and gives the
     * player their place in the game; 400 without a game, for a non-positive count, or when the
     * balance is short.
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
        JsonObject game = store.games.get(gameId);
        if (game != null) GameEndpoints.paid(game, me.id);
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
        // a paid camp checkout registers the player for the camp, a paid game checkout joins the game
        if (c.has("campId")) ClubEndpoints.joinCamp(store, c.get("campId").getAsString(), me.id);
        JsonObject game = c.has("gameId") ? store.games.get(c.get("gameId").getAsString()) : null;
        if (game != null) GameEndpoints.paid(game, me.id);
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

    /** How coins are earned (pojo CoinsInfoResponse): one entry per way the server credits coins. */
    Reply earnScenarios(Request req) {
        store.requireAccount(req);
        JsonArray data = new JsonArray();
        String[][] ways = {{"Daily login", "Open the app each day: " + FeedEndpoints.DAILY_COINS + " coins"},
                {"Buy coins", "Buy a coin pack in the wallet"}, {"Gifts", "Receive gifts on challenge entries"}};
        for (String[] w : ways) {
            JsonObject o = new JsonObject();
            o.addProperty("title", w[0]);
            o.addProperty("description", w[1]);
            data.add(o);
        }
        return Reply.ok("Scenarios", data);
    }

    /**
     * Coins the account earned (its daily login rewards and coin records that are not spending),
     * oldest first as they expire first, 10 a page (pageNo from 1): pojo UserExpiryCoinsHistoryResponse.
     */
    Reply coinsExpiry(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = Math.max(1, req.intField(1, "pageNo"));
        List<JsonObject> expiring = new ArrayList<>();
        for (JsonObject r : records(me)) if (!r.has("spend") || !r.get("spend").getAsBoolean()) expiring.add(r);
        Map<String, JsonObject> logins = store.collection("dailyLogins");
        synchronized (logins) {
            for (JsonObject d : logins.values()) if (me.id.equals(d.get("playerId").getAsString())) expiring.add(d);
        }
        expiring.sort((a, b) -> a.get("createOn").getAsString().compareTo(b.get("createOn").getAsString()));
        JsonArray coins = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(expiring.size(), page * 10); i++) coins.add(expiring.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.add("coins", coins);
        data.addProperty("count", expiring.size());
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
