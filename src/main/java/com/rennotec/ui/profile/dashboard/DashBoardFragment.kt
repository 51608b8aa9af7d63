/*
 * Shows a player's dashboard: rank counts taken from the fragment arguments, summary figures, a
 * weekday pie chart, an average-rating line chart, a games-by-time-of-day chart and a
 * number-of-games chart. Each spinner, each compare checkbox and the tab becoming visible builds a
 * string map holding playerId plus one graph-specific key, then calls the presenter's
 * apiGetGraphData with the two tokens read from Prefs. Results come back through apiSuccess,
 * showLoader, apiFaliure and apiError. apiSuccess redraws only the sections whose lists are
 * non-null in the response, so one request can refresh a single chart. Requests built before
 * setData runs carry an empty playerId, and the binding only exists between onCreateView and
 * onDestroyView.
 */
package com.rennotec.ui.profile.dashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.github.mikephil.charting.components.YAxis
import com.rennotec.R
import com.rennotec.databinding.FragmentDashboardBinding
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
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GamesTimeGraphHelper
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.PieChartHelper
import com.rennotec.utils.RatingAvgGraphHelper
import okhttp3.ResponseBody
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the view side of DashBoardContract: DashBoardPresenter is attached to it in init and
 * calls back into the override methods below.
 */
class DashBoardFragment : Fragment(), DashBoardContract.View {

    /**
     * Created in init and detached in onDestroy; while it is still null, every presenter?. request
     * is skipped without error.
     */
    private var presenter: DashBoardPresenter? = null
    /**
     * The signed-in user's stored response; its data._id is compared with playerId to decide
     * whether the compare checkboxes may be shown.
     */
    private var pojo: Register_Pojo? = null
    private var dashboardBinding: FragmentDashboardBinding? = null
    /**
     * Set by setData and copied into every request map at the moment the map is built, so changing
     * it later does not affect a request already sent.
     */
    private var playerId = ""
    /**
     * Stays false until a non-empty games graph arrives or the year range has also come back
     * empty; while it is false, an empty games graph moves spinnerNoGames on from week to month to
     * year.
     */
    private var flag = false
    /**
     * Loader flag for requests from the games spinner; it is false at first, so the automatic
     * week-to-month-to-year steps run without a loading dialog, and it becomes true together with
     * flag.
     */
    private var showLoaderNoOfGames = false
    /**
     * Refilled on each getDayNames call with the seven pie colours in rank order.
     */
    private val sevenColors: ArrayList<Int> = ArrayList()
    /**
     * Full weekday names in the user's language, Sunday first, filled in init; getDayNames labels
     * the pie entries with these by position.
     */
    private var titles = ArrayList<String>()
    /**
     * Short weekday names in the same order; apiSuccess indexes this list with the 1-based favDay
     * value.
     */
    private var titlesShort = ArrayList<String>()

