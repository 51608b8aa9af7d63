/*
 * A serializable workout holding English and Arabic text side by side, with duration, thumbnail
 * and video link.
 */
package com.rennotec.pojo.workouts

import java.io.Serializable

data class Workout(
    val description: ArrayList<String>,
    val descriptionAr: ArrayList<String>,
    val duration: String,
    val thumbnail: String,
    val title: String,
    val titleAr: String,
    val videoLink: String,

    ) : Serializable {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it, and a copy starts
     * at false.
     */
    var showAll = false
}
