/*
 * Part of the stand-in for the app's REST backend: player profiles (ui/home/sections/profile:
 * ProfileHomeTabFragment, EditProfileFragment, SettingsFragment; ui/profile; the older
 * fragment.SettingFragment, BlockedUsersList, ReportProblemFragment, HelpFragment, ContactUsFragment,
 * dialogfragment.CommonListDialogFragment, ui/deleteaccount) — profile data and editing, the
 * player's attributes and teams, follows, blocks, reports, visitors, ratings received, the
 * dashboard, achievements and points, settings, sign-out, deleting the account, help and contact.
 *
 * Profiles are the accounts of the Store, answered in the shape of pojo/Data_Profile. Follows,
 * blocks, profile visits, reports, help requests and ratings are records in the Store's
 * collections "follows", "blocks", "profileVisits", "playerReports", "reportOrHelp" and "ratings"
 * (see ratingsOf), so other areas and tests can read and add them; positions, favourite clubs and
 * brands are seeded into "positions", "favClubs" and "favBrands", the card frames into the setting
 * "cardFrames". A player's camps are the club area's "campMembers" records (with the club's
 * "report" and the player's "showReport"); the profile popup remembers when it asked in "profilePopups";
 * app shares are kept in "shares" and synced phone contacts in "contacts".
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

public final class ProfileEndpoints {

    static final int PAGE = 20;

    private final Store store;

    public ProfileEndpoints(Store store) {
        this.store = store;
        seed(store);
    }

    /**
     * Football positions (PrimaryDatum), under the ids the app sends for them (the attributes
     * dialog's PlayerAttributeViewModel), and the support contacts with the support team's chat account.
     */
    static void seed(Store store) {
        Map<String, JsonObject> positions = store.collection("positions");
        String[][] names = {{"GK", "Goalkeeper", "حارس مرمى", "ح", "5a0a84610830c554e2250331"},
                {"CB", "Centre back", "قلب دفاع", "قد", "5a0a84870830c554e2250332"},
                {"LB", "Left back", "ظهير أيسر", "ظا", "5a0f3abbf782c113ce0cd189"},
                {"RB", "Right back", "ظهير أيمن", "ظم", "5a0f3ad8f782c113ce0cd18a"},
                {"CM", "Central midfielder", "وسط", "و", "5a0f3b07f782c113ce0cd18c"},
                {"LW", "Left winger", "جناح أيسر", "جا", "5a0f3b63f782c113ce0cd190"},
                {"RW", "Right winger", "جناح أيمن", "جم", "5a0f3b7af782c113ce0cd191"},
                {"ST", "Striker", "مهاجم", "م", "5a0f3b8bf782c113ce0cd192"},
                {"CDM", "Defensive midfielder", "وسط مدافع", "ود", "5a0f3af2f782c113ce0cd18b"},
                {"CAM", "Attacking midfielder", "وسط مهاجم", "وه", "5a0f3b1df782c113ce0cd18d"},
                {"RM", "Right midfielder", "وسط أيمن", "وم", "5a0f3b34f782c113ce0cd18e"},
                {"LM", "Left midfielder", "وسط أيسر", "وا", "5a0f3b48f782c113ce0cd18f"}};
        synchronized (positions) {
            if (positions.isEmpty()) {
                for (String[] n : names) {
                    JsonObject pos = new JsonObject();
                    pos.addProperty("_id", n[4]);
                    pos.addProperty("codeEn", n[0]);
                    pos.addProperty("codeEs", n[0]);
                    pos.addProperty("en", n[1]);
                    pos.addProperty("ar", n[2]);
                    pos.addProperty("codeAr", n[3]);
                    positions.put(pos.get("_id").getAsString(), pos);
                }
            }
        }
        String[][] favourites = {{"favClubs", "Al Nassr", "النصر"}, {"favClubs", "Al Hilal", "الهلال"},
                {"favClubs", "Al Ittihad", "الاتحاد"}, {"favBrands", "Stride", "سترايد"}, {"favBrands", "Kickline", "كيكلاين"}};
        for (String[] f : favourites) {
            Map<String, JsonObject> list = store.collection(f[0]);
            synchronized (list) {
                if (list.size() >= 3 || (f[0].equals("favBrands") && list.size() >= 2)) continue;
                JsonObject club = new JsonObject();
                String id = store.newId();
                club.addProperty("_id", id);
                club.addProperty("nameEn", f[1]);
                club.addProperty("nameAr", f[2]);
                club.addProperty("image", "media/favourites/" + id + ".png");
                store.putMedia("favourites/" + id + ".png", "image/png", () -> Images.png(96, 96, 0x2e7d32, 0x2e7d32, 0xffffff));
                list.put(id, club);
            }
        }
        JsonObject c = store.setting("contactUs");
        if (c.size() > 0) return;
        Store.Account support = store.createAccount();
        support.profile.addProperty("fullName", "Support Team");
        // not a player: it never completes a player profile, so player lists leave it out
        store.setUserName(support, "support_team");
        c.addProperty("supportId", support.id);
        c.addProperty("email", "support@sportsapp.example");
        c.addProperty("phoneNo", "+966500000000");
        c.addProperty("website", "https://sportsapp.example");
        c.addProperty("twitter", "https://twitter.example/sportsapp");
        c.addProperty("instagram", "https://instagram.example/sportsapp");
        // the card frames the card picker offers, in its order
        JsonArray frames = new JsonArray();
        for (String f : new String[]{"gold", "silver", "al_nassr_fc", "al_hilal_sfc", "al_ittihad"}) frames.add(f);
        store.setting("cardFrames").add("order", frames);
    }

    public void register(Router router) {
        router.get("player/userProfileDataV3", this::profile);
        router.post("player/updateProfile", this::updateProfile);
        router.post("player/updateProfilePic", this::updatePicture);
        router.get("player/infoSetup", this::infoSetup);
        router.get("player/positionListing", this::positions);
        router.put("player/account/leftData", this::skills);
        router.post("player/addEditPlayedTeam", this::playedTeam);
        router.get("player/getClubs", req -> favourites(req, "favClubs", "clubs"));
        router.get("player/getBrands", req -> favourites(req, "favBrands", "brands"));
        router.get("player/getClubAccounts", this::clubAccounts);
        router.post("player/followPeople", this::follow);
        router.get("player/followerFollowingListV2", this::followList);
        router.get("player/profileVisits", this::visits);
        router.post("player/followUp", this::notices);
        router.post("player/blockPlayer", this::block);
        router.get("player/getBlockedPlayers", this::blockedList);
        router.post("player/playerReport", this::report);
        router.post("player/updateLanguage", this::language);
        router.put("player/changeFrame", this::changeFrame);
        router.get("player/noNearbyPush", this::nearbyPush);
        router.post("player/noNearbyPush", this::nearbyPush);
        router.get("player/playerLogOut", this::logout);
        router.post("player/account/otpForDelete", this::otpForDelete);
        router.put("player/delete", this::delete);
        router.post("player/reportOrHelp", this::reportOrHelp);
        router.get("admin/contactDetails", this::contact);
        router.get("player/getSupportAccount", this::supportAccount);
        router.put("player/updateShares", this::share);
        router.post("player/v2/syncContacts", this::syncContacts);
        router.get("player/getDashboard", this::dashboard);
        router.get("player/getAchievements", this::achievements);
        router.get("player/getAchievementPoints", this::achievementPoints);
        router.get("player/ratedByListV2", req -> ratedBy(req, "player"));
        router.get("glive/ratedByList", req -> ratedBy(req, "glive"));
        router.get("player/myOrganizerRatings", req -> ratedBy(req, "organizer"));
        router.get("player/ratingByIndividual", req -> rating(req, "player"));
        router.get("glive/ratingByIndividual", req -> rating(req, "glive"));
        router.get("player/individualOrgRating", req -> rating(req, "organizer"));
        router.get("player/stcPay/getNumberStatus", this::stcNumberStatus);
        router.put("player/camp/report", this::campReports);
        router.get("player/profilePopup", this::profilePopup);
        router.get("player/selectGameToInviteV3", this::gamesToInvite);
        router.get("player/statesLists", this::states);
        router.get("player/getUserData", this::userData);
    }

    // ------------------------------------------------------------------ relations

    static String pair(String from, String to) {
        return from + ">" + to;
    }

    boolean has(String collection, String from, String to) {
        return store.collection(collection).containsKey(pair(from, to));
    }

    void put(String collection, String from, String to) {
        JsonObject r = new JsonObject();
        r.addProperty("from", from);
        r.addProperty("to", to);
        r.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        store.collection(collection).put(pair(from, to), r);
    }

    /** Records of a collection whose "from" (or "to") is the id, newest first. */
    List<JsonObject> records(String collection, String key, String id) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> map = store.collection(collection);
        synchronized (map) {
            for (JsonObject r : map.values()) if (id.equals(r.get(key).getAsString())) out.add(0, r);
        }
        return out;
    }

    Store.Account player(Request req, String... names) {
        String id = req.require("Player", names);
        Store.Account a = store.account(id);
        if (a == null || Boolean.TRUE.equals(bool(a, "isDeleted"))) throw ApiException.notFound("No such player");
        return a;
    }

    static Boolean bool(Store.Account a, String key) {
        return a.profile.has(key) && !a.profile.get(key).isJsonNull() ? a.profile.get(key).getAsBoolean() : null;
    }

    /** A player as the app's list items show one (FollowListData, BlockedUserData, ListItem). */
    static JsonObject card(Store.Account a) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"_id", "userName", "fullName", "gender", "frame", "grintafyPlus", "profilePicURL", "position", "dob"}) {
            if (a.profile.has(k)) c.add(k, a.profile.get(k).deepCopy());
        }
        return c;
    }

    static <T> List<T> page(List<T> all, Request req) {
        int pageNo = Math.max(1, req.intField(1, "pageNo"));
        int from = Math.min(all.size(), (pageNo - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    // ------------------------------------------------------------------ profile

    /**
     * GET player/userProfileDataV3?playerId= (setProfileData): the profile in Data_Profile's shape;
     * a visit is counted when another player opens it; 403 between players where one blocked the other.
     */
    Reply profile(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        if (!a.id.equals(me.id)) {
            if (has("blocks", a.id, me.id) || has("blocks", me.id, a.id)) {
                throw ApiException.forbidden("This profile is not available");
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("from", me.id);
            visit.addProperty("to", a.id);
            visit.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
            store.collection("profileVisits").put(store.newId(), visit);
        }
        JsonObject p = a.view();
        if (p.has("profilePicURL")) p.add("profilePicUrl", p.remove("profilePicURL"));
        if (!p.has("frames")) p.add("frames", new JsonArray());
        if (p.has("description") && !p.has("bio")) p.add("bio", p.get("description"));
        // a player who wrote nothing about themselves has an empty bio
        if (!p.has("bio")) p.addProperty("bio", "");
        p.addProperty("followers", records("follows", "to", a.id).size());
        p.addProperty("following", records("follows", "from", a.id).size());
        p.addProperty("isfollowing", has("follows", me.id, a.id));
        JsonObject notices = store.collection("notices").get(pair(me.id, a.id));
        if (notices != null) for (String k : notices.keySet()) p.add(k, notices.get(k));
        p.addProperty("views", String.valueOf(records("profileVisits", "to", a.id).size()));
        // the posts of the player that are still up (FeedEndpoints' "feeds")
        int posts = 0;
        Map<String, JsonObject> feeds = store.collection("feeds");
        synchronized (feeds) {
            for (JsonObject f : feeds.values()) if (a.id.equals(LaunchEndpoints.text(f, "createdById")) && !f.has("_deleted")) posts++;
        }
        p.addProperty("postCount", posts);
        JsonObject info = p.has("info") ? p.getAsJsonObject("info") : new JsonObject();
        if (!info.has("teams")) info.add("teams", new JsonArray());
        info.add("camps", camps(a, me));
        completeness(a, info);
        for (String k : new String[]{"favClub", "favBrand"}) if (info.has(k)) info.add(k, withImageUrl(req, info.getAsJsonObject(k)));
        p.add("info", info);
        // the skills card and the rating come from the ratings received
        JsonObject stats = p.has("stats") && p.get("stats").isJsonObject() ? p.getAsJsonObject("stats") : new JsonObject();
        List<JsonObject> rated = ratingsOf("player", a.id);
        List<JsonObject> live = ratingsOf("glive", a.id);
        for (String k : SKILLS) {
            // without ratings the card shows the player's own values
            stats.addProperty(k, rated.isEmpty() ? (a.string(k) == null ? "0" : a.string(k)) : average(rated, k));
            stats.addProperty("live" + Character.toUpperCase(k.charAt(0)) + k.substring(1), average(live, k));
        }
        List<JsonObject> org = ratingsOf("organizer", a.id);
        stats.addProperty("orgRatedBy", org.size());
        stats.addProperty("orgAvgRating", meanStars(org));
        if (!stats.has("gameStat")) {
            int[] games = gamesOf(a);
            JsonObject gameStat = new JsonObject();
            gameStat.addProperty("gamePlayed", games[0]);
            gameStat.addProperty("createdgame", games[1]);
            gameStat.addProperty("totalgame", games[0] + games[1]);
            stats.add("gameStat", gameStat);
        }
        p.add("stats", stats);
        // a player without positions has an empty one (the screens read position.primary)
        if (!p.has("position")) p.add("position", new JsonObject());
        p.addProperty("rating", meanStars(rated));
        p.addProperty("ratedBy", rated.size());
        p.addProperty("liveRating", meanStars(live));
        p.addProperty("liveRatedBy", String.valueOf(live.size()));
        if (p.has("dob")) {
            try {
                p.addProperty("birthYear", p.get("dob").getAsString().substring(0, 4));
            } catch (RuntimeException ignored) {
                // a dob the app did not send as yyyy-... leaves the birth year out
            }
        }
        return Reply.ok("Profile", p);
    }

    /**
     * POST player/updateProfile (apiEditProfile, form): the fields EditProfileFragment and the
     * profile's "about me" card send; the user name stays unique, city and country must exist.
     */
    Reply updateProfile(Request req) {
        Store.Account a = store.requireAccount(req);
        synchronized (store) {
            // everything is checked before anything changes
            String fullName = req.field("fullName");
            if (fullName != null && fullName.trim().isEmpty()) throw ApiException.badRequest("Full name is required");
            String userName = req.trimmed("userName");
            if (userName != null && !userName.matches("^[A-Za-z0-9_]{3,30}$")) throw ApiException.badRequest("A username has 3 to 30 letters, digits or _");
            if (userName != null && !store.isUserNameFree(userName, a)) throw ApiException.badRequest("This username is already taken");
            String email = req.trimmed("email");
            if (email != null && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) throw ApiException.badRequest("Enter a valid e-mail address");
            Store.Account emailOwner = store.accountByEmail(email);
            if (emailOwner != null && emailOwner != a) throw ApiException.conflict("This e-mail address is already registered");
            JsonObject city = req.trimmed("city") == null ? null : store.city(req.trimmed("city"));
            if (req.trimmed("city") != null && city == null) throw ApiException.badRequest("Unknown city");
            JsonObject country = req.trimmed("nationality") == null ? null : store.country(req.trimmed("nationality"));
            if (req.trimmed("nationality") != null && country == null) throw ApiException.badRequest("Unknown country");
            JsonObject position = null;
            if (req.trimmed("primary") != null) {
                position = new JsonObject();
                position.add("primary", position(req.trimmed("primary")));
                if (req.trimmed("secondary") != null) position.add("secondary", position(req.trimmed("secondary")));
            }
            Map<String, JsonElement> json = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"profilePicURL", "coverPic", "tryOut"}) {
                if (req.trimmed(k) == null) continue;
                try {
                    json.put(k, JsonParser.parseString(req.trimmed(k)));
                } catch (RuntimeException e) {
                    throw ApiException.badRequest(k + " is not valid JSON");
                }
            }
            // the try-out details come with the club's id and are kept with the club (TryOutProfileData)
            if (json.get("tryOut") instanceof JsonObject && ((JsonObject) json.get("tryOut")).has("club")) {
                JsonObject tryOut = (JsonObject) json.get("tryOut");
                JsonObject club = new JsonObject();
                club.add("_id", tryOut.remove("club"));
                tryOut.add("club", club);
            }
            JsonObject info = a.profile.has("info") ? a.profile.getAsJsonObject("info").deepCopy() : new JsonObject();
            if (req.trimmed("foot") != null) info.addProperty("foot", req.trimmed("foot"));
            for (String k : new String[]{"height", "weight", "jersey"}) {
                if (req.trimmed(k) != null) info.addProperty(k, req.intField(0, k));
            }
            for (String k : new String[]{"favClub", "favBrand"}) {
                String v = req.trimmed(k);
                if (v == null) continue;
                JsonObject club = store.collection(k.equals("favClub") ? "favClubs" : "favBrands").get(v);
                if (club == null) throw ApiException.badRequest("Unknown " + (k.equals("favClub") ? "club" : "brand"));
                info.add(k, club.deepCopy());
            }

            JsonObject p = a.profile;
            if (userName != null) store.setUserName(a, userName);
            if (email != null) store.setEmail(a, email);
            if (fullName != null) p.addProperty("fullName", fullName.trim());
            if (city != null) p.add("city", city.deepCopy());
            if (country != null) p.add("nationality", country.deepCopy());
            if (position != null) p.add("position", position);
            for (String k : new String[]{"description", "nationalityCode", "nationalityCountryCode", "dob", "gender", "state", "stcPayNo"}) {
                String v = req.trimmed(k);
                if (v != null) p.addProperty(k, v);
            }
            if (req.trimmed("description") != null) p.addProperty("bio", req.trimmed("description"));
            for (Map.Entry<String, JsonElement> e : json.entrySet()) p.add(e.getKey(), e.getValue());
            if (info.size() > 0) p.add("info", info);
        }
        return Reply.ok("Your profile has been updated", AuthEndpoints.userData(a, AuthEndpoints.STATUS_HOME, null));
    }

    /** POST player/updateProfilePic (multipart file "profilePic"): the player's new picture; data is the user as sign-in gives it. */
    Reply updatePicture(Request req) {
        Store.Account a = store.requireAccount(req);
        Request.FilePart picture = req.multipart().file("profilePic");
        if (picture == null || picture.size() == 0) throw ApiException.badRequest("Choose a picture first");
        String safe = picture.fileName == null ? "picture.jpg" : picture.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + a.id + "/" + safe;
        store.putMedia(path, picture.contentType, picture.bytes);
        JsonObject pic = new JsonObject();
        pic.addProperty("original", req.absoluteUrl("media/" + path));
        pic.addProperty("thumbnail", req.absoluteUrl("media/" + path));
        synchronized (store) {
            a.profile.add("profilePicURL", pic);
        }
        return Reply.ok("Your picture has been updated", AuthEndpoints.userData(a, AuthEndpoints.STATUS_HOME, null));
    }

    /**
     * GET player/infoSetup (DiscoverPlayer): data.popup, whether to remind the player to fill in
     * their info — true while none of its parts (weight, height, foot, favourite club, jersey,
     * favourite brand) is given.
     */
    Reply infoSetup(Request req) {
        Store.Account a = store.requireAccount(req);
        JsonObject info = a.profile.has("info") && a.profile.get("info").isJsonObject() ? a.profile.getAsJsonObject("info") : new JsonObject();
        boolean none = true;
        for (String k : new String[]{"weight", "height", "foot", "favClub", "jersey", "favBrand"}) none &= !info.has(k);
        JsonObject data = new JsonObject();
        data.addProperty("popup", none);
        return Reply.ok("Info", data);
    }

    /** What a profile may still lack, with the type the profile screen opens for it (LeftPercentData). */
    static final String[][] PROFILE_PARTS = {{"1", "Add your personal details"}, {"2", "Verify your mobile number"},
            {"3", "Add your weight"}, {"4", "Add your height"}, {"5", "Choose your stronger foot"},
            {"6", "Pick your favourite club"}, {"7", "Add your jersey number"}, {"8", "Pick your favourite brand"},
            {"9", "Write a few words about you"}};

    /** Sets info.profilePercent (the share of PROFILE_PARTS filled in) and info.leftPercent (the parts still missing). */
    static void completeness(Store.Account a, JsonObject info) {
        JsonArray left = new JsonArray();
        for (String[] part : PROFILE_PARTS) {
            boolean done;
            switch (part[0]) {
                case "1": done = a.profile.has("dob") && a.profile.has("nationality") && a.profile.has("city") && a.profile.has("position"); break;
                case "2": done = a.string("mobileNo") != null; break;
                case "3": done = info.has("weight") && info.get("weight").getAsInt() > 0; break;
                case "4": done = info.has("height") && info.get("height").getAsInt() > 0; break;
                case "5": done = info.has("foot"); break;
                case "6": done = info.has("favClub"); break;
                case "7": done = info.has("jersey") && info.get("jersey").getAsInt() > 0; break;
                case "8": done = info.has("favBrand"); break;
                default: done = a.string("description") != null;
            }
            if (done) continue;
            JsonObject item = new JsonObject();
            item.addProperty("type", Integer.parseInt(part[0]));
            item.addProperty("label", part[1]);
            left.add(item);
        }
        info.addProperty("profilePercent", (PROFILE_PARTS.length - left.size()) * 100 / PROFILE_PARTS.length);
        info.add("leftPercent", left);
    }

    /** The player's games that took place: {joined, organised}. */
    int[] gamesOf(Store.Account a) {
        int[] n = new int[2];
        for (JsonObject g : store.games.values()) {
            if (!GameEndpoints.open(g) || !GameEndpoints.ended(g)) continue;
            if (g.has("createdBy") && a.id.equals(GameEndpoints.creator(g))) n[1]++;
            else if ("joined".equals(GameEndpoints.status(g, a.id))) n[0]++;
        }
        return n;
    }

    /** A position of the seeded list by id. */
    JsonObject position(String id) {
        JsonObject known = store.collection("positions").get(id);
        if (known == null) throw ApiException.badRequest("Unknown position");
        return known.deepCopy();
    }

    /** A copy of a favourite club or brand with its image as a full URL on this server. */
    static JsonObject withImageUrl(Request req, JsonObject club) {
        JsonObject c = club.deepCopy();
        String image = LaunchEndpoints.text(c, "image");
        if (image != null && image.startsWith("media/")) c.addProperty("image", req.absoluteUrl(image));
        return c;
    }

    /** GET player/getClubs, player/getBrands (ClubMain): the clubs and brands a player can pick as favourite. */
    Reply favourites(Request req, String collection, String key) {
        store.requireAccount(req);
        Map<String, JsonObject> all = store.collection(collection);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (all) {
            for (JsonObject club : all.values()) list.add(withImageUrl(req, club));
        }
        data.add(key, list);
        data.addProperty("count", list.size());
        return Reply.ok("List", data);
    }

    /**
     * PUT player/account/leftData (apiLeftData / apiEditSkillsData, JSON): the player's own skill
     * values (0..5) and, from the attributes dialog, the positions; the profile counts as filled in.
     */
    Reply skills(Request req) {
        Store.Account a = store.requireAccount(req);
        JsonObject position = null;
        if (req.trimmed("primary") != null) {
            position = new JsonObject();
            position.add("primary", position(req.trimmed("primary")));
            if (req.trimmed("secondary") != null) position.add("secondary", position(req.trimmed("secondary")));
        }
        Map<String, String> values = new java.util.LinkedHashMap<>();
        for (String k : SKILLS) {
            String v = req.trimmed(k);
            if (v == null) continue;
            float f;
            try {
                f = Float.parseFloat(v);
            } catch (NumberFormatException e) {
                throw ApiException.badRequest(k + " must be a number");
            }
            if (f < 0 || f > 5) throw ApiException.badRequest(k + " must be between 0 and 5");
            values.put(k, v);
        }
        synchronized (store) {
            for (Map.Entry<String, String> e : values.entrySet()) a.profile.addProperty(e.getKey(), e.getValue());
            if (position != null) a.profile.add("position", position);
            a.profile.addProperty("dataEnter", true);
        }
        return Reply.ok("Your attributes are saved", AuthEndpoints.userData(a, AuthEndpoints.STATUS_HOME, null));
    }

    /**
     * POST player/addEditPlayedTeam (multipart): adds a team the player played for (name, from,
     * to or present, image), edits one by teamId, or deletes it with delete=true.
     */
    Reply playedTeam(Request req) {
        Store.Account a = store.requireAccount(req);
        String teamId = req.trimmed("teamId");
        boolean delete = Boolean.TRUE.equals(req.bool("delete"));
        synchronized (store) {
            JsonObject info = a.profile.has("info") ? a.profile.getAsJsonObject("info") : new JsonObject();
            JsonArray teams = info.has("teams") ? info.getAsJsonArray("teams") : new JsonArray();
            JsonObject team = null;
            for (JsonElement t : teams) if (teamId != null && teamId.equals(LaunchEndpoints.text(t.getAsJsonObject(), "_id"))) team = t.getAsJsonObject();
            if (teamId != null && team == null) throw ApiException.notFound("No such team");
            if (delete) {
                teams.remove(team);
            } else {
                String name = req.require("The team's name", "name");
                if (team == null) {
                    team = new JsonObject();
                    team.addProperty("_id", store.newId());
                    teams.add(team);
                }
                team.addProperty("name", name);
                if (req.trimmed("from") != null) team.addProperty("from", req.trimmed("from"));
                boolean present = Boolean.TRUE.equals(req.bool("present"));
                team.addProperty("present", present);
                if (present) team.remove("to");
                else if (req.trimmed("to") != null) team.addProperty("to", req.trimmed("to"));
                Request.FilePart image = req.multipart().file("image");
                if (image != null && image.size() > 0) {
                    String path = "uploads/" + a.id + "/team-" + team.get("_id").getAsString();
                    store.putMedia(path, image.contentType, image.bytes);
                    team.addProperty("image", req.absoluteUrl("media/" + path));
                }
            }
            info.add("teams", teams);
            a.profile.add("info", info);
            return Reply.ok(delete ? "Team removed" : "Team saved", team == null ? new JsonObject() : team.deepCopy());
        }
    }

    /** GET player/getClubAccounts (ClubAccountResponse): the clubs a player can name for try-outs. */
    Reply clubAccounts(Request req) {
        store.requireAccount(req);
        JsonArray list = new JsonArray();
        for (Store.Account c : store.accounts()) {
            if (!"true".equals(c.string("clubAccount"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("_id", c.id);
            item.addProperty("clubName", c.string("clubName") != null ? c.string("clubName") : c.string("fullName"));
            list.add(item);
        }
        return Reply.ok("Clubs", list);
    }

    /** GET player/positionListing (positionList). */
    Reply positions(Request req) {
        Map<String, JsonObject> all = store.collection("positions");
        synchronized (all) {
            return Reply.ok("Positions", new ArrayList<>(all.values()));
        }
    }

    // ------------------------------------------------------------------ follow / block / report

    /** POST player/followPeople (follow): action 1 follows, 0 unfollows. */
    Reply follow(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        if (a.id.equals(me.id)) throw ApiException.badRequest("You cannot follow yourself");
        boolean follow = !"0".equals(req.trimmed("action"));
        if (follow && (has("blocks", a.id, me.id) || has("blocks", me.id, a.id))) {
            throw ApiException.forbidden("You cannot follow this player");
        }
        if (follow) put("follows", me.id, a.id);
        else store.collection("follows").remove(pair(me.id, a.id));
        JsonObject data = new JsonObject();
        data.addProperty("_id", a.id);
        return Reply.ok(follow ? "You now follow " + a.string("fullName") : "You unfollowed " + a.string("fullName"), data);
    }

    /**
     * POST player/followUp (apiOnOffNotifications): flag feed|creator|joiner|noPush|other and
     * status, the viewer's notices about the player userId, answered back in the profile.
     */
    Reply notices(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "userId");
        String flag = req.require("flag", "flag");
        Boolean status = req.bool("status");
        if (status == null) throw ApiException.badRequest("status is required");
        String field;
        switch (flag) {
            case "feed": field = "followFeedOf"; break;
            case "creator": field = "followCreator"; break;
            case "joiner": field = "followJoiner"; break;
            case "noPush": field = "noPushGame"; break;
            default: field = "followJoiningOf";
        }
        Map<String, JsonObject> all = store.collection("notices");
        synchronized (all) {
            all.computeIfAbsent(pair(me.id, a.id), k -> new JsonObject()).addProperty(field, status);
        }
        return Reply.ok("Notification settings updated", (Object) "");
    }

    /** GET player/followerFollowingListV2?playerId=&isFollowing=0|1&pageNo=: "0" whom the player follows, "1" followers. */
    Reply followList(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        boolean followers = "1".equals(req.trimmed("isFollowing"));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject r : records("follows", followers ? "to" : "from", a.id)) {
            Store.Account other = store.account(r.get(followers ? "from" : "to").getAsString());
            if (other == null) continue;
            JsonObject c = card(other);
            c.addProperty("isFollowing", has("follows", me.id, other.id));
            cards.add(c);
        }
        return Reply.ok("List", page(cards, req));
    }

    /** GET player/profileVisits?pageNo=&date=: who opened my profile, newest first. */
    Reply visits(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records("profileVisits", "to", me.id)) {
            Store.Account other = store.account(r.get("from").getAsString());
            if (other == null) continue;
            JsonObject c = card(other);
            c.addProperty("createdOn", r.get("createdOn").getAsString());
            // what a viewer without the premium plan sees instead of the name
            JsonObject city = other.profile.has("city") && other.profile.get("city").isJsonObject() ? other.profile.getAsJsonObject("city") : null;
            c.addProperty("title", city == null ? "A player" : "A player from " + LaunchEndpoints.text(city, "en"));
            c.addProperty("subTitle", "viewed your profile");
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("list", Reply.GSON.toJsonTree(page(list, req)));
        data.addProperty("count", list.size());
        return Reply.ok("Visits", data);
    }

    /** POST player/blockPlayer (apiBlockPlayer): isBlock "true" blocks and ends follows both ways, "false" unblocks. */
    Reply block(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        if (a.id.equals(me.id)) throw ApiException.badRequest("You cannot block yourself");
        boolean block = !"false".equalsIgnoreCase(req.trimmed("isBlock"));
        if (block) {
            put("blocks", me.id, a.id);
            store.collection("follows").remove(pair(me.id, a.id));
            store.collection("follows").remove(pair(a.id, me.id));
        } else {
            store.collection("blocks").remove(pair(me.id, a.id));
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", me.id);
        // The chat screen shows the other player's presence again after an unblock (ChatEndpoints keeps it).
        JsonObject presence = store.collection("presence").get(a.id);
        data.addProperty("isOnline", presence != null && presence.get("isOnline").getAsBoolean());
        data.addProperty("lastSeen", presence == null ? String.valueOf(a.createdAt) : presence.get("lastSeen").getAsString());
        return Reply.ok(block ? "Player blocked" : "Player unblocked", data);
    }

    /** GET player/getBlockedPlayers (apiGetBlockedUsers). */
    Reply blockedList(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray list = new JsonArray();
        for (JsonObject r : records("blocks", "from", me.id)) {
            Store.Account other = store.account(r.get("to").getAsString());
            if (other != null) list.add(card(other));
        }
        return Reply.ok("Blocked players", list);
    }

    /** POST player/playerReport (playerReport): reportedTo and a reason. */
    Reply report(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "reportedTo");
        String reason = req.require("A reason", "reason");
        JsonObject r = new JsonObject();
        r.addProperty("reportedBy", me.id);
        r.addProperty("reportedTo", a.id);
        r.addProperty("reason", reason);
        store.collection("playerReports").put(store.newId(), r);
        return Reply.ok("Thank you, we will look into it", new JsonObject());
    }

    // ------------------------------------------------------------------ settings

    /** POST player/updateLanguage (apiUpdateLanguage): EN, AR or ES. */
    Reply language(Request req) {
        Store.Account me = store.requireAccount(req);
        String language = req.require("Language", "language").toUpperCase(Locale.ROOT);
        if (!language.matches("EN|AR|ES")) throw ApiException.badRequest("Unknown language " + language);
        me.profile.addProperty("language", language);
        return Reply.ok("Language updated", (Object) language);
    }

    /** PUT player/changeFrame (ChangeCardDialog): a premium player's card takes one of the offered frames, answered as the profile's "frame". */
    Reply changeFrame(Request req) {
        Store.Account me = store.requireAccount(req);
        String frame = req.require("A card", "frame");
        if (!store.setting("cardFrames").getAsJsonArray("order").contains(new com.google.gson.JsonPrimitive(frame))) {
            throw ApiException.badRequest("Unknown card " + frame);
        }
        if (!me.profile.has("grintafyPlus") || !me.profile.get("grintafyPlus").getAsBoolean()) {
            throw ApiException.forbidden("Changing your card needs a premium plan");
        }
        me.profile.addProperty("frame", frame);
        return Reply.ok("Your card has been changed", (Object) frame);
    }

    /** GET reads, POST (noNearbyPush=true|false) writes whether nearby-game notices are off. */
    Reply nearbyPush(Request req) {
        Store.Account me = store.requireAccount(req);
        if (req.method().equals("POST")) {
            Boolean off = req.bool("noNearbyPush");
            if (off == null) throw ApiException.badRequest("noNearbyPush is required");
            me.profile.addProperty("noNearbyPush", off);
        }
        JsonObject data = new JsonObject();
        data.addProperty("noNearbyPush", Boolean.TRUE.equals(bool(me, "noNearbyPush")));
        return Reply.ok("Nearby game notices", data);
    }

    /** GET player/playerLogOut (apiLogout): this device's token stops working. */
    Reply logout(Request req) {
        Store.Account me = store.requireAccount(req);
        store.revokeToken(req.bearerToken());
        me.deviceToken = null;
        return Reply.ok("Logged out", (Object) "");
    }

    /** POST player/account/otpForDelete: a code to the account's phone (else e-mail). */
    Reply otpForDelete(Request req) {
        Store.Account me = store.requireAccount(req);
        String to = Store.phoneKey(me.string("countryCode"), me.string("mobileNo"));
        if (to == null) to = me.string("email");
        if (to == null) throw ApiException.badRequest("The account has no mobile number or e-mail address");
        // where the "sms" setting hands the number to Firebase, Firebase sends and checks the code
        boolean firebase = new AuthEndpoints(store).smsByFirebase(AuthEndpoints.ownLogin(me));
        if (!firebase) store.issueOtp(me, "delete", to);
        JsonObject data = new JsonObject();
        data.addProperty("countryCode", me.string("countryCode"));
        data.addProperty("mobileNo", me.string("mobileNo"));
        data.addProperty("email", me.string("email"));
        data.addProperty("type", me.string("mobileNo") != null ? "mobile" : "email");
        data.addProperty("firebase", firebase);
        return Reply.ok("Code sent", data);
    }

    /**
     * PUT player/delete (deactivate, JSON reasonId/reason/otp): deletes the account after its code;
     * without a code, a Google-linked account (apiDeleteForSocial) or one whose code Firebase checked.
     */
    Reply delete(Request req) {
        Store.Account me = store.requireAccount(req);
        if (req.trimmed("reasonId", "reason") == null) throw ApiException.badRequest("Choose a reason");
        boolean checkedElsewhere = req.trimmed("otp") == null
                && (me.googleId != null || new AuthEndpoints(store).smsByFirebase(AuthEndpoints.ownLogin(me)));
        if (!checkedElsewhere) new AuthEndpoints(store).requireCode(me, "delete", req.trimmed("otp"));
        me.profile.addProperty("isDeleted", true);
        me.profile.addProperty("deleteReason", req.trimmed("reason", "reasonId"));
        store.revokeToken(req.bearerToken());
        return Reply.ok("Your account has been deleted", (Object) "");
    }

    // ------------------------------------------------------------------ ratings received

    /*
     * Ratings are records of the collection "ratings", as the rating screens of a game leave them:
     * _id, type ("player", "glive" or "organizer"), ratedBy, ratedTo (player ids), gameId, title,
     * date (epoch ms), time, stars, the scores speed, stamina, dribbling, passing, shooting,
     * attitude, defense, goalKeeping (0..5 as text), message, createdOn (epoch ms).
     */

    List<JsonObject> ratingsOf(String type, String playerId) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> all = store.collection("ratings");
        synchronized (all) {
            for (JsonObject r : all.values()) {
                if (type.equals(LaunchEndpoints.text(r, "type")) && playerId.equals(LaunchEndpoints.text(r, "ratedTo"))) out.add(0, r);
            }
        }
        return out;
    }

    /**
     * Ratings a player received, newest first: the signed-in player's after the cursor "ratingId"
     * (the last one shown), or for "organizer" the player "playerId" from "skip", "limit" at a time.
     */
    Reply ratedBy(Request req, String type) {
        Store.Account me = store.requireAccount(req);
        boolean organizer = type.equals("organizer");
        String playerId = organizer ? player(req, "playerId").id : me.id;
        List<JsonObject> all = ratingsOf(type, playerId);
        int from = 0;
        int limit = PAGE;
        if (organizer) {
            from = Math.max(0, req.intField(0, "skip"));
            limit = Math.max(1, req.intField(PAGE, "limit"));
        } else if (req.trimmed("ratingId") != null) {
            for (int i = 0; i < all.size(); i++) if (all.get(i).get("_id").getAsString().equals(req.trimmed("ratingId"))) from = i + 1;
        }
        JsonArray ratings = new JsonArray();
        for (JsonObject r : all.subList(Math.min(from, all.size()), Math.min(all.size(), from + limit))) {
            Store.Account by = store.account(LaunchEndpoints.text(r, "ratedBy"));
            JsonObject item = new JsonObject();
            item.addProperty("_id", r.get("_id").getAsString());
            item.addProperty("ratingId", r.get("_id").getAsString());
            item.addProperty("ratedOn", LaunchEndpoints.text(r, "createdOn"));
            item.add("ratedBy", by == null ? new JsonObject() : card(by));
            item.addProperty("stars", stars(r));
            item.addProperty("avgRating", stars(r));
            ratings.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("ratings", ratings);
        return Reply.ok("Ratings", data);
    }

    static final String[] SKILLS = {"speed", "stamina", "dribbling", "passing", "shooting", "attitude", "defense", "goalKeeping"};

    /** The mean of one score over ratings, as text ("0" without ratings). */
    static String average(List<JsonObject> ratings, String key) {
        float sum = 0;
        int n = 0;
        for (JsonObject r : ratings) {
            if (r.has(key)) {
                sum += r.get(key).getAsFloat();
                n++;
            }
        }
        return n == 0 ? "0" : String.valueOf(sum / n);
    }

    static float meanStars(List<JsonObject> ratings) {
        float sum = 0;
        for (JsonObject r : ratings) sum += stars(r);
        return ratings.isEmpty() ? 0 : sum / ratings.size();
    }

    /** The stars of a rating, or the mean of its scores. */
    static float stars(JsonObject r) {
        if (r.has("stars")) return r.get("stars").getAsFloat();
        float sum = 0;
        int n = 0;
        for (String k : new String[]{"speed", "stamina", "dribbling", "passing", "shooting", "attitude"}) {
            if (r.has(k)) {
                sum += r.get(k).getAsFloat();
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** One rating (ShowRatingData) by "ratingId" (or "id"), for the rated player or the rater. */
    Reply rating(Request req, String type) {
        Store.Account me = store.requireAccount(req);
        JsonObject r = store.collection("ratings").get(req.require("Rating", "ratingId", "id"));
        if (r == null || !type.equals(LaunchEndpoints.text(r, "type"))) throw ApiException.notFound("No such rating");
        String by = LaunchEndpoints.text(r, "ratedBy");
        String to = LaunchEndpoints.text(r, "ratedTo");
        if (!me.id.equals(to) && !me.id.equals(by)) throw ApiException.forbidden("This rating is not yours");
        JsonObject data = r.deepCopy();
        Store.Account rater = store.account(by);
        Store.Account rated = store.account(to);
        data.add("ratedBy", rater == null ? new JsonObject() : card(rater));
        data.add("ratedTo", rated == null ? new JsonObject() : card(rated));
        if (rated != null && rated.profile.has("position")) data.add("position", rated.profile.get("position").deepCopy());
        data.addProperty("stars", stars(r));
        data.addProperty("avgRating", String.valueOf(stars(r)));
        data.addProperty("ratedOn", LaunchEndpoints.text(r, "createdOn"));
        data.addProperty("iRated", me.id.equals(by) ? 1 : 0);
        return Reply.ok("Rating", data);
    }

    /**
     * GET player/getDashboard?playerId=[&avgGraph=10|20|all][&percentGraph=10|20|all] (DashBoardGarph):
     * the average rating and, for the player's last games with ratings ("avgGraph", one point a game,
     * oldest first), the stars the player got in it beside the mean of the others'; asked for,
     * "percentGraph" shares the player's last games out over the week days (Sunday first) and
     * "favDay" is the busiest day. The games-per-time charts stay empty here.
     */
    Reply dashboard(Request req) {
        store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        // the player's ratings and the others', by game (a rating without a game stands alone)
        Map<String, List<JsonObject>> mine = new java.util.LinkedHashMap<>();
        Map<String, List<JsonObject>> others = new java.util.HashMap<>();
        Map<String, Long> when = new java.util.HashMap<>();
        Map<String, JsonObject> all = store.collection("ratings");
        synchronized (all) {
            for (JsonObject r : all.values()) {
                if (!"player".equals(LaunchEndpoints.text(r, "type"))) continue;
                String game = r.has("gameId") ? LaunchEndpoints.text(r, "gameId") : r.get("_id").getAsString();
                boolean isMine = a.id.equals(LaunchEndpoints.text(r, "ratedTo"));
                (isMine ? mine : others).computeIfAbsent(game, k -> new ArrayList<>()).add(r);
                long t = 0;
                try {
                    t = Long.parseLong(LaunchEndpoints.text(r, "createdOn"));
                } catch (RuntimeException notEpochMillis) {
                    // kept in the order the ratings were stored
                }
                if (isMine) when.merge(game, t, Math::min);
            }
        }
        List<String> games = new ArrayList<>(mine.keySet());
        games.sort(java.util.Comparator.comparingLong(when::get));
        JsonArray avg = new JsonArray();
        for (String game : last(games, req.trimmed("avgGraph"))) {
            JsonObject point = new JsonObject();
            point.addProperty("_id", game);
            point.addProperty("myAvgRating", meanStars(mine.get(game)));
            point.addProperty("othersRating", meanStars(others.getOrDefault(game, new ArrayList<>())));
            avg.add(point);
        }
        JsonObject keys = new JsonObject();
        List<JsonObject> rated = ratingsOf("player", a.id);
        if (!rated.isEmpty()) keys.addProperty("avgRating", String.valueOf(meanStars(rated)));
        JsonObject data = new JsonObject();
        if (req.trimmed("percentGraph") != null) {
            List<Long> played = new ArrayList<>();
            for (JsonObject g : store.games.values()) {
                boolean in = "joined".equals(GameEndpoints.status(g, a.id)) || (g.has("createdBy") && a.id.equals(GameEndpoints.creator(g)));
                if (in && GameEndpoints.open(g) && GameEndpoints.ended(g)) played.add(GameEndpoints.time(g));
            }
            java.util.Collections.sort(played);
            int[] days = new int[7];
            List<Long> counted = last(played, req.trimmed("percentGraph"));
            for (long t : counted) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTimeInMillis(t);
                days[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]++;
            }
            JsonArray percent = new JsonArray();
            int fav = 0;
            for (int d = 0; d < 7 && !counted.isEmpty(); d++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", d + 1);
                day.addProperty("percentage", days[d] * 100f / counted.size());
                percent.add(day);
                if (days[d] > days[fav]) fav = d;
            }
            if (!counted.isEmpty()) keys.addProperty("favDay", fav + 1);
            data.add("percentGraph", percent);
        }
        data.add("keys", keys);
        data.add("avgGraph", avg);
        return Reply.ok("Dashboard", data);
    }

    /** The last n items ("10", "20"; "all" or none: every one). */
    static <T> List<T> last(List<T> items, String n) {
        if (n == null || n.equals("all")) return items;
        int count;
        try {
            count = Integer.parseInt(n);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Unknown range " + n);
        }
        return items.subList(Math.max(0, items.size() - count), items.size());
    }

    // ------------------------------------------------------------------ achievements

    /** Category, sub-category, title, what is counted, target, points (xp). */
    static final String[][] ACHIEVEMENTS = {
            {"Community", "Followers", "First fan", "followers", "1", "50"},
            {"Community", "Followers", "Crowd puller", "followers", "10", "200"},
            {"Community", "Following", "Scout", "following", "5", "50"},
            {"Player card", "Profile", "All about me", "profile", "3", "100"},
            {"Player card", "Ratings", "Rated on the pitch", "ratings", "1", "100"},
    };

    /** What a player has reached towards each kind of achievement, from what the Store holds. */
    int progress(Store.Account a, String kind) {
        switch (kind) {
            case "followers": return records("follows", "to", a.id).size();
            case "following": return records("follows", "from", a.id).size();
            case "ratings": return ratingsOf("player", a.id).size() + ratingsOf("glive", a.id).size();
            default:
                int n = 0;
                for (String k : new String[]{"description", "city", "position"}) if (a.profile.has(k)) n++;
                return n;
        }
    }

    /** GET player/getAchievements?playerId= (AchievementModel). */
    Reply achievements(Request req) {
        store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
        int done = 0;
        int xp = 0;
        int xpTotal = 0;
        for (int i = 0; i < ACHIEVEMENTS.length; i++) {
            String[] d = ACHIEVEMENTS[i];
            int target = Integer.parseInt(d[4]);
            int points = Integer.parseInt(d[5]);
            int reached = Math.min(target, progress(a, d[3]));
            boolean achieved = reached >= target;
            JsonObject item = new JsonObject();
            item.addProperty("_id", "achievement" + i);
            item.addProperty("title", d[2]);
            item.addProperty("description", d[2] + ": " + target + " " + d[3]);
            item.addProperty("category", d[0]);
            item.addProperty("subCategory", d[1]);
            item.addProperty("type", d[3]);
            item.addProperty("points", points);
            item.addProperty("achieved", reached);
            item.addProperty("target", target);
            item.addProperty("percent", reached * 100 / target);
            item.add("xp", xp(achieved ? points : 0, points));
            JsonObject cat = categories.computeIfAbsent(d[0], k -> {
                JsonObject c = new JsonObject();
                c.addProperty("title", k);
                c.addProperty("info", k);
                c.add("subCategory", new JsonArray());
                c.add("xp", xp(0, 0));
                return c;
            });
            JsonObject cx = cat.getAsJsonObject("xp");
            cx.addProperty("total", cx.get("total").getAsInt() + points);
            cx.addProperty("achieved", cx.get("achieved").getAsInt() + (achieved ? points : 0));
            JsonObject sub = null;
            for (JsonElement e : cat.getAsJsonArray("subCategory")) {
                if (d[1].equals(e.getAsJsonObject().get("title").getAsString())) sub = e.getAsJsonObject();
            }
            if (sub == null) {
                sub = new JsonObject();
                sub.addProperty("title", d[1]);
                sub.add("achievements", new JsonArray());
                cat.getAsJsonArray("subCategory").add(sub);
            }
            sub.getAsJsonArray("achievements").add(item);
            if (achieved) done++;
            xp += achieved ? points : 0;
            xpTotal += points;
        }
        JsonObject data = new JsonObject();
        JsonObject tasks = new JsonObject();
        tasks.addProperty("total", ACHIEVEMENTS.length);
        tasks.addProperty("achieved", done);
        data.add("tasks", tasks);
        data.add("xp", xp(xp, xpTotal));
        data.add("categories", Reply.GSON.toJsonTree(new ArrayList<>(categories.values())));
        JsonArray journey = new JsonArray();
        String[] levels = {"Rookie", "Regular", "Captain", "Legend"};
        for (int i = 0; i < levels.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("_id", "journey" + i);
            step.addProperty("title", levels[i]);
            step.addProperty("target", i * 150);
            step.addProperty("achieved", xp >= i * 150);
            journey.add(step);
        }
        data.add("journey", journey);
        return Reply.ok("Achievements", data);
    }

    static JsonObject xp(int achieved, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("achieved", achieved);
        o.addProperty("total", total);
        return o;
    }

    /** GET player/getAchievementPoints?playerId=&pageNo= (PointsModel): the achievements reached, with their points. */
    Reply achievementPoints(Request req) {
        store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        List<JsonObject> earned = new ArrayList<>();
        int points = 0;
        for (int i = 0; i < ACHIEVEMENTS.length; i++) {
            String[] d = ACHIEVEMENTS[i];
            if (progress(a, d[3]) < Integer.parseInt(d[4])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("_id", a.id + "-achievement" + i);
            JsonObject id = new JsonObject();
            id.addProperty("_id", "achievement" + i);
            id.addProperty("description", d[2]);
            item.add("achievementId", id);
            item.addProperty("createdOn", ClubEndpoints.iso(a.createdAt));
            item.addProperty("points", Integer.parseInt(d[5]));
            points += Integer.parseInt(d[5]);
            earned.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("achievements", Reply.GSON.toJsonTree(page(earned, req)));
        data.addProperty("count", earned.size());
        data.addProperty("points", points);
        return Reply.ok("Points", data);
    }

    // ------------------------------------------------------------------ help

    /** POST player/reportOrHelp (apiReportOrHelp): title, email, description, optional attachment. */
    Reply reportOrHelp(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject r = new JsonObject();
        r.addProperty("from", me.id);
        r.addProperty("title", req.require("A subject", "title"));
        r.addProperty("description", req.require("A description", "description"));
        String email = req.trimmed("email");
        if (email != null && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) throw ApiException.badRequest("Enter a valid e-mail address");
        r.addProperty("email", email);
        r.addProperty("attachment", req.trimmed("attachment"));
        store.collection("reportOrHelp").put(store.newId(), r);
        return Reply.ok("Thank you, our team will get back to you", (Object) "");
    }

    /** GET admin/contactDetails (getContactUsData). */
    Reply contact(Request req) {
        store.requireAccount(req);
        JsonObject c = store.setting("contactUs").deepCopy();
        Store.Account support = store.account(LaunchEndpoints.text(c, "supportId"));
        if (support != null) c.add("support", card(support));
        return Reply.ok("Contact details", c);
    }

    /** GET player/getSupportAccount[?camp=true] (ChatSupport): the support team's chat account, with its presence. */
    Reply supportAccount(Request req) {
        store.requireAccount(req);
        Store.Account support = store.account(LaunchEndpoints.text(store.setting("contactUs"), "supportId"));
        if (support == null) throw ApiException.notFound("No support account");
        JsonObject c = card(support);
        JsonObject presence = store.collection("presence").get(support.id);
        c.addProperty("isOnline", presence != null && presence.get("isOnline").getAsBoolean());
        c.addProperty("lastSeen", presence == null ? String.valueOf(support.createdAt) : presence.get("lastSeen").getAsString());
        return Reply.ok("Support", c);
    }

    /** PUT player/updateShares (type, e.g. "appShare"): the player shared the app; kept in "shares". */
    Reply share(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject r = new JsonObject();
        r.addProperty("playerId", me.id);
        r.addProperty("type", req.require("Type", "type"));
        r.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        store.collection("shares").put(store.newId(), r);
        return Reply.ok("Shared");
    }

    /**
     * POST player/v2/syncContacts (multipart "contactsFile", a zip holding contacts.json
     * [{name, phone}], and "count"): the player's phone contacts, kept in "contacts" by player.
     */
    Reply syncContacts(Request req) {
        Store.Account me = store.requireAccount(req);
        Request.FilePart zip = req.multipart().file("contactsFile");
        if (zip == null) throw ApiException.badRequest("contactsFile is required");
        JsonArray contacts = null;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip.bytes))) {
            for (java.util.zip.ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if ("contacts.json".equals(e.getName())) {
                    contacts = JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            throw ApiException.badRequest("contactsFile is not a zip of contacts.json");
        }
        if (contacts == null) throw ApiException.badRequest("contactsFile holds no contacts.json");
        JsonObject r = new JsonObject();
        r.addProperty("playerId", me.id);
        r.add("contacts", contacts);
        r.addProperty("syncedOn", String.valueOf(System.currentTimeMillis()));
        store.collection("contacts").put(me.id, r);
        JsonObject data = new JsonObject();
        data.addProperty("count", contacts.size());
        return Reply.ok(contacts.size() + " contacts synced", data);
    }

    // ------------------------------------------------------------------ camps, popup, invites, STC Pay

    /**
     * The camps a player took part in (CampInfoDto), from "campMembers": the club's report on the
     * player ("report" of the member record) and whether others may see it ("showReport"); others
     * get the report only where the player allows it.
     */
    JsonArray camps(Store.Account a, Store.Account viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject m : records("campMembers", "playerId", a.id)) {
            JsonObject camp = store.collection("camps").get(LaunchEndpoints.text(m, "campId"));
            if (camp == null) continue;
            boolean show = m.has("showReport") && m.get("showReport").getAsBoolean();
            JsonObject c = new JsonObject();
            c.add("_id", camp.get("_id"));
            c.add("title", camp.get("title"));
            if (camp.has("date")) c.add("date", camp.get("date").deepCopy());
            Store.Account club = store.account(LaunchEndpoints.text(camp, "clubOwner"));
            if (club != null) c.add("clubId", card(club));
            if (m.has("report") && (show || a.id.equals(viewer.id))) c.add("report", m.get("report"));
            c.addProperty("showReport", show);
            c.addProperty("status", show);
            out.add(c);
        }
        return out;
    }

    /** PUT player/camp/report (CampStatusRequest, JSON): per camp of mine, whether others may see its report. */
    Reply campReports(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonElement reports = req.jsonObject().get("reports");
        if (reports == null || !reports.isJsonArray()) throw ApiException.badRequest("reports is required");
        Map<String, Boolean> changes = new java.util.LinkedHashMap<>();
        for (JsonElement e : reports.getAsJsonArray()) {
            JsonObject r = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String campId = LaunchEndpoints.text(r, "campId");
            if (campId == null || !r.has("status") || r.get("status").isJsonNull()) throw ApiException.badRequest("Each report needs campId and status");
            if (!store.collection("campMembers").containsKey(campId + ">" + me.id)) throw ApiException.notFound("You did not take part in this camp");
            changes.put(campId, r.get("status").getAsBoolean());
        }
        for (Map.Entry<String, Boolean> c : changes.entrySet()) {
            store.collection("campMembers").get(c.getKey() + ">" + me.id).addProperty("showReport", c.getValue());
        }
        return Reply.ok("Report settings saved", AuthEndpoints.userData(me, AuthEndpoints.STATUS_HOME, null));
    }

    static final long DAY = 24 * 3_600_000L;

    /**
     * GET player/profilePopup?placement=profile|discover (DiscoverPlayer): asks the player, at most
     * once a day for each placement, for the details the profile still lacks ("fields": those to show).
     */
    Reply profilePopup(Request req) {
        Store.Account me = store.requireAccount(req);
        String placement = req.require("placement", "placement");
        if (!placement.matches("profile|discover")) throw ApiException.badRequest("Unknown placement " + placement);
        JsonObject position = me.profile.has("position") && me.profile.get("position").isJsonObject() ? me.profile.getAsJsonObject("position") : new JsonObject();
        JsonObject fields = new JsonObject();
        fields.addProperty("fullNameField", me.string("fullName") == null);
        fields.addProperty("dobField", !me.profile.has("dob"));
        fields.addProperty("nationalityField", !me.profile.has("nationality"));
        // the country is the city's: both are asked while the city is missing
        fields.addProperty("countryField", !me.profile.has("city"));
        fields.addProperty("cityField", !me.profile.has("city"));
        fields.addProperty("mobileNoField", me.string("mobileNo") == null);
        fields.addProperty("primaryPositionField", !position.has("primary"));
        fields.addProperty("secondaryPositionField", !position.has("secondary"));
        boolean missing = false;
        for (String k : fields.keySet()) missing |= fields.get(k).getAsBoolean();
        Map<String, JsonObject> shown = store.collection("profilePopups");
        boolean popup;
        synchronized (shown) {
            JsonObject last = shown.get(pair(me.id, placement));
            popup = missing && (last == null || System.currentTimeMillis() - last.get("at").getAsLong() >= DAY);
            if (popup) {
                JsonObject r = new JsonObject();
                r.addProperty("at", System.currentTimeMillis());
                shown.put(pair(me.id, placement), r);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("popup", popup);
        data.add("fields", fields);
        return Reply.ok("Profile popup", data);
    }

    /**
     * GET player/selectGameToInviteV3?playerId=&offset= (CreatedGames): my upcoming games, soonest
     * first, that the player is not yet in, marked where they are already invited or asked to join.
     */
    Reply gamesToInvite(Request req) {
        Store.Account me = store.requireAccount(req);
        Store.Account a = player(req, "playerId");
        if (a.id.equals(me.id)) throw ApiException.badRequest("You cannot invite yourself");
        if (has("blocks", a.id, me.id) || has("blocks", me.id, a.id)) throw ApiException.forbidden("You cannot invite this player");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.games.values()) {
            if (!g.has("createdBy") || !me.id.equals(GameEndpoints.creator(g)) || !GameEndpoints.open(g) || GameEndpoints.started(g)) continue;
            String st = GameEndpoints.status(g, a.id);
            if ("joined".equals(st) || "standBy".equals(st)) continue;
            JsonObject item = DiscoverEndpoints.gameItem(g, me, req);
            item.addProperty("isInvited", "invited".equals(st));
            item.addProperty("isRequested", "requested".equals(st));
            games.add(item);
        }
        games.sort(java.util.Comparator.comparingLong(GameEndpoints::time));
        return Reply.ok("Games", games);
    }

    /**
     * GET player/stcPay/getNumberStatus (StcNumberStatusResponse): the STC Pay number may change
     * while no upcoming online-paid game of the player is open (its fees are paid to that number);
     * with the card frames in the order the card picker shows them.
     */
    Reply stcNumberStatus(Request req) {
        Store.Account me = store.requireAccount(req);
        boolean locked = false;
        for (JsonObject g : store.games.values()) {
            locked |= g.has("createdBy") && me.id.equals(GameEndpoints.creator(g)) && "stcPay".equals(GameEndpoints.str(g, "paymentType"))
                    && GameEndpoints.open(g) && !GameEndpoints.ended(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("editNumber", !locked);
        data.add("frames", store.setting("cardFrames").get("order").deepCopy());
        return Reply.ok("STC Pay number", data);
    }

    /**
     * GET player/statesLists (stateList, CountryPojo): the regions a player can pick as state — the
     * countries whose cities are held, by English name; citiesList takes their ids.
     */
    Reply states(Request req) {
        JsonArray data = new JsonArray();
        synchronized (store) {
            store.countries().stream()
                    .filter(c -> !store.cities(c.get("_id").getAsString()).isEmpty())
                    .sorted((x, y) -> x.get("en").getAsString().compareToIgnoreCase(y.get("en").getAsString()))
                    .forEach(c -> data.add(c.deepCopy()));
        }
        return Reply.ok(data.size() + " states", data);
    }

    /**
     * GET player/getUserData?deviceId=&lat=&long= (DataUser): the signed-in player as the older home
     * shell's side menu shows them — counts, ratings, plan, games played and created, unread
     * notices — and userId, with which its menu opens the player's profile.
     */
    Reply userData(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject d = new JsonObject();
        d.addProperty("userId", me.id);
        for (String k : new String[]{"fullName", "userName", "gender", "nationalityCountryCode", "nationalityCode", "dob", "frame"}) {
            if (me.string(k) != null) d.addProperty(k, me.string(k));
        }
        if (me.profile.has("city")) d.add("city", me.profile.get("city").deepCopy());
        d.add("position", me.profile.has("position") ? me.profile.get("position").deepCopy() : new JsonObject());
        d.addProperty("followers", records("follows", "to", me.id).size());
        d.addProperty("following", records("follows", "from", me.id).size());
        List<JsonObject> rated = ratingsOf("player", me.id);
        List<JsonObject> live = ratingsOf("glive", me.id);
        d.addProperty("rating", meanStars(rated));
        d.addProperty("ratedBy", rated.size());
        d.addProperty("liveRating", meanStars(live));
        d.addProperty("liveRatedBy", String.valueOf(live.size()));
        d.addProperty("orgAvgRating", meanStars(ratingsOf("organizer", me.id)));
        boolean plus = Boolean.TRUE.equals(bool(me, "grintafyPlus"));
        d.addProperty("grintafyPlus", plus);
        d.addProperty("package", plus && me.string("packageName") != null ? me.string("packageName") : "");
        int[] games = gamesOf(me);
        d.addProperty("gamePlayed", games[0]);
        d.addProperty("gameCreated", games[1]);
        int xp = 0;
        for (String[] a : ACHIEVEMENTS) if (progress(me, a[3]) >= Integer.parseInt(a[4])) xp += Integer.parseInt(a[5]);
        d.addProperty("xp", xp);
        int unread = 0;
        Map<String, JsonObject> notices = store.collection("notifications");
        synchronized (notices) {
            for (JsonObject n : notices.values()) {
                if (me.id.equals(LaunchEndpoints.text(n, "playerId")) && !(n.has("isRead") && n.get("isRead").getAsBoolean())) unread++;
            }
        }
        d.addProperty("unreadCount", unread);
        // the side menu's promotions badge: the promotions on offer
        d.addProperty("promoCount", store.collection("promos").size());
        // the achievements launch notice is for a player marked as not having seen it
        d.addProperty("achievementSeen", !Boolean.FALSE.equals(bool(me, "achievementSeen")));
        d.addProperty("dataEnter", Boolean.TRUE.equals(bool(me, "dataEnter")));
        return Reply.ok("User data", d);
    }
}
