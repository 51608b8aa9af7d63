package com.rennotec.fragment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennotec.R
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.request.DeleteFeedRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewFeedMediaFragment : BaseFeedPageFragment(),
    OnCommentListener, OnTapListener, View.OnClickListener {
    private var feed: Feed? = null
    private var player: ExoPlayer? = null
    private var pojo: Register_Pojo? = null

    fun showReportDialog() {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.Bottom_Sheet_Style
        )
        val bottomSheet = layoutInflater.inflate(R.layout.report_feed_layout, null)
        val window = requireActivity().window
        // These settings change the host activity's window, not the sheet's, so they stay after
        // the sheet is dismissed.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        layoutParams.alpha = 1f // Remove alpha
        layoutParams.dimAmount = 0f // Remove dimming
        window.attributes = layoutParams

        // design bottomsheet dialog
        bottomSheetDialog.setContentView(bottomSheet)
        val txtReport = bottomSheetDialog.findViewById<TextView>(R.id.txtReport)
        val txtDelete = bottomSheetDialog.findViewById<TextView>(R.id.txtDelete)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.txtCancel)
        // The author sees Delete and everyone else sees Report, never both.
        if (feed?.createdById == pojo?.data?._id) {
            if (txtReport != null) {
                txtReport.visibility = View.GONE
            }
            if (txtDelete != null) {
                txtDelete.visibility = View.VISIBLE
            }
        } else {
            if (txtDelete != null) {
                txtDelete.visibility = View.GONE
            }
            if (txtReport != null) {
                txtReport.visibility = View.VISIBLE
            }
        }

        txtDelete?.setOnClickListener {
            bottomSheetDialog.dismiss()
            // A special user deleting someone else's post gets the admin message with type 2; all
            // other deletes use type 0.
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    val alertMessage = requireContext().getString(R.string.alert_delete_post)
                    showAlertDialog(alertMessage, 0)
                } else {
                    val alertMessage = requireContext().getString(R.string.alert_delete_post_admin)
                    showAlertDialog(alertMessage, 2)
                }
            } else {
                val alertMessage = requireContext().getString(R.string.alert_delete_post)
                showAlertDialog(alertMessage, 0)
            }
        }
        txtReport?.setOnClickListener {
            val alertMessage = requireContext().getString(R.string.alert_report_post)
            showAlertDialog(alertMessage, 1)
            bottomSheetDialog.dismiss()
        }
        cancel?.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }


    private fun showAccessLockedDialog() {

        val customLog = CommonPremimumLockedDialog(
            requireActivity(),
            R.style.CustomDialog,
            R.string.locked_promocode_title,
            R.string.locked_promocode_subtitle
        )

        val window = customLog.window
        if (window != null) {
            // Full width with height wrapping the content, so the dialog is not shrunk to its
            // default width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Links the dialog to the hosting activity.
        customLog.ownerActivity = requireActivity()

        customLog.show()
    }

    /**
     * Stops playback but keeps the position. Does nothing if no player exists.
     */
    fun pausePlayer() {
        player?.playWhenReady = false
    }

    private fun onMenuButtonClick() {
        // The sheet is built only when checkIsGuest(context) returns true; otherwise the tap does
        // nothing.
        if (GeneralClass.checkIsGuest(context)) {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val delete = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val cancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val report = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)
            // Special users always get Delete. On someone else's post it is relabelled as the
            // admin option and Report stays visible too.
            if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                if (feed?.createdById == pojo?.data?._id) {
                    report?.gone()
                } else {
                    report?.visible()
                    delete?.text = getString(R.string.option_delete_post_admin)
                }
                delete?.visible()
            } else {
                // Other users follow the author rule: Delete on their own posts, Report on the
                // rest.
                if (feed?.createdById == pojo?.data?._id) {
                    report?.visibility = View.GONE
                    delete?.visibility = View.VISIBLE
                } else {
                    delete?.visibility = View.GONE
                    report?.visibility = View.VISIBLE
                }
            }
            report?.setOnClickListener {
                bottomSheetDialog.dismiss()
                val alertMessage =
                    this@NewFeedMediaFragment.requireContext().getString(R.string.alert_report_post)
                showAlertDialog(alertMessage, 1)
            }
            delete?.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (GeneralClass.checkSpecialUsers(pojo?.data?.userName)) {
                    if (feed?.createdById == pojo?.data?._id) {
                        val alertMessage =
                            this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post)
                        showAlertDialog(alertMessage, 0)
                    } else {
                        val alertMessage =
                            this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post_admin)
                        showAlertDialog(alertMessage, 2)
                    }
                } else {
                    val alertMessage =
                        this@NewFeedMediaFragment.requireContext().getString(R.string.alert_delete_post)
                    showAlertDialog(alertMessage, 0)
                }
            }
            cancel?.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.show()
        }
    }

    private fun showReasonsDialog() {
        val feedsSingleton = FeedsSingleton.getInstance()
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val requestCancelDialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            setContentView(R.layout.dialog_game_cancel_reason)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Touching outside does not close the dialog; only the cross or a valid submit does.
            setCanceledOnTouchOutside(false)
        }
        val btnSubmit = requestCancelDialog.findViewById<TextView>(R.id.tvSubmit)
        val btnClose = requestCancelDialog.findViewById<ImageView>(R.id.ivCross)
        val etRemark = requestCancelDialog.findViewById<EditText>(R.id.etRemark)
        val spinnerType = requestCancelDialog.findViewById<Spinner>(R.id.spinnerType)

        // EN and ES users see the English reason text; every other language ID gets the Arabic
        // text. The placeholder is then inserted at index 0.
        var reasons = if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
            feedsSingleton.deletePostReasons.map { it.en }
        } else {
            feedsSingleton.deletePostReasons.map { it.ar }
        }.toMutableList().apply { add(0, getString(R.string.please_select_reason)) }

        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_language, reasons)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason)
        spinnerType.adapter = spinnerAdapter
        spinnerType.onItemSelectedListener = ReasonSpinnerListener(etRemark)

        btnSubmit.setOnClickListener {
            // Tapping submit does nothing while the placeholder is selected or the device is
            // offline, and the dialog stays open.
            if (spinnerType.selectedItemPosition != 0 && CheckNetworkConnection.isOnline(requireContext())) {
                requestCancelDialog.dismiss()
                // Position 0 is the placeholder prompt added to the list, so subtract 1 to get the
                // matching entry in deletePostReasons.
                val reason = feedsSingleton.deletePostReasons[spinnerType.selectedItemPosition - 1]
                apiDeletePostByAdmin(reason)
            }
        }

        btnClose.setOnClickListener {
            GeneralClass.hideKeyboard(context, it)
            requestCancelDialog.dismiss()
        }
        requestCancelDialog.show()
    }

    private fun apiDeletePostByAdmin(reason: CancelReasonData) {

        LoadingBox.showLoadingDialog(context)
        // Both the English and Arabic reason texts are sent, whichever language the user saw.
        RestClient.getClient().adminDeletePost(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            DeleteFeedRequest(feed?._id, feed?.createdById, feed?.createdOn, reason.en, reason.ar)
        ).enqueue(object : Callback<PlayerRatePojo> {
            override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {
                // The post is removed locally only when the server accepts and the parent is a
                // FeedNewFragment or UserFeedsFragment. The loading box is dismissed in every
                // case.
                if (response.isSuccessful && parentFragment != null) {
                    if (parentFragment is FeedNewFragment) {
                        (parentFragment as FeedNewFragment).deleteFeedDataFromList(feed)
                    }
                    if (parentFragment is UserFeedsFragment) {
                        (parentFragment as UserFeedsFragment).deleteFeedDataFromList(feed)
                    }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun showAlertDialog(description: String, type: Int) {
        val builder1: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder1.setMessage(description)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    if (type == 2) {
                        showReasonsDialog()
                        return@setPositiveButton
                    }
                    // Types 0 (delete own post) and 1 (report) go to apiDeletePost. When offline,
                    // "yes" closes the alert and sends nothing.
                    if (CheckNetworkConnection.isOnline(context)) apiDeletePost(type)
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
        val alert11: AlertDialog = builder1.create()
        alert11.show()
    }

    private fun apiDeletePost(type: Int) {
        LoadingBox.showLoadingDialog(context)
        val deletePostRequestPojo = HashMap<String, String>()
        // A feed without an id sends an empty postId rather than leaving the key out.
        deletePostRequestPojo["postId"] = feed?._id ?: ""
        // The server gets the same type code as the alert: 0 deletes, 1 reports.
        deletePostRequestPojo["type"] = type.toString()
        val call = RestClient.getClient().apiDeletePost(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            deletePostRequestPojo
        )
        // The callback gets the type and this fragment, so it can act on the result after the call
        // returns.
        call.enqueue(DeletePostCallback(type, this))
    }

    private fun apiLikeFeed(like: Boolean, _id: String?) {
        val likeRequestPojo1 = HashMap<String, String?>()
        likeRequestPojo1["feedId"] = _id
        // The flag is sent as the text "true" or "false" because the body is a string map.
        likeRequestPojo1["isLike"] = if (like) "true" else "false"
        val call = RestClient.getClient().apiLikeFeed(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            likeRequestPojo1
        )
        call.enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(
                call: Call<PostCommentPojo>,
                response: Response<PostCommentPojo>
            ) {
                // The response can arrive after the fragment is detached, so stop before
                // broadcasting.
                if (!isAdded || !response.isSuccessful || activity == null) {
                    return
                }
                sendUpdateFeedBroadcast("action_update_feed")
            }

            override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {}
        })
        // The local list is updated at once, without waiting for the response, and onFailure does
        // nothing.
        updateDataInList()
    }

    private fun apiLikeFeedNews(like: Boolean, _id: String?) {
        val likeRequestPojo1 = HashMap<String, String?>()
        // News items are keyed by clubNewsId, not feedId, and use their own endpoint.
        likeRequestPojo1["clubNewsId"] = _id
        likeRequestPojo1["isLike"] = if (like) "true" else "false"
        val call = RestClient.getClient().apiLikeFeedNews(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            likeRequestPojo1
        )
        call.enqueue(object : Callback<PostCommentPojo> {
            override fun onResponse(
                call: Call<PostCommentPojo>,
                response: Response<PostCommentPojo>
            ) {
                if (!isAdded || !response.isSuccessful || activity == null) {
                    return
                }
                sendUpdateFeedBroadcast("action_update_feed")
            }

            override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {}
        })
        updateDataInList()
    }
}
