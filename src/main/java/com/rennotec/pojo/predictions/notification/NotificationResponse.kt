/*
 * Gson envelope pairing a NotificationDto list with a count that nothing here ties to the list's
 * size.
 */
package com.rennotec.pojo.predictions.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("notifications")
    val notifications: List<NotificationDto>? = null,
    @SerializedName("count")
    val count: Int? = null,
)
