/*
 * Shows the challenges of the type passed as the "type" extra, split into an active list and an
 * expired list. onCreate sets up the toolbar and requests the list only when online. The Retrofit
 * callback hands the response data to setChallengesData, which fills one GroupAdapter per list and
 * hides a list's card when that list is empty. Each row has this activity as its click callback,
 * so onChallengeClick opens PickUpGamesActivity in a mode chosen by the challenge type.
 */
package com.rennotec.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.databinding.ActivityDiscoverChallengesBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.ChallengesListResponse
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.discover.items.DiscoverSubChallengesItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverChallengesSubPageActivity : AppCompatActivity(),DiscoverSubChallengesItem.Callback {

    private lateinit var binding : ActivityDiscoverChallengesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverChallengesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // The request runs only when online; otherwise nothing is loaded and no loading dialog is
        // opened.
        if (CheckNetworkConnection.isOnline(this)) {
            apiGetSubChallenges()
        } else {
            GeneralClass.showSnack(binding.llMain, R.string.network_error)
        }
    }

    // ============================== LOAD SUB PAGE CHALLENGES ==============================
    private fun apiGetSubChallenges() {
        val context: Context = this@DiscoverChallengesSubPageActivity
        LoadingBox.showLoadingDialog(context)

        // Sends the stored access token and app check token along with the "type" extra from the
        // launching intent.
        RestClient.getClient().getChallengeList(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            intent.getStringExtra("type")
        )
            .enqueue(object : Callback<ApiResponse<ChallengesListResponse?>?> {
                override fun onResponse(
                    call: Call<ApiResponse<ChallengesListResponse?>?>,
                    response: Response<ApiResponse<ChallengesListResponse?>?>
                ) {
                    // A successful response passes its data, which may be null, straight to
                    // setChallengesData; an error body goes to GeneralClass.validateResponse for
                    // display against llMain.
                    if (response.isSuccessful) {
                        setChallengesData(response.body()?.data)
                    } else
                        GeneralClass.validateResponse(
                            context,
                            response.errorBody(),
                            binding.llMain
                        )
                    // Runs after either branch, so the dialog opened before the call is closed
                    // whatever the HTTP result.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(
                    call: Call<ApiResponse<ChallengesListResponse?>?>,
                    t: Throwable
                ) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.llMain)
                }
            } )
    }

    private fun setChallengesData(data: ChallengesListResponse?) {

        // Height divided by width gives one ratio that every row in both lists shares; for
        // example, height 300 and width 600 give 0.5. Missing data or a missing height yields 0f.
        val imageRatio = (data?.height?.div(data.width.orZero())) ?: 0f

        // ======================= ACTIVE CHALLENGES ========================
        if (data?.active.isNullOrEmpty()) {
            gone(binding.cvActive)
        }
        else {
            visible(binding.cvActive)
            // Each load builds a new adapter that replaces the previous one, and every challenge
            // becomes an item with this activity as both its context and its click callback.
            val adapter = GroupAdapter<GroupieViewHolder>()
            data?.active?.forEach {
                adapter.add(DiscoverSubChallengesItem(this,it,imageRatio,this))
            }
            binding.rvActive.adapter = adapter
        }

        // ======================= EXPIRED CHALLENGES ========================
        if (data?.inactive.isNullOrEmpty()) {
            gone(binding.cvExpired)
        }
        else {
            visible(binding.cvExpired)
            val adapter = GroupAdapter<GroupieViewHolder>()
            data?.inactive?.forEach {
                adapter.add(DiscoverSubChallengesItem(this,it,imageRatio,this))
            }
            binding.rvExpired.adapter = adapter
        }

    }


    private fun setToolbar() {
        // Picks the back arrow drawable by layout direction; tapping the arrow just closes the
        // activity.
        if (GeneralClass.isLTRMode(this))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        // Wraps the base context with the user's saved language and then with ViewPump, so both
        // apply to views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!,userData.languageID)))
    }

    override fun onChallengeClick(challenge: DiscoverChallengeData) {

        // Only the "saff" and "grintafy" types open a screen, and they differ only in the "check"
        // extra; any other type starts nothing, but the slide transition below still runs.
        when (challenge.type) {

            "saff" -> {
                startActivity(
                    Intent(this, PickUpGamesActivity::class.java).putExtra(
                        "check",
                        "challengeLanding"
                    ).putExtra("challengeId", challenge._id).putExtra(
                        "toolbarImage", ""
                    )
                )
            }
            "grintafy" -> {

                startActivity(
                    Intent(this, PickUpGamesActivity::class.java).putExtra(
                        "check",
                        "challengeLandingGrintafy"
                    ).putExtra("challengeId", challenge._id).putExtra(
                        "toolbarImage", ""
                    )
                )


            }
        }
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
