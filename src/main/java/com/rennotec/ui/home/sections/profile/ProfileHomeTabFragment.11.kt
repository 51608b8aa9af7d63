package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.BlockPojo
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.PostPojo
import com.rennotec.pojo.UpdateLocResponse
import com.rennotec.pojo.clubs.Club
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.profile.info.FavClubsAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileHomeTabFragment : Fragment(),View.OnClickListener,InfoContract.View,PlayerStatsFragment.Callback{

    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var playerId: String? = null
    private var isFromFeedSwiping: Boolean = false
    private var profileDataFromAPi: Data_Profile? = null

    private fun showBottomSheet() {
        // The sheet is built and shown only when GeneralClass.checkIsGuest returns true. Otherwise
        // the call does nothing.
        if (GeneralClass.checkIsGuest(activity)) {
            val bottomSheetDialog = BottomSheetDialog(requireActivity())
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_delete)
            val tvDeletePost = bottomSheetDialog.findViewById<TextView>(R.id.tvDelete)
            val tvCancel = bottomSheetDialog.findViewById<TextView>(R.id.tvCancel)
            val tvJoinPush = bottomSheetDialog.findViewById<TextView>(R.id.tvJoinNotification)
            val tvReport = bottomSheetDialog.findViewById<TextView>(R.id.tvReport)

            // The sheet's views are reused for other purposes. tvDelete drives "feed", tvCancel
            // "creator", tvJoinNotification "joiner" and tvReport "game".
            tvJoinPush!!.visibility = View.VISIBLE
            // The "game" toggle is offered only when the stored "gliveKey" preference is true.
            val isGliveCreator = Prefs.with(context).getBoolean("gliveKey", false)
            if (!isGliveCreator) {
                tvReport!!.visibility = View.GONE
            }

            // Each label shows the current server state. The matching handler below sends its
            // negation, so one tap flips exactly that flag.
            if (profileDataFromAPi?.followFeedOf == true) {
                tvDeletePost!!.setText(R.string.text_post_on)
            } else {
                tvDeletePost!!.setText(R.string.text_post_off)
            }

            if (profileDataFromAPi?.followJoiner == true) {
                tvJoinPush.setText(R.string.text_game_join_off)
            } else {
                tvJoinPush.setText(R.string.text_game_join_on)
            }

            if (profileDataFromAPi?.followJoiningOf == true) {
                tvReport!!.setText(R.string.text_game_off)
            } else {
                tvReport!!.setText(R.string.text_game_on)
            }

            if (profileDataFromAPi?.followCreator == true) {
                tvCancel!!.setText(R.string.text_game_organized_off)
            } else {
                tvCancel!!.setText(R.string.text_game_orgazied_on)
            }

            tvDeletePost.setOnClickListener {
                bottomSheetDialog.dismiss()
                // When offline, the tap only closes the sheet. No request is sent and no message
                // is shown.
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("feed", !profileDataFromAPi!!.followFeedOf)
                }
            }
            tvCancel!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("creator", !profileDataFromAPi!!.followCreator)
                }
            }
            tvJoinPush.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("joiner", !profileDataFromAPi!!.followJoiner)
                }
            }
            tvReport!!.setOnClickListener {
                bottomSheetDialog.dismiss()
                if (CheckNetworkConnection.isOnline(context)) {
                    apiOnOffNotifications("game", !profileDataFromAPi!!.followJoiningOf)
                }
            }
            bottomSheetDialog.show()
        }
    }

    private fun apiOnOffNotifications(flag: String, statusGame: Boolean) {
        val params = java.util.HashMap<String, String>()
        params["flag"] = flag
        params["status"] = statusGame.toString()
        // A missing playerId is sent as an empty userId rather than skipping the call.
        params["userId"] = playerId ?: ""
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .apiOnOffNotifications(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), params
            )
            .enqueue(object : Callback<PostCommentPojo> {
                override fun onResponse(call: Call<PostCommentPojo>, response: Response<PostCommentPojo>) {
                    // Local state and toasts change only after the server accepts the toggle and
                    // the fragment is still attached. A failed call leaves the flags, and so the
                    // sheet labels, as they were.
                    if (response.isSuccessful && activity != null) {
                        when (flag) {
                            "feed" -> {
                                profileDataFromAPi?.followFeedOf = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_post_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_post_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "creator" -> {
                                profileDataFromAPi?.followCreator = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_onn, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_offf, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "joiner" -> {
                                profileDataFromAPi?.followJoiner = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_join_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_join_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                            "noPush" -> {
                                profileDataFromAPi?.noPushGame = statusGame
                            }
                            else -> {
                                profileDataFromAPi?.followJoiningOf = statusGame
                                if (statusGame) {
                                    Toast.makeText(context, R.string.msg_game_on, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, R.string.msg_game_off, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        setNotificationIcon()
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    // The loading box is dismissed on every outcome, including onFailure, which
                    // shows no message.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<PostCommentPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    /**
     * The icon dims only when feed, joiner and creator are all loaded and false. A null profile
     * compares unequal to false and shows full opacity. followJoiningOf and noPushGame never
     * affect the icon.
     */
    private fun setNotificationIcon() {
        if (profileDataFromAPi?.followFeedOf == false
            && profileDataFromAPi?.followJoiner == false
            && profileDataFromAPi?.followCreator == false
        ) {
            profileBinding?.ivNotification?.alpha = 0.5F // off
        } else {
            profileBinding?.ivNotification?.alpha = 1.0F // on
        }
    }

    private fun openPopMenu() {
        try {
            // Index 2 of menu_user_profile is taken to be the notification item, so reordering
            // that menu changes which title gets rewritten. The try/catch also absorbs a missing
            // ivMenu binding, and the menu is then silently not shown.
            val popup = PopupMenu(requireActivity(), profileBinding?.ivMenu!!)
            popup.menuInflater.inflate(R.menu.menu_user_profile, popup.menu)
            if (profileDataFromAPi?.noPushGame == true) {
                popup.menu.getItem(2).title = getString(R.string.enable_notifications)
            } else {
                popup.menu.getItem(2).title = getString(R.string.disable_notifications)
            }
            // Returning true marks every item as handled, including ones matched by none of the
            // checks.
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.itemReport) {
                    if (GeneralClass.checkIsGuest(context)) {
                        openAlertDialog()
                    }
                }
                if (item.itemId == R.id.itemBlock) {
                    if (GeneralClass.checkIsGuest(context)) {
                        showAlertDialog(getString(R.string.alert_block_message), true)
                    }
                }
                if (item.itemId == R.id.itemDisableNotification) {
                    if (GeneralClass.checkIsGuest(context)) {
                        showAlertDialog(
                            if (profileDataFromAPi?.noPushGame == true) getString(R.string.alert_enable_notification)
                            else getString(R.string.alert_disable_notification), false
                        )
                    }
                }
                true
            }
            popup.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openAlertDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val message = EditText(requireContext())
        builder.setMessage(R.string.enter_your_reason)
        builder.setTitle(R.string.title_block_player)
        builder.setView(message)
        // Input is trimmed of spaces and control characters (code 0x20 and below). Blank input
        // sends nothing, but AlertDialog still closes the dialog after this listener returns.
        builder.setPositiveButton(R.string.submit) { dialog, which ->
            val textValue = message.text.toString().trim { it <= ' ' }
            if (textValue.isEmpty()) {
                return@setPositiveButton
            }
            apiReport(textValue)
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.cancel() }
        // The EditText keeps focus while the dialog is up, so the keyboard is hidden on every
        // dismissal path.
        builder.setOnDismissListener { GeneralClass.hideKeyboard(requireActivity(), message) }
        builder.show()
    }

    private fun showAlertDialog(msg: String, isFromBlock: Boolean) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        // Not cancelable, so only Yes or No closes it. isFromBlock picks between blocking and
        // toggling noPushGame.
        builder.setMessage(msg).setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, which ->
                if (CheckNetworkConnection.isOnline(context)) {
                    if (isFromBlock) {
                        apiBlockUser()
                    } else {
                        apiOnOffNotifications("noPush", !profileDataFromAPi!!.noPushGame)
                    }
                } else {
                    // The snackbar needs a live binding. After onDestroyView the offline case
                    // shows nothing.
                    if (profileBinding != null && profileBinding?.root != null) {
                        profileBinding?.root!!.showSnack(R.string.network_error)
                    }
                }
            }
            .setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    private fun apiReport(textValue: String) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .playerReport(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), playerId, textValue
            )
            .enqueue(object : Callback<UpdateLocResponse> {
                override fun onResponse(call: Call<UpdateLocResponse>, response: Response<UpdateLocResponse>) {
                    if (response.isSuccessful) {
                        // Inside feed swiping, the fragment stays on screen after a successful
                        // report. Otherwise the screen is popped.
                        if (!isFromFeedSwiping) {
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<UpdateLocResponse>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    private fun apiBlockUser() {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient()
            .apiBlockPlayer(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), playerId, "true"
            )
            .enqueue(object : Callback<BlockPojo> {
                override fun onResponse(call: Call<BlockPojo>, response: Response<BlockPojo>) {
                    if (response.isSuccessful) {
                        // Shares the same exit rule as reporting: pop the screen unless shown from
                        // feed swiping.
                        if (!isFromFeedSwiping) {
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<BlockPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    private var clubs: java.util.ArrayList<Club> = java.util.ArrayList()
    private var brands: java.util.ArrayList<Club> = java.util.ArrayList()

    private fun showFavDialog(fromClub: Int) {
        val warningDialog = Dialog(requireContext(), R.style.CustomDialog)
        warningDialog.setContentView(R.layout.fragment_no_show_player_new)
        val topAppBarLayout = warningDialog.findViewById<MaterialToolbar>(R.id.toolbar)
        val tvSaveTheme = warningDialog.findViewById<TextView>(R.id.tvNoShow)
        val tvTopTitle = warningDialog.findViewById<TextView>(R.id.tvTitle)
        val rvPlayers = warningDialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPlayers)
        val relSearch = warningDialog.findViewById<android.widget.RelativeLayout>(R.id.rlSearch)
        val etSearch = warningDialog.findViewById<EditText>(R.id.etSearch)
        val ivCross = warningDialog.findViewById<ImageView>(R.id.ivCross)

        topAppBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_new_top_header
            )
        )
        topAppBarLayout.setNavigationOnClickListener {
            warningDialog.dismiss()
        }
        tvSaveTheme.text = getString(R.string.save)

        if (fromClub == 1) {
            tvTopTitle.text = getString(R.string.select_favourite_club)
        } else {
            tvTopTitle.text = getString(R.string.select_favourite_brand)
        }
        ivCross.setOnClickListener {
            etSearch.setText("")
        }
        relSearch.visibility = View.VISIBLE
        // fromClub == 1 selects clubs; any other value selects brands. The adapter receives this
        // list instance itself.
        val listClubData = if (fromClub == 1) clubs else brands
        etSearch.addTextChangedListener(FavSearchWatcher(etSearch, ivCross, rvPlayers))
        val adapter = FavClubsAdapter(context, listClubData, FavClubItemListener(tvSaveTheme))

        tvSaveTheme?.setOnClickListener {
            val selectedClubId = adapter.selectedClub?.id ?: ""
            if (fromClub == 1) {
                // The event is posted only when the choice differs from the current favourite.
                // Saving the same club just closes the dialog.
                if (FAV_CLUB.id != selectedClubId) {
                    FAV_CLUB = adapter.selectedClub!!
                    // postSticky keeps the last event so a subscriber that registers later still
                    // receives it. isFromFav and isFromBrand tell the receiver which favourite
                    // changed.
                    EventBus.getDefault().postSticky(
                        LikePostEvent(
                            PROFILE_DATA_API, !PROFILE_DATA_API!!.notifyProfile, FLAG_PROFILE,
                            PostPojo(), -1, isFromFav = true, isFromBrand = false
                        )
                    )
                }
            } else {
                if (FAV_BRAND.id != selectedClubId) {
                    FAV_BRAND = adapter.selectedClub!!
                    EventBus.getDefault().postSticky(
                        LikePostEvent(
                            PROFILE_DATA_API, !PROFILE_DATA_API!!.notifyProfile, FLAG_PROFILE,
                            PostPojo(), -1, isFromFav = false, isFromBrand = true
                        )
                    )
                }
            }
            warningDialog.dismiss()
        }
        rvPlayers.adapter = adapter
        val window = warningDialog.window
        if (window != null) {
            // The dialog fills the screen. The layout is applied after setContentView and before
            // show so the window takes it.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        warningDialog.show()
    }

}
