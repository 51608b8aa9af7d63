package com.rennotec.pojo.gamedetail

import com.rennotec.pojo.ProfilePicURL

/**
 * Detail of a chat group (getGroupDetail): who created it, who is in it, and its picture and
 * name. The creator has the same shape as the members. Nullable fields stay null when unset.
 */
class GameDetailData {

    var _id: String? = null

    var creator: Member? = null

    var members: List<Member>? = null

    var groupName: String? = null

    var groupImage: ProfilePicURL? = null

    var createdOn: String? = null

    /**
     * The group was deleted by its creator.
     */
    var deleted: Boolean? = null

    /**
     * The current user has left the group.
     */
    var hasLeft: Boolean? = null
}
