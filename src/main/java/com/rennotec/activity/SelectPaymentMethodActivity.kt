/*
 * Lets the user pay for a game or a camp by saved or new card, by the rbStcPay or rbGPay options,
 * or with coins. onCreate reads the intent extras into fields, works out the coin price, fills the
 * summary, binds the two saved-card lists to their adapters, then asks PaymentPresenter for saved
 * cards. The presenter reports back through onCardListSuccess, onRemoveCardSuccess, apiError and
 * apiFaliure. Card, stc and GPay payments store the entered card details in activity fields, then
 * hand them to HyperPayActivity with request code 1527 and wait for its result. Coin payments go
 * straight to RestClient and announce success with a local "refreshForPayment" broadcast.
 */
package com.rennotec.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.adapter.CreditCardAdapter
import com.rennotec.adapter.MadaCardAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivitySelectPaymentMethodNewBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.CardData
import com.rennotec.pojo.CardModel
import com.rennotec.pojo.GamePaymentData
import com.rennotec.pojo.PaymentHistoryModel
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.stcpay.HyperPayActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.payment.PaymentContract
import com.rennotec.ui.payment.PaymentPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the presenter's View for the card-list callbacks and as the click listener for both
 * saved-card adapters. It also handles the pay button and the add-card links in onClick.
 */
