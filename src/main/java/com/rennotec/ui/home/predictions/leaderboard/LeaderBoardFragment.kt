/*
 * Shows a paged prediction leaderboard with tabs for type (saudi, global, club) and period
 * (overall, round, monthly), along with the signed-in user's progress header and own rank row.
 * onViewCreated sets up the adapter, the LiveData observer and the tab listeners, then requests
 * page 1. Each tab click also resets to page 1 and requests again. Requests go through
 * PredictionsViewModel, using tokens read from Prefs and a body from getMap built from type,
 * subType, pageNo and the active round. Replies reach handleApiResponse, which refreshes the
 * header only for page 1, appends rows and advances pageNo, so the scroll listener's next request
 * asks for the following page.
 */
package com.rennotec.ui.home.predictions.leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentLeaderboardBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.leaderboard.LeaderboardResponse
import com.rennotec.pojo.predictions.leaderboard.MyRank
import com.rennotec.pojo.predictions.leaderboard.TeamId
import com.rennotec.pojo.predictions.leaderboard.UserData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.predictions.InfoForPredictionDialog
import com.rennotec.ui.home.predictions.PredictionsViewModel
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.utils.shields.SmallShieldCallBack

class LeaderBoardFragment : Fragment() {

    /**
     * Filled in onCreateView; the other methods reach views through safe calls, so a call made
     * while it is null changes nothing.
     */
    var leaderboardBinding: FragmentLeaderboardBinding? = null
    private val viewModel by viewModels<PredictionsViewModel>()
    private var leaderboradAdapter: LeaderboardAdapter? = null

    /**
     * Current type filter, sent as "type" by getMap; only the type tab listeners change it, right
     * before requesting page 1.
     */
    private var type: String = TYPE_SAUDI
    /**
     * Current period filter, sent as "subType"; when it equals SUB_TYPE_ROUND, getMap also sends
     * the active round.
     */
    private var subType: String = SUB_TYPE_OVERALL
    /**
     * Decides whether the LOADING state shows the dialog. First-page requests set it true and
     * SUCCESS clears it, so scroll-triggered pages, which leave it false, load without the dialog.
     */
    private var showLoader: Boolean = false
    /**
     * Page number that getMap sends. It is reset to 1 for first-page requests and advanced in
     * handleApiResponse while pages remain, so between requests it holds the next page to fetch.
     */
    private var pageNo = 1
    /**
     * Total ranking count from the page 1 reply; stays -1 until the first reply arrives.
     */
    private var count: Int = -1
    /**
     * Replaced by the server's page size on each page 1 reply; getTotalPages divides by it.
     */
    private var pageSize = 10
    private var currentPlayerId: String = ""
    /**
     * Zero-based index of the user's row, taken from their rank, for example rank 12 gives 11.
     */
    private var currentPlayerPosition: Int = -1
    /**
     * Read from arguments on first use; newInstance always stores an int, so a missing round
     * arrives as 0.
     */
    private val activeRound by lazy {
        arguments?.getInt(ACTIVE_ROUND)
    }

