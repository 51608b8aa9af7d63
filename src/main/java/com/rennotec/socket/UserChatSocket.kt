/*
 * Keeps one chat connection over a Socket.IO client for direct, group and game chats and live
 * comment rooms. The constructor gets a socket from SocketManager and connects it. socketOn then
 * subscribes the listener fields to server events. Each listener parses a JSON payload and posts a
 * typed call to SocketChatCallback on the main thread. The public send, join, leave and typing
 * methods build JSON objects and emit them, and acknowledgement replies are routed back through
 * callback.updateMessageId or one-off listeners. The expected lifecycle is construct, socketOn,
 * use, socketOff, then clear.
 */
package com.rennotec.socket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.rennotec.interfaces.OnBirthdayWishSentListener
import com.rennotec.interfaces.OnFirstChatSupportMessageSentListener
import com.rennotec.pojo.Info
import com.rennotec.pojo.ProfilePicURL
import com.rennotec.utils.GeneralClass
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers pass an access token and a callback; the token is only forwarded to
 * SocketManager.getInstance, and the callback receives every parsed event. Every public method
 * dereferences socket with !!, so none of them may be called after clear().
 */
class UserChatSocket(accessToken: String?, callback: SocketChatCallback?) {

    /**
     * Socket.IO delivers events and acks on its own worker thread, so every callback invocation is
     * posted through this main-looper Handler to let receivers touch UI directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Nullable only so that clear() can drop the reference; between construction and clear() it
     * holds whatever SocketManager.getInstance returned.
     */
    private var socket: Socket? = null

    private var callback: SocketChatCallback? = null

