/*
 * Lets the user choose captains from a game's joined players plus the game creator, then posts the
 * chosen player ids to the server. newInstance puts the game id, the players and the creator into
 * the arguments. setAdapter turns the players and creator into checkable grid items; its click
 * handler stops new checks once two are checked, and setButtonState enables Save only when at
 * least two are checked. Save opens a bottom confirmation dialog whose submit calls apiMarkNoShow.
 * On success that call notifies the host through CallBack and goes back. The host activity must
 * implement CallBack, or onAttach throws.
 */
package com.rennotec.ui.creategame.detail.teamstatus

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentNoShowPlayerNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.detail.CreatedBy
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.teamstatus.items.SelectCaptainsItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectCaptainsFragment : Fragment() {
    private lateinit var binding: FragmentNoShowPlayerNewBinding
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Holds the same items as the adapter and is the single source of checked state, read by the
     * click handler, setButtonState and the request body.
     */
    private val playerItems = mutableListOf<SelectCaptainsItem>()

    private var callBack: CallBack? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host context that does not implement CallBack makes this cast fail, and it is
            // rethrown with a message naming the context.
            callBack = context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException(("$context must implement OnCompleteListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoShowPlayerNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        setAdapter()
        setListeners()
    }

    private fun setToolbar() {
        // The count "2" is passed as a string into the title format.
        binding.tvTitle.text = getString(R.string.select_captains_format, "2")
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // tvNoShow serves as this screen's Save button; its enabled state comes from
        // setButtonState.
        binding.tvNoShow.text = getString(R.string.save)
    }

    private fun setAdapter() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = 2
        }
        // The cast requires the RecyclerView's layout to declare a GridLayoutManager; the
        // adapter's span lookup with spanCount 2 lets each item decide how many of the two columns
        // it uses.
        val layoutManager = binding.rvPlayers.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = adapter?.spanSizeLookup

        // The fragment instance, and with it this list, outlives a recreated view, so clearing it
        // keeps items from being added twice when onViewCreated runs again.
        playerItems.clear()
        binding.rvPlayers.adapter = adapter

        // With no animator, notifyChanged on a toggled item redraws it in place.
        binding.rvPlayers.itemAnimator = null

        val list = arrayListOf<TeamStatusInvited>()
        // Missing arguments or a missing list give an empty list, so the creator may be the only
        // candidate.
        list.addAll(arguments?.getParcelableArrayList(JOINED_PLAYERS) ?: listOf())

        // The game creator is offered as a captain candidate as well
        val createdBy: CreatedBy? = arguments?.getParcelable(CREATED_BY)
        // The creator is appended last. A null createdBy still yields an item with null fields,
        // shield 0 through orZero and an empty status.
        val playerCreated = TeamStatusInvited(
            playerId = PlayerId(
                id = createdBy?.id,
                profilePicURL = createdBy?.profilePicURL,
                shield = createdBy?.shield.orZero(),
                grintafyPlus = createdBy?.grintafyPlus,
                fullName = createdBy?.fullName,
                userName = createdBy?.userName,
                position = createdBy?.position,
                label = createdBy?.label,
                frame = createdBy?.frame,
                gender = createdBy?.gender,
                isDeleted = createdBy?.isDeleted,
                avgRating = createdBy?.avgRating,
                status = ""
            )
        )
        list.add(playerCreated)

        // A missing stored user gives a null languageID for every item.
        val userData =
            Prefs.with(activity).getObject("userData", UserData::class.java)

        list.forEach {
            // Players already labelled captainA or captainB start checked, so the current captains
            // are preselected; every other player starts unchecked.
            if (it.playerId?.label != LABEL_STATUS_CAPTAIN_A && it.playerId?.label != LABEL_STATUS_CAPTAIN_B) {
                playerItems.add(
                    SelectCaptainsItem(
                        false,
                        it,
                        context,
                        userData?.languageID
                    )
                )
            } else {
                playerItems.add(
                    SelectCaptainsItem(
                        true,
                        it,
                        context,
                        userData?.languageID
                    )
                )
            }
        }
        adapter?.addAll(playerItems)

        adapter?.setOnItemClickListener { item, _ ->
            if (item is SelectCaptainsItem) {
                // With zero, one, or three or more checked items, any click toggles the item. With
                // exactly two checked, clicking an unchecked item does nothing and clicking a
                // checked one unchecks it.
                if (playerItems.filter { it.isChecked }.size != 2) {
                    item.isChecked = !item.isChecked
                    item.notifyChanged()
                    setButtonState()
                } else if (item.isChecked) {
                    item.isChecked = false
                    item.notifyChanged()
                    setButtonState()
                }
            }
        }

        // Sets the initial button state from the preselected captains.
        setButtonState()
    }

    private fun setButtonState() {
        // Two or more checked items enable Save; zero or one disables it.
        binding.tvNoShow.isEnabled = playerItems.filter { it.isChecked }.size > 1
    }

    private fun setListeners() {
        binding.tvNoShow.setOnClickListener {
            showConfirmationDialog()
        }
    }


    private fun showConfirmationDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(R.layout.dialog_confirm_no_show)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.findViewById<TextView>(R.id.tvAddRemark).text =
            getString(R.string.are_you_sure_you_want_to_select_these_players_as_captains)
        // The dialog is dismissed whether or not the request starts; when offline, only a snack on
        // the submit view is shown.
        dialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener { submitView ->
            if (CheckNetworkConnection.isOnline(context)) {
                apiMarkNoShow()
            } else
                submitView?.showSnack(R.string.network_error)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun apiMarkNoShow() {
        LoadingBox.showLoadingDialog(context)
        val params = hashMapOf<String, String>()
        // requireArguments throws when there are no arguments; a missing GAME_ID is sent as an
        // empty string.
        params["gameId"] = requireArguments().getString(GAME_ID) ?: ""
        // Sends a JSON array of the checked players' ids in list order, for example ["a","b"].
        params["playerIds"] = Gson().toJson(
            playerItems.filter { it.isChecked }.map { it.noShowPlayerResponse.playerId?.id })
        // Both tokens are read from Prefs, with an empty string as the default when a token is not
        // stored.
        RestClient.getClient().apiSelectCaptains(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(
                call: Call<PostCommentPojo?>,
                response: Response<PostCommentPojo?>
            ) {
                // On success the host is notified before the snack is shown and the screen is
                // popped.
                if (response.isSuccessful) {
                    callBack?.updateCaptainsStatus()
                    view?.showSnack(response.body()?.data, "MSG_TYPE_SUCCESS")
                    activity?.onBackPressed()
                } else {
                    // A non-successful status hands the error body to GeneralClass to report.
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // The loading dialog is closed after either branch.
                LoadingBox.dismissLoadingDialog()
            }

            // Runs when no response arrives; a generic error is shown after closing the loading
            // dialog.
            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Implemented by the host activity, which onAttach enforces, to react after captains are
     * saved.
     */
    interface CallBack {
        fun updateCaptainsStatus()
    }

    companion object {

        const val TAG = "SelectCaptainsFragment"

        const val GAME_ID = "GAME_ID"
        const val JOINED_PLAYERS = "JOINED_PLAYERS"
        const val CREATED_BY = "CREATED_BY"

        /**
         * These are compared with each player's label to decide whether the player starts checked.
         */
        private const val LABEL_STATUS_CAPTAIN_A = "captainA"
        private const val LABEL_STATUS_CAPTAIN_B = "captainB"

        /**
         * Stores the three values under the keys that setAdapter and apiMarkNoShow read back.
         */
        fun newInstance(
            gameId: String?,
            joinedPlayer: ArrayList<TeamStatusInvited>,
            createdBy: CreatedBy?
        ) =
            SelectCaptainsFragment().apply {
                arguments = Bundle().apply {
                    putString(GAME_ID, gameId)
                    putParcelableArrayList(JOINED_PLAYERS, joinedPlayer)
                    putParcelable(CREATED_BY, createdBy)
                }
            }
    }
}
