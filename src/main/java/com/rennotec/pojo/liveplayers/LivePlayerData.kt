/*
 * Holds one player entry; every field is nullable and starts as null.
 */
package com.rennotec.pojo.liveplayers

import com.rennotec.pojo.Position
import com.rennotec.pojo.ProfilePicURL

class LivePlayerData {

    var _id: String? = null

    var profilePicURL: ProfilePicURL? = null
    var fullName: String? = null
    var position: Position? = null
    var isRated: Boolean? = null
    /**
     * Kept as a String, not a number, so callers must parse it before doing arithmetic.
     */
    var avgRating: String? = null
}
