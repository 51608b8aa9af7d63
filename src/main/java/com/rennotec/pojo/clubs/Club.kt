/*
 * Mutable record with an id, two names, an image and a checked flag.
 */
package com.rennotec.pojo.clubs

class Club {
    var isChecked = false
    var _id: String? = null
    var nameEn: String? = null
    var nameAr: String? = null
    var image: String? = null
}
