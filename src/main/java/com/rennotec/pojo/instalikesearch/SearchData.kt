/*
 * Flat holder for one search result whose fields are all nullable and start as null, except
 * grintafyPlus, so every reader must null-check each one before use.
 */
package com.rennotec.pojo.instalikesearch

import com.rennotec.pojo.CoverPic
import com.rennotec.pojo.MainImage
import com.rennotec.pojo.Ownerimage
import com.rennotec.pojo.ScoreCardBackend
import com.rennotec.pojo.summercamps.Images

class SearchData {

    var _id: String? = null
    var profilePicURL: MainImage? = null

    var coverPic: CoverPic? = null
    var activityImage: List<Ownerimage>? = null
    var mainImage: MainImage? = null
    var images: Images? = null
    var title: String? = null
    var name: String? = null
    var type: String? = null

    var frame: String? = null
    var feedType: String? = null
    var date: String? = null
    var time: String? = null

    /**
     * Non-nullable and false by default, so an unset value reads as false rather than null.
     */
    var grintafyPlus: Boolean = false
    var scoreCard: ScoreCardBackend? = null
}
