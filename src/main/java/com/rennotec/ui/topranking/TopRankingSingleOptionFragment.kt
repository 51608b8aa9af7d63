/*
 * Shows a top-ranking screen with one tab per year, a city picker, three podium cards and a paged
 * list of the remaining players. Loading starts when setTablayout selects the last ("all") tab
 * after layout. Its listener calls hitCityApi. The presenter answers with apiSuccesscities, which
 * picks cityId and calls hitApi. The presenter then answers with apiSuccess, which fills the
 * podium after a 500 ms delay and appends rows to the list. Scrolling to the loader row calls
 * hitApi for the next page. pageNo, count, moreData, cityId, restPlayers and topPlayers are shared
 * across all these callbacks, so each reset point (tab change, city pick) must reset pageNo and
 * count together.
 */
package com.rennotec.ui.topranking

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.DataListAdapter
import com.rennotec.databinding.FragmentTopRankingSingleOptionBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Datum
import com.rennotec.pojo.DiscoverDatum
import com.rennotec.pojo.DiscoverPlayerData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */
class TopRankingSingleOptionFragment : Fragment(), View.OnClickListener, TopRankingContract.View {
    /**
     * After apiSuccesscities, index 0 always holds a prepended "all" entry, so the real cities
     * start at index 1.
     */
    private val cityList: MutableList<Datum> = mutableListOf()
    /**
     * Runs parallel to the tabs by index. The last entry, 1998, pairs with the "all" tab and is
     * never sent, because both request builders skip the year on the last tab.
     */
    private val years: MutableList<Int> = mutableListOf()
    private var singleOptionBinding: FragmentTopRankingSingleOptionBinding? = null
    private var presenter: TopRankingPresenter? = null
    private var cityId: String = ""
    private var pojo: Register_Pojo? = null
    private var userData: UserData? = null
    /**
     * Passed unchanged to apiGetTopRankings. It is false for a fresh query (tab change or city
     * pick) and becomes true once setDataPlayer has handled a page.
     */
    private var count: Boolean = false
    private var isFromDiscover: Boolean = false
    /**
     * One-based page number. setDataPlayer increments it only when the server reports more rows
     * than are held.
     */
    private var pageNo: Int = 1
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Guards the scroll listener so that only one next-page request is in flight at a time.
     */
    private var moreData: Boolean = false
    /**
     * Holds the podium players. onClick reads indexes 0 to 2 from it.
     */
    private val topPlayers = mutableListOf<DiscoverPlayerData>()
    /**
     * The adapter gets this same list instance, so it is changed in place and then notified. When
     * more pages remain, its last element is a loader marker rather than a player.
     */
    private val restPlayers = mutableListOf<DiscoverPlayerData>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        singleOptionBinding = FragmentTopRankingSingleOptionBinding.inflate(inflater, container, false)
        return singleOptionBinding?.root
    }


    /**
     * init must run first, because the tab listener and the city callback both need the presenter.
     * setToolBar must set isFromDiscover and userData before any API result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setToolBar()
        setTablayout()
        setRecyclerView()
        setClickEvents()
        setBorderColor()
        // In dark mode, the three podium logos use the dark logo drawable.
        if (GeneralClass.isDarkMode(context)) {
            singleOptionBinding?.ivLogoSilver?.setImageResource(R.drawable.ic_profile_logo_dark)
            singleOptionBinding?.ivLogoBronze?.setImageResource(R.drawable.ic_profile_logo_dark)
            singleOptionBinding?.ivLogoGold?.setImageResource(R.drawable.ic_profile_logo_dark)
        }

    }

    /**
     * Requests the city list for the ranking type and the selected year. Its success callback then
     * triggers the ranking request. Example: tab index 0 sends year "2017" and index 3 sends
     * "2020", while the last tab sends no year at all.
     */
    private fun hitCityApi() {
        if (CheckNetworkConnection.isOnline(activity)) {
            val hashMap: HashMap<String, String> = hashMapOf()
            hashMap["type"] =
                arguments?.getString("rankingType") ?: ""
            // Compares two nullable Ints. If the binding is null, both sides are null and count as
            // equal, so the year is left out.
            if (singleOptionBinding?.tablayout?.selectedTabPosition != singleOptionBinding?.tablayout?.tabCount
                    ?.minus(1)
            )

                // selectedTabPosition is -1 when no tab is selected, which would throw here. In
                // practice the listener only runs after a selection.
                hashMap["year"] =
                    years[singleOptionBinding?.tablayout?.selectedTabPosition ?: 0].toString()
            presenter?.apiGetAllCities(
                Prefs.with(context).getString("appCheckToken", ""),
                hashMap
            )
        } else {
            // When offline, no request is made and the current list stays as it is.
            GeneralClass.showSnack(view, R.string.check_internet_conn)
        }
    }


    /**
     * Builds the ranking query from the current state: type, pageNo, cityId when it is not empty,
     * and year unless the "all" tab is selected. It sends the access token and the app-check token
     * read from Prefs.
     */
    private fun hitApi() {
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap["type"] =
            arguments?.getString("rankingType") ?: ""
        hashMap["pageNo"] = pageNo.toString()
        if (cityId.isNotEmpty()) {
            hashMap["cityId"] = cityId

        }
        if (singleOptionBinding?.tablayout?.selectedTabPosition != singleOptionBinding?.tablayout?.tabCount
                ?.minus(
                    1
                )
        )
            hashMap["year"] =
                years[singleOptionBinding?.tablayout?.selectedTabPosition ?: 0].toString()
        presenter?.apiGetTopRankings(
            Prefs.with(requireContext()).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            hashMap,
            count
        )
    }

    /**
     * Rebuilds cityList from scratch so that repeated tab changes do not pile up duplicate
     * entries. It then settles cityId and always fires the ranking request, because the prepended
     * entry means the list is never empty.
     */
    override fun apiSuccesscities(data: MutableList<Datum>) {
        cityList.clear()
        cityList.add(0, Datum("All", getString(R.string.match_type_all)))
        cityList.addAll(data)
        if (cityList.isNotEmpty()) {
            // When opened from discover, the user's own stored city is used instead of any earlier
            // choice. That city id may be empty, and an empty id drops the cityId parameter.
            if (isFromDiscover) {
                cityId = pojo?.data?.city?._id ?: ""
                singleOptionBinding?.tvLocation?.text = pojo?.data?.city?.en
            } else {
                // Keep the previously chosen city if it is still listed, otherwise fall back to the first entry
                if (cityList.any { it._id == cityId }) {
                    cityId = cityList.find { it._id == cityId }?._id ?: ""
                    singleOptionBinding?.tvLocation?.text = cityList.find { it._id == cityId }?.en
                } else {
                    cityId = cityList[0]._id
                    singleOptionBinding?.tvLocation?.text = cityList[0].en
                }

            }
            // The ranking request depends on cityId, so it has to come after the city choice.
            hitApi()
        }
    }


  /**
   * Loads the next page when the last fully visible row is the final element of restPlayers, which
   * is the loader marker while moreData is true.
   */
  private fun recyclerViewSrollPagingPlayer() {
        singleOptionBinding?.rvElite?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (moreData && layoutManager?.findLastCompletelyVisibleItemPosition() ==
                    restPlayers.size - 1
                ) {
                    // Cleared before the request so that further scroll events during loading fire
                    // nothing. setDataPlayer sets it again if yet another page exists.
                    moreData = false
                    // pageNo was already advanced by setDataPlayer, so this call asks for the
                    // following page.
                    hitApi()
                }
            }

        })
    }

    /**
     * Loads the stored Register_Pojo, which supplies the discover city, and attaches the
     * presenter. onDestroy detaches it again.
     */
    private fun init() {
        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        presenter = TopRankingPresenter()
        presenter?.attachView(this)
    }

    /**
     * Each medal logo gets its own copy of the circle drawable. mutate() keeps setColor from
     * changing the shared state of that resource wherever else it is used.
     */
    private fun setBorderColor() {
        val backgroundDrawable =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.drawable_green_circle
            ) as GradientDrawable?
        val backgroundDrawable2 =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.drawable_green_circle
            ) as GradientDrawable?
        val backgroundDrawable3 =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.drawable_green_circle
            ) as GradientDrawable?
        (backgroundDrawable!!.mutate() as GradientDrawable).setColor(Color.parseColor("#AD9474"))
        singleOptionBinding?.ivLogoBronze?.background = backgroundDrawable
        (backgroundDrawable3!!.mutate() as GradientDrawable).setColor(Color.parseColor("#D2B001"))
        singleOptionBinding?.ivLogoGold?.background = backgroundDrawable3
        (backgroundDrawable2!!.mutate() as GradientDrawable).setColor(Color.parseColor("#919191"))
        singleOptionBinding?.ivLogoSilver?.background = backgroundDrawable2
    }

    /**
     * All four views go to onClick, which dispatches on the view id.
     */
    private fun setClickEvents() {
        singleOptionBinding?.tvLocation?.setOnClickListener(this)
        singleOptionBinding?.rlGold?.setOnClickListener(this)
        singleOptionBinding?.rlSilver?.setOnClickListener(this)
        singleOptionBinding?.rlBronze?.setOnClickListener(this)
    }

    /**
     * Shows the cities in a dialog. Picking one starts a fresh query: count is reset, paging
     * starts at page 1, the label is updated and the dialog closes after the request is sent. The
     * lambda's name parameter is ignored in favour of cityName.
     */
    private fun showStatesDialog(data: MutableList<Datum>) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_state)
        with(dialog.findViewById<RecyclerView>(R.id.rvData)) {
            this?.layoutManager = LinearLayoutManager(activity)
            this?.adapter = DataListAdapter(activity, data, "cities")
            { id: Datum, name: String, cityName: String ->
                cityId = id._id
                count = false
                pageNo = 1
                singleOptionBinding?.tvLocation?.text = cityName
                hitApi()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The adapter is attached once to restPlayers. Later page loads only call notifyDataSetChanged
     * on it.
     */
    private fun setRecyclerView() {
        layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        singleOptionBinding?.rvElite?.layoutManager = layoutManager
        singleOptionBinding?.rvElite?.adapter =
            TopRankingPlayerAdapter(requireContext(), restPlayers)
        // Adds the scroll listener once here, so repeated page loads never stack more listeners.
        recyclerViewSrollPagingPlayer()
    }

    /**
     * Fills the title from the arguments and reads userData, which drives every language check
     * below. The arguments bundle must be present, or the forced unwrap throws.
     */
    private fun setToolBar() {
        singleOptionBinding?.tvTitleToolbar?.text = arguments?.getString("title")
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        if (arguments?.containsKey("isFromDiscover")!!)
            isFromDiscover = arguments?.getBoolean("isFromDiscover")!!
        // Right-to-left layouts get mirrored crown and back icons.
        if (GeneralClass.isLTRMode(context)) {
            singleOptionBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            singleOptionBinding?.ivCrownSilver?.setImageResource(R.drawable.ic_crown2_ar)
            singleOptionBinding?.ivCrownGold?.setImageResource(R.drawable.ic_crown1_ar)
            singleOptionBinding?.ivCrownBronze?.setImageResource(R.drawable.ic_crown3_ar)
            singleOptionBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        singleOptionBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Builds the year tabs, adds the listener that reloads on every new selection, and then
     * schedules the initial selection.
     */
    private fun setTablayout() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Adds one tab per year from 2017 through the current year inclusive, with each year
        // stored at the same index as its tab.
        for (i in 2017..currentYear) {
            years.add(i)
            singleOptionBinding?.tablayout?.newTab()?.setText(i.toString())
                ?.let { singleOptionBinding?.tablayout?.addTab(it) }
        }
        // This placeholder only keeps years the same length as the tab list.
        years.add(1998)
        singleOptionBinding?.tablayout?.newTab()?.setText(getString(R.string.all))
            ?.let { singleOptionBinding?.tablayout?.addTab(it) }

        singleOptionBinding?.tablayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Any newly selected tab starts paging again from page 1. It goes through the city
            // request, since the city list depends on the year.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                count = false
                pageNo = 1
                // Expands the collapsing header so that the podium is visible after switching
                // years.
                singleOptionBinding?.rlUpper?.setExpanded(true)
                hitCityApi()
            }

        })

        // Posted so that it runs after the tabs exist. Selecting the last tab, which is not the
        // auto-selected first one, fires onTabSelected and causes the first load. orZero turns a
        // null count into 0.
        singleOptionBinding?.tablayout?.post {
            singleOptionBinding?.tablayout?.getTabAt(singleOptionBinding?.tablayout?.tabCount?.minus(
              1 ).orZero())?.select()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLocation -> {
                // Opens the picker only when at least one real city follows the prepended "all"
                // entry.
                if (cityList.size > 1) {

                    showStatesDialog(cityList)
                }
            }
            // Each podium card opens ScoreCardActivity for its player, passing the player id and
            // the value "3" under "check". Index 0 is gold, 1 is silver and 2 is bronze.
            R.id.rlGold -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ScoreCardActivity::class.java
                    ).putExtra("id", topPlayers[0]._id)
                        .putExtra("check", "3")
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            R.id.rlSilver -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ScoreCardActivity::class.java
                    ).putExtra("id", topPlayers[1]._id)
                        .putExtra("check", "3")
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            R.id.rlBronze -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ScoreCardActivity::class.java
                    ).putExtra("id", topPlayers[2]._id)
                        .putExtra("check", "3")
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }
    }

    /**
     * Page 1 decides the podium and the empty states. Every page, when non-null, feeds the list.
     */
    override fun apiSuccess(data: DiscoverDatum?) {

        if (pageNo == 1) {
            // An empty podium hides all three cards and shows the no-data image. A null topPlayers
            // skips both branches.
            if (data?.topPlayers?.isEmpty() == true) {
                singleOptionBinding?.rlBronze?.visibility = View.INVISIBLE
                singleOptionBinding?.rlSilver?.visibility = View.INVISIBLE
                singleOptionBinding?.rlGold?.visibility = View.INVISIBLE
                singleOptionBinding?.ivNoData?.visibility = View.VISIBLE
            } else {
                singleOptionBinding?.ivNoData?.visibility = View.GONE
                // The podium fills after a 500 ms delay on the main looper. This delayed call is
                // not cancelled if the view is destroyed first.
                val handler = Handler()
                handler.postDelayed({
                    data?.topPlayers?.let { setTopData(it) }
                }, 500)
            }

        }
        // These checks read pageNo before setDataPlayer increments it. Reversing the order would
        // skip the page-1 handling for the first page.
        if (pageNo == 1 && data?.playerData?.isEmpty() == true)
            singleOptionBinding?.tvNoData?.visibility = View.VISIBLE
        else singleOptionBinding?.tvNoData?.visibility = View.GONE

        if (data?.playerData != null)
            setDataPlayer(data.playerData, data.count)

    }

    /**
     * Merges one page into restPlayers. Page 1 replaces the list. A later page first removes the
     * loader marker appended last time, then appends its rows and compares the real-row total with
     * gameCount.
     */
    private fun setDataPlayer(body: List<DiscoverPlayerData>, gameCount: Int) {
        // Marks that a page has been received, so later requests for this query pass count as
        // true.
        count = true
        if (pageNo == 1) restPlayers.clear()
        else {
            if (restPlayers.isNotEmpty())
                restPlayers.removeAt(restPlayers.size - 1)
        }
        restPlayers.addAll(body)
        // Example with gameCount 25 and pages of 10 rows: page 1 gives 10 rows plus a loader and
        // pageNo 2. Page 2 gives 20 rows plus a loader and pageNo 3. Page 3 gives 25 rows, no
        // loader, and moreData false.
        if (restPlayers.size < gameCount) {
            val discoverPlayerData = DiscoverPlayerData()
            discoverPlayerData.is_loader = true
            restPlayers.add(discoverPlayerData)
            moreData = true
            pageNo++
        } else {
            moreData = false
        }
        singleOptionBinding?.rvElite?.adapter?.notifyDataSetChanged()

    }


    /**
     * Fills up to three podium cards from body, in gold, silver and bronze order. A card is shown
     * and animated when its player exists. Silver and bronze are made invisible otherwise, while
     * gold is hidden only by apiSuccess. The outer catch also absorbs the forced unwraps throwing
     * when the binding has been cleared during the delay.
     */
    private fun setTopData(body: List<DiscoverPlayerData>) {
        try {
            topPlayers.clear()
            topPlayers.addAll(body)
            // Flags are found by matching nationalityCountryCode against isoCode, and the first
            // match wins. With no match, the flag text keeps whatever it showed before.
            val countryList = GeneralClass.setCountryList()
            if (body.isNotEmpty()) {
                val goldPlayer = body[0].profilePicURL.thumbnail ?: ""
                try {
                    Glide.with(this).load(goldPlayer)
                        .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                        .into(singleOptionBinding?.ivGoldImage!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    setStats(
                        body[0],
                        singleOptionBinding?.tvPAC,
                        singleOptionBinding?.tvSHO,
                        singleOptionBinding?.tvDRI,
                        singleOptionBinding?.tvPAS,
                        singleOptionBinding?.tvSTM,
                        singleOptionBinding?.tvGRT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    setRating(
                        body[0],
                        singleOptionBinding?.tvAvgRating,
                        singleOptionBinding?.ivAvgRating
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                singleOptionBinding?.tvNameOne?.text = body[0].fullName
                setAgeCityName(body[0], singleOptionBinding?.tvUname!!)
                val animation =
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.scale
                    )
                singleOptionBinding?.rlGold?.visibility = View.VISIBLE
                singleOptionBinding?.ivLogoGold?.visibility = View.VISIBLE
                singleOptionBinding?.rlGold?.startAnimation(animation)
                // A value of exactly 1 takes the singular time text. Any other value, including 0,
                // takes the plural.
                if (body[0].value == 1) {
                    singleOptionBinding?.tvTimesGold?.text =
                        body[0].value.toString() + " " + getString(R.string.time_text)
                } else
                    singleOptionBinding?.tvTimesGold?.text =
                        body[0].value.toString() + " " + getString(R.string.times_text)
                // Any language other than EN or ES shows the Arabic position code. This includes a
                // null userData, because a null receiver of equals with a non-null argument
                // returns false.
                if (!userData?.languageID.equals("EN", ignoreCase = true) && !userData?.languageID.equals(
                        "ES",
                        ignoreCase = true
                    )
                )
                    singleOptionBinding?.tvPosition?.text = body[0].position.primary.codeAr
                else
                    singleOptionBinding?.tvPosition?.text = body[0].position.primary.codeEn

                for (j in countryList.indices)
                    if (countryList[j].isoCode == body[0].nationalityCountryCode) {
                        singleOptionBinding?.tvFlag?.text = countryList[j].flagSymbols

                        break
                    }

            }
            // The silver card only exists when at least two top players came back. The bronze card
            // below needs three.
            if (body.size > 1) {
                //silver
                val silverPlayer = body[1].profilePicURL.thumbnail ?: ""
                setStats(
                    body[1],
                    singleOptionBinding?.tvPACSilver,
                    singleOptionBinding?.tvSHOSilver,
                    singleOptionBinding?.tvDRISilver,
                    singleOptionBinding?.tvPASSilver,
                    singleOptionBinding?.tvSTMSilver,
                    singleOptionBinding?.tvGRTSilver
                )
                setRating(
                    body[1],
                    singleOptionBinding?.tvAvgRatingSilver,
                    singleOptionBinding?.ivAvgRatingSilver
                )
                Glide.with(this).load(silverPlayer)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(singleOptionBinding?.ivSliverImage!!)
                setAgeCityName(body[1], singleOptionBinding?.tvUnameSilver!!)
                if (body[1].value == 1) {
                    singleOptionBinding?.tvTimesSilver?.text =
                        body[1].value.toString() + " " + getString(R.string.time_text)
                } else
                    singleOptionBinding?.tvTimesSilver?.text =
                        body[1].value.toString() + " " + getString(R.string.times_text)

                singleOptionBinding?.tvNameTwo?.text = body[1].fullName
                if (!userData?.languageID.equals("EN", ignoreCase = true) && !userData?.languageID.equals(
                        "ES",
                        ignoreCase = true
                    )
                )
                    singleOptionBinding?.tvPositionSilver?.text = body[1].position.primary.codeAr
                else
                    singleOptionBinding?.tvPositionSilver?.text = body[1].position.primary.codeEn
                for (j in countryList.indices)
                    if (countryList[j].isoCode == body[1].nationalityCountryCode) {
                        singleOptionBinding?.tvFlagSilver?.text = countryList[j].flagSymbols
                        break
                    }
                val animation =
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.scale
                    )
                singleOptionBinding?.rlSilver?.visibility = View.VISIBLE
                singleOptionBinding?.rlSilver?.startAnimation(animation)
            } else
                singleOptionBinding?.rlSilver?.visibility = View.INVISIBLE
            // Unlike gold, the silver and bronze blocks have no inner try blocks, so a failure
            // here skips the rest of the card through the outer catch.
            if (body.size > 2) {
                //bronze
                val bronzePlayer = body[2].profilePicURL.thumbnail ?: ""
                setStats(
                    body[2],
                    singleOptionBinding?.tvPACBronze,
                    singleOptionBinding?.tvSHOBronze,
                    singleOptionBinding?.tvDRIBronze,
                    singleOptionBinding?.tvPASBronze,
                    singleOptionBinding?.tvSTMBronze,
                    singleOptionBinding?.tvGRTBronze
                )
                if (body[2].value == 1) {
                    singleOptionBinding?.tvTimesBronze?.text =
                        body[2].value.toString() + " " + getString(R.string.time_text)
                } else
                    singleOptionBinding?.tvTimesBronze?.text =
                        body[2].value.toString() + " " + getString(R.string.times_text)


                setRating(
                    body[2],
                    singleOptionBinding?.tvAvgRatingBronze,
                    singleOptionBinding?.ivAvgRatingBronze
                )
                Glide.with(this).load(bronzePlayer)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(singleOptionBinding?.ivBronzeImage!!)
                for (j in countryList.indices)
                    if (countryList[j].isoCode == body[2].nationalityCountryCode) {
                        singleOptionBinding?.tvFlagBronze?.text = countryList[j].flagSymbols
                        break
                    }
                singleOptionBinding?.tvNameThree?.text = body[2].fullName
                setAgeCityName(body[2], singleOptionBinding?.tvUnameBronze!!)
                val animation =
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.scale
                    )
                singleOptionBinding?.rlBronze?.visibility = View.VISIBLE
                singleOptionBinding?.rlBronze?.startAnimation(animation)
                if (!userData?.languageID.equals("EN", ignoreCase = true) &&
                    !userData?.languageID.equals("ES", ignoreCase = true)
                )
                    singleOptionBinding?.tvPositionBronze?.text =
                        body[2].position.primary.codeAr
                else
                    singleOptionBinding?.tvPositionBronze?.text =
                        body[2].position.primary.codeEn
            } else
                singleOptionBinding?.rlBronze?.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    
    }

    /**
     * Shows six stats scaled by 20 and rounded to whole numbers with English digits; for example,
     * speed 4.3 gives "86 PAC". The position then decides which labels are replaced.
     */
    private fun setStats(
        body: DiscoverPlayerData,
        tvPAC: TextView?,
        tvSHO: TextView?,
        tvDRI: TextView?,
        tvPAS: TextView?,
        tvSTM: TextView?,
        tvGRT: TextView?
    ) {

        tvPAC?.text = String.format(Locale.ENGLISH,"%.0f", body.speed.toFloat() * 20) + " PAC"
        tvSHO?.text = String.format(Locale.ENGLISH,"%.0f", body.shooting.toFloat() * 20) + " SHO"
        tvDRI?.text = String.format(Locale.ENGLISH,"%.0f", body.dribbling.toFloat() * 20) + " DRI"
        tvPAS?.text = String.format(Locale.ENGLISH,"%.0f", body.passing.toFloat() * 20) + " PAS"
        tvSTM?.text = String.format(Locale.ENGLISH,"%.0f", body.stamina.toFloat() * 20) + " STM"
        tvGRT?.text =
            String.format(Locale.ENGLISH,"%.0f", body.attitude.toFloat() * 20) + " GRT"

        // A player counts as a goalkeeper or defender when either the primary or the secondary
        // position matches.
        val isGoalKeeper =
            body.position.primary.codeEn == "GK" || body.position.secondary.codeEn == "GK"
        val isDefender =
            body.position.primary.codeEn == "CB"
                    || body.position.primary.codeEn == "RB"
                    || body.position.primary.codeEn == "LB"
                    || body.position.secondary.codeEn == "CB"
                    || body.position.secondary.codeEn == "RB"
                    || body.position.secondary.codeEn == "LB"
        // Goalkeeper and defender together: SHO becomes GKR and DRI becomes DEF. Goalkeeper only:
        // DRI becomes GKR. Defender only: DRI becomes DEF. Otherwise all six labels stay as set
        // above.
        when {
            isGoalKeeper && isDefender -> {
                tvSHO?.text =
                    String.format(Locale.ENGLISH,"%.0f", body.goalKeeping.toFloat() * 20) + " GKR"
                tvDRI?.text =
                    String.format(Locale.ENGLISH,"%.0f", body.defense.toFloat() * 20) + " DEF"
            }
            isGoalKeeper -> tvDRI?.text =
                String.format(Locale.ENGLISH,"%.0f", body.goalKeeping.toFloat() * 20) + " GKR"
            isDefender -> tvDRI?.text =
                String.format(Locale.ENGLISH,"%.0f", body.defense.toFloat() * 20) + " DEF"
        }
    }

    private fun setAgeCityName(
        data: DiscoverPlayerData,
        tvUname: TextView
    ) {
        val calendar = Calendar.getInstance()
        calendar.time = GeneralClass.parseDate(data.dob)
        if (data.city != null) {
            when {
                !userData?.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) && !userData?.languageID.equals(
                    "ES",
                    ignoreCase = true
                ) -> tvUname.text =
                    "@" + data.userName + " \u00b7 \u202a" + GeneralClass.getAge(
                        calendar
                    ) + "\u202c " + getString(R.string.age_yrs) + "\u202c \u00b7 \u202a" + data.city.ar
                else -> tvUname.text =
                    "@" + data.userName + " \u00b7 \u202a" + GeneralClass.getAge(
                        calendar
                    ) + "\u202c " + getString(R.string.age_yrs) + "\u202c \u00b7 " + data.city.en
            }
        } else
            tvUname.text =
                "@" + data.userName + " \u00b7 \u202a" + GeneralClass.getAge(calendar) + "\u202c " + getString(
                    R.string.age_yrs
                )
    }

    /**
     * Without the "gliveKey" preference, or when liveAvgRating is 0, this shows avgRating times 20
     * with the plain star. Otherwise it shows the mean of both ratings times 20 with the 12px
     * star; for example, 4.0 and 4.5 give 85.
     */
    private fun setRating(
        body: DiscoverPlayerData,
        tvAvgRating: TextView?,
        ivAvgRating: ImageView?
    ) {
        if (!Prefs.with(requireContext()).getBoolean("gliveKey", false)) {
            tvAvgRating?.text = String.format(Locale.ENGLISH,"%.0f", body.avgRating * 20)
            ivAvgRating?.setImageResource(R.drawable.ic_star_small)
        } else {
            if (body.liveAvgRating == 0f) {
                tvAvgRating?.text = String.format(Locale.ENGLISH,"%.0f", body.avgRating * 20)
                ivAvgRating?.setImageResource(R.drawable.ic_star_small)
            } else {
                if (GeneralClass.isDarkMode(context))
                    ivAvgRating?.setImageResource(R.drawable.ic_star_small_12px_dark)
                else ivAvgRating?.setImageResource(R.drawable.ic_star_small_12px)
                tvAvgRating?.text = String.format(Locale.ENGLISH,"%.0f", calculateAvg(body) * 20)
            }
        }
    }

    /**
     * A plain average of the stored rating and the live rating, with equal weight.
     */
    private fun calculateAvg(data: DiscoverPlayerData): Float {
        return (data.avgRating + data.liveAvgRating) / 2
    }

    /**
     * The presenter calls this around its requests to show or hide the shared loading dialog.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading)
            LoadingBox.showLoadingDialog(requireContext())
        else LoadingBox.dismissLoadingDialog()
    }

    /**
     * Closes the loading dialog here as well, before showing the generic error snackbar.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    /**
     * Hands the error body to GeneralClass, together with the activity and the root view.
     */
    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    /**
     * Detaches the presenter here, while the binding is cleared in onDestroyView. Results that
     * arrive between the two see a null binding, and the safe calls skip those UI updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        singleOptionBinding = null
    }

}