    /**
     * Connects only when the socket is not already connected, so building several instances around
     * the same socket does not force a reconnect. Any exception is printed rather than thrown, so
     * construction itself never fails on a connect error.
     */
    init {
        this.callback = callback
        socket = SocketManager.getInstance(accessToken)
        try {
            if (!socket!!.connected()) {
                socket!!.connect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a direct-message payload. senderId, fullName, date and type are read with getString,
     * so a payload missing any of them throws JSONException, is caught below, and no callback
     * fires. All other fields fall back to empty strings or empty objects.
     */
    private val onMessageReceived = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        Log.i(TAG, "Socket Message Received: $message")
        try {
            // lat, long and url stay empty for non-location messages; receivers receive them as ""
            // rather than null.
            val lat: String = message.optString("lat", "")
            val long: String = message.optString("long", "")
            val url = message.optString("url", "")
            val info = Info()
            // When customMessage is present it must contain both ar and en, otherwise the whole
            // message is dropped through the JSONException path.
            if (message.has("customMessage")) {
                info.ar = message.getJSONObject("customMessage").getString("ar")
                info.en = message.getJSONObject("customMessage").getString("en")
            }
            val senderName: String = message.optString("senderName", "")
            val audio: String = message.optString("audio", "")
            val duration: String = message.optString("audioDuration", "")
            val senderId: String = message.getString("senderId")
            val msgId: String = message.optString("msgId", "")
            val msg: String = message.optString("text", "")
            val fullName: String = message.getString("fullName")
            val msgAt: String = message.getString("date")
            val type: String = message.getString("type")
            val image = ProfilePicURL()
            val video = ProfilePicURL()
            val profilePicURL = ProfilePicURL()
            // Each media object, when present, must carry both thumbnail and original; when it is
            // absent, the receiver still gets a ProfilePicURL instance with its fields unset,
            // never null.
            val hasImage = message.has("image")
            if (hasImage) {
                image.thumbnail = (message.getJSONObject("image").getString("thumbnail"))
                image.original = (message.getJSONObject("image").getString("original"))
            }
            if (message.has("video")) {
                video.thumbnail = (message.getJSONObject("video").getString("thumbnail"))
                video.original = (message.getJSONObject("video").getString("original"))
            }
            if (message.has("profilePicURL")) {
                profilePicURL.thumbnail = (message.getJSONObject("profilePicURL").getString("thumbnail"))
                profilePicURL.original = (message.getJSONObject("profilePicURL").getString("original"))
            }
            Log.e(TAG, "Message Received: $msg")
            // Posting here means the callback runs after this listener returns, on the main
            // thread, in the order events were received.
            handler.post(Runnable {
                callback!!.onMessageReceived(
                    senderId,
                    msgId,
                    msg,
                    msgAt,
                    fullName,
                    type,
                    lat,
                    long,
                    url,
                    audio,
                    duration,
                    image,
                    video,
                    profilePicURL, info, senderName
                )
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a live comment. Every top-level field uses optString with an empty default, so only a
     * profilePicURL object that lacks thumbnail or original can make the parse fail.
     */
    private val onCommentReceived = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        Log.i(TAG, "Socket Message Received: $message")
        try {
            val gameId: String = message.optString("gameId", "")
            val fieldId: String = message.optString("fieldId", "")
            val commentId: String = message.optString("commentId", "")
            val senderId: String = message.optString("senderId", "")
            val msg: String = message.optString("text", "")
            val fullName: String = message.optString("fullName", "")
            val msgAt: String = message.optString("date", "")
            val profilePicURL = ProfilePicURL()
            if (message.has("profilePicURL")) {
                profilePicURL.thumbnail = (message.getJSONObject("profilePicURL").getString("thumbnail"))
                profilePicURL.original = (message.getJSONObject("profilePicURL").getString("original"))
            }
            Log.e(TAG, "Message Received: $msg")
            handler.post(Runnable {
                callback!!.onCommentReceived(
                    gameId,
                    fieldId,
                    commentId,
                    senderId,
                    msg,
                    fullName,
                    msgAt,
                    profilePicURL
                )
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a typing-start notice. senderId is required; a missing type leaves type as "" and
     * skips the when block, so receiverId and senderName are delivered empty.
     */
    private val onTypingStarted = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        try {
            val senderId: String = message.getString("senderId")
            var receiverId: String = ""
            var senderName: String = ""
            var type: String = ""
            if (message.has("type")) {
                type = message.getString("type")
            }
            // Chooses the id key by chat kind. For example,
            // {"senderId":"a","type":"Game","gameId":"g1","senderName":"Sam"} yields receiverId
            // "g1" and senderName "Sam". A "Single" payload reads receiverId and leaves senderName
            // "". Group and Game payloads must include senderName or the event is dropped.
            when (type) {
                "Group" -> {
                    receiverId = message.getString("groupId")
                    senderName = message.getString("senderName")
                }

                "Single" -> receiverId = message.getString("receiverId")
                "Game" -> {
                    receiverId = message.getString("gameId")
                    senderName = message.getString("senderName")
                }
            }
            Log.e(TAG, "Other user typing..")
            handler.post(Runnable {
                callback!!.isUserTyping(
                    senderId,
                    receiverId,
                    type,
                    senderName
                )
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a typing-stop notice with the same type-to-key mapping as onTypingStarted, but here
     * senderName is never required by the when branches.
     */
    private val onTypingStopped = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        try {
            val senderId: String = message.getString("senderId")
            var receiverId: String = ""
            var senderName: String = ""
            // senderName is read only when the payload has a type key, and then it must also have
            // senderName; any failure is caught by the broad Exception handler below.
            if (message.has("type")) {
                senderName = message.getString("senderName")
            }
            var type: String = ""
            if (message.has("type")) {
                type = message.getString("type")
            }
            when (type) {
                "Group" -> receiverId = message.getString("groupId")

                "Single" -> receiverId = message.getString("receiverId")
                "Game" -> receiverId = message.getString("gameId")
            }
            Log.e(TAG, "Other user stopped typing..")
            handler.post(Runnable {
                callback!!.stoppedTyping(
                    senderId,
                    receiverId,
                    type,
                    senderName
                )
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both blockedBy and hasBlocked are required; hasBlocked must be a JSON boolean or a string
     * JSONObject accepts as one, otherwise the event is dropped.
     */
    private val onBlocked = Emitter.Listener { args ->
        // Retrieve the received data from the arguments
        val data = args[0] as JSONObject
        try {
            val blockedBy = data.getString("blockedBy")
            val hasBlocked = data.getBoolean("hasBlocked")
            Log.e(TAG, "Other user typing..")
            handler.post { callback!!.onBlocked(blockedBy, hasBlocked) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a game-chat message. Only type is read with getString; all other fields default to
     * empty. The gameId value is passed in the callback's groupID position.
     */
    private val onGroupMessageReceived = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        Log.i(TAG, "Socket Message Received: $message")
        try {
            val lat: String = message.optString("lat", "")
            val long: String = message.optString("long", "")
            val url = message.optString("url", "")
            val audio: String = message.optString("audio", "")
            val duration: String = message.optString("audioDuration", "")
            val senderId: String = message.optString("senderId", "")
            val gameId: String = message.optString("gameId", "")
            val msgId: String = message.optString("msgId", "")
            val msg: String = message.optString("text", "")
            val fullName: String = message.optString("fullName", "")
            val msgAt: String = message.optString("date", "")
            val type: String = message.getString("type")
            val image = ProfilePicURL()
            val video = ProfilePicURL()
            val profilePicURL = ProfilePicURL()
            val hasImage = message.has("image")
            if (hasImage) {
                image.thumbnail = (message.getJSONObject("image").getString("thumbnail"))
                image.original = (message.getJSONObject("image").getString("original"))
            }
            if (message.has("video")) {
                video.thumbnail = (message.getJSONObject("video").getString("thumbnail"))
                video.original = (message.getJSONObject("video").getString("original"))
            }
            if (message.has("profilePicURL")) {
                profilePicURL.thumbnail = (message.getJSONObject("profilePicURL").getString("thumbnail"))
                profilePicURL.original = (message.getJSONObject("profilePicURL").getString("original"))
            }
            Log.e(TAG, "Message Received: $msg")
            handler.post(Runnable {
                callback!!.onGroupMessageReceived(
                    senderId,
                    msg,
                    msgAt,
                    fullName,
                    gameId,
                    msgId,
                    type,
                    lat,
                    long,
                    url,
                    audio,
                    duration,
                    image,
                    video,
                    profilePicURL
                )
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses a group message, which can also describe membership changes through leftMemberId,
     * subType, members and groupInfoData. Apart from the nested ar/en, images and media objects,
     * every field is optional, so a bare {} still produces a callback with empty values.
     */
    private val onGroupRealMessageReceived = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        Log.i(TAG, "Socket Message Received: $message")
        try {
            val lat: String = message.optString("lat", "")
            val long: String = message.optString("long", "")
            val url = message.optString("url", "")
            val audio: String = message.optString("audio", "")
            val duration: String = message.optString("audioDuration", "")
            val leftMemberId: String = message.optString("leftMemberId", "")
            val subType: String = message.optString("subType", "")
            // Built fresh for every event and handed to the callback; the listener keeps no
            // reference to it afterwards.
            val members: ArrayList<String> = ArrayList<String>()
            // Each entry of the members array is converted with toString, so numbers or nested
            // objects arrive as their string form. For example, ["u1",2] becomes ["u1","2"].
            if (message.has("members")) {
                val size = message.getJSONArray("members").length()
                var index = 0
                while (index < size) {
                    members.add(message.getJSONArray("members").get(index).toString())
                    index++
                }
            }
            val senderId: String = message.optString("senderId", "")
            val groupId: String = message.optString("groupId", "")
            val msgId: String = message.optString("msgId", "")
            val msg: String = message.optString("text", "")
            val type: String = message.optString("type", "")
            // 0 here means the server sent no count, not necessarily an empty group.
            val membersCount: Int = message.optInt("membersCount", 0)
            var groupName: String = ""
            val fullName: String = message.optString("fullName", "")
            val msgAt: String = message.optString("date", "1000")
            val image = ProfilePicURL()
            val video = ProfilePicURL()
            val groupImage = ProfilePicURL()
            val info = Info()
            val profilePicURL = ProfilePicURL()
            // The info object, when sent, must contain both ar and en strings.
            if (message.has("info")) {
                info.ar = message.getJSONObject("info").getString("ar")
                info.en = message.getJSONObject("info").getString("en")
            }
            // groupName is taken from groupInfoData.name only when that key exists; otherwise it
            // stays "".
            if (message.has("groupInfoData") && message.getJSONObject("groupInfoData")
                    .has("name")
            ) {
                groupName = message.getJSONObject("groupInfoData").optString("name", "")
            }
            // The groupInfoData images object, when present, must supply both thumbnail and
            // original.
            if (message.has("groupInfoData") && message.getJSONObject("groupInfoData")
                    .has("images")
            ) {
                groupImage.thumbnail = message.getJSONObject("groupInfoData").getJSONObject("images")
                    .getString("thumbnail")
                groupImage.original = message.getJSONObject("groupInfoData").getJSONObject("images")
                    .getString("original")
            }
            if (message.has("image")) {
                image.thumbnail = (message.getJSONObject("image").getString("thumbnail"))
                image.original = (message.getJSONObject("image").getString("original"))
            }
            if (message.has("video")) {
                video.thumbnail = (message.getJSONObject("video").getString("thumbnail"))
                video.original = (message.getJSONObject("video").getString("original"))
            }
            if (message.has("profilePicURL")) {
                profilePicURL.thumbnail = (message.getJSONObject("profilePicURL").getString("thumbnail"))
                profilePicURL.original = (message.getJSONObject("profilePicURL").getString("original"))
            }
            Log.e(TAG, "Message Received: $msg")
            handler.post(Runnable {
                callback!!.onGroupRealMessageReceived(
                    senderId,
                    msg,
                    msgAt,
                    fullName,
                    groupId,
                    msgId,
                    type,
                    lat,
                    long,
                    url,
                    audio,
                    duration,
                    image,
                    video,
                    profilePicURL,
                    info,
                    leftMemberId,
                    subType,
                    members,
                    groupName,
                    groupImage,
                    membersCount
                )
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val onMessageStatusReceived = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        Log.i(TAG, "Socket message status received: $message")
    }

    /**
     * The payload uses the same key as the event name. status is false when that key is absent, so
     * receivers cannot tell "not sent" from an explicit false.
     */
    private val onDisableChat = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject

        var status: Boolean = false
        try {
            if (message.has(DISABLE_CHAT)) status =
                message.getBoolean(DISABLE_CHAT)
            handler.post { callback!!.onDisableChat(status) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * optInt yields 0 when coins is missing or not numeric. The safe call skips delivery when the
     * callback this listener holds is null.
     */
    private val onCoinsUpdate = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        try {
            handler.post { callback?.onCoinsUpdate(data.optInt("coins")) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This event's first argument is a bare integer, not a JSON object; any other type fails the
     * cast.
     */
    private val onBadgeReceived = Emitter.Listener { args ->
        val badgeCount = args[0] as Int
        handler.post { callback!!.onBadgeReceived(badgeCount) }
    }

    /**
     * The payload must be an object whose dot entry is a Boolean; this listener has no try block,
     * so a missing or differently typed entry is not caught here.
     */
    private val onGameDot = Emitter.Listener { args ->
        val showDot = (args[0] as JSONObject)["dot"] as Boolean
        handler.post { callback!!.onGameDot(showDot) }
    }

    /**
     * members must be a JSON integer. A value the JSON parser produced as Long or Double fails the
     * cast, and nothing here catches it.
     */
    private val gliveMembersCount = Emitter.Listener { args ->
        val data = args[0] as JSONObject
        val count = data.get("members") as Int
        handler.post { callback!!.onRefreshLiveCount(count) }
    }

    /**
     * Parses a read receipt. senderId, messageId and type are required; msg defaults to 0 and is
     * passed through as the message status.
     */
    private val isSeen = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        val message = args[0] as JSONObject
        try {
            val senderId: String = message.getString("senderId")
            var current = ""
            val msgId: String = message.getString("messageId")
            val msg: Int = message.optInt("msg", 0)
            val type: String = message.getString("type")
            // Picks the conversation id by chat kind. For example, type "Group" with groupId "g7"
            // gives current "g7"; an unrecognised type leaves current as "".
            when (type) {
                "Game" -> current = message.getString("gameId")
                "Group" -> current = message.getString("groupId")
                "Single" -> current = message.getString("receiverId")
            }
            Log.e(TAG, "All messages seen")
            handler.post { callback!!.allMessagesSeen(senderId, current, msgId, msg) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Parses another user's presence. isOnline and userId are required; the broad Exception catch
     * also absorbs a non-boolean isOnline.
     */
    private val onOtherUserOnline = Emitter.Listener { args ->
        // Retrieve the received message from the arguments
        Log.e(TAG, "Other user Online")
        val data = args[0] as JSONObject
        try {
            val online: Boolean = data.getBoolean("isOnline")
            val userId: String = data.getString(USER_ID)
            var lastSeen: String = ""
            // lastSeen is only read for offline users, so an online user is delivered with "" and
            // an offline payload without lastSeen is dropped.
            if (!online) {
                lastSeen = data.getString(LAST_SEEN)
            }

            handler.post { callback!!.otherUserOnline(online, userId, lastSeen) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each time the connect event fires, this posts changeOnlineStatus(true), so the server is
     * told the user is online without callers doing it themselves.
     */
    private val onConnect = Emitter.Listener {
        Log.e(TAG, "Socket Connected")
        handler.post(Runnable { changeOnlineStatus(true) })
    }

    /**
     * Connection lifecycle listeners other than onConnect only log; they do not notify the
     * callback.
     */
    private val onDisconnect = Emitter.Listener { Log.e(TAG, "Socket Disconnected") }

    private val onConnectError = Emitter.Listener { Log.e(TAG, "Socket Connect error") }

    private val onConnectTimeout = Emitter.Listener { Log.e(TAG, "Socket Connect timeout") }

    private val onReconnect = Emitter.Listener { Log.e(TAG, "Socket Reconnect") }

    // register and unregister callback functions
    fun socketOn() {
        // Subscribes every listener field. The listeners are stored as fields so that socketOff
        // can pass the very same instances to off. Emitter.on adds a listener on each call, so
        // calling this twice without socketOff would deliver each event twice.
        if (socket != null) {
            socket?.on("connect", onConnect)
            socket?.on("disconnect", onDisconnect)
            socket?.on("connect_error", onConnectError)
            socket?.on("connect_timeout", onConnectTimeout)
            socket?.on("reconnect", onReconnect)
            // This event name is the same string as EVENT_SEND_MESSAGE, so the client listens on
            // the same channel it uses to send direct messages.
            socket!!.on(EVENT_MESSAGE_RECEIVED, onMessageReceived)
            socket!!.on(EVENT_GROUP_MESSAGE_RECEIVED, onGroupMessageReceived)
            // sendGroupMsg emits on this same sendToGroup event, and incoming group messages
            // arrive on it too.
            socket!!.on(EVENT_SEND_GROUP, onGroupRealMessageReceived)
            socket!!.on(EVENT_IS_TYPING, onTypingStarted)
            socket!!.on(EVENT_BLOCKED, onBlocked)
            socket!!.on(EVENT_STOPPED_TYPING, onTypingStopped)
            socket!!.on(EVENT_GET_BADGE, onBadgeReceived)
            socket!!.on(EVENT_GAME_DOT, onGameDot)
            socket!!.on(EVENT_IS_ONLINE, onOtherUserOnline)
            socket!!.on(EVENT_IS_MSG_SEEN, isSeen)
            socket!!.on(EVENT_COMMENT_RECEIVED, onCommentReceived)
            socket!!.on(GLIVEMEMBERS, gliveMembersCount)
            socket!!.on(DISABLE_CHAT, onDisableChat)
            socket!!.on(UPDATE_COINS, onCoinsUpdate)
            Log.e(TAG, "Socket on")
        }
    }

    /**
     * Removes exactly the listeners socketOn added, using the same field instances. It
     * dereferences socket with !!, so it must run before clear().
     */
    fun socketOff() {
        socket!!.off("connect", onConnect)
        socket!!.off("disconnect", onDisconnect)
        socket!!.off("connect_error", onConnectError)
        socket!!.off("connect_timeout", onConnectTimeout)
        socket!!.off("reconnect", onReconnect)
        socket!!.off(EVENT_MESSAGE_RECEIVED, onMessageReceived)
        socket!!.off(EVENT_COMMENT_RECEIVED, onCommentReceived)
        socket!!.off(EVENT_SEND_GROUP, onGroupRealMessageReceived)
        socket!!.off(EVENT_BLOCKED, onBlocked)
        socket!!.off(EVENT_GROUP_MESSAGE_RECEIVED, onGroupMessageReceived)
        socket!!.off(EVENT_IS_TYPING, onTypingStarted)
        socket!!.off(EVENT_STOPPED_TYPING, onTypingStopped)
        socket!!.off(EVENT_GET_BADGE, onBadgeReceived)
        socket!!.off(EVENT_GAME_DOT, onGameDot)
        socket!!.off(EVENT_IS_ONLINE, onOtherUserOnline)
        socket!!.off(EVENT_IS_MSG_SEEN, isSeen)
        socket!!.off(GLIVEMEMBERS, gliveMembersCount)
        socket!!.off(DISABLE_CHAT, onDisableChat)
        socket!!.off(UPDATE_COINS, onCoinsUpdate)
        Log.e(TAG, "Socket off")
    }

    /*socket actions*/
    fun sendComment(
        gameId: String?,
        senderId: String?,
        msg: String?,
        date: Long,
        fieldId: String
    ) {
        // connect() is only started here and returns immediately; the emit below does not wait for
        // the connection to finish opening.
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            // With Android's JSONObject, putting a null value removes the key, so a null senderId,
            // msg or gameId is simply absent from the payload.
            val messageJson = JSONObject()
            messageJson.put("senderId", senderId)
            messageJson.put("text", msg)
            messageJson.put("date", date)
            messageJson.put("gameId", gameId)
            messageJson.put("fieldId", fieldId)
            if (socket != null) {
                // The server acknowledgement must be a JSON object with date. Its commentId is
                // reported through updateMessageId as the message id with a fixed status of 0.
                socket!!.emit(EVENT_SEND_COMMENT, messageJson, Ack { args ->
                    val data = args[0] as JSONObject
                    handler.post {
                        val date: String = data.getString("date")
                        val msgId: String = data.optString("commentId", "")
                        callback!!.updateMessageId(date, msgId, 0)
                    }
                    Log.d("Send message ack : ", data.getString("commentId"))
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a direct message on the sendMessage event. The lat, lng and url parameters are reused
     * by type: for audio, url is the audio link and lng the duration. onlineStatus and an optional
     * gameId are also sent.
     */
    fun sendMessage(
        senderId: String?,
        receiverId: String?,
        msg: String?,
        date: Long,
        type: String?,
        lat: String,
        lng: String,
        url: String,
        imageData: JSONObject?,
        onlineStatus: Boolean,
        gameId: String?,
        onFirstChatSupportMessageSentListener: OnFirstChatSupportMessageSentListener?
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val messageJson = JSONObject()
            messageJson.put("senderId", senderId)
            messageJson.put("receiverId", receiverId)

            // Empty text is omitted rather than sent as "", so media-only messages carry no text
            // key.
            if (msg != null && msg.isNotEmpty()) {
                messageJson.put("text", msg)
            }

            // Location fields are attached whenever lat is non-empty, independent of type. For
            // example, lat "1.2", lng "3.4", url "u" adds all three keys.
            if (lat.isNotEmpty()) {
                messageJson.put("lat", lat)
                messageJson.put("long", lng)
                messageJson.put("url", url)
            }

            // String?.equals is null-safe in Kotlin, so a null type matches none of these branches
            // and adds no media keys. For "audio", url becomes the audio key and lng becomes
            // audioDuration; for "image" or "video", imageData is nested under that key.
            if (type.equals("audio")) {
                messageJson.put("audio", url)
                messageJson.put("audioDuration", lng)
            } else if (type.equals("image")) {
                messageJson.put("image", imageData)
            } else if (type.equals("video")) {
                messageJson.put("video", imageData)
            }
            messageJson.put("type", type)
            messageJson.put("online", onlineStatus)

            messageJson.put("date", date)

            // gameId is only included when GeneralClass.isValidString accepts it; the same check
            // later gates the first-chat-support notification.
            if (GeneralClass.isValidString(gameId)) {
                messageJson.put("gameId", gameId)
            }

            if (socket != null) {
                // The acknowledgement handler runs on the socket thread, reads data there for
                // logging, and posts the callback work to the main thread.
                socket!!.emit(EVENT_SEND_MESSAGE, messageJson, Ack { args ->
                    val data = args[0] as JSONObject
                    handler.post {
                        try {
                            val date: String = data.getString("date")
                            val msgId: String = data.optString("msgId", "")
                            // msgStatus defaults to 1 when the ack omits it, unlike the group
                            // senders, which default to 0. Any failure reading date is caught
                            // inside the posted block.
                            callback!!.updateMessageId(date, msgId, data.optInt("msgStatus", 1))
                            // The listener fires after updateMessageId, and only for messages that
                            // carried a gameId accepted by GeneralClass.isValidString.
                            if (GeneralClass.isValidString(gameId) && onFirstChatSupportMessageSentListener != null) {
                                onFirstChatSupportMessageSentListener.onFirstChatSupportMessageSent()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    Log.d("Send message ack : ", data.optString("msgId", ""))
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a birthday wish on the same sendMessage event as ordinary direct messages, adding
     * bdayNotificationId. It sends no location, media or online fields.
     */
    fun sendBirthdayMessage(
        senderId: String?,
        receiverId: String?,
        msg: String?,
        date: Long,
        type: String?,
        notificationId: String?,
        onBirthdayWishSentListener: OnBirthdayWishSentListener
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val messageJson = JSONObject()
            messageJson.put("senderId", senderId)
            messageJson.put("receiverId", receiverId)

            if (msg != null && msg.isNotEmpty()) {
                messageJson.put("text", msg)
            }

            messageJson.put("type", type)
            messageJson.put("date", date)
            messageJson.put("bdayNotificationId", notificationId)

            if (socket != null) {
                // The ack's arguments are ignored; any acknowledgement at all triggers
                // onBirthdayWishSent on the main thread.
                socket!!.emit(EVENT_SEND_MESSAGE, messageJson, Ack { args ->
                    handler.post { onBirthdayWishSentListener.onBirthdayWishSent() }
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a game-chat message on the sendGameMessage event. The payload rules for text, location
     * and media are the same as in sendMessage.
     */
    fun sendGroupMessage(
        senderId: String?,
        groupId: String?,
        msg: String?,
        date: Long,
        type: String?,
        lat: String,
        lng: String,
        url: String,
        imageData: JSONObject?
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val messageJson = JSONObject()
            messageJson.put("senderId", senderId)
            // The groupId parameter is sent under the gameId key, because this event addresses a
            // game chat.
            messageJson.put("gameId", groupId)

            if (msg != null && msg.isNotEmpty()) {
                messageJson.put("text", msg)
            }

            if (lat.isNotEmpty()) {
                messageJson.put("lat", lat)
                messageJson.put("long", lng)
                messageJson.put("url", url)
            }

            if (type.equals("audio")) {
                messageJson.put("audio", url)
                messageJson.put("audioDuration", lng)
            } else if (type.equals("image")) {
                messageJson.put("image", imageData)
            } else if (type.equals("video")) {
                messageJson.put("video", imageData)
            }
            messageJson.put("type", type)

            messageJson.put("date", date)

            Log.e(TAG, "Message Sent: $msg")
            if (socket != null) {
                // This ack uses optString for date, so a missing date reaches updateMessageId as
                // "" and a missing msgStatus as 0.
                socket!!.emit(EVENT_SEND_GROUP_MESSAGE, messageJson, Ack { args ->
                    val data = args[0] as JSONObject
                    handler.post {
                        val date: String = data.optString("date", "")
                        val msgId: String = data.optString("msgId", "")
                        callback!!.updateMessageId(date, msgId, data.optInt("msgStatus", 0))
                    }

                    Log.d("Send message ack : ", data.optString("msgId", ""))
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a group-chat message on the sendToGroup event, using the groupId key, with the same
     * text, location and media rules as sendMessage.
     */
    fun sendGroupMsg(
        senderId: String?,
        groupId: String?,
        msg: String?,
        date: Long,
        type: String?,
        lat: String,
        lng: String,
        url: String,
        imageData: JSONObject?
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val messageJson = JSONObject()
            messageJson.put("senderId", senderId)
            // Unlike sendGroupMessage, the id goes under groupId, which is the key
            // onGroupRealMessageReceived reads back.
            messageJson.put("groupId", groupId)

            if (msg != null && msg.isNotEmpty()) {
                messageJson.put("text", msg)
            }

            if (lat.isNotEmpty()) {
                messageJson.put("lat", lat)
                messageJson.put("long", lng)
                messageJson.put("url", url)
            }

            if (type.equals("audio")) {
                messageJson.put("audio", url)
                messageJson.put("audioDuration", lng)
            } else if (type.equals("image")) {
                messageJson.put("image", imageData)
            } else if (type.equals("video")) {
                messageJson.put("video", imageData)
            }
            messageJson.put("type", type)

            messageJson.put("date", date)

            Log.e(TAG, "Message Sent: $msg")
            if (socket != null) {
                // Incoming group messages also arrive on sendToGroup, so
                // onGroupRealMessageReceived may see the sender's own messages if the server
                // echoes them.
                socket!!.emit(EVENT_SEND_GROUP, messageJson, Ack { args ->
                    val data = args[0] as JSONObject
                    handler.post {
                        val date: String = data.getString("date")
                        val msgId: String = data.optString("msgId", "")
                        callback!!.updateMessageId(date, msgId, data.optInt("msgStatus", 0))
                    }

                    Log.d("Send message ack : ", data.optString("msgId", ""))
                })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun readMessageConfirmation(messageId: String?) {
        try {
            socket!!.emit(EVENT_READ_CONFIRMATION, JSONObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Marks messages as seen on the same event that isSeen listens to. The receiverId parameter is
     * sent as messageId.
     */
    fun readMessages(
        senderId: String?,
        receiverId: String?,
        actionId: String?,
        type: String
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val isSeenJson = JSONObject()
            isSeenJson.put("messageId", receiverId)
            isSeenJson.put("senderId", senderId)
            // actionId goes under the same Game/Group/Single key that isSeen reads; any other type
            // sends no conversation id. For example, type "Single" with actionId "u9" adds
            // receiverId "u9".
            when (type) {
                "Game" -> isSeenJson.put("gameId", actionId)
                "Group" -> isSeenJson.put("groupId", actionId)
                "Single" -> isSeenJson.put("receiverId", actionId)
            }
            if (socket != null) {
                // The empty Ack asks the server for an acknowledgement but ignores its reply.
                socket!!.emit(EVENT_IS_MSG_SEEN, isSeenJson, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Joins the room for a game chat; pair it with leaveRoom using the same gameId.
     */
    fun joinRoom(gameId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("gameId", gameId)
            if (socket != null) {
                socket!!.emit(JOIN_ROOM, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Emitted automatically by onConnect with true. A null isonline removes the isOnline key, so
     * the server receives an empty object.
     */
    fun changeOnlineStatus(isonline: Boolean?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val chatJson = JSONObject()
            chatJson.put("isOnline", isonline)
            if (socket != null) {
                socket!!.emit(IS_ONLINE, chatJson, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter named gameId is sent as groupId; pair it with leaveGroupRoom.
     */
    fun joinGroup(gameId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("groupId", gameId)
            if (socket != null) {
                socket!!.emit(JOIN_GROUP, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Joins a live room keyed by both gameId and fieldId; leaveGlive must be called with the same
     * pair.
     */
    fun joinGlive(gameId: String?, fieldId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("gameId", gameId)
            roomCheck.put("fieldId", fieldId)
            if (socket != null) {
                socket!!.emit(JOIN_GLIVE, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors joinGlive with the same two keys on the leaveGlive event.
     */
    fun leaveGlive(gameId: String?, fieldId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("gameId", gameId)
            roomCheck.put("fieldId", fieldId)
            if (socket != null) {
                socket!!.emit(LEAVE_GLIVE, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart to joinRoom on the leaveRoom event.
     */
    fun leaveRoom(gameId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("gameId", gameId)
            if (socket != null) {
                socket!!.emit(LEAVE_ROOM, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Counterpart to joinGroup, sending its argument under groupId on the leaveGroup event.
     */
    fun leaveGroupRoom(gameId: String?) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("groupId", gameId)
            if (socket != null) {
                socket!!.emit(LEAVE_GROUP, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Emits the disableChat event with the id sent as roomId and flag as status. The server's
     * answer arrives separately through the onDisableChat listener.
     */
    fun disableChat(
        gameId: String?, isGroup: Boolean,
        flag: Boolean
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val roomCheck = JSONObject()
            roomCheck.put("roomId", gameId)
            roomCheck.put("status", flag)
            if (socket != null) {
                socket!!.emit(DISABLE_CHAT, roomCheck, Ack { })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the other side that the user is typing. The group argument selects both the type value
     * and which id key carries receiverId, matching the keys onTypingStarted parses.
     */
    fun typingStarted(
        senderId: String?,
        receiverId: String?,
        group: String,
        fullName: String
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val typingJson = JSONObject()
            typingJson.put("senderId", senderId)
            typingJson.put("type", group)
            typingJson.put("senderName", fullName)
            when (group) {
                "Game" -> typingJson.put("gameId", receiverId)
                "Group" -> typingJson.put("groupId", receiverId)
                "Single" -> typingJson.put("receiverId", receiverId)
            }
            if (socket != null) {
                // Sent without an ack, so there is no confirmation that it was delivered.
                socket!!.emit(EVENT_IS_TYPING, typingJson)
            }
            Log.e(TAG, "typing started.. ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same payload shape as typingStarted, sent on the stop event that onTypingStopped parses.
     */
    fun typingStopped(
        senderId: String?,
        receiverId: String?,
        group: String,
        fullName: String
    ) {
        if (!socket!!.connected()) {
            socket!!.connect()
        }
        try {
            val typingJson = JSONObject()
            typingJson.put("senderId", senderId)
            typingJson.put("type", group)
            typingJson.put("senderName", fullName)
            when (group) {
                "Game" -> typingJson.put("gameId", receiverId)
                "Group" -> typingJson.put("groupId", receiverId)
                "Single" -> typingJson.put("receiverId", receiverId)
            }
            if (socket != null) {
                socket!!.emit(EVENT_STOPPED_TYPING, typingJson)
            }
            Log.e(TAG, "typing stopped.. ")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Drops the references to the callback and the socket; call socketOff first, because every
     * other method needs socket to be non-null.
     */
    fun clear() {
        callback = null
        socket = null
    }

    /**
     * Every method that this class invokes is posted through the main-looper handler, so
     * implementations run on the main thread.
     */
    interface SocketChatCallback {

        fun onDisableChat(status: Boolean?)

        /**
         * Empty strings stand for absent optional fields, and the media and profile ProfilePicURL
         * instances are never null.
         */
        fun onMessageReceived(
            senderId: String,
            msgId: String,
            msg: String,
            msgAt: String,
            fullName: String,
            type: String,
            lat: String,
            lng: String,
            url: String,
            audioUrl: String,
            audioDuration: String,
            imageData: ProfilePicURL,
            videoData: ProfilePicURL,
            profileImage: ProfilePicURL,
            customMessage: Info,
            senderName: String
        )

        fun onCommentReceived(
            gameId: String,
            fieldId: String,
            commentId: String,
            senderId: String,
            msg: String,
            fullName: String,
            date: String,
            profileImage: ProfilePicURL
        )

        fun onGroupMessageReceived(
            senderID: String,
            message: String,
            time: String,
            fullname: String,
            groupID: String,
            msgId: String,
            type: String,
            lat: String,
            lng: String,
            url: String,
            audioUrl: String,
            audioDuration: String,
            imageData: ProfilePicURL,
            videoData: ProfilePicURL,
            profileImage: ProfilePicURL
        )

        fun onGroupRealMessageReceived(
            senderID: String,
            message: String,
            time: String,
            fullname: String,
            groupID: String,
            type: String,
            msgId: String,
            lat: String,
            lng: String,
            url: String,
            audioUrl: String,
            audioDuration: String,
            imageData: ProfilePicURL,
            videoData: ProfilePicURL,
            profileImage: ProfilePicURL,
            info: Info,
            leftMemberId: String,
            subType: String,
            members: ArrayList<String>,
            name: String,
            images: ProfilePicURL,
            memberCount: Int
        )

        fun isUserTyping(senderId: String, receiverId: String, type: String, senderName: String?)

        fun stoppedTyping(
            senderId: String,
            groupId: String,
            type: String,
            senderName: String?
        )

        fun onBadgeReceived(badge: Int)

        fun onGameDot(showDot: Boolean)

        fun allMessagesSeen(
            senderId: String?,
            receiverId: String?,
            messageId: String,
            msgStatus: Int
        )

        fun otherUserOnline(online: Boolean, userId: String, lastSeen: String?)

        /**
         * Receives the acknowledgements from sendComment, sendMessage, sendGroupMessage and
         * sendGroupMsg; the date value comes back from the ack.
         */
        fun updateMessageId(date: String, msgId: String, msgStatus: Int)

        fun onMessageSentSuccessfully(timestamp: String)

        fun onRefreshLiveCount(data: Int?)

        fun onCoinsUpdate(coins: Int)
        fun onBlocked(blockedBy: String?, blocked: Boolean)
    }

    /**
     * Event names and payload keys shared by the listeners and the emit methods; changing one
     * affects both directions where names are shared.
     */
    companion object {

        private val TAG: String = "UserChatSocket"

        /**
         * Serves both as the event name and as the boolean key inside its payload.
         */
        private const val DISABLE_CHAT = "disableChat"
        private const val EVENT_BLOCKED = "blocked"
        private const val EVENT_COMMENT_RECEIVED = "gliveCommentReceive"
        private const val EVENT_GAME_DOT = "dot"
        private const val EVENT_GET_BADGE = "getBadge"
        private const val EVENT_GROUP_MESSAGE_RECEIVED = "sendGroupMessage"
        /**
         * This is the same string as READ_ALL; readMessages emits on it, and isSeen listens on it.
         */
        private const val EVENT_IS_MSG_SEEN = "reamsgStatusdChat"
        private const val EVENT_IS_ONLINE = "isOnline"
        private const val EVENT_IS_TYPING = "isTypingForAll"
        /**
         * Identical to EVENT_SEND_MESSAGE, so outgoing and incoming direct messages share one
         * event.
         */
        private const val EVENT_MESSAGE_RECEIVED = "sendMessage"
        private const val EVENT_READ_CONFIRMATION = "isSeen"
        private const val EVENT_SEND_COMMENT = "gliveCommentSend"
        private const val EVENT_SEND_GROUP = "sendToGroup"
        private const val EVENT_SEND_GROUP_MESSAGE = "sendGameMessage"
        private const val EVENT_SEND_MESSAGE = "sendMessage"
        private const val EVENT_STOPPED_TYPING = "isStopForAll"
        private const val GLIVEMEMBERS = "gliveMembers"
        /**
         * Identical to EVENT_IS_ONLINE, so the presence events this client emits and listens to
         * share one name.
         */
        private const val IS_ONLINE = "isOnline"
        private const val JOIN_GLIVE = "joinGlive"
        private const val JOIN_GROUP = "joinGroup"
        private const val JOIN_ROOM = "joinRoom"
        private const val LAST_SEEN = "lastSeen"
        private const val LEAVE_GLIVE = "leaveGlive"
        private const val LEAVE_GROUP = "leaveGroup"
        private const val LEAVE_ROOM = "leaveRoom"
        private const val READ_ALL = "reamsgStatusdChat"
        private const val UPDATE_COINS = "updateCoins"
        private const val USER_ID = "userId"
    }
}
