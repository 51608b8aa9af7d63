/*
 * Lays out one team on a ground of eleven tagged slot views plus a horizontal bench list. It lets
 * the user drag players, swap them between ground and bench, and save the layout. The "team"
 * argument is parsed from JSON into teamOneData, and its players are split between groundList (on
 * the ground) and teamList (the bench). Players are placed either from saved coordinates (when
 * "teamFormation" is set) or by matching each player's primary position code to a slot tag. The
 * bench adapter is given the same teamList, and each change to it is followed by a notify call.
 * Saving reads every visible slot and sends it through TeamArrangementPresenter, whose callbacks
 * come back through the contract methods.
 */
package com.rennotec.ui.teamsorting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.FragmentTeamArrangementCustomBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Data
import com.rennotec.pojo.DefaultLocation
import com.rennotec.pojo.PlayerTeam
import com.rennotec.pojo.TeamOne
import com.rennotec.pojo.teamsorting.PlayerData
import com.rennotec.pojo.teamsorting.TeamOnGround
import com.rennotec.pojo.teamsorting.TeamSortingData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.CustomGroundView
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Fragment, touch, click and long-click listener, and presenter view all in one. The presenter is
 * attached in init() and detached in onDestroy(). The binding is cleared in onDestroyView(), after
 * which every customBinding?. call in here does nothing.
 */
