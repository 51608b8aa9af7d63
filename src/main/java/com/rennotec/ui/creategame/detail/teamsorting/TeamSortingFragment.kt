/*
 * Runs a two-team sorting screen for one game. On start it asks the backend to auto-shuffle the
 * players into two teams, then shows each team's name, colour and jersey and lets the user move
 * players between the teams or open a rename and recolour screen. Players arrive through the
 * auto-shuffle call and go into the two lists behind the recycler adapters. The save call sends
 * each team's colour, trimmed name and player ids. Colour and name edits arrive as local
 * broadcasts and repaint the matching header, and when the arguments carry a game's JSON the
 * screen becomes read-only and shows that game's details.
 */
package com.rennotec.ui.creategame.detail.teamsorting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.adapter.TeamSortPlayerAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentTeamSortingBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.GrintafyAPI
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerTeam
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.TeamOne
import com.rennotec.pojo.autoshuffle.AutoShuffleMain
import com.rennotec.pojo.backend.TeamData
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host activity must implement CallBack, which onAttach enforces. Arguments are read under the
 * keys count, gameId, hitApi, teamA, teamB, gameStarted and gameData.
 */
class TeamSortingFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so every access uses a safe call. Any code that runs while no view
     * exists quietly does nothing.
     */
    private var binding: FragmentTeamSortingBinding? = null
    /**
     * Both lists are vals that are cleared, refilled and edited in place but never reassigned, and
     * they are the lists handed to the two adapters in setAdapter.
     */
    private val teamOne: ArrayList<PlayerTeam> = ArrayList()
    private val teamTwo: ArrayList<PlayerTeam> = ArrayList()
    /**
     * Holds the last known name and colour of each team: defaults from getDataFromBack, header
     * edits from the colour broadcast, and the full snapshot, players included, after a successful
     * save.
     */
    private var teamOneData: TeamOne? = null
    private var teamTwoData: TeamOne? = null
    /**
     * Set by the save dialog just before apiSaveTeamChanges runs and sent to the server as the
     * string "true" or "false".
     */
    private var isPush: Boolean = false
    /**
     * Start from the teamA and teamB arguments, become true when a refreshFormation broadcast
     * carries the matching extra, and are cleared only after a successful save.
     */
    private var teamAFormation = false
    private var teamBFormation = false
    /**
     * The attached host, cast in onAttach and told through updateTeamSortingStatus once teams are
     * saved.
     */
    private var callBack: CallBack? = null

    /**
     * Colour codes follow the branches in the header setData: 0 yellow, 1 red, 2 blue, 3 green, 4
     * purple, 5 white. These defaults stay until the first shuffle response or a colour broadcast
     * replaces them.
     */
    private var colorOne = 2//for blue
    private var colorTwo = 1//for red

    /**
     * A host that does not implement CallBack fails here with a ClassCastException that names the
     * context, before any view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnCompleteListener")
        }
    }

    companion object {
        const val TAG = "TeamSortingFragment"
        /**
         * The bundle becomes the fragment's arguments unchanged, so callers must put the keys
         * listed on the class themselves.
         */
        fun newInstance(bundle: Bundle): TeamSortingFragment {
            val fragment = TeamSortingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The receivers are registered here and unregistered in onDestroy, so they keep listening
     * while the view is torn down and rebuilt on the back stack. Two actions are handled:
     * updateColor repaints a team header and refreshFormation sets the formation flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //add the broadcast to update data
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver, IntentFilter(
                /* action = */
                "updateColor"
            )
        )

        //add broadcast to check for edit
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            localBroadcast, IntentFilter(
                /* action = */ "refreshFormation"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeamSortingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters: setAdapter must run before getDataFromBack. The shuffle response looks
     * the adapters up on the recycler views to set indicator colours, and with no adapter attached
     * the safe cast yields null and that step is skipped.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            /* view = */ view,
            /* savedInstanceState = */ savedInstanceState
        )
        applySystemInsets(view)
        setToolBar()
        setAdapter()
        setClickEvents()
        getDataFromBack()
    }

    /**
     * Each adapter's click callback moves the tapped player to the front of the other team. Moves
     * are allowed only when arguments exist and hold no gameData, and a team's last player cannot
     * leave. For example, if team one has 3 players and position 1 is tapped, team two gains that
     * player at index 0 and team one keeps 2. With 1 player left, a snackbar shows an error
     * instead.
     */
    private fun setAdapter() {
        binding?.rvTeamOne?.layoutManager = LinearLayoutManager(context)
        binding?.rvTeamTwo?.layoutManager = LinearLayoutManager(context)

        val adapterOne = TeamSortPlayerAdapter(
            context,
            teamOne
        ) { position: Int ->
            if (arguments != null && arguments?.containsKey("gameData") == false) {
                //move player to right team
                if (teamOne.size > 1) {
                    // The player is inserted into the target list before being removed by position
                    // from the source list, because removing first would change which element the
                    // position points to.
                    anyChangeHappen = true
                    teamTwo.add(0, teamOne[position])
                    binding?.rvTeamTwo?.adapter?.notifyDataSetChanged()
                    teamOne.removeAt(position)
                    binding?.rvTeamOne?.adapter?.notifyDataSetChanged()
                } else
                    GeneralClass.showSnack(view, getString(R.string.error_move_players))
            }
        }
        // The colours given here are the defaults, because the adapters are built before any
        // server colours arrive. Later colours reach the adapters only through setIndicatorColor.
        adapterOne.setTeamColor(colorOne)
        binding?.rvTeamOne?.adapter = adapterOne

        val adapterTwo = TeamSortPlayerAdapter(
            context,
            teamTwo
        ) { position: Int ->
            if (arguments != null && arguments?.containsKey("gameData") == false) {
                //move player to left team
                if (teamTwo.size > 1) {
                    anyChangeHappen = true
                    teamOne.add(0, teamTwo[position])
                    binding?.rvTeamOne?.adapter?.notifyDataSetChanged()
                    teamTwo.removeAt(position)
                    binding?.rvTeamTwo?.adapter?.notifyDataSetChanged()
                } else
                    GeneralClass.showSnack(view, getString(R.string.error_move_players))
            }
        }
        adapterTwo.setTeamColor(colorTwo)
        binding?.rvTeamTwo?.adapter = adapterTwo
    }

    /**
     * The toolbar's navigation icon hands back handling to the activity, which usually pops this
     * fragment off the back stack.
     */
    private fun setToolBar() {
        binding?.toolbar?.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }
    }

    private fun setClickEvents() {
        binding?.rlTeamOneClick?.setOnClickListener(this)
        binding?.rlTeamTwoClick?.setOnClickListener(this)
        binding?.tvAuto?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)
        // getBoolean already returns false for a missing key. The elvis fallback covers only null
        // arguments.
        teamAFormation = arguments?.getBoolean("teamA") ?: false
        teamBFormation = arguments?.getBoolean("teamB") ?: false
    }

    /**
     * Builds the title from the count argument, so a count of 10 gives the team_sorting string,
     * then 10, then the text_players string, and a missing count shows 0.
     */
    private fun getDataFromBack() {
        (getString(R.string.team_sorting) + " " + arguments?.getInt(
            "count",
            0
        ) + " " + getString(R.string.text_players)).also { binding?.tvTitleToolbar?.text = it }
        // Seeds both snapshots with the default colours and whatever header text the layout holds,
        // before the shuffle response renames the headers.
        teamOneData = TeamOne()
        teamOneData?.color = colorOne
        teamOneData?.name = binding?.tvTeamOne?.text.toString()
        teamTwoData = TeamOne()
        teamTwoData?.color = colorTwo
        teamTwoData?.name = binding?.tvTeamTwo?.text.toString()
        // Passing true makes the response also apply the server's team colours and names, not just
        // the player lists.
        hitApi(true)
        // For a started game, saving, reshuffling and opening the rename screen are all switched
        // off. Tapping players still moves them unless gameData is present too.
        if (arguments?.getBoolean("gameStarted") == true) {
            binding?.tvSave?.visibility = View.GONE
            binding?.tvAuto?.isEnabled = false
            binding?.rlTeamOneClick?.isEnabled = false
            binding?.rlTeamTwoClick?.isEnabled = false
        }

        // With gameData the screen is a read-only viewer. The game JSON is parsed into
        // GameDetailResponse, the action views are hidden, and the detail block shows price,
        // distance and duration on three lines.
        if (arguments?.containsKey("gameData") == true) {
            val gsonData = Gson()
            val data = gsonData.fromJson(
                arguments?.getString("gameData", ""),
                GameDetailResponse::class.java
            )
            binding?.tvSave?.visibility = View.GONE
            binding?.tvAuto?.visibility = View.GONE
            binding?.tvTap?.visibility = View.GONE
            binding?.tvTitle?.text = data.title
            binding?.tvAddress?.text = data.address
            binding?.tvPriceDis?.text = this.getString(R.string.price_new_card) + " : " +
                    this.getString(R.string.currency) + " " + data.price + "\n" +
                    this.getString(R.string.distance) + " : " +
                    GeneralClass.setDistance(data.distance.orZero()) + " " + this.getString(R.string.km_away) + "\n" +
                    this.getString(R.string.duration) + " : " + data.duration + " " + this.getString(
                R.string.hr_sets
            )
            binding?.rlDetail?.visibility = View.VISIBLE
        }
    }

    /**
     * Auto reshuffles with shouldSetData false, so the server's lists replace the current teams
     * but the colours and names on screen stay as they are.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvAuto -> hitApi(false)
            R.id.tvSave -> showAlertDialog()
            R.id.rlTeamOneClick -> {
                // The header taps open ChooseTeamNameFragment with the current name, both colour
                // codes, the gameId and a from marker of one or two. The transaction uses add
                // rather than replace, so this fragment and its view stay in place underneath.
                if (arguments != null && arguments?.containsKey("gameData") == false) {
                    //pass to choose team name fragment
                    val data = Bundle().apply {
                        putString("teamName", binding?.tvTeamOne?.text.toString())
                        putString("gameId", arguments?.getString("gameId"))
                        putInt("colorOne", colorOne)
                        putInt("colorTwo", colorTwo)
                        putString("from", "one")
                    }
                    activity?.supportFragmentManager?.beginTransaction()?.addToBackStack(null)
                        ?.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right
                        )
                        ?.add(
                            android.R.id.content, ChooseTeamNameFragment.newInstance(
                                data
                            )
                        )
                        ?.commit()
                }
            }
            R.id.rlTeamTwoClick -> {
                if (arguments != null && arguments?.containsKey("gameData") == false) {
                    //pass to choose team name fragment
                    val data = Bundle().apply {
                        putString("teamName", binding?.tvTeamTwo?.text.toString())
                        putInt("colorOne", colorOne)
                        putInt("colorTwo", colorTwo)
                        putString("gameId", arguments?.getString("gameId"))
                        putString("from", "two")
                    }
                    activity?.supportFragmentManager?.beginTransaction()?.addToBackStack(null)
                        ?.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right
                        )
                        ?.add(
                            android.R.id.content, ChooseTeamNameFragment.newInstance(
                                data
                            )
                        )
                        ?.commit()
                }
            }
        }
    }

    /**
     * When offline nothing is requested and only a network-error snackbar appears.
     */
    private fun hitApi(shouldSetData: Boolean) {
        if (CheckNetworkConnection.isOnline(context))
            apiAutoShuffle(shouldSetData)
        else
            GeneralClass.showSnack(view, R.string.network_error)
    }

    /**
     * A loading dialog is shown before the request and dismissed in every callback branch.
     */
    private fun apiAutoShuffle(shouldSetData: Boolean) {
        LoadingBox.showLoadingDialog(context)
        val api: GrintafyAPI = RestClient.getClient()
        // Sends the access token and the app-check token from Prefs, the gameId argument and the
        // hitApi argument. The last two are null when the fragment has no arguments.
        api.apiAuto(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            arguments?.getString("gameId"),
            arguments?.getBoolean("hitApi")
        )
            .enqueue(object : Callback<AutoShuffleMain?> {
                override fun onResponse(
                    call: Call<AutoShuffleMain?>,
                    response: Response<AutoShuffleMain?>
                ) {
                    // A response that arrives after the fragment has left its activity is ignored
                    // apart from closing the loading dialog. Any successful response, the first
                    // automatic load included, sets anyChangeHappen.
                    if (response.isSuccessful && activity != null) {
                        binding?.nested?.visible()
                        anyChangeHappen = true
                        // The server's colour codes must be stored before both setData calls: the
                        // header call picks a palette from them, and the list call reads back the
                        // header text colour for the player indicators.
                        if (shouldSetData) {
                            colorOne = response.body()?.data?.teamOne?.color.orZero()
                            colorTwo = response.body()?.data?.teamTwo?.color.orZero()
                            setData(
                                binding?.tvTeamOne,
                                colorOne,
                                response.body()?.data?.teamOne?.name,
                                binding?.ivTeamOne,
                                binding?.rlTeamOne
                            )
                            setData(
                                binding?.tvTeamTwo,
                                colorTwo,
                                response.body()?.data?.teamTwo?.name,
                                binding?.ivTeamTwo,
                                binding?.rlTeamTwo
                            )
                        }
                        // The server's lists replace both teams whole, after the colours so the
                        // players' indicators take them. A team whose players are null ends up empty.
                        setData(response.body()?.data?.teamOne, response.body()?.data?.teamTwo)
                    } else {
                        // Error bodies from unsuccessful responses are passed to
                        // GeneralClass.validateResponse together with the view, so it can report
                        // them.
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(
                    call: Call<AutoShuffleMain?>,
                    t: Throwable
                ) {
                    // Transport failures such as timeouts get a generic error. The current teams
                    // on screen are left unchanged.
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Both dialog buttons save the teams. The choice only sets isPush, which decides whether
     * players are notified. The dialog cannot be dismissed without choosing.
     */
    private fun showAlertDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        alertDialogBuilder.setMessage(R.string.alert_notify)
            .setCancelable(false)
            .setPositiveButton(
                R.string.yes
            ) { dialog, id ->

                //save the teams and notify the players
                isPush = true
                // The online check happens after isPush is set, so when offline the flag keeps the
                // new choice but no save is sent.
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiSaveTeamChanges()
                } else
                    GeneralClass.showSnack(view, R.string.network_error)

                dialog.cancel()
            }
            .setNegativeButton(R.string.no
            ) { dialog, id ->
                isPush = false
                if (CheckNetworkConnection.isOnline(getContext())) {
                    apiSaveTeamChanges()
                } else
                    GeneralClass.showSnack(view, R.string.network_error)
                dialog.cancel()
            }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Builds a flat string map in which each team is nested as a JSON string of TeamData. The
     * local vals teamOne and teamTwo shadow the list fields, so this.teamOne and this.teamTwo are
     * needed to reach the players.
     */
    private fun apiSaveTeamChanges() {
        val param = HashMap<String, String?>()
        param["gameId"] = this.arguments?.getString("gameId")
        param["isPush"] = isPush.toString()
        val teamOne = TeamData()
        teamOne.color = colorOne
        teamOne.name = binding?.tvTeamOne?.text.toString().trim()
        // Player ids keep the list's order, and an empty team sends an empty id list.
        teamOne.players = getPlayersId(this.teamOne)
        param["teamOne"] = Gson().toJson(teamOne)
        val teamTwo = TeamData()
        teamTwo.color = colorTwo
        teamTwo.name = binding?.tvTeamTwo?.text.toString().trim()
        teamTwo.players = getPlayersId(this.teamTwo)
        param["teamTwo"] = Gson().toJson(teamTwo)
        LoadingBox.showLoadingDialog(context)
        val api: GrintafyAPI = RestClient.getClient()
        // Uses the same two Prefs tokens as the shuffle call.
        api.apiSetTeam(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            param
        )
            .enqueue(object : Callback<PostCommentPojo?> {
                override fun onResponse(
                    call: Call<PostCommentPojo?>,
                    response: Response<PostCommentPojo?>
                ) {
                    // The local snapshot and the host update happen only on success and only while
                    // the fragment is still attached, and the toast then confirms the save.
                    if (response.isSuccessful && activity != null) {
                        setNewlySavedData()
                        Toast.makeText(
                            context,
                            R.string.msg_team_sorting, Toast.LENGTH_LONG
                        ).show()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(
                    call: Call<PostCommentPojo?>,
                    t: Throwable
                ) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    /**
     * Set once a save has succeeded, and never reset in this class.
     */
    private var isSaved = false

    /**
     * Implemented by the host activity, which onAttach checks, and called after every successful
     * save.
     */
    interface CallBack {
        fun updateTeamSortingStatus()
    }

    /**
     * Records the saved state: both snapshots take the current lists, colours and header names.
     * The formation and change flags are cleared, and then the host is told.
     */
    private fun setNewlySavedData() {
        isSaved = true

        //team one data
        teamOneData = TeamOne()
        // The field list itself is assigned here, so the snapshot is not detached from later moves
        // in this fragment.
        teamOneData?.players = teamOne
        teamOneData?.color = colorOne
        teamOneData?.name = binding?.tvTeamOne?.text.toString()

        //team two data
        teamTwoData = TeamOne()
        teamTwoData?.players = teamTwo
        teamTwoData?.color = colorTwo
        teamTwoData?.name = binding?.tvTeamTwo?.text.toString()

        teamAFormation = false
        teamBFormation = false
        anyChangeHappen = false
        callBack?.updateTeamSortingStatus()
    }

    /**
     * Maps the players to their _id values in order. The parameter takes either team despite its
     * name.
     */
    private fun getPlayersId(teamTwo: List<PlayerTeam>): List<String> {
        val players = ArrayList<String>()
        for (i in teamTwo.indices) {
            players.add(teamTwo[i]._id)
        }
        return players
    }

    /**
     * Replaces both lists with the server's players and then gives each adapter the header's
     * current text colour alongside the team's colour code. Because of this, the headers must
     * already be painted for the indicators to match them.
     */
    private fun setData(teamOneData: TeamOne?, teamTwoData: TeamOne?) {

        teamOne.clear()
        teamTwo.clear()
        if (teamOneData?.players != null)
            teamOne.addAll(teamOneData.players)
        if (teamTwoData?.players != null)
            teamTwo.addAll(teamTwoData.players)
        (binding?.rvTeamOne?.adapter as TeamSortPlayerAdapter?)?.setIndicatorColor(
            binding?.tvTeamOne?.currentTextColor.orZero(), colorOne
        )
        (binding?.rvTeamTwo?.adapter as TeamSortPlayerAdapter?)?.setIndicatorColor(
            binding?.tvTeamTwo?.currentTextColor.orZero(), colorTwo
        )
    }

    /**
     * Only sets flags and never clears them, so repeated broadcasts are harmless.
     */
    private val localBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //remember which team formation was edited
            if (intent.hasExtra("formationOne"))
                teamAFormation = true
            if (intent.hasExtra("formationTwo"))
                teamBFormation = true
        }
    }

    /**
     * Set when a player is moved or a shuffle response succeeds, and cleared after a successful
     * save.
     */
    private var anyChangeHappen = false

    /**
     * Applies the colour and name chosen for one team to its header, player indicators and
     * snapshot.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the exact value one targets team one. Any other value, including a missing
            // extra, updates team two.
            if (intent.getStringExtra("from") == "one") {
                // A missing type extra falls back to 0, which paints the team yellow.
                colorOne = intent.getIntExtra("type", 0)
                setData(
                    binding?.tvTeamOne,
                    colorOne,
                    intent.getStringExtra("teamName"),
                    binding?.ivTeamOne,
                    binding?.rlTeamOne
                )
                (binding?.rvTeamOne?.adapter as TeamSortPlayerAdapter).setIndicatorColor(
                    binding?.tvTeamOne?.currentTextColor.orZero(), colorOne
                )
                // A missing teamName extra writes null into the snapshot, and the header text is
                // set to that same value.
                teamOneData?.name = intent.getStringExtra("teamName")
                teamOneData?.color = colorOne
            } else {
                colorTwo = intent.getIntExtra("type", 0)
                setData(
                    binding?.tvTeamTwo,
                    colorTwo,
                    intent.getStringExtra("teamName"),
                    binding?.ivTeamTwo,
                    binding?.rlTeamTwo
                )
                (binding?.rvTeamTwo?.adapter as TeamSortPlayerAdapter).setIndicatorColor(
                    binding?.tvTeamTwo?.currentTextColor.orZero(), colorTwo
                )
                teamTwoData?.name = intent.getStringExtra("teamName")
                teamTwoData?.color = colorTwo
            }
        }
    }

    /**
     * Picks the palette for a colour code, using the full colour for the text and the pale variant
     * for the circle behind the jersey. A code outside 0 to 5 matches no branch, so the header
     * keeps its previous look and name.
     */
    private fun setData(
        type: TextView?, color: Int, teamName: String?, imageTeam: ImageView?,
        relative: RelativeLayout?
    ) {
        when (color) {
            0 -> {//yellow
                setTeamColor(
                    type, R.color.team_yellow,
                    R.drawable.jersy_yellow_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_yellow_10)
                )
            }
            1 -> {//red
                setTeamColor(
                    type, R.color.team_red,
                    R.drawable.jersy_orange_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_red_10)
                )
            }
            2 -> {//blue

                setTeamColor(
                    type, R.color.team_blue,
                    R.drawable.jersy_blue_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_blue_10)
                )
            }
            3 -> {//green

                setTeamColor(
                    type, R.color.team_green,
                    R.drawable.jersy_green_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_green_10)
                )
            }
            4 -> {//purple

                setTeamColor(
                    type, R.color.team_purple,
                    R.drawable.jersy_purple_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_purple_10)
                )
            }
            5 -> {//white

                setTeamColor(
                    type, R.color.team_white,
                    R.drawable.jersy_white_s, teamName, imageTeam, relative,
                    ContextCompat.getColor(requireContext(), R.color.team_white_10)
                )
            }
        }
    }

    /**
     * textColor is a resource id that gets resolved here, while mutateColor is an already resolved
     * colour value that is applied as a tint.
     */
    private fun setTeamColor(
        tvType: TextView?,
        @ColorRes textColor: Int,
        teamIcon: Int,
        teamName: String?,
        imageTeam: ImageView?,
        relative: RelativeLayout?,
        mutateColor: Int,
    ) {
        // The circle drawable is loaded fresh on each call. It is tinted through its compat
        // wrapper, and then set as the background of the header.
        val backgroundRelative = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.circle_team_sorting
        )
        val wrappedDrawable: Drawable? = backgroundRelative?.let { DrawableCompat.wrap(it) }
        DrawableCompat.setTint(wrappedDrawable!!, mutateColor)
        relative?.background = backgroundRelative
        // setData(TeamOne, TeamOne) and the colour receiver read this text colour back as
        // currentTextColor to colour the player indicators.
        tvType?.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        tvType?.text = teamName
        imageTeam?.setImageResource(teamIcon)
    }

    /**
     * Unregisters the two receivers registered in onCreate, pairing the same instances.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(localBroadcast)
    }

}
