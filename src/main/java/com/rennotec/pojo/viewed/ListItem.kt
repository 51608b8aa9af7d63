package com.rennotec.pojo.viewed

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.ProfilePicURL

/**
 * One visit to the user's profile. Players without Plus only see the title and subTitle the
 * server sends instead of the visitor's name. A row built with _loader = true is the progress row
 * at the end of a page; it is never sent by the server.
 */
class ListItem(_loader: Boolean? = null) {

    @Transient
    var is_loader: Boolean? = _loader

    /** Id of the visitor. */
    @SerializedName("_id")
    var id: String = ""

    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subTitle")
    var subTitle: String? = null

    /** When the visit happened. */
    @SerializedName("createdOn")
    var createdOn: String = ""

    @SerializedName("profilePicURL")
    var profilePicURL: ProfilePicURL? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("shield")
    var shield: Int = 1

    @SerializedName("grintafyPlus")
    var grintafyPlus: Boolean? = null

    @SerializedName("frame")
    var frame: String? = null
}
