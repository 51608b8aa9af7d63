/*
 * Runs the predictions home screen. When the device is online it requests the main prediction data
 * through PredictionsViewModel. On success it fills the header (favourite team logo, notification
 * dot, user shield or frame) and then builds a two-page pager with matches and leaderboard.
 * Picking a team opens a dialog that calls setSplTeam; that result reloads the logo and passes the
 * new team id to the matches page. A local "updateRound" broadcast sends the pager back to its
 * first page, and the last response is cached for later clicks and for the pager.
 */
package com.rennotec.ui.home.predictions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentPredictionsMainBinding
import com.rennotec.pojo.predictions.PredictionResponse
import com.rennotec.pojo.predictions.TeamsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.predictions.leaderboard.LeaderBoardFragment
import com.rennotec.ui.home.predictions.matches.PredictionsMatchesFragment
import com.rennotec.ui.home.predictions.notifications.PredictionNotificationsFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.rennotec.utils.shields.SmallShieldCallBack

class PredictionsMainFragment : Fragment() {

    /**
     * Set in onCreateView. View access mostly uses safe calls, but the !! uses below assume the
     * binding is still set when they run.
     */
    var predictionsMainBinding: FragmentPredictionsMainBinding? = null
    private val viewModel: PredictionsViewModel by viewModels()
    /**
     * Last successful PredictionResponse, read by the user-row click (id), the logo click (teams)
     * and setViewPager. It is null until the first success, so those reads can pass nulls on.
     */
    private var dataFromResponse: PredictionResponse? = null
    /**
     * Kept so a team change can call updateStandingPage on the live matches page. It is replaced
     * whenever setViewPager runs.
     */
    private var predictionsMatchesFragment: PredictionsMatchesFragment? = null

