/*
 * Lets a player edit eight skill ratings with sliders and sends them through
 * PlayerAttributeViewModel. When the view is created, stored ratings are scaled to slider values
 * and the defence and goalkeeping rows are shown or hidden by position. An average is then
 * computed and a Skills snapshot is handed to the view model, and every slider change repeats both
 * steps. Save calls apiEditSkills only when online. On success the returned ratings are written
 * into the stored user response, the Callback is notified and the screen goes back.
 */
package com.rennotec.ui.home.sections.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.DialogFragmentSkillsBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.loginsignup.PlayerAttributeViewModel
import com.rennotec.ui.loginsignup.request.Skills
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import java.util.Locale

/**
 * The fragment is the single change listener for all eight sliders, so onProgressChanged tells
 * them apart by view id.
 */
class EditSkillsFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Called only from the SUCCESS branch of observeChanges, after the stored user response has
     * been updated.
     */
    interface Callback { fun updateProfile() }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * without a view do nothing.
     */
    private var skillsBinding: DialogFragmentSkillsBinding? = null
    private val viewModel: PlayerAttributeViewModel by viewModels()
    private var callback: Callback? = null

    // Slider values; the stored rating is the slider value divided by 20
    private var staminaRange = 60
    private var speedRange = 60
    private var shootingRange = 60
    /**
     * goalKeeping and defence are always tracked, but setSkills sends them only while their rows
     * are visible.
     */
    private var goalKeeping = 60
    private var defence = 60
    private var passingRange = 60
    private var grintaRange = 60
    private var dribblingRange = 60
    /**
     * Holds the average on the slider scale as a string, for example "64"; setSkills parses it
     * back and divides by 20.
     */
    private var avgRating = "0"

    /**
     * Without a registered callback a successful save still stores the data and navigates back,
     * but nothing is told to refresh.
     */
    fun setListener(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        skillsBinding = DialogFragmentSkillsBinding.inflate(inflater, container, false)
        // The binding was just assigned, so it is non-null here.
        return skillsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(true, true)
        // Order matters: setInitialValues sets progress before setListeners attaches listeners, so
        // loading does not fire onProgressChanged. checkSkills must run before calculateAvg and
        // setSkills because both read the row visibility it sets.
        setInitialValues()
        init()
        setToolbar()
        setListeners()
        checkSkills()
        calculateAvg()
        setSkills()
        observeChanges()
    }

    private fun setInitialValues() {
        val data = GeneralClass.getRegisterPojo(context).data
        // A stored rating of 3.5 gives 3.5 * 20 = 70 on the slider; a null rating becomes 0
        // through orZero, and toInt truncates, so 3.33 gives 66.
        staminaRange = (data?.stamina?.toFloat().orZero() * 20).toInt()
        speedRange = (data?.speed?.toFloat().orZero() * 20).toInt()
        shootingRange = (data?.shooting?.toFloat().orZero() * 20).toInt()
        goalKeeping = (data?.goalKeeping?.toFloat().orZero() * 20).toInt()
        defence = (data?.defense?.toFloat().orZero() * 20).toInt()
        passingRange = (data?.passing?.toFloat().orZero() * 20).toInt()
        grintaRange = (data?.attitude?.toFloat().orZero() * 20).toInt()
        dribblingRange = (data?.dribbling?.toFloat().orZero() * 20).toInt()

        // These values also become the starting labels, because init reads progress from the
        // sliders after this step.
        skillsBinding?.seekbarStamina?.progress = staminaRange
        skillsBinding?.seekbarSpeed?.progress = speedRange
        skillsBinding?.seekbarShooting?.progress = shootingRange
        skillsBinding?.rangeSeekbarGoalKeeping?.progress = goalKeeping
        skillsBinding?.rangeSeekbarDefence?.progress = defence
        skillsBinding?.seekbarPassing?.progress = passingRange
        skillsBinding?.rangeSeekbarGrinta?.progress = grintaRange
        skillsBinding?.seekbarDribbling?.progress = dribblingRange
    }

    private fun init() {
        skillsBinding?.rlBack?.visible()
        skillsBinding?.tvSave?.visible()
        skillsBinding?.rlClick?.setBackgroundResource(R.drawable.bg_play_games)
        setTextOnThumb(skillsBinding?.seekbarSpeed)
        setTextOnThumb(skillsBinding?.seekbarShooting)
        setTextOnThumb(skillsBinding?.seekbarDribbling)
        setTextOnThumb(skillsBinding?.seekbarPassing)
        setTextOnThumb(skillsBinding?.seekbarStamina)
        setTextOnThumb(skillsBinding?.rangeSeekbarGrinta)
        setTextOnThumb(skillsBinding?.rangeSeekbarGoalKeeping)
        setTextOnThumb(skillsBinding?.rangeSeekbarDefence)
    }

    private fun setToolbar() {
        skillsBinding?.ivBack?.setOnClickListener { activity?.onBackPressed() }
    }

    private fun setListeners() {
        skillsBinding?.seekbarSpeed?.setOnSeekBarChangeListener(this)
        skillsBinding?.seekbarShooting?.setOnSeekBarChangeListener(this)
        skillsBinding?.seekbarDribbling?.setOnSeekBarChangeListener(this)
        skillsBinding?.seekbarPassing?.setOnSeekBarChangeListener(this)
        skillsBinding?.seekbarStamina?.setOnSeekBarChangeListener(this)
        skillsBinding?.rangeSeekbarGrinta?.setOnSeekBarChangeListener(this)
        skillsBinding?.rangeSeekbarGoalKeeping?.setOnSeekBarChangeListener(this)
        skillsBinding?.rangeSeekbarDefence?.setOnSeekBarChangeListener(this)
        // No skills are passed here; the only skills data the view model receives is the latest
        // snapshot from setSkills.
        skillsBinding?.tvSave?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                val token = Prefs.with(activity).getString("AcessToken", "")
                val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                viewModel.apiEditSkills(token, appCheckToken)
            } else {
                // When offline, only a snackbar is shown and no request is made.
                skillsBinding?.tvSave?.let { it.showSnack(R.string.network_error) }
            }
        }
    }

    private fun observeChanges() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; if the getter
        // returns null, nothing is observed.
        viewModel.getEditDataObserver()?.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // The stored user object is read back, and only its eight rating fields are
                    // replaced; a null response body sets them all to null before saving.
                    val userResponse: Register_Pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    val data = res.data?.data
                    userResponse.data.speed = data?.speed
                    userResponse.data.shooting = data?.shooting
                    userResponse.data.dribbling = data?.dribbling
                    userResponse.data.passing = data?.passing
                    userResponse.data.stamina = data?.stamina
                    userResponse.data.attitude = data?.attitude
                    userResponse.data.defense = data?.defense
                    userResponse.data.goalKeeping = data?.goalKeeping
                    Prefs.with(context).save(Constant.USER_RESPONSE, userResponse)
                    // The callback runs before the back navigation, while the fragment is still
                    // attached.
                    callback?.updateProfile()
                    activity?.onBackPressed()
                }
                // An error only closes the loading dialog; the sliders keep their values, so the
                // user can retry.
                Status.ERROR -> LoadingBox.dismissLoadingDialog()
            }
        }
    }

    /**
     * Updates the label that matches the slider id with the raw slider value, for example 70
     * rather than 3.50; a null or unknown slider changes nothing.
     */
    private fun setTextOnThumb(seekBar: SeekBar?) {
        when (seekBar?.id) {
            R.id.seekbarSpeed -> skillsBinding?.tvSpeedValue?.text = seekBar.progress.toString()
            R.id.seekbarShooting -> skillsBinding?.tvShootingValue?.text = seekBar.progress.toString()
            R.id.seekbarDribbling -> skillsBinding?.tvDribblingValue?.text = seekBar.progress.toString()
            R.id.seekbarPassing -> skillsBinding?.tvPassingValue?.text = seekBar.progress.toString()
            R.id.seekbarStamina -> skillsBinding?.tvStaminaValue?.text = seekBar.progress.toString()
            R.id.rangeSeekbarGrinta -> skillsBinding?.tvAttitudeValue?.text = seekBar.progress.toString()
            R.id.rangeSeekbarGoalKeeping -> skillsBinding?.tvGoalKeepingValue?.text = seekBar.progress.toString()
            R.id.rangeSeekbarDefence -> skillsBinding?.tvDefenceValue?.text = seekBar.progress.toString()
        }
    }

    /**
     * Runs for both user and programmatic changes, because fromUser is ignored. Each change
     * recomputes the average and rebuilds the snapshot, so the view model always holds the current
     * values.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar != null) setTextOnThumb(seekBar)
        when (seekBar?.id) {
            R.id.seekbarSpeed -> speedRange = progress
            R.id.seekbarShooting -> shootingRange = progress
            R.id.seekbarDribbling -> dribblingRange = progress
            R.id.seekbarPassing -> passingRange = progress
            R.id.seekbarStamina -> staminaRange = progress
            R.id.rangeSeekbarGrinta -> grintaRange = progress
            R.id.rangeSeekbarGoalKeeping -> goalKeeping = progress
            R.id.rangeSeekbarDefence -> defence = progress
        }
        calculateAvg()
        setSkills()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Each value is divided by 20 and formatted with two decimals in Locale.ENGLISH, so the
     * decimal separator is always a dot. For example, stamina 70 becomes "3.50", and an average of
     * "65" becomes "3.25".
     */
    private fun setSkills() {
        var skills = Skills(
            String.format(Locale.ENGLISH, "%.2f", staminaRange / 20f),
            String.format(Locale.ENGLISH, "%.2f", speedRange / 20f),
            String.format(Locale.ENGLISH, "%.2f", shootingRange / 20f),
            passingRange = String.format(Locale.ENGLISH, "%.2f", passingRange / 20f),
            attitudeRange = String.format(Locale.ENGLISH, "%.2f", grintaRange / 20f),
            dribblingRange = String.format(Locale.ENGLISH, "%.2f", dribblingRange / 20f),
            avgRating = String.format(Locale.ENGLISH, "%.2f", avgRating.toFloat() / 20f)
        )
        // Goalkeeping and defence keep the Skills defaults unless their rows are visible, matching
        // the rows counted in calculateAvg.
        if (skillsBinding?.rlGoalKeeping?.isVisible() == true) {
            skills = skills.copy(goalKeeping = String.format(Locale.ENGLISH, "%.2f", goalKeeping / 20f))
        }
        if (skillsBinding?.rlDefence?.isVisible() == true) {
            skills = skills.copy(defence = String.format(Locale.ENGLISH, "%.2f", defence / 20f))
        }
        viewModel.setSkillsForEdit(skills)
    }

    /**
     * Draws the profile shield from the stored user, then decides which position-specific rows
     * appear.
     */
    private fun checkSkills() {
        val userResponse = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        GeneralClass.shieldImage(context, userResponse.data.profilePicURL.thumbnail, skillsBinding?.ivPeople,
            userResponse.data.gender, skillsBinding?.viewShield, userResponse.data.shield, false,
            userResponse.data.grintafyPlus)

        val primaryPosition = viewModel.getPrimaryPosition()
        val secondaryPosition = viewModel.getSecondaryPosition()

        // Defence shows when either position is CB, RB or LB. For example, primary "ST" with
        // secondary "GK" hides defence and shows goalkeeping.
        if (primaryPosition == "CB" || primaryPosition == "RB" || primaryPosition == "LB" ||
            secondaryPosition == "CB" || secondaryPosition == "RB" || secondaryPosition == "LB") {
            skillsBinding?.rlDefence?.setVisibility(View.VISIBLE)
        } else {
            skillsBinding?.rlDefence?.setVisibility(View.GONE)
        }

        if (primaryPosition == "GK" || secondaryPosition == "GK") {
            skillsBinding?.rlGoalKeeping?.setVisibility(View.VISIBLE)
        } else {
            skillsBinding?.rlGoalKeeping?.setVisibility(View.GONE)
        }
    }

    /**
     * The divisor equals the number of visible skills: 6 base skills plus 1 for each visible
     * optional row.
     */
    private fun calculateAvg() {
        val goalkeepingVisible = skillsBinding?.rlGoalKeeping?.visibility == View.VISIBLE
        val defVisible = skillsBinding?.rlDefence?.visibility == View.VISIBLE
        val avg = when {
            goalkeepingVisible && defVisible -> (staminaRange + speedRange + shootingRange + goalKeeping + defence + passingRange + grintaRange + dribblingRange) / 8
            goalkeepingVisible -> (staminaRange + speedRange + shootingRange + goalKeeping + passingRange + grintaRange + dribblingRange) / 7
            defVisible -> (staminaRange + speedRange + shootingRange + defence + passingRange + grintaRange + dribblingRange) / 7
            else -> (staminaRange + speedRange + shootingRange + passingRange + grintaRange + dribblingRange) / 6
        }
        skillsBinding?.tvOverAllRating?.text = getString(R.string.format_overall_rating, avg.toString())
        skillsBinding?.tvOverAllRatingCopy?.text = avg.toString()
        // Stored so that the next setSkills call sends the same average that is displayed.
        avgRating = avg.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        skillsBinding = null
    }

    companion object {
        const val TAG = "EditSkillsFragment"
        /**
         * Takes no arguments; the stored user data is read when the view is created.
         */
        fun newInstance(): EditSkillsFragment = EditSkillsFragment()
    }
}
