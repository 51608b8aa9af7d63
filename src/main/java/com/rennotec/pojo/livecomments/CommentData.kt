/*
 * Holds one comment; each field is nullable and defaults to null.
 */
package com.rennotec.pojo.livecomments

import com.rennotec.pojo.SenderId

class CommentData {
    var _id: String? = null
    var senderId: SenderId? = null
    var text: String? = null
    var date: Long? = null
    var myMessage: Boolean? = null
}
