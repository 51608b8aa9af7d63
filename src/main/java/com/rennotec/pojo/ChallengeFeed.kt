/*
 * Mutable serializable feed entry whose properties all start non-null, defaulting to empty
 * strings, empty lists or a new Ownerimage.
 */
package com.rennotec.pojo

import java.io.Serializable

class ChallengeFeed :Serializable{
    var _id: String = ""

    var message: String= ""

    var title: String= ""

    var activityImage: List<Ownerimage> = ArrayList()

    var acceptedVideo: List<Ownerimage> = ArrayList()

    var challengeUser: List<String> = ArrayList()

    /**
     * A single Ownerimage rather than a list like the other media fields; each feed object gets
     * its own instance.
     */
    var activityVideo: Ownerimage = Ownerimage()

    var commentList: List<CommentListNew>  = ArrayList()

    var challengeVideo: List<Ownerimage> = ArrayList()

    var createdByimage: Ownerimage = Ownerimage()

    var voteTime: String = ""

    var location: String= ""

    var sortOrder: String = ""

    var createdBy: String = ""

    var challengerGender: String = ""
}