@SuppressLint("ClickableViewAccessibility")
class TeamArrangementFragment : Fragment(), View.OnTouchListener, View.OnClickListener,
    TeamArrangementContract.View, View.OnLongClickListener {
    private var teamArrangementPresenter: TeamArrangementPresenter? = null
    private var customBinding: FragmentTeamArrangementCustomBinding? = null
    /**
     * The slot view most recently touched, set in onTouch so the double-tap handler knows which
     * player to offer for substitution.
     */
    private var mainView: CustomGroundView? = null
    /**
     * Offset from the finger's raw X to the view's X at ACTION_DOWN; ACTION_MOVE adds it back to
     * rawX so the view keeps its grab point. Example: view.x 100 and rawX 150 give -50, so a
     * finger at rawX 300 moves the view to 250.
     */
    private var xCoOrdinate = 0f
    private var yCoOrdinate = 0f
    private var gestureDetector: GestureDetector? = null
    private var deviceHeight = 0f
    private var deviceWidth = 0f
    /**
     * View position at ACTION_DOWN, compared during ACTION_MOVE against scrollThreshHold.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Pixels a dragged view may move from its down position before ACTION_MOVE returns false.
     */
    private val scrollThreshHold: Float = 20.0f
    /**
     * Drawable resource chosen by getTShirt from the team colour; it must be set before
     * setRecyclerView hands it to the adapter.
     */
    private var shirtOne: Int = 0
    /**
     * Shield background resource from getShield, applied to each slot's view by setShieldColor and
     * also passed to the adapter.
     */
    private var colorOne: Int = 0
    private var userData: UserData? = null
    private var teamOneData: TeamOne? = null
    private var isOnClick = false
    private var isPictureMode = false
    /**
     * Bench players. The same instance is given to SubstituteAdapter, so every add or remove here
     * is followed by an adapter notify call.
     */
    private val teamList = ArrayList<PlayerTeam>()
    /**
     * Players currently shown on the ground; its size caps bench-to-ground moves at 11 and must
     * stay above 1 before a substitution is offered.
     */
    private val groundList = ArrayList<PlayerTeam>()
    /**
     * The seven single-slot position codes; the two-slot ST and CB positions are handled
     * separately.
     */
    private val positions = ArrayList<String>()
    /**
     * All eleven slot tags in lookup order: the seven from positions, then ST, CB, cbTwo, stTwo.
     * This order decides which slot a restored or bench player fills first.
     */
    private val tagsList = ArrayList<String>()
    /**
     * Each slot's on-screen position, recorded after layout, keyed by tag; bench players are moved
     * to the entry matching their primary position code.
     */
    private val defaultPositions = ArrayList<DefaultLocation>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        customBinding = FragmentTeamArrangementCustomBinding.inflate(inflater, container, false)
        // The binding was just assigned, so the non-null assertion holds here.
        return customBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init sets deviceWidth and the presenter, and assignTag must tag the slots
        // before getDataFromBack looks them up with findViewWithTag. getDataFromBack also sets
        // shirtOne, colorOne and teamList, which setRecyclerView passes to the adapter.
        init()
        assignTag()
        getDataFromBack()
        setRecyclerView()


        customBinding?.ivView?.setOnClickListener(this)
        // When "isMovable" is present (or there are no arguments) no touch listeners are attached,
        // so slots cannot be dragged or double-tapped, and tvDouble is hidden instead.
        if (arguments != null && !requireArguments().containsKey("isMovable")) {

            setEvents()

        } else {
            customBinding?.tvDouble?.visibility = View.INVISIBLE
        }

        if (GeneralClass.isDarkMode(context)) {
            customBinding?.ivLogo1?.setImageResource(R.drawable.ic_logo_team_sorting)
            customBinding?.ivLogo2?.setImageResource(R.drawable.ic_logo_team_sorting)
        }


        // This runs last because it casts rvSub's adapter, which setRecyclerView creates. isPictureMode
        // starts false, so this first call switches to the picture view (isPictureMode true).
        onChangePlayersViewClick()

    }


    private fun init() {

        // A new presenter per view creation; detachView runs in onDestroy.
        teamArrangementPresenter = TeamArrangementPresenter()
        teamArrangementPresenter?.attachView(this)

        // Raw display pixels, used to scale saved coordinates in getDataFromBack and to centre
        // fallback players.
        deviceHeight = resources.displayMetrics.heightPixels.toFloat()
        deviceWidth = resources.displayMetrics.widthPixels.toFloat()


        // A local read that shadows the userData field; assignTag loads the field separately.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)

        // Case-insensitive match on the stored language ID.
        if (userData?.languageID.equals("ar", true)) {

            customBinding?.tvDouble?.gravity = Gravity.RIGHT

        }
    }


    /**
     * After a save succeeds: when this fragment was opened with "teamOne" it broadcasts
     * "changeTab"; otherwise it pops the back stack through the "TeamSorting" entry, that entry
     * included.
     */
    override fun apiSuccess(data: Data?) {

        if (arguments?.containsKey("teamOne") == true) {

            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("changeTab"))

        } else {
            requireActivity().supportFragmentManager.popBackStack(
                "TeamSorting",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )


        }

    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            LoadingBox.showLoadingDialog(requireContext())
        } else {
            LoadingBox.dismissLoadingDialog()
        }
    }

    override fun apiSuccessGetTeam(data: TeamSortingData?) {

    }

    /**
     * Network failure path: closes any loading dialog before showing the generic error.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    override fun apiError(errorBody: ResponseBody?) {
        // Server error responses are handed to GeneralClass.validateResponse together with the
        // activity and root view.
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The toggle icon flips between shirt and picture display on the ground and the bench.
            R.id.ivView -> onChangePlayersViewClick()
        }
    }

    private fun onChangePlayersViewClick() {
        // Toggles between shirt mode (isPictureMode false: shirts shown, pictures and shield backgrounds
        // hidden) and picture mode (isPictureMode true). The adapter is told the same mode so bench rows
        // match the ground.
        if (isPictureMode) {
            isPictureMode = false
            (customBinding?.rvSub?.adapter as SubstituteAdapter).changeView(isPictureMode)
            customBinding?.ivView?.setImageResource(R.drawable.ic_shield_view)
            customBinding?.rlGk?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlSt?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlStTwo?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlCb?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlCbTwo?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlLw?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlLb?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlRw?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlRb?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlCam?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlCdm?.ivShirt?.visibility = View.VISIBLE
            customBinding?.rlGk?.ivUser?.visibility = View.GONE
            customBinding?.rlSt?.ivUser?.visibility = View.GONE
            customBinding?.rlStTwo?.ivUser?.visibility = View.GONE
            customBinding?.rlCb?.ivUser?.visibility = View.GONE
            customBinding?.rlCbTwo?.ivUser?.visibility = View.GONE
            customBinding?.rlLw?.ivUser?.visibility = View.GONE
            customBinding?.rlLb?.ivUser?.visibility = View.GONE
            customBinding?.rlRw?.ivUser?.visibility = View.GONE
            customBinding?.rlRb?.ivUser?.visibility = View.GONE
            customBinding?.rlCam?.ivUser?.visibility = View.GONE
            customBinding?.rlCdm?.ivUser?.visibility = View.GONE
            customBinding?.rlGk?.view?.visibility = View.GONE
            customBinding?.rlSt?.view?.visibility = View.GONE
            customBinding?.rlStTwo?.view?.visibility = View.GONE
            customBinding?.rlCb?.view?.visibility = View.GONE
            customBinding?.rlCbTwo?.view?.visibility = View.GONE
            customBinding?.rlLw?.view?.visibility = View.GONE
            customBinding?.rlLb?.view?.visibility = View.GONE
            customBinding?.rlRw?.view?.visibility = View.GONE
            customBinding?.rlRb?.view?.visibility = View.GONE
            customBinding?.rlCam?.view?.visibility = View.GONE
            customBinding?.rlCdm?.view?.visibility = View.GONE
        } else {
            isPictureMode = true
            (customBinding?.rvSub?.adapter as SubstituteAdapter).changeView(isPictureMode)
            customBinding?.ivView?.setImageResource(R.drawable.ic_tshirt_view)
            customBinding?.rlGk?.ivShirt?.visibility = View.GONE
            customBinding?.rlSt?.ivShirt?.visibility = View.GONE
            customBinding?.rlStTwo?.ivShirt?.visibility = View.GONE
            customBinding?.rlCb?.ivShirt?.visibility = View.GONE
            customBinding?.rlCbTwo?.ivShirt?.visibility = View.GONE
            customBinding?.rlLw?.ivShirt?.visibility = View.GONE
            customBinding?.rlLb?.ivShirt?.visibility = View.GONE
            customBinding?.rlRw?.ivShirt?.visibility = View.GONE
            customBinding?.rlRb?.ivShirt?.visibility = View.GONE
            customBinding?.rlCam?.ivShirt?.visibility = View.GONE
            customBinding?.rlCdm?.ivShirt?.visibility = View.GONE
            customBinding?.rlGk?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlSt?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlStTwo?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlCb?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlCbTwo?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlLw?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlLb?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlRw?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlRb?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlCam?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlCdm?.ivUser?.visibility = View.VISIBLE
            customBinding?.rlGk?.view?.visibility = View.VISIBLE
            customBinding?.rlSt?.view?.visibility = View.VISIBLE
            customBinding?.rlStTwo?.view?.visibility = View.VISIBLE
            customBinding?.rlCb?.view?.visibility = View.VISIBLE
            customBinding?.rlCbTwo?.view?.visibility = View.VISIBLE
            customBinding?.rlLw?.view?.visibility = View.VISIBLE
            customBinding?.rlLb?.view?.visibility = View.VISIBLE
            customBinding?.rlRw?.view?.visibility = View.VISIBLE
            customBinding?.rlRb?.view?.visibility = View.VISIBLE
            customBinding?.rlCam?.view?.visibility = View.VISIBLE
            customBinding?.rlCdm?.view?.visibility = View.VISIBLE
        }

    }


    /**
     * Sends the current arrangement to the server. Bench player IDs go in as _ids. Every visible
     * slot contributes its player ID, centre, top-left X, and Y measured from ivNet's top. Screen
     * width and height are stored so another device can rescale, as getDataFromBack does. Nothing
     * is sent when offline; a network snackbar is shown instead.
     */
    fun performSaveAction(push: Boolean?) {

        if (CheckNetworkConnection.isOnline(context)) {

            val stringMap =
                HashMap<String, String>().apply {

                    // IDs of everyone still on the bench, in bench order.
                    val _ids = ArrayList(teamList.map { it._id })

                    val playerData = ArrayList<PlayerData>()

                    // Only visible slots are saved; slots hidden by performAction or never filled
                    // are skipped.
                    tagsList.forEach {
                        val getMainView =
                            view?.findViewWithTag<RelativeLayout>(it)

                        if (getMainView?.isVisible == true) {


                            // Example: a 120 px wide slot at x 300 gives centerX 360; a slot at y
                            // 500 with ivNet at y 200 is saved with y 300.
                            val data = PlayerData(
                                playerId = (getMainView as CustomGroundView).playerId,
                                centerX = (getMainView.x + getMainView.width / 2).toInt(),         //center x position
                                centerY = (getMainView.y + getMainView.height / 2).toInt(),
                                x = getMainView.x.toInt(),
                                y = (getMainView.y - customBinding?.ivNet?.y.orZero()).toInt()
                            )


                            playerData.add(data)
                        }
                    }


                    // The key is "formationOne" when opened with "teamOne" and "formationTwo"
                    // otherwise. The matching "refreshFormation" broadcast goes out here, while
                    // the map is still being built and before the presenter request is made.
                    if (arguments != null && requireArguments().containsKey("teamOne")) {

                        val data = TeamOnGround(
                            _ids,
                            width = resources.displayMetrics.widthPixels,
                            players = playerData,
                            formationBy = "ANDROID",
                            height = resources.displayMetrics.heightPixels

                        )
                        put("formationOne", Gson().toJson(data))

                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(Intent("refreshFormation").putExtra("formationOne", true))


                    } else {

                        val data = TeamOnGround(
                            _ids,
                            width = resources.displayMetrics.widthPixels,
                            players = playerData,
                            formationBy = "ANDROID",
                            height = resources.displayMetrics.heightPixels


                        )
                        put("formationTwo", Gson().toJson(data))

                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(Intent("refreshFormation").putExtra("formationTwo", true))
                    }


                    // Empty string when the hosting activity's intent has no "gameId".
                    val gameData = activity?.intent?.getStringExtra("gameId") ?: ""

                    put("gameId", gameData)


                    // "isPush" is sent only when a value was passed, as "true" or "false".
                    if (push != null) {
                        put("isPush", push.toString())

                    }

                }


            // Both tokens are read from preferences with empty defaults and passed to the
            // presenter with the built map.
            val token = Prefs.with(activity).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken","")

            teamArrangementPresenter?.apiSaveFormation(token, appCheckToken, stringMap)

        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }

    }


    private fun addItemInList(
        list: ArrayList<PlayerData>,
        _id: String,
        rlCb: RelativeLayout
    ) {
        val item = PlayerData(
            _id, x = rlCb.x.toInt(), y = (rlCb.y - customBinding?.ivNet?.y.orZero()).toInt()
        )
        list.add(item)
    }


    /**
     * Assign the tags to the views
     */
    private fun assignTag() {

        // Loads the stored user, whose languageID picks between codeAr and codeEn in the three
        // data-binding methods.
        userData = Prefs.with(requireContext()).getObject("userData", UserData::class.java)


        // These tags are the keys used by findViewWithTag everywhere else, and they must match the
        // entries added to tagsList in getDataFromBack.
        customBinding?.rlLb?.tag = "LB"
        customBinding?.rlCam?.tag = "CAM"
        customBinding?.rlLw?.tag = "LW"
        customBinding?.rlRb?.tag = "RB"
        customBinding?.rlRw?.tag = "RW"
        customBinding?.rlCdm?.tag = "CDM"
        customBinding?.rlGk?.tag = "GK"
        customBinding?.rlCb?.tag = "CB"
        customBinding?.rlSt?.tag = "ST"
        customBinding?.rlCbTwo?.tag = "cbTwo"
        customBinding?.rlStTwo?.tag = "stTwo"

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops presenter callbacks reaching this fragment once it is destroyed.
        teamArrangementPresenter?.detachView()
    }

    /**
     * Uses the horizontal physical dpi, not the density bucket, divided by DENSITY_DEFAULT (160).
     * Example: xdpi 320 gives a factor of 2.
     */
    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Example: 84 dp at xdpi 320 is 168 px, so the iOS offset below subtracts 84 px.
     */
    private fun dpToPx(dp: Int): Int {
        val context = requireContext()
        return (dp * getPixelScaleFactor(context)).roundToInt()
    }


    /**
     * Get all the values for setting the
     * formation with players.
     *
     */
    private fun getDataFromBack() {
        // The "team" argument is required; requireArguments throws if arguments are missing.
        teamOneData = Gson().fromJson(requireArguments().getString("team"), TeamOne::class.java)
        // All lists are cleared first, so calling this again rebuilds the ground and bench from
        // the arguments.
        teamList.clear()
        groundList.clear()
        tagsList.clear()
        positions.clear()
        positions.apply {
            add("GK")
            add("CAM")
            add("CDM")
            add("LB")
            add("LW")
            add("RB")
            add("RW")
        }
        tagsList.addAll(positions)
        tagsList.apply {
            add("ST")
            add("CB")
            add("cbTwo")
            add("stTwo")
        }

        // Colour index from the team; a missing colour falls back to index 0.
        shirtOne = getTShirt(teamOneData?.color ?: 0)
        colorOne = getShield(teamOneData?.color ?: 0)

        customBinding?.rlCb?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlCam?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlCbTwo?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlCdm?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlGk?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlLb?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlLw?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlRb?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlRw?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlSt?.ivShirt?.setImageResource(shirtOne)
        customBinding?.rlStTwo?.ivShirt?.setImageResource(shirtOne)


        defaultPositions.clear()

        // tagsList.size - 2 covers the first nine tags and skips cbTwo and stTwo. post() defers
        // the read until after layout, so x and y are real positions and not zero.
        for (i in 0 until tagsList.size - 2) {
            val getMainView = view?.findViewWithTag<RelativeLayout>(tagsList[i])
            getMainView?.post {
                val item = DefaultLocation(
                    view?.findViewWithTag<RelativeLayout>(tagsList[i])?.x,
                    view?.findViewWithTag<RelativeLayout>(tagsList[i])?.y,
                    tagsList[i]
                )

                defaultPositions.add(item)

            }

        }




        // Saved-formation mode: every slot is hidden, the substitutes go to the bench and the
        // players to the ground, and after a one-second delay each ground player fills the slot
        // whose tag has the same index in tagsList.
        if (arguments != null && requireArguments().getBoolean("teamFormation")) {

            customBinding?.rlSt?.visibility = View.INVISIBLE
            customBinding?.rlStTwo?.visibility = View.INVISIBLE
            customBinding?.rlCbTwo?.visibility = View.INVISIBLE
            customBinding?.rlCb?.visibility = View.INVISIBLE
            customBinding?.rlCam?.visibility = View.INVISIBLE
            customBinding?.rlRb?.visibility = View.INVISIBLE
            customBinding?.rlRw?.visibility = View.INVISIBLE
            customBinding?.rlLb?.visibility = View.INVISIBLE
            customBinding?.rlGk?.visibility = View.INVISIBLE
            customBinding?.rlCdm?.visibility = View.INVISIBLE
            customBinding?.rlLw?.visibility = View.INVISIBLE

            teamList.clear()
            groundList.clear()
            teamOneData?.substitutes?.let { team -> teamList.addAll(team) }
            teamOneData?.players?.let { team -> groundList.addAll(team) }

            Handler().postDelayed({


                for (i in 0 until groundList.size) {
                    val getMainView = view?.findViewWithTag<CustomGroundView>(tagsList[i])
                    // The player ID and visibility are set immediately, but the position is
                    // computed in post() so the slot, ivNet and ivGround have been measured.
                    getMainView?.setPlayerId(groundList[i]._id)
                    getMainView?.visibility = View.VISIBLE


                    getMainView?.post {

                        // Lowest Y a slot's bottom edge may reach: ivNet's top plus ivNet's height
                        // plus ivGround's height.
                        val netHeight = customBinding?.ivNet?.let {
                            it.y + it.height.orZero() + customBinding?.ivGround?.height.orZero()
                        }

                        var currentX = 0f
                        var currentY = 0f

                        // Case-sensitive match. Positions saved as "IOS" are scaled by deviceWidth
                        // over the saved width, then shifted left by half of 84 dp and up by half
                        // a slot height (and half of ivNet's height unless the screen is exactly
                        // 720 px wide). Positions saved any other way are scaled the same way and
                        // then offset by ivNet's Y, undoing the ivNet-relative Y stored by
                        // performSaveAction.
                        if (teamOneData?.formationBy.equals("IOS", ignoreCase = false)) {

                            var x =
                                deviceWidth / teamOneData?.width!! * groundList[i].x - dpToPx(84) / 2
                            var y = 0f

                            if (deviceWidth == 720.0f) {


                                y =
                                    deviceWidth / teamOneData?.width!! * groundList[i].y - customBinding?.rlCb?.height?.div(
                                        2
                                    ).orZero()

                            } else {
                                y =
                                    deviceWidth / teamOneData?.width!! * groundList[i].y - customBinding?.rlCb?.height?.div(
                                        2
                                    ).orZero() - customBinding?.ivNet?.height?.div(2).orZero()
                            }


                            currentX = x
                            currentY = y

                        } else {

                            // Example: a save made at width 1080 with x 540, restored on a 720 px
                            // screen, gives 720 / 1080 × 540 = 360.
                            val getX: Float =
                                deviceWidth / teamOneData?.width!! * groundList[i].x
                            val getY: Float = customBinding?.ivNet?.let {
                                it.y + deviceWidth / teamOneData?.width!! * groundList[i].y
                            }.orZero()


                            currentX = getX
                            currentY = getY

                        }


                        // Example: with netHeight 1500 and a 150 px slot, any Y above 1350 is
                        // pulled back to 1350.
                        val allowedHeight =
                            netHeight?.minus(customBinding?.rlCb?.height.orZero())


                        val currentDesplayHeight = currentY

                        // Keep the player above the bottom of the ground
                        if (currentDesplayHeight > allowedHeight.orZero()) {
                            currentY =
                                netHeight?.minus(customBinding?.rlCb?.height.orZero()).orZero()
                        }


                        getMainView.x =
                            currentX

                        getMainView.y =
                            currentY

                    }

                    // Text, rating and picture are filled right away, before the deferred post()
                    // sets the position.
                    setSingleData(getMainView, groundList[i])

                }
            }, 1000)
        } else {
            // Position-matching mode: every player starts on the bench and is then moved to the
            // ground slot for their primary position code.
            teamOneData?.players?.let { players -> teamList.addAll(players) }



            // These calls fill slot content with the first non-deleted player for each code. They
            // run before the loop below removes players from teamList, so the loop's firstOrNull
            // returns the same player.
            setDataOnGround(customBinding?.rlGk, "GK", teamList)
            setDataOnGround(customBinding?.rlCam, "CAM", teamList)
            setDataOnGround(customBinding?.rlCdm, "CDM", teamList)
            setDataOnGround(customBinding?.rlLb, "LB", teamList)
            setDataOnGround(customBinding?.rlLw, "LW", teamList)
            setDataOnGround(customBinding?.rlRb, "RB", teamList)
            setDataOnGround(customBinding?.rlRw, "RW", teamList)
            // Pictures for the paired ST and CB slots are set here; the names and ratings are set
            // in the striker and centre-back blocks below.
            setShieldImageTwo("ST", customBinding?.rlSt?.ivUser, customBinding?.rlStTwo?.ivUser, teamList)
            setShieldImageTwo("CB", customBinding?.rlCb?.ivUser, customBinding?.rlCbTwo?.ivUser, teamList)



            // A single-slot position with no matching player is hidden, which also leaves it free
            // for a bench player later.
            for (i in 0 until positions.size) {

                val position = positions[i]
                val item =
                    teamList.firstOrNull { !it.isDeleted && it.position.primary.codeEn == position }

                if (item != null) {
                    view?.findViewWithTag<CustomGroundView>(position)!!.setPlayerId(item._id)
                    groundList.add(item)
                    teamList.remove(item)
                } else {
                    val getMainView = view?.findViewWithTag<RelativeLayout>(position)
                    getMainView?.visibility = View.INVISIBLE
                }

            }


            // Only strikers still on the bench are counted. One striker fills rlSt and hides
            // rlStTwo; two or more fill both slots, and any extra strikers stay on the bench.
            val strikers =
                teamList.filter { !it.isDeleted && it.position.primary.codeEn == "ST" }

            if (strikers.isNotEmpty()) {
                if (strikers.size <= 1) {


                    customBinding?.rlStTwo?.visibility = View.INVISIBLE
                    customBinding?.rlSt?.setPlayerId(strikers[0]._id)
                    // Called before the removal below, so "ST" still resolves to strikers[0].
                    setDataOnGround(customBinding?.rlSt, "ST", teamList)
                    groundList.add(strikers[0])
                    teamList.remove(strikers[0])
                } else {
                    setDataOnGroundWithObject(customBinding?.rlSt!!, strikers[0])
                    setDataOnGroundWithObject(customBinding?.rlStTwo!!, strikers[1])
                    customBinding?.rlSt?.setPlayerId(strikers[0]._id)
                    customBinding?.rlStTwo?.setPlayerId(strikers[1]._id)

                    groundList.add(strikers[0])
                    groundList.add(strikers[1])

                    // subList(0, 2) removes exactly the two strikers placed on the ground.
                    teamList.removeAll(strikers.subList(0, 2))
                }


            } else {
                customBinding?.rlSt?.visibility = View.INVISIBLE
                customBinding?.rlStTwo?.visibility = View.INVISIBLE
            }

            // Same rules as for strikers: one centre-back uses rlCb and hides rlCbTwo; two or more
            // fill both slots and the rest stay on the bench.
            val centreBacks =
                teamList.filter { !it.isDeleted && it.position.primary.codeEn == "CB" }

            if (centreBacks.isNotEmpty()) {
                if (centreBacks.size < 2) {
                    customBinding?.rlCb?.setPlayerId(centreBacks[0]._id)
                    customBinding?.rlCbTwo?.visibility = View.INVISIBLE
                    setDataOnGround(customBinding?.rlCb, "CB", teamList)
                    groundList.add(centreBacks[0])
                    teamList.remove(centreBacks[0])

                } else {

                    setDataOnGroundWithObject(customBinding?.rlCb!!, centreBacks[0])
                    setDataOnGroundWithObject(customBinding?.rlCbTwo!!, centreBacks[1])
                    customBinding?.rlCb?.setPlayerId(centreBacks[0]._id)
                    customBinding?.rlCbTwo?.setPlayerId(centreBacks[1]._id)
                    groundList.add(centreBacks[0])
                    groundList.add(centreBacks[1])
                    teamList.removeAll(centreBacks.subList(0, 2))
                }
            } else {
                customBinding?.rlCb?.visibility = View.INVISIBLE
                customBinding?.rlCbTwo?.visibility = View.INVISIBLE

            }



            // If no one matched any position, the first bench player is shown in rlCb at the
            // centre of the ground, so a substitution can still be offered later.
            if (groundList.isEmpty() && teamList.size != 0) {

                val getTeamOnfirstIndex = teamList.firstOrNull()

                if (getTeamOnfirstIndex != null && !getTeamOnfirstIndex.isDeleted) {

                    val rlCb = customBinding?.rlCb as CustomGroundView

                    // Centring waits for layout so rlCb's width and height are known. Example: a
                    // 1080 px screen and a 120 px slot give x 480.
                    customBinding?.rlCb?.post {
                        rlCb.x = deviceWidth / 2 - rlCb.width / 2
                        rlCb.y =
                            customBinding?.ivGround?.let { it.y + it.height.orZero() / 2 - rlCb.height }
                                .orZero()

                    }

                    rlCb.setPlayerId(teamList[0]._id)
                    rlCb.visibility = View.VISIBLE
                    setSingleData(customBinding?.rlCb, teamList[0])

                    groundList.add(teamList[0])
                    teamList.remove(teamList[0])

                }

            }
        }
    }

    /**
     * Background resource from getShield; in shirt mode this view is hidden by
     * onChangePlayersViewClick.
     */
    private fun setShieldColor(image: View?) {
        image?.setBackgroundResource(colorOne)
    }

    /**
     * Function to set the data on ground
     * from back
     * @param parentView
     * @param playerTeam
     */
    private fun setSingleData(
        parentView: CustomGroundView?,
        playerTeam: PlayerTeam
    ) {
        parentView?.tvName?.text = playerTeam.fullName
        if (userData?.languageID != "EN" && userData?.languageID != "ES") {
            parentView?.tvPosition?.text = playerTeam.position?.primary?.codeAr
        } else {
            parentView?.tvPosition?.text = playerTeam.position?.primary?.codeEn
        }

        if (!Prefs.with(context).getBoolean("gliveKey", false)) {

            parentView?.ivStar?.setImageResource(R.drawable.ic_star_small)
            parentView?.tvRating?.text =
                String.format(Locale.ENGLISH, "%.0f", (playerTeam.avgRating * 20))


        } else {

            if (playerTeam.liveAvgRating == 0.0f) {


                parentView?.ivStar?.setImageResource(R.drawable.ic_star_small)
                parentView?.tvRating?.text =
                    String.format(Locale.ENGLISH, "%.0f", (playerTeam.avgRating * 20))

            } else {

                if (GeneralClass.isDarkMode(context)) {
                    parentView?.ivStar?.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {

                    parentView?.ivStar?.setImageResource(R.drawable.ic_star_small_12px)

                }
                parentView?.tvRating?.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        calculateAvg(
                            playerTeam.avgRating,
                            playerTeam.liveAvgRating
                        ) * 20
                    )
            }
        }


        // The picture URI is the profile thumbnail when present; otherwise a controller is built
        // from an empty string.
        val getURI = playerTeam.profilePicURL?.thumbnail

        if (getURI != null) {
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse(getURI))
                    .build()

            parentView?.ivUser?.controller = controller


        } else {
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse("")).build()

            parentView?.ivUser?.controller = controller
        }

        setShieldColor(parentView?.view)


    }

    /**
     * Function to set the data on second
     * cb and st from back
     * @param s
     * @param ivUserSt
     * @param ivUserStTwo
     * @param teamList
     */
    private fun setShieldImageTwo(
        s: String,
        ivUserSt: ShapedDraweeView?,
        ivUserStTwo: ShapedDraweeView?,
        teamList: ArrayList<PlayerTeam>
    ) {

        val allPlayers = teamList.filter { !it.isDeleted && it.position.primary.codeEn == s }

        if (allPlayers.size > 1) {

            if (allPlayers[0].profilePicURL?.thumbnail != null) {
                val controller =
                    Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(allPlayers[0].profilePicURL?.thumbnail)).build()

                ivUserSt?.controller = controller
            } else {
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(Uri.parse("")).build()

                ivUserSt?.controller = controller
            }

            if (allPlayers[1].profilePicURL?.thumbnail != null) {
                val controller =
                    Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(allPlayers[1].profilePicURL?.thumbnail)).build()
                ivUserStTwo?.controller = controller
            } else {
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(Uri.parse("")).build()
                ivUserStTwo?.controller = controller
            }


        } else {

            // At most one player in this position
            val getPositionData =
                teamList.firstOrNull { !it.isDeleted && it.position.primary.codeEn == s }



            val getURI = getPositionData?.profilePicURL?.thumbnail

            // A non-null thumbnail means at least one player matched, so allPlayers[0] is the same
            // player as getPositionData.
            if (getURI != null) {
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(Uri.parse(allPlayers[0].profilePicURL?.thumbnail))
                        .build()

                ivUserSt?.controller = controller


            } else {
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(Uri.parse("")).build()

                ivUserSt?.controller = controller
            }

        }


    }

    /**
     * Function to Set the data on Ground from back.
     * @param parentView
     * @param position
     * @param teamList
     *
     */
    private fun setDataOnGround(
        parentView: CustomGroundView?,
        position: String,
        teamList: ArrayList<PlayerTeam>
    ) {
        val item =
            teamList.firstOrNull { !it.isDeleted && it.position.primary.codeEn == position }

        parentView?.tvName?.text = item?.fullName
        if (userData?.languageID != "EN" && userData?.languageID != "ES") {
            parentView?.tvPosition?.text = item?.position?.primary?.codeAr
        } else {
            parentView?.tvPosition?.text = item?.position?.primary?.codeEn
        }

        if (Prefs.with(context).getBoolean("gliveKey", false)) {
            // A true result here means item is non-null, which is why item.avgRating needs no safe
            // call on the next lines.
            if (item?.liveAvgRating == 0.0f) {


                parentView?.ivStar?.setImageResource(R.drawable.ic_star_small)
                parentView?.tvRating?.text =
                    String.format(Locale.ENGLISH, "%.0f", (item.avgRating * 20))
            } else {

                if (GeneralClass.isDarkMode(context)) {
                    parentView?.ivStar?.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {

                    parentView?.ivStar?.setImageResource(R.drawable.ic_star_small_12px)

                }
                parentView?.tvRating?.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        calculateAvg(item?.avgRating, item?.liveAvgRating) * 20
                    )

            }
        } else {
            parentView?.ivStar?.setImageResource(R.drawable.ic_star_small)
            parentView?.tvRating?.text =
                String.format(Locale.ENGLISH, "%.0f", item?.avgRating?.times(20))
        }


        val getURI = item?.profilePicURL?.thumbnail

        if (getURI != null) {
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse(getURI))
                    .build()

            parentView?.ivUser?.controller = controller


        } else {
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse("")).build()

            parentView?.ivUser?.controller = controller
        }


        setShieldColor(parentView?.view)

    }

    /**
     * Function to calculate the average on ground
     * @param avgRating
     * @param liveAvgRating
     * @return
     */
    private fun calculateAvg(avgRating: Float?, liveAvgRating: Float?): Float {
        if (avgRating != null && liveAvgRating != null) {
            return (avgRating + liveAvgRating) / 2
        } else {
            return 0f
        }


    }

    /**
     * Function to Set the data on Ground using object.
     * @param parent
     * @param param
     */
    private fun setDataOnGroundWithObject(parent: CustomGroundView, param: PlayerTeam?) {
        parent.tvName.text = param?.fullName
        if (userData?.languageID != "EN" && userData?.languageID != "ES") {
            parent.tvPosition.text = param?.position?.primary?.codeAr
        } else {
            parent.tvPosition.text = param?.position?.primary?.codeEn
        }


        if (!Prefs.with(context).getBoolean("gliveKey", false)) {

            parent.ivStar.setImageResource(R.drawable.ic_star_small)
            parent.tvRating.text =
                String.format(Locale.ENGLISH, "%.0f", param?.avgRating?.times(20))

        } else {

            if (param?.liveAvgRating == 0.0f) {


                parent.ivStar.setImageResource(R.drawable.ic_star_small)
                parent.tvRating.text =
                    String.format(Locale.ENGLISH, "%.0f", (param.avgRating * 20))

            } else {

                if (GeneralClass.isDarkMode(context)) {
                    parent.ivStar.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {

                    parent.ivStar.setImageResource(R.drawable.ic_star_small_12px)

                }
                parent.tvRating.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        calculateAvg(param?.avgRating, param?.liveAvgRating) * 20
                    )

            }
        }


        setShieldColor(parent.view)


    }

    /**
     * Function to set up the events on player views
     */
    private fun setEvents() {
        // All eleven slots share this fragment as their touch listener; onTouch tells them apart
        // through mainView.
        customBinding?.rlCb?.setOnTouchListener(this)
        customBinding?.rlCbTwo?.setOnTouchListener(this)
        customBinding?.rlLb?.setOnTouchListener(this)
        customBinding?.rlRb?.setOnTouchListener(this)
        customBinding?.rlCdm?.setOnTouchListener(this)
        customBinding?.rlSt?.setOnTouchListener(this)
        customBinding?.rlStTwo?.setOnTouchListener(this)
        customBinding?.rlCam?.setOnTouchListener(this)
        customBinding?.rlRw?.setOnTouchListener(this)
        customBinding?.rlLw?.setOnTouchListener(this)
        customBinding?.rlGk?.setOnTouchListener(this)


        // A double tap on the slot last touched asks whether to send that player to the bench, but
        // only when more than one player is on the ground.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                val item = mainView
                if (groundList.size > 1 && item != null) {
                    showAlert(item)

                }
                return super.onDoubleTap(e)
            }
        })
    }


    /**
     * Setting up the Recycler view of substitute
     * player list
     *
     */
    private fun setRecyclerView() {


        customBinding?.rvSub?.apply {
            // apply returns the RecyclerView itself, so the adapter is assigned to rvSub after its
            // layout manager is set.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        }?.adapter = SubstituteAdapter(requireContext(), shirtOne, colorOne, teamList,

            object : SubstituteAdapter.CallBackItem {
                // _id is the tapped row's index in teamList. The player moves to the first
                // INVISIBLE slot in tagsList order. It is then placed at the recorded default
                // position for its own primary code, which may differ from that slot's tag, or at
                // the centre of the ground when no default was recorded.
                override fun onItemClick(_id: Int?) {
                    if (arguments != null && !requireArguments().containsKey("isMovable")) {

                        // At most 11 players on the ground; a tap beyond that shows the error
                        // snackbar.
                        if (groundList.size < 11) {


                            for (x in 0 until tagsList.size) {


                                val getMainView =
                                    view?.findViewWithTag<CustomGroundView>(
                                        tagsList[x]
                                    )


                                // Only INVISIBLE slots count as free, which is the state
                                // performAction and the placement code leave empty slots in.
                                if (getMainView != null && getMainView.visibility
                                    == View.INVISIBLE
                                ) {
                                    val player = teamList[_id ?: 0]
                                    groundList.add(player)

                                    if (_id != null) {
                                        // The row is removed from the shared list and the adapter
                                        // is told the same index, so bench and list stay aligned.
                                        teamList.removeAt(_id)
                                    }
                                    if (_id != null) {
                                        customBinding?.rvSub?.adapter?.notifyItemRemoved(_id)
                                    }


                                    getMainView.visibility = View.VISIBLE
                                    getMainView.setPlayerId(player._id)


                                    setSingleData(getMainView, player)


                                    val item =
                                        defaultPositions.firstOrNull { it.position == player.position.primary.codeEn }




                                    if (item != null) {


                                        getMainView.x =
                                            defaultPositions.firstOrNull { it.position == player.position.primary.codeEn }?.x as Float
                                        getMainView.y =
                                            defaultPositions.firstOrNull { it.position == player.position.primary.codeEn }?.y as Float
                                    } else {
                                        getMainView.x =
                                            deviceWidth / 2 - getMainView.width / 2
                                        getMainView.y =
                                            customBinding?.ivGround?.let { it.y + it.height.orZero() / 2 - getMainView.height }
                                                .orZero()
                                    }

                                    // Stops after filling one slot so a single tap places only one
                                    // player.
                                    return@onItemClick

                                }
                            }
                        } else {
                            GeneralClass.showSnack(view, getString(R.string.error_11_players))

                        }
                    }
                }
            })

    }

    /**
     * Function to perform the action on player views.
     * @param v
     */
    private fun performAction(v: View?) {

        val view = v as CustomGroundView
        if (teamList.isEmpty()) {
            // Player lookup is by the slot's stored player ID, so every placement path must call
            // setPlayerId before the slot can be substituted.
            val player = groundList.firstOrNull { it._id == view.getPlayerId() }
            player?.isShield = isPictureMode
            teamList.add(player!!)
            customBinding?.rvSub?.adapter?.notifyDataSetChanged()
        } else {
            val player = groundList.firstOrNull { it._id == view.getPlayerId() }
            player?.isShield = isPictureMode
            teamList.add(0, player!!)
            customBinding?.rvSub?.adapter?.notifyItemInserted(0)
            customBinding?.rvSub?.smoothScrollToPosition(0)

        }

        val getPlayer = groundList.firstOrNull { it._id == view.getPlayerId() }


        groundList.remove(getPlayer!!)
        view.visibility = View.INVISIBLE
    }

    /**
     * Same guard as the double tap: the last player on the ground cannot be removed.
     */
    override fun onLongClick(v: View?): Boolean {
        if (groundList.size > 1) {
            showAlert(v)

        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        when (v) {


            else -> {
                // Every registered view is a slot, so the cast is expected to hold. The gesture
                // detector sees each event before the drag handling so double taps are still
                // detected.
                val view = v as CustomGroundView
                mainView = view
                gestureDetector?.onTouchEvent(event)
                view.parent?.requestDisallowInterceptTouchEvent(true)
                when (event.actionMasked) {
                    // Records the grab offset and start position; the drag below adds the offset
                    // back to the raw finger position.
                    MotionEvent.ACTION_DOWN -> {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                        xCoOrdinate = view.x - event.rawX
                        yCoOrdinate = view.y - event.rawY
                        mDownX = view.x
                        mDownY = view.y
                        isOnClick = true

                    }
                    MotionEvent.ACTION_MOVE -> {

                        // A move is applied only when the new top stays below ivNet's top minus 8
                        // px, above rlSub's top minus the slot's width plus height, and within the
                        // screen width. Moves outside these bounds are ignored, so the view stays
                        // where it was.
                        val netY = customBinding?.ivNet?.y

                        //if condition on Y axis
                        if (event.rawY + yCoOrdinate > netY.orZero() - 8) {
                            if (event.rawY + yCoOrdinate < customBinding?.rlSub?.y.orZero() - (view.width + view.height)) {


                                if (event.rawX + xCoOrdinate > 0 && event.rawX + xCoOrdinate < (resources.displayMetrics.widthPixels - view.width)) {
                                    view.animate()
                                        .x(event.rawX + xCoOrdinate)
                                        .y(event.rawY + yCoOrdinate)
                                        .setDuration(0)
                                        .start()

                                }
                            }

                        }


                        if (isOnClick) {

                            // Once the view has moved more than 20 px from where it went down, the
                            // move event is reported as not consumed.
                            if (abs(mDownX - view.x) > scrollThreshHold || abs(mDownY - view.y) > scrollThreshHold) {

                                return false

                            }
                        }

                    }
                    MotionEvent.ACTION_UP -> {
                        // Keeps the dropped slot drawn above any slot it overlaps.
                        view.bringToFront()
                    }
                }

            }
        }

        return true

    }

    /**
     * Function to show alert for swaping
     * the player data
     * @param v
     */
    private fun showAlert(v: View?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(getString(R.string.want_to_substitute))
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            performAction(v)
            dialog.cancel()
        }
        builder.setNegativeButton(
            R.string.no
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view. Code that runs later, such as post() and the delayed
        // handler, reaches the views only through customBinding?. or view?.
        customBinding = null


    }


    /**
     * Function to get the color
     * @param shield
     * @return
     */
    private fun getShield(shield: Int): Int {
        when (shield) {
            0 -> return R.drawable.shield_discover_yellow
            1 -> return R.drawable.shield_discover_red
            2 -> return R.drawable.shield_discover_blue
            3 -> return R.drawable.shield_discover_green
            4 -> return R.drawable.shield_discover_purple
            5 -> return R.drawable.shield_discover_white
            else -> return R.color.team_yellow
        }
    }


    /**
     * Function to get the t shirt
     * color.
     * @param color
     * @return
     */
    private fun getTShirt(color: Int): Int {
        when (color) {

            0 -> return R.drawable.ic_tshirt_1
            1 -> return R.drawable.ic_tshirt_2
            2 -> return R.drawable.ic_tshirt_3
            3 -> return R.drawable.ic_tshirt_4
            4 -> return R.drawable.ic_tshirt_5
            5 -> return R.drawable.ic_tshirt_6

        }
        return R.drawable.ic_tshirt_1

    }


}
