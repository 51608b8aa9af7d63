/*
 * Shows a paged, tabbed list of games (Elite, For You, All, Rush) with pull-to-refresh, a filter
 * dialog and a create-game entry point. Each tab tap restyles the tab cards, sets screenType and
 * reloads page 1 through hitAPiForFirstPage, and later pages load through the scroll listener.
 * Every request goes through the activity-scoped PlayViewModel, whose gameListTypeObserver hands
 * results to setDataForGames; that method advances pageNo and sets hasNextForGames. Which tabs are
 * visible follows DiscoverSingleton.gameData, which a Remote Config listener and a local broadcast
 * can refresh while the fragment is alive.
 */
package com.rennotec.ui.home.sections.play.games

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.card.MaterialCardView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.rennotec.ConfigModel.GameDataResponse
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentGamesPlayBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.pojo.playsection.SearchResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.CreateGameActivity
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.play.PlayViewModel
import com.rennotec.ui.home.sections.play.search.SearchAdapter
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class GamesPlayFragment : Fragment(), PerformApi {
    /**
     * Stays null until onCreateView, so code that may run before then or from a broadcast uses
     * safe calls.
     */
    private var gamesBinding: FragmentGamesPlayBinding? = null
    private lateinit var searchAdapter: SearchAdapter
    /**
     * The next page to request: reset to 1 by hitAPiForFirstPage and incremented in
     * setDataForGames only after a page arrives and more remain.
     */
    private var pageNo = 1
    /**
     * Sent as the "screen" value in getMap; init switches it to For You when the Elite tab is not
     * available.
     */
    private var screenType = TYPE_GAME_ELITE
    private val viewModel: PlayViewModel by activityViewModels()
    /**
     * Set by the first hitAPiForFirstPage so that onPageChanged loads page 1 only once.
     */
    private var hitApi: Boolean = false
    /**
     * Held so that onDestroyView can remove the Remote Config listener added in setListeners.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver stays registered from onCreate until onDestroy, a span that can outlive the
        // view, so checkForEliteTab may run while gamesBinding is null.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcast,
            IntentFilter(BROADCAST_FROM_EDIT_PROFILE_FOR_ELITE_TAB)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        gamesBinding = FragmentGamesPlayBinding.inflate(inflater, container, false)
        // Non-null right after the inflate above.
        return gamesBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before the listeners are attached: if Elite is unavailable it changes
        // screenType to For You, which the tab click handlers then compare against.
        init()
        setAdapter()
        observeChanges()
        setListeners()
    }

    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast with the elite_tab action rechecks whether the Elite tab may be shown;
            // the intent contents are ignored.
            checkForEliteTab()
        }
    }

    /**
     * Elite is shown only when gameData enables it and lists the registered user's city id. When
     * it is hidden while Elite is the current screen, a For You click is simulated so that the
     * list and tab style move to For You.
     */
    internal fun checkForEliteTab() {
        val gameData = DiscoverSingleton.getInstance().gameData
        if (gameData?.eliteEnabled == true && gameData.citiesForElite?.contains(
                GeneralClass.getRegisterPojo(context).data.city._id
            ) == true
        ) {
            gamesBinding?.cvElite?.visible()
        } else {
            gamesBinding?.cvElite?.gone()
            // This fallback is skipped when another tab is already current, so hiding Elite does
            // not reload that list.
            if (screenType == TYPE_GAME_ELITE)
                gamesBinding?.cvForYou?.callOnClick()
        }
    }

    private fun init() {
        // Club accounts never see the create-game prompt.
        if (Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java).data.clubAccount) {
            gamesBinding?.tvNoShow?.gone()
        }
        gamesBinding?.cvAll?.visible()
        gamesBinding?.cvForYou?.visible()
        gamesBinding?.cvElite?.visible()
        gamesBinding?.tvCount?.gone()
        val gameData = DiscoverSingleton.getInstance().gameData
        // Uses the same rule as checkForEliteTab, with safe calls down to the city id.
        if (gameData?.eliteEnabled == true && gameData.citiesForElite?.contains(
                GeneralClass.getRegisterPojo(context)?.data?.city?._id
            ) == true
        ) {
            gamesBinding?.cvElite?.visible()
        } else {
            gamesBinding?.cvElite?.gone()
            // The default screen is Elite, so without Elite the first request must ask for For
            // You, and its card is styled as selected.
            screenType = TYPE_GAME_FOR_YOU
            toggleGameListType(
                gamesBinding?.cvForYou, gamesBinding?.cvAll, gamesBinding?.cvRush,gamesBinding?.cvElite,
                gamesBinding?.tvForYou, gamesBinding?.tvAll, gamesBinding?.tvRush,gamesBinding?.tvElite
            )
        }
        // The Rush tab is shown only when gameData enables it; screenType is left unchanged here.
        if (gameData?.grintaRushEnabled == true) {
            gamesBinding?.cvRush?.visible()
        } else {
            gamesBinding?.cvRush?.gone()
        }
    }

    private fun setListeners() {
        val rConfig: FirebaseRemoteConfig = Firebase.remoteConfig

        // The listener lives from onViewCreated to onDestroyView. On an update that includes
        // game_data, it activates the fetched values, parses the JSON into GameDataResponse,
        // stores it in the singleton and reapplies the Elite rule.
        configUpdateRegistration = rConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                if (configUpdate.updatedKeys.contains(GAME_DATA)) {
                    rConfig.activate().addOnCompleteListener {
                        if (it.isSuccessful) {
                            val gameDataJson = rConfig.getString(GAME_DATA)
                            try {
                                val gameDataResponse = Gson().fromJson(
                                    gameDataJson, GameDataResponse::class.java
                                )
                                DiscoverSingleton.getInstance().gameData = gameDataResponse
                                checkForEliteTab()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }
        })
        gamesBinding?.tvNoShow?.setOnClickListener {
            // The create-game flow starts only when GeneralClass.checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(context))
                onCreateGameClick()
        }

        gamesBinding?.cvFilter?.setOnClickListener {
            GamesFilterDialogFragment.newInstance("FILTER_TYPE_GAME")
                .apply {
                    show(this@GamesPlayFragment.parentFragmentManager, "GamesFilterDialogFragment")
                }

        }

        gamesBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }

        gamesBinding?.cvElite?.setOnClickListener {
            // A tag of "1" marks the selected tab (set in toggleGameListType), so tapping the
            // current tab does not reload it.
            if (gamesBinding?.cvElite?.tag != "1") {
                toggleGameListType(
                    gamesBinding?.cvElite, gamesBinding?.cvAll, gamesBinding?.cvRush,gamesBinding?.cvForYou,
                    gamesBinding?.tvElite, gamesBinding?.tvAll, gamesBinding?.tvRush,gamesBinding?.tvForYou
                )
                screenType = TYPE_GAME_ELITE
                refreshData()
                gamesBinding?.tvTitle?.text = getString(R.string.be_the_first_game_organizer_in_your_area)
                gamesBinding?.tvSubTitle?.text = getString(R.string.organise_a_game_and_invite_your_friends)
                // The Elite and Rush tabs hide the create-game prompt, while For You and All show
                // it.
                gamesBinding?.tvNoShow?.gone()
            }
        }

        gamesBinding?.cvForYou?.setOnClickListener {
            if (gamesBinding?.cvForYou?.tag != "1") {
                toggleGameListType(
                    gamesBinding?.cvForYou, gamesBinding?.cvAll, gamesBinding?.cvRush,gamesBinding?.cvElite,
                    gamesBinding?.tvForYou, gamesBinding?.tvAll, gamesBinding?.tvRush,gamesBinding?.tvElite
                )
                screenType = TYPE_GAME_FOR_YOU
                refreshData()
                gamesBinding?.tvTitle?.text = getString(R.string.be_the_first_game_organizer_in_your_area)
                gamesBinding?.tvSubTitle?.text = getString(R.string.organise_a_game_and_invite_your_friends)
                gamesBinding?.tvNoShow?.visible()
            }
        }

        gamesBinding?.cvAll?.setOnClickListener {
            if (gamesBinding?.cvAll?.tag != "1") {
                toggleGameListType(
                    gamesBinding?.cvAll, gamesBinding?.cvForYou, gamesBinding?.cvElite, gamesBinding?.cvRush,
                    gamesBinding?.tvAll, gamesBinding?.tvForYou, gamesBinding?.tvRush,gamesBinding?.tvElite
                )
                screenType = TYPE_GAME_ALL
                refreshData()
                gamesBinding?.tvTitle?.text = getString(R.string.be_the_first_game_organizer_in_your_area)
                gamesBinding?.tvSubTitle?.text = getString(R.string.organise_a_game_and_invite_your_friends)
                gamesBinding?.tvNoShow?.visible()
            }
        }

        gamesBinding?.cvRush?.setOnClickListener {
            if (gamesBinding?.cvRush?.tag != "1") {
                toggleGameListType(
                    gamesBinding?.cvRush, gamesBinding?.cvAll, gamesBinding?.cvElite, gamesBinding?.cvForYou,
                    gamesBinding?.tvRush, gamesBinding?.tvAll,gamesBinding?.tvForYou, gamesBinding?.tvElite
                )
                screenType = TYPE_GAME_RUSH
                refreshData()
                // Rush has its own empty-state texts, while the other three tabs share the
                // organiser texts.
                gamesBinding?.tvTitle?.text = getString(R.string.hey_captain_no_rush_games_yet)
                gamesBinding?.tvSubTitle?.text = getString(R.string.stay_tuned_for_exciting_matchups)
                gamesBinding?.tvNoShow?.gone()
            }
        }
    }

    /**
     * The first card and text get the selected style (green fill, no stroke, dark text, tag "1").
     * The three others get a transparent fill, a 1dp green stroke, green text and tag "0". Callers
     * pass the tapped tab first, and the order of the rest does not matter.
     */
    private fun toggleGameListType(cvSelected: MaterialCardView?, cvNormal: MaterialCardView?, cvNormalTwo: MaterialCardView?,cvNormalThree: MaterialCardView?, tvSelected: TextView?, tvNormal: TextView?, tvNormalTwo: TextView?,tvNormalThree: TextView?) {
        cvSelected?.tag = "1"
        cvSelected?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appGreenNew
            )
        )
        cvSelected?.strokeWidth = 0
        tvSelected?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_blcak_new))
        cvNormal?.tag = "0"
        cvNormal?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        // orZero gives a stroke width of 0 when the fragment has no context.
        cvNormal?.strokeWidth = context?.dpToPx(1).orZero()
        cvNormal?.strokeColor = ContextCompat.getColor(requireContext(), R.color.appGreenNew)
        cvNormalTwo?.tag = "0"
        cvNormalTwo?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        cvNormalTwo?.strokeWidth = context?.dpToPx(1).orZero()
        cvNormalTwo?.strokeColor = ContextCompat.getColor(requireContext(), R.color.appGreenNew)
        cvNormalThree?.tag = "0"
        cvNormalThree?.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
        cvNormalThree?.strokeWidth = context?.dpToPx(1).orZero()
        cvNormalThree?.strokeColor = ContextCompat.getColor(requireContext(), R.color.appGreenNew)
        tvNormal?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
        tvNormalTwo?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
        tvNormalThree?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreenNew))
    }

    private fun onCreateGameClick() {
        val data =
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // Until the player attributes are entered, the launch is deferred to the dialog's
        // updateProfile callback; otherwise it happens at once.
        if (!DiscoverSingleton.getInstance().dataEnter) {
            val dialogFragment = PlayerAttributesDialogFragment()
            dialogFragment.setListener(object : PlayerAttributesDialogFragment.Callback {
                override fun updateProfile() {
                    // Club accounts open the tryout screen. Other accounts log
                    // "PickupGameClickedOnMenu" to AppsFlyer and through sendEventFaceBook, then
                    // open the game screen. Both pass check = "1".
                    if (data?.data!!.clubAccount) {
                        startActivity(
                            Intent(
                                context,
                                CreateTryoutActivity::class.java
                            ).putExtra("check", "1")
                        )
                    } else {
                        AppsFlyerLib.getInstance()
                            .logEvent(context, "PickupGameClickedOnMenu", null)


                        GeneralClass.sendEventFaceBook(
                            context,
                            "PickupGameClickedOnMenu",
                            null
                        )
                        startActivity(
                            Intent(
                                context,
                                CreateGameActivity::class.java
                            ).putExtra("check", "1")
                        )
                    }

                }

            })

            dialogFragment.show(parentFragmentManager, "PlayerAttributesDialogFragment")

        } else {

            if (data?.data!!.clubAccount) {
                startActivity(Intent(context, CreateTryoutActivity::class.java).putExtra("check", "1"))
            } else {
                AppsFlyerLib.getInstance().logEvent(context, "PickupGameClickedOnMenu", null)


                GeneralClass.sendEventFaceBook(context, "PickupGameClickedOnMenu", null)
                startActivity(Intent(context, CreateGameActivity::class.java).putExtra("check", "1"))
            }
        }
        // This runs in both branches, so in the dialog branch it is applied right after the dialog
        // is shown, not when the activity later starts.
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun refreshData() {
        // Turning the refresh indicator on first also stops the LOADING branch from showing the
        // blocking dialog.
        gamesBinding?.swipeRefreshLayout?.isRefreshing = true
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        searchAdapter = SearchAdapter(requireContext())
        gamesBinding?.rvGames?.adapter = searchAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        gamesBinding?.rvGames?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A next page is requested only at the list bottom, when the view model allows
                // paging, and when online.
                if (gamesBinding!!.rvGames.cannotScrollBottom() && viewModel.isValidForPagingGames() && CheckNetworkConnection.isOnline(
                        context
                    )
                ) {
                    // Clearing the flag before the request keeps further scroll events from
                    // sending the same page again. setDataForGames or the error branch sets it
                    // back.
                    viewModel.hasNextForGames = false
                    viewModel.searchListAccordingToType(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        TYPE_GAME,
                        getMap()
                    )
                }
            }
        })
    }

    /**
     * Builds the query for the current pageNo and screenType. The location falls back to fixed
     * default strings when no lat or lng is stored.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["type"] = TYPE_GAME
        map["screen"] = screenType
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")
        return map
    }

    private fun observeChanges() {
        viewModel.grintaRushObserver.observe(viewLifecycleOwner) {
            // This goes through the Rush click handler, so it does nothing when Rush is already
            // the selected tab.
            gamesBinding?.cvRush?.callOnClick()

        }

        viewModel.refreshGamesObserver.observe(viewLifecycleOwner, {
            refreshData()
        })

        viewModel.gameListTypeObserver.observe(viewLifecycleOwner) { resources ->

            when (resources?.status) {
                Status.LOADING -> {
                    // The blocking dialog appears only for a first-page load not started by
                    // pull-to-refresh; later pages rely on the adapter's loading row.
                    if (pageNo == 1 && gamesBinding?.swipeRefreshLayout?.isRefreshing == false)
                        LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    gamesBinding?.swipeRefreshLayout?.isRefreshing = false
                    // By now pageNo has already moved past 1 for any page after the first, so this
                    // clears the adapter's loading row only for those loads.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                    }
                    setDataForGames(resources.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    gamesBinding?.swipeRefreshLayout?.isRefreshing = false
                    // pageNo was not incremented for the failed page, so re-enabling paging lets
                    // the next scroll retry that same page.
                    if (pageNo > 1) {
                        searchAdapter.setLoading(false)
                        viewModel.hasNextForGames = true
                    }
                    GeneralClass.handleError(resources.error, context, view)
                }
                else -> Unit
            }
        }
    }

    private fun checkForAddItem(ad: DiscoverAdvertisementData?) {
        ad?.let { ads ->
            if (ads.adType == "feed") {
                val gamesCount = searchAdapter.getGamesCount()
                // Absolute list index of the ad for the current page; -1 when it lies beyond the loaded games
                var index = pageNo * 10 - (10 - ads.position) - 1
                // Example: pageNo 2, position 3 gives 2*10 - 7 - 1 = 12. With 15 games loaded it
                // stays 12; with 12 loaded (last index 11) it becomes -1.
                if (gamesCount - 1 < index) {
                    index = -1
                }
                searchAdapter.addInBetweenAdvertisementItem(ads, index)
            }
        }
    }

    private fun setDataForGames(data: SearchResponse?) {
        if (screenType == TYPE_GAME_ELITE) {
            gamesBinding?.tvNoShow?.gone()
        }
        // An empty first page shows the filter empty state when a filter is set and the general
        // placeholder otherwise. Empty later pages fall to the else branch.
        if (pageNo == 1 && data?.list?.isEmpty() == true) {
            if (viewModel.isGameFilterSet() == true) {
                gamesBinding?.llNoDataFilter?.visible()
                gamesBinding?.rvGames?.gone()
                gamesBinding?.llPlaceholder?.gone()
            } else {
                gamesBinding?.viewFilpper?.displayedChild = CHILD_RESULT
                gamesBinding?.llPlaceholder?.visible()
                gamesBinding?.llNoDataFilter?.gone()
                gamesBinding?.rvGames?.gone()
            }
        } else {
            gamesBinding?.llNoDataFilter?.gone()
            gamesBinding?.llPlaceholder?.gone()
            gamesBinding?.rvGames?.visible()
            gamesBinding?.viewFilpper?.displayedChild = CHILD_RESULT
            // The page number goes with the items so the adapter can tell a first page from a
            // later one.
            searchAdapter.addGamesItems(data?.list, pageNo)
            checkForAddItem(data?.ad)
            // Paging stops when a page comes back empty or the loaded count reaches the server
            // total. A null data or count never matches, so paging stays enabled.
            if (data?.list?.isEmpty() == true || searchAdapter.getGamesCount() >= (data?.count ?: Int.MAX_VALUE)) {
                viewModel.hasNextForGames = false
                searchAdapter.setLoading(false)
            } else {
                viewModel.hasNextForGames = true
                // Example: a count of 25 with 10 games loaded moves pageNo from 1 to 2, so the
                // next scroll request asks for page 2.
                pageNo++
                searchAdapter.setLoading(true)
            }
        }
    }


    companion object {
        fun newInstance(): GamesPlayFragment {
            return GamesPlayFragment()
        }

        /**
         * These are child indexes for viewFilpper.
         */
        private const val CHILD_EMPTY = 0
        private const val CHILD_RESULT = 1
        private const val BROADCAST_FROM_EDIT_PROFILE_FOR_ELITE_TAB = "elite_tab"
        private const val GAME_DATA: String = "game_data"
        private const val COINS_DATA: String = "coin_data"
        /**
         * The TYPE_GAME_* values are the "screen" values sent to the server.
         */
        private const val TYPE_GAME_ELITE = "elite"
        private const val TYPE_GAME_FOR_YOU = "forYou"
        private const val TYPE_GAME_RUSH = "grintaRush"
        private const val TYPE_GAME_ALL = "all"
        /**
         * Sent as the "type" value and also passed to searchListAccordingToType.
         */
        private const val TYPE_GAME = "game"
    }

    override fun onDestroyView() {
        // Removing the listener here keeps Remote Config updates from reaching a fragment whose
        // view is gone.
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is scoped to the activity, so the games filter would outlive this
        // fragment unless cleared here.
        viewModel.clearGameFilter()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.broadcast)
    }

    /**
     * The first page is loaded only once through page changes. Later reloads come from
     * swipe-to-refresh, tab taps or refreshGamesObserver.
     */
    override fun onPageChanged() {
        if (hitApi)
            return
        hitAPiForFirstPage()
    }

    private fun hitAPiForFirstPage() {
        // This is set before the network check, so an offline first attempt also counts, and
        // onPageChanged will not retry it.
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            pageNo = 1
            // Paging stays off until the first-page response sets hasNextForGames in
            // setDataForGames.
            viewModel.hasNextForGames = false
            viewModel.searchListAccordingToType(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                TYPE_GAME,
                getMap()
            )
        } else {
            // When offline the refresh indicator is stopped here, because no response will arrive
            // to stop it.
            gamesBinding?.swipeRefreshLayout?.isRefreshing = false
            gamesBinding?.root?.showSnack(R.string.network_error)
        }
    }
}
