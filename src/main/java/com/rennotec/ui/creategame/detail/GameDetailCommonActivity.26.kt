package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.OrganizerSidePlayedGameDetail
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener,
    RequestTeamStatusNewFragment.CallBack, RateOrganizerNormalFragment.CallBack,
    TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack,
    RefreshData, JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    private lateinit var dialogProfilePic: Dialog
    private var gameData: GameDetailResponse? = null
    private var profilePicPath: String? = null
    private var imageFile: File? = null
    lateinit var binding: ActivityGameDetailCommonNewBinding

    private fun apiUpdateProfilePic() {
        LoadingBox.showLoadingDialog(this)
        // The stored path is URI-encoded, so it is decoded before the file is opened.
        imageFile = File(Uri.decode(profilePicPath))
        val map = java.util.HashMap<String, RequestBody>()
        // The part key joins "profilePic" with the file name built from the image file.
        map["profilePic" + RetrofitUtils.CreateFileName(imageFile!!)] =
            RetrofitUtils.ImagetoRequestBody(imageFile!!)
        RestClient.getClient().apiUpdateProfilePic(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(
                call: Call<Register_Pojo>,
                response: Response<Register_Pojo>
            ) {
                if (response.isSuccessful) {
                    // The returned user is saved before the dialog closes and the screen goes
                    // back, so the next screen reads the new profile.
                    Prefs.with(this@GameDetailCommonActivity)
                        .save(Constant.USER_RESPONSE, response.body())
                    dialogProfilePic.dismiss()
                    onBackPressed()
                    Toast.makeText(
                        this@GameDetailCommonActivity,
                        R.string.msg_profile,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The loading box is dismissed on every outcome. An unsuccessful response leaves
                // the picture dialog open and shows no message.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo>, throwable: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    override fun updateRateStatus() {
        // Finds the fragment on the current pager page by its tag, "f" plus the page index (page 2
        // gives "f2"). Nothing happens unless that page is an OrganizerSidePlayedGameDetail.
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)) {
            is OrganizerSidePlayedGameDetail -> {
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateRatedOrganizerStatus()
                // Keeps the cached detail in step with the fragment, so later redraws from
                // gameData show the organizer as rated.
                gameData?.organizerRated = true

            }
        }

    }

    override fun updateManOfTheMatch() {
        // Reloads the full game detail instead of patching gameData locally.
        apiMyGameDetails(false)
    }

    override fun updateRatedPlayersStatus(playersRated: Boolean?) {
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)) {
            is OrganizerSidePlayedGameDetail -> {
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateRatePlayersStatus(
                    playersRated
                )
                // The nullable value is stored as received, so a null from the callback clears the
                // cached flag.
                gameData?.playersRated = playersRated
            }
        }
    }

    override fun updateCaptainsStatus() {
        apiMyGameDetails(false)
    }

    override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val sharedLocale = userData.languageID
        // Runs before onCreate. The locale from the saved user data is applied first, and the
        // result is then wrapped by ViewPump. A null newBase throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, sharedLocale)))
    }

    override fun updateForScoreCard(teamAScore: Int, teamBScore: Int) {
        // The scores are stored in gameData first, and the labels read back from it.
        gameData?.teamAScore = teamAScore
        gameData?.teamBScore = teamBScore
        binding.tvScoreA.visible()
        binding.tvScoreB.visible()
        // If gameData is null, orZero shows "0". A score of 3 shows "3".
        binding.tvScoreA.text = gameData?.teamAScore.orZero().toString()
        binding.tvScoreB.text = gameData?.teamBScore.orZero().toString()
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)){
            is OrganizerSidePlayedGameDetail ->{
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateForScoreCard()

            }
        }
    }

    private fun onChatSupportClick() {
        try {
            if (GeneralClass.checkIsGuest(this)) {
                // Request code 8765 identifies this chat screen when its result comes back.
                startActivityForResult(
                    Intent(
                        this,
                        OneToOneChatActivity::class.java
                    ).putExtra("userId", gameData?.supportId?._id)
                        .putExtra("gameId", gameData?.id)
                        .putExtra("image", gameData?.supportId?.profilePicURL?.original)
                        .putExtra("shield", gameData?.supportId?.shield)
                        .putExtra("name", gameData?.supportId?.fullName)
                        .putExtra("gender", gameData?.supportId?.gender)
                        .putExtra("askedSupport", gameData?.askedSupport), 8765
                )
                overridePendingTransition(
                    R.anim.slide_in, R.anim.slide_out
                )
            }
        } catch (ex: Exception) {
            // Any failure while starting the chat is only logged, and the user stays on this
            // screen.
            ex.printStackTrace()
        }
    }

    private fun setYearsData(data: GameDetailResponse?) {
        // The calendar icon is chosen before the settings check, so it is set even when settings
        // are missing.
        if (gameData?.premium == true) {
            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_gold, 0, 0, 0
            )
        } else {
            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_green, 0, 0, 0
            )
        }
        if (data == null || data.settings == null) {
            return
        }
        val settings = data.settings ?: return
        // An ageType other than these three leaves the label text unchanged.
        when (settings.ageType) {
            "yob" -> {
                val stringBuilder = StringBuilder()
                if (settings.yob.isNotEmpty()) {
                    for (i in 0 until settings.yob.size) {
                        if (i == 0) {
                            // Joins the years with ", ", so ["2005", "2006"] becomes "2005, 2006".
                            // An element that is not a String throws ClassCastException.
                            stringBuilder.append(settings.yob[i] as String)
                        } else {
                            stringBuilder.append(", ").append(settings.yob[i] as String)
                        }
                    }
                }
                binding.tvYearOfBirth.text = getString(
                    R.string.year_of_birth_format,
                    stringBuilder.toString()
                )
            }
            "dob" -> {
                // Reformats a "yyyy-MM-dd" date, so "2010-03-05" shows as "05,Mar 2010".
                binding.tvYearOfBirth.text = getString(
                    R.string.year_of_birth_format,
                    GeneralClass.getFormatFromDate(
                        GeneralClass.parseDate(settings.dob, "yyyy-MM-dd"),
                        "dd,MMM yyyy",
                        this
                    )
                )

            }
            "range" -> {
                if (gameData?.premium == true) {
                    if (data.maxAge.orZero() <= 17) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    }
                } else {
                    if (data.maxAge.orZero() <= 17) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    }
                }
                // A range that crosses 18 (for example 16 to 20) has its icon set again here. This
                // overrides the choice made above.
                if (data.maxAge.orZero() >= 18 && data.minAge.orZero() < 18) {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    }
                }
                // The raw values are printed, so 16 and 20 show as "16 - 20", and a missing bound
                // prints as "null".
                binding.tvYearOfBirth.text = "${data.minAge} - ${data.maxAge}"
            }
        }
    }

}
