/*
 * Shows a paged list of players qualified for a challenge, either as a two-column grid or as a
 * carousel with a details panel for the centred player. onViewCreated reads the arguments, resets
 * the shared filter state, builds both adapters over one shared list, and then requests the first
 * page through the presenter. Each response is appended to that list, and both adapters are
 * refreshed. Scrolling near the end of the grid, or paging near the end of the carousel, requests
 * the next page. The isLoading, isLastPage and isResetPending flags keep requests from
 * overlapping, and they defer a filter reset until the request in flight has returned.
 */
package com.rennotec.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.challenge.ChallengeContract
import com.rennotec.challenge.ChallengePagerQualifierAdapter
import com.rennotec.challenge.ChallengePresentor
import com.rennotec.challenge.ChallengeQualifiedGridAdapter
import com.rennotec.databinding.ChallengeQualifiedLayoutBinding
import com.rennotec.dialogfragment.ChallengeQualifiedFilterDialog
import com.rennotec.pojo.ChallengeWinningWeekData
import com.rennotec.pojo.PlayerQualifiedData
import com.rennotec.pojo.QualifiedData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedFilterSingleton
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.CustomPageTransformer
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.HashMap

class ChallengeQualifiedFragment : Fragment(), ChallengeContract.View, View.OnClickListener {

    /**
     * Created and attached in init, and detached in onDestroy. All network calls go through it,
     * and it calls back into the ChallengeContract.View overrides below.
     */
    private var challengePresenter: ChallengePresentor? = null
    private var challengeId: String? = null
    private var toolbarImage: String? = null
    private var challengeQualifiedLayoutBinding: ChallengeQualifiedLayoutBinding? = null
    /**
     * One list is shared by the grid adapter and the pager adapter, so changes to it must be
     * followed by notifyDataSetChanged on both. It is assigned in initQualifiedGridAdapter, which
     * must run before initViewPagerAdapter and changeView.
     */
    lateinit var qualifiedGridList: ArrayList<PlayerQualifiedData>
    lateinit var challengeQualifiedGridAdapter: ChallengeQualifiedGridAdapter
    lateinit var challengeQualifiedPageAdapter: ChallengePagerQualifierAdapter
    private var isGridView = false
    /**
     * The total number of players the server reports for the current filter. It is compared with
     * the list size to detect the last page.
     */
    var totalCount = 0
    /**
     * The next page to request. It is reset to 1 by resetPagination and incremented after each
     * successful response, so it equals 2 right after the first page has been applied.
     */
    var pageNo = 1

