/*
 * Shows one reward store's variants, lets the user pick one in-stock variant and spends coins on
 * it. When the view is created, the fragment loads the coin balance directly through RestClient
 * and asks RedeemViewModel for the store details, which setData renders. Pay creates an order
 * through the view model. That order's success feeds its first e-gift line item into redeemCode,
 * and when that succeeds the fragment navigates back and broadcasts the code. storeName, userCoin,
 * lastSelectedItem and description are filled by network callbacks and read later by createOrder,
 * the order observer and the info dialog.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentRedeemStoreDetailsBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.pojo.rewards.storeDetail.RewardsStoreResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.home.sections.profile.coins.items.StoreItem
import com.rennotec.ui.home.sections.profile.coins.redeem.request.CreateOrderRequest
import com.rennotec.ui.home.sections.profile.coins.redeem.request.GiftProductVariant
import com.rennotec.ui.home.sections.profile.coins.redeem.request.RedeemCodeRequest
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.GroupieAdapter
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemStoreDetailsFragment : Fragment() {

    private val viewModel: RedeemViewModel by viewModels()
    /**
     * Set in onCreateView and read null-safely everywhere except the Glide call in setData, which
     * uses !! inside a try block.
     */
    private var redeemStoreDetailsBinding: FragmentRedeemStoreDetailsBinding? = null
    /**
     * Stays empty until store details arrive; it is sent as the type of the RedeemCodeRequest.
     */
    private var storeName: String = ""
    /**
     * Rebuilt on every setData; createOrder scans it for the checked item.
     */
    private val adapterItems = mutableListOf<StoreItem>()
    /**
     * Stays 0 until the coin request succeeds, so until then any variant costing more than 0 coins
     * fails the balance check.
     */
    private var userCoin: Int = 0
    /**
     * Only one item is checked at a time. This is the item whose coin value is checked against the
     * balance and reported as coins in the redeem request.
     */
    private var lastSelectedItem: StoreItem? = null
    /**
     * Raw store description, kept so the info dialog can split it again when opened.
     */
    private var description: String = ""

    companion object {
        const val TAG = "RedeemStoreDetailsFragment"
        private const val STORE_ID = "storeId"

        @JvmStatic
        fun newInstance(storeId: Long?): RedeemStoreDetailsFragment {
            val fragment = RedeemStoreDetailsFragment()
            val args = Bundle()
            // A null id goes through orZero before being stored as a Long argument.
            args.putLong(STORE_ID, storeId.orZero())
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRedeemStoreDetailsBinding.inflate(inflater, container, false)
        redeemStoreDetailsBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before hitAPi starts the requests whose results
        // they render.
        view.applySystemInsets()
        setToolBar()
        setListeners()
        observeChanges()
        hitAPi()
    }

    /**
     * Picks the link text from the sections present. Both present uses terms_of_use_how_to_use,
     * only part2 uses terms_of_use_sub_text, only part3 uses how_to_use_sub_text. When both are
     * empty the title is gone and the link is invisible, keeping its space.
     */
    private fun setSpan(part2: String, part3: String) {
        if (part2.isEmpty() && part3.isEmpty()) {
            redeemStoreDetailsBinding?.tvSpannedTitle?.gone()
            redeemStoreDetailsBinding?.tvSpanned?.invisible()
        } else {
            when {
                part2.isNotEmpty() && part3.isNotEmpty() -> {
                    redeemStoreDetailsBinding?.tvSpanned?.text =
                        getString(R.string.terms_of_use_how_to_use)
                }

                part2.isNotEmpty() && part3.isEmpty() -> {
                    redeemStoreDetailsBinding?.tvSpanned?.text =
                        getString(R.string.terms_of_use_sub_text)
                }

                part2.isEmpty() && part3.isNotEmpty() -> {
                    redeemStoreDetailsBinding?.tvSpanned?.text =
                        getString(R.string.how_to_use_sub_text)
                }
            }
        }
        // Attached in every case, including when the link was made invisible.
        redeemStoreDetailsBinding?.tvSpanned?.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun showInfoDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_how_to_use)
        dialog.window?.setGravity(Gravity.BOTTOM)

        // For example, a 2000 px tall screen gives a 1300 px dialog, full width and pinned to the
        // bottom.
        val screenHeight = resources.displayMetrics.heightPixels
        val dialogHeight = (screenHeight * 0.65).toInt() // 65% of screen
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)

        // Only part2 and part3 are shown here; part1 goes to the main description instead.
        val (part1, part2, part3) = splitString(description)

        if (part2.isEmpty()) {
            dialog.findViewById<View>(R.id.tvHowToUseTitle).gone()
            dialog.findViewById<View>(R.id.tvHowToUse).gone()
            // The shared divider is hidden when either section is missing.
            dialog.findViewById<View>(R.id.viewDivider).gone()
        } else {
            dialog.findViewById<TextView>(R.id.tvHowToUse).text = part2
        }
        if (part3.isEmpty()) {
            dialog.findViewById<View>(R.id.tvTermsTitle).gone()
            dialog.findViewById<View>(R.id.tvTerms).gone()
            dialog.findViewById<View>(R.id.viewDivider).gone()
        } else {
            dialog.findViewById<TextView>(R.id.tvTerms).text = part3
        }
        dialog.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setListeners() {
        redeemStoreDetailsBinding?.tvCancel?.setOnClickListener { activity?.onBackPressed() }
        redeemStoreDetailsBinding?.btnPay?.setOnClickListener {
            createOrder()
        }
    }

    /**
     * Unlike the other requests, this one bypasses the view model. A non-successful response
     * leaves userCoin unchanged, and a failure only dismisses the loading dialog.
     */
    private fun apiUserCoin() {
        val callApiCoin = RestClient.getClient().getUserCoinsData(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
        )
        callApiCoin.enqueue(object : Callback<ApiResponse<UserCoin>> {
            override fun onResponse(
                call: Call<ApiResponse<UserCoin>>, response: Response<ApiResponse<UserCoin>>
            ) {
                if (response.isSuccessful) {
                    // A missing body, data or coins value becomes 0.
                    userCoin = response.body()?.data?.coins?.toInt().orZero()
                    redeemStoreDetailsBinding?.txtCoin?.text = userCoin.toString()
                }
            }

            override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Handles only the first checked item, then breaks, and does nothing when no item is checked.
     * The cost comes from lastSelectedItem: a 500-coin variant with userCoin 300 shows the
     * recharge snack and returns before any request is made.
     */
    private fun createOrder() {
        for (item in adapterItems) {
            if (item.isChecked) {
                if (lastSelectedItem?.variantsItem?.coinsValue?.toInt()
                        .orZero() > userCoin
                ) {
                    GeneralClass.showSnack(
                        redeemStoreDetailsBinding?.root, getString(R.string.please_recharge_your_wallet)
                    )
                    return
                }
                if (CheckNetworkConnection.isOnline(context)) {
                    val accessToken = Prefs.with((activity as Context?)).getString("AcessToken", "")
                    val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                    val language = GeneralClass.getLanguage(context)
                    val countryCode = language.lowercase(Locale.getDefault())
                    val referree_name = GeneralClass.getRegisterPojo(context).data.userName
                    val refId = generateRefId()
                    // A single gift entry with quantity 1. The variant id comes from the first
                    // checked item, and a missing id becomes 0.
                    val giftList = mutableListOf(
                        GiftProductVariant(
                            adapterItems.firstOrNull { it.isChecked }?.variantsItem?.id
                                .orZero(), 1
                        )
                    )
                    viewModel.createOrder(
                        accessToken, appCheckToken, CreateOrderRequest(
                            locale = countryCode,
                            receiver_name = referree_name,
                            sender_name = "Grintafy",
                            reference_id = refId,
                            gift_product_variants = giftList
                        )
                    )
                } else {
                    redeemStoreDetailsBinding?.root?.showSnack(R.string.network_error)
                }
                break
            }
        }
    }

    private fun generateRefId(): String {
        // The user's _id, an underscore and the current epoch milliseconds.
        return GeneralClass.getRegisterPojo(context).data._id + "_" + System.currentTimeMillis()
    }

    /**
     * Three LiveData observers drive the loading dialog; each ERROR dismisses it and passes the
     * error to GeneralClass.handleError.
     */
    private fun observeChanges() {
        viewModel.storeDetailsObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    setData(it.data)
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
            }
        }
        viewModel.createOrderObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                // The loading dialog is not dismissed here because the chained redeemCode call
                // shows and dismisses it through redeemObserver.
                Status.SUCCESS -> {
                    val data = it.data
                    // Only the first e-gift line item of the order is used; the coins value is
                    // read from lastSelectedItem at this moment.
                    viewModel.redeemCode(
                        Prefs.with((activity as Context?)).getString("AcessToken", ""),
                        Prefs.with(context).getString("appCheckToken", ""),
                        RedeemCodeRequest(
                            name = data?.order?.egiftLineItems?.firstOrNull()?.code,
                            type = storeName,
                            expire = data?.order?.egiftLineItems?.firstOrNull()?.expireOn,
                            referenceId = data?.order?.referenceId,
                            pin = data?.order?.egiftLineItems?.firstOrNull()?.pin,
                            barcode = data?.order?.egiftLineItems?.firstOrNull()?.barcode,
                            value = data?.order?.egiftLineItems?.firstOrNull()?.variantValue,
                            coins = lastSelectedItem?.variantsItem?.coinsValue?.toInt().orZero()
                        )
                    )
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
            }
        }
        viewModel.redeemObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Navigates back first, then broadcasts SHOW_REDEEM_CODE_POPUP with the redeem
                    // code as the REDEEM_CODE extra.
                    activity?.onBackPressed()
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("SHOW_REDEEM_CODE_POPUP").putExtra("REDEEM_CODE", it.data?.redeemCode))
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
            }
        }
    }

    private fun setData(data: RewardsStoreResponse?) {
        storeName = data?.title.orEmpty()
        try {
            Glide.with(this).load(data?.photo).into(redeemStoreDetailsBinding?.ivGame!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        redeemStoreDetailsBinding?.tvMethod?.text = data?.title
        val adapter = GroupieAdapter()
        // A fresh adapter and a cleared list keep repeated deliveries from duplicating rows.
        adapterItems.clear()
        redeemStoreDetailsBinding?.rvItems?.adapter = adapter
        val storeImage = data?.photo
        data?.variants?.forEach {
            adapterItems.add(StoreItem(context, it, storeImage))
        }
        adapter.addAll(adapterItems)
        // Only variants with stock quantity above 0 can be selected. Clicking the already selected
        // item changes nothing, so the selection can move but never be cleared. Both rows are
        // rebound with SelectionPayload.
        adapter.setOnItemClickListener { item, _ ->
            if (item is StoreItem) {
                val clickedItem = item
                if (clickedItem.variantsItem.stock?.quantity.orZero() > 0) {
                    if (clickedItem != lastSelectedItem) {
                        clickedItem.isChecked = true
                        clickedItem.notifyChanged(SelectionPayload)

                        lastSelectedItem?.isChecked = false
                        lastSelectedItem?.notifyChanged(SelectionPayload)
                        lastSelectedItem = clickedItem
                    }
                }
            }
        }
        description = data?.description.orEmpty()
        // part1 becomes the visible description, and the two section flags decide the link text.
        val (part1, part2, part3) = splitString(description)
        setSpan(part2, part3)
        redeemStoreDetailsBinding?.tvDescription?.text = part1
        // Fades the main container to full opacity over 200 ms once the data is bound.
        redeemStoreDetailsBinding?.clMain?.run {
            animate()?.alpha(1f)?.setDuration(200)
        }
    }

    private fun setToolBar() {
        redeemStoreDetailsBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * When offline, only a snack is shown and neither request starts. A missing store id argument
     * reads as 0.
     */
    private fun hitAPi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiUserCoin()
            viewModel.getStoreDetails(
                arguments?.getLong(STORE_ID).orZero(), GeneralClass.getLanguage(context).lowercase(Locale.getDefault())
            )
        } else {
            redeemStoreDetailsBinding?.root?.showSnack(R.string.network_error)
        }
    }

    /**
     * Finds the how-to-use and terms-of-use markers in the lowercased input and cuts the original
     * string at those indices. Each marker heading stays inside its own part. For example, markers
     * found at 6 and 19 in a 30-character string give part1 = 0..6, part2 = 6..19 and part3 =
     * 19..30, each trimmed.
     */
    private fun splitString(inputString: String): Triple<String, String, String> {
        val lowerCaseInput = inputString.lowercase()
        val howToUseStartIndex = lowerCaseInput.indexOf(getString(R.string.how_to_use))
        val termsOfUseStartIndex = lowerCaseInput.indexOf(getString(R.string.terms_of_use))

        // A missing marker is treated as sitting at the end of the string so the substring bounds
        // stay valid.
        val howToUseStartActualIndex = if (howToUseStartIndex == -1) inputString.length else howToUseStartIndex
        val termsOfUseStartActualIndex = if (termsOfUseStartIndex == -1) inputString.length else termsOfUseStartIndex

        // When there is no how-to-use marker, part1 runs up to the terms marker, or the whole
        // string, and is not trimmed.
        val part1 = if (howToUseStartIndex == -1) {
            inputString.substring(0, termsOfUseStartActualIndex)
        } else {
            inputString.substring(0, minOf(howToUseStartActualIndex, termsOfUseStartActualIndex)).trim()
        }
        // The section that comes later in the text runs to the end of the string. The earlier one
        // stops where the other marker starts.
        val part2 = if (howToUseStartIndex != -1) {
            inputString.substring(
                howToUseStartActualIndex,
                if (termsOfUseStartActualIndex > howToUseStartActualIndex) termsOfUseStartActualIndex else inputString.length
            ).trim()
        } else {
            ""
        }
        val part3 = if (termsOfUseStartIndex != -1) {
            inputString.substring(
                termsOfUseStartActualIndex,
                if (howToUseStartActualIndex > termsOfUseStartActualIndex) howToUseStartActualIndex else inputString.length
            ).trim()
        } else {
            ""
        }

        return Triple(part1, part2, part3)
    }


}
