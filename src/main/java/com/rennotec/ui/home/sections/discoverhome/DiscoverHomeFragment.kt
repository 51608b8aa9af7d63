/*
 * Runs the discover home screen: a paged RecyclerView fed by the shared DiscoverViewModel, plus a
 * header with a coin total, chat and notification dots, and a rotating greeting line.
 * onViewCreated wires listeners, the adapter and observers, then hitApi requests page pageNo. The
 * SUCCESS branch hands the result to setDataForDiscover. On page 1 that method fills the header,
 * copies defaultData flags into DiscoverSingleton and the stored USER_RESPONSE, and arms paging;
 * any later page ends paging. Three local broadcast receivers refresh the dots and the coin total,
 * and adapter callbacks open fragments over android.R.id.content, start activities or switch
 * HomeViewModel tabs.
 */
package com.rennotec.ui.home.sections.discoverhome

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentDiscoverHomeBinding
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.fragment.NotificationFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.DataUser
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.discoverHome.DiscoverHomeResponse
import com.rennotec.pojo.player.follow.PlayerFollowStatus
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.pojo.SearchPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.BioMetricDialogFragment
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.players.PlayersListFragment
import com.rennotec.ui.home.predictions.PredictionsMainFragment
import com.rennotec.ui.home.sections.chat.ChatConversationFragment
import com.rennotec.ui.home.sections.discoverhome.adapter.DiscoverHomeAdapter
import com.rennotec.ui.home.sections.discoverhome.items.DiscoverPlayerSmallItem
import com.rennotec.ui.home.sections.play.PlaySectionFragment
import com.rennotec.ui.home.sections.play.search.SearchNewActivity
import com.rennotec.ui.home.sections.profile.coins.WalletFragment
import com.rennotec.ui.home.successstory.SuccessStoryNextFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the adapter's Callback, so every item tap in the list lands in one of the override
 * methods below.
 */
class DiscoverHomeFragment : Fragment(), DiscoverHomeAdapter.Callback {

    /**
     * Assigned in onCreateView. Every later access goes through ?., so broadcasts and network
     * callbacks that arrive without a view change nothing.
     */
    private var discoverHomeBinding: FragmentDiscoverHomeBinding? = null
    /**
     * Both view models are scoped to the activity, so their state, including the paging flag,
     * outlives this fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val viewModel : DiscoverViewModel by activityViewModels()
    private var discoverAdapter: DiscoverHomeAdapter? = null
    /**
     * 1 means the next request is the first page. Only the page-1 success path increments it, to
     * 2, so after each reset at most one further page is requested.
     */
    private var pageNo = 1

    /**
     * Fired by the "updateCount" broadcast. It refetches the badge that drives the notification
     * dot, but only while online.
     */
    private val updateCount: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (CheckNetworkConnection.isOnline(requireContext())) {
                apiGetUnReadChatCount()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // onStart runs again after the app returns from the background, so an earlier
        // registration is removed first.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver)
        // The "refreshCoins" broadcast carries a "coins" delta, which updateCoinsReceiver adds to
        // the running total.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateCoinsReceiver, IntentFilter("refreshCoins"))
    }

    /**
     * Taps on this callback are ignored here.
     */
    override fun onImgNextItemClick(challengeType: String, title: String?) {
    }

