/*
 * Hosts the tryout-creation flow: on first creation it places PickUpGameStepOneFragment in
 * fragmentContainer, passing along either the whole-data string or the edit flag and data from the
 * launching intent. The base context is wrapped with the stored user language and ViewPump before
 * any view exists. A player list coming back through RefreshData is handed to the step-two
 * fragment when that fragment is in the container, and finishing plays a slide animation.
 */
package com.rennotec.ui.createtryout

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.rennotec.R
import com.rennotec.base.applySystemInsetsForParentBottomViews
import com.rennotec.databinding.ActivityCreateGameNewBinding
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.Following
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.CreateGameStepTwoFragment
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CreateTryoutActivity : AppCompatActivity(), RefreshData {

    private lateinit var binding: ActivityCreateGameNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw behind the system bars; the insets call after inflation pads the
        // top and bottom instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityCreateGameNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.applySystemInsetsForParentBottomViews(applyTop = true, applyBottom = true)

        displayInitialFragment(savedInstanceState)
    }

    private fun displayInitialFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = PickUpGameStepOneFragment.newInstance()

            val bundle = Bundle()
            // wholeData wins when both extras are present; with neither, the fragment starts with
            // no arguments.
            when {
                intent.hasExtra("wholeData") -> {
                    bundle.putString("wholeData", intent.getStringExtra("wholeData"))
                    fragment.arguments = bundle
                }
                intent.hasExtra("isEdit") -> {
                    bundle.putString("isEdit", intent.getStringExtra("isEdit"))
                    bundle.putString("data", intent.getStringExtra("data"))
                    fragment.arguments = bundle
                }
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, "PickUpGameStepOneFragment")
                .commit()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The stored user's languageID picks the locale applied to the new base context.
        val userData: UserData = Prefs.with(this).getObject("userData", UserData::class.java)
        val languageID = userData.languageID
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, languageID)))
    }

    override fun onComplete(updatedPlayers: ArrayList<Following>) {
        // The cast throws if the container holds another fragment type; the catch only prints
        // that, so the update is dropped.
        try {
            // Find the currently active fragment in the container, expected to be CreateGameStepTwoFragment
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CreateGameStepTwoFragment?

            if (currentFragment != null) {
                currentFragment.updatePlayerStatus(updatedPlayers)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun finish() {
        super.finish();
        // Called after super.finish so the exit uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
    }

}
