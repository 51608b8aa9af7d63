/*
 * A mutable holder for a chat group's id, name and image, each starting null.
 */
package com.rennotec.pojo.chat

import com.rennotec.pojo.ProfilePicURL

class ChatId {
    var _id: String? = null
    var groupImage: ProfilePicURL? = null
    var groupName: String? = null
}
