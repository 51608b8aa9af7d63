/*
 * Loads the players of one game who can be rated, shows them one per page in a horizontal snapping
 * list, and sends the ratings to the server. Once the fragment is created with a game id,
 * onViewCreated checks connectivity and calls apiGetPlayers. On success, setViewPager builds the
 * RatePlayerItem list into playerItems and setListeners wires the finish button. Finish first
 * checks that at least one player has a rating, then apiRatePlayers posts the request built by
 * genrateRatePlayerRequest and reports the result to the host activity's CallBack. playerItems is
 * the state shared by display, validation and request building.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSelectPlayerToRateBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.detail.RatePlayerPojo
import com.rennotec.pojo.noshow.NoShowPlayerResponse
import com.rennotec.pojo.request.RatePlayerInnerRequest
import com.rennotec.pojo.request.RatePlayerRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.played.items.RatePlayerItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements RatePlayerItem.CallBack, so each rating page can call disableScroll on this fragment.
 */
class SelectPlayerToRateFragment : Fragment(), RatePlayerItem.CallBack {

    /**
     * The same instances are added to the adapter, and both the finish check and
     * genrateRatePlayerRequest read the ratings back from them.
     */
    private var playerItems: MutableList<RatePlayerItem> = mutableListOf()

    /**
     * Read once from the arguments and sent unchanged to both the list request and the rating
     * request. It is null if the fragment was built without newInstance.
     */
    private val gameId: String? by lazy {
        arguments?.getString(GAME_ID)
    }

