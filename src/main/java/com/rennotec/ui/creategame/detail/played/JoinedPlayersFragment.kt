/*
 * Lists the players who joined one game, whose ID reaches the fragment through the arguments set
 * by newInstance. Once the view exists, the fragment wires the toolbar's back arrow and, only when
 * the device is online, requests the joined players with tokens read from Prefs. A non-empty
 * result hides the empty-state layout and fills the list with RecommendedPlayerItem rows, while an
 * empty result shows it. The binding is kept in a nullable field, so the network callback reaches
 * views only through safe calls.
 */
package com.rennotec.ui.creategame.detail.played

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentJoinedPlayersBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Following
import com.rennotec.pojo.InviteRecommendedResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.items.RecommendedPlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JoinedPlayersFragment : Fragment(), RecommendedPlayerItem.CallBack {
    private var playersBinding: FragmentJoinedPlayersBinding? = null

    companion object {
        const val TAG = "JoinedPlayersFragment"
        const val GAME_ID = "GAME_ID"

        /**
         * apiJoinedPlayers reads the ID back under GAME_ID. If the fragment has no arguments, the
         * request gets a null ID. If the arguments lack the key, the request gets an empty string.
         */
        fun newInstance(gameID: String): JoinedPlayersFragment {
            val playersFragment = JoinedPlayersFragment()
            val args = Bundle()
            args.putString(GAME_ID, gameID)
            playersFragment.arguments = args
            return playersFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentJoinedPlayersBinding.inflate(inflater, container, false)
        playersBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        // When offline, nothing is requested and the layout stays as it was inflated.
        if (CheckNetworkConnection.isOnline(context)) {
            apiJoinedPlayers()
        }
    }

    private fun setToolbar() {
        playersBinding?.toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun apiJoinedPlayers() {
        LoadingBox.showLoadingDialog(context)
        val apiClientGet = RestClient.getClient()
        val accessToken: String = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken: String = Prefs.with(context).getString("appCheckToken", "")
        val gameID = arguments?.getString(GAME_ID, "")

        apiClientGet.apiGetJoinedPlayersInGame(accessToken, appCheckToken, gameID)
            .enqueue(object : Callback<InviteRecommendedResponse> {
                override fun onResponse(
                    call: Call<InviteRecommendedResponse>,
                    response: Response<InviteRecommendedResponse>
                ) {
                    if (response.isSuccessful) {
                        // The response can arrive after the fragment has left its activity. In
                        // that case requireContext in setAdapter would throw, so rows are built
                        // only while the fragment is added.
                        if (isAdded) {
                            if (!response.body()?.data.isNullOrEmpty()) {
                                playersBinding?.llNoData?.gone()

                                setAdapter(response.body()?.data)
                            } else {
                                playersBinding?.llNoData?.visible()
                            }
                        }
                    } else {
                        // Error bodies are passed on whether or not the fragment is still added.
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    // The loading dialog is dismissed on both the success and error paths here,
                    // and also in onFailure.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<InviteRecommendedResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }

    private fun setAdapter(data: List<Following>?) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // The stored userData supplies the language ID for each row. Each call builds a fresh
        // adapter that replaces any earlier one on the list.
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        data?.forEach {
            adapter.add(
                RecommendedPlayerItem(
                    requireContext(),
                    it,
                    userData.languageID,
                    this,
                    true
                )
            )
        }
        playersBinding?.rvChallenge?.adapter = adapter
    }

    /**
     * This is required by RecommendedPlayerItem.CallBack, and invite taps from these rows do
     * nothing on this screen.
     */
    override fun inviteButtonAction(recommendedPlayerItem: RecommendedPlayerItem) {}
}
