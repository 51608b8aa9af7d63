package com.rennotec.ui.singlepost

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.rennotec.databinding.ActivityBaseContainerBinding
import com.rennotec.fragment.SinglePostNewFragment
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Shows one post full screen in SinglePostNewFragment. The extras the callers send become the
 * fragment's arguments:
 * - "id": the post id (required; an empty id loads nothing);
 * - "feedType": "54" loads a non-feed post, anything else (the callers send "0") a feed post;
 * - "isFromChallenge" and "voteCount" (a String): set when the post is a challenge entry, so the
 *   post shows its votes.
 */
class SinglePostActivity : AppCompatActivity() {

    private var binding: ActivityBaseContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment applies the system-bar insets to its own view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val arguments = Bundle()
            arguments.putString(EXTRA_ID, intent.getStringExtra(EXTRA_ID) ?: "")
            if (intent.hasExtra(EXTRA_FEED_TYPE)) {
                arguments.putString(EXTRA_FEED_TYPE, intent.getStringExtra(EXTRA_FEED_TYPE))
            }
            arguments.putBoolean(
                EXTRA_IS_FROM_CHALLENGE,
                intent.getBooleanExtra(EXTRA_IS_FROM_CHALLENGE, false)
            )
            // Without a vote count the fragment keeps its own "0".
            arguments.putString(EXTRA_VOTE_COUNT, intent.getStringExtra(EXTRA_VOTE_COUNT) ?: "0")

            val fragment = SinglePostNewFragment()
            fragment.arguments = arguments
            binding?.let {
                supportFragmentManager.beginTransaction()
                    .add(it.frameLayout.id, fragment)
                    .commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale-adjusted context is wrapped by ViewPump, so both apply to every view inflated
        // here. Without stored user data the device language stays.
        val language = Prefs.with(newBase).getObject("userData", UserData::class.java)?.languageID
        val context = if (language != null) LocaleHelper.onAttach(newBase, language) else newBase
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_FEED_TYPE = "feedType"
        const val EXTRA_IS_FROM_CHALLENGE = "isFromChallenge"
        const val EXTRA_VOTE_COUNT = "voteCount"
    }
}
