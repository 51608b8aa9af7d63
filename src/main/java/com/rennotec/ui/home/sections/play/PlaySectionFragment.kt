/*
 * Hosts the play section of the home screen: a ViewPager2 holding one tab fragment, picked by
 * whether the stored registered user is a club account, plus toolbar, search, gift and add
 * buttons. onViewCreated sets up the pager, which also registers LiveData observers on the
 * activity-scoped PlayViewModel and HomeViewModel. Then, only when online, it asks PlayViewModel
 * for types and for pending man-of-the-match votes. A non-empty vote list opens a dialog with a
 * snapping carousel with dot indicators, whose vote button opens the game detail screen. Page
 * selections are passed to the current tab fragment when it implements PerformApi, and a local
 * "updatePosition" broadcast, registered in onCreate and removed in onDestroy, closes the screen.
 */
package com.rennotec.ui.home.sections.play

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.activity.BookFieldActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.BaseContainerActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentPlaySectionBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.VotingResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.CreateGameActivity
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.play.games.GamesPlayFragment
import com.rennotec.ui.home.sections.play.search.SearchNewActivity
import com.rennotec.ui.home.sections.play.tryout.TryoutPlayFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Status
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator2

class PlaySectionFragment : Fragment() {

    companion object {
        const val TAG = "PlaySectionFragment"
        const val DISCOVER_TRYOUT = "tryOut"
        const val DISCOVER_ACADEMY = "academy"
        private const val PACKAGE_ORGANIZER = "organizer"
        private const val PACKAGE_DREAMER = "dreamer"
        /**
         * Bundle key under which newInstance stores the boolean read back by the lazy switchIndex
         * property.
         */
        private const val SWITCH_INDEX = "switchIndex"


        /**
         * Puts the flag into the arguments bundle so it survives the fragment being recreated by
         * the framework, which a constructor parameter would not.
         */
        fun newInstance(switchIndex: Boolean = true): Fragment {
            val fragment = PlaySectionFragment()
            fragment.arguments = bundleOf(SWITCH_INDEX to switchIndex)
            return fragment
        }
    }

    /**
     * Evaluated once on first access; it is null when the fragment has no arguments, and
     * getBoolean yields false if the key is absent.
     */
    private val switchIndex: Boolean? by lazy { arguments?.getBoolean(SWITCH_INDEX) }
    /**
     * Set in onCreateView and read through safe calls by every other method, so calls made while
     * it is null do nothing instead of throwing.
     */
    private var playSectionBinding: FragmentPlaySectionBinding? = null
    /**
     * Filled by setViewPager; a pager position is used directly as an index into this list by
     * performApiHit, so the order must match the adapter's pages.
     */
    private val tabFragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Both view models are scoped to the host activity, so their state and LiveData are shared
     * with other fragments of that activity and outlive this fragment's view.
     */
    private val viewModel: PlayViewModel by activityViewModels()
    private val viewModelHome: HomeViewModel by activityViewModels()



