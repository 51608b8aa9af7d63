/*
 * Shows a coupon dialog for one PromoCodeDto, lets the user copy the code or join the promoted
 * game, and reports each outcome both to the server and to a Callback. onCreate inflates the
 * layout, binds views in init, fills text and themed backgrounds in setData, then attaches
 * listeners. The join button and the dismiss listener both send a promo-stat request. The
 * isJoinGame flag lets a join be reported to the server as a click rather than also as a skip.
 * Each request carries the access and app-check tokens read from Prefs.
 */
package com.rennotec.dialogfragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.rennotec.R
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

import retrofit2.Call
import retrofit2.Response

class PromoCodeDialog(
    context: Context,
    customDialog: Int,
    val callback: Callback,
    val promo: PromoCodeDto
) : Dialog(context, customDialog) {

    private var tvJoin: TextView? = null
    private var tvOff: TextView? = null
    private var tvPromoCode: TextView? = null
    private var rlCut: RelativeLayout? = null
    private var tvExpiresOn: TextView? = null
    private var tvDate: AppCompatTextView? = null
    /**
     * Set only on the non-locked join path; the dismiss listener reads it to decide whether to
     * send a skip stat.
     */
    private var isJoinGame = false

    private var llMain: RelativeLayout? = null

    companion object {
        private const val PROMO_TYPE_FIXED = "fixed"
        const val FROM_OTHER = "fromOther"
        const val FROM_DISCOVER_HOME = "discoverHome"

        /**
         * These status strings are what promoStat and the Callback receive as status.
         */
        private const val CLICK_TYPE_CLICK = "click"
        private const val CLICK_TYPE_SKIP = "skip"
        private const val PROMO_TYPE_PERCENT = "percent"
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_promo_code)
        init()
        setData()
        setListeners()
    }

    private fun init() {
        llMain = findViewById(R.id.llMain)
        tvJoin = findViewById(R.id.tvJoin)
        tvOff = findViewById(R.id.tvOff)
        tvPromoCode = findViewById(R.id.tvPromoCode)
        rlCut = findViewById(R.id.rlCut)
        tvExpiresOn = findViewById(R.id.tvExpiresOn)
        tvDate = findViewById(R.id.tvDate)
    }

    private fun setListeners() {

        // The callback always receives "skip" here, even right after a join; a null promo id is
        // sent as "".
        setOnDismissListener {
            callback.onDismiss(promo.id ?: "", CLICK_TYPE_SKIP)
            // Joining already reported the promo as clicked
            if (!isJoinGame) {
                apiPromoStats(promo.id ?: "", CLICK_TYPE_SKIP)
            }
        }

        tvJoin?.setOnClickListener {
            // A premium promo is locked only when the user has neither grintafyPlus nor a club or
            // special account. In that branch isJoinGame stays false, so the dismiss below reports
            // "skip" to the server.
            if (promo.premium == true
                && !DiscoverSingleton.getInstance().grintafyPlus
                && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)
            ) {
                showAccessLockedDialog()
            } else {
                // Join path: click stat, then onJoinGame, then dismiss(). The listener then calls
                // onDismiss(id, "skip") but sends no second stat because isJoinGame is true.
                isJoinGame = true
                apiPromoStats(promo.id ?: "", CLICK_TYPE_CLICK)
                callback.onJoinGame(promo.id ?: "", CLICK_TYPE_CLICK, promo.tryOut)
            }
            // Runs in both branches, so the coupon closes whether or not the locked dialog opens
            // on top.
            dismiss()
        }
        rlCut?.setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(
                "promocode",
                promo.code
            )
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(
                context,
                context.getString(R.string.msg_promo_code),
                Toast.LENGTH_SHORT
            ).show()
            // Copying to the clipboard and the toast happen offline too; only the server report of
            // the copy needs a connection.
            if (CheckNetworkConnection.isOnline(context)) {
                apiCopyPromo()
            }
        }
    }

    private fun showAccessLockedDialog() {
        CommonPremimumLockedDialog(
            context,
            R.style.CustomDialog,
            R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        ).apply {
            // The locked dialog is sized full width before show(), matching this dialog's own
            // onStart sizing.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            show()
        }
    }


    /**
     * Reports that this promo's code was copied, with "game" as a fixed argument; both handlers
     * are empty, so the outcome never changes the dialog.
     */
    private fun apiCopyPromo() {
        RestClient.getClient().copyPromo(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            promo.id,
            "game"
        ).enqueue(
            object : retrofit2.Callback<AcceptRejectInvitationPojo> {
                override fun onResponse(
                    call: Call<AcceptRejectInvitationPojo>,
                    response: Response<AcceptRejectInvitationPojo>
                ) {
                }

                override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {}
            })
    }

    /**
     * status is CLICK_TYPE_CLICK or CLICK_TYPE_SKIP; the request is enqueued asynchronously and
     * its result is not used.
     */
    private fun apiPromoStats(promoId: String, status: String) {
        RestClient.getClient().promoStat(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            promoId,
            status
        ).enqueue(
            object : retrofit2.Callback<AcceptRejectInvitationPojo> {
                override fun onResponse(
                    call: Call<AcceptRejectInvitationPojo>,
                    response: Response<AcceptRejectInvitationPojo>
                ) {
                }

                override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {}
            })
    }

    private fun setData() {
        tvPromoCode?.text = promo.code
        // Only tryOut == true swaps the join label; false or null keeps the layout's default text.
        if (promo.tryOut == true) {
            tvJoin?.text = context.getString(R.string.join_a_tryout_text)
        }

        // Only the exact type "percent" uses the percent format; any other value, including
        // "fixed" or null, falls to the fixed format.
        if (promo.type == PROMO_TYPE_PERCENT) tvOff?.text =
            context.getString(R.string.format_percent_off, promo.amount.toString())
        else tvOff?.text = context.getString(R.string.format_fixed_off, promo.amount.toString())
        // With no end date the "expires on" label is hidden and a limited-time text replaces the
        // date; otherwise the date is parsed and shown in the "EEE, MMM dd, yyyy" pattern for the
        // current locale.
        if (promo.endDate != null) {
            tvDate?.text = GeneralClass.getFormatedLocaleDate(
                GeneralClass.parseDate(promo.endDate ?: ""),
                "EEE, MMM dd, yyyy", context
            )
        } else {
            tvExpiresOn?.gone()
            tvDate?.text = context.getString(R.string.text_for_limited_time)

        }

        if (GeneralClass.isDarkMode(context)) {
            llMain?.setBackgroundResource(R.drawable.ic_bg_coupon_head_dark)
            rlCut?.setBackgroundResource(R.drawable.ic_code_field_dark)
        } else {
            llMain?.setBackgroundResource(R.drawable.ic_bg_coupon_head)
            rlCut?.setBackgroundResource(R.drawable.ic_code_field_light)

        }
        // Runs after tvOff text is set above, passing the localized "off" string and colorRedFab
        // to the extension.
        tvOff?.foregroundSpannable(context.getString(R.string.off), R.color.colorRedFab)
    }

    interface Callback {
        fun onDismiss(promoId: String, status: String)
        /**
         * tryOut is passed through unchanged and may be null.
         */
        fun onJoinGame(promoId: String, status: String, tryOut: Boolean?)

    }


}
