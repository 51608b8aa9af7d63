/*
 * Lets the user edit one team's name and jersey colour for a game and save the change. The
 * fragment's arguments say which team is edited ("from" equal to "one" means team one, anything
 * else team two), both teams' colour indices and the current name. The edited team's colour is
 * selected by simulating a click and the other team's colour is disabled. Save broadcasts the new
 * values locally and then posts them to the server. Every jersey click goes through onClick, which
 * keeps selectedColorView pointing at the marked jersey, and getSelected turns that jersey back
 * into an index.
 */
package com.rennotec.ui.creategame.detail.teamsorting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentChooseTeamNameBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.backend.TeamData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.JerseyColorView
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Colour indices are shared by selectTeam, hideSecondColor and getSelected: 0 yellow, 1 red, 2
 * blue, 3 green, 4 purple, 5 white.
 */
class ChooseTeamNameFragment : Fragment(), View.OnClickListener {
    /**
     * The jersey last marked in onClick, so the next click can clear its selection first; it stays
     * null until the first click.
     */
    private var selectedColorView: JerseyColorView? = null
    private var binding: FragmentChooseTeamNameBinding? = null
    private var colorOne = 0
    private var colorTwo = 0
    /**
     * "one" means team one is being edited; any other value, including the empty default, means
     * team two.
     */
    private var from = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            FragmentChooseTeamNameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view)
        setToolBar()
        setClickEvents()
        getDataFromBack()
    }

    private fun setToolBar() {
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Runs after setClickEvents, because selectTeam relies on performClick reaching onClick.
     * Example: from "two", colorOne 1 and colorTwo 2 selects blue and disables red, so the team
     * cannot take the other team's colour.
     */
    private fun getDataFromBack() {
        // The safe call makes getInt's result nullable, and orZero maps a missing bundle to 0,
        // which is yellow.
        colorOne = arguments?.getInt("colorOne").orZero()
        colorTwo = arguments?.getInt("colorTwo").orZero()
        from = arguments?.getString("from").orEmpty()
        if (from == "one") {
            selectTeam(colorOne)
            hideSecondColor(colorTwo)
        } else {
            selectTeam(colorTwo)
            hideSecondColor(colorOne)
        }
        binding?.etTeam?.setText(arguments?.getString("teamName"))
    }

    /**
     * Sends only the edited team as TeamData JSON under "teamOne" or "teamTwo", together with the
     * game id. The colour comes from getSelected and the name is the trimmed field text.
     */
    private fun apiSaveTeamChanges() {
        val params = HashMap<String, String?>()
        params["gameId"] = arguments?.getString("gameId")
        if (from == "one") {
            val data = TeamData()
            data.color = getSelected()
            data.name = binding?.etTeam?.text.toString().trim()
            params["teamOne"] = Gson().toJson(data)
        } else {
            val data = TeamData()
            data.color = getSelected()
            data.name = binding?.etTeam?.text.toString().trim()
            params["teamTwo"] = Gson().toJson(data)
        }
        // The loading dialog opened here is dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(context)
        val callDelete: Call<PostCommentPojo> = RestClient.getClient().apiSetTeam(
            Prefs.with(context)?.getString("AcessToken", ""),
            Prefs.with(context)?.getString("appCheckToken", ""),
            params
        )
        callDelete.enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(
                call: Call<PostCommentPojo?>,
                response: Response<PostCommentPojo?>,
            ) {
                // The activity check skips navigation when the fragment is detached by the time
                // the response arrives; that case falls into the error branch.
                if (response.isSuccessful && activity != null) {
                    activity?.onBackPressed()
                    Toast.makeText(
                        context, R.string.msg_team_sorting,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Non-2xx responses pass the error body to GeneralClass for reporting against
                    // this fragment's view.
                    GeneralClass.validateResponse(
                        context, response.errorBody(),
                        view
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PostCommentPojo?>, throwable: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Disables the jersey whose index is given, which is the other team's colour. Values outside 0
     * to 5 disable nothing.
     */
    private fun hideSecondColor(colorTwo: Int) {
        when (colorTwo) {
            0 -> binding?.viewYellow?.isEnabled = false
            1 -> binding?.viewRed?.isEnabled = false
            2 -> binding?.viewBlue?.isEnabled = false
            3 -> binding?.viewGreen?.isEnabled = false
            4 -> binding?.viewPurple?.isEnabled = false
            5 -> binding?.viewWhite?.isEnabled = false
        }
    }

    /**
     * Selects a jersey by clicking it in code, so highlighting, text colour and jersey image all
     * come from onClick. Indices outside 0 to 5 leave nothing selected.
     */
    private fun selectTeam(colorOne: Int) {
        when (colorOne) {
            0 -> binding?.viewYellow?.performClick()
            1 -> binding?.viewRed?.performClick()
            2 -> binding?.viewBlue?.performClick()
            3 -> binding?.viewGreen?.performClick()
            4 -> binding?.viewPurple?.performClick()
            5 -> binding?.viewWhite?.performClick()
        }
    }

    private fun setClickEvents() {
        binding?.viewBlue?.setOnClickListener(this)
        binding?.viewRed?.setOnClickListener(this)
        binding?.viewPurple?.setOnClickListener(this)
        binding?.viewGreen?.setOnClickListener(this)
        binding?.viewYellow?.setOnClickListener(this)
        binding?.viewWhite?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)
    }

    /**
     * Each jersey branch does the same three steps: clear the previous selection with animation,
     * mark the clicked jersey through changeColor, and remember it in selectedColorView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.viewBlue -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    isSelected = false,
                    animate = true
                )
                changeColor(binding?.viewBlue, R.color.team_blue, R.drawable.jersy_blue_b)
                selectedColorView = binding?.viewBlue
            }

            R.id.viewRed -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    false,
                    true
                )
                changeColor(binding?.viewRed, R.color.team_red, R.drawable.jersy_orange_b)
                selectedColorView = binding?.viewRed
            }

            R.id.viewPurple -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    isSelected = false,
                    animate = true
                )
                changeColor(binding?.viewPurple, R.color.team_purple, R.drawable.jersy_purple_b)
                selectedColorView = binding?.viewPurple
            }

            R.id.viewGreen -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    isSelected = false,
                    animate = true
                )
                changeColor(binding?.viewGreen, R.color.team_green, R.drawable.jersy_green_b)
                selectedColorView = binding?.viewGreen
            }

            R.id.viewYellow -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    isSelected = false,
                    animate = true
                )
                changeColor(binding?.viewYellow, R.color.team_yellow, R.drawable.jersy_yellow_b)
                selectedColorView = binding?.viewYellow
            }

            R.id.viewWhite -> {
                if (selectedColorView != null && selectedColorView !== view) selectedColorView?.setJerseySelected(
                    isSelected = false,
                    animate = true
                )
                changeColor(binding?.viewWhite, R.color.team_white, R.drawable.jersy_white_b)
                selectedColorView = binding?.viewWhite
            }

            R.id.tvSave -> {
                // The broadcast goes out before the network check, so local receivers get the new
                // colour and name even when offline or when the request later fails.
                val intent = Intent("updateColor")
                intent.putExtra("from", from)
                // "type" carries the colour index from getSelected, not a resource id.
                intent.putExtra("type", getSelected())
                intent.putExtra("teamName", binding?.etTeam?.text.toString().trim())
                LocalBroadcastManager.getInstance(
                    requireContext()
                ).sendBroadcast(intent)
                // The request is sent only when a connection is detected; otherwise a snackbar
                // reports the network error.
                if (CheckNetworkConnection.isOnline(requireContext()))
                    apiSaveTeamChanges()
                else
                    GeneralClass.showSnack(view, R.string.network_error)
            }
        }
    }

    // Colour index: 0 yellow, 1 red, 2 blue, 3 green, 4 purple, 5 white
    private fun getSelected(): Int =
        when {
            // Checks run from yellow to white and the first selected jersey wins. With none
            // selected the result is 0, the same value as yellow.
            binding?.viewYellow?.isJerseySelected == true -> {
                0
            }

            binding?.viewRed?.isJerseySelected == true -> {
                1
            }

            binding?.viewBlue?.isJerseySelected == true -> {
                2
            }

            binding?.viewGreen?.isJerseySelected == true -> {
                3
            }

            binding?.viewPurple?.isJerseySelected == true -> {
                4
            }

            binding?.viewWhite?.isJerseySelected == true -> {
                5
            }

            else -> 0
        }

    /**
     * Marks the jersey as selected with animation, tints the name field in the team colour and
     * shows the matching preview jersey image; textColor must be a colour resource and image a
     * drawable resource.
     */
    private fun changeColor(jerseyView: JerseyColorView?, textColor: Int, image: Int) {
        jerseyView?.setJerseySelected(true, true)
        binding?.etTeam?.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding?.ivJersey?.setImageResource(image)
    }

    companion object {
        const val TAG = "ChooseTeamNameFragment"
        /**
         * The bundle is read for "colorOne", "colorTwo", "from", "teamName" and "gameId"; any key
         * that is missing falls back to 0, the empty string or null.
         */
        fun newInstance(bundle: Bundle) = ChooseTeamNameFragment().apply {
            arguments = bundle
        }
    }
}
