/*
 * Holds one member's details as plain mutable properties; every field may be null except the three
 * Booleans, which default to false.
 */
package com.rennotec.pojo.gamedetail

import com.rennotec.pojo.PositionPar
import com.rennotec.pojo.ProfilePicURL

class Member {

    var _id: String? = null
    var profilePicURL: ProfilePicURL? = null
    var fullName: String? = null
    var shield: Int? = null
    var frame: String? = null
    var gender: String? = null
    var position: PositionPar? = null
    var isCreator: Boolean = false
    var avgRating: Float? = null
    var isDeleted = false
    var grintafyPlus = false
}
