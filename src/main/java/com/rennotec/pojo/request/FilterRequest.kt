/*
 * Carries optional filter criteria as min and max integer bounds plus string criteria, every field
 * nullable and defaulting to null.
 */
package com.rennotec.pojo.request

/**
 * Every field is a var, so a caller can build the filter up after construction by setting only the
 * criteria it needs.
 */
data class FilterRequest(
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var minRatedBy: Int? = null,
    var maxRatedBy: Int? = null,
    var minDistance: Int? = null,
    var maxDistance: Int? = null,
    var minSize: Int? = null,
    var maxSize: Int? = null,
    var minAge: Int? = null,
    var maxAge: Int? = null,
    var paymentType: String? = null,
    var gender: String? = null,
    var gameType: String? = null,
    var date: String? = null,
    var groundType: String? = null,
    var city: String? = null,
    var sortOrder: String? = null

)
