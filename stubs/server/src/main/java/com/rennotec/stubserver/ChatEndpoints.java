/*
 * Part of the stand-in for the app's REST backend and its chat server: the chat area. Messages
 * come in over the socket.io stand-in (ChatSocketServer: sendMessage, sendToGroup,
 * sendGameMessage), are stored here, relayed to the other members of the chat and acknowledged to
 * the sender; the REST endpoints answer the inbox (player/v2/chatRooms), the histories
 * (player/getMessages, player/getGroupMessages) and the changes (deletes, groups) from what is
 * stored. Blocks are ProfileEndpoints' ("blocks" collection); presence is kept in "presence".
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class ChatEndpoints implements ChatSocketServer.Events {

    private static final int ROOMS_PAGE = 20;
    private static final int SENT = 1, DELIVERED = 2, SEEN = 3;

    private final Store store;
    private final ChatSocketServer socket;
    /** Every message, oldest first; guarded by itself. */
    private final List<JsonObject> messages = new ArrayList<>();
    /** Groups by id: groupName, groupImage, createdBy, members, left, muted, deleted. */
    private final Map<String, JsonObject> groups;
    /** "player|room" -> time the player deleted that chat; older messages are hidden for them. */
    private final Map<String, Long> clearedAt = new ConcurrentHashMap<>();
    /** Game rooms a socket session has joined (joinRoom), by session id. */
    private final Map<String, Set<String>> joined = new ConcurrentHashMap<>();
    /** By player id: isOnline and lastSeen (as text), kept for other areas' answers too. */
    private final Map<String, JsonObject> presence;

    public ChatEndpoints(Store store) {
        this.store = store;
        this.socket = new ChatSocketServer(store, this);
        this.groups = store.collection("chatGroups");
        this.presence = store.collection("presence");
    }

    public void register(Router router) {
        socket.register(router);
        router.get("player/v2/chatRooms", this::rooms);
        router.get("player/getMessages", this::history);
        router.get("player/getGroupMessages", this::groupHistory);
        router.delete("player/deleteChat", this::deleteChat);
        router.delete("player/deleteAMessage", this::deleteMessage);
        router.post("player/uploadImageOrVideo", this::upload);
        router.post("player/createGroupChat", this::createGroup);
        router.put("player/addGroupMember", this::addMembers);
        router.put("player/leftGroupMember", this::leaveGroup);
        router.get("player/getGroupDetails", this::groupDetails);
        router.post("player/muteChat", this::mute);
        router.post("player/disableChat", this::disableChat);
        router.post("player/updateGroupImageAndName", this::updateGroup);
        router.get("player/groupChatAddList", this::addList);
        router.get("player/getChatSummaryV2", this::oldPlayerChats);
        router.get("player/getGroupChatV2", this::oldGroupChats);
        router.get("player/gameDot", this::gameDot);
        router.post("player/unDot", this::unDot);
        router.get("player/unreadChatCount", this::unreadChatCount);
        router.get("player/v2/meDot", this::meDot);
        router.get("player/getGameHistoryV2", this::gameHistory);
    }

    // ------------------------------------------------------------------ socket events

    @Override
    public void on(ChatSocketServer.Session from, String event, JsonElement data, Consumer<JsonElement> ack) {
        JsonObject in = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        Store.Account me = store.account(from.accountId);
        JsonObject reply = new JsonObject();
        switch (event) {
            case "sendMessage": {
                Store.Account to = store.account(str(in, "receiverId"));
                if (to == null || to == me || blocked(me.id, to.id)) {
                    reply.addProperty("error", to == null ? "No such player" : "You can not message this player");
                    break;
                }
                JsonObject m = newMessage(me, in, room(me.id, to.id));
                m.addProperty("receiverId", to.id);
                m.addProperty("msgStatus", socket.isOnline(to.id) ? DELIVERED : SENT);
                socket.emitTo(to.id, "sendMessage", relay(m, me));
                ackOf(m, reply);
                break;
            }
            case "sendToGroup": {
                JsonObject g = groups.get(str(in, "groupId"));
                if (g == null || !isMember(g, me.id)
                        || Boolean.TRUE.equals(bool(g, "disableChat")) && !me.id.equals(str(g, "createdBy"))) {
                    reply.addProperty("error", "You can not write in this group");
                    break;
                }
                JsonObject m = newMessage(me, in, "group:" + g.get("_id").getAsString());
                m.addProperty("groupId", g.get("_id").getAsString());
                JsonObject out = relay(m, me);
                out.addProperty("groupId", g.get("_id").getAsString());
                for (String id : ids(g, "members")) if (!id.equals(me.id)) socket.emitTo(id, "sendToGroup", out);
                ackOf(m, reply);
                break;
            }
            case "sendGameMessage": {
                String gameId = str(in, "gameId");
                if (!inGame(gameId, me.id)) {
                    reply.addProperty("error", "You are not a player of this game");
                    break;
                }
                JsonObject m = newMessage(me, in, "game:" + gameId);
                m.addProperty("gameId", gameId);
                JsonObject out = relay(m, me);
                out.addProperty("gameId", gameId);
                for (ChatSocketServer.Session s : inRoom(gameId)) if (s != from) socket.emit(s, "sendGroupMessage", out);
                ackOf(m, reply);
                break;
            }
            case "isTypingForAll":
            case "isStopForAll":
                in.addProperty("senderId", me.id);
                in.addProperty("senderName", me.string("fullName"));
                forChat(me, in, id -> socket.emitTo(id, event, in));
                return;
            case "reamsgStatusdChat":
                read(me, in);
                break;
            case "isOnline":
                announce(me.id, !in.has("isOnline") || in.get("isOnline").getAsBoolean());
                break;
            case "disableChat": {
                JsonObject g = groups.get(str(in, "roomId"));
                if (g == null || !me.id.equals(str(g, "createdBy"))) break;
                JsonObject out = new JsonObject();
                out.addProperty("disableChat", in.has("status") && in.get("status").getAsBoolean());
                for (String id : ids(g, "members")) if (!id.equals(me.id)) socket.emitTo(id, "disableChat", out);
                break;
            }
            case "joinRoom":
                joined.computeIfAbsent(from.sid, k -> ConcurrentHashMap.newKeySet()).add(str(in, "gameId"));
                break;
            case "leaveRoom":
                joined.getOrDefault(from.sid, new HashSet<>()).remove(str(in, "gameId"));
                break;
            default:
                break;
        }
        if (ack != null) ack.accept(reply);
    }

    @Override
    public void closed(ChatSocketServer.Session session) {
        joined.remove(session.sid);
        if (!socket.isOnline(session.accountId)) announce(session.accountId, false);
    }

    private JsonObject newMessage(Store.Account me, JsonObject in, String room) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", store.newId());
        m.addProperty("room", room);
        m.addProperty("senderId", me.id);
        m.addProperty("type", in.has("type") ? str(in, "type") : "text");
        m.addProperty("date", in.has("date") ? in.get("date").getAsLong() : System.currentTimeMillis());
        for (String key : new String[]{"text", "lat", "long", "url", "audio", "audioDuration", "image", "video"}) {
            if (in.has(key) && !in.get(key).isJsonNull()) m.add(key, in.get(key).deepCopy());
        }
        m.addProperty("msgStatus", SENT);
        synchronized (messages) {
            messages.add(m);
        }
        return m;
    }

    /** The event the other members get: the message with the sender's name and picture. */
    private JsonObject relay(JsonObject m, Store.Account sender) {
        JsonObject out = m.deepCopy();
        out.remove("room");
        out.addProperty("msgId", m.get("_id").getAsString());
        out.addProperty("fullName", sender.string("fullName"));
        out.addProperty("senderName", sender.string("fullName"));
        JsonElement pic = sender.profile.get("profilePicURL");
        if (pic != null && pic.isJsonObject() && pic.getAsJsonObject().has("thumbnail")
                && pic.getAsJsonObject().has("original")) out.add("profilePicURL", pic.deepCopy());
        return out;
    }

    private static void ackOf(JsonObject m, JsonObject reply) {
        reply.add("date", m.get("date"));
        reply.addProperty("msgId", m.get("_id").getAsString());
        reply.add("msgStatus", m.get("msgStatus"));
    }

    /** Calls back with every other member of the chat named in a typing or read event. */
    private void forChat(Store.Account me, JsonObject in, Consumer<String> member) {
        String type = str(in, "type");
        if ("Single".equals(type) && store.account(str(in, "receiverId")) != null) {
            if (!blocked(me.id, str(in, "receiverId"))) member.accept(str(in, "receiverId"));
        } else if ("Group".equals(type) && groups.get(str(in, "groupId")) != null) {
            for (String id : ids(groups.get(str(in, "groupId")), "members")) if (!id.equals(me.id)) member.accept(id);
        } else if ("Game".equals(type)) {
            for (ChatSocketServer.Session s : inRoom(str(in, "gameId"))) if (!s.accountId.equals(me.id)) member.accept(s.accountId);
        }
    }

    /** The reader has seen a chat up to messageId: the other members' messages there become seen. */
    private void read(Store.Account me, JsonObject in) {
        String type = str(in, "type");
        if (type == null) type = in.has("receiverId") ? "Single" : in.has("groupId") ? "Group" : "Game";
        in.addProperty("type", type);
        String room = "Single".equals(type) ? room(me.id, str(in, "receiverId"))
                : "Group".equals(type) ? "group:" + str(in, "groupId") : "game:" + str(in, "gameId");
        Set<String> senders = new HashSet<>();
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (!m.get("room").getAsString().equals(room) || m.get("senderId").getAsString().equals(me.id)) continue;
                if ("Single".equals(type)) m.addProperty("msgStatus", SEEN);
                else if (!ids(m, "seenBy").contains(me.id)) seenBy(m).add(me.id);
                senders.add(m.get("senderId").getAsString());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("senderId", me.id);
        out.addProperty("messageId", str(in, "messageId"));
        out.addProperty("msg", SEEN);
        out.addProperty("type", type);
        for (String sender : senders) {
            if ("Single".equals(type)) out.addProperty("receiverId", sender);
            else out.addProperty("Group".equals(type) ? "groupId" : "gameId", "Group".equals(type) ? str(in, "groupId") : str(in, "gameId"));
            socket.emitTo(sender, "reamsgStatusdChat", out);
        }
    }

    /** Keeps the player's presence and tells the players they chat with. */
    private void announce(String accountId, boolean online) {
        JsonObject out = new JsonObject();
        out.addProperty("isOnline", online);
        out.addProperty("lastSeen", String.valueOf(System.currentTimeMillis()));
        presence.put(accountId, out.deepCopy());
        out.addProperty("userId", accountId);
        Set<String> partners = new HashSet<>();
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (!m.has("receiverId")) continue;
                if (m.get("senderId").getAsString().equals(accountId)) partners.add(m.get("receiverId").getAsString());
                if (m.get("receiverId").getAsString().equals(accountId)) partners.add(m.get("senderId").getAsString());
            }
        }
        for (String p : partners) if (!blocked(accountId, p)) socket.emitTo(p, "isOnline", out);
    }

    private List<ChatSocketServer.Session> inRoom(String gameId) {
        List<ChatSocketServer.Session> list = new ArrayList<>();
        for (Store.Account a : store.accounts()) {
            for (ChatSocketServer.Session s : socket.sessionsOf(a.id)) {
                if (joined.getOrDefault(s.sid, Set.of()).contains(gameId)) list.add(s);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ inbox

    /** GET player/v2/chatRooms: pageNo (20 rooms a page), unRead, or one roomId. */
    Reply rooms(Request req) {
        Store.Account me = store.requireAccount(req);
        Map<String, List<JsonObject>> byRoom = visibleByRoom(me.id);
        List<JsonObject> rooms = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byRoom.entrySet()) {
            JsonObject r = roomView(me, e.getKey(), e.getValue());
            if (r == null) continue;
            if (req.query("roomId") != null && !r.get("_id").getAsString().equals(req.query("roomId"))) continue;
            if ("true".equals(req.query("unRead")) && "0".equals(r.get("unreadCount").getAsString())) continue;
            rooms.add(r);
        }
        rooms.sort(Comparator.comparingLong((JsonObject r) -> r.get("date").getAsLong()).reversed());
        int page = Math.max(1, req.intField(1, "pageNo"));
        JsonArray pageRooms = new JsonArray();
        for (int i = (page - 1) * ROOMS_PAGE; i < Math.min(rooms.size(), page * ROOMS_PAGE); i++) pageRooms.add(rooms.get(i));
        JsonObject roomsDto = new JsonObject();
        roomsDto.add("data", pageRooms);
        roomsDto.addProperty("count", rooms.size());
        JsonObject data = new JsonObject();
        data.add("notification", notifications(me));
        data.add("rooms", roomsDto);
        return Reply.ok("Success", data);
    }

    /** GET player/unreadChatCount: how many chats hold messages the player has not read (data.count, data.unreadChats). */
    Reply unreadChatCount(Request req) {
        int chats = unreadChats(store.requireAccount(req));
        JsonObject data = new JsonObject();
        data.addProperty("count", chats);
        data.addProperty("unreadChats", chats);
        return Reply.ok("Unread chats", data);
    }

    private int unreadChats(Store.Account me) {
        int chats = 0;
        for (Map.Entry<String, List<JsonObject>> e : visibleByRoom(me.id).entrySet()) {
            JsonObject r = roomView(me, e.getKey(), e.getValue());
            if (r != null && !r.get("isRead").getAsBoolean()) chats++;
        }
        return chats;
    }

    /** GET player/v2/meDot (the home's chat dot): whether any of the player's chats holds an unread message. */
    Reply meDot(Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("dot", unreadChats(store.requireAccount(req)) > 0);
        return Reply.ok("Dot", data);
    }

    /** The newest unread notification of the player and how many are unread. */
    private JsonObject notifications(Store.Account me) {
        JsonObject latest = null;
        int count = 0;
        Map<String, JsonObject> all = store.collection("notifications");
        synchronized (all) {
            for (JsonObject n : all.values()) {
                if (!me.id.equals(str(n, "playerId")) || (n.has("isRead") && n.get("isRead").getAsBoolean())) continue;
                count++;
                latest = n;
            }
        }
        JsonObject out = new JsonObject();
        if (latest != null) out.add("data", latest.deepCopy());
        out.addProperty("count", count);
        return out;
    }

    private JsonObject roomView(Store.Account me, String room, List<JsonObject> list) {
        JsonObject r = new JsonObject();
        JsonObject last = list.get(list.size() - 1);
        int unread = 0;
        for (JsonObject m : list) if (!m.get("senderId").getAsString().equals(me.id) && !seen(m, me.id)) unread++;
        r.addProperty("_id", roomId(room));
        r.addProperty("messageId", last.get("_id").getAsString());
        r.addProperty("lastMessage", str(last, "text"));
        r.add("date", last.get("date"));
        r.addProperty("type", str(last, "type"));
        r.addProperty("unreadCount", String.valueOf(unread));
        r.addProperty("isRead", unread == 0);
        if (room.startsWith("one:")) {
            String other = room.substring(4).replace(me.id, "").replace(":", "");
            Store.Account a = store.account(other);
            if (a == null) return null;
            r.addProperty("roomType", "one");
            r.add("senderId", player(a));
        } else if (room.startsWith("group:")) {
            JsonObject g = groups.get(room.substring(6));
            if (g == null || !ids(g, "members").contains(me.id) && !ids(g, "left").contains(me.id)) return null;
            r.addProperty("roomType", "group");
            JsonObject chat = new JsonObject();
            chat.add("_id", g.get("_id"));
            chat.add("groupName", g.get("groupName"));
            if (g.has("groupImage")) chat.add("groupImage", g.get("groupImage"));
            r.add("chatId", chat);
            r.addProperty("isCreator", me.id.equals(str(g, "createdBy")));
        } else {
            JsonObject game = store.games.get(room.substring(5));
            if (game == null) return null;
            r.addProperty("roomType", "game");
            r.add("gameId", game.deepCopy());
        }
        return r;
    }

    /** The player's rooms of one kind ("one", "group", "game"), newest first, older than the "date" query. */
    private List<JsonObject> roomsOf(Store.Account me, String roomType, Request req) {
        return roomsOf(me, roomType, req, r -> true);
    }

    private List<JsonObject> roomsOf(Store.Account me, String roomType, Request req, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rooms = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : visibleByRoom(me.id).entrySet()) {
            JsonObject r = roomView(me, e.getKey(), e.getValue());
            if (r == null || !roomType.equals(r.get("roomType").getAsString()) || !keep.test(r)) continue;
            if (req.query("date") != null && r.get("date").getAsLong() >= Long.parseLong(req.query("date"))) continue;
            if ("true".equals(req.query("unRead")) && "0".equals(r.get("unreadCount").getAsString())) continue;
            rooms.add(r);
        }
        rooms.sort(Comparator.comparingLong((JsonObject r) -> r.get("date").getAsLong()).reversed());
        return rooms.subList(0, Math.min(rooms.size(), req.intField(20, "limit")));
    }

    /** GET player/getChatSummaryV2 (the older inbox's players tab): limit, date, unRead. */
    Reply oldPlayerChats(Request req) {
        return Reply.ok("Success", roomsOf(store.requireAccount(req), "one", req));
    }

    /** GET player/getGroupChatV2 (the older inbox's groups and games tab): limit, date, unRead. */
    Reply oldGroupChats(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonArray groupList = new JsonArray();
        for (JsonObject r : roomsOf(me, "group", req)) {
            JsonObject g = groups.get(r.get("_id").getAsString());
            JsonObject item = r.deepCopy();
            item.add("groupName", g.get("groupName"));
            if (g.has("groupImage")) item.add("groupImage", g.get("groupImage"));
            item.addProperty("unreadCount", Integer.parseInt(r.get("unreadCount").getAsString()));
            Store.Account creator = store.account(str(g, "createdBy"));
            if (creator != null) item.add("creator", player(creator));
            item.remove("senderId");
            groupList.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("groups", groupList);
        data.addProperty("groupsCount", groupList.size());
        data.add("games", Reply.GSON.toJsonTree(roomsOf(me, "game", req)));
        return Reply.ok("Success", data);
    }

    /** GET player/getGameHistoryV2 (HistoryFragment; limit, date): the chats of the player's games that are over or called off. */
    Reply gameHistory(Request req) {
        Store.Account me = store.requireAccount(req);
        List<JsonObject> over = roomsOf(me, "game", req, r -> {
            JsonObject g = r.getAsJsonObject("gameId");
            return GameEndpoints.ended(g) || !GameEndpoints.open(g);
        });
        JsonObject data = new JsonObject();
        data.add("games", Reply.GSON.toJsonTree(over));
        return Reply.ok("Success", data);
    }

    /** GET player/gameDot: whether a group or game chat holds a message the player has not seen since the last unDot. */
    Reply gameDot(Request req) {
        Store.Account me = store.requireAccount(req);
        long since = clearedAt.getOrDefault(me.id + "|dot", Long.MIN_VALUE);
        boolean dot = false;
        for (Map.Entry<String, List<JsonObject>> e : visibleByRoom(me.id).entrySet()) {
            if (e.getKey().startsWith("one:")) continue;
            for (JsonObject m : e.getValue()) {
                if (!me.id.equals(str(m, "senderId")) && !seen(m, me.id) && m.get("date").getAsLong() > since) dot = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dot", dot);
        return Reply.ok("Success", data);
    }

    /** POST player/unDot: the games tab was opened, so the dot goes until a newer message. */
    Reply unDot(Request req) {
        clearedAt.put(store.requireAccount(req).id + "|dot", System.currentTimeMillis());
        return Reply.ok("Success");
    }

    /** DELETE player/deleteChat?chatId=: the chat leaves the player's inbox until a new message. */
    Reply deleteChat(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = req.require("chatId", "chatId");
        for (String room : visibleByRoom(me.id).keySet()) {
            if (roomId(room).equals(id)) {
                clearedAt.put(me.id + "|" + room, System.currentTimeMillis());
                return Reply.ok("Chat deleted successfully");
            }
        }
        throw ApiException.notFound("Chat not found");
    }

    // ------------------------------------------------------------------ histories

    /** GET player/getMessages: userId (one-to-one) or gameId, limit, messageId (older than). */
    Reply history(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject data = new JsonObject();
        String room;
        if (req.query("userId") != null) {
            Store.Account other = store.account(req.query("userId"));
            if (other == null) throw ApiException.notFound("Player not found");
            room = room(me.id, other.id);
            JsonObject p = player(other);
            for (String key : new String[]{"fullName", "gender", "shield", "profilePicURL", "grintafyPlus", "frame", "isDeleted"}) {
                if (p.has(key)) data.add(key, p.get(key));
            }
            data.addProperty("isOnline", socket.isOnline(other.id));
            JsonObject seen = presence.get(other.id);
            data.addProperty("lastSeen", seen == null ? String.valueOf(other.createdAt) : str(seen, "lastSeen"));
            data.addProperty("iBlock", store.collection("blocks").containsKey(me.id + ">" + other.id));
            data.addProperty("heBlock", store.collection("blocks").containsKey(other.id + ">" + me.id));
            data.addProperty("clubAccount", Boolean.TRUE.equals(bool(other.profile, "clubAccount")));
            data.addProperty("chatEnabled", true);
        } else {
            String gameId = req.require("gameId or userId", "gameId");
            JsonObject game = store.games.get(gameId);
            if (game == null) throw ApiException.notFound("Game not found");
            if (!inGame(gameId, me.id)) throw ApiException.forbidden("You are not a player of this game");
            room = "game:" + gameId;
            data.addProperty("chatEnabled", true);
            data.addProperty("members", ids(game, "joined").size() + (ids(game, "joined").contains(GameEndpoints.creator(game)) ? 0 : 1));
            JsonObject group = new JsonObject();
            group.add("groupName", game.get("title"));
            data.add("group", group);
        }
        data.add("messages", page(me, room, req));
        return Reply.ok("Success", data);
    }

    /** GET player/getGroupMessages: groupId, limit, messageId. */
    Reply groupHistory(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        boolean member = ids(g, "members").contains(me.id);
        if (!member && !ids(g, "left").contains(me.id)) throw ApiException.forbidden("You are not a member of this group");
        JsonObject data = new JsonObject();
        data.addProperty("isMute", ids(g, "muted").contains(me.id));
        data.addProperty("isCreator", me.id.equals(str(g, "createdBy")));
        data.addProperty("hasLeft", !member);
        data.addProperty("deleted", Boolean.TRUE.equals(bool(g, "deleted")));
        data.addProperty("disableChat", Boolean.TRUE.equals(bool(g, "disableChat")));
        JsonObject group = new JsonObject();
        group.add("_id", g.get("_id"));
        group.add("groupName", g.get("groupName"));
        if (g.has("groupImage")) group.add("groupImage", g.get("groupImage"));
        group.addProperty("members", ids(g, "members").size());
        data.add("group", group);
        data.add("messages", page(me, "group:" + g.get("_id").getAsString(), req));
        return Reply.ok("Success", data);
    }

    /** The newest `limit` messages of a room that the player sees, older than messageId if given. */
    private JsonArray page(Store.Account me, String room, Request req) {
        int limit = req.intField(30, "limit");
        List<JsonObject> list = visibleByRoom(me.id).getOrDefault(room, new ArrayList<>());
        int end = list.size();
        String before = req.query("messageId");
        if (before != null) {
            for (int i = 0; i < list.size(); i++) if (list.get(i).get("_id").getAsString().equals(before)) end = i;
        }
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, end - limit); i < end; i++) {
            JsonObject m = list.get(i).deepCopy();
            String sender = m.get("senderId").getAsString();
            m.remove("room");
            m.add("senderId", player(store.account(sender)));
            m.addProperty("myMessage", sender.equals(me.id));
            if (m.has("gameId")) {
                // a game message names its game as an object (pojo chat.GameData)
                JsonObject game = new JsonObject();
                game.add("_id", m.get("gameId"));
                JsonObject g = store.games.get(m.get("gameId").getAsString());
                if (g != null) game.add("title", g.get("title"));
                m.add("gameId", game);
            }
            out.add(m);
        }
        return out;
    }

    /** DELETE player/deleteAMessage?messageId=: the sender removes it for all, a receiver for themself. */
    Reply deleteMessage(Request req) {
        Store.Account me = store.requireAccount(req);
        String id = req.require("messageId", "messageId");
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (!m.get("_id").getAsString().equals(id) || !visible(m, me.id)) continue;
                if (m.get("senderId").getAsString().equals(me.id)) messages.remove(m);
                else {
                    if (!m.has("hiddenFor")) m.add("hiddenFor", new JsonArray());
                    m.getAsJsonArray("hiddenFor").add(me.id);
                }
                return Reply.ok("Message deleted successfully");
            }
        }
        throw ApiException.notFound("Message not found");
    }

    // ------------------------------------------------------------------ upload

    /** POST player/uploadImageOrVideo: an image, video or audio part; answers its URLs. */
    Reply upload(Request req) {
        Store.Account me = store.requireAccount(req);
        Map<String, Request.FilePart> files = req.multipart().files();
        Request.FilePart main = null, thumb = null;
        String type = null;
        for (Map.Entry<String, Request.FilePart> e : files.entrySet()) {
            if (e.getKey().startsWith("videoToUpload")) { main = e.getValue(); type = "video"; }
            else if (e.getKey().startsWith("audioToUpload")) { main = e.getValue(); type = "audio"; }
            else if (e.getKey().startsWith("imageToUpload")) thumb = e.getValue();
        }
        if (main == null) { main = thumb; type = "image"; }
        if (main == null || main.size() == 0) throw ApiException.badRequest("Please select a file to upload");
        JsonObject data = new JsonObject();
        data.addProperty("original", keep(req, me, main));
        data.addProperty("thumbnail", thumb == null ? data.get("original").getAsString() : keep(req, me, thumb));
        data.addProperty("type", type);
        data.addProperty("mediaType", type);
        return Reply.ok("Uploaded successfully", data);
    }

    private String keep(Request req, Store.Account me, Request.FilePart part) {
        String name = store.secret(6) + "_" + (part.fileName == null ? "file" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        String path = "chat/" + me.id + "/" + name;
        store.putMedia(path, part.contentType, part.bytes);
        return req.absoluteUrl("media/" + path);
    }

    // ------------------------------------------------------------------ groups

    /** POST player/createGroupChat (multipart): groupName, members (JSON ids), groupImage file. */
    Reply createGroup(Request req) {
        Store.Account me = store.requireAccount(req);
        String name = req.require("Group name", "groupName");
        JsonArray members = new JsonArray();
        members.add(me.id);
        for (String id : idList(req.require("Members", "members"))) {
            if (store.account(id) == null) throw ApiException.badRequest("No such player: " + id);
            if (!members.contains(new com.google.gson.JsonPrimitive(id))) members.add(id);
        }
        if (members.size() < 2) throw ApiException.badRequest("Add at least one player to the group");
        JsonObject g = new JsonObject();
        String id = store.newId();
        g.addProperty("_id", id);
        g.addProperty("groupName", name);
        g.addProperty("createdBy", me.id);
        g.addProperty("createdOn", String.valueOf(System.currentTimeMillis()));
        g.add("members", members);
        for (Map.Entry<String, Request.FilePart> e : req.multipart().files().entrySet()) {
            if (!e.getKey().startsWith("groupImage") || e.getValue().size() == 0) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("original", keep(req, me, e.getValue()));
            pic.add("thumbnail", pic.get("original"));
            g.add("groupImage", pic);
        }
        groups.put(id, g);
        info(g, me, "Create", null);
        JsonObject data = new JsonObject();
        data.addProperty("_id", id);
        data.addProperty("totalMember", members.size());
        return Reply.ok("Group created successfully", data);
    }

    /** PUT player/addGroupMember: groupId, members (JSON ids); members only. */
    Reply addMembers(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        if (!isMember(g, me.id)) throw ApiException.forbidden("You are not a member of this group");
        List<String> added = new ArrayList<>();
        synchronized (g) {
            for (String id : idList(req.require("Members", "members"))) {
                if (store.account(id) == null) throw ApiException.badRequest("No such player: " + id);
                if (!ids(g, "members").contains(id)) { g.getAsJsonArray("members").add(id); added.add(id); }
            }
        }
        if (added.isEmpty()) throw ApiException.badRequest("These players are already in the group");
        info(g, me, "Add", added);
        JsonObject data = new JsonObject();
        data.addProperty("_id", g.get("_id").getAsString());
        data.addProperty("totalMember", ids(g, "members").size());
        return Reply.ok("Members added successfully", data);
    }

    /**
     * PUT player/leftGroupMember: groupId; members names the player the admin removes (else the
     * caller leaves); isDeleted "true" from the admin deletes the whole group.
     */
    Reply leaveGroup(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        boolean admin = me.id.equals(str(g, "createdBy"));
        if (Boolean.TRUE.equals(req.bool("isDeleted"))) {
            if (!admin) throw ApiException.forbidden("Only the admin can delete the group");
            g.addProperty("deleted", true);
            info(g, me, "Delete", null);
            return Reply.ok("Group deleted", new JsonObject());
        }
        String who = req.trimmed("members");
        if (who == null) who = me.id;
        if (!who.equals(me.id) && !admin) throw ApiException.forbidden("Only the admin can remove members");
        if (!ids(g, "members").contains(who)) throw ApiException.badRequest("This player is not in the group");
        synchronized (g) {
            remove(g.getAsJsonArray("members"), who);
            if (!g.has("left")) g.add("left", new JsonArray());
            g.getAsJsonArray("left").add(who);
        }
        info(g, store.account(who), "Left", null);
        JsonObject data = new JsonObject();
        data.addProperty("_id", g.get("_id").getAsString());
        data.addProperty("totalMember", ids(g, "members").size());
        return Reply.ok("Left the group", data);
    }

    /**
     * GET player/getGroupDetails: groupId, a chat group's id or a game's (a game-chat link), whose
     * chat is its organiser's ("creator") and its joined players' ("members").
     */
    Reply groupDetails(Request req) {
        Store.Account me = store.requireAccount(req);
        String groupId = req.require("groupId", "groupId", "gameId");
        JsonObject game = groups.containsKey(groupId) ? null : store.games.get(groupId);
        if (game != null) {
            JsonObject data = new JsonObject();
            data.add("_id", game.get("_id"));
            data.add("groupName", game.get("title"));
            data.add("createdOn", game.get("createdOn"));
            data.add("creator", player(store.account(GameEndpoints.creator(game))));
            JsonArray members = new JsonArray();
            for (String pid : ids(game, "joined")) members.add(player(store.account(pid)));
            data.add("members", members);
            data.addProperty("deleted", !GameEndpoints.open(game));
            data.addProperty("hasLeft", !inGame(groupId, me.id));
            return Reply.ok("Success", data);
        }
        JsonObject g = group(groupId);
        JsonObject data = new JsonObject();
        data.add("_id", g.get("_id"));
        data.add("groupName", g.get("groupName"));
        data.add("createdOn", g.get("createdOn"));
        if (g.has("groupImage")) data.add("groupImage", g.get("groupImage"));
        data.add("creator", player(store.account(str(g, "createdBy"))));
        JsonArray members = new JsonArray();
        for (String id : ids(g, "members")) members.add(player(store.account(id)));
        data.add("members", members);
        data.addProperty("deleted", Boolean.TRUE.equals(bool(g, "deleted")));
        data.addProperty("hasLeft", !isMember(g, me.id));
        return Reply.ok("Success", data);
    }

    /** POST player/muteChat: groupId, status "true" to mute, "false" to unmute. */
    Reply mute(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        if (!isMember(g, me.id)) throw ApiException.forbidden("You are not a member of this group");
        boolean mute = Boolean.TRUE.equals(req.bool("status"));
        synchronized (g) {
            if (!g.has("muted")) g.add("muted", new JsonArray());
            remove(g.getAsJsonArray("muted"), me.id);
            if (mute) g.getAsJsonArray("muted").add(me.id);
        }
        return Reply.ok(mute ? "Chat muted" : "Chat unmuted");
    }

    /** POST player/disableChat: groupId, status "true" lets only the admin write. Admin only. */
    Reply disableChat(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        if (!me.id.equals(str(g, "createdBy"))) throw ApiException.forbidden("Only the admin can change this");
        g.addProperty("disableChat", Boolean.TRUE.equals(req.bool("status")));
        return Reply.ok("Updated");
    }

    /** POST player/updateGroupImageAndName (multipart): groupId, groupName and/or a groupImage file. Admin only. */
    Reply updateGroup(Request req) {
        Store.Account me = store.requireAccount(req);
        JsonObject g = group(req.require("groupId", "groupId"));
        if (!me.id.equals(str(g, "createdBy"))) throw ApiException.forbidden("Only the admin can edit the group");
        String name = req.trimmed("groupName");
        if (name != null) g.addProperty("groupName", name);
        for (Map.Entry<String, Request.FilePart> e : req.multipart().files().entrySet()) {
            if (!e.getKey().startsWith("groupImage") || e.getValue().size() == 0) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("original", keep(req, me, e.getValue()));
            pic.add("thumbnail", pic.get("original"));
            g.add("groupImage", pic);
        }
        info(g, me, "Change Group info", null);
        JsonObject data = new JsonObject();
        data.addProperty("_id", g.get("_id").getAsString());
        return Reply.ok("Group updated", data);
    }

    /**
     * GET player/groupChatAddList: pageNo (20 a page), flag "1" the players the caller chats with
     * or follows, flag "2" the games (Store.games) whose players include the caller.
     */
    Reply addList(Request req) {
        Store.Account me = store.requireAccount(req);
        int page = Math.max(1, req.intField(1, "pageNo"));
        JsonObject data = new JsonObject();
        JsonArray items = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        if ("2".equals(req.query("flag"))) {
            Map<String, JsonObject> games = store.games;
            synchronized (games) {
                for (JsonObject game : games.values()) if (game.toString().contains("\"" + me.id + "\"")) all.add(game);
            }
        } else {
            Set<String> ids = new java.util.LinkedHashSet<>();
            for (String room : visibleByRoom(me.id).keySet()) {
                if (room.startsWith("one:")) ids.add(room.substring(4).replace(me.id, "").replace(":", ""));
            }
            Map<String, JsonObject> follows = store.collection("follows");
            synchronized (follows) {
                for (JsonObject f : follows.values()) if (me.id.equals(str(f, "from"))) ids.add(str(f, "to"));
            }
            for (String id : ids) {
                Store.Account a = store.account(id);
                if (a != null && !blocked(me.id, id)) all.add(player(a));
            }
        }
        for (int i = (page - 1) * 20; i < Math.min(all.size(), page * 20); i++) items.add(all.get(i));
        data.add("2".equals(req.query("flag")) ? "games" : "players", items);
        data.addProperty("count", all.size());
        return Reply.ok("Success", data);
    }

    /** An info line in the group ("Create", "Add", "Left", "Delete"), sent to the members over the socket. */
    private void info(JsonObject g, Store.Account actor, String action, List<String> added) {
        JsonObject in = new JsonObject();
        in.addProperty("type", "info");
        JsonObject text = new JsonObject();
        String name = actor == null ? "" : actor.string("fullName");
        text.addProperty("en", name + ("Create".equals(action) ? " created the group" : "Add".equals(action) ? " added players" : "Delete".equals(action) ? " deleted the group"
                : "Left".equals(action) ? " left the group" : " changed the group info"));
        text.add("ar", text.get("en"));
        JsonObject m = newMessage(actor, in, "group:" + g.get("_id").getAsString());
        m.add("info", text);
        JsonObject out = m.deepCopy();
        out.remove("room");
        out.addProperty("msgId", m.get("_id").getAsString());
        out.add("groupId", g.get("_id"));
        out.addProperty("subType", action);
        out.addProperty("leftMemberId", actor == null ? "" : actor.id);
        out.addProperty("membersCount", ids(g, "members").size());
        JsonObject groupInfo = new JsonObject();
        groupInfo.add("name", g.get("groupName"));
        if (g.has("groupImage")) groupInfo.add("images", g.get("groupImage"));
        out.add("groupInfoData", groupInfo);
        JsonArray members = new JsonArray();
        if (added != null) added.forEach(members::add);
        out.add("members", members);
        Set<String> to = new HashSet<>(ids(g, "members"));
        if (actor != null) to.add(actor.id);
        for (String id : to) socket.emitTo(id, "sendToGroup", out);
    }

    private JsonObject group(String id) {
        JsonObject g = groups.get(id);
        if (g == null) throw ApiException.notFound("Group not found");
        return g;
    }

    // ------------------------------------------------------------------ helpers

    private static String room(String a, String b) {
        return a.compareTo(b) < 0 ? "one:" + a + ":" + b : "one:" + b + ":" + a;
    }

    private final Map<String, String> roomIds = new ConcurrentHashMap<>();

    /** Groups keep their own id as room id; other rooms get one made for them. */
    private String roomId(String room) {
        if (room.startsWith("group:")) return room.substring(6);
        return roomIds.computeIfAbsent(room, k -> store.newId());
    }

    /** The messages the player may see, by room, oldest first. */
    private Map<String, List<JsonObject>> visibleByRoom(String playerId) {
        Map<String, List<JsonObject>> byRoom = new LinkedHashMap<>();
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (visible(m, playerId)) byRoom.computeIfAbsent(m.get("room").getAsString(), k -> new ArrayList<>()).add(m);
            }
        }
        return byRoom;
    }

    private boolean visible(JsonObject m, String playerId) {
        String room = m.get("room").getAsString();
        boolean party;
        if (room.startsWith("one:")) party = room.contains(playerId);
        else if (room.startsWith("group:")) {
            JsonObject g = groups.get(room.substring(6));
            party = g != null && (ids(g, "members").contains(playerId) || ids(g, "left").contains(playerId));
        } else party = inGame(room.substring(5), playerId);
        return party && !ids(m, "hiddenFor").contains(playerId)
                && m.get("date").getAsLong() > clearedAt.getOrDefault(playerId + "|" + room, Long.MIN_VALUE);
    }

    /** A game chat is its organiser's and its joined players'. */
    private boolean inGame(String gameId, String playerId) {
        JsonObject game = gameId == null ? null : store.games.get(gameId);
        return game != null && (ids(game, "joined").contains(playerId) || playerId.equals(GameEndpoints.creator(game)));
    }

    private boolean seen(JsonObject m, String playerId) {
        return m.get("room").getAsString().startsWith("one:") ? m.get("msgStatus").getAsInt() == SEEN
                : ids(m, "seenBy").contains(playerId);
    }

    private static JsonArray seenBy(JsonObject m) {
        if (!m.has("seenBy")) m.add("seenBy", new JsonArray());
        return m.getAsJsonArray("seenBy");
    }

    /** Either player blocked the other (ProfileEndpoints keeps the blocks). */
    private boolean blocked(String a, String b) {
        Map<String, JsonObject> blocks = store.collection("blocks");
        return blocks.containsKey(a + ">" + b) || blocks.containsKey(b + ">" + a);
    }

    private static boolean isMember(JsonObject g, String id) {
        return !Boolean.TRUE.equals(bool(g, "deleted")) && ids(g, "members").contains(id);
    }

    /** The player as the chat pojos read them (SenderIdChat). */
    private static JsonObject player(Store.Account a) {
        JsonObject p = new JsonObject();
        if (a == null) {
            p.addProperty("isDeleted", true);
            return p;
        }
        p.addProperty("_id", a.id);
        JsonObject view = a.view();
        for (String key : new String[]{"fullName", "userName", "gender", "shield", "profilePicURL", "grintafyPlus", "frame", "isDeleted"}) {
            if (view.has(key) && !view.get(key).isJsonNull()) p.add(key, view.get(key));
        }
        return p;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    private static List<String> idList(String json) {
        List<String> list = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) if (!e.isJsonNull()) list.add(e.getAsString());
        } catch (RuntimeException e) {
            throw ApiException.badRequest("members must be a list of player ids");
        }
        return list;
    }

    private static void remove(JsonArray a, String id) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(id)) a.remove(i);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }
}
