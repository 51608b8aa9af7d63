/*
 * Shows one-time coin products that InAppBillingClientTwo reports, in price order, and starts a
 * purchase when one is tapped. onViewCreated reads the saved user, creates the billing client with
 * this fragment as its listener, then attaches the adapter. The client calls back onQueryProducts,
 * which refills coinsDetailsList and switches the flipper between the list and the empty view. The
 * image stored at click time is shared with onPurchaseSuccess, which animates it and sends a local
 * "Refresh" broadcast.
 */
package com.rennotec.ui.home.sections.profile.coins

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.animation.AnimatorListenerAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.FragmentBuyCoinsBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.profile.coins.adaptor.ProfileCoinAdapter
import com.rennotec.ui.packages.InAppBillingClientTwo
import com.rennotec.utils.Constant
import com.rennotec.utils.SoundPlayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuyCoinsFragment : Fragment(), PerformApi , ProfileCoinAdapter.CallBack ,
    InAppBillingClientTwo.InAppClientListener {

    private var pojo: Register_Pojo? = null

    private lateinit var bind: FragmentBuyCoinsBinding
    private var profileCoinAdapter: ProfileCoinAdapter? = null
    private lateinit var inAppBillingClient: InAppBillingClientTwo
    /**
     * Holds the products sorted by price; fully replaced on every onQueryProducts call.
     */
    private val coinsDetailsList = mutableListOf<ProductDetails>()
    /**
     * Set on each item click so the success callback animates the last tapped item's view.
     */
    var imageViewToAnimate: ImageView? = null

    /**
     * Created on first use, which is either playGif or onDestroy.
     */
    private val soundPlayer by lazy { SoundPlayer(context, R.raw.buy_coin_new, false) }

    companion object {
        /**
         * Child indexes in the layout's view flipper, one for the product list and one for the
         * empty state.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
        @JvmStatic
        fun newInstance() = BuyCoinsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = FragmentBuyCoinsBinding.inflate(layoutInflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // The client is initialized before the adapter is attached, so any item click finds it
        // ready for makePurchase.
        inAppBillingClient = InAppBillingClientTwo(requireContext())
        inAppBillingClient.initClient(this)
        setListeners()
        setAdapter()
    }

    private fun setAdapter() {

        profileCoinAdapter = ProfileCoinAdapter(context, this)
        bind.rvBuyCoins.adapter = profileCoinAdapter
    }

    private fun setDataForCoin() {
        // An empty list shows the no-items child and leaves the adapter's items as they were.
        if (coinsDetailsList.isEmpty()) {
            bind.viewFilpper.displayedChild = CHILD_NO_ITEMS
            return
        }
        bind.viewFilpper.displayedChild = CHILD_RESULT
        profileCoinAdapter?.displayItems(coinsDetailsList)
    }

    override fun onItemClick(coinData: ProductDetails, imgAnimation: ImageView) {
        imageViewToAnimate = imgAnimation
        inAppBillingClient.makePurchase(requireActivity(), coinData)

    }

    override fun onQueryProducts(productDetailsList: List<ProductDetails>) {
        // The list and the views are changed only on the main thread, whatever thread the callback
        // arrives on.
        lifecycleScope.launch(Dispatchers.Main) {
            coinsDetailsList.clear()
            // Prices are in micros, so 2990000 and 990000 order 990000 first. A product with no
            // one-time offer has a null key, and sortedBy puts nulls first.
            coinsDetailsList.addAll(productDetailsList.sortedBy { it.oneTimePurchaseOfferDetails?.priceAmountMicros })
            setDataForCoin()
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // playGif touches views, so it is posted to the UI thread, while the broadcast goes out at
        // once without waiting for it.
        activity?.runOnUiThread {
            playGif()
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("Refresh"))
    }
    private fun playGif() {
        // With no tapped item recorded, nothing is animated and no sound plays.
        if (imageViewToAnimate != null) {
            imageViewToAnimate!!.visible()
            imageViewToAnimate!!.animate().alpha(1f)
            Glide.with(requireContext())
                .asGif()
                .load(R.raw.buy_coin)
                .into(imageViewToAnimate!!)
            soundPlayer.start()
            lifecycleScope.launch {
                // The GIF stays for 1.8 s, then fades over 500 ms and is hidden, about 2.3 s in
                // all.
                delay(1800)
                imageViewToAnimate?.animate()?.alpha(0f)?.setDuration(500)?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hide the ImageView after the animation ends
                        imageViewToAnimate?.gone()
                    }
                })
            }
        }
    }

    override fun onPageChanged() {

    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.stop()
    }

    private fun setListeners() {

    }
}
