/*
 * Runs the launch screen: when online it first asks the server whether this build must update,
 * then routes a push notification straight to the home screen or loads sponsor data and a splash
 * video. Control runs onCreate → checkUpdate → update dialog or setFunctionality → checkPush or
 * hitSplashApi → calllSplashScreenFragment → performActionAfterVideo → checkBranch. A failed or
 * offline splash request skips the video and goes directly to performActionAfterVideo. The
 * successful splash response is kept in splashDataFromApi so the video listener can bind the
 * sponsor lists from it once playback is prepared. Version, country and discover values from the
 * server are written into shared singletons for other screens, and the user data loaded in
 * attachBaseContext sets the locale and picks the sponsor title language.
 */
package com.rennotec.ui.loginsignup

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.adapter.SplashSponserImageAdapter
import com.rennotec.adapter.SponserSaffImageAdapter
import com.rennotec.databinding.FragmentSplashScreenBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.SplashDatum
import com.rennotec.pojo.SplashPojo
import com.rennotec.pojo.VersionMain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.singletons.RegisterSingleton
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LocaleHelper
import com.rennotec.utils.TextureVideoView

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.Defines
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Locale
import java.util.TimeZone

import kotlin.math.pow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreenNewActivity : AppCompatActivity(), SplashSponserImageAdapter.Callback,
    SponserSaffImageAdapter.Callback {
    /**
     * Set in onCreate and read almost everywhere through safe calls; callbacks that use !! rely on
     * onCreate having already run.
     */
    private var fragmentSplashScreenBinding: FragmentSplashScreenBinding? = null
    /**
     * Holds the successful splash response so calllSplashScreenFragment can read the video URL and
     * onVideoPrepared can pass it on to setApiData.
     */
    private var splashDataFromApi: Response<SplashPojo>? = null
    /**
     * Assigned in onStart and used by checkBranch to start the deep-link session, so the splash
     * flow must reach checkBranch after onStart.
     */
    private var branch: Branch? = null
    /**
     * Playback position saved by onPause and sought back to by onResume, both only while rlView is
     * visible.
     */
    private var stopPosition = 0
    private var popShow = false

    /**
     * Loaded in attachBaseContext, where it is created from the device language if absent, and
     * reloaded in setFunctionality; push routing needs it non-null, and its languageID picks the
     * sponsor title in setApiData.
     */
    private var userData: UserData? = null

    /**
     * Filled from the splash response in setApiData; setRecyclerView then removes every entry
     * whose challenge is false, so afterwards it holds only entries whose challenge is true or
     * null.
     */
    private var sponserList: ArrayList<SplashDatum> = arrayListOf()

    /**
     * Fetches the Branch singleton on every start so that checkBranch has an instance when the
     * splash flow ends.
     */
    override fun onStart() {
        super.onStart()
        //Branch init
        branch = Branch.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans rather than resizes for the keyboard and keeps the keyboard hidden when the screen
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        fragmentSplashScreenBinding =
            DataBindingUtil.setContentView(this, R.layout.fragment_splash_screen)
        // The sponsor title stays hidden until an adapter calls showTitle.
        fragmentSplashScreenBinding?.tvSponser?.visibility = View.GONE
        // Applies the stored dark-mode choice as the app-wide default night mode.
        if (GeneralClass.isDarkMode(this))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The version check is skipped offline; setFunctionality then runs directly, and
        // hitSplashApi takes its own offline branch.
        if (CheckNetworkConnection.isOnline(this)) {
            checkUpdate()
        } else
            setFunctionality()
    }

    private fun setLoader() {
        fragmentSplashScreenBinding?.loader?.let {
            val spinner = it

            Glide.with(this)
                .load(R.raw.loader_two)
                .into(spinner)

        }
    }

    /**
     * api call to check update
     */
    private fun checkUpdate() {
        val apiService = RestClient.getClient()
        // Sends the platform tag and the installed version name; the reply decides whether the
        // flow continues, pauses on an optional dialog or stops on a forced one.
        val call: Call<VersionMain> =
            apiService.apiCheckVersion("1", GeneralClass.getAppVersionName(this).toString(), "ANDROID")
        call.enqueue(object : Callback<VersionMain> {
            override fun onResponse(call: Call<VersionMain>, response: Response<VersionMain>) {
                // An unsuccessful reply, or any reply that arrives while the activity is
                // finishing, takes the else branch; setFunctionality then does nothing if the
                // activity is finishing.
                if (response.isSuccessful && !this@SplashScreenNewActivity.isFinishing) {

                    response.body()
                    /**0 continues, 2 forces the update, anything else offers an optional update */
                    val isCheckFor: Int? = response.body()?.data?.appVersion
                    // Worked cases: appVersion 0 continues into setFunctionality; 2 shows the
                    // forced dialog with no cancel button; 1, 5 or a missing value show the
                    // optional dialog, whose cancel resumes the flow. While a dialog is open
                    // nothing else runs until the user taps.
                    if (isCheckFor == null || isCheckFor != 0) {
                        if (isCheckFor != null && isCheckFor == 2) {
                            showUpdatePopUp(
                                2, getString(R.string.update_app))
                        } else {
                            showUpdatePopUp(
                                1, getString(R.string.version_normal))
                        }
                    } else
                        setFunctionality()

                    //handle saudi arbia list
                    val saffList: ArrayList<String>? =
                        response.body()?.data?.saudiCountries

                    // The country list is cleared before refilling so repeated launches don't add
                    // duplicates; the two strings are overwritten only when
                    // GeneralClass.isValidString accepts them, otherwise their earlier values
                    // stay.
                    if (saffList != null) {
                        RegisterSingleton.getInstance().saudiCountries.clear()
                        RegisterSingleton.getInstance().saudiCountries.addAll(response.body()!!.data.saudiCountries)

                        if (GeneralClass.isValidString(response.body()!!.data.saudi))
                            RegisterSingleton.getInstance().saudi = response.body()!!.data.saudi

                        if (GeneralClass.isValidString(response.body()!!.data.outsideSaudi))
                            RegisterSingleton.getInstance().outsideSaudi = response.body()!!.data.outsideSaudi
                    }

                } else {
                    setFunctionality()
                    // The flow continues before the error is shown, so the user still proceeds
                    // past the splash screen.
                    GeneralClass.showSomeWWerror(fragmentSplashScreenBinding!!.root)
                }
            }

            // A network failure is handled like "no update needed": the flow goes on and a generic
            // error is shown.
            override fun onFailure(call: Call<VersionMain>, t: Throwable) {
                setFunctionality()
                GeneralClass.showSomeWWerror(fragmentSplashScreenBinding!!.root)
            }
        })
    }

    // shows the update dialog; a forced update hides the cancel button
    private fun showUpdatePopUp(isForce: Int, description: String) {
        try {
            // Builds a custom dialog whose title text is the passed description.
            val custom = Dialog(this, R.style.CustomDialog)
            custom.setContentView(R.layout.dialog_version)
            val tv_title = custom.findViewById<TextView>(R.id.tvTitle)
            val tvUpdate = custom.findViewById<TextView>(R.id.tvUpdate)
            val tvCancel = custom.findViewById<TextView>(R.id.tvCancel)
            // Neither back nor an outside tap closes the dialog, so the user has to pick one of
            // its buttons.
            custom.setCancelable(false)
            custom.setCanceledOnTouchOutside(false)
            tv_title.text = description
            // Only isForce 2 hides cancel; any other value keeps it, which is how checkUpdate
            // tells forced and optional updates apart.
            if (isForce == 2)
                tvCancel.visibility = View.GONE
            // Update opens the store but leaves the dialog showing, so returning to the app finds
            // the same dialog.
            tvUpdate.setOnClickListener {
                openPlayStore()
            }
            // Cancel dismisses the dialog and picks up the flow that checkUpdate held back.
            tvCancel.setOnClickListener {
                custom.dismiss()
                setFunctionality()
            }
            custom.show()
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is printed and not rethrown.
            e.printStackTrace()
        }
    }

    /**
     * Function to set functionality after checking Version
     */
    private fun setFunctionality() {
        // Stops the flow if the activity is already finishing, for example when a network callback
        // returns late.
        if (!isFinishing) {
            // Re-reads the saved user data so the push check below sees the current stored value.
            userData =
                Prefs.with(this).getObject("userData", UserData::class.java)
            try {
                // Push routing needs both a type extra and saved user data; without either, the
                // sponsor and video flow runs instead.
                if (intent.hasExtra("type") && userData != null) {
                    checkPush()
                } else {
                    hitSplashApi()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Function to open play store to update app.
     */
    private fun openPlayStore() {
        val mAppPackageName = packageName
        // Tries the store app's market link first; if no activity can handle it, the web store
        // page is opened instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$mAppPackageName"))
            startActivityForResult(intent, REQUEST_CODE_FOR_STORE)
        } catch (exception: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$mAppPackageName"))
            startActivityForResult(intent, REQUEST_CODE_FOR_STORE)
        }
    }

    /**
     * To redirect at push
     */
    private fun checkPush() {
        if (intent.hasExtra("type")) {
            val type = intent.getStringExtra("type")
            val _id = intent.getStringExtra("requestId")
            val senderId = intent.getStringExtra("senderId")
            val spl = intent.getStringExtra("spl")
            // Builds the home intent for the push: noPromo is always true, and spl records only
            // whether the push carried an spl extra, not its value.
            val i = Intent(this@SplashScreenNewActivity, HomeNewActivity::class.java)
            i.putExtra("noPromo", true)
            if (spl == null)
                i.putExtra("spl", false)
            else
                i.putExtra("spl", true)
            // Each push type copies its own extras; an unknown type gets only the shared extras
            // added after this block. NEW_GROUP_MSG and NEW_GROUP put the group image and name
            // under the game keys, so the home screen reads both kinds the same way.
            when (type) {
                "MESSAGE" -> {
                    i.putExtra("userId", _id)
                    i.putExtra("fullName", intent.getStringExtra("fullName"))
                    i.putExtra("profilePicURL", intent.getStringExtra("profilePicURL"))
                }
                "GAME_START", "GAME_BROADCAST", "PLAYERS_FULL", "GAME_MODIFIED", "TEAM_FINAL", "PREPARE_TEAM", "GAME_START_SOON" -> {
                    i.putExtra("createdBy", intent.getStringExtra("createdBy"))
                }
                "REQUEST_ACTION" -> {
                    i.putExtra("isDeclined", intent.getBooleanExtra("isDeclined", false))
                    i.putExtra("createdBy", intent.getStringExtra("createdBy"))
                }
                "GROUPMSG" -> {
                    i.putExtra("gameImage", intent.getStringExtra("gameImage"))
                    i.putExtra("gameName", intent.getStringExtra("gameName"))
                }
                "NEW_GROUP_MSG" -> {
                    i.putExtra("gameImage", intent.getStringExtra("groupImage"))
                    i.putExtra("gameName", intent.getStringExtra("groupName"))
                }
                "NEW_GROUP" -> {
                    i.putExtra("gameImage", intent.getStringExtra("groupImage"))
                    i.putExtra("gameName", intent.getStringExtra("groupName"))
                }
                "MULTI_GAME_AROUND" -> {
                    i.putExtra("_id", intent.getStringExtra("_id"))
                }
                "MULTI_WISH_FOR_BDAY" -> {
                    i.putExtra("_id", intent.getStringExtra("_id"))
                }
                "ADMIN_GRINTAFY" -> {
                    i.putExtra("broadcastId", intent.getStringExtra("broadcastId"))
                    if (intent.hasExtra("gameId")) {
                        i.putExtra("gameId", intent.getStringExtra("gameId"))
                    }
                    if (intent.hasExtra("postId")) {
                        i.putExtra("postId", intent.getStringExtra("postId"))
                    }
                }
                "RATE_PLAYER", "ORG_RATE" -> {
                    i.putExtra("ratingId", intent.getStringExtra("ratingId"))
                }
            }

            // type and requestId are forwarded for every push even when null; senderId only when
            // isValidString accepts it.
            i.putExtra("type", type)
            i.putExtra("requestId", _id)
            if (GeneralClass.isValidString(senderId))
                i.putExtra("senderId", senderId)

            // Finishing removes the splash screen from the back stack once home is opened.
            startActivity(i)
            finish()
        }
    }

    /**
     * To check Branch data
     */
    private fun checkBranch() {
        val appLinkIntent: Intent? = this.intent
        val appLinkData: Uri? = appLinkIntent?.data

        // With no link data there is nothing for Branch to resolve, so the user goes straight
        // home.
        if (appLinkData == null) {
            val i = Intent(this, HomeNewActivity::class.java)
            startActivity(i)
            finish()
            return
        }

        // Branch resolves the link asynchronously and reports back through onInitFinished with
        // either parameters or an error.
        branch?.initSession(object : Branch.BranchReferralInitListener {
            override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
                // On success every parameter falls back to an empty string when missing, and home
                // opens with no transition animation.
                if (error == null) {
                    val id = referringParams!!.optString("productId", "")
                    val categoryId = referringParams.optString("categoryId", "")
                    val challangeId = referringParams.optString("challengeId", "")
                    val type = referringParams.optString("type", "")
                    val time = referringParams.optString("expiryTime", "")

                    val i = Intent(this@SplashScreenNewActivity, HomeNewActivity::class.java)
                    i.putExtra("id", id)
                    i.putExtra("categoryId", categoryId)
                    i.putExtra("challengeId", challangeId)
                    i.putExtra("type", type)
                    i.putExtra("expiryTime", time)
                    i.putExtra("noPromo", true)
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(i)
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    // On error it still opens home with whatever parameters exist, but only when
                    // online; offline the activity stays on the splash screen and the error is
                    // only logged.
                    if (CheckNetworkConnection.isOnline(applicationContext)) {
                        val id = referringParams?.optString("productId", "") ?: ""
                        val type = referringParams?.optString("type", "") ?: ""
                        val time = referringParams?.optString("expiryTime", "") ?: ""

                        val i = Intent(this@SplashScreenNewActivity, HomeNewActivity::class.java)
                        i.putExtra("id", id)
                        i.putExtra("type", type)
                        i.putExtra("noPromo", true)
                        i.putExtra("expiryTime", time)
                        startActivity(i)
                        finish()
                    }
                    Log.i("MyApp", error.message)
                }
            }
        }, appLinkData, this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Function to hit splahs api to get sponser list.
     */
    private fun hitSplashApi() {
        if (CheckNetworkConnection.isOnline(this)) {
            // The device time zone id is sent so the server can answer for the user's region.
            val tz = TimeZone.getDefault()
            val apiService = RestClient.getClient()
            val call: Call<SplashPojo> = apiService.getSponserListV2("1", tz.id)

            call.enqueue(object : Callback<SplashPojo> {
                override fun onResponse(call: Call<SplashPojo>, response: Response<SplashPojo>) {
                    if (response.isSuccessful) {
                        // Keeps the response for the video step and copies discover settings into
                        // DiscoverSingleton, using false for missing flags and zero for a missing
                        // aspect ratio.
                        splashDataFromApi = response
                        DiscoverSingleton.getInstance().showAchievement = splashDataFromApi?.body()?.data?.showAchievement ?: false
                        DiscoverSingleton.getInstance().showLiveStream = splashDataFromApi?.body()?.data?.showLiveStream ?: false
                        DiscoverSingleton.getInstance().banners = splashDataFromApi?.body()?.data?.banners
                        DiscoverSingleton.getInstance().aspectRatio = splashDataFromApi?.body()?.data?.aspectRatio.orZero()
                        // Sponsors are not bound yet; that waits until the video reports it is
                        // prepared.
                        calllSplashScreenFragment()
                    } else {
                        // A non-success reply is passed to validateResponse and the video is
                        // skipped, moving on to login or deep-link routing.
                        GeneralClass.validateResponse(this@SplashScreenNewActivity, response.errorBody(), fragmentSplashScreenBinding?.root)
                        performActionAfterVideo()
                    }
                }

                override fun onFailure(call: Call<SplashPojo>, t: Throwable) {
                    GeneralClass.showSomeWWerror(fragmentSplashScreenBinding?.root)
                    fragmentSplashScreenBinding?.loader?.visibility = View.GONE
                    performActionAfterVideo()
                }
            })
        } else {
            // Offline there is no response to bind, so setApiData(null) changes nothing, a
            // connection message is shown and the flow moves on.
            setApiData(null)
            GeneralClass.showSnack(fragmentSplashScreenBinding?.root, getString(R.string.check_internet_conn))
            performActionAfterVideo()
        }

    }

    /**
     * Function to set data got from api.
     * @param response api response to get all data.
     */
    private fun setApiData(response: Response<SplashPojo>?) {
        // A null response leaves the sponsor views as they are.
        if (response != null) {
            sponserList = response.body()?.data?.sponsors!!
            if (sponserList.isNotEmpty()) {
                // List binding is posted with a 100 ms delay; the title text is set right away,
                // while its visibility is left to showTitle.
                Handler().postDelayed({
                    setRecyclerView(response.body()?.data?.adjustSponserHeight)
                }, 100)

                if (sponserList.isNotEmpty()) {
                    // EN or ES show the English title; AR, missing user data or any other id show
                    // the Arabic title.
                    if (userData?.languageID.equals("EN", true) || userData?.languageID.equals(
                            "ES",
                            true
                        )
                    ) {
                        fragmentSplashScreenBinding?.tvSponser?.text =
                            response.body()?.data?.sponsorTitleEn
                    } else {
                        fragmentSplashScreenBinding?.tvSponser?.text =
                            response.body()?.data?.sponsorTitleAr
                    }
                }
            } else {
                // With no sponsors the title is hidden for good, since no adapter will call
                // showTitle.
                fragmentSplashScreenBinding?.tvSponser?.visibility = View.GONE
            }

        }
    }

    /**
     * Function to bind data in two recylcerviews
     */
    private fun setRecyclerView(adjustSponserHeight: Boolean?) {
        val filteredList = ArrayList<SplashDatum>()
        // Indices are walked from last to first so removeAt never shifts an index still to be
        // visited. Example: challenge flags [false, true, false] move index 2 then 0 into
        // filteredList, leaving only the true entry in sponserList.
        for (splashDatum in sponserList.indices.reversed()) {
            if (sponserList[splashDatum].challenge == false) {
                filteredList.add(sponserList[splashDatum])
                sponserList.removeAt(splashDatum)
            }
        }
        // Non-challenge sponsors go to rvSponsors and the rest to rvSplash, both horizontal; a
        // group that is empty leaves its list with no adapter.
        if (filteredList.isNotEmpty()) {
            fragmentSplashScreenBinding?.rvSponsors?.layoutManager = LinearLayoutManager(
                this@SplashScreenNewActivity, LinearLayoutManager.HORIZONTAL, false)
            fragmentSplashScreenBinding?.rvSponsors?.adapter = SplashSponserImageAdapter(
                applicationContext, filteredList, this, adjustSponserHeight)
        }

        if (sponserList.isNotEmpty()) {
            fragmentSplashScreenBinding?.rvSplash?.layoutManager = LinearLayoutManager(
                this@SplashScreenNewActivity, LinearLayoutManager.HORIZONTAL, false)
            val adapter = SponserSaffImageAdapter(applicationContext, sponserList, this)
            fragmentSplashScreenBinding?.rvSplash?.adapter = adapter
        }

    }

    /**
     * Plays the splash video full screen and moves on once it ends
     */
    private fun calllSplashScreenFragment() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Stretches the video view to the full display width and height.
        val params: RelativeLayout.LayoutParams =
            fragmentSplashScreenBinding?.videoview?.layoutParams as RelativeLayout.LayoutParams
        params.width = dm.widthPixels
        params.height = dm.heightPixels
        params.leftMargin = 0
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val mWidthPixels = metrics.widthPixels
        val mHeightPixels = metrics.heightPixels
        val widthInches = mWidthPixels.toDouble() / metrics.xdpi.toDouble()
        val heightInches = mHeightPixels.toDouble() / metrics.ydpi.toDouble()
        widthInches.pow(2.0)
        heightInches.pow(2.0)
        val videoUrl = splashDataFromApi?.body()?.data?.androidSplash ?: ""
        val uri = Uri.parse(videoUrl)

        // Playback starts at once, and CENTER_CROP fills the screen by cropping any overflow
        // instead of letterboxing.
        fragmentSplashScreenBinding?.videoview?.setDataSource(this, uri)
        fragmentSplashScreenBinding?.videoview?.play()
        fragmentSplashScreenBinding?.videoview?.setScaleType(TextureVideoView.ScaleType.CENTER_CROP)

        fragmentSplashScreenBinding?.videoview?.setListener(
            object :
                TextureVideoView.MediaPlayerListener {
                // When the video is ready, the loader is hidden and the sponsors are bound, so
                // they appear together with the video.
                override fun onVideoPrepared() {
                    Log.d("TAG", "onVideoPrepared: ")
                    fragmentSplashScreenBinding!!.loader.visibility =
                        View.GONE
                    setApiData(splashDataFromApi)
                }

                override fun onVideoEnd() {
                    try {
                        // After the video ends it waits 200 ms in lifecycleScope, which is
                        // cancelled if the activity is destroyed, then routes onward.
                        lifecycleScope.launch {
                            delay(200)
                            performActionAfterVideo()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    internal fun performActionAfterVideo() {
        // No saved loginDetails means the user is sent to login; otherwise checkBranch chooses how
        // home is opened.
        if (Prefs.with(this@SplashScreenNewActivity).getString("loginDetails", null) == null) {
            finish()
            startActivity(Intent(this@SplashScreenNewActivity, LoginSignUpMainActivity::class.java))
        } else {
            checkBranch()
        }
    }

    /**
     * Show alert with ok and cancel buttons and on click listeners
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        // Shows a cancelable alert whose only button is OK, wired to okListener.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton("" + resources.getString(R.string.ok), okListener)
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the video from the saved position only while rlView is visible, matching the
        // check in onPause.
        if (fragmentSplashScreenBinding != null && fragmentSplashScreenBinding!!.rlView != null && fragmentSplashScreenBinding!!.rlView.visibility == View.VISIBLE) {
            fragmentSplashScreenBinding!!.videoview?.seekTo(stopPosition)
            fragmentSplashScreenBinding!!.videoview?.play()
        }
    }

    override fun onPause() {
        super.onPause()

        if (fragmentSplashScreenBinding != null && fragmentSplashScreenBinding!!.rlView != null && fragmentSplashScreenBinding!!.rlView.visibility == View.VISIBLE) {
            // A null position becomes 0 through orZero, so the next resume would start from the
            // beginning.
            stopPosition = fragmentSplashScreenBinding?.videoview?.currentPosition.orZero()
            fragmentSplashScreenBinding?.videoview?.pause()
        }
    }

    override fun onNewIntent(intentNew: Intent) {
        super.onNewIntent(intentNew)
        // Marks the new intent so Branch starts a fresh session, then replaces intent so later
        // reads in this activity see its extras and link.
        intentNew.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
        this.intent = intentNew
    }

    /**
     * Shows a long toast for each extra, reading each value as a string; a null intent shows a
     * single toast saying so.
     */
    private fun getIntentData(intent: Intent?) {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val ks: Set<*>? = bundle.keySet()
                if (ks != null) {
                    for (key in ks) {
                        val msg = "receive data from push, key = $key, content = " + bundle.getString(
                            key!!.toString())
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } else {
            val msg = "intent = null"
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs before onCreate, so it reads or creates the user data here to pick the locale for the
     * whole activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        userData = Prefs.with(this).getObject("userData", UserData::class.java)

        // First run: Arabic device language gives AR, English gives EN and any other language
        // gives ES; the result is saved for later launches.
        if (userData == null) {
            userData = UserData()

            //setting default language string
            if (Locale.getDefault().language.equals("ar", true)) {
                userData?.languageID = "AR"
            } else if (Locale.getDefault().language.equals("en", true)) {
                userData?.languageID = "EN"
            } else {
                userData?.languageID = "ES"
            }

            Prefs.with(this).save("userData", userData)
        } else {
            Grintafy.onLanguageChange()
        }

        val lang = userData?.languageID
        // The locale-adjusted context is wrapped again by ViewPump before it is attached.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, lang
            ?: "")))
    }

    companion object {
        /**
         * Request code used for both store launches in openPlayStore.
         */
        private const val REQUEST_CODE_FOR_STORE: Int = 10
    }

    /**
     * call back from adapter
     */
    override fun showTitle() {
        // Adapters call this to reveal the sponsor title that onCreate hid.
        fragmentSplashScreenBinding?.tvSponser?.visibility = View.VISIBLE
    }

    /**
     * Back is ignored on the splash screen.
     */
    override fun onBackPressed() {
    }
}
