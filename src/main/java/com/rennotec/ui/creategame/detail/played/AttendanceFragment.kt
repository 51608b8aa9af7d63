/*
 * Loads a game's attendance data from the server, shows the joined count, a payment breakdown and
 * the joined players, and lets the user mark selected players as no-show or cash-paid. Control
 * runs from onViewCreated through apiGetPlayers to setApiData and setAdapter, which builds one
 * AttendancePlayerItem per joinee into joineeList. The two checkboxes switch every item into a
 * selection mode through toggleCheckBox, and items report selection changes back through
 * checkButtonState. The mark button then sends the selected ids and status through
 * apiDeclinePlayer and leaves the screen on success.
 */
package com.rennotec.ui.creategame.detail.played

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentAttendanceBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.InvitePlayerPojo
import com.rennotec.pojo.detail.AttendanceResponse
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.played.items.AttendancePlayerItem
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
import java.util.HashMap

class AttendanceFragment : Fragment(), AttendancePlayerItem.CallBack {
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    /**
     * Holds the items currently in the adapter; rebuilt on each load and read for the selection
     * state when marking.
     */
    private val joineeList = mutableListOf<AttendancePlayerItem>()

    /**
     * Copied from the response in setApiData; while it is zero or less, neither checkbox is
     * offered.
     */
    private var timer = 0L
    private var binding: FragmentAttendanceBinding? = null

    /**
     * Read once from the arguments set by newInstance; null if the fragment has no arguments.
     */
    private val gameId by lazy {
        arguments?.getString(GAME_ID, "")
    }

