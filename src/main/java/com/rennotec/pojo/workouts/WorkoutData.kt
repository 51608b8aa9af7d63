/*
 * Wraps the list of workout categories in a single object.
 */
package com.rennotec.pojo.workouts

data class WorkoutData(
    val categories: List<WorkoutCategoryData>
)
