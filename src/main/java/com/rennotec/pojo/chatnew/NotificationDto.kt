/*
 * It wraps one notification entry with a separate count; both stay null when the JSON omits them.
 */
package com.rennotec.pojo.chatnew

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("data")
    val data: NotificationInnerDto? = null,
    @SerializedName("count")
    val count: Int? = null)
