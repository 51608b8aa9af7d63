/*
 * Shows one workout category passed in through the launching intent: its title, a count of its
 * workouts, a cover image, a list of the workouts and a featured badge. attachBaseContext applies
 * the stored user language and wraps the context with ViewPump before onCreate runs. onCreate must
 * read the intent extra in getBundleData before setData, because setData reads the category field.
 * Pressing the back icon triggers the normal back navigation.
 */
package com.rennotec.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.adapter.WorkoutDetailsAdapter
import com.rennotec.databinding.ActivityWorkoutDetailsBinding
import com.rennotec.pojo.workouts.WorkoutCategoryData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WorkoutDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityWorkoutDetailsBinding
    private var workoutCategoryData: WorkoutCategoryData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_details)

        getBundleData()
        setData()
    }

    private fun getBundleData() {
        val intent = intent
        if (intent != null) {
            // The launching intent must carry a WorkoutCategoryData under this key; a missing
            // extra makes the non-null cast throw.
            workoutCategoryData = intent.getSerializableExtra("workoutCategoryData") as WorkoutCategoryData
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        // EN and ES use name, and any other language ID uses nameAr.
        if (userData.languageID == "EN" || userData.languageID == "ES") {
            binding.tvExerciseTitle.text = workoutCategoryData?.name
        } else {
            binding.tvExerciseTitle.text = workoutCategoryData?.nameAr
        }
        // The layout direction finally decides which title is shown
        if (GeneralClass.isLTRMode(this)) {
            binding.tvExerciseTitle.text = workoutCategoryData?.name
            // The back icon changes with layout direction: ic_back for left-to-right, ic_back_a
            // otherwise.
            binding.ivBack.setImageResource(R.drawable.ic_back)
        } else {
            binding.tvExerciseTitle.text = workoutCategoryData?.nameAr
            binding.ivBack.setImageResource(R.drawable.ic_back_a)
        }
        // The plural string applies only above one item, for example 3 workouts gives "3 " plus
        // the exercises string, while 1 or 0 use the singular exercise string. The workouts list
        // must be non-null.
        var workoutLabel =
            if (workoutCategoryData?.workouts?.size!! > 1) getString(R.string.exercises) else getString(R.string.exercise)
        workoutLabel = "${workoutCategoryData?.workouts?.size} $workoutLabel"
        binding.tvNoOfExercises.text = workoutLabel
        Glide.with(this)
            .load(workoutCategoryData?.coverImage)
            .apply(RequestOptions().placeholder(R.drawable.image_background))
            .into(binding.ivHeader)


        val workoutDetailsAdapter = WorkoutDetailsAdapter(workoutCategoryData?.workouts!!)
        binding.rvWorkouts.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvWorkouts.adapter = workoutDetailsAdapter

        // isFeatured must be non-null. INVISIBLE keeps the badge's space in the layout, so the
        // other views do not shift between featured and plain categories.
        if (workoutCategoryData?.isFeatured!!) {
            binding.tvFeatured.visibility = View.VISIBLE
        } else {
            binding.tvFeatured.visibility = View.INVISIBLE
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
    }
    /**
     * Runs before onCreate; the stored languageID picks the locale through LocaleHelper, so
     * userData and its languageID must already be saved.
     */
    override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(
            newBase!!,
            userData.languageID!!
        )))
    }
}
