/*
 * Opens the organiser rating flow. It copies player and game details from the launching intent
 * into the arguments of a SelectRatingTypeFragment and adds that fragment over the window's
 * content area with slide animations. Before anything else, the base context is wrapped with the
 * saved user's language, so resources follow that locale. Finishing plays the reverse slide.
 */
package com.rennotec.ui.rateorganiser

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennotec.R
import com.rennotec.fragment.SelectRatingTypeFragment
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.LocaleHelper

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class OrganiserRateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment goes into android.R.id.content, not into a view of this layout, so it is
        // drawn on top of whatever this layout shows.
        setContentView(R.layout.activity_pick_up_games)
        // After recreation the fragment manager restores the screen that was added before.
        if (savedInstanceState == null) openRatingTypeScreen()
    }

    private fun openRatingTypeScreen() {
        val bundle = Bundle()
        bundle.putBoolean("changeName", true)
        bundle.putString("playerId", intent.getStringExtra("playerId"))
        bundle.putString("playerImage", intent.getStringExtra("playerImage"))
        bundle.putString("gender", intent.getStringExtra("gender"))
        // When an extra is missing, shield becomes 0 and grintafyPlus becomes false. Missing
        // string extras are stored as null.
        bundle.putInt("shield", intent.getIntExtra("shield", 0))
        bundle.putBoolean("grintafyPlus", intent.getBooleanExtra("grintafyPlus", false))
        bundle.putString("frame", intent.getStringExtra("frame"))
        bundle.putString("primaryPos", intent.getStringExtra("primaryPos"))

        bundle.putString("gameName", intent.getStringExtra("gameName"))
        bundle.putString("gameAddress", intent.getStringExtra("gameAddress"))
        bundle.putString("gameDate", intent.getStringExtra("gameDate"))
        bundle.putString("fullname", intent.getStringExtra("fullname"))
        bundle.putString("gameId", intent.getStringExtra("gameId"))
        bundle.putString("positions", intent.getStringExtra("positions"))

        val frag = SelectRatingTypeFragment()
        frag.arguments = bundle
        // The four animations are given in the order enter, exit, pop enter, pop exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_left_in,
                R.anim.slide_out_right
            )
            .add(android.R.id.content, frag).commit()
    }

    override fun attachBaseContext(newBase: Context?) {

        // This runs before onCreate. It reads the stored user object only to get languageID, which
        // LocaleHelper applies to newBase before ViewPump wraps the result. It throws if newBase
        // is null.
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val languageID = userData.languageID
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!,languageID)))
    }


    /**
     * Every path that ends through finish gets the same left-in, right-out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.slide_left_in, R.anim.slide_out_right
        )

    }


}
