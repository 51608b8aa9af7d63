/*
 * Holds optional video and image strings, both null by default.
 */
package com.rennotec.pojo.summercamps

data class CampSampleVideo(

    val video: String? = null,

    val image: String? = null
)