class SelectPaymentMethodActivity : AppCompatActivity(), PaymentContract.View, View.OnClickListener,
    MadaCardAdapter.OnclickMadaCard,
    CreditCardAdapter.OnclickCreditCard {

    /**
     * Set from the "totalPrice" extra, which defaults to 0.0, so it is null only before
     * getBundleData runs. It is shown with two decimals on every pay button and sent to
     * HyperPayActivity and the coin API.
     */
    private var amount: Double? = null
    /**
     * The coin price: amount times the tryout or game rate from DiscoverSingleton coinData. It
     * stays 0.0 in the camp flow. For example, an amount of 50.0 at a rate of 10 gives 500.0,
     * which the coin button shows as "500".
     */
    private var price: Double = 0.0

    private lateinit var binding: ActivitySelectPaymentMethodNewBinding
    /**
     * Attached in init and detached in onDestroy, so its callbacks reach this activity only while
     * it is alive.
     */
    private var payHistoryPresenter: PaymentPresenter? = null
    /**
     * Both lists are created once in initCreditAndMadaCardAdapter and shared with their adapters.
     * Later code fills them in place so the adapters see the changes. They must exist before any
     * radio click or presenter callback reads them.
     */
    lateinit var madaCardList: ArrayList<CardData>
    lateinit var creditCardList: ArrayList<CardData>
    lateinit var madaCardAdapter: MadaCardAdapter
    lateinit var creditCardAdapter: CreditCardAdapter
    /**
     * Only one flow is filled by getBundleData. When a "camp_id" extra exists, campId is set and
     * gameId keeps "". Otherwise campId stays null, and every later branch treats null campId as
     * the game flow.
     */
    private var gameId: String? = ""
    private var campId: String? = null
    private var gameName: String? = ""
    private var gameDate: String? = ""
    private var gameTime: String? = ""
    private var promoId: String? = ""
    private var promoDiscount: Double = 0.0
    private var coin: String? = ""
    /**
     * Chooses the tryout rate and the tryoutEnabled flag instead of the game ones. It is read only
     * in the game flow.
     */
    private var tryOut: Boolean = false

    private var userCoin: String = ""

    /**
     * The card details written by the card dialog and read by onButtonPayClick. They live on the
     * activity, so they keep their values between dialog openings until the next successful submit
     * overwrites them.
     */
    var cardHolderNameH = ""
    var cardNumberH = ""
    var expYearH = ""
    var expMonthH = ""
    var cvvH = ""

    /**
     * isSaveCard follows the dialog checkbox. cardToken and cardBrand are filled for a saved card
     * and cleared to "" when a new card is entered, so only one kind of card data is sent.
     */
    var isSaveCard = false
    var cardToken = ""
    var cardBrand = ""

    /**
     * The card picked for deletion. It is set before the confirm alert, sent by removeCard, and
     * looked up again by token in onRemoveCardSuccess after the server confirms.
     */
    var deletedCard: CardData = CardData()

    /**
     * Present only when the "autoJoinData" extra was passed. onButtonPayClick then stamps the
     * chosen brand on it and forwards it as JSON.
     */
    private var gamePaymentData: GamePaymentData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars; the root view then receives the insets
        // through applySystemInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_payment_method_new)
        binding.root.applySystemInsets()
        init()
        // Aligns the stc option to the start in left-to-right mode and to the end otherwise.
        if (GeneralClass.isLTRMode(this)) {
            binding.rbStcPay.gravity = Gravity.START
        } else {
            binding.rbStcPay.gravity = Gravity.END
        }
        GeneralClass.isDarkMode(this)
        // getBundleData must run before setData, which reads amount, gameId, tryOut and gameName.
        // The adapters must be created before the radio listeners and the getCards callback touch
        // the lists.
        getBundleData()
        setClickEvents()
        setData()
        initCreditAndMadaCardAdapter()
        onRadioButtonClick()
        getCards()
    }

    /**
     * Creates the presenter and attaches this activity as its view before any request is made.
     */
    fun init() {
        payHistoryPresenter = PaymentPresenter()
        payHistoryPresenter!!.attachView(this)
    }

    /**
     * Each of the four listeners checks its own radio, clears the other three by hand, and gives
     * only its own row the selected background. The card listeners also show the matching
     * saved-card section and hide the other one.
     */
    fun onRadioButtonClick() {
        binding.rbCredit.setOnClickListener {
            binding.rbMada.isChecked = false
            binding.rbStcPay.isChecked = false
            binding.rbCoin.isChecked = false
            binding.rbCredit.isChecked = true

            binding.layoutStc.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutMada.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
            binding.layoutCoin.setBackgroundResource(R.drawable.ic_bg_payment_methods)

            binding.rvMadaSavedCard.visibility = View.GONE
            binding.tvAddMadaCard.visibility = View.GONE
            // Locale.ENGLISH keeps Western digits and a dot separator in every UI language. For
            // example, 50.0 becomes the currency sign, a space, then "50.00".
            binding.btnPay.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
            binding.btnPay.foregroundSpannable(getString(R.string.currency_unicode))
            // With two or more cards, the list, the add link and a count header such as "3 saved
            // cards" are shown. With exactly one card, the list stays visible and the header shows
            // a masked number ending in that card's last4Digits. With none, only the add link
            // appears.
            if (creditCardList.size >= 2) {
                binding.rvCreditSavedCard.visibility = View.VISIBLE
                binding.tvAddCreditCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.text = "${creditCardList.size} ${getString(R.string.saved_cards)}"
            } else {
                binding.rvCreditSavedCard.visibility = View.GONE
                if (creditCardList.size >= 1) {
                    binding.rvCreditSavedCard.visibility = View.VISIBLE
                    binding.tvCreditSavedCard.visibility = View.VISIBLE
                    binding.tvCreditSavedCard.text = "xxxxxxxxxxxx" + creditCardList[0].last4Digits
                }
                binding.tvAddCreditCard.visibility = View.VISIBLE
            }

        }
        binding.rbMada.setOnClickListener {
            binding.rbCredit.isChecked = false
            binding.rbStcPay.isChecked = false
            binding.rbCoin.isChecked = false
            binding.rbMada.isChecked = true

            binding.layoutStc.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutMada.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
            binding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCoin.setBackgroundResource(R.drawable.ic_bg_payment_methods)

            binding.rvCreditSavedCard.visibility = View.GONE
            binding.tvAddCreditCard.visibility = View.GONE
            binding.btnPay.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
            binding.btnPay.foregroundSpannable(getString(R.string.currency_unicode))

            // Applies the same count rule as the credit branch, for the mada list and views.
            if (madaCardList.size >= 2) {
                binding.rvMadaSavedCard.visibility = View.VISIBLE
                binding.tvAddMadaCard.visibility = View.VISIBLE
                binding.tvMadaSavedCard.visibility = View.VISIBLE
                binding.tvMadaSavedCard.text = "${madaCardList.size} ${getString(R.string.saved_cards)}"
            } else {
                binding.rvMadaSavedCard.visibility = View.GONE
                if (madaCardList.size >= 1) {
                    binding.rvMadaSavedCard.visibility = View.VISIBLE
                    binding.tvMadaSavedCard.text = "xxxxxxxxxxxx" + madaCardList[0].last4Digits
                    binding.tvMadaSavedCard.visibility = View.VISIBLE
                }
                binding.tvAddMadaCard.visibility = View.VISIBLE
            }

        }
        // Hides both saved-card sections. The actual stc payment starts from onClick through
        // onButtonPayClick.
        binding.rbStcPay.setOnClickListener {
            binding.rbCredit.isChecked = false
            binding.rbMada.isChecked = false
            binding.rbStcPay.isChecked = true
            binding.rbCoin.isChecked = false

            binding.layoutStc.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
            binding.layoutMada.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCoin.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.rvCreditSavedCard.visibility = View.GONE
            binding.tvAddCreditCard.visibility = View.GONE
            binding.rvMadaSavedCard.visibility = View.GONE
            binding.tvAddMadaCard.visibility = View.GONE
            binding.btnPay.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
            binding.btnPay.foregroundSpannable(getString(R.string.currency_unicode))
        }

        binding.rbCoin.setOnClickListener {
            binding.rbCredit.isChecked = false
            binding.rbMada.isChecked = false
            binding.rbStcPay.isChecked = false
            binding.rbCoin.isChecked = true

            binding.layoutStc.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutMada.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCreditCard.setBackgroundResource(R.drawable.ic_bg_payment_methods)
            binding.layoutCoin.setBackgroundResource(R.drawable.ic_bg_payment_methods_selected)
            binding.rvCreditSavedCard.visibility = View.GONE
            binding.tvAddCreditCard.visibility = View.GONE
            binding.rvMadaSavedCard.visibility = View.GONE
            binding.tvAddMadaCard.visibility = View.GONE
            // Shows the price rounded to a whole number of coins, for example 499.6 becomes 500.
            // If the balance is lower, a snack asks for a recharge, but the radio stays selected.
            binding.btnPay.text = "${price.roundToInt()} ${getString(R.string.g_coins_payment_screen)}"
            if (userCoin.toDouble() < price) binding.root.showSnack(R.string.please_recharge_your_wallet)
        }
    }

    /**
     * Starts with empty lists and passes this activity as the click listener for both adapters.
     */
    private fun initCreditAndMadaCardAdapter() {
        creditCardList = ArrayList<CardData>()
        madaCardList = ArrayList<CardData>()
        binding.rvCreditSavedCard.layoutManager = LinearLayoutManager(this)
        creditCardAdapter = CreditCardAdapter(this, creditCardList, this)
        binding.rvCreditSavedCard.adapter = creditCardAdapter

        binding.rvMadaSavedCard.layoutManager = LinearLayoutManager(this)
        madaCardAdapter = MadaCardAdapter(this, madaCardList, this)
        binding.rvMadaSavedCard.adapter = madaCardAdapter
    }

    /**
     * The pay button, both add links and the coin value all go through onClick. Cancel closes the
     * screen without setting a result.
     */
    private fun setClickEvents() {
        binding.btnPay.setOnClickListener(this)
        binding.tvAddCreditCard.setOnClickListener(this)
        binding.tvAddMadaCard.setOnClickListener(this)
        binding.tvCoinValue.setOnClickListener(this)

        binding.tvCancel.setOnClickListener { finish() }
    }

    /**
     * A missing double extra becomes 0.0 and a missing string becomes null. The "camp_id" check
     * decides the flow, and the tryout flag is read only for games.
     */
    private fun getBundleData() {
        intent?.let {
            amount = it.getDoubleExtra("totalPrice", 0.0)
            if (it.hasExtra("camp_id"))
                campId = it.getStringExtra("camp_id")
            else {
                gameId = it.getStringExtra("game_id")
                tryOut = it.getBooleanExtra("isTryout", false)
            }
            gameName = it.getStringExtra("game_name")
            gameDate = it.getStringExtra("game_date")
            gameTime = it.getStringExtra("game_time")
            promoId = it.getStringExtra("promoId")
            promoDiscount = it.getDoubleExtra("promoDiscount", 0.0)
            coin = it.getStringExtra("coin")

            if (it.hasExtra("autoJoinData"))
                // The extra is read back with getSerializableExtra and cast, so it must have been
                // put as a Serializable GamePaymentData.
                gamePaymentData = it.getSerializableExtra("autoJoinData") as GamePaymentData?
        }
    }

    /**
     * Fills the pay button and the summary card from the bundle fields. In the game flow it also
     * computes the coin price and fetches the balance.
     */
    private fun setData() {
        binding.btnPay.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
        binding.btnPay.foregroundSpannable(getString(R.string.currency_unicode))

        // Only games get a coin price and a balance request. Camps leave price at 0.0.
        if ((gameId ?: "").isNotEmpty()) {
            price = if (tryOut) amount!! * DiscoverSingleton.getInstance().coinData.valueForTryout.orZero()
            else amount!! * DiscoverSingleton.getInstance().coinData.valueForGame.orZero()

            // The balance is fetched only when online; apiUserCoin shows the coin section on
            // success.
            if (CheckNetworkConnection.isOnline(this)) {
                apiUserCoin()
            }
        }

        // The summary appears only when a game name was passed; otherwise the whole block is
        // hidden.
        if ((gameName ?: "").isNotEmpty()) {
            // When a promo was applied, the pre-discount total from "total_price_before_discount"
            // is shown above the new total, struck through by adding STRIKE_THRU_TEXT_FLAG to the
            // existing paint flags.
            if (intent.hasExtra("promoDiscount")) {
                binding.tvGameOrignalTotalPrice.visibility = View.VISIBLE
                binding.tvGameOrignalTotalPrice.text =
                    getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f",
                        intent.getDoubleExtra(
                            "total_price_before_discount", 0.0
                        ))
                binding.tvGameOrignalTotalPrice.paintFlags =
                    binding.tvGameOrignalTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.tvGameTotalPrice.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
            binding.tvGameTotalPrice.foregroundSpannable(getString(R.string.currency_unicode))
            binding.tvNameOfGame.text = gameName
            // A camp date is a string parsed by parseDate, with the time inside its pattern. A
            // game date is epoch milliseconds as text, with "0" used when it is null. The separate
            // gameTime is appended after " · ".
            if (campId != null)
                binding.tvGameOrgDate.text =
                    GeneralClass.getFormatedLocaleDate(
                        GeneralClass.parseDate(gameDate),
                        "dd MMM · hh:mm aa · EEEE",
                        this
                    )
            else
                binding.tvGameOrgDate.text =
                    GeneralClass.getFormatedLocaleDate(
                        Date((gameDate ?: "0").toLong()),
                        "dd MMMM EEEE",
                        this
                    ) + " · \u202A" + gameTime
        } else
            binding.layoutSummary.visibility = View.GONE
        // The stored user language is compared ignoring case, so "ar" also right-aligns the game
        // name.
        if (Prefs.with(this).getObject("userData", UserData::class.java).languageID.equals("AR",true)
        )
            binding.tvNameOfGame.gravity = Gravity.RIGHT
    }

    /**
     * Only an OK result for request 1527 from HyperPayActivity is passed on to the caller before
     * finishing. Any other result or request code runs onBackPressed, which also leaves this
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1527) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else
            onBackPressed()
    }

    /**
     * The card radios open the dialog for the first saved card, or a blank CardData when the list
     * is empty. The stc and GPay options go straight to HyperPayActivity. The coin option pays
     * only when the balance covers the price.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPay -> {
                if (binding.rbCredit.isChecked) {
                    if (creditCardList.size > 0)
                        openCardDialog(creditCardList[0])
                    else
                        openCardDialog(
                            CardData(null, "")
                        )
                } else if (binding.rbMada.isChecked) {
                    if (madaCardList.size > 0)
                        openCardDialog(madaCardList[0])
                    else
                        openCardDialog(
                            CardData(null, "")
                        )
                } else if (binding.rbStcPay.isChecked)
                    onButtonPayClick(false)
                else if (binding.rbGPay.isChecked)
                    onButtonPayClick(false)
                else if (binding.rbCoin.isChecked) {
                    // For example, a balance of "600" against a price of 500.0 calls the API,
                    // while "400" shows the recharge snack. When offline, nothing happens and no
                    // message is shown.
                    if (userCoin.toDouble() >= price) {
                        if (CheckNetworkConnection.isOnline(this)) {
                            apiPayWithCoin()
                        }
                    } else binding.root.showSnack(R.string.please_recharge_your_wallet)
                }
            }
            // The add links always open a blank dialog, so a new card can be entered even when
            // cards are saved.
            R.id.tvAddCreditCard -> openCardDialog(
                CardData(null, "")
            )
            R.id.tvAddMadaCard -> openCardDialog(
                CardData(null, "")
            )
        }
    }

    /**
     * Builds the HyperPayActivity request from the amount, the camp or game id, and the card
     * fields left by the last dialog submit, which are empty strings if no card was entered. It
     * adds the save flag, token and brand, and forwards the promo only when this screen got a
     * "promoDiscount" extra.
     */
    private fun onButtonPayClick(isFromToken: Boolean) {
        val intent = Intent(this, HyperPayActivity::class.java)
        intent.putExtra("totalPrice", amount)

        if (campId != null)
            intent.putExtra("camp_id", campId)
        else
            intent.putExtra("game_id", gameId)

        intent.putExtra("stcPayNumber", "")
        intent.putExtra(
            "payment_for",
            "payment_using_all_payment_methods"
        )

        intent.putExtra("card_holder_name", cardHolderNameH)
        intent.putExtra("card_number", cardNumberH)
        intent.putExtra("exp_month", expMonthH)
        intent.putExtra("exp_year", expYearH)
        intent.putExtra("cvv", cvvH)
        intent.putExtra("is_save_card", isSaveCard)
        intent.putExtra("card_token", cardToken)
        intent.putExtra("card_brand", cardBrand)
        intent.putExtra("coin", coin)

        if (getIntent().hasExtra("promoDiscount")) {
            intent.putExtra("promoDiscount", getIntent().getDoubleExtra("promoDiscount", 0.0))
            intent.putExtra("promoId", getIntent().getStringExtra("promoId"))
        }
        when {
            binding.rbCredit.isChecked -> intent.putExtra(
                "selected_payment_brand",
                "visa_master"
            )
            binding.rbMada.isChecked -> intent.putExtra(
                "selected_payment_brand",
                "mada"
            )
            binding.rbStcPay.isChecked -> intent.putExtra(
                "selected_payment_brand",
                "stc_pay"
            )
            binding.rbGPay.isChecked -> intent.putExtra(
                "selected_payment_brand",
                "google_pay"
            )
        }

        // The brand is read back from the new intent so the auto-join payload carries the same
        // method. It is serialized with Gson only after this update.
        gamePaymentData?.paymentMethod = intent.getStringExtra("selected_payment_brand")
        gamePaymentData?.let {
            intent.putExtra("auto_join_game_payload", Gson().toJson(it))
        }

        // The request code matches the check in onActivityResult. The slide animations replace the
        // default transition.
        startActivityForResult(intent, 1527)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Shows a full-screen card form. For a card with a non-empty token, it shows the saved card's
     * name, masked number and locked expiry, so only the CVV is needed. Otherwise it asks for
     * number, expiry, CVV and holder name, with an option to save the card. A valid submit stores
     * the values in the activity fields and calls onButtonPayClick.
     */
    private fun openCardDialog(
        cardDataSaved: CardData?
    ) {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_add_edit_card_layout)
        // The window attributes are copied and widened to match the parent, then applied after
        // dialog.show at the end of this method.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        val layout = dialog.findViewById<RelativeLayout>(R.id.layoutDialogSummary)
        val etCardNumberView = dialog.findViewById<EditText>(R.id.etCardNumber)
        val etExpDateView = dialog.findViewById<EditText>(R.id.etExpDate)
        val etCvvView = dialog.findViewById<EditText>(R.id.etCvv)
        val etCardHolderName = dialog.findViewById<EditText>(R.id.etCardHolderName)
        val chkSaveCard = dialog.findViewById<CheckBox>(R.id.chkSaveCard)
        val btnPay = dialog.findViewById<TextView>(R.id.btnPay)
        val viewCancel = dialog.findViewById<View>(R.id.viewCancel)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvAddCard = dialog.findViewById<TextView>(R.id.tvAddCard)
        val tilCardHolderName = dialog.findViewById<TextInputLayout>(R.id.tilCardHolderName)
        // True while the user inserts characters. beforeTextChanged sets it to false once a
        // deletion happens, which changes how handleSlidingSelectionData places the cursor.
        var currentSlidingDirection = true

        btnPay.text = getString(R.string.currency_unicode) + " "+String.format(Locale.ENGLISH,"%.2f", amount)
        btnPay.foregroundSpannable(getString(R.string.currency_unicode))
        // Saved-card mode hides the name field and the save checkbox, and disables the number and
        // expiry fields.
        if ((cardDataSaved?.token ?: "").isNotEmpty()) {
            etCardHolderName.visibility = View.GONE
            tilCardHolderName.visibility = View.GONE
            chkSaveCard.visibility = View.GONE
            tvAddCard.text = cardDataSaved?.name
            etCardNumberView.setText("xxxxxxxxxxxx" + cardDataSaved?.last4Digits)
            etExpDateView.setText("${cardDataSaved?.expiryMonth}/${cardDataSaved?.expiryYear}")
            etCardNumberView.isEnabled = false
            etExpDateView.isEnabled = false
        }

        // Returns the expiry text without slashes, for example "12/2" gives "122".
        fun getText(): String = etExpDateView.text.toString().replace("/", "")

        // Puts a slash after two digits and keeps at most four digits. For example, "1225" gives
        // "12/25", "122" gives "12/2", "12" stays "12", and "12256" gives "12/25".
        fun getSlashData(s: String?): String? {
            if (s == null) return null
            return when (s.length) {
                0, 1, 2 -> s
                else -> s.substring(0, 2) + "/" + s.substring(2, minOf(s.length, 4))
            }
        }

        // Returns the shown text length minus one when three digits are entered, and the full
        // length otherwise. For example, "12/2" has three digits and length 4, so the result is 3.
        fun getSlashDeletionData(): Int =
            if (getText().length == 3) etExpDateView.text.toString().length - 1 else etExpDateView.text.toString().length

        // While inserting, a cursor before position 2 is pushed past the month, except at position
        // 1 when getSlashDeletionData returns 2. While deleting, the cursor goes exactly where
        // asked.
        fun handleSlidingSelectionData(pos: Int) {
            if (currentSlidingDirection) {
                val lastSlidingPosData = getSlashDeletionData()
                if (pos < 2 && (pos != 1 || lastSlidingPosData != 2)) {
                    etExpDateView.setSelection(2)
                } else {
                    etExpDateView.setSelection(pos)
                }
            } else {
                etExpDateView.setSelection(pos)
            }
        }

        // Formats the expiry date as MM/YY while the user types
        etExpDateView.addTextChangedListener(object : TextWatcher {
            // Fewer new characters than replaced ones means text is being removed.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (after < count) {
                    currentSlidingDirection = false
                    return
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing the third digit leaves "122" with the cursor at 3. slashData
                // is "12/2", so the cursor moves to 4 after setText.
                var slidingPosData = etExpDateView.selectionStart
                val enteredData = getText()
                val slashData = getSlashData(enteredData)
                // setText starts this watcher again, but the second pass finds the text already in
                // slashed form and stops.
                if (s.toString() != slashData) {
                    // When the shown text differs from its slashed form, the cursor moves by the
                    // slash that is put in (typing the third digit) or taken out (deleting down
                    // to two digits), so that it stays after the digit just typed.
                    slidingPosData += (slashData?.length ?: 0) - s.toString().length
                    etExpDateView.setText(slashData)
                    // A computed position outside the new text falls back to position 2, just
                    // after the month.
                    if (slashData != null && slidingPosData >= 0 && slidingPosData <= slashData.length) {
                        handleSlidingSelectionData(slidingPosData)
                    } else {
                        etExpDateView.setSelection(2)
                    }
                }
            }
        })
        // Holds the last two digits of the current four-digit year, for comparison with the
        // entered two-digit year.
        val currentYear: Int =
            Calendar.getInstance().get(Calendar.YEAR).toString().substring(2, 4).toInt()
        // Writes to the activity field, so the choice outlives this dialog.
        chkSaveCard.setOnCheckedChangeListener { _, isChecked -> this.isSaveCard = isChecked }
        viewCancel.setOnClickListener { dialog.dismiss() }
        tvCancel.setOnClickListener { dialog.dismiss() }
        btnPay.setOnClickListener {
            // Saved card: its token and brand are used, and only a CVV of at least three
            // characters is checked before paying.
            if ((cardDataSaved?.token ?: "").isNotEmpty()) {
                cardToken = cardDataSaved?.token ?: ""
                cardBrand = cardDataSaved?.paymentBrand ?: ""
                if (etCvvView.text.toString().isEmpty() || etCvvView.text.toString().length < 3) {
                    etCardNumberView.showSnack(getString(R.string.eror_valid_cvv))
                    return@setOnClickListener
                } else {
                    cvvH = etCvvView.text.toString()
                    onButtonPayClick(true)
                }
            } else {
                // New card: checks run in order, number of at least 16 characters, expiry of at
                // least 5 characters, CVV of at least 3, then a non-empty name. The first failure
                // shows a snack and keeps the dialog open.
                val exp = etExpDateView.text.toString().split("/")
                val enteredCardNumber = etCardNumberView.text.toString()
                val enteredExpDate = etExpDateView.text.toString()
                val enteredCvv = etCvvView.text.toString()
                val enteredHolderName = etCardHolderName.text.toString()

                if (enteredCardNumber.isEmpty() || enteredCardNumber.length < 16) {
                    etCardNumberView.showSnack(getString(R.string.enter_valid_card_numb))
                    return@setOnClickListener
                } else if (enteredExpDate.isEmpty() || enteredExpDate.length < 5) {
                    etCardNumberView.showSnack(getString(R.string.eror_valid_date))
                    return@setOnClickListener
                } else if (enteredCvv.isEmpty() || enteredCvv.length < 3) {
                    etCardNumberView.showSnack(getString(R.string.eror_valid_cvv))
                    return@setOnClickListener
                } else if (enteredHolderName.isEmpty()) {
                    etCardNumberView.showSnack(getString(R.string.eror_valid_name))
                    return@setOnClickListener
                } else {
                    // The expiry is split at the slash. Only the two-digit year is compared with
                    // currentYear, so a year equal to the current one passes.
                    val expMonthInt = exp[0].toInt()
                    val expYearInt = exp[1].toInt()
                    if (expYearInt < currentYear) {
                        etCardNumberView.showSnack(getString(R.string.eror_valid_date))
                        return@setOnClickListener
                    }
                    // Clears any token and brand left by an earlier saved-card choice, so
                    // HyperPayActivity receives only the typed card.
                    cardToken = ""
                    cardBrand = ""
                    cardHolderNameH = enteredHolderName
                    cardNumberH = enteredCardNumber
                    cvvH = enteredCvv
                    // Pads the month to two digits, for example 3 becomes "03".
                    expMonthH = String.format(Locale.ENGLISH, "%02d", expMonthInt)

                    // The first two digits of the current year are placed in front of the entered
                    // year to form the four-digit expYearH.
                    val year: String =
                        Calendar.getInstance().get(Calendar.YEAR).toString().substring(0, 2)

                    expYearH = year.toInt().toString() + expYearInt.toString()
                    onButtonPayClick(false)
                }
            }
        }
        // Touching outside or cancel closes the dialog without changing the stored card fields.
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.attributes = params
    }

    /**
     * Sends the stored access and app-check tokens; the lists are filled later in
     * onCardListSuccess. When offline, only a network snack appears.
     */
    fun getCards() {
        if (CheckNetworkConnection.isOnline(this)) {
            payHistoryPresenter?.getCards(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", "")
            )
        } else {
            binding.rvCreditSavedCard.showSnack(R.string.network_error)
        }
    }

    /**
     * Sends the token of deletedCard under "madaToken" only for the exact brand spellings "MADA"
     * or "mada". Any other brand is sent under "visaToken".
     */
    fun removeCard() {
        if (CheckNetworkConnection.isOnline(this)) {
            val param = HashMap<String, String>()
            if (deletedCard.paymentBrand.equals("MADA") || deletedCard.paymentBrand.equals("mada"))
                param["madaToken"] = deletedCard.token ?: ""
            else
                param["visaToken"] = deletedCard.token ?: ""

            payHistoryPresenter?.removeCard(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                param
            )
        } else {
            binding.rvCreditSavedCard.showSnack(R.string.network_error)
        }
    }

    /**
     * Appends the returned cards to the existing lists, so the adapters update without being
     * replaced. Afterwards the mada section stays collapsed with only its header filled. The
     * credit section follows the same count rule as the credit radio.
     */
    override fun onCardListSuccess(data: CardModel?) {
        data?.let {
            creditCardList.addAll(it.visaCards ?: emptyList())
        }
        data?.let {
            madaCardList.addAll(it.madaCards ?: emptyList())
        }

        creditCardAdapter.notifyDataSetChanged()
        madaCardAdapter.notifyDataSetChanged()
        if (madaCardList.size == 1) {
            binding.tvMadaSavedCard.visibility = View.VISIBLE
            binding.tvMadaSavedCard.text = "xxxxxxxxxxxx" + madaCardList[0].last4Digits
        } else if (madaCardList.size > 1) {
            binding.tvMadaSavedCard.visibility = View.VISIBLE
            binding.tvMadaSavedCard.text = "${madaCardList.size} ${getString(R.string.saved_cards)}"
        } else
            binding.tvMadaSavedCard.visibility = View.GONE
        binding.rvMadaSavedCard.visibility = View.GONE
        binding.tvAddMadaCard.visibility = View.GONE
        if (creditCardList.size >= 2) {
            binding.rvCreditSavedCard.visibility = View.VISIBLE
            binding.tvAddCreditCard.visibility = View.VISIBLE
            binding.tvCreditSavedCard.text = "${creditCardList.size} ${getString(R.string.saved_cards)}"
        } else {
            binding.rvCreditSavedCard.visibility = View.GONE
            if (creditCardList.size == 1) {
                binding.rvCreditSavedCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.text = "xxxxxxxxxxxx" + creditCardList[0].last4Digits
            } else
                binding.tvCreditSavedCard.visibility = View.GONE
            binding.tvAddCreditCard.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the first local card whose token equals deletedCard's, using "" for a null token. If
     * none matches, remove(null) leaves the list unchanged. The section is then redrawn with the
     * same count rule as the radio listeners, hiding the header when no cards remain.
     */
    override fun onRemoveCardSuccess() {
        if (deletedCard.paymentBrand.equals("MADA") || deletedCard.paymentBrand.equals("mada")) {
            val mada = madaCardList.find { (deletedCard.token ?: "") == it.token }
            madaCardList.remove(mada)
            madaCardAdapter.notifyDataSetChanged()
            if (madaCardList.size >= 2) {
                binding.rvMadaSavedCard.visibility = View.VISIBLE
                binding.tvAddMadaCard.visibility = View.VISIBLE
                binding.tvMadaSavedCard.visibility = View.VISIBLE
                binding.tvMadaSavedCard.text = "${madaCardList.size} ${getString(R.string.saved_cards)}"
            } else {
                binding.rvMadaSavedCard.visibility = View.GONE
                if (madaCardList.size >= 1) {
                    binding.rvMadaSavedCard.visibility = View.VISIBLE
                    binding.tvMadaSavedCard.text = "xxxxxxxxxxxx" + madaCardList[0].last4Digits
                    binding.tvMadaSavedCard.visibility = View.VISIBLE
                } else
                    binding.tvMadaSavedCard.visibility = View.GONE
                binding.tvAddMadaCard.visibility = View.VISIBLE
            }
        } else {
            val credit = creditCardList.find { (deletedCard.token ?: "") == it.token }
            creditCardList.remove(credit)
            creditCardAdapter.notifyDataSetChanged()
            if (creditCardList.size >= 2) {
                binding.rvCreditSavedCard.visibility = View.VISIBLE
                binding.tvAddCreditCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.visibility = View.VISIBLE
                binding.tvCreditSavedCard.text = "${creditCardList.size} ${getString(R.string.saved_cards)}"
            } else {
                binding.rvCreditSavedCard.visibility = View.GONE
                if (creditCardList.size >= 1) {
                    binding.rvCreditSavedCard.visibility = View.VISIBLE
                    binding.tvCreditSavedCard.visibility = View.VISIBLE
                    binding.tvCreditSavedCard.text = "xxxxxxxxxxxx" + creditCardList[0].last4Digits
                } else
                    binding.tvCreditSavedCard.visibility = View.GONE
                binding.tvAddCreditCard.visibility = View.VISIBLE
            }
        }
    }

    override fun onPaymentHistorySuccess(data: PaymentHistoryModel?) {
        //Do Nothing
    }

    /**
     * Loading state comes from the presenter and maps to the shared loading dialog.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading)
            LoadingBox.showLoadingDialog(this)
        else
            LoadingBox.dismissLoadingDialog()
    }

    /**
     * Dismisses the loader and shows the shared generic error, anchored on the credit list view.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(binding.rvCreditSavedCard)
    }

    /**
     * Passes the error body to GeneralClass.validateResponse, which shows the result against the
     * credit list view.
     */
    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(this, errorBody, binding.rvCreditSavedCard)
    }

    /**
     * Detaching stops presenter callbacks from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        payHistoryPresenter?.detachView()
    }

    /**
     * A tapped saved card opens the dialog in saved-card mode, since that card carries a token.
     */
    override fun onClickMadaCardItem(position: Int, data: CardData?) {
        openCardDialog(data)
    }

    /**
     * Stores the card and only asks for confirmation; removal starts when the user confirms.
     */
    override fun onDeleteMadaCard(position: Int, data: CardData?) {
        deletedCard = data!!
        showAlert()
    }

    override fun onClickCreditCardItem(position: Int, data: CardData?) {
        openCardDialog(data)
    }

    override fun onDeleteCreditCard(position: Int, data: CardData?) {
        deletedCard = data!!
        showAlert()
    }

    /**
     * Yes sends the removal request for deletedCard; No only closes the alert.
     */
    private fun showAlert() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialog.setMessage(getString(R.string.want_to_delete_card))
        alertDialog.setPositiveButton(R.string.yes) { di, _ ->
            removeCard()
            di.cancel()
        }
        alertDialog.setNegativeButton(R.string.no) { di, _ -> di.cancel() }
        alertDialog.show()
    }

    /**
     * On a successful response, stores the balance text and shows the coin price and balance. It
     * shows the coin row only when the game or tryout coin option is enabled in coinData, then
     * reveals cvCoins. An unsuccessful response changes nothing. A network failure only dismisses
     * the loader.
     */
    private fun apiUserCoin() {
        RestClient.getClient()
            .getUserCoinsData(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", "")
            )
            .enqueue(object : Callback<ApiResponse<UserCoin>> {
                override fun onResponse(
                    call: Call<ApiResponse<UserCoin>>,
                    response: Response<ApiResponse<UserCoin>>
                ) {
                    if (response.isSuccessful) {
                        userCoin = response.body()?.data?.coins.toString()
                        binding.tvCoinValue.text =
                            "${price.roundToInt()} ${getString(R.string.g_coins_payment_screen)}"
                        binding.txtCoin.text = userCoin
                        if (!tryOut) {
                            if (DiscoverSingleton.getInstance().coinData.gameEnabled == true) {
                                binding.layoutCoinTop.visible()
                            } else {
                                binding.layoutCoinTop.gone()
                            }
                        } else {
                            if (DiscoverSingleton.getInstance().coinData.tryoutEnabled == true) {
                                binding.layoutCoinTop.visible()
                            } else {
                                binding.layoutCoinTop.gone()
                            }
                        }
                        binding.cvCoins.visible()
                    }
                }

                override fun onFailure(call: Call<ApiResponse<UserCoin>>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }

            })
    }

    /**
     * Sends the coin price together with the money amount, plus the promo fields when a promoId is
     * set. On success it broadcasts "refreshForPayment" and closes. On failure it dismisses the
     * loader and shows an error.
     */
    private fun apiPayWithCoin() {
        LoadingBox.showLoadingDialog(this)
        val hashMap: HashMap<String, String> = HashMap()
        // All values are sent as strings. For example, price 500.0 is sent as "500.0" and amount
        // 50.0 as "50.0".
        hashMap["gameId"] = gameId.toString()
        hashMap["coins"] = price.toString()
        hashMap["totalAmountPaid"] = amount.toString()
        // The promo fields are added only when isValidString accepts promoId.
        if (GeneralClass.isValidString(promoId)) {
            hashMap["discount"] = promoDiscount.toString()
            hashMap["promoId"] = promoId.toString()
        }
        RestClient.getClient()
            .payWithCoin(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                hashMap
            )
            .enqueue(object : Callback<PlayerRatePojo> {
                override fun onResponse(
                    call: Call<PlayerRatePojo>,
                    response: Response<PlayerRatePojo>
                ) {
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // The broadcast is local, so only receivers in this app registered for
                        // "refreshForPayment" get the game name, coin count and tryout flag.
                        LocalBroadcastManager.getInstance(this@SelectPaymentMethodActivity)
                            .sendBroadcast(
                                Intent("refreshForPayment")
                                    .putExtra("gameName", gameName)
                                    .putExtra("coinCount", price.toString())
                                    .putExtra("tryOut", tryOut)
                            )
                        // Closes without calling setResult, so the caller learns of the payment
                        // through the broadcast only.
                        finish()
                    } else
                        apiError(response.errorBody())
                }

                override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                    apiFaliure()
                }

            })
    }
}
