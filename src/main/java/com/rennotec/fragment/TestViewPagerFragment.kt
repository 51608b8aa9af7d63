/*
 * Hosts a swipeable pager of up to three pages (a media selector, the feed and a profile
 * container), whose order depends on layout direction and guest status. initViews builds the pages
 * and adapter and opens on the feed. Page changes come back through onPageSelected. It shows or
 * hides the host's bottom bar and floating button through the stored listener, pauses video with a
 * local broadcast when leaving the feed, and refreshes or hides the profile. The profile page
 * reports user ids through refreshUserProfile and asks to return to the feed through
 * refreshForBackProfile, while the other public methods pass host calls on to the feed fragment.
 */
package com.rennotec.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.rennotec.R
import com.rennotec.adapter.CommonPagerAdapter
import com.rennotec.databinding.FragmentTestViewPagerBinding
import com.rennotec.extensions.orZero
import com.rennotec.imageselectorutils.MediaSelectorFragment
import com.rennotec.interfaces.OnFeedFloatingButtonClickListener
import com.rennotec.interfaces.RefreshUserBackListener
import com.rennotec.interfaces.RefreshUserProfileListener
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.VideoPlayerBroadcastData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.home.sections.discover.ProfileContainerFragment
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.io.Serializable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TestViewPagerFragment : Fragment(), RefreshUserProfileListener, RefreshUserBackListener,
    ViewPager.OnPageChangeListener {

    private var param1: String? = null
    private var param2: String? = null

    private var binding: FragmentTestViewPagerBinding? = null
    private var adapter: CommonPagerAdapter? = null
    private var listener: OnFeedFloatingButtonClickListener? = null
    /**
     * Last user id reported by the profile page. A null report keeps the previous value, and
     * onPageSelected forwards it only when GeneralClass.isValidString accepts it.
     */
    private var userId = ""
    private var clubAccount: Boolean = false
    private var currentPosition = 0
    /**
     * Pages handed to the adapter. Its indices match pager positions, which onPageSelected relies
     * on when it checks which kind of fragment was selected.
     */
    private val arrayList = ArrayList<Fragment>()
    private var feedNewFragment: FeedNewFragment? = null
    private var mediaSelectorFragment: MediaSelectorFragment? = null
    private var profileFragment: ProfileContainerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_test_view_pager,
                container,
                false
            )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadedFeedPage lives in the companion object, so this flag is shared by every instance
        // rather than kept per fragment.
        loadedFeedPage = true
        initViews()
    }


    /**
     * Arguments for the embedded media selector: no back arrow, with "post" as the post type.
     */
    fun getMediaSelectorFragmentBundle(): Bundle {
        val bundle= Bundle()
        bundle.putBoolean("showBackArrow", false)
        bundle.putString("postType", "post")
        return bundle
    }

    /**
     * Creates new child fragments on every call, so setFeedFragment replaces the whole page set.
     * The fab listener is copied into the feed fragment here, so setOnFabMenuClickListener has to
     * run before this for the feed to get it.
     */
    private fun initViews() {
        if (binding != null){
            feedNewFragment = FeedNewFragment()
            feedNewFragment?.setRefreshUserProfileListener(this)
            feedNewFragment?.setOnFabMenuClickListener(listener)
            profileFragment = ProfileContainerFragment.newInstance()
            profileFragment?.setRefreshUserBackListener(this)
            val bundle = Bundle()
            bundle.putString("check", "3")
            profileFragment?.arguments = bundle
            arrayList.clear()
            // page order is mirrored for right-to-left layouts
            if (GeneralClass.isLTRMode(activity)){
                // Guests, whose "guest" preference equals 1, get no media selector page.
                if (Prefs.with(activity).getInt("guest", 0) != 1) {
                    mediaSelectorFragment = MediaSelectorFragment()
                    mediaSelectorFragment!!.arguments = getMediaSelectorFragmentBundle()
                    arrayList.add(mediaSelectorFragment!!)
                }
                arrayList.add(feedNewFragment!!)
                arrayList.add(profileFragment!!)
            }else{
                arrayList.add(profileFragment!!)
                arrayList.add(feedNewFragment!!)
                if (Prefs.with(activity).getInt("guest", 0) != 1) {
                    mediaSelectorFragment = MediaSelectorFragment()
                    mediaSelectorFragment!!.arguments = getMediaSelectorFragmentBundle()
                    arrayList.add(mediaSelectorFragment!!)
                }
            }
            adapter = CommonPagerAdapter(childFragmentManager, arrayList)
            binding?.viewpager?.adapter = adapter

            // This always lands on the feed. An LTR guest has [feed, profile], so the feed is 0.
            // LTR non-guest [media, feed, profile], RTL non-guest [profile, feed, media] and RTL
            // guest [profile, feed] all have the feed at 1.
            if (Prefs.with(activity).getInt("guest", 0) == 1 && GeneralClass.isLTRMode(activity)) {
                binding?.viewpager?.currentItem = 0
            } else {
                binding?.viewpager?.currentItem = 1
            }
            // On the first call the page listener is attached only below, so the opening selection
            // is recorded by hand instead of through onPageSelected.
            currentPosition = binding?.viewpager?.currentItem.orZero()
            // Removing before adding keeps repeated initViews calls from registering this fragment
            // twice.
            binding?.viewpager?.removeOnPageChangeListener(this)
            binding?.viewpager?.addOnPageChangeListener(this)
        }
    }

    fun setFeedFragment() {
        loadedFeedPage = true
        initViews()
    }

    fun setOnFabMenuClickListener(listener: OnFeedFloatingButtonClickListener) {
        this.listener = listener
    }

    fun refreshFeedsData() {
        feedNewFragment?.refreshData()
    }

    fun playCurrentFeed() {
        feedNewFragment?.playCurrentFeed()
    }

    /**
     * clubAccount is always replaced, while userId changes only for a non-null value.
     */
    override fun refreshUserProfile(userId: String?, clubAccount: Boolean) {
        if (userId != null) {
            this.userId = userId
        }
        this.clubAccount = clubAccount
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position

        // The type test decides the chrome: only the feed page shows the bottom bar and floating
        // button.
        if (arrayList[position] is FeedNewFragment) {
            listener?.showBottomBar()
            listener?.showFab()
        } else {
            // Leaving the feed sends play=false so that feed video stops while another page is
            // visible.
            sendVideoPlayerBroadcast(false)
            listener?.hideBottomBar()
            listener?.hideFab()
        }

        // reload data in camera fragment
        if (arrayList[position] is MediaSelectorFragment) {
            mediaSelectorFragment?.notifyAdapter()
        }

        // Every non-profile selection calls hideProfile, so the profile is hidden whenever the
        // user swipes away from it.
        if (arrayList[position] is ProfileContainerFragment) {
            if (GeneralClass.isValidString(userId)) {
                profileFragment?.refreshUserProfile(userId, clubAccount)
            }
        } else {
            profileFragment?.hideProfile()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * setPagingEnabled belongs to the pager class in the layout binding and does nothing once the
     * binding is null.
     */
    fun toggleViewpagerSwiping(isEnable: Boolean) {
        binding?.viewpager?.setPagingEnabled(isEnable)
    }

    /**
     * requireActivity throws if the fragment is detached. Receivers match the action string
     * "videoPlayerBroadcast" and read the "data" extra as a Serializable.
     */
    private fun sendVideoPlayerBroadcast(play: Boolean) {
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(
            requireActivity()
        )
        val intent = Intent("videoPlayerBroadcast")
        val videoData = VideoPlayerBroadcastData()
        videoData.play = play
        intent.putExtra("data", videoData as Serializable)
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * The old home shell hands the earned points, its toolbar picture and the feed tab's selection
     * on to the feed page.
     */
    fun updateEarnedPoints(xp: Int) {
        // Shown as, for example, "120 XP". Nothing happens if the feed fragment or its binding is
        // absent.
        feedNewFragment?.binding?.tvPointsAchieved?.text = "$xp XP"
    }

    fun updateToolBarImage(gender: String?) {
        // Returns quietly if the feed view or the stored user response is missing.
        val feedBinding = feedNewFragment?.binding ?: return
        val user = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)?.data ?: return
        GeneralClass.shieldImage(activity, user.profilePicURL?.thumbnail, feedBinding.toolbarImage, gender,
            feedBinding.frameCDM, user.shield, false, user.grintafyPlus)
    }

    fun setFeedTabSelection(selected: Boolean) {
        feedNewFragment?.isFeedTabSelected = selected
    }

    fun getFeedType(): String? {
        return feedNewFragment?.feedsType
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped only in onDestroy, so later calls through binding?. become
        // no-ops.
        binding = null
    }

    /**
     * Uses the same position rule as initViews, so returning from the profile always shows the
     * feed page.
     */
    private fun setBackFromProfile() {
        if (Prefs.with(activity).getInt("guest", 0) == 1 && GeneralClass.isLTRMode(activity)) {
            binding?.viewpager?.currentItem = 0
        } else {
            binding?.viewpager?.currentItem = 1
        }
    }

    override fun refreshForBackProfile() {
        setBackFromProfile()
    }


    companion object {

        /**
         * Companion fields are process-wide and shared across all instances of this fragment.
         */
        var loadedFeedPage = false
        var totalAchievement = 0
        const val TAG = "0"

        @JvmStatic
        fun newInstance(): TestViewPagerFragment {
            return TestViewPagerFragment()
        }
    }
}
