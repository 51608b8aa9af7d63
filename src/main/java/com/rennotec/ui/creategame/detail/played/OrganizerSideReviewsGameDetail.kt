/*
 * Shows the reviews of one game: an average value and a list of review items built with the user's
 * stored language id. The game id is passed through newInstance as an argument and read lazily
 * when the request is built. Reviews are fetched only if the device is online when the view is
 * created. The list and average are applied only while the fragment is still attached.
 */
package com.rennotec.ui.creategame.detail.played

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.databinding.FragmentOrganizerSideReviewsBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.detail.reviews.OrganizerReviewResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.played.items.OrganizerReviewNewItem
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrganizerSideReviewsGameDetail : Fragment() {

    companion object {
        const val TAG = "OrganizerSideReviewsGameDetail"
        const val GAME_ID = "GAME_ID"

        /**
         * Creates the fragment with the game id stored under GAME_ID. A null id is stored as
         * given.
         */
        fun newInstance(gameId: String?) = OrganizerSideReviewsGameDetail().apply {
            arguments = Bundle().apply { putString(GAME_ID, gameId) }
        }
    }

    /**
     * Read on first use inside apiGetReviews. requireArguments throws if the fragment was created
     * without arguments.
     */
    private val gameId by lazy { requireArguments().getString(GAME_ID) }
    private var binding: FragmentOrganizerSideReviewsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrganizerSideReviewsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline nothing is requested and no message is shown.
        if (CheckNetworkConnection.isOnline(context)) apiGetReviews()
    }

    private fun apiGetReviews() {
        RestClient.getClient().getReviewList(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            gameId
        ).enqueue(object : Callback<ApiResponse<OrganizerReviewResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<OrganizerReviewResponse>>,
                response: Response<ApiResponse<OrganizerReviewResponse>>,
            ) {
                if (response.isSuccessful) {
                    // A response that arrives after the fragment has left its activity is dropped.
                    if (activity != null) setReviews(response.body()?.data)
                } else GeneralClass.validateResponseToast(context, response.errorBody())
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(
                call: Call<ApiResponse<OrganizerReviewResponse>>,
                t: Throwable,
            ) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }

        })
    }

    private fun setReviews(data: OrganizerReviewResponse?) {
        binding?.tvAvg?.text = data?.average
        // A new adapter is built for each result and replaces any earlier one on the RecyclerView.
        val adapter = GroupAdapter<GroupieViewHolder>()
        val userData = Prefs.with(context).getObject(
            "userData", UserData::class.java
        )
        // A null data object or review list adds no items, which leads to the no-data view below.
        data?.reviews?.forEach { adapter.add(OrganizerReviewNewItem(context, it, userData?.languageID)) }
        binding?.rvReviews?.adapter = adapter
        // The no-data view is only ever made visible here, never hidden again.
        if (adapter.itemCount == 0) binding?.llNoData?.visible()
    }
}