    private var isLoading = false
    private var isLastPage = false
    /**
     * Set when a reset is asked for while a request is in flight. runPendingReset performs the
     * reset once that request returns, whether it succeeds or fails.
     */
    private var isResetPending = false
    /**
     * The carousel index last selected by the user. It decides which item is flagged isSelected
     * when a new page arrives.
     */
    var positionSelected = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        challengeQualifiedLayoutBinding = ChallengeQualifiedLayoutBinding.inflate(inflater, container, false)
        return challengeQualifiedLayoutBinding!!.root
    }

    /**
     * The order matters: the list and adapters must exist before changeView reads the list size,
     * and before resetPagination calls setAllItemsLoaded on the grid adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        init()
        initQualifiedGridAdapter()
        initViewPagerAdapter()
        setClickEvents()
        changeView()
        resetPagination()
    }

    private fun getBundleData() {
        if (arguments != null) {
            challengeId = requireArguments().getString("challengeId", "")
            toolbarImage = requireArguments().getString("toolbarImage", "")
        }
    }

    /**
     * Clears the challenge filters in the shared FeedFilterSingleton each time the view is
     * created, so an earlier selection does not carry over into the first request.
     */
    private fun init() {
        challengePresenter = ChallengePresentor()
        challengePresenter!!.attachView(this)

        val instance = FeedFilterSingleton.getInstance()
        instance.isChallengeFilterApplied = false
        val itemCount = instance.positions.size
        for (i in 0 until itemCount) {
            instance.positions[i].isChecked = false
        }
        instance.resetChallengeFilters()

        if(GeneralClass.isLTRMode(context)){
            challengeQualifiedLayoutBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        }else{
            challengeQualifiedLayoutBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        challengeQualifiedLayoutBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        // The header image is loaded only when the toolbarImage argument is a valid string.
        if (GeneralClass.isValidString(toolbarImage)) {
            Glide.with(activity!!)
                .load(toolbarImage)
                .apply(RequestOptions.centerInsideTransform())
                .into(challengeQualifiedLayoutBinding?.ivChallenge!!)
        }

        if (GeneralClass.isDarkMode(activity)) {
            challengeQualifiedLayoutBinding?.mainBgImage?.setBackgroundResource(R.drawable.qualified_bg_dark)
            challengeQualifiedLayoutBinding?.mainBgImage?.alpha = 0.5f
        } else {
            challengeQualifiedLayoutBinding?.mainBgImage?.setBackgroundResource(R.drawable.qualified_bg_white)
        }
    }

    private fun initQualifiedGridAdapter() {
        qualifiedGridList = ArrayList()
        challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.layoutManager =
            GridLayoutManager(requireContext(), 2)
        challengeQualifiedGridAdapter = ChallengeQualifiedGridAdapter(requireContext(), qualifiedGridList)
        challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.adapter = challengeQualifiedGridAdapter
        // Triggers the next page when the last adapter item is visible. For example, with 20
        // items, 6 visible children and the first one at index 14, 6 + 14 >= 20, so a request
        // fires. The cast works because GridLayoutManager extends LinearLayoutManager.
        challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Because isLoading is set synchronously in getQualifiedData, the repeated
                // onScrolled calls during one fling do not issue duplicate requests.
                if (!isLoading && !isLastPage) {
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        getQualifiedData(false) // Fetch next page
                    }
                }
            }
        })
    }

    /**
     * Configures the carousel over the same list as the grid. The horizontal padding, together
     * with clipToPadding disabled, leaves neighbouring pages visible at the sides. The page
     * transformer animates the pages as they scroll.
     */
    fun initViewPagerAdapter() {
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.clipToPadding = false
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dp_68),
            0,
            resources.getDimensionPixelOffset(R.dimen.dp_68),
            0
        )
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusable = true
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusableInTouchMode = true
        challengeQualifiedPageAdapter = ChallengePagerQualifierAdapter(activity, qualifiedGridList)
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.adapter = challengeQualifiedPageAdapter
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPageTransformer(true, CustomPageTransformer(activity))
        challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the selection, prefetches when close to the end, and shows the selected
            // player's stats in the details panel.
            override fun onPageSelected(position: Int) {
                positionSelected = position

                // Prefetch threshold example: with 20 loaded items, selecting any position from 16
                // up triggers the next page.
                if (position >= qualifiedGridList.size - 4) {
                    // If the user is within 4 items of the end
                    if (!isLastPage && !isLoading) {
                        getQualifiedData(false) // Load more items
                    }
                }

                setPlayerData(qualifiedGridList[position])
                challengeQualifiedPageAdapter.setSelection(position)
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun apiChallengeWinnerSuccess(data: ArrayList<ChallengeWinningWeekData>?, type: String?) {}

    private fun setClickEvents() {
        challengeQualifiedLayoutBinding?.ivViewChange?.setOnClickListener(this)
        challengeQualifiedLayoutBinding?.imgFilter?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.ivViewChange -> {
                isGridView = !isGridView
                changeView()
            }
            R.id.imgFilter -> {
                onFilterClick()
            }
        }
    }

    /**
     * Restarts paging from page 1 with the current filters. If a request is still running, only
     * the pending flag is set here, and the callback for that request calls back in.
     */
    fun resetPagination() {
        if (isLoading) {
            isResetPending = true
            return
        }
        pageNo = 1  // Reset to the first page
        isLastPage = false
        challengeQualifiedGridAdapter.setAllItemsLoaded(false)
        getQualifiedData(true)  // Load initial data
    }

    /**
     * Builds the query for the current page and passes it to the presenter. isLoading is raised
     * before the connectivity check and lowered again on the offline branch, so an offline attempt
     * leaves paging ready to retry.
     */
    private fun getQualifiedData(isLoader: Boolean) {
        isLoading = true

        if (CheckNetworkConnection.isOnline(activity)) {
            val map = HashMap<String, String>()
            map["pageNo"] = pageNo.toString()

            val instance = FeedFilterSingleton.getInstance()
            // Filter values are sent only when the filter dialog has marked a filter as applied.
            // Age and position ids are sent as JSON arrays, and the city is omitted when it is
            // "All" or not a valid string.
            if (instance.isChallengeFilterApplied) {
                if (instance.selectedQualifiedAgeGroupIds.isNotEmpty()) {
                    map["age"] = Gson().toJson(instance.selectedQualifiedAgeGroupIds)
                }
                if (GeneralClass.isValidString(instance.selectedCityIdForChallengeFeed) &&
                    instance.selectedCityIdForChallengeFeed != "All") {
                    map["city"] = instance.selectedCityIdForChallengeFeed
                }
                if (instance.selectedChallengePositionIds.isNotEmpty()) {
                    map["position"] = Gson().toJson(instance.selectedChallengePositionIds)
                }
            }
            // isLoader is passed on to the presenter. Only the first page from resetPagination
            // passes true, which presumably shows the blocking dialog through showLoader, while
            // later pages load silently.
            challengePresenter?.getQualifiedPlayer(
                Prefs.with(activity).getString("AcessToken", ""),
                Prefs.with(activity).getString("appCheckToken", ""),
                map,
                isLoader
            )
        } else {
            isLoading = false
            GeneralClass.showSnack(challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid, R.string.network_error)
        }
    }

    /**
     * Returns true when a deferred reset was started. The caller must then discard its own result,
     * because that result belongs to the old filter and the old page sequence.
     */
    private fun runPendingReset(): Boolean {
        if (!isResetPending) return false
        isResetPending = false
        resetPagination()
        return true
    }

    /**
     * Applies one page of results. It clears the list on page 1, appends the players, advances
     * pageNo, detects the last page, restores selection flags, and on the first page rebuilds the
     * carousel and picks its initial item.
     */
    override fun apiQualifiedPlayerSuccess(data: QualifiedData?) {
        isLoading = false
        if (runPendingReset()) return
        challengeQualifiedLayoutBinding?.tvNoData?.visibility = View.GONE
        challengeQualifiedLayoutBinding?.tvQualifiedPlayers?.text = getString(R.string.qualified_for_players)
        // An empty first page clears the shared list and hides both views. Null data or null
        // players falls through to the else branch and adds nothing.
        if (data != null && data.players != null && data.players!!.size == 0 && pageNo == 1) {
            qualifiedGridList.clear()
            challengeQualifiedLayoutBinding?.tvNoData?.visibility = View.VISIBLE
            challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.visibility = View.GONE
            challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.visibility = View.GONE
            challengeQualifiedLayoutBinding?.layoutPagerDetails?.visibility = View.GONE
        } else {
            val stringBuilder = getString(R.string.qualified_for_players) + " · " + (data?.count
                ?: 0)
            challengeQualifiedLayoutBinding?.tvQualifiedPlayers?.text = stringBuilder

            // A missing count becomes 0, which matches an emptied list and marks paging as
            // finished.
            totalCount = data?.count ?: 0
            if (pageNo == 1) qualifiedGridList.clear()

            pageNo++
            data?.players?.let { qualifiedGridList.addAll(it) }

            // Paging ends when every reported player is loaded or when a page comes back with no
            // players. For example, a count of 3 with one page of 3 players sets isLastPage after
            // the first response.
            if (qualifiedGridList.size == totalCount || data?.players?.isEmpty() == true) {
                isLastPage = true
                challengeQualifiedGridAdapter.setAllItemsLoaded(true)
            }

            // Reapplies grid or carousel visibility now that the list may have gone from empty to
            // non-empty.
            changeView()

            // Only the item at positionSelected keeps isSelected set to true. If positionSelected
            // is past the end of the list, no item is flagged by this loop.
            for (i in 0..qualifiedGridList.size - 1) {
                if (positionSelected != i) {
                    qualifiedGridList[i].isSelected = false
                } else if (positionSelected < qualifiedGridList.size) {
                    qualifiedGridList[positionSelected].isSelected = true
                }
            }
            challengeQualifiedGridAdapter.notifyDataSetChanged()

            // Update the Adapter
            challengeQualifiedPageAdapter.notifyDataSetChanged()
            // On the first page, the carousel adapter is replaced rather than just notified, and
            // it starts on the second player when there are at least two. The padding and focus
            // settings from initViewPagerAdapter are reapplied alongside the new adapter.
            if (pageNo == 2 && qualifiedGridList.size > 1) {
                qualifiedGridList[1].isSelected = true
                setPlayerData(qualifiedGridList[1])
                //EXTRA PADDING
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.clipToPadding = false
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.dp_68),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp_68),
                    0
                )
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusable = true
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusableInTouchMode = true
                challengeQualifiedPageAdapter = ChallengePagerQualifierAdapter(activity, qualifiedGridList)
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.adapter = challengeQualifiedPageAdapter
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPageTransformer(true, CustomPageTransformer(activity))
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.currentItem = 1
            }else if(pageNo == 2 && qualifiedGridList.size == 1) {
                qualifiedGridList[0].isSelected = true
                setPlayerData(qualifiedGridList[0])
                //EXTRA PADDING
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.clipToPadding = false
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.dp_68),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.dp_68),
                    0
                )
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusable = true
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.isFocusableInTouchMode = true
                challengeQualifiedPageAdapter = ChallengePagerQualifierAdapter(activity, qualifiedGridList)
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.adapter = challengeQualifiedPageAdapter
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.setPageTransformer(true, CustomPageTransformer(activity))
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.currentItem = 0
            }
        }
    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading) LoadingBox.showLoadingDialog(activity) else LoadingBox.dismissLoadingDialog()
    }

    /**
     * A failed call also clears isLoading and dismisses the loader, so scrolling can retry, and
     * any deferred reset then runs.
     */
    override fun apiFaliure() {
        isLoading = false
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
        runPendingReset()
    }

    /**
     * Server errors are shown through validateResponse. As on failure, loading ends and a deferred
     * reset is started.
     */
    override fun apiError(errorBody: ResponseBody?) {
        isLoading = false
        GeneralClass.validateResponse(activity, errorBody, view)
        runPendingReset()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (challengePresenter != null) challengePresenter!!.detachView()
    }

    /**
     * Grid mode shows only the recycler, and carousel mode shows the pager plus the details panel.
     * In both modes the data views stay hidden while the list is empty. The toggle icon always
     * shows the mode the next tap switches to.
     */
    fun changeView() {
        if (isGridView) {
            if (qualifiedGridList.size >= 1) {
                challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.visibility = View.VISIBLE
            } else {
                challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.visibility = View.GONE
            }
            challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.visibility = View.GONE
            challengeQualifiedLayoutBinding?.layoutPagerDetails?.visibility = View.GONE
            challengeQualifiedLayoutBinding?.ivViewChange?.setImageResource(R.drawable.ic_page_qualified)
        } else {
            if (qualifiedGridList.size >= 1) {
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.visibility = View.VISIBLE
                challengeQualifiedLayoutBinding?.layoutPagerDetails?.visibility = View.VISIBLE
            } else {
                challengeQualifiedLayoutBinding?.vpQualifiedPlayersPage?.visibility = View.GONE
                challengeQualifiedLayoutBinding?.layoutPagerDetails?.visibility = View.GONE
            }
            challengeQualifiedLayoutBinding?.rvQualifiedPlayersGrid?.visibility = View.GONE
            challengeQualifiedLayoutBinding?.ivViewChange?.setImageResource(R.drawable.ic_grid_qualified)
        }
    }
    /**
     * Opens the filter dialog in the non-week mode. When the dialog is dismissed, paging restarts
     * unless the shared isDialogClosed flag is set.
     */
    private fun onFilterClick() {

        val challengeQualifiedFilterDialog = ChallengeQualifiedFilterDialog()
        val bundle = Bundle()
        bundle.putBoolean("isWeekFilter", false)
        challengeQualifiedFilterDialog.arguments = bundle
        challengeQualifiedFilterDialog.show(childFragmentManager, "")
        challengeQualifiedFilterDialog.setOnDismissListener(
            DialogInterface.OnDismissListener {
                val instance = FeedFilterSingleton.getInstance()
                if (!instance.isDialogClosed) {
                    applyFilter()
                }
            }
        )
    }
    private fun applyFilter() {
        resetPagination()
    }

    /**
     * Fills the details panel for one player. Ratings are multiplied by 20 and shown with no
     * decimals, so a rating of 3.5 shows as 70.
     */
    fun setPlayerData(playerQualifiedData: PlayerQualifiedData) {
        val code = playerQualifiedData.position?.primary?.codeEn
        val secondaryCode = playerQualifiedData.position?.secondary?.codeEn
        // Both the primary and the secondary position codes count, so a player listed as GK in
        // either slot is treated as a goalkeeper.
        val goalKeeper =  (secondaryCode == "GK") || (code == "GK")
        val defence = code == "CB" || code == "RB" || code == "LB" || secondaryCode == "CB" || secondaryCode == "RB" || secondaryCode == "LB"


        challengeQualifiedLayoutBinding?.tvSpeed?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.speed?.times(20))
        challengeQualifiedLayoutBinding?.tvDribbling?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.dribbling?.times(20))
        challengeQualifiedLayoutBinding?.tvShooting?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.shooting?.times(20))

        challengeQualifiedLayoutBinding?.txtShooting?.text = getString(R.string.shooting)
        challengeQualifiedLayoutBinding?.txtDribbling?.text = getString(R.string.dribbling)
        // The two relabelled slots depend on the role. A goalkeeper who is also a defender shows
        // goalkeeping in the shooting slot and defence in the dribbling slot. A goalkeeper alone
        // shows goalkeeping in the dribbling slot, and a defender alone shows defence there.
        if(goalKeeper && defence){
            challengeQualifiedLayoutBinding?.txtShooting?.text = getString(R.string.goal_keeping)
            challengeQualifiedLayoutBinding?.txtDribbling?.text = getString(R.string.defence)
            challengeQualifiedLayoutBinding?.tvDribbling?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.defense?.times(20))
            challengeQualifiedLayoutBinding?.tvShooting?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.goalKeeping?.times(20))
        }else if(goalKeeper){
            challengeQualifiedLayoutBinding?.txtDribbling?.text = getString(R.string.goal_keeping)
            challengeQualifiedLayoutBinding?.tvDribbling?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.goalKeeping?.times(20))
        }else if(defence){
            challengeQualifiedLayoutBinding?.txtDribbling?.text = getString(R.string.defence)
            challengeQualifiedLayoutBinding?.tvDribbling?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.defense?.times(20))
        }
        challengeQualifiedLayoutBinding?.tvPassing?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.passing?.times(20))
        challengeQualifiedLayoutBinding?.tvStamina?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.stamina?.times(20))
        challengeQualifiedLayoutBinding?.tvAttitude?.text = String.format(java.util.Locale.ENGLISH,"%.0f",playerQualifiedData.attitude?.times(20))

        // Only the primary position code is shown next to the username.
        val stringBuilder =
            ("@" + playerQualifiedData.userName) + " · " + code
        challengeQualifiedLayoutBinding?.tvUserName?.text = stringBuilder

        // Age is computed from the parsed date of birth and shown after the full name.
        val calendarDOB = Calendar.getInstance()
        calendarDOB.time = GeneralClass.parseDate(playerQualifiedData.dob)
        challengeQualifiedLayoutBinding?.tvNameAge?.setText(
            playerQualifiedData.fullName + " · " +
                    GeneralClass.getAge(calendarDOB) + " " + context!!.getString(R.string.age_years_)
        )
    }

    /**
     * Drops the binding reference when the view is destroyed. Callbacks that arrive later reach
     * the views through safe calls, so those view updates do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        challengeQualifiedLayoutBinding = null
    }
}
