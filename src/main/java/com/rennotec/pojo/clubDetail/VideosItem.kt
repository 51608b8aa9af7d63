/*
 * Holds one record parsed by Gson from JSON, with author fields, image and tag lists, counters and
 * flags; each property is read from the key named in its annotation.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.detail.CoverPic

/**
 * Only comments, isLikedPost and likes are var, so those three can be updated on the object after
 * parsing, while every other property stays fixed once built; id is filled from the JSON key _id.
 */
class VideosItem(
    @field:SerializedName("shield")
    val shield: Int,
    @SerializedName("comments")
    var comments: Int,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("activityImage")
    val activityImage: List<ActivityImageItem>,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("createdOn")
    val createdOn: String,
    @SerializedName("tagList")
    val tagList: List<TagListItem>,
    @SerializedName("grintafyPlus")
    val grintafyPlus: Boolean,
    @SerializedName("isLikedPost")
    var isLikedPost: Boolean,
    @SerializedName("createdByUserName")
    val createdByUserName: String,
    @SerializedName("premium")
    val premium: Boolean,
    @SerializedName("createdByimage")
    val createdByimage: CoverPic,
    @SerializedName("_id")
    val id: String,
    @SerializedName("viewsNo")
    val viewsNo: Int,
    @SerializedName("createdById")
    val createdById: String,
    @SerializedName("likes")
    var likes: Int,
    @SerializedName("frame")
    val frame: String,
    @SerializedName("textFeed")
    val textFeed: String
)
