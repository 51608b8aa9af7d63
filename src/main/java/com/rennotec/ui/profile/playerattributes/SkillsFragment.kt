/*
 * Lets a player rate their own skills on seek bars and publishes the ratings to a view model
 * shared with the host activity. When the view is created, each value label is filled from its
 * bar's progress, and the fragment registers as listener on every bar. The goalkeeping and defence
 * rows are then shown or hidden from the stored positions, and the average and Skills object are
 * computed. Each later progress change updates one field, relabels its bar, recomputes the average
 * and republishes Skills. The row visibility set at start decides which optional skills count
 * toward the average and which are sent.
 */
package com.rennotec.ui.profile.playerattributes

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.rennotec.R
import com.rennotec.databinding.DialogFragmentSkillsBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.loginsignup.PlayerAttributeViewModel
import com.rennotec.ui.loginsignup.request.Skills
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Locale

class SkillsFragment : Fragment(), SeekBar.OnSeekBarChangeListener {
  companion object {
    const val TAG: String = "SkillsFragment"
    fun newInstance(): SkillsFragment {
      return SkillsFragment()
    }
  }

  private var skillsBinding: DialogFragmentSkillsBinding? = null

  /**
   * These fields start at 60 and only change in onProgressChanged, so the first average and Skills
   * use 60 for each skill whatever progress the layout gives the bars.
   */
  private var staminaRange = 60
  private var speedRange = 60
  private var shootingRange = 60
  private var goalKeeping = 60
  private var defence = 60
  private var passingRange = 60
  private var grintaRange = 60
  private var dribblingRange = 60
  /**
   * Holds the integer average as text, written by calculateAvg and parsed back with toFloat in
   * setSkills.
   */
  private var avgRating: String = "0"
  private val viewModel: PlayerAttributeViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    skillsBinding = DialogFragmentSkillsBinding.inflate(inflater, container, false)
    // Safe to force here because the binding was assigned on the line above.
    return skillsBinding?.root!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // checkSkills must run before calculateAvg and setSkills, because both read the goalkeeping
    // and defence row visibility that it sets.
    init()
    setListeners()
    checkSkills()
    calculateAvg()
    setSkills()
  }

  private fun setSkills() {
    // Each progress value is divided by 20 and printed with two decimals in the English locale, so
    // the decimal mark is a dot. For example, 60 gives "3.00" and 73 gives "3.65".
    val speed = String.format(Locale.ENGLISH, "%.2f", (speedRange / 20f))
    val shooting = String.format(Locale.ENGLISH, "%.2f", (shootingRange / 20f))
    val dribbling = String.format(Locale.ENGLISH, "%.2f", (dribblingRange / 20f))
    val passing = String.format(Locale.ENGLISH, "%.2f", (passingRange / 20f))
    val stamina = String.format(Locale.ENGLISH, "%.2f", (staminaRange / 20f))
    val grinta = String.format(Locale.ENGLISH, "%.2f", (grintaRange / 20f))
    val overallRating = String.format(Locale.ENGLISH, "%.2f", (avgRating.toFloat() / 20f))

    // Goalkeeping and defence are filled in below only when their rows are visible; otherwise they
    // keep the values passed here.
    var skills = Skills(
      stamina,
      speed,
      shooting,
      null,
      null,
      passing,
      grinta,
      dribbling,
      overallRating,
    )

    // GoalKeeping
    if (skillsBinding?.rlGoalKeeping != null && isVisible(skillsBinding!!.rlGoalKeeping)) {
      val gk = String.format(Locale.ENGLISH, "%.2f", (goalKeeping / 20f))
      skills = skills.copy(goalKeeping = gk)
    }

    // Defence
    if (skillsBinding?.rlDefence != null && isVisible(skillsBinding!!.rlDefence)) {
      val def = String.format(Locale.ENGLISH, "%.2f", (defence / 20f))
      skills = skills.copy(defence = def)
    }

    // The view model is scoped to the activity, so other screens of the same activity can read the
    // latest Skills. This runs on every progress change.
    viewModel.setSkills(skills)
  }

  private fun checkSkills() {

    // Loads the saved registration response and uses its picture thumbnail, gender, shield and
    // plus flag to draw the avatar inside the shield view.
    val user = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    GeneralClass.shieldImage(
      context,
      user.data.profilePicURL.thumbnail, skillsBinding?.ivPeople, user.data.gender,
      skillsBinding?.viewShield, user.data.shield,
      false,
      user.data.grintafyPlus
    )

    // Either position can enable a row, so both rows can show at once, for example with primary GK
    // and secondary CB.
    val pPosition = viewModel.getPrimaryPosition()
    val sPosition = viewModel.getSecondaryPosition()
    if (pPosition == "CB" || pPosition == "RB" || pPosition == "LB" ||
      sPosition == "CB" || sPosition == "RB" || sPosition == "LB"
    ) {
      skillsBinding?.rlDefence?.visibility = View.VISIBLE
    } else {
      skillsBinding?.rlDefence?.visibility = View.GONE
    }
    if (pPosition == "GK"|| sPosition == "GK") {
      skillsBinding?.rlGoalKeeping?.visibility = View.VISIBLE
    } else {
      skillsBinding?.rlGoalKeeping?.visibility = View.GONE
    }
  }

  private fun setListeners() {
    // Every bar shares this one listener, and onProgressChanged tells them apart by view id.
    skillsBinding?.seekbarSpeed?.setOnSeekBarChangeListener(this)
    skillsBinding?.seekbarShooting?.setOnSeekBarChangeListener(this)
    skillsBinding?.seekbarDribbling?.setOnSeekBarChangeListener(this)
    skillsBinding?.seekbarPassing?.setOnSeekBarChangeListener(this)
    skillsBinding?.seekbarStamina?.setOnSeekBarChangeListener(this)
    skillsBinding?.rangeSeekbarGrinta?.setOnSeekBarChangeListener(this)
    skillsBinding?.rangeSeekbarGoalKeeping?.setOnSeekBarChangeListener(this)
    skillsBinding?.rangeSeekbarDefence?.setOnSeekBarChangeListener(this)
  }

  private fun init() {
    // Fills each value label from its bar's current progress before the user changes anything.
    setTextOnThumb(skillsBinding?.seekbarSpeed)
    setTextOnThumb(skillsBinding?.seekbarShooting)
    setTextOnThumb(skillsBinding?.seekbarDribbling)
    setTextOnThumb(skillsBinding?.seekbarPassing)
    setTextOnThumb(skillsBinding?.seekbarStamina)
    setTextOnThumb(skillsBinding?.rangeSeekbarGrinta)
    setTextOnThumb(skillsBinding?.rangeSeekbarGoalKeeping)
    setTextOnThumb(skillsBinding?.rangeSeekbarDefence)
  }

  /**
   * Maps a bar's id to its label. A null bar or an unknown id matches no branch and changes
   * nothing. The grinta bar writes to the attitude label.
   */
  private fun setTextOnThumb(seekbar: SeekBar?) {
    val id = seekbar?.id
    when {
      id == R.id.seekbarSpeed -> {
        skillsBinding?.tvSpeedValue?.text = seekbar?.progress.toString()
      }

      id == R.id.seekbarShooting -> {
        skillsBinding?.tvShootingValue?.text = seekbar?.progress.toString()
      }

      id == R.id.seekbarDribbling -> {
        skillsBinding?.tvDribblingValue?.text = seekbar?.progress.toString()
      }

      id == R.id.seekbarPassing -> {
        skillsBinding?.tvPassingValue?.text = seekbar?.progress.toString()
      }

      id == R.id.seekbarStamina -> {
        skillsBinding?.tvStaminaValue?.text = seekbar?.progress.toString()
      }

      id == R.id.rangeSeekbarGrinta -> {
        skillsBinding?.tvAttitudeValue?.text = seekbar?.progress.toString()
      }

      id == R.id.rangeSeekbarGoalKeeping -> {
        skillsBinding?.tvGoalKeepingValue?.text = seekbar?.progress.toString()
      }

      id == R.id.rangeSeekbarDefence -> {
        skillsBinding?.tvDefenceValue?.text = seekbar?.progress.toString()
      }
    }
  }

  /**
   * fromUser is ignored, so changes made in code are handled the same way as drags.
   */
  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    if (seekBar != null) {
      setTextOnThumb(seekBar)
    }
    // A null bar gives a null id, which matches no branch, but the average and Skills are still
    // recomputed below.
    val id = seekBar?.id
    when {
      id == R.id.seekbarSpeed -> {
        speedRange = progress
      }

      id == R.id.seekbarShooting -> {
        shootingRange = progress
      }

      id == R.id.seekbarDribbling -> {
        dribblingRange = progress
      }

      id == R.id.seekbarPassing -> {
        passingRange = progress
      }

      id == R.id.seekbarStamina -> {
        staminaRange = progress
      }

      id == R.id.rangeSeekbarGrinta -> {
        grintaRange = progress
      }

      id == R.id.rangeSeekbarGoalKeeping -> {
        goalKeeping = progress
      }

      id == R.id.rangeSeekbarDefence -> {
        defence = progress
      }
    }
    calculateAvg()
    setSkills()
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {
  }

  override fun onStopTrackingTouch(seekBar: SeekBar?) {
  }

  /**
   * Expects the progress drawable to be a LayerDrawable with at least two layers. It tints layer 1
   * with SRC_IN so only the drawn shape takes the colour.
   */
  private fun changeProgressColor(seekBar: SeekBar?, thumbColor: Int) {
    val progressDrawable = seekBar?.progressDrawable
    val layers = progressDrawable as LayerDrawable
    val primary = layers.getDrawable(1)
    primary.setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN)
    primary.mutate()
  }

  private fun calculateAvg() {
    // Only rows that are exactly VISIBLE are counted. INVISIBLE is treated like GONE. The division
    // is integer and truncates, so six skills summing to 365 give 60.
    val avgRating: Int = if (skillsBinding?.rlGoalKeeping != null &&
      skillsBinding?.rlGoalKeeping?.visibility == View.VISIBLE &&
      skillsBinding?.rlDefence != null &&
      skillsBinding?.rlDefence?.visibility == View.VISIBLE
    ) {
      (speedRange + shootingRange + dribblingRange + passingRange + staminaRange +
              goalKeeping + grintaRange + defence) / 8
    } else if (skillsBinding?.rlGoalKeeping != null &&
      skillsBinding?.rlGoalKeeping?.visibility == View.VISIBLE
    ) {
      (speedRange + shootingRange + dribblingRange + passingRange + staminaRange +
              goalKeeping + grintaRange) / 7
    } else if (skillsBinding?.rlDefence != null &&
      skillsBinding?.rlDefence?.visibility == View.VISIBLE
    ) {
      (speedRange + shootingRange + dribblingRange + passingRange + staminaRange +
              grintaRange + defence) / 7
    } else {
      (speedRange + shootingRange + dribblingRange + passingRange + staminaRange +
              grintaRange) / 6
    }
    // The same integer is shown twice: once through the format string and once as plain text.
    skillsBinding?.tvOverAllRating?.text = getString(R.string.format_overall_rating, avgRating.toString())
    skillsBinding?.tvOverAllRatingCopy?.text = avgRating.toString()
    // Kept for setSkills, which turns an average of 60 into "3.00".
    this.avgRating = avgRating.toString()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Once the binding is cleared, the null-safe binding calls in late callbacks do nothing.
    skillsBinding = null
  }
}
