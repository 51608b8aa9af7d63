/*
 * Groups optional filter values, single strings and lists of ids, all of them defaulting to null.
 */
package com.rennotec.pojo.request

data class HighLightFilterRequest(
    var countryId: String? = null,
    var foot: String? = null,
    var gender: String? = null,
    var nationalities : List<String>? = null,
    var categoryIds : List<String>?= null,
    var ageGroups: List<String>?= null,
    var positionIds : List<String>?= null,
    var cityIds: List<String>?= null,
)
