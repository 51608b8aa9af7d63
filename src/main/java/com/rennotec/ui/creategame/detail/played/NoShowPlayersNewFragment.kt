/*
 * Shows the players of a game in a two-column grid, lets the user tick eligible ones and reports
 * them as no-shows after a confirmation dialog. The game id comes from the "gameId" argument. The
 * view is set up first: toolbar, listeners, then adapter. Only after that is the list fetched,
 * because the fetch callback fills the adapter. Selection state lives on the NoShowItem objects,
 * which are shared between playerItems and the adapter. The click handler flips them,
 * setButtonState reads them to enable the submit button, and apiMarkNoShow reads them to build the
 * request. A successful submit shows a success snackbar and navigates back.
 */
package com.rennotec.ui.creategame.detail.played

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentNoShowPlayerNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.noshow.NoShowPlayerResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.played.items.NoShowItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that owns the binding, the adapter and the player list for the lifetime of its view.
 */
class NoShowPlayersNewFragment : Fragment() {

    private var binding: FragmentNoShowPlayerNewBinding? = null
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Holds the same NoShowItem instances added to the adapter, so changes to isChecked made
     * through adapter clicks are visible here.
     */
    private var playerItems: MutableList<NoShowItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoShowPlayerNewBinding.inflate(inflater, container, false)
        // Safe to force-unwrap because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets()
        setToolbar()
        setListeners()
        setAdapter()

        // When offline the list is never requested, so the grid stays empty until the view is
        // recreated.
        if (CheckNetworkConnection.isOnline(context)) {
            apiPlayers()
        } else this.view?.showSnack(R.string.network_error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView before dropping the references, so the
        // destroyed view does not keep the adapter.
        binding?.rvPlayers?.adapter = null
        adapter = null
        binding = null
    }

    private fun setListeners() {
        binding?.tvNoShow?.setOnClickListener {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(R.layout.dialog_confirm_no_show)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Submit checks connectivity, starts the request when online and dismisses the dialog in
        // both cases.
        dialog.findViewById<TextView>(R.id.tvSubmit)
            .setOnClickListener {
                if (CheckNetworkConnection.isOnline(context)) {
                    apiMarkNoShow()
                } else it?.showSnack(R.string.network_error)
                dialog.dismiss()
            }
        dialog.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun setToolbar() {
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setAdapter() {
        // The hard cast requires the RecyclerView's layout manager to already be a
        // GridLayoutManager. Giving it the adapter's spanSizeLookup lets each item decide how many
        // of the two spans it fills.
        adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }
        (binding?.rvPlayers?.layoutManager as GridLayoutManager)
            .spanSizeLookup = adapter?.spanSizeLookup
        // Starts from an empty selection so the button state cannot reflect items from an earlier
        // view.
        playerItems.clear()
        binding?.rvPlayers?.adapter = adapter
        // With no item animator, notifyChanged on a toggled item redraws it in place without the
        // default change animation.
        binding?.rvPlayers?.itemAnimator = null

        // Because each flag is compared with false, a null flag also blocks selection. For
        // example, noShow=false, voted=null, rated=false leaves the item unselectable.
        adapter?.setOnItemClickListener { item, _ ->
            if (item is NoShowItem) {
                // Only players explicitly not yet marked, voted or rated can be selected
                if (item.noShowPlayerResponse.noShow == false &&
                    item.noShowPlayerResponse.voted == false &&
                    item.noShowPlayerResponse.rated == false
                ) {
                    item.isChecked = !item.isChecked
                    item.notifyChanged()
                    // Re-evaluated after every toggle, so unticking the last selected player
                    // disables the button again.
                    setButtonState()
                }
            }
        }
    }

    private fun setButtonState() {
        // Enabled when at least one item is ticked. An empty list gives false.
        binding?.tvNoShow?.isEnabled = playerItems.any { it.isChecked }
    }

    private fun apiPlayers() {
        // The loading dialog is dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(activity)
        RestClient.getClient()
            .apiGetNoShowListNew(
                Prefs.with(activity).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                requireArguments().getString("gameId")
            ).enqueue(object : Callback<ApiResponse<List<NoShowPlayerResponse>>> {
                override fun onResponse(
                    call: Call<ApiResponse<List<NoShowPlayerResponse>>>,
                    response: Response<ApiResponse<List<NoShowPlayerResponse>>>,
                ) {
                    // Results are applied only while the fragment is still attached to an
                    // activity.
                    if (response.isSuccessful && activity != null) {
                        // Clears both the adapter and playerItems so a repeated load replaces the
                        // list instead of appending to it.
                        adapter?.clear()
                        playerItems.clear()
                        val userData = Prefs.with(activity).getObject(
                            "userData", UserData::class.java
                        )

                        response.body()?.data?.forEach {
                            // Every item starts unticked.
                            playerItems.add(
                                NoShowItem(
                                    false, it, context,
                                    userData?.languageID
                                )
                            )
                        }

                        adapter?.addAll(playerItems)
                        // A null or empty data list shows the no-data view and hides the bottom
                        // bar with the submit button. Any non-empty list does the reverse.
                        if (response.body()?.data.isNullOrEmpty() || response.body()?.data == null) {
                            binding?.llNoData?.visibility = View.VISIBLE
                            binding?.llBottom?.visibility = View.GONE
                        } else {
                            binding?.llNoData?.visibility = View.GONE
                            binding?.llBottom?.visibility = View.VISIBLE
                        }
                    } else {
                        // Error bodies of unsuccessful responses are handed to the shared
                        // validator along with the view for display.
                        GeneralClass.validateResponse(activity, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(
                    call: Call<ApiResponse<List<NoShowPlayerResponse>>>, t: Throwable,
                ) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })

    }

    private fun apiMarkNoShow() {
        LoadingBox.showLoadingDialog(context)
        val hashMap = HashMap<String, String>()
        // A missing argument is sent as an empty string.
        hashMap["gameId"] = requireArguments().getString("gameId") ?: ""
        // The ids of the ticked players are sent as one JSON array string. For example, two ticked
        // players with ids "a" and "b" give ["a","b"].
        hashMap["playerIds"] =
            Gson().toJson(playerItems.filter { it.isChecked }
                .map { it.noShowPlayerResponse.playerId?.id })
        RestClient.getClient().apiMarkNoShow(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), hashMap
        )
            .enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(
                    call: Call<PostCommentPojo>, response: Response<PostCommentPojo>,
                ) {
                    // On success the body's data is shown as a success snackbar, and the fragment
                    // navigates back.
                    if (response.isSuccessful) {
                        view?.showSnack(
                            response.body()?.data,
                            errorType = "MSG_TYPE_SUCCESS"
                        )
                        activity?.onBackPressed()
                    } else GeneralClass.validateResponse(
                        context,
                        response.errorBody(),
                        view
                    )
                    LoadingBox.dismissLoadingDialog()
                }

                // Network failures dismiss the loader and show a generic error.
                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }
}
