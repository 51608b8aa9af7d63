/*
 * Hosts the create-game flow. On first creation it adds CreateGameStepOneFragment to the container
 * and passes on whichever launch extras apply. Later it forwards player updates from RefreshData
 * to the step-two fragment, but only if that fragment is the one shown. The context is wrapped
 * with the stored user language and with ViewPump before any view is inflated.
 */
package com.rennotec.ui.creategame

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.rennotec.R
import com.rennotec.base.applySystemInsetsForParentBottomViews
import com.rennotec.databinding.ActivityCreateGameNewBinding
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.Following
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.LocaleHelper

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CreateGameActivity : AppCompatActivity() ,RefreshData{
    private lateinit var binding: ActivityCreateGameNewBinding
    private val viewModel: CreateGameViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays the window out edge to edge, so the system-bar insets are handled by the call on
        // the root below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCreateGameNewBinding.inflate(layoutInflater)
        binding.root.applySystemInsetsForParentBottomViews(true, true)
        setContentView(binding.root)

        // Initial Fragment
        displayInitialFragment(savedInstanceState)

    }

    private fun displayInitialFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            // Create an instance of CreateGameStepOneFragment
            val fragment = CreateGameStepOneFragment.newInstance()

            // Manually add a bundle to the fragment's arguments
            val bundle = Bundle()
            // The branches are checked in this order, and only the first match is used: wholeData
            // wins over isEdit, which wins over is_cash. With none of them present the fragment
            // gets no arguments.
            if (intent.hasExtra("wholeData")) {
                val json = intent.getStringExtra("wholeData")
                bundle.putString("wholeData", json)
                fragment.arguments = bundle
            } else if (intent.hasExtra("isEdit")) {
                val jsonData = intent.getStringExtra("data")

                // isEdit is copied as a string extra, not as a boolean.
                bundle.putString("isEdit", intent.getStringExtra("isEdit"))
                bundle.putString("data", jsonData)
                fragment.arguments = bundle
            } else if (intent.hasExtra("is_cash")) {
                bundle.putBoolean("is_cash", intent.getBooleanExtra("is_cash", false))
                fragment.arguments = bundle
            }

            // Begin fragment transaction
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, "CreateGameStepOneFragment")
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide animation replaces the default exit transition.
        overridePendingTransition( R.anim.slide_left_in, R.anim.slide_out_right)
    }

    override fun attachBaseContext(newBase: Context?) {
        val user = Prefs.with(this).getObject("userData", UserData::class.java)
        // Both the base context and the stored languageID must be non-null here, otherwise !!
        // throws before the activity is created.
        val base = newBase!!
        val lang= user.languageID!!
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(base,lang)))
    }

    override fun onComplete(updatedPlayers: ArrayList<Following>) {
        try {
            // If the container holds another fragment, such as step one, the cast throws
            // ClassCastException, which is caught and logged, so the update is dropped. If the
            // container is empty, the safe call does nothing.
            val secondFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as
                        CreateGameStepTwoFragment?
            secondFragment?.updatePlayerStatus(updatedPlayers)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
