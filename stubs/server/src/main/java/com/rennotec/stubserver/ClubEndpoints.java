/*
 * Part of the stand-in for the app's REST backend: clubs and what they run — the Clubs tab
 * (player/v2/club/home, getClubs), a club's profile, posts, tryouts, camps and challenges, club
 * challenges with their videos and votes, summer camps (listing, details, gallery, coaches, my
 * camps, withdrawing), challenges between two players (votes, gifts bought with coins, comments),
 * the old discover page's challenge list and its academies, and the FDL landing and clubs pages. Clubs are accounts with "clubAccount"
 * true, so following one goes through player/followPeople (ProfileEndpoints, collection
 * "follows"). Tryouts of clubs live in Store.games ("tryOut" true, "clubId"); challenges in
 * "clubChallenges" (a main challenge and its rounds with "parentId"), their videos in
 * "challengeEntries", votes in "clubChallengeVotes"; camps in "camps" and their players in
 * "campMembers"; battles in "battles"; academies in "academies"; the weekly categories of the old
 * discover challenges in "challengeCategories", their videos in "challengeFeeds" and votes in
 * "challengeFeedVotes"; the ads of the clubs tab and camps list are MiscEndpoints' "ads" (placements
 * "clubs" and "camps"). Answers follow the app's pojos
 * (pojo/homeClubs, pojo/clubDetail, pojo/challengedetails, pojo/summercamps, pojo/Battle, pojo/coins).
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

public final class ClubEndpoints {

    static final long DAY = 24L * 60 * 60 * 1000;
    static final int PAGE = 10;

    private final Store store;

    public ClubEndpoints(Store store) {
        this.store = store;
        synchronized (store) {
            if (clubs().isEmpty()) seed(store);
        }
    }

    public void register(Router router) {
        router.get("player/v2/club/home", this::home);
        router.get("player/v2/club/getClubs", this::clubList);
        router.get("player/getFdlClubs", this::clubList);
        router.get("player/v2/club/getProfile", this::profile);
        router.get("player/v2/club/profile/videos", this::posts);
        router.get("player/v2/club/profile/tryouts", this::tryouts);
        router.get("player/v2/club/profile/camps", this::clubCamps);
        router.get("player/v3/club/challenges", this::challenges);
        router.get("player/v2/club/getChallenges", this::allChallenges);
        router.get("player/v3/club/challenges/winners", this::winners);
        router.get("player/v3/club/challenge/subDetails", this::subDetails);
        router.get("player/v2/club/challenge/details", this::challengeDetails);
        router.put("player/v2/club/challenge/vote", this::vote);
        router.get("player/camp/listing", this::campListing);
        router.get("player/camp/sideList", this::campSideList);
        router.get("player/camp/searchClub", this::campSearchClub);
        router.get("player/camp/details", this::campDetails);
        router.get("player/camp/gallery", this::campGallery);
        router.get("player/camp/coaches", this::campCoaches);
        router.post("player/camp/withdraw", this::campWithdraw);
        router.get("player/getMyCamps", this::myCamps);
        router.get("player/getGiftsDetails", this::gifts);
        router.get("player/getUserCoins", this::userCoins);
        router.post("player/sendGifts", this::sendGift);
        router.get("player/getChallengeData", this::battle);
        router.post("player/voteChallengerFeed", this::battleVote);
        router.post("player/postChallengeComments", this::battleComment);
        router.get("player/getChallengeList", this::challengeList);
        router.get("player/getChallengeStats", this::challengeStats);
        router.get("player/fdlStats", this::fdlStats);
        router.get("player/getChallengeDetails", this::challengeDetail);
        router.get("player/getChallengeCategories", this::challengeWeeks);
        router.get("player/getChallengeWinners", this::challengeWinners);
        router.get("player/getFeedForVote", this::feedForVote);
        router.put("player/voteForChallenge", this::voteWeekly);
        router.get("player/getActivityCampSideList", this::activityCampSideList);
        router.get("player/academy/list", this::academies);
        router.get("player/academy/details", this::academy);
        router.post("player/academy/register", this::registerAcademy);
        router.post("player/academy/manage", this::renewAcademy);
    }

    // ------------------------------------------------------------------ clubs

    List<Store.Account> clubs() {
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : store.accounts()) if ("true".equals(a.string("clubAccount"))) out.add(a);
        return out;
    }

    Store.Account club(String id) {
        Store.Account a = store.account(id);
        if (a == null || !"true".equals(a.string("clubAccount"))) throw ApiException.notFound("No such club");
        return a;
    }

    boolean follows(Store.Account me, String clubId) {
        return store.collection("follows").containsKey(me.id + ">" + clubId);
    }

    int followers(String clubId) {
        int n = 0;
        Map<String, JsonObject> f = store.collection("follows");
        synchronized (f) {
            for (JsonObject r : f.values()) if (clubId.equals(r.get("to").getAsString())) n++;
        }
        return n;
    }

    /** A club as pojo ClubsItem / CreatedByData / PlayerId. */
    JsonObject clubItem(Store.Account club, Store.Account me) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"_id", "clubName", "userName", "fullName", "profilePicURL", "gender", "shield"}) {
            if (club.profile.has(k)) c.add(k, club.profile.get(k).deepCopy());
        }
        c.addProperty("clubAccount", true);
        c.addProperty("isFollowing", me != null && follows(me, club.id));
        c.addProperty("dot", false);
        return c;
    }

    /** GET player/v2/club/home: the clubs, upcoming tryouts, live challenges and upcoming camps. */
    Reply home(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject data = new JsonObject();
        JsonArray clubs = new JsonArray();
        for (Store.Account c : clubs()) clubs.add(clubItem(c, me));
        data.add("clubs", clubs);
        data.add("tryOuts", tryoutList(null, true, me, req));
        JsonArray live = new JsonArray();
        for (JsonObject m : mains(null)) if (!"winner".equals(stage(m))) live.add(challengeItem(m, me));
        data.add("challengesV2", live);
        data.add("camps", campList(c -> upcoming(c), me, req));
        // an advertiser's ad of the clubs tab (MiscEndpoints "ads", placement "clubs"), shown after the tryouts
        List<JsonObject> ads = MiscEndpoints.ads(store, "clubs", req);
        if (!ads.isEmpty()) data.add("ad", ads.get(0));
        return Reply.ok("Clubs", data);
    }

    /** GET player/v2/club/getClubs?pageNo=&search=: clubs by name, ten a page. */
    Reply clubList(Request req) {
        Store.Account me = store.requireAccount(req);
        String q = req.trimmed("search");
        List<JsonObject> found = new ArrayList<>();
        for (Store.Account c : clubs()) {
            if (q == null || contains(c.string("clubName"), q) || contains(c.string("userName"), q)) found.add(clubItem(c, me));
        }
        JsonObject data = new JsonObject();
        data.add("clubs", page(found, req.intField(1, "pageNo")));
        data.addProperty("count", found.size());
        return Reply.ok("Clubs", data);
    }

    /** GET player/v2/club/getProfile?userId=: pojo ClubDetailResponse with "club" (ClubDetailItem). */
    Reply profile(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account club = club(req.require("Club", "userId"));
        JsonObject c = clubItem(club, me);
        c.addProperty("description", club.string("description"));
        c.add("coverPic", club.profile.get("coverPic").deepCopy());
        c.addProperty("followers", String.valueOf(followers(club.id)));
        c.addProperty("following", "0");
        c.addProperty("isfollowing", follows(me, club.id));
        c.addProperty("tryouts", tryoutList(club.id, null, me, null).size() > 0);
        c.addProperty("camps", campList(x -> club.id.equals(str(x, "clubOwner")), me, null).size() > 0);
        c.addProperty("challenges", !mains(club.id).isEmpty());
        JsonObject data = new JsonObject();
        data.add("club", c);
        return Reply.ok("Club", data);
    }

    /**
     * GET player/v2/club/profile/videos?userId=&pageNo=: the posts of a club or player (pojo
     * ProfilePostResponse): their posts in "feeds" (kept by FeedEndpoints), newest first, and for a
     * club the videos sent to its challenges.
     */
    Reply posts(Request req) {
        store.requireAccount(req);
        // everybody's best or success-story videos (UserFeedsFragment "best_videos") come from the feed
        if (req.trimmed("userId", "playerId") == null && (req.bool("best") != null || req.bool("success") != null)) {
            return new FeedEndpoints(store).bestVideos(req);
        }
        Store.Account owner = store.account(req.require("Player", "userId", "playerId"));
        if (owner == null) throw ApiException.notFound("No such player");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : records("feeds")) {
            if (!owner.id.equals(str(p, "createdById")) || p.has("_deleted")) continue;
            JsonObject f = new JsonObject();
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!e.getKey().startsWith("_") || e.getKey().equals("_id")) f.add(e.getKey(), e.getValue().deepCopy());
            }
            f.addProperty("likes", p.has("_likes") ? p.getAsJsonArray("_likes").size() : 0);
            posts.add(0, f);
        }
        for (JsonObject e : records("challengeEntries")) {
            if (!owner.id.equals(str(e.getAsJsonObject("clubId"), "_id"))) continue;
            JsonObject f = e.deepCopy();
            f.addProperty("likes", f.has("_likes") ? f.remove("_likes").getAsJsonArray().size() : 0);
            // the reel (pojo Feed) names the entrant and shows their picture
            f.addProperty("createdByUserName", str(e, "userName"));
            f.add("createdByimage", store.account(str(e, "createdById")).profile.get("profilePicURL").deepCopy());
            posts.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("videos", page(posts, req.intField(1, "pageNo")));
        data.addProperty("count", posts.size());
        return Reply.ok("Posts", data);
    }

    // ------------------------------------------------------------------ tryouts

    /** Club tryouts, soonest first, each seen by the player: with their distance in metres when the request (req) tells where the player is. */
    JsonArray tryoutList(String clubId, Boolean upcoming, Store.Account me, Request req) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject g : store.games.values()) {
            if (!g.has("tryOut") || !g.get("tryOut").getAsBoolean() || !g.has("clubId")) continue;
            if (clubId != null && !clubId.equals(str(g, "clubId"))) continue;
            boolean future = Long.parseLong(str(g, "dateWithTime")) > now;
            if (upcoming != null && upcoming != future) continue;
            list.add(g);
        }
        list.sort(Comparator.comparingLong(g -> Long.parseLong(str(g, "dateWithTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject g : list) {
            JsonObject t = g.deepCopy();
            t.remove("_players");
            t.remove("_voters");
            // Players who joined are kept by the game endpoints in "_players": id -> {"status": ...}.
            JsonObject players = g.has("_players") ? g.getAsJsonObject("_players") : new JsonObject();
            int joined = 0;
            for (Map.Entry<String, JsonElement> p : players.entrySet()) if ("joined".equals(str(p.getValue().getAsJsonObject(), "status"))) joined++;
            t.addProperty("joinedCount", joined);
            if (me != null && players.has(me.id)) t.addProperty("status", str(players.getAsJsonObject(me.id), "status"));
            Float metres = req == null ? null : DiscoverEndpoints.metres(req, me, g.has("location") ? g.getAsJsonArray("location") : null);
            if (metres != null) t.addProperty("distance", metres);
            out.add(t);
        }
        return out;
    }

    /** GET player/v2/club/profile/tryouts?userId=: a club's (or every club's) upcoming and past tryouts. */
    Reply tryouts(Request req) {
        Store.Account me = store.requireAccount(req);
        String clubId = req.trimmed("userId");
        if (clubId != null) club(clubId);
        JsonObject data = new JsonObject();
        JsonArray up = tryoutList(clubId, true, me, req);
        JsonArray past = tryoutList(clubId, false, me, req);
        data.add("upcoming", up);
        data.add("past", past);
        data.addProperty("count", up.size() + past.size());
        JsonObject titles = new JsonObject();
        titles.addProperty("upcoming", "Upcoming tryouts");
        titles.addProperty("expired", "Past tryouts");
        titles.addProperty("successStory", "Success stories");
        data.add("titles", titles);
        return Reply.ok("Tryouts", data);
    }

    // ------------------------------------------------------------------ challenges

    List<JsonObject> mains(String clubId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records("clubChallenges")) {
            if (!c.has("parentId") && (clubId == null || clubId.equals(str(c, "clubId")))) out.add(c);
        }
        return out;
    }

    List<JsonObject> subs(String mainId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records("clubChallenges")) if (mainId.equals(str(c, "parentId"))) out.add(c);
        return out;
    }

    List<JsonObject> entries(String subId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : records("challengeEntries")) if (subId.equals(str(e, "challengeId"))) out.add(e);
        out.sort(Comparator.comparingInt((JsonObject e) -> votes(str(e, "_id"))).reversed());
        return out;
    }

    int votes(String feedId) {
        int n = 0;
        for (JsonObject v : records("clubChallengeVotes")) if (feedId.equals(str(v, "feedId"))) n++;
        return n;
    }

    /** "upcoming" (taking videos), "voting" or "winner" for a sub-challenge; for a main one, its most open stage. */
    String stage(JsonObject c) {
        if (!c.has("parentId")) {
            String best = "winner";
            for (JsonObject s : subs(str(c, "_id"))) {
                String st = stage(s);
                if (st.equals("upcoming")) return st;
                if (st.equals("voting")) best = st;
            }
            return best;
        }
        long now = System.currentTimeMillis();
        if (now < c.get("submitUntil").getAsLong()) return "upcoming";
        if (now < c.get("voteUntil").getAsLong()) return "voting";
        return "winner";
    }

    long timer(JsonObject c) {
        long now = System.currentTimeMillis();
        if (!c.has("parentId")) {
            long min = 0;
            for (JsonObject s : subs(str(c, "_id"))) {
                long t = timer(s);
                if (t > 0 && (min == 0 || t < min)) min = t;
            }
            return min;
        }
        String st = stage(c);
        return st.equals("upcoming") ? c.get("submitUntil").getAsLong() - now
                : st.equals("voting") ? c.get("voteUntil").getAsLong() - now : 0;
    }

    JsonObject winnerOf(JsonObject sub) {
        List<JsonObject> e = entries(str(sub, "_id"));
        if (!"winner".equals(stage(sub)) || e.isEmpty()) return null;
        return player(store.account(str(e.get(0), "createdById")));
    }

    JsonObject player(Store.Account a) {
        if (a == null) return null;
        JsonObject p = new JsonObject();
        for (String k : new String[]{"_id", "userName", "fullName", "profilePicURL", "gender"}) {
            if (a.profile.has(k)) p.add(k, a.profile.get(k).deepCopy());
        }
        p.addProperty("shield", 1);
        p.addProperty("status", "active");
        return p;
    }

    /** pojo ChallengeListItem of a main or sub-challenge. */
    JsonObject challengeItem(JsonObject c, Store.Account me) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(c, "_id"));
        o.addProperty("title", str(c, "title"));
        o.addProperty("image", str(c, "image"));
        o.addProperty("premium", c.has("premium") && c.get("premium").getAsBoolean());
        o.addProperty("screen", stage(c));
        o.addProperty("timer", String.valueOf(Math.max(0, timer(c))));
        if (c.has("parentId")) {
            o.addProperty("videos", String.valueOf(entries(str(c, "_id")).size()));
            JsonObject w = winnerOf(c);
            if (w != null) o.add("winner", w);
        } else {
            o.addProperty("subChallenges", String.valueOf(subs(str(c, "_id")).size()));
        }
        o.add("friends", new JsonArray());
        o.addProperty("totalFriends", "0");
        return o;
    }

    JsonArray winnerList(String clubId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : mains(clubId)) {
            for (JsonObject s : subs(str(m, "_id"))) {
                JsonObject w = winnerOf(s);
                if (w == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("_id", str(s, "_id"));
                o.addProperty("title", str(s, "title"));
                o.add("winner", w);
                out.add(o);
            }
        }
        return out;
    }

    /** GET player/v3/club/challenges?userId=: active ("upcoming") and ended ("past") challenges, and winners. */
    Reply challenges(Request req) {
        Store.Account me = store.requireAccount(req);
        String clubId = req.trimmed("userId");
        if (clubId != null) club(clubId);
        JsonArray up = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonObject m : mains(clubId)) ("winner".equals(stage(m)) ? past : up).add(challengeItem(m, me));
        JsonObject data = new JsonObject();
        data.add("upcoming", up);
        data.add("past", past);
        data.add("challengesV2", up);
        data.add("winners", winnerList(clubId));
        data.addProperty("count", up.size() + past.size());
        // one list of the kind asked for ("upcoming" or "past"), ten a page, counted alone
        String type = req.trimmed("challengeType");
        if (type != null) {
            List<JsonObject> of = new ArrayList<>();
            for (JsonElement e : "past".equals(type) ? past : up) of.add(e.getAsJsonObject());
            data.add("list", page(of, req.intField(1, "pageNo")));
            data.addProperty("count", of.size());
        }
        return Reply.ok("Challenges", data);
    }

    /** GET player/v2/club/getChallenges?pageNo=: every club challenge, ten a page. */
    Reply allChallenges(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : mains(req.trimmed("userId"))) all.add(challengeItem(m, me));
        JsonObject data = new JsonObject();
        data.add("list", page(all, req.intField(1, "pageNo")));
        data.add("challenges", data.get("list").deepCopy());
        data.addProperty("count", all.size());
        return Reply.ok("Challenges", data);
    }

    /** GET player/v3/club/challenges/winners: the winners of ended challenges, ten a page. */
    Reply winners(Request req) {
        store.requireAccount(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : winnerList(req.trimmed("userId"))) all.add(e.getAsJsonObject());
        JsonObject data = new JsonObject();
        data.add("winners", page(all, req.intField(1, "pageNo")));
        data.addProperty("count", all.size());
        return Reply.ok("Winners", data);
    }

    JsonObject challengeRecord(String id) {
        JsonObject c = id == null ? null : store.collection("clubChallenges").get(id);
        if (c == null) throw ApiException.notFound("No such challenge");
        return c;
    }

    /** GET player/v3/club/challenge/subDetails?challengeId=: a main challenge and its sub-challenges. */
    Reply subDetails(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject m = challengeRecord(req.trimmed("challengeId"));
        if (m.has("parentId")) m = challengeRecord(str(m, "parentId"));
        JsonObject data = new JsonObject();
        data.addProperty("_id", str(m, "_id"));
        data.addProperty("title", str(m, "title"));
        data.addProperty("description", str(m, "description"));
        data.addProperty("image", str(m, "image"));
        JsonArray list = new JsonArray();
        for (JsonObject s : subs(str(m, "_id"))) list.add(challengeItem(s, me));
        data.add("challenges", list);
        return Reply.ok("Challenge", data);
    }

    /**
     * GET player/v2/club/challenge/details?challengeId=&pageNo=: a sub-challenge (pojo
     * ChallengeDetailData; screen "voted" once this player voted) and its videos, most votes first.
     */
    Reply challengeDetails(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject s = challengeRecord(req.trimmed("challengeId"));
        if (!s.has("parentId")) throw ApiException.badRequest("Choose one of the challenge's rounds");
        String id = str(s, "_id");
        List<JsonObject> videos = new ArrayList<>();
        int total = 0;
        for (JsonObject e : entries(id)) {
            JsonObject v = e.deepCopy();
            int n = votes(str(e, "_id"));
            total += n;
            v.getAsJsonObject("challenge").addProperty("votes", String.valueOf(n));
            videos.add(v);
        }
        String stage = stage(s);
        if (stage.equals("voting") && store.collection("clubChallengeVotes").containsKey(id + ">" + me.id)) stage = "voted";
        JsonObject c = new JsonObject();
        c.addProperty("title", str(s, "title"));
        c.addProperty("description", str(s, "description"));
        c.addProperty("image", str(s, "image"));
        c.addProperty("video", str(s, "video"));
        c.addProperty("premium", s.has("premium") && s.get("premium").getAsBoolean());
        c.addProperty("screen", stage);
        c.addProperty("timer", Math.max(0, timer(s)));
        c.addProperty("votes", String.valueOf(total));
        c.addProperty("videos", String.valueOf(videos.size()));
        JsonObject data = new JsonObject();
        data.add("challenge", c);
        data.add("videos", page(videos, req.intField(1, "pageNo")));
        data.addProperty("count", videos.size());
        return Reply.ok("Challenge", data);
    }

    /** PUT player/v2/club/challenge/vote (challengeId, feedId): one vote a player, while voting is open. */
    Reply vote(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject s = challengeRecord(req.require("Challenge", "challengeId"));
        String feedId = req.require("Video", "feedId");
        JsonObject entry = store.collection("challengeEntries").get(feedId);
        if (entry == null || !str(s, "_id").equals(str(entry, "challengeId"))) {
            throw ApiException.badRequest("This video is not part of the challenge");
        }
        if (!"voting".equals(stage(s))) throw ApiException.badRequest("Voting is not open for this challenge");
        if (me.id.equals(str(entry, "createdById"))) throw ApiException.badRequest("You cannot vote for your own video");
        String key = str(s, "_id") + ">" + me.id;
        if (store.collection("clubChallengeVotes").containsKey(key)) throw ApiException.conflict("You have already voted in this challenge");
        JsonObject v = new JsonObject();
        v.addProperty("challengeId", str(s, "_id"));
        v.addProperty("feedId", feedId);
        v.addProperty("playerId", me.id);
        store.collection("clubChallengeVotes").put(key, v);
        return Reply.ok("Your vote has been counted");
    }

    /**
     * A video posted to a round of a club challenge (POST player/postFeeds with challengeIdV2, kept
     * by FeedEndpoints): one of the round's entries, while the round takes videos; one a player.
     */
    Reply submitEntry(Store.Account me, JsonObject post, String challengeId) {
        JsonObject s = challengeRecord(challengeId);
        if (!s.has("parentId")) throw ApiException.badRequest("Choose one of the challenge's rounds");
        if (!"upcoming".equals(stage(s))) throw ApiException.badRequest("This challenge no longer takes videos");
        boolean video = false;
        for (JsonElement m : post.getAsJsonArray("activityImage")) video |= "video".equalsIgnoreCase(str(m.getAsJsonObject(), "mediaType"));
        if (!video) throw ApiException.badRequest("Send a video to the challenge");
        for (JsonObject e : entries(challengeId)) {
            if (me.id.equals(str(e, "createdById"))) throw ApiException.conflict("You have already sent a video to this challenge");
        }
        JsonObject e = post.deepCopy();
        e.addProperty("challengeId", challengeId);
        JsonObject club = new JsonObject();
        club.addProperty("_id", str(s, "clubId"));
        e.add("clubId", club);
        e.addProperty("userName", me.string("fullName") != null ? me.string("fullName") : me.string("userName"));
        e.addProperty("feedType", "clubVideo");
        e.addProperty("likes", 0);
        JsonObject ch = new JsonObject();
        ch.addProperty("_id", challengeId);
        ch.addProperty("votes", "0");
        e.add("challenge", ch);
        store.collection("challengeEntries").put(str(e, "_id"), e);
        return Reply.ok("Posted successfully", (Object) str(e, "_id"));
    }

    // ------------------------------------------------------------------ camps

    boolean upcoming(JsonObject camp) {
        return camp.get("endsAt").getAsLong() > System.currentTimeMillis();
    }

    boolean joined(JsonObject camp, Store.Account me) {
        return me != null && store.collection("campMembers").containsKey(str(camp, "_id") + ">" + me.id);
    }

    /**
     * pojo CampsItem / PastItem of a camp, with this player's "joined", the seats taken and, when the
     * request (req) tells where the player is, its distance in metres.
     */
    JsonObject campItem(JsonObject camp, Store.Account me, Request req) {
        JsonObject c = camp.deepCopy();
        int taken = 0;
        for (JsonObject m : records("campMembers")) if (str(camp, "_id").equals(str(m, "campId"))) taken++;
        c.getAsJsonObject("seats").addProperty("joined", taken);
        c.addProperty("joined", joined(camp, me));
        c.addProperty("isCreator", me != null && me.id.equals(str(camp, "clubOwner")));
        c.addProperty("played", !upcoming(camp));
        c.add("clubId", clubItem(store.account(str(camp, "clubOwner")), me));
        Float metres = req == null ? null : DiscoverEndpoints.metres(req, me, camp.getAsJsonObject("location").getAsJsonArray("longLat"));
        if (metres != null) c.addProperty("distance", metres);
        return c;
    }

    JsonArray campList(Predicate<JsonObject> which, Store.Account me, Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : records("camps")) if (which.test(c)) out.add(campItem(c, me, req));
        return out;
    }

    JsonObject camp(String id) {
        JsonObject c = id == null ? null : store.collection("camps").get(id);
        if (c == null) throw ApiException.notFound("No such camp");
        return c;
    }

    /**
     * GET player/v2/club/profile/camps?userId=[&campType=upcoming|past&pageNo=]: a club's (or every
     * club's) upcoming and past camps, and in "list" the camps of the type asked (upcoming without
     * one), ten a page, with their count.
     */
    Reply clubCamps(Request req) {
        Store.Account me = store.requireAccount(req);
        String clubId = req.trimmed("userId");
        if (clubId != null) club(clubId);
        Predicate<JsonObject> ofClub = c -> clubId == null || clubId.equals(str(c, "clubOwner"));
        JsonObject data = new JsonObject();
        JsonArray up = campList(c -> ofClub.test(c) && upcoming(c), me, req);
        JsonArray past = campList(c -> ofClub.test(c) && !upcoming(c), me, req);
        data.add("upcoming", up);
        data.add("past", past);
        List<JsonObject> of = new ArrayList<>();
        for (JsonElement e : "past".equals(req.trimmed("campType")) ? past : up) of.add(e.getAsJsonObject());
        data.add("list", page(of, req.intField(1, "pageNo")));
        data.addProperty("count", of.size());
        return Reply.ok("Camps", data);
    }

    Predicate<JsonObject> ofType(String type) {
        return "past".equals(type) ? c -> !upcoming(c) : this::upcoming;
    }

    /** GET player/camp/listing?type=open|past&pageNo=: camps grouped by club (pojo SummerCampDto.data). */
    Reply campListing(Request req) {
        Store.Account me = store.requireAccount(req);
        Predicate<JsonObject> type = ofType(req.trimmed("type"));
        List<JsonObject> groups = new ArrayList<>();
        boolean anyPast = false;
        for (Store.Account club : clubs()) {
            JsonArray camps = campList(c -> club.id.equals(str(c, "clubOwner")) && type.test(c), me, req);
            for (JsonObject c : records("camps")) anyPast |= club.id.equals(str(c, "clubOwner")) && !upcoming(c);
            if (camps.size() == 0) continue;
            JsonObject g = new JsonObject();
            g.add("club", clubItem(club, me));
            g.add("camps", camps);
            groups.add(g);
        }
        JsonObject dto = new JsonObject();
        dto.add("data", page(groups, req.intField(1, "pageNo")));
        dto.addProperty("count", groups.size());
        dto.addProperty("pastCamps", anyPast);
        // the first page carries an advertiser's ad of the camps list (placement "camps")
        List<JsonObject> ads = MiscEndpoints.ads(store, "camps", req);
        if (!ads.isEmpty()) dto.add("ad", ads.get(0));
        return Reply.ok("Camps", dto);
    }

    /** GET player/camp/sideList?clubId=&type=&pageNo=: one club's camps (pojo SummerCampDto.camps). */
    Reply campSideList(Request req) {
        Store.Account me = store.requireAccount(req);
        String clubId = req.trimmed("clubId");
        Predicate<JsonObject> type = ofType(req.trimmed("type"));
        List<JsonObject> camps = new ArrayList<>();
        for (JsonObject c : records("camps")) {
            if ((clubId == null || clubId.equals(str(c, "clubOwner"))) && type.test(c)) camps.add(campItem(c, me, req));
        }
        JsonObject dto = new JsonObject();
        dto.add("camps", page(camps, req.intField(1, "pageNo")));
        dto.addProperty("count", camps.size());
        return Reply.ok("Camps", dto);
    }

    /** GET player/camp/searchClub?search=: clubs that run camps (pojo SearchClubDto). */
    Reply campSearchClub(Request req) {
        Store.Account me = store.requireAccount(req);
        String q = req.trimmed("search", "name");
        List<JsonObject> found = new ArrayList<>();
        for (Store.Account c : clubs()) {
            boolean hasCamps = false;
            for (JsonObject camp : records("camps")) hasCamps |= c.id.equals(str(camp, "clubOwner"));
            if (hasCamps && (q == null || contains(c.string("clubName"), q))) found.add(clubItem(c, me));
        }
        JsonObject dto = new JsonObject();
        dto.add("clubs", page(found, req.intField(1, "pageNo")));
        dto.addProperty("count", found.size());
        return Reply.ok("Clubs", dto);
    }

    /** GET player/camp/details?campId=&lat=&long=: one camp (pojo CampDetailResponse.data). */
    Reply campDetails(Request req) {
        Store.Account me = store.requireAccount(req);
        return Reply.ok("Camp", campItem(camp(req.trimmed("campId")), me, req));
    }

    /** GET player/camp/gallery?campId=&pageNo=: the camp's pictures (pojo GalleryResponse). */
    Reply campGallery(Request req) {
        store.requireAccount(req);
        JsonObject camp = camp(req.trimmed("campId"));
        JsonArray gallery = new JsonArray();
        for (JsonElement url : camp.getAsJsonObject("images").getAsJsonArray("coverPics")) {
            JsonObject media = new JsonObject();
            media.addProperty("image", url.getAsString());
            media.addProperty("type", "image");
            JsonArray m = new JsonArray();
            m.add(media);
            JsonObject item = new JsonObject();
            item.add("media", m);
            item.addProperty("createdOn", str(camp.getAsJsonObject("date"), "start"));
            gallery.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("gallery", gallery);
        data.addProperty("count", gallery.size());
        return Reply.ok("Gallery", data);
    }

    /** GET player/camp/coaches?campId=: the camp's coaches (pojo CoachesDto). */
    Reply campCoaches(Request req) {
        store.requireAccount(req);
        JsonObject camp = camp(req.trimmed("campId"));
        JsonObject data = new JsonObject();
        data.add("coaches", camp.getAsJsonArray("coaches").deepCopy());
        data.addProperty("count", camp.getAsJsonArray("coaches").size());
        return Reply.ok("Coaches", data);
    }

    /** POST player/camp/withdraw (campId, reason): leaves a camp the player joined, before it starts. */
    Reply campWithdraw(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject camp = camp(req.require("Camp", "campId"));
        String reason = req.require("A reason", "reason");
        if (!joined(camp, me)) throw ApiException.badRequest("You have not joined this camp");
        if (camp.get("startsAt").getAsLong() < System.currentTimeMillis()) {
            throw ApiException.badRequest("The camp has already started");
        }
        JsonObject member = store.collection("campMembers").remove(str(camp, "_id") + ">" + me.id);
        member.addProperty("reason", reason);
        member.addProperty("withdrawnOn", String.valueOf(System.currentTimeMillis()));
        store.collection("campWithdrawals").put(str(camp, "_id") + ">" + me.id, member);
        return Reply.ok("You have withdrawn from the camp", "withdrawn");
    }

    /** GET player/getMyCamps: the camps the player joined, in "upcoming", "ongoing" and "completed" sections (pojo MyCampsDto). */
    Reply myCamps(Request req) {
        Store.Account me = store.requireAccount(req);
        long now = System.currentTimeMillis();
        String[][] sections = {{"upcoming", "Upcoming camps"}, {"ongoing", "Ongoing camps"}, {"completed", "Completed camps"}};
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        for (String[] sec : sections) {
            JsonArray camps = campList(c -> joined(c, me) && sec[0].equals(
                    now < c.get("startsAt").getAsLong() ? "upcoming" : upcoming(c) ? "ongoing" : "completed"), me, null);
            if (camps.size() == 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("type", sec[0]);
            d.addProperty("title", sec[1]);
            d.add("data", camps);
            data.add(d);
        }
        o.addProperty("statusCode", 200);
        o.addProperty("message", "My camps");
        o.add("data", data);
        return Reply.json(200, o);
    }

    /**
     * GET player/getActivityCampSideList?type=upcoming|ongoing|completed&pageNo=: one section of the
     * activities page's camps in full — the camps the player joined, or a club's own — ten a page
     * (pojo SummerCampDto.camps).
     */
    Reply activityCampSideList(Request req) {
        Store.Account me = store.requireAccount(req);
        String type = req.require("Type", "type");
        long now = System.currentTimeMillis();
        List<JsonObject> camps = new ArrayList<>();
        for (JsonElement e : campList(c -> (joined(c, me) || me.id.equals(str(c, "clubOwner"))) && type.equals(
                now < c.get("startsAt").getAsLong() ? "upcoming" : upcoming(c) ? "ongoing" : "completed"), me, null)) {
            camps.add(e.getAsJsonObject());
        }
        JsonObject dto = new JsonObject();
        dto.add("camps", page(camps, req.intField(1, "pageNo")));
        dto.addProperty("count", camps.size());
        return Reply.ok("Camps", dto);
    }

    /** Adds a player to a camp (what a paid registration leaves behind). */
    public static void joinCamp(Store store, String campId, String playerId) {
        JsonObject m = new JsonObject();
        m.addProperty("campId", campId);
        m.addProperty("playerId", playerId);
        store.collection("campMembers").put(campId + ">" + playerId, m);
    }

    /** Whether the player is in any camp (the camps tab of the activities page, player/getActivityStatus). */
    public static boolean inAnyCamp(Store store, String playerId) {
        Map<String, JsonObject> members = store.collection("campMembers");
        synchronized (members) {
            for (JsonObject m : members.values()) if (playerId.equals(str(m, "playerId"))) return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ gifts and coins

    /** GET player/getGiftsDetails: the gifts on sale (pojo CoinsListResponse: data and coins lists). */
    Reply gifts(Request req) {
        store.requireAccount(req);
        JsonArray list = new JsonArray();
        for (JsonObject g : records("giftTypes")) list.add(g.deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Gifts");
        o.add("data", list);
        o.add("coins", list.deepCopy());
        o.addProperty("count", list.size());
        return Reply.json(200, o);
    }

    /** GET player/getUserCoins: the player's coin balance (pojo UserCoin). */
    Reply userCoins(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject data = new JsonObject();
        data.addProperty("coins", coins(me));
        return Reply.ok("Coins", data);
    }

    static int coins(Store.Account a) {
        return a.string("coins") == null ? 0 : (int) Double.parseDouble(a.string("coins"));
    }

    /**
     * POST player/sendGifts (giftType, playerId = receiver, feedId, challengerVote): moves the
     * gift's price in coins from the sender to the receiver and, for a battle, adds it to that
     * side; 400 when the sender has too few coins. Answers pojo ChallengeData.userCoins.
     */
    Reply sendGift(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account to = store.account(req.require("Player", "playerId", "id"));
        if (to == null) throw ApiException.notFound("No such player");
        if (to.id.equals(me.id)) throw ApiException.badRequest("You cannot send a gift to yourself");
        String type = req.require("Gift", "giftType");
        JsonObject gift = null;
        for (JsonObject g : records("giftTypes")) if (type.equals(str(g, "type"))) gift = g;
        if (gift == null) throw ApiException.notFound("No such gift");
        int price = Integer.parseInt(str(gift, "coinsValue"));
        String feedId = req.trimmed("feedId");
        JsonObject battle = feedId == null ? null : store.collection("battles").get(feedId);
        synchronized (store) {
            int have = coins(me);
            if (have < price) throw ApiException.badRequest("You do not have enough coins for this gift");
            me.profile.addProperty("coins", String.valueOf(have - price));
            to.profile.addProperty("coins", String.valueOf(coins(to) + price));
            if (battle != null) {
                String side = "true".equals(req.trimmed("challengerVote")) ? "challengerCoins" : "receipientCoins";
                battle.addProperty(side, battle.get(side).getAsInt() + price);
            }
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("from", me.id);
        sent.addProperty("to", to.id);
        sent.addProperty("giftType", type);
        sent.addProperty("coins", price);
        sent.addProperty("feedId", feedId);
        store.collection("gifts").put(store.newId(), sent);
        JsonObject data = new JsonObject();
        data.addProperty("userCoins", String.valueOf(coins(me)));
        data.add("feed", new JsonArray());
        return Reply.ok("Gift sent", data);
    }

    // ------------------------------------------------------------------ battles (one player challenges another)

    JsonObject battleRecord(String feedId) {
        JsonObject b = feedId == null ? null : store.collection("battles").get(feedId);
        if (b == null) throw ApiException.notFound("No such challenge");
        return b;
    }

    boolean battleOpen(JsonObject b) {
        return b.get("voteUntil").getAsLong() > System.currentTimeMillis();
    }

    /** pojo BattleData: the feed ("acceptChallenge" while voting is open, then "Result"), coins, shares and comments. */
    JsonObject battleData(JsonObject b, Store.Account me) {
        JsonObject feed = b.deepCopy();
        int c = b.get("challengerCoins").getAsInt();
        int r = b.get("receipientCoins").getAsInt();
        boolean open = battleOpen(b);
        feed.addProperty("feedType", open ? "acceptChallenge" : "Result");
        JsonObject d = new JsonObject();
        d.add("feed", feed);
        d.addProperty("challengerCoins", c);
        d.addProperty("receipientCoins", r);
        d.addProperty("challengeCoinsPercentage", c + r == 0 ? "0" : String.valueOf(100 * c / (c + r)));
        d.addProperty("receipientCoinsPercentage", c + r == 0 ? "0" : String.valueOf(100 - 100 * c / (c + r)));
        d.addProperty("voteTime", iso(b.get("voteUntil").getAsLong()));
        d.addProperty("winner", open || c == r ? "" : c > r ? str(b, "createdById") : b.getAsJsonArray("challengeUser").get(0).getAsString());
        JsonArray comments = new JsonArray();
        for (JsonObject cm : records("battleComments")) {
            if (!str(b, "_id").equals(str(cm, "feedId"))) continue;
            JsonObject o = cm.deepCopy();
            o.addProperty("myComment", me.id.equals(str(cm, "userId")));
            comments.add(o);
        }
        d.add("comments", comments);
        d.addProperty("count", comments.size());
        d.addProperty("userCoins", String.valueOf(coins(me)));
        d.addProperty("playerCoins", String.valueOf(coins(me)));
        return d;
    }

    /** GET player/getChallengeData?feedId=: one battle (pojo BattleResponseData). */
    Reply battle(Request req) {
        Store.Account me = store.requireAccount(req);
        return Reply.ok("Challenge", battleData(battleRecord(req.trimmed("feedId")), me));
    }

    /**
     * POST player/voteChallengerFeed (feedId, challengerVote true|false): one vote a player, worth
     * one coin to the side voted for, while voting is open; not for one's own side.
     */
    Reply battleVote(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject b = battleRecord(req.require("Challenge", "feedId"));
        boolean challenger = "true".equals(req.require("Side", "challengerVote"));
        String side = challenger ? str(b, "createdById") : b.getAsJsonArray("challengeUser").get(0).getAsString();
        if (!battleOpen(b)) throw ApiException.badRequest("Voting has ended for this challenge");
        if (me.id.equals(side)) throw ApiException.badRequest("You cannot vote for yourself");
        String key = str(b, "_id") + ">" + me.id;
        if (store.collection("battleVotes").containsKey(key)) throw ApiException.conflict("You have already voted in this challenge");
        JsonObject v = new JsonObject();
        v.addProperty("feedId", str(b, "_id"));
        v.addProperty("challengerVote", challenger);
        store.collection("battleVotes").put(key, v);
        String field = challenger ? "challengerCoins" : "receipientCoins";
        synchronized (store) {
            b.addProperty(field, b.get(field).getAsInt() + 1);
        }
        return Reply.ok("Your vote has been counted", battleData(b, me));
    }

    /** POST player/postChallengeComments (feedId, comment, tagedUsers): adds a comment; answers the battle with all comments. */
    Reply battleComment(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject b = battleRecord(req.require("Challenge", "feedId"));
        String text = req.require("Comment", "comment");
        JsonObject c = new JsonObject();
        String id = store.newId();
        c.addProperty("_id", id);
        c.addProperty("feedId", str(b, "_id"));
        c.addProperty("comment", text);
        c.addProperty("userId", me.id);
        c.addProperty("userName", me.string("fullName") != null ? me.string("fullName") : me.string("userName"));
        c.addProperty("userImage", me.profile.getAsJsonObject("profilePicURL").get("thumbnail").getAsString());
        c.addProperty("commentedOn", String.valueOf(System.currentTimeMillis()));
        c.addProperty("commentLike", "0");
        c.addProperty("gender", me.string("gender"));
        store.collection("battleComments").put(id, c);
        return Reply.ok("Comment posted", battleData(b, me));
    }

    // ------------------------------------------------------------------ challenges of the old discover page

    /** GET player/getChallengeList?type=: a discover sub page's challenges, "active" and "inactive" (pojo ChallengesListResponse). */
    Reply challengeList(Request req) {
        store.requireAccount(req);
        String page = req.require("Type", "type");
        JsonArray active = new JsonArray();
        JsonArray inactive = new JsonArray();
        for (JsonObject c : records("discoverChallenges")) {
            if (!page.equals(str(c, "page"))) continue;
            JsonObject o = c.deepCopy();
            (c.get("endsAt").getAsLong() > System.currentTimeMillis() ? active : inactive).add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("height", 270f);
        data.addProperty("width", 480f);
        data.add("active", active);
        data.add("inactive", inactive);
        return Reply.ok("Challenges", data);
    }

    // ------------------------------------------------------------------ weekly categories of those challenges

    JsonObject discoverChallenge(String id) {
        JsonObject c = id == null ? null : store.collection("discoverChallenges").get(id);
        if (c == null) throw ApiException.notFound("No such challenge");
        return c;
    }

    /** The categories of a challenge ("challengeCategories"), week by week, in the order they were made. */
    List<JsonObject> categoriesOf(String challengeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records("challengeCategories")) if (challengeId.equals(str(c, "challengeId"))) out.add(c);
        out.sort(Comparator.comparingLong((JsonObject c) -> c.get("startsAt").getAsLong()).thenComparing(c -> str(c, "en")));
        return out;
    }

    /** The videos sent to a category ("challengeFeeds"), most votes first. */
    List<JsonObject> feedsOf(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : records("challengeFeeds")) if (categoryId.equals(str(f, "categoryId"))) out.add(f);
        out.sort(Comparator.comparingInt((JsonObject f) -> weeklyVotes(str(f, "_id"))).reversed());
        return out;
    }

    int weeklyVotes(String feedId) {
        int n = 0;
        for (JsonObject v : records("challengeFeedVotes")) if (feedId.equals(str(v, "feedId"))) n++;
        return n;
    }

    /** A video of "challengeFeeds" as the viewer sees it (pojo Feed): its votes, likes (kept by likeFeeds) and the viewer's own like. */
    JsonObject entry(JsonObject feed, Store.Account me) {
        JsonObject f = feed.deepCopy();
        JsonArray likes = f.has("_likes") ? f.remove("_likes").getAsJsonArray() : new JsonArray();
        f.addProperty("votes", weeklyVotes(str(f, "_id")));
        f.addProperty("likes", likes.size());
        f.addProperty("isLikedPost", FeedEndpoints.contains(likes, me.id));
        return f;
    }

    /** Who votes: the player, or for a guest the device it votes from. */
    static String voter(Store.Account me, Request req) {
        String device = req.trimmed("deviceId");
        return me.guest && device != null ? "device:" + device : me.id;
    }

    boolean weekEnded(JsonObject category) {
        return category.get("endsAt").getAsLong() <= System.currentTimeMillis();
    }

    /** pojo CategoryData of a category, with its videos and whether this voter voted in it. */
    JsonObject categoryItem(JsonObject c, String voter) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"_id", "en", "ar", "image", "week", "label"}) o.addProperty(k, str(c, k));
        o.addProperty("startDate", iso(c.get("startsAt").getAsLong()));
        o.addProperty("endDate", iso(c.get("endsAt").getAsLong()));
        o.add("lightMode", c.get("lightMode").deepCopy());
        o.add("darkMode", c.get("lightMode").deepCopy());
        List<JsonObject> feeds = feedsOf(str(c, "_id"));
        int votes = 0;
        for (JsonObject f : feeds) votes += weeklyVotes(str(f, "_id"));
        o.addProperty("feedForVote", feeds.size());
        o.addProperty("votes", (float) votes);
        o.addProperty("isVoted", store.collection("challengeFeedVotes").containsKey(str(c, "_id") + ">" + voter));
        o.addProperty("isEnded", weekEnded(c));
        return o;
    }

    /** pojo DiscoverChallengeData of an old discover challenge, with its logo and sponsors. */
    JsonObject discoverItem(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("votes", 0);
        o.addProperty("submissions", c.get("endsAt").getAsLong() > System.currentTimeMillis());
        return o;
    }

    /**
     * GET player/getChallengeStats?challengeId=: the challenge (logo, sponsors) and its figures —
     * categories, videos sent, votes, categories won and players qualified (none are kept here) —
     * and the words of its Voting and Winners tiles.
     */
    Reply challengeStats(Request req) {
        store.requireAccount(req);
        return Reply.ok("Challenge", stats(discoverChallenge(req.require("Challenge", "challengeId"))));
    }

    /** GET player/fdlStats: the newest "fdl" discover challenge with its figures, as getChallengeStats gives them; none while there is no such challenge. */
    Reply fdlStats(Request req) {
        store.requireAccount(req);
        JsonObject fdl = null;
        for (JsonObject c : records("discoverChallenges")) {
            if ("fdl".equals(str(c, "type")) && (fdl == null || c.get("endsAt").getAsLong() > fdl.get("endsAt").getAsLong())) fdl = c;
        }
        return Reply.ok("FDL", fdl == null ? new JsonObject() : stats(fdl));
    }

    JsonObject stats(JsonObject c) {
        int categories = 0, feeds = 0, votes = 0, winners = 0;
        for (JsonObject cat : categoriesOf(str(c, "_id"))) {
            categories++;
            List<JsonObject> f = feedsOf(str(cat, "_id"));
            feeds += f.size();
            for (JsonObject x : f) votes += weeklyVotes(str(x, "_id"));
            if (weekEnded(cat) && !f.isEmpty()) winners++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("challenges", categories);
        stats.addProperty("submissions", feeds);
        stats.addProperty("votes", votes);
        stats.addProperty("winners", winners);
        stats.addProperty("qualified", 0);
        stats.addProperty("successStories", 0);
        JsonObject data = new JsonObject();
        data.add("challenge", discoverItem(c));
        data.add("stats", stats);
        // the landing page's Voting and Winners tiles take these words in place of their own
        data.add("votes", tile("Voting", votes > 0 ? votes + (votes == 1 ? " vote so far" : " votes so far") : "No votes yet"));
        data.add("winners", tile("Winners", winners > 0 ? winners + (winners == 1 ? " category won" : " categories won") : "Announced after voting"));
        data.add("feed", new JsonArray());
        data.addProperty("count", 0);
        return data;
    }

    /** pojo Qualified: a tile's title and the line under it. */
    static JsonObject tile(String title, String subTitle) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subTitle", subTitle);
        return o;
    }

    /** GET player/getChallengeCategories?challengeId=&forVote=: the challenge and its weeks with their categories (pojo ChallengesData). */
    Reply challengeWeeks(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject c = discoverChallenge(req.require("Challenge", "challengeId"));
        String voter = voter(me, req);
        Map<String, JsonObject> weeks = new java.util.LinkedHashMap<>();
        for (JsonObject cat : categoriesOf(str(c, "_id"))) {
            JsonObject w = weeks.computeIfAbsent(str(cat, "week"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("week", k);
                o.addProperty("startDate", iso(cat.get("startsAt").getAsLong()));
                o.addProperty("endDate", iso(cat.get("endsAt").getAsLong()));
                o.addProperty("section", true);
                o.add("categories", new JsonArray());
                return o;
            });
            w.getAsJsonArray("categories").add(categoryItem(cat, voter));
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : weeks.values()) list.add(w);
        JsonObject data = new JsonObject();
        data.add("challenge", discoverItem(c));
        data.add("weeks", list);
        return Reply.ok("Challenge", data);
    }

    /**
     * GET player/getChallengeWinners?challengeId=: for every ended week, the video with the most
     * votes in each of its categories (pojo ChallengeWinningModel; "type" is the challenge's).
     */
    Reply challengeWinners(Request req) {
        store.requireAccount(req);
        JsonObject c = discoverChallenge(req.require("Challenge", "challengeId"));
        Map<String, JsonObject> weeks = new java.util.LinkedHashMap<>();
        for (JsonObject cat : categoriesOf(str(c, "_id"))) {
            List<JsonObject> feeds = feedsOf(str(cat, "_id"));
            if (!weekEnded(cat) || feeds.isEmpty()) continue;
            JsonObject best = feeds.get(0);
            int total = 0;
            for (JsonObject f : feeds) total += weeklyVotes(str(f, "_id"));
            JsonObject w = weeks.computeIfAbsent(str(cat, "week"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("week", k);
                o.addProperty("weekName", k);
                o.add("categories", new JsonArray());
                return o;
            });
            JsonObject item = new JsonObject();
            item.addProperty("_id", str(best, "_id"));
            item.addProperty("title", str(cat, "en"));
            item.addProperty("winnerTitle", str(best, "createdByUserName"));
            item.addProperty("totalVotes", (float) total);
            item.addProperty("receivedVotes", (float) weeklyVotes(str(best, "_id")));
            item.addProperty("video", str(best.getAsJsonArray("activityImage").get(0).getAsJsonObject(), "original"));
            Store.Account by = store.account(str(best, "createdById"));
            // the winner's card (pojo CreatedByWinning): name, city, age, flag and ratings
            JsonObject p = new JsonObject();
            for (String k : new String[]{"_id", "userName", "dob", "city", "profilePicURL", "nationalityCountryCode", "avgRating", "liveAvgRating",
                    "speed", "shooting", "dribbling", "passing", "stamina", "attitude", "defense", "goalKeeping", "position"}) {
                if (by.profile.has(k)) p.add(k, by.profile.get(k).deepCopy());
            }
            item.add("createdBy", p);
            w.getAsJsonArray("categories").add(item);
        }
        JsonArray data = new JsonArray();
        for (JsonObject w : weeks.values()) data.add(w);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Winners");
        o.addProperty("type", str(c, "type"));
        o.add("data", data);
        return Reply.json(200, o);
    }

    JsonObject weeklyCategory(String challengeId, String categoryId) {
        JsonObject cat = categoryId == null ? null : store.collection("challengeCategories").get(categoryId);
        if (cat == null || !challengeId.equals(str(cat, "challengeId"))) throw ApiException.notFound("No such category");
        return cat;
    }

    /** GET player/getFeedForVote?challengeId=&categoryId=&pageNo=: a category's videos, nine a page (pojo ChallengeData). */
    Reply feedForVote(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject c = discoverChallenge(req.require("Challenge", "challengeId"));
        JsonObject cat = weeklyCategory(str(c, "_id"), req.require("Category", "categoryId"));
        List<JsonObject> feeds = feedsOf(str(cat, "_id"));
        JsonObject item = categoryItem(cat, voter(me, req));
        int from = Math.max(0, (req.intField(1, "pageNo") - 1) * 9);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(feeds.size(), from + 9); i++) {
            JsonObject f = entry(feeds.get(i), me);
            f.add("categoryId", item.deepCopy()); // a feed names its category as an object (pojo Feed)
            page.add(f);
        }
        JsonObject challenge = discoverItem(c);
        JsonObject nested = new JsonObject();
        for (String k : new String[]{"week", "startDate", "endDate"}) nested.add(k, item.get(k).deepCopy());
        nested.add("categoryId", item.deepCopy());
        challenge.add("category", nested);
        JsonObject data = new JsonObject();
        data.add("feed", page);
        data.add("challenge", challenge);
        data.add("category", item);
        data.addProperty("count", feeds.size());
        return Reply.ok("Videos", data);
    }

    /**
     * GET player/getChallengeDetails?challengeId=&pageNo=[&categoryId=][&forPost=] (pojo ChallengeData):
     * the challenge with the categories whose week runs now ("categories", those a video can be sent
     * to), the category asked for, and the videos sent to it (to any category of the challenge
     * without one), most votes first, ten a page. The videos page's filter keeps the categories
     * (categoryIds) and the senders' city (cityId), age groups (ageGroup, as filterTeamData reads
     * them) and first positions (position) it names.
     */
    Reply challengeDetail(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject c = discoverChallenge(req.require("Challenge", "challengeId"));
        String voter = voter(me, req);
        JsonObject cat = req.trimmed("categoryId") == null ? null : weeklyCategory(str(c, "_id"), req.trimmed("categoryId"));
        List<String> categoryIds = FeedEndpoints.ids(req, "categoryIds"), positions = FeedEndpoints.ids(req, "position");
        List<Integer> groups = FeedEndpoints.ageGroups(req);
        JsonArray open = new JsonArray();
        List<JsonObject> feeds = new ArrayList<>();
        for (JsonObject x : categoriesOf(str(c, "_id"))) {
            if (x.get("startsAt").getAsLong() <= System.currentTimeMillis() && !weekEnded(x)) open.add(categoryItem(x, voter));
            if (cat != null ? !str(cat, "_id").equals(str(x, "_id")) : !categoryIds.isEmpty() && !categoryIds.contains(str(x, "_id"))) continue;
            for (JsonObject f : feedsOf(str(x, "_id"))) {
                Store.Account by = store.account(str(f, "createdById"));
                if (by == null || !FeedEndpoints.fits(by, req.trimmed("cityId"), groups)) continue;
                if (positions.isEmpty() || positions.contains(FeedEndpoints.path(by.profile, "position", "primary", "_id"))) feeds.add(f);
            }
        }
        feeds.sort(Comparator.comparingInt((JsonObject f) -> weeklyVotes(str(f, "_id"))).reversed());
        JsonArray page = new JsonArray();
        int from = Math.max(0, (req.intField(1, "pageNo") - 1) * PAGE);
        for (int i = from; i < Math.min(feeds.size(), from + PAGE); i++) {
            JsonObject f = entry(feeds.get(i), me);
            f.add("categoryId", categoryItem(store.collection("challengeCategories").get(str(f, "categoryId")), voter));
            page.add(f);
        }
        JsonObject challenge = discoverItem(c);
        challenge.add("categories", open);
        JsonObject data = new JsonObject();
        data.add("feed", page);
        data.add("challenge", challenge);
        if (cat != null) data.add("category", categoryItem(cat, voter));
        data.addProperty("count", feeds.size());
        return Reply.ok("Videos", data);
    }

    /** PUT player/voteForChallenge (challengeId, categoryId, feedId, deviceId of a guest): one vote a voter in each category, while its week runs. */
    Reply voteWeekly(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject c = discoverChallenge(req.require("Challenge", "challengeId"));
        JsonObject cat = weeklyCategory(str(c, "_id"), req.require("Category", "categoryId"));
        JsonObject feed = store.collection("challengeFeeds").get(req.require("Video", "feedId"));
        if (feed == null || !str(cat, "_id").equals(str(feed, "categoryId"))) throw ApiException.badRequest("This video is not part of the challenge");
        if (weekEnded(cat)) throw ApiException.badRequest("Voting has ended for this week");
        if (cat.get("startsAt").getAsLong() > System.currentTimeMillis()) throw ApiException.badRequest("Voting has not started yet");
        if (me.id.equals(str(feed, "createdById"))) throw ApiException.badRequest("You cannot vote for your own video");
        String key = str(cat, "_id") + ">" + voter(me, req);
        JsonObject v = new JsonObject();
        v.addProperty("categoryId", str(cat, "_id"));
        v.addProperty("feedId", str(feed, "_id"));
        v.addProperty("voter", voter(me, req));
        if (store.collection("challengeFeedVotes").putIfAbsent(key, v) != null) {
            throw ApiException.conflict("You have already voted in this category");
        }
        return Reply.ok("Your vote has been counted");
    }

    // ------------------------------------------------------------------ academies (old discover screen)

    /** pojo AcademyListData, with the player's own registrations and, when the request (req) tells where the player is, its distance in metres. */
    JsonObject academyItem(JsonObject a, Store.Account me, Request req) {
        JsonObject o = a.deepCopy();
        Float metres = DiscoverEndpoints.metres(req, me, a.getAsJsonArray("location"));
        if (metres != null) o.addProperty("distance", metres);
        JsonArray mine = new JsonArray();
        for (JsonObject r : records("academyRegistrations")) {
            if (str(a, "_id").equals(str(r, "academyId")) && me.id.equals(str(r, "playerId"))) mine.add(subscription(r));
        }
        o.add("registration", mine);
        return o;
    }

    /** A registration as ActiveSubscriptionData: ms left until its expiryDate, expired, and renewable in its last week. */
    static JsonObject subscription(JsonObject r) {
        JsonObject o = r.deepCopy();
        if (str(r, "expiryDate") == null) return o;
        long left = java.time.LocalDate.parse(str(r, "expiryDate")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
                - System.currentTimeMillis();
        o.addProperty("timeLeft", Math.max(0, left));
        o.addProperty("expired", left <= 0);
        o.addProperty("renew", left > 0 && left <= 7 * DAY);
        return o;
    }

    /** The academy's plan of that many days (pojo AcademyPricingData); 400 when it has none. */
    static JsonObject plan(JsonObject academy, Request req) {
        int days = req.intField(0, "duration");
        for (JsonElement e : academy.getAsJsonArray("pricing")) {
            if (e.getAsJsonObject().get("days").getAsInt() == days) return e.getAsJsonObject();
        }
        throw ApiException.badRequest("Choose one of the academy's subscription plans");
    }

    /** GET player/academy/list?lat=&lng=&pageNo=: the academies (pojo DiscoverAcademyPojo), ten a page. */
    Reply academies(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : records("academies")) all.add(academyItem(a, me, req));
        JsonObject data = new JsonObject();
        data.add("academy", page(all, req.intField(1, "pageNo")));
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Academies");
        o.add("data", data);
        o.addProperty("count", all.size());
        return Reply.json(200, o);
    }

    JsonObject academyRecord(String id) {
        JsonObject a = id == null ? null : store.collection("academies").get(id);
        if (a == null) throw ApiException.notFound("No such academy");
        return a;
    }

    /** GET player/academy/details?academyId=: one academy (pojo AcademyDetailPojo). */
    Reply academy(Request req) {
        Store.Account me = store.requireAccount(req);
        return Reply.ok("Academy", academyItem(academyRecord(req.trimmed("academyId", "id", "_id")), me, req));
    }

    /**
     * POST player/academy/register (academyId, joinDate yyyy-MM-dd, subscriptionPeriod monthly|yearly):
     * a registration waiting for payment; a start in the past or an unknown period is refused.
     * With a duration it is the paid registration of an online academy (see registerPaid).
     */
    Reply registerAcademy(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject a = academyRecord(req.require("Academy", "academyId"));
        if (req.trimmed("duration") != null) return registerPaid(req, me, a);
        String period = req.require("A subscription period", "subscriptionPeriod");
        if (!period.equals("monthly") && !period.equals("yearly")) throw ApiException.badRequest("Choose a monthly or yearly subscription");
        String join = req.require("A start date", "joinDate");
        if (join.compareTo(iso(System.currentTimeMillis()).substring(0, 10)) < 0) throw ApiException.badRequest("The start date has passed");
        JsonObject r = new JsonObject();
        r.addProperty("academyId", str(a, "_id"));
        r.addProperty("playerId", me.id);
        r.addProperty("joinDate", join);
        r.addProperty("subscriptionPeriod", period);
        r.addProperty("paymentStatus", "pending");
        store.collection("academyRegistrations").put(str(a, "_id") + ">" + me.id, r);
        return Reply.ok("Registered, waiting for payment");
    }

    /**
     * The paid registration (academyId, name, yob, nationalNo, mobileNo, ..., price, duration = a plan's
     * days, paymentMethod, transactionId of the payment): active from today for the plan's days.
     * Without the payment, or while a registration of the player's is still running, it is refused.
     */
    Reply registerPaid(Request req, Store.Account me, JsonObject a) {
        JsonObject plan = plan(a, req);
        JsonObject r = new JsonObject();
        for (String k : new String[]{"name", "yob", "nationalNo", "mobileNo"}) r.addProperty(k, req.require(k, k));
        String paid = requirePaid(req, me);
        JsonObject old = store.collection("academyRegistrations").get(str(a, "_id") + ">" + me.id);
        if (old != null && !subscription(old).get("expired").getAsBoolean()) {
            throw ApiException.badRequest("You are already registered in this academy");
        }
        for (String k : new String[]{"address", "schoolName", "educationLevel", "countryCode", "parentCountryCode",
                "parentMobileNo", "relativeRelation", "chronicDisease", "chronicDiseaseDesc", "price", "paymentType", "paymentMethod"}) {
            if (req.trimmed(k) != null) r.addProperty(k, req.trimmed(k));
        }
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        r.addProperty("_id", store.newId());
        r.addProperty("academyId", str(a, "_id"));
        r.addProperty("playerId", me.id);
        r.addProperty("joinDate", today.toString());
        r.addProperty("expiryDate", today.plusDays(plan.get("days").getAsInt()).toString());
        r.addProperty("transactionId", paid);
        r.addProperty("paymentStatus", "paid");
        store.collection("academyRegistrations").put(str(a, "_id") + ">" + me.id, r);
        return Reply.ok("Registered in " + str(a, "name"));
    }

    /** The transactionId sent: a checkout of the player's that the gateway has paid; 400 otherwise. */
    String requirePaid(Request req, Store.Account me) {
        String id = req.require("The payment", "transactionId");
        JsonObject c = store.collection("checkouts").get(id);
        if (c == null || !me.id.equals(str(c, "userId")) || PaymentEndpoints.PENDING.equals(str(c, "resultCode"))) {
            throw ApiException.badRequest("The payment has not been completed");
        }
        return id;
    }

    /**
     * POST player/academy/manage (registrationId, price, duration, paymentMethod, transactionId): one's
     * registration runs the plan's days longer, from its expiry or, once expired, from today.
     */
    Reply renewAcademy(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = req.require("The registration", "registrationId");
        JsonObject r = null;
        for (JsonObject o : records("academyRegistrations")) {
            if (id.equals(str(o, "_id")) && me.id.equals(str(o, "playerId"))) r = store.collection("academyRegistrations").get(str(o, "academyId") + ">" + me.id);
        }
        if (r == null) throw ApiException.notFound("No such registration");
        JsonObject plan = plan(academyRecord(str(r, "academyId")), req);
        String paid = requirePaid(req, me);
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        java.time.LocalDate from = str(r, "expiryDate") == null ? today : java.time.LocalDate.parse(str(r, "expiryDate"));
        if (from.isBefore(today)) from = today;
        synchronized (r) {
            r.addProperty("expiryDate", from.plusDays(plan.get("days").getAsInt()).toString());
            r.addProperty("transactionId", paid);
            r.addProperty("paymentStatus", "paid");
        }
        return Reply.ok("Subscription extended");
    }

    // ------------------------------------------------------------------ helpers

    List<JsonObject> records(String name) {
        Map<String, JsonObject> map = store.collection(name);
        synchronized (map) {
            return new ArrayList<>(map.values());
        }
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean contains(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT));
    }

    static JsonArray page(List<JsonObject> all, int pageNo) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * PAGE);
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) out.add(all.get(i));
        return out;
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static JsonObject pic(Store store, String path, int top, int bottom) {
        store.putMedia(path, "image/png", () -> Images.png(320, 320, top, bottom, 0xFFFFFF));
        JsonObject p = new JsonObject();
        p.addProperty("original", "media/" + path);
        p.addProperty("thumbnail", "media/" + path);
        return p;
    }

    // ------------------------------------------------------------------ seed

    /** Two clubs with tryouts, a challenge in each stage, camps (open and past), the gifts on sale and the ads of the clubs' lists. */
    static void seed(Store store) {
        long now = System.currentTimeMillis();
        MiscEndpoints.seedAds(store); // the advertisers' other ads first: they are seeded only into an empty collection
        MiscEndpoints.seedAd(store, "clubs", "Goalkeeper gloves", "Grip Pro", "https://grip.example/gloves", 1, 0x1B2631, 0x48C9B0);
        MiscEndpoints.seedAd(store, "camps", "Camp kits for the summer", "Kit Store", "https://kits.example/camp", 1, 0x7E5109, 0xF7DC6F);
        Store.Account falcons = seedClub(store, "Riyadh Falcons Academy", "riyadhfalcons",
                "Youth football club in Riyadh: weekly tryouts, summer camps and video challenges.", 0x1B4F72, 0x5DADE2);
        Store.Account stars = seedClub(store, "Jeddah Coast Stars", "jeddahstars",
                "Coastal club for players aged 8 to 18.", 0x7D6608, 0xF4D03F);

        seedTryout(store, falcons, "Falcons U16 tryout", now + 3 * DAY, 150);
        seedTryout(store, falcons, "Falcons goalkeepers tryout", now - 5 * DAY, 100);
        seedTryout(store, stars, "Stars U12 open tryout", now + 6 * DAY, 0);

        JsonObject main = seedChallenge(store, falcons, null, "Falcons Skills Cup",
                "Show your best football skills in three rounds.", 0, 0);
        JsonObject dribble = seedChallenge(store, falcons, main, "Dribbling round",
                "Dribble through five cones and finish with a shot.", now - 2 * DAY, now + 2 * DAY);
        seedChallenge(store, falcons, main, "Free-kick round", "Curl a free kick over a wall.", now + 4 * DAY, now + 8 * DAY);
        JsonObject juggle = seedChallenge(store, falcons, main, "Juggling round", "Keep the ball up for 30 seconds.",
                now - 10 * DAY, now - 6 * DAY);
        String[] names = {"Omar Haddad", "Yousef Karim", "Salem Nasser"};
        JsonObject riyadh = null;
        for (JsonObject c : store.allCities()) if ("Riyadh".equals(str(c, "en"))) riyadh = c;
        for (int i = 0; i < names.length; i++) {
            Store.Account p = store.createAccount();
            p.profile.addProperty("fullName", names[i]);
            p.profile.addProperty("userName", names[i].toLowerCase(Locale.ROOT).replace(" ", ""));
            if (riyadh != null) p.profile.add("city", riyadh.deepCopy());
            p.profile.addProperty("coins", "0");
            seedEntry(store, dribble, p, i);
            seedEntry(store, juggle, p, i);
        }
        JsonObject first = null;
        for (JsonObject e : store.collection("challengeEntries").values()) {
            if (str(e, "challengeId").equals(str(juggle, "_id"))) { first = e; break; }
        }
        JsonObject v = new JsonObject();
        v.addProperty("challengeId", str(juggle, "_id"));
        v.addProperty("feedId", str(first, "_id"));
        v.addProperty("playerId", "seed");
        store.collection("clubChallengeVotes").put(str(juggle, "_id") + ">seed", v);

        seedCamp(store, falcons, "Falcons Summer Camp", now + 7 * DAY, now + 21 * DAY, 1200, 30);
        seedCamp(store, falcons, "Falcons Winter Camp", now - 60 * DAY, now - 50 * DAY, 900, 20);
        seedCamp(store, stars, "Stars Beach Football Camp", now + 14 * DAY, now + 24 * DAY, 800, 2);

        // the clubs' success stories: players who came through their tryouts
        FeedEndpoints.seedPost(store, falcons, "From our U16 tryout to the first team: Omar Haddad's season", "Video")
                .addProperty("feedType", "successStory");
        FeedEndpoints.seedPost(store, stars, "Yousef Karim signed his first youth contract after the open tryout", "Video")
                .addProperty("feedType", "successStory");

        String[][] gifts = {{"ball", "Ball", "10"}, {"boot", "Boot", "50"}, {"trophy", "Trophy", "200"}};
        for (String[] g : gifts) {
            JsonObject o = new JsonObject();
            String id = store.newId();
            String path = "gifts/" + g[0] + ".png";
            store.putMedia(path, "image/png", () -> Images.png(64, 64, 0xB7950B, 0xF9E79F, 0xFFFFFF));
            o.addProperty("id", id);
            o.addProperty("type", g[0]);
            o.addProperty("name", g[1]);
            o.addProperty("title", g[1]);
            o.addProperty("coinsValue", g[2]);
            o.addProperty("coins", g[2]);
            o.addProperty("amount", g[2]);
            o.addProperty("package", 0);
            o.addProperty("imageUrl", "media/" + path);
            o.addProperty("thumbnail", "media/" + path);
            o.addProperty("coinsUrl", "media/" + path);
            o.addProperty("spend", false);
            store.collection("giftTypes").put(id, o);
        }

        String[][] discover = {{"Top bins challenge", "10"}, {"Rabona challenge", "20"}, {"Bicycle kick challenge", "-5"}};
        for (String[] d : discover) {
            JsonObject o = new JsonObject();
            String id = store.newId();
            o.addProperty("_id", id);
            o.addProperty("page", "skills");
            o.addProperty("type", "grintafy");
            o.addProperty("name", d[0]);
            o.addProperty("title", d[0]);
            store.putMedia("challenges/discover/" + id + ".png", "image/png", () -> Images.png(480, 270, 0x641E16, 0xE6B0AA, 0xFFFFFF));
            o.addProperty("image", "media/challenges/discover/" + id + ".png");
            o.addProperty("endsAt", now + Long.parseLong(d[1]) * DAY);
            store.collection("discoverChallenges").put(id, o);
        }

        seedAcademy(store, "Falcons Football Academy", "Training for ages 6 to 16, four sessions a week.", "King Fahd Road", "Riyadh", 46.6753, 24.7136, "2012-09-01");
        seedAcademy(store, "Red Sea Goalkeeping School", "Goalkeeper training by former league keepers.", "Tahlia Street", "Jeddah", 39.1925, 21.4858, "2016-02-15");

        // A battle between two players: Omar challenged Yousef; voting runs for two more days.
        List<Store.Account> ps = new ArrayList<>();
        for (Store.Account a : store.accounts()) if (names[0].equals(a.string("fullName")) || names[1].equals(a.string("fullName"))) ps.add(a);
        seedBattle(store, ps.get(0), ps.get(1), now + 2 * DAY);
        for (JsonObject c : new ArrayList<>(store.collection("discoverChallenges").values())) seedWeeks(store, c, ps);
    }

    /**
     * The logo, sponsors and two weeks of an old discover challenge, the second ending with the
     * challenge, each with two categories; the weeks that started hold a video of each player, and
     * in an ended week one vote decides the winner.
     */
    static void seedWeeks(Store store, JsonObject challenge, List<Store.Account> players) {
        String id = str(challenge, "_id");
        store.putMedia("challenges/discover/" + id + "/logo.png", "image/png", () -> Images.png(160, 160, 0x641E16, 0xF5B7B1, 0xFFFFFF));
        JsonObject logo = new JsonObject();
        for (String k : new String[]{"darkMode", "lightMode", "darkModeTwo", "lightModeTwo"}) logo.addProperty(k, "media/challenges/discover/" + id + "/logo.png");
        challenge.add("logo", logo);
        JsonArray sponsors = new JsonArray();
        sponsors.add(logo.deepCopy());
        challenge.add("sponsors", sponsors);
        long end = challenge.get("endsAt").getAsLong();
        String[][] kinds = {{"Left foot", "القدم اليسرى"}, {"Right foot", "القدم اليمنى"}};
        for (int w = 1; w <= 2; w++) {
            long from = end - (w == 1 ? 21 : 14) * DAY, to = end - (w == 1 ? 14 : 0) * DAY;
            for (String[] k : kinds) {
                JsonObject cat = new JsonObject();
                String catId = store.newId();
                cat.addProperty("_id", catId);
                cat.addProperty("challengeId", id);
                cat.addProperty("week", "Week " + w);
                cat.addProperty("en", k[0]);
                cat.addProperty("ar", k[1]);
                cat.addProperty("label", k[0]);
                cat.addProperty("startsAt", from);
                cat.addProperty("endsAt", to);
                store.putMedia("challenges/categories/" + catId + ".png", "image/png", () -> Images.png(240, 240, 0x512E5F, 0xD2B4DE, 0xFFFFFF));
                cat.addProperty("image", "media/challenges/categories/" + catId + ".png");
                JsonObject mode = new JsonObject();
                mode.addProperty("image", "media/challenges/categories/" + catId + ".png");
                mode.addProperty("feedFilterImage", "media/challenges/categories/" + catId + ".png");
                cat.add("lightMode", mode);
                store.collection("challengeCategories").put(catId, cat);
                if (from > System.currentTimeMillis()) continue;
                String first = null;
                for (Store.Account p : players) {
                    JsonObject f = new JsonObject();
                    String fid = store.newId();
                    f.addProperty("_id", fid);
                    f.addProperty("challengeId", id);
                    f.addProperty("categoryId", catId);
                    f.addProperty("createdById", p.id);
                    f.addProperty("createdByUserName", p.string("fullName"));
                    f.add("createdByimage", p.profile.get("profilePicURL").deepCopy());
                    f.addProperty("gender", "male");
                    f.addProperty("grintafyPlus", false);
                    store.putMedia("challenges/feeds/" + fid + ".png", "image/png", () -> Images.png(240, 320, 0x212F3D, 0x85929E, 0xFFFFFF));
                    store.putMedia("challenges/feeds/" + fid + ".mp4", "video/mp4", () -> Images.emptyMovie(2000));
                    JsonObject media = new JsonObject();
                    media.addProperty("thumbnail", "media/challenges/feeds/" + fid + ".png");
                    media.addProperty("original", "media/challenges/feeds/" + fid + ".mp4");
                    media.addProperty("mediaType", "video");
                    JsonArray list = new JsonArray();
                    list.add(media);
                    f.add("activityImage", list);
                    store.collection("challengeFeeds").put(fid, f);
                    if (first == null) first = fid;
                }
                if (to <= System.currentTimeMillis()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("categoryId", catId);
                    v.addProperty("feedId", first);
                    v.addProperty("voter", "seed");
                    store.collection("challengeFeedVotes").put(catId + ">seed", v);
                }
            }
        }
    }

    /** An academy founded on that day (yyyy-MM-dd), kept as its "date" in ms. */
    static void seedAcademy(Store store, String name, String about, String address, String city, double lng, double lat, String founded) {
        JsonObject a = new JsonObject();
        String id = store.newId();
        a.addProperty("_id", id);
        a.addProperty("name", name);
        a.addProperty("date", java.time.LocalDate.parse(founded).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        a.addProperty("description", about);
        a.addProperty("address", address);
        a.addProperty("city", city);
        a.addProperty("country", "Saudi Arabia");
        store.putMedia("academies/" + id + ".png", "image/png", () -> Images.png(480, 270, 0x1A5276, 0x85C1E9, 0xFFFFFF));
        JsonObject img = new JsonObject();
        img.addProperty("original", "media/academies/" + id + ".png");
        img.addProperty("thumbnail", "media/academies/" + id + ".png");
        a.add("mainImage", img);
        a.add("logoImage", img.deepCopy());
        JsonArray loc = new JsonArray();
        loc.add(lng);
        loc.add(lat);
        a.add("location", loc);
        JsonArray pricing = new JsonArray();
        for (int[] p : new int[][]{{30, 500}, {365, 5000}}) {
            JsonObject o = new JsonObject();
            o.addProperty("days", p[0]);
            o.addProperty("price", (double) p[1]);
            o.addProperty("vat", p[1] * 0.15);
            o.addProperty("totalPrice", p[1] * 1.15);
            pricing.add(o);
        }
        a.add("pricing", pricing);
        a.addProperty("price", 500);
        a.addProperty("paymentType", "online");
        a.addProperty("className", "Under 16");
        JsonArray ages = new JsonArray();
        // the age bands as the app names a player's age (lower case), up to sixteen
        for (String band : new String[]{"under 13", "under 14", "under 15", "under 16"}) ages.add(band);
        a.add("ageGroup", ages);
        JsonObject cur = new JsonObject();
        cur.addProperty("_id", "SAR");
        cur.addProperty("nameEn", "SAR");
        cur.addProperty("nameAr", "ر.س");
        a.add("currencyId", cur);
        a.add("academyMedia", new JsonArray());
        a.add("amenities", new JsonArray());
        a.addProperty("size", "11 x 11");
        a.addProperty("reviewedBy", 0);
        a.addProperty("avgRating", 0f);
        store.collection("academies").put(id, a);
    }

    static void seedBattle(Store store, Store.Account challenger, Store.Account opponent, long voteUntil) {
        JsonObject b = new JsonObject();
        String id = store.newId();
        b.addProperty("_id", id);
        b.addProperty("createdById", challenger.id);
        b.addProperty("userName", challenger.string("fullName"));
        JsonArray users = new JsonArray();
        users.add(opponent.id);
        b.add("challengeUser", users);
        b.addProperty("gender", "male");
        b.addProperty("challengerGender", "male");
        b.addProperty("message", "Who scores the better volley?");
        for (String side : new String[]{"activityImage", "acceptedVideo"}) {
            String path = "battles/" + id + "/" + side;
            store.putMedia(path + ".mp4", "video/mp4", () -> Images.emptyMovie(2000));
            store.putMedia(path + ".png", "image/png", () -> Images.png(240, 320, 0x4A235A, 0xAF7AC5, 0xFFFFFF));
            JsonObject m = new JsonObject();
            m.addProperty("original", "media/" + path + ".mp4");
            m.addProperty("thumbnail", "media/" + path + ".png");
            m.addProperty("mediaType", "video");
            m.addProperty("type", "video");
            JsonArray list = new JsonArray();
            list.add(m);
            b.add(side, list);
        }
        b.add("createdByimage", challenger.profile.get("profilePicURL").deepCopy());
        b.add("acceptedByImage", opponent.profile.get("profilePicURL").deepCopy());
        b.addProperty("voteUntil", voteUntil);
        b.addProperty("challengerCoins", 0);
        b.addProperty("receipientCoins", 0);
        store.collection("battles").put(id, b);
    }

    static Store.Account seedClub(Store store, String name, String userName, String about, int top, int bottom) {
        Store.Account c = store.createAccount();
        store.setUserName(c, userName);
        c.profile.addProperty("clubAccount", true);
        c.profile.addProperty("clubName", name);
        c.profile.addProperty("fullName", name);
        c.profile.addProperty("description", about);
        c.profile.addProperty("isVerified", true);
        c.profile.addProperty("profileSetUpStep", Store.STEP_COMPLETE);
        c.profile.addProperty("shield", 1);
        c.profile.add("profilePicURL", pic(store, "clubs/" + userName + "/logo.png", top, bottom));
        c.profile.add("coverPic", pic(store, "clubs/" + userName + "/cover.png", bottom, top));
        return c;
    }

    static void seedTryout(Store store, Store.Account club, String title, long when, int price) {
        JsonObject g = new JsonObject();
        String id = store.newId();
        g.addProperty("_id", id);
        g.addProperty("title", title);
        g.addProperty("tryOut", true);
        g.addProperty("gameType", "tryout");
        g.addProperty("clubId", club.id);
        JsonObject by = new JsonObject();
        by.addProperty("_id", club.id);
        by.addProperty("userName", club.string("userName"));
        by.addProperty("fullName", club.string("clubName"));
        by.add("profilePicURL", club.profile.get("profilePicURL").deepCopy());
        by.addProperty("clubAccount", true);
        g.add("createdBy", by);
        g.addProperty("dateWithTime", String.valueOf(when));
        if (when > System.currentTimeMillis()) g.addProperty("status", "upcoming");
        g.addProperty("date", String.valueOf(when));
        g.addProperty("time", new SimpleDateFormat("h:mm a", Locale.US).format(new Date(when)));
        g.addProperty("cityName", "Riyadh");
        g.addProperty("countryCode", "SA");
        g.addProperty("playersNeeded", 20);
        g.addProperty("price", (double) price);
        g.addProperty("paymentType", price == 0 ? "free" : "online");
        JsonObject cur = new JsonObject();
        cur.addProperty("_id", "SAR");
        cur.addProperty("nameEn", "SAR");
        cur.addProperty("nameAr", "ر.س");
        cur.addProperty("fullNameAr", "ريال سعودي");
        g.add("currencyId", cur);
        g.add("coverPic", club.profile.get("coverPic").deepCopy());
        JsonArray at = new JsonArray(); // [lng, lat] in Riyadh, its city
        at.add(46.6753);
        at.add(24.7136);
        g.add("location", at);
        g.addProperty("minAge", 10);
        g.addProperty("maxAge", 16);
        store.games.put(id, g);
    }

    static JsonObject seedChallenge(Store store, Store.Account club, JsonObject parent, String title, String about,
                                    long submitUntil, long voteUntil) {
        JsonObject c = new JsonObject();
        String id = store.newId();
        c.addProperty("_id", id);
        c.addProperty("clubId", club.id);
        c.addProperty("title", title);
        c.addProperty("description", about);
        store.putMedia("challenges/" + id + ".png", "image/png", () -> Images.png(480, 270, 0x0E6251, 0x48C9B0, 0xFFFFFF));
        c.addProperty("image", "media/challenges/" + id + ".png");
        c.addProperty("premium", false);
        if (parent != null) {
            c.addProperty("parentId", str(parent, "_id"));
            c.addProperty("submitUntil", submitUntil);
            c.addProperty("voteUntil", voteUntil);
        }
        store.collection("clubChallenges").put(id, c);
        return c;
    }

    static void seedEntry(Store store, JsonObject sub, Store.Account player, int i) {
        JsonObject e = new JsonObject();
        String id = store.newId();
        e.addProperty("_id", id);
        e.addProperty("challengeId", str(sub, "_id"));
        JsonObject club = new JsonObject();
        club.addProperty("_id", str(sub, "clubId"));
        e.add("clubId", club);
        e.addProperty("createdById", player.id);
        e.addProperty("userName", player.string("fullName"));
        e.addProperty("feedType", "clubVideo");
        e.addProperty("likes", 0);
        store.putMedia("challenges/videos/" + id + ".png", "image/png", () -> Images.png(240, 320, 0x212F3D, 0x5D6D7E, 0xFFFFFF));
        store.putMedia("challenges/videos/" + id + ".mp4", "video/mp4", () -> Images.emptyMovie(2000));
        JsonObject media = new JsonObject();
        media.addProperty("thumbnail", "media/challenges/videos/" + id + ".png");
        media.addProperty("original", "media/challenges/videos/" + id + ".mp4");
        media.addProperty("mediaType", "video");
        JsonArray list = new JsonArray();
        list.add(media);
        e.add("activityImage", list);
        JsonObject ch = new JsonObject();
        ch.addProperty("_id", str(sub, "_id"));
        ch.addProperty("votes", "0");
        e.add("challenge", ch);
        e.addProperty("createdOn", String.valueOf(System.currentTimeMillis() - i * 3600_000L));
        store.collection("challengeEntries").put(id, e);
    }

    static void seedCamp(Store store, Store.Account club, String title, long start, long end, int price, int seats) {
        JsonObject c = new JsonObject();
        String id = store.newId();
        c.addProperty("_id", id);
        c.addProperty("title", title);
        c.addProperty("clubOwner", club.id);
        c.addProperty("startsAt", start);
        c.addProperty("endsAt", end);
        JsonObject date = new JsonObject();
        date.addProperty("start", iso(start));
        date.addProperty("end", iso(end));
        date.addProperty("join", iso(start - DAY));
        date.addProperty("duration", ((end - start) / DAY) + " days");
        c.add("date", date);
        JsonObject images = new JsonObject();
        JsonArray covers = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            String path = "camps/" + id + "/" + i + ".png";
            store.putMedia(path, "image/png", () -> Images.png(480, 270, 0x145A32, 0x82E0AA, 0xFFFFFF));
            covers.add("media/" + path);
        }
        images.addProperty("coverPic", covers.get(0).getAsString());
        images.add("coverPics", covers);
        c.add("images", images);
        c.addProperty("price", price);
        c.addProperty("vat", 15.0);
        JsonObject cur = new JsonObject();
        cur.addProperty("_id", "SAR");
        cur.addProperty("nameEn", "SAR");
        cur.addProperty("nameAr", "ر.س");
        cur.addProperty("fullNameAr", "ريال سعودي");
        c.add("currencyId", cur);
        JsonObject loc = new JsonObject();
        loc.addProperty("city", "Riyadh");
        loc.addProperty("country", "Saudi Arabia");
        loc.addProperty("code", "SA");
        JsonArray ll = new JsonArray();
        ll.add(46.6753);
        ll.add(24.7136);
        loc.add("longLat", ll);
        c.add("location", loc);
        JsonObject s = new JsonObject();
        s.addProperty("total", seats);
        s.addProperty("joined", 0);
        c.add("seats", s);
        JsonObject filters = new JsonObject();
        filters.addProperty("gender", "male");
        JsonArray ages = new JsonArray();
        ages.add("8-12");
        ages.add("13-16");
        filters.add("ageGroups", ages);
        c.add("filters", filters);
        JsonArray desc = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("title", "Programme");
        d.addProperty("detail", "Daily training, matches and a final tournament.");
        desc.add(d);
        c.add("description", desc);
        JsonObject terms = new JsonObject();
        terms.addProperty("detail", "Fees are refunded when the camp is cancelled.");
        terms.addProperty("updated", iso(start - 30 * DAY));
        c.add("terms", terms);
        c.add("privacy", terms.deepCopy());
        JsonArray coaches = new JsonArray();
        JsonObject coach = new JsonObject();
        coach.addProperty("_id", store.newId());
        coach.addProperty("name", "Coach Faris Aziz");
        coach.addProperty("designation", "Head coach");
        coach.addProperty("experience", "12 years");
        coach.addProperty("about", "Former league midfielder, UEFA B licence.");
        coach.addProperty("image", club.profile.getAsJsonObject("profilePicURL").get("thumbnail").getAsString());
        coaches.add(coach);
        c.add("coaches", coaches);
        store.collection("camps").put(id, c);
    }
}
