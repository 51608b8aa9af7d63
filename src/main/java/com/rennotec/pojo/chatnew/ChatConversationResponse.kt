/*
 * It is the top-level chat payload, pairing a notification block with a rooms block; either stays
 * null when its key is absent.
 */
package com.rennotec.pojo.chatnew

import com.google.gson.annotations.SerializedName

data class ChatConversationResponse(
    @SerializedName("notification")
    val notificationItem: NotificationDto? = null,
    @SerializedName("rooms")
    val rooms: RoomsDto? = null)
