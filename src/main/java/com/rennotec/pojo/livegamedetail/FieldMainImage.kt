/*
 * Holds two nullable strings, original and thumbnail, both defaulting to null.
 */
package com.rennotec.pojo.livegamedetail

class FieldMainImage {
    var original: String? = null
    var thumbnail: String? = null
}
