/*
 * Hosts one HighlightSingleItemFragment in the flContainer layout, built from the "feedData"
 * Serializable and "isFromFeed" Boolean extras of the starting Intent.
 */
package com.rennotec.ui.home.sections.discover

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rennotec.R
import com.rennotec.databinding.ActivityFeedVideolandscapeBinding
import com.rennotec.pojo.Feed
import com.rennotec.ui.home.sections.highlights.HighlightSingleItemFragment
import com.rennotec.utils.FragmentSwitcher

class FeedVideolandscapeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFeedVideolandscapeBinding
    private var feed: Feed? = null
    /**
     * Created on first use, which happens inside onCreate after setContentView, so the container
     * view already exists.
     */
    private val fragmentSwitcher: FragmentSwitcher by lazy {
        FragmentSwitcher(supportFragmentManager, R.id.flContainer)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFeedVideolandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The intent must carry extras, otherwise the !! throws. The feed itself may be null.
        feed = intent.extras!!.getSerializable("feedData") as Feed?
        var isFromFeed = intent.extras!!.getBoolean("isFromFeed")
        // Adding only when no fragment under this tag is reported avoids stacking a second copy,
        // for example when the activity is recreated with its fragments restored.
        if (!fragmentSwitcher.fragmentExists("HighlightSingleItemFragment")) fragmentSwitcher.addFragment(
            HighlightSingleItemFragment.newInstance(
                feed,
                isFromFeed,
                false,
                "0"
            ),
            "HighlightSingleItemFragment"
        )
    }
}
