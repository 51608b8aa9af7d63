/*
 * Shows one player's profile tab, for either the signed-in user or someone else, and keeps it in
 * step with the server and with local broadcasts from other screens. onViewCreated runs init to
 * read the player id and attach an InfoPresenter. setUiAccordingToOtherProfile then compares that
 * id with the stored user to choose owner or visitor controls, and apiProfileData fetches the
 * profile. setData spreads the response over the header, the info block, the shield colours and a
 * three-page pager, and keeps it in profileDataFromAPi, which later click handlers, toggles and
 * the follow button read and update in place. Receivers registered in onCreate and onStart patch
 * the team list, post count and coin total, or trigger a reload; onDestroy unregisters them all.
 * Inline editing of the info block is driven by onClick and saved through the presenter, whose
 * results come back through the InfoContract.View callbacks at the end of the class.
 */
package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hanggrian.countrypicker.Country
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.asyncTasks.DownloadTask
import com.rennotec.base.BaseContainerActivity
import com.rennotec.base.BaseView
import com.rennotec.base.showSnack
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.dialogfragment.CommonListDialogFragment
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.BlockPojo
import com.rennotec.pojo.CampInfoDto
import com.rennotec.pojo.CampStatusInnerRequest
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.PostPojo
import com.rennotec.pojo.Profile_pojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.Team
import com.rennotec.pojo.UpdateLocResponse
import com.rennotec.pojo.clubs.Club
import com.rennotec.pojo.clubs.ClubData
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.socket.UserChatSocket
import com.rennotec.ui.ChangeCardDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.discover.ProfileContainerFragment
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.coins.WalletFragment
import com.rennotec.ui.home.sections.profile.post.PlayerPostFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.ui.packages.GrintafyPremiumActivity
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.ui.profile.info.FavClubsAdapter
import com.rennotec.ui.profile.info.InfoCampAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPlayedAdapter
import com.rennotec.ui.profile.info.InfoPresenter
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.utils.shields.ShieldCallBack
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Profile tab of the home screen: fills the profile views from the loaded
 * profile data (bio, age, body measures, favourite club and brand, foot,
 * teams and camps) and handles PDF viewing and downloads of camp documents.
 *
 * Profile tab that reacts to every clickable view in its layout. Edit state is carried by the
 * cross icon's visibility and the text of the foot label, not by a separate flag.
 *
 * Profile tab that shows either the signed-in user's profile or another player's profile.
 * Owner-only controls are hidden when another player id is loaded.
 */
