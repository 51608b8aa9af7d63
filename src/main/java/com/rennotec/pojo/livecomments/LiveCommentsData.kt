/*
 * Pairs a nullable list of CommentData entries with a nullable count.
 */
package com.rennotec.pojo.livecomments

class LiveCommentsData {
    var comments: List<CommentData>? = null
    var count: Int? = null
}
