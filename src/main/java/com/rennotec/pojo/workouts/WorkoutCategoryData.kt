/*
 * A serializable named category, with Arabic name, cover image and its workouts.
 */
package com.rennotec.pojo.workouts

import java.io.Serializable

data class WorkoutCategoryData(
    val coverImage: String,
    val id: String,
    val name: String,
    val nameAr: String,
    val workouts: List<Workout>
):Serializable{
    /**
     * Body property: equality and copy ignore it.
     */
    var isFeatured = false
}
