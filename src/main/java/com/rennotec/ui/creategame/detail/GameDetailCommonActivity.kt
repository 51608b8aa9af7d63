package com.rennotec.ui.creategame.detail

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.extensions.orZero
import com.rennotec.interfaces.RefreshData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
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
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.io.File

/**
 * Screen that presents a game's details.
 */
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    lateinit var binding: ActivityGameDetailCommonNewBinding
    private val REQUEST_CODE_CROP_IMAGE = 3
    private var handler: Handler? = null
    private var nextIds = ArrayList<String>()

    private var dialogProfilePic: Dialog? = null
    private lateinit var promoLauncher: ActivityResultLauncher<Intent>
    private lateinit var paymentDialog: Dialog
    private var ivProfilepic: ImageView? = null
    private var requestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var standbyStatusFragment: JoinedTeamStatusNewFragment? = null
    private var captainsRequestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var inviteTeamStatusFragment: InviteTeamStatusNewFragment? = null
    private var joinedTeamStatusFragment: JoinedTeamStatusNewFragment? = null
    private var pendingTeamStatusFragment: JoinedTeamStatusNewFragment? = null

    private var joinForTeamAOrB: String? = null
    private var gameData: GameDetailResponse? = null

    private var promoData: RatedByPeopleData? = null
    private var registerPojo: Register_Pojo? = null

    private var pojo: Register_Pojo? = null
    private var userData: UserData? = null
    private var profilePicPath: String? = null
    private var imageFile: File? = null
    private val titleListMain = ArrayList<String>()
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    private var isAccepted = false
    private var flagBottomAcceptReject = false
    private var hasNextForGames = false
    private var runnable: Runnable? = null
    private var snapHelper: LinearSnapHelper? = null
    private val joinedPlayersForPlayerSideOnly = ArrayList<TeamStatusInvited>()
    private var isCreatedBy = false
    private val viewModel by viewModels<GameDetailViewModel>()
    private val loadingItem by lazy { LoadingItem() }
    private var receiptId: String? = null
    private var timerValueTop: Long = 0

    override fun onStart() {
        super.onStart()
        // Both receivers are registered on every onStart. They only receive broadcasts whose
        // action exactly matches REFRESH_GAME_DATA or REFRESH_GAME_DATA_IN_CASE_OF_INVITE, sent
        // through LocalBroadcastManager from this process.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastToRefreshData, IntentFilter(REFRESH_GAME_DATA))

        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastToRefreshDataInCaseOfInvite, IntentFilter(
                REFRESH_GAME_DATA_IN_CASE_OF_INVITE
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is enabled only on API 34 and above. Insets are applied under the
        // same check so content is not drawn under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // The binding is inflated before any setup step, because init and the listeners use this
        // lateinit property.
        binding = ActivityGameDetailCommonNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must stay paired with the check above. Applying insets without disabling decor
        // fitting, or disabling it without insets, would change the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            applySystemInsets(binding.root)
        }

        // Puts the picked promo code into the payment dialog and validates it
        promoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {

                    val promocode = result.data?.getStringExtra("promocode")

                    // paymentDialog is lateinit, so it must be assigned before this result
                    // arrives; otherwise the access throws. A missing "promocode" extra leaves the
                    // field empty.
                    paymentDialog.findViewById<TextView>(R.id.etPromoCode).text =
                        promocode
                    // When offline, the picked code still fills the field, but it is not
                    // validated.
                    if (CheckNetworkConnection.isOnline(this)) {
                        // The code is read back from the field rather than the extra, and
                        // characters up to ' ' (spaces and control characters) are trimmed from
                        // both ends.
                        val promoCode =
                            paymentDialog.findViewById<TextView>(R.id.etPromoCode).text.toString()
                                .trim { it <= ' ' }
                        val tvDiscount = paymentDialog.findViewById<TextView>(R.id.tvDiscount)
                        val btnApplyPromo = paymentDialog.findViewById<ImageView>(R.id.btnApplyPromo)
                        val rlDiscount = paymentDialog.findViewById<RelativeLayout>(R.id.rlDiscount)
                        val tvPromoApplied =
                            paymentDialog.findViewById<TextView>(R.id.tvPromoApplied)
                        val tvTotal = paymentDialog.findViewById<TextView>(R.id.tvTotal)
                        val etPromoCode = paymentDialog.findViewById<TextView>(R.id.etPromoCode)
                        // Null gameData or null fields fall back to zero through orZero. So with
                        // no game loaded, price, stcFee and vat are all passed as 0.
                        val price = gameData?.price?.toDouble().orZero()
                        val stcFee = gameData?.stcFee.orZero()
                        val vat = gameData?.vat.orZero()
                        val rlAfterDiscount =
                            paymentDialog.findViewById<RelativeLayout>(R.id.rlAfterDiscount)
                        val tvTotalAfterDiscount =
                            paymentDialog.findViewById<TextView>(R.id.tvTotalAfterDiscount)
                        val tvGamePrice = paymentDialog.findViewById<TextView>(R.id.tvGamePrice)
                        val tvOnlinePayment =
                            paymentDialog.findViewById<TextView>(R.id.tvOnlinePayment)
                        val tvVat = paymentDialog.findViewById<TextView>(R.id.tvVat)
                        apiValidatePromoCode(
                            promoCode,
                            tvDiscount,
                            btnApplyPromo,
                            rlDiscount,
                            tvPromoApplied,
                            tvTotal,
                            etPromoCode,
                            price,
                            stcFee,
                            vat,
                            rlAfterDiscount,
                            tvTotalAfterDiscount,
                            tvGamePrice,
                            tvOnlinePayment,
                            tvVat
                        )
                    }
                }
            }
        // The setup order is init, app bar, toolbar, listeners, then observers. The first details
        // request is sent only after all of these, so its response finds the observers attached.
        init()
        setAppBarLayout()
        setToolbar()
        setListeners()
        setObserver()
        // Without a connection nothing is loaded, and only a snackbar is shown.
        if (CheckNetworkConnection.isOnline(this)) apiMyGameDetails() else binding.root.showSnack(
            R.string.network_error
        )
    }

    private val broadcastToRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // If the intent is null, all three arguments are null. If only the extra is absent,
            // tryOut defaults to false.
            GeneralClass.showPaymentSuccessDialogCoin(
                this@GameDetailCommonActivity,
                intent?.getStringExtra("coinCount"),
                intent?.getStringExtra("gameName"),
                intent?.getBooleanExtra("tryOut", false)
            )
            // The game details are reloaded after the coin dialog is shown, so the screen reflects
            // the new payment state.
            apiMyGameDetails(false)
        }
    }

    private val broadcastToRefreshDataInCaseOfInvite: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Invite refreshes only reload the details and show no dialog.
            apiMyGameDetails(false)
        }
    }

    companion object {
        private const val PAYMENT_STATUS_PAID = "paid"
        private const val PAYMENT_STATUS_NO_SHOW = "noShow"
        private const val PAYMENT_STATUS_CASH_PAID = "cashPaid"
        private const val PAYMENT_STATUS_NOT_PAID = "notPaid"

        /**
         * These are the two recognised promo discount kinds: a fixed amount or a percentage.
         */
        private const val PROMO_TYPE_FIXED = "fixed"
        private const val PROMO_TYPE_PERCENT = "percent"

        const val RATE_LINK =  "rateLink"
        const val VOTE_LINK =  "voteLink"
        const val MAN_OF_THE_MATCH =  "manOfTheMatch"

        const val SUB_TYPE_NORMAL = "normal"
        const val SUB_TYPE_CAPTAIN = "captain"

        const val TYPE = "type"
        const val LINK_TYPE = "link_type"
        const val TYPE_NORMAL = "TYPE_NORMAL"
        const val TYPE_OTHER = "TYPE_OTHER"

        /**
         * Senders must use these exact action strings, or the matching receiver's IntentFilter
         * will not fire.
         */
        const val REFRESH_GAME_DATA = "refreshForPayment"
        const val REFRESH_GAME_DATA_IN_CASE_OF_INVITE = "refreshGameInCaseOfInvite"

    }

}
