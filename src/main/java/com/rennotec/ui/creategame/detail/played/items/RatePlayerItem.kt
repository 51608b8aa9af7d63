/*
 * Binds one row of a post-game player rating list: it shows the player's name, position, picture
 * or framed shield, average score and a star rating bar, and in detailed mode eight skill seek
 * bars. All user input is written straight back into the shared playerItem, so values survive
 * rebinds. Tapping the detail header flips isDetailedRating and calls notifyChanged to rebind. On
 * each bind, every seek bar is first zeroed and then, only in detailed mode, restored from
 * playerItem. This class is also the range listener for all eight bars and tells them apart by
 * view id.
 */
package com.rennotec.ui.creategame.detail.played.items

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemRatePlayerNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.noshow.NoShowPlayerResponse
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.RangeSeekBarFilter
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * playerItem acts as the item's store for stars and skill values, because it is mutated both by
 * the listeners and by the detail toggle. isDetailedRating is var because the toggle rewrites it
 * before rebinding.
 */
class RatePlayerItem(
    val playerItem: NoShowPlayerResponse,
    var isDetailedRating: Boolean = false,
    val context: Context?,
    val languageID: String?,
    val callBack: CallBack
) : BindableItem<ItemRatePlayerNewBinding>(),
    RangeSeekBarFilter.OnRangeSeekBarChangeListener<Number> {

    interface CallBack {
        fun disableScroll(status: Boolean)
    }

    override fun getLayout(): Int = R.layout.item_rate_player_new
    override fun bind(viewBinding: ItemRatePlayerNewBinding, position: Int) {
        // keep the scrolling parent from stealing touches while rating
        viewBinding.ratingAttitude.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Asking the parent not to intercept on the first touch keeps a drag across the
                // stars from being taken over as a list scroll.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event unconsumed, so the rating bar still handles the
            // touch itself.
            false
        }
        viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            // The expanded row takes the parent's full height, while the collapsed row sizes to
            // its content.
            val mHeight = if (isDetailedRating) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            height = mHeight
        }

        // Zeroing comes first because a recycled binding may still hold another player's seek bar
        // positions. The next call then overwrites them in detailed mode only.
        setDefaultValuesForSeekbar(viewBinding)

        setStoredValuesIfAny(viewBinding)

        viewBinding.tvUserName.text = playerItem.playerId?.fullName
        // The average is shown scaled by 20 with no decimals, so an avgRating of 4.5 is shown as
        // "90".
        viewBinding.tvRate.text = String.format(Locale.ENGLISH, "%.0f",orZero(playerItem.playerId?.avgRating)*20)
        // The listener is cleared before the rating is set in code, so restoring the stored stars
        // does not fire the old listener. The listener is attached again near the end of bind.
        viewBinding.ratingAttitude.onRatingBarChangeListener = null
        viewBinding.ratingAttitude.rating = orZero(playerItem.stars)

        if (isDetailedRating) {
            viewBinding.llSkills.visible()
            viewBinding.ivDropDownStart.setImageResource(R.drawable.caret_up)
            viewBinding.ivDropDownEnd.setImageResource(R.drawable.caret_up)
            // In detailed mode the stars become read-only, and only the skill bars take input. In
            // collapsed mode the stars are editable.
            viewBinding.ratingAttitude.setIsIndicator(true)
        } else {
            viewBinding.llSkills.gone()
            viewBinding.ivDropDownStart.setImageResource(R.drawable.caretdown)
            viewBinding.ivDropDownEnd.setImageResource(R.drawable.caretdown)
            viewBinding.ratingAttitude.setIsIndicator(false)
        }

        try {
            // A languageID of EN or ES, in any case, shows the English position code. Every other
            // value shows the Arabic code, and so does null, since the nullable equals then
            // returns false.
            if (languageID.equals("EN",true) || languageID.equals("ES",true))
                viewBinding.tvPosition.text=playerItem.playerId?.position?.primary?.codeEn
            else
                viewBinding.tvPosition.text=playerItem.playerId?.position?.primary?.codeAr
        }catch (e:Exception){e.printStackTrace()}

        try {
            GeneralClass.shieldImage(
                context,playerItem.playerId?.profilePicURL?.thumbnail,
                viewBinding.ivPeople, playerItem.playerId?.gender,viewBinding.view,
                playerItem.playerId?.shield,false,playerItem.playerId?.grintafyPlus?:false)

            // Only a grintafyPlus player whose frame is not a basic one gets the framed shield in
            // frameLayout. Every other case shows the plain ivPeople picture with view.
            when{playerItem.playerId?.grintafyPlus==true -> if(GeneralClass.checkForBasicFrames(playerItem.playerId?.frame)){

                viewBinding.frameLayout.visibility = View.GONE
                viewBinding.ivPeople.visibility = View.VISIBLE
                viewBinding.view.visibility = View.VISIBLE
            }else{

                // Old children are removed so that repeated binds of a recycled row do not stack
                // shields.
                viewBinding.frameLayout.removeAllViews()
                viewBinding.frameLayout.visibility = View.VISIBLE
                viewBinding.ivPeople.visibility = View.GONE
                viewBinding.view.visibility = View.GONE
                // The shield is added in a posted runnable, so it runs on a later pass of the
                // message loop, after this bind returns.
                viewBinding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        playerItem.playerId?.frame, viewBinding.frameLayout,
                        object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                // A tap on the framed shield is forwarded to ivPeople, so it opens
                                // the same score card screen as the plain picture.
                                viewBinding.ivPeople.callOnClick()
                            }

                        },playerItem.playerId?.id,
                        playerItem.playerId?.profilePicURL?.original, playerItem.playerId?.gender)
                }
            }else ->{
                    viewBinding.frameLayout.visibility = View.GONE
                    viewBinding.ivPeople.visibility = View.VISIBLE
                    viewBinding.view.visibility = View.VISIBLE
                }}
        }catch (e: Exception){e.printStackTrace()}

        // When position is null, neither when block runs, and both sections keep whatever
        // visibility the recycled view last had.
        playerItem.playerId?.position?.let {
            // The defence section shows if the primary or secondary code is CB, RB or LB. For
            // example, primary ST with secondary LB still shows it.
            when { it.primary?.codeEn == "CB" -> viewBinding.clDefence.visibility = View.VISIBLE

                it.primary?.codeEn == "RB" -> viewBinding.clDefence.visibility = View.VISIBLE

                it.primary?.codeEn == "LB" -> viewBinding.clDefence.visibility = View.VISIBLE

                it.secondary?.codeEn == "CB" -> viewBinding.clDefence.visibility = View.VISIBLE

                it.secondary?.codeEn == "RB" -> viewBinding.clDefence.visibility = View.VISIBLE

                it.secondary?.codeEn == "LB" -> viewBinding.clDefence.visibility = View.VISIBLE

                else -> viewBinding.clDefence.visibility = View.GONE
            }

            when {
                // The goalkeeping section shows if GK is either the primary or the secondary
                // position.
                it.primary?.codeEn == "GK" -> viewBinding.clGoalKeeping.visibility = View.VISIBLE
                it.secondary?.codeEn == "GK" -> viewBinding.clGoalKeeping.visibility = View.VISIBLE
                else -> viewBinding.clGoalKeeping.visibility = View.GONE
            }
        }
        viewBinding.ivPeople.setOnClickListener {
            context?.let {
                context.startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id",playerItem.playerId?.id).putExtra("check","3"))
            }
            (context as? AppCompatActivity)?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        viewBinding.llDetailRate.setOnClickListener {
            // The new mode is the opposite of what is on screen now, and notifyChanged makes the
            // adapter bind again with that mode.
            isDetailedRating = !viewBinding.llSkills.isVisible()
            notifyChanged()
            // Setting the rating in code still reaches the rating listener attached below, so
            // playerItem.stars is also reset to 0 when the mode changes.
            viewBinding.ratingAttitude.rating = 0f
        }

        //range seekbar listeners
        viewBinding.seekbarSpeed.setOnRangeSeekBarChangeListener(this)
        // All eight bars report to this item, and the handler tells them apart by their view id.
        viewBinding.range.setOnRangeSeekBarChangeListener(this)
        viewBinding.seekbarDribbling.setOnRangeSeekBarChangeListener(this)
        viewBinding.seekbarPassing.setOnRangeSeekBarChangeListener(this)
        viewBinding.seekbarStamina.setOnRangeSeekBarChangeListener(this)
        viewBinding.rangeSeekbarGrinta.setOnRangeSeekBarChangeListener(this)
        viewBinding.rangeSeekbarDefence.setOnRangeSeekBarChangeListener(this)
        viewBinding.rangeSeekbarGoalKeeping.setOnRangeSeekBarChangeListener(this)
        viewBinding.ratingAttitude.setOnRatingBarChangeListener { _, rating, _ ->
            playerItem.stars = rating
            // The live label uses the same scale as the average, so 3.5 stars reads "70".
            viewBinding.tvBarValue.text = String.format(Locale.ENGLISH, "%.0f",rating*20)
        }
    }

    /**
     * In collapsed mode nothing is restored, so the bars stay at the 0 set just before.
     */
    private fun setStoredValuesIfAny(itemRatePlayerNewBinding: ItemRatePlayerNewBinding){
        if (isDetailedRating) {
            itemRatePlayerNewBinding.run {
                seekbarSpeed.setSelectedMaxValue(playerItem.speed)
                range.setSelectedMaxValue(playerItem.shooting)
                seekbarDribbling.setSelectedMaxValue(playerItem.dribbling)
                seekbarPassing.setSelectedMaxValue(playerItem.passing)
                seekbarStamina.setSelectedMaxValue(playerItem.stamina)
                rangeSeekbarGrinta.setSelectedMaxValue(playerItem.attitude)
                rangeSeekbarDefence.setSelectedMaxValue(playerItem.defense)
                rangeSeekbarGoalKeeping.setSelectedMaxValue(playerItem.goalKeeping)
            }
        }
    }

    private fun setDefaultValuesForSeekbar(itemRatePlayerNewBinding : ItemRatePlayerNewBinding){
        val selectedValue = 0
        itemRatePlayerNewBinding.run {
            seekbarSpeed.setSelectedMaxValue(selectedValue)
            range.setSelectedMaxValue(selectedValue)
            seekbarDribbling.setSelectedMaxValue(selectedValue)
            seekbarPassing.setSelectedMaxValue(selectedValue)
            seekbarStamina.setSelectedMaxValue(selectedValue)
            rangeSeekbarGrinta.setSelectedMaxValue(selectedValue)
            rangeSeekbarDefence.setSelectedMaxValue(selectedValue)
            rangeSeekbarGoalKeeping.setSelectedMaxValue(selectedValue)
        }
    }

    override fun initializeViewBinding(view: View): ItemRatePlayerNewBinding {
        return ItemRatePlayerNewBinding.bind(view)
    }

    /**
     * Only the upper thumb's value is stored, truncated to Int. A null maxValue stores null, and a
     * bar whose id is not listed changes nothing.
     */
    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBarFilter<Number>,
        minValue: Number?,
        maxValue: Number?
    ) {
        when (bar.id) {
            R.id.seekbarSpeed -> {
                playerItem.speed = maxValue?.toInt()
            }
            R.id.range -> {
                playerItem.shooting = maxValue?.toInt()
            }
            R.id.seekbarDribbling -> {
                playerItem.dribbling = maxValue?.toInt()
            }
            R.id.seekbarPassing -> {
                playerItem.passing = maxValue?.toInt()
            }
            R.id.seekbarStamina -> {
                playerItem.stamina = maxValue?.toInt()
            }
            R.id.rangeSeekbarGrinta -> {
                playerItem.attitude = maxValue?.toInt()
            }
            R.id.rangeSeekbarDefence -> {
                playerItem.defense = maxValue?.toInt()
            }
            R.id.rangeSeekbarGoalKeeping -> {
                playerItem.goalKeeping = maxValue?.toInt()
            }
        }
    }
}
