package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.Following
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.CreateGameStepTwoFragment
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.InviteTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.JoinedTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import java.io.File
import java.util.Date
import java.util.HashMap

class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData, JoinedPlayerItem.CallBack,
    MoneySafeDialog.Callback, ScoreCardForCaptainFragment.CallBack,
    SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private var gameData: GameDetailResponse? = null
    private val REQUEST_CODE_CROP_IMAGE = 0

    private var imageFile: File? = null
    private var profilePicPath: String? = null
    private var ivProfilepic: ImageView? = null
    private var userData: UserData? = null
    private var inviteTeamStatusFragment: InviteTeamStatusNewFragment? = null
    private var joinedTeamStatusFragment: JoinedTeamStatusNewFragment? = null
    private var pendingTeamStatusFragment: JoinedTeamStatusNewFragment? = null

    private fun openGroupChat() {
        try {
            // Both analytics SDKs get the same event name and game title before chat opens. Any
            // failure is caught, so the screen stays put.
            val eventValues = HashMap<String, Any>()
            eventValues["gameName"] = gameData?.title ?: ""
            AppsFlyerLib.getInstance().logEvent(this, "OpenGroupChat", eventValues)
            val bundle = Bundle()
            bundle.putString("gameName", gameData?.title ?: "")
            AppEventsLogger.newLogger(this).logEvent("OpenGroupChat", bundle)
            var gameImage = ""
            // A cover counts only when its original URL is non-empty, but the thumbnail is what
            // gets passed on, falling back to an empty string when it is null.
            if (gameData?.coverPic != null && gameData?.coverPic!!.original != null && gameData?.coverPic!!.original!!.isNotEmpty()) {
                gameImage = gameData?.coverPic?.thumbnail ?: ""
            } else
                gameImage = "https://cdn.example/images/default_game_thumb.jpeg"

            val intent = Intent(this@GameDetailCommonActivity, GameGroupChatActivity::class.java)
            intent.putExtra("gameId", gameData?.id).putExtra("gameImage", gameImage).putExtra("fromGame", true)
            intent.putExtra("title", gameData?.title)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareGameDeepLink() {

        if(gameData!=null){
            val game = gameData
            // The language picks the share text: "EN", then "ES", and anything else falls back to
            // Arabic.
            if (userData!!.languageID.equals("EN", ignoreCase = true)) {
                if(game!!.tryOut==true){
                    GeneralClass.openShareDialog( "Don't miss this chance ! participate now ⚽️\uD83D\uDE0E", this, game.id,"2",1,null)
                }else{
                    val gameName = game?.title
                    // The date is read as epoch milliseconds. A missing or unparsable value
                    // becomes 0, which is the epoch start.
                    val date = Date(game?.date?.toLong().orZero())
                    val gameDate = GeneralClass.getFormatedLocaleDate(date, "dd.MM.yy", this@GameDetailCommonActivity)
                    val gameTime = game?.time

                    // This raw string is not trimmed, so its leading indentation and blank edge
                    // lines go into the shared text. The Spanish branch trims its own.
                    val msg = """
    Ready for an exciting football match? 🔥
    Game name: ${gameName}
    Date & Time: ${gameDate}-${gameTime}
    Click on the link for more details!
    Playfield your game ‼️
    """

                    GeneralClass.openShareDialog(msg, this, game?.id,"2",1,null)
                }
            } else if (userData!!.languageID.equals("ES", ignoreCase = true)) {
                if(game!!.tryOut==true){
                    GeneralClass.openShareDialog( "¡No te pierdas esta oportunidad! participa ahora ⚽️\uD83D\uDE0E", this,game.id,"2",1,null)
                }else{


                    val gameName = game?.title
                    val date = Date(game?.date?.toLong().orZero())
                    val gameDate = GeneralClass.getFormatedLocaleDate(date, "dd.MM.yy", this@GameDetailCommonActivity)
                    val gameTime = game?.time

                    val msg = """
                        ¿Listo para un emocionante partido de fútbol?🔥
                        Nombre del juego: 
                        ${gameName}
                        Fecha y hora: ${gameDate}-${gameTime}
                        ¡Click en el link para mas detalles!
                        Juega con Playfield ‼️
                        """.trimIndent()
                    GeneralClass.openShareDialog(msg, this, game?.id,"2",1,null)
                }
            } else {
                // Arabic AM/PM markers
                var time = ""
                // An "am" time gets the Arabic morning marker, and any other time gets "pm"
                // swapped. A time with neither is kept as is, and a null time becomes an empty
                // string.
                if (game!!.time?.contains("am") == true) {
                    time = game.time?.replace("am", "ص") ?: ""
                } else {
                    time = game.time?.replace("pm", "م") ?: ""
                }

                if(game?.tryOut==true){
                    GeneralClass.openShareDialog( "لاتفوت فرصة الانضمام للتجربة ⚽️\uD83D\uDE0E", this, game.id,"2",1,null)
                } else{
                    val gameName = game?.title
                    val date = Date(game?.date?.toLong().orZero())
                    val gameDate = GeneralClass.getFormatedLocaleDate(date, "dd.MM.yy", this@GameDetailCommonActivity)
                    val gameTime = time
                    val msg = "جاهز لمباراة رهيبة؟ \uD83D\uDD25" +
                            "\n" + "اسم التمرين:" + " " + gameName + "\n" + " التاريخ:" + " " + gameDate + " " + "الوقت:" + " " + gameTime + "\n" + "اضغط على الرابط للتفاصيل!" + " " + "\n" + "بلايفيلد لعبك" + "  \u203C\uFE0F"
                    GeneralClass.openShareDialog(msg, this, game.id,"2",1,null)
                }
            }
        }
    }

    private fun openCallDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(R.layout.dialog_call_organizer)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvCall = dialog.findViewById<TextView>(R.id.tvCall)

        tvCall.setOnClickListener {
            // The call is placed only when checkIsGuest returns true. The dialog stays open after
            // dialing.
            if (GeneralClass.checkIsGuest(this)) {
                try {
                    GeneralClass.dialer(this, gameData?.createdBy?.countryCode + gameData?.createdBy?.mobileNo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        tvCancel?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun addJoinedPlayer(teamStatusInvited: TeamStatusInvited) {
        // Adds a player only while the joined count differs from playersNeeded. The local counter
        // is bumped so that the next call checks the cap without a refetch.
        if(gameData?.playersNeeded!=gameData?.counts?.joined) {
            joinedTeamStatusFragment?.updateJoinedPlayer(teamStatusInvited)
            gameData?.counts?.joined = gameData?.counts?.joined?.plus(1)
        }
    }

    override fun hitGameDetail() {
        apiMyGameDetails(false)
    }

    override fun addPaymentPendingPlayer(teamStatusInvited: TeamStatusInvited) {
        pendingTeamStatusFragment?.updateJoinedPlayer(teamStatusInvited)
        // Unlike joined players, pending-payment players have no cap here.
        gameData?.counts?.paymentPending = gameData?.counts?.paymentPending?.plus(1)
    }

    override fun onComplete(updatedPlayers: ArrayList<Following>?) {
        try {

            // Any other fragment type in the content container throws on this cast, and the catch
            // below absorbs it.
            val currentFragment: CreateGameStepTwoFragment? =
                supportFragmentManager.findFragmentById(android.R.id.content) as CreateGameStepTwoFragment?
            if (currentFragment != null) {
                currentFragment.updatePlayerStatus(updatedPlayers)
            }


            if (inviteTeamStatusFragment != null) {
                // Only the first updated player is forwarded to the invite list.
                inviteTeamStatusFragment!!.updatePlayer(updatedPlayers?.firstOrNull())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10 && data != null) {
                // A "finish" extra closes this screen instead of reloading the game.
                if (data.hasExtra("finish")) {
                    finish()
                } else {
                    // Reloads only when online, and otherwise only shows a snackbar.
                    if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                        apiMyGameDetails()
                    } else {
                        binding.root.showSnack(R.string.network_error)
                    }
                }
            }
            if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                if (data!!.getStringExtra("image-path") == null) {
                    return
                }
                // The returned path is only checked for null. The image shown comes from
                // imageFile.
                profilePicPath = imageFile?.getAbsolutePath()
                GeneralClass.roundImage(this, "" + profilePicPath, ivProfilepic)
            }
            // Marks support as requested locally, without reloading the game.
            if(requestCode==8765){
                gameData?.askedSupport = true
            }
        }
    }

    override fun onDismiss(totalPrice: Double) {
        // Closing the money-safe dialog goes straight to STC Pay with the dialog's total.
        openStcPayActivity(null, totalPrice)
    }

    private fun initJoinGameProcess() {
        // The OTP step applies only to elite games that are not try-outs, and only when the
        // discover config requires a mobile number. A null tryOut skips it. Joining continues only
        // if showOTPDialog returns true.
        if(gameData?.tryOut==false && gameData?.elite==true && DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true){
            if(GeneralClass.showOTPDialog(this,this)){
                checkConditionsToJoinGame()
            }
        }else{
            checkConditionsToJoinGame()
        }
    }
}
