/*
 * Shows one club challenge fetched by challengeId. onCreate reads the intent extras and the saved
 * user data, wires the click listeners and the view-model observer, and then requests the details.
 * A successful response reaches setData, which stores it in dataClub, fills the header, and maps
 * the server's screen value to screenType. For voting and upcoming challenges it also starts a
 * one-second countdown through handler and runnable. setViewPager then builds a two-tab pager
 * whose fragments receive the videos, challengeId, screenType and type. The play button does
 * nothing until dataClub holds a video URL.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityClubChallengeDetailBinding
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.orZero
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.clubDetail.ChallengeWinnerFragment
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.rennotec.utils.Status
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ClubChallengeDetailActivity : AppCompatActivity() {

    private lateinit var activityClubChallengeDetailBinding: ActivityClubChallengeDetailBinding
    /**
     * Scoped to this activity through viewModels(), so the same instance and its challengeObserver
     * outlive configuration changes.
     */
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Stays empty when the intent lacks the extra, and is then sent that way in the request map
     * and to every fragment.
     */
    private var challengeId: String = ""
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Seconds left on the countdown: setData sets it from the server timer, and setTimeValue
     * lowers it by one on each tick.
     */
    private var timerValueTop = 0L
    private var currentStep = 0
    private var dataClub: ClubChallengeDetailResponse? = null
    private var totalSteps = 2
    /**
     * Set only by setData from the server's screen value and passed to both pager fragments, so it
     * must be assigned before setViewPager runs.
     */
    private var screenType = ""
    private var userData: UserData? = null
    /**
     * Intent extra passed to ChallengeVideoFragment; for a voting challenge, "past" or the
     * expired_challenge string hides the timer and the bottom bar.
     */
    private var type=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, and applySystemInsets on the root keeps the content clear of the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activityClubChallengeDetailBinding = ActivityClubChallengeDetailBinding.inflate(layoutInflater)
        setContentView(activityClubChallengeDetailBinding.root)
        activityClubChallengeDetailBinding.root.applySystemInsets()


        if (intent.hasExtra("challengeId"))
            challengeId = intent.getStringExtra("challengeId").orEmpty()
        if (intent.hasExtra("type"))
            type = intent.getStringExtra("type").orEmpty()

        // Read once here; shareTDCLink later uses its languageID to choose the share message.
        userData = Prefs.with(this).getObject("userData",UserData::class.java)
        setToolbar()
        observeChanges()
        setListener()
        // observeChanges runs before hitApi, so the observer is already attached when the request
        // begins posting its LOADING, SUCCESS or ERROR states.
        hitApi()
    }

    private fun setToolbar() {
        activityClubChallengeDetailBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Puts exactly one fragment in fragmentList for each of the four known screen types; any other
     * value leaves the list empty.
     */
    private fun setFragmentList(screenType: String) {
        fragmentList.clear()
        when (screenType) {
            "VOTING_STARTED"-> {
                fragmentList.add(ChallengeVideoFragment.newInstance(dataClub?.videos, challengeId, screenType,type))
            }
          "upcoming"-> {
                fragmentList.add(ChallengeVideoFragment.newInstance(dataClub?.videos, challengeId, screenType,type))
            }
            "VOTED"-> {
                fragmentList.add(ChallengeWinnerFragment.newInstance(challengeId, dataClub?.videos,screenType))
            }

            "WINNER_RELEASED"-> {
                fragmentList.add(ChallengeWinnerFragment.newInstance(challengeId, dataClub?.videos,screenType))
            }
        }

    }

    /**
     * Uses add rather than replace, so fragments already in fragmentContainer stay under the new
     * one; the four animations cover entering, exiting and the matching back-stack pops.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .add(R.id.fragmentContainer, fragment).commit()
    }

    private fun observeChanges() {
        // The loading dialog shown on LOADING is dismissed on both SUCCESS and ERROR, and only
        // SUCCESS passes the data to setData.
        viewModel.challengeObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(this)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    setData(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error,this,activityClubChallengeDetailBinding.root)
                }
            }
        }
    }

    private fun setListener() {
        activityClubChallengeDetailBinding.ivShare.setOnClickListener {
            shareTDCLink()
        }
        activityClubChallengeDetailBinding.imgPlay.setOnClickListener {
            // The URL comes from the last response, so a tap before data arrives, or on a
            // challenge without a video, starts nothing.
            val url = dataClub?.challenge?.video
            if (url!=null) {
                val mediaItem = MediaItem.Builder().setUri(Uri.parse(url))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle("").build())
                    .build()
                val playerIntent = Intent(this, PlayerActivity::class.java)
                // Packs the single media item into the intent so that PlayerActivity can read it
                // back as its playlist.
                IntentUtil.addToIntent(listOf(mediaItem), playerIntent)
                startActivity(playerIntent)
            }
        }
        activityClubChallengeDetailBinding.tvSubmit.setOnClickListener {
            // The submit flow continues only when GeneralClass.checkIsGuest returns true;
            // otherwise the tap has no effect.
            if (GeneralClass.checkIsGuest(this)) {
                // A premium challenge is blocked for users whose registration data has
                // grintafyPlus false, and they see the locked dialog instead of the media picker.
                if(dataClub?.challenge?.premium==true && !GeneralClass.getRegisterPojo(this).data.grintafyPlus) {
                    showAccessLockedDialog(
                        true,
                        R.string.locked_pinned_tdc_title,
                        R.string.locked_pinned_tdc_sub_title
                    )
                }
                else {
                    // Opens ScoreCardActivity with extras that select its media-selector screen
                    // and the club-video post type, and tie the post to this challenge.
                    startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("check", "MediaSelectorFragment").putExtra("post_type", "clubVideo").putExtra("club_challengeId", challengeId))
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        }
        activityClubChallengeDetailBinding.tvPost.setOnClickListener {
            // The button's label decides its action: setData sets it to submit_video for upcoming
            // challenges, and the tap then reuses tvSubmit's checks; any other label opens the
            // voting screen.
            if(activityClubChallengeDetailBinding.tvPost.text.toString()==getString(R.string.submit_video)){
                activityClubChallengeDetailBinding.tvSubmit.callOnClick()
            }
            else {
                startActivity(
                    Intent(this, ChallengeVoteActivity::class.java)
                        .putExtra(
                            "challengeId", challengeId
                        )
                )
            }
        }
    }
    private fun showAccessLockedDialog(premium: Boolean, title: Int, subTitle: Int) {
        // The premium flag and the two string resources go straight to the dialog, and the layout
        // is widened to full width once the window exists.
        val dialog = CommonPremimumLockedDialog(this, R.style.CustomDialog,title, subTitle ,premium)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setOwnerActivity(this)
        dialog.show()
    }

    private fun shareTDCLink() {
        // The message is chosen by languageID, compared without regard to case: EN, then ES, and
        // any other value falls to the last text. The remaining share arguments are identical in
        // all three calls.
        if (userData!!.languageID.equals("EN",ignoreCase = true))
            GeneralClass.openShareDialog("Attention squad! Competition alert. Get ready to watch the excitement!\ud83e\udd29\ud83d\udd25", this, challengeId, "52",1, null)
        else if (userData!!.languageID.equals("ES",ignoreCase = true))
            GeneralClass.openShareDialog("\u00a1Atenci\u00f3n equipo! \u00a1Alerta de competencia! \u00a1Prep\u00e1rense para vivir la emoci\u00f3n! \ud83e\udd29\ud83d\udd25", this, challengeId, "52",1, null)
        else GeneralClass.openShareDialog("\u0634\u0648\u0641 \u0647\u0630\u0627 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u0631\u0647\u064a\u0628 ! \u26bd\ufe0f\ud83d\udc40\n\u0634\u0627\u0631\u0643 \u0641\u064a \u0627\u0644\u062a\u062d\u062f\u064a\u0627\u062a  \u0627\u0648 \u0635\u0648\u062a \u0644\u0647 \u0627\u0644\u0627\u0646 \ud83d\udd25", this, challengeId, "52",1, null)
    }

    private fun hitApi() {
        // When offline, no request is made and the observer never gets data, so the screen stays
        // unfilled apart from the snackbar.
        if (CheckNetworkConnection.isOnline(this)) {
            val accessToken = Prefs.with(this).getString("AcessToken", "")
            val appCheckToken = Prefs.with(this).getString("appCheckToken", "")
            viewModel.getClubDetail(accessToken, appCheckToken, getMap())
        } else {
            activityClubChallengeDetailBinding.root.showSnack(R.string.network_error)
        }
    }

    /**
     * The request always asks for the first page of the challenge's details.
     */
    private fun getMap() = HashMap<String, String>().apply {
        put("challengeId", challengeId)
        put("pageNo","1")
    }

    private fun setData(data: ClubChallengeDetailResponse?) {
        dataClub = data
        Glide.with(this).load(data?.challenge?.image).into(activityClubChallengeDetailBinding.ivGame)
        activityClubChallengeDetailBinding.txtClubName.text = data?.challenge?.title.orEmpty()
        // A missing or empty description hides the text view, so it takes no space.
        if (data?.challenge?.description.orEmpty().isNullOrEmpty()) {
            activityClubChallengeDetailBinding.txtClubDesc.visibility = View.GONE
        }else {
            activityClubChallengeDetailBinding.txtClubDesc.visibility = View.VISIBLE
            activityClubChallengeDetailBinding.txtClubDesc.text = data?.challenge?.description.orEmpty()
        }
        // Calling equals on the nullable screen means a null value matches no branch: screenType
        // keeps its previous value, no timer starts, and the bottom bar keeps its layout default.
        if (dataClub?.challenge?.screen.equals("winner")) {
            screenType = "WINNER_RELEASED"

            activityClubChallengeDetailBinding.llBottom.gone()
        } else if (dataClub?.challenge?.screen.equals("voted")) {
            screenType = "VOTED"
            activityClubChallengeDetailBinding.llBottom.gone()
        } else if (dataClub?.challenge?.screen.equals("voting")) {
            screenType = "VOTING_STARTED"
            // Only voting challenges look at type; an expired or past one hides the countdown and
            // the bottom bar, but the timer still runs.
            if (type== getString(R.string.expired_challenge) || type == "past") {
                activityClubChallengeDetailBinding.layoutTime.gone()
                activityClubChallengeDetailBinding.llBottom.gone()
            }
            else {
                activityClubChallengeDetailBinding.llBottom.visible()
                activityClubChallengeDetailBinding.layoutTime.visible()
            }
            // The server timer is in milliseconds and a null value counts as 0: 90500 gives 90
            // seconds, and 0 stops the countdown after one tick.
            timerValueTop = data?.challenge?.timer.orZero() / 1000
            // Cancels the pending tick from an earlier response, so a second setData call does not
            // leave two countdowns updating the same label.
            runnable?.let {
                try { handler?.removeCallbacks(it) } catch (e: Exception) { e.printStackTrace() }
            }
            // Shows the value at once, already one second lower, and then schedules the next tick
            // a second later.
            setTimeValue(activityClubChallengeDetailBinding.tvTimeVote)
            setHandlerForTimerUpdate(activityClubChallengeDetailBinding.tvTimeVote)
        } else if (dataClub?.challenge?.screen.equals("upcoming")) {
            screenType = "upcoming"
            activityClubChallengeDetailBinding.layoutTime.visibility = View.GONE
            // This label makes tvPost forward its taps to tvSubmit.
            activityClubChallengeDetailBinding.tvPost.text=getString(R.string.submit_video)
            activityClubChallengeDetailBinding.llBottom.visible()
            activityClubChallengeDetailBinding.layoutTime.visible()
            timerValueTop = data?.challenge?.timer.orZero() / 1000
            runnable?.let {
                try { handler?.removeCallbacks(it) } catch (e: Exception) { e.printStackTrace() }
            }
            setTimeValue(activityClubChallengeDetailBinding.tvTimeVote)
            setHandlerForTimerUpdate(activityClubChallengeDetailBinding.tvTimeVote)
        }
        activityClubChallengeDetailBinding.tvJoinedCount.text=data?.count.toString()
        setViewPager(data)
    }

    /**
     * Builds a new adapter with new fragment instances on every successful response, rather than
     * reusing fragmentList.
     */
    private fun setViewPager(data: ClubChallengeDetailResponse?) {
        val tabs = ArrayList<String>()
        val fragments= ArrayList<Fragment>()
        tabs.add(getString(R.string.challenge_tab_submissions))
        tabs.add(getString(R.string.challenge_tab_voting_winners))

        fragments.clear()

        fragments.add(ChallengeVideoFragment.newInstance(dataClub?.videos, challengeId, screenType,type))
        // The winner tab also receives the vote count, converted to Int, when the response carries
        // one.
        fragments.add(ChallengeWinnerFragment.newInstance(challengeId, dataClub?.videos, screenType,data?.challenge?.votes?.toInt()))

        activityClubChallengeDetailBinding.vpClubChallenge.adapter = CommonPagerAdapter(
            fragmentActivity = this,
            fragmentsList = fragments)

        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        activityClubChallengeDetailBinding.vpClubChallenge.isUserInputEnabled = false
        activityClubChallengeDetailBinding.vpClubChallenge.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The owner section is hidden on the voting/winners page (position 1) and shown on
                // the submissions page.
                if(position==1)
                    activityClubChallengeDetailBinding.clOwner.gone()
                else
                    activityClubChallengeDetailBinding.clOwner.visible()
            }
        })

        TabLayoutMediator(activityClubChallengeDetailBinding.tabLayout, activityClubChallengeDetailBinding.vpClubChallenge) { tab, position ->
            tab.text = tabs[position] }.attach()

        // Until the screen value is winner, including when it is null, the second tab is dimmed
        // and its view is set not clickable.
        if(!dataClub?.challenge?.screen.equals("winner")){
            activityClubChallengeDetailBinding.tabLayout.getTabAt(1)
                ?.view?.apply {
                    isClickable = false
                    alpha = 0.5f // Visually indicate it's disabled
                }
        }
        // The forWinner extra opens the winners page directly; post delays the jump until the
        // pager has processed its new adapter, and false skips the animation.
        if(intent.hasExtra("forWinner"))
            activityClubChallengeDetailBinding.vpClubChallenge?.apply {
                post { activityClubChallengeDetailBinding.vpClubChallenge.setCurrentItem(1, false) }
            }
    }

    private fun setTimeValue(tvTimer: TextView?) {
        // Each call removes one second before formatting. For example, 3700 becomes 3699, which is
        // 0 days, 1 hour, 1 minute and 39 seconds, so the label shows hours and minutes.
        val secondsLeft = (timerValueTop - 1).coerceAtLeast(0)
        timerValueTop = secondsLeft
        var Days: Long = secondsLeft / 86400
        var Hours: Long = secondsLeft / 3600 % 24
        var Minutes: Long = secondsLeft / 60 % 60
        var Seconds: Long = secondsLeft % 60
        // Branch order matters: whole days win, then an hour count of zero shows minutes and
        // seconds, then hours and minutes (secondsLeft never drops below zero).
        if (tvTimer == activityClubChallengeDetailBinding.tvTimeVote) {
            var minhrs = ""
            if (Days > 0) {
                minhrs =
                    "$Days ${getString(R.string.daysss)} : $Hours ${getString(R.string.hours)}"
            } else if (Hours == 0L) {
                minhrs =
                    "$Minutes ${getString(R.string.minutes)} : $Seconds ${getString(R.string.seconds)}"
            } else {
                minhrs =
                    "$Hours ${getString(R.string.hours)} : $Minutes ${getString(R.string.minutes)}"
            }
            tvTimer.text = "${getString(R.string.left_for,minhrs)}"
        } else {
            // Other text views get unpadded values, so 3699 seconds appears as 1:1:39.
            tvTimer?.text = "$Hours:$Minutes:$Seconds"
        }
    }

    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            // Each tick formats the label and schedules the next tick while time remains, so only
            // the most recent runnable is ever pending. That is the one that onDestroy and setData remove.
            runnable = Runnable {
                setTimeValue(tvTimer)
                // The chain stops once the count reaches 0, after that tick has already shown
                // zero.
                if (timerValueTop > 0) setHandlerForTimerUpdate(tvTimer)
            }
            // Each call makes a new Handler on the calling thread's looper and overwrites the
            // field, so only the newest handler and runnable are kept.
            handler = Handler()
            handler!!.postDelayed(runnable!!, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the userData field is not set yet; the language is read from
        // Prefs again to set the locale, and the context is then wrapped for ViewPump.
        val savedUserData = Prefs.with(this).getObject("userData",UserData::class.java)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, savedUserData.languageID)))
    }

    override fun onDestroy() {
        // Removes the pending tick so the countdown stops updating views after the activity is
        // destroyed.
        super.onDestroy()
        try {
            if (runnable!=null && handler!=null) {
                handler!!.removeCallbacks(runnable!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