    // Closes this screen when an "updatePosition" broadcast arrives.
    private val updatePositionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.onBackPressed()
        }
    }


    private val playPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Uses the pager's currentItem rather than the callback's position argument to choose
            // which tab fragment to notify.
            performApiHit(playSectionBinding?.vpPlaySection?.currentItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the receiver spans the
        // fragment's whole life and not just its view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(updatePositionReceiver, IntentFilter("updatePosition"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        playSectionBinding = FragmentPlaySectionBinding.inflate(inflater, container, false)
        // Not-null asserted because inflate has just assigned the field.
        return playSectionBinding?.root!!
    }


    private fun openFixture() {
        // Runs on lifecycleScope, so if the fragment is destroyed within the 400 ms delay, the
        // coroutine is cancelled and no activity is started.
        lifecycleScope.launch {
            delay(400L)
            startActivity(BaseContainerActivity.getStartIntent(context, "3", null))
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        // setViewPager also calls observeChanges, so the observers are in place before the network
        // requests below can post results.
        setViewPager()
        this.setListeners()
        // Offline, neither request is made, so no man-of-the-match dialog can appear on this
        // visit.
        if (CheckNetworkConnection.isOnline(context)) {
            val appToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.apiGetTypes(appToken)
            val authToken = Prefs.with(context).getString("AcessToken", "")
            val approveAppToken = Prefs.with(context)
                .getString("appCheckToken", "")
            viewModel.checkForManOfTheMatchPopUp(authToken, approveAppToken)
        }
    }

    private fun setToolbar() {
        playSectionBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun observeChanges() {
        with(viewModelHome) {

            // post defers the call to the pager's message queue, so it runs after the work already
            // queued on the main thread, such as pending layout.
            getGrintaRushObserver().observe(viewLifecycleOwner) {
                playSectionBinding?.vpPlaySection?.post {
                    viewModel.setForGrintaRush()
                }
            }

            getRefreshGamesObserver().observe(
                viewLifecycleOwner
            ) {
                playSectionBinding?.vpPlaySection?.post {
                    playSectionBinding?.vpPlaySection?.setCurrentItem(0)
                }
            }

            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // re-added on the next onViewCreated without stacking up.
            viewModel.manOfTheMatchObserver.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    // Loading state is deliberately ignored; no progress UI is shown for this
                    // request.
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                        GeneralClass.handleError(response.error, context, view)
                    }
                    Status.SUCCESS -> {
                        // An empty or null success list shows nothing; for example two pending
                        // votes open one dialog with two pages.
                        if (!response.data.isNullOrEmpty()) {
                            showManOfTheMatchPopUp(response.data)
                            return@observe
                        }
                    }
                }
            }

            // Any emission jumps to the first page; the emitted value itself is not read.
            viewModel.redirectToGame.observe(viewLifecycleOwner) {
                playSectionBinding?.vpPlaySection?.currentItem = 0
            }
        }
    }

    private fun showManOfTheMatchPopUp(data: List<VotingResponse>) {
        val context = requireContext()
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_man_of_match_new)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Touches outside do not close the dialog; it closes through the cross icon or after a
        // vote click.
        dialog.setCanceledOnTouchOutside(
            false
        )
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val rvManOfTheMatch = dialog.findViewById<RecyclerView>(R.id.rvManOfTheMatch)
        val circleIndicator = dialog.findViewById<CircleIndicator2>(R.id.circleIndictor)


        val adapter = GroupAdapter<GroupieViewHolder>()

        // Passed to each item, e.g. three votes give true and a single vote gives false, letting
        // items lay out differently when paging is possible.
        val isMultiple=data.size>1
        // Read from the stored "userData" object; it is null when no such object is stored.
        val languageId = Prefs.with(getContext()).getObject(
            "userData",
            UserData::class.java
        )?.languageID
        // Adds one carousel item per VotingResponse, in list order, each wired to open its game
        // and close the dialog.
        data.forEach {

                adapter.add(
                    ManOfTheMatchPopUpItem(
                        requireContext(),
                        it,
                        isMultiple,
                        object : ManOfTheMatchPopUpItem.Callback {
                            override fun onVoteClick(gameId: String) {
                                openGameDetail(gameId)
                                dialog.dismiss()
                            }
                        },
                        languageId
                    )
                )
            }
        rvManOfTheMatch.adapter = adapter
        // The snap helper makes the horizontal list settle on one item at a time, and the
        // indicator reuses it to know which dot to highlight.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvManOfTheMatch)
        circleIndicator.attachToRecyclerView(rvManOfTheMatch, snapHelper)
        // Keeps the dot count in step if items are added to or removed from the adapter later.
        adapter.registerAdapterDataObserver(circleIndicator.adapterDataObserver)
        with(ivCross) {
            this.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun openGameDetail(gameId: String) {
        val intent = Intent(context, GameDetailCommonActivity::class.java).apply {
            putExtra("gameId", gameId)
            // The extra marks the detail screen as opened from the man-of-the-match vote.
            putExtra("manOfTheMatch", true)
        }
        // The cast below assumes the fragment's context is an AppCompatActivity; any other context
        // would throw a ClassCastException.
        context?.startActivity(intent)
        (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private fun setListeners() {
        playSectionBinding?.cvSearch?.setOnClickListener {
            startActivity(SearchNewActivity.getStartIntent(context, "play"))
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }

        playSectionBinding?.ivGift?.setOnClickListener {
            startActivity(Intent(context, ScoreCardActivity::class.java)
                .putExtra("check", "PromotionFromBranch").putExtra("showToolbar", ""))
        }
        // Acts only when GeneralClass.checkIsGuest returns true; pager index 1 leads to field
        // booking, and any other index leads to game creation.
        playSectionBinding?.ivAdd?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                if (playSectionBinding?.vpPlaySection?.currentItem == 1) {
                    onBookFieldClick()
                } else {
                    onCreateGameClick()
                }
            }
        }
    }

    private fun onBookFieldClick() {
        // The flag comes from the DiscoverSingleton; when false, only a snackbar is shown and no
        // event is logged.
        if (DiscoverSingleton.getInstance().showFields) {
            // The same event name goes to AppsFlyer and to GeneralClass.sendEventFaceBook, so both
            // counts stay comparable.
            AppsFlyerLib.getInstance().logEvent(
                context,
                "BookAFieldClickedOnMenu",
                null
            );

            GeneralClass.sendEventFaceBook(
                context,
                "BookAFieldClickedOnMenu",
                null
            );
            startActivity(
                Intent(
                    context,
                    BookFieldActivity::class.java
                ).putExtra("type_booking_field", true)
            )
            activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        } else {
            view?.showSnack(getString(R.string.error_msg_fields_not_available))
        }
    }

    private fun onCreateGameClick() {
        // Loaded once up front, and read later both directly and from inside the dialog callback.
        val user = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // Without dataEnter, navigation waits until the attributes dialog reports updateProfile;
        // otherwise it happens at once.
        if (!DiscoverSingleton.getInstance().dataEnter) {
            PlayerAttributesDialogFragment().apply {
                setListener(object : PlayerAttributesDialogFragment.Callback {
                    override fun updateProfile() {
                        if (user.data.clubAccount) {
                            // Inside apply, plain startActivity and context would resolve to the
                            // dialog fragment, so the outer fragment is named explicitly.
                            this@PlaySectionFragment.startActivity(
                                Intent(
                                    this@PlaySectionFragment.context,
                                    CreateTryoutActivity::class.java
                                ).putExtra("check", "1")
                            )
                        } else {
                            AppsFlyerLib.getInstance().logEvent(
                                this@PlaySectionFragment.context,
                                "PickupGameClickedOnMenu",
                                null
                            );
                            GeneralClass.sendEventFaceBook(
                                this@PlaySectionFragment.context,
                                "PickupGameClickedOnMenu",
                                null
                            );
                            this@PlaySectionFragment.startActivity(
                                Intent(
                                    this@PlaySectionFragment.context,
                                    CreateGameActivity::class.java
                                ).putExtra("check", "1")
                            )
                        }
                    }
                })
            }.show(
                parentFragmentManager,
                PlayerAttributesDialogFragment::class.java.simpleName
            )
        } else {
            // Club accounts go to tryout creation and are not logged; all other users log the
            // pickup game event and go to game creation, both with check "1".
            if (user.data.clubAccount) {

                startActivity(
                    Intent(
                        context,
                        CreateTryoutActivity::class.java
                    ).putExtra("check", "1")
                )
            } else {
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "PickupGameClickedOnMenu",
                    null
                );
                GeneralClass.sendEventFaceBook(
                    context,
                    "PickupGameClickedOnMenu",
                    null
                );
                startActivity(
                    Intent(
                        context,
                        CreateGameActivity::class.java
                    ).putExtra("check", "1")
                )
            }
        }
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun setViewPager() {
        val tabTitles: ArrayList<String> = arrayListOf()
        // A club account gets one tryouts title; any other user gets two titles but, below, only
        // one fragment, and the mediator reads titles only for pages that exist.
        if (!GeneralClass.getRegisterPojo(context).data.clubAccount) {
            tabTitles.add(getString(R.string.games))
            tabTitles.add(getString(R.string.fields_play_tab))
        } else {
            tabTitles.add(getString(R.string.tryouts_play_tab))
        }
        // Cleared first because onViewCreated runs again whenever the view is recreated, and the
        // list would otherwise gain duplicate fragments.
        tabFragments.clear()
        if (!GeneralClass.getRegisterPojo(context).data.clubAccount) {
            tabFragments.add(GamesPlayFragment())
            playSectionBinding?.tabLayout?.gone()
        } else {
            tabFragments.add(TryoutPlayFragment())
            playSectionBinding?.tabLayout?.gone()
        }
        playSectionBinding?.vpPlaySection?.adapter =
            CommonPagerAdapter(this, tabFragments)
        playSectionBinding?.vpPlaySection?.registerOnPageChangeCallback(playPageChangeCallback)
        playSectionBinding?.vpPlaySection?.offscreenPageLimit = 2
        // With swiping off, pages change only through setCurrentItem calls, such as those made by
        // the observers.
        playSectionBinding?.vpPlaySection?.isUserInputEnabled = false
        // The adapter must already be set, because attach reads the pager's adapter to create the
        // tabs.
        TabLayoutMediator(
            playSectionBinding!!.tabLayout,
            playSectionBinding!!.vpPlaySection
        ) { tab, position -> tab.text = tabTitles[position] }.attach()

        // Placing this call here ties observer setup to the pager being ready, so observers never
        // run against a pager with no adapter.
        observeChanges()
    }

    private fun performApiHit(currentItem: Int?) {
        // The index must be within tabFragments; fragments not implementing PerformApi are skipped
        // without a call.
        val fragment = tabFragments[currentItem.orZero()]
        if (fragment is PerformApi) {
            fragment.onPageChanged()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate; the fragment is still attached at this point, so
        // requireContext succeeds.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updatePositionReceiver)
    }
}
