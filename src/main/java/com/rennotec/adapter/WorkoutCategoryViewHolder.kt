/*
 * Fills one workout-category row with its cover image, its name in a language chosen from the
 * saved user data, and a count of its exercises. The row opens WorkoutDetailsActivity for the
 * category bound last.
 */
package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.WorkoutDetailsActivity
import com.rennotec.pojo.workouts.WorkoutCategoryData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData

class WorkoutCategoryViewHolder(private var context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The views are looked up once when the holder is created and then reused on every bind.
     */
    private val ivCategory: ImageView = itemView.findViewById(R.id.ivCategory)
    private val tvCategory: TextView = itemView.findViewById(R.id.tvCategoryTitle)
    private val tvNoOfExercises: TextView = itemView.findViewById(R.id.tvNoOfExercises)

    fun updateData(data: WorkoutCategoryData) {
        Glide.with(context).load(data.coverImage)
            .apply(RequestOptions().placeholder(R.drawable.image_background)).into(ivCategory)
        // The stored user data is read again on every bind, so a change of language shows up the
        // next time a row is bound.
        val user = Prefs.with(context).getObject("userData", UserData::class.java)
        // Only the language codes "EN" and "ES" show name; every other code shows nameAr.
        if (user.languageID == "EN" || user.languageID == "ES") {
            tvCategory.text = data.name
        } else {
            tvCategory.text = data.nameAr
        }
        // Only counts above one use the plural string, so 0 and 1 both get the singular one. For
        // example, 3 workouts give "3" followed by the exercises string.
        val txt = "${if (data.workouts.size > 1) {
            "${data.workouts.size} ${context.getString(R.string.exercises)}"
        } else {
            "${data.workouts.size} ${context.getString(R.string.exercise)}"
        }}"
        tvNoOfExercises.text = txt

        // The listener is set again on each bind so it opens the category bound last.
        itemView.setOnClickListener {
            val i = Intent(context, WorkoutDetailsActivity::class.java)
            // The whole category object is passed in the intent, so it must be a type that
            // Intent.putExtra accepts, such as Serializable or Parcelable.
            i.putExtra("workoutCategoryData", data)
            context.startActivity(i)
        }
    }
}
