/*
 * Hosts five tab fragments in one container, showing one and hiding the rest, and routes launch
 * intents to tabs, screens or overlays. The tab bar, HomeViewModel LiveData events and intent
 * extras can all change the tab, and each path ends in selectTab. selectTab also repaints the bar
 * and records currentTab for recreation. Intents from onCreate (fresh start only) and onNewIntent
 * go through handleIntent: tab extras first, then push extras keyed by "requestId", then link
 * extras keyed by "id" and "type". For signed-in users it also opens a chat socket and fetches
 * coins. It listens for Firebase Remote Config updates and releases the socket, delayed callbacks
 * and listener in onDestroy.
 */
package com.rennotec.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.BaseContainerActivity
import com.rennotec.databinding.ActivityHomeNewBinding
import com.rennotec.fragment.LiveGameDetailActivity
import com.rennotec.fragment.NotifGroupFragment
import com.rennotec.fragment.NotificationFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.EventNotif
import com.rennotec.pojo.GameStatus
import com.rennotec.pojo.NotificationData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WeekData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.socket.SocketManager
import com.rennotec.socket.UserChatSocket
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.ui.gamedetail.CommonGameDetailActivity
import com.rennotec.ui.home.sections.chat.ChatConversationFragment
import com.rennotec.ui.home.sections.clubs.ClubsHomeSectionFragment
import com.rennotec.ui.home.sections.discoverhome.DiscoverHomeFragment
import com.rennotec.ui.home.sections.highlights.HighlightsFragment
import com.rennotec.ui.home.sections.play.PlaySectionFragment
import com.rennotec.ui.home.sections.profile.ProfileHomeTabFragment
import com.rennotec.ui.marketplace.summercamp.SummerCampActivity
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

/**
 * The home shell: five bottom tabs (Home, Play, Highlights, Clubs, Profile) over one container.
 * Tabs are switched by the tab bar, by the HomeViewModel's changeTabFor* events that the tab
 * fragments send, and by the extras of the intents that start or re-enter this activity
 * (changeBottomTab*, push extras with "requestId", deep-link extras with "id" and "type").
 */
class HomeNewActivity : AppCompatActivity() {

    companion object {
        /**
         * These indexes are also positions in updateTabBar's list and the bounds of selectTab's
         * loop, so they must stay 0 to 4 in tab-bar order.
         */
        const val TAB_HOME = 0
        const val TAB_PLAY = 1
        const val TAB_HIGHLIGHTS = 2
        const val TAB_CLUBS = 3
        const val TAB_PROFILE = 4
        /**
         * Bundle key under which onSaveInstanceState stores the shown tab.
         */
        private const val KEY_CURRENT_TAB = "currentTab"
        /**
         * The profile fragment's lookup tag; the other tabs use their fragment class's TAG.
         */
        private const val PROFILE_TAG = "ProfileHomeTabFragment"
    }

    private lateinit var binding: ActivityHomeNewBinding

