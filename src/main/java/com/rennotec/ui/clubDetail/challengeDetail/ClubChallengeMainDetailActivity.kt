/*
 * Shows the detail screen for one club challenge. It reads the challenge id from the launching
 * intent, asks ClubDetailViewModel for the details, and renders the image, the title, an optional
 * description and a list of related challenges through ClubChallengeAdapter. onCreate fixes the
 * call order: init reads the user data and id before hitApi uses them, and setAdapter runs before
 * any result arrives so setData can hand the challenges to the adapter. Adapter clicks open
 * ClubChallengeDetailActivity, and attachBaseContext applies the saved language before any view is
 * built.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityClubChallengeMainDetailBinding
import com.rennotec.pojo.challengedetails.ClubChallengeDetailMainResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challenge.adapter.ClubChallengeAdapter
import com.rennotec.ui.extensitions.gone
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.rennotec.utils.Status
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ClubChallengeMainDetailActivity : AppCompatActivity(), ClubChallengeAdapter.CallBack {

    /**
     * Scoped to this activity; its challengeDetailMainObserver carries the result of the
     * getClubDetail request made in hitApi.
     */
    private val viewModel: ClubDetailViewModel by viewModels()

    private lateinit var activityClubChallengeDetailBinding: ActivityClubChallengeMainDetailBinding


    private var clubChallengeAdapter: ClubChallengeAdapter? = null
    private var userData: UserData? = null
    /**
     * Holds the last response that setData received.
     */
    private var dataClub: ClubChallengeDetailMainResponse? = null
    /**
     * Stays an empty string when the intent has no challengeId extra, and that empty value is what
     * hitApi then sends.
     */
    private var challengeId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; applySystemInsets on the root then adds the
        // matching padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        activityClubChallengeDetailBinding = ActivityClubChallengeMainDetailBinding.inflate(layoutInflater)
        setContentView(activityClubChallengeDetailBinding.root)
        activityClubChallengeDetailBinding.root.applySystemInsets()
        // Order matters: init must run before hitApi, and setAdapter before the first SUCCESS
        // reaches setData.
        init()
        setToolbar()
        observeChanges()
        setListener()
        setAdapter()
        hitApi()
    }

    private fun observeChanges() {
        // Observed with the activity as lifecycle owner, so loading, success and error states only
        // reach the UI while the activity is started.
        viewModel.challengeDetailMainObserver.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(this)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // it.data may be null; setData uses safe calls, so a null body leaves the
                    // title and description empty.
                    setData(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, this, activityClubChallengeDetailBinding.root)
                }

                else -> {}
            }
        }
    }

    private fun setData(data: ClubChallengeDetailMainResponse?) {
        dataClub = data
        Glide.with(this).load(data?.image).into(activityClubChallengeDetailBinding.ivGame)
        activityClubChallengeDetailBinding.txtClubName.text = data?.title
        // The description view shows only for a non-null, non-empty text; for example, a null or
        // "" description hides it with GONE.
        if (!data?.description.isNullOrEmpty()) {
            activityClubChallengeDetailBinding.txtClubDesc.visibility = View.VISIBLE
            activityClubChallengeDetailBinding.txtClubDesc.text = data?.description
        } else {
            activityClubChallengeDetailBinding.txtClubDesc.visibility = View.GONE
        }

        // A null challenges list is passed on as is, and the adapter decides how to show it.
        clubChallengeAdapter?.addChallengesItemForDetailPage(data?.challenges)
    }

    private fun hitApi() {
        // When offline, no request is made and only a snackbar appears, so the screen stays empty
        // until it is reopened.
        if (CheckNetworkConnection.isOnline(this)) {
            val token = Prefs.with(this).getString("AcessToken", "")
            val savedAppCheckToken = Prefs.with(this).getString("appCheckToken", "")
            viewModel.getClubDetail(token, savedAppCheckToken, challengeId ?: "")
        } else {
            activityClubChallengeDetailBinding.root.showSnack(R.string.network_error)
        }
    }

    private fun setAdapter() {
        // The empty second argument is passed as it stands; the activity itself is the CallBack
        // that receives item clicks.
        clubChallengeAdapter = ClubChallengeAdapter(this, "", this)
        activityClubChallengeDetailBinding.rvChallenges.adapter = clubChallengeAdapter


    }

    private fun init() {
        userData = Prefs.with(this@ClubChallengeMainDetailActivity).getObject("userData", UserData::class.java)
        // An extra that is present but null also becomes "".
        if (intent.hasExtra("challengeId")) {
            challengeId = intent.getStringExtra("challengeId") ?: ""
        }
        activityClubChallengeDetailBinding.imgPlay.gone()
    }

    private fun setListener() {
        activityClubChallengeDetailBinding.ivShare.setOnClickListener {
            shareTDCLink()
        }
        activityClubChallengeDetailBinding.imgPlay.setOnClickListener {
        }
    }

    private fun shareTDCLink() {
        // Language codes match case-insensitively, so "en" takes the first branch; any code other
        // than EN or ES takes the last. Every branch passes the same challengeId, "59", 1 and
        // null, and only the message differs.
        if (userData!!.languageID.equals("EN", true)) {
            GeneralClass.openShareDialog(
                "Attention squad! Competition alert. Get ready to watch the excitement!\uD83E\uDD29\uD83D\uDD25", this, challengeId, "59", 1, null
            )
        } else if (userData!!.languageID.equals("ES", true)) {
            GeneralClass.openShareDialog(
                "\u00A1Atenci\u00F3n equipo! \u00A1Alerta de competencia! \u00A1Prep\u00E1rense para vivir la emoci\u00F3n! \uD83E\uDD29\uD83D\uDD25", this, challengeId, "59", 1, null
            )
        } else {
            GeneralClass.openShareDialog(
                "\u0634\u0648\u0641 \u0647\u0630\u0627 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u0631\u0647\u064A\u0628 ! \u26BD\uFE0F\uD83D\uDC40\n\u0634\u0627\u0631\u0643 \u0641\u064A \u0627\u0644\u062A\u062D\u062F\u064A\u0627\u062A  \u0627\u0648 \u0635\u0648\u062A \u0644\u0647 \u0627\u0644\u0627\u0646 \uD83D\uDD25", this, challengeId, "59", 1, null
            )
        }
    }

    private fun setToolbar() {
        activityClubChallengeDetailBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Adapter callback that opens the challenge's own detail screen with its id and type.
     */
    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(this, ClubChallengeDetailActivity::class.java)
                .putExtra("challengeId", id)
                .putExtra("type", type)
        )
    }

    /**
     * Same target as onChallengeItemClick, with forWinner set to true as well.
     */
    override fun onExpireChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(
                this@ClubChallengeMainDetailActivity, ClubChallengeDetailActivity::class.java
            ).putExtra("challengeId", id).putExtra("type", type).putExtra("forWinner", true)
        )
    }
     /**
      * Runs before onCreate, so the language stored in the saved user data sets the locale that
      * resources load with; ViewPump then wraps that localized context.
      */
     override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val languageCode: String = userData.languageID

        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, languageCode)))
    }
}
