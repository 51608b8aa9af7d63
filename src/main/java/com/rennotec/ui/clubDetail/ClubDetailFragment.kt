/*
 * Shows a club's profile: header text, images, follower counts, follow/unfollow buttons and a
 * pager of tabs chosen from the club's feature flags. The club id comes from the "clubId" argument
 * or from refreshProfile. hitApi asks ClubDetailViewModel for the club, and observeChanges feeds
 * the result into setDataForClub, which fills the header and rebuilds the tabs. Follow and
 * unfollow clicks store the chosen action in type before the follow request's LiveData answers. On
 * success, the observer adjusts followCount, swaps the buttons and sends a local
 * "REFRESH_FOLLOW_STATUS" broadcast. The binding lives only between onCreateView and
 * onDestroyView, so every view access goes through a null-safe call.
 */
package com.rennotec.ui.clubDetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubDetailBinding
import com.rennotec.dialogfragment.CommonListDialogFragment
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.clubDetail.ClubDetailItem
import com.rennotec.pojo.clubs.RefreshClubData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.clubDetail.camp.ClubCampsFragment
import com.rennotec.ui.clubDetail.challenge.ClubChallengeFragment
import com.rennotec.ui.clubDetail.tryout.ClubTryOutsFragment
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.SettingsFragment
import com.rennotec.ui.home.sections.profile.post.PlayerPostFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Needs a "clubId" argument or a later refreshProfile call before any club data can load.
 */
class ClubDetailFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var fragmentClubDetailBinding: FragmentClubDetailBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Read from the "clubId" argument in onViewCreated and replaced by refreshProfile; a null or
     * empty id stops hitApi from sending a request.
     */
    private var clubId: String? = ""
    /**
     * Holds the last loaded club; setViewPager reads its tryouts, camps and challenges flags, and
     * the chat button reads its id, picture and name.
     */
    private var clubData: ClubDetailItem? = null
    /**
     * Cleared and refilled on each setViewPager call, so its indices match the tab positions that
     * performApiHit uses.
     */
    private val tabFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Mirrors the follower count shown on screen: setDataForClub sets it from the server value,
     * and each successful follow or unfollow moves it by one.
     */
    private var followCount: Int = 0
    private var clubName: String? = ""
    /**
     * Holds the last follow action, "1" or "0", which the follow observer reads; it stays empty
     * until a follow button is clicked.
     */
    private var type = ""

    companion object {
        const val TAG: String = "ClubDetailFragment"
        const val TYPE = "type"
        const val TYPE_HOME = "HOME"
        const val TYPE_FEED = "FEED"
        const val TYPE_OTHER = "OTHER"
        const val HIT_API = "HIT_API"

        /**
         * Puts HIT_API into the arguments, so onViewCreated skips the automatic load and the club
         * loading dialog stays hidden; data then arrives only through refreshProfile.
         */
        fun newInstance(): ClubDetailFragment {
            val userProfileFragment = ClubDetailFragment()

            val bundle = Bundle()
            bundle.putBoolean(HIT_API, false)
            bundle.putString("type", TYPE_HOME)
            userProfileFragment.arguments = bundle

            return userProfileFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        fragmentClubDetailBinding = FragmentClubDetailBinding.inflate(inflater, container, false)
        return fragmentClubDetailBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentClubDetailBinding = null
    }

    /**
     * Fills the header only after observeChanges has attached its observers, because the data
     * arrives through LiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            clubId = bundle.getString("clubId")
        }
        setUiAccordingToOtherProfile()

        // A hitApi call happens only when arguments exist and lack the HIT_API key; with null
        // arguments the check yields null and no call is made.
        if (arguments?.containsKey(HIT_API) == false) {
            hitApi()
        }
        observeChanges()
        setToolbar()
        setListener()

    }

    /**
     * This function is carrying out different functions regarding to show
     * edit & outer profile
     */
    private fun setUiAccordingToOtherProfile() {
        // The edit row shows only when the stored logged-in user's _id equals clubId; otherwise
        // the other-user row with chat and follow shows.
        if (Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)?.data?._id == clubId) {
            fragmentClubDetailBinding?.rlOtherUser?.gone()
            fragmentClubDetailBinding?.llEdit?.visible()
        } else {
            fragmentClubDetailBinding?.rlOtherUser?.visible()
            fragmentClubDetailBinding?.llEdit?.gone()
        }
    }

    /**
     * This function is responsible for setting click listeners
     */
    private fun setListener() {
        fragmentClubDetailBinding?.ivEdit?.setOnClickListener {
            startActivity(
                Intent(activity, ScoreCardActivity::class.java).putExtra(
                    "check", "editProfile"
                )
            )
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        fragmentClubDetailBinding?.ivSettings?.setOnClickListener {
            parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).addToBackStack("SettingsFragment")
                .replace(android.R.id.content, SettingsFragment.newInstance(), "SettingsFragment")
                .commitAllowingStateLoss()
        }
        fragmentClubDetailBinding?.ivChat?.setOnClickListener {
            // The chat, follow and following actions run only when GeneralClass.checkIsGuest
            // returns true for this context.
            if (GeneralClass.checkIsGuest(context)) {
                startActivity(
                    Intent(activity, OneToOneChatActivity::class.java).putExtra(
                        "userId", clubData?.id
                    ).putExtra("image", clubData?.profilePicURL?.thumbnail)
                        .putExtra("name", clubData?.clubName)
                        .putExtra("gender", "")
                        .putExtra("shield", "")
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        fragmentClubDetailBinding?.tvFollow?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                // The success branch of followFollowingObserver reads type to decide between
                // follow and unfollow. "1" means follow.
                hitFollowApi("1")
                type = "1"
            }
        }
        // Tapping the following button sends action "0", which the follow observer treats as an
        // unfollow.
        fragmentClubDetailBinding?.cvFollowing?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                hitFollowApi("0")
                type = "0"
            }
        }
        fragmentClubDetailBinding?.layoutFollowers?.setOnClickListener {
            // The count shown on screen becomes the dialog's totalCount; key "1" opens followers
            // and "0" opens following.
            openFollowingList("1", fragmentClubDetailBinding?.textFollowersCount?.text.toString())
        }
        fragmentClubDetailBinding?.layoutFollowing?.setOnClickListener {
            openFollowingList("0", fragmentClubDetailBinding?.textFollowingCount?.text.toString())
        }
        fragmentClubDetailBinding?.ivShare?.setOnClickListener {
          checkPermissionStatus()
        }
    }
    /**
     * Builds a share message from the stored languageID and opens the share dialog with clubId and
     * the club image view.
     */
    private fun checkPermissionStatus(){
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        LoadingBox.showLoadingDialog(context)
      // The message is chosen by languageID, case-insensitively: "EN" gives the first text, "ES"
      // the second, and any other value, including null, the third.
      val data= if (userData?.languageID.equals("EN", ignoreCase = true)) "Check it out! Sent you a sneak peek of the club's latest buzz. Dive in and enjoy the ride!   \ud83d\udcaa\ud83d\ude0e"
             else if (userData?.languageID.equals("ES", ignoreCase = true)) "\u00a1\u00c9chale un vistazo! Te envi\u00e9 un adelanto del \u00faltimo revuelo del club. \u00a1Sum\u00e9rgete y disfruta del paseo! \ud83d\udcaa\ud83d\ude0e"
             else " \u0627\u062a\u062e\u064a\u0644 \u0647\u0630\u0627 \u0627\u0644\u0646\u0627\u062f\u064a \u062f\u0627\u062e\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u062f\u062e\u0644 \u0648\u0634\u0648\u0641\u0647 \u0627\u0644\u0627\u0646 !\ud83d\ude0e"
        GeneralClass.openShareDialog(data, context, clubId, "51", 2, fragmentClubDetailBinding?.imgClub!!)
        // The loading dialog closes one second after the share dialog opens, whatever the user
        // does in it.
        lifecycleScope.launch {
            delay(1000)
            LoadingBox.dismissLoadingDialog()
        }
    }
    /**
     * This function is responsible for opening list of followers and following
     */
    private fun openFollowingList(key: String, data: String) {
        val bundle = Bundle()
        bundle.putString("id", clubId)
        bundle.putString("key", key)
        // totalCount is set only for non-empty text; for example, "25" gives totalCount 25, and an
        // empty view leaves the key out.
        if (data.isNotEmpty()) {
            bundle.putInt("totalCount", data.toInt())
        }
        bundle.putBoolean("isFromFeedSwiping", false)
        val commonListDialogFragment = CommonListDialogFragment()
        commonListDialogFragment.arguments = bundle
        commonListDialogFragment.show(
            requireActivity().supportFragmentManager, ""
        )
        LoadingBox.showLoadingDialog(activity)
    }

    /**
     * This function is responsible for setting view pager
     */
    private fun setViewPager() {
        val tabTitle = ArrayList<String>()
        tabTitle.add(getString(R.string.posts))

        tabFragments.clear()

        tabFragments.add(PlayerPostFragment.newInstance(clubId))

        if (clubData?.tryouts == true) {
            tabTitle.add(getString(R.string.tryouts))
            tabFragments.add(ClubTryOutsFragment.newInstance(clubId))
        }

        if (clubData?.camps == true) {
            tabTitle.add(getString(R.string.text_tab_camps))
            tabFragments.add(ClubCampsFragment.newInstance(clubId))
        }
        if (clubData?.challenges == true) {
            tabTitle.add(getString(R.string.challenges_title))
                tabFragments.add(ClubChallengeFragment.newInstance(clubId))
        }
        fragmentClubDetailBinding?.vpPlaySection?.adapter =
            CommonPagerAdapter(this, tabFragments)
        fragmentClubDetailBinding?.vpPlaySection?.registerOnPageChangeCallback(
            playPageChangeCallback
        )
        // With at most four tabs, a limit of 4 keeps every tab's page alive once created.
        fragmentClubDetailBinding?.vpPlaySection?.offscreenPageLimit = 4
        // Swiping is turned off, so pages change only through tab taps.
        fragmentClubDetailBinding?.vpPlaySection?.isUserInputEnabled = false
        // The two flags turn on auto-refresh of tabs when the adapter changes and turn off smooth
        // scrolling when a tab is tapped.
        TabLayoutMediator(
            fragmentClubDetailBinding!!.tabLayout, fragmentClubDetailBinding!!.vpPlaySection, true, false
        ) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
    }

    /**
     * This function is responsible for hitting api
     */
    private fun hitApi() {
        // No request is made for a null or empty clubId, and no message is shown in that case
        // either.
        if (!clubId.isNullOrEmpty()) {
            if (CheckNetworkConnection.isOnline(context)) {
                // Both tokens default to an empty string when missing from Prefs.
                val token = Prefs.with(context).getString("AcessToken", "")
                val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                viewModel.getClubData(token, appCheckToken, clubId)
            } else {
                fragmentClubDetailBinding?.root?.showSnack(R.string.network_error)
            }
        }
    }

    /**
     * Sends a follow or unfollow request built by getMap; the result arrives through
     * followFollowingObserver.
     */
    private fun hitFollowApi(type: String) {
        if (CheckNetworkConnection.isOnline(context)) {
            val token = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getClubFollowFollowing(token, appCheckToken, getMap(type))
        } else {
            fragmentClubDetailBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
 * This function is responsible for setting toolbar according to bundle value
 */
    private fun setToolbar() {

        if (arguments != null && arguments?.containsKey(TYPE) == true) {
            if (arguments?.getString(TYPE) != TYPE_HOME) {
                fragmentClubDetailBinding?.toolbar?.setNavigationIcon(R.drawable.drawable_arrow_left)
                fragmentClubDetailBinding?.toolbar?.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        } else {
            fragmentClubDetailBinding?.toolbar?.setNavigationIcon(R.drawable.drawable_arrow_left)
            fragmentClubDetailBinding?.toolbar?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Tells the tab at the given index to load its data, if that tab implements PerformApi; orZero
     * turns a null index into 0.
     */
    private fun performApiHit(currentItem: Int?) {
        (tabFragments[currentItem.orZero()] as? PerformApi)?.onPageChanged()
    }

    private val playPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Reads currentItem from the pager, which at this point matches the selected position.
            performApiHit(fragmentClubDetailBinding?.vpPlaySection?.currentItem)
        }
    }

    /**
     * This function is responsible for observe changes
     */
    private fun observeChanges() {
        viewModel.clubObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                // The loading dialog shows only for fragments created without HIT_API, such as
                // those not made by newInstance.
                Status.LOADING -> if (arguments?.containsKey(HIT_API) == false) {
                    LoadingBox.showLoadingDialog(context)
                }


                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    setDataForClub(it.data?.club)

                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
        viewModel.followFollowingObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // isFollow stays false on the unfollow branch, and that value is what the
                    // broadcast carries.
                    var isFollow = false
                    if (type == "1") {
                        // For example, followers "12" gives followCount 12; a follow success makes
                        // it 13, and an unfollow success makes it 11.
                        followCount += 1
                        isFollow = true
                        fragmentClubDetailBinding?.cvFollowing?.visibility = View.VISIBLE
                        fragmentClubDetailBinding?.tvFollow?.visibility = View.GONE
                    } else {
                        followCount -= 1
                        fragmentClubDetailBinding?.cvFollowing?.visibility = View.GONE
                        fragmentClubDetailBinding?.tvFollow?.visibility = View.VISIBLE
                    }


                    // Other screens listening for this local action get the club id, or an empty
                    // string when it is null, plus the new follow state.
                    val intent = Intent("REFRESH_FOLLOW_STATUS")
                    intent.putExtra(
                        "REFRESH_FOLLOW_DATA",
                        RefreshClubData(clubId.orEmpty(), isFollow)
                    )
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(intent)

                    fragmentClubDetailBinding?.textFollowersCount?.text = followCount.toString()
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

    }

    /**
     * Stores the club, rebuilds the tabs from its flags, then fills the header. The follow buttons
     * follow isfollowing, and the main layout fades back in over 200 ms, which undoes hideProfile.
     */
    private fun setDataForClub(club: ClubDetailItem?) {
        this.clubData = club
        setViewPager()

        fragmentClubDetailBinding?.txtClub?.text = club?.userName
        fragmentClubDetailBinding?.txtClubName?.text = club?.clubName
        fragmentClubDetailBinding?.txtClubDesc?.text = club?.description
        fragmentClubDetailBinding?.textFollowingCount?.text = club?.following
        // A null followers value gives 0; toInt is called on the followers value as received.
        followCount = club?.followers?.toInt() ?: 0
        fragmentClubDetailBinding?.textFollowersCount?.text = followCount.toString()
        // Glide is tied to the application context rather than to this fragment, and both image
        // views are force-unwrapped, so a view must exist here.
        Glide.with(Grintafy.context!!).load(club?.profilePicURL?.original).into(fragmentClubDetailBinding?.imgClub!!)
        // The cover thumbnail skips the memory cache but uses the disk cache for all data, with a
        // placeholder shown while loading.
        Glide.with(Grintafy.context!!).load(club?.coverPic?.thumbnail).placeholder(R.drawable.img_club_dummy)
            .diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
            .skipMemoryCache(true)
            .into(fragmentClubDetailBinding?.ivGame!!)
        if (club?.isfollowing == true) {
            fragmentClubDetailBinding?.cvFollowing?.visible()
            fragmentClubDetailBinding?.tvFollow?.gone()
        } else {
            fragmentClubDetailBinding?.cvFollowing?.gone()
            fragmentClubDetailBinding?.tvFollow?.visible()
        }
        clubName = club?.userName
        fragmentClubDetailBinding?.clMain?.animate()?.alpha(1.0f)?.setDuration(200);
    }

    /**
     * Builds the follow request body: "playerId" is the club id, and "action" is "1" to follow or
     * "0" to unfollow.
     */
    private fun getMap(type: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["playerId"] = clubId.toString()
        map["action"] = type
        return map
    }

    /**
     * Switches the screen to another club. It removes the toolbar's navigation icon, hides the
     * edit row and reloads through hitApi. The other-user row visibility is left as it was.
     */
    fun refreshProfile(userId: String) {
        fragmentClubDetailBinding?.toolbar?.navigationIcon = null
        clubId = userId
        fragmentClubDetailBinding?.llEdit?.gone()
        hitApi()

    }

    /**
     * Fades the main layout out over 200 ms; the next setDataForClub fades it back in.
     */
    fun hideProfile() {
        fragmentClubDetailBinding?.clMain?.animate()?.alpha(0.0f)?.setDuration(200);
    }
}