    /**
     * Handles the "updateRound" local broadcast by jumping the pager to page 0 (matches) without a
     * smooth scroll. It only receives between onStart and onStop, when it is registered.
     */
    private val updateRoundBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            predictionsMainBinding?.vpPlaySection?.setCurrentItem(0, false)
        }
    }

    companion object {
        const val TAG = "PredictionsMainFragment"
        private const val OPEN_NOTIFICATION = "OPEN_NOTIFICATION"
        /**
         * The flag goes into arguments rather than a field, so it is still available when
         * onViewCreated reads it.
         */
        fun newInstance(openNotification: Boolean = false): PredictionsMainFragment {
            val fragment = PredictionsMainFragment()
            val bundle = Bundle()
            bundle.putBoolean(OPEN_NOTIFICATION, openNotification)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with the unregister in onStop, so broadcasts sent while the
        // fragment is stopped are not received.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(updateRoundBroadcast, IntentFilter("updateRound")) }
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(updateRoundBroadcast) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        predictionsMainBinding = FragmentPredictionsMainBinding.inflate(inflater, container, false)
        return predictionsMainBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        observeChanges()
        setListeners()
        // The argument is removed after use, so the notification screen opens once and not again
        // each time the view is recreated, for example when returning from the back stack.
        if (arguments?.getBoolean(OPEN_NOTIFICATION) == true) {
            arguments?.remove(OPEN_NOTIFICATION)
            // Simulates a tap on the notification button. This only works because setListeners has
            // already run on the line above.
            predictionsMainBinding?.flNotification?.callOnClick()
        }
        if (CheckNetworkConnection.isOnline(context))
            // The observer registered in observeChanges is in place before this request starts.
            // getMap supplies an empty map, so no extra parameters are sent.
            viewModel.predictionMainSpl(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), getMap())
        else predictionsMainBinding?.root?.showSnack(R.string.network_error)
    }

    private fun setListeners() {
        predictionsMainBinding?.rlUser?.setOnClickListener {
            context?.let {
                // Opens the score card with the cached user id (null if no response has arrived
                // yet) and "check" set to "3".
                it.startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", dataFromResponse?.userData?.id).putExtra("check", "3"))
            }
            (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }

        predictionsMainBinding?.ivLogo?.setOnClickListener {
            // Users without grintafyPlus get the locked dialog with changeOrBuy true. Other users
            // get a team chooser they can cancel.
            if (!DiscoverSingleton.getInstance().grintafyPlus) showAccessLockedDialog(true, R.string.locked_choose_fav_club_title, R.string.locked_choose_fav_club_sub_title)
            else showChooseTeamDialog(dataFromResponse?.teams, true)
        }
        predictionsMainBinding?.ivInfo?.setOnClickListener {
            showInfoDialog()
        }
        predictionsMainBinding?.flNotification?.setOnClickListener {
            predictionsMainBinding?.dotNotification?.gone()
            // Hides the dot, then adds the notification screen over android.R.id.content instead
            // of replacing this fragment. The back-stack entry makes Back return here.
            parentFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right).add(android.R.id.content, PredictionNotificationsFragment.newInstance()).addToBackStack("PredictionNotificationsFragment").commit()
        }
    }

    //show dialog for prediction info
    private fun showInfoDialog() {
        val dialog = InfoForPredictionDialog(requireContext(), R.style.CustomDialog)
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    private fun showAccessLockedDialog(changeOrBuy: Boolean, @StringRes title: Int, @StringRes subTitle: Int) {
        val dialog = CommonPremimumLockedDialog(requireActivity(), R.style.CustomDialog, title, subTitle, changeOrBuy)
        // The size is set before show so the dialog spans the full width and wraps its content
        // height.
        if (dialog.window != null) dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    private fun observeChanges() {
        // Both observers are tied to viewLifecycleOwner, so they stop with the view. LOADING shows
        // the shared loading dialog; SUCCESS and ERROR dismiss it.
        viewModel.predictionMainObserverLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    handleApiResponse(it.data)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }

        viewModel.splTeamObserverLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // After a successful team change, the new team image is loaded and the matches
                    // page gets the new team id. Both are skipped if the fragment is detached and
                    // context is null.
                    context?.let { it1 ->
                        Glide.with(it1).load(it.data?.image).apply(RequestOptions().fitCenter()).into(predictionsMainBinding?.ivLogo!!)
                        predictionsMatchesFragment?.updateStandingPage(it.data?.teamId)
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun handleApiResponse(responseBody: PredictionResponse?) {
        dataFromResponse = responseBody
        // With no favourite team, the chooser opens with isCancelable false, so the user has to
        // pick one. Otherwise the saved team's logo is loaded.
        if (responseBody?.userData?.favSplTeam == null) {
            showChooseTeamDialog(responseBody?.teams, false)
        } else {
            context?.let { Glide.with(it).load(responseBody.userData?.favSplTeam?.image).apply(RequestOptions().fitCenter()).into(predictionsMainBinding?.ivLogo!!) }
        }

        if (responseBody?.notificationDot == true) predictionsMainBinding?.dotNotification?.visible()
        else predictionsMainBinding?.dotNotification?.gone()

        try {
            GeneralClass.shieldImage(
                    context,
                    responseBody?.userData?.profilePicURL?.thumbnail,
                    predictionsMainBinding?.ivPeople,
                    responseBody?.userData?.gender,
                    predictionsMainBinding?.viewShield,
                    responseBody?.userData?.shield,
                    false, responseBody?.userData?.grintafyPlus == true
            )
            // The frame is shown only when the user has grintafyPlus and checkForBasicFrames
            // returns false for their frame. Example: plus user with a basic frame gives true,
            // then false, then the negation is true, so the plain picture and shield branch runs.
            // A null response also takes that branch.
            if (!(responseBody?.userData?.grintafyPlus == true && !(GeneralClass.checkForBasicFrames(responseBody.userData?.frame)))) {
                predictionsMainBinding?.frameLayout?.visibility = View.GONE
                predictionsMainBinding?.ivPeople?.visibility = View.VISIBLE
                predictionsMainBinding?.viewShield?.visibility = View.VISIBLE
            } else {
                predictionsMainBinding?.frameLayout?.visibility = View.VISIBLE
                predictionsMainBinding?.ivPeople?.visibility = View.GONE
                predictionsMainBinding?.viewShield?.visibility = View.GONE
                // post runs the frame setup later on the UI thread, after the visibility changes
                // above have been applied.
                predictionsMainBinding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                            context, responseBody?.userData?.frame, predictionsMainBinding?.frameLayout,
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {
                                    // A tap on the picture inside the frame reuses the user-row
                                    // click and opens the score card.
                                    predictionsMainBinding?.rlUser?.callOnClick()
                                }
                            }, responseBody?.userData?.id, responseBody?.userData?.profilePicURL?.original, responseBody?.userData?.gender
                    )
                }
            }
        } catch (e: Exception) {
            // Header errors are only printed, so setViewPager below still runs.
            e.printStackTrace()
        }

        // Runs on every successful response and creates fresh page fragments each time.
        setViewPager()

        // Fades the main content to full opacity over 200 ms once data has been handled.
        predictionsMainBinding?.clMain?.animate()?.alpha(1F)?.setDuration(200)
    }

    private fun setViewPager() {
        val stringList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        // The matches page receives the whole response; the leaderboard receives only the active
        // round.
        predictionsMatchesFragment = PredictionsMatchesFragment.newInstance(dataFromResponse)
        fragmentList.add(predictionsMatchesFragment!!)
        fragmentList.add(LeaderBoardFragment.newInstance(dataFromResponse?.activeRound))

        stringList.add(getString(R.string.predictions_matches))
        stringList.add(getString(R.string.leaderboard))

        predictionsMainBinding?.vpPlaySection?.adapter = CommonPagerAdapter(this, fragmentList)
        // A limit of 2 keeps both pages alive. Swiping is disabled, so pages change only through
        // the tabs or the broadcast.
        predictionsMainBinding?.vpPlaySection?.offscreenPageLimit = 2
        predictionsMainBinding?.vpPlaySection?.isUserInputEnabled = false
        // Titles are picked by position, so stringList must stay in the same order as
        // fragmentList.
        TabLayoutMediator(predictionsMainBinding!!.tabLayout, predictionsMainBinding!!.vpPlaySection) { tab, position -> tab.text = stringList[position] }.attach()
        predictionsMainBinding?.vpPlaySection?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restyles the tab titles each time a page becomes selected.
                changeTabsFont(position)
            }
        })
    }

    /// To Change TabTitle Font
    private fun changeTabsFont(position: Int) {
        // Both fonts are loaded from assets on every page change. The selected tab gets the bold
        // face and all other tabs the book face.
        val typeface: Typeface? = Typeface.createFromAsset(context?.assets, "fonts/circular-book.otf")
        val selectedTypeFace: Typeface? = Typeface.createFromAsset(context?.assets, "fonts/circular-bold.otf")
        // Walks the TabLayout's first child (the tab strip) and each tab's children to find their
        // TextViews, where j is the tab index. Example: position 1 gives tab 0 the book face and
        // tab 1 the bold face.
        val vg = predictionsMainBinding?.tabLayout?.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    if (j == position) {
                        tabViewChild.typeface = selectedTypeFace
                    } else tabViewChild.typeface = typeface
                }
            }
        }
    }

    private fun getMap(): HashMap<String, String> {
        return HashMap()
    }

    private fun setToolbar() {
        predictionsMainBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * isCancelable is false only when called from handleApiResponse for a user with no favourite
     * team. The dialog passes the chosen value to setSplTeam, and its result arrives at
     * splTeamObserverLiveData.
     */
    private fun showChooseTeamDialog(teams: List<TeamsItem>?, isCancelable: Boolean) {
        val chooseTeamFPDialog = ChooseTeamForPredictionDialog(requireContext(), R.style.CustomDialog, teams, isCancelable) {
            if (CheckNetworkConnection.isOnline(context))
                viewModel.setSplTeam(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), it)
            else predictionsMainBinding?.root?.showSnack(R.string.network_error)

        }
        chooseTeamFPDialog.ownerActivity = requireActivity()
        chooseTeamFPDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters once more, after onStop has already removed the receiver.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateRoundBroadcast)
        }
    }

}
