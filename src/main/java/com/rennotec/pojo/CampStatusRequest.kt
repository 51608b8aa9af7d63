/*
 * Wraps a list of per-camp status entries, null by default.
 */
package com.rennotec.pojo

data class CampStatusRequest(
    val reports: List<CampStatusInnerRequest>? = null,
)
