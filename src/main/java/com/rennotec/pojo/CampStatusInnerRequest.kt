/*
 * Pairs a camp id with a status flag; both default to null.
 */
package com.rennotec.pojo

data class CampStatusInnerRequest(
    var campId: String? = null,
    var status: Boolean? = null,
)
