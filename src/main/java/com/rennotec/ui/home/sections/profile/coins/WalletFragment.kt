/*
 * Shows the user's coin balance above a three-tab pager (buy, redeem, spend) and opens detail
 * screens on top of the activity content. The balance comes from ProfileViewModel.getUserCoins,
 * called with tokens read from Prefs. observeChanges turns each LOADING, SUCCESS or ERROR result
 * into the loading dialog, the balance text or error handling. Two local broadcasts are registered
 * in onCreate and unregistered in onDestroy; both reload the balance, and one also shows a bottom
 * dialog with a redeem code that can be copied. In onViewCreated, setViewPager must run before any
 * page callback or result touches the tabs.
 */
package com.rennotec.ui.home.sections.profile.coins

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentWalletBinding
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.ProfileViewModel
import com.rennotec.ui.home.sections.profile.coins.expire.ExpireCoinsFragment
import com.rennotec.ui.home.sections.profile.coins.redeem.RedeemFragment
import com.rennotec.ui.home.sections.profile.coins.redeem.RedeemHistoryFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.SoundPlayer
import com.rennotec.utils.Status

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletFragment : Fragment() {

    /**
     * The companion holds newInstance, which takes no arguments, plus SHOW_REDEEM_CODE_POPUP as
     * the broadcast action and REDEEM_CODE as the intent extra key that showRedeemCodePopup reads.
     */
    companion object {
        @JvmStatic
        fun newInstance() = WalletFragment()

        const val TAG = "WalletFragment"
        const val SHOW_REDEEM_CODE_POPUP = "SHOW_REDEEM_CODE_POPUP"
        const val REDEEM_CODE = "REDEEM_CODE"
    }

    /**
     * Assigned in onCreateView and read by receivers, callbacks and coroutines; reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentWalletBinding: FragmentWalletBinding

    private val viewModel: ProfileViewModel by viewModels()
    private var pojo: Register_Pojo? = null

    /**
     * Lazy, so the player is built with whatever context the fragment has on first access, from
     * playGif's start() or from onDestroy's stop().
     */
    private val soundPlayer by lazy {
        SoundPlayer(context, R.raw.buy_coin_new, false)
    }

    /**
     * Holds the tab fragments in tab order, so list index equals ViewPager2 position and the index
     * into titles; performApiHit relies on this to find the page shown.
     */
    private val tabFragments: MutableList<Fragment> = mutableListOf()


    /**
     * Fires on the "Refresh" action and ignores the intent contents; each receipt simply asks the
     * view model for the balance again.
     */
    private val broadcastToRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            hitAPi()
        }
    }

    /**
     * Passes the whole intent on, so the code in its REDEEM_CODE extra reaches the dialog, after
     * starting a balance reload.
     */
    private val broadcastToShowRedeemPopUp = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            hitAPi()
            showRedeemCodePopup(p1)
        }
    }


    /**
     * Registration happens here rather than in onCreateView so receivers survive view recreation;
     * each registration is paired with an unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastToRefreshData, IntentFilter("Refresh"))

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastToShowRedeemPopUp,
            IntentFilter(SHOW_REDEEM_CODE_POPUP)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragmentWalletBinding = FragmentWalletBinding.inflate(inflater, container, false)
        return fragmentWalletBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, applyTop = true, applyBottom = true)
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        setToolbar()
        clickListeners()
        setViewPager()
        hitAPi()
        observeChanges()
    }

    private fun clickListeners() {
        // Adds ExpireCoinsFragment over android.R.id.content instead of replacing, so the wallet
        // stays underneath, and the back stack entry lets back pop it. commitAllowingStateLoss
        // commits even after state is saved, and such a transaction may be lost on restore.
        fragmentWalletBinding.clCoins.setOnClickListener {
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,  // enter
                R.anim.exit_to_left,      // exit
                R.anim.enter_from_left,   // popEnter
                R.anim.exit_to_right      // popExit
            ).addToBackStack("ExpireCoinsFragment").add(
                android.R.id.content, ExpireCoinsFragment.newInstance(), "ExpireCoinsFragment"
            ).commitAllowingStateLoss()
        }
    }

    private fun setToolbar() {
        fragmentWalletBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        fragmentWalletBinding.ivInfo.setOnClickListener {
            // The info icon depends on the tab: position 1 (Redeem) opens RedeemHistoryFragment,
            // any other position opens CoinsInfoFragment, matching the icon swap in
            // playPageChangeCallback.
            if (fragmentWalletBinding.vpSection.currentItem == 1) {
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,  // enter
                    R.anim.exit_to_left,      // exit
                    R.anim.enter_from_left,   // popEnter
                    R.anim.exit_to_right      // popExit
                ).addToBackStack("RedeemHistoryFragment").add(
                    android.R.id.content,
                    RedeemHistoryFragment.newInstance(),
                    "RedeemHistoryFragment"
                ).commitAllowingStateLoss()
            } else {
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,  // enter
                    R.anim.exit_to_left,      // exit
                    R.anim.enter_from_left,   // popEnter
                    R.anim.exit_to_right      // popExit
                ).addToBackStack("CoinsInfoFragment").add(
                    android.R.id.content,
                    CoinsInfoFragment.newInstance(),
                    "CoinsInfoFragment"
                ).commitAllowingStateLoss()
            }

        }
    }

    private val playPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Lets the newly shown tab reload its own data, but only if it implements PerformApi.
            performApiHit(fragmentWalletBinding.vpSection.currentItem)

            // Swap the info icon based on the current tab
            when (position) {
                1 -> { // Redeem tab
                    fragmentWalletBinding.ivInfo.setImageResource(R.drawable.ic_redeem_history_new)
                }

                else -> { // Buy and Spend tabs
                    fragmentWalletBinding.ivInfo.setImageResource(R.drawable.ic_info_popup_green)
                }
            }
        }
    }

    private fun performApiHit(currentItem: Int?) {
        // orZero maps a null index to 0, the Buy tab; an index outside 0..2 throws
        // IndexOutOfBoundsException.
        val currentFragment = tabFragments[currentItem.orZero()]
        if (currentFragment is PerformApi) {
            currentFragment.onPageChanged()
        }
    }

    private fun setViewPager() {
        val titles = mutableListOf<String>().apply {
            add(getString(R.string.buy_coins))
            add(getString(R.string.redeem_tab_text))
            add(getString(R.string.spend_coins))
        }

        // tabFragments is a field that outlives the view, so clearing stops a recreated view from
        // appending a second set of three tabs.
        tabFragments.clear()
        tabFragments.add(BuyCoinsFragment.newInstance())
        tabFragments.add(RedeemFragment.newInstance())
        tabFragments.add(SpendCoinFragment.newInstance())

        fragmentWalletBinding.vpSection.adapter = CommonPagerAdapter(this, tabFragments)
        fragmentWalletBinding.vpSection.registerOnPageChangeCallback(playPageChangeCallback)
        // A limit of 3 keeps all three pages alive once created, so switching tabs does not
        // rebuild them.
        fragmentWalletBinding.vpSection.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the TabLayout or code.
        fragmentWalletBinding.vpSection.isUserInputEnabled=false
        // The mediator labels each tab from titles by the same position used for tabFragments.
        TabLayoutMediator(
            fragmentWalletBinding.tabLayout,
            fragmentWalletBinding.vpSection
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun hitAPi() {
        // When offline, no request is made and only a snackbar shows. The tokens default to ""
        // when missing from Prefs.
        if (CheckNetworkConnection.isOnline(context)) {
            viewModel.getUserCoins(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", "")
            )
        } else {
            showSnack(fragmentWalletBinding.root, R.string.network_error)
        }
    }

    private fun observeChanges() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // new view does not get duplicate callbacks.
        viewModel.getUserCoinObserver().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Both levels may be null; setData then shows a zero balance.
                    setData(response.data?.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(response.error, context, view)
                }
            }
        }
    }

    private fun setData(data: UserCoin?) {
        // Coins are truncated by toInt, then formatted; for example 1234.7 becomes 1234 before
        // formatting, and null data or coins become 0. The localized coin label follows after a
        // space.
        fragmentWalletBinding.txtCoin.text =
            "${data?.coins?.toInt().orZero().formatNumberWithCustomCommas()} ${
                context?.getString(R.string.g_coins)
            }"
    }

    /**
     * Public entry for other screens: plays the coin animation and sound, then reloads the
     * balance.
     */
    fun refreshCoins() {
        playGif()
        hitAPi()
    }

    fun playGif() {
        fragmentWalletBinding.imgCoinAnimation.visible()
        // The gif view is made visible before loading, then hidden 1500 ms later.
        Glide.with(requireContext()).asGif().load(R.raw.buy_coin).into(
            fragmentWalletBinding.imgCoinAnimation
        )
        soundPlayer.start()

        // lifecycleScope follows the fragment, not its view, so the hide is cancelled only when
        // the fragment is destroyed.
        lifecycleScope.launch {
            delay(1500)
            fragmentWalletBinding.imgCoinAnimation.gone()
        }
    }

    private fun showRedeemCodePopup(intent: Intent?) {
        lifecycleScope.launch {
            // Waits 500 ms before building the dialog; the coroutine is cancelled if the fragment
            // is destroyed first.
            delay(500)
            Dialog(requireContext(), R.style.CustomDialog).apply {
                setContentView(R.layout.dialog_redeem_code_success)
                window?.setGravity(Gravity.BOTTOM)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // If the extra is absent, the text is set to null and shows as empty; the copy
                // button then copies a clip with null text.
                findViewById<TextView>(R.id.tvRedeem).text =
                    intent?.getStringExtra(REDEEM_CODE)
                findViewById<ImageView>(R.id.ivCross).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                    // The safe cast gives null if the service is not a ClipboardManager. In that
                    // case setPrimaryClip is skipped, but the toast still shows and the dialog
                    // closes.
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip =
                        ClipData.newPlainText(
                            "redeemCode",
                            intent?.getStringExtra(REDEEM_CODE)
                        )
                    clipboard?.setPrimaryClip(clip)
                    Toast.makeText(
                        this@WalletFragment.context,
                        getString(R.string.promo_code_copied),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }
            }.show()
        }
    }

    /**
     * Stops the sound player and removes both receivers. The fragment is still attached here, so
     * requireContext succeeds.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.stop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToShowRedeemPopUp)
    }
}
