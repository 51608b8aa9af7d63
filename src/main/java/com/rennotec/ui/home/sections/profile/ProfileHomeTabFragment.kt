package com.rennotec.ui.home.sections.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.google.gson.Gson
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.pojo.CampInfoDto
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.Team
import com.rennotec.pojo.clubs.Club
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.socket.UserChatSocket
import com.rennotec.ui.profile.info.InfoCampAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country

class ProfileHomeTabFragment : Fragment(),
    View.OnClickListener, InfoContract.View, PlayerStatsFragment.Callback {

    companion object {
        const val TAG = "ProfileHomeTabFragment"
        /**
         * These are argument keys and values for the bundle that configures this fragment.
         */
        const val TYPE = "type"
        const val TYPE_HOME = "HOME"
        const val TYPE_OTHER = "OTHER"
        const val TYPE_FEED = "FEED"
        const val USER_ID = "playerId"
        const val CHECK_SPIDER_CHART = "spiderChart"
        const val CHECK_SKILLS = "checkSkills"
        const val IS_FROM_GAME_DETAILS = "isFromGameDetails"
    }

    private val fetchFeedDetails: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.getStringExtra("action")
            if (GeneralClass.isValidString(action)) {
                // Only the delete action changes the count, lowering it by one per broadcast. A
                // null postCount stays null.
                if (action == "action_delete_feed") {
                    profileDataFromAPi?.postCount = profileDataFromAPi?.postCount?.minus(1)
                    profileBinding?.tvPostCount?.text = profileDataFromAPi?.postCount.toString()
                }

            }
        }
    }

    var pic = ""
    var coverPic = ""
    var followingCount = 0
    var followCount = 0
    var age = 0
    var weight = "0"
    var height = "0"
    var tShirt = "0"
    private var pojo: Register_Pojo? = null
    private var profileDataFromAPi: Data_Profile? = null
    private var userData: UserData? = null
    /**
     * The binding stays nullable because the receivers can fire when no view exists. They reach it
     * only through safe calls.
     */
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    /**
     * Arguments are read once, on first access, after the fragment is attached.
     */
    private val type by lazy { arguments?.getString(TYPE) }
    var playerId = ""
    private val countries = ArrayList<Country>()
    val framesOrder = ArrayList<String>()
    var ownProfile = false
    var clubs = ArrayList<Club>()
    var brands = ArrayList<Club>()
    private var wheelCal: WheelDatePicker? = null
    private var downloadUrl = ""
    var bio = ""
    var newDob = ""
    var favClub = ""
    var favClubName = ""
    var favBrand = ""
    var favBrandName = ""
    var favId = ""
    var brandId = ""
    var foot = ""
    var teams = ArrayList<Team>()
    var camps = ArrayList<CampInfoDto>()
    private var infoCampAdapter: InfoCampAdapter? = null
    var flag = false
    private val broadcastReceiverGames = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                if (teams.isNotEmpty()) {
                    val id = intent.getStringExtra("id")
                    // If no team has this id, itemToRemove is null, indexOf returns -1 and
                    // removeAt throws. The catch below absorbs that, so the list stays unchanged.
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
    private val broadcastReceiverAdd = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val strComment = intent.getStringExtra("itemData")
            val gson = Gson()
            val fdata: Team = gson.fromJson(strComment, Team::class.java)

            // An existing team is replaced at its own index so list order is kept. A new one goes
            // to the top, which is why only position 0 is announced as inserted.
            if (teams.any { it._id == fdata._id }) {
                for (i in 0..<teams.size) {
                    if (teams[i]._id == fdata._id) {
                        teams.removeAt(i)
                        teams.add(i, fdata)
                    }
                }
                profileBinding?.rvClubs?.adapter?.notifyDataSetChanged()
            } else {
                teams.add(0, fdata)
                profileBinding?.rvClubs?.adapter?.notifyItemInserted(0)
            }


        }
    }
    var action = 0
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // While isFromFeedSwiping is set, the refresh and the shield update are both skipped.
            if (isFromFeedSwiping) {
                return
            }
            if (CheckNetworkConnection.isOnline(getContext())) {
                apiProfileData(false)
            }
            // This runs even when offline, so the shield follows gender without a fresh profile
            // fetch.
            updateSheildAccToGender(true)
        }
    }
    private val updateCoinsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The extra is a delta added to the running total, and a missing extra adds 0. For
                // example, 1200 plus 50 shows 1250 with the custom comma format.
                coins += intent.getIntExtra("coins", 0)
                profileBinding?.tvEarnedCoins?.text =
                    coins.formatNumberWithCustomCommas()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    private var isFromFeedSwiping: Boolean = false
    private var infoPresenter: InfoPresenter? = null
    override fun onStart() {
        super.onStart()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This receiver is registered in onCreate, so it listens across the whole fragment
        // lifetime, not just while started like the four in onStart.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            fetchFeedDetails, IntentFilter("user_feeds_broadcast")
        )
    }

    private val tabFragments: MutableList<Fragment> = ArrayList()
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The pager's currentItem is read instead of the position argument. A null binding
            // passes null through.
            performApiHit(profileBinding?.vpPlayerProfile?.currentItem)
        }
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        profileBinding = FragmentHomeTabProfileBinding.inflate(inflater, container, false)

        return profileBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the UI setup calls, which may read the state it prepares.
        init()

        setUiAccordingToOtherProfile()
        setToolbar()
        observeChanges()
        setListeners()
        // The profile is fetched only when online with a non-empty playerId. The socket connects
        // only for a non-guest, where the "guest" flag is not 1.
        if (CheckNetworkConnection.isOnline(context)) {
            if (playerId.isNotEmpty()) {
                apiProfileData()
                if (Prefs.with(context).getInt("guest", 0) != 1) {
                    connectSocket()
                }
            }
        }
    }

    private fun connectSocket() {
        try {
            var token = Prefs.with(context).getString("AcessToken", "")
            // The replace is case-sensitive, so only a lowercase "bearer " prefix is removed
            // before the token reaches the socket.
            token = token.replace("bearer ", "")
            val socket = UserChatSocket(token, object : UserChatSocket.SocketChatCallback {
            })
            socket.socketOn()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
