/*
 * Shows the user's current subscription package using values read only from Intent extras: a
 * package key, start and valid-to timestamps, the store it was paid through, and a sku. onCreate
 * lays the screen out edge to edge, then sets the toolbar, fills the text views and wires the
 * manage-subscription link. That order matters because setData writes the billing-date text that
 * setSpan then recolours. attachBaseContext applies the saved user language before any view is
 * inflated, and finish adds a slide transition.
 */
package com.rennotec.ui.packages

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivityGrintafyPremiumBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Date

class GrintafyPremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGrintafyPremiumBinding

    companion object{
        private const val PAYMENT_TYPE_GOOGLE = "google"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; the next call is asked to apply top and bottom
        // insets to the root so views stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityGrintafyPremiumBinding.inflate(layoutInflater)
        val rootView = binding.root
        applySystemInsets(rootView, applyTop = true, applyBottom = true)
        setContentView(rootView)

        setToolBar()
        setData()
        setClickListeners()
    }

    private fun setToolBar(){

        /**
         * Set Back Arrow
         */

        if (GeneralClass.isLTRMode(this)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)

        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a)
        }


        binding.toolbar.setNavigationOnClickListener {
            // Goes through the overridden finish, so the back arrow also plays the slide
            // transition.
            finish()
        }
    }

    private fun setClickListeners(){
        binding.tvManageSubscription.setOnClickListener {

            /**
             * If payment is from Apple or Google
             */

            val paidFrom = intent.getStringExtra("paidFrom")

            if(paidFrom == PAYMENT_TYPE_GOOGLE) { // If package is bought via google
                openManageSubscription()


            } else {
                GeneralClass.showSnack(binding.rlMain,"Can't open play store as package was bought from apple store")
            }
        }
    }

    /**
     * Opens the play store
     */

    private fun openManageSubscription(){
        // If the sku extra is absent, the string template writes the literal text null in its
        // place.
        val sku = intent.getStringExtra("sku")

        try {
            // Opens the store's subscription page through ACTION_VIEW; if no app can handle it, a
            // toast is shown instead of the exception escaping.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=com.rennotec")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Cant open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Sets Data
     */

    private fun setData(){

        /**
         * Set Package Name
         */
        when (intent.getStringExtra("packageName")) {
            "dreamer" -> {
                // Only three package keys are mapped here; any other or missing value leaves
                // tvPackageName with whatever the layout set.
                binding.tvPackageName.text = getString(R.string.package_name_dreamer_without_g)
            }

            "thegoat" -> {
                binding.tvPackageName.text = getString(R.string.package_the_goat_main_title)

            }

            "organizer" -> {
                binding.tvPackageName.text = getString(R.string.package_name_organizer_without_g)
            }
        }

        /**
         * Set From Date
         */

        val date = Date(intent.getLongExtra("packageDate",0))

        // A missing packageDate extra defaults to 0, which Date reads as the start of the epoch,
        // so that date is shown rather than an error.
        binding.tvFromDate.text = getString(R.string.member_since_march_2023,GeneralClass.getFormatedLocaleDate(date,"dd MMMM yyyy",this))

        /**
         * Set Next Billing On
         */

        val date2 = Date(intent.getLongExtra("packageValidTo",0))

        // Uses the same pattern as setSpan, and the two must stay in step because setSpan searches
        // this text for the formatted date.
        binding.tvNextBillingOn.text = getString(R.string.your_next_billing_date_is,GeneralClass.getFormatedLocaleDate(date2,"dd MMMM yyyy",this))
        // Must run after the billing text is set, because setSpan reads it back from the view.
        setSpan()


    }

    /**
     * Sets Span in next billing text view
     */

    private fun setSpan(){
        // Rebuilds the formatted date from the extra instead of receiving it, so pattern and
        // locale here have to match setData exactly.
        val date2 = Date(intent.getLongExtra("packageValidTo",0))

        val date = GeneralClass.getFormatedLocaleDate(date2,"dd MMMM yyyy",this)
        // Trimmed so the indices found below line up with the SpannableString built from this same
        // trimmed text.
        val fullText = binding.tvNextBillingOn.text.toString().trim()
        // Locates the date inside the localized sentence, since the resource's wording decides
        // where the date lands.
        val start = fullText.indexOf(date)

        // Create a SpannableString with the full text
        val spannableString = SpannableString(fullText)

        // Apply the ForegroundColorSpan to the specific part
        val spanner = ForegroundColorSpan(ContextCompat.getColor(this, R.color.red))

        // Colours just the date's characters: a date found at index 25 with length 13 gets red on
        // indices 25 to 37; EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted
        // at either edge.
        spannableString.setSpan(spanner, start, start + date.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.tvNextBillingOn.text = spannableString

    }

    /**
     *  For Grinta Plus Gradient
     */
    private fun setGradientForGrintaPlus(textView: TextView) {
        val grintaPlusGradient = LinearGradient(
            0f, 0f, textView.paint.measureText(textView.text.toString()),
            textView.textSize,
            intArrayOf(
                Color.parseColor("#F9C924"),
                Color.parseColor("#E4AF18"),
                Color.parseColor("#FFF98C"),
                Color.parseColor("#FFD440")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        textView.setTextColor(Color.parseColor("#F9C924"))
        textView.paint.shader = grintaPlusGradient
    }

    /**
     * Attach base context method
     */

    override fun attachBaseContext(newBase: Context?) {
        // The language is read before super is called because the locale must already be in the
        // context the activity's resources come from.
        val appLanguage = Prefs.with(this).getObject("userData", UserData::class.java).languageID
        // LocaleHelper returns a context for that language, and ViewPump then wraps it so view
        // inflation passes through ViewPump.
        val configuration = LocaleHelper.onAttach(
            newBase!!,
            appLanguage
        )
        super.attachBaseContext(ViewPumpContextWrapper.wrap(configuration))
    }

    override fun finish() {
        super.finish()

        // Called after super.finish so this screen's close, from the back arrow or elsewhere, uses
        // these enter and exit animations.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right)
    }
}
