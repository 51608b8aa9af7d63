/*
 * Part of the stand-in for the app's REST backend: the highlights feed and the home dashboard.
 * Posts are records of the collection "feeds" in the shape of pojo/Feed; who liked, viewed or
 * reported a post and its comments (pojo/CommentList with their replies, pojo/ReplyData) are kept
 * in the post record under keys starting with "_", which are never sent. Follows are the records
 * "from>to" of the collection "follows" that ProfileEndpoints writes.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class FeedEndpoints {

    static final int PAGE = 10;
    /** Coins a player earns for the first visit of a day. */
    static final int DAILY_COINS = 10;

    private final Store store;

    public FeedEndpoints(Store store) {
        this.store = store;
        categories(store);
    }

    public void register(Router router) {
        router.get("player/newHomeFeedMerged", this::feeds);
        router.post("player/viewFeed", req -> view(req, "_seen"));
        router.post("player/incFeedViewCount", req -> view(req, "_plays"));
        router.post("player/updateWatchedFeed", req -> view(req, "_seen"));
        router.post("player/likeFeeds", this::like);
        router.put("player/deletePost", this::deletePost);
        router.put("player/adminDeletePost", this::adminDeletePost);
        router.get("player/myFeedsV2", this::playerPosts);
        router.get("player/getPostCommentsV2", this::comments);
        router.post("player/postComments", this::postComment);
        router.post("player/postReplies", this::postReply);
        router.delete("player/deleteComment", this::deleteComment);
        router.delete("player/deleteReply", this::deleteComment);
        router.post("player/likeComments", this::likeComment);
        router.get("player/likedByList", this::likedBy);
        router.get("player/searchForTagging", this::searchForTagging);
        router.get("player/followerFollowingList", this::followList);
        router.post("player/postFeeds", this::postFeed);
        router.post("player/uploadVideoNew", this::uploadVideo);
        router.post("player/uploadMultipleImages", this::uploadImages);
        router.get("player/getFeedCategories", this::categoryList);
        router.get("player/getFeedTags", this::tags);
        router.get("player/getPostByIdV2", this::singlePost);
        router.get("player/getVideos", this::userVideos);
        router.get("player/likedVideos", this::likedVideos);
        router.get("player/v3/discover", this::dashboard);
        router.get("player/v2/dailyLogin", this::dailyLogin);
        router.get("player/v3/successStory", this::successStories);
        router.get("player/v2/notificationDot", this::notificationDot);
        router.get("player/v2/feed/filterData", this::filterData);
        router.post("player/v2/feed/checkFilter", this::checkFilter);
        router.get("player/filterTeamData", this::filterTeamData);
        router.get("player/getTOTWdates", this::totwDates);
        router.get("glive/currentLiveGames", this::currentLiveGames);
    }

    /** Feed categories the post screen offers (pojo/CategoryData). */
    static void categories(Store store) {
        Map<String, JsonObject> all = store.collection("feedCategories");
        if (!all.isEmpty()) return;
        String[][] names = {{"Skills", "مهارات"}, {"Goals", "أهداف"}, {"Saves", "تصديات"}};
        for (String[] n : names) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", store.newId());
            c.addProperty("en", n[0]);
            c.addProperty("ar", n[1]);
            all.put(c.get("_id").getAsString(), c);
        }
    }

    /**
     * Seeds a post as if the author had posted it: text and, for "Image" or "Video", one picture
     * or clip kept under /media/feeds/.
     */
    public static JsonObject seedPost(Store store, Store.Account author, String text, String mediaType) {
        JsonObject p = new JsonObject();
        String id = store.newId();
        p.addProperty("_id", id);
        p.addProperty("createdById", author.id);
        p.addProperty("createdOn", now());
        p.addProperty("textFeed", text);
        p.addProperty("description", text);
        JsonArray media = new JsonArray();
        if (mediaType != null) {
            String path = "feeds/" + author.id + "/" + id + ("Video".equals(mediaType) ? ".mp4" : ".png");
            store.putMedia(path + ".png", "image/png", () -> Images.png(360, 640, 0x145A32, 0x58D68D, 0xFDFEFE));
            if ("Video".equals(mediaType)) store.putMedia(path, "video/mp4", () -> Images.emptyMovie(2000));
            JsonObject m = new JsonObject();
            m.addProperty("original", "media/" + ("Video".equals(mediaType) ? path : path + ".png"));
            m.addProperty("thumbnail", "media/" + path + ".png");
            m.addProperty("mediaType", mediaType);
            media.add(m);
        }
        p.add("activityImage", media);
        p.addProperty("feedType", media.size() > 0 ? "Media" : "Text");
        p.add("tagList", new JsonArray());
        p.addProperty("premium", false);
        store.collection("feeds").put(id, p);
        return p;
    }

    /**
     * Seeds the team of the week ("TOTW") or month ("TOTM") post that the editors pick: each
     * player as pojo/JoinedPosition, placed on the pitch by the primary position of the profile
     * (none: an empty one, which fills no place), with the card frame of the profile (none: the
     * basic "gold" one) and its average rating.
     */
    public static JsonObject seedTeam(Store store, String feedType, List<Store.Account> players) {
        JsonObject p = seedPost(store, players.get(0), "TOTW".equals(feedType) ? "Team of the week" : "Team of the month", null);
        p.addProperty("feedType", feedType);
        p.remove("createdById");
        JsonArray team = new JsonArray();
        for (Store.Account a : players) {
            JsonObject t = ProfileEndpoints.card(a);
            t.addProperty("userId", a.id);
            t.addProperty("avgRating", DiscoverEndpoints.rating(a));
            if (!t.has("profilePicURL")) t.add("profilePicURL", new JsonObject());
            if (!t.has("frame")) t.addProperty("frame", "gold");
            JsonObject position = t.has("position") && t.get("position").isJsonObject() ? t.getAsJsonObject("position") : new JsonObject();
            if (!position.has("primary") || !position.get("primary").isJsonObject()) position.add("primary", new JsonObject());
            t.add("position", position);
            team.add(t);
        }
        p.add("team", team);
        return p;
    }

    /**
     * GET player/filterTeamData (_id, cityId, totwDate|totmDate, ageGroup "[13, 24]"): the team of
     * the week or month post keeping only the players of that city ("All": any) and of one of the
     * age groups (13..20: under that age, 2024: under 24, 24: 24 and older).
     */
    Reply filterTeamData(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "_id");
        if (!p.has("team")) throw ApiException.badRequest("This post has no team");
        String city = req.trimmed("cityId");
        List<Integer> groups = ageGroups(req);
        JsonArray team = new JsonArray();
        for (JsonElement e : arr(p, "team")) {
            Store.Account a = store.account(str(e.getAsJsonObject(), "userId"));
            if (a != null && fits(a, city, groups)) team.add(e.deepCopy());
        }
        JsonObject data = render(p, me, req);
        data.add("team", team);
        return Reply.ok("Team", data);
    }

    /** The request's "ageGroup" ("[13, 24]"; none: any age). */
    static List<Integer> ageGroups(Request req) {
        List<Integer> groups = new ArrayList<>();
        try {
            for (String g : String.valueOf(req.trimmed("ageGroup")).replaceAll("[\\[\\] ]|null", "").split(",")) {
                if (!g.isEmpty()) groups.add(Integer.parseInt(g));
            }
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Unknown age group");
        }
        return groups;
    }

    /** Whether the player lives in the city (null or "All": any) and is of one of the age groups. */
    static boolean fits(Store.Account a, String city, List<Integer> groups) {
        JsonElement c = a.profile.get("city");
        if (city != null && !"All".equals(city) && !(c != null && c.isJsonObject() && city.equals(str(c.getAsJsonObject(), "_id")))) return false;
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        String dob = str(a.profile, "dob");
        int age = dob == null || dob.length() < 4 ? -1 : year - Integer.parseInt(dob.substring(0, 4));
        boolean fits = groups.isEmpty();
        for (int g : groups) fits |= age >= 0 && (g == 24 ? age >= 24 : age < (g == 2024 ? 24 : g));
        return fits;
    }

    /**
     * GET player/getTOTWdates?month=1..12 (pojo TotwDates): the dates of this year's teams of the
     * week picked in that month, oldest first; 400 for another month number.
     */
    Reply totwDates(Request req) {
        store.requireAccount(req);
        int month = req.intField(0, "month");
        if (month < 1 || month > 12) throw ApiException.badRequest("Unknown month");
        String prefix = String.format(Locale.ROOT, "%d-%02d-", java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.YEAR), month);
        List<String> dates = new ArrayList<>();
        for (JsonObject p : posts(p -> "TOTW".equals(str(p, "feedType")))) {
            String on = str(p, "createdOn");
            if (on != null && on.startsWith(prefix)) dates.add(on);
        }
        java.util.Collections.sort(dates);
        JsonArray data = new JsonArray();
        for (String d : dates) data.add(d);
        return Reply.ok("Weeks", data);
    }

    /** GET glive/currentLiveGames (pojo LiveGameTopMain): the games with G-Live on that are being played now. */
    Reply currentLiveGames(Request req) {
        store.requireAccount(req);
        JsonArray games = new JsonArray();
        for (JsonObject g : store.games.values()) {
            if (!Boolean.TRUE.equals(g.has("gliveEnabled") ? g.get("gliveEnabled").getAsBoolean() : null)
                    || !GameEndpoints.open(g) || !GameEndpoints.started(g) || GameEndpoints.ended(g)) continue;
            JsonObject v = new JsonObject();
            for (String k : new String[]{"_id", "title", "date", "time", "address"}) if (g.has(k)) v.add(k, g.get(k).deepCopy());
            v.addProperty("enableGLive", true);
            games.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("glive", games.size() > 0);
        data.add("games", games);
        return Reply.ok("Live games", data);
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean contains(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static void toggle(JsonArray a, String id, boolean on) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(id)) a.remove(i);
        if (on) a.add(id);
    }

    boolean follows(String from, String to) {
        return store.collection("follows").containsKey(ProfileEndpoints.pair(from, to));
    }

    JsonObject post(Request req, String... names) {
        String id = req.require("Post", names);
        JsonObject p = store.collection("feeds").get(id);
        if (p == null || Boolean.TRUE.equals(p.has("_deleted") ? p.get("_deleted").getAsBoolean() : null)) {
            throw ApiException.notFound("This post is no longer available");
        }
        return p;
    }

    /** A post as the viewer sees it: counts and the viewer's own like and follow state. */
    JsonObject render(JsonObject p, Store.Account me, Request req) {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getKey().startsWith("_") || e.getKey().equals("_id")) f.add(e.getKey(), e.getValue().deepCopy());
        }
        for (JsonElement e : arr(f, "activityImage")) req.absoluteMedia(e.getAsJsonObject());
        JsonArray likes = arr(p, "_likes");
        f.addProperty("likes", likes.size());
        f.addProperty("isLikedPost", contains(likes, me.id));
        f.addProperty("comments", arr(p, "_comments").size());
        f.addProperty("viewsNo", arr(p, "_plays").size());
        Store.Account author = store.account(str(p, "createdById"));
        if (author != null) {
            JsonObject by = ProfileEndpoints.card(author);
            by.addProperty("isFollowing", follows(me.id, author.id));
            f.add("createdBy", by);
            for (String k : new String[]{"userName", "fullName", "gender", "frame", "grintafyPlus", "clubAccount"}) {
                if (author.profile.has(k)) f.add(k.equals("userName") ? "createdByUserName" : k, author.profile.get(k).deepCopy());
            }
            if (author.profile.has("userName")) f.add("userName", author.profile.get("userName").deepCopy());
            if (author.profile.has("profilePicURL") && author.profile.get("profilePicURL").isJsonObject()) {
                f.add("createdByimage", author.profile.get("profilePicURL").deepCopy());
            }
        }
        return f;
    }

    /** Live posts, newest first, that pass the filter. */
    List<JsonObject> posts(java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("feeds");
        synchronized (all) {
            for (JsonObject p : all.values()) {
                if (p.has("_deleted")) continue;
                if (keep.test(p)) out.add(0, p);
            }
        }
        return out;
    }

    static boolean isVideo(JsonObject p) {
        for (JsonElement e : arr(p, "activityImage")) {
            if ("Video".equalsIgnoreCase(str(e.getAsJsonObject(), "mediaType"))) return true;
        }
        return false;
    }

    static boolean isBattle(JsonObject p) {
        String t = str(p, "feedType");
        return "Result".equals(t) || "acceptChallenge".equals(t);
    }

    JsonArray page(List<JsonObject> list, int pageNo, Store.Account me, Request req) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(1, pageNo) - 1) * PAGE);
        for (int i = from; i < Math.min(list.size(), from + PAGE); i++) out.add(render(list.get(i), me, req));
        return out;
    }

    JsonArray followingIds(Store.Account me) {
        JsonArray ids = new JsonArray();
        Map<String, JsonObject> all = store.collection("follows");
        synchronized (all) {
            for (JsonObject r : all.values()) if (me.id.equals(str(r, "from"))) ids.add(str(r, "to"));
        }
        return ids;
    }

    // ------------------------------------------------------------------ feed

    /**
     * GET player/newHomeFeedMerged?pageNo=&type=videos|battles|filter (getFeeds, pojo
     * HomeFeedPojo/DataUserr): ten posts a page, newest first; type=filter keeps the posts that
     * fit the highlight filter sent with it (see filter).
     */
    Reply feeds(Request req) {
        Store.Account me = store.requireAccount(req);
        String type = req.trimmed("type");
        if (type == null) throw ApiException.badRequest("type is required");
        java.util.function.Predicate<JsonObject> keep = "filter".equals(type) ? filter(req) : p -> true;
        boolean battles = "battles".equals(type);
        List<JsonObject> list = posts(p -> battles == isBattle(p) && keep.test(p));
        JsonObject data = new JsonObject();
        data.add("feeds", page(list, req.intField(1, "pageNo"), me, req));
        data.add("followingList", followingIds(me));
        data.add("featuredVideos", new JsonArray());
        JsonObject ad = pageAd(store, me, req, req.intField(1, "pageNo"));
        if (ad != null) data.add("ad", ad);
        return Reply.ok("Feeds", data);
    }

    /**
     * The ad of a page of the feeds ("ad"): the feed ads take turns page by page; sending it
     * counts as the player's view of it. None when no feed ad is placed.
     */
    static JsonObject pageAd(Store store, Store.Account me, Request req, int pageNo) {
        List<JsonObject> ads = MiscEndpoints.ads(store, "feed", req);
        if (ads.isEmpty()) return null;
        JsonObject ad = ads.get(Math.floorMod(pageNo - 1, ads.size()));
        ad.addProperty("viewId", MiscEndpoints.view(store, str(ad, "_id"), me));
        return ad;
    }

    /** POST player/viewFeed | incFeedViewCount | updateWatchedFeed (feedId): one view per player. */
    Reply view(Request req, String key) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        synchronized (p) {
            toggle(arr(p, key), me.id, true);
        }
        return Reply.ok("Viewed", (Object) String.valueOf(arr(p, key).size()));
    }

    /** POST player/likeFeeds (feedId, isLike true|false; a post, a challenge video or a club challenge's entry): answers the new like count. */
    Reply like(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = String.valueOf(req.trimmed("feedId"));
        JsonObject p = store.collection("challengeFeeds").get(id);
        if (p == null) p = store.collection("challengeEntries").get(id);
        if (p == null) p = post(req, "feedId");
        Boolean like = req.bool("isLike");
        if (like == null) throw ApiException.badRequest("isLike is required");
        synchronized (p) {
            toggle(arr(p, "_likes"), me.id, like);
        }
        return Reply.ok(like ? "Liked" : "Unliked", (Object) String.valueOf(arr(p, "_likes").size()));
    }

    /** PUT player/deletePost (postId, type 0 = delete my post, 1 = report it). */
    Reply deletePost(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "postId");
        if ("1".equals(req.trimmed("type"))) {
            synchronized (p) {
                toggle(arr(p, "_reports"), me.id, true);
            }
            return Reply.ok("Thanks, the post has been reported", (Object) "");
        }
        if (!me.id.equals(str(p, "createdById"))) throw ApiException.forbidden("You can delete only your own posts");
        p.addProperty("_deleted", true);
        return Reply.ok("Post deleted", (Object) "");
    }

    /**
     * PUT player/adminDeletePost (JSON postId, creatorId, creationDate, reasonEn, reasonAr): the
     * app's staff (whom the app alone tells apart) take another player's post down; its author
     * finds the reason in the notification list.
     */
    Reply adminDeletePost(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "postId");
        String reason = req.require("Reason", "reasonEn");
        p.addProperty("_deleted", true);
        JsonObject n = DiscoverEndpoints.notify(store, str(p, "createdById"), me, "ADMIN_DELETE_POST", "Your post was removed: " + reason, null);
        if (req.trimmed("reasonAr") != null) n.getAsJsonObject("message").addProperty("ar", req.trimmed("reasonAr"));
        return Reply.ok("Post deleted", (Object) "");
    }

    /** GET player/myFeedsV2?userId=&pageNo= (MyFeedPojo): a player's posts, newest first, as the older profile's posts tab lists them. */
    Reply playerPosts(Request req) {
        Store.Account me = store.requireAccount(req);
        String userId = req.require("Player", "userId");
        return Reply.ok("Posts", page(posts(p -> userId.equals(str(p, "createdById"))), req.intField(1, "pageNo"), me, req));
    }

    // ------------------------------------------------------------------ comments

    JsonObject comment(JsonObject p, String commentId) {
        for (JsonElement e : arr(p, "_comments")) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(commentId)) return e.getAsJsonObject();
        }
        throw ApiException.notFound("This comment is no longer available");
    }

    JsonArray tagged(Request req) {
        String t = req.trimmed("tagedUsers");
        try {
            return t == null ? new JsonArray() : JsonParser.parseString(t).getAsJsonArray();
        } catch (RuntimeException e) {
            throw ApiException.badRequest("tagedUsers must be a JSON array");
        }
    }

    JsonObject renderComment(JsonObject c, Store.Account me, JsonObject p) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (!e.getKey().startsWith("_") || e.getKey().equals("_id")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        out.addProperty("commentLike", String.valueOf(arr(c, "_likes").size()));
        out.addProperty("isLiked", contains(arr(c, "_likes"), me.id));
        // the comment sheet reads myComment as "liked by me" (CommentAdapter)
        out.addProperty("myComment", contains(arr(c, "_likes"), me.id));
        JsonArray replies = new JsonArray();
        for (JsonElement e : arr(c, "_replies")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("replyLike", String.valueOf(arr(r, "_likes").size()));
            r.addProperty("isLiked", contains(arr(r, "_likes"), me.id));
            r.remove("_likes");
            replies.add(r);
        }
        out.add("replies", replies);
        return out;
    }

    /** GET player/getPostCommentsV2?feedId=&feed=true&pageNo= (pojo CommentPojo): oldest first. */
    Reply comments(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        JsonArray out = new JsonArray();
        synchronized (p) {
            for (JsonElement e : arr(p, "_comments")) out.add(renderComment(e.getAsJsonObject(), me, p));
        }
        return Reply.ok("Comments", out);
    }

    /** POST player/postComments (feedId, comment, tagedUsers, commentMedia): 400 when empty. */
    Reply postComment(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        String text = req.trimmed("comment");
        String media = req.trimmed("commentMedia");
        if (text == null && media == null) throw ApiException.badRequest("Please write a comment");
        JsonObject c = new JsonObject();
        c.addProperty("_id", store.newId());
        c.addProperty("comment", text == null ? "" : text);
        c.addProperty("commentedOn", now());
        c.addProperty("userId", me.id);
        c.addProperty("userName", me.string("userName"));
        c.addProperty("gender", me.string("gender"));
        if (me.profile.has("profilePicURL") && me.profile.get("profilePicURL").isJsonObject()) {
            c.addProperty("userImage", str(me.profile.getAsJsonObject("profilePicURL"), "thumbnail"));
        }
        JsonArray tags = new JsonArray();
        for (JsonElement e : tagged(req)) {
            JsonObject t = new JsonObject();
            t.add("tagedId", e.getAsJsonObject().get("tagedId"));
            t.add("tagedUserName", e.getAsJsonObject().get("tagedUserName"));
            tags.add(t);
        }
        c.add("tagedUsers", tags);
        if (media != null) c.add("commentMedia", JsonParser.parseString(media));
        synchronized (p) {
            arr(p, "_comments").add(c);
        }
        return Reply.ok("Comment posted", renderComment(c, me, p));
    }

    /** POST player/postReplies (feedId, commentId, reply, tagedUsers) (pojo PostReplyMain). */
    Reply postReply(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        JsonObject c = comment(p, req.require("Comment", "commentId"));
        String text = req.require("Reply", "reply");
        JsonObject r = new JsonObject();
        r.addProperty("_id", store.newId());
        r.addProperty("reply", text);
        r.addProperty("repliedOn", now());
        r.addProperty("isDeleted", false);
        JsonObject by = ProfileEndpoints.card(me);
        r.add("userId", by);
        r.add("tagedUsers", tagged(req));
        synchronized (p) {
            arr(c, "_replies").add(r);
        }
        return Reply.ok("Reply posted", r);
    }

    /**
     * DELETE player/deleteComment?feedId=&commentId= and deleteReply (… &replyId=): the writer or
     * the post's owner may delete; 403 for anybody else.
     */
    Reply deleteComment(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        JsonObject c = comment(p, req.require("Comment", "commentId"));
        String replyId = req.trimmed("replyId");
        boolean owner = me.id.equals(str(p, "createdById"));
        synchronized (p) {
            if (replyId == null) {
                if (!owner && !me.id.equals(str(c, "userId"))) throw ApiException.forbidden("You can delete only your own comments");
                arr(p, "_comments").remove(c);
                return Reply.ok("Comment deleted", (Object) "");
            }
            JsonArray replies = arr(c, "_replies");
            for (int i = 0; i < replies.size(); i++) {
                JsonObject r = replies.get(i).getAsJsonObject();
                if (!replyId.equals(str(r, "_id"))) continue;
                if (!owner && !me.id.equals(str(r.getAsJsonObject("userId"), "_id"))) {
                    throw ApiException.forbidden("You can delete only your own replies");
                }
                replies.remove(i);
                return Reply.ok("Reply deleted", (Object) "");
            }
        }
        throw ApiException.notFound("This reply is no longer available");
    }

    /** POST player/likeComments (feedId, commentId, commentLike 1|0, isComment, and replyId for a reply). */
    Reply likeComment(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        JsonObject c = comment(p, req.require("Comment", "commentId"));
        boolean like = "1".equals(req.trimmed("commentLike")) || Boolean.TRUE.equals(req.bool("commentLike"));
        JsonObject target = c;
        String replyId = req.trimmed("replyId");
        // a reply's like names the reply (the app sends isComment "true" for both)
        if (replyId != null) {
            target = null;
            for (JsonElement e : arr(c, "_replies")) if (replyId.equals(str(e.getAsJsonObject(), "_id"))) target = e.getAsJsonObject();
            if (target == null) throw ApiException.notFound("This reply is no longer available");
        }
        synchronized (p) {
            toggle(arr(target, "_likes"), me.id, like);
        }
        return Reply.ok(like ? "Liked" : "Unliked", (Object) String.valueOf(arr(target, "_likes").size()));
    }

    /** GET player/likedByList?feedId= (pojo LikedByListPojo): who liked, with my follow state. */
    Reply likedBy(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "feedId");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(p, "_likes")) {
            Store.Account a = store.account(e.getAsString());
            if (a == null) continue;
            JsonObject c = ProfileEndpoints.card(a);
            c.addProperty("isFollowing", follows(me.id, a.id));
            out.add(c);
        }
        return Reply.ok("Liked by", out);
    }

    /** GET player/searchForTagging?search=: other players whose user or full name has the text. */
    Reply searchForTagging(Request req) {
        Store.Account me = store.requireAccount(req);
        String q = req.require("Search", "search").replaceFirst("^@", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (Store.Account a : store.accounts()) {
            if (a.id.equals(me.id) || a.guest) continue;
            String name = (a.string("userName") + " " + a.string("fullName")).toLowerCase(Locale.ROOT);
            if (!name.contains(q)) continue;
            JsonObject c = ProfileEndpoints.card(a);
            if (!c.has("profilePicURL")) c.add("profilePicURL", new JsonObject());
            c.addProperty("isFollowing", follows(me.id, a.id));
            out.add(c);
            if (out.size() == 20) break;
        }
        return Reply.ok("Players", out);
    }

    /** GET player/followerFollowingList?isFollowing=0|1: whom I follow (0) or my followers (1). */
    Reply followList(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean followers = "1".equals(req.trimmed("isFollowing"));
        JsonArray out = new JsonArray();
        Map<String, JsonObject> all = store.collection("follows");
        List<String> ids = new ArrayList<>();
        synchronized (all) {
            for (JsonObject r : all.values()) {
                if (me.id.equals(str(r, followers ? "to" : "from"))) ids.add(str(r, followers ? "from" : "to"));
            }
        }
        for (String id : ids) {
            Store.Account a = store.account(id);
            if (a == null) continue;
            JsonObject c = ProfileEndpoints.card(a);
            if (!c.has("profilePicURL")) c.add("profilePicURL", new JsonObject());
            c.addProperty("isFollowing", follows(me.id, a.id));
            out.add(c);
        }
        return Reply.ok("List", out);
    }

    // ------------------------------------------------------------------ posting

    /**
     * POST player/postFeeds (textFeed, activityImage JSON, location/lat/lng, categoryId, tags,
     * tagList, premium): a post needs text or media; media must have been uploaded here.
     */
    Reply postFeed(Request req) {
        Store.Account me = store.requireAccount(req);
        String text = req.trimmed("textFeed");
        String media = req.trimmed("activityImage");
        String location = req.trimmed("location");
        if (text == null && media == null && location == null) {
            throw ApiException.badRequest("Please write something or add a photo or video");
        }
        JsonObject p = new JsonObject();
        String id = store.newId();
        p.addProperty("_id", id);
        p.addProperty("createdById", me.id);
        p.addProperty("createdOn", now());
        p.addProperty("textFeed", text == null ? "" : text);
        p.addProperty("description", text == null ? "" : text);
        JsonArray images = new JsonArray();
        if (media != null) {
            try {
                images = JsonParser.parseString(media).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiException.badRequest("activityImage must be a JSON array");
            }
            for (JsonElement e : images) {
                String original = str(e.getAsJsonObject(), "original");
                if (original == null || store.media(original.replaceFirst("^.*?/media/", "")) == null) {
                    throw ApiException.badRequest("Upload the media before posting it");
                }
            }
        }
        p.add("activityImage", images);
        p.addProperty("feedType", images.size() > 0 ? "Media" : location != null ? "Location" : "Text");
        if (location != null) {
            p.addProperty("location", location);
            p.addProperty("lat", req.trimmed("lat"));
            p.addProperty("lng", req.trimmed("lng"));
        }
        // categoryId: the chosen categories' ids joined by commas; "0" when none was chosen
        String cat = req.trimmed("categoryId");
        if (cat != null && !"0".equals(cat)) {
            JsonArray ids = new JsonArray();
            for (String one : cat.split(",")) {
                JsonObject c = store.collection("feedCategories").get(one.trim());
                if (c == null) throw ApiException.badRequest("Unknown category");
                if (ids.size() == 0) p.add("categoryId", c.deepCopy());
                ids.add(one.trim());
            }
            p.add("multipleCategoryId", ids);
        }
        String tagList = req.trimmed("tagList");
        JsonArray tags = new JsonArray();
        if (tagList != null) {
            for (JsonElement e : JsonParser.parseString(tagList).getAsJsonArray()) {
                JsonObject t = new JsonObject();
                t.add("tagedId", e.getAsJsonObject().get("tagedId"));
                t.add("tagedUserName", e.getAsJsonObject().get("tagedUserName"));
                tags.add(t);
            }
        }
        p.add("tagList", tags);
        p.addProperty("premium", "true".equals(req.trimmed("premium")));
        // a video sent to a club challenge's round ("clubVideo" post) becomes one of its entries
        if (req.trimmed("challengeIdV2") != null) return new ClubEndpoints(store).submitEntry(me, p, req.trimmed("challengeIdV2"));
        store.collection("feeds").put(id, p);
        return Reply.ok("Posted successfully", (Object) id);
    }

    String keep(Request req, Store.Account me, Request.FilePart part) {
        if (part == null || part.size() == 0) throw ApiException.badRequest("Please select a file to upload");
        String name = store.secret(6) + "_" + (part.fileName == null ? "file" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        String path = "feeds/" + me.id + "/" + name;
        store.putMedia(path, part.contentType, part.bytes);
        return req.absoluteUrl("media/" + path);
    }

    /** POST player/uploadVideoNew (multipart videoToUpload…, imageToUpload… = thumbnail). */
    Reply uploadVideo(Request req) {
        Store.Account me = store.requireAccount(req);
        Request.FilePart video = null, thumb = null;
        for (Map.Entry<String, Request.FilePart> e : req.multipart().files().entrySet()) {
            if (e.getKey().startsWith("videoToUpload")) video = e.getValue();
            else if (e.getKey().startsWith("imageToUpload")) thumb = e.getValue();
        }
        if (video == null) throw ApiException.badRequest("Please select a video to upload");
        JsonObject data = new JsonObject();
        data.addProperty("original", keep(req, me, video));
        data.addProperty("thumbnail", thumb == null ? data.get("original").getAsString() : keep(req, me, thumb));
        data.addProperty("mediaType", "Video");
        data.addProperty("type", "video");
        return Reply.ok("Uploaded successfully", data);
    }

    /** POST player/uploadMultipleImages (multipart, every file under "images"): one item each. */
    Reply uploadImages(Request req) {
        Store.Account me = store.requireAccount(req);
        String boundary = Request.Multipart.param(req.contentType(), "boundary");
        if (boundary == null) throw ApiException.badRequest("Please select an image to upload");
        byte[] body = req.body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        int pos = Request.Multipart.indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int next = Request.Multipart.indexOf(body, delimiter, pos + delimiter.length);
            if (next < 0) break;
            // each part alone, closed like a whole body, so the shared parser reads it
            byte[] one = new byte[next - pos + delimiter.length + 2];
            System.arraycopy(body, pos, one, 0, next - pos);
            System.arraycopy(delimiter, 0, one, next - pos, delimiter.length);
            one[one.length - 2] = '-';
            one[one.length - 1] = '-';
            for (Request.FilePart f : Request.Multipart.parse(one, req.contentType()).files().values()) {
                JsonObject item = new JsonObject();
                item.addProperty("original", keep(req, me, f));
                item.addProperty("thumbnail", item.get("original").getAsString());
                item.addProperty("mediaType", "Image");
                out.add(item);
            }
            pos = next;
        }
        if (out.size() == 0) throw ApiException.badRequest("Please select an image to upload");
        return Reply.ok("Uploaded successfully", out);
    }

    /** GET player/getFeedCategories (pojo CategoryResponseData). */
    Reply categoryList(Request req) {
        store.requireAccount(req);
        JsonArray out = new JsonArray();
        Map<String, JsonObject> all = store.collection("feedCategories");
        synchronized (all) {
            for (JsonObject c : all.values()) out.add(c.deepCopy());
        }
        return Reply.ok("Categories", out);
    }

    /** GET player/getFeedTags (pojo HashtagResponseData): the hashtags used in posts so far. */
    Reply tags(Request req) {
        store.requireAccount(req);
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : posts(x -> str(x, "textFeed") != null)) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#(\\w+)").matcher(str(p, "textFeed"));
            while (m.find()) {
                if (seen.contains(m.group(1))) continue;
                seen.add(m.group(1));
                JsonObject t = new JsonObject();
                t.addProperty("_id", String.valueOf(seen.size()));
                t.addProperty("hashtag", m.group(1));
                out.add(t);
            }
        }
        return Reply.ok("Tags", out);
    }

    // ------------------------------------------------------------------ single post, user posts

    /** GET player/getPostByIdV2?postId=&feed= (pojo SinglePost). */
    Reply singlePost(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject p = post(req, "postId");
        return Reply.ok("Post", render(p, me, req));
    }

    /** GET player/getVideos?playerId=&pageNo= (pojo UserVideoResponse): a player's video posts. */
    Reply userVideos(Request req) {
        Store.Account me = store.requireAccount(req);
        String playerId = req.require("Player", "playerId");
        List<JsonObject> list = posts(p -> playerId.equals(str(p, "createdById")) && isVideo(p));
        JsonObject data = new JsonObject();
        data.add("feed", page(list, req.intField(1, "pageNo"), me, req));
        data.addProperty("count", list.size());
        return Reply.ok("Videos", data);
    }

    /** Whether the player liked any live post (the activities page's liked-videos tab shows then). */
    public static boolean likedAny(Store store, String playerId) {
        return !new FeedEndpoints(store).posts(p -> contains(arr(p, "_likes"), playerId)).isEmpty();
    }

    /** GET player/likedVideos?postId= (pojo MyLikedVideosResponse): posts I liked, after postId. */
    Reply likedVideos(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> list = posts(p -> contains(arr(p, "_likes"), me.id));
        String after = req.trimmed("postId");
        int from = 0;
        for (int i = 0; after != null && i < list.size(); i++) if (after.equals(str(list.get(i), "_id"))) from = i + 1;
        JsonObject data = new JsonObject();
        data.add("feeds", page(list.subList(Math.min(from, list.size()), list.size()), 1, me, req));
        data.addProperty("count", list.size());
        return Reply.ok("Liked videos", data);
    }

    /**
     * GET player/v2/club/profile/videos?best=true|success=true&pageNo= without a player (asked of
     * ClubEndpoints, which owns the route; pojo ProfilePostResponse): everybody's most liked video
     * posts, or the success stories.
     */
    Reply bestVideos(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> list = Boolean.TRUE.equals(req.bool("success"))
                ? posts(p -> "successStory".equals(str(p, "feedType"))) : posts(FeedEndpoints::isVideo);
        list.sort((a, b) -> arr(b, "_likes").size() - arr(a, "_likes").size());
        JsonObject data = new JsonObject();
        data.add("videos", page(list, req.intField(1, "pageNo"), me, req));
        data.addProperty("count", list.size());
        return Reply.ok("Videos", data);
    }

    // ------------------------------------------------------------------ highlight filter

    /** The age groups the highlight filter offers, each with the oldest age in it. */
    static final String[][] AGE_GROUPS = {{"U13", "12"}, {"U16", "15"}, {"U19", "18"}, {"Senior", "200"}};

    static JsonArray copies(java.util.Collection<JsonObject> items) {
        JsonArray out = new JsonArray();
        synchronized (items) {
            for (JsonObject o : items) out.add(o.deepCopy());
        }
        return out;
    }

    /** GET player/v2/feed/filterData (pojo HighlightFilterResponse): what the filter offers. */
    Reply filterData(Request req) {
        store.requireAccount(req);
        JsonObject data = new JsonObject();
        data.add("categories", copies(store.collection("feedCategories").values()));
        JsonArray ages = new JsonArray();
        for (String[] g : AGE_GROUPS) ages.add(g[0]);
        data.add("ageGroups", ages);
        data.add("positions", copies(store.collection("positions").values()));
        data.add("countries", copies(store.countries()));
        return Reply.ok("Filter data", data);
    }

    /** POST player/v2/feed/checkFilter (JSON HighLightFilterRequest): whether any video post fits. */
    Reply checkFilter(Request req) {
        store.requireAccount(req);
        java.util.function.Predicate<JsonObject> keep = filter(req);
        return Reply.ok("Filter checked", (Object) !posts(p -> !isBattle(p) && keep.test(p)).isEmpty());
    }

    static List<String> ids(Request req, String key) {
        List<String> out = new ArrayList<>();
        String v = req.trimmed(key);
        if (v == null) return out;
        try {
            for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString());
        } catch (RuntimeException e) {
            throw ApiException.badRequest(key + " must be a JSON array");
        }
        return out;
    }

    static String path(JsonObject o, String... keys) {
        for (int i = 0; o != null && i < keys.length - 1; i++) {
            o = o.has(keys[i]) && o.get(keys[i]).isJsonObject() ? o.getAsJsonObject(keys[i]) : null;
        }
        return o == null ? null : str(o, keys[keys.length - 1]);
    }

    /**
     * The highlight filter of a request (HighLightFilterRequest fields, as JSON body or query; the
     * lists as JSON arrays): a post fits when its category is one asked and its author has the
     * gender, foot, position, country, city, nationality and age group asked. Parts not sent
     * keep every post.
     */
    java.util.function.Predicate<JsonObject> filter(Request req) {
        List<String> categories = ids(req, "categoryIds"), positions = ids(req, "positionIds"),
                cities = ids(req, "cityIds"), nationalities = ids(req, "nationalities"), ages = ids(req, "ageGroups");
        String gender = req.trimmed("gender"), foot = req.trimmed("foot"), country = req.trimmed("countryId");
        int year = java.time.LocalDate.now(java.time.ZoneOffset.UTC).getYear();
        return p -> {
            if (!categories.isEmpty()) {
                boolean any = categories.contains(path(p, "categoryId", "_id"));
                if (p.has("multipleCategoryId")) for (JsonElement e : p.getAsJsonArray("multipleCategoryId")) any |= categories.contains(e.getAsString());
                if (!any) return false;
            }
            Store.Account a = store.account(str(p, "createdById"));
            JsonObject pr = a == null ? new JsonObject() : a.profile;
            if (gender != null && !gender.equalsIgnoreCase(str(pr, "gender"))) return false;
            if (foot != null && !foot.equalsIgnoreCase(path(pr, "info", "foot"))) return false;
            if (!positions.isEmpty() && !positions.contains(path(pr, "position", "primary", "_id"))) return false;
            String city = path(pr, "city", "_id");
            if (!cities.isEmpty() && !cities.contains(city)) return false;
            if (country != null && (city == null || !store.cities(country).contains(store.city(city)))) return false;
            if (!nationalities.isEmpty() && !nationalities.contains(str(pr, "nationalityCode"))
                    && !nationalities.contains(path(pr, "nationality", "code"))) return false;
            if (!ages.isEmpty()) {
                String dob = str(pr, "dob");
                if (dob == null || !dob.matches("\\d{4}.*")) return false;
                int age = year - Integer.parseInt(dob.substring(0, 4));
                String group = null;
                for (String[] g : AGE_GROUPS) if (group == null && age <= Integer.parseInt(g[1])) group = g[0];
                if (!ages.contains(group)) return false;
            }
            return true;
        };
    }

    // ------------------------------------------------------------------ home dashboard

    /**
     * GET player/v3/discover?lat=&long=&deviceId=&pageNo= (pojo DiscoverHomeResponse list): the
     * player's own card with the app's settings for them (defaultData: coins a game earns, the
     * fingerprint sign-in offer while they have none linked, their plan as gplus, whether they have
     * entered their attributes as dataEnter), the "looking for" tiles, the upcoming open games and
     * tryouts (soonest first), the discover ads, the predictions button while the league has
     * matches to play, the most liked videos, the success stories, the open battles, the club
     * challenges still open, the latest teams of the week and month, and the newest players to
     * follow (no clubs); later pages are empty.
     */
    Reply dashboard(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray out = new JsonArray();
        if (req.intField(1, "pageNo") > 1) return Reply.ok("Discover", out);
        JsonObject user = new JsonObject();
        user.addProperty("type", "userData");
        user.addProperty("fullName", me.string("fullName"));
        user.addProperty("coins", ClubEndpoints.coins(me));
        user.addProperty("notificationDot", unreadNotifications(me));
        user.addProperty("chatDot", false);
        JsonObject defaults = new JsonObject();
        defaults.addProperty("clubAccount", Boolean.TRUE.equals(ProfileEndpoints.bool(me, "clubAccount")));
        PaymentEndpoints.giftStoreDefaults(store, defaults);
        JsonObject coins = new JsonObject();
        coins.add("game", store.setting("gameCoins").deepCopy());
        defaults.add("coins", coins);
        defaults.addProperty("vatPercent", FieldEndpoints.VAT);
        defaults.addProperty("biometricPopup", !me.guest && me.biometricId() == null);
        defaults.addProperty("dataEnter", Boolean.TRUE.equals(ProfileEndpoints.bool(me, "dataEnter")));
        ProfileEndpoints profiles = new ProfileEndpoints(store);
        defaults.add("gplus", gplus(me, profiles));
        user.add("defaultData", defaults);
        out.add(user);
        out.add(section("lookingFor", null));
        DiscoverEndpoints discover = new DiscoverEndpoints(store);
        JsonArray games = upcoming(discover, false, me, req);
        if (games.size() > 0) {
            JsonObject v = section("games", "Games near you");
            v.add("games", games);
            out.add(v);
        }
        JsonArray ads = new JsonArray();
        for (JsonObject ad : MiscEndpoints.ads(store, "discover", req)) ads.add(ad);
        if (ads.size() > 0) {
            JsonObject v = section("ad", null);
            v.add("ad", ads);
            out.add(v);
        }
        JsonArray tryouts = upcoming(discover, true, me, req);
        if (tryouts.size() > 0) {
            JsonObject v = section("tryouts", "Tryouts");
            v.add("tryouts", tryouts);
            out.add(v);
        }
        JsonObject spl = store.setting("spl");
        boolean toPlay = false;
        if (spl.has("matches")) for (JsonElement m : spl.getAsJsonArray("matches")) toPlay |= !m.getAsJsonObject().get("played").getAsBoolean();
        if (toPlay) {
            JsonObject button = section("spl", null);
            button.addProperty("url", req.absoluteUrl(str(spl, "banner")));
            out.add(button);
        }
        List<JsonObject> videos = posts(FeedEndpoints::isVideo);
        videos.sort((a, b) -> arr(b, "_likes").size() - arr(a, "_likes").size());
        if (!videos.isEmpty()) {
            JsonObject v = section("videos", "Best videos");
            v.add("videos", page(videos, 1, me, req));
            out.add(v);
        }
        List<JsonObject> stories = posts(p -> "successStory".equals(str(p, "feedType")));
        if (!stories.isEmpty()) {
            JsonObject v = section("successStory", "Success stories");
            v.add("successStory", page(stories, 1, me, req));
            out.add(v);
        }
        ClubEndpoints clubs = new ClubEndpoints(store);
        JsonArray battles = new JsonArray();
        for (JsonObject b : new ArrayList<>(store.collection("battles").values())) {
            if (!clubs.battleOpen(b)) continue;
            JsonObject f = clubs.battleData(b, me).getAsJsonObject("feed");
            for (String k : new String[]{"activityImage", "acceptedVideo"}) for (JsonElement m : arr(f, k)) req.absoluteMedia(m.getAsJsonObject());
            for (String k : new String[]{"createdByimage", "acceptedByImage"}) if (f.has(k) && f.get(k).isJsonObject()) req.absoluteMedia(f.getAsJsonObject(k));
            battles.add(f);
        }
        if (battles.size() > 0) {
            JsonObject v = section("battles", "Battles");
            v.add("battles", battles);
            out.add(v);
        }
        JsonArray challenges = new JsonArray();
        for (JsonObject m : clubs.mains(null)) {
            if ("winner".equals(clubs.stage(m))) continue;
            JsonObject c = clubs.challengeItem(m, me);
            c.addProperty("image", req.absoluteUrl(str(c, "image")));
            challenges.add(c);
        }
        if (challenges.size() > 0) {
            JsonObject v = section("challengesV2", "Challenges");
            v.add("challengesV2", challenges);
            out.add(v);
        }
        String[][] teams = {{"TOTW", "totw", "Team of the week"}, {"TOTM", "totm", "Team of the month"}};
        for (String[] t : teams) {
            List<JsonObject> picked = posts(p -> t[0].equals(str(p, "feedType")));
            if (picked.isEmpty()) continue;
            JsonObject v = section(t[1], t[2]);
            v.add(t[1], render(picked.get(0), me, req));
            out.add(v);
        }
        JsonArray players = new JsonArray();
        List<Store.Account> accounts = store.accounts();
        java.util.Collections.reverse(accounts);
        for (Store.Account a : accounts) {
            if (a.id.equals(me.id) || a.guest || !a.isComplete() || follows(me.id, a.id)
                    || Boolean.TRUE.equals(ProfileEndpoints.bool(a, "clubAccount"))) continue;
            JsonObject c = ProfileEndpoints.card(a);
            c.addProperty("avgRating", a.profile.has("avgRating") ? a.profile.get("avgRating").getAsFloat() : 0f);
            c.addProperty("ratedBy", profiles.ratingsOf("player", a.id).size());
            c.addProperty("isFollowing", false);
            c.addProperty("status", "");
            players.add(c);
            if (players.size() == PAGE) break;
        }
        if (players.size() > 0) {
            JsonObject p = section("players", "Players to follow");
            p.add("players", players);
            out.add(p);
        }
        return Reply.ok("Discover", out);
    }

    /**
     * The player's plan (pojo Gplus) from their record: premium or not ("grintafyPlus", unpaid
     * unless set), its package, the card frame (none: the basic "gold" one) and the games they
     * played and organised.
     */
    static JsonObject gplus(Store.Account me, ProfileEndpoints profiles) {
        JsonObject g = new JsonObject();
        boolean plus = Boolean.TRUE.equals(ProfileEndpoints.bool(me, "grintafyPlus"));
        g.addProperty("grintafyPlus", plus);
        g.addProperty("freePackage", Boolean.TRUE.equals(ProfileEndpoints.bool(me, "freePackage")));
        g.addProperty("package", plus && me.string("packageName") != null ? me.string("packageName") : "");
        g.addProperty("frame", me.string("frame") != null ? me.string("frame") : "gold");
        int[] games = profiles.gamesOf(me);
        g.addProperty("gamePlayed", games[0]);
        g.addProperty("gameCreated", games[1]);
        return g;
    }

    /** The upcoming open games (or tryouts) that have not started, soonest first, a page of them. */
    static JsonArray upcoming(DiscoverEndpoints discover, boolean tryouts, Store.Account me, Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : discover.openGames(tryouts)) {
            if (DiscoverEndpoints.startOf(g) <= System.currentTimeMillis()) continue;
            out.add(DiscoverEndpoints.gameItem(g, me, req));
            if (out.size() == PAGE) break;
        }
        return out;
    }

    /** A section of the home dashboard: its type and title. */
    static JsonObject section(String type, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (title != null) o.addProperty("title", title);
        return o;
    }

    boolean unreadNotifications(Store.Account me) {
        Map<String, JsonObject> all = store.collection("notifications");
        synchronized (all) {
            for (JsonObject n : all.values()) {
                if (me.id.equals(str(n, "playerId")) && !(n.has("isRead") && n.get("isRead").getAsBoolean())) return true;
            }
        }
        return false;
    }

    /**
     * GET player/v2/dailyLogin (pojo DailyStreakResponse list): the first visit of a day earns
     * DAILY_COINS and answers the streak of consecutive days; later visits that day answer [].
     */
    Reply dailyLogin(Request req) {
        Store.Account me = store.requireAccount(req);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        long nowMs = System.currentTimeMillis();
        String today = day.format(new Date(nowMs));
        Map<String, JsonObject> all = store.collection("dailyLogins");
        JsonArray out = new JsonArray();
        synchronized (all) {
            if (all.containsKey(me.id + ">" + today)) return Reply.ok("Already counted today", out);
            int streak = 1;
            while (all.containsKey(me.id + ">" + day.format(new Date(nowMs - streak * 86_400_000L)))) streak++;
            JsonObject d = new JsonObject();
            d.addProperty("_id", store.newId());
            d.addProperty("type", "dailyLogin");
            d.addProperty("coinsValue", String.valueOf(DAILY_COINS));
            d.addProperty("dailyStreax", String.valueOf(streak));
            d.addProperty("createOn", now());
            d.addProperty("playerId", me.id);
            all.put(me.id + ">" + today, d);
            synchronized (store) {
                me.profile.addProperty("coins", String.valueOf(ClubEndpoints.coins(me) + DAILY_COINS));
            }
            for (int i = streak - 1; i >= 0; i--) {
                JsonObject e = new JsonObject();
                e.add("data", all.get(me.id + ">" + day.format(new Date(nowMs - i * 86_400_000L))).deepCopy());
                e.addProperty("date", day.format(new Date(nowMs - i * 86_400_000L)));
                out.add(e);
            }
        }
        return Reply.ok("Daily login", out);
    }

    /** GET player/v3/successStory?pageNo= (pojo SearchResponse.successStory): success-story posts. */
    Reply successStories(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> list = posts(p -> "successStory".equals(str(p, "feedType")));
        JsonObject data = new JsonObject();
        data.add("successStory", page(list, req.intField(1, "pageNo"), me, req));
        data.addProperty("count", list.size());
        return Reply.ok("Success stories", data);
    }

    /** GET player/v2/notificationDot (pojo DataUser.data.dot): unread notifications. */
    Reply notificationDot(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject data = new JsonObject();
        data.addProperty("dot", unreadNotifications(me));
        return Reply.ok("Dot", data);
    }
}