    /**
     * Activity-scoped, so the tab fragments reach the same instance through activityViewModels().
     */
    private val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ActivityViewModelStoreLambda(this),
        ActivityViewModelFactoryLambda(this),
        ActivityViewModelCreationExtrasLambda(null, this)
    )

    /**
     * Set only by connectSocket, which runs for signed-in users. A constructor failure leaves it
     * null, and every later use goes through ?. or let.
     */
    private var socket: UserChatSocket? = null
    /**
     * Read once in onCreate. Its id feeds the profile tab, the creator check for pushes, one link
     * type and birthday wishes. When null, those paths get an empty id, isCreator false or no wish
     * sent.
     */
    private var userResponse: Register_Pojo? = null
    /**
     * -1 matches no tab index. It is replaced by the first selectTab, which onCreate always makes
     * unless the state is already saved.
     */
    private var currentTab = -1
    /**
     * Runs the delayed link actions; onDestroy drops any still pending so none runs on a finished
     * activity.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroy can remove the config listener it was returned for.
     */
    private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before the first selectTab because the profile tab is built from this user's id.
        userResponse = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // Called during onCreate, before the activity starts, where registering the launcher is
        // allowed.
        requestNotificationPermission()

        setListeners()
        // Subscribes before handleIntent. On a fresh start the ViewModel's events are still null,
        // so observeTabEvent treats what handleIntent sets next as new requests.
        observeChanges()
        // A recreated activity keeps its fragments; only the selection is restored.
        selectTab(savedInstanceState?.getInt(KEY_CURRENT_TAB, TAB_HOME) ?: TAB_HOME)

        listenToRemoteConfig()
        // Guests never connect the chat socket and have no coins, so socket stays null for them.
        if (!GeneralClass.isGuestUser(this)) {
            // Only for users who are not guests; guests also skip the coin fetch.
            connectSocket()
            getUserCoins()
        }
        // The reason lists are loaded into the singleton only when online; an offline start skips
        // them.
        if (CheckNetworkConnection.isOnline(this)) {
            FeedsSingleton.getInstance().getReasons("feeds")
            FeedsSingleton.getInstance().getReasons("players")
        }
        // A fresh start routes its extras; a recreated activity has routed them already.
        if (savedInstanceState == null) {
            // Any tab change here reaches the observers once the activity is started, because
            // LiveData delivers only then.
            handleIntent(intent)
        }
    }

    /**
     * Callers start this activity with CLEAR_TOP | SINGLE_TOP, so a running shell receives their
     * tab and push extras here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent returning the newest intent for any later reads.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back. The tab fragments themselves are restored by the
        // FragmentManager and found again by tag.
        outState.putInt(KEY_CURRENT_TAB, currentTab)
    }

    override fun onDestroy() {
        // Drops the pending delayed chat and profile actions of links.
        handler.removeCallbacksAndMessages(null)
        // Stops Remote Config updates from reaching a destroyed activity.
        configUpdateRegistration?.remove()
        configUpdateRegistration = null
        // The socket is switched off and disconnected only when a SocketManager exists for the
        // stored token (with "bearer " removed) and this activity holds a socket.
        val token = Prefs.with(this).getString("AcessToken", "").orEmpty().replace("bearer ", "")
        // With no SocketManager for that token, the socket held here is left as it is.
        if (SocketManager.getInstance(token) != null) {
            socket?.let {
                it.socketOff()
                SocketManager.disconnectNow()
            }
        }
        super.onDestroy()
    }

    /**
     * Push notifications need a runtime permission from API 33; the answer changes nothing here.
     * The launcher is registered in onCreate, before the activity is started, as AndroidX requires.
     */
    private fun requestNotificationPermission() {
        // Asks only on API 33 and above, and only while the permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
                .launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // region tabs

    private fun setListeners() {
        binding.tvTabHome.setOnClickListener { selectTab(TAB_HOME) }
        binding.tvTabPlay.setOnClickListener { selectTab(TAB_PLAY) }
        binding.tvTabHighlights.setOnClickListener { selectTab(TAB_HIGHLIGHTS) }
        binding.tvTabClubs.setOnClickListener { selectTab(TAB_CLUBS) }
        // The profile tab needs an account; checkIsGuest asks guests to sign in instead.
        binding.tvTabProfile.setOnClickListener {
            // Opens the tab only when checkIsGuest returns true.
            if (GeneralClass.checkIsGuest(this)) {
                selectTab(TAB_PROFILE)
            }
        }
    }

    /**
     * The changeTabFor* events of the tab fragments land here: each one brings its tab to the
     * front, and the tab's fragment reads the same event to pick its inner page. (The one-off
     * game-redirect and grinta-rush events are SingleLiveEvents for the Play tab alone, so the
     * shell does not observe them.)
     */
    private fun observeChanges() {
        observeTabEvent(homeViewModel.getRefreshGamesObserver(), TAB_PLAY)
        observeTabEvent(homeViewModel.getRefreshHighlightObserver(), TAB_HIGHLIGHTS)
        observeTabEvent(homeViewModel.getRefreshClubObserver(), TAB_CLUBS)
        // Four different club events all bring TAB_CLUBS forward. Which inner page shows is the
        // Clubs fragment's choice.
        observeTabEvent(homeViewModel.getRefreshTryoutObserver(), TAB_CLUBS)
        observeTabEvent(homeViewModel.getRefreshChallengesObserver(), TAB_CLUBS)
        observeTabEvent(homeViewModel.getRefreshCampsObserver(), TAB_CLUBS)
    }

    /**
     * These events are MutableLiveData, which replay their last value to a new observer. A value
     * set before this shell subscribed (before a recreation) is no new request, so it is skipped.
     */
    private fun <T> observeTabEvent(event: LiveData<T>, tab: Int) {
        // Decided once, at subscription. After a rotation an event still holds its old value, so
        // the first callback (the replay) is swallowed and only the next value switches tabs. A
        // null value means the first callback is a real request.
        var skipReplay = event.value != null
        // Observes with the activity as owner, so the observer is removed when the activity is
        // destroyed.
        event.observe(this, LifecycleObserverWrapper<T> {
            if (skipReplay) {
                skipReplay = false
            } else {
                selectTab(tab)
            }
        })
    }

    /**
     * The tag that finds each tab's fragment; an unknown index falls to the home tag, matching
     * createTab's default.
     */
    private fun tabTag(tab: Int): String = when (tab) {
        TAB_PLAY -> PlaySectionFragment.TAG
        TAB_HIGHLIGHTS -> HighlightsFragment.TAG
        TAB_CLUBS -> ClubsHomeSectionFragment.TAG
        TAB_PROFILE -> PROFILE_TAG
        else -> DiscoverHomeFragment.TAG
    }

    /**
     * An unknown index builds the home fragment. The profile fragment gets the stored user id, or
     * an empty string when none is stored.
     */
    private fun createTab(tab: Int): Fragment = when (tab) {
        TAB_PLAY -> PlaySectionFragment.newInstance()
        TAB_HIGHLIGHTS -> HighlightsFragment()
        TAB_CLUBS -> ClubsHomeSectionFragment.newInstance()
        TAB_PROFILE -> ProfileHomeTabFragment.newInstance(userResponse?.data?._id.orEmpty(), "HOME")
        else -> DiscoverHomeFragment()
    }

    /**
     * Shows the tab's fragment and hides the others. Each tab fragment is created on its first
     * selection and kept afterwards, so switching back keeps its state.
     */
    fun selectTab(tab: Int) {
        val fm = supportFragmentManager
        // A transaction after the state is saved would throw, so the call is dropped and
        // currentTab keeps its old value.
        if (fm.isStateSaved) return
        val transaction = fm.beginTransaction()
        // Hides every other tab fragment that exists; tabs never opened have no fragment to hide.
        for (other in TAB_HOME..TAB_PROFILE) {
            if (other == tab) continue
            fm.findFragmentByTag(tabTag(other))?.let { transaction.hide(it) }
        }
        val fragment = fm.findFragmentByTag(tabTag(tab))
        if (fragment == null) {
            // Added with its tag so later selections find it instead of creating another.
            transaction.add(R.id.flHomeContainer, createTab(tab), tabTag(tab))
        } else {
            transaction.show(fragment)
        }
        // Applied at once, so a second selectTab right after it finds the fragment by tag and
        // cannot add a duplicate.
        transaction.commitNow()
        currentTab = tab
        // Runs after currentTab is set, since the bar reads it.
        updateTabBar()
    }

    private fun updateTabBar() {
        val tabs: List<TextView> = listOf(
            binding.tvTabHome, binding.tvTabPlay, binding.tvTabHighlights,
            binding.tvTabClubs, binding.tvTabProfile
        )
        // With currentTab 2, the third label is selected at full alpha and the other four are
        // drawn at half.
        tabs.forEachIndexed { index, textView ->
            textView.isSelected = index == currentTab
            textView.alpha = if (index == currentTab) 1f else 0.5f
        }
    }

    // endregion

    // region intents

    private fun handleIntent(intent: Intent?) {
        // A null intent changes nothing.
        intent ?: return
        // Acts on the first tab extra that is true. Only when none is set are push or link extras
        // read. An intent with both changeBottomTab and changeBottomTabForGames therefore goes to
        // Play.
        when {
            intent.getBooleanExtra("changeBottomTabForGames", false) ->
                homeViewModel.changeTabForPlaySection()

            intent.getBooleanExtra("changeBottomTabForFixture", false) -> {
                // The fixture lives on the Play tab's screen list; it opens over the Play tab.
                homeViewModel.changeTabForPlaySection()
                startActivity(BaseContainerActivity.getStartIntent(this, BaseContainerActivity.SCREEN_FIXTURE, null))
            }

            // The index passed here is read by the Clubs fragment; changeBottomTab below passes 0.
            intent.getBooleanExtra("changeBottomTabForTryouts", false) ->
                homeViewModel.changeTabForClubSection(1)

            intent.getBooleanExtra("changeBottomTabForFeed", false) ->
                homeViewModel.changeTabForHighlightSection()

            intent.getBooleanExtra("changeBottomTab", false) ->
                homeViewModel.changeTabForClubSection(0)

            else -> checkForBranchIOAndNotifications(intent)
        }
    }

    /**
     * A request id (push notification) takes precedence over the deep-link extras "id" and
     * "type".
     */
    private fun checkForBranchIOAndNotifications(intent: Intent) {
        // The push check runs first, so an intent carrying both "requestId" and "id" is handled as
        // a push.
        try {
            if (intent.hasExtra("requestId")) {
                checkNotifications(intent)
            } else if (intent.hasExtra("id")) {
                checkDeepLink(intent)
            }
        } catch (e: Exception) {
            // A malformed notification or link leaves the user on the home screen.
            e.printStackTrace()
        }
    }

    /**
     * Maps the link's "type" to a screen, a tab change or a delayed overlay; types not listed do
     * nothing. challengeId and categoryId are read up front for the challenge types and may be
     * null.
     */
    private fun checkDeepLink(intent: Intent) {
        val id = intent.getStringExtra("id")
        val challengeId = intent.getStringExtra("challengeId")
        val categoryId = intent.getStringExtra("categoryId")
        when (intent.getStringExtra("type")) {
            "5" -> startActivity(
                Intent(this, LikedFieldActivity::class.java).putExtra("pushId", id)
                    .putExtra("title", "month").putExtra("check", "fullDetail")
            )

            "6" -> startActivity(
                Intent(this, LikedFieldActivity::class.java).putExtra("pushId", id)
                    .putExtra("title", "week").putExtra("check", "fullDetail")
            )

            "1" -> {
                // Field details for today: a JSON array holding the current epoch milliseconds.
                val date = listOf(Date().time.toString())
                // The list of one timestamp is serialised to JSON text before it goes into the
                // extra.
                startActivity(
                    Intent(this, LikedFieldActivity::class.java).putExtra("check", "fieldDescription")
                        .putExtra("date", Gson().toJson(date)).putExtra("groundId", id)
                )
            }

            "0" -> startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", id).putExtra("check", "4"))
            "3" -> startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", id).putExtra("check", "3"))
            "46" -> startActivity(
                Intent(this, ScoreCardActivity::class.java).putExtra("id", id)
                    .putExtra("checkSkills", true).putExtra("check", "3")
            )

            "49" -> startActivity(
                Intent(this, ScoreCardActivity::class.java).putExtra("id", userResponse?.data?._id)
                    .putExtra("spiderChart", true).putExtra("check", "3")
            )

            "2" -> if (CheckNetworkConnection.isOnline(this)) {
                // Offline, this link is dropped without a message.
                startActivity(Intent(this, GameDetailCommonActivity::class.java).putExtra("gameId", id))
            }

            "47" -> startActivity(BaseContainerActivity.getStartIntent(this, BaseContainerActivity.SCREEN_VIEWED_PEOPLE, null))
            "12" -> startActivity(BaseContainerActivity.getStartIntent(this, BaseContainerActivity.SCREEN_PLAYER_LIST, null))
            "8" -> startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", id).putExtra("check", "academy"))
            "48" -> startActivity(
                Intent(this, OneToOneChatActivity::class.java).putExtra("userId", id)
                    .putExtra("image", "").putExtra("gender", "male").putExtra("name", "")
            )

            "7" -> if (CheckNetworkConnection.isOnline(this)) {
                // A live game opens while it has not expired; afterwards its status decides.
                val calendar = Calendar.getInstance()
                // A missing or non-number expiry becomes 0, which lies in the past, so the
                // server's status answer decides the screen.
                calendar.timeInMillis = intent.getStringExtra("expiryTime")?.toLongOrNull() ?: 0L
                if (Date().before(calendar.time)) {
                    startActivity(Intent(this, LiveGameDetailActivity::class.java).putExtra("gameId", id))
                    // Must follow startActivity, because the transition applies to the activity
                    // just started.
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } else {
                    apiCheckGameStatus(id)
                }
            }

            "9" -> if (GeneralClass.checkIsGuest(this)) {
                // Opens only when checkIsGuest returns true.
                startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("check", "MediaSelectorFragment"))
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            "10", "57" -> homeViewModel.changeTabForHighlightSection()
            "11" -> homeViewModel.changeTabForPlaySection()
            // Tryouts live on the Clubs tab in this shell, as in DeepLinkActivity.
            "15", "23", "35" -> homeViewModel.changeTabForClubSection(1)
            "16" -> handler.postDelayed({ openChats() }, 2000)
            "17", "45" -> handler.postDelayed({
                // The check runs when the delayed action fires, one second after the link arrives,
                // not at once.
                if (GeneralClass.checkIsGuest(this)) selectTab(TAB_PROFILE)
            }, 1000)

            "30" -> startChallenge("challengeLandingGrintafy", challengeId)
            "41" -> startActivity(
                Intent(this, ScoreCardActivity::class.java).putExtra("check", "PromotionFromBranch")
                    .putExtra("showToolbar", "")
            )

            "42" -> startActivity(challengeIntent("challengesFragment", challengeId).putExtra("isVoting", false))
            "43" -> startActivity(challengeIntent("challengesFragment", challengeId).putExtra("isVoting", true))
            "31" -> startActivity(
                challengeIntent("challengeSubmissionFragment", challengeId).putExtra("categoryId", categoryId)
                    .putExtra("weekData", WeekData("", "", false, "", ArrayList<CategoryData>()))
            )

            "32" -> startActivity(
                challengeIntent("votingStatus", challengeId).putExtra("categoryId", categoryId)
                    .putExtra("isVoting", true)
            )

            "33" -> startActivity(challengeIntent("challengesFragmentWinning", challengeId).putExtra("isVoting", true))
            "34" -> startChallenge("FDLLandingFragment", challengeId)
            "36" -> startChallenge("FDLClubsFragment", challengeId)
            "38" -> startActivity(Intent(this, CampDetailActivity::class.java).putExtra("campId", id))
            "39" -> startActivity(Intent(this, PickUpGamesActivity::class.java).putExtra("check", "marketplace"))
            "40" -> startActivity(Intent(this, SummerCampActivity::class.java))
            else -> {}
        }
    }

    /**
     * Every challenge screen opens in PickUpGamesActivity, chosen by check; the toolbar image is
     * sent empty here.
     */
    private fun challengeIntent(check: String, challengeId: String?): Intent =
        Intent(this, PickUpGamesActivity::class.java).putExtra("check", check)
            .putExtra("challengeId", challengeId).putExtra("toolbarImage", "")

    private fun startChallenge(check: String, challengeId: String?) {
        startActivity(challengeIntent(check, challengeId))
    }

    /**
     * Routes a push notification by its "type" to the screen it is about. Types that only tell
     * the user something open the notification list.
     */
    private fun checkNotifications(intent: Intent) {
        // The id of the push's subject: a post, game, user or group depending on the type.
        val requestId = intent.getStringExtra("requestId")
        val myId = userResponse?.data?._id
        // False when no user is stored or the push has no createdBy, so those users get the
        // participant screens.
        val isCreator = myId != null && intent.getStringExtra("createdBy") == myId

        // Subscribers receive a count of 0: the notifications count as read once one is opened.
        EventBus.getDefault().post(EventNotif(0))

        // Each listed type opens one screen or overlay; types outside every list do nothing.
        when (intent.getStringExtra("type")) {
            "NEW_FEED", "POST_LIKE", "POST_COMMENT", "TAGS" ->
                startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", requestId).putExtra("check", "4"))

            "RATE_PLAYER" -> startActivity(
                Intent(this, LikedFieldActivity::class.java)
                    .putExtra("ratingId", intent.getStringExtra("ratingId")).putExtra("check", "rating")
            )

            "ORG_RATE" -> startActivity(
                Intent(this, LikedFieldActivity::class.java)
                    .putExtra("ratingId", intent.getStringExtra("ratingId")).putExtra("check", "verifiedRating")
            )

            "GAME_START", "PLAYERS_FULL", "GAME_MODIFIED", "GAME_START_SOON" ->
                if (isCreator) {
                    // Creators get the created view; everyone else gets the upcoming view with
                    // isCreator false.
                    startActivity(gameIntent(requestId).putExtra("check", "created"))
                } else {
                    startActivity(gameIntent(requestId).putExtra("check", "upcoming").putExtra("isCreator", false))
                }

            "GAME_BROADCAST" ->
                if (isCreator) {
                    startActivity(gameIntent(requestId).putExtra("gameBroadcast", "1").putExtra("check", "created"))
                } else {
                    startActivity(
                        gameIntent(requestId).putExtra("check", "upcoming").putExtra("gameBroadcast", "1")
                            .putExtra("isCreator", false)
                    )
                }

            "REQUEST_ACTION" ->
                if (isCreator) {
                    // Only this branch sends isCreator true explicitly for the creator.
                    startActivity(gameIntent(requestId).putExtra("check", "created").putExtra("isCreator", true))
                } else if (!intent.getBooleanExtra("isDeclined", false)) {
                    // A declined requester stays on the home screen.
                    startActivity(gameIntent(requestId).putExtra("check", "upcoming").putExtra("isCreator", false))
                }

            "MAN_OF_MATCH", "NO_SHOW_GAME", "RATING_REMINDER" ->
                startActivity(gameIntent(requestId).putExtra("check", "played"))

            "MAN_OF_MATCH_REMINDER" ->
                startActivity(gameIntent(requestId).putExtra("check", "played").putExtra("manOfTheMatch", "yes"))

            "CONTACT_REGISTERED" -> {
                val userId = intent.getStringExtra("senderId")
                // An invalid sender id opens nothing.
                if (GeneralClass.isValidString(userId)) {
                    startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", userId).putExtra("check", "3"))
                }
            }

            "NEW_GROUP", "NEW_GROUP_MSG" -> startActivity(
                Intent(this, GameGroupChatActivity::class.java).putExtra("gameId", requestId)
                    .putExtra("isGroup", true)
                    .putExtra("gameImage", intent.getStringExtra("gameImage"))
                    .putExtra("title", intent.getStringExtra("gameName"))
            )

            "GROUPMSG" -> startActivity(
                Intent(this, GameGroupChatActivity::class.java).putExtra("gameId", requestId)
                    .putExtra("gameImage", intent.getStringExtra("gameImage"))
                    .putExtra("title", intent.getStringExtra("gameName"))
            )

            "MESSAGE" -> startActivity(
                Intent(this, OneToOneChatActivity::class.java).putExtra("userId", requestId)
                    .putExtra("image", intent.getStringExtra("profilePicURL"))
                    .putExtra("gender", intent.getStringExtra("gender"))
                    .putExtra("name", intent.getStringExtra("fullName"))
            )

            "MULTI_GAME_AROUND" -> onNotifGroupClick(intent.getStringExtra("_id"), "notif_group_game")
            "MULTI_WISH_FOR_BDAY" -> onNotifGroupClick(intent.getStringExtra("_id"), "notif_group_birthday")

            "FOLLOWING", "VERIFIED_ORGANIZER" ->
                startActivity(Intent(this, ScoreCardActivity::class.java).putExtra("id", requestId).putExtra("check", "3"))

            "TEAM_FORMATION" -> startActivity(
                gameIntent(requestId).putExtra("check", "upcoming").putExtra("teamForm", "1")
                    .putExtra("isCreator", false)
            )

            "CHECK_REQUESTS" ->
                startActivity(gameIntent(requestId).putExtra("openRequest", true).putExtra("check", "created"))

            "CHECK_GAMES" -> selectTab(TAB_HOME)

            "TOTM" -> startActivity(
                Intent(this, LikedFieldActivity::class.java).putExtra("pushId", requestId)
                    .putExtra("title", "month").putExtra("check", "fullDetail")
            )

            "TOTW" -> startActivity(
                Intent(this, LikedFieldActivity::class.java).putExtra("pushId", requestId)
                    .putExtra("title", "week").putExtra("check", "fullDetail")
            )

            "FOLLOW_GAME", "FOLLOW_JOINING" ->
                startActivity(gameIntent(requestId).putExtra("check", "sendRequest").putExtra("isCreator", false))

            "TEAM_FINAL", "PREPARE_TEAM" ->
                if (isCreator) {
                    // The teamSort extra is sent in both branches; only check and isCreator
                    // differ.
                    startActivity(gameIntent(requestId).putExtra("teamSort", "1").putExtra("check", "created"))
                } else {
                    startActivity(
                        gameIntent(requestId).putExtra("check", "upcoming").putExtra("teamSort", "1")
                            .putExtra("isCreator", false)
                    )
                }

            "ADMIN_GRINTAFY" -> {
                // gameId takes precedence over postId; with neither the notification list opens.
                if (intent.hasExtra("gameId")) {
                    startActivity(
                        Intent(this, CommonGameDetailActivity::class.java)
                            .putExtra("gameId", intent.getStringExtra("gameId"))
                    )
                } else if (intent.hasExtra("postId")) {
                    startActivity(
                        Intent(this, ScoreCardActivity::class.java)
                            .putExtra("id", intent.getStringExtra("postId")).putExtra("check", "4")
                    )
                } else {
                    openNotifications()
                }
                // The broadcast counter is reported only when online, whichever screen opened.
                if (intent.hasExtra("broadcastId") && CheckNetworkConnection.isOnline(this)) {
                    // The broadcast id is read even when the notification list opened instead of a
                    // game or post.
                    hitBroadcastCountApi(intent.getStringExtra("broadcastId"))
                }
            }

            "GLIVE_STARTED" -> {
                startActivity(Intent(this, LiveGameDetailActivity::class.java).putExtra("gameId", requestId))
                // Placed after startActivity so the slide applies to the live game screen.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            "STANDBY_MOVED" -> startActivity(
                gameIntent(requestId).putExtra("gameChanges", "1").putExtra("check", "created")
            )

            "WITHDRAW_GAME", "WISH_FOR_BDAY", "ADMIN_DELETE_POST", "PROMO_ADDED", "PROFILE_VIEW",
            "BOOKING_REJECTED", "GLIVE_RATINGS", "RATE_FIELD", "PAY_STC_TO_JOIN", "NEW_TRYOUT",
            "PROFILE_VISITS", "JOIN_REQUEST", "GAME_AROUND", "CASH", "STANDBY_ASK",
            "BOOKING_CANCELLED", "STANDBY_JOIN", "PEOPLE_IN_GAME", "REMOVED_GAME",
            "BOOKING_ACCEPTED", "JOIN_INVITE" -> openNotifications()

            else -> {}
        }
    }

    /**
     * The base intent for game screens; callers add the check extra that picks the view.
     */
    private fun gameIntent(gameId: String?): Intent =
        Intent(this, PickUpGamesActivity::class.java).putExtra("gameId", gameId)

    /**
     * Asks the server which game screen fits the user and opens it; keyType picks the variant.
     */
    private fun apiCheckGameStatus(gameId: String?) {
        val map = HashMap<String, String>()
        // A null game id is sent as an empty string.
        map["gameId"] = gameId.orEmpty()
        map["offset"] = GeneralClass.getCurrentTimezoneOffset()
        // Tokens are read from preferences on each call.
        RestClient.getClient().apiGetUserGameStatus(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""), map
        ).enqueue(object : Callback<GameStatus> {
            override fun onResponse(call: Call<GameStatus>, response: Response<GameStatus>) {
                val data = response.body()?.data
                // A 2xx reply without data is handled like an error reply.
                if (response.isSuccessful && data != null) {
                    val intent = gameIntent(data._id)
                    // keyType picks the check extra. 0 and 1 pass the server's isCreator, 5 forces
                    // false and 6 opens sendRequest. Any other value, 4 included, starts the
                    // activity with only gameId.
                    when (data.keyType) {
                        0, 1 -> {
                            // A null isCreator counts as false.
                            intent.putExtra("isCreator", data.isCreator == true)
                            intent.putExtra("check", "upcoming")
                        }
                        2 -> intent.putExtra("check", "requested")
                        3 -> intent.putExtra("check", "request")
                        5 -> {
                            intent.putExtra("isCreator", false)
                            intent.putExtra("check", "upcoming")
                        }
                        6 -> {
                            intent.putExtra("isCreator", data.isCreator == true)
                            intent.putExtra("check", "sendRequest")
                        }
                    }
                    startActivity(intent)
                } else {
                    // The message is shown on the activity's root view.
                    GeneralClass.validateResponse(this@HomeNewActivity, response.errorBody(), binding.root)
                }
            }

            override fun onFailure(call: Call<GameStatus>, t: Throwable) {
                // A network failure shows a generic error and opens nothing.
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun hitBroadcastCountApi(broadcastId: String?) {
        // Fire-and-forget: the outcome changes nothing on screen.
        RestClient.getClient().broadcastCount(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""), broadcastId
        ).enqueue(BroadcastCountCallback())
    }

    // endregion

    // region overlays

    /**
     * The notification list opens over the whole content, on the back stack.
     */
    private fun openNotifications() {
        // Opens only when checkIsGuest returns true; otherwise nothing is shown.
        if (GeneralClass.checkIsGuest(this)) {
            GeneralClass.clearAllNotifications(this)
            val fragment = NotificationFragment()
            val bundle = Bundle()
            bundle.putBoolean("showToolbar", true)
            fragment.arguments = bundle
            // commitAllowingStateLoss lets this run after the state is saved, as from a delayed
            // action, at the cost of dropping the overlay from the saved state.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Reached from the handler two seconds after the link, with the same guard and overlay style
     * as the notification list.
     */
    private fun openChats() {
        if (GeneralClass.checkIsGuest(this)) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                .addToBackStack("ChatConversationFragment")
                .add(android.R.id.content, ChatConversationFragment.newInstance(), "ChatConversationFragment")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses replace on the content view, which removes any overlay already added there, such as an
     * open notification list. The tab fragments sit in flHomeContainer and stay.
     */
    private fun onNotifGroupClick(notifId: String?, notifGroupType: String) {
        if (GeneralClass.checkIsGuest(this)) {
            val notifGroupFragment = NotifGroupFragment()
            val bundle = Bundle()
            bundle.putString("notif_id", notifId)
            bundle.putString("notif_group_type", notifGroupType)
            notifGroupFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                .replace(android.R.id.content, notifGroupFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    // endregion

    // region socket, coins, remote config

    /**
     * Opens the chat socket. The home shell handles no chat event itself (HomeChatSocketCallback
     * ignores them all); the socket here sends birthday wishes.
     */
    private fun connectSocket() {
        // A constructor or socketOn failure is caught below; the screen carries on without chat.
        try {
            // The "bearer " prefix is stripped here as in onDestroy, so both work with the same
            // token string.
            socket = UserChatSocket(
                Prefs.with(this).getString("AcessToken", "").orEmpty().replace("bearer ", ""),
                HomeChatSocketCallback()
            )
            socket?.socketOn()
        } catch (e: Exception) {
            // If construction throws, socket stays null.
            e.printStackTrace()
        }
    }

    /**
     * Sends a birthday wish from the notification list over the chat socket; the list marks the
     * notification once the server acknowledges it.
     */
    fun sendBirthdayMessage(message: String?, data: NotificationData, notificationFragment: NotificationFragment?) {
        // Without a stored user nothing is sent and the fragment is never told.
        val me = userResponse?.data ?: return
        // The message time is sent in epoch milliseconds.
        val date = Date().time
        // With socket null (a guest, or a failed connection) the wish is dropped and the callback
        // never runs.
        socket?.sendBirthdayMessage(me._id, data.senderId?._id, message, date, "text", data._id) {
            // The acknowledgement can arrive while the activity is finishing; then the list is
            // left as it is.
            if (!isFinishing) {
                notificationFragment?.onBirthdayWishSent(data)
            }
        }
    }

    private fun getUserCoins() {
        // Offline, the coin data is not requested.
        if (!CheckNetworkConnection.isOnline(this)) return
        RestClient.getClient().getUserCoinsData(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", "")
        ).enqueue(ApiUserCoinCallback())
    }

    /**
     * Keeps coin, game and whitelist data current while the shell lives; the app reads them at
     * start (utils/Grintafy).
     */
    private fun listenToRemoteConfig() {
        try {
            val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
            // The registration is stored so onDestroy can remove the listener.
            configUpdateRegistration =
                remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig))
        } catch (e: Exception) {
            // Without a Firebase app the values read at start stay in place.
            e.printStackTrace()
        }
    }

    // endregion
}
