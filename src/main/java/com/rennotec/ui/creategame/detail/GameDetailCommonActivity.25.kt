package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.simplecropimage.CropImage
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.MediaPickerFragment
import java.io.File
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SpellCheckingInspection")
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(), View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack, RateOrganizerDetailedFragment.CallBack,
    ManOfTheMatchVotingFragment.CallBack, SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {

    private val REQUEST_CODE_CROP_IMAGE = 0
    private var gameData: GameDetailResponse? = null
    private var pojo: Register_Pojo? = null
    private var dialogProfilePic: Dialog? = null
    private var profilePicPath: String? = null
    private var imageFile: File? = null
    lateinit var binding: ActivityGameDetailCommonNewBinding

    private var ivProfilepic: ImageView? = null

    companion object

    private fun onInviteClickForSendRequest(keyType: Int? = null) {
        if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity) && gameData != null) {
            // Distances over 100 (shown with the km label) need the player's confirmation before
            // any request is sent. At 100 or less the request goes straight out.
            if (GeneralClass.setDistance(gameData?.distance.orZero()).toFloat() > 100) {
                // \u202A / \u202C keep the distance left-to-right inside right-to-left text
                if (gameData?.tryOut == true) {
                    // The tryout branch passes no keyType, so a confirmed tryout request never
                    // carries a team.
                    showDistanceInfoDialog(
                        getString(R.string.distance_away_error_tryout) + " \u202A${GeneralClass.setDistance(
                            gameData?.distance.orZero()
                        )}\u202C ${getString(R.string.km_string)} ${getString(R.string.distance_continue_tryout)}",
                        ""
                    )
                } else {
                    showDistanceInfoDialog(
                        getString(R.string.distance_away_error) + " \u202A${GeneralClass.setDistance(
                            gameData?.distance.orZero()
                        )}\u202C ${getString(R.string.km_string)} ${getString(R.string.distance_continue)}",
                        "",
                        keyType
                    )
                }
            } else {
                if (isValidForAutoJoin()) {
                    apiCheckGameCriteria()
                } else {
                    apiAcceptRequest(keyType)
                }
            }
        } else {
            // This network-error snack also appears when gameData is null, even while online.
            showSnack(binding.root, R.string.network_error)
        }
    }

    private fun showDistanceInfoDialog(description: String, code: String, keyType: Int? = null) {
        val alertDialogBuilder =
            AlertDialog.Builder(this@GameDetailCommonActivity, R.style.AlertDialogTheme)
        // Not cancelable, so the player must answer yes or no. Yes checks the network again,
        // because the dialog can stay open after the first check.
        alertDialogBuilder.setMessage(description).setCancelable(false)
            .setPositiveButton((R.string.yes)) { dialog, id ->
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    if (isValidForAutoJoin()) {
                        apiCheckGameCriteria()
                    } else {
                        apiAcceptRequest(keyType)
                    }
                } else {
                    showSnack(binding.root, R.string.network_error)
                }
            }.setNegativeButton(
                (R.string.no)
            ) { dialog, id -> dialog.cancel() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun isValidForAutoJoin(): Boolean {
        // All four must hold: a tryout, paid by "stcPay", with settings present and autoJoin on.
        // Only then is the criteria check used instead of a plain request.
        return gameData?.tryOut == true && gameData?.paymentType == "stcPay"
                && gameData?.settings != null && gameData?.settings?.autoJoin == true
    }

    private fun apiAcceptRequest(keyType: Int? = null) {
        // Without game data nothing is sent and no loading box appears. An id that is still null
        // is sent as an empty string.
        if (gameData == null) return
        LoadingBox.showLoadingDialog(this@GameDetailCommonActivity)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        if (intent.hasExtra("PROMO_ID"))
            params["promoId"] = intent.getStringExtra("PROMO_ID") ?: ""
        // A null keyType sends no team field. Any non-null id other than tvJoinA is sent as team
        // "B".
        if (keyType != null) {
            when (keyType) {
                R.id.tvJoinA -> {
                    params["team"] = "A"
                }
                else -> {
                    params["team"] = "B"
                }
            }
        }
        val apiService = RestClient.getClient()
        val call =
            apiService.apiSendRequestMap(
                Prefs.with(this@GameDetailCommonActivity)
                    .getString("AcessToken", ""),
                Prefs.with(this@GameDetailCommonActivity)
                    .getString("appCheckToken", ""), params
            )
        call.enqueue(object :
            Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {

                    // This broadcast takes gameId from the launching intent's extra, not from
                    // gameData, so the two can differ. keyType is always 2 here.
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra(
                                    "gameId", intent.getStringExtra(
                                        "gameId"
                                    )
                                ).putExtra(
                                    "keyType", 2
                                )
                        )
                    // The user record is re-read from Prefs after each successful request. Without
                    // an original profile picture URL, the player gets the upload dialog instead
                    // of the success snack, and the details are not reloaded.
                    pojo = Prefs.with(this@GameDetailCommonActivity)
                        .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    if (pojo?.data?.profilePicURL != null && pojo?.data?.profilePicURL?.original != null &&
                        !pojo?.data?.profilePicURL?.original.isNullOrEmpty()
                    ) {
                        if (gameData?.tryOut == true) {
                            showSnack(
                                binding.root,
                                getString(R.string.tryout_request_message),
                                "MSG_TYPE_SUCCESS"
                            )
                        } else {
                            showSnack(
                                binding.root,
                                getString(R.string.game_request_message),
                                "MSG_TYPE_SUCCESS"
                            )
                        }
                        apiMyGameDetails()
                    } else {
                        // A window can't be shown for a finishing activity, so the dialog is
                        // skipped if the response arrives after the screen closes.
                        if (!isFinishing) {
                            showProfilePicDialog()
                        }
                    }
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                // The loading box closes after both the success and the error branch. onFailure
                // closes it as well.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog();GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    private fun showProfilePicDialog() {
        // Back and outside taps can't close this dialog. Only the cross does, by going through the
        // activity's back handling.
        dialogProfilePic = Dialog(this, R.style.CustomDialog)
        dialogProfilePic!!.setContentView(R.layout.dialog_add_profile_pic)
        dialogProfilePic!!.setCancelable(false)
        dialogProfilePic!!.setCanceledOnTouchOutside(false)
        val tvUpload = dialogProfilePic!!.findViewById<TextView>(R.id.tvUpload)
        val ivCross = dialogProfilePic!!.findViewById<ImageView>(R.id.ivCross)
        ivProfilepic = dialogProfilePic!!.findViewById(R.id.ivProfilepic)

        ivCross.setOnClickListener {
            try {
                onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        tvUpload.setOnClickListener {
            // Upload requires profilePicPath to be set and a connection. Otherwise a toast
            // explains why nothing happens.
            if (profilePicPath != null) {
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    apiUpdateProfilePic()
                } else {
                    Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please choose image first.", Toast.LENGTH_SHORT).show()
            }
        }
        ivProfilepic?.setOnClickListener {
            checkPermissionStatus()
        }
        dialogProfilePic!!.show()
    }

    private fun checkPermissionStatus() {
        MediaPickerFragment.newInstance("OPTION_IMAGE", false)
            .apply {
                setListener(object : MediaPickerFragment.CallBack {
                    // If no file comes back, nothing else happens: the crop isn't started and the
                    // stored imageFile stays as it was.
                    override fun onImageCapture(imageFile: File?) {
                        if (imageFile != null) {
                            this@GameDetailCommonActivity.imageFile = imageFile
                            startCropImage()
                        }
                    }

                    // The picker is opened with OPTION_IMAGE, so these callbacks do nothing.
                    override fun onVideoCapture(uri: Uri?) {}
                    override fun onRemoveClick() {}
                })
            }
            .show(supportFragmentManager, "MediaOptionsFragment")
    }

    private fun startCropImage() {
        val intent = Intent(this@GameDetailCommonActivity, CropImage::class.java)
        intent.putExtra("image-path", imageFile?.path)
        intent.putExtra("scale", true)
        // aspectX and aspectY of 1 ask for a square crop. The result comes back under
        // REQUEST_CODE_CROP_IMAGE (0).
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE)
    }

}