    /**
     * Runs when the fragment's visibility changes, as in a pager. Visible and online sends a
     * request with playerId only and no loader; if this arrives before init, the presenter is null
     * and nothing is sent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && CheckNetworkConnection.isOnline(context)) {
            val data = HashMap<String, String>()
            data["playerId"] = playerId
            presenter?.apiGetGraphData(
                Prefs.with(requireContext()).getString("AcessToken", ""),
                Prefs.with(requireContext()).getString("appCheckToken", ""),
                data,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        dashboardBinding = FragmentDashboardBinding.inflate(inflater, container, false)
        return dashboardBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lock overlay appears unless grintafyPlus is set or the account passes
        // checkForClubAccountAndOtherSpecialAccounts; the charts below are still set up in both
        // cases.
        if (!DiscoverSingleton.getInstance().grintafyPlus && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            dashboardBinding?.flLocked?.visible()
            setSpan(dashboardBinding?.lockedview?.tvTitle)
        }
        // init must run first, because it creates the presenter and the weekday lists that the
        // spinner listeners and apiSuccess depend on.
        init()
        setClickEvents()
        setPieChart()
        setTimeChart()
        setAvgGraph()
        setLastGraph()
    }

    private fun setSpan(tvTitle: AppCompatTextView?) {
        // Colours the first occurrence of the premium string in gold. For example, a title "Go
        // premium now" with premium = "premium" gets the span over characters 3 to 10.
        val str = tvTitle?.text.toString().trim()
        val firstWord = getString(R.string.premium)
        val beforeFisrtWordSpace = str.indexOf(firstWord)
        val spannable = SpannableString(str)

        //set color of the premium word
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.gold)), beforeFisrtWordSpace,
            beforeFisrtWordSpace + firstWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTitle?.text = spannable
    }

    /**
     * Sets up the number-of-games spinner: positions 0, 1 and 2 map to lastWeek, lastMonth and
     * lastYear. Any other position sends no gameNoGraph key. The compare value is the current
     * state of cbCompareGame.
     */
    private fun setLastGraph() {
        val arrTags = ArrayList<String>()
        arrTags.addAll(resources.getStringArray(R.array.spinner_graph))
        val spinneradapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph,arrTags)
        spinneradapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerNoGames?.adapter=spinneradapter
        dashboardBinding?.spinnerNoGames?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, id: Long) {
                val map = HashMap<String, String>()
                map["playerId"] = playerId
                map["compare"] = dashboardBinding?.cbCompareGame?.isChecked.toString()
                when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                    0 -> {
                        map["gameNoGraph"] = "lastWeek"
                    }
                    1 -> {
                        map["gameNoGraph"] = "lastMonth"
                    }
                    2 -> {
                        map["gameNoGraph"] = "lastYear"
                    }
                }
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    // Uses showLoaderNoOfGames rather than true, so the spinner steps triggered by
                    // apiSuccess while flag is false fetch quietly.
                    presenter?.apiGetGraphData(
                        Prefs.with(requireContext()).getString("AcessToken", ""),
                        Prefs.with(requireContext()).getString("appCheckToken", ""),
                        map,
                        showLoaderNoOfGames
                    )
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // Selects the week range without the selection animation; the listener is already
        // installed at this point.
        dashboardBinding?.spinnerNoGames?.setSelection(0, false)
    }

    /**
     * Attaches the presenter, loads the stored user objects and fills in the rank header from the
     * arguments. The !! on userData means a missing "userData" entry throws here.
     */
    private fun init() {
        presenter = DashBoardPresenter().also {
            it.attachView(this)
        }
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        val userData =
            Prefs.with(context).getObject("userData", UserData::class.java)!!
        // languageID EN selects English and AR selects Arabic. Any other value, null included,
        // falls through to Spanish.
        val locale = if (userData.languageID.equals("EN", true)) Locale.ENGLISH else if (userData.languageID.equals(
                "AR",
                true
            )
        ) Locale("ar") else Locale("es")
        // DateFormatSymbols returns eight weekday entries with an unused slot 0. Removing it below
        // leaves seven names with index 0 for Sunday and 6 for Saturday.
        titles = DateFormatSymbols(locale).weekdays.toCollection(ArrayList())
        titlesShort = DateFormatSymbols(locale).shortWeekdays.toCollection(ArrayList())
        titles.removeAt(0)
        titlesShort.removeAt(0)

        dashboardBinding?.pieChart?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_222222
            )
        )
        dashboardBinding?.lineChartAvgGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_222222
            )
        )
        dashboardBinding?.lineChartNumberOfGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_222222
            )
        )
        dashboardBinding?.lineChartPerGames?.setNoDataTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_222222
            )
        )

        // The rank header is filled only when the arguments contain worldRank; otherwise the rank
        // views keep their layout values.
        if (arguments != null && arguments?.containsKey("worldRank")!!) {
            val worldwideRank = arguments?.get("worldRank")
            val nationalityRank = arguments?.get("nationalityRank")
            val countryRank = arguments?.get("countryRank")
            val positionRank = arguments?.get("positionRank")
            // The rank values are read as Any? here and cast to Long further down. A missing key
            // or a value of another type makes that cast throw.
            val birthRank = arguments?.get("birthRank")
            val ratingRank = arguments?.get("ratingRank")
            // A missing key gives the text "null", because toString on a null Any? returns that
            // string.
            val position = arguments?.get("position").toString()
            val nationalityFlag = arguments?.get("nationalitySymbol").toString()
            val countryFlag = arguments?.get("countrySymbol").toString()
            val nationality = arguments?.get("nationality").toString()
            val worldwideLable = arguments?.get("worldLabel").toString()
            val yobLable = arguments?.get("birthLabel").toString()
            val positionLable = arguments?.get("positionLabel").toString()
            val locationLable = arguments?.get("countryLabel").toString()
            val nationalityLable = arguments?.get("nationalityLabel").toString()
            val ratingLable = arguments?.get("ratingLabel").toString()

            // The dashboard layout is made visible only for a non-null, non-zero world rank; a
            // world rank of 0 leaves it at its layout visibility while the counts are still filled
            // in.
            if (worldwideRank != null && worldwideRank != 0L) {
                dashboardBinding?.lytDashboard?.visibility = View.VISIBLE
            }

            dashboardBinding?.tvWorldwideCount?.text =
                GeneralClass.getRoundOffValue(worldwideRank as Long, activity)
            dashboardBinding?.tvNationalityCount?.text =
                GeneralClass.getRoundOffValue(nationalityRank as Long, activity)
            dashboardBinding?.tvLocationCount?.text =
                GeneralClass.getRoundOffValue(countryRank as Long, activity)
            dashboardBinding?.tvPositionCount?.text =
                GeneralClass.getRoundOffValue(positionRank as Long, activity)
            dashboardBinding?.tvYOB?.text =
                GeneralClass.getRoundOffValue(birthRank as Long, activity)
            dashboardBinding?.tvRatingCount?.text =
                GeneralClass.getRoundOffValue(ratingRank as Long, activity)
            dashboardBinding?.tvPosition?.text = position
            dashboardBinding?.tvNationalityFlag?.text = nationalityFlag
            dashboardBinding?.tvCountryFlag?.text = countryFlag
            dashboardBinding?.tvWorldwideLable?.text = worldwideLable
            // Joins the nationality label and the nationality name with a single space.
            dashboardBinding?.tvNationalityLable?.text = "$nationalityLable $nationality"
            dashboardBinding?.tvCountryLable?.text = locationLable
            dashboardBinding?.tvPositionLable?.text = positionLable
            dashboardBinding?.tvYOBLable?.text = yobLable
            dashboardBinding?.tvRatingLable?.text = ratingLable
        }
    }

    /**
     * Moves the image from 100 pixels above its place down to its place with a bounce over one
     * second, then reverses, and repeats this without end.
     */
    private fun startAnimation(image: ImageView) {
        val animation = TranslateAnimation(0f, 0f, -100f, 0f)
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        val interpolator = BounceInterpolator()
        animation.interpolator = interpolator
        image.startAnimation(animation)
    }

    /**
     * Tints the upgrade button and wires the click handlers for upgrading, the info dialog and the
     * two compare checkboxes.
     */
    private fun setClickEvents() {
        val background: Drawable? = dashboardBinding?.lockedview?.tvViewPlans?.background
        // mutate gives this view its own drawable state, so the colour change below does not reach
        // other views that share the same background resource.
        background?.mutate()
        // Only shape, gradient and plain colour backgrounds are recoloured; any other drawable
        // type keeps its colour.
        if (background is ShapeDrawable) {
            background.paint.color = Color.parseColor("#FEE66B")
        } else if (background is GradientDrawable) {
            background.setColor(Color.parseColor("#FEE66B"))
        } else if (background is ColorDrawable) {
            background.color = Color.parseColor("#FEE66B")
        }
        // Acts only when GeneralClass.checkIsGuest returns true. It logs the same event name to
        // Firebase, AppsFlyer and Facebook, then opens PackagesActivity with the slide transition.
        dashboardBinding?.lockedview?.tvViewPlans?.setOnClickListener {
            if(GeneralClass.checkIsGuest(context)) {
                GeneralClass.addEventToFirebase(context, "profile_dashboard_subscribe")
                AppsFlyerLib.getInstance()
                    .logEvent(context, "profile_dashboard_subscribe", null)
                AppEventsLogger.newLogger(requireContext())
                    .logEvent("profile_dashboard_subscribe")
                startActivity(Intent(context, PackagesActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        dashboardBinding?.ivInfo?.setOnClickListener {
            // A new dialog is built on every tap; nothing keeps a reference to it after show.
            val dialog = Dialog(requireContext(), R.style.CustomDialog)
            dialog.setContentView(R.layout.dialog_info_dashboard)
            dialog.show()
        }

        // The checkbox has already toggled when this runs, so compare carries the new state. The
        // time range comes from spinnerTimeChart: 0 means "10", 1 means "20", 2 means "all".
        // Offline, the box keeps its new state and no request is sent.
        dashboardBinding?.cbCompareTime?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    val map = HashMap<String, String>()
                    map["playerId"] = playerId
                    map["compare"] = dashboardBinding?.cbCompareTime?.isChecked.toString()
                    when (dashboardBinding?.spinnerTimeChart?.selectedItemPosition) {
                        0 -> {
                            map["timeGraph"] = "10"
                        }
                        1 -> {
                            map["timeGraph"] = "20"
                        }
                        2 -> {
                            map["timeGraph"] = "all"
                        }
                    }
                    presenter?.apiGetGraphData(
                        Prefs.with(requireContext()).getString("AcessToken", ""),
                        Prefs.with(requireContext()).getString("appCheckToken", ""),
                        map,
                        true
                    )
                }
            } else {
                // When checkIsGuest returns false, the toggle is undone, so the box cannot stay
                // checked.
                dashboardBinding?.cbCompareTime?.isChecked = false
            }
        }
        // Same flow as the time checkbox, but it reads the range from spinnerNoGames and always
        // shows the loader.
        dashboardBinding?.cbCompareGame?.setOnClickListener {
            if (GeneralClass.checkIsGuest(requireContext())) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    val map = HashMap<String, String>()
                    map["playerId"] = playerId
                    map["compare"] = dashboardBinding?.cbCompareGame?.isChecked.toString()
                    when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                        0 -> {
                            map["gameNoGraph"] = "lastWeek"
                        }
                        1 -> {
                            map["gameNoGraph"] = "lastMonth"
                        }
                        2 -> {
                            map["gameNoGraph"] = "lastYear"
                        }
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
     * Sets up the time-of-day spinner from the graph_last labels. The compare value is read from
     * cbCompareTime each time a range is picked.
     */
    private fun setTimeChart() {
        val arrTagsText = ArrayList<String>()
        arrTagsText.addAll(resources.getStringArray(R.array.graph_last))
        val spinnerTimeadapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, arrTagsText)
        spinnerTimeadapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerTimeChart?.adapter = spinnerTimeadapter
        dashboardBinding?.spinnerTimeChart?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, id: Long) {
                val map = HashMap<String, String>()
                map["playerId"] = playerId
                map["compare"] = dashboardBinding?.cbCompareTime?.isChecked.toString()
                when (dashboardBinding?.spinnerTimeChart?.selectedItemPosition) {
                    0 -> {
                        map["timeGraph"] = "10"
                    }
                    1 -> {
                        map["timeGraph"] = "20"
                    }
                    2 -> {
                        map["timeGraph"] = "all"
                    }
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

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        dashboardBinding?.spinnerTimeChart?.setSelection(0, false)
    }

    /**
     * Once the average chart has data, waits 200 ms and then animates the viewport over 1200 ms
     * toward the data's maximum x and y on the right axis. The binding is read again inside the
     * delayed block, so if the view is gone by then the call does nothing.
     */
    fun startScroll() {
        var lineData = dashboardBinding?.lineChartAvgGames?.lineData
        if (lineData != null) {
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
    * Stores the player whose dashboard is shown. The id comparison is case-sensitive; when it
    * matches the signed-in user, both compare checkboxes are hidden, because there is no one to
    * compare with.
    */
   fun setData(fieldId: String) {
       playerId = fieldId
        if (pojo?.data?._id.equals(fieldId,false)) {
            dashboardBinding?.cbCompareGame?.visibility = View.GONE
            dashboardBinding?.cbCompareTime?.visibility = View.GONE
            Prefs.with(context).getBoolean("grintafyPlusActive", false)
        }
    }

    /**
     * Applies whichever parts of the response are present. Keys, percentGraph, avgGraph, timeGraph
     * and gamesGraph are each checked for null on their own, so a response meant for one chart
     * leaves the other sections as they are.
     */
    override fun apiSuccess(data: DashBoardData?) {
        try {
            if (data?.keys != null) {

                if(data.keys?.avgGamesMonthly!=null){
                dashboardBinding?.tvGames?.text=data.keys?.avgGamesMonthly
                }else{
                    dashboardBinding?.tvGames?.text="-"
                }

                if(data.keys?.avgRating!=null){
                // The average rating is scaled by 20 and shown without decimals. For example, 4.3
                // becomes 86.0, which displays as "86" using English digits in every locale.
                dashboardBinding?.tvRating?.text= String.format(Locale.ENGLISH,"%.0f", data.keys?.avgRating?.toFloat()?.times(20))
                }else{
                    dashboardBinding?.tvRating?.text="-"
                }

                if(data.keys?.favDay!=null){
                // favDay is 1-based with 1 for Sunday, so 1 picks titlesShort[0]. A value of 0 or
                // above 7 throws, the catch below handles it, and favTime is then left unset.
                dashboardBinding?.tvFavDay?.text=titlesShort[(data.keys?.favDay ?: 1) - 1]
                }else{
                    dashboardBinding?.tvFavDay?.text="-"
                }

                // Assigned even when favTime is null, which leaves the text empty rather than "-".
                dashboardBinding?.tvFavTime?.text=data.keys?.favTime
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // A non-empty list hides the placeholder image and draws the pie; an empty list shows the
        // placeholder and leaves the chart as it was.
        if (data?.percentGraph != null) {
            if (data.percentGraph?.isNotEmpty() == true) {
                dashboardBinding?.ivPie?.visibility = View.GONE
                getDayNames(data.percentGraph)
            }
            else{
                dashboardBinding?.ivPie?.visibility = View.VISIBLE
            }
        }

        // With data, the chart and its two legend labels are shown and the view scrolls to the
        // latest point. With an empty list they are made invisible, which keeps their space, and
        // the placeholder image is shown.
        if (data?.avgGraph != null ) {
            try {
                if (data.avgGraph?.isNotEmpty() == true) {
                    dashboardBinding?.ivGroundAvg?.visibility = View.GONE
                    dashboardBinding?.lineChartAvgGames?.visibility = View.VISIBLE
                    dashboardBinding?.tvMyRating?.visibility=View.VISIBLE
                    dashboardBinding?.tvOthers?.visibility=View.VISIBLE
                    RatingAvgGraphHelper(
                        requireContext(),
                        dashboardBinding?.lineChartAvgGames!!
                    ).displayGraphData(data.avgGraph)
                    // Called after displayGraphData, because startScroll does nothing while the
                    // chart has no line data.
                    startScroll()
                } else {
                    dashboardBinding?.lineChartAvgGames?.setNoDataTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_222222
                        )
                    )
                    dashboardBinding?.ivGroundAvg?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartAvgGames?.visibility = View.INVISIBLE
                    dashboardBinding?.tvMyRating?.visibility=View.INVISIBLE
                    dashboardBinding?.tvOthers?.visibility=View.INVISIBLE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        //set according to no data
        if (data?.timeGraph != null) {
            // In compare mode the chart is drawn if either list has data; only both empty shows
            // the placeholder. The compare checkbox is shown again only for another player's
            // dashboard.
            if (dashboardBinding?.cbCompareTime?.isChecked == true) {
                if (data.timeGraph.isNullOrEmpty() && data.myTimeGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGroundTime?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartPerGames?.visibility = View.INVISIBLE
                    dashboardBinding?.cbCompareTime?.visibility = View.GONE
                } else {
                    setTimeGraph(data.timeGraph, data.myTimeGraph)
                    dashboardBinding?.ivGroundTime?.visibility = View.GONE
                    dashboardBinding?.lineChartPerGames?.visibility = View.VISIBLE
                    if (!pojo?.data?._id.equals(playerId,false)) {
                        dashboardBinding?.cbCompareTime?.visibility = View.VISIBLE
                    }
                }
            } else {
                // Without compare, only the player's own list matters, and an empty second list is
                // passed so setTimeGraph does not stop early on a null list.
                if (!data.timeGraph.isNullOrEmpty()) {
                    setTimeGraph(data.timeGraph, ArrayList())
                    dashboardBinding?.ivGroundTime?.visibility = View.GONE
                    if (!pojo?.data?._id.equals(playerId,false)) {
                        dashboardBinding?.cbCompareTime?.visibility = View.VISIBLE
                    }
                    dashboardBinding?.lineChartPerGames?.visibility = View.VISIBLE
                } else {
                    dashboardBinding?.ivGroundTime?.visibility = View.VISIBLE
                    dashboardBinding?.cbCompareTime?.visibility = View.GONE
                    dashboardBinding?.lineChartPerGames?.visibility = View.INVISIBLE
                }
            }
        }

        if (data?.gamesGraph != null) {
            // The compare branch mirrors the time graph: it shows the placeholder only when both
            // lists are empty.
            if (dashboardBinding?.cbCompareGame?.isChecked == true) {
                if (data.gamesGraph.isNullOrEmpty() && data.myGamesGraph.isNullOrEmpty()) {
                    dashboardBinding?.ivGround?.visibility = View.VISIBLE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.INVISIBLE
                    dashboardBinding?.cbCompareGame?.visibility = View.GONE
                } else {
                    dashboardBinding?.ivGround?.visibility = View.GONE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.VISIBLE

                    setGamesNoGraph(data.gamesGraph!!, data.myGamesGraph)
                    if (!pojo?.data?._id.equals(playerId,false)) {
                        dashboardBinding?.cbCompareGame?.visibility = View.VISIBLE
                    }
                }
            } else {
                // On the first non-empty result, flag and showLoaderNoOfGames are both set, so
                // later empty results stop moving the spinner and later spinner requests show the
                // loader.
                if (!data.gamesGraph.isNullOrEmpty()) {
                    flag = true
                    showLoaderNoOfGames = true
                    dashboardBinding?.ivGround?.visibility = View.GONE
                    if (!pojo?.data?._id.equals(playerId,false)) {
                        dashboardBinding?.cbCompareGame?.visibility = View.VISIBLE
                    }
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.VISIBLE
                    setGamesNoGraph(data.gamesGraph!!, ArrayList())
                } else {
                    dashboardBinding?.ivGround?.visibility = View.VISIBLE
                    dashboardBinding?.cbCompareGame?.visibility = View.GONE
                    dashboardBinding?.lineChartNumberOfGames?.visibility = View.INVISIBLE
                    // While flag is false, an empty week moves the spinner to month and an empty
                    // month moves it to year. Each move changes the selection, which fires the
                    // spinner listener and sends a new request. An empty year ends the search by
                    // setting flag.
                    when (dashboardBinding?.spinnerNoGames?.selectedItemPosition) {
                        0 -> {     // week
                            if (flag == false) {
                                dashboardBinding?.spinnerNoGames?.setSelection(1)
                            }
                        }
                        1 -> {     // month
                            if (flag == false) {
                                dashboardBinding?.spinnerNoGames?.setSelection(2)
                            }
                        }
                        2 -> {     // year
                            if (flag == false) {
                                flag = true
                                showLoaderNoOfGames = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the number-of-games chart with the selected spinner position, and returns without
     * drawing once the binding has been cleared.
     */
    private fun setGamesNoGraph(
        gamesGraph: List<GamesGraph>,
        myGamesGraph: List<GamesGraph>?
    ) {
        val chart = dashboardBinding?.lineChartNumberOfGames ?: return
        GamesTimeGraphHelper(
            requireContext(),
            chart
        ).displayGraphData(
            gamesGraph,
            myGamesGraph,
            dashboardBinding?.spinnerNoGames?.selectedItemPosition.orZero()
        )
    }

    /**
     * Puts the time-graph entries into six fixed four-hour buckets by matching each entry's _id
     * against these labels. A non-empty list must contain every label, because find returns null
     * for a missing one and the !! then throws. Drawing is skipped when the fragment is detached
     * or myTimeGraph is null.
     */
    private fun setTimeGraph(
        timeGraph: List<TimeGraph>?,
        myTimeGraph: List<TimeGraph>?
    ) {
        val times = ArrayList<String>()
        val graphData = ArrayList<TimeGraph>()
        val myGraphData = ArrayList<TimeGraph>()
        // These strings are both the match keys for _id and the x-axis labels passed to the
        // helper, so they must equal the server's bucket ids exactly.
        times.add("12-4AM")
        times.add("4-8AM")
        times.add("8-12PM")
        times.add("12-4PM")
        times.add("4-8PM")
        times.add("8-12AM")

        // A null or empty list leaves graphData empty, and it is still passed on to the helper.
        if (!timeGraph.isNullOrEmpty()) {
            graphData.add(timeGraph.find { it._id == times[0] }!!)
            graphData.add(timeGraph.find { it._id == times[1] }!!)
            graphData.add(timeGraph.find { it._id == times[2] }!!)
            graphData.add(timeGraph.find { it._id == times[3] }!!)
            graphData.add(timeGraph.find { it._id == times[4] }!!)
            graphData.add(timeGraph.find { it._id == times[5] }!!)
        }

        if (!myTimeGraph.isNullOrEmpty()) {
            myGraphData.add(myTimeGraph.find { it._id == times[0] }!!)
            myGraphData.add(myTimeGraph.find { it._id == times[1] }!!)
            myGraphData.add(myTimeGraph.find { it._id == times[2] }!!)
            myGraphData.add(myTimeGraph.find { it._id == times[3] }!!)
            myGraphData.add(myTimeGraph.find { it._id == times[4] }!!)
            myGraphData.add(myTimeGraph.find { it._id == times[5] }!!)
        }
            context ?: return
            myTimeGraph ?: return
            GamesTimeGraphHelper(requireContext(), dashboardBinding?.lineChartPerGames!!).displayGraphData(
                graphData,
                times,
                myTimeGraph
            )
    }

    /**
     * Sets up the pie range spinner: 0 means "10", 1 means "20", 2 means "all". The request
     * carries no compare key and always shows the loader.
     */
    private fun setPieChart() {
        val arrTagsText = ArrayList<String>()
        arrTagsText.addAll(resources.getStringArray(R.array.graph_last))
        val spinnerTimeadapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(),R.layout.item_spinner_graph, arrTagsText)
        spinnerTimeadapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerPieChart?.adapter = spinnerTimeadapter
        dashboardBinding?.spinnerPieChart?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, id: Long) {
                // The whole request build is inside the try, so a failure such as requireContext
                // on a detached fragment is only logged.
                try {
                    val map = HashMap<String, String>()
                    map["playerId"] = playerId
                    when (dashboardBinding?.spinnerPieChart?.selectedItemPosition) {
                        0 -> {
                            map["percentGraph"] = "10"
                        }
                        1 -> {
                            map["percentGraph"] = "20"
                        }
                        2 -> {
                            map["percentGraph"] = "all"
                        }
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
                catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        dashboardBinding?.spinnerPieChart?.setSelection(0, false)
    }

    /**
     * Same range mapping as the pie spinner, sent under the avgGraph key.
     */
    private fun setAvgGraph() {
        val arrTagsText = ArrayList<String>()
        arrTagsText.addAll(resources.getStringArray(R.array.graph_last))
        val spinnerTimeadapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.item_spinner_graph, arrTagsText)
        spinnerTimeadapter.setDropDownViewResource(R.layout.spinner_item_for_graph)
        dashboardBinding?.spinnerAvgChart?.adapter = spinnerTimeadapter
        dashboardBinding?.spinnerAvgChart?.onItemSelectedListener =object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, p2: Int, id: Long) {
                val map = HashMap<String, String>()
                map["playerId"] = playerId
                when (dashboardBinding?.spinnerAvgChart?.selectedItemPosition) {
                    0 -> {
                        map["avgGraph"] = "10"
                    }
                    1 -> {
                        map["avgGraph"] = "20"
                    }
                    2 -> {
                        map["avgGraph"] = "all"
                    }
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
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        dashboardBinding?.spinnerAvgChart?.setSelection(0, false)
    }

    /**
     * Labels each entry by its position with titles, so the list must be in Sunday-first order
     * with at most seven entries, or titles[index] throws. A null list throws at the !!. The
     * entries are then ranked by percentage and the zero entries are dropped.
     */
    private fun getDayNames(data: List<PercentGraph>?) {
        sevenColors.clear()
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_1))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_2))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_3))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_4))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_5))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_6))
        sevenColors.add(ContextCompat.getColor(requireContext(), R.color.pie_chart_7))
        val mColors: ArrayList<Int> = ArrayList()

        for (index in data!!.indices) {
            data[index].dayName = titles[index]
        }

        // Sorted from the highest share to the lowest before the colours are assigned, so
        // pie_chart_1 lines up with the largest share.
        var listOrderAcc: List<PercentGraph>? =
            data.sortedByDescending { it.percentage }
        var arrayList: ArrayList<PercentGraph> = ArrayList()
        arrayList.addAll(listOrderAcc!!)
        var arrayList2 = ArrayList<PercentGraph>()
        listOrderAcc.iterator().let { mIterator ->
            while (mIterator.hasNext()) {
                val item = mIterator.next()
                if (item.percentage == 0f) {
                    arrayList2.add(item)
                }
            }
        }
        arrayList.removeAll(arrayList2)
        // One colour per sorted entry, zero entries included. For example, Sun 0, Mon 30 and Tue
        // 70 give arrayList [Tue, Mon] with colours pie_chart_1, 2 and 3.
        for (i in listOrderAcc.indices) {
            mColors.add(sevenColors[i])
        }
        context?: return
        PieChartHelper(requireContext(), dashboardBinding?.pieChart!!).displayGraphData(
            mColors,
            arrayList
        )
    }

    /**
     * Scales only the alpha channel and keeps RGB unchanged. For example, alpha 255 with ratio 0.5
     * gives round(127.5) = 128.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        return Color.argb(
            Math.round(Color.alpha(color) * ratio),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Failures such as requireContext throwing when the fragment is detached are only logged, so a
     * late loader call does not crash.
     */
    override fun showLoader(isLoading: Boolean) {
        try {
            if (isLoading) LoadingBox.showLoadingDialog(requireContext()) else LoadingBox.dismissLoadingDialog()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only hides the loader; the charts keep whatever they showed before.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
    }

    /**
     * Hands the error body and the root view, which may be null, to GeneralClass.validateResponse.
     */
    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only when the fragment is destroyed, which comes after
        // onDestroyView has already cleared the binding.
        presenter?.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references between onDestroyView and a
        // later onCreateView; every dashboardBinding?. call becomes a no-op in that window.
        dashboardBinding = null
    }


}