    companion object {

        const val TAG = "SelectPlayerToRateFragment"
        const val GAME_ID = "GAME_ID"

        /**
         * The id is stored in the arguments Bundle because Android restores that Bundle when it
         * recreates the fragment.
         */
        fun newInstance(gameId: String?): SelectPlayerToRateFragment {
            val fragment = SelectPlayerToRateFragment()
            val args = Bundle()
            args.putString(GAME_ID, gameId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach to the host context. Only a successful rating submission uses it.
     */
    private var callBack: CallBack? = null
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Nullable, so the code that touches views after async calls uses safe calls.
     */
    var binding: FragmentSelectPlayerToRateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectPlayerToRateBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolBar()
        // When offline, only a snack is shown and setListeners never runs, so the finish button
        // does nothing on this screen.
        if (CheckNetworkConnection.isOnline(context))
            apiGetPlayers()
        else this.view?.showSnack(R.string.network_error)
    }

    /**
     * Sends both tokens saved in Prefs along with gameId, and handles the reply asynchronously on
     * Retrofit's callback.
     */
    private fun apiGetPlayers() {
        LoadingBox.showLoadingDialog(activity)
        val apiService = RestClient.getClient()
        val call = apiService.getRatePlayerList(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), gameId
        )
        call.enqueue(object : Callback<ApiResponse<List<NoShowPlayerResponse>>> {
            override fun onResponse(
                call: Call<ApiResponse<List<NoShowPlayerResponse>>>,
                response: Response<ApiResponse<List<NoShowPlayerResponse>>>
            ) {
                // The activity check skips the UI update when the fragment is no longer attached
                // by the time the reply arrives. The loading dialog is dismissed in both branches.
                if (response.isSuccessful && activity != null) {
                    setViewPager(
                        response.body()?.data
                    )
                    // Runs only after the list exists, so finish can never validate an empty
                    // playerItems from a load that has not finished.
                    setListeners()
                } else GeneralClass.validateResponse(activity, response.errorBody(), view)
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ApiResponse<List<NoShowPlayerResponse>>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Returns true as soon as any player in detailed mode has at least one attribute other than 0.
     * For example, speed 40 with every other attribute 0 gives true, and all eight at 0 skips that
     * player.
     */
    private fun checkForDetailRating(): Boolean {
        for (dItem: RatePlayerItem in playerItems) {
            if (dItem.isDetailedRating && !(dItem.playerItem.speed == 0 &&
                        dItem.playerItem.shooting == 0 &&
                        dItem.playerItem.dribbling == 0 &&
                        dItem.playerItem.goalKeeping == 0 &&
                        dItem.playerItem.defense == 0 &&
                        dItem.playerItem.passing == 0 &&
                        dItem.playerItem.stamina == 0 &&
                        dItem.playerItem.attitude == 0)
            ) {
                return true
            }
        }
        return false
    }

    private fun setListeners() {

        binding?.tvFinishRating?.setOnClickListener {
            // Submission needs either a player in star mode whose stars are not null and not 0, or
            // a detailed player that passes checkForDetailRating. Null stars count as no rating.
            if (!playerItems.any { !it.isDetailedRating && it.playerItem.stars != null && it.playerItem.stars != 0f }
                && !checkForDetailRating()) view?.showSnack(getString(R.string.error_rating_empty))
            else {
                if (CheckNetworkConnection.isOnline(context))
                    apiRatePlayers()
                else view?.showSnack(R.string.network_error)
            }
        }
    }

    /**
     * The dialog is dismissed before the result is checked. On success, the host gets
     * playersRated, the server message is shown as a success snack, and the screen is popped.
     */
    private fun apiRatePlayers() {
        LoadingBox.showLoadingDialog(context)
        val apiService = RestClient.getClient()
        val call = apiService.apiPlayerRateNew(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), genrateRatePlayerRequest()
        )
        call.enqueue(object : Callback<ApiResponse<RatePlayerPojo>> {
            override fun onResponse(
                call: Call<ApiResponse<RatePlayerPojo>>,
                response: Response<ApiResponse<RatePlayerPojo>>
            ) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    callBack?.updateRatedPlayersStatus(
                        response.body()?.data?.playersRated
                    )
                    view?.showSnack(
                        response.body()?.data?.message,
                        "MSG_TYPE_SUCCESS"
                    )
                    // Goes back only after the host callback and the snack, so the host sees the
                    // rated status before the screen closes.
                    activity?.onBackPressed()
                } else GeneralClass.validateResponseToast(context, response.errorBody())
            }

            override fun onFailure(call: Call<ApiResponse<RatePlayerPojo>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Adds one entry per rated player, using the same two conditions as the finish check, and
     * leaves unrated players out. In star mode, the star value is copied into every core attribute
     * and into average. Defense is added only for CB, RB or LB, and goalKeeping only for GK, in
     * either the primary or the secondary position.
     */
    private fun genrateRatePlayerRequest(): RatePlayerRequest {
        val list = mutableListOf<RatePlayerInnerRequest>()
        playerItems.forEach {
            if (!it.isDetailedRating && it.playerItem.stars != null && it.playerItem.stars != 0f) list.add(
                RatePlayerInnerRequest(
                    playerId = it.playerItem.playerId?.id,
                    speed = it.playerItem.stars,
                    shooting = it.playerItem.stars,
                    dribbling = it.playerItem.stars,
                    passing = it.playerItem.stars,
                    stamina = it.playerItem.stars,
                    attitude = it.playerItem.stars,
                    average = it.playerItem.stars,
                )
                    .also { rate ->
                        val pos1: String? =
                            it.playerItem.playerId?.position?.primary?.codeEn
                        val pos2: String? =
                            it.playerItem.playerId?.position?.secondary?.codeEn
                        // Defenders also get a defense rating, goalkeepers a goalkeeping rating
                        if (pos1 == "CB" || pos1 == "RB" || pos1 == "LB" || pos2 == "CB" || pos2 == "RB" || pos2 == "LB")
                            rate.defense =
                                it.playerItem.stars
                        if (pos1 == "GK" || pos2 == "GK")
                            rate.goalKeeping =
                                it.playerItem.stars
                    }
            )
            else if (it.isDetailedRating && !(it.playerItem.speed == 0 &&
                        it.playerItem.shooting == 0 &&
                        it.playerItem.dribbling == 0 &&
                        it.playerItem.goalKeeping == 0 &&
                        it.playerItem.defense == 0 &&
                        it.playerItem.passing == 0 &&
                        it.playerItem.stamina == 0 &&
                        it.playerItem.attitude == 0)
            ) list.add(
                RatePlayerInnerRequest(
                    playerId = it.playerItem.playerId?.id,
                    speed = getRatingForBackend(it.playerItem.speed),
                    shooting = getRatingForBackend(it.playerItem.shooting),
                    dribbling = getRatingForBackend(it.playerItem.dribbling),
                    passing = getRatingForBackend(it.playerItem.passing),
                    stamina = getRatingForBackend(it.playerItem.stamina),
                    attitude = getRatingForBackend(it.playerItem.attitude),
                ).also { rate ->
                    var avg = (rate.speed?.orZero() ?: 0f) +
                            (rate.shooting?.orZero() ?: 0f) +
                            (rate.dribbling?.orZero() ?: 0f) +
                            (rate.passing?.orZero() ?: 0f) +
                            (rate.stamina?.orZero() ?: 0f) +
                            (rate.attitude?.orZero() ?: 0f)
                    // player is the divisor for the average: 6 core attributes, or 7 when a
                    // defense rating is added. Attributes left at 0 still count. For example,
                    // speed 100 with the rest 0, not a defender and not a goalkeeper, gives 5.0 /
                    // 6, which becomes 0.83.
                    var player = if (it.playerItem.playerId?.position?.primary?.codeEn == "CB" ||
                        it.playerItem.playerId?.position?.primary?.codeEn == "RB" ||
                        it.playerItem.playerId?.position?.primary?.codeEn == "LB" ||
                        it.playerItem.playerId?.position?.secondary?.codeEn == "CB" ||
                        it.playerItem.playerId?.position?.secondary?.codeEn == "RB" ||
                        it.playerItem.playerId?.position?.secondary?.codeEn == "LB"
                    ) {
                        rate.defense =
                            getRatingForBackend(it.playerItem.defense)
                        avg = avg.plus(rate.defense?.orZero() ?: 0f)
                        7
                    } else 6
                    if (it.playerItem.playerId?.position?.primary?.codeEn == "GK" ||
                        it.playerItem.playerId?.position?.secondary?.codeEn == "GK"
                    ) {
                        rate.goalKeeping =
                            getRatingForBackend(it.playerItem.goalKeeping)
                        avg = avg.plus(rate.goalKeeping?.orZero() ?: 0f)
                        // A goalkeeper adds one more attribute, so a player listed as both a
                        // defender and a goalkeeper is divided by 8.
                        player++
                    }
                    // Overall is the mean of the rated attributes, rounded to two decimals
                    rate.average =
                        String.format(Locale.ENGLISH, "%.2f", avg / player).toFloat()
                }
            )
        }
        return RatePlayerRequest(
            gameId = gameId,
            players = list
        )
    }

    /**
     * Scales the selected value down by 20 before it is sent. For example, 60 becomes 3.0 and 100
     * becomes 5.0.
     */
    private fun getRatingForBackend(selectedMaxValue: Int?): Float {
        return selectedMaxValue?.div(20f).orZero()
    }

    /**
     * Each call builds a new adapter. A horizontal LinearLayoutManager with a PagerSnapHelper
     * makes each swipe settle on exactly one player.
     */
    private fun setViewPager(data: List<NoShowPlayerResponse>?) {
        adapter = GroupAdapter()
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.rvPlayers?.layoutManager = manager
        binding?.rvPlayers?.adapter = adapter
        // Turns off item change animations for this list.
        binding?.rvPlayers?.itemAnimator = null
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.rvPlayers)
        // The saved user's language id is passed to every item.
        val loginData = Prefs.with(activity).getObject("userData", UserData::class.java)
        // Cleared first, so a second load replaces the players instead of adding them again.
        playerItems.clear()
        data?.forEach {
            playerItems.add(
                RatePlayerItem(
                    it, false, context,
                    loginData?.languageID, this@SelectPlayerToRateFragment
                )
            )
        }
        adapter?.addAll(playerItems)

        // The arrows are shown only when there is more than one player. The listener works out
        // which arrows to show from the pages that are fully visible after each scroll.
        if (adapter?.itemCount.orZero() > 1) {
            binding?.ivNextPlayer?.visible()
            binding?.rvPlayers?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val currentItem = manager.findFirstCompletelyVisibleItemPosition()
                    if (currentItem == 0) {
                        binding?.ivPreviousPlayer?.gone()
                        binding?.ivNextPlayer?.visible()
                    } else {
                        binding?.ivPreviousPlayer?.visible()
                        binding?.ivNextPlayer?.visible()
                    }
                    val pos = manager.findLastCompletelyVisibleItemPosition()
                    // Checked after the first-item rule, so on the last page this wins: with 3
                    // players, at index 2 previous shows and next hides.
                    if (pos == adapter?.itemCount.orZero() - 1) {
                        binding?.ivPreviousPlayer?.visible()
                        binding?.ivNextPlayer?.gone()
                    }
                }
            })
        } else {
            // With zero or one player, any earlier scroll listener is removed and both arrows stay
            // hidden.
            binding?.rvPlayers?.clearOnScrollListeners()
            binding?.ivPreviousPlayer?.gone()
            binding?.ivNextPlayer?.gone()
        }

        // Steps back one page. NO_POSITION, which occurs while no page is fully visible such as
        // mid-swipe, makes the tap do nothing.
        binding?.ivPreviousPlayer?.setOnClickListener {
            val currentItem = manager.findFirstCompletelyVisibleItemPosition()
            if (currentItem != RecyclerView.NO_POSITION && currentItem != 0) binding?.rvPlayers?.smoothScrollToPosition(currentItem - 1)
        }

        // Steps forward one page unless the last player is already showing or no page is fully
        // visible.
        binding?.ivNextPlayer?.setOnClickListener {
            val currentItem = (manager.findFirstCompletelyVisibleItemPosition())
            if (currentItem != RecyclerView.NO_POSITION && currentItem != adapter?.itemCount.orZero() - 1) {
                binding?.rvPlayers?.smoothScrollToPosition(currentItem + 1)
            }
        }
    }

    /**
     * Requires the host activity to implement CallBack and throws right away with a clear message
     * if it does not, so a missing callback fails at attach time and not after a submission.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callBack = try {
            context as CallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnCompleteListener")
        }
    }

    private fun setToolBar() {
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    interface CallBack {
        fun updateRatedPlayersStatus(playersRated: Boolean?)
    }

    /**
     * Forwards the flag to the list's parent, so while status is true that parent does not take
     * touch events away from the list.
     */
    override fun disableScroll(status: Boolean) {
        binding?.rvPlayers?.parent?.requestDisallowInterceptTouchEvent(status)
    }
}
