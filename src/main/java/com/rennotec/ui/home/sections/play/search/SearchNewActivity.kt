/*
 * Hosts a three-tab search screen for users, games and tryouts, with one text field above a
 * ViewPager2. Typed text is debounced through a coroutine job in lifecycleScope. Once the trimmed
 * text has at least three characters, it is passed to the current tab's fragment through
 * PerformSearch.onQueryChanged. Switching tabs sends the current query to the newly selected tab.
 * The launch type extra decides whether the tab strip is shown.
 */
package com.rennotec.ui.home.sections.play.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.ActivitySearchNewBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchNewActivity : AppCompatActivity() {

    lateinit var binding: ActivitySearchNewBinding
    /**
     * Holds the pending delayed search; every keystroke or IME search cancels it, so only the
     * latest text is searched.
     */
    private var searchJob: Job? = null
    /**
     * Index order matches the pager positions and the tab titles; performSearch falls back to this
     * list when no restored fragment is tagged for the position.
     */
    private val tabFragments = mutableListOf<Fragment>()

    /**
     * Null when the activity is started without the TYPE extra; anything other than TYPE_MESSAGES
     * keeps the tab strip visible.
     */
    private val type: String? by lazy {
        intent.getStringExtra(TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySearchNewBinding.inflate(layoutInflater)
        binding.root.applySystemInsets(applyTop = true, applyBottom = true)
        setContentView(binding.root)

        setListeners()
        setViewPager()
        setSearchView()
    }

    private fun setViewPager() {
        // Clearing first keeps exactly three fragments, so positions 0 to 2 still line up with
        // tabTitles.
        tabFragments.clear()
        val tabTitles = mutableListOf<String>().apply {
            add(getString(R.string.users_tab))
            add(getString(R.string.games))
            add(getString(R.string.tryouts_play_tab))
        }
        tabFragments.apply {
            add(UsersSearchFragment())
            add(GamesSearchFragment())
            add(TryoutSearchFragment())
        }
        binding.vpPlaySection.adapter = CommonPagerAdapter(this, tabFragments)
        binding.vpPlaySection.registerOnPageChangeCallback(searchPageChangeCallback)
        binding.vpPlaySection.offscreenPageLimit = 4
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabTitles[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.vpPlaySection, strategy).attach()

        // In messages mode only the tab strip and divider are hidden and the pager still holds all
        // three fragments, so searches go to currentItem, which starts at 0 (users).
        if (type == TYPE_MESSAGES) {
            binding.tabLayout.gone()
            binding.tabViewLine.gone()
            binding.dummyView.visible()
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Setting empty text fires afterTextChanged, which hides the cross and cancels any pending
        // search; the empty text is under three characters, so no new search runs.
        binding.ivCross.setOnClickListener { binding.etSearch.setText("") }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        GeneralClass.hideKeyboard(this)
    }

    private fun setSearchView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isBlank()) {
                    // INVISIBLE rather than GONE keeps the cross's space, so the field does not
                    // change width.
                    binding.ivCross.visibility = View.INVISIBLE
                } else {
                    binding.ivCross.visibility = View.VISIBLE
                }

                // Debounce example: typing "abc" then "abcd" within 600 ms cancels the first job,
                // so only "abcd" is searched, 600 ms after the last keystroke.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(600)
                    // The editable is read after the delay, so it holds the current text; "  ab "
                    // trims to "ab", length 2, and no search is sent.
                    if (editable.toString().trim().length >= 3)
                        performSearch(
                            binding.vpPlaySection.currentItem,
                            editable.toString().trim()
                        )
                }
            }
        })
        binding.etSearch.requestFocus()
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId and EditorInfo.IME_MASK_ACTION) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchJob?.cancel()
                    // Unlike typing, the search key has no length check, so even a short or empty
                    // trimmed query is sent after 400 ms.
                    searchJob = lifecycleScope.launch {
                        delay(400)
                        performSearch(
                            binding.vpPlaySection.currentItem,
                            textView.text.toString().trim()
                        )
                    }
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }
    }

    private fun performSearch(currentTab: Int, type: String) {
        //type is nothing but query
        // After a recreation the pager shows the fragments it restored (tagged "f" + position),
        // not the new ones in tabFragments.
        (supportFragmentManager.findFragmentByTag("f$currentTab") ?: tabFragments[currentTab]).let {
            // Fragments that do not implement PerformSearch ignore the query.
            if (it is PerformSearch) it.onQueryChanged(type)
        }
    }

    private val searchPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Same three-character threshold as typing, but there is no delay; the query is sent
            // as soon as the page is selected.
            if (binding.etSearch.text.toString().trim().length >= 3)
                performSearch(binding.vpPlaySection.currentItem, binding.etSearch.text.toString().trim())
        }
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_PLAY = "play"
        const val TYPE_MESSAGES = "messages"
        /**
         * Callers pass TYPE_PLAY or TYPE_MESSAGES, which is read back through the lazy type
         * property.
         */
        fun getStartIntent(context: Context?, type: String) = Intent(context, SearchNewActivity::class.java).putExtra(TYPE, type)
    }

    /**
     * Runs before onCreate: the stored user's languageID sets the locale through LocaleHelper, and
     * the result is wrapped for ViewPump; newBase!! throws if the framework passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject(
            "userData", UserData::class.java
        )
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                LocaleHelper.onAttach(
                    newBase!!, userData.languageID
                )
            )
        )
    }
}
