/*
 * Shows one player's achievements: a vertical list of categories, a horizontal row of journey
 * cards, and task and XP counters. onViewCreated attaches the presenter, reads the arguments and
 * builds both adapters over the categories and journeies lists, which stay shared for the life of
 * the view. Each time the page is reported visible, getAchievement asks the presenter for data.
 * apiAchievementSuccess then refills those same lists in place, notifies the adapters and fills
 * the counters. The journey and summary dialogs read the same lists, so they show whatever the
 * last response loaded.
 */
package com.rennotec.ui.profile.achievement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.FragmentAchievementBinding
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.CatItemModel
import com.rennotec.pojo.JourneyModel
import com.rennotec.pojo.PointsModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.profile.ProfileOtherFragment
import com.rennotec.ui.profile.achievement.points.PointsFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.getCountinK
import com.rennotec.utils.LoadingBox
import java.text.NumberFormat
import okhttp3.ResponseBody

/**
 * Serves as the presenter's view and as the click target both for its own XP and info views and
 * for category rows in AchievementItemAdapter.
 */
class AchievementFragment : Fragment(), AchievementContract.View, View.OnClickListener,
    AchievementItemAdapter.OnClickLIstener {

    private var achievementPresenter: AchievementPresenter? = null
    /**
     * Read from the "id" argument and empty when absent. It is sent with the request and passed to
     * the category adapter and the points screen.
     */
    var playerID: String = ""
    /**
     * Created once per view and handed to the adapters by reference, so later updates must change
     * these lists in place rather than replace them.
     */
    lateinit var categories: ArrayList<CatItemModel>
    lateinit var journeies: ArrayList<JourneyModel>
    lateinit var achievementAdapter: AchievementAdapter
    lateinit var achievementJourneyAdapter: AchievementJourneyAdapter
    /**
     * Replaced on each response and pushed to achievementAdapter through updateAchievementData,
     * because the adapter received the earlier instance at construction.
     */
    lateinit var achievementDataModel: AchievementDataModel

    //Generated View Binding File
    private var achievementBinding: FragmentAchievementBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAchievementBinding.inflate(inflater, container, false)
        // Kept in a field so that callbacks can reach the views. onDestroyView clears it, and
        // every use goes through safe calls.
        achievementBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached first so that a request started later has a view to report to.
        init()
        getBundleData()

        // playerID must already be read at this point, because the category adapter captures it at
        // construction.
        initAchievementAdapter()
        initAchievementJourneyAdapter()
        setClickEvents()
        // Reads the same arguments again, so playerID and the spacer visibility end up with the
        // same values as the first call.
        getBundleData()
    }

    private fun getBundleData() {
        playerID = arguments?.getString("id", "") ?: ""

        // There are three outcomes here: the flag present and true shows the spacer, present and
        // false leaves the layout's own visibility, and absent hides it.
        if (arguments?.containsKey("showAchievements") == true) {
            if (arguments?.getBoolean("showAchievements", false) == true)
                achievementBinding?.spaceAchievement?.visibility = View.VISIBLE
        } else {
            achievementBinding?.spaceAchievement?.visibility = View.GONE
        }

        // Runs after the showAchievements check, so a true showAchievementsSpace hides the spacer
        // even when showAchievements is true.
        if (arguments?.containsKey("showAchievementsSpace") == true) {
            if (arguments?.getBoolean("showAchievementsSpace", false) == true)
                achievementBinding?.spaceAchievement?.visibility = View.GONE
        }

    }

    private fun init() {
        achievementPresenter = AchievementPresenter()
        achievementPresenter?.attachView(this)
    }

    private fun initAchievementAdapter() {
        categories = arrayListOf()
        achievementDataModel = AchievementDataModel()
        achievementBinding?.rvAchievementCat?.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter also gets the showAchievements flag, which is false when there are no
        // arguments, and this fragment as the listener for row clicks.
        achievementAdapter = AchievementAdapter(requireContext(), playerID, categories, achievementDataModel,arguments?.getBoolean("showAchievements", false) ?: false, this)
        // After this, change animations are switched off so full refreshes don't cross-fade rows.
        // The cast throws if the list has no SimpleItemAnimator.
        achievementBinding?.rvAchievementCat?.adapter = achievementAdapter
        (achievementBinding?.rvAchievementCat?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    private fun initAchievementJourneyAdapter() {
        journeies = arrayListOf()
        // Journey cards are laid out left to right in one scrolling row.
        achievementBinding?.rvJourney?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        achievementJourneyAdapter =
            AchievementJourneyAdapter(requireContext(), journeies)
        achievementBinding?.rvJourney?.adapter = achievementJourneyAdapter
        (achievementBinding?.rvJourney?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    private fun setClickEvents() {
        // The XP row and its arrow both open the points screen, while the two info icons open
        // dialogs.
        achievementBinding?.layoutXP?.setOnClickListener(this)
        achievementBinding?.ivXPNext?.setOnClickListener(this)
        achievementBinding?.ivInfoAchJour?.setOnClickListener(this)
        achievementBinding?.ivInfoAch?.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.layoutXP, R.id.ivXPNext -> openPointsFragment()
            R.id.ivInfoAchJour -> openJourneyDialog()
            R.id.ivInfoAch -> openSummaryDialog()
        }
    }

    fun getAchievement() {
        // Both tokens are read from Prefs on every call. When offline, only a snackbar is shown
        // and no request starts.
        if (CheckNetworkConnection.isOnline(context)) {
            achievementPresenter?.getAchievement(
                Prefs.with(activity).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                playerID
            )
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, not when its view
        // is.
        achievementPresenter?.detachView()
    }

    override fun apiAchievementSuccess(data: AchievementDataModel?) {
        // A null response empties both lists and resets the model to a blank AchievementDataModel.
        categories.clear()
        data?.categories?.let { categories.addAll(it) }
        achievementDataModel = data ?: AchievementDataModel()
        achievementAdapter.updateAchievementData(achievementDataModel)
        achievementAdapter.notifyDataSetChanged()

        journeies.clear()
        data?.journey?.let { journeies.addAll(it) }
        // Only the first journey receives the overall XP achieved and total. The summary dialog
        // later reads that total from it.
        if (journeies.isNotEmpty()) {
            journeies.first().apply {
                xpAchieved = data?.xp?.achieved
            }
            journeies.first().apply {
                xpTotal = data?.xp?.total
            }
        }
        achievementJourneyAdapter.notifyDataSetChanged()

        // Scrolls back to the first card after a refresh, and is skipped when there are no
        // journeys.
        if (achievementBinding?.rvJourney?.adapter?.itemCount != 0) {
            achievementBinding?.rvJourney?.scrollToPosition(0)
        }
        setData(data)
    }

    fun setData(data: AchievementDataModel?) {
        // With null data or tasks, Kotlin's toString on a nullable value yields the text "null".
        achievementBinding?.tvCompletedCount?.text = data?.tasks?.achieved.toString()
        achievementBinding?.tvTotalTask?.text = "/" + data?.tasks?.total.toString()

        val xpTotal = data?.xp?.total ?: 0
        achievementBinding?.tvCompletedCountXP?.text = getCountinK(data?.xp?.achieved ?: 0).toString()
        // languageID is compared ignoring case. For Arabic, a total above 1000 puts the slash
        // after the count and uses the Arabic arrow. A total of 800 gives "/" plus the count and
        // the regular arrow, as for any other language.
        if (Prefs.with(activity).getObject(
                "userData",
                UserData::class.java
            ).languageID.equals("AR", true)
        ) {
            if (xpTotal > 1000) {
                achievementBinding?.tvTotalTaskXP?.text = "${getCountinK(xpTotal)}/"
                achievementBinding?.ivXPNext?.setBackgroundResource(R.drawable.ic_next_discover_arabic)
            } else {
                achievementBinding?.tvTotalTaskXP?.text = "/${getCountinK(xpTotal)}"
                achievementBinding?.ivXPNext?.setBackgroundResource(R.drawable.ic_next_discover)
            }
        } else {
            achievementBinding?.tvTotalTaskXP?.text = "/${getCountinK(xpTotal)}"
            achievementBinding?.ivXPNext?.setBackgroundResource(R.drawable.ic_next_discover)
        }
    }

    override fun apiAchievementPointsSuccess(data: PointsModel?) {

    }

    override fun showLoader(isLoading: Boolean) {
        // The shared loading dialog is shown when isLoading is true and dismissed when it is
        // false.
        if (isLoading) LoadingBox.showLoadingDialog(requireContext())
        else LoadingBox.dismissLoadingDialog()
    }

    /**
     * A failure only dismisses the loader and shows no message here.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
    }

    override fun apiError(errorBody: ResponseBody?) {
        // The error body is handed to GeneralClass.validateResponse with the activity and the root
        // view.
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    private fun openPointsFragment() {
        // PointsFragment is launched through startActivity with an Intent, carrying the player id
        // as the "playerID" extra.
        val pointsIntent = Intent(activity, PointsFragment::class.java)
        pointsIntent.putExtra("playerID", playerID)
        startActivity(pointsIntent)
    }

    private fun openJourneyDialog() {
        try {
            val dialog = Dialog(requireContext(), R.style.CustomDialog)
            dialog.setContentView(R.layout.dialog_journey_points)
            val lWindowParams = WindowManager.LayoutParams()
            // The copied window attributes are resized to fill the screen and then assigned after
            // show().
            lWindowParams.copyFrom(dialog.window?.attributes)
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            val rvJourneyInfo = dialog.findViewById(R.id.rvJourneyInfo) as RecyclerView
            val ivFullJourney = dialog.findViewById(R.id.ivFullJourney) as ImageView
            val layoutMainJourney = dialog.findViewById(R.id.layoutMainJourney) as LinearLayout
            // The shield image uses the same Arabic check as setData.
            if (Prefs.with(activity).getObject("userData", UserData::class.java).languageID.equals("AR", true)) {
                Glide.with(requireActivity()).load(R.drawable.ic_popup_sheild_arabic).into(ivFullJourney)
            } else {
                Glide.with(requireActivity()).load(R.drawable.ic_popup_sheild).into(ivFullJourney)
            }
            rvJourneyInfo.layoutManager = LinearLayoutManager(requireContext())
            // The list is bound to the live journeies list, so it shows the latest response.
            rvJourneyInfo.adapter = JourneyInfoAdapter(requireContext(), journeies)
            dialog.show()
            dialog.window?.attributes = lWindowParams
            // Tapping the root layout closes the dialog. Any exception while building the dialog
            // is printed, and no dialog appears.
            layoutMainJourney.setOnClickListener { dialog.dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openSummaryDialog() {
        try {
            val dialog = Dialog(requireContext(), R.style.CustomDialog)
            dialog.setContentView(R.layout.dialog_ach_summary)
            val lWindowParams = WindowManager.LayoutParams()
            lWindowParams.copyFrom(dialog.window?.attributes)
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The dialog is full width but only as tall as its content.
            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            val rvSummary = dialog.findViewById(R.id.rvSummary) as RecyclerView
            val tvSummaryTotalPts = dialog.findViewById(R.id.tvSummaryTotalPts) as TextView
            val layoutDialogSummary = dialog.findViewById(R.id.layoutDialogSummary) as LinearLayout
            // The total XP stored on the first journey is formatted for the default locale, so
            // 12500 becomes "12,500 XP" in English. With no journeys, first() throws and the catch
            // stops the dialog from opening.
            tvSummaryTotalPts.text =
                NumberFormat.getInstance().format(journeies.first().xpTotal) + " XP"
            rvSummary.layoutManager = LinearLayoutManager(requireContext())
            rvSummary.adapter = AchievementSummaryAdapter(requireContext(), categories)
            dialog.show()
            dialog.setCancelable(true)
            dialog.window?.attributes = lWindowParams
            layoutDialogSummary.setOnClickListener { dialog.dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A category row click switches the parent ProfileOtherFragment to the page for that type. The
     * cast throws if this fragment has a different parent or none.
     */
    override fun onClickItemListener(type: Int) {
        (parentFragment as ProfileOtherFragment).setTabOnParticularPage(type)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The achievements are requested again each time this page is reported visible.
        if (isVisibleToUser)
            getAchievement()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the binding is cleared, later callbacks find it null and skip their view updates.
        achievementBinding = null
    }
}
