/*
 * Runs a step-by-step survey screen. The launching intent carries the survey, and onCreate builds
 * one fragment per supported question and shows the first. The next and skip buttons move an index
 * through that list, and the progress bar and step counter follow it. Each fragment's saveData
 * puts answers into the shared SurveyAnswers store, and its id and list are sent when the last
 * step is passed. Closing or opting out sends other requests and ends the screen, and finish
 * clears that store. Optional intent flags open extra dialogs at start: a server-driven profile
 * details prompt, a congratulation card built from the saved user profile, and a card-changed
 * notice.
 */
package com.rennotec.ui.survey

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.rennotec.R
import com.rennotec.databinding.ActivitySurveyBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.DiscoverPlayer
import com.rennotec.pojo.MyGamePojo
import com.rennotec.pojo.PopUpFields
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.survey.SurveyResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.marketplace.summercamp.detail.ConfirmCampInfoDialog
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.GeneralClass.getAge
import com.rennotec.utils.GeneralClass.isDarkMode
import com.rennotec.utils.GeneralClass.parseDate
import com.rennotec.utils.GeneralClass.setCountryList
import com.rennotec.utils.GeneralClass.validateResponse
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.hendraanggrian.appcompat.countrypicker.Country

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.Serializable
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the question fragments and receives two callbacks: NextButtonCallback lets the shown
 * question enable or dim the next button, and InfoDialogCallback comes from the profile details
 * dialog.
 */