    /**
     * Fired by the "refreshBlinker" broadcast. It refetches the badge that drives the message dot.
     */
    private val refreshBlinker: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (CheckNetworkConnection.isOnline(requireContext())) {
                getBageForMeDot()
            }
        }
    }


    /**
     * These two receivers are registered once per fragment instance and stay registered until
     * onDestroy. They can therefore fire while no view exists, which is why their handlers touch
     * the binding only through ?..
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            updateCount, IntentFilter("updateCount")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            refreshBlinker, IntentFilter("refreshBlinker")
        )
    }


    /**
     * Running coin total. It is seeded from userData on page 1 and then changed by refreshCoins
     * deltas, so the header can update without a refetch.
     */
    private var coins = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        discoverHomeBinding = FragmentDiscoverHomeBinding.inflate(inflater, container, false)
        return discoverHomeBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance, and with it pageNo, can survive view recreation from the back
        // stack. Resetting here makes a new view always start from the first page.
        pageNo = 1
        setListeners()
        // The adapter is created before the observers are attached, so a result delivered by the
        // observers always finds an adapter.
        setAdapter()
        observeChanges()
        hitApi()
        // The daily streak is requested every time the view is created while online. Its result
        // arrives through dailyLoginObserver.
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.dailyStreak(accessToken, appCheckToken)
        }
    }

    /**
     * The pull-to-refresh spinner is shown before the request, so the LOADING branch sees
     * isRefreshing and skips the blocking dialog.
     */
    private fun refreshData() {
        discoverHomeBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApi()
    }

    private fun observeChanges() {
        // Follow-status changes published by the view model are pushed straight into the adapter.
        viewModel.updateProfileObserver.observe(viewLifecycleOwner) { response ->
            discoverAdapter?.updatePlayerFollowStatus(response)
        }
        viewModel.discoverHomeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // The blocking dialog appears only for the first page and only when the swipe
                    // spinner is not already visible. Later pages rely on the adapter's loading
                    // row.
                    if (pageNo == 1) {
                        discoverHomeBinding?.let { binding ->
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                LoadingBox.showLoadingDialog(context)
                            }
                        }
                    }
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    discoverHomeBinding?.swipeRefreshLayout?.isRefreshing = false
                    // For pages after the first, the adapter's loading row is removed before the
                    // new items are shown.
                    if (pageNo > 1) {
                        discoverAdapter?.setLoading(false)
                    }
                    setDataForDiscover(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    discoverHomeBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
        viewModel.dailyLoginObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {

                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    if (it.data != null && it.data.isNotEmpty()) {
                        GeneralClass.showStreakDialog(activity, it.data)
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

    }

    /**
     * Lines cycled by the greeting marquee. After page 1 loads it holds five entries, with the
     * personalized greeting at index 0.
     */
    private var textList: MutableList<String> = mutableListOf()

    private fun setDataForDiscover(data: List<DiscoverHomeResponse>?) {
        if (pageNo == 1){
            textList.clear()
            // The four fixed lines are built first, and the greeting is then inserted in front of
            // them, so updateText's special case for index 0 applies to it.
            textList = mutableListOf(
                getString(R.string.got_grinta_discover),
                getString(R.string.show_the_grinta_discover),
                getString(R.string.play_with_grinta_discover),
                getString(R.string.always_grinta_discover)
            )

            // If no item has type "userData", fullName falls back to an empty string and the
            // greeting is formatted with no name.
            val userData = data?.firstOrNull { it.type == "userData" }
            val fullName = userData?.fullName ?: ""
            val formattedString = context?.getString(R.string.hi_s, fullName)
            textList.add(0, formattedString ?: "")
        }
        // pageNo is passed before it is incremented, so the adapter receives 1 for the first page
        // and 2 for the next one.
        discoverAdapter?.displayItems(data,pageNo)
        // Example: the first response arrives with pageNo 1. Paging is armed, pageNo becomes 2 and
        // the loading row is shown. The scroll listener then fetches page 2, and its response
        // takes the else branch, which switches paging off.
        if (pageNo == 1) {
            viewModel.setHasNextForDiscover(true)
            pageNo++
            discoverAdapter?.setLoading(true)
            if (!data.isNullOrEmpty()){
                val userData = data.firstOrNull { it.type == "userData" }
                if (userData != null){
                    // coins keeps the raw number so that refreshCoins deltas can be added to it.
                    // orZero turns a missing value into 0.
                    coins = orZero(userData.coins)
                    discoverHomeBinding?.txtCoin?.text = formatNumberWithCustomCommas(orZero(userData.coins))
                    // Each dot is shown only when its flag is exactly true. A null flag hides it.
                    if (userData.chatDot == true){
                        discoverHomeBinding?.dotMsg?.visible()
                    }else discoverHomeBinding?.dotMsg?.gone()

                    if (userData.notificationDot == true){
                        discoverHomeBinding?.dotNotification?.visible()
                    }else discoverHomeBinding?.dotNotification?.gone()

                    val defaultData = userData.defaultData
                    val isClubAccount = defaultData?.clubAccount == true
                    // Club accounts do not see the coin card.
                    if (isClubAccount){
                        discoverHomeBinding?.cvCoins?.gone()
                    }else discoverHomeBinding?.cvCoins?.visible()

                    // Server flags are copied into the process-wide DiscoverSingleton for other
                    // screens to read. Boolean fields use == true, so a missing defaultData or
                    // field becomes false, and the VAT percentage falls back to 0.0.
                    DiscoverSingleton.getInstance().currencyToCoin = defaultData?.currencyToCoin
                    DiscoverSingleton.getInstance().stores = defaultData?.stores
                    DiscoverSingleton.getInstance().isStcPayEnabled = defaultData?.stcPay == true
                    DiscoverSingleton.getInstance().gPlusForCashGame = defaultData?.gPlusForCashGame == true
                    DiscoverSingleton.getInstance().isUpcomingGliveGames = defaultData?.gliveGames == true
                    DiscoverSingleton.getInstance().isPhoneNumberMandatory = defaultData?.gamePopup == true
                    DiscoverSingleton.getInstance().isSummaryRating = defaultData?.summaryRating == true
                    DiscoverSingleton.getInstance().isHideRating = defaultData?.hideRating == true
                    DiscoverSingleton.getInstance().isRegistrationSkipped = defaultData?.skip == true
                    DiscoverSingleton.getInstance().socialLink = defaultData?.socialLink
                    DiscoverSingleton.getInstance().gplus = defaultData?.gplus
                    DiscoverSingleton.getInstance().coins = defaultData?.coins
                    DiscoverSingleton.getInstance().vatPercentage = defaultData?.vatPercent ?: 0.0
                    DiscoverSingleton.getInstance().isAcademyEnabled = defaultData?.showAcademy == true
                    DiscoverSingleton.getInstance().showFields = defaultData?.showFields == true
                    DiscoverSingleton.getInstance().showMarket = defaultData?.showMarket == true
                    DiscoverSingleton.getInstance().sampleCamp = defaultData?.sampleCamp.orEmpty()
                    DiscoverSingleton.getInstance().grintafyPlus = defaultData?.gplus?.grintafyPlus == true
                    DiscoverSingleton.getInstance().packageName = defaultData?.gplus?.packageName.orEmpty()
                    DiscoverSingleton.getInstance().dataEnter = defaultData?.dataEnter == true
                    DiscoverSingleton.getInstance().expandLookingFor = defaultData?.expandLookingFor == true

                    // This check runs on every page-1 load, including pull-to-refresh.
                    // showBioMetricPopup keeps the dialog from stacking.
                    val isBiometricEnabled = defaultData?.biometricPopup == true
                    if (isBiometricEnabled) {
                        showBioMetricPopup()
                    }

                    // The stored user object is read, its plus-package fields are overwritten from
                    // the server values, and it is saved back, so later reads of USER_RESPONSE see
                    // the current data.
                    val userResponse = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    userResponse.data.grintafyPlus = defaultData?.gplus?.grintafyPlus == true
                    userResponse.data.packageName = defaultData?.gplus?.packageName
                    userResponse.data.frame = defaultData?.gplus?.frame
                    userResponse.data.freePackage = defaultData?.gplus?.freePackage == true
                    userResponse.data.gamePlayed = orZero(defaultData?.gplus?.gamePlayed)
                    userResponse.data.gameCreated = orZero(defaultData?.gplus?.gameCreated)
                    Prefs.with(context).save(Constant.USER_RESPONSE, userResponse)
                }
            }
        }else {
            viewModel.setHasNextForDiscover(false)
            discoverAdapter?.setLoading(false)
        }

    }

    /**
     * Builds the capability check from weak biometrics or the device credential. The dialog is
     * shown when either that check succeeds or the keyguard reports a secured device.
     */
    private fun showBioMetricPopup() {
        val biometricManager = BiometricManager.from(requireContext())
        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        val canAuthenticate = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )

        // Only trigger the popup if biometric is available OR device is secured via some form of lock
        val isBiometricAvailable = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
        val isDeviceSecure = keyguardManager.isDeviceSecure

        if (isBiometricAvailable || isDeviceSecure) {
            val activity = activity ?: return
            // No dialog is shown while the host activity is finishing or already destroyed.
            if (activity.isFinishing || activity.isDestroyed) return

            val fragmentManager = parentFragmentManager
            val tag = "BioMetricDialogFragment"
            // Looking up the dialog by its tag means a second page-1 load does not open another
            // copy while one is shown.
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            if (existingFragment == null) {
                val dialog = BioMetricDialogFragment()
                dialog.show(fragmentManager, tag)
            }
        }
    }


    /**
     * Sends the stored tokens, the stored location and the device's ANDROID_ID with the current
     * pageNo. When no location is stored, lat and lng fall back to fixed default strings. When
     * offline, only a snackbar is shown and no request is made.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            val lat = Prefs.with(context).getString("lat", "21.4858")
            val lng = Prefs.with(context).getString("lng", "39.1925")
            val androidId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            viewModel.getDiscoverHome(accessToken, appCheckToken, lat, lng, androidId, pageNo)
        }else discoverHomeBinding?.root?.showSnack(R.string.network_error)
    }


    private fun setAdapter() {
        discoverAdapter = DiscoverHomeAdapter(requireContext(), this,this)
        discoverHomeBinding?.rvDiscover?.adapter = discoverAdapter
        setRecyclerViewScrolling()
    }

    private fun setRecyclerViewScrolling() {
        discoverHomeBinding?.rvDiscover?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires when the list cannot scroll further down and the view model allows paging.
                // The flag is cleared before the request, so the many onScrolled calls at the
                // bottom trigger only one fetch.
                if (discoverHomeBinding?.rvDiscover!!.cannotScrollBottom() && viewModel.isValidForPagingDiscover()) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        viewModel.setHasNextForDiscover(false)
                        hitApi()
                    }
                }
            }
        })
    }


    private fun setListeners() {
        // Pull-to-refresh restarts from page 1, which also rebuilds the greeting lines and re-arms
        // paging.
        discoverHomeBinding?.swipeRefreshLayout?.setOnRefreshListener {
            pageNo = 1
            refreshData()
        }
        discoverHomeBinding?.txtCoin?.setOnClickListener {
            // Each of these navigations proceeds only when GeneralClass.checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(context)) {
                // The wallet uses replace, so it swaps out whatever is in the content container.
                // The other screens below use add and stack on top.
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .addToBackStack("WalletFragment")
                    .replace(android.R.id.content, WalletFragment.newInstance(), "WalletFragment")
                    .commit()
            }
        }
        discoverHomeBinding?.ivSearch?.setOnClickListener {
            val intent = SearchNewActivity.getStartIntent(context, "play")
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }
        discoverHomeBinding?.flChat?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .addToBackStack("ChatConversationFragment")
                    .add(android.R.id.content, ChatConversationFragment.newInstance(), "ChatConversationFragment")
                    .commit()
            }
        }
        discoverHomeBinding?.flNotification?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                // Notifications are cleared before the list opens. The showToolbar argument is
                // passed in the fragment's bundle.
                GeneralClass.clearAllNotifications(context)
                val notificationFragment = NotificationFragment()
                val bundle = Bundle()
                bundle.putBoolean("showToolbar", true)
                notificationFragment.arguments = bundle
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    .add(android.R.id.content, notificationFragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private var scrollJob: Job? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index of the next textList entry to display. It wraps through modulo in updateText.
     */
    private var currentIndex = 0
    private var marqueeText: TextView? = null
    private var animator: ObjectAnimator? = null
    /**
     * The adapter supplies the greeting TextView. The animation starts inside post, so the view
     * has been laid out and its height, the slide distance, is known.
     */
    override fun setMarqueAnimation(
        fullName: String,
        tvFullName: TextView,
        marqueeContainer: FrameLayout
    ) {
        marqueeText = tvFullName
        tvFullName.post {
            startMarqueeAnimation()
        }
    }

    /**
     * The current line is shown at once. Any earlier loop is cancelled first, so only one timer
     * flips text every 2000 ms. The loop is bound to lifecycleScope, which follows the fragment
     * rather than the view, so onDestroyView cancels it explicitly.
     */
    private fun startMarqueeAnimation() {
        updateText()
        scrollJob?.cancel()
        scrollJob = lifecycleScope.launch {
            while (true) {
                delay(2000)
                flipText()
            }
        }
    }

    private fun flipText() {
        // A missing view gives 0f, which collapses both slides to no movement.
        val height = marqueeText?.height?.toFloat() ?: 0f
        // 1. Slide current text out of view
        val slideOut = ObjectAnimator.ofFloat(marqueeText, View.TRANSLATION_Y, 0f, -height).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // ✅ Update text after slideOut completes
                    updateText()
                    // ✅ Slide in new text
                    ObjectAnimator.ofFloat(marqueeText, View.TRANSLATION_Y, height, 0f).apply {
                        duration = 300
                        start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Start the slide-out animation
        slideOut.start()
    }

    /**
     * Example with five lines: indices 0 to 4 are shown in turn, then 5 % 5 brings it back to 0.
     * An empty list, before page 1 loads, or a span failure throws inside the try, so the text
     * stays unchanged.
     */
    private fun updateText() {
        try {
            marqueeText?.text = textList[currentIndex]
            // Only the greeting line gets the colored substring.
            if (currentIndex == 0){
                setSpan(marqueeText, getString(R.string.hi_s_sub))
            }
            currentIndex = (currentIndex + 1) % textList.size
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onTryOutItemClick(title: String?) {
        // Tab 1 of the club section handles tryouts. The challenge callbacks use tab 2.
        homeViewModel.changeTabForClubSection(1)
    }

    override fun onChallengeSeeAllItemClick(challengeType: String, title: String?) {
        homeViewModel.changeTabForClubSection(2)
    }

    /**
     * The detail screen receives the challenge id and type as extras. Either may be null.
     */
    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(activity, ClubChallengeMainDetailActivity::class.java)
                .putExtra("challengeId", id)
                .putExtra("type", type)
        )
    }

    override fun onGameItemClick(title: String?) {
        openPlaySection()
    }

    /**
     * Added on top of the current content with a back-stack entry, so Back returns to this screen.
     */
    private fun openPlaySection(){
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right
            )
            .add(android.R.id.content, PlaySectionFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }
    private fun openPlayerSection() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right
            )
            .add(android.R.id.content, PlayersListFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The title variant opens the best-videos feed at its first item. The position overload below
     * opens it at the tapped index.
     */
    override fun onBestVideoItemClick(title: String?) {
        val i = Intent(activity, ScoreCardActivity::class.java)
        i.putExtra("check", "UserFeedsFragment")
        i.putExtra("initialPage", 0)
        i.putExtra("pageNo", 1)
        i.putExtra("fullName", getString(R.string.best_video))
        i.putExtra("type", "best_videos")
        startActivity(i)
    }

    override fun onBestVideoItemClick(position: Int) {
        val i = Intent(activity, ScoreCardActivity::class.java)
        i.putExtra("check", "UserFeedsFragment")
        i.putExtra("initialPage", position)
        i.putExtra("pageNo", 1)
        i.putExtra("fullName", getString(R.string.best_video))
        i.putExtra("type", "best_videos")
        startActivity(i)
    }

    override fun onBattleItemClick(title: String?) {
        homeViewModel.changeTabForHighlightSection()
    }

    override fun onChallengeSubItemClick() {
        homeViewModel.changeTabForClubSection(2)
    }

    override fun onTryOutItemSubClick() {
        homeViewModel.changeTabForClubSection(1)
    }

    /**
     * Maps the looking-for card type to a destination. Any other type does nothing.
     */
    override fun onlookingForItemCLick(type: String) {
        when(type){
            "players" -> openPlayerSection()
            "play" -> openPlaySection()
            "top_feed" -> homeViewModel.changeTabForHighlightSection()
            "tryouts" -> homeViewModel.changeTabForClubSection(1)
        }
    }

    override fun onPlayersItemClick() {
        openPlayerSection()
    }

    override fun onPredictionMainButtonClick() {
        if (GeneralClass.checkIsGuest(context)) {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                .add(android.R.id.content, PredictionsMainFragment.newInstance())
                .addToBackStack("PredictionsMainFragment")
                .commit()
        }
    }

    /**
     * Sends the follow or unfollow request for the tapped player. The list item is updated only
     * after the server succeeds.
     */
    override fun clickOnFollow(discoverPlayerData: SearchItem, discoverPlayerSmallItem: DiscoverPlayerSmallItem, action: Int) {
        apiFollowPeople(discoverPlayerData.id,action,discoverPlayerSmallItem)
    }

    override fun onSuccessStoryItemClick() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right
            )
            .add(
                android.R.id.content,
                SuccessStoryNextFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onSuccessVideoItemClick(position: Int) {
        val intent = Intent(activity, ScoreCardActivity::class.java)
        intent.putExtra("check", "UserFeedsFragment")
        intent.putExtra("initialPage", position)
        intent.putExtra("pageNo", 1)
        intent.putExtra("screenType", "successStory")
        intent.putExtra("fullName", getString(R.string.success_stories))
        intent.putExtra("type", "best_videos")
        startActivity(intent)
    }

    /**
     * The request body holds the player id and the action as strings. Kotlin renders a null id as
     * "null". A successful response marks the player as followed for any nonzero action and
     * redraws that item. The loading dialog is dismissed on success, on an error response and on
     * failure.
     */
    private fun apiFollowPeople(id: String?,action:Int,discoverPlayerSmallItem: DiscoverPlayerSmallItem) {
        LoadingBox.showLoadingDialog(context)
        val hashMap: HashMap<String?, String?> = HashMap()
        hashMap["playerId"] = id.toString()
        hashMap["action"] = action.toString()
        val call: Call<SearchPojo> = RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            hashMap
        )
        call.enqueue(object : Callback<SearchPojo?> {
            override fun onResponse(call: Call<SearchPojo?>, response: Response<SearchPojo?>) {
                if (response.isSuccessful) {
                    discoverPlayerSmallItem.discoverPlayerData.isFollowing = action != 0
                    discoverPlayerSmallItem.notifyChanged()
                } else GeneralClass.validateResponse(context, response.errorBody(), view)
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<SearchPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * The loop is stopped and the TextView reference dropped, so a new view starts a fresh marquee
     * through setMarqueAnimation.
     */
    override fun onDestroyView() {
        scrollJob?.cancel()
        marqueeText = null
        super.onDestroyView()
    }

    /**
     * All three receivers are unregistered here. Any exception is logged and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollJob?.cancel()
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCount)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshBlinker)
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Colors the first occurrence of subString white in the trimmed text. If the substring is
     * absent, indexOf gives -1, setSpan throws, and updateText's catch absorbs it.
     */
    private fun setSpan(textView: TextView?, subString: String) {
        val fullText = textView?.text.toString().trim()
        val startIndex = fullText.indexOf(subString)
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white)),
            startIndex,
            startIndex + subString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.text = spannable
    }


    /**
     * Despite its name, this method drives the notification dot. Responses that are not successful
     * leave the dot unchanged, and failures are only logged.
     */
    private fun apiGetUnReadChatCount() {
        val call = RestClient.getClient().getBadgeForNotification(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        )
        call.enqueue(object : Callback<DataUser?> {
            override fun onResponse(call: Call<DataUser?>, response: Response<DataUser?>) {
                if (!response.isSuccessful) return
                val dataUser = response.body()
                if (dataUser?.data?.dot == true) {
                    discoverHomeBinding?.dotNotification?.visible()
                } else {
                    discoverHomeBinding?.dotNotification?.gone()
                }
            }
            override fun onFailure(call: Call<DataUser?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Example: with coins at 1200, a broadcast carrying 50 makes the total 1250, and the formatted
     * value is shown. A broadcast with no "coins" extra adds 0.
     */
    private val updateCoinsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val coinsFromReceiver = intent.getIntExtra("coins", 0)
                coins += coinsFromReceiver
                discoverHomeBinding?.txtCoin?.text = formatNumberWithCustomCommas(coins)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles the message dot from the badge endpoint. Responses that are not successful and
     * failures leave it unchanged.
     */
    private fun getBageForMeDot() {
        RestClient.getClient().getBageForMeDot(
            Prefs.with(requireContext()).getString("AcessToken", ""),
            Prefs.with(requireContext()).getString("appCheckToken", "")
        ).enqueue(object : Callback<DataUser?> {
            override fun onResponse(call: Call<DataUser?>, response: Response<DataUser?>) {
                if (response.isSuccessful) {
                    if (response.body()?.data?.dot == true) {
                        discoverHomeBinding?.dotMsg?.visible()
                    } else {
                        discoverHomeBinding?.dotMsg?.gone()
                    }
                }

            }

            override fun onFailure(call: Call<DataUser?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    companion object {
        const val TAG: String = "DiscoverHomeFragment"
    }

}
