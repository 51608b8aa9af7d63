package com.rennotec.ui.loginsignup

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rennotec.R
import com.rennotec.databinding.ActivityLoginSignUpMainBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Host of the sign-in screens. It opens on [LoginSignupFragment]; the OTP, password, forgot
 * password, basic details and biometric screens replace it in R.id.fragmentContainer, each on the
 * back stack. Started by the splash screen when nobody is logged in, after a logout or account
 * deletion (extra "logout"; the callers have already cleared the session, so it opens the same
 * way), when a guest must sign in, and again after a language change.
 */
class LoginSignUpMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginSignUpMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSignUpMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every sign-in request sends the saved App Check token, so a fresh one is fetched here.
        GeneralClass.refreshAppCheckToken(this)

        // On recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, LoginSignupFragment.newInstance(), LoginSignupFragment.TAG)
                .commit()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The language saved by the language switch on the login screen applies to every screen
        // of this activity; LoginSignupFragment restarts the activity after changing it.
        val userData: UserData? = Prefs.with(newBase).getObject("userData", UserData::class.java)
        val languageID = userData?.languageID ?: ""
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, languageID)))
    }
}
