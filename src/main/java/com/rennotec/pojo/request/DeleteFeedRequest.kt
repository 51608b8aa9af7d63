/*
 * Immutable holder of five nullable strings: post, creator, creation date and two reasons.
 */
package com.rennotec.pojo.request

data class DeleteFeedRequest(
    val postId: String? = null,
    val creatorId: String? = null,
    val creationDate: String? = null,
    val reasonEn: String? = null,
    val reasonAr: String? = null

)