    companion object {
        const val TAG = "AttendanceFragment"
        const val GAME_ID = "gameId"
        fun newInstance(gameId: String): AttendanceFragment {
            val args = Bundle()
            args.putString(GAME_ID, gameId)
            val fragment = AttendanceFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttendanceBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view)
        setListeners()
        setToolbar()
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetPlayers()
        } else {
            showSnack(view, R.string.network_error)
        }
    }


    private fun setListeners() {
        // No-show mode enables the mark button at once, since apiDeclinePlayer only requires a
        // selection in cash mode, and hides the other checkbox so only one mode is active.
        binding?.cbNoShow?.setOnClickListener {
            binding?.tvMark?.isEnabled = true
            if (binding?.cbNoShow?.isChecked == true) {
                binding?.cbPaidCash?.gone()
                binding?.llBottom?.visible()
                binding?.tvMark?.text = getString(R.string.mark_as_noshow)
            } else {
                binding?.cbPaidCash?.visible()
                binding?.llBottom?.gone()
            }
            toggleCheckBox(binding?.cbNoShow?.isChecked, "noShow")
        }
        binding?.cbPaidCash?.setOnClickListener {
            // Cash mode starts with the button disabled; checkButtonState re-enables it once any
            // item is selected.
            binding?.tvMark?.isEnabled = false
            if (binding?.cbPaidCash?.isChecked == true) {
                binding?.cbNoShow?.gone()
                binding?.llBottom?.visible()
                binding?.tvMark?.text = getString(R.string.mark_as_pay_cash)
            } else {
                // The no-show checkbox is only restored while the timer is positive, matching
                // setApiData, which hides both checkboxes otherwise.
                if (timer.orZero() > 0) {

                    binding?.cbNoShow?.visible()
                }
                binding?.llBottom?.gone()
            }
            toggleCheckBox(binding?.cbPaidCash?.isChecked, "cashPaid")
        }
        binding?.tvMark?.setOnClickListener {
            if (CheckNetworkConnection.isOnline(context)) {
                apiDeclinePlayer()
            } else {
                GeneralClass.showSnack(binding?.root!!, R.string.network_error)
            }
        }
    }

    private fun setButtonState(){
        // Enabled exactly when at least one item is selected.
        binding?.tvMark?.isEnabled = joineeList.any { it.checkedForSelection}
    }
    private fun toggleCheckBox(data: Boolean?, type: String) {
        // Shows or hides selection checkboxes on every item and tags each with the mode;
        // unchecking a mode clears all selections so none carry over to the other mode.
        joineeList.forEach { item ->
            item.showCheckBox = data ?: false
            item.type = type
            if (data == false) {
                item.checkedForSelection = false
            }
        }
        // A checkbox can be clicked before the first load has created the adapter.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    private fun apiGetPlayers() {
        LoadingBox.showLoadingDialog(activity)
        RestClient.getClient().getPlayersForAttendance(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            gameId
        ).enqueue(object : Callback<ApiResponse<AttendanceResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<AttendanceResponse>>,
                response: Response<ApiResponse<AttendanceResponse>>
            ) {
                // A detached fragment is routed to the error handler too, so no data is bound
                // without an activity.
                if (!response.isSuccessful || activity == null) {
                    GeneralClass.validateResponse(
                        activity,
                        response.errorBody(),
                        view
                    )
                } else {
                    val responseBody = response.body()
                    setApiData(responseBody?.data)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ApiResponse<AttendanceResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun setApiData(data: AttendanceResponse?) {
        // The payment bar is display-only
        binding?.seekPayment?.setOnTouchListener { _, _ -> true }
        // Example: total 100, online 50, cash 30 gives a bar with max 100, primary progress 50
        // (online) and secondary progress 80 (online plus cash).
        val totalAmount = data?.values?.totalAmount
        val onlineAmount = data?.values?.onlineAmount
        val cashAmount = data?.values?.cashAmount
        // Stays null when cashAmount is null; the secondary progress then falls back to zero.
        val totalAmountRecived = cashAmount?.toInt()?.plus(data.values?.onlineAmount?.toInt().orZero())

        // Shown as joined over needed, such as 8/10.
        binding?.tvJoinedCount?.text = "${data?.values?.playerJoined}/${data?.values?.playersNeeded}"
        binding?.seekPayment?.max = totalAmount?.toFloat()?.toInt().orZero()
        binding?.seekPayment?.progress = onlineAmount?.toFloat()?.toInt().orZero()
        binding?.seekPayment?.secondaryProgress = totalAmountRecived.orZero()
        binding?.tvTotalPaymentValue?.text = "$totalAmount SAR"
        binding?.tvOnlineAmount?.text = "${data?.values?.onlineAmount} SAR"
        binding?.tvCashAmount?.text = "${data?.values?.cashAmount} SAR"
        binding?.tvRemainingAmount?.text = "${data?.values?.remainingAmount} SAR"
        setAdapter(data?.joinees)
        // Fades the main layout to full opacity over 200 ms once the data is bound.
        binding?.rlMain?.animate()?.alpha(1f)?.setDuration(200);
        timer = data?.timer.orZero()
        if (data?.timer.orZero() <= 0) {
            binding?.cbNoShow?.gone()
            binding?.cbPaidCash?.gone()
        }
    }

    private fun setAdapter(joinees: List<PlayerId>?) {
        joineeList.clear()
        // A fresh adapter replaces the old one, so a reload never duplicates items.
        adapter = GroupAdapter()
        // Every item gets the stored user's language and the registered user's id.
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        joinees?.forEach { joinee ->
            joineeList.add(
                AttendancePlayerItem(
                    requireContext(),
                    following = joinee,
                    languageID = userData.languageID!!,
                    loginUserId = GeneralClass.getRegisterPojo(context).data._id,
                    callBack = this
                )
            )
        }
        adapter.addAll(joineeList)
        binding?.rvPlayers?.adapter = adapter
    }

    private fun setToolbar() {
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun apiDeclinePlayer() {
        // Only cash mode stops on an empty selection; no-show mode proceeds and sends whatever is
        // selected.
        if (binding?.cbPaidCash?.isChecked == true) {
            if (joineeList.none { it.checkedForSelection }) {
                return
            }
        }
        LoadingBox.showLoadingDialog(context)
        val partMap = HashMap<String, String>()


        // The game id here comes from the host activity's intent extra, falling back to an empty
        // string.
        partMap["gameId"] = activity?.intent?.getStringExtra("gameId").orEmpty()
        // The status follows whichever checkbox is checked; with no-show unchecked it is always
        // cashPaid.
        val status = if (binding?.cbNoShow?.isChecked == true) {
            "noShow"
        } else {
            "cashPaid"
        }
        val gson = Gson()
        // Gson turns the selected players' ids into a JSON array string, such as ["a","b"], sent
        // as a single form field.
        val listString = gson.toJson(joineeList.filter { it.checkedForSelection }.map { it.following.id })
        partMap["playerIds"] = listString
        partMap["status"] = status
        RestClient.getClient().markPlayers(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), partMap
        ).enqueue(object : Callback<InvitePlayerPojo> {
            override fun onResponse(
                call: Call<InvitePlayerPojo>,
                response: Response<InvitePlayerPojo>
            ) {
                if (!response.isSuccessful || activity == null) {
                    GeneralClass.validateResponse(context, response.errorBody(), binding!!.root)
                } else {
                    // On success the screen is closed rather than reloaded.
                    activity?.onBackPressed()
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<InvitePlayerPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding!!.root)
            }

        })
    }

    /**
     * Called by the items through the CallBack they receive in setAdapter whenever their selection
     * changes.
     */
    override fun checkButtonState() {
        setButtonState()
    }
}
