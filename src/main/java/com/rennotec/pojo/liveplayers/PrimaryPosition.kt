/*
 * Holds an id plus ar and en strings with matching code strings, all nullable.
 */
package com.rennotec.pojo.liveplayers

class PrimaryPosition {

    var _id: String? = null

    var ar: String? = null
    var en: String? = null
    var codeAr: String? = null
    var codeEn: String? = null

}
