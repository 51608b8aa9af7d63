/*
 * Shows a player's profile statistics, taken entirely from the fragment's arguments: award counts,
 * game counts, the verified rating, preferred positions and a spider graph that can switch between
 * skill ratings and organizer ratings. onCreateView inflates the binding, then onViewCreated runs
 * getDataArguments to fill the views and finally setListeners to wire the clicks. getDataArguments
 * ends by configuring the spinner, and the spinner's selection decides which graph is drawn. The
 * binding is cleared in onDestroyView, so most view access uses nullable calls. Skill edits come
 * back through updateProfile, which passes them on to the host's Callback.
 */
package com.rennotec.ui.home.sections.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.databinding.FragmentPlayerStatsBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Position
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.Stats
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.SpiderGraphHelper
import java.util.Locale

class PlayerStatsFragment : Fragment(), PerformApi, EditSkillsFragment.Callback {

    companion object {
        const val TAG = "PlayerStatsFragment"

        /**
         * The bundle becomes the arguments as is, so the caller must supply the keys read later:
         * stats, playerId, dataEnter, wholePosition, manOfTheMatchCount, weekTeams, monthTeams,
         * bestList, noShow and rateBy.
         */
        fun newInstance(bundleStats: Bundle) = PlayerStatsFragment().apply {
            arguments = bundleStats
        }
    }
    private var stats: Stats? = null
    private var playerBinding: FragmentPlayerStatsBinding? = null
    /**
     * Set through setListener; while it is null, updateProfile does nothing.
     */
    private var callback:Callback? = null
    /**
     * Parsed from JSON in getDataArguments; null hides the position card and leaves out the
     * defence and goalkeeping graph axes.
     */
    private var position: Position? = null
    fun setListener(callback: Callback){
        this.callback = callback
    }

