package com.rennotec.pojo.support

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.ChatSupport

/**
 * Response of the support account: the user to open the support chat with.
 */
data class ChatSupportResponse(

    @SerializedName("data")
    val data: ChatSupport? = null
)
