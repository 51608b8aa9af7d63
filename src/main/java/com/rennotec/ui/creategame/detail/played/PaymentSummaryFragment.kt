/*
 * Shows a read-only breakdown of one payment. newInstance puts the receipt data and an elite flag
 * into the arguments bundle, and the fragment reads them lazily. onViewCreated fills the layout
 * from them, then wires the receipt button and the toolbar. Amounts carry the currency symbol,
 * passed to foregroundSpannable. The grand total is recomputed here from price, discount, online
 * fee and VAT. Tapping the bottom bar either opens a hosted receipt URL or hands the payment id to
 * DownloadTask, depending on a cutoff held in DiscoverSingleton.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.asyncTasks.DownloadTask
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentPaymentSummaryBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.pojo.gamedetail.ReceiptData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.utils.GeneralClass
import java.util.Date
import java.util.Locale

class PaymentSummaryFragment : Fragment() {

    /**
     * Holds the inflated layout; every later access uses safe calls, so each setter does nothing
     * while it is null.
     */
    private var binding: FragmentPaymentSummaryBinding? = null

    /**
     * Read on first use; requireArguments throws if the fragment has no arguments bundle, and a
     * missing entry yields null, which the null-safe reads below show as empty text or zero.
     */
    private val gameData by lazy { requireArguments().getParcelable<ReceiptData>(GAME_DATA) }

    private val elite by lazy { requireArguments().getBoolean(ELITE_GAME) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentSummaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        // setData runs first, so the screen already shows the payment before any listener is
        // attached; all three steps rely on binding, which onCreateView has set by now.
        setData()
        setListeners()
        setToolbar()
    }

    private fun setListeners() {
        // The hosted receipt opens only when all three conditions hold: the cutoff is enabled, the
        // numeric payment id exceeds the cutoff time, and a URL exists. A null id becomes 0 and
        // fails against a non-negative cutoff. With a cutoff of 500, id 501 opens the URL and id
        // 500 downloads.
        binding?.llBottom?.setOnClickListener {
            // Payments newer than the Odoo receipt cutoff have a hosted receipt; older ones are downloaded as PDF
            if (DiscoverSingleton.getInstance().gameData?.odooReceipt?.status == true
                && gameData?.paymentId?.toLong().orZero() > DiscoverSingleton.getInstance().gameData?.odooReceipt?.time.orZero()
                && !gameData?.receiptUrl.isNullOrEmpty()
            ) {
                val resImages =
                    Intent(Intent.ACTION_VIEW, Uri.parse(gameData?.receiptUrl.orEmpty()))
                // NEW_TASK starts the viewer in its own task, and CLEAR_TASK clears that task
                // before the viewer starts.
                resImages.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context?.startActivity(resImages)
            } else {
                // Fallback path, where the receipt file is located by payment id alone.
                DownloadTask(
                    context,
                    "https://cdn-assets.example/receipts/live/${this.gameData?.paymentId}.pdf"
                )
            }
        }
    }

    private fun setData() {
        // Camps hide the discount and processing rows, but the discount check further down runs
        // later and shows rlDiscount again when a discount is present.
        if (gameData?.isCamp == true) {
            binding?.rlDiscount?.visibility = View.GONE
            binding?.rlProcessing?.visibility = View.GONE
            binding?.tvGamePriceTitle?.setText(R.string.camp_price)
        }

        if(gameData?.discountedAmount != null) {
            binding?.rlAfterDiscount?.visibility = View.VISIBLE
            binding?.tvTotalAfterDiscount?.text = getString(R.string.currency_unicode)+" "+gameData?.discountedAmount
            binding?.tvTotalAfterDiscount?.foregroundSpannable(getString(R.string.currency_unicode))
        }

        // Runs after the camp branch, so a tryout title replaces the camp title when both flags
        // are set.
        if(gameData?.isTryout == true)
            binding?.tvGamePriceTitle?.text = getString(R.string.tryout_price)

        // append adds the percentage to the title text from the layout instead of replacing it.
        if (gameData?.onlineFeePercent != null) binding?.tvOnlineFeeTitle?.append(" ${gameData?.onlineFeePercent} %")

        // The VAT percentage comes from the singleton, not from the receipt.
        binding?.vatTitle?.text = "${getString(R.string.vat)} ${DiscoverSingleton.getInstance().vatPercentage} %"

        binding?.tvTitle?.text = gameData?.title

        if (elite) {
            binding?.tvTitleNew?.text = getString(R.string.total)
        }

        if (gameData?.isCamp == true) {
            binding?.tvDateTime?.text = GeneralClass.getFormatedLocaleDate(
                GeneralClass.parseDate(gameData?.date), "dd MMM \u00B7 hh:mm aa \u00B7 EEEE",context
            )
        } else {
            // Non-camp dates are epoch milliseconds stored as text, and a null date becomes 0.
            val strDay = GeneralClass.getFormatedLocaleDate(
                Date(gameData?.date?.toLong().orZero()),
                "EEEE",context
            )
            val strDate = GeneralClass.getFormatedLocaleDate(
                Date(gameData?.date?.toLong().orZero()),
                "dd MMMM",context
            )
            // U+202A is a left-to-right embedding mark and U+202C pops directional formatting, so
            // time and duration keep their order inside right-to-left text.
            binding?.tvDateTime?.text =
                "$strDay\u202C, $strDate \u00B7 \u202A${gameData?.time}\u202C \u00B7  \u202A${gameData?.duration}${getString(
                    R.string.hr_sets
                )}"
        }

        binding?.tvPaymentId?.text = "#${gameData?.paymentId}"

        binding?.tvOrganiserName?.text = gameData?.organiserName

        binding?.tvGamePrice?.text = "${getString(R.string.currency_unicode)} ${gameData?.price}"
        binding?.tvGamePrice?.foregroundSpannable(getString(R.string.currency_unicode))

        binding?.tvOnlineFees?.text =
            "${getString(R.string.currency_unicode)} ${gameData?.onlineFee}"
        binding?.tvOnlineFees?.foregroundSpannable(getString(R.string.currency_unicode))

        // The check uses exact equality, so a null fee is not 0.0 and the row stays visible.
        if (gameData?.onlineFee == 0.0) {
            binding?.rlProcessing?.gone()
        }

        binding?.tvVat?.text = "${getString(R.string.currency_unicode)} ${gameData?.vat}"
        binding?.tvVat?.foregroundSpannable(getString(R.string.currency_unicode))

        if (gameData?.discount != null) {
            binding?.rlDiscount?.visibility = View.VISIBLE
            // For example, price 100, discount 10, fee 2.5 and VAT 4.6 give 97.1, shown as 97.10.
            // Locale.ENGLISH keeps a dot separator and Latin digits whatever the device locale is.
            val totalAmount = (gameData?.price.orZero() - gameData?.discount.orZero()
                    + gameData?.onlineFee.orZero() + gameData?.vat.orZero()).let {
                String.format(Locale.ENGLISH, "%.2f", it)
            }
            binding?.tvTotal?.text = "${getString(R.string.currency_unicode)} $totalAmount"
            binding?.tvDiscount?.text = "${getString(R.string.currency_unicode)} -${gameData?.discount}"
            binding?.tvDiscount?.foregroundSpannable(getString(R.string.currency_unicode))
        } else {
            binding?.rlDiscount?.visibility = View.GONE
            val totalAmount = (gameData?.price.orZero() + gameData?.onlineFee.orZero() + gameData?.vat.orZero()).let {
                String.format(Locale.ENGLISH, "%.2f", it)
            }
            binding?.tvTotal?.text = "${getString(R.string.currency_unicode)} $totalAmount"
        }

        // Applies to the total from either branch.
        binding?.tvTotal?.foregroundSpannable(getString(R.string.currency_unicode))
    }

    private fun setToolbar() {
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        const val TAG = "PaymentSummaryFragment"
        const val GAME_DATA = "gameData"
        const val ELITE_GAME = "elite"

        /**
         * elite defaults to false, so callers that omit it keep the layout's own title text.
         */
        fun newInstance(gameData: ReceiptData, elite: Boolean = false): PaymentSummaryFragment {
            return PaymentSummaryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GAME_DATA, gameData)
                    putBoolean(ELITE_GAME, elite)

                }
            }
        }
    }
}
