/*
 * Shows one player's dashboard: rank figures taken from the fragment arguments, plus four charts
 * (a per-weekday pie, a time-of-day line, an average-rating line and a number-of-games line) whose
 * data is fetched through DashBoardPresenter.apiGetGraphData and comes back in apiSuccess. Each
 * chart's spinner, and each compare checkbox, builds a request map holding playerId and one graph
 * key, and apiSuccess updates every section whose list is present in the response. Accounts that
 * pass neither the grintafyPlus nor the special-account check get the locked overlay.
 * onPageChanged sends the initial request at most once for qualifying accounts. The binding is
 * nulled in onDestroyView, so responses that arrive later are dropped.
 */
package com.rennotec.ui.home.sections.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.github.mikephil.charting.components.YAxis
import com.rennotec.R
import com.rennotec.databinding.FragmentPlayDashboardBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.dashboard.DashBoardData
import com.rennotec.pojo.dashboard.GamesGraph
import com.rennotec.pojo.dashboard.PercentGraph
import com.rennotec.pojo.dashboard.TimeGraph
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.ui.profile.dashboard.DashBoardContract
import com.rennotec.ui.profile.dashboard.DashBoardPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GamesTimeGraphHelper
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.PieChartHelper
import com.rennotec.utils.RatingAvgGraphHelper

import java.text.DateFormatSymbols
import java.util.Locale

import okhttp3.ResponseBody

class PlayerDashboardFragment : Fragment(), DashBoardContract.View, PerformApi {

    /**
     * Read lazily on first access from the Bundle built by newInstance, so it stays null when the
     * fragment was created without that argument.
     */
    private val dashboardData: DashboardData? by lazy {
        arguments?.getParcelable(DASHBOARD_DATA)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and most view access goes through safe
     * calls for that reason.
     */
    private var dashboardBinding: FragmentPlayDashboardBinding? = null
    /**
     * Full weekday names in DateFormatSymbols order with the blank slot 0 removed, so index 0 is
     * Sunday; getDayNames labels pie entries by position from this list.
     */
    private var titles = ArrayList<String>()
    /**
     * Refilled with the seven pie colours on every getDayNames call, so the number of pie entries
     * coloured is capped at seven.
     */
    private val sevenColors = ArrayList<Int>()
    private var titlesShort = ArrayList<String>()
    private var presenter: DashBoardPresenter? = null
    private var pojo: Register_Pojo? = null
    /**
     * Set once the number-of-games chart has data or has been widened to the last range; after
     * that, an empty result no longer moves the spinner.
     */
    private var flag = false
    /**
     * Loader flag passed by the number-of-games spinner listener; it stays false during the
     * automatic widening requests and becomes true together with flag.
     */
    private var showLoaderNoOfGames = false
    /**
     * Guards hitApi so that onPageChanged sends the request at most once.
     */
    private var hitApi = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dashboardBinding = FragmentPlayDashboardBinding.inflate(inflater, container, false)
        return dashboardBinding!!.root
    }


    /**
     * init must run first because it creates the presenter and pojo and fills the weekday lists
     * that setData, the spinner listeners and apiSuccess rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setData()
        setClickEvents()
        setPieChart()
        setTimeChart()
        setAvgGraph()
        setLastGraph()
    }

    /**
     * For grintafyPlus or special accounts this sends a request holding only playerId, with the
     * loader flag false; every other account gets the locked overlay and no request.
     */
    private fun hitApi() {
        if (DiscoverSingleton.getInstance().grintafyPlus || GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            // Set before the network check, so onPageChanged does not call this again for a
            // qualifying account, online or not.
            hitApi = true
            if (CheckNetworkConnection.isOnline(context)) {
                val map = HashMap<String, String>()
                // An absent player id is sent as an empty string, not omitted; the same fallback
                // is used in every request map below.
                map["playerId"] = dashboardData?.playerId ?: ""
                presenter?.apiGetGraphData(
                    Prefs.with(requireContext()).getString("AcessToken", ""),
                    Prefs.with(requireContext()).getString("appCheckToken", ""),
                    map,
                    false
                )
            }
        } else {
            dashboardBinding?.flLocked?.visible()
        }
    }

