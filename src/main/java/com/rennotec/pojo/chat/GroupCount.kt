/*
 * It has the same group fields as ChatId, plus a members count that starts at zero.
 */
package com.rennotec.pojo.chat

import com.rennotec.pojo.ProfilePicURL

class GroupCount {
    var members = 0
    var _id: String? = null
    var groupImage: ProfilePicURL? = null
    var groupName: String? = null
}
