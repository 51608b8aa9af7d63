/*
 * Shows the confirmation screen after a game or tryout is created, filling one of two cards from
 * the PickUpData JSON passed in the "dataFull" intent extra. onCreate reads the stored
 * Register_Pojo, and its clubAccount flag picks either setTryoutCard or setGameCard. Both of those
 * assign the shared data field, which the share and edit click handlers from setListeners later
 * read, so the card setup must run before any click is handled. Sharing builds a message in the
 * user's language; editing fetches the game detail from the server and passes it as JSON to the
 * tryout or game creation screen. attachBaseContext applies the stored language before onCreate,
 * and finish adds an exit slide.
 */
package com.rennotec.ui.creategame

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ActivityGameSucessBinding
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.PickUpData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeNewActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.rennotec.utils.shields.SmallShieldCallBack
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameSuccessActivity : AppCompatActivity() {

    /**
     * Loaded in onCreate from Prefs under "userData". Its languageID selects the text variant for
     * price, distance and the share message. If it is null, the nullable String.equals calls
     * return false, so the card methods fall into the non-EN/ES branch.
     */
    private var userData: UserData? = null
    private lateinit var binding: ActivityGameSucessBinding
    /**
     * Assigned only by setTryoutCard or setGameCard. The click handlers and apiMyGameDetails read
     * it, so they depend on one of those having run first.
     */
    private lateinit var data: PickUpData
    /**
     * Elapsed-realtime stamp of the last accepted share tap. It is updated only when a tap gets
     * through, so ignored taps do not extend the 1500 ms window.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; applySystemInsets on the root is called right
        // after setContentView to deal with the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityGameSucessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applySystemInsets()
        userData = Prefs.with(this@GameSuccessActivity).getObject("userData", UserData::class.java)

        // The same clubAccount flag is read again in the share handler to pick tryout or game
        // wording, so both places follow one stored value.
        val registerPojo = Prefs.with(this@GameSuccessActivity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        if (registerPojo.data.clubAccount) {
            binding.cvTryOut.visible()
            binding.rlGameCard.gone()
            setTryoutCard()
        }   else {
            binding.rlGameCard.visible()
            binding.cvTryOut.gone()
            setGameCard()
        }
        setListeners()
    }

    /**
     * Fills the tryout card from the "dataFull" JSON: title, address, player count, cover image,
     * the organiser's shield, time range, day label, price with currency, distance and an
     * online-payment icon.
     */
    @SuppressLint("SetTextI18n")
    private fun setTryoutCard() {

        binding.tvMessage.text = getString(R.string.the_tryout_was_successfully_created)
        binding.tvEditGame.text = getString(R.string.edit_tryout_)

        data = Gson().fromJson(intent?.getStringExtra("dataFull"), PickUpData::class.java)
        binding.tvTitleTryout.text = data.title
        binding.tvDescriptionTryout.text = data.address
        binding.tvJoinedCountTryout.text = data.playersNeeded.toString()

        Glide.with(this)
            .load(data.coverPic?.original)
            .apply(RequestOptions.centerCropTransform())
            .into(binding.ivTryout)

        // The organiser shown on the card is the signed-in user from the stored register data, not
        // a field of the tryout itself.
        val newUser = GeneralClass.getRegisterPojo(this@GameSuccessActivity)

        GeneralClass.shieldImage(
            this,
            newUser?.data?.profilePicURL?.thumbnail,
            binding.ivTryOrganiser,
            newUser?.data?.gender,
            null,
            newUser?.data?.shield,
            false,
            false
        )

        // Start comes from dateWithTime and end from expiryTime, both epoch-millisecond strings. A
        // missing value goes through orZero, so Date(0) is formatted. Example output with "hh:mm
        // a": "06:30 PM-08:00 PM".
        binding.tvTimeTryout.text = GeneralClass.getFormatedLocaleDate(
            Date(data.dateWithTime?.toLong().orZero()), "hh:mm a", this
        ) + "-" + GeneralClass.getFormatedLocaleDate(
            Date(data.expiryTime?.toLong().orZero()), "hh:mm a", this
        )

        // A start on the current day shows the "today" string; any other day is formatted as "dd
        // MMM EEE", for example "14 Mar Thu", with names taken from the context's locale.
        if (DateUtils.isToday(Date(data.dateWithTime?.toLong().orZero()).time)) {
            binding.tvDayTimeTryout.text = getString(R.string.today)
        } else {
            binding.tvDayTimeTryout.text = GeneralClass.getFormatedLocaleDate(
                Date(data.dateWithTime?.toLong().orZero()), "dd MMM EEE", this
            )
        }

        // English and Spanish users get the currency's nameEn and a distance followed by km_away.
        // Every other language, and a null userData, gets nameAr and the distance wrapped between
        // km_arabic and km_arabic_extended.
        if (userData?.languageID.equals("EN", true) || userData?.languageID.equals("ES", true)) {
            // For SAR, both language branches use the currency_unicode string instead of the
            // currency name.
            if (data.currencyId?.nameEn == "SAR") {
                binding.tvPriceTryout.text = getString(R.string.price_new_card) + " : " + data.price + " " + getString(R.string.currency_unicode)
            } else {
                binding.tvPriceTryout.text =
                    getString(R.string.price_new_card) + " : " + data.price + " " + data.currencyId?.nameEn
            }
            binding.tvDistanceTryout.text =
                GeneralClass.setDistance(data.distance.orZero()) + " " + getString(R.string.km_away)
        } else {
            if (data.currencyId?.nameEn == "SAR") {
                binding.tvPriceTryout.text = getString(R.string.price_new_card) + " : " + data.price + " " + getString(R.string.currency_unicode)
            } else {
                binding.tvPriceTryout.text =
                    getString(R.string.price_new_card) + " : " + data.price + " " + data.currencyId?.nameAr
            }
            binding.tvDistanceTryout.text =
                getString(R.string.km_arabic) + " " + GeneralClass.setDistance(data.distance.orZero()) + " " + getString(R.string.km_arabic_extended)
        }

        // Runs only after the price text is final, because setting the text again afterwards would
        // replace whatever this extension applies.
        if (data.currencyId?.nameEn == "SAR") {
            binding.tvPriceTryout.foregroundSpannable(getString(R.string.currency_unicode))
        }

        // Only the "stcPay" payment type gets the online icon. The relative variant places it at
        // the start side, which is the right edge in right-to-left layouts.
        if (GeneralClass.isValidString(data.paymentType)) {
            if (data.paymentType == "stcPay") {
                binding.tvPriceTryout.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_online_game_new, 0, 0, 0
                )
            }
        }
    }

    private fun setListeners() {

        // Share handler: builds a localized message from the current card data and opens the share
        // dialog for this game id.
        binding.ivShare.setOnClickListener {

            val title = data.title
            val date = data.date
            val time = data.time

            // Debounce example: a tap accepted at 10,000 ms blocks a tap at 11,000 ms (1,000 <
            // 1,500). A tap at 11,600 ms is accepted and becomes the new stamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // Read again on each tap to choose tryout or game wording for English and Arabic.
            // Spanish has one wording for both.
            val registerPojo = Prefs.with(this@GameSuccessActivity).getObject(
                Constant.USER_RESPONSE, Register_Pojo::class.java
            )
            val message: String

            // The date comes from data.date formatted as "dd.MM.yy", and the raw time string is
            // appended after a dash. Any languageID other than EN or ES falls through to the
            // Arabic texts.
            if (userData!!.languageID.equals("EN", true)) {
                if (registerPojo.data.clubAccount) {
                    message =
                        "Ready for an exciting football match? \uD83D\uDD25\nTryout name: " + title + "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(
                            Date(date?.toLong().orZero()), "dd.MM.yy", this
                        ) + "-" + time + "\nClick on the link for more details!\nFieldly your tryout \u203C\uFE0F"
                } else {
                    message =
                        "Ready for an exciting football match? \uD83D\uDD25\nGame name: " + title + "\n\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(
                            Date(date?.toLong().orZero()), "dd.MM.yy", this
                        ) + "-" + time + "\nClick on the link for more details!\nFieldly your game \u203C\uFE0F"
                }
            } else if (userData!!.languageID.equals("ES", true)) {
                message =
                    "¿Listo para un emocionante partido de fútbol?\uD83D\uDD25\nNombre del juego: \n" + title + "\n\u202AFecha y hora: " + GeneralClass.getFormatedLocaleDate(
                        Date(date?.toLong().orZero()), "dd.MM.yy", this
                    ) + "-" + time + "\n¡Click en el link para mas detalles!\nJuega con Fieldly \u203C\uFE0F"
            } else {
                // Arabic markers for AM / PM
                val newTime = if (time != null && time.contains("am")) {
                    // Only one marker is replaced, and the match is case-sensitive. "10:30 am" has
                    // its "am" swapped. Any time without "am" gets its "pm" swapped instead, and
                    // "AM" or "PM" in capitals stays as it is.
                    time.replace("am", "ص")
                } else {
                    time?.replace("pm", "م")
                }
                // Club accounts get the tryout wording here, matching the English branch.
                if (registerPojo.data.clubAccount) {
                    message =
                        "جاهز لمباراة رهيبة؟ \uD83D\uDD25\nاسم تجربة الاداء: " + title + "\n\u202A التاريخ:  " + GeneralClass.getFormatedLocaleDate(
                            Date(date?.toLong().orZero()), "dd.MM.yy", this
                        ) + " الوقت: " + newTime + "\u202C\nاضغط على الرابط للتفاصيل!\nفيلدلي لعبك \u203C\uFE0F"
                } else {
                    message =
                        "جاهز لمباراة رهيبة؟ \uD83D\uDD25\nاسم التمرين: " + title + "\n\u202A التاريخ:  " + GeneralClass.getFormatedLocaleDate(
                            Date(date?.toLong().orZero()), "dd.MM.yy", this
                        ) + " الوقت: " + newTime + "\u202C\nاضغط على الرابط للتفاصيل!\nفيلدلي لعبك \u203C\uFE0F"
                }
            }
            // Passes the finished message and the game id to the shared share dialog helper.
            GeneralClass.openShareDialog(
                message, this@GameSuccessActivity, data._id, "2", 1, null
            )
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeNewActivity in the task, removing the
        // activities above it, including this one. The extra asks home to switch to the fixture
        // tab.
        binding.tvGoToFixture.setOnClickListener {
            val intent = Intent(this, HomeNewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("changeBottomTabForFixture", true)
            startActivity(intent)
        }

        // When the device is offline, the edit tap does nothing and shows no message.
        binding.tvEditGame.setOnClickListener {
            if (CheckNetworkConnection.isOnline(this)) {
                apiMyGameDetails()
            }
        }
    }

    /**
     * Fetches the full game detail for data._id and, on success, replaces this screen with the
     * tryout or game editor, chosen by the server's tryOut flag. A loading dialog stays up until a
     * response or failure arrives.
     */
    private fun apiMyGameDetails(isShow: Boolean = true) {

        LoadingBox.showLoadingDialog(this)
        val hashMap = HashMap<String, String>()

        // A null id is sent as an empty string. The timezone offset lets the server return times
        // for the device's zone.
        hashMap["gameId"] = data._id.orEmpty()
        hashMap["timeZone"] = GeneralClass.getCurrentTimezoneOffset()

        // Both tokens come from Prefs and default to empty strings. Retrofit delivers these
        // callbacks on the main thread, so views can be touched directly.
        RestClient.getClient().apiGetGameDetailsCommon(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            hashMap
        ).enqueue(object : Callback<ApiResponse<GameDetailResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<GameDetailResponse>>,
                response: Response<ApiResponse<GameDetailResponse>>
            ) {
                if (response.isSuccessful) {
                    // finish only marks this activity as finishing, so starting the editor right
                    // after still works. Because of the finish override, the slide-left exit is
                    // requested first.
                    finish()
                    // tryOut true opens CreateTryoutActivity; false or a missing flag opens
                    // CreateGameActivity. Both get check "1", isEdit "1" and the detail serialized
                    // under "data".
                    if (response.body()?.data?.tryOut == true) {
                        startActivityForResult(Intent(this@GameSuccessActivity, CreateTryoutActivity::class.java)
                                .putExtra("check", "1").putExtra("isEdit", "1")
                                .putExtra("data", Gson().toJson(response.body()?.data)), 10)
                    } else {
                        startActivityForResult(Intent(this@GameSuccessActivity, CreateGameActivity::class.java)
                                .putExtra("check", "1").putExtra("isEdit", "1")
                                .putExtra("data", Gson().toJson(response.body()?.data)), 10)
                    }
                    // Requested after both finish and the start, so this slide pair is the last
                    // transition asked for.
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } else {
                    // Non-2xx responses pass their error body to checkErrorMessage for display.
                    // Any exception while reading it is printed and swallowed.
                    try {
                        val errorBody = response.errorBody()!!.string()
                        GeneralClass.checkErrorMessage(errorBody, binding.root, this@GameSuccessActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Dismissed after both the success and error branches; onFailure dismisses on its
                // own.
                LoadingBox.dismissLoadingDialog()
            }

            // Transport or conversion failures show only a generic error snackbar on the root
            // view.
            override fun onFailure(call: Call<ApiResponse<GameDetailResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Fills the game card from the "dataFull" JSON. Captain-vs-captain games also get a taller
     * cover and the team shield row, with the first team A slot showing the signed-in user.
     */
    private fun setGameCard() {

        data = Gson().fromJson(intent?.getStringExtra("dataFull"), PickUpData::class.java)

        binding.apply {
            // Captain vs captain games use a taller cover and show the team shields
            if (data.captainVsCaptain) {
                // Cover and overlay both get 226 dp so the overlay keeps covering the whole image.
                // Assigning layoutParams back makes the view lay itself out again.
                ivGame.layoutParams.apply {
                    height = dpToPx(226)
                }.let { ivGame.layoutParams = it }
                viewOverlay.layoutParams.apply {
                    height = dpToPx(226)
                }.let { viewOverlay.layoutParams = it }
                clVs.visible()

                val smallShieldSmallBorder = R.drawable.shield_small_less_border
                val smallShieldSmallBorderPink = R.drawable.shield_small_less_border_pink

                // Only the exact value "female" selects the pink shields and the female text
                // color. Any other value, including null, gets the default shields and
                // appGreenNew.
                if (data.settings?.gender == "female") {
                    binding.apply {
                        TeamAThree.setBackgroundResource(smallShieldSmallBorderPink)
                        TeamATwo.setBackgroundResource(smallShieldSmallBorderPink)
                        TeamBOne.setBackgroundResource(smallShieldSmallBorderPink)
                        TeamBTwo.setBackgroundResource(smallShieldSmallBorderPink)
                        TeamBThree.setBackgroundResource(smallShieldSmallBorderPink)
                        tvQuestionMark.setTextColor(
                            ContextCompat.getColor(this@GameSuccessActivity, R.color.female_shield_color)
                        )
                    }
                } else {
                    binding.apply {
                        TeamAThree.setBackgroundResource(smallShieldSmallBorder)
                        TeamATwo.setBackgroundResource(smallShieldSmallBorder)
                        TeamBOne.setBackgroundResource(smallShieldSmallBorder)
                        TeamBTwo.setBackgroundResource(smallShieldSmallBorder)
                        TeamBThree.setBackgroundResource(smallShieldSmallBorder)
                        tvQuestionMark.setTextColor(
                            ContextCompat.getColor(
                                this@GameSuccessActivity, R.color.appGreenNew
                            )
                        )
                    }
                }

                // Inside this apply, data refers to the register object's data (the signed-in
                // user), not the activity's PickUpData field.
                GeneralClass.getRegisterPojo(this@GameSuccessActivity)?.apply {
                    // Plus members with a non-basic frame get a framed shield built inside
                    // frameLayoutAOne. That build is deferred with post until the view has been
                    // through layout. Everyone else gets the plain bordered shield.
                    if (data?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(data?.frame)) {
                        binding.frameLayoutAOne.visible()
                        binding.TeamAOne.gone()
                        binding.frameLayoutAOne.post {
                            GeneralClass.addSmallShieldAccordingToFrame(
                                this@GameSuccessActivity,
                                data?.frame,
                                binding.frameLayoutAOne,
                                SmallShieldCallBack { },
                                data?._id,
                                data?.profilePicURL?.original,
                                data?.gender
                            )
                        }
                    } else {
                        binding.frameLayoutAOne.gone()
                        binding.TeamAOne.visible()
                        GeneralClass.shieldImageWithSmallBorder(
                            this@GameSuccessActivity,
                            data?.profilePicURL?.thumbnail,
                            binding.ivTeamAPlayerOne,
                            data?.gender,
                            binding.viewTeamAOne,
                            data?.shield,
                            false,
                            data?.grintafyPlus ?: false
                        )
                    }
                } ?: kotlin.run {
                    binding.frameLayoutAOne.gone()
                    binding.TeamAOne.visible()
                    GeneralClass.shieldImageWithSmallBorder(
                        this@GameSuccessActivity,
                        null,
                        binding.ivTeamAPlayerOne,
                        null,
                        binding.viewTeamAOne,
                        null,
                        false,
                        false
                    )
                }
            }
        }

        binding.tvTitle.text = data.title
        binding.tvDescription.text = data.address
        // Unknown or null game types leave tvGameLevel with its layout text.
        setGameLevel(binding.tvGameLevel, data.gameType)
        binding.tvJoinedCount.text = data.playersNeeded.toString()


        Glide.with(this)
            .load(data.coverPic.original)
            .apply(RequestOptions.centerCropTransform())
            .into(binding.ivGame)


        binding.tvTime.text = GeneralClass.getFormatedLocaleDate(
            Date(data.dateWithTime?.toLong().orZero()), "hh:mm a", this
        ) + "-" + GeneralClass.getFormatedLocaleDate(
            Date(data.expiryTime?.toLong().orZero()), "hh:mm a", this
        )

        // The day label here is based on data.date, while the time range above uses dateWithTime
        // and expiryTime.
        if (DateUtils.isToday(Date(data.date.toLong()).time)) {
            binding.tvDayTime.text = getString(R.string.today)
        }
        else {
            binding.tvDayTime.text = GeneralClass.getFormatedLocaleDate(
                Date(data.date?.toLong().orZero()), "dd MMM EEE", this
            )
        }

        // Same language split as the tryout card, but the price has no label prefix.
        if (userData?.languageID.equals("EN", true) || userData?.languageID.equals("ES", true)) {
            if (data.currencyId?.nameEn == "SAR") {
                binding.tvPrice.text = data.price.toString() + " " + getString(R.string.currency_unicode)
            } else {
                binding.tvPrice.text = data.price.toString() + " " + data.currencyId.nameEn
            }
            binding.tvDistance.text =
                GeneralClass.setDistance(data.distance!!.toFloat()) + " " + getString(R.string.km_away)
        } else {
            if (data.currencyId?.nameEn == "SAR") {
                binding.tvPrice.text = data.price.toString() + " " + getString(R.string.currency_unicode)
            } else {
                binding.tvPrice.text = data.price.toString() + " " + data.currencyId.nameAr
            }
            binding.tvDistance.text =
                getString(R.string.km_arabic) + " " + GeneralClass.setDistance(data.distance!!.toFloat()) + " " + getString(R.string.km_arabic_extended)
        }

        // Adds a payment suffix: "stcPay" gets online_new_one, and any other value, including
        // null, gets cash_new_one. Example: "50 <currency> <online text>".
        if (data.paymentType == "stcPay") {
            binding.tvPrice.text = binding.tvPrice.text.toString() + " " + getString(R.string.online_new_one)
        }
        else {
            binding.tvPrice.text = binding.tvPrice.text.toString() + " " + getString(R.string.cash_new_one)
        }

        // Comes after the payment suffix so that it works on the complete price text.
        if (data.currencyId?.nameEn == "SAR") {
            binding.tvPrice.foregroundSpannable(getString(R.string.currency_unicode))
        }

        if (GeneralClass.isValidString(data.paymentType)) {
            if (data.paymentType == "stcPay") {
                binding.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_online_game_new, 0, 0, 0
                )
            }
        }
    }

    /**
     * Maps the three known game types to localized labels. Other values leave the text view
     * unchanged.
     */
    private fun setGameLevel(textView: TextView, gameType: String?) {

        when (gameType) {
            "amateur" -> {
                textView.text = getString(R.string.amateur)
            }

            "intermediate" -> {
                textView.text = getString(R.string.intermediate)
            }

            "pro" -> {
                textView.text = getString(R.string.pro)
            }
        }
    }

    /**
     * Runs before onCreate, so it reads the user from Prefs directly instead of the userData
     * field. The locale wrapper is applied first, and ViewPump then wraps the localized context.
     */
    override fun attachBaseContext(newBase: Context) {
        val user = Prefs.with(this@GameSuccessActivity)
            .getObject("userData", UserData::class.java)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase, user.languageID)))
    }

    /**
     * Every call to finish, including the one before opening the editor, requests the slide-left
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.slide_left_in, R.anim.slide_out_right
        )
    }

}