class ProfileHomeTabFragment : Fragment(),
    View.OnClickListener, InfoContract.View, PlayerStatsFragment.Callback {

    /**
     * Argument keys and values shared by newInstance and the readers in this class. newInstance
     * writes the same literal strings rather than the constants, so a renamed constant must be
     * changed in both places.
     */
    companion object {
        const val TAG = "ProfileHomeTabFragment"
        /**
         * Values for the TYPE argument. setToolbar only tests for the HOME literal, so every other
         * value, FEED included, gets a back arrow.
         */
        const val TYPE = "type"
        const val TYPE_HOME = "HOME"
        const val TYPE_OTHER = "OTHER"
        const val TYPE_FEED = "FEED"
        /**
         * Key of the profile owner's id. init copies it into playerId, and an empty or missing id
         * makes onViewCreated skip the first load and the socket.
         */
        const val USER_ID = "playerId"
        const val CHECK_SPIDER_CHART = "spiderChart"
        /**
         * Only the presence of this key matters. setData opens the attributes dialog whenever it
         * exists, so a stored false still opens it, on every load of an owner profile without
         * attributes.
         */
        const val CHECK_SKILLS = "checkSkills"
        /**
         * When stored as true, setDataForInfo simulates a tap on the teams edit icon after every
         * profile load, which opens the teams editor at once.
         */
        const val IS_FROM_GAME_DETAILS = "isFromGameDetails"
        /** LikePostEvent.flag of the events this screen posts. */
        const val FLAG_PROFILE = 1
        /**
         * Builds the fragment with its arguments. Each nullable flag is written only when given,
         * so a null leaves the key absent; that absence is what keeps checkSkills from opening the
         * attributes dialog.
         */
        fun newInstance(_id: String, type: String, checkSkills: Boolean? = null, spiderChart: Boolean? = null, isFromGameDetails: Boolean? = null) = ProfileHomeTabFragment().apply {
            arguments = Bundle().apply {
                putString("playerId", _id)
                putString("type", type)
                isFromGameDetails?.let {
                    putBoolean("isFromGameDetails", it)
                }
                checkSkills?.let {
                    putBoolean("checkSkills", it)
                }
                spiderChart?.let {
                    putBoolean("spiderChart", it)
                }
            }
        }

        // Stores the picked favourite club (1) or brand and shows its image, then closes the picker.
        private fun ProfileHomeTabFragment.onFavDialogSelection(
            selectionType: Int,
            favAdapter: FavClubsAdapter,
            tvNoShow: TextView,
            dialog: Dialog,
        ) {
            if (selectionType == 1) {
                favId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavClub!!)
            } else {
                brandId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavBrand!!)
            }
            GeneralClass.hideKeyboard(requireContext(), tvNoShow)
            dialog.dismiss()
        }
    }

    /**
     * Registered in onCreate rather than onStart, so it listens for the fragment's whole lifetime.
     * Only the action_delete_feed action is handled; any other or missing action is ignored.
     */
    private val fetchFeedDetails: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.getStringExtra("action")
            if (GeneralClass.isValidString(action)) {
                if (action == "action_delete_feed") {
                    // Lowers the cached post count by one so later reads agree with the label. For
                    // example, 5 becomes 4 and tvPostCount shows 4. With no profile loaded the
                    // safe calls leave the count null.
                    profileDataFromAPi?.postCount = profileDataFromAPi?.postCount?.minus(1)
                    profileBinding?.tvPostCount?.text = profileDataFromAPi?.postCount.toString()
                }

            }
        }
    }
    /**
     * URL of the original profile picture. setData sets it only when the server sends one, so a
     * reload without a picture keeps the earlier URL; onClick and the shield callback open it in
     * the image viewer.
     */
    private var pic: String? = ""
    /**
     * URL of the original cover picture, kept the same way as pic and opened when ivProfilePic is
     * tapped.
     */
    private var coverPic: String? = ""
    /**
     * Copied from the loaded profile, with missing values as 0. apiFollowPeople moves followCount
     * by one after each successful follow or unfollow, and the list dialogs get either value as
     * totalCount only when it is above zero.
     */
    var followingCount = 0
    var followCount = 0
    /**
     * Snapshot taken from the age label on every edit-icon tap. setDefaultValues writes it back
     * when the cross cancels an edit.
     */
    var age = 0
    /**
     * Snapshots of the measurement fields taken on each edit-icon tap. setDefaultValues restores
     * them on cancel and turns a blank snapshot into 0 first.
     */
    var weight = "0"
    var height = "0"
    var tShirt = "0"
    /**
     * Stored response of the signed-in user. Every owner check in this class compares its data id
     * with playerId. It is loaded when the owner/visitor UI is set up and again on each onResume.
     */
    private var pojo: Register_Pojo? = null
    /**
     * Last profile received from the server. It is null until the first successful load. The
     * notification toggles change its flags in place after their calls succeed, and a feed
     * deletion lowers its post count.
     */
    private var profileDataFromAPi: Data_Profile? = null
    /**
     * Read from preferences at the start of setData. Its languageID chooses English or Arabic
     * texts, so before the first load every language check here falls through to the Arabic
     * branch.
     */
    private var userData: UserData? = null
    /**
     * Set in onCreateView and never cleared, so network callbacks that arrive after the view is
     * gone still reach it. Nearly all access goes through safe calls.
     */
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    /**
     * Read lazily from the arguments on first use, in setToolbar.
     */
    private val type by lazy { arguments?.getString(TYPE) }

    /**
     * Id of the profile on screen. init sets it from the arguments and refreshProfile can replace
     * it. It goes with every profile, follow, report, block and notification call.
     */
    var playerId = ""
    /**
     * Country list from GeneralClass. setData and setViewPager scan it in order and stop at the
     * first matching ISO code to get flag symbols and localized names.
     */
    private val countries = ArrayList<Country>()
    /**
     * Frame identifiers of the last loaded profile, cleared and refilled on each load for the
     * card-change dialog.
     */
    val framesOrder = ArrayList<String>()
    /**
     * Set by setUiAccordingToOtherProfile and passed to the follower list dialogs as isOwner.
     */
    var ownProfile = false
    /**
     * Favourite pickers' source lists, filled by the presenter callbacks only after an owner
     * profile asked for them. While a list is empty, tapping its row opens nothing.
     */
    var clubs = ArrayList<Club>()
    var brands = ArrayList<Club>()
    private var wheelCal: WheelDatePicker? = null
    /**
     * URL handed over by the camp adapter's download callback. A null URL is stored as an empty
     * string before startDownload runs.
     */
    private var downloadUrl = ""
    /**
     * Bio text snapshot taken on each edit-icon tap and restored on cancel. apiSuccess clears it
     * after a save.
     */
    var bio = ""
    /**
     * Birth date picked in the age dialog, formatted as yyyy-MM-dd. It is sent as dob only when
     * not empty and is cleared after a successful update.
     */
    var newDob = ""
    /**
     * Image URL and shown name of the saved favourite club and brand, captured by setDataForInfo
     * so that a cancelled edit can put them back.
     */
    var favClub = ""
    var favClubName = ""
    var favBrand = ""
    var favBrandName = ""
    /**
     * Ids chosen in the selection dialog. The update request includes them only when set, and both
     * are cleared on cancel and after a successful update.
     */
    var favId = ""
    var brandId = ""
    // Flipped on each favourite change posted as a LikePostEvent, so a subscriber can tell a new
    // event from a replayed sticky one.
    private var notifyProfile = false
    /**
     * RIGHT or LEFT, taken from the foot label on each edit-icon tap. The cancel branch uses it to
     * set the label back.
     */
    var foot = ""
    /**
     * Team list shown in rvClubs. setDataForInfo refills it on each load, and the removeItem and
     * addItem receivers edit it and then notify the adapter attached to rvClubs.
     */
    var teams = ArrayList<Team>()
    /**
     * Camp entries shown in rvCamps. When it is empty, setDataForInfo hides the other-activities
     * section.
     */
    var camps = ArrayList<CampInfoDto>()
    private var infoCampAdapter: InfoCampAdapter? = null
    /**
     * Whether the signed-in user follows this profile. onClick turns it into the follow action (0
     * when following, 1 when not), and apiFollowPeople flips it after a successful call.
     */
    var flag = false
    /**
     * Handles the removeItem broadcast by dropping the team whose id equals the id extra, then
     * redrawing the list.
     */
    private val broadcastReceiverGames = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                if (teams.isNotEmpty()) {
                    val id = intent.getStringExtra("id")
                    // If no team has that id, firstOrNull gives null and indexOf returns -1, so
                    // removeAt throws; the catch below prints it and the list stays as it was.
                    val itemToRemove = teams.firstOrNull { it._id.equals(id) }
                    val indexToRemove = teams.indexOf(itemToRemove)
                    teams.removeAt(indexToRemove)
                    profileBinding?.rvClubs?.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private var coins = 0
    /**
     * Handles the addItem broadcast. The itemData extra holds one Team as JSON; a team whose id is
     * already listed replaces the old entry, and a new id is inserted at the top.
     */
    private val broadcastReceiverAdd = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val strComment = intent.getStringExtra("itemData")
            val gson = Gson()
            val team: Team = gson.fromJson(strComment, Team::class.java)

            // Replacement keeps the position. For example, teams [A, B] plus an updated B become
            // [A, B'], still two entries, and the whole list is redrawn.
            if (teams.any { it._id == team._id }) {
                for (i in 0..<teams.size) {
                    if (teams[i]._id == team._id) {
                        teams.removeAt(i)
                        teams.add(i, team)
                    }
                }
                profileBinding?.rvClubs?.adapter?.notifyDataSetChanged()
            } else {
                // A new team goes to index 0, and only that insertion is announced to the adapter.
                teams.add(0, team)
                profileBinding?.rvClubs?.adapter?.notifyItemInserted(0)
            }


        }
    }
    /**
     * Follow action sent by apiFollowPeople: 1 follows and 0 unfollows. onClick sets it from flag
     * just before the call.
     */
    var action = 0
    /**
     * Handles the refreshFeed broadcast. It does nothing while isFromFeedSwiping is set; otherwise
     * it reloads the profile with the loading dialog when online, and always recolours the shield
     * from the stored user's data.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isFromFeedSwiping) {
                return
            }
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiProfileData(false)
            }
            updateSheildAccToGender(true)
        }
    }
    /**
     * Handles the refreshCoins broadcast by adding the coins extra to the running total; a missing
     * extra adds 0. For example, a total of 1200 and an extra of 50 show the formatted 1250.
     */
    private val updateCoinsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                coins += intent.getIntExtra("coins", 0)
                profileBinding?.tvEarnedCoins?.text =
                    coins.formatNumberWithCustomCommas()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * When true, the refreshFeed receiver ignores broadcasts and a successful report or block does
     * not leave the screen. It is also passed to the follower list dialogs.
     */
    private var isFromFeedSwiping: Boolean = false
    /**
     * Created and attached to this view in init, detached in onDestroy. It carries the club, brand
     * and profile-update calls.
     */
    private var infoPresenter: InfoPresenter? = null

    /**
     * Registers the receivers for removeItem, addItem, refreshCoins and refreshFeed. They stay
     * registered until onDestroy, because nothing removes them when the fragment stops.
     */
    override fun onStart() {
        super.onStart()
        // onStart runs again after the app returns from the background, so any earlier
        // registration is removed first.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverAdd)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiverGames, IntentFilter("removeItem")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiverAdd, IntentFilter("addItem")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            updateCoinsReceiver, IntentFilter("refreshCoins")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver, IntentFilter("refreshFeed")
        )

    }

    /**
     * Registers the feed-deletion receiver once per fragment instance; onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            fetchFeedDetails, IntentFilter("user_feeds_broadcast")
        )
    }

    /**
     * Pager pages in the order stats, posts, dashboard. setViewPager rebuilds the list on every
     * load, and performApiHit looks pages up by the pager's current item.
     */
    private val tabFragments: MutableList<Fragment> = ArrayList()
    /**
     * Lets the newly selected page load its own data when it implements PerformApi. It reads the
     * pager's current item rather than the position argument.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            performApiHit(profileBinding?.vpPlayerProfile?.currentItem)
        }
    }

    /**
     * Loads the signed-in user's coin balance. hitAPi starts the request and observeChanges
     * handles the result.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Keeps the binding in a field so that the rest of the class and late callbacks can reach the
     * views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        profileBinding = FragmentHomeTabProfileBinding.inflate(inflater, container, false)

        return profileBinding!!.root
    }


    /**
     * Order matters here. init must set playerId and the presenter before
     * setUiAccordingToOtherProfile compares ids and asks the presenter for clubs and brands. The
     * profile load and the socket start only when online and an id is present, and the socket is
     * skipped when the guest preference equals 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        setUiAccordingToOtherProfile()
        setToolbar()
        observeChanges()
        setListeners()
        if (CheckNetworkConnection.isOnline(context)) {
            if (playerId.isNotEmpty()) {
                apiProfileData()
                if (Prefs.with(context).getInt("guest", 0) != 1) {
                    connectSocket()
                }
            }
        }
    }

    /**
     * Opens the chat socket with the stored access token after removing the bearer prefix; any
     * failure is printed and ignored. The socket lives only in a local value.
     */
    private fun connectSocket() {
        try {
            var token = Prefs.with(context).getString("AcessToken", "")
            // For example, a stored value of bearer abc123 becomes abc123. replace is
            // case-sensitive, so a capitalised prefix would stay.
            token = token.replace("bearer ", "")
            val socket = UserChatSocket(token, ProfileSocketCallback())
            socket.socketOn()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses owner or visitor controls by comparing playerId with the stored user's id. The owner
     * also gets a coin load and, when online, the club and brand lists for the favourite pickers.
     * Visitors get the follow/chat bar, the menu icon and the other-profile section titles.
     */
    private fun setUiAccordingToOtherProfile() {
        pojo =
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        if (playerId == pojo?.data?._id) {
            //Its Own Account
            profileBinding?.ivEdit?.visible()
            profileBinding?.ivSettings?.visible()
            profileBinding?.llEdit?.visible()
            profileBinding?.cvPlus?.visible()
            profileBinding?.cvCoins?.visible()
            profileBinding?.llForOthers?.gone()
            profileBinding?.ivMenu?.gone()
            ownProfile = true
            // This check runs after the owner views are shown, so club and special accounts end up
            // with the plus and coins cards hidden.
            if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)) {
                profileBinding?.cvPlus?.gone()
                profileBinding?.cvCoins?.gone()
            }

            // hitAPi checks the connection itself and shows a network snack when offline.
            hitAPi()

            if (CheckNetworkConnection.isOnline(context)) {
                infoPresenter?.getClubs(
                    Prefs.with(activity).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
                infoPresenter?.getBrands(
                    Prefs.with(activity).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
            }


        } else {
            //Its Someone Else's Account
            profileBinding?.ivEdit?.gone()
            profileBinding?.ivSettings?.gone()
            profileBinding?.llEdit?.gone()
            profileBinding?.cvPlus?.gone()
            profileBinding?.cvCoins?.gone()
            // Visitor branch. It switches three section titles to their other-profile strings; the
            // owner branch leaves the titles as they are.
            ownProfile = false
            profileBinding?.llForOthers?.visible()
            profileBinding?.ivMenu?.visible()
            profileBinding?.tvFollowingTitle?.text = (getString(R.string.caps_following_other))
            profileBinding?.tvGetToKnowTitle?.text = (getString(R.string.get_to_know_me_new_other))
            profileBinding?.tvWhoIPlayedForTitle?.text = (getString(R.string.who_i_played_for_other))
        }
    }

    /**
     * Reads the player id, reloads the country list, and creates a new presenter attached to this
     * view. The favourite club and brand images start disabled.
     */
    private fun init() {
        playerId = arguments?.getString("playerId")?:""
        countries.clear()
        countries.addAll(GeneralClass.setCountryList())
        infoPresenter = InfoPresenter()
        (infoPresenter as InfoPresenter).attachView(this)
        profileBinding?.ivFavClub?.isEnabled = false
        profileBinding?.ivFavBrand?.isEnabled = false


    }

    /**
     * The home tab gets no navigation icon; every other type gets a back arrow. A tap on it goes
     * back through ProfileContainerFragment when that is the parent, and otherwise through the
     * activity's back press.
     */
    private fun setToolbar() {
        if (type == "HOME") {
            profileBinding?.toolbar?.navigationIcon = null
        } else {
            profileBinding?.toolbar?.setNavigationIcon(R.drawable.drawable_arrow_left)
        }
        profileBinding?.toolbar?.setNavigationOnClickListener {
            try {
                if (parentFragment is ProfileContainerFragment) {
                    (parentFragment as ProfileContainerFragment).setBackFromProfile()
                } else {
                    activity?.onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the three pager pages from the loaded profile: a stats page fed by a bundle of
     * counters, the player's posts, and a dashboard of ranks. setData calls it after every load,
     * so the page list, the adapter and the tab mediator are replaced each time.
     */
    private fun setViewPager() {
        //Tab 1
        val dashboardList: ArrayList<String> = java.util.ArrayList()
        // The owner sees first-person tab titles and visitors the other-profile ones. The titles
        // are in the same order as the pages added below.
        dashboardList.apply {
            if (playerId == pojo?.data?._id) {
                add(getString(R.string.post_stats))
                add(getString(R.string.tab_posts))
                add(getString(R.string.tab_dashboard))
            } else {
                add(getString(R.string.post_stats_other))
                add(getString(R.string.tab_posts_other))
                add(getString(R.string.tab_dashboard_other))
            }
        }
        // orZero turns missing counters into 0 and the elvis operators turn missing booleans into
        // false, so every int and boolean key reaches the stats page with a value.
        val bundle = Bundle()
        bundle.putParcelable(
            "stats", profileDataFromAPi?.stats
        )
        // The position object travels as a JSON string, while the stats object is put into the
        // bundle as a parcelable.
        bundle.putString("wholePosition", Gson().toJson(profileDataFromAPi?.position))
        bundle.putInt("manOfTheMatchCount", orZero(profileDataFromAPi?.totalManOfTheMatch))
        bundle.putInt("weekTeams", orZero(profileDataFromAPi?.weekTeams))
        bundle.putInt("bestList", orZero(profileDataFromAPi?.bestList))
        bundle.putInt("monthTeams", orZero(profileDataFromAPi?.monthTeams))
        bundle.putInt("noShow", orZero(profileDataFromAPi?.noShow))
        bundle.putInt("rateBy", orZero(profileDataFromAPi?.ratedBy))
        bundle.putString("playerId", playerId)
        bundle.putBoolean("dataEnter", profileDataFromAPi?.dataEnter ?: false)
        bundle.putFloat("gliveRating", orZero(profileDataFromAPi?.liveRating))
        bundle.putBoolean("grintafyPlus", profileDataFromAPi?.grintafyPlus ?: false)
        bundle.putString("packageName", profileDataFromAPi?.packageName)

        // The stats page reports back through PlayerStatsFragment.Callback, implemented below by
        // updateMainProfileScreen.
        val tab1 = PlayerStatsFragment.newInstance(bundle).apply { setListener(this@ProfileHomeTabFragment) }

        //Tab 3
        val dasboardData = DashboardData(
            worldRank = orZero(profileDataFromAPi?.worldRank),
            nationalityRank = orZero(profileDataFromAPi?.nationalityRank),
            countryRank = orZero(profileDataFromAPi?.countryRank),
            positionRank = orZero(profileDataFromAPi?.positionRank),
            birthRank = orZero(profileDataFromAPi?.birthRank),
            ratingRank = orZero(profileDataFromAPi?.ratingRank),
            gamePlayed = orZero(profileDataFromAPi?.stats?.gameStat?.gamePlayed),
            rating = String.format(Locale.ENGLISH, "%.0f", (orZero(profileDataFromAPi?.rating) * 20)),
            birthYear = profileDataFromAPi?.birthYear,
            playerId = playerId,
        )


        // The dashboard starts from the base data; its rating above is the profile rating times 20
        // with no decimals, so 4.37 gives 87. The loops below add the flags by copying.
        var updatedDashboardData = dasboardData

        // Nationality flag and localized name come from the first country whose ISO code equals
        // nationalityCountryCode.
        for ((index, country) in countries.withIndex()) {
            if (country.isoCode == profileDataFromAPi?.nationalityCountryCode) {
                updatedDashboardData = updatedDashboardData.copy(
                    nationalitySymbol = countries[index].flagSymbols,
                    nationality = countries[index].getName(requireContext())
                )
                break
            }
        }
        // The country flag is matched against nationality.code instead. With no match, the copy
        // keeps whatever default the data class has.
        for ((index, country) in countries.withIndex()) {
            if (country.isoCode == profileDataFromAPi?.nationality?.code) {
                updatedDashboardData = updatedDashboardData.copy(
                    countrySymbol = countries[index].flagSymbols,
                )
                break
            }
        }

        // English and Spanish show the English position code, other languages the Arabic one
        var nameofPosition=""
        // The position name is filled when a primary position is present, otherwise it stays
        // empty. A null languageID falls to the Arabic branch.
        if (profileDataFromAPi?.position != null) if ("EN".equals(userData?.languageID, ignoreCase = true) || "ES".equals(userData?.languageID, ignoreCase = true)) {
            if (profileDataFromAPi?.position?.primary != null)
                profileDataFromAPi?.position?.primary?.codeEn?.let { nameofPosition = it }
        } else {
            if (profileDataFromAPi?.position?.primary != null)
                profileDataFromAPi?.position?.primary?.codeAr?.let { nameofPosition = it }
        }

        updatedDashboardData = updatedDashboardData.copy(
            position = nameofPosition
        )

        // The dashboard page receives the finished copy, including the position name chosen above.
        val tab3 = PlayerDashboardFragment.newInstance(updatedDashboardData)

        //Tab 2
        val tab2 = PlayerPostFragment.newInstance(playerId)

        // The add order sets the page order, stats, posts, dashboard, which matches the title
        // order in dashboardList.
        with(tabFragments) {
            clear()
            tab1.let { add(it) }
            tab2.let { add(it) }
            tab3.let { add(it) }
        }
        // All three pages are kept alive and swiping is turned off, so pages change only through
        // the tabs. Each change fires pageChangeCallback.
        profileBinding?.vpPlayerProfile?.adapter = CommonPagerAdapter(this, tabFragments)
        profileBinding?.vpPlayerProfile?.offscreenPageLimit = 3
        profileBinding?.vpPlayerProfile?.isUserInputEnabled = false
        profileBinding?.vpPlayerProfile?.registerOnPageChangeCallback(pageChangeCallback)
        // The mediator labels each tab from dashboardList by position. The bindings are forced
        // because the view must exist when a load completes.
        TabLayoutMediator(
            profileBinding!!.tabLayout, profileBinding!!.vpPlayerProfile
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = dashboardList[position]
        }.attach()
    }

    /**
     * Wires the header and info views. The edit, plus, coins and both follower rows use their own
     * lambdas; every other view goes through onClick. The age row starts not clickable until edit
     * mode turns it on.
     */
    private fun setListeners() {
        profileBinding?.ivEdit?.setOnClickListener {
            // Profile editing happens in ScoreCardActivity, which is opened with check set to
            // editProfile.
            startActivity(Intent(activity, ScoreCardActivity::class.java).putExtra("check", "editProfile"))
            requireActivity().overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }

        profileBinding?.ivSettings?.setOnClickListener(this)

        // Acts only when GeneralClass.checkIsGuest returns true. Without the plus subscription it
        // opens the packages screen. With it, the subscription details come from
        // DiscoverSingleton, and nothing opens if that holds none.
        profileBinding?.cvPlus?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                if (profileDataFromAPi?.grintafyPlus == false) {
                    startActivity(Intent(context, PackagesActivity::class.java))
                } else {
                    if (DiscoverSingleton.getInstance().gplus != null) {
                        val gplus = DiscoverSingleton.getInstance().gplus
                        startActivity(
                            Intent(activity, GrintafyPremiumActivity::class.java).putExtra(
                                "packageName",
                                gplus.packageName
                            ).putExtra("paidFrom", gplus.paidFrom)
                                .putExtra("sku", gplus.subscriptionId)
                                .putExtra("packageDate", gplus.grintafyPlusSince)
                                .putExtra("packageValidTo", gplus.validTo)
                        )
                    }
                }
            }
        }


        // The wallet replaces the whole activity content and goes on the back stack, so back
        // returns to this tab.
        profileBinding?.cvCoins?.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).addToBackStack("WalletFragment")
                .replace(android.R.id.content, WalletFragment.newInstance(), "WalletFragment")
                .commit()

        }

        // key "0" opens the following list, key "1" the followers list
        profileBinding?.llFollowing?.setOnClickListener {

            // totalCount is sent only when the count is positive, so for zero the dialog gets no
            // count. The loading dialog is shown right after the list dialog.
            var bundle = Bundle();
            bundle.putString("id", playerId)
            bundle.putString("key", "0")
            bundle.putBoolean("isOwner", ownProfile)
            if (followingCount > 0)
                bundle.putInt("totalCount", followingCount)
            bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping)
            val f = CommonListDialogFragment()
            f.arguments = bundle
            f.show(requireActivity().supportFragmentManager, "")
            LoadingBox.showLoadingDialog(activity)
        }

        profileBinding?.llFollowers?.setOnClickListener {

            var bundle = Bundle();
            bundle.putString("id", playerId)
            bundle.putString("key", "1")
            bundle.putBoolean("isOwner", ownProfile)
            // Same as the following row, but for key 1, the followers list, with followCount as
            // the total.
            if (followCount > 0)
                bundle.putInt("totalCount", followCount)
            bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping)
            val f = CommonListDialogFragment()
            f.arguments = bundle
            f.show(requireActivity().supportFragmentManager, "")
            LoadingBox.showLoadingDialog(activity)
        }

        // These views share onClick, which tells them apart by id.
        profileBinding?.llViews?.setOnClickListener(this)
        profileBinding?.ivPeople?.setOnClickListener(this)
        profileBinding?.ivProfilePic?.setOnClickListener(this)
        profileBinding?.llDetail?.setOnClickListener(this)
        profileBinding?.ivNotification?.setOnClickListener(this)
        profileBinding?.ivChat?.setOnClickListener(this)
        profileBinding?.ivMenu?.setOnClickListener(this)
        profileBinding?.ivShare?.setOnClickListener(this)
        profileBinding?.tvInvite?.setOnClickListener(this)
        profileBinding?.btnFollow?.setOnClickListener(this)
        profileBinding?.ivEditThree?.setOnClickListener(this)
        profileBinding?.ivCrossBio?.setOnClickListener(this)
        profileBinding?.ivEditBio?.setOnClickListener(this)
        profileBinding?.llFavClub?.setOnClickListener(this)
        profileBinding?.rlFavBrand?.setOnClickListener(this)
        profileBinding?.llAge?.setOnClickListener(this)
        profileBinding?.llFoot?.setOnClickListener(this)
        profileBinding?.llAge?.isClickable = false
    }

    /**
     * Fetches the profile for playerId. isRefresh only suppresses the loading dialog; the dialog
     * is closed on every outcome, including responses that arrive after the fragment was detached.
     */
    fun apiProfileData(isRefresh: Boolean = false) {
        if (!isRefresh)
            LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map["playerId"] = playerId ?: ""
        RestClient.getClient().setProfileData(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )
            .enqueue(object : Callback<Profile_pojo> {
                override fun onResponse(
                    call: Call<Profile_pojo>,
                    response: Response<Profile_pojo>
                ) {
                    // Responses that arrive after the fragment has left its activity are dropped,
                    // because setData needs a context and the views.
                    if (isAdded) {
                        if (response.isSuccessful && activity != null) {
                            // On success, after setData, the content and toolbar fade in over 200
                            // ms and the message text is hidden and cleared, which undoes an
                            // earlier 403 state.
                            setData(response, isRefresh)
                            profileBinding?.clProfileOther?.animate()?.setDuration(200)?.alpha(1F)
                            profileBinding?.toolbar?.visibility = View.VISIBLE
                            profileBinding?.toolbar?.animate()?.setDuration(200)?.alpha(1F)
                            profileBinding?.tvText?.visibility = View.GONE
                            profileBinding?.tvText?.text = ""
                        } else {
                            // The error body is read as JSON holding statusCode and message. A
                            // missing or non-JSON body throws, and the exception is only printed.
                            // Codes other than 403 leave the screen as it was.
                            try {
                                val jsonObjError = JSONObject(
                                    response.errorBody()!!
                                        .string()
                                )
                                val statusCodee = jsonObjError.getInt("statusCode")
                                val errorM = jsonObjError.getString("message")
                                // 403: hide the profile and show the server's message instead
                                if (statusCodee == 403) {
                                    profileBinding?.clProfileOther?.animate()?.setDuration(200)
                                        ?.alpha(0F)
                                    profileBinding?.tvText?.visibility = View.VISIBLE
                                    profileBinding?.toolbar?.visibility = View.GONE
                                    profileBinding?.tvText?.text = errorM
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    LoadingBox.dismissLoadingDialog()
                }

                // A network failure only closes the loading dialog, and the earlier content stays
                // on screen.
                override fun onFailure(call: Call<Profile_pojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })


    }


    /* --------------------------------------------------------------------- */
    /*  Network response handling                                             */
    /* --------------------------------------------------------------------- */
    private fun setData(
        response: Response<Profile_pojo>,
        refresh: Boolean
    ) {
        // Order matters in this block. The profile is stored first because setDataForInfo,
        // setStats, the shield methods and setViewPager all read the field; the follow button
        // state is set last. Any exception, such as a missing frames, teams or camps list hitting
        // a forced unwrap, is printed and skips all the steps after it.
        try {
            userData = Prefs.with(context).getObject(
                "userData",
                UserData::class.java
            )

            profileDataFromAPi = response.body()?.data
            framesOrder.clear()
            // frames is forced non-null, so a response without it throws into the catch before
            // anything is drawn.
            framesOrder.addAll(profileDataFromAPi?.frames!!)

            setDataForInfo()

            setNotificationIcon()

            // dataEnter false means no attributes are set, so a blurred overlay covers the card.
            // The owner can tap it to open the attributes dialog, whose callback reloads through
            // this fragment; visitors see the other-profile text instead.
            if (profileDataFromAPi?.dataEnter == false) {
                profileBinding?.viewNotSet?.visibility = View.VISIBLE
                setBlurEffect()
                if (playerId == pojo?.data?._id) {
                    profileBinding?.viewNotSet?.setOnClickListener {
                        val playerAttributesDialogFragment =
                            PlayerAttributesDialogFragment()
                        playerAttributesDialogFragment.setListener(
                            UpdateProfileCallback(
                                this
                            )
                        )
                        playerAttributesDialogFragment.show(
                            parentFragmentManager,
                            "PlayerAttributesDialogFragment"
                        )
                    }

                    // Only the key's presence is tested, so any stored checkSkills value opens the
                    // dialog right away.
                    if (arguments != null && requireArguments().containsKey(
                            "checkSkills"
                        )
                    ) {
                        profileBinding?.viewNotSet?.callOnClick()
                    }
                } else {
                    profileBinding?.tvNotSet?.setText(R.string.not_set_other_profile)
                }
            } else {
                profileBinding?.viewNotSet?.visibility = View.GONE
            }

            // Organizer and thegoat plus accounts with a non-zero organizer average show a gold
            // star and the mean of the two ratings times 20. For example, rating 4 and organizer
            // average 3 give 3.5, shown as 70, and the rating bar gets 3.5.
            if (profileDataFromAPi?.grintafyPlus == true && ((profileDataFromAPi?.packageName == "organizer") ||
                        (profileDataFromAPi?.packageName == "thegoat")) &&
                profileDataFromAPi?.stats?.orgAvgRating != 0f
            ) {
                profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_gold_12px)
                profileBinding?.tvAvgRating?.text = String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (calculateAvgForOrg(profileDataFromAPi) * 20)
                )
                profileBinding?.rating?.rating = calculateAvgForOrg(profileDataFromAPi)
                profileBinding?.tvBarValue?.text = profileBinding?.tvAvgRating?.text
            } else {
                // All other profiles show the plain rating times 20 with no decimals, so 4.2 shows
                // 84. The bar value copies the same text.
                profileBinding?.tvAvgRating?.text =
                    String.format(Locale.ENGLISH, "%.0f", orZero(
                        profileDataFromAPi?.rating) * 20)
                profileBinding?.rating?.rating =
                    orZero(profileDataFromAPi?.rating)
                profileBinding?.tvBarValue?.text = profileBinding?.tvAvgRating?.text
            }

            profileBinding?.tvPeopleName?.text =
                profileDataFromAPi?.fullName?.trim()

            val calendar: Calendar = Calendar.getInstance()
            calendar.time = GeneralClass.parseDate(
                profileDataFromAPi?.dob
            )
            // With a city, the handle and city are joined by a separator dot. English and Spanish
            // use the English city name, and every other language uses the Arabic one. Without a
            // city, only the handle is shown.
            if (profileDataFromAPi?.city != null) {
                if (userData?.languageID
                        .equals("EN", ignoreCase = true) || userData?.languageID
                        .equals("ES", ignoreCase = true)
                ) {
                    profileBinding?.tvUname?.text =
                        "@" + profileDataFromAPi?.userName + "\u202C · " + profileDataFromAPi?.city?.en
                } else {
                    profileBinding?.tvUname?.text =
                        "@" + profileDataFromAPi?.userName + " · \u202A" + profileDataFromAPi?.city?.ar
                }
            } else {
                profileBinding?.tvUname?.text =
                    "@" + profileDataFromAPi?.userName
            }
            profileBinding?.mainCard?.visibility = View.VISIBLE
            // The shield picture uses the original image and the profile's gender and is drawn
            // only when picture URLs exist.
            if (profileDataFromAPi?.profilePicUrl != null) {
                GeneralClass.shieldImageGlide(
                    context,
                    profileDataFromAPi?.profilePicUrl?.original,
                    profileBinding!!.ivPeople,
                    profileDataFromAPi?.gender
                )
            }
            // pic and coverPic change only when a value is present, so a reload without an image
            // keeps the earlier URL for the viewers.
            if (profileDataFromAPi?.profilePicUrl?.original != null) pic =
                profileDataFromAPi?.profilePicUrl?.original
            if (profileDataFromAPi?.coverPic?.original != null) coverPic =
                profileDataFromAPi?.coverPic?.original
            // Shows the flag of the first country whose ISO code matches the nationality code.
            // With no match, the flag text keeps its earlier value.
            run {
                var i = 0
                val len = countries.size
                while (i < len) {
                    if (countries[i].getIsoCode() == profileDataFromAPi?.nationalityCountryCode) {
                        profileBinding?.tvFlag?.text =
                            countries[i].getFlagSymbols()
                        break
                    }
                    i++
                }
            }
            setStats(profileDataFromAPi)

            profileBinding
                ?.tvAgeBadge?.text = profileDataFromAPi?.getAgeBadgeText(
                activity
            )
            profileBinding?.tvPostCount?.text =
                profileDataFromAPi?.postCount.toString()
            // Counts above 1 take the plural. For example, one post shows caps_post to the owner.
            // Visitors get caps_posts_other for every count.
            if (orZero(profileDataFromAPi?.postCount)
                > 1
            ) {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvPost?.text = getString(R.string.caps_posts)
                } else {
                    profileBinding?.tvPost?.text =
                        getString(R.string.caps_posts_other)
                }
            } else {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvPost?.text = getString(R.string.caps_post)
                } else {
                    profileBinding?.tvPost?.text =
                        getString(R.string.caps_posts_other)
                }
            }
            // Missing counts become 0 here for the list dialogs, while the labels below print the
            // raw values.
            followCount = orZero(profileDataFromAPi?.followers)
            followingCount = orZero(profileDataFromAPi?.following)

            profileBinding?.tvViewCount?.text = profileDataFromAPi?.views
            profileBinding?.tvFollowingCount?.text =
                profileDataFromAPi?.following.toString()
            profileBinding?.tvFollowersCount?.text = profileDataFromAPi?.followers.toString()

            // Only the owner with exactly one follower sees the singular. Visitors always get
            // caps_followers_other.
            if (profileDataFromAPi?.followers != 1) {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers)
                } else {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers_other)
                }
            } else {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_follower)
                } else {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers_other)
                }
            }
            // Several Glide loads into ivProfilePic follow in sequence, and Glide keeps only the
            // last request made on a view. When a cover URL exists, the load at the end of the
            // sequence decides the picture.
            if (GeneralClass.isDarkMode(context)) {
                if (profileDataFromAPi?.grintafyPlus == true) {
                    Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                        .apply(
                            RequestOptions().placeholder(R.drawable.ic_bg_plcaholder_golden)
                        )
                        .into((profileBinding!!.ivProfilePic))
                } else {
                    Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                        .apply(
                            RequestOptions().placeholder(R.drawable.background_manofthematch)
                        )
                        .into((profileBinding!!.ivProfilePic))
                }
            } else {
                Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    ).into((profileBinding!!.ivProfilePic))
            }
            // The owner, if the stored user has no plus subscription, gets the default background.
            // Otherwise, plus profiles get the club background that matches their frame.
            if (playerId == pojo?.data?._id && pojo?.data?.grintafyPlus == false) {
                Glide.with(requireContext()).load(
                    ""
                )
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
            } else {
                Glide.with(requireContext()).load("")
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
                if (profileDataFromAPi?.grintafyPlus == true) setAccordingToClubCard()
            }
            if (profileDataFromAPi?.coverPic?.original != null) {
                Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
            }
            // Only non-club accounts with a plus subscription and a non-basic frame swap the
            // standard card for the premium shield. Every other case shows the standard card and
            // hides the premium one.
            if (profileDataFromAPi?.clubAccount == false) {
                if (profileDataFromAPi?.grintafyPlus == true) {
                    if (!GeneralClass.checkForBasicFrames(profileDataFromAPi?.frame)) {
                        profileBinding?.clMain?.visibility = View.GONE
                        profileBinding?.rlPremium?.visibility = View.VISIBLE
                        // The premium shield is built from the frame, the names, the thumbnail,
                        // the gender, the nationality, the eight skill stats with missing ones as
                        // 0, the position and the rating. Its callback opens the profile picture,
                        // or for the owner forwards to the not-set overlay.
                        GeneralClass.addMainShieldAccordingToFrame(
                            context,
                            profileDataFromAPi?.frame,
                            profileBinding?.frameLayout,
                            profileDataFromAPi?.fullName,
                            profileDataFromAPi?.userName,
                            playerId,
                            profileDataFromAPi?.profilePicUrl?.thumbnail,
                            profileDataFromAPi?.gender,
                            profileDataFromAPi?.nationalityCountryCode,
                            orZero(profileDataFromAPi?.stats?.speed?.toFloat()),
                            orZero(
                                profileDataFromAPi?.stats?.shooting?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.stamina?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.dribbling?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.passing?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.attitude?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.goalKeeping?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.defense?.toFloat()
                            ),
                            profileDataFromAPi?.position,
                            orZero(
                                profileDataFromAPi?.rating
                            ),
                            profileDataFromAPi?.packageName,
                            profileDataFromAPi?.dataEnter == true,
                            object : ShieldCallBack {
                                override fun onProfilePicClick() {
                                    if (pic !== null && pic!!.length > 0) openImage(
                                        pic!!
                                    )
                                }

                                override fun onNotSetClick() {
                                    if (playerId == pojo?.data?._id) {
                                        profileBinding?.viewNotSet?.callOnClick()
                                    }
                                }
                            }
                        )
                    } else {
                        profileBinding?.clMain?.visibility = View.VISIBLE
                        profileBinding?.rlPremium?.visibility = View.GONE
                    }
                } else {
                    profileBinding?.clMain?.visibility = View.VISIBLE
                    profileBinding?.rlPremium?.visibility = View.GONE
                }
            } else {
                profileBinding?.clMain?.visibility = View.VISIBLE
                profileBinding
                    ?.rlPremium?.visibility = View.GONE
            }

            updateProfileShield()

            // Profiles whose shield value is 1 or less, or missing, are recoloured from the loaded
            // profile's gender, and plus profiles get gold.
            if (orZero(profileDataFromAPi?.info?.shield) <= 1) {
                updateSheildAccToGender(false)
            }

            // English and Spanish show the English position code and other languages the Arabic
            // one. A profile without a primary position shows a dash.
            if (userData?.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData?.languageID.equals(
                    "ES", ignoreCase = true
                )
            ) {
                if (profileDataFromAPi?.position?.primary != null) {
                    profileBinding?.tvPosition?.text =
                        profileDataFromAPi?.position?.primary?.codeEn
                } else {
                    profileBinding?.tvPosition?.text = "-"
                }
            } else {
                if (profileDataFromAPi?.position?.primary != null) {
                    profileBinding?.tvPosition?.text =
                        profileDataFromAPi?.position?.primary?.codeAr
                } else {
                    profileBinding?.tvPosition?.text = "-"
                }
            }

            // A verified profile first gets the tick at the end of its name.
            if (profileDataFromAPi?.stats?.grintaVerified == true) {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verified_small,
                    0
                )
            } else {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            // Plus profiles outside organizer and thegoat, and all non-plus profiles, lose the
            // tick again. In the end only verified organizer and thegoat plus accounts keep it.
            if (profileDataFromAPi?.grintafyPlus == true) {
                if (!(profileDataFromAPi?.packageName == "organizer") && !(profileDataFromAPi?.packageName == "thegoat")) profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            // The pager is rebuilt only after the fields it reads have been set.
            setViewPager()

            // A missing isfollowing counts as not following, and the button gets the green-filled
            // follow style with white text.
            flag = profileDataFromAPi?.isfollowing ?: false
            if (profileDataFromAPi?.isfollowing == true) {
                profileBinding
                    ?.btnFollow?.text = getString(R.string.following)
                profileBinding
                    ?.btnFollow?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.drawable_green_bounday
                )
                profileBinding?.btnFollow?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_green
                    )
                )
            } else {
                profileBinding?.btnFollow?.text = getString(R.string.follow)
                profileBinding?.btnFollow?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dwable_green_btn_shape
                )
                profileBinding?.btnFollow?.setTextColor(Color.WHITE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the editable info block and the teams and camps lists from the loaded profile. It
     * overwrites the info fields, so a reload during an edit replaces unsaved input.
     */
    private fun setDataForInfo() {
        profileBinding?.etBio?.setText(profileDataFromAPi?.bio?:"")

        val dob = Calendar.getInstance()
        // The age label is computed from the parsed date of birth, so it is always a whole number,
        // which the edit handler later parses.
        dob.time = GeneralClass.parseDate(profileDataFromAPi?.dob)
        profileBinding?.tvAge?.text = GeneralClass.getAge(dob).toString()
        // toString is called on nullable values, so a missing measurement shows the text null.
        profileBinding?.tvWeight?.setText(profileDataFromAPi?.info?.weight.toString())
        profileBinding?.etHeight?.setText(profileDataFromAPi?.info?.height.toString())
        profileBinding?.etTshirt?.setText(profileDataFromAPi?.info?.jersey.toString())

        // Fav Club
        profileDataFromAPi?.info?.favClub?.let {
            // Runs only when the profile has a favourite club. The image URL and the shown name
            // are kept for setDefaultValues.
            Glide.with(requireContext())
                .load(profileDataFromAPi?.info?.favClub?.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavClub!!)
            favClub = profileDataFromAPi?.info?.favClub?.image ?: ""

            if (userData?.languageID.equals("EN", ignoreCase = true)
                || userData?.languageID.equals("ES", ignoreCase = true)
            ) {
                profileBinding?.tvClubName?.text = profileDataFromAPi?.info?.favClub?.nameEn
            } else {
                profileBinding?.tvClubName?.text = profileDataFromAPi?.info?.favClub?.nameAr
            }

            favClubName = profileBinding?.tvClubName?.text.toString()
        }

        // Fav Brand
        profileDataFromAPi?.info?.favBrand?.let {
            // Same as the club block, for the favourite brand: image, localized name, and the
            // values kept for a cancelled edit.
            Glide.with(requireContext())
                .load(profileDataFromAPi?.info?.favBrand?.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavBrand!!)
            favBrand = profileDataFromAPi?.info?.favBrand?.image ?: ""

            if (userData?.languageID.equals("EN", ignoreCase = true)
                || userData?.languageID.equals("ES", ignoreCase = true)
            ) {
                profileBinding?.tvBrandName?.text = profileDataFromAPi?.info?.favBrand?.nameEn
            } else {
                profileBinding?.tvBrandName?.text = profileDataFromAPi?.info?.favBrand?.nameAr
            }

            favBrandName = profileBinding?.tvBrandName?.text.toString()
        }

        // Any value other than RIGHT, null included, shows the left-foot text.
        if (profileDataFromAPi?.info?.foot.equals("RIGHT"))
            profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
        else
            profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)

        // With isFromGameDetails set, every load simulates a tap on the teams edit icon, which
        // opens the teams editor.
        if(arguments != null){
            val isFromGameDetails = requireArguments().getBoolean("isFromGameDetails", false)
            if(isFromGameDetails){
                profileBinding?.ivEditThree?.callOnClick()
            }
        }

        teams.clear()
        // teams and camps are forced non-null, so a profile without them throws into setData's
        // catch.
        teams.addAll(profileDataFromAPi?.info?.teams!!)
        profileBinding?.rvClubs?.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is attached on every load, and its item callback does nothing.
        profileBinding?.rvClubs?.adapter = InfoPlayedAdapter(
            requireContext(),
            teams,
            1,
            object : InfoPlayedAdapter.CallBackItem {
                override fun onItemClick(position: Int?, mode: String?) {
                    // Nothing to do on item click here.
                }
            })

        camps.clear()
        camps.addAll(profileDataFromAPi?.info?.camps!!)
        profileBinding?.rvCamps?.layoutManager = LinearLayoutManager(requireContext())
        // The second argument tells the adapter whether the viewer owns this profile.
        infoCampAdapter = InfoCampAdapter(
            requireContext(),
            (pojo?.data?._id.equals(playerId)),
            camps,
            false,
            object : InfoCampAdapter.CallBackItem {
                override fun onViewOnlyClick(url: String?) {
                    // Only URLs that end in .pdf, in any case, open in an embedded online document
                    // viewer. Anything else, null included, shows the invalid-PDF toast.
                    if (url != null && url.endsWith(".pdf", ignoreCase = true)) {
                        openPdfUrl(requireContext(), "https://docs.google.com/gview?embedded=true&url=$url")
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_invalid_pdf),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onDownloadClick(url: String?) {
                    downloadUrl = url ?: ""
                    startDownload()
                }
            })
        profileBinding?.rvCamps?.adapter = infoCampAdapter

        // The other-activities section is hidden when there are no camps.
        if (camps.isEmpty()) {
            profileBinding?.rlOtherActivities?.gone()
        } else {
            profileBinding?.rlOtherActivities?.visible()
        }

        // Visitors get invisible edit icons that keep their space. The owner gets only the teams
        // icon back, and the fourth icon keeps its current visibility.
        if (!pojo?.data?._id.equals(playerId)) {
            profileBinding?.ivEditThree?.visibility = View.INVISIBLE
            profileBinding?.ivEditFour?.visibility = View.INVISIBLE
        } else {
            profileBinding?.ivEditThree?.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the stored URL to DownloadTask; nothing in this class follows the download after that.
     */
    private fun startDownload() {
        DownloadTask(context, downloadUrl)
    }

    /**
     * Opens the URL in the browser package named below, and the new activity is kept out of
     * history. If that app is missing, startActivity throws and a toast is shown instead.
     */
    fun openPdfUrl(context: Context, pdfUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

            // Open the document in Chrome
            intent.setPackage("com.android.chrome")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.error_msg_download_chrome),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sets the card background that matches the profile's club frame key. Frame keys not listed
     * here change nothing. Each branch sets the result through a club-specific placeholder
     * drawable.
     */
    private fun setAccordingToClubCard() {
        when {
            profileBinding?.ivProfilePic != null -> {
                when (profileDataFromAPi?.frame) {
                    "zamalek_sc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.zamalek_sc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "manchester_united_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.manchester_united_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "paris_saint_germain" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.paris_saint_germain_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_shabab_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_shabab_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_nassr_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_nassr_pc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "fcb" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.fc_barcelona_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "real_madrid" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.real_madrid_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "juventus_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.juventus_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ittihad" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ittihad_club_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_hilal_sfc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_hilal_sfc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ahli_saudi_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ahli_saudi_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "liverpool" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.liverpool_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ahly_sc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ahly_sc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }
                    "fc_bayern_munich" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.fc_bayern_munich_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }
                    "ac_milan" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.ac_milan_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                }
            }
        }
    }

    /**
     * Sets up the default shield. The views row shows only for the owner outside club and special
     * accounts. A linked club colours the shield and texts and shows the club logo, but only for
     * non-plus profiles; otherwise the logo is hidden.
     */
    private fun updateProfileShield() {
        profileBinding?.lytSkills?.visibility = View.VISIBLE
        if (playerId == pojo?.data?._id && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            profileBinding?.llViews?.visibility = View.VISIBLE
        } else {
            profileBinding?.llViews?.visibility = View.GONE
        }

        profileBinding?.tvFlagClub?.visibility = View.GONE
        profileBinding?.frameCDM?.visibility = View.VISIBLE

        var shieldColor: String? = null

        // The colour comes from the linked club only when the profile has no plus subscription;
        // otherwise null keeps the drawable's own colour.
        shieldColor = if (profileDataFromAPi?.clubLinked != null) {
            if (profileDataFromAPi?.grintafyPlus == false && profileDataFromAPi?.clubLinked != null) {
                profileDataFromAPi?.clubLinked?.clubColor
            } else {
                null
            }

        } else {
            null
        }

        // isValidString must pass before Color.parseColor runs. parseColor throws on a colour it
        // cannot read, which would skip the rest of setData through its catch.
        if (GeneralClass.isValidString(shieldColor)) {
            VectorChildFinder(
                activity,
                R.drawable.drawable_profile_shield,
                profileBinding?.frame
            )
                .findPathByName("dynamic").setStrokeColor(Color.parseColor(shieldColor))
            profileBinding?.frame?.invalidate()
            profileBinding?.llName?.setBackgroundColor(Color.parseColor(shieldColor))
            profileBinding?.tvPeopleName?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_pure_black
                )
            )
            profileBinding?.tvUname?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_222222
                )
            )
            profileBinding?.tvAvgRating?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPosition?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPAC?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvDRI?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvSTM?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvSHO?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPAS?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvGRT?.setTextColor(Color.parseColor(shieldColor))
        }
        // ==> if club is attached
        if (profileDataFromAPi?.clubLinked != null && profileDataFromAPi?.grintafyPlus == false) {
            var clubColor = profileDataFromAPi?.clubLinked?.clubColor
            if (clubColor == null) clubColor = ""

            profileBinding?.ivClubLogo?.visibility = View.VISIBLE

            profileBinding?.ivClubLogo?.let { iv ->
                Glide.with(requireContext())
                    .load(profileDataFromAPi?.clubLinked?.profilePicURL?.original)
                    .circleCrop()
                    .into(iv)
            }

            // The logo's background is recoloured according to its drawable type; any other
            // drawable type keeps its colour.
            val bgShape: Drawable? = profileBinding?.ivClubLogo?.background


            if (bgShape is ShapeDrawable) {
                bgShape.paint.color = Color.parseColor(clubColor)
            } else if (bgShape is GradientDrawable) {
                bgShape.setColor(Color.parseColor(clubColor))
            } else if (bgShape is ColorDrawable) {
                bgShape.color = Color.parseColor(clubColor)
            }
        } else {
            profileBinding?.ivClubLogo?.gone()
        }

    }

    /**
     * Chooses the shield border colour. For non-club profiles without a linked club it depends on
     * gender: from the stored user when isFromEditProfile, else from the loaded profile. A plus
     * subscription then overrides every branch with gold.
     */
    fun updateSheildAccToGender(isFromEditProfile: Boolean) {
        var shieldColor = ""

        if (profileDataFromAPi != null && !profileDataFromAPi!!.clubAccount) {//==> club account=> false
            if (profileDataFromAPi!!.clubLinked == null) {
                if (isFromEditProfile) {
                    // Edit-triggered calls read the stored signed-in user rather than the loaded
                    // profile, so female gives the female colour and anything else the default
                    // border colour.
                    val pojo =
                        Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

                    // Colour ints are turned into hex strings with the alpha byte masked off, so
                    // they go through the same parseColor path as club colours.
                    shieldColor = if (GeneralClass.isValidString(pojo.data.gender)
                        && pojo.data.gender.equals("female")
                    ) {
                        "#${
                            Integer.toHexString(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.female_shield_color
                                ) and 0x00ffffff
                            )
                        }"
                    } else {
                        "#${
                            Integer.toHexString(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.color_shield_border
                                ) and 0x00ffffff
                            )
                        }"
                    }
                } else {
                    // From the loaded profile, only female gives a colour. Other genders leave it
                    // empty, so the shield keeps its current colour.
                    if (GeneralClass.isValidString(profileDataFromAPi?.gender)) {
                        shieldColor = if (profileDataFromAPi?.gender.equals("female")) {
                            "#${
                                Integer.toHexString(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.female_shield_color
                                    ) and 0x00ffffff
                                )
                            }"
                        } else {
                            ""
                        }
                    }
                }
            }
        }

        // Plus subscribers always get gold, whatever the branches above chose.
        if (profileDataFromAPi?.grintafyPlus == true)
        shieldColor = "#${
            Integer.toHexString(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gold
                ) and 0x00ffffff
            )
        }"


        // An empty choice leaves the shield drawable untouched.
        if (GeneralClass.isValidString(shieldColor)) {
            VectorChildFinder(
                activity,
                R.drawable.drawable_profile_shield,
                profileBinding?.frame
            )
                .findPathByName("dynamic").setStrokeColor(Color.parseColor(shieldColor))
            profileBinding?.frame?.invalidate()
        }

    }

    /**
     * Writes the six skill labels as value times 20 with no decimals, missing stats counting as 0.
     * For example, a speed of 3.6 shows 72 PAC.
     */
    private fun setStats(data: Data_Profile?) {
        profileBinding?.tvPAC?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.speed?.toFloat().orZero() * 20
                )
            } PAC"
        profileBinding?.tvSHO?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.shooting?.toFloat().orZero() * 20
                )
            } SHO"

        profileBinding?.tvDRI?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.dribbling?.toFloat().orZero() * 20
                )
            } DRI"

        profileBinding?.tvPAS?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.passing?.toFloat().orZero() * 20
                )
            } PAS"

        profileBinding?.tvSTM?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.stamina?.toFloat().orZero() * 20
                )
            } STM"

        profileBinding?.tvGRT?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.attitude?.toFloat().orZero() * 20
                )
            } GRT"

        // A primary or secondary CB, RB or LB makes a defender, and GK makes a goalkeeper. A
        // profile without a primary position keeps both false and the default labels stay.
        var isDefender = false
        var isGoalKeeper = false

        data?.position?.primary?.let { position ->
            val primary = position.codeEn
            val secondary = data.position.secondary?.codeEn

            isDefender =
                (primary == "CB" || primary == "RB" || primary == "LB" || secondary == "CB" || secondary == "RB" || secondary == "LB")
            isGoalKeeper = primary == "GK" || secondary == "GK"
        }

        // Holding both roles replaces SHO with goalkeeping and DRI with defence. A goalkeeper
        // alone shows goalkeeping in the DRI slot, and a defender alone shows defence there.
        if (isGoalKeeper && isDefender) {
            profileBinding?.tvSHO?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.goalKeeping?.toFloat().orZero() * 20
                    )
                } GKR"

            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.defense?.toFloat().orZero() * 20
                    )
                } DEF"

        } else if (isGoalKeeper) {
            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.goalKeeping?.toFloat().orZero() * 20
                    )
                } GKR"
        } else if (isDefender) {
            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.defense?.toFloat().orZero() * 20
                    )
                } DEF"
        }
    }

    /**
     * Plain mean of the player rating and the organizer average, with missing values as 0. Rating
     * 4.5 with an average of 0 would give 2.25, which is why setData uses this only when the
     * average is not zero.
     */
    private fun calculateAvgForOrg(data: Data_Profile?): Float {
        return (data?.rating.orZero() + data?.stats?.orgAvgRating.orZero()) / 2
    }

    /**
     * Blurs what lies behind blurView at radius 3, taking the cvCard view from the activity window
     * as the source. If that id is absent the cast throws, and setData's catch ends the update.
     */
    private fun setBlurEffect() {
        val radius = 3f
        val decorView: View = requireActivity().window.decorView

        val rootView = decorView.findViewById<View>(R.id.cvCard) as ViewGroup
        val windowBackground = decorView.background
        profileBinding?.blurView?.setupWith(rootView, RenderScriptBlur(requireActivity()))
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(radius)
    }

    /**
     * A null page index falls back to 0. Only pages that implement PerformApi are told about the
     * change.
     */
    private fun performApiHit(currentItem: Int?) {
        val fragment = tabFragments[currentItem.orZero()]
        if (fragment is PerformApi) {
            fragment.onPageChanged()
        }
    }

    /**
     * Shows a single image in the full-screen viewer with zoom and swipe-to-dismiss, and keeps the
     * status bar visible.
     */
    private fun openImage(coverPic: String?) {
        val images = mutableListOf<String?>()
        images.add(coverPic)
        ImageViewer.Builder((activity), images) //passing a list of images
            .hideStatusBar(false)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .show()
    }

    private fun showChangeCardDialog() {
        val dialog = ChangeCardDialog(
            requireActivity(),
            R.style.CustomDialog, framesOrder,
            DiscoverSingleton.getInstance().grintafyPlus
        )
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    /**
     * Re-reads the stored user so that owner checks pick up changes saved elsewhere, such as the
     * response apiSuccess stores.
     */
    override fun onResume() {
        super.onResume()
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    }

    /**
     * One handler for every view registered with this fragment. It branches on the view id and
     * ignores any id it does not list.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.llViews) {
            // The viewers list opens unless the count is exactly the string 0; a missing count
            // also opens it.
            if (profileDataFromAPi?.views != "0") {
                startActivity(
                    BaseContainerActivity.getStartIntent(
                        context, "2", null
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        } else if (v?.id == R.id.llDetail) {
            // Toggles the extra info block. Collapsing hides it, turns the arrows back, sets the
            // picture ratio to 1:1.26 and returns early; otherwise the block expands with a 1:1.42
            // ratio.
            profileBinding?.let {
                profileBinding?.llInfo?.let {
                    if (it.isVisible) {
                        profileBinding?.llInfo?.let { it.gone() }
                        profileBinding?.ivDropDownStart?.animate()?.rotationBy(180f)
                        profileBinding?.ivDropDownEnd?.animate()?.rotationBy(180f)
                        (profileBinding?.ivProfilePic?.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            "H,1:1.26"
                        profileBinding?.tvSeeMoreDetails?.text =
                            getString(R.string.see_more_details)
                        return
                    }
                }
            }
            profileBinding?.llInfo?.let { it.visible() }
            profileBinding?.ivDropDownStart?.animate()?.rotationBy(-180f)
            profileBinding?.ivDropDownEnd?.animate()?.rotationBy(-180f)
            (profileBinding?.ivProfilePic?.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "H,1:1.42"
            profileBinding?.tvSeeMoreDetails?.text =
                getString(R.string.see_less_details)
        } else if (v?.id == R.id.ivNotification) {
            // The notification sheet needs a loaded profile, because its labels come from the
            // profile's current flags.
            profileDataFromAPi?.let {
                showBottomSheet()
            }
        } else if (v?.id == R.id.ivChat) {
            // Opens the chat with the player's id, name, gender, shield and thumbnail, and sends
            // an empty image when the profile has no picture.
            if (GeneralClass.checkIsGuest(context)) {
                profileDataFromAPi?.let {
                    val chatIntent =
                        Intent(context, OneToOneChatActivity::class.java)
                    chatIntent.putExtra("userId", playerId)
                    chatIntent.putExtra("name", profileDataFromAPi?.fullName)
                    chatIntent.putExtra("gender", profileDataFromAPi?.gender)
                    chatIntent.putExtra("shield", profileDataFromAPi?.shield)
                    if (profileDataFromAPi?.profilePicUrl == null) {
                        chatIntent.putExtra("image", "")
                    } else {
                        chatIntent.putExtra(
                            "image",
                            profileDataFromAPi?.profilePicUrl?.let { it.thumbnail }
                        )
                    }
                    startActivity(chatIntent)
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        } else if (v?.id == R.id.ivMenu) {
            openPopMenu()
        } else if (v?.id == R.id.ivShare) {
            checkPermissionStatus()
        } else if (v?.id == R.id.ivPeople) {
            // Images open only when setData captured a URL for them.
            if (!pic.isNullOrEmpty())
                openImage(pic)
        } else if (v?.id == R.id.ivProfilePic) {
            if (!coverPic.isNullOrEmpty())
                openImage(coverPic)
        } else if (v?.id == R.id.tvInvite) {
            if (GeneralClass.checkIsGuest(context)) {
                startActivity(
                    Intent(context, LikedFieldActivity::class.java).putExtra(
                        "check",
                        "5"
                    ).putExtra(
                        "playerId",
                        playerId
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        } else if (v?.id == R.id.ivEditThree) {
            // Sends the current team list as JSON so the editor starts from what is on screen.
            startActivity(
                Intent(context, LikedFieldActivity::class.java).putExtra(
                    "check",
                    "addEditInfo"
                ).putExtra(
                    "infoData",
                    Gson().toJson(teams)
                )
            )
            activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        } else if (v?.id == R.id.ivSettings) {
            // Settings replaces the whole activity content. commitAllowingStateLoss lets the tap
            // work even after the state was saved, but such a transaction is not restored with the
            // state.
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .addToBackStack("SettingsFragment")
                .replace(
                    android.R.id.content,
                    SettingsFragment.newInstance(),
                    "SettingsFragment"
                )
                .commitAllowingStateLoss()
        } else if (v?.id == R.id.btnFollow) {
            if (GeneralClass.checkIsGuest(context)) {
                // Following gives action 0 (unfollow) and not following gives 1 (follow). Offline
                // taps only show a snack.
                action = if (flag) 0
                else 1
                if (CheckNetworkConnection.isOnline(context))
                    apiFollowPeople()
                else
                    view?.showSnack(R.string.network_error)
            }
        } else if (v?.id == R.id.ivCrossBio) {
            // Cancel: restores the values captured by the last edit tap, clears chosen favourite
            // ids, locks every field and sets the foot label back from foot.
            setDefaultValues()
            profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_profile_new)
            profileBinding?.ivCrossBio?.visibility = View.GONE
            profileBinding?.etBio?.isEnabled = false
            profileBinding?.llAge?.isEnabled = false
            profileBinding?.etTshirt?.isEnabled = false
            profileBinding?.tvWeight?.isEnabled = false
            profileBinding?.etHeight?.isEnabled = false
            profileBinding?.llFoot?.isEnabled = false
            profileBinding?.llFavClub?.isEnabled = false
            profileBinding?.rlFavBrand?.isEnabled = false

            if (foot == "LEFT") profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)
            else profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
        } else if (v?.id == R.id.ivEditBio) {
            // Every tap, whether it starts or ends an edit, first captures the current field
            // values. The age is parsed from its label, which only ever holds a whole number set
            // by this class.
            bio = profileBinding?.etBio?.text.toString()
            weight = profileBinding?.tvWeight?.text.toString().trim()
            height = profileBinding?.etHeight?.text.toString().trim()
            tShirt = profileBinding?.etTshirt?.text.toString().trim()
            foot =
                if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) "RIGHT" else "LEFT"
            age = profileBinding?.tvAge?.text.toString().toInt()
            // A visible cross means the fields are being edited, so this tap saves them
            if (profileBinding?.ivCrossBio?.visibility == View.VISIBLE) {
                // A failed validation keeps edit mode on, so the user can fill in the empty field
                // and tap again.
                if (validateOk()) {
                    profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_profile_new)
                    profileBinding?.ivCrossBio?.visibility = View.GONE
                    profileBinding?.etBio?.isEnabled = false
                    profileBinding?.llAge?.isEnabled = false
                    profileBinding?.llAge?.isClickable = false
                    profileBinding?.tvWeight?.isEnabled = false
                    profileBinding?.etHeight?.isEnabled = false
                    profileBinding?.etTshirt?.isEnabled = false
                    profileBinding?.llFoot?.isEnabled = false
                    profileBinding?.llFavClub?.isEnabled = false
                    profileBinding?.rlFavBrand?.isEnabled = false
                    // The fields are locked before the request. When offline, the edit ends
                    // without saving and only a snack appears.
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        // The foot comes from the label. Favourite ids and dob are included only
                        // when chosen. The measures go as typed and the bio trimmed. The presenter
                        // reports the result through apiSuccess or apiError.
                        val options = HashMap<String, String>()
                        if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) options["foot"] =
                            "RIGHT"
                        else options["foot"] = "LEFT"

                        if (favId!!.isNotEmpty()) options["favClub"] =
                            favId.toString()

                        if (brandId!!.isNotEmpty()) options["favBrand"] =
                            brandId.toString()

                        options["height"] =
                            profileBinding?.etHeight?.text.toString()
                        options["weight"] =
                            profileBinding?.tvWeight?.text.toString()
                        options["jersey"] =
                            profileBinding?.etTshirt?.text.toString()
                        options["description"] =
                            profileBinding?.etBio?.text.toString().trim()

                        if (newDob!!.isNotEmpty()) options["dob"] =
                            newDob.toString()

                        infoPresenter?.apiUpdateProfile(
                            Prefs.with(activity)
                                .getString("AcessToken", ""),
                            Prefs.with(context)
                                .getString("appCheckToken", ""),
                            options
                        )
                    } else
                        GeneralClass.showSnack(view, R.string.network_error)
                }
            } else {
                // Entering edit mode enables the fields, focuses the bio and shows a tick. The
                // visible cross is what the next tap reads as edit mode.
                profileBinding?.etBio?.isEnabled = true
                profileBinding?.etBio?.requestFocus()
                profileBinding?.llFavClub?.isEnabled = true
                profileBinding?.rlFavBrand?.isEnabled = true
                profileBinding?.llAge?.isEnabled = true
                profileBinding?.llAge?.isClickable = true
                profileBinding?.etTshirt?.isEnabled = true
                profileBinding?.tvWeight?.isEnabled = true
                profileBinding?.etHeight?.isEnabled = true
                profileBinding?.llFoot?.isEnabled = true
                profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_tick_green_profile)
                profileBinding?.ivCrossBio?.visibility = View.VISIBLE
            }
        } else if (v?.id == R.id.llFavClub) {
            // The picker opens only once the presenter has delivered the owner's list.
            if (clubs!!.isNotEmpty()) {
                showDialog(1)
            }
        } else if (v?.id == R.id.rlFavBrand) {
            if (brands!!.isNotEmpty()) {
                showDialog(2)
            }
        } else if (v?.id == R.id.llAge) {
            showDatePicker()
        } else if (v?.id == R.id.llFoot) {
            // The foot switches only on the label; the new value is saved with the next successful
            // save.
            if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) {
                profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)
            } else {
                profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
            }
        }
    }

    // SHOW AGE PICKER


    private fun showDatePicker() {
        // Wheel picker for the birth date. If the current year is Y, the years run from Y-60 to
        // Y-8 and start at Y-8, with today's day and month preselected. Done passes the choice to
        // updateLabel.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_date_picker)

        val tvDone = dialog.findViewById(R.id.tvDone) as TextView

        val myCalender = Calendar.getInstance()

        wheelCal = dialog.findViewById(R.id.wheelCal)
        wheelCal?.setSelectedItemTextColor(
            ContextCompat.getColor(
                requireActivity() as Context,
                R.color.app_green
            )
        )
        wheelCal?.isCyclic = true
        wheelCal?.visibleItemCount = 7

        val todayThreeYearAgo = Calendar.getInstance()
        todayThreeYearAgo.add(Calendar.YEAR, -8)

        val yearStart = Calendar.getInstance()
        yearStart.add(Calendar.YEAR, -60)
        wheelCal?.selectedYear = todayThreeYearAgo.get(Calendar.YEAR)
        wheelCal?.yearStart = yearStart.get(Calendar.YEAR);
        wheelCal?.getWheelYearPicker()?.setYearEnd(todayThreeYearAgo.get(Calendar.YEAR))
        wheelCal?.isAtmospheric = true
        wheelCal?.selectedDay = myCalender[Calendar.DAY_OF_MONTH]
        // Calendar months count from 0 while the wheel takes 1 to 12, hence the plus one.
        wheelCal?.selectedMonth = myCalender[Calendar.MONTH] + 1
        val thisCal = Calendar.getInstance()

        tvDone.setOnClickListener {
            // currentDate is forced non-null, so the dialog layout must contain the wheel.
            thisCal.time = wheelCal?.currentDate!!

            updateLabel(thisCal)
            dialog.dismiss()

        }

        dialog.show()

    }


    /**
     * Stores the picked date as yyyy-MM-dd for the update request and shows the age derived from
     * it. Nothing is sent until the edit is saved.
     */
    private fun updateLabel(myCalender: Calendar) {

        newDob = GeneralClass.getFormatFromDate(myCalender.time, "yyyy-MM-dd", context)
        profileBinding?.tvAge?.text = GeneralClass.getAge(myCalender).toString()


    }

    /**
     * Checks weight, height and shirt in that order and reports only the first empty one. The bio
     * may stay empty.
     */
    private fun validateOk(): Boolean {
        if ((profileBinding?.tvWeight?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_weight))
            return false
        } else if ((profileBinding?.etHeight?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_height))
            return false
        } else if ((profileBinding?.etTshirt?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_tshirt))
            return false
        }
        return true
    }

    /**
     * Restores the values captured by the last edit tap, filling blank measures with 0, and puts
     * back the saved favourite images and names. Chosen favourite ids are cleared so a later save
     * does not send them.
     */
    private fun setDefaultValues() {
        profileBinding?.tvAge?.text = age.toString()
        if (!GeneralClass.isValidString(weight)) {
            weight = "0"
        }
        if (!GeneralClass.isValidString(height)) {
            height = "0"
        }
        if (!GeneralClass.isValidString(tShirt)) {
            tShirt = "0"

        }
        profileBinding?.etBio?.setText(bio)
        profileBinding?.tvWeight?.setText(weight)
        profileBinding?.etHeight?.setText(height)
        profileBinding?.etTshirt?.setText(tShirt)
        if (favClub.isNotEmpty()) {
            Glide.with(requireContext())
                .load(favClub).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavClub!!)
            profileBinding?.tvClubName?.text = favClubName
        }

        if (brands.isNotEmpty()) {
            Glide.with(requireContext())
                .load(favBrand).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavBrand!!)
            profileBinding?.tvBrandName?.text = favBrandName
        }
        favId = ""
        brandId = ""
    }


    /**
     * Sends the follow action. On success it flips flag, moves followCount by one and restyles the
     * button; errors go to validateResponse. For example, with 10 followers a successful unfollow
     * shows 9.
     */
    private fun apiFollowPeople() {
        LoadingBox.showLoadingDialog(context)
        val map: HashMap<String, String> = HashMap()
        map["playerId"] = playerId.toString()
        map["action"] = action.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""), Prefs.with(
                context
            ).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<SearchPojo> {
                override fun onResponse(call: Call<SearchPojo>, response: Response<SearchPojo>) {
                    if (response.isSuccessful && activity != null) {
                        if (flag) {
                            flag = false
                            followCount--
                            profileBinding?.btnFollow?.text = getString(R.string.follow)
                            profileBinding?.btnFollow?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.dwable_green_btn_shape
                                )
                            profileBinding?.btnFollow?.setTextColor(Color.WHITE)
                        } else {
                            flag = true

                            followCount++
                            profileBinding?.btnFollow?.text = getString(R.string.following)
                            profileBinding?.btnFollow?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.drawable_green_bounday
                                )
                            profileBinding?.btnFollow?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.app_green
                                )
                            )
                        }

                        profileBinding?.tvFollowersCount?.visibility = View.VISIBLE
                        profileBinding?.tvFollowingCount?.visibility = View.VISIBLE

                        profileBinding?.tvFollowersCount?.text = followCount.toString()
                        // The singular or plural label is chosen from the follower count of the
                        // last load and the owner check, not from the updated followCount.
                        if (profileDataFromAPi != null && profileDataFromAPi?.followers != null && profileDataFromAPi!!.followers.toInt() == 1) {
                            if (playerId == pojo?.data?._id) {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_follower)
                            } else {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers_other)
                            }
                        } else {
                            if (playerId == pojo?.data?._id) {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers)
                            } else {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers_other)
                            }
                        }

                        LoadingBox.dismissLoadingDialog()
                    } else {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                }

                override fun onFailure(call: Call<SearchPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * Shows the loading dialog, picks the share text by language (English, Spanish, else Arabic),
     * opens the share dialog with the main card view, and then runs permissionStatusWork in the
     * lifecycle scope.
     */
    private fun checkPermissionStatus() {
        LoadingBox.showLoadingDialog(context)
        val text: String = when {
            userData?.languageID.equals("EN", true) -> {
                "Hey, check out this player’s profile on Grintafy, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC"
            }

            userData?.languageID.equals("ES", true) -> {
                "Oye, mira el perfil de este jugador en Grintafy, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC"
            }

            else -> {
                "سلام، شوف الملف الرياضي للاعب هذا في قرنتافاي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC"
            }
        }
        val imageView = profileBinding?.mainCard
        GeneralClass.openShareDialog(
            text,
            context,
            playerId,
            "3", 2, imageView!!
        )

        lifecycleScope.launch {
            permissionStatusWork()
        }
    }

    /**
     * Turns the delete sheet layout into four notification toggles. The delete row toggles feed
     * posts, cancel toggles organized games, the join row toggles joins and the report row toggles
     * games. Each label shows what a tap will do, and each tap sends the opposite of the stored
     * flag.
     */
    private fun showBottomSheet() {
        if (GeneralClass.checkIsGuest(activity)) {
            val bottomSheetDialog = BottomSheetDialog(requireActivity())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val tvDeletePost = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val tvCancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val tvJoinPush = bottomSheetDialog.findViewById<TextView>(R.id.tvJoinNotification)
            val tvReport = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)

            tvJoinPush!!.visibility = View.VISIBLE
            // The games row is visible only when the gliveKey preference is set, but its text and
            // listener are set in every case.
            val isGliveCreator = Prefs.with(context).getBoolean("gliveKey", false)
            if (!isGliveCreator) {
                tvReport!!.visibility = View.GONE
            }

            if (profileDataFromAPi?.followFeedOf == true) {
                tvDeletePost!!.setText(R.string.text_post_on)
            } else {
                tvDeletePost!!.setText(R.string.text_post_off)
            }

            if (profileDataFromAPi?.followJoiner == true) {
                tvJoinPush.setText(R.string.text_game_join_off)
            } else {
                tvJoinPush.setText(R.string.text_game_join_on)
            }

            if (profileDataFromAPi?.followJoiningOf == true) {
                tvReport!!.setText(R.string.text_game_off)
            } else {
                tvReport!!.setText(R.string.text_game_on)
            }

            if (profileDataFromAPi?.followCreator == true) {
                tvCancel!!.setText(R.string.text_game_organized_off)
            } else {
                tvCancel!!.setText(R.string.text_game_orgazied_on)
            }

            tvDeletePost.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("feed", !profileDataFromAPi!!.followFeedOf)
                }
            }
            tvCancel!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("creator", !profileDataFromAPi!!.followCreator)
                }
            }
            tvJoinPush.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("joiner", !profileDataFromAPi!!.followJoiner)
                }
            }
            tvReport!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("game", !profileDataFromAPi!!.followJoiningOf)
                }
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Sends one notification toggle: flag names the setting and status carries its new value. The
     * matching field of the loaded profile and the bell's alpha change only after success, so a
     * failed call leaves the old state. Any flag not listed, such as game, updates
     * followJoiningOf.
     */
    private fun apiOnOffNotifications(flag: String, statusGame: Boolean) {
        val params = java.util.HashMap<String, String>()
        params["flag"] = flag
        params["status"] = statusGame.toString()
        params["userId"] = playerId ?: ""
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .apiOnOffNotifications(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), params
            )
            .enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(call: Call<PostCommentPojo>, response: Response<PostCommentPojo>) {
                    if (response.isSuccessful && activity != null) {
                        when (flag) {
                            "feed" -> {
                                profileDataFromAPi?.followFeedOf = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_post_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_post_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "creator" -> {
                                profileDataFromAPi?.followCreator = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_onn, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_offf, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "joiner" -> {
                                profileDataFromAPi?.followJoiner = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_join_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_join_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "noPush" -> {
                                profileDataFromAPi?.noPushGame = statusGame
                            }
                            else -> {
                                profileDataFromAPi?.followJoiningOf = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        setNotificationIcon()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * Dims the bell to half opacity when feed, joiner and creator notifications are all off.
     * followJoiningOf and noPushGame do not affect it, and with no profile loaded the bell stays
     * fully opaque.
     */
    private fun setNotificationIcon() {
        if (profileDataFromAPi?.followFeedOf == false
            && profileDataFromAPi?.followJoiner == false
            && profileDataFromAPi?.followCreator == false
        ) {
            profileBinding?.ivNotification?.alpha = 0.5F // off
        } else {
            profileBinding?.ivNotification?.alpha = 1.0F // on
        }
    }

    /**
     * The third menu item's title reflects noPushGame. Report asks for a reason first, while block
     * and the notification toggle ask for a yes/no answer, each only when
     * GeneralClass.checkIsGuest returns true.
     */
    private fun openPopMenu() {
        try {
            val popup = PopupMenu(requireActivity(), profileBinding?.ivMenu!!)
            popup.menuInflater.inflate(R.menu.menu_user_profile, popup.menu)
            if (profileDataFromAPi?.noPushGame == true) {
                popup.menu.getItem(2).title = getString(R.string.enable_notifications)
            } else {
                popup.menu.getItem(2).title = getString(R.string.disable_notifications)
            }
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.itemReport) {
                    if (GeneralClass.checkIsGuest(context)) {
                        openAlertDialog()
                    }
                }
                if (item.itemId == R.id.itemBlock) {
                    if (GeneralClass.checkIsGuest(context)) {
                        showAlertDialog(getString(R.string.alert_block_message), true)
                    }
                }
                if (item.itemId == R.id.itemDisableNotification) {
                    if (GeneralClass.checkIsGuest(context)) {
                        showAlertDialog(
                            if (profileDataFromAPi?.noPushGame == true) getString(R.string.alert_enable_notification)
                            else getString(R.string.alert_disable_notification), false
                        )
                    }
                }
                true
            }
            popup.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Asks for a report reason. A reason that is blank after trimming sends nothing, and the
     * keyboard is hidden whenever the dialog closes.
     */
    private fun openAlertDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val message = EditText(requireContext())
        builder.setMessage(R.string.enter_your_reason)
        builder.setTitle(R.string.title_block_player)
        builder.setView(message)
        builder.setPositiveButton(R.string.submit) { dialog, which ->
            val textValue = message.text.toString().trim { it <= ' ' }
            if (textValue.isEmpty()) {
                return@setPositiveButton
            }
            apiReport(textValue)
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.cancel() }
        builder.setOnDismissListener { GeneralClass.hideKeyboard(requireActivity(), message) }
        builder.show()
    }

    /**
     * The dialog cannot be cancelled, so the user has to answer. Yes blocks the player, or flips
     * noPushGame, when online; offline shows a snack on the root view.
     */
    private fun showAlertDialog(msg: String, isFromBlock: Boolean) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, which ->
                if (CheckNetworkConnection.isOnline(context)) {
                    if (isFromBlock) {
                        apiBlockUser()
                    } else {
                        apiOnOffNotifications("noPush", !profileDataFromAPi!!.noPushGame)
                    }
                } else {
                    if (profileBinding != null && profileBinding?.root != null) {
                        profileBinding?.root!!.showSnack(R.string.network_error)
                    }
                }
            }
            .setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Reports the player with the given reason. On success the screen is left with a back press
     * unless isFromFeedSwiping is set; errors go to validateResponse.
     */
    private fun apiReport(textValue: String) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .playerReport(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), playerId, textValue
            )
            .enqueue(object : Callback<UpdateLocResponse> {
                override fun onResponse(call: Call<UpdateLocResponse>, response: Response<UpdateLocResponse>) {
                    if (response.isSuccessful) {
                        if (!isFromFeedSwiping) {
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<UpdateLocResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * Blocks the player with the status sent as the string true. Success leaves the screen in the
     * same way a report does.
     */
    private fun apiBlockUser() {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .apiBlockPlayer(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), playerId, "true"
            )
            .enqueue(object : Callback<BlockPojo> {
                override fun onResponse(call: Call<BlockPojo>, response: Response<BlockPojo>) {
                    if (response.isSuccessful) {
                        if (!isFromFeedSwiping) {
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<BlockPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    private fun showFavDialog(fromClub: Int) {
        val warningDialog = Dialog(requireContext(), R.style.CustomDialog)
        warningDialog.setContentView(R.layout.fragment_no_show_player_new)
        val topAppBarLayout = warningDialog.findViewById<MaterialToolbar>(R.id.toolbar)
        val tvSaveTheme = warningDialog.findViewById<TextView>(R.id.tvNoShow)
        val tvTopTitle = warningDialog.findViewById<TextView>(R.id.tvTitle)
        val rvPlayers = warningDialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPlayers)
        val relSearch = warningDialog.findViewById<android.widget.RelativeLayout>(R.id.rlSearch)
        val etSearch = warningDialog.findViewById<EditText>(R.id.etSearch)
        val ivCross = warningDialog.findViewById<ImageView>(R.id.ivCross)

        topAppBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_new_top_header
            )
        )
        topAppBarLayout.setNavigationOnClickListener {
            warningDialog.dismiss()
        }
        tvSaveTheme.text = getString(R.string.save)

        if (fromClub == 1) {
            tvTopTitle.text = getString(R.string.select_favourite_club)
        } else {
            tvTopTitle.text = getString(R.string.select_favourite_brand)
        }
        ivCross.setOnClickListener {
            etSearch.setText("")
        }
        relSearch.visibility = View.VISIBLE
        val listClubData = if (fromClub == 1) clubs else brands
        etSearch.addTextChangedListener(ShowFavDialogSearchWatcher(etSearch, ivCross, rvPlayers))
        val adapter = FavClubsAdapter(context, listClubData, ShowFavDialogItemClickListener(tvSaveTheme))

        tvSaveTheme?.setOnClickListener {
            // The save button is enabled only after a row is selected, so the selection is set here.
            val selectedClubId = adapter.lastSelectedItemData._id ?: ""
            if (fromClub == 1) {
                if (favId != selectedClubId) {
                    favId = selectedClubId
                    notifyProfile = !notifyProfile
                    EventBus.getDefault().postSticky(
                        LikePostEvent(
                            profileDataFromAPi, notifyProfile, FLAG_PROFILE,
                            PostPojo(), -1, isFromFav = true, isFromBrand = false
                        )
                    )
                }
            } else {
                if (brandId != selectedClubId) {
                    brandId = selectedClubId
                    notifyProfile = !notifyProfile
                    EventBus.getDefault().postSticky(
                        LikePostEvent(
                            profileDataFromAPi, notifyProfile, FLAG_PROFILE,
                            PostPojo(), -1, isFromFav = false, isFromBrand = true
                        )
                    )
                }
            }
            warningDialog.dismiss()
        }
        rvPlayers.adapter = adapter
        val window = warningDialog.window
        if (window != null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        warningDialog.show()
    }

    /**
     * Detaches the presenter and unregisters all five receivers, including the four registered in
     * onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (infoPresenter != null) {
            infoPresenter!!.detachView()
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverAdd)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    /**
     * After a profile update, clears the chosen date, the bio snapshot and the favourite ids,
     * shows a success snack, and stores the returned user so onResume and later owner checks see
     * it.
     */
    override fun apiSuccess(data: Register_Pojo?) {
        newDob = ""
        bio = ""
        favId = ""
        brandId = ""
        view?.showSnack(R.string.profile_update, "MSG_TYPE_SUCCESS")
        data?.let {
            Prefs.with(context).save(
                Constant.USER_RESPONSE,
                it
            )
        }
    }

    /**
     * Replaces the picker lists. A missing list leaves them empty, which disables their rows'
     * pickers.
     */
    override fun apiSuccessClubs(data: ClubData?) {
        clubs.clear()
        data?.clubs?.let { clubs.addAll(it) }
    }

    override fun apiSuccessBrands(data: ClubData?) {
        brands.clear()
        data?.brands?.let { brands.addAll(it) }
    }

    /**
     * Presenter-driven loading dialog, shared with the other loading calls in this class.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading)
            LoadingBox.showLoadingDialog(requireContext())
        else
            LoadingBox.dismissLoadingDialog()
    }

    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
    }

    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    /**
     * Full-screen picker over clubs (selectionType 1) or brands. Typing shows the clear icon and
     * filters the adapter when it is Filterable. Picking a row reveals the save text, and saving
     * stores the id and shows the image and localized name until the info edit is saved.
     */
    private fun showDialog(selectionType: Int) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.fragment_no_show_player_new)
        val toolbar: MaterialToolbar = dialog.findViewById(R.id.toolbar)
        val tvNoShow: TextView = dialog.findViewById(R.id.tvNoShow)
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val rvPlayers: RecyclerView = dialog.findViewById(R.id.rvPlayers)
        val rlSearch: RelativeLayout = dialog.findViewById(R.id.rlSearch)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val ivCross: ImageView = dialog.findViewById(R.id.ivCross)

        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_new_top_header))
        toolbar.setNavigationOnClickListener { dialog.dismiss() }
        tvNoShow.text = getString(R.string.save)
        if (selectionType == 1)
            tvTitle.text = getString(R.string.select_favourite_club)
        else
            tvTitle.text = getString(R.string.select_favourite_brand)

        ivCross.setOnClickListener {
            etSearch.setText("")
        }
        rlSearch.visibility = View.VISIBLE

        val favAdapter: FavClubsAdapter
        val list = if (selectionType == 1) clubs else brands
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                ivCross.visibility = if (etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                (rvPlayers.adapter as? Filterable)?.filter?.filter(s)
            }
        })
        favAdapter = FavClubsAdapter(
            context,
            list,
            object : FavClubsAdapter.OnItemClickListener {
                override fun onClick(adapterPosition: Int) {
                    tvNoShow.visibility = View.VISIBLE
                }
            }
        )

        tvNoShow?.setOnClickListener {
            if (selectionType == 1) {
                favId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavClub!!)
                // English and Spanish show nameEn; every other language, or no language, shows
                // nameAr.
                if (!userData?.languageID.equals("EN", true)) {
                    if (userData?.languageID.equals("ES", true)) {
                        profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameEn
                    } else {
                        profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameAr
                    }
                } else {
                    profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameEn
                }
            } else {
                brandId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavBrand!!)

                if (!userData?.languageID.equals("EN", true)) {
                    if (userData?.languageID.equals("ES", true)) {
                        profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameEn
                    } else {
                        profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameAr
                    }
                } else {
                    profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameEn
                }
            }
            GeneralClass.hideKeyboard(requireContext(), tvNoShow)
            dialog.dismiss()
        }
        rvPlayers.adapter = favAdapter
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    /**
     * Requests the coin balance with the stored tokens; offline shows a snack on the root view.
     */
    private fun hitAPi() {
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getUserCoins(accessToken, appCheckToken)
        } else {
            profileBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Any status but LOADING closes the loading dialog. Success stores the coin total and errors
     * go to handleError.
     */
    private fun observeChanges() {
        viewModel.getRefreshCoinsObserver().observe(viewLifecycleOwner) {
        }
        viewModel.getUserCoinObserver().observe(viewLifecycleOwner) {
            if (it.status != Status.LOADING)
                LoadingBox.dismissLoadingDialog()
            when (it.status) {
                Status.ERROR -> GeneralClass.handleError(it.error, context, view)
                Status.LOADING -> {
                }
                Status.SUCCESS -> setData(it.data?.data)
            }
        }
    }

    /**
     * Coin overload of setData. It resets the running total that the refreshCoins receiver adds
     * to, shows it formatted, and saves the raw value under coins.
     */
    private fun setData(data: UserCoin?) {
        coins = data?.coins?.toInt().orZero()
        profileBinding?.tvEarnedCoins?.text = coins.formatNumberWithCustomCommas()
        Prefs.with(activity).save("coins", data?.coins)
    }

    /**
     * For the same id it only fades the content and toolbar back in. A new id reruns the
     * owner/visitor setup, hides the owner-only icons and reloads without the loading dialog.
     */
    fun refreshProfile(userId: String) {
        if (playerId == userId) {
            profileBinding?.let {
                it.clProfileOther?.animate()?.alpha(1f)?.duration = 200L
                it.toolbar?.animate()?.alpha(1f)?.duration = 200L
            }
        } else {
            playerId = userId
            setUiAccordingToOtherProfile()
            profileBinding?.ivEdit?.gone()
            profileBinding?.ivSettings?.gone()
            profileBinding?.cvCoins?.gone()
            profileBinding?.cvPlus?.gone()
            apiProfileData(true)
        }
    }

    /**
     * Fades the content out over 200 ms; refreshProfile or a successful load fades it back in.
     */
    fun hideProfile() {
        profileBinding?.clProfileOther?.animate()?.alpha(0f)?.duration = 200L
    }

    /**
     * Skips the coin request when the stored user is a club account.
     */
    fun refreshCoins() {
        if (pojo?.data?.clubAccount != true)
            hitAPi()
    }

    /**
     * Called back from the stats page. It does the same as the refreshFeed receiver, but without
     * the isFromFeedSwiping check.
     */
    override fun updateMainProfileScreen() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiProfileData(false)
        }
        updateSheildAccToGender(true)
    }

    override fun apiSuccessHideShow(data: List<CampStatusInnerRequest>?) {
    }
}