    companion object {
        const val TAG = "LeaderBoardFragment"
        private const val ACTIVE_ROUND = "ACTIVE_ROUND"
        private const val TYPE = "type"
        private const val TYPE_SAUDI: String = "saudi"
        private const val TYPE_GLOBAL: String = "global"
        private const val TYPE_CLUB: String = "club"

        private const val SUB_TYPE = "subType"
        private const val SUB_TYPE_ROUND: String = "round"
        private const val SUB_TYPE_MONTHLY: String = "monthly"
        private const val SUB_TYPE_OVERALL: String = "overall"

        /**
         * A null activeRound is stored as 0 through orZero.
         */
        fun newInstance(activeRound: Int?): Fragment {
            val frag = LeaderBoardFragment()
            frag.arguments = Bundle().apply {
                putInt(ACTIVE_ROUND, activeRound.orZero())
            }
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        leaderboardBinding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return leaderboardBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        observeChanges()
        setListeners()
        // The adapter and observer are set up before the first request, so handleApiResponse has
        // an adapter to fill when the reply comes.
        hitFirstPageApi()
    }

    /**
     * Resetting pageNo to 1 makes handleApiResponse treat the reply as a first page, refreshing
     * the header, pageSize and count. When offline, a snackbar is shown instead and no request is
     * sent.
     */
    private fun hitFirstPageApi() {
        pageNo = 1
        showLoader = true
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getLeaderboardData(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), getMap()
            )
        } else {
            leaderboardBinding?.root?.let {
                it.showSnack(R.string.network_error)
            }
        }
    }

    /**
     * Each tab sets its filter field, restyles the tab row and requests page 1 again. The request
     * is sent even when the tapped tab was already selected, because only the restyle returns
     * early.
     */
    private fun setListeners() {
        leaderboardBinding?.tvRisingStar?.setOnClickListener {
            showInfoDialog()
        }

        leaderboardBinding?.flSaudi?.setOnClickListener {
            type = TYPE_SAUDI
            // Argument order matters: the selected label, the two other labels, the selected
            // frame, then the two other frames. toggleTabForType picks icons by which label is
            // selected and gives fixed icons to the first and second unselected label.
            toggleTabForType(
                leaderboardBinding?.tvMatches,
                leaderboardBinding?.tvStanding,
                leaderboardBinding?.tvClub,
                leaderboardBinding?.flSaudi,
                leaderboardBinding?.flGlobal,
                leaderboardBinding?.flClub
            )
            hitFirstPageApi()
        }
        leaderboardBinding?.flGlobal?.setOnClickListener {
            type = TYPE_GLOBAL
            toggleTabForType(
                leaderboardBinding?.tvStanding,
                leaderboardBinding?.tvMatches,
                leaderboardBinding?.tvClub,
                leaderboardBinding?.flGlobal,
                leaderboardBinding?.flSaudi,
                leaderboardBinding?.flClub
            )
            hitFirstPageApi()
        }
        leaderboardBinding?.flClub?.setOnClickListener {
            type = TYPE_CLUB
            toggleTabForType(
                leaderboardBinding?.tvClub,
                leaderboardBinding?.tvMatches,
                leaderboardBinding?.tvStanding,
                leaderboardBinding?.flClub,
                leaderboardBinding?.flSaudi,
                leaderboardBinding?.flGlobal
            )
            hitFirstPageApi()
        }

        // The period tabs follow the same pattern, marking the selected state on the TextView
        // itself.
        leaderboardBinding?.tvAll?.setOnClickListener {
            subType = SUB_TYPE_OVERALL
            toggleTabForSubType(
                leaderboardBinding?.tvAll,
                leaderboardBinding?.tvByRound,
                leaderboardBinding?.tvByMonth
            )
            hitFirstPageApi()
        }
        leaderboardBinding?.tvByRound?.setOnClickListener {
            subType = SUB_TYPE_ROUND
            toggleTabForSubType(
                leaderboardBinding?.tvByRound,
                leaderboardBinding?.tvAll,
                leaderboardBinding?.tvByMonth
            )
            hitFirstPageApi()
        }
        leaderboardBinding?.tvByMonth?.setOnClickListener {
            subType = SUB_TYPE_MONTHLY
            toggleTabForSubType(
                leaderboardBinding?.tvByMonth,
                leaderboardBinding?.tvAll,
                leaderboardBinding?.tvByRound
            )
            hitFirstPageApi()
        }
    }

    /**
     * Opens the info dialog with the "TYPE_LEVEL" key; ownerActivity is set before show.
     */
    private fun showInfoDialog() {
        InfoForPredictionDialog(
            requireContext(),
            R.style.CustomDialog,
            "TYPE_LEVEL"
        ).apply {
            ownerActivity = requireActivity()
            show()
        }
    }

    private fun hitApiWithParticularPage() {
        pageNo = currentUserPageNumber(currentPlayerPosition)
        if (CheckNetworkConnection.isOnline(context)) {
            showLoader = true
            leaderboradAdapter?.clear()
            leaderboradAdapter?.clearTopItem()
            viewModel.getLeaderboardData(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), getMap()
            )
        } else {
            leaderboardBinding?.root?.let {
                it.showSnack(R.string.network_error)
            }
        }
    }

    /**
     * A tag of "1" marks the selected frame and "0" the others, so a repeat tap on the selected
     * tab returns before any restyle. Icons are chosen by comparing the selected label with the
     * binding views: tvMatches uses the saudi icon, tvStanding the global icon and tvClub the
     * standing icon. Each branch assumes the callers' order, for example with tvMatches selected
     * the first unselected label gets the global icon and the second gets the standing icon.
     */
    private fun toggleTabForType(
        selectedTextView: TextView?,
        unselectedTextView: TextView?,
        unselectedTextViewTwo: TextView?,
        selectedFrameLayout: FrameLayout?,
        unselectedFrameLayout: FrameLayout?,
        unselectedFrameLayoutTwo: FrameLayout?
    ) {
        if (selectedFrameLayout?.tag == "1") return

        selectedFrameLayout?.tag = "1"
        selectedFrameLayout?.setBackgroundResource(R.drawable.drawable_select_state_prediction)
        selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_winning_title))
        // Reference comparison against the binding's own views; a label not in this chain keeps
        // its current icons.
        if (selectedTextView == leaderboardBinding?.tvMatches) {
            selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_saudi_active, 0, 0, 0
            )
            unselectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_global, 0, 0, 0
            )
            unselectedTextViewTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_standing, 0, 0, 0
            )
        } else if (selectedTextView == leaderboardBinding?.tvStanding) {
            selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_global_active, 0, 0, 0
            )
            unselectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_saudi, 0, 0, 0
            )
            unselectedTextViewTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_standing, 0, 0, 0
            )
        } else if (selectedTextView == leaderboardBinding?.tvClub) {
            selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_standing_selected, 0, 0, 0
            )
            unselectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_saudi, 0, 0, 0
            )
            unselectedTextViewTwo?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_filter_global, 0, 0, 0
            )
        }
        // Both unselected tabs get the same reset: tag "0", unselected background and green text.
        unselectedFrameLayout?.tag = "0"
        unselectedFrameLayout?.setBackgroundResource(R.drawable.drawable_unselect_state_prediction)
        unselectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))

        unselectedFrameLayoutTwo?.tag = "0"
        unselectedFrameLayoutTwo?.setBackgroundResource(R.drawable.drawable_unselect_state_prediction)
        unselectedTextViewTwo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
    }

    /**
     * Same tag scheme as toggleTabForType, but the tag and background sit on the TextView itself
     * because the period tabs have no frames or icons.
     */
    private fun toggleTabForSubType(
        selectedTextView: TextView?,
        unselectedTextView: TextView?,
        unselectedTextViewTwo: TextView?,
    ) {
        if (selectedTextView?.tag == "1") return

        selectedTextView?.tag = "1"
        selectedTextView?.setBackgroundResource(R.drawable.drawable_select_state_prediction)
        selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_winning_title))
        unselectedTextView?.tag = "0"
        unselectedTextView?.setBackgroundResource(R.drawable.drawable_unselect_state_prediction)
        unselectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))

        unselectedTextViewTwo?.tag = "0"
        unselectedTextViewTwo?.setBackgroundResource(R.drawable.drawable_unselect_state_prediction)
        unselectedTextViewTwo?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appGreenNew
            )
        )
    }

    /**
     * The observer is tied to viewLifecycleOwner, so replies stop arriving once the view is
     * destroyed. On ERROR only the dialog is dismissed, so pageNo and the adapter's loading flag
     * keep their values.
     */
    private fun observeChanges() {

        viewModel.leaderboardObserverLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    if (showLoader) {
                        LoadingBox.showLoadingDialog(context)
                    }
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    showLoader = false
                    // pageNo still holds the page just requested here, since handleApiResponse
                    // advances it afterwards; a value above 1 therefore means a page loaded on
                    // scroll.
                    if (pageNo > 1) leaderboradAdapter?.setLoading(false)
                    handleApiResponse(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Header, pageSize and count are refreshed only for page 1. Later pages only append rows
     * through addItems, which receives pageNo so the adapter can tell which page the rows belong
     * to.
     */
    private fun handleApiResponse(data: LeaderboardResponse?) {
        if (pageNo == 1) {
            setMyProgress(data?.userData, data?.myRank?.teamId)
            setMyRank(data?.myRank)
            pageSize = data?.pageSize.orZero()
            count = data?.count.orZero()
        }
        // The == true check means only a non-null empty list counts as no data. In that case the
        // list is hidden and the method returns before paging state changes.
        if (pageNo == 1 && data?.rankings?.isEmpty() == true) {
            leaderboardBinding?.rvMatches?.gone()
            leaderboardBinding?.llNoData?.visible()
            return
        }
        leaderboardBinding?.rvMatches?.visible()
        leaderboardBinding?.llNoData?.gone()
        leaderboradAdapter?.addItems(data?.rankings, pageNo)
        // Worked example: count 25 and pageSize 10 give 3 pages. After page 1, pageNo becomes 2
        // and hasNext is true. After page 3, pageNo stays at 3, hasNext is false and the adapter's
        // loading flag is turned off.
        if (pageNo < getTotalPages()) {
            viewModel.hasNextForLeaderboard = true
            pageNo++
            leaderboradAdapter?.setLoading(true)
        } else {
            viewModel.hasNextForLeaderboard = false
            leaderboradAdapter?.setLoading(false)
        }
    }

    private fun setMyProgress(userData: UserData?, teamId: TeamId?) {

        // The progress bar is display-only, so all touches are consumed
        leaderboardBinding?.seekPayment?.setOnTouchListener { _, _ ->
            true
        }

        // The coins and next-level coins share the same coins format string.
        leaderboardBinding?.tvCoins?.text =
            context?.getString(R.string.s_coins_redeem, userData?.coins.toString())
        leaderboardBinding?.tvNextLevelCoins?.text =
            context?.getString(R.string.s_coins_redeem, userData?.nextLevelCoins.toString())
        leaderboardBinding?.tvRisingStar?.text = getString(
            R.string.format_level_with_level_name,
            userData?.level,
            userData?.levelName
        )
        // max is set to 100 before progress, so percent is read on a 0 to 100 scale; a null
        // percent gives 0.
        leaderboardBinding?.seekPayment?.max = 100
        leaderboardBinding?.seekPayment?.progress = userData?.percent.orZero()
        // The team logo is loaded only while the fragment has a context, since Glide.with needs
        // one.
        context?.let { ctx ->
            leaderboardBinding?.ivLogo?.let { Glide.with(ctx).load(teamId?.image).into(it) }
        }
    }

    /**
     * A null rank hides the sticky row and returns, leaving currentPlayerId and
     * currentPlayerPosition at their previous values.
     */
    private fun setMyRank(myRank: MyRank?) {
        if (myRank == null) {
            leaderboardBinding?.stickyView?.gone()
            return
        }
        currentPlayerId = myRank.playerId?.id ?: ""
        // A null rank gives position 0 through orZero.
        currentPlayerPosition = myRank.rank?.minus(1).orZero()
        leaderboardBinding?.stickyView?.visible()
        leaderboardBinding?.tvPosition?.text = myRank.rank.toString()
        leaderboardBinding?.tvName?.text = myRank.playerId?.fullName.toString()
        leaderboardBinding?.tvPoints?.text =
            context?.getString(R.string.s_coins_redeem, myRank.coins.toString())
        leaderboardBinding?.tvLevel?.text = context?.getString(
            R.string.format_level_with_level_name,
            myRank.level,
            myRank.levelName
        )

        // Exceptions from the shield and frame setup are printed and swallowed, so the click
        // listener below is still attached.
        try {
            GeneralClass.shieldImage(
                context, myRank.playerId?.profilePicURL?.thumbnail, leaderboardBinding?.ivPeople,
                myRank.playerId?.gender,
                leaderboardBinding?.viewShield, myRank.playerId?.shield,
                false, myRank.playerId?.grintafyPlus!!
            )

            // Players with the grintafyPlus flag and a frame that is not basic get the framed
            // layout; everyone else gets the plain picture and shield.
            if (myRank.playerId?.grintafyPlus == true &&
                !GeneralClass.checkForBasicFrames(myRank.playerId!!.frame)
            ) {

                leaderboardBinding?.frameLayout?.visibility = View.VISIBLE
                leaderboardBinding?.ivPeople?.visibility = View.GONE
                leaderboardBinding?.viewShield?.visibility = View.GONE

                // Deferred with post so the small shield is added once the frameLayout, just made
                // visible, has been laid out.
                leaderboardBinding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        myRank.playerId?.frame, leaderboardBinding?.frameLayout,
                        object : SmallShieldCallBack {
                            // A tap on the framed picture is forwarded to ivPeople, so both paths
                            // open the same score card.
                            override fun onProfilePicClick() {
                                leaderboardBinding?.ivPeople?.callOnClick()
                            }
                        }, myRank.playerId?.id,
                        myRank.playerId?.profilePicURL?.original,
                        myRank.playerId?.gender
                    )
                }
            } else {
                leaderboardBinding?.frameLayout?.visibility = View.GONE
                leaderboardBinding?.ivPeople?.visibility = View.VISIBLE
                leaderboardBinding?.viewShield?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Opens ScoreCardActivity with the player's id and check "3", then applies the slide
        // animation through the host activity.
        leaderboardBinding?.ivPeople?.setOnClickListener {
            context?.let { it1 ->
                it1.startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", myRank.playerId?.id).putExtra("check","3"))
            }
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        }
    }


    /**
     * Example: type club, subType round, activeRound 5 and pageNo 2 give {pageNo=2, type=club,
     * subType=round, round=5}. For other subtypes the round key is left out.
     */
    private fun getMap(): HashMap<String, String> {
        val body = HashMap<String, String>()
        body["pageNo"] = pageNo.toString()
        body[TYPE] = type
        body[SUB_TYPE] = subType
        if (subType == SUB_TYPE_ROUND) {
            body["round"] = activeRound.toString()
        }
        return body
    }

    /**
     * The adapter is created and attached before the scroll listener, which pages through the same
     * list.
     */
    private fun setAdapter() {
        leaderboradAdapter =
            LeaderboardAdapter(context)
        leaderboardBinding?.rvMatches?.adapter = leaderboradAdapter
        leaderboardBinding?.rvMatches?.post {
        }
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        leaderboardBinding?.rvMatches?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Called on every scroll step. A new page is requested only when the list cannot
            // scroll further down, the view model allows paging and the device is online.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (leaderboardBinding!!.rvMatches.cannotScrollBottom() &&
                    viewModel.isValidForPagingLeaderboard &&
                    CheckNetworkConnection.isOnline(context)
                ) {
                    // hasNextForLeaderboard is cleared before the request; handleApiResponse sets
                    // it back to true only while pageNo is below the total page count. showLoader
                    // stays false, so the dialog is not shown for these pages.
                    viewModel.hasNextForLeaderboard = false
                    viewModel.getLeaderboardData(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""), getMap()
                    )
                }
            }
        })
    }

    private fun updateBottomStickyView() {
        val stickyView: View? = leaderboardBinding?.stickyView
        val layoutManager = leaderboardBinding?.rvMatches?.layoutManager as LinearLayoutManager
        val targetView = layoutManager.findViewByPosition(15)

        if (targetView != null) {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            val buttonTop = location[1]

            val buttonLocation = IntArray(2)
            stickyView?.getLocationOnScreen(buttonLocation)
            val buttonTopStickyView = buttonLocation[1]

            if (buttonTop < buttonTopStickyView) {
                stickyView?.visibility = View.GONE
            } else {
                stickyView?.visibility = View.VISIBLE
            }
        } else {

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPosition <= 15 && 15 <= lastVisibleItemPosition) {
                stickyView?.visibility = View.GONE
            } else if (15 > lastVisibleItemPosition) {
                stickyView?.visibility = View.VISIBLE
            } else {
                stickyView?.visibility = View.GONE
            }
        }
    }

    private fun currentUserPageNumber(targetPosition: Int): Int {
        return (targetPosition / pageSize) + 1
    }

    /**
     * Ceiling division of count by pageSize. For example, count 25 and pageSize 10 give 25 % 10 =
     * 5, so 2 + 1 = 3 pages, while count 20 gives exactly 2.
     */
    private fun getTotalPages(): Int {
        return if ((count % pageSize) == 0)
            (count / pageSize) else (count / pageSize) + 1
    }
}