class SurveyActivity : AppCompatActivity(), NextButtonCallback
    , ConfirmCampInfoDialog.InfoDialogCallback {

    // Holds one fragment per supported question, in question order; currentStep indexes into it,
    // so its size must match totalSteps.
    private val fragmentList = mutableListOf<Fragment>()
    // Zero-based index of the shown question; the screen shows it as currentStep + 1.
    private var currentStep = 0
    // Number of questions of the four supported types; null when the intent has no survey or no
    // question list.
    private var totalSteps: Int? = null
    private lateinit var binding: ActivitySurveyBinding
    // Saved registration response loaded by showCongratulationDialog; setStats reads it
    // afterwards, so it must be loaded first.
    private var data:Register_Pojo? =null
    // Field set returned by the profile popup request, handed to the details dialog.
    private var fields:PopUpFields? = null
    private var userData: UserData?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard is drawn over the layout instead of resizing it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The optional dialogs open before the first question is added, so they appear on top of
        // the survey.
        if(intent.getBooleanExtra(SURVEY_CHECK_FOR_PROFILE_DIALOG, false)){
            checkForProfileDialog()
        }
        if(intent.getBooleanExtra(SURVEY_CONGO, false)){
            showCongratulationDialog(DiscoverSingleton.getInstance().packageName)
        }
        if(intent.getBooleanExtra(SURVEY_CHANGE_CARD, false)){
            showPop()
        }
        // The list must be built before first() is taken; this needs at least one supported
        // question, because first() throws NoSuchElementException on an empty list.
        setListeners()
        setFragmentList()
        // The first question is added without animation or back stack entry; later steps go
        // through replaceFragment.
        addFragment(fragmentList.first())
        // In right-to-left layouts, the next button's arrow is mirrored so it points the other
        // way; its word stays upright.
        if (!GeneralClass.isLTRMode(this)) {
            binding.cvNext.icon?.isAutoMirrored = true
        }
    }


    // Asks the server whether the "discover" profile popup should show. Only a successful response
    // with popup == true opens the dialog; every other outcome, including a network failure, does
    // nothing.
    private fun checkForProfileDialog(){

        RestClient.getClient()
            .profilePopup(
                Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                    "discover"
            )
            .enqueue(object : Callback<DiscoverPlayer> {
                override fun onResponse(
                    call: Call<DiscoverPlayer>,
                    response: Response<DiscoverPlayer>,
                ) = if (response.isSuccessful) {
                    val discoverPlayer = response.body()
                    if (discoverPlayer?.data?.popup == true) {
                        // Fields are stored before the dialog is built because showDetailDialog
                        // reads them from the property.
                        fields = discoverPlayer?.data?.fields
                        showDetailDialog()
                    } else Unit
                } else Unit

                override fun onFailure(call: Call<DiscoverPlayer>, t: Throwable) = Unit
            })
    }

    // Opens the profile details form with the fetched fields, passing this activity as its
    // callback, so its proceedPayment lands here.
    private fun showDetailDialog(){
        val dialog =
            ConfirmCampInfoDialog(
                this,
                R.style.CustomDialog,
                null,
                null,
                false,
                fields,
                    this)
        dialog.setContentView(R.layout.dialog_confirm_info_for_register)
        // The layout is set after setContentView so the dialog spans the full screen width and
        // sizes its height to its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setOwnerActivity(this)
        dialog.show()
    }
    // Reuses the booking confirmation layout as a "card changed" notice: the title is replaced,
    // the description hidden, and dark mode gets a different check icon.
    private fun showPop(){
        val dialog: Dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_booking_confirm)

        val title: TextView = dialog.findViewById(R.id.tvTitle)
        val description: TextView = dialog.findViewById(R.id.tvDescriptionDialog)
        val checkIcon: ImageView = dialog.findViewById(R.id.ivCheck)

        title.text = getString(R.string.text_car_cjhanged_successfully)
        description.gone()

        if (isDarkMode(title.context)) {
            checkIcon.setImageResource(R.drawable.check_box)
        }
        dialog.show()

    }

    // Builds the fragment list and the progress header from the intent's survey. The survey id
    // goes into SurveyAnswers first, since every later request reads it from there.
    private fun setFragmentList() {
        fragmentList.clear()
        val surveyResponse = intent.getParcelableExtra<SurveyResponse>(SURVEY_DATA)
        SurveyAnswers.setSurveyId(surveyResponse?.id)
        // Counts only supported types, matching the when below. Example: five questions, one of an
        // unknown type, give totalSteps 4 and four fragments, so the last index is 3.
        totalSteps = surveyResponse?.questions?.count { it.type in listOf<String?>(SURVEY_Type_CLOSED, SURVEY_Type_SLIDER, SURVEY_Type_SHORT, SURVEY_Type_CHOICES) }
        binding.progressSurvey.max =   totalSteps ?: 0
        // Progress starts at 1, so the first question already shows one filled step of max.
        binding.progressSurvey.progress = 1
        binding.tvSurveyName.text = surveyResponse?.name
        binding.tvStep.text = "1"
        binding.tvTotal.text ="/"+ totalSteps
        // Both "closed" and "choices" questions use the multiple choice fragment; any other type
        // is dropped and gets no step.
        surveyResponse?.questions?.forEach { surveyQuestion ->
            when (surveyQuestion.type) {
                SURVEY_Type_CLOSED -> {
                    fragmentList.add( SurveyMultipleChoiceFragment.newInstance(surveyQuestion))
                }
                SURVEY_Type_SLIDER -> {
                    fragmentList.add(SurveyRangeFragment.newInstance(surveyQuestion))
                }
                SURVEY_Type_SHORT -> {
                    fragmentList.add(SurveyShortAnswerFragment.newInstance(surveyQuestion))
                }
                SURVEY_Type_CHOICES -> {
                    fragmentList.add(SurveyMultipleChoiceFragment.newInstance(surveyQuestion))
                }
                else -> {

                }
            }
        }
    }


    // Tapping the close icon or the rlClickMe view only asks for confirmation; it never leaves
    // directly.
    private fun setListeners() {
        binding.rlClickMe.setOnClickListener { showAlertDialog() }
        binding.ivClose.setOnClickListener { showAlertDialog() }

        binding.tvSkip.setOnClickListener { skipStep() }
        binding.cvNext.setOnClickListener { nextStep() }
    }

    // Skipping moves on without saveDataForCurrent, so the shown question's input is not stored.
    // On the last step it submits only if some answer was saved earlier; with no answers at all it
    // offers the close dialog instead.
    private fun skipStep() = if (totalSteps != null && currentStep == totalSteps?.minus(1)) {
        if (SurveyAnswers.questionAnswerList.isEmpty()){
            showAlertDialog()
        }else apiSubmitSurvey()
    } else {
        currentStep++
        replaceFragment(fragmentList[currentStep])
        // Animated progress is only available from API 24 (N); older versions set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressSurvey.setProgress(currentStep + 1, true)
        } else binding.progressSurvey.progress = currentStep + 1
        binding.tvStep.text = (currentStep + 1).toString()
    }

    // Asks whether to leave. The negative button, labelled "yes", reports the close and finishes
    // at once without waiting for the reply. The positive button opts out of the survey, and the
    // screen stays open until that request succeeds.
    private fun showAlertDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(getString(R.string.message_don_show_again))
            .setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                dialog.cancel()
                apiCloseSurvey()
                finish()
            }
            .setPositiveButton(getString(R.string.dialog_don_show_again)) { dialog, _ ->
                dialog.cancel()
                apiDonShowSurvey()
            }
            .show()
    }

    // Tells the server the survey was closed. The activity is already finishing when the reply
    // arrives, so a success does nothing more, and an error goes to validateResponse.
    private fun apiCloseSurvey() {
        LoadingBox.showLoadingDialog(this@SurveyActivity)
        RestClient.getClient()
            .closeSurvey(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                SurveyAnswers.surveyIdd.orEmpty())
            .enqueue(object : Callback<MyGamePojo?> {
                override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                    LoadingBox.dismissLoadingDialog()
                    when {
                        response.isSuccessful -> {
                        }
                        else -> {
                            validateResponse(this@SurveyActivity, response.errorBody(), binding.rlMain)
                        }
                    }
                }

                override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                    Toast.makeText(this@SurveyActivity, R.string.sww_error, Toast.LENGTH_SHORT)
                        .show()
                }
            })

    }

    // Saves the shown question before moving, because saveDataForCurrent reads
    // fragmentList[currentStep] and would save the wrong one after the increment. On the last
    // index the answers are submitted instead of advancing.
    private fun nextStep()  {
        saveDataForCurrent()
        if (totalSteps != null && currentStep == totalSteps?.minus(1)) {
            apiSubmitSurvey()
        } else {
            currentStep++
            replaceFragment(fragmentList[currentStep])
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressSurvey.setProgress(currentStep + 1, true)
            } else binding.progressSurvey.progress = currentStep + 1

            binding.tvStep.text = (currentStep + 1).toString()
        }
    }

    // Only the three question fragment types have a saveData; the cast in each branch gives access
    // to it.
    private fun saveDataForCurrent() {
        when (val currentFragment = fragmentList[currentStep]) {
            is SurveyMultipleChoiceFragment -> currentFragment.saveData()
            is SurveyShortAnswerFragment -> currentFragment.saveData()
            is SurveyRangeFragment -> currentFragment.saveData()
            else -> {
                // No specific saving needed for other fragment types
            }
        }
    }

    // Sends the survey id and all collected answers in one request.
    private fun apiSubmitSurvey() {
        LoadingBox.showLoadingDialog(this@SurveyActivity)
        val params = SurveyRequest(
            SurveyAnswers.surveyIdd.orEmpty(),
            SurveyAnswers.questionAnswerList
        )
        RestClient.getClient()
            .surveySubmit(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                params)
            .enqueue(object : Callback<MyGamePojo?> {
                override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                    LoadingBox.dismissLoadingDialog()
                    when {
                        response.isSuccessful -> {
                            // On success the survey body is hidden so only the completion dialog
                            // shows; dismissing that dialog ends the activity.
                            binding.rlMain.gone()
                            showSuccessPopUp()
                        }
                        else -> {
                            // On an error status the survey stays on screen so the user can try
                            // again.
                            validateResponse(this@SurveyActivity, response.errorBody(), binding.rlMain)
                        }
                    }
                }

                override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    Toast.makeText(this@SurveyActivity, R.string.sww_error, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    // Shows the completion dialog, swapping its background and image in dark mode.
    private fun showSuccessPopUp() {
        val dialog: Dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_survey_completed)
        if (isDarkMode(this)) {
            val background = dialog.findViewById<View>(R.id.llBackground)
            background.setBackgroundResource(R.drawable.ic_pattern_background_dark)

            val mainImage = dialog.findViewById<ImageView> (R.id.ivMain)
            mainImage.setImageResource(R.drawable.ic_survay_complete_dark)
        }
        // Any dismissal of the dialog, whether by button, back key or outside touch, finishes the
        // activity.
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }

    // Opts the user out of this survey. The "Survey" argument is sent with the id, and only a
    // successful reply shows the confirmation toast and finishes.
    private fun apiDonShowSurvey() {
        LoadingBox.showLoadingDialog(this@SurveyActivity)
        RestClient.getClient()
            .donShowSurvey(Prefs.with(this).getString("AcessToken", ""),
                Prefs.with(this).getString("appCheckToken", ""),
                SurveyAnswers.surveyIdd.orEmpty(), "Survey")
            .enqueue(object : Callback<MyGamePojo?> {
                override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                    LoadingBox.dismissLoadingDialog()
                    when {
                        response.isSuccessful -> {
                            Toast.makeText(this@SurveyActivity, getString(R.string.msg_survey), Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        else -> {
                            validateResponse(this@SurveyActivity, response.errorBody(), binding.rlMain)
                        }
                    }
                }

                override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    Toast.makeText(this@SurveyActivity, R.string.sww_error, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    // The non-null assertion throws if called with null.
    private fun addFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment!!)
            .commit()
    }

    // Each step is added on top of the earlier ones in the same container, with a back stack entry
    // and slide animations for entering and popping.
    private fun replaceFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right
            )
            .add(R.id.container, fragment!!)
            .addToBackStack(null)
            .commit()
    }

    // The saved user language is applied before the base context is attached, so resources and
    // strings load in that language. ViewPump then wraps the result. A missing languageID throws
    // at language!!.
    override fun attachBaseContext(newBase: Context) {
        val language = Prefs.with(this).getObject("userData", UserData::class.java).languageID
        val context = LocaleHelper.onAttach(newBase, language!!)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    // Every way out ends here: the shared answer store is cleared so the next survey starts empty,
    // and the caller always gets RESULT_OK.
    override fun finish() {
        SurveyAnswers.clear()
        setResult(RESULT_OK)
        super.finish()
    }

    // Disabled state is shown at half opacity, enabled at full.
    override fun updateNextButtonState(isEnabled: Boolean) {
        binding.cvNext.isEnabled = isEnabled
        if (isEnabled) {
            binding.cvNext.alpha = 1.0f
        } else {
            binding.cvNext.alpha = 0.5f
        }
    }

    companion object {
        private const val SURVEY_DATA = "SURVEY_DATA"
        /**
         * Intent extra key for the profile dialog flag.
         */
        private const val SURVEY_CHECK_FOR_PROFILE_DIALOG = "slider"
        private const val SURVEY_CONGO = "SURVEY_CONGO"
        private const val SURVEY_CHANGE_CARD = "SURVEY_CHANGE_CARD"
        private const val SURVEY_Type_CLOSED = "closed"
        private const val SURVEY_Type_CHOICES = "choices"
        private const val SURVEY_Type_SLIDER = "slider"
        private const val SURVEY_Type_SHORT = "short"
        private const val PACKAGE_ORGANIZER = "organizer"
        private const val PACKAGE_DREAMER = "dreamer"

        /**
         * Puts a nullable Int under the same key that setFragmentList reads as a SurveyResponse.
         */
        fun getStartIntent(context: Context, sellerId: Int?): Intent {
            val intent = Intent(context, SurveyActivity::class.java)
            intent.putExtra(SURVEY_DATA, sellerId as Serializable?)
            return intent
        }
        /**
         * The optional flags default to false, so without them onCreate opens no extra dialog.
         */
        @JvmStatic
        fun getStartIntent(context: Context, survey: SurveyResponse, congoPopUp:Boolean = false,
                           showChangeCard:Boolean = false, checkForProfileDialog:Boolean = false): Intent {
            val intent = Intent(context, SurveyActivity::class.java)
            intent.putExtra(SURVEY_DATA, survey)
            intent.putExtra(SURVEY_CONGO, congoPopUp)
            intent.putExtra(SURVEY_CHANGE_CARD, showChangeCard)
            intent.putExtra(SURVEY_CHECK_FOR_PROFILE_DIALOG, checkForProfileDialog)
            return intent
        }
    }

    // Back is not passed to super, so the system back key neither pops steps nor leaves; the close
    // dialog is the way out.
    override fun onBackPressed() {

    }

    override fun proceedPayment() {

    }
    // Builds the congratulation card for the purchased package from the saved profile. It also
    // records that the plus package is active. It loads data and userData first because the texts,
    // colors and setStats below read them.
    private fun showCongratulationDialog(package_name: String?) {
        Prefs.with(this).save("grintafyPlusActive", true)
        data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val isEn = userData?.languageID.equals("EN", ignoreCase = true)
        val isEs = userData?.languageID.equals("ES", ignoreCase = true)
        val dialog = Dialog(this,R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_congratulation)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val tvContinue = dialog.findViewById<TextView>(R.id.tvContinue)
        val tvUname = dialog.findViewById<TextView>(R.id.tvUname)
        val tvPeopleName = dialog.findViewById<TextView>(R.id.tvPeopleName)
        val tvAvgRating = dialog.findViewById<TextView>(R.id.tvAvgRating)
        val tvPosition = dialog.findViewById<TextView>(R.id.tvPosition)
        val tvFlag = dialog.findViewById<TextView>(R.id.tvFlag)
        val ivProfilePic = dialog.findViewById<ImageView>(R.id.ivProfilePic)
        val ivPeople = dialog.findViewById<ImageView>(R.id.ivPeople)
        val ivAvgRating = dialog.findViewById<ImageView>(R.id.ivAvgRating)
        val ivLogo = dialog.findViewById<ImageView>(R.id.ivLogo)
        val frameDialog: AppCompatImageView? = dialog.findViewById(R.id.frameDialog)

        // An unknown package name leaves the layout's default message.
        when (package_name) {
            PACKAGE_ORGANIZER -> {
                tvMessage.text = getString(R.string.msg_grintafy_organizer)
            }
            "thegoat" -> {
                tvMessage.text = getString(R.string.msg_grintafy_the_goat)
            }
            PACKAGE_DREAMER -> {
                tvMessage.text = getString(R.string.msg_grintafy_dreamer)
            }
        }

        // An empty string is loaded when no cover picture exists, so the golden placeholder shows.
        Glide.with(this)
            .load(data?.data?.coverPic?.original ?: "")
            .apply(RequestOptions().placeholder(R.drawable.ic_bg_plcaholder_golden))
            .into(ivProfilePic)
        // Loads the shield vector into frameDialog so its path named "dynamic" can be recolored;
        // invalidate is needed for the view to redraw after the path changes.
        val vectorChildFinder = VectorChildFinder(this, R.drawable.drawable_profile_shield, frameDialog)
        val backPath: VectorDrawableCompat.VFullPath = vectorChildFinder.findPathByName("dynamic")
        // Masking with 0xffffff drops the alpha byte. For example, 0xFF123456 becomes 0x123456 and
        // then "#123456", which parseColor reads as an opaque color.
        @ColorInt val rgbColor = ContextCompat.getColor(this, R.color.gold) and 0xffffff
        val hexColor = "#" + Integer.toHexString(rgbColor)
        backPath.strokeColor = Color.parseColor(hexColor)
        frameDialog!!.invalidate()
        // The logo background is recolored according to its drawable type; a background of any
        // other type keeps its color.
        val bgShape = ivLogo.background
        if (bgShape is ShapeDrawable) {
            bgShape.paint.color = Color.parseColor(hexColor)
        } else if (bgShape is GradientDrawable) {
            bgShape.setColor(Color.parseColor(hexColor))
        } else if (bgShape is ColorDrawable) {
            bgShape.color = Color.parseColor(hexColor)
        }

        val background = tvContinue.background
        // mutate gives this view its own drawable state, so the color change does not reach other
        // views sharing the same background resource.
        background.mutate()

        @ColorInt val rgb = ContextCompat.getColor(this, R.color.gold) and 0xffffff
        val goldHex = "#" + Integer.toHexString(rgb)
        if (background is ShapeDrawable) {
            background.paint.color = Color.parseColor(goldHex)
        } else if (background is GradientDrawable) {
            background.setColor(Color.parseColor(goldHex))
        } else if (background is ColorDrawable) {
            background.color = Color.parseColor(goldHex)
        }


        tvPeopleName.text = data?.data?.fullName

        val dob = Calendar.getInstance()
        dob.time = parseDate(data?.data?.dob)

        if (data?.data?.city != null) {
            // English and Spanish use the English city name, all other languages the Arabic one.
            // The age is wrapped in left-to-right embedding marks (U+202A to U+202C) so it keeps
            // its order inside right-to-left text.
            if (isEn or isEs) {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00b7 \u202a" + getAge(dob) + "\u202c " + getString(
                        R.string.age_yrs
                    ) + "\u202c \u00b7 " + data?.data?.city?.en
            } else {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00b7 \u202a" + getAge(dob) + "\u202c " + getString(
                        R.string.age_yrs
                    ) + "\u202c \u00b7 \u202a" + data?.data?.city?.ar
            }

        } else {
            // Without a city, the age part is left out when there is no birth date, leaving only
            // the handle.
            if (data?.data?.dob == null) {
                tvUname.text = "@" + data?.data?.userName
            } else {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00b7 \u202a" + getAge(dob) + "\u202c " + getString(
                        R.string.age_yrs
                    )
            }
        }

        //Setting Country Flag
        val countryList: List<Country> =
            setCountryList()
        // Takes the first country whose ISO alpha-2 code matches the nationality; with no match
        // the flag text is left as it is.
        for (i in countryList.indices) {
            if (countryList[i].iso2 == data?.data?.nationalityCountryCode) {
                tvFlag.text = countryList[i].flagSymbols
                break
            }
        }

        // Shows the primary position code in English for English and Spanish, in Arabic otherwise.
        try {
            if (isEn or isEs) {
                tvPosition.text = data?.data?.position?.primary?.codeEn
            } else {
                tvPosition.text = data?.data?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Ratings are shown on a 0 to 100 scale: a 0 to 5 value times 20, rounded by "%.0f".
        // Example: 4.26 * 20 = 85.2 shows "85". Without the live flag, only the stored average is
        // used.
        if (!Prefs.with(this).getBoolean("gliveKey", false)) {
            tvAvgRating.text =
                String.format(Locale.ENGLISH, "%.0f", data?.data?.avgRating.orZero() * 20)
            ivAvgRating.setImageResource(R.drawable.ic_star_small)
        } else {
            val liveAvgRating = data?.data?.liveAvgRating?.toFloat()
            // A live rating of exactly 0 falls back to the stored average.
            if (liveAvgRating == 0f) {
                tvAvgRating.text = data?.data?.avgRating.toString()
                tvAvgRating.text = String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.data?.avgRating.orZero() * 20
                )
                ivAvgRating.setImageResource(R.drawable.ic_star_small)
            } else {
                // With a live rating the score is the mean from calculateAvg, and the star icon
                // follows the theme.
                if (isDarkMode(this)) {
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px)
                }
                tvAvgRating.text = String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    calculateAvg(data?.data?.avgRating, data?.data?.liveAvgRating) * 20
                )
            }
        }
        // Loads the profile picture into the shield image; gender is passed along with it.
        GeneralClass.shieldImageGlide(
            this,
            data?.data?.profilePicURL?.original,
            ivPeople,
            data?.data?.gender
        )
        setStats(dialog)
        tvContinue.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
    // Fills the six stat labels with values scaled by 20; a missing value shows "0". Example:
    // speed 4.2 gives "84 PAC". Some labels are then replaced for goalkeepers and defenders.
    private fun setStats(dialog: Dialog){
        val tvPAC = dialog.findViewById<TextView>(R.id.tvPAC)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.speed?.toFloat().orZero() * 20
        ) + " PAC").also { tvPAC.text = it }
        val tvSHO = dialog.findViewById<TextView>(R.id.tvSHO)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.shooting?.toFloat().orZero() * 20
        ) + " SHO").also { tvSHO.text = it }
        val tvDRI = dialog.findViewById<TextView>(R.id.tvDRI)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.dribbling?.toFloat().orZero() * 20
        ) + " DRI").also { tvDRI.text = it }
        val tvPAS = dialog.findViewById<TextView>(R.id.tvPAS)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.passing?.toFloat().orZero() * 20
        ) + " PAS").also { tvPAS.text = it }
        val tvSTM = dialog.findViewById<TextView>(R.id.tvSTM)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.stamina?.toFloat().orZero() * 20
        ) + " STM").also { tvSTM.text = it }
        val tvGRT = dialog.findViewById<TextView>(R.id.tvGRT)
        (String.format(
            Locale.ENGLISH,
            "%.0f",
            data?.data?.attitude?.toFloat().orZero() * 20
        ) + " GRT").also { tvGRT.text = it }
        // Without a position the six default stats stay.
        if (data?.data?.position == null) {
            return
        }
        val primary = data?.data?.position!!.primary
        // True when the primary code is CB, RB or LB, or the secondary is; the secondary is only
        // checked when a primary exists.
        val isDefender =
            primary!= null && (primary.codeEn == "CB" || primary.codeEn == "RB" || primary.codeEn == "LB" ||
                    data?.data?.position!!.secondary != null && (data?.data?.position!!.secondary!!.codeEn == "CB" ||
                            data?.data?.position!!.secondary!!.codeEn == "RB" || data?.data?.position!!.secondary!!.codeEn == "LB"))
        // True when the primary or the secondary code is GK, again only when a primary exists.
        val isGoalkeeper =
            primary != null && (primary.codeEn == "GK" || (data?.data?.position!!.secondary != null && (data?.data?.position!!.secondary!!.codeEn == "GK")))
        // Example: primary GK and secondary CB make both true, so SHO shows the GKR value and DRI
        // shows the DEF value. A plain goalkeeper gets GKR in DRI only.
        if (isGoalkeeper && isDefender) {
            (String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.goalKeeping?.toFloat().orZero() * 20
            ) + " GKR").also { tvSHO.text = it }
            (String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.defense?.toFloat().orZero() * 20
            ) + " DEF").also { tvDRI.text = it }
        } else if (isGoalkeeper) {
            (String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.goalKeeping?.toFloat().orZero() * 20
            ) + " GKR").also {
                tvDRI.text = it
            }
        } else if (isDefender) {
            // A defender's DRI is replaced only when a defense value exists; otherwise dribbling
            // stays.
            if (data?.data?.defense != null) {
                (String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.data?.defense?.toFloat().orZero() *20
                ) + " DEF").also {
                    tvDRI.text = it
                }
            }

        }
    }

    // Example: avg 2.0 and live "1.5" give (2.0 + 1.5) / 2 = 1.75. A live value that is not a
    // number makes toFloat throw NumberFormatException.
    private fun calculateAvg(avg: Float?, live: String?): Float {
        // Without a base average the live rating is ignored
        val combinedAvg: Float?
        combinedAvg = if (avg != null) avg + (live?.toFloat() ?: 0f) else null
        // With a null base average the result is 0 / 2 = 0.
        return combinedAvg.orZero() / 2
    }
}
