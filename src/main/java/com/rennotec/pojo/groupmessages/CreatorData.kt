/*
 * Holds a creator's id, full name and profile picture, each nullable.
 */
package com.rennotec.pojo.groupmessages

import com.rennotec.pojo.ProfilePicURL

class CreatorData {
        var _id: String? = null

        var fullName: String? = null

        var profilePicURL: ProfilePicURL? = null
    }