    /**
     * Attaches the fragment to a new presenter, loads the stored user and picks the locale for
     * weekday names.
     */
    private fun init() {
        presenter = DashBoardPresenter().apply {
            attachView(this@PlayerDashboardFragment)
        }
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // The stored userData object must exist, or the !! throws before any chart is set up.
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)!!
        // languageID is matched without regard to case: "EN" gives English, "AR" gives Arabic, and
        // any other value, including an unknown code, gives Spanish.
        val localeName: Locale =
            if (userData.languageID.equals("EN", ignoreCase = true)) {
                Locale.ENGLISH
            } else if (userData.languageID.equals("AR", ignoreCase = true)) {
                Locale("ar")
            } else {
                Locale("es")
            }
        // DateFormatSymbols weekday arrays have eight slots with slot 0 unused, so after the
        // removeAt calls below each list has seven names, Sunday first.
        titles = ArrayList(listOf(*DateFormatSymbols(localeName).weekdays))
        titlesShort = ArrayList(listOf(*DateFormatSymbols(localeName).shortWeekdays))
        titles.removeAt(0)
        titlesShort.removeAt(0)
        dashboardBinding?.pieChart?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_222222
            )
        )
        dashboardBinding?.lineChartAvgGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_222222
            )
        )
        dashboardBinding?.lineChartNumberOfGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_222222
            )
        )
        dashboardBinding?.lineChartPerGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_222222
            )
        )
    }

    /**
     * Colours the first occurrence of the premium string inside the title in gold; the text must
     * contain that string, because indexOf returns -1 otherwise and setSpan rejects a negative
     * start.
     */
    private fun setSpan(tvTitle: AppCompatTextView?) {
        if (isAdded && context != null) {
            val text = tvTitle?.text.toString().trim()
            val boldString: String = getString(R.string.premium)
            val i: Int = text.indexOf(boldString)
            val sb = SpannableString(text)
            sb.setSpan(
                (ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gold
                    )
                )),
                i,
                i + boldString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle?.text = sb
        }
    }

    /**
     * Locks the view for non-plus, non-special accounts, then fills the rank tiles from the
     * fragment arguments.
     */
    private fun setData() {
        if (!DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            dashboardBinding?.flLocked?.visible()
            setSpan(dashboardBinding?.lockedview?.tvTitle)
        }

        // The dashboard layout is made visible only for a non-null, non-zero world rank; otherwise
        // it keeps whatever visibility the layout gives it.
        if (dashboardData?.worldRank != null && dashboardData?.worldRank != 0L) {
            dashboardBinding?.lytDashboard?.visibility = View.VISIBLE
        }
        // Each rank is rounded by GeneralClass.getRoundOffValue and formatted with
        // format_with_hash; all six rank fields must be non-null, or the !! throws.
        dashboardBinding?.tvWorldwideCount?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.worldRank!!, activity)
            )
        dashboardBinding?.tvNationalityCount?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.nationalityRank!!, activity)
            )
        dashboardBinding?.tvLocationCount?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.countryRank!!, activity)
            )
        dashboardBinding?.tvPositionCount?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.positionRank!!, activity)
            )
        dashboardBinding?.tvYOB?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.birthRank!!, activity)
            )
        dashboardBinding?.tvRatingCount?.text =
            getString(
                R.string.format_with_hash,
                GeneralClass.getRoundOffValue(dashboardData?.ratingRank!!, activity)
            )
        dashboardBinding?.tvYOBLable?.text = dashboardData?.birthYear.toString()
        dashboardBinding?.tvPlayerRating?.text = dashboardData?.rating
        dashboardBinding?.tvPosition?.text = dashboardData?.position.toString()
        dashboardBinding?.tvNationalityFlag?.text = dashboardData?.nationalitySymbol.toString()
        dashboardBinding?.tvCountryFlag?.text = dashboardData?.countrySymbol.toString()
        // When the shown player is the signed-in user, both compare checkboxes are hidden, and
        // apiSuccess only shows them again when the ids differ.
        if (pojo?.data?._id == dashboardData?.playerId) {
            dashboardBinding?.cbCompareGame?.visibility = View.GONE
            dashboardBinding?.cbCompareTime?.visibility = View.GONE
        }
    }

    /**
     * Recolours the view-plans button and wires it and the two compare checkboxes.
     */
    private fun setClickEvents() {
        val d: Drawable? = dashboardBinding?.lockedview?.tvViewPlans?.background
        // mutate() gives this view its own drawable state, so changing the colour does not alter
        // other views that share the same background resource.
        d?.mutate()
        if (d is ShapeDrawable) {
            d.paint.color = Color.parseColor("#FEE66B") //Background color
        } else if (d is GradientDrawable) {
            d.setColor(Color.parseColor("#FEE66B"))
        } else if (d is ColorDrawable) {
            d.color = Color.parseColor("#FEE66B")
        }

        // The listener acts only when GeneralClass.checkIsGuest returns true: it logs the same
        // event name to Firebase, AppsFlyer and Meta, then opens PackagesActivity with a slide
        // animation.
        dashboardBinding?.lockedview?.tvViewPlans?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                // FIREBASE
                GeneralClass.addEventToFirebase(
                    context,
                    "profile_dashboard_subscribe"
                )
                // APPSFLYER
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "profile_dashboard_subscribe",
                    null
                )
                // META
                AppEventsLogger.newLogger(requireContext()).logEvent("profile_dashboard_subscribe")
                startActivity(Intent(context, PackagesActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // Re-requests the time graph with the checkbox's new checked state as "compare"; when
        // checkIsGuest returns false, the click is undone by unchecking the box.
        dashboardBinding?.cbCompareTime?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    val map = HashMap<String, String>()
                    map["playerId"] = dashboardData?.playerId ?: ""
                    // isChecked is read after the click has toggled it, so a click that ticks the
                    // box sends "true".
                    map["compare"] = dashboardBinding?.cbCompareTime?.isChecked.toString()
                    // Spinner position maps to the range sent: 0 gives "10", 1 gives "20", 2 gives
                    // "all"; any other position leaves the key out of the map.
                    when (dashboardBinding?.spinnerTimeChart?.selectedItemPosition) {
                        0 -> map["timeGraph"] = "10"
                        1 -> map["timeGraph"] = "20"
                        2 -> map["timeGraph"] = "all"
                    }
                    presenter?.apiGetGraphData(
                        Prefs.with(requireContext()).getString("AcessToken", ""),
                        Prefs.with(requireContext()).getString("appCheckToken", ""),
                        map,
                        true
                    )
                }
            } else {
                dashboardBinding?.cbCompareTime?.isChecked = false
            }
        }

        // Same flow as the time checkbox, but it sends gameNoGraph, using the number-of-games
        // spinner's position: 0 gives lastWeek, 1 gives lastMonth and 2 gives lastYear.
        dashboardBinding?.cbCompareGame?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    val map = HashMap<String, String>()
                    map["playerId"] = dashboardData?.playerId ?: ""
                    map["compare"] = dashboardBinding?.cbCompareGame?.isChecked.toString()
                    when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                        0 -> map["gameNoGraph"] = "lastWeek"
                        1 -> map["gameNoGraph"] = "lastMonth"
                        2 -> map["gameNoGraph"] = "lastYear"
                    }
                    presenter?.apiGetGraphData(
                        Prefs.with(requireContext()).getString("AcessToken", ""),
                        Prefs.with(requireContext()).getString("appCheckToken", ""),
                        map,
                        true
                    )
                }
            } else {
                dashboardBinding?.cbCompareGame?.isChecked = false
            }
        }
    }

    /**
     * Fills the number-of-games spinner from spinner_graph, and its listener requests that chart
     * each time the selection changes.
     */
    private fun setLastGraph() {
        val list: ArrayList<String> = ArrayList()
        list.addAll(resources.getStringArray(R.array.spinner_graph))
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, list)
        adapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerNoGames?.adapter = adapter
        // apiSuccess also drives this listener by calling setSelection when a range comes back
        // empty, so the widening steps reach the server through here.
        dashboardBinding?.spinnerNoGames?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val map = HashMap<String, String>()
                    map["playerId"] = dashboardData?.playerId ?: ""
                    map["compare"] = dashboardBinding?.cbCompareGame?.isChecked.toString()
                    // The position is read from the spinner, not from the listener's position
                    // argument; both should hold the same value after a selection.
                    when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                        0 -> map["gameNoGraph"] = "lastWeek"
                        1 -> map["gameNoGraph"] = "lastMonth"
                        2 -> map["gameNoGraph"] = "lastYear"
                    }
                    // Uses showLoaderNoOfGames instead of true, so the loader stays hidden while
                    // apiSuccess widens the range and is shown for selections made after that.
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        presenter?.apiGetGraphData(
                            Prefs.with(requireContext()).getString("AcessToken", ""),
                            Prefs.with(requireContext()).getString("appCheckToken", ""),
                            map,
                            showLoaderNoOfGames
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Selects the first range without animation.
        dashboardBinding?.spinnerNoGames?.setSelection(0, false)
    }

    /**
     * Sets up the time-of-day spinner from graph_last; each selection requests timeGraph using the
     * compare checkbox's current state.
     */
    private fun setTimeChart() {
        val list: ArrayList<String> = ArrayList()
        list.addAll(resources.getStringArray(R.array.graph_last))
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, list)
        adapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerTimeChart?.adapter = adapter
        // Position 0 maps to "10", 1 to "20" and 2 to "all", the same mapping as the compare-time
        // checkbox, so both paths ask for the same range.
        dashboardBinding?.spinnerTimeChart?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val map = HashMap<String, String>()
                    map["playerId"] = dashboardData?.playerId ?: ""
                    map["compare"] = dashboardBinding?.cbCompareTime?.isChecked.toString()
                    when (dashboardBinding?.spinnerTimeChart?.selectedItemPosition) {
                        0 -> map["timeGraph"] = "10"
                        1 -> map["timeGraph"] = "20"
                        2 -> map["timeGraph"] = "all"
                    }
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        presenter?.apiGetGraphData(
                            Prefs.with(requireContext()).getString("AcessToken", ""),
                            Prefs.with(requireContext()).getString("appCheckToken", ""),
                            map,
                            true
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Starts on the first range without animation.
        dashboardBinding?.spinnerTimeChart?.setSelection(0, false)
    }

    /**
     * Rebuilds the first list in the fixed order of the six 4-hour buckets. apiSuccess passes the
     * response's timeGraph first and myTimeGraph second. In a non-empty list each bucket must be
     * present, or the !! throws.
     */
    private fun setTimeGraph(myTimeGraph: List<TimeGraph>?, oTimeGraph: List<TimeGraph>?) {
        // Bucket labels in display order; they must match the _id values that the server sends for
        // TimeGraph entries.
        val time = arrayListOf(
            "12-4AM",
            "4-8AM",
            "8-12PM",
            "12-4PM",
            "4-8PM",
            "8-12AM"
        )
        val indexedListGraph = ArrayList<TimeGraph>()
        val indexedListGraphMy = ArrayList<TimeGraph>()

        if (!myTimeGraph.isNullOrEmpty()) {
            indexedListGraph.add(myTimeGraph.find { it._id == time[0] }!!)
            indexedListGraph.add(myTimeGraph.find { it._id == time[1] }!!)
            indexedListGraph.add(myTimeGraph.find { it._id == time[2] }!!)
            indexedListGraph.add(myTimeGraph.find { it._id == time[3] }!!)
            indexedListGraph.add(myTimeGraph.find { it._id == time[4] }!!)
            indexedListGraph.add(myTimeGraph.find { it._id == time[5] }!!)
        }

        if (!oTimeGraph.isNullOrEmpty()) {
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[0] }!!)
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[1] }!!)
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[2] }!!)
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[3] }!!)
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[4] }!!)
            indexedListGraphMy.add(oTimeGraph.find { it._id == time[5] }!!)
        }

        // Drawing requires a non-null second list; apiSuccess passes either myTimeGraph or an
        // empty list, and when comparison is off that empty list leaves indexedListGraphMy empty.
        if (context != null && oTimeGraph != null) {
            GamesTimeGraphHelper(requireContext(), dashboardBinding?.lineChartPerGames!!).displayGraphData(
                indexedListGraph,
                time, indexedListGraphMy
            )
        }
    }


    /**
     * Sets up the weekday pie spinner; its request sends percentGraph as "10", "20" or "all" and
     * always asks for the loader.
     */
    private fun setPieChart() {
        val list: ArrayList<String> = ArrayList()
        list.addAll(resources.getStringArray(R.array.graph_last))
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, list)
        adapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerPieChart?.adapter = adapter
        dashboardBinding?.spinnerPieChart?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any exception while building or sending the request is printed and dropped,
                    // so a failed request leaves the pie unchanged.
                    try {
                        val map = HashMap<String, String>()
                        map["playerId"] = dashboardData?.playerId ?: ""
                        when (dashboardBinding?.spinnerPieChart?.selectedItemPosition) {
                            0 -> map["percentGraph"] = "10"
                            1 -> map["percentGraph"] = "20"
                            2 -> map["percentGraph"] = "all"
                        }
                        if (CheckNetworkConnection.isOnline(requireContext())) {
                            presenter?.apiGetGraphData(
                                Prefs.with(requireContext()).getString("AcessToken", ""),
                                Prefs.with(requireContext()).getString("appCheckToken", ""),
                                map,
                                true
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Starts on the first range without animation.
        dashboardBinding?.spinnerPieChart?.setSelection(0, false)
    }

    /**
     * Sets up the average-rating spinner; it sends avgGraph, using the same position-to-value
     * mapping as the pie and time charts, and always asks for the loader.
     */
    private fun setAvgGraph() {
        val list: ArrayList<String> = ArrayList()
        list.addAll(resources.getStringArray(R.array.graph_last))
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, list)
        adapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerAvgChart?.adapter = adapter
        dashboardBinding?.spinnerAvgChart?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val map = HashMap<String, String>()
                    map["playerId"] = dashboardData?.playerId ?: ""
                    when (dashboardBinding?.spinnerAvgChart?.selectedItemPosition) {
                        0 -> map["avgGraph"] = "10"
                        1 -> map["avgGraph"] = "20"
                        2 -> map["avgGraph"] = "all"
                    }
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        presenter?.apiGetGraphData(
                            Prefs.with(requireContext()).getString("AcessToken", ""),
                            Prefs.with(requireContext()).getString("appCheckToken", ""),
                            map,
                            true
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        dashboardBinding?.spinnerAvgChart?.setSelection(0, false)
    }


    /**
     * Labels each pie entry with a weekday, orders the entries by percentage, assigns colours and
     * draws the pie through PieChartHelper.
     */
    private fun getDayNames(data: List<PercentGraph>?) {
        sevenColors.clear()
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_1_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_2_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_3_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_4_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_5_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_6_new))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_7_new))

        val newColor = ArrayList<Int>()

        // Labels are assigned by position, so entry 0 gets Sunday's name; data must be non-null
        // and hold at most seven entries, since titles has seven names.
        for (item in data!!.indices) {
            data[item].dayName = titles[item]
        }

        // Colours are taken for every sorted entry, but zero slices are then dropped. Zeros sort
        // last, so the remaining slices keep the leading colours. Example: percentages [0, 30, 70]
        // sort to [70, 30, 0], nonZeroData is [70, 30], and 70 gets colour 1.
        val newData: List<PercentGraph> = data.sortedWith(compareByDescending<PercentGraph> { it.percentage })
        val nonZeroData = ArrayList<PercentGraph>()
        nonZeroData.addAll(newData)
        nonZeroData.removeAll(newData.filter { it.percentage == 0f })

        // One colour per sorted entry, zeros included; more than seven entries would run past
        // sevenColors.
        for (i in newData.indices) {
            newColor.add(sevenColors[i])
        }
        // The context check skips drawing when the fragment has no context.
        if (context != null) {
            PieChartHelper(requireContext(), dashboardBinding?.pieChart!!).displayGraphData(
                newColor,
                nonZeroData
            )
        }
    }

    /**
     * Updates each section whose data is present in the response, so one response can refresh a
     * single chart or all of them; sections absent from it are left as they are.
     */
    override fun apiSuccess(responor: DashBoardData?) {
        // After onDestroyView the binding is null, and a response that arrives late is ignored
        // here.
        if (dashboardBinding == null) return
        if (responor?.keys != null) {
            try {
                if (responor.keys?.avgGamesMonthly != null) {
                    dashboardBinding?.tvGames?.text =
                        responor.keys?.avgGamesMonthly
                } else {
                    dashboardBinding?.tvGames?.text = "-"
                }
                if (responor.keys?.avgRating != null) {
                    // avgRating is multiplied by 20 and shown with no decimals: "4.35" becomes
                    // 87.0, which is displayed as "87".
                    var rating = responor.keys?.avgRating?.toFloat()!!
                    rating *= 20
                    dashboardBinding?.tvRating?.text =
                        String.format(Locale.ENGLISH, "%.0f", rating)
                } else {
                    dashboardBinding?.tvRating?.text = "-"
                }
                if (responor.keys?.favDay != null) {
                    val value: Int? = responor.keys?.favDay
                    // favDay is treated as 1-based with Sunday first: 1 gives titlesShort[0],
                    // Sunday's short name, and 7 gives Saturday; a value outside 1 to 7 throws and
                    // is caught below.
                    dashboardBinding?.tvFavDay?.text = titlesShort[value!! - 1]
                } else {
                    dashboardBinding?.tvFavDay?.text = "-"
                }
                // Shown as received, so a null favTime sets no "-" placeholder, unlike the fields
                // above.
                dashboardBinding?.tvFavTime?.text = responor.keys?.favTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An empty percent list shows the placeholder image; a non-empty one hides the image and
        // draws the pie.
        if (responor?.percentGraph != null) {
            if (responor.percentGraph?.isNotEmpty() == true) {
                dashboardBinding?.ivPie?.visibility = View.GONE
                getDayNames(responor.percentGraph)
            } else {
                dashboardBinding?.ivPie?.visibility = View.VISIBLE
            }
        }

        // A non-empty average list shows the chart and its two legend labels, then scrolls to the
        // last point; an empty list swaps them for the placeholder.
        if (responor?.avgGraph != null) {
            try {
                if (responor.avgGraph?.isNotEmpty() == true) {
                    dashboardBinding?.ivGroundAvg?.visibility = View.GONE
                    dashboardBinding?.lineChartAvgGames?.visibility = View.VISIBLE
                    dashboardBinding?.tvMyRating?.visibility = View.VISIBLE
                    dashboardBinding?.tvOthers?.visibility = View.VISIBLE
                    RatingAvgGraphHelper(
                        requireContext(),
                        dashboardBinding?.lineChartAvgGames!!
                    ).displayGraphData(
                        responor.avgGraph
                    )
                    // Called after displayGraphData so that the chart's lineData is in place when
                    // startScroll checks it.
                    startScroll()
                } else {
                    dashboardBinding?.lineChartAvgGames?.setNoDataTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_222222
                        )
                    )
                    dashboardBinding?.ivGroundAvg?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartAvgGames?.visibility = View.INVISIBLE
                    dashboardBinding?.tvMyRating?.visibility = View.INVISIBLE
                    dashboardBinding?.tvOthers?.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The comparison branch draws both series and shows the placeholder only when both lists
        // are empty; the plain branch looks at timeGraph alone. The checkbox is hidden whenever
        // the placeholder is shown.
        if (responor?.timeGraph != null) {
            if (dashboardBinding?.cbCompareTime?.isChecked == true) {
                // Example: compare checked, timeGraph empty, myTimeGraph with six buckets gives
                // the else branch, and the chart is drawn from myTimeGraph as the second series.
                if (responor.timeGraph.isNullOrEmpty() && responor.myTimeGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGroundTime?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartPerGames?.visibility = View.INVISIBLE
                    dashboardBinding?.cbCompareTime?.visibility = View.GONE
                } else {
                    setTimeGraph(responor.timeGraph, responor.myTimeGraph)
                    dashboardBinding?.ivGroundTime?.visibility = View.GONE
                    dashboardBinding?.lineChartPerGames?.visibility = View.VISIBLE
                    if (pojo?.data?._id != dashboardData?.playerId) {
                        dashboardBinding?.cbCompareTime?.visibility = View.VISIBLE
                    }
                }
            } else {
                // Any myTimeGraph in the response is ignored here because comparison is off.
                if (responor.timeGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGroundTime?.visibility = View.VISIBLE
                    dashboardBinding?.cbCompareTime?.visibility = View.GONE
                    dashboardBinding?.lineChartPerGames?.visibility = View.INVISIBLE
                } else {
                    // Passing an empty list as the second argument means the second series has
                    // nothing in it.
                    setTimeGraph(responor.timeGraph, ArrayList())
                    dashboardBinding?.ivGroundTime?.visibility = View.GONE
                    if (pojo?.data?._id != dashboardData?.playerId) {
                        dashboardBinding?.cbCompareTime?.visibility = View.VISIBLE
                    }
                    dashboardBinding?.lineChartPerGames?.visibility = View.VISIBLE
                }
            }
        }
        // Mirrors the time section for the number-of-games chart, with the addition that an empty
        // result in plain mode widens the spinner range.
        if (responor?.gamesGraph != null) {
            if (dashboardBinding?.cbCompareGame?.isChecked == true) {
                if (responor.gamesGraph.isNullOrEmpty() && responor.myGamesGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGround?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.INVISIBLE
                    dashboardBinding?.cbCompareGame?.visibility = View.GONE
                } else {
                    dashboardBinding?.ivGround?.visibility = View.GONE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.VISIBLE
                    setGamesNoGraph(responor.gamesGraph!!, responor.myGamesGraph)
                    if (pojo?.data?._id != dashboardData?.playerId) {
                        dashboardBinding?.cbCompareGame?.visibility = View.VISIBLE
                    }
                }
            } else {
                // Example: lastWeek empty selects position 1, the spinner listener requests
                // lastMonth, and if that is empty too it selects 2; when lastYear is also empty,
                // flag stops further widening.
                if (responor.gamesGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGround?.visibility = View.VISIBLE
                    dashboardBinding?.cbCompareGame?.visibility = View.GONE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.INVISIBLE
                    // No games in this range: widen the range until data shows up
                    when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                        0 -> {
                            if (!flag) {
                                dashboardBinding?.spinnerNoGames?.setSelection(1)
                            }
                        }
                        1 -> {
                            if (!flag) {
                                dashboardBinding?.spinnerNoGames?.setSelection(2)
                            }
                        }
                        // At the widest range, flag and the loader flag are set even though the
                        // chart stays empty.
                        2 -> {
                            flag = true
                            showLoaderNoOfGames = true
                        }
                    }
                } else {
                    // Finding data at any range ends the widening, so later empty results only
                    // show the placeholder.
                    flag = true
                    showLoaderNoOfGames = true
                    dashboardBinding?.ivGround?.visibility = View.GONE
                    if (pojo?.data?._id != dashboardData?.playerId) {
                        dashboardBinding?.cbCompareGame?.visibility = View.VISIBLE
                    }
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.VISIBLE
                    setGamesNoGraph(responor.gamesGraph!!, ArrayList())
                }
            }
        }
    }

    /**
     * The spinner position is passed on to the chart helper; orZero turns a null position into 0.
     */
    private fun setGamesNoGraph(gameGraph: List<GamesGraph>, myGamesGraphList: List<GamesGraph>?) {
        GamesTimeGraphHelper(requireContext(), dashboardBinding?.lineChartNumberOfGames!!).displayGraphData(
            gameGraph,
            myGamesGraphList,
            dashboardBinding?.spinnerNoGames?.selectedItemPosition.orZero()
        )
    }

    /**
     * Animates the average chart's viewport to the point at xMax and yMax on the right axis over
     * 1200 ms; it does nothing while the chart has no line data.
     */
    fun startScroll() {
        if (dashboardBinding?.lineChartAvgGames?.lineData != null) {
            // The runnable reads the binding again when it runs, so if the view has been destroyed
            // by then, its safe calls do nothing.
            Handler().postDelayed({
                dashboardBinding?.lineChartAvgGames?.moveViewToAnimated(
                    dashboardBinding?.lineChartAvgGames?.lineData?.xMax.orZero(),
                    dashboardBinding?.lineChartAvgGames?.lineData?.yMax.orZero(),
                    YAxis.AxisDependency.RIGHT,
                    1200
                )
            }, 200)
        }
    }

    /**
     * The try/catch covers requireContext, which throws when the fragment is no longer attached,
     * so a late loader call only prints the exception.
     */
    override fun showLoader(show: Boolean) {
        try {
            if (show) {
                LoadingBox.showLoadingDialog(requireContext())
            } else {
                LoadingBox.dismissLoadingDialog()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only closes the loading dialog, so the charts keep their previous content after a failed
     * call.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()

    }

    /**
     * The error body, activity and root view are passed to GeneralClass.validateResponse, which
     * handles the response.
     */
    override fun apiError(faliure: ResponseBody?) {
        GeneralClass.validateResponse(activity, faliure, view)
    }

    /**
     * Clears the binding so that apiSuccess and the posted scroll stop touching views that no
     * longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dashboardBinding = null
    }

    /**
     * The presenter is detached here, later than the binding, so a response arriving between the
     * two calls reaches apiSuccess and returns early.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    /**
     * Only the first call proceeds to hitApi, and only if hitApi has not already set the flag.
     */
    override fun onPageChanged() {
        if (hitApi) {
            return
        }
        hitApi()
    }

    /**
     * DASHBOARD_DATA is the argument key that newInstance writes and the lazy dashboardData
     * property reads.
     */
    companion object {
        const val DASHBOARD_DATA = "DASHBOARD_DATA"
        const val TAG = "PlayerDashboardFragment"

        /**
         * Stores the data as a Parcelable under DASHBOARD_DATA, so it is restored with the
         * fragment's arguments when the fragment is recreated.
         */
        fun newInstance(dashboardData: DashboardData) =
            PlayerDashboardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DASHBOARD_DATA, dashboardData)
                }
            }
    }
}
