/*
 * Shows two team line-ups as tabs in a pager and saves the line-up on the visible tab. When the
 * view is created, the team JSON passed in as arguments is parsed. init then either builds the
 * pager from that data or asks TeamArrangementPresenter for formations, and apiSuccessGetTeam
 * builds the pager from the result. setViewPager creates one TeamArrangementFragment per team and
 * gives each tab a custom view with the team name and a shirt icon. The save button hands off to
 * the child on the current page, first showing a yes/no dialog when the other team's formation
 * flag is set; local broadcasts can set those flags or switch tabs.
 */
package com.rennotec.ui.teamsorting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.adapter.CommonPagerAdapter
import com.rennotec.databinding.FragmentTeamSortingStepTwoBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Data
import com.rennotec.pojo.TeamOne
import com.rennotec.pojo.teamsorting.TeamSortingData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import okhttp3.ResponseBody

class TeamSortingStepTwoFragment : Fragment(), TeamArrangementContract.View {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every later use goes
     * through a safe call.
     */
    private var stepTwoBinding: FragmentTeamSortingStepTwoBinding? = null
    private var presenter: TeamArrangementPresenter? = null
    private var teamTwoFragment: TeamArrangementFragment? = null
    private var teamOneFragment: TeamArrangementFragment? = null
    /**
     * Parsed from the "teamOne"/"teamTwo" arguments, possibly replaced by API data, then turned
     * back into JSON for the child fragments.
     */
    private var teamOneData: TeamOne? = null
    private var teamTwoData: TeamOne? = null
    /**
     * Start from the "teamA"/"teamB" arguments in init and can later be set to true by the
     * refreshFormation broadcast. They choose local or API data, which fetched formation is used,
     * whether saving asks first, and the child's "teamFormation" value.
     */
    private var teamAFormation = false
    private var teamBFormation = false

    /**
     * Only a team whose flag is set takes the fetched formation; the other keeps its argument
     * data. With only teamA set, team two's tab still shows the name parsed from "teamTwo". A
     * missing name becomes an empty tab title.
     */
    override fun apiSuccessGetTeam(data: TeamSortingData?) {
        if (teamAFormation) {
            teamOneData = data?.formationOne
        }
        if (teamBFormation) {
            teamTwoData = data?.formationTwo
        }
        // Title order must match fragment order in setViewPager: index 0 is team one and index 1
        // is team two.
        val teamName: ArrayList<String> = arrayListOf()
        teamName.add(teamOneData?.name ?: "")
        teamName.add(teamTwoData?.name ?: "")
        setViewPager("fromApi", teamName)
    }

