/*
 * Gson-mapped status flag and time, each null when absent from the JSON.
 */
package com.rennotec.ConfigModel

import com.google.gson.annotations.SerializedName

data class OdooReceipt(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("time") val time: Long? = null
)
