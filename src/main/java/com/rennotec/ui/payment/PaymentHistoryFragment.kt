/*
 * Shows a paged, filterable list of payment transactions and lets the user download a receipt for
 * one of them. Filter chips, the search box and scrolling near the end of the list all go through
 * resetPagination or getPaymentHistory. Those build the query from pageNo, type and the search
 * text and send it to a PaymentPresenter, which answers through the PaymentContract.View
 * callbacks. onPaymentHistorySuccess then fills the shared paymentDataList that the adapter
 * displays. The isLoading and isLastPage flags tie requests and callbacks together so that only
 * one page request is pending at a time.
 */
package com.rennotec.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.asyncTasks.DownloadTask
import com.rennotec.databinding.PaymentHistoryFragmentLayoutBinding
import com.rennotec.pojo.CardModel
import com.rennotec.pojo.PaymentHistoryDataModel
import com.rennotec.pojo.PaymentHistoryModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody

class PaymentHistoryFragment : Fragment(), PaymentContract.View, View.OnClickListener,
    PaymentHistoryAdapter.Callback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses safe calls;
     * callbacks that arrive after the view is gone change no views.
     */
    private var paymentHistoryBinding: PaymentHistoryFragmentLayoutBinding? = null
    private var payHistoryPresenter: PaymentPresenter? = null
    private lateinit var payHistoryAdapter: PaymentHistoryAdapter
    /**
     * The same list instance is given to the adapter, so the success callback changes it in place
     * and then notifies the adapter.
     */
    private lateinit var paymentDataList: ArrayList<PaymentHistoryDataModel>

    /**
     * Total number of transactions reported by the server for the current filter; the list counts
     * as complete when it holds this many.
     */
    var totalCount: Int = 0
    /**
     * Next page to request; 1 means the next successful answer replaces the list instead of adding
     * to it.
     */
    var pageNo = 1
    /**
     * True from the moment a request is sent until a success, failure or error callback, so that
     * scrolling cannot send a second request.
     */
    private var isLoading = false
    private var isLastPage = false

    private var receiptId = ""
    private val MY_PERMISSIONS_REQUEST_STORAGE = 20
    /**
     * Filter sent as the type parameter; it starts as game to match the chip that setData
     * highlights.
     */
    private var type = "game"
    private var isFromMyActivities = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        paymentHistoryBinding = PaymentHistoryFragmentLayoutBinding.inflate(
            inflater, container, false
        )
        return paymentHistoryBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: init must create the presenter and initPaymentHistoryAdapter must set
        // the lateinit adapter before resetPagination uses both to load the first page.
        setData()
        getBundleData()
        init()
        initPaymentHistoryAdapter()
        setClickEvents()
        resetPagination()
    }

    /**
     * Hides the toolbar, shows the filter row and marks the games chip as selected to match the
     * default type.
     */
    fun setData() {
        paymentHistoryBinding?.toolbarLayout?.visibility = View.GONE
        paymentHistoryBinding?.filterGamesBoolking?.visibility = View.VISIBLE
        paymentHistoryBinding?.spacePayment?.visibility = View.VISIBLE
        deSelectAll()
        paymentHistoryBinding?.tvGamesFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
        paymentHistoryBinding?.tvGamesFilter?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        );
    }

    private fun getBundleData() {

    }

    private fun init() {
        payHistoryPresenter = PaymentPresenter()
        payHistoryPresenter!!.attachView(this)

        // Chooses the back arrow that matches the layout direction.
        if (GeneralClass.isLTRMode(context)) {
            paymentHistoryBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            paymentHistoryBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        paymentHistoryBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initPaymentHistoryAdapter() {
        paymentDataList = arrayListOf()
        paymentHistoryBinding?.rvPaymentHistory?.layoutManager =
            LinearLayoutManager(requireContext())
        payHistoryAdapter = PaymentHistoryAdapter(requireContext(), paymentDataList, this)
        paymentHistoryBinding?.rvPaymentHistory?.adapter = payHistoryAdapter
        paymentHistoryBinding?.rvPaymentHistory?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: with 5 children visible, the first at position 15 and 20 items
                // in all, 15 + 5 >= 20, so the next page is requested.
                val layoutManager =
                    paymentHistoryBinding?.rvPaymentHistory?.layoutManager as LinearLayoutManager

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if (!isLoading && !isLastPage) {
                    // A first visible position of -1 means no item is laid out, so an empty list
                    // never triggers a page load here.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // Passes false as the loader flag for page loads, while resetPagination
                        // passes true.
                        getPaymentHistory(false)
                    }
                }

            }
        })

    }

    private fun setClickEvents() {
        paymentHistoryBinding?.ivSearchToolbar?.setOnClickListener(this)
        paymentHistoryBinding?.tvCancel?.setOnClickListener(this)
        paymentHistoryBinding?.tvGamesFilter?.setOnClickListener(this)
        paymentHistoryBinding?.tvBookingFilter?.setOnClickListener(this)
        paymentHistoryBinding?.tvCampsFilter?.setOnClickListener(this)
        // Pressing the keyboard search action reloads from page 1, and getPaymentHistory reads the
        // current text of etSearch.
        paymentHistoryBinding?.etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                GeneralClass.hideKeyboard(activity)
                resetPagination()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSearchToolbar -> {
                paymentHistoryBinding?.toolbar?.visibility = View.GONE
                paymentHistoryBinding?.rlSearch?.visibility = View.VISIBLE
            }

            R.id.tvCancel -> {
                // The text is cleared before resetPagination, so the reload is sent without a
                // search parameter.
                paymentHistoryBinding?.etSearch?.setText("")
                paymentHistoryBinding?.toolbar?.visibility = View.VISIBLE
                paymentHistoryBinding?.rlSearch?.visibility = View.GONE
                GeneralClass.hideKeyboard(activity)
                resetPagination()
            }

            R.id.tvGamesFilter -> {
                // Each chip first sets type, then highlights itself after deSelectAll, then
                // reloads, because getPaymentHistory reads type when it builds the request.
                type = "game"
                deSelectAll()
                paymentHistoryBinding?.tvGamesFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
                paymentHistoryBinding?.tvGamesFilter?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                );
                resetPagination()

            }

            R.id.tvBookingFilter -> {
                type = "booking"
                deSelectAll()
                paymentHistoryBinding?.tvBookingFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
                paymentHistoryBinding?.tvBookingFilter?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                );
                resetPagination()

            }

            R.id.tvCampsFilter -> {
                type = "camp"
                deSelectAll()
                paymentHistoryBinding?.tvCampsFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_selected)
                paymentHistoryBinding?.tvCampsFilter?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                resetPagination()

            }
        }
    }

    /**
     * Puts all three filter chips back to the unselected background and grey text, so only the
     * chip styled afterwards appears selected.
     */
    private fun deSelectAll() {
        paymentHistoryBinding?.tvBookingFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected)
        paymentHistoryBinding?.tvBookingFilter?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_8c
            )
        )
        paymentHistoryBinding?.tvGamesFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected)
        paymentHistoryBinding?.tvGamesFilter?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grey_8c
            )
        )
        paymentHistoryBinding?.tvCampsFilter?.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected)
        paymentHistoryBinding?.tvCampsFilter?.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grey_8c
            )
        )
    }

    /**
     * pageNo is set back to 1 so the success callback clears the list before adding the new
     * results. A request still pending belongs to the earlier filter or search: its presenter is
     * let go, so that answer is dropped.
     */
    fun resetPagination() {
        pageNo = 1
        isLastPage = false
        // Clears the all-loaded state that the success callback sets once the previous list was
        // complete.
        payHistoryAdapter.setAllItemsLoaded(false)
        if (isLoading) {
            // Swapping in a fresh presenter is done only when a request is pending; otherwise the
            // current presenter is kept.
            payHistoryPresenter?.detachView()
            payHistoryPresenter = PaymentPresenter()
            payHistoryPresenter!!.attachView(this)
        }
        getPaymentHistory(true)
    }

    private fun getPaymentHistory(isLoader: Boolean) {
        // Set before the network check so the scroll listener cannot queue another request, and
        // cleared again in the offline branch because no callback will come.
        isLoading = true
        if (CheckNetworkConnection.isOnline(activity)) {
            val map = HashMap<String, String>()
            map["pageNo"] = pageNo.toString()
            map["type"] = type
            // The search key is added only for non-empty text, so an empty box asks for the
            // unfiltered list.
            if ("${paymentHistoryBinding?.etSearch?.text}".length > 0)
                map["search"] = "${paymentHistoryBinding?.etSearch?.text}"
            // Both tokens are read from Prefs with an empty default.
            payHistoryPresenter?.getPaymentHistor(
                Prefs.with(activity).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map, isLoader
            )
        } else {
            isLoading = false
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released here and not in onDestroyView, so it can still call back while
        // the view is gone.
        payHistoryPresenter?.detachView()
    }

    override fun onPaymentHistorySuccess(data: PaymentHistoryModel?) {
        isLoading = false
        paymentHistoryBinding?.tvNoData?.visibility = View.GONE
        paymentHistoryBinding?.rvPaymentHistory?.visibility = View.VISIBLE
        // A page with zero transactions shows the no-data text and returns early, leaving pageNo
        // and isLastPage unchanged.
        if (data?.transactions?.size == 0) {
            paymentHistoryBinding?.tvNoData?.visibility = View.VISIBLE
            paymentHistoryBinding?.rvPaymentHistory?.visibility = View.GONE
            return
        }

        totalCount = data?.count ?: 0

        if (pageNo == 1) {
            paymentDataList.clear()
        }

        // Incremented after the page-1 check so that the next scroll asks for the following page.
        pageNo++
        data?.transactions?.let { paymentDataList.addAll(it) }
        // Worked example: with count 25 and pages of 10, the sizes go 10, 20, 25, and only the
        // third page marks the list as last.
        if (paymentDataList.size == totalCount) {
            isLastPage = true
            payHistoryAdapter.setAllItemsLoaded(true)
        }

        payHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * This parameter hides the isLoading field, so the method only shows or hides the dialog and
     * leaves the pagination flag alone.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            LoadingBox.showLoadingDialog(activity)
        } else {
            LoadingBox.dismissLoadingDialog()
        }
    }

    override fun apiFaliure() {
        // Clearing the flag lets a later scroll send the request again.
        isLoading = false
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    override fun apiError(errorBody: ResponseBody?) {
        isLoading = false
        // The error body and the view are passed to GeneralClass.validateResponse, which decides
        // what to show.
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    override fun onCardListSuccess(data: CardModel?) {
    }

    override fun onRemoveCardSuccess() {
    }

    override fun onDownloadClick(receiptId: String?) {
        // A null id becomes an empty string, so the receipt URL is still built.
        this.receiptId = receiptId ?: ""
        startDownload()
    }

    private fun startDownload() {
        // The receipt URL is made by inserting receiptId into a fixed PDF path, and a DownloadTask
        // is created with the current context.
        DownloadTask(
            context, "https://cdn-assets.receipts-host.example/receipts/live/$receiptId.pdf"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        paymentHistoryBinding = null
    }
}
