package com.rennotec.pojo.livegamedetail

import com.rennotec.pojo.voterslist.CreatedBy

/**
 * A game streamed live: what it is, who organises it and the field it is played on. date is
 * epoch milliseconds as a string and fieldAvgRating a decimal string (e.g. "4.5"). All fields
 * are nullable and stay null when the response omits them.
 */
class LiveGameDetail {
    var title: String? = null
    var price: String? = null
    var duration: String? = null
    var date: String? = null
    var time: String? = null
    var createdBy: CreatedBy? = null
    var fieldId: String? = null
    var fieldName: String? = null
    var fieldAvgRating: String? = null
    var fieldMainImage: FieldMainImage? = null
}