    private fun setListeners() {
        playerBinding?.llRatingVerified?.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    LikedFieldActivity::class.java
                ).putExtra(
                    "verified",
                    true
                ).putExtra(
                    "playerId",
                    requireArguments().getString("playerId")
                ).putExtra(
                    "check",
                    "verifiedRatingList"
                )
            )
        }

        playerBinding?.ivEditSkill?.setOnClickListener {
            // The editor replaces the whole activity content and is added to the back stack, so
            // Back returns here; this fragment is its listener so that saved edits reach
            // updateProfile.
            val editSkillsFragment = EditSkillsFragment.newInstance()
            editSkillsFragment.setListener(this)
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                ?.addToBackStack("EditSkillsFragment")
                ?.replace(android.R.id.content, editSkillsFragment, "EditSkillsFragment")
                ?.commit()
        }

        playerBinding?.tvApply?.setOnClickListener {
            val playerAttributesDialogFragment = PlayerAttributesDialogFragment()
            // After attributes are saved, the refresh goes out as a local "refreshFeed" broadcast,
            // not through this fragment's Callback.
            playerAttributesDialogFragment.setListener(object : PlayerAttributesDialogFragment.Callback{
                override fun updateProfile() {
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("refreshFeed"))
                }
            })
            playerAttributesDialogFragment.show(
                parentFragmentManager,
                "PlayerAttributesDialogFragment"
            )
        }

        playerBinding?.rlUpcoming?.setOnClickListener {
            onUpcomingClick()
        }
    }

    private fun onUpcomingClick() {
        // The return inside this inline run leaves onUpcomingClick, so zero upcoming games opens
        // nothing; when stats is null the block is skipped and the activity still opens.
        stats?.run {
            if (upcoming == 0) {
                return
            }
        }
        startActivity(
            Intent(context, LikedFieldActivity::class.java)
                .putExtra("check", "upcomingOthers")
                .putExtra("playerId", arguments?.getString("playerId"))
        )
    }

    private fun getDataArguments() {
        playerBinding?.nested?.scrollTo(0,0)
        stats = arguments?.getParcelable<Stats>("stats")
        // getBoolean gives false for a missing key, so an absent dataEnter is treated like false;
        // the completion card appears only when the profile is the signed-in user's own.
        if(arguments?.getBoolean("dataEnter") == false){
            if (arguments?.getString("playerId") ==
                GeneralClass.getRegisterPojo(context).data._id
            ) {
                playerBinding?.clComplete?.visible()
                playerBinding?.circularProgressBar?.progress = 25.0f
            }
        }
        // Malformed JSON is caught and treated as no position.
        position = try{
            Gson().fromJson(arguments?.getString("wholePosition" ,""), Position::class.java)
        } catch (e:Exception){
            null
        }
        if(position == null){
            playerBinding?.cvPosition?.visibility = View.GONE
        } else {
            val userData =
                Prefs.with(context).getObject("userData", UserData::class.java) as UserData
            // English and Spanish both use the English position codes; every other language uses
            // the Arabic codes.
            if(userData.languageID.equals("EN",true) || userData.languageID.equals("ES",true)){
                playerBinding?.tvCFAbb?.text = position?.primary?.codeEn
                playerBinding?.tvRBAbb?.text = position?.secondary?.codeEn
            }else{
                playerBinding?.tvCFAbb?.text = position?.primary?.codeAr
                playerBinding?.tvRBAbb?.text = position?.secondary?.codeAr
            }
        }
        // Each award row below follows the same rule: a missing or zero count hides the row,
        // otherwise the count is shown as text.
        if (arguments?.getInt(
                "manOfTheMatchCount",
                0
            ) == 0){
            playerBinding?.llmanOfMatch?.visibility = View.GONE
        }else{
            playerBinding?.llmanOfMatch?.visibility = View.VISIBLE
            playerBinding?.tvValue?.text = "" + arguments?.getInt("manOfTheMatchCount", 0)
        }

        if (arguments?.getInt(
                "weekTeams",
                0
            ) == 0){
            playerBinding?.llTeamOfweek?.visibility = View.GONE
        }else{
            playerBinding?.llTeamOfweek?.visibility = View.VISIBLE
            playerBinding?.tvWeek?.text = "" + arguments?.getInt("weekTeams", 0)
        }
        if (arguments?.getInt(
                "monthTeams",
                0
            ) == 0){
            playerBinding?.llteamOfMonth?.visibility = View.GONE
        }else{
            playerBinding?.llteamOfMonth?.visibility = View.VISIBLE
            playerBinding?.tvMonth?.text = "" + arguments?.getInt("monthTeams", 0)
        }
        if (arguments?.getInt(
                "bestList",
                0
            ) == 0){
            playerBinding?.llBest?.visibility = View.GONE
        }else{
            playerBinding?.llBest?.visibility = View.VISIBLE
            playerBinding?.tvBest?.text = "" + arguments?.getInt("bestList", 0)
        }
        // Unlike the award rows, the no-show count is shown even when it is zero.
        playerBinding?.tvNoShowCount?.text = "" + arguments?.getInt("noShow", 0)

        playerBinding?.tvGameCount?.text = "" + stats?.gameStat?.createdgame
        playerBinding?.tvGames?.text = "" + stats?.gameStat?.totalgame
        playerBinding?.tvGoals?.text = "" + stats?.gameStat?.goals
        playerBinding?.tvAssists?.text = "" + stats?.gameStat?.assists
        playerBinding?.tvNutmegs?.text = "" + stats?.gameStat?.nutmegs
        playerBinding?.tvUpcoming?.text = "" + stats?.upcoming
        // The average is scaled by 20 and printed with no decimals, e.g. 3.47 gives 69.4 and shows
        // "69"; the English locale keeps Western digits in every language.
        playerBinding?.tvRatingVerified?.text = String.format(Locale.ENGLISH,"%.0f",(stats?.orgAvgRating.orZero()*20))
        playerBinding?.tvRatedByVerified?.text = "(" + stats?.orgRatedBy + ")"

        // Only an exact count of 0 hides the verified rating row; a null count leaves it visible.
        if (stats?.orgRatedBy == 0) {
            playerBinding?.llRatingVerified?.visibility = View.GONE
        } else {
            playerBinding?.llRatingVerified?.visibility = View.VISIBLE
        }

        val registerPojo = GeneralClass.getRegisterPojo(context)
        // The edit icon appears only for the user's own profile, with dataEnter true, rateBy 0, a
        // grintafyPlus account and a package other than "organizer"; both branches then set up the
        // spinner.
        if (arguments?.getInt("rateBy", 0) == 0
            && arguments?.getString("playerId") ==
            registerPojo.data._id && arguments?.getBoolean("dataEnter") == true
            && registerPojo.data.grintafyPlus && registerPojo.data.packageName != "organizer"
        ) {
            playerBinding?.ivEditSkill?.visibility = View.VISIBLE
            setSpinner()
        }else{
            playerBinding?.ivEditSkill?.visibility = View.GONE
            setSpinner()
        }
    }

    private fun setSpinner(){
        val spinnerData = mutableListOf<String>()
        // Entries come from a resource array; the listener below treats index 0 as the player
        // skill graph and index 1 as the organizer graph.
        spinnerData.addAll(resources.getStringArray(R.array.spinner_graph_spider))
        val adapterState = ArrayAdapter(requireContext(), R.layout.item_spinner_graph, spinnerData)
        adapterState.setDropDownViewResource(R.layout.spinner_item_for_graph)
        playerBinding?.spinnerSpider?.adapter = adapterState
        playerBinding?.spinnerSpider?.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The spinner's current selection is read, not the position parameter.
                when(playerBinding?.spinnerSpider?.selectedItemPosition){
                    0 -> {
                        setSpiderGraph(true)
                    }
                    1 -> {
                        val registerPojo: Register_Pojo =
                            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                        // Only grintafyPlus users on the "organizer" or "thegoat" package see the
                        // organizer graph; guests get the locked dialog and the spinner is set
                        // back to index 0, and anyone else sees no change.
                        if(registerPojo.data.grintafyPlus && (registerPojo.data.packageName ==
                                    "organizer" || registerPojo.data.packageName
                                    == "thegoat")){
                            setSpiderGraphForOrganizer()
                        }else if(GeneralClass.checkIsGuest(context)){
                            // The upgrade button is offered only to users who are not already
                            // grintafyPlus.
                            showAccessLockedDialog(!registerPojo.data.grintafyPlus)
                            playerBinding?.spinnerSpider?.setSelection(0,false)
                        }
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // Starts on the player graph, with no selection animation.
        playerBinding?.spinnerSpider?.setSelection(0,false)
    }

    private fun showAccessLockedDialog(showUpgradeButton:Boolean){
        val dialog = CommonPremimumLockedDialog(requireContext(),R.style.CustomDialog,
        R.string.locked_stats_title,R.string.locked_stats_subtitle, showUpgradeButton)
        // Set after construction so the dialog spans the screen width and is only as tall as its
        // content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * Required by PerformApi; this screen has no page-change handling.
     */
    override fun onPageChanged() {}

    /**
     * Names and values are paired by index, so the two lists must be filled in the same order:
     * quality, cooperativeness, commitment, punctuality, attitude.
     */
    private fun setSpiderGraphForOrganizer() {
        val organizerGraphNames = ArrayList<String>()
        val organizerGraphValues = ArrayList<String?>()
        organizerGraphNames.add(getString(R.string.game_quality))
        organizerGraphNames.add(getString(R.string.cooperativeness))
        organizerGraphNames.add(getString(R.string.committment))
        organizerGraphNames.add(getString(R.string.punctuality))
        organizerGraphNames.add(getString(R.string.attitude_organizer))

        organizerGraphValues.add(stats?.orgQuality)
        organizerGraphValues.add(stats?.orgCooperative)
        organizerGraphValues.add(stats?.orgCommitment)
        organizerGraphValues.add(stats?.orgPunctuality)
        organizerGraphValues.add(stats?.orgAttitude)
        // Needs a live view, so it is only valid between onCreateView and onDestroyView.
        SpiderGraphHelper(requireContext(), playerBinding!!.spider).displayGraphDataForOrganizer(
            organizerGraphNames,
            organizerGraphValues
        )
    }

    /**
     * Builds six fixed skill axes, then adds extra axes from the positions: defence if the primary
     * or secondary code is CB, RB or LB, and goalkeeping if either is GK. Both can apply, e.g.
     * primary CB with secondary GK gives eight axes. Neither is added when there is no primary
     * position, even if a secondary one exists. withAnim is passed on to the graph helper; the
     * spinner always passes true.
     */
    private fun setSpiderGraph(withAnim: Boolean) {
        //forPlayer
        val graphNames = ArrayList<String>()
        val graphValues = ArrayList<String?>()
        graphNames.add(getString(R.string.speed))
        graphNames.add(getString(R.string.shooting))
        graphNames.add(getString(R.string.dribbling))
        graphNames.add(getString(R.string.passing))
        graphNames.add(getString(R.string.stamina))
        graphNames.add(getString(R.string.attitude))

        graphValues.add(stats?.speed)
        graphValues.add(stats?.shooting)
        graphValues.add(stats?.dribbling)
        graphValues.add(stats?.passing)
        graphValues.add(stats?.stamina)
        graphValues.add(stats?.attitude)

        val defencePositions = arrayOf("CB","RB","LB")
        if(position?.primary != null && (defencePositions.contains(position?.primary?.codeEn)
                    || defencePositions.contains(position?.secondary?.codeEn))){
            graphNames.add(getString(R.string.defence))
            graphValues.add(stats!!.defense)
        }
        if(position?.primary != null && (position?.primary?.codeEn == "GK" ||
                    position?.secondary?.codeEn == "GK")){
            graphNames.add(getString(R.string.goal_keeping))
            graphValues.add(stats?.goalKeeping)
        }

        SpiderGraphHelper(
            requireContext(),
            playerBinding!!.spider,
            withAnim
        ).displayGraphDataForPlayer(
            graphNames,
            graphValues
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the root view to the
        // container.
        playerBinding = FragmentPlayerStatsBinding.inflate(inflater, container, false)
        return playerBinding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled before the listeners are attached; the listeners read the arguments
        // again only when clicked.
        getDataArguments()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view while on the back
        // stack.
        playerBinding = null
    }
    /**
     * Comes from EditSkillsFragment.Callback and passes the edit on to the host, if one is
     * registered.
     */
    override fun updateProfile() {
        callback?.updateMainProfileScreen()
    }

    /**
     * The host implements this to refresh the main profile screen after skills are edited.
     */
    interface Callback{
        fun updateMainProfileScreen()
    }
}