    /**
     * Only ever sets the flags to true and never rebuilds the pager, so the change shows up at the
     * next save click rather than in the children already shown.
     */
    private val localBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("formationOne")) {
                teamAFormation = true
            }
            if (intent.hasExtra("formationTwo")) {
                teamBFormation = true
            }
        }
    }
    /**
     * Tab index 1 is team two's page; with no view the safe calls make this do nothing.
     */
    private val changeTabBroadcastManager: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stepTwoBinding?.tabLayout?.getTabAt(1)?.select()
        }
    }

    /**
     * Registered here rather than with the view, so broadcasts are received across view recreation
     * until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(localBroadcast, IntentFilter("refreshFormation"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(changeTabBroadcastManager, IntentFilter("changeTab"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(localBroadcast)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(changeTabBroadcastManager)
        // Detaches this view from the presenter, if init created one.
        presenter?.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        stepTwoBinding = FragmentTeamSortingStepTwoBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the assertion holds here.
        return stepTwoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDataFromBack must run first: init's local path reads the team names it parses. init
        // then resets both flags from the arguments.
        getDataFromBack()
        init()
        clickEvents()
        setToolBar()
    }

    private fun clickEvents() {
        stepTwoBinding?.tvSave?.setOnClickListener {
            // Page 0 is team one. Example: team one is shown and teamBFormation is true, so the
            // dialog opens; otherwise team one saves directly with a null push choice.
            if (stepTwoBinding?.viewPager?.currentItem == 0) {
                if (teamBFormation) {
                    showAlertDialog()
                } else {
                    teamOneFragment?.performSaveAction(null)
                }
            } else {
                if (teamAFormation) {
                    showAlertDialog()
                } else {
                    teamTwoFragment?.performSaveAction(null)
                }
            }
        }
    }

    /**
     * The dialog can't be dismissed without choosing. Yes passes isPush true and No passes false,
     * each to the current page's child. Offline, a network snackbar is shown, nothing is saved,
     * and the dialog still closes.
     */
    private fun showAlertDialog() {
        var isPush = false
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        alertDialog.setMessage(R.string.alert_notify).setCancelable(false).setPositiveButton(
            R.string.yes
        ) { dialog: DialogInterface, _: Int ->
            isPush = true
            if (CheckNetworkConnection.isOnline(context)) {
                if (stepTwoBinding?.viewPager?.currentItem == 0) {
                    teamOneFragment?.performSaveAction(isPush)
                } else {
                    teamTwoFragment?.performSaveAction(isPush)
                }
            } else GeneralClass.showSnack(view, R.string.network_error)
            dialog.cancel()
        }
        alertDialog.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int ->
            isPush = false
            if (CheckNetworkConnection.isOnline(context)) {
                if (stepTwoBinding?.viewPager?.currentItem == 0) {
                    teamOneFragment?.performSaveAction(isPush)
                } else {
                    teamTwoFragment?.performSaveAction(isPush)
                }
            } else GeneralClass.showSnack(view, R.string.network_error)
            dialog.cancel()
        }
        val alert = alertDialog.create()
        alert.show()
    }

    private fun init() {
        // A missing argument counts as false. If both flags are false, no request is made and the
        // pager is built from the parsed arguments straight away.
        teamAFormation = arguments?.getBoolean("teamA") ?: false
        teamBFormation = arguments?.getBoolean("teamB") ?: false

        if (!teamAFormation && !teamBFormation) {
            val teamName: ArrayList<String> = arrayListOf()
            teamName.add(teamOneData?.name ?: "")
            teamName.add(teamTwoData?.name ?: "")
            setViewPager("fromLocal", teamName)
        }
        else {
            // Created only on the fetch path, so presenter stays null when local data is used.
            presenter = TeamArrangementPresenter()
            presenter?.attachView(this)
            if (CheckNetworkConnection.isOnline(requireContext())) {
                // Sends the stored access and app-check tokens with the host activity's "gameId"
                // extra, using empty strings when any is absent.
                presenter?.apiGetFormation(
                    Prefs.with(requireContext()).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""),
                    activity?.intent?.getStringExtra("gameId") ?: ""
                )
            } else GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun getDataFromBack() {
        val gson = Gson()
        // Gson returns null for a null JSON string, so a missing argument leaves that team null
        // and its tab title empty.
        teamOneData = gson.fromJson(arguments?.getString("teamOne"), TeamOne::class.java)
        teamTwoData = Gson().fromJson(arguments?.getString("teamTwo"), TeamOne::class.java)
        // Only whether the "isMovable" key is present matters, not its value; when present, the
        // save button is hidden.
        arguments?.let { if (it.containsKey("isMovable")) stepTwoBinding?.tvSave?.visibility = View.GONE }
    }

    private fun setToolBar() {
        // Left-to-right layouts get ic_back and others get ic_back_a.
        if (GeneralClass.isLTRMode(context)) {
            stepTwoBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            stepTwoBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        // Example: a "count" of 5 gives the team_sorting text, then 5, then the text_players text,
        // joined by single spaces; a missing count shows 0.
        stepTwoBinding?.tvTitle?.text =
            getString(R.string.team_sorting) + " " + arguments?.getInt(
                "count", 0
            ) + " " + getString(R.string.text_players)
        stepTwoBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * fromLocal is passed on unchanged as each child's "mode", either "fromLocal" or "fromApi".
     */
    private fun setViewPager(fromLocal: String, teamName: ArrayList<String>) {
        teamOneFragment = TeamArrangementFragment()
        teamTwoFragment = TeamArrangementFragment()

        val b1 = Bundle()
        val b2 = Bundle()

        // Each child bundle carries its team as JSON, the mode, an empty "teamOne" or "teamTwo"
        // key and its own team's formation flag. "isMovable" is put as false only when this
        // fragment received that key.
        b1.putString("team", Gson().toJson(teamOneData))
        b1.putString("mode", fromLocal)
        b1.putString("teamOne", "")
        b1.putBoolean("teamFormation", teamAFormation)
        if (arguments?.containsKey("isMovable") == true) b1.putBoolean("isMovable", false)

        b2.putString("team", Gson().toJson(teamTwoData))
        b2.putString("mode", fromLocal)
        b2.putBoolean("teamFormation", teamBFormation)
        b2.putString("teamTwo", "")
        if (arguments?.containsKey("isMovable") == true) b2.putBoolean("isMovable", false)

        teamOneFragment?.arguments = b1
        teamTwoFragment?.arguments = b2

        // List position decides page and tab index, which the save logic and the changeTab
        // receiver rely on.
        val fragmentsList = arrayListOf<Fragment>()
        fragmentsList.add(teamOneFragment!!)
        fragmentsList.add(teamTwoFragment!!)
        stepTwoBinding?.viewPager?.adapter =
            CommonPagerAdapter(childFragmentManager, fragmentsList, teamName)
        stepTwoBinding?.tabLayout?.setupWithViewPager(stepTwoBinding?.viewPager)
        // Each tab gets an inflated item_team_text view showing the title at the same index, with
        // the team's shirt at the end.
        for (i in 0 until (stepTwoBinding?.tabLayout?.tabCount.orZero())) {
            val tab = stepTwoBinding?.tabLayout?.getTabAt(i)
            val viewGroup = stepTwoBinding?.tabLayout?.getChildAt(0) as ViewGroup
            val vg = viewGroup.getChildAt(i)
            vg.requestLayout()
            val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.item_team_text, null)
            view.findViewById<TextView>(R.id.tvText).also { tv ->
                tv.text = teamName[i]
                // Tab 1 starts dimmed with white_70, while tab 0, selected at first, keeps the
                // layout's own text colour until the listener repaints it.
                if (i == 1) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        getTShirt(teamTwoData?.color.orZero()),
                        0
                    )
                    tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_70))
                } else {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        getTShirt(teamOneData?.color.orZero()),
                        0
                    )
                }
            }
            tab?.customView = view
        }
        // On each selection, every tab is repainted: the selected one white and all others
        // white_70. This treats each custom view as a TextView.
        stepTwoBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                for (i in 0 until (stepTwoBinding?.tabLayout?.tabCount.orZero())) {
                    if (tab == null || i != tab.position) {
                        (stepTwoBinding?.tabLayout?.getTabAt(i)?.customView as TextView).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white_70)
                        )
                    } else {
                        (stepTwoBinding?.tabLayout?.getTabAt(tab.position)?.customView as TextView).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    }
                }
            }
            // Nothing to do here, because onTabSelected already repaints every tab.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading) LoadingBox.showLoadingDialog(requireContext())
        else LoadingBox.dismissLoadingDialog()
    }

    override fun apiFaliure() {
        // Dismisses the loader itself, since a failed request may not be followed by
        // showLoader(false).
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    /**
     * Does nothing here; formation data arrives through apiSuccessGetTeam instead.
     */
    override fun apiSuccess(data: Data?) {}


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the old view from being held. Later receiver or dialog
        // calls that use the binding then do nothing.
        stepTwoBinding = null
    }

    // Maps a team colour index to its shirt icon
    private fun getTShirt(color: Int) =
        when (color) {
            // Colours 0 to 5 map to ic_1 to ic_6 in order, and any other value falls back to ic_1,
            // the same as 0.
            0 -> R.drawable.ic_1
            1 -> R.drawable.ic_2
            2 -> R.drawable.ic_3
            3 -> R.drawable.ic_4
            4 -> R.drawable.ic_5
            5 -> R.drawable.ic_6
            else -> R.drawable.ic_1
        }
}
