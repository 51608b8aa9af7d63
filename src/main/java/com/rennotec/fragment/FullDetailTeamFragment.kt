/*
 * Shows one team-of-the-month or team-of-the-week lineup as slots on a pitch, a vertical list and
 * a swipeable card pager, all built from a single Feed. The Feed comes from a JSON "TeamData"
 * argument or, when a "pushId" argument is present, from a network fetch. Both paths then run
 * initList and setData against the shared `data` and `team` fields. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through safe calls, including
 * the late network callback. Tapping a slot image opens ScoreCardActivity for the player shown in
 * that slot.
 */
package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.JoinedNewAdapter
import com.rennotec.adapter.TeamOfTheAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.FragmentFullDetailTeamBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.JoinedPosition
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SinglePost
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.CustomPageTransformer
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FullDetailTeamFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView; any code that can run
     * outside that window must use safe calls.
     */
    private var fullDetailTeamBinding: FragmentFullDetailTeamBinding? = null
    private var userData: UserData? = null
    /**
     * Starts as an empty Feed so init can hand data.team to the list adapter before a network
     * reply arrives; it is replaced wholesale by the parsed argument or the response.
     */
    private var data: Feed = Feed()

    /**
     * Filled by initList in a fixed position order and cleared at the start of init.
     */
    var team: ArrayList<JoinedPosition> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fullDetailTeamBinding = FragmentFullDetailTeamBinding.inflate(inflater, container, false)

        // The !! cannot fail here because the binding was assigned on the line above.
        return fullDetailTeamBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle system window insets for edge-to-edge display
        view.applySystemInsets(
            applyTop = true,
            applyBottom = true,
        )

        // init must run first because it loads `data` and fills the views; the toolbar and click
        // listeners do not depend on that data.
        init()

        setToolbar()

        clickEvents()
    }

    private fun init() {

        // Clearing first keeps a recreated view from appending the same players a second time.
        team.clear()

        // requireArguments throws if the fragment has no arguments. The presence of "pushId" alone
        // selects the network path; otherwise "TeamData" is expected to hold Feed JSON.
        if (requireArguments().containsKey("pushId")) {
            // When offline only a snackbar is shown, and the slots, list and pager keep their
            // default or empty state.
            if (CheckNetworkConnection.isOnline(context))
                apiSinglePost()
            else
                GeneralClass.showSnack(view, R.string.network_error)
        } else {
            data = Gson().fromJson(requireArguments().getString("TeamData"), Feed::class.java)
            initList()
            setData()
        }

        // Kotlin's nullable String.equals returns false for a missing title, so anything other
        // than exactly "month", including null, gives the week title and the grey background.
        if (requireArguments().getString("title").equals("month"))
            fullDetailTeamBinding?.tvTitle?.setText(R.string.team_of_the_month)
        else {
            fullDetailTeamBinding?.tvTitle?.setText(R.string.team_of_the_week)
            fullDetailTeamBinding?.rlBg?.setBackgroundResource(R.drawable.rectangle_epand_grey)
        }

        fullDetailTeamBinding?.rvJoined?.layoutManager = LinearLayoutManager(context)
        // On the network path `data` is still the empty Feed at this point, so this adapter shows
        // nothing until onResponse installs a new one.
        fullDetailTeamBinding?.rvJoined?.adapter = TeamOfTheAdapter(activity, data.team)
        fullDetailTeamBinding?.rvJoined?.isNestedScrollingEnabled = false

    }

    /**
     * Appends non-deleted players grouped in the order GK, LB, CB, RB, CDM, LW, CAM, RW, ST,
     * keeping their relative order within each group; any other position code is left out.
     * Example: [ST a, GK b, CB c, CB d] becomes [b, c, d, a].
     */
    private fun initList() {

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "GK"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "LB"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "CB"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "RB"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "CDM"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "LW"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "CAM"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "RW"
        })

        team.addAll(data.team.filter {
            !it.isDeleted && it.position.primary.codeEn == "ST"
        })
    }

    /**
     * Single-slot positions use getUrl, which takes the first matching player. ST and CB have two
     * slots each and use checkOtherPositions, which picks the first or second match by the slot
     * view's id.
     */
    private fun setData() {
        getUrl(data.team, "GK",
            fullDetailTeamBinding?.ivGK,
            fullDetailTeamBinding?.frameGK,
            fullDetailTeamBinding?.ivBgShieldM11,
            fullDetailTeamBinding?.frameGKPlus)
        getUrl(data.team, "LB",
            fullDetailTeamBinding?.ivLB,
            fullDetailTeamBinding?.frameLb,
            fullDetailTeamBinding?.ivBgShieldM6,
            fullDetailTeamBinding?.frameLbPlus)
        getUrl(data.team, "RB",
            fullDetailTeamBinding?.ivRB,
            fullDetailTeamBinding?.frameRB,
            fullDetailTeamBinding?.ivBgShieldM8,
            fullDetailTeamBinding?.frameRBPlus)
        getUrl(data.team, "CDM",
            fullDetailTeamBinding?.ivCDM,
            fullDetailTeamBinding?.frameCDM,
            fullDetailTeamBinding?.ivBgShieldM7,
            fullDetailTeamBinding?.frameCDMPlus)
        getUrl(data.team, "LW",
            fullDetailTeamBinding?.ivLW,
            fullDetailTeamBinding?.frameLW,
            fullDetailTeamBinding?.ivBgShieldM3,
            fullDetailTeamBinding?.frameLWPlus)
        getUrl(data.team, "CAM",
            fullDetailTeamBinding?.ivCAM,
            fullDetailTeamBinding?.frameCAM,
            fullDetailTeamBinding?.ivBgShieldM4,
            fullDetailTeamBinding?.frameCAMPlus)
        getUrl(data.team, "RW",
            fullDetailTeamBinding?.ivRW,
            fullDetailTeamBinding?.frameRW,
            fullDetailTeamBinding?.ivBgShieldM5,
            fullDetailTeamBinding?.frameRWPlus)

        // Both ST calls pass the same list; only the view passed in decides whether index 0 or
        // index 1 is shown.
        checkOtherPositions(data.team, "ST",
            fullDetailTeamBinding?.ivSTOne,
            fullDetailTeamBinding?.frameSTOne,
            fullDetailTeamBinding?.ivBgShieldM1,
            fullDetailTeamBinding?.frameSTOnePlus)
        checkOtherPositions(data.team, "ST",
            fullDetailTeamBinding?.ivSTTwo,
            fullDetailTeamBinding?.frameSTTwo,
            fullDetailTeamBinding?.ivBgShieldM2,
            fullDetailTeamBinding?.frameSTTwoPlus)
        checkOtherPositions(data.team, "CB",
            fullDetailTeamBinding?.ivCBOne,
            fullDetailTeamBinding?.frameCBOne,
            fullDetailTeamBinding?.ivBgShieldM10,
            fullDetailTeamBinding?.frameCBOnePlus)
        checkOtherPositions(data.team, "CB",
            fullDetailTeamBinding?.ivCBTwo,
            fullDetailTeamBinding?.frameCBTwo,
            fullDetailTeamBinding?.ivBgShieldM9,
            fullDetailTeamBinding?.frameCBTwoPlus)

        fullDetailTeamBinding?.tvJoinedPlayer?.text = getString(R.string.text_palyer_details)

        // True only when the feed's creator id equals the stored user's _id; with no stored user
        // the right side is null, which matches only a null createdById.
        val isCreatedBy: Boolean = data.createdById == Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)?.data?._id
        setViewPager(data.team, isCreatedBy, true)
    }

    private fun setToolbar() {
        // The toolbar back icon is chosen by layout direction so the arrow points the right way in
        // RTL layouts.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        if (GeneralClass.isLTRMode(context)) {
            fullDetailTeamBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            fullDetailTeamBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        fullDetailTeamBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Every slot image and the list/pager toggle share this fragment as their listener, and
     * onClick dispatches on the view id.
     */
    private fun clickEvents() {
        fullDetailTeamBinding?.ivCBOne?.setOnClickListener(this)
        fullDetailTeamBinding?.ivCBTwo?.setOnClickListener(this)
        fullDetailTeamBinding?.ivSTOne?.setOnClickListener(this)
        fullDetailTeamBinding?.ivSTTwo?.setOnClickListener(this)
        fullDetailTeamBinding?.ivRW?.setOnClickListener(this)
        fullDetailTeamBinding?.ivCAM?.setOnClickListener(this)
        fullDetailTeamBinding?.ivLW?.setOnClickListener(this)
        fullDetailTeamBinding?.ivCDM?.setOnClickListener(this)
        fullDetailTeamBinding?.ivRB?.setOnClickListener(this)
        fullDetailTeamBinding?.ivLB?.setOnClickListener(this)
        fullDetailTeamBinding?.ivGK?.setOnClickListener(this)
        fullDetailTeamBinding?.ivView?.setOnClickListener(this)
    }

    /**
     * Renders one of two slots that share a position. Defaults (placeholder URL, "male", shield 1,
     * plus off, "gold" frame) remain when no player fits. For example, with a single ST the second
     * ST slot keeps the defaults.
     */
    private fun checkOtherPositions(
        team: List<JoinedPosition>,
        position: String,
        ivSTOne: ShapedDraweeView?,
        view: View?,
        ivBackground: ImageView?,
        frameLayout: FrameLayout?,
    ) {

        var url = "https://media.example/profilePic_1569920122121.png"
        var gender: String? = "male"
        var shield = 1
        var grintafyPlus = false
        var frame: String? = "gold"

        val sameSetitems = team.filter {
            !it.isDeleted && it.position.primary.codeEn == position
        }

        // With no matching players, the defaults above go straight to the shield rendering.
        if (!sameSetitems.isEmpty()) {

            // Views showing the first player of a shared position
            val isAlocationOne = listOf(
                R.id.ivSTOne,
                R.id.ivSTOneWeek,
                R.id.ivCBOne,
                R.id.ivCBOneWeek
            )
            // Views showing the second player of a shared position
            val isAlocationTwo = listOf(
                R.id.ivSTTwo,
                R.id.ivSTTwoWeek,
                R.id.ivCBTwo,
                R.id.ivCBTwoWeek
            )

            // A view id in the first list takes index 0. An id in the second list takes index 1
            // only when at least two players match; otherwise the defaults stay.
            if (ivSTOne?.id in isAlocationOne) {

                // A player without a thumbnail yields an empty string, not the placeholder URL.
                url = (sameSetitems[0].profilePicURL?.thumbnail) ?: ""
                gender = sameSetitems[0].gender
                shield = sameSetitems[0].shield
                grintafyPlus = sameSetitems[0].grintafyPlus
                frame = sameSetitems[0].frame

            } else if (ivSTOne?.id in isAlocationTwo && sameSetitems.size > 1) {
                url = (sameSetitems[1].profilePicURL?.thumbnail) ?: ""
                gender = sameSetitems[1].gender
                shield = sameSetitems[1].shield
                grintafyPlus = sameSetitems[1].grintafyPlus
                frame = sameSetitems[1].frame
            }

        }

        GeneralClass.shieldImage(activity, url, ivSTOne, gender, view, shield, false, grintafyPlus)
        GeneralClass.updateShieldWithJourney(shield, ivBackground)

        // A plus player with a non-basic frame is drawn as a framed small shield inside
        // frameLayout, which replaces the plain image and its companion view. Otherwise the frame
        // is hidden. Both branches set all three visibilities, so a reused slot never keeps a
        // stale state.
        if (grintafyPlus && !GeneralClass.checkForBasicFrames(frame)) {

            frameLayout?.visibility = View.VISIBLE
            ivSTOne?.visibility = View.GONE
            view?.visibility = View.GONE

            // post queues the work on the view's message queue, so it runs after the visibility
            // change above has been applied.
            frameLayout?.post {
                GeneralClass.addSmallShieldAccordingToFrame(context, frame, frameLayout,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            // callOnClick invokes the hidden image's listener directly, so a tap
                            // on the framed shield reaches onClick with the slot's id and opens
                            // the same profile.
                            ivSTOne?.callOnClick()
                        }
                    }, "", url, gender)
            }

        } else {
            frameLayout?.visibility = View.GONE
            ivSTOne?.visibility = View.VISIBLE
            view?.visibility = View.VISIBLE
        }

    }

    /**
     * Same rendering as checkOtherPositions for positions with one slot, using the first
     * non-deleted player with that code, or the defaults when there is none.
     */
    private fun getUrl(
        team: List<JoinedPosition>,
        position: String,
        ivGK: ShapedDraweeView?,
        view: View?,
        ivBackground: ImageView?,
        frameLayout: FrameLayout?,
    ) {
        var url = "https://media.example/profilePic_1569920122121.png"
        var gender: String? = "male"
        var frame: String? = "gold"
        var shield = 1
        var grintafyPlus = false

        val nextPlayer = team.firstOrNull {
            !it.isDeleted && it.position.primary.codeEn == position
        }

        nextPlayer?.let {
            gender = it.gender
            shield = it.shield
            // A null thumbnail becomes an empty string rather than the placeholder.
            url = it.profilePicURL?.thumbnail ?: ""
            grintafyPlus = it.grintafyPlus
            frame = it.frame
        }

        GeneralClass.shieldImage(activity, url, ivGK, gender, view, shield, false, grintafyPlus)
        GeneralClass.updateShieldWithJourney(shield, ivBackground)

        if (grintafyPlus && !GeneralClass.checkForBasicFrames(frame)) {

            frameLayout?.visibility = View.VISIBLE
            ivGK?.visibility = View.GONE
            view?.visibility = View.GONE

            frameLayout?.post {
                GeneralClass.addSmallShieldAccordingToFrame(context, frame, frameLayout,
                    object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                            ivGK?.callOnClick()
                        }
                    }, "", url, gender)
            }

        } else {
            frameLayout?.visibility = View.GONE
            ivGK?.visibility = View.VISIBLE
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the feed named by "pushId" using tokens stored in Prefs, with a blocking loading
     * dialog that is dismissed in each outcome.
     */
    private fun apiSinglePost() {

        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiGetSinglePost(Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            requireArguments().getString("pushId", ""),
            true)
            .enqueue(object : Callback<SinglePost> {
                override fun onResponse(call: Call<SinglePost>, response: Response<SinglePost>) {
                    // The activity check skips UI work once the fragment is detached. The !!
                    // assumes a successful response always has a body.
                    if (response.isSuccessful && (activity != null)) {

                        // `team` was cleared in init before this request, so initList starts from
                        // an empty list here.
                        data = response.body()!!.data
                        initList()
                        setData()
                        // data now points at a new team list, which the list's adapter is given.
                        fullDetailTeamBinding?.rvJoined?.adapter = TeamOfTheAdapter(activity, data.team)

                    } else
                        GeneralClass.validateResponse(context, response.errorBody(), view)

                    // The dialog is dismissed on success and on an error response alike.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<SinglePost>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    // A transport failure shows only a generic error, and the views keep their
                    // empty state.
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Zero-padding clipping plus equal side padding lets neighbouring cards show at both edges of
     * the centred card. The "gameId" read from the host activity's intent may be null.
     */
    private fun setViewPager(joinedPosition: List<JoinedPosition>, isCreatedBy: Boolean, b: Boolean) {
        fullDetailTeamBinding?.viewPager?.clipToPadding = false
        fullDetailTeamBinding?.viewPager?.setPadding(resources.getDimensionPixelOffset(R.dimen.dp_72), 0, resources.getDimensionPixelOffset(R.dimen.dp_72), 0)
        fullDetailTeamBinding?.viewPager?.isFocusable = true
        fullDetailTeamBinding?.viewPager?.isFocusableInTouchMode = true
        fullDetailTeamBinding?.viewPager?.adapter = JoinedNewAdapter(activity, joinedPosition, isCreatedBy, b, false, requireActivity().intent.getStringExtra("gameId"), "", "", "", false, false)
        fullDetailTeamBinding?.viewPager?.setPageTransformer(true, CustomPageTransformer(activity))
    }

    /**
     * ivView toggles between list and pager; each slot image opens the profile of the player
     * rendered in it.
     */
    override fun onClick(view: View) {

        when {

            (view.id == R.id.ivView) -> {

                // The toggle keys on the pager's visibility. The icon is switched to show the mode
                // a further tap returns to: the list icon while the pager is visible, and the card
                // icon while the list is visible.
                if (fullDetailTeamBinding?.viewPager?.visibility == View.GONE) {

                    fullDetailTeamBinding?.ivView?.setImageResource(R.drawable.ic_list_card)

                    fullDetailTeamBinding?.rvJoined?.visibility = View.GONE
                    fullDetailTeamBinding?.viewPager?.visibility = View.VISIBLE

                } else {

                    fullDetailTeamBinding?.ivView?.setImageResource(R.drawable.ic_cards_swipe)

                    fullDetailTeamBinding?.rvJoined?.visibility = View.VISIBLE
                    fullDetailTeamBinding?.viewPager?.visibility = View.GONE
                }
            }

            (view.id == R.id.ivGK) -> openProfile(data.team, "GK")

            (view.id == R.id.ivLB) -> openProfile(data.team, "LB")

            (view.id == R.id.ivRB) -> openProfile(data.team, "RB")

            (view.id == R.id.ivCDM) -> openProfile(data.team, "CDM")

            (view.id == R.id.ivLW) -> openProfile(data.team, "LW")

            (view.id == R.id.ivCAM) -> openProfile(data.team, "CAM")

            (view.id == R.id.ivRW) -> openProfile(data.team, "RW")

            (view.id == R.id.ivSTOne) -> openProfileForMultiple(data.team, "ST", view.id)

            (view.id == R.id.ivSTTwo) -> openProfileForMultiple(data.team, "ST", view.id)

            (view.id == R.id.ivCBOne) -> openProfileForMultiple(data.team, "CB", view.id)

            (view.id == R.id.ivCBTwo) -> openProfileForMultiple(data.team, "CB", view.id)
        }
    }

    /**
     * Opens the scorecard for the first non-deleted player with the code, the same player getUrl
     * shows. When nobody matches, the tap does nothing.
     */
    private fun openProfile(team: List<JoinedPosition>, position: String) {

        team.firstOrNull {
            !it.isDeleted && it.position.primary.codeEn == position
        }?.let {
            startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", it._id).putExtra("check", "3"))
        }

    }

    /**
     * Index choice mirrors checkOtherPositions, so the opened profile is the one drawn in the
     * tapped slot. A second-slot tap with only one matching player opens nothing, matching the
     * default image shown there.
     */
    private fun openProfileForMultiple(team: List<JoinedPosition>, position: String, ivSTOne: Int) {

        val sameSetitems = team.filter {
            // The extra position test means any code other than CB or ST yields an empty list, so
            // nothing opens.
            !it.isDeleted && it.position.primary.codeEn == position && (position == "CB" || position == "ST")
        }.map {
            it._id
        }

        if (!sameSetitems.isNullOrEmpty()) {

            when {

                (ivSTOne == R.id.ivCBOne) || (ivSTOne == R.id.ivSTOne) -> {
                    startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", sameSetitems[0]).putExtra("check", "3"))
                }

                ((ivSTOne == R.id.ivCBTwo) || (ivSTOne == R.id.ivSTTwo)) && sameSetitems.size > 1 -> {
                    startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", sameSetitems[1]).putExtra("check", "3"))
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; later safe-call accesses such as a
        // late setData become no-ops.
        fullDetailTeamBinding = null
    }
}
