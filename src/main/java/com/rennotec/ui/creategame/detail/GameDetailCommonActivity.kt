package com.rennotec.ui.creategame.detail

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.GameGroupChatActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.activity.SelectPaymentMethodActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.dpToPx
import com.rennotec.base.showSnack
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.databinding.ActivityGameDetailCommonNewBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.dialogfragment.TryoutRequirementsDialogFragment
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BroadcastFragment
import com.rennotec.interfaces.RefreshData
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.CancelReasonsResponseData
import com.rennotec.pojo.Following
import com.rennotec.pojo.PaymentStatusResponseData
import com.rennotec.pojo.RatedByPeopleData
import com.rennotec.pojo.RatedByPeoplePojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WithdrawPojo
import com.rennotec.pojo.detail.GameDetailResponse
import com.rennotec.pojo.detail.PlayerId
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse
import com.rennotec.pojo.detail.ProfilePicURL
import com.rennotec.pojo.detail.Settings
import com.rennotec.pojo.detail.TeamStatusInvited
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.pojo.gamedetail.ReceiptData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.simplecropimage.CropImage
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.creategame.BaseHyperPayPaymentActivity
import com.rennotec.ui.creategame.CreateGameActivity
import com.rennotec.ui.creategame.CreateGameStepTwoFragment
import com.rennotec.ui.creategame.detail.items.WithdrawReasonsItem
import com.rennotec.ui.creategame.detail.played.ManOfTheMatchVotingFragment
import com.rennotec.ui.creategame.detail.played.OrganizerSidePlayedGameDetail
import com.rennotec.ui.creategame.detail.played.OrganizerSideReviewsGameDetail
import com.rennotec.ui.creategame.detail.played.PaymentSummaryFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerDetailedFragment
import com.rennotec.ui.creategame.detail.played.RateOrganizerNormalFragment
import com.rennotec.ui.creategame.detail.played.ScoreCardForCaptainFragment
import com.rennotec.ui.creategame.detail.played.SelectPlayerToRateFragment
import com.rennotec.ui.creategame.detail.teamsorting.TeamSortingFragment
import com.rennotec.ui.creategame.detail.teamstatus.InviteTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.JoinedTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.RequestTeamStatusNewFragment
import com.rennotec.ui.creategame.detail.teamstatus.SelectCaptainsFragment
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerBigItem
import com.rennotec.ui.creategame.detail.teamstatus.items.JoinedPlayerItem
import com.rennotec.ui.createtryout.CreateTryoutActivity
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.discover.items.LoadingItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.fixture.items.TypeSubTypeItem
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.GeneralClass.getFormatFromDate
import com.rennotec.utils.GeneralClass.hideKeyboard
import com.rennotec.utils.GeneralClass.showSnack
import com.rennotec.utils.GeneralClass.isValidString
import com.rennotec.utils.GeneralClass.parseDate
import com.rennotec.utils.GeneralClass.setDistance
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.LocaleHelper
import com.rennotec.utils.MediaPickerFragment
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that presents a game's details.
 *
 * Game detail screen. It hosts the payment flow from its base class and receives callbacks from
 * the team status, rating, voting, score card, sorting and money-safe screens it opens.
 *
 * Every hosted fragment, item and dialog reports back through one of these callbacks, so this
 * activity must implement them all.
 */
@Suppress("SpellCheckingInspection")
class GameDetailCommonActivity : BaseHyperPayPaymentActivity(),
    View.OnClickListener, RequestTeamStatusNewFragment.CallBack,
    RateOrganizerNormalFragment.CallBack, TeamSortingFragment.CallBack,
    RateOrganizerDetailedFragment.CallBack, ManOfTheMatchVotingFragment.CallBack,
    SelectPlayerToRateFragment.CallBack, RefreshData,
    JoinedPlayerItem.CallBack, MoneySafeDialog.Callback,
    ScoreCardForCaptainFragment.CallBack, SelectCaptainsFragment.CallBack {
    /**
     * Inflated in onCreate before any other setup; network callbacks, dialogs and receivers all
     * reach views through it, so none of them may run before onCreate has assigned it.
     */
    lateinit var binding: ActivityGameDetailCommonNewBinding
    /**
     * Request code for the crop screen started by startCropImage; onActivityResult compares
     * against it to pick up the cropped picture for the profile photo dialog.
     */
    private val REQUEST_CODE_CROP_IMAGE = 0
    /**
     * Replaced with a new Handler on every timer tick in setHandlerForTimerUpdate, so it always
     * holds the handler that owns the pending tick; decideTypeOfGame and onDestroy cancel the
     * countdown through it.
     */
    private var handler: Handler? = null
    /**
     * Ids of the next page of joined players, sent as a JSON array by
     * apiGetPlayersInGameByTypeWithPaging; taken first from the game response and then from each
     * page response while the server reports more pages.
     */
    private var nextIds = ArrayList<String>()

    /**
     * Created each time showProfilePicDialog runs; apiUpdateProfilePic dismisses it, and that call
     * can only be started from the upload button inside this dialog, so it is assigned by then.
     */
    private lateinit var dialogProfilePic: Dialog
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * activity starts; both payment dialogs launch it to open the promo code picker, and its
     * callback validates the picked code.
     */
    private lateinit var promoLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned by either showPaymentDialogSubPart overload; the promo result callback and the
     * proceed and pay buttons read it, and they are only reachable after a payment dialog has been
     * built.
     */
    private lateinit var paymentDialog: Dialog
    /**
     * Picture view inside the profile photo dialog; after a successful crop, onActivityResult
     * draws the picked file into it.
     */
    private var ivProfilepic: ImageView? = null
    /**
     * The creator's team status pages are created in setTabLayout and kept in these fields so
     * callbacks from other screens (addJoinedPlayer, addPaymentPendingPlayer, onComplete) can push
     * changes into them; they stay null until the creator's tabs have been built.
     */
    private var requestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var standbyStatusFragment: JoinedTeamStatusNewFragment? = null
    private var captainsRequestTeamStatusFragment: RequestTeamStatusNewFragment? = null
    private var inviteTeamStatusFragment: InviteTeamStatusNewFragment? = null
    private var joinedTeamStatusFragment: JoinedTeamStatusNewFragment? = null
    private var pendingTeamStatusFragment: JoinedTeamStatusNewFragment? = null

    /**
     * Team chosen for a team-based join, "A" or "B": set by the team dialog or forced to "B" for
     * the "captain" subtype, sent as "team" by apiCheckGameCriteria and apiReject, and cleared
     * after an accepted join or when the join confirmation is refused.
     */
    private var joinForTeamAOrB: String? = null
    /**
     * Every read below goes through ?., so while this is null the shields take the default colours
     * and no player slot is touched.
     *
     * Stays null until the game is loaded, so click handlers test it or use safe calls before
     * reading game fields.
     */
    private var gameData: GameDetailResponse? = null

    /**
     * Latest redeem result; null means no promo applied or the last attempt was rejected.
     *
     * A null value means no promo is applied. Removing the promo in the dialog sets it back to
     * null.
     */
    private var promoData: RatedByPeopleData? = null
    /**
     * registerPojo and pojo are both read from the same stored user response in init; registerPojo
     * feeds the tryout eligibility checks, while pojo is read again after accept and join calls
     * and decides the edit title in the popup menu.
     */
    private var registerPojo: Register_Pojo? = null

    private var pojo: Register_Pojo? = null
    /**
     * Stored user settings loaded in init; languageID picks English/Spanish or other wording and
     * text order throughout, and several binders use it with !!, so init must run before the first
     * game response is bound.
     */
    private var userData: UserData? = null
    /**
     * Path of the cropped profile photo; stays null until a crop finishes, and the upload button
     * refuses to send while it is null.
     */
    private var profilePicPath: String? = null
    /**
     * File returned by the media picker; startCropImage passes its path to the crop screen, and
     * apiUpdateProfilePic rebuilds it from profilePicPath before uploading.
     */
    private var imageFile: File? = null
    /**
     * Titles of the creator's status tabs, in the same order as the pages added in setTabLayout;
     * updateTabTitle and the tab mediator match titles by text to decide which count to append.
     */
    private val titleListMain = ArrayList<String>()
    /**
     * Adapter of the joined players list that non-creators see; recreated on each bind in
     * decideTypeOfGame, and it also holds the shared loading footer while more pages exist.
     */
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Sent as "isAccepted" by apiReject. onInviteClick and onPaymentSuccessful set it to true
     * before accepting, and the decline button sets it to false; a true value adds the join
     * analytics and the joined status broadcast on success.
     */
    private var isAccepted = false
    /**
     * Last value pushed by refreshButtonObserver; when the user moves to the normal requests page,
     * the page callback shows the accept/reject bar only if this is true.
     */
    private var flagBottomAcceptReject = false
    /**
     * Paging guard for the joined list: true when the server reports a next page, set false just
     * before a page request so later scroll events do not send duplicates, and restored from the
     * page response.
     */
    private var hasNextForGames = false
    /**
     * Pending timer tick; each tick schedules the next one and overwrites this field, so removing
     * the current value from handler stops the whole countdown chain.
     */
    private var runnable: Runnable? = null
    /**
     * Snap helper attached only while the joined list is horizontal; changeListingView detaches it
     * by attaching null when switching back to the vertical list.
     */
    private var snapHelper: LinearSnapHelper? = null
    /**
     * All joined players loaded so far for the non-creator view, the first page plus appended
     * pages; changeListingView rebuilds every adapter item from it whenever the layout type flips.
     */
    private val joinedPlayersForPlayerSideOnly = ArrayList<TeamStatusInvited>()
    private var isCreatedBy = false
    /**
     * Activity-scoped view model; setObserver listens to its two streams, and onClick forwards the
     * accept and cancel taps from the bottom request bar through setButtonAction.
     */
    private val viewModel by viewModels<GameDetailViewModel>()
    /**
     * A single lazily created instance, so setLoading can remove exactly the footer it added
     * earlier.
     */
    private val loadingItem by lazy { LoadingItem() }
    /**
     * Receipt id handed over by onPaymentSuccessful for a game payment; stored on the activity
     * before the accept call goes out.
     */
    private var receiptId: String? = null
    /**
     * Seconds left on the pay-before countdown: set from the game's timer, lowered by one on each
     * tick, and once it reaches zero or below the timer card and bottom bar are hidden.
     */
    private var timerValueTop: Long = 0

    /**
     * Receivers are removed in onDestroy rather than onStop, so a payment or invite broadcast that
     * arrives while this screen is in the background still reloads the game.
     */
    override fun onStart() {
        super.onStart()
        // Both receivers are registered on every onStart, after any earlier registration is
        // removed. They only receive broadcasts whose action exactly matches REFRESH_GAME_DATA or
        // REFRESH_GAME_DATA_IN_CASE_OF_INVITE, sent through LocalBroadcastManager from this process.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshDataInCaseOfInvite)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastToRefreshData, IntentFilter(REFRESH_GAME_DATA))

        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastToRefreshDataInCaseOfInvite, IntentFilter(
                REFRESH_GAME_DATA_IN_CASE_OF_INVITE
            )
        )
    }

    /**
     * The order matters: the promo launcher is registered before the activity starts, init loads
     * the stored user before any response can be bound, and listeners and observers are wired
     * before the first request, so a quick reply finds them in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 34 and above the window draws edge to edge, and the root view then gets the
        // project's applySystemInsets; older versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        binding = ActivityGameDetailCommonNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            binding.root.applySystemInsets()
        }

        // Puts the picked promo code into the payment dialog and validates it
        promoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {

                    // The picker returns the chosen code in the "promocode" extra; a cancelled
                    // picker changes nothing, and a result without the extra writes null, which a
                    // TextView shows as empty.
                    val promocode = result.data?.getStringExtra("promocode")

                    // The launcher is only started from buttons inside a payment dialog, so
                    // paymentDialog has been assigned by the time this result arrives.
                    paymentDialog.findViewById<TextView>(R.id.etPromoCode).text =
                        promocode
                    // Offline, the picked code stays in the field without validation and no
                    // message is shown.
                    if (CheckNetworkConnection.isOnline(this)) {
                        // Read back from the field and trimmed of spaces and control characters
                        // (everything up to the space character), so " SAVE10 " is sent as
                        // "SAVE10".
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
                        // Price arrives as text and is converted here; a missing price, fee or VAT
                        // becomes 0 through orZero, so a game without fee data totals to its price
                        // alone.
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
                        // All dialog views are looked up here and passed in, because
                        // apiValidatePromoCode updates the discount rows, the totals and the apply
                        // button state together after the server replies.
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
        // init must run before the first apiMyGameDetails so userData is ready when
        // setGameDetailData reads it.
        init()
        setAppBarLayout()
        setToolbar()
        setListeners()
        setObserver()
        // Offline at start the game is not fetched; only a later broadcast, a return from the edit
        // screen or another reload call can fill the screen.
        if (CheckNetworkConnection.isOnline(this)) apiMyGameDetails() else binding.root.showSnack(
            R.string.network_error
        )
    }

    /**
     * Sent after a payment elsewhere: shows the coin reward dialog from the "coinCount",
     * "gameName" and "tryOut" extras, then reloads the game without the loading dialog so the new
     * payment state is drawn.
     */
    private val broadcastToRefreshData: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            GeneralClass.showPaymentSuccessDialogCoin(
                this@GameDetailCommonActivity,
                intent?.getStringExtra("coinCount"),
                intent?.getStringExtra("gameName"),
                intent?.getBooleanExtra("tryOut", false)
            )
            apiMyGameDetails(false)
        }
    }

    /**
     * Reloads the game silently when an invite changes, so counts, tabs and bottom buttons are
     * rebuilt from fresh data.
     */
    private val broadcastToRefreshDataInCaseOfInvite: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            apiMyGameDetails(false)
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they only deliver while it is at
     * least started; both act on values pushed by the pages inside the status pager.
     */
    private fun setObserver() {
        // Shows or hides the accept/reject bar on the normal requests page
        viewModel.refreshButtonObserver.observe(this) { flagShow: Boolean? ->
            flagBottomAcceptReject = flagShow!!
            // Finds the visible page by the tag "f" followed by the pager's current position; when
            // no fragment carries that tag, page is null and the bar is left alone.
            val page = supportFragmentManager.findFragmentByTag(
                "f" + binding.vpPlayerStatus.currentItem
            )
            if (page is RequestTeamStatusNewFragment) {
                val bundle = page.arguments
                // Only the normal requests list drives this bar; the captain requests page keeps
                // its invite button, so updates while it is visible are only stored in the flag.
                if (bundle?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_NORMAL") {
                    if (flagShow) binding.llBottomRequest.visible()
                    else binding.llBottomRequest.gone()
                }
            }
        }
        // Lowers the count of the list that changed, then refreshes the tab titles
        viewModel.refreshCountObserver.observe(this) { refreshModel ->
            when (refreshModel.type) {
                "LIST_TYPE_PAYMENT_PENDING" -> gameData?.counts?.paymentPending =
                    gameData?.counts?.paymentPending?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_INVITED" -> gameData?.counts?.invited =
                    gameData?.counts?.invited?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_CAPTAINS" -> gameData?.counts?.captainRequests =
                    gameData?.counts?.captainRequests?.minus(refreshModel.count)

                "PLAYER_LIST_TYPE_NORMAL" -> gameData?.counts?.requested =
                    gameData?.counts?.requested?.minus(refreshModel.count)

                "LIST_TYPE_STAND_BY" -> gameData?.counts?.standBy =
                    gameData?.counts?.standBy?.minus(refreshModel.count)

                "LIST_TYPE_JOINED", "LIST_TYPE_STC_JOINED" -> gameData?.counts?.joined =
                    gameData?.counts?.joined?.minus(refreshModel.count)
            }
            // Worked example: with requested at 5 and a refresh of type "PLAYER_LIST_TYPE_NORMAL"
            // with count 2, requested becomes 3 and the requests tab shows its title followed by
            // 3. A null count stays null because minus is reached only through ?., and unknown
            // types change nothing but still refresh the titles.
            updateTabTitle()
        }
    }

    /**
     * Rewrites every tab title from titleListMain and the current counts; titles are matched by
     * text rather than by position, because the captain tab and the last tab (standby or payment
     * pending) exist only for some games.
     */
    private fun updateTabTitle() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                // Tabs past the end of the stored titles keep their text, which covers tabs built
                // from a different title list.
                if (i < titleListMain.size) {
                    when (titleListMain[i]) {
                        getString(R.string.joined_tab) -> it.text = "${titleListMain[i]} ${gameData?.counts?.joined}"
                        getString(R.string.invites_team) -> it.text = "${titleListMain[i]} ${gameData?.counts?.invited}"
                        getString(R.string.requests) -> it.text = "${titleListMain[i]} ${gameData?.counts?.requested}"
                        getString(R.string.captain_requests_tab) -> it.text = "${titleListMain[i]} ${gameData?.counts?.captainRequests}"
                        getString(R.string.payment_pending) -> it.text = "${titleListMain[i]} ${gameData?.counts?.paymentPending}"
                        getString(R.string.stand_by) -> it.text = "${titleListMain[i]} ${gameData?.counts?.standBy}"
                        else -> it.text = titleListMain[i]
                    }
                }
            }
        }
    }

    /**
     * Loads the stored settings and user response; registerPojo and pojo are separate reads of the
     * same stored response, so replacing one later does not change the other.
     */
    private fun init() {
        userData = Prefs.with(this).getObject("userData", UserData::class.java)
        registerPojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    }

    /**
     * Fetches the game for the "gameId" extra and rebinds the screen. showLoader false is used by
     * background refreshes from broadcasts and child callbacks; openRecipt opens the payment
     * summary right after binding, which apiReject requests when a transaction id was paid.
     */
    private fun apiMyGameDetails(
        showLoader: Boolean = true,
        openRecipt: Boolean = false
    ) {
        if (showLoader) LoadingBox.showLoadingDialog(this)

        val map: HashMap<String, String> = HashMap()
        // A missing extra sends an empty id; the current timezone offset is sent with it.
        map["gameId"] = intent?.getStringExtra("gameId") ?: ""
        map["timeZone"] = GeneralClass.getCurrentTimezoneOffset()
        RestClient.getClient().apiGetGameDetailsCommon(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(
            object : Callback<ApiResponse<GameDetailResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<GameDetailResponse>>,
                    response: Response<ApiResponse<GameDetailResponse>>
                ) {
                    if (response.isSuccessful) {
                        // A successful response must carry a body; its data, which may be null,
                        // becomes gameData through setGameDetailData before the receipt and
                        // analytics steps read it.
                        setGameDetailData(response.body()!!.data)
                        if (openRecipt) openReceipt()

                        // The same event name goes to two analytics libraries: the first gets the
                        // title from the response, the second the title now held in gameData.
                        val hashMap = HashMap<String, Any>()
                        hashMap["gameName"] = response.body()?.data?.title ?: ""
                        AppsFlyerLib.getInstance().logEvent(
                            this@GameDetailCommonActivity, "GameDetailsOpened", hashMap
                        )
                        val params = Bundle()
                        params.putString("gameName", gameData?.title)
                        AppEventsLogger.newLogger(this@GameDetailCommonActivity)
                            .logEvent("GameDetailsOpened", params)
                    } else {
                        // Any failure while reading or showing the error body is printed and
                        // swallowed, so the loader below is still dismissed.
                        try {
                            GeneralClass.checkErrorMessage(
                                response.errorBody()!!.string(), binding.root, this@GameDetailCommonActivity
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Dismissed on every response, including background refreshes where this call
                    // showed no loader.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ApiResponse<GameDetailResponse>>, t: Throwable) {
                    // A network failure keeps the previous gameData and screen and only shows the
                    // generic error.
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(binding.root)
                }
            }
        )
    }

    // Binds the game detail response to the screen: texts, icons, visibility and the creator's shield.
    private fun setGameDetailData(gameDetailResponse: GameDetailResponse?) {
        // Assigned first because every helper below, and the callbacks they start, read the field
        // rather than the parameter.
        this.gameData = gameDetailResponse;
        // Each deep-link extra is removed once used, so later reloads (broadcasts, returns from
        // editing, child callbacks) do not open the same screen again.
        if (intent.hasExtra("manOfTheMatch")) {
            // commitAllowingStateLoss lets the voting screen open even when the response arrives
            // after the activity has saved its state.
            supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            ).addToBackStack("ManOfTheMatchVotingFragment").add(
                android.R.id.content, ManOfTheMatchVotingFragment.newInstance(
                    gameData?.id.orEmpty()
                )
            ).commitAllowingStateLoss()
            intent.removeExtra("manOfTheMatch")
        }
        if (intent.hasExtra("gameBroadcast")) {
            intent.removeExtra("gameBroadcast")
            // callOnClick runs the broadcasts branch of onClick, which needs gameData, so this
            // must stay after the assignment above.
            binding.tvBroadcasts.callOnClick()
        }
        if (intent.hasExtra("teamSort")) {
            openTeamSorting()
            intent.removeExtra("teamSort")
        }

        binding.apply {
            // Tryouts show their birth rules through setYearsData, games show an age range; in
            // both cases the age text is shown.
            visible(tvYearOfBirth)

            if (gameData?.tryOut == true) {
                tvGroupChatTitle.text = getString(R.string.group_chat_game_details_tryout)
                tvOrganizer.text = getString(R.string.organizer_tryout)
                gone(tvGameLevel)

                setYearsData(gameData)
            } else {
                // Every branch of the age checks below picks the gold icon for premium games and
                // the plain icon otherwise, so only the premium flag changes the icon; the ages
                // only shape the text.
                if (gameDetailResponse?.maxAge.orZero() <= 17) {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new,
                            0,
                            0,
                            0
                        )
                    }
                }

                if (gameDetailResponse?.maxAge.orZero() >= 18) {
                    if (gameDetailResponse?.minAge.orZero() < 18) {
                        if (gameData?.premium == true) {
                            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_age_18_plus_group_new_gold,
                                0,
                                0,
                                0
                            )
                        } else {
                            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_age_18_plus_group_new,
                                0,
                                0,
                                0
                            )
                        }
                    }
                }

                // Shows the range as min and max, so minAge 16 and maxAge 30 give "16 - 30".
                tvYearOfBirth.text =
                    "${gameDetailResponse?.minAge} - ${gameDetailResponse?.maxAge}"
            }

            // Captain games, and games with captains set, show the versus header: the cover
            // changes its height ratio and both teams' shields are filled by
            // setDatForTopCaptainShields.
            if (gameData?.captainVsCaptain == true || gameData?.captainSet == true) {
                visible(clVs)
                (ivGame.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,2:2.1"
                setDatForTopCaptainShields()

                // Scores appear only once team A has a score; a missing team B score then shows as
                // 0.
                if (gameData?.teamAScore != null) {
                    visible(tvScoreA)
                    visible(tvScoreB)
                    tvScoreA.text = gameData?.teamAScore.orZero().toString()
                    tvScoreB.text = gameData?.teamBScore.orZero().toString()
                }
            }


            // The creator does not get chat or call buttons for their own game.
            if (gameData?.isCreator == true) {
                gone(ivChat)
                gone(tvCall)
            }

            // The receipt icon appears only for a non-creator who is part of a game paid with
            // "stcPay".
            if (gameData?.paymentType == "stcPay") {
                if (gameData?.isPartOf == true) {
                    if (gameData?.isCreator == false) {
                        visible(ivReceipt)
                    }
                }
            }

            // Glide rejects loads for a destroyed activity and a late response can arrive after
            // the screen closed, so the cover load is skipped then.
            if (!isFinishing && !isDestroyed) {
                Glide.with(this@GameDetailCommonActivity)
                    .load(gameDetailResponse?.coverPic?.original)
                    .into(ivGame)
            }

            tvTitle.text = gameDetailResponse?.title

            // "percent" promos read like "20% Off", any other type like "20SAR Off", with the
            // amount taken from the game's promoData.
            if(gameData?.promo==true){
                visible(tvDiscount)
                if(gameData?.promoData?.type=="percent"){
                    tvDiscount.text = "${gameData?.promoData?.amount}% Off"
                }else{
                    tvDiscount.text = "${gameData?.promoData?.amount}SAR Off"
                }
            }else{
                gone(tvDiscount)
            }

            // The date arrives as a millisecond string and a missing one becomes 0. Today's games
            // show the word for today; other days show "dd MMM" and the weekday, written out in
            // full ("EEEE") for Arabic and short ("EEE") otherwise.
            if (DateUtils.isToday(
                    Date(gameDetailResponse?.date?.toLong().orZero()).time
                )
            ) {
                tvDate.text = getString(R.string.today)
            } else {
                if (userData?.languageID.equals("AR", ignoreCase = true)) {
                    tvDate.text = "${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "dd MMM", this@GameDetailCommonActivity
                        )
                    } · ${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "EEEE", this@GameDetailCommonActivity
                        )
                    }"
                } else {
                    tvDate.text = "${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "dd MMM", this@GameDetailCommonActivity
                        )
                    } · ${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameDetailResponse?.date?.toLong().orZero()),
                            "EEE", this@GameDetailCommonActivity
                        )
                    }"
                }
            }

            // setGameLevel only sets the text; the icons come from the when block below. The field
            // size swaps x for v, so "5x5" becomes "5v5".
            setGameLevel(tvGameLevel, gameDetailResponse?.gameType)
            tvVs.text =
                gameDetailResponse?.fieldSize?.fieldsize?.replace("x", "v")

            // A null gameType hides the level; an unrecognised non-null type keeps whatever icon
            // and text the view already had.
            when (gameDetailResponse?.gameType) {
                "amateur" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_amateur,
                            0,
                            0,
                            0
                        )
                    }
                }

                "intermediate" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_intermediate,
                            0,
                            0,
                            0
                        )
                    }
                }

                "pro" -> {
                    if (gameData?.premium == true) {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_pro_plus,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvGameLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_level_pro,
                            0,
                            0,
                            0
                        )
                    }
                }

                null -> {
                    gone(binding.tvGameLevel)
                }
            }

            // Matched on the English field type name; anything other than Turf, Grass or Sand,
            // null included, gets the indoor icons.
            when (gameDetailResponse?.fieldType?.en) {
                "Turf" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_turf_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_turf_dark_new, 0, 0, 0
                            )
                    }
                }

                "Grass" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_grass_dark_premium_,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_grass_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                "Sand" -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_sand_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_sand_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                else -> {
                    if (gameData?.premium == true) {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_indoor_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvFieldType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_field_type_indoor_dark_new, 0, 0, 0
                            )
                    }
                }
            }

            // Matched on the English match type name; anything other than Friendly or Competitive,
            // null included, gets the drills icons.
            when (gameDetailResponse?.matchType?.en) {
                "Friendly" -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_dark_new, 0, 0, 0
                            )
                    }
                }

                "Competitive" -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_championship_dark_premium,
                                0,
                                0,
                                0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_championship_dark_new,
                                0,
                                0,
                                0
                            )
                    }
                }

                else -> {
                    if (gameData?.premium == true) {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_drills_dark_premium, 0, 0, 0
                            )
                    } else {
                        binding.tvMatchType
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_match_type_drills_dark_new, 0, 0, 0
                            )
                    }
                }
            }

            // The U+202A left-to-right embedding mark keeps the duration and its unit in reading
            // order when the label sits in right-to-left text.
            binding.tvDuration.text = "${gameDetailResponse?.duration} \u202A${
                getString(R.string.hr_sets)
            }"

            // Time comes from dateWithTime in the "hh:mm a" pattern; a missing value formats as
            // time zero.
            tvTime.text = GeneralClass.getFormatedLocaleDate(
                Date(gameData?.dateWithTime?.toLong().orZero()),
                "hh:mm a",
                this@GameDetailCommonActivity
            )


            // English and Spanish put the amount before the currency, other languages put the
            // currency first. For SAR the currency is the app's currency symbol string, coloured
            // by foregroundSpannable; other currencies use their name in the matching language.
            if (userData?.languageID.equals("EN", ignoreCase = true) || userData?.languageID.equals("ES", ignoreCase = true)) {
                tvMatchType.text = gameDetailResponse?.matchType?.en

                tvFieldType.text = gameDetailResponse?.fieldType?.en

                if (gameDetailResponse?.currencyId?.nameEn == "SAR") {
                    tvPriceDis.text = "${gameDetailResponse?.totalPrice} \u202A${getString(R.string.currency_unicode)}"
                    tvPriceDis.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    binding.tvPriceDis.text =
                        "${gameDetailResponse?.totalPrice} \u202A${gameDetailResponse?.currencyId?.nameEn}"
                }
            } else {
                tvMatchType.text = gameDetailResponse?.matchType?.ar

                tvFieldType.text = gameDetailResponse?.fieldType?.ar

                if (gameDetailResponse?.currencyId?.nameEn == "SAR") {
                    tvPriceDis.text = "${getString(R.string.currency_unicode)} \u202A${gameDetailResponse?.totalPrice}"
                    tvPriceDis.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    tvPriceDis.text = "${gameDetailResponse?.currencyId?.nameAr} \u202A${gameDetailResponse?.totalPrice}"
                }
            }

            // Premium games use gold variants of the date dot and row icons; the share icon is the
            // same in both branches.
            if (gameData?.premium == true) {
                setDotBgColor(dotDate, R.color.final_premium_color)
                binding.ivShare.setImageResource(R.drawable.ic_share_game_detail)
                binding.tvCityName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_location_field_card_gold,
                    0,
                    0,
                    0
                )
                binding.tvVs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_filed_size_new_premium,
                    0,
                    0,
                    0
                )
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_clock_new_premium,
                    0,
                    0,
                    0
                )
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_calendar_premium,
                    0,
                    0,
                    0
                )
                // Only "stcPay" gets the online payment icon; any other or missing payment type
                // gets the cash icon.
                if (GeneralClass.isValidString(gameData?.paymentType)) {
                    if (gameData?.paymentType == "stcPay") {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_online_game_new_premium,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_game_cash_premium,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_game_cash_premium,
                        0,
                        0,
                        0
                    )
                }
            } else {
                setDotBgColor(dotDate, R.color.color_game_card_dot)
                binding.ivShare.setImageResource(R.drawable.ic_share_game_detail)
                binding.tvVs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_filed_size_new,
                    0,
                    0,
                    0
                )
                binding.tvCityName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_location_field_card,
                    0,
                    0,
                    0
                )
                binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_calendar_green,
                    0,
                    0,
                    0
                )
                binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_clock_new,
                    0,
                    0,
                    0
                )
                if (GeneralClass.isValidString(gameData?.paymentType)) {
                    if (gameData?.paymentType == "stcPay") {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_online_game_new,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_game_cash,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    binding.tvPriceDis.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_game_cash,
                        0,
                        0,
                        0
                    )
                }
            }

            // ivEdit first shows the distance, number first for English and Spanish and unit first
            // otherwise; decideTypeOfGame later clears this text when the screen becomes the
            // creator's edit mode.
            if (userData!!.languageID.equals("EN", ignoreCase = true) || userData!!.languageID.equals("ES", ignoreCase = true)) {
                binding.ivEdit.text = "${
                    GeneralClass.setDistance(gameDetailResponse?.distance.orZero())
                } ${getString(R.string.km_string)}"
            } else {
                binding.ivEdit.text = "${getString(R.string.km_string)} ${
                    GeneralClass.setDistance(gameDetailResponse?.distance.orZero())
                }"
            }

            tvDescription.text = gameDetailResponse?.description

            // checkSeeMore reads the text layout, which only exists after the view has been laid
            // out, so it runs from the view's message queue.
            tvDescription.post {
                checkSeeMore()
            }

            binding.tvOrgName.text = gameDetailResponse?.createdBy?.fullName

            // Premium creators with a non-basic frame get the framed shield instead of the plain picture.
            val showFrame =
                gameDetailResponse?.createdBy?.grintafyPlus ?: false && !GeneralClass.checkForBasicFrames(
                    gameDetailResponse?.createdBy?.frame
                )


            // The plain shield is always drawn; when a frame applies, it is then hidden and the
            // framed shield is shown in its place.
            GeneralClass.shieldImage(
                this@GameDetailCommonActivity,
                gameDetailResponse?.createdBy?.profilePicURL?.thumbnail,
                binding.ivPeople,
                gameDetailResponse?.createdBy?.gender,
                binding.viewShield,
                7,
                false,
                gameDetailResponse?.createdBy?.grintafyPlus ?: false
            )

            if (showFrame) {
                binding.frameLayout.visibility = View.VISIBLE

                binding.ivPeople.visibility = View.GONE
                binding.viewShield.visibility = View.GONE
                // Posted so the frame layout has been measured before the framed shield is added
                // to it.
                binding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        this@GameDetailCommonActivity,
                        gameDetailResponse?.createdBy?.frame,
                        binding.frameLayout,
                        object : SmallShieldCallBack {
                            // Nothing needs to happen when the shield picture is tapped.
                            override fun onProfilePicClick() {}
                        },
                        gameDetailResponse?.createdBy?.id,
                        gameDetailResponse?.createdBy?.profilePicURL!!.original,
                        gameDetailResponse?.createdBy?.gender
                    )
                }
            } else {
                binding.frameLayout.visibility = View.GONE

                binding.ivPeople.visibility = View.VISIBLE
                binding.viewShield.visibility = View.VISIBLE
            }


            // Tryouts change the toolbar title; games keep the layout's default title.
            if (gameDetailResponse?.tryOut == true) {
                binding.tvToolbarTitle.text = getString(R.string.tryout_details)
            }

            // Runs after the header is filled, because its branches override parts of it, such as
            // ivEdit's text, icon and tag.
            decideTypeOfGame()
        }

        // Fades the main content to full opacity over 200 ms; a ViewPropertyAnimator starts on its
        // own on the next frame.
        binding.clMain.animate().alpha(1f).duration = 200L
    }

    /**
     * Colours the first occurrence of coinValue in the view's trimmed text gold, then enables link
     * movement on the view.
     */
    private fun setSpanForColor(tvPayCoin: TextView, coinValue: String) {
        val text = tvPayCoin.text.toString().trim()
        val spanString = SpannableString(text)
        val start = text.indexOf(coinValue)
        val end = start + coinValue.length
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.common_gold_color)
            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvPayCoin.text = spanString
        tvPayCoin.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * mutate gives this view its own drawable state, so the colour change does not spread to other
     * views sharing the same background resource. Shape, gradient and plain colour backgrounds are
     * recoloured; other drawable types are left as they are.
     */
    private fun setDotBgColor(rlBottomView: View, colorGPlusDark : Int) {
        val background = rlBottomView.background
        background.mutate()
        val color: Int = ContextCompat.getColor(this, colorGPlusDark)
        if (background is ShapeDrawable) {
            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }
    }

    // Shows "see more" only when the last line of the description is ellipsized.
    private fun checkSeeMore() {
        val layout: Layout = binding.tvDescription.layout
        val lines = layout.lineCount
        // With zero lines, for example empty text, the see-more link keeps its current visibility.
        if (lines > 0) {
            val ellipsisCount = layout.getEllipsisCount(lines - 1)
            if (ellipsisCount > 0) {
                binding.tvSeeMore.visible()
            } else {
                binding.tvSeeMore.gone()
            }
        }
    }

    /**
     * Sets the localized level name for "pro", "intermediate" and "amateur"; any other value
     * leaves the text unchanged.
     */
    private fun setGameLevel(textView: TextView, gameType: String?) {
        when (gameType) {
            "pro" -> {
                textView.text = getString(R.string.pro)
            }
            "intermediate" -> {
                textView.text = getString(R.string.intermediate)
            }
            "amateur" -> {
                textView.text = getString(R.string.amateur)
            }
        }
    }

    // Colours the captain shields by the game's gender and fills the player slots of teams A and B.
    private fun setDatForTopCaptainShields() {
        // Green shields and text for any gender other than "female", a missing setting included.
        val selectedShield = R.drawable.shield_discover_green_less_border
        val selectedSmallShield = R.drawable.shield_small_female_less_border

        when (gameData?.settings?.gender) {
            "female" -> {
                binding.viewTeamAOne.setBackgroundResource(selectedSmallShield)
                binding.viewTeamATwo.setBackgroundResource(selectedSmallShield)
                binding.viewTeamAThree.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBOne.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBTwo.setBackgroundResource(selectedSmallShield)
                binding.viewTeamBThree.setBackgroundResource(selectedSmallShield)
                binding.ivQuestionMark.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.female_shield_color
                    )
                )
                binding.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.female_shield_color
                    )
                )
            }
            else -> {
                binding.viewTeamAOne.setBackgroundResource(selectedShield)
                binding.viewTeamATwo.setBackgroundResource(selectedShield)
                binding.viewTeamAThree.setBackgroundResource(selectedShield)
                binding.viewTeamBOne.setBackgroundResource(selectedShield)
                binding.viewTeamBTwo.setBackgroundResource(selectedShield)
                binding.viewTeamBThree.setBackgroundResource(selectedShield)
                binding.ivQuestionMark.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.appGreenNew
                    )
                )
                binding.tvJoinNow.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.appGreenNew
                    )
                )
            }
        }

        // Team A fills one slot per player, up to three. With two players slots one and two are
        // filled and slot three is hidden; an empty or null team A reaches the else branch but
        // fails its size check, so no slot is touched.
        when (gameData?.teamA?.size) {
            1 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![0],
                    ivPeople = binding.ivTeamAPlayerOne,
                    view = binding.viewTeamAOne,
                    teamFrameNormal = binding.TeamAOne,
                    frameLayoutPlus = binding.frameLayoutAOne
                )
                binding.ivTeamAPlayerTwo.gone()
                binding.ivTeamAPlayerThree.gone()
            }
            2 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![0],
                    ivPeople = binding.ivTeamAPlayerOne,
                    view = binding.viewTeamAOne,
                    teamFrameNormal = binding.TeamAOne,
                    frameLayoutPlus = binding.frameLayoutAOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamA!![1],
                    ivPeople = binding.ivTeamAPlayerTwo,
                    view = binding.viewTeamATwo,
                    teamFrameNormal = binding.TeamATwo,
                    frameLayoutPlus = binding.frameLayoutATwo
                )
                binding.ivTeamAPlayerTwo.visible()
                binding.ivTeamAPlayerThree.gone()
            }
            else -> {
                if (gameData?.teamA?.size.orZero() >= 3) {
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![0],
                        ivPeople = binding.ivTeamAPlayerOne,
                        view = binding.viewTeamAOne,
                        teamFrameNormal = binding.TeamAOne,
                        frameLayoutPlus = binding.frameLayoutAOne
                    )
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![1],
                        ivPeople = binding.ivTeamAPlayerTwo,
                        view = binding.viewTeamATwo,
                        teamFrameNormal = binding.TeamATwo,
                        frameLayoutPlus = binding.frameLayoutATwo
                    )
                    setPlayerImage(
                        teamStatusInvited = gameData?.teamA!![2],
                        ivPeople = binding.ivTeamAPlayerThree,
                        view = binding.viewTeamAThree,
                        teamFrameNormal = binding.TeamAThree,
                        frameLayoutPlus = binding.frameLayoutAThree
                    )
                    binding.ivTeamAPlayerTwo.visible()
                    binding.ivTeamAPlayerThree.visible()
                }
            }
        }

        // An empty or missing team B shows the join prompt to non-creators; once team B has
        // players, the question mark and the prompt are hidden.
        if (gameData?.teamB?.size.orZero() > 0) {
            binding.ivQuestionMark.gone()
            binding.tvJoinNow.gone()
        } else {
            if (gameData?.isCreator == false) {
                binding.tvJoinNow.visible()
            }
        }

        when {
            // Team B hides all three slots when empty and fills as many as it has, up to three; a
            // null team B matches no branch and leaves the slots untouched.
            gameData?.teamB?.size == 0 -> {
                binding.ivTeamBPlayerOne.gone()
                binding.ivTeamBPlayerTwo.gone()
                binding.ivTeamBPlayerThree.gone()
            }

            gameData?.teamB?.size == 1 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.gone()
                binding.ivTeamBPlayerThree.gone()
            }

            gameData?.teamB?.size == 2 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![1],
                    ivPeople = binding.ivTeamBPlayerTwo,
                    view = binding.viewTeamBTwo,
                    teamFrameNormal = binding.TeamBTwo,
                    frameLayoutPlus = binding.frameLayoutBTwo
                )
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.visible()
                binding.ivTeamBPlayerThree.gone()
            }

            gameData?.teamB?.size.orZero() >= 3 -> {
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![0],
                    ivPeople = binding.ivTeamBPlayerOne,
                    view = binding.viewTeamBOne,
                    teamFrameNormal = binding.TeamBOne,
                    frameLayoutPlus = binding.frameLayoutBOne
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![1],
                    ivPeople = binding.ivTeamBPlayerTwo,
                    view = binding.viewTeamBTwo,
                    teamFrameNormal = binding.TeamBTwo,
                    frameLayoutPlus = binding.frameLayoutBTwo
                )
                setPlayerImage(
                    teamStatusInvited = gameData?.teamB!![2],
                    ivPeople = binding.ivTeamBPlayerThree,
                    view = binding.viewTeamBThree,
                    teamFrameNormal = binding.TeamBThree,
                    frameLayoutPlus = binding.frameLayoutBThree
                )
                binding.ivTeamBPlayerOne.visible()
                binding.ivTeamBPlayerTwo.visible()
                binding.ivTeamBPlayerThree.visible()
            }
        }
    }

    /**
     * Draws one team slot: plus players with a non-basic frame get the framed shield in
     * frameLayoutPlus, everyone else the bordered shield in the normal frame, and exactly one of
     * the two containers is visible afterwards.
     */
    private fun setPlayerImage(
        teamStatusInvited: TeamStatusInvited?,
        ivPeople: ShapedDraweeView,
        view: View,
        teamFrameNormal: FrameLayout,
        frameLayoutPlus: FrameLayout
    ) {
        // Plus players with a non-basic frame get their framed shield drawn once the layout is posted
        if (teamStatusInvited?.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                teamStatusInvited.playerId?.frame
            )
        ) {
            frameLayoutPlus.visibility = View.VISIBLE
            teamFrameNormal.visibility = View.GONE
            frameLayoutPlus.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    this@GameDetailCommonActivity,
                    teamStatusInvited.playerId?.frame,
                    frameLayoutPlus,
                    SmallShieldCallBack { },
                    teamStatusInvited.playerId?.id,
                    teamStatusInvited.playerId?.profilePicURL?.original,
                    teamStatusInvited.playerId?.gender
                )
            }
        } else {
            frameLayoutPlus.visibility = View.GONE
            teamFrameNormal.visibility = View.VISIBLE
            GeneralClass.shieldImageWithSmallBorder(
                this@GameDetailCommonActivity,
                teamStatusInvited?.playerId?.profilePicURL?.thumbnail,
                ivPeople,
                teamStatusInvited?.playerId?.gender,
                view,
                teamStatusInvited?.playerId?.shield,
                false,
                teamStatusInvited?.playerId?.grintafyPlus ?: false
            )
        }
    }

    /** Sets up the detail screen for the game's type and the user's role in it. */
    private fun decideTypeOfGame() {

        // keyType from the response selects the visitor actions at the end of this method; the
        // inline comments there name 2 as a request and 3 as an invite.
        val tabType = gameData?.keyType

        // Tryouts show the city and hide match type, coin reward and field size; games hide the
        // city and show a coin reward text instead.
        if (gameData?.tryOut == true) {
            binding.flCity.visible()
            binding.flMatchType.gone()
            binding.tvCityName.text = gameData?.city
            binding.flEarnedCoins.gone()
            binding.flVs.gone()
            binding.tvDescriptionTitle.text = getString(R.string.tryouts_description)
        } else {
            binding.flCity.gone()
            binding.tvDescriptionTitle.text = getString(R.string.game_description)

            // Coin values come from DiscoverSingleton: "stcPay" games show the online reward, all
            // others the cash reward.
            if (gameData?.paymentType == "stcPay")
                binding.flEarnedCoins.text = getString(R.string.earn_s_coin_format_game,
                    DiscoverSingleton.getInstance().coins?.game?.online)
            else
                binding.flEarnedCoins.text = getString(R.string.earn_s_coin_format_game,
                    DiscoverSingleton.getInstance().coins?.game?.cash)
        }
        // Creator of a game that has neither started nor completed: ivEdit becomes the edit button
        // (tag 0, text cleared and size 0), the team status tabs are built, and the bottom button
        // invites people.
        if (gameData?.isCreator == true && gameData?.completed == false && gameData?.started == false) {
            binding.ivEdit.tag = 0
            binding.nestedJoinedPlayers.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.tvSendRequest.visible()
            binding.tvSendRequest.text = getString(R.string.invite_people)
            binding.ivEdit.text = ""
            binding.ivEdit.textSize = 0f
            binding.vpPlayerStatus.visible()
            binding.tabLayout.visible()
            binding.tabViewLine.visible()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            // Only tryouts get the creator's menu with edit and cancel.
            if (gameData?.tryOut == true) {
                binding.ivMenu.visible()
            } else
                binding.ivMenu.gone()
            setTabLayout()

            binding.flEarnedCoins.gone()
            binding.flFieldType.visible()
        } else if (gameData?.isCreator == true && gameData?.started == true) {
            binding.nestedJoinedPlayers.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.tvSendRequest.gone()
            binding.vpPlayerStatus.visible()
            binding.tabLayout.visible()
            binding.tabViewLine.visible()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            binding.tvDescription.visible()
            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            setTabLayoutForPlayedGames()

            binding.flEarnedCoins.gone()
            binding.flFieldType.visible()
        } else if (gameData?.isCreator == false && gameData?.started == true &&
            (gameData?.isPartOf == true ||
                    (gameData?.elite == true && (gameData?.paymentStatus == "notPaid" || gameData?.paymentStatus == "cashPaid" || gameData?.paymentStatus == "noShow")))) {

            // Reached by a non-creator of a started game who is part of it, or who is on an elite
            // game with payment status notPaid, cashPaid or noShow. These users get only the
            // played details tab, plus chat, broadcasts and team sorting.
            when (gameData?.showContact == true) {
                true -> {
                    binding.tvCall.visibility = (View.VISIBLE)
                }
                else -> {
                    binding.tvCall.visibility = (View.GONE)
                }
            }
            binding.nestedJoinedPlayers.gone()
            binding.tvBroadcasts.visible()
            binding.tvChat.visible()
            binding.tvTeamSorting.visible()
            binding.tvWithdraw.gone()
            binding.tvSupport.gone()
            binding.tvDescription.visible()
            binding.vpPlayerStatus.visible()
            binding.tabLayout.gone()
            binding.tabViewLine.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()

            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            setTabLayoutForPlayedGames(true)

            binding.flEarnedCoins.visible()
            binding.flFieldType.gone()
            // An elite online game where the user is not part of it and has status notPaid shows
            // the pay button and, while time is left, a countdown.
            if (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay" && gameData?.isPartOf == false && gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                binding.tvPayOnline.setText(R.string.pay_online_new)
                binding.tvPayOnline.visible()
                binding.tvDecline.gone()
                binding.tvWithdraw.gone()
                binding.tvSupport.gone()
                if (gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                    // Any earlier countdown is removed before a new chain starts, since a reload
                    // would otherwise leave two chains lowering the same counter. With no time
                    // left, both the timer and the pay button are hidden.
                    if (gameData?.timer != null && gameData?.timer!! > 0L) {
                        binding.cvPayLeftTimer.visible()
                        timerValueTop = gameData?.timer!!.div(1000)

                        runnable?.let {
                            try {
                                handler?.removeCallbacks(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        setTimeValue(binding.tvTimeValue)
                        setHandlerForTimerUpdate(binding.tvTimeValue)
                    } else {
                        binding.cvPayLeftTimer.gone()
                        binding.tvPayOnline.gone()
                    }
                }
            }
        }

        else {
            // Everyone else sees the joined players list instead of the status tabs, plus the
            // action buttons chosen by keyType below.
            binding.flEarnedCoins.visible()
            binding.flFieldType.gone()
            when (gameData?.showContact == true) {
                true -> {
                    binding.tvCall.visibility = (View.VISIBLE)
                }
                else -> {
                    binding.tvCall.visibility = (View.GONE)
                }
            }
            binding.tvBroadcasts.gone()
            binding.tvWithdraw.gone()
            binding.tvSupport.gone()
            binding.tvChat.gone()
            binding.tvTeamSorting.gone()
            binding.tvDescription.visible()
            binding.nestedJoinedPlayers.visible()
            binding.llTeams.gone()
            binding.vpPlayerStatus.gone()
            binding.tabLayout.gone()
            binding.tabViewLine.gone()
            binding.tvDecline.gone()
            binding.tvPayOnline.gone()
            binding.tvJoinA.gone()
            binding.tvJoinB.gone()
            binding.ivEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_location_game_detail_new, 0, 0
            )
            binding.ivEdit.setTag(1)
            // Captain games swap the flat list for a two-page team pager driven by the radio
            // group; team B's option is disabled and dimmed while team B has no players.
            if (gameData?.captainVsCaptain == true) {
                binding.nestedJoinedPlayers.gone()
                binding.llTeams.visible()
                setViewPagerForTeams()
                if (gameData?.teamB?.isEmpty() == true) {
                    binding.rbTeamB.isEnabled = false
                    binding.rbTeamB.alpha = 0.4f
                } else {
                    binding.rbTeamB.isEnabled = true
                    binding.rbTeamB.alpha = 1f
                }
                binding.rgTeams.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rbTeamA)
                        binding.vpTeams.currentItem = 0
                    else
                        binding.vpTeams.currentItem = 1
                }
            }

            // A new adapter on each bind, filled from the fresh joined list; changeListingView
            // then lays it out in the view type selected by the ivListType tag.
            adapter = GroupAdapter()
            if (adapter != null) adapter?.clear()
            joinedPlayersForPlayerSideOnly.clear()
            gameData?.joined?.let { joinedPlayersForPlayerSideOnly.addAll(it) }
            changeListingView()

            if (gameData?.joined?.isEmpty() == true)
                binding.llNoData.visible()
            else {
                binding.llNoData.gone()
                // When more pages exist the footer is shown and the next ids are stored for the
                // first scroll to the end.
                if (!gameData?.nextPage?.joined.isNullOrEmpty()) {
                    hasNextForGames = true
                    setLoading(true)
                    nextIds = gameData?.nextPage?.joined as ArrayList<String>
                }
            }
            // Shows joined over needed, for example "7/10".
            binding.tvJoinedCount.text = "${gameData?.counts?.joined}/${gameData?.playersNeeded}"
            binding.rvJoinedPlayers.adapter = adapter
            setRecyclerViewScrolling()

            // A tryout whose organiser hid the player list shows the hidden message, an empty list
            // and an invisible layout toggle.
            if (gameData?.tryOut == true) {
                if (gameData?.settings?.showPlayers == false) {
                    binding.llNoData.visible()
                    binding.ivListType.invisible()
                    adapter?.clear()
                    binding.tvNoDataSecond.text = getString(R.string.player_list_is_hidden_by_the_organiser)
                }
            }

            when (tabType) {
                2 -> { // Request
                    binding.tvSendRequest.visible()
                    binding.tvSendRequest.text = getString(R.string.cancel_request)
                }
                // Decline and accept buttons; in an online game the user is not part of, the
                // accept button dims once joined equals needed.
                3 -> { // Invited
                    binding.tvDecline.visible()
                    binding.tvPayOnline.visible()
                    if (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay") {
                        if (gameData?.isPartOf == false) {
                            if (gameData?.counts?.joined == gameData?.playersNeeded)
                                binding.tvPayOnline.alpha = 0.8f
                        }
                        // Elite online invites show accept/reject and are changed locally to
                        // paymentType "cash" with paymentSubType "stcPay"; the accept branch of
                        // onClick checks that subtype before asking for an email.
                        if (gameData?.elite == true) {
                            binding.tvPayOnline.setText(R.string.accept)
                            binding.tvDecline.setText(R.string.reject)
                            gameData?.paymentType = "cash"
                            gameData?.paymentSubType = "stcPay"
                        }
                    }
                    else {
                        binding.tvPayOnline.setText(R.string.accept)
                        binding.tvDecline.setText(R.string.reject)
                    }
                }
                // Shows withdraw, adds support for participants of online games, and shows the
                // standby withdraw label for standby users instead of the group features.
                5 -> {
                    intent.putExtra("isCreator", false)
                    binding.tvWithdraw.visible()
                    if (GeneralClass.isValidString(gameData?.paymentType)) {
                        if (gameData?.paymentType == "stcPay") {
                            if (gameData?.isPartOf == true)
                                binding.tvSupport.visible()
                        }
                    }
                    binding.tvSendRequest.gone()
                    if (gameData?.isStandBy == true) {
                        binding.tvWithdraw.setText(R.string.withdraw_standby)
                    } else {
                        binding.tvBroadcasts.visible()
                        binding.tvChat.visible()
                        binding.tvTeamSorting.visible()
                    }

                    // The start is rebuilt from the date in "dd/MM/yyyy " plus the time text and
                    // parsed with "dd/MM/yyyy h:mm a", so a time like "7:30 PM" completes the
                    // string; once that moment has passed, withdraw and support are hidden.
                    val gameDate = GeneralClass.getFormatFromDate(
                        Date(gameData?.date?.toLong().orZero()),
                        "dd/MM/yyyy ",
                        this
                    ) + gameData?.time
                    val eventDate = GeneralClass.parseDate(gameDate, "dd/MM/yyyy h:mm a")
                    val currentDate = Date()
                    if (eventDate.before(currentDate)) {
                        binding.tvWithdraw.gone()
                        binding.tvSupport.gone()
                    }
                    // In an online game the user is not part of, pay online replaces withdraw; for
                    // elite users with status notPaid, decline gives way to withdraw with the
                    // countdown, and withdraw hides again once the game has started.
                    if (GeneralClass.isValidString(gameData?.paymentType)) {
                        if (gameData?.paymentType == "stcPay") {
                            if (gameData?.isPartOf == false) {
                                binding.tvPayOnline.setText(R.string.pay_online_new)
                                binding.tvDecline.visible()
                                binding.tvPayOnline.visible()
                                binding.tvWithdraw.gone()
                                binding.tvSupport.gone()
                                if (gameData?.elite == true && gameData?.paymentStatus == "notPaid") {
                                    binding.tvDecline.gone()
                                    binding.tvWithdraw.visible()
                                    if (gameData?.timer != null && gameData?.timer!! > 0L) {
                                        binding.cvPayLeftTimer.visible()
                                        timerValueTop = gameData?.timer!!.div(1000)

                                        runnable?.let {
                                            try {
                                                handler?.removeCallbacks(it)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        setTimeValue(binding.tvTimeValue)
                                        setHandlerForTimerUpdate(binding.tvTimeValue)
                                    } else {
                                        binding.cvPayLeftTimer.gone()
                                    }
                                    if (gameData?.started == true) {
                                        binding.tvWithdraw.gone()
                                    }
                                }
                                // A full game dims the pay button but leaves it clickable; the tap
                                // handler runs its own full check.
                                if (gameData?.counts?.joined == gameData?.playersNeeded) {
                                    binding.tvPayOnline.alpha = 0.8f
                                }
                            }
                        }
                    }
                }
                // Offers joining: auto-join tryouts relabel the button to join, others keep the
                // layout's text, and the button hides once the start time has passed.
                6 -> {
                    intent.putExtra("isCreator", gameData?.isCreator)
                    binding.tvSendRequest.visible()
                    val gameDate =
                        GeneralClass.getFormatFromDate(Date(gameData?.date?.toLong().orZero()), "dd/MM/yyyy ", this) + gameData?.time
                    val eventDate = GeneralClass.parseDate(gameDate, "dd/MM/yyyy h:mm a")
                    if (isValidForAutoJoin())
                        binding.tvSendRequest.text = getString(R.string.join_)

                    val currentDate = Date()
                    if (eventDate.before(currentDate)) {
                        binding.tvSendRequest.gone()
                    }
                    // Captain games replace the single button with join team A and join team B.
                    if (gameData?.captainVsCaptain == true) {
                        binding.tvSendRequest.gone()
                        binding.tvJoinA.visible()
                        binding.tvJoinB.visible()
                        // A join button is disabled only when standby is explicitly off, the user
                        // is explicitly not part of the game, and that team is full. Team A uses
                        // its list size minus one: with teamSize 5, a team A list of 6 disables A,
                        // while team B is disabled at 5.
                        if (gameData?.standByEnabled != false || gameData?.isPartOf != false || (gameData?.teamA?.size.orZero() - 1) != gameData?.teamSize) {
                            binding.tvJoinA.isEnabled = true
                            binding.tvJoinA.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew))
                        } else {
                            binding.tvJoinA.isEnabled = false
                            binding.tvJoinA.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew_10))
                        }
                        if (gameData?.standByEnabled != false || gameData?.isPartOf != false || gameData?.teamB?.size.orZero() != gameData?.teamSize) {
                            binding.tvJoinB.isEnabled = true
                            binding.tvJoinB.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew))
                        } else {
                            binding.tvJoinB.isEnabled = false
                            binding.tvJoinB.setTextColor(ContextCompat.getColor(this, R.color.appGreenNew_10))
                        }
                        // With no team B yet, the team B button carries the challenge label.
                        if (gameData?.teamB?.isEmpty() == true)
                            binding.tvJoinB.text = getString(R.string.challenge_button_title)
                    }
                }
            }
        }

        when {
            // Non-participants never see the chat or call icons; participants who are not the
            // creator get the chat icon.
            gameData?.isPartOf == false -> {
                binding.ivChat.gone()
                binding.tvCall.gone()
            }
            else -> {
                if (gameData?.isPartOf == true && gameData?.isCreator == false)
                    binding.ivChat.visible()
            }
        }
    }

    // Counts the remaining seconds down by one and shows them on the given text view
    private fun setTimeValue(tvTimer: TextView?) {
        timerValueTop -= 1L
        if (timerValueTop <= 0L) {
            binding.cvPayLeftTimer.gone()
            binding.llBottom.gone()
        }
        // Worked example: 90061 seconds left becomes 90060 after the decrement, giving 1 day, 1
        // hour (25 % 24), 1 minute and 0 seconds, so the main timer shows days and hours.
        val remainingValue = timerValueTop
        val days = remainingValue / 86400
        val hours = (remainingValue / 3600) % 24
        val minutes = (remainingValue / 60) % 60
        val seconds = remainingValue % 60
        // The main timer shows days and hours when a day or more is left, minutes and seconds
        // under an hour, and hours and minutes otherwise; any other view gets unpadded "h:m:s",
        // such as "1:5:9".
        if (tvTimer == binding.tvTimeValue) {
            tvTimer?.text = if (days > 0) {
                "$days ${getString(R.string.daysss)} : $hours ${getString(R.string.hours)}"
            } else if (hours == 0L) {
                "$minutes ${getString(R.string.minutes)} : $seconds ${getString(R.string.seconds)}"
            } else {
                if (days == 0L) {
                    "$hours ${getString(R.string.hours)} : $minutes ${getString(R.string.minutes)}"
                } else {
                    "$minutes ${getString(R.string.minutes)} : $seconds ${getString(R.string.seconds)}"
                }
            }
        } else {
            tvTimer?.text = "$hours:$minutes:$seconds"
        }
    }

    /**
     * Each tick updates the text and schedules the next tick one second later, so the chain runs
     * until the pending runnable is removed; the no-argument Handler binds to the calling thread's
     * looper, which is the main thread here.
     */
    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        try {
            runnable = Runnable {
                setTimeValue(tvTimer)
                setHandlerForTimerUpdate(tvTimer)
            }
            handler = Handler()
            handler?.postDelayed(runnable!!, 1000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the team A and team B pages with teamSize for each; swiping is off so only the radio
     * buttons change the visible team.
     */
    private fun setViewPagerForTeams() {
        val fragmentList = ArrayList<Fragment>()

        val fragmentTeamA = JoinedTeamStatusNewFragment.newInstance(
            gameData?.teamA as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_TEAM_A",
            gameData?.teamSize.orZero()
        )
        val fragmentTeamB = JoinedTeamStatusNewFragment.newInstance(
            gameData?.teamB as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_TEAM_B",
            gameData?.teamSize.orZero()
        )
        fragmentList.add(fragmentTeamA)
        fragmentList.add(fragmentTeamB)

        val adapter = CommonPagerAdapter(this, fragmentList)

        binding.vpTeams.adapter = adapter
        binding.vpTeams.isUserInputEnabled = false
    }

    /**
     * Played games show a details tab and, unless onlyGamesTab is true, a reviews tab; the pages
     * are fixed, swiping is disabled, and the mediator keeps tab titles in step with the pages.
     */
    private fun setTabLayoutForPlayedGames(onlyGamesTab: Boolean = false) {
        val fragmentList = ArrayList<Fragment>()

        val tabList = ArrayList<String>()
        tabList.add(getString(R.string.game_tab_details))
        if (!onlyGamesTab)
            tabList.add(getString(R.string.reviews_tab_details))

        val organizerSidePlayedGameDetail = OrganizerSidePlayedGameDetail.newInstance(gameData)
        fragmentList.add(organizerSidePlayedGameDetail)
        if (!onlyGamesTab) {
            fragmentList.add(OrganizerSideReviewsGameDetail.newInstance(gameData?.id))
        }

        val adapter = CommonPagerAdapter(this, fragmentList)
        binding.vpPlayerStatus.adapter = adapter
        binding.vpPlayerStatus.isUserInputEnabled = false
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpPlayerStatus,
            true,
            true
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()
        // Posted so the details page exists before it is asked to act on the link. A "rateLink" is
        // always acted on, other link types only for games that are completed and not expired, and
        // the extra is removed either way so reloads do not repeat it.
        binding.vpPlayerStatus.post {
            if (intent?.hasExtra("link_type") == true) {
                if (intent.getStringExtra("link_type") == "rateLink") {
                    organizerSidePlayedGameDetail.performAction(intent.getStringExtra("link_type"))
                } else if (gameData?.expired == false && gameData?.completed == true) {
                    organizerSidePlayedGameDetail.performAction(intent.getStringExtra("link_type"))
                }
                intent.removeExtra("link_type")
            }
        }
    }

    /**
     * Every listed view routes into onClick, which picks the action by view id.
     */
    private fun setListeners() {
        binding.ivInfo.setOnClickListener(this)
        binding.ivReceipt.setOnClickListener(this)
        binding.tvSendRequest.setOnClickListener(this)
        binding.ivListType.setOnClickListener(this)
        binding.tvJoinA.setOnClickListener(this)
        binding.tvJoinB.setOnClickListener(this)
        binding.tvDecline.setOnClickListener(this)
        binding.tvPayOnline.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tvSupport.setOnClickListener(this)
        binding.tvCall.setOnClickListener(this)
        binding.ivChat.setOnClickListener(this)
        binding.tvBroadcasts.setOnClickListener(this)
        binding.tvChat.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvTeamSorting.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.ivPeople.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.tvSeeMore.setOnClickListener(this)
        binding.tvAcceptInvite.setOnClickListener(this)
        binding.tvCancleInvite.setOnClickListener(this)
    }


    /**
     * The toolbar's navigation icon acts like the back button.
     */
    private fun setToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    // Builds the team status tabs (joined, captain requests, requests, invites and
    // standby or payment pending), wires the pager to the tabs and updates the
    // bottom action buttons for the selected page.
    private fun setTabLayout() {
        val fragmentsList = ArrayList<Fragment>()
        // Titles and pages are added under the same conditions and in the same order, so the title
        // at a position always names the page at that position.
        titleListMain.clear()
        titleListMain.add(getString(R.string.joined_tab))
        if (doWeHaveToAddCaptainTab())
            titleListMain.add(getString(R.string.captain_requests_tab))
        titleListMain.add(getString(R.string.requests))
        titleListMain.add(getString(R.string.invites_team))
        // The last tab is standby for cash or free games that are not tryouts, payment pending for
        // online non-elite games, and absent otherwise.
        if ((isCashGame() || isFreeGame()) && gameData?.tryOut == false) {
            titleListMain.add(getString(R.string.stand_by))
        } else if (isSTCGame() && gameData?.elite == false) {
            titleListMain.add(getString(R.string.payment_pending))
        }

        // Keeps up to three pages on each side of the current one alive, so nearby pages keep
        // their loaded lists while the user moves between tabs.
        binding.vpPlayerStatus.offscreenPageLimit = 3
        // Online games pass the remaining, received and total amounts into the joined page; cash
        // and free games pass nulls and use a different list type.
        joinedTeamStatusFragment = if (!isCashGame() && !isFreeGame()) {
            JoinedTeamStatusNewFragment.newInstance(
                gameData?.joined as ArrayList<TeamStatusInvited>,
                "LIST_TYPE_STC_JOINED", 0, gameData?.remainingAmount, gameData?.receivedAmount,
                gameData?.totalAmount, gameData?.captainVsCaptain, gameData?.captainSet,
                gameData?.tryOut, gameData?.createdBy, gameData?.playersNeeded,
                gameData?.counts?.joined, gameData?.nextPage?.joined, gameData?.elite
            )
        } else {
            JoinedTeamStatusNewFragment.newInstance(
                gameData?.joined as ArrayList<TeamStatusInvited>, "LIST_TYPE_JOINED",
                0, null, null, null, gameData?.captainVsCaptain, gameData?.captainSet,
                gameData?.tryOut, gameData?.createdBy, gameData?.playersNeeded,
                gameData?.counts?.joined, gameData?.nextPage?.joined, gameData?.elite
            )
        }
        // The standby and payment pending pages are always created, even when not added to the
        // pager; addPaymentPendingPlayer updates the created page either way.
        standbyStatusFragment = JoinedTeamStatusNewFragment.newInstance(
            gameData?.standBy as ArrayList<TeamStatusInvited>, "LIST_TYPE_STAND_BY", 0, null,
            null, null, null, null, null, null, null, gameData?.counts?.standBy,
            gameData?.nextPage?.standBy, null
        )
        if (doWeHaveToAddCaptainTab()) {
            captainsRequestTeamStatusFragment = RequestTeamStatusNewFragment.newInstance(
                gameData?.captainRequests as ArrayList<TeamStatusInvited>, gameData?.paymentType,
                "PLAYER_LIST_TYPE_CAPTAINS", gameData?.counts?.captainRequests,
                gameData?.nextPage?.captainRequests
            )
        }
        requestTeamStatusFragment = RequestTeamStatusNewFragment.newInstance(
            gameData?.requested as ArrayList<TeamStatusInvited>, gameData?.paymentType,
            "PLAYER_LIST_TYPE_NORMAL", gameData?.counts?.requested,
            gameData?.nextPage?.requested, gameData?.elite
        )
        inviteTeamStatusFragment = InviteTeamStatusNewFragment.newInstance(
            gameData?.invited as ArrayList<TeamStatusInvited>, gameData?.inviteAccepted,
            gameData?.counts?.invited, gameData?.nextPage?.invited
        )
        pendingTeamStatusFragment = JoinedTeamStatusNewFragment.newInstance(
            gameData?.paymentPending as ArrayList<TeamStatusInvited>,
            "LIST_TYPE_PAYMENT_PENDING", 0, null, null, null, null, null, null,
            null, null, gameData?.counts?.paymentPending, gameData?.nextPage?.paymentPending, null
        )

        // Mirrors the title list above: joined, optional captain requests, requests, invites, then
        // the optional last tab.
        fragmentsList.add(joinedTeamStatusFragment!!)
        if (doWeHaveToAddCaptainTab())
            fragmentsList.add(captainsRequestTeamStatusFragment!!)
        fragmentsList.add(requestTeamStatusFragment!!)
        fragmentsList.add(inviteTeamStatusFragment!!)
        if ((isCashGame() || isFreeGame()) && gameData?.tryOut == false) {
            fragmentsList.add(standbyStatusFragment!!)
        } else if (isSTCGame() && gameData?.elite == false) {
            fragmentsList.add(pendingTeamStatusFragment!!)
        }

        binding.vpPlayerStatus.adapter = CommonPagerAdapter(this, fragmentsList)
        binding.vpPlayerStatus.isUserInputEnabled = false
        // Elite online games get fixed tabs; other games keep the layout's tab mode.
        if (isSTCGame()) {
            if (gameData?.elite == true) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            }
        }

        binding.vpPlayerStatus.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Picks the bottom bar for the selected page: captain requests invite captains, normal
            // requests show the accept/reject bar if the last observer value asked for it, joined
            // lists offer team sorting, and the rest invite people.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val f =
                    supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)
                when {
                    (f is RequestTeamStatusNewFragment && f.arguments?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_CAPTAINS") -> {
                        binding.tvSendRequest.text = getString(R.string.invite_captain)
                        binding.tvSendRequest.icon = null
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }
                    (f is RequestTeamStatusNewFragment && f.arguments?.getString("PLAYER_LIST_TYPE") == "PLAYER_LIST_TYPE_NORMAL") -> {
                        binding.llBottom.gone()
                        if (flagBottomAcceptReject) {
                            binding.llBottomRequest.visible()
                        }
                    }
                    (f is JoinedTeamStatusNewFragment &&
                            (f.arguments?.getString("LIST_TYPE") == "LIST_TYPE_JOINED" || f.arguments?.getString(
                                "LIST_TYPE"
                            ) == "LIST_TYPE_STC_JOINED")) -> {
                        binding.tvSendRequest.text = getString(R.string.team_sorting)
                        // The team sorting icon is set on the next pass of the button's queue and
                        // drawn at the start of the text.
                        binding.tvSendRequest.post {
                            binding.tvSendRequest.icon = ContextCompat.getDrawable(
                                this@GameDetailCommonActivity,
                                R.drawable.ic_teamsorting_bottom_button
                            )
                            binding.tvSendRequest.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        }
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }

                    else -> {
                        binding.tvSendRequest.text = getString(R.string.invite_people)
                        binding.tvSendRequest.icon = null
                        binding.llBottom.visible()
                        binding.llBottomRequest.gone()
                    }
                }
            }
        })
        // Titles carry live counts, such as the requests title followed by 4; updateTabTitle
        // rewrites them when counts change.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpPlayerStatus,
            true,
            true
        ) { tab, position ->
            when (titleListMain[position]) {
                getString(R.string.joined_tab) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.joined
                }
                getString(R.string.invites_team) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.invited
                }
                getString(R.string.requests) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.requested
                }
                getString(R.string.captain_requests_tab) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.captainRequests
                }
                getString(R.string.payment_pending) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.paymentPending
                }
                getString(R.string.stand_by) -> {
                    tab.text =
                        titleListMain[position] + " " + gameData?.counts?.standBy

                }
                else -> {
                    tab.text = titleListMain[position]
                }
            }
        }.attach()
    }

    /**
     * True only for captain games where team B exists and is still empty.
     */
    private fun doWeHaveToAddCaptainTab(): Boolean {

        return (gameData?.captainVsCaptain == true && (gameData?.teamB != null && gameData?.teamB!!.isEmpty()))
    }
    /**
     * Shows the toolbar title once the app bar is fully collapsed, and also when it is fully
     * expanded.
     */
    private fun setAppBarLayout() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.tvToolbarTitle.visible()
            } else if (verticalOffset == 0) {
                binding.tvToolbarTitle.visible()
            }
        })
    }

    /**
     * isCashGame, isFreeGame and isSTCGame compare paymentType with "cash", "free" and "stcPay";
     * whenever isValidString rejects the type, all three are false.
     */
    fun isCashGame(): Boolean {
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "cash")
    }

    fun isFreeGame(): Boolean {
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "free")
    }

    private fun isSTCGame(): Boolean {
        return (GeneralClass.isValidString(gameData?.paymentType) && gameData?.paymentType == "stcPay")
    }

    /**
     * Dispatches by view id. The join, request and pay branches run a fixed series of gates and
     * return at the first that stops: guest check, plus lock, player attributes, full game, then
     * OTP or email confirmation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivListType -> changeListingView()
            R.id.tvAcceptInvite -> viewModel.setButtonAction(true)
            R.id.tvCancleInvite -> viewModel.setButtonAction(false)
            // Switches between the full description and two lines, using the current label to know
            // which state is showing.
            R.id.tvSeeMore -> {
                if (binding.tvSeeMore.text.toString() == getString(R.string.see_more_new_2)) {
                    binding.tvDescription.maxLines = Integer.MAX_VALUE
                    binding.tvSeeMore.text = getString(R.string.see_less_new_2)
                } else {
                    binding.tvSeeMore.text = getString(R.string.see_more_new_2)
                    binding.tvDescription.maxLines = 2
                }
            }
            R.id.ivInfo -> openPayLaterInfo()
            R.id.ivReceipt -> openReceipt()
            R.id.tvCall -> openCallDialog()
            R.id.ivShare -> shareGameDeepLink()
            R.id.tvChat -> openGroupChat()
            R.id.tvTeamSorting -> {
                openTeamSorting()
            }
            R.id.tvRatePlayers -> {
            }
            R.id.ivMenu -> showPopMenu()
            // Visitors tap the organizer's picture to open the organizer's profile; the creator's
            // taps, and taps before the game loads, are ignored.
            R.id.ivPeople -> {
                if (gameData != null && gameData?.isCreator == false) {
                    startActivity(
                        Intent(this, ScoreCardActivity::class.java).putExtra(
                            "id",
                            gameData?.createdBy?.id
                        ).putExtra("CLUB_ACCOUNT", gameData?.createdBy?.clubAccount).putExtra("check", "3")
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

            R.id.tvLocationNameCard -> {
                if (gameData != null) {
                    GeneralClass.opeGoogleMaps(
                        this,
                        gameData?.location?.get(1).toString(),
                        gameData?.location?.get(0).toString()
                    )
                }
            }
            R.id.ivChat -> {
                // Direct chat with the organizer needs checkIsGuest to pass and a loaded game.
                if (GeneralClass.checkIsGuest(this) && gameData != null) {
                    startActivity(
                        Intent(
                            this,
                            OneToOneChatActivity::class.java
                        ).putExtra("userId", gameData?.createdBy?.id)
                            .putExtra("image", gameData?.createdBy?.profilePicURL?.thumbnail)
                            .putExtra("name", gameData?.createdBy?.fullName)
                            .putExtra("gender", gameData?.createdBy?.gender)
                            .putExtra("shield", gameData?.createdBy?.shield)
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            R.id.ivEdit -> {
                // Tag 0 means the icon works as the edit button, otherwise it opens the location
                if (binding.ivEdit.tag == 0) {
                    if (gameData?.tryOut == true) {
                        val intent = Intent(this, CreateTryoutActivity::class.java)
                            .putExtra("check", "1")
                            .putExtra("isEdit", "1")
                            .putExtra("data", Gson().toJson(gameData))
                        // Request code 10 comes back to onActivityResult, which closes this screen
                        // on a "finish" extra and reloads otherwise.
                        startActivityForResult(intent, 10)
                    } else {
                        val intent = Intent(this, CreateGameActivity::class.java)
                            .putExtra("check", "1")
                            .putExtra("isEdit", "1")
                            .putExtra("data", Gson().toJson(gameData))
                        startActivityForResult(intent, 10)
                    }
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                } else {
                    if (gameData != null) {
                        GeneralClass.opeGoogleMaps(
                            this,
                            gameData?.location?.get(1).toString(),
                            gameData?.location?.get(0).toString()
                        )
                    }
                }
            }
            R.id.tvBroadcasts -> {
                // Opens broadcasts over the whole content area with back stack support; the bundle
                // carries the game id, creator flag, payment type and elite flag.
                gameData?.let {
                    val bundle = Bundle()
                    bundle.putString("gameId", gameData?.id)
                    bundle.putBoolean("isCreater", gameData?.isCreator ?: false)
                    bundle.putString("paymentType", gameData?.paymentType)
                    bundle.putBoolean("elite", gameData?.elite ?: false)
                    val fragment = BroadcastFragment()
                    fragment.arguments = bundle
                    supportFragmentManager
                        .beginTransaction().setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        .addToBackStack(null)
                        .replace(android.R.id.content, fragment)
                        .commit()
                }
            }
            R.id.tvWithdraw -> {
                try {
                    // Elite online games first ask the server whether the no-show warning applies;
                    // all other games go straight to the reason dialog. Offline, the tap is
                    // ignored.
                    if ((gameData?.elite
                            ?: false) && gameData?.paymentType == "stcPay"
                    ) {

                        if (!CheckNetworkConnection.isOnline(this))
                            return
                        apiCheckWithdrawStatus()
                    } else {
                        showReasonDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvSupport -> {
                try {
                    onChatSupportClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvJoinA -> {
                // checkIsGuest must return true for the join to continue.
                if (!GeneralClass.checkIsGuest(this)) {
                    return
                }

                // Cash games that are not tryouts are locked for users without plus whenever
                // DiscoverSingleton requires plus for cash games.
                val isImageBudgie = gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame

                if (isImageBudgie) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }

                try {
                    // Until the player's attributes are entered, the attributes dialog opens, and
                    // saving it continues into initJoinGameProcess.
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                initJoinGameProcess()
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")
                        return
                    }

                    if (gameData?.standByEnabled == false && gameData?.isPartOf == false) {
                        // Team A counts as full when its list size minus one equals teamSize,
                        // checked only when standby is off and the user is not part of the game.
                        val isFull = gameData?.let { it.teamA?.size.orZero() - 1 == it.teamSize } ?: false
                        if (isFull) {
                            binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                            return
                        }
                    }

                    // Elite games that require a mobile number continue only if showOTPDialog
                    // returns true; otherwise the tap ends here.
                    if (gameData?.tryOut == false && gameData?.elite == true &&
                        DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true
                    ) {
                        if (GeneralClass.showOTPDialog(this, this)) {
                            proceedToSendRequest(R.id.tvJoinA)
                        }
                        return
                    }
                    // The button id travels on so that apiAcceptRequest sends "team" as "A".
                    proceedToSendRequest(R.id.tvJoinA)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvJoinB -> {
                // Same gates as team A, except that team B is full when its list size equals
                // teamSize, and the button id makes apiAcceptRequest send "team" as "B".
                if (!GeneralClass.checkIsGuest(this)) {
                    return
                }

                val isImageBudgie = gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame

                if (isImageBudgie) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }

                try {
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                initJoinGameProcess()
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")
                        return
                    }

                    if (gameData?.standByEnabled == false && gameData?.isPartOf == false) {
                        val isFull = gameData?.let { it.teamB?.size.orZero() == it.teamSize } ?: false
                        if (isFull) {
                            binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                            return
                        }
                    }

                    if (gameData?.tryOut == false && gameData?.elite == true &&
                        DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true
                    ) {
                        if (GeneralClass.showOTPDialog(this, this)) {
                            proceedToSendRequest(R.id.tvJoinB)
                        }
                        return
                    }
                    proceedToSendRequest(R.id.tvJoinB)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tvSendRequest -> {
                val sendRequest = getString(R.string.send_request)
                val join = getString(R.string.join_)
                val btnText = binding.tvSendRequest.text.toString()
                // The action is chosen by the button's current label, set by decideTypeOfGame and
                // the page callback, so those labels must come from the same string resources
                // compared here.
                if (btnText == sendRequest || btnText == join) {
                    if (GeneralClass.checkIsGuest(this)) {
                        // Online games that require an email send the request only when
                        // showOTPDialogForEmail returns true.
                        if (gameData?.paymentType == "stcPay" && DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                            if (GeneralClass.showOTPDialogForEmail(this, this)) {
                                performSendRequest()
                            }
                        } else {
                            performSendRequest()
                        }
                    }
                } else if (btnText == getString(R.string.cancel_request)) {
                    val msg = getString(R.string.cancelled_alert_message)
                    showAlertDialogForCancel(msg)
                } else if (btnText == getString(R.string.team_sorting)) {
                    openTeamSorting()
                } else if (btnText == getString(R.string.invite_captain)) {
                    // The captain invite opens the invite screen with forCaptains set, replacing
                    // the whole content area.
                    if (gameData != null) {
                        var bundle = Bundle()
                        bundle.putString("gameId", gameData?.id)
                        bundle.putString("fromGameDetail", gameData?.id)
                        bundle.putBoolean("forCaptains", true)
                        bundle.putBoolean("nearByInvite", gameData?.nearByInvite ?: false)
                        bundle.putString("title", gameData?.title)
                        bundle.putString("date", gameData?.date)
                        bundle.putString("time", gameData?.time)
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                            .addToBackStack("CreateGameStepTwoFragment")
                            .replace(
                                android.R.id.content,
                                CreateGameStepTwoFragment.newInstance(bundle),
                                "CreateGameStepTwoFragment"
                            )
                            .commit()
                    }
                } else {
                    // Any other label opens the invite screen for normal invites.
                    if (gameData != null) {
                        var bundle = Bundle()
                        bundle.putString("gameId", gameData?.id)
                        bundle.putString("fromGameDetail", gameData?.id)
                        bundle.putString("title", gameData?.title)
                        bundle.putBoolean("nearByInvite", gameData?.nearByInvite ?: false)
                        bundle.putString("date", gameData?.date)
                        bundle.putString("time", gameData?.time)
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right
                            )
                            .addToBackStack("CreateGameStepTwoFragment")
                            .replace(
                                android.R.id.content,
                                CreateGameStepTwoFragment.newInstance(bundle),
                                "CreateGameStepTwoFragment"
                            )
                            .commit()
                    }
                }
            }
            R.id.tvDecline -> {
                // Marks the answer as a rejection before the decline dialogs, since apiReject
                // sends this flag.
                isAccepted = false
                showDeclineReasonDialog()
            }
            R.id.tvPayOnline -> {
                if (binding.tvPayOnline.text.toString() == getString(R.string.accept)) {
                    // Elite invites that decideTypeOfGame changed to subtype "stcPay" need a
                    // confirmed email before accepting whenever DiscoverSingleton asks for one.
                    if (gameData?.elite == true && gameData?.paymentSubType == "stcPay"
                        && DiscoverSingleton.getInstance()?.gameData?.emailRequiredForOnlineGame == true
                        && !GeneralClass.showOTPDialogForEmail(this, this)
                    ) {
                        return
                    }
                    if (gameData?.tryOut == false && gameData?.paymentType == "cash" &&
                        GeneralClass.getRegisterPojo(this).data?.grintafyPlus == false &&
                        DiscoverSingleton.getInstance().gPlusForCashGame
                    ) {
                        showAccessLockedDialog(
                            R.string.locked_join_cash_game_title,
                            R.string.locked_join_cash_game_sub_title
                        )
                        return
                    }
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                // The "normal" subtype lets the user pick a team in the dialog,
                                // "captain" always joins team B, and any other subtype goes
                                // straight to the join checks.
                                if (gameData?.subType != null && gameData?.subType == "normal") {
                                    showJoinTeamAOrBDialog(true)
                                } else if (gameData?.subType != null && gameData?.subType == "captain") {
                                    joinForTeamAOrB = "B"
                                    initJoinGameProcess()
                                } else {
                                    initJoinGameProcess()
                                }
                            }
                        })
                        frag.show(
                            supportFragmentManager,
                            "PlayerAttributesDialogFragment"
                        )
                    } else {
                        if (gameData?.subType != null && gameData?.subType == "normal") {
                            showJoinTeamAOrBDialog(true)
                        } else if (gameData?.subType != null && gameData?.subType == "captain") {
                            joinForTeamAOrB = "B"
                            initJoinGameProcess()
                        } else {
                            initJoinGameProcess()
                        }
                    }
                } else {
                    // Pay path: player attributes first if missing, then the email confirmation if
                    // required, then performActionInCaseOfPayOnline.
                    if (!DiscoverSingleton.getInstance().dataEnter) {
                        val frag = PlayerAttributesDialogFragment()
                        frag.setListener(object : PlayerAttributesDialogFragment.Callback {
                            override fun updateProfile() {
                                if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                                    if (GeneralClass.showOTPDialogForEmail(
                                            this@GameDetailCommonActivity,
                                            this@GameDetailCommonActivity
                                        )
                                    ) {
                                        performActionInCaseOfPayOnline()
                                    }
                                } else {
                                    performActionInCaseOfPayOnline()
                                }
                            }
                        })
                        frag.show(supportFragmentManager, "PlayerAttributesDialogFragment")

                    } else {
                        if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
                            if (GeneralClass.showOTPDialogForEmail(this, this)) {
                                performActionInCaseOfPayOnline()
                            }
                        } else {
                            performActionInCaseOfPayOnline()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops when standby is off, the user is not part of the game and joined equals needed, unless
     * the status is notPaid. Normal subtypes then pick a team with fromCash false, so the choice
     * goes to apiCheckGameCriteria; captain subtypes get team B first.
     */
    private fun performActionInCaseOfPayOnline() {
        if (gameData?.standByEnabled == false && gameData?.isPartOf == false && gameData?.counts?.joined == gameData?.playersNeeded && gameData?.paymentStatus != "notPaid") {
            if (gameData?.tryOut == true) {
                binding.root.showSnack(getString(R.string.this_tryout_is_full_you_cannot_join))
                return
            } else {
                binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                return
            }
        }
        if (gameData?.subType != null && gameData?.subType == "normal") showJoinTeamAOrBDialog(false)
        else {
            if (gameData?.subType != null && gameData?.subType == "captain") {
                joinForTeamAOrB = "B"
            }
            apiCheckGameCriteria()
        }
    }

    /**
     * Asks the server for the withdraw status: noShowPopup true shows the no-show warning,
     * anything else the normal reason dialog.
     */
    private fun apiCheckWithdrawStatus() {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().apiGetWithdrawStatus(
            Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), gameData?.id
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(call: Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    if (response.body()?.data != null && response.body()?.data?.noShowPopup == true) {
                        // Show withdraw
                        showWithdrawBeforeOneHour()
                    } else showReasonDialog()
                } else GeneralClass.validateResponse(
                    this@GameDetailCommonActivity, response.errorBody(), binding.root
                )
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * The confirm button only closes the warning and keeps the user in the game; the other button
     * continues to the reason picker.
     */
    private fun showWithdrawBeforeOneHour() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw_elite)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvNoJustDecline).setOnClickListener {
            showRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the price breakdown (price, online fee, VAT and their sum) with a collapsible money
     * safety section whose icons follow dark or light mode.
     */
    private fun openPayLaterInfo() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_info_pay_later)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvGamePrice = dialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvTermsAndPolicy = dialog.findViewById<TextView>(R.id.tvTermsAndPolicy)
        val tvOnlineFeeTitle = dialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvPriceTitle = dialog.findViewById<TextView>(R.id.tvPriceTitle)
        val tvOne = dialog.findViewById<TextView>(R.id.tvOne)
        val tvTwo = dialog.findViewById<TextView>(R.id.tvTwo)
        val tvThree = dialog.findViewById<TextView>(R.id.tvThree)
        val tvOnlinePayment = dialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvTotal = dialog.findViewById<TextView>(R.id.tvTotal)
        val tvVat = dialog.findViewById<TextView>(R.id.tvVat)
        val llProcessingFee = dialog.findViewById<RelativeLayout>(R.id.llProcessingFee)
        tvPriceTitle.setText(R.string.game_price)
        val vatTitle = dialog.findViewById<TextView>(R.id.vatTitle)
        val ivDrop = dialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = dialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = dialog.findViewById<View>(R.id.viewSafe)
        val ivCancelSafe = dialog.findViewById<ImageView>(R.id.ivCancelSafe)
        val ivWithdrawSafe = dialog.findViewById<ImageView>(R.id.ivWithdrawSafe)
        val ivProblemSafe = dialog.findViewById<ImageView>(R.id.ivProblemSafe)

        if (GeneralClass.isDarkMode(this)) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe_new)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_new)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_new)
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light)
        }

        ivDrop.setOnClickListener {
            // The arrow toggles the safety section and turns 180 degrees while it is open.
            if (clMain.visibility == View.GONE) {
                clMain.visibility = View.VISIBLE
                viewSafe.visibility = View.VISIBLE
                ivDrop.rotation = 180F
            } else {
                clMain.visibility = View.GONE
                viewSafe.visibility = View.GONE
                ivDrop.rotation = 0F
            }
        }


        setSpanForTermsPolicy(tvTermsAndPolicy)
        // Vat related stuff
        var amount = gameData?.vat
        tvVat.text = "$amount " + getString(R.string.currency_unicode)
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        // Processing Fee
        if (gameData?.stcFee == 0.0) llProcessingFee.gone()
        // The fee row above hides only for a fee of exactly 0.0; a null fee keeps the row.
        amount = gameData?.stcFee
        tvOnlinePayment.text = "$amount " + getString(R.string.currency_unicode)
        // tvGamePrice
        amount = gameData?.price?.toDouble()
        tvGamePrice.text = "$amount " + getString(R.string.currency_unicode)
        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))
        // The fee title gets the percentage appended, such as " 2.5 %", when the game has one; the
        // VAT title uses the rate held by DiscoverSingleton.
        if (gameData?.onlineFeePercent != null) tvOnlineFeeTitle.append(" ${gameData?.onlineFeePercent} %")
        vatTitle.text = getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %"

        // Total
        tvTotal.text = String.format(
            Locale.ENGLISH, "%.2f", gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()
        ) + " " + getString(R.string.currency_unicode)
        // The total is price plus fee plus VAT with two decimals in English digits, so 100 + 2.5 +
        // 15.38 prints "117.88".
        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))


        dialog.findViewById<ImageView>(R.id.ivInfo).setOnClickListener {
            GeneralClass.showPaymentInfoAlert(this, gameData?.tryOut)
        }
        dialog.show()
    }

    /**
     * Colours the two parts of the terms text given by pay_later_sub_part_1 and
     * pay_later_sub_part_2 and makes them clickable spans; both click handlers have empty bodies.
     */
    private fun setSpanForTermsPolicy(tvTermsAndPolicy: TextView?) {
        val s = tvTermsAndPolicy?.text?.trim().toString()
        val ss = SpannableString(s as CharSequence)
        val terms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val privacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        var start = s.indexOf(getString(R.string.pay_later_sub_part_1))
        ss.setSpan(terms, start, start + getString(R.string.pay_later_sub_part_1).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreenNew)),
                start,
                start + getString(R.string.pay_later_sub_part_1).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        start = s.indexOf(getString(R.string.pay_later_sub_part_2))
        ss.setSpan(privacy, start, start + getString(R.string.pay_later_sub_part_2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreenNew)),
                start,
                start + getString(R.string.pay_later_sub_part_2).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        tvTermsAndPolicy?.text = ss
        tvTermsAndPolicy?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Request path for the send or join button: plus lock for cash games, player attributes, full
     * game, then the elite mobile check, before proceedToSendRequest.
     */
    private fun performSendRequest() {
        if (gameData?.tryOut == false && gameData?.paymentType == "cash") {
            val registerPojo = GeneralClass.getRegisterPojo(this)
            if (registerPojo.data != null && !registerPojo.data.grintafyPlus) {
                if (DiscoverSingleton.getInstance().gPlusForCashGame) {
                    showAccessLockedDialog(
                        R.string.locked_join_cash_game_title,
                        R.string.locked_join_cash_game_sub_title
                    )
                    return
                }
            }
        }
        try {
            if (!DiscoverSingleton.getInstance().dataEnter) {
                val myDialog = PlayerAttributesDialogFragment()
                myDialog.setListener(object : PlayerAttributesDialogFragment.Callback {
                    override fun updateProfile() {
                        proceedToSendRequest()
                    }
                })
                myDialog.show(
                    supportFragmentManager,
                    "PlayerAttributesDialogFragment"
                )
                return
            }
            // Full means joined equals needed with standby off and the user not part of the game;
            // tryouts and games get different messages.
            if (gameData?.standByEnabled == false && gameData?.isPartOf() == false && gameData?.counts?.joined == gameData?.playersNeeded) {
                if (gameData?.tryOut == true) {
                    binding.root.showSnack(getString(R.string.this_tryout_is_full_you_cannot_join))
                } else {
                    binding.root.showSnack(getString(R.string.this_game_is_full_you_cannot_join))
                }
                return
            }
            if (gameData?.tryOut == false && gameData?.elite == true && DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true) {
                if (GeneralClass.showOTPDialog(this, this)) {
                    proceedToSendRequest()
                }
            } else proceedToSendRequest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flips the joined list by the ivListType tag: "0" switches to a horizontal row of big
     * snapping cards and sets "1", anything else switches to a vertical list and sets "0". Each
     * switch rebuilds every item from joinedPlayersForPlayerSideOnly.
     */
    private fun changeListingView() {
        if (binding.ivListType.tag == "0") {
            binding.ivListType.setImageResource(R.drawable.ic_list_view_list)
            (binding.rvJoinedPlayers.layoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.HORIZONTAL
            binding.ivListType.tag = "1"
            adapter?.clear()
            snapHelper = LinearSnapHelper()
            snapHelper?.attachToRecyclerView(binding.rvJoinedPlayers)
            joinedPlayersForPlayerSideOnly?.forEach {
                adapter?.add(
                    JoinedPlayerBigItem(
                        it,
                        "LIST_TYPE_JOINED_FOR_OTHER",
                        GeneralClass.getRegisterPojo(this).data._id,
                        this,
                        userData?.languageID,
                    )
                )
            }
            // clear removed the loading footer too, so it is added back while more pages exist.
            if (hasNextForGames) {
                setLoading(true)
            }
        } else {
            binding.ivListType.setImageResource(R.drawable.ic_list_view_grid)
            (binding.rvJoinedPlayers.layoutManager as LinearLayoutManager).orientation =
                RecyclerView.VERTICAL
            snapHelper?.attachToRecyclerView(null)
            setRecyclerViewScrolling()
            binding.ivListType.tag = "0"
            adapter?.clear()
            joinedPlayersForPlayerSideOnly?.forEach {
                adapter?.add(
                    JoinedPlayerItem(
                        it,
                        "LIST_TYPE_JOINED_FOR_OTHER",
                        GeneralClass.getRegisterPojo(this).data._id,
                        this,
                        userData?.languageID,
                        this
                    )
                )
            }
            if (hasNextForGames) {
                setLoading(true)
            }
        }
    }

    /**
     * Team sorting is open to the creator, participants, and users whose payment status is notPaid
     * or cashPaid; it also needs plus and a package other than "dreamer".
     */
    private fun openTeamSorting() {
        if (!(gameData?.isCreator() == true || gameData?.isPartOf() == true || gameData?.paymentStatus == "notPaid" || gameData?.paymentStatus == "cashPaid")) {
            return
        }
        val registerPojo = GeneralClass.getRegisterPojo(this)
        if (!registerPojo.data.grintafyPlus || registerPojo.data.packageName == "dreamer") {
            showAccessLockedDialog(
                R.string.locked_team_sorting_title,
                R.string.locked_team_sorting_subtitle
            )
            return
        }

        if (gameData != null) {
            if (gameData?.isCreator() == true) {

                // The creator cannot sort with no joined players, cannot open a started game whose
                // teams were never set up (teamOne 0), and gets a warning before sorting again
                // when members changed before the start.
                if (gameData?.counts?.joined == 0) {
                    binding.root.showSnack(R.string.error_player_joined)
                    return
                }
                if (gameData?.started == true && gameData?.counts?.teamOne == 0) {
                    binding.root.showSnack(R.string.team_not_setup)
                    return
                }
                if (gameData?.membersChanged == true && gameData?.started == false) {
                    showAlert(getString(R.string.error_change_team))
                    return
                }

                // count is joined plus one; hitApi is true when teamOne is above 0.
                val bundle = Bundle().apply {
                    putString("gameId", gameData?.id)
                    putString("fromGameDetail", gameData?.id)
                    putString("title", gameData?.title)
                    putString("date", gameData?.date)
                    putString("time", gameData?.time)
                    putBoolean("gameStarted", gameData?.started ?: false)
                    putInt("count", gameData?.counts?.joined.orZero() + 1)
                    if (gameData?.counts?.teamOne.orZero() > 0)
                        putBoolean("hitApi", true)
                    else
                        putBoolean("hitApi", false)
                }
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack(null)
                    .replace(android.R.id.content, TeamSortingFragment.newInstance(bundle))
                    .commit()
            } else if (gameData?.teamSetup == true) {
                // Non-creators may only view teams once they are set up; they get the whole game
                // as JSON and hitApi true.
                val bundle = Bundle().apply {
                    putString("gameId", gameData?.id)
                    putString("fromGameDetail", gameData?.id)
                    putString("title", gameData?.title)
                    putString("date", gameData?.date)
                    putString("time", gameData?.time)
                    putBoolean("gameStarted", gameData?.started ?: false)
                    putInt("count", gameData?.counts?.joined.orZero() + 1)
                    putString("gameData", Gson().toJson(gameData))
                    putBoolean("hitApi", true)
                }
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .addToBackStack(null)
                    .replace(android.R.id.content, TeamSortingFragment.newInstance(bundle))
                    .commit()
            } else {
                binding.root.showSnack(getString(R.string.error_team_not_finalized))
            }
        }
    }

    /**
     * Shows the member change warning; OK opens team sorting inside the frameLayout container with
     * the same game fields.
     */
    private fun showAlert(description: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(description)
            .setPositiveButton(R.string.ok) { dialog_cancel, _ ->
                val bundle = Bundle()
                bundle.putString("gameId", gameData?.id)
                bundle.putString("fromGameDetail", gameData?.id)
                bundle.putString("title", gameData?.title)
                bundle.putString("date", gameData?.date)
                bundle.putString("time", gameData?.time)
                bundle.putBoolean("gameStarted", gameData?.started ?: false)
                bundle.putInt("count", gameData?.counts?.joined.orZero() + 1)
                bundle.putString("hitApi", "yes")

                supportFragmentManager.beginTransaction()
                    .addToBackStack("TeamSorting")
                    .setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    .replace(R.id.frameLayout, TeamSortingFragment.newInstance(bundle)).commit()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Bottom sheet for choosing team A or B. B is disabled while team B is null or empty, and
     * tapping a disabled option only closes the sheet; fromCash sends the choice to
     * initJoinGameProcess, otherwise to apiCheckGameCriteria.
     */
    private fun showJoinTeamAOrBDialog(fromCash: Boolean) {
        val dialog = BottomSheetDialog(this, R.style.Bottom_Sheet_Style)
        dialog.setContentView(R.layout.dialog_bottom_sheet_type_sub_type)

        val tvCat = dialog.findViewById<TextView>(R.id.tvCat)
        tvCat?.text = getString(R.string.which_team_do_you_want_to_join)
        val rvItems = dialog.findViewById<RecyclerView>(R.id.rvItems)

        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        rvItems?.adapter = groupAdapter
        val topics = mutableListOf(
            getString(R.string.team_a_join_option),
            getString(R.string.team_b_join_option)
        )
        val values = mutableListOf("A", "B")
        topics.forEachIndexed { index, s ->
            groupAdapter.add(TypeSubTypeItem(s, values[index]))
        }
        if (gameData?.teamB.isNullOrEmpty()) {
            (groupAdapter.getItem(1) as TypeSubTypeItem).disable = true
        }
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is TypeSubTypeItem) {
                if (!item.disable) {
                    joinForTeamAOrB = item.typeValue
                    if (fromCash) {
                        initJoinGameProcess()
                    } else {
                        apiCheckGameCriteria()
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the receipt from the current game and adds the payment summary over the screen;
     * discount fields are copied only when the game has a discount.
     */
    private fun openReceipt() {
        gameData?.let { gameDetailResponse ->
            val data = ReceiptData().apply {
                date = gameDetailResponse.date
                title = gameDetailResponse.title
                time = gameDetailResponse.time
                onlineFee = gameDetailResponse.stcFee.orZero()
                vat = gameDetailResponse.vat.orZero()
                price = gameDetailResponse.price?.toDouble().orZero()
                organiserName = gameDetailResponse.createdBy?.fullName
                duration = gameDetailResponse.duration
                paymentId = gameDetailResponse.receiptId
                receiptUrl = gameDetailResponse.receiptUrl
                isTryout = gameDetailResponse.tryOut ?: false
                onlineFeePercent = gameDetailResponse.onlineFeePercent
                gameDetailResponse.discount?.let {
                    discount = gameDetailResponse.discount
                    discountedAmount = gameDetailResponse.discountedAmount
                }
            }
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).addToBackStack("PaymentSummaryFragment")
                .add(
                    android.R.id.content, PaymentSummaryFragment.newInstance(
                        data,
                        gameDetailResponse.elite ?: false
                    )
                ).commit()
        }
    }

    /**
     * The edit title changes to the tryout wording for club accounts and for tryouts; any failure
     * reading the stored user is printed and the default title is kept.
     */
    private fun showPopMenu() {
        val popupMenu = PopupMenu(this, binding.ivMenu)
        popupMenu.menuInflater.inflate(R.menu.menu_game, popupMenu.menu)
        try {
            if (!pojo!!.data.clubAccount){
                if (gameData?.tryOut==true){
                    popupMenu.menu.findItem(R.id.menuEdit).title = getString(R.string.edit_tryout_new)
                }
            } else {
                popupMenu.menu.findItem(R.id.menuEdit).title = getString(R.string.edit_tryout_new)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.menuEdit -> {
                    val i = Intent(this, CreateTryoutActivity::class.java)
                        .putExtra("check", "1")
                        .putExtra("isEdit", "1")
                        .putExtra("data", Gson().toJson(gameData))
                    startActivityForResult(i, 10)
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                R.id.menuCancel -> {

                    // Cancel message: online games where joined equals needed get the all-paid
                    // warning and open the dialog at once; online games with any joined player get
                    // the some-paid warning; otherwise the tryout or game default. With 10 needed,
                    // 10 joined gives all paid and 3 joined some paid.
                    var message = getString(R.string.cancel_event_alert_message)

                    // Check if its tryout
                    if (gameData?.tryOut == true) {
                        message = getString(R.string.cancel_event_alert_message_tryout)
                    }
                    if(GeneralClass.isValidString(gameData?.paymentType)){
                        if(gameData?.paymentType == "stcPay"){
                            if(gameData?.playersNeeded == gameData?.counts?.joined){
                                message = getString(R.string.all_players_have_paid)
                                showAlertDialogCancelGame(message)
                                return@setOnMenuItemClickListener true
                            }
                        }
                    }
                    // Check if its STC PAY and atleast 1 player paid
                    if(GeneralClass.isValidString(gameData?.paymentType)){
                        if(gameData?.paymentType == "stcPay"){
                            if(gameData?.counts?.joined.orZero() > 0){
                                message = getString(R.string.some_players_have_paid)
                            }
                        }
                    }
                    showAlertDialogCancelGame(message)
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Cannot be cancelled by outside taps; yes fetches the cancel reasons, no closes.
     */
    private fun showAlertDialogCancelGame(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog_cancel, _ ->
                apiGetCancelReasons()
            }
            .setNegativeButton(R.string.no) { dialog_cancel, _ ->
                dialog_cancel.cancel()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Loads the server's cancel reasons for the "games" category and opens the reason dialog with
     * them.
     */
    private fun apiGetCancelReasons(){
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().getCancelReasons(Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""), "games").enqueue(object : Callback<CancelReasonsResponseData> {
            override fun onResponse(call: Call<CancelReasonsResponseData>, response: Response<CancelReasonsResponseData>) {
                if (response.isSuccessful) {
                    val data = response.body()!!.data
                    showCancelGameDialog(data)
                }
                else {
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }
            override fun onFailure(call: Call<CancelReasonsResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    //region dialog cancel
    private fun showCancelGameDialog(data: ArrayList<CancelReasonData>) {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_game_cancel_reasons_new)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val etRemark = dialog.findViewById<EditText>(R.id.etRemark)
        val etReason = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.etReason)
        var selectedReason: String? = null
        val list: ArrayList<String> = ArrayList()
        // Worked example: with 3 server reasons, positions 0 to 2 map to their ids and position 3
        // is others.
        for (i in data.indices) {
            list.add(
                if (userData!!.languageID.equals("EN", true) ||
                    userData!!.languageID.equals("ES", true)
                ) data[i].en else data[i].ar
            )
        }
        list.add(getString(R.string.others))

        val adapter = ArrayAdapter(this, R.layout.item_spinner_language, list)

        etReason?.setAdapter(adapter)
        // The dropdown is limited to 144 dp tall.
        etReason?.dropDownHeight = dpToPx(144).orZero()
        etReason?.setOnItemClickListener { _, _, position, _ ->
            etRemark.visibility = View.GONE
            // The last entry is "others": the remark field takes a free-text reason
            if (position == (list.size) - 1) {
                etRemark.visibility = View.VISIBLE
                selectedReason = null
            } else
                selectedReason = data[position]._id
        }

        tvSubmit.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            val reason = etRemark.text.toString().trim { it <= ' ' }
            if (GeneralClass.isValidString(selectedReason)) {
                if (CheckNetworkConnection.isOnline(this))
                    selectedReason?.let { apiCancelEvent(it) }
                else
                    tvSubmit.showSnack(R.string.network_error)
                dialog.dismiss()
            } else if (!GeneralClass.isValidString(selectedReason) && GeneralClass.isValidString(reason)) {
                if (CheckNetworkConnection.isOnline(this))
                    apiCancelEvent(reason)
                else
                    tvSubmit.showSnack(R.string.network_error)
                dialog.dismiss()
            } else {
                tvSubmit.showSnack(R.string.error_empty_reason)
            }
        }
        tvCancel.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Cancels the event; on success it sets RESULT_OK with a "finish" extra, closes the screen and
     * broadcasts a calendar refresh, which still goes out because finish does not end this method.
     */
    private fun apiCancelEvent(reason: String) {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().apiCancelEvent(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            gameData?.id,
            reason,
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    setResult(RESULT_OK, Intent().putExtra("finish", "finish"))
                    finish()
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("dataCalenderRefresh"))
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }

        })
    }

    //end region

    private fun setGender(selectedGender: String?, tvGender: TextView) {
        // Sets the gender label and its icon, gold for premium games; other values leave the view
        // unchanged.
        when (selectedGender) {
            "male" -> {
                tvGender.text = getString(R.string.male)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_male_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_male_game_card,
                    0,
                    0,
                    0
                )
            }
            "female" -> {
                tvGender.text = getString(R.string.female)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_female_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_female_game_card,
                    0,
                    0,
                    0
                )
            }
            "mixed" -> {
                tvGender.text = getString(R.string.mix_gender)
                if (gameData?.premium == true)
                    tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mix_game_card_gold,
                        0,
                        0,
                        0
                    )
                else tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_mix_game_card,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Confirms withdrawing the user's own request; yes needs a connection, no closes the dialog.
     */
    private fun showAlertDialogForCancel(description: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (CheckNetworkConnection.isOnline(this))
                    apiCancelRequest()
                else
                    binding.root.showSnack(R.string.network_error)
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Withdraws the pending request by sending isAccepted false, broadcasts the game with keyType
     * 6, resets the button label and reloads the game.
     */
    private fun apiCancelRequest() {
        if (gameData == null) return
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id.orEmpty()
        params["isAccepted"] = "false"
        RestClient.getClient().apiAcceptReject(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 6)
                        )
                    binding.tvSendRequest.text = getString(R.string.send_request)
                    apiMyGameDetails()
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }

        })

    }

    /**
     * Asks the server whether the user may join, sending the chosen team and any promo id, where a
     * "PROMO_ID" extra replaces the game's own. On success, keyType 3 goes on to the join checks
     * and every other keyType to the payment dialog. Only a 400 error shows a message; other
     * errors and network failures just close the loader.
     */
    private fun apiCheckGameCriteria() {
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String, String>()
        map["gameId"] = gameData?.id ?: ""
        map["tryOut"] = gameData?.tryOut.toString()
        joinForTeamAOrB?.let {
            map["team"] = it
        }
        if (gameData?.promoId != null) {
            map["promoId"] = gameData?.promoId ?: ""
        }
        if (intent.hasExtra("PROMO_ID")) {
            map["promoId"] = intent?.getStringExtra("PROMO_ID") ?: ""
        }
        RestClient.getClient().checkGameCriteria(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<RatedByPeoplePojo?> {
            override fun onResponse(
                call: Call<RatedByPeoplePojo?>,
                response: Response<RatedByPeoplePojo?>
            ) {
                if (response.isSuccessful) {
                    promoData = response.body()!!.data
                    if (promoData != null) { // If promo is premium and loggedIn user is not premium
                        // user, the promo is rejected
                        val promo: PromoCodeDto = promoData!!.promoData!!
                        // A premium promo is dropped for users without plus, so the payment dialog
                        // opens without it.
                        if (promo.premium!! && !DiscoverSingleton.getInstance().grintafyPlus) {
                            promoData = null
                        }
                    }
                    if (gameData?.keyType == 3) {
                        initJoinGameProcess()
                    } else {
                        showPaymentDetailsDialog()
                    }
                } else {
                    if (response.code() == 400) {
                        try {
                            showAlertMessageDialog(
                                GeneralClass.validateResponseMsg(
                                    this@GameDetailCommonActivity,
                                    response.errorBody(), binding.root
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<RatedByPeoplePojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * First step of declining: submit keeps the invite and closes, decline moves on to the reason
     * picker.
     */
    private fun showDeclineReasonDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvAddRemark = dialog.findViewById<TextView>(R.id.tvAddRemark)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvNoJustDecline = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        tvAddRemark.setText(R.string.do_you_want_to_write_the_nreason_for_declining_request)
        tvNoJustDecline.setText(R.string.decline)

        tvSubmit.setOnClickListener {
            dialog.dismiss()
        }
        tvNoJustDecline.setOnClickListener {
            GeneralClass.hideKeyboard(this, binding.root)
            showDeclineRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Reason picker for declining: one reason at a time, and the last entry lets the user type
     * their own. Submit needs a checked reason, and typed text when that reason is the other
     * entry.
     */
    private fun showDeclineRemarkDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw_reasons)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        val tvNo = dialog.findViewById<TextView>(R.id.tvNoJustDecline)
        val tvYes = dialog.findViewById<TextView>(R.id.tvSubmit)
        val rvReasons = dialog.findViewById<RecyclerView>(R.id.rvReasons)
        val list = ArrayList<WithdrawReasonsItem>()

        var previousItem: WithdrawReasonsItem? = null
        val mainAdapter = GroupAdapter<GroupieViewHolder>()
        rvReasons?.adapter = mainAdapter

        val reasonsList = resources.getStringArray(R.array.withdraw_reasons)
        reasonsList.forEach { reason ->
            list.add(
                WithdrawReasonsItem(
                    "TYPE_NORMAL",
                    false,
                    reason,
                    userData?.languageID ?: ""
                )
            )
        }
        list.add(
            WithdrawReasonsItem(
                "TYPE_OTHER",
                false,
                getString(R.string.other_withdraw_reason),
                userData?.languageID ?: ""
            )
        )
        mainAdapter.addAll(list)

        mainAdapter.setOnItemClickListener { item, _ ->
            if (item is WithdrawReasonsItem) {
                // If the clicked item is not the same as the previously clicked item
                if (item != previousItem) {
                    // Update the current item's state
                    item.isChecked = true
                    // SelectionPayload lets each item redraw only its check state instead of
                    // rebinding the whole row.
                    item.notifyChanged(SelectionPayload)

                    // Uncheck the previous item if it exists
                    previousItem?.let { prev ->
                        prev.isChecked = false
                        prev.notifyChanged(SelectionPayload)
                    }

                    // Update previousItem to the current item
                    previousItem = item
                }
            }
        }



        tvYes.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            val mainList = list.firstOrNull { it.isChecked }
            if (mainList == null) {
                it.showSnack(getString(R.string.error_empty_reason))
                return@setOnClickListener
            } else {
                if (mainList.type == "TYPE_OTHER" && (mainList.otherText == null || mainList.otherText?.isBlank() == true)) {
                    it.showSnack(getString(R.string.error_empty_reason))
                    return@setOnClickListener
                }
            }
            // Taken from previousItem, the same item firstOrNull found checked: the typed text for
            // the other entry, the fixed reason otherwise.
            val withdrawReason =
                if (previousItem?.type == "TYPE_OTHER") {
                    previousItem?.otherText
                } else {
                    previousItem?.reason
                } ?: ""

            // Only a non-empty reason lets a call go out. keyType 5 online games the user is not
            // part of withdraw through the online route, and all others are rejected through
            // apiReject with isAccepted false; both calls receive empty values.
            if (withdrawReason.isNotEmpty()) {
                // If the game is StcPay paymentType and the user is not part of it, withdraw the StcPay game
                if (gameData != null && gameData?.keyType == 5 && GeneralClass.isValidString(
                        gameData?.paymentType
                    ) && gameData!!.paymentType == "stcPay" && gameData!!.isPartOf() == false
                ) {
                    apiWithdrawStcPayGame("")
                } else {
                    apiReject(null, "")
                }
                dialog.dismiss()
            } else {
                it.showSnack(getString(R.string.error_empty_reason))
            }
        }
        tvNo.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * First step of withdrawing, worded for tryouts or games; submit keeps the place, the other
     * button opens the reason picker.
     */
    private fun showReasonDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_withdraw)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvYes = dialog.findViewById<TextView>(R.id.tvSubmit)
        val tvRemark = dialog.findViewById<TextView>(R.id.tvAddRemark)
        val tvNo= dialog.findViewById<TextView>(R.id.tvNoJustDecline)

        if (gameData?.tryOut == true)
            tvRemark.setText(R.string.withdraw_text_tryout)
        else
            tvRemark.setText(R.string.withdraw_text)

        tvYes.setOnClickListener {
            dialog.dismiss()
        }
        tvNo.setOnClickListener {
            GeneralClass.hideKeyboard(this, tvYes)
            showRemarkDialog()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reason picker for withdrawing, single selection like the decline picker; the chosen reason,
     * or the typed text for the other entry, becomes the remark for the standby, online or plain
     * withdraw call.
     */
    private fun showRemarkDialog() {
        val remarkDialog = Dialog(this, R.style.CustomDialog)
        remarkDialog.setContentView(R.layout.dialog_withdraw_reasons)
        remarkDialog.window?.setGravity(Gravity.BOTTOM)
        remarkDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        remarkDialog.setCanceledOnTouchOutside(false)
        val tvYesWithDrawRemarks = remarkDialog.findViewById<TextView>(R.id.tvSubmit)
        val tvNoJustDecline = remarkDialog.findViewById<TextView>(R.id.tvNoJustDecline)
        val rvReasons: RecyclerView? = remarkDialog.findViewById(R.id.rvReasons)
        val items = mutableListOf<WithdrawReasonsItem>()
        // Last reason the user selected, so its check mark can be cleared on the next selection
        var previousSelectedItem: Item<*>? = null
        val adapter = GroupAdapter<GroupieViewHolder>()
        rvReasons?.adapter = adapter
        resources.getStringArray(R.array.withdraw_reasons).forEach {
            items.add(WithdrawReasonsItem(type = "TYPE_NORMAL", reason = it, languageID = userData?.languageID ?: ""))
        }
        items.add(WithdrawReasonsItem(type = "TYPE_OTHER", reason = getString(R.string.other_withdraw_reason), languageID = userData?.languageID ?: ""))
        adapter.addAll(items)
        adapter.setOnItemClickListener { item, it ->

            if (item is WithdrawReasonsItem && item != previousSelectedItem) {
                item.isChecked = true
                item.notifyChanged(SelectionPayload)
                val previous = previousSelectedItem as? WithdrawReasonsItem
                previous?.isChecked = false
                previous?.notifyChanged(SelectionPayload)
                previousSelectedItem = item
            }
        }

        tvYesWithDrawRemarks.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            val selectedItem = items.firstOrNull { it.isChecked }
            if (selectedItem == null) {
                it?.showSnack(getString(R.string.error_empty_reason))
                return@setOnClickListener
            }
            // The other entry needs typed text before anything is sent.
            if (selectedItem.type == "TYPE_OTHER") {
                val selectedItem =
                    items.firstOrNull { it.isChecked }
                val reason = selectedItem?.otherText
                if (reason.isNullOrBlank()) {
                    it?.showSnack(getString(R.string.error_empty_reason))
                    return@setOnClickListener
                }
            }
            val remarks = when {
                previousSelectedItem is WithdrawReasonsItem && (previousSelectedItem as WithdrawReasonsItem).type == "TYPE_OTHER" ->
                    (previousSelectedItem as WithdrawReasonsItem).otherText ?: ""

                else ->
                    (previousSelectedItem as WithdrawReasonsItem?)?.reason ?: ""
            }

            // api call
            when {
                // Standby users leave the standby list, online games use the online withdraw, and
                // all others the plain withdraw.
                gameData?.isStandBy == true -> {
                    apiStandByWithdraw(remarks)
                }

                gameData?.paymentType == "stcPay" -> {
                    apiWithdrawStcPayGame(remarks)
                }

                else -> {
                    apiWithdraw(remarks)
                }
            }

            remarkDialog.dismiss()
        }

        tvNoJustDecline.setOnClickListener {
            GeneralClass.hideKeyboard(this, it)
            remarkDialog.dismiss()
        }

        remarkDialog.show()
    }

    /**
     * Leaves the standby list, sending the remark only when not empty; success broadcasts keyType
     * 6 and a notification refresh, then closes the screen.
     */
    private fun apiStandByWithdraw(remarks: String) {
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        if (remarks.isNotEmpty()) params["remark"] = remarks
        (RestClient.getClient().apiStandByWithdraw(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(
                call: Call<WithdrawPojo>,
                response: Response<WithdrawPojo>
            ) {

                if (response.isSuccessful) {

                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus").putExtra(
                                "gameId",
                                intent.getStringExtra("gameId")
                            )
                                .putExtra("keyType", 6)
                        )
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    finish()

                } else {

                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )

                }

                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {

                LoadingBox.dismissLoadingDialog()

                GeneralClass.showSomeWWerror(binding.root)
            }

        }))
    }

    /**
     * Withdraws from an online game with the same remark rule and success handling as the standby
     * withdraw.
     */
    private fun apiWithdrawStcPayGame(remarks: String) {
        LoadingBox.showLoadingDialog(this)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        if (remarks != "") params["remark"] = remarks
        (RestClient.getClient().apiWithdrawStcPayGame(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<WithdrawPojo> {
            override fun onResponse(
                call: Call<WithdrawPojo>,
                response: Response<WithdrawPojo>
            ) {

                if (response.isSuccessful) {

                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(
                            Intent("updateGameStatus").putExtra(
                                "gameId",
                                intent.getStringExtra("gameId")
                            )
                                .putExtra("keyType", 6)
                        )
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    finish()

                } else {

                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )

                }

                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<WithdrawPojo>, t: Throwable) {

                LoadingBox.dismissLoadingDialog()

                GeneralClass.showSomeWWerror(binding.root)
            }

        }))
    }

    /**
     * Answers the invite or request with isAccepted. A transaction id adds payment fields:
     * amountPaid is the price text and totalAmountPaid the price minus any promo discount plus fee
     * and VAT. Success reloads the game, opening the receipt when paid, and a 402 offers standby
     * instead.
     */
    private fun apiReject(transactionId: String?, paymentMethod: String?) {
        LoadingBox.showLoadingDialog(this)
        val params: HashMap<String, String> = HashMap()
        if (gameData == null) return
        joinForTeamAOrB?.let { params["team"] = it }

        // Worked example: price "100", promo discount 10, fee 2.5 and VAT 15 give totalAmountPaid
        // "107.5"; without a promo it is "117.5".
        if (GeneralClass.isValidString(transactionId)) {
            params["amountPaid"] = gameData?.price ?: ""
            if (promoData?.promoData != null) {
                params["totalAmountPaid"] =
                    (((gameData?.price?.toDouble().orZero() -
                        promoData?.promoData?.discount.orZero()) +
                        gameData?.stcFee.orZero()) +
                        gameData?.vat.orZero()).toString()
                params["promoId"] = promoData?.promoData?.id ?: ""
                params["discount"] = promoData?.promoData?.discount.toString()
            } else {
                params["totalAmountPaid"] =
                    ((gameData?.price?.toDouble().orZero() +
                        gameData?.stcFee.orZero()) +
                        gameData?.vat.orZero()).toString()
            }
            params["transactionId"] = transactionId ?: ""
            params["paymentMethod"] = paymentMethod ?: ""
        }
        params["gameId"] = gameData?.id ?: ""
        params["isAccepted"] = isAccepted.toString()
        RestClient.getClient().apiAcceptReject(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    // Accepting clears the chosen team, logs the join to both analytics libraries
                    // and broadcasts keyType 5; rejecting broadcasts keyType 6.
                    if (isAccepted) {
                        joinForTeamAOrB = null
                        val eventParams = HashMap<String, Any>()
                        eventParams["gameName"] = gameData?.title ?: ""
                        AppsFlyerLib.getInstance()
                            .logEvent(this@GameDetailCommonActivity, "JoinGameTapped", eventParams)
                        val param = Bundle()
                        val gameName = gameData?.title ?: ""
                        param.putString("gameName", gameName)
                        val logger =
                            AppEventsLogger.newLogger(this@GameDetailCommonActivity)
                        logger.logEvent("JoinGameTapped", param)

                        LocalBroadcastManager.getInstance(this@GameDetailCommonActivity).sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 5)
                        )
                    } else {
                        LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                            .sendBroadcast(
                            Intent("updateGameStatus")
                                .putExtra("gameId", intent.getStringExtra("gameId"))
                                .putExtra("keyType", 6)
                        )
                    }

                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    pojo = Prefs.with(this@GameDetailCommonActivity)
                        .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    // openRecipt is true only when this call carried a transaction id.
                    apiMyGameDetails(openRecipt = GeneralClass.isValidString(transactionId))
                } else if (response.code() == 402) {
                    // A 402 response is answered with the standby prompt, whose yes joins the
                    // standby list.
                    val msg = getString(R.string.standby_alert_message)
                    showAlertDialog(msg, "standby")
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Shared confirm dialog. Yes joins the standby list for "standby", opens the payment details
     * for online games, and accepts through apiReject otherwise. No clears the chosen team and,
     * for "standby", declines standby.
     */
    private fun showAlertDialog(desc: String, code: String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this@GameDetailCommonActivity, R.style.AlertDialogTheme)
        builder.setMessage(desc)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    try {
                        if (code == "standby") {
                            apiJoinAsStandBy(true.toString())
                        } else if (gameData?.paymentType == "stcPay") {
                            showPaymentDetailsDialog()
                        } else {
                            apiReject(null, "")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    binding.root.showSnack(R.string.network_error)
                }
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                    joinForTeamAOrB = null
                    if (code == "standby") {
                        apiJoinAsStandBy(false.toString())
                    }
                } else {
                    binding.root.showSnack(R.string.network_error)
                }
                dialog.cancel()
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Sends isJoin as "true" or "false"; on success shows the server's message, refreshes
     * notifications and reloads the game.
     */
    private fun apiJoinAsStandBy(isJoin: String) {
        LoadingBox.showLoadingDialog(this)
        if (gameData == null) return
        val params: HashMap<String, String> = HashMap()
        params["gameId"] = gameData?.id ?: ""
        params["isJoin"] = isJoin
        RestClient.getClient().apiJoinAsStandBy(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            params
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                if (response.isSuccessful) {
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("notificationRefresh"))
                    binding.root.showSnack(response.body()?.data)
                    apiMyGameDetails()
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * When DiscoverSingleton requires an email for online games, the dialog opens only if
     * showOTPDialogForEmail returns true; otherwise nothing opens.
     */
    private fun showPaymentDetailsDialog() {
        if (DiscoverSingleton.getInstance().gameData.emailRequiredForOnlineGame == true) {
            val emailExists = GeneralClass.showOTPDialogForEmail(this, this)
            if (emailExists) {
                showPaymentDialogSubPart()
                return
            }
        } else {
            showPaymentDialogSubPart()
        }
    }

    /**
     * Builds the payment dialog at three quarters of the screen height: price, fee, VAT and total,
     * an optional promo code with apply and remove, the money safety section, and proceed. The
     * promo state in promoData is restored before the totals are worked out.
     */
    private fun showPaymentDialogSubPart() {

        paymentDialog = Dialog(this, R.style.CustomDialog)
        paymentDialog.setContentView(R.layout.dialog_payment_details)
        paymentDialog.window?.setGravity(Gravity.BOTTOM)
        paymentDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.75).toInt()
        )

        val ivInfo = paymentDialog.findViewById<ImageView>(R.id.ivInfo)
        ivInfo.setOnClickListener {
            GeneralClass.showPaymentInfoAlert(
                this, gameData?.tryOut
            )
        }

        val tvPriceTitle = paymentDialog.findViewById<TextView>(R.id.tvPriceTitle)

        val tvOne = paymentDialog.findViewById<TextView>(R.id.tvOne)
        val tvTwo = paymentDialog.findViewById<TextView>(R.id.tvTwo)
        val tvThree = paymentDialog.findViewById<TextView>(R.id.tvThree)

        val tvTotalAfterDiscount = paymentDialog.findViewById<TextView>(R.id.tvTotalAfterDiscount)
        val tvOnlinePayment = paymentDialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvGamePrice = paymentDialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvOnlineFeeTitle = paymentDialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvCancel = paymentDialog.findViewById<TextView>(R.id.tvCancel)
        val tvProceed = paymentDialog.findViewById<TextView>(R.id.tvProceed)

        val tvVat = paymentDialog.findViewById<TextView>(R.id.tvVat)
        val llProcessingFee = paymentDialog.findViewById<RelativeLayout>(R.id.llProcessingFee)


        // Tryouts get tryout wording for the title, the price label and the three refund lines.
        if (gameData?.tryOut == true) {
            val tvTitle = paymentDialog.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.your_money_is_safe_tryout)
            tvPriceTitle.setText(R.string.tryout_price_title)
            tvOne.setText(R.string.you_will_get_a_refund_if_the_tryout_got_cancelled_by_the_organizer)
            tvTwo.setText(R.string.you_will_get_a_refund_if_you_withdrew_from_the_tryout)
            tvThree.setText(R.string.you_will_get_a_refund_if_you_faced_any_issues_before_the_tryout)
        } else {
            tvPriceTitle.setText(R.string.game_price)
        }

        if (gameData?.elite == true) {
            val tvTitleNew = paymentDialog.findViewById<TextView>(R.id.tvTitleNew)
            tvTitleNew.text = getString(R.string.total)
        }

        val tvPromoApplied = paymentDialog.findViewById<TextView>(R.id.tvPromoApplied)
        val tvDiscount = paymentDialog.findViewById<TextView>(R.id.tvDiscount)
        val llPromo = paymentDialog.findViewById<RelativeLayout>(R.id.llPromo)
        val btnApplyPromo = paymentDialog.findViewById<ImageView>(R.id.btnApplyPromo)
        val etPromoCode = paymentDialog.findViewById<TextView>(R.id.etPromoCode)

        val rlDiscount = paymentDialog.findViewById<RelativeLayout>(R.id.rlDiscount)
        val rlAfterDiscount = paymentDialog.findViewById<RelativeLayout>(R.id.rlAfterDiscount)
        val tvVatTitle = paymentDialog.findViewById<TextView>(R.id.vatTitle)


        val ivDrop = paymentDialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = paymentDialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = paymentDialog.findViewById<View>(R.id.viewSafe)


        val ivCancelSafe = paymentDialog.findViewById<ImageView>(R.id.ivCancelSafe)
        val ivWithdrawSafe = paymentDialog.findViewById<ImageView>(R.id.ivWithdrawSafe)
        val ivProblemSafe = paymentDialog.findViewById<ImageView>(R.id.ivProblemSafe)

        if (GeneralClass.isDarkMode(this)) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe_new)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_new)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_new)
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light)
        }


        ivDrop.setOnClickListener {
            if (clMain.visibility == View.GONE) {
                clMain.visibility = View.VISIBLE
                viewSafe.visibility = View.VISIBLE
                ivDrop.rotation = 180f
            } else {
                clMain.visibility = View.GONE
                viewSafe.visibility = View.GONE
                ivDrop.rotation = 0f
            }
        }


        val vat = gameData?.vat
        tvVat.text = "$vat ${getString(R.string.currency_unicode)}"
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        // The processing fee row hides only for a fee of exactly 0.0.
        if (gameData?.stcFee == 0.0) {
            llProcessingFee.gone()
        }
        val stcFee = gameData?.stcFee
        tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
        val price = gameData?.price?.toDouble()
        tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

        // Restore the state of a promo code that was already applied or rejected
        if (promoData != null) {
            if (promoData?.promoData != null) {
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                btnApplyPromo.tag = "1"
                etPromoCode.text = promoData?.promoData!!.code
                etPromoCode.isEnabled = false
            }

            // A rejected promo shows its error once and is then cleared, so the next opening
            // starts without it.
            if (promoData?.error != null) {
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                btnApplyPromo.tag = "0"
                etPromoCode.isEnabled = true
                tvPromoApplied.visibility = View.VISIBLE
                rlDiscount.visibility = View.GONE
                rlAfterDiscount.visibility = View.GONE
                tvPromoApplied.text = promoData?.error
                promoData = null
            } else {
                tvPromoApplied.visibility = View.GONE

                // Discount rows use the promo's VAT, discounted amount and discount, and appear
                // only when the game or the starting intent carries a promo id.
                if (gameData?.promoId != null || intent.hasExtra("PROMO_ID")) {
                    rlDiscount.visibility = View.VISIBLE
                    rlAfterDiscount.visibility = View.VISIBLE
                    val stcFee = gameData?.stcFee
                    tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
                    val price = gameData?.price?.toDouble()
                    tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
                    tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                    tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                    val vat = promoData?.promoData!!.vat
                    tvVat.text = "$vat ${getString(R.string.currency_unicode)}"

                    tvTotalAfterDiscount.text =
                        "${promoData?.promoData!!.discountedAmount} ${getString(R.string.currency_unicode)}"

                    tvDiscount.text =
                        "-${promoData?.promoData!!.discount} ${getString(R.string.currency_unicode)}"
                    tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                    tvTotalAfterDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                    tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))

                }
            }
        }

        if (gameData?.onlineFeePercent != null) {
            tvOnlineFeeTitle.append(
                " ${gameData?.onlineFeePercent} %"
            )
        }

        tvVatTitle.text =
            getString(R.string.vat) + " " + DiscoverSingleton.getInstance().vatPercentage + " %"


        val tvTotal = paymentDialog.findViewById<TextView>(R.id.tvTotal)

        // With a discount the total is price minus discount plus the promo's fee and VAT, so 100 -
        // 10 + 2.5 + 13.88 prints "106.38"; without one it is price plus the game's own fee and
        // VAT.
        if (rlDiscount.visibility == View.VISIBLE) {
            val totalText = String.format(
                Locale.ENGLISH,
                "%.2f",
                ((gameData?.price?.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
            )
            tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
        } else {
            val totalText = String.format(
                Locale.ENGLISH,
                "%.2f",
                (gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
            )
            tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
        }

        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))


        val etTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit to the code hides the previous promo error.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvPromoApplied.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        etPromoCode.addTextChangedListener(etTextWatcher)


        tvCancel.setOnClickListener {
            paymentDialog.dismiss()
        }

        // Opens the promo picker; its result fills the field and is validated by the launcher
        // callback registered in onCreate.
        llPromo.setOnClickListener {
            val intent = Intent(this, ScoreCardActivity::class.java)
            intent.putExtra("check", "PromotionFromBranch").putExtra("showToolbar", "")
                .putExtra("forGameDetail", "")
            promoLauncher.launch(intent)
        }

        // Tag "0" means no promo is applied and the button applies the typed code; tag "1" means
        // one is applied and the button removes it.
        btnApplyPromo.setOnClickListener {
            if (btnApplyPromo.tag == "0") {
                if (etPromoCode.text.isNotEmpty()) {
                    hideKeyboard(this)

                    // The typed code is also stored in DiscoverSingleton before validation.
                    DiscoverSingleton.getInstance().game.promoId = etPromoCode.text.toString()
                    callRedeemPromoOnlyApi(etPromoCode.text.toString(), this) {
                        if (it != null) {
                            promoData = it
                            if (promoData!!.error != null) {
                                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                                btnApplyPromo.tag = "1"
                                etPromoCode.isEnabled = true
                                rlDiscount.visibility = View.GONE
                                rlAfterDiscount.visibility = View.GONE
                                promoData = null
                            } else {
                                // An accepted promo shows the discount rows, the promo's VAT and
                                // the discounted total, then locks the field and switches the
                                // button to remove.
                                if (promoData?.promoData != null) {
                                    rlDiscount.visibility = View.VISIBLE
                                    rlAfterDiscount.visibility = View.VISIBLE

                                    val stcFee = gameData?.stcFee
                                    tvOnlinePayment.text =
                                        "$stcFee ${getString(R.string.currency_unicode)}"
                                    val price = gameData?.price!!.toDouble()
                                    tvGamePrice.text =
                                        "$price ${getString(R.string.currency_unicode)}"
                                    tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                                    tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                                    val vat = promoData?.promoData?.vat
                                    tvVat.text = "$vat ${getString(R.string.currency_unicode)}"
                                    tvVat.foregroundSpannable(getString(R.string.currency_unicode))

                                    if (rlDiscount.visibility == View.VISIBLE) {
                                        val totalText = String.format(
                                            Locale.ENGLISH,
                                            "%.2f",
                                            ((gameData?.price!!.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
                                        )
                                        tvTotal.text =
                                            "$totalText ${getString(R.string.currency_unicode)}"
                                    } else {
                                        val totalText = String.format(
                                            Locale.ENGLISH,
                                            "%.2f",
                                            (gameData?.price!!.toDouble()
                                                .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
                                        )
                                        tvTotal.text =
                                            "$totalText ${getString(R.string.currency_unicode)}"
                                    }
                                    tvTotal.foregroundSpannable(getString(R.string.currency_unicode))

                                    btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                                    btnApplyPromo.tag = "1"
                                    etPromoCode.isEnabled = false
                                }
                            }
                        }
                    }
                } else {
                    // An empty field shakes three times instead of calling the server.
                    applyShakeToEditText(etPromoCode, shakeCount = 3)
                }
            } else {
                // Removing the promo resets the field, hides the discount rows, clears promoData
                // and the stored promo id, and restores the game's own fee, VAT and total.
                btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                btnApplyPromo.tag = "0"
                etPromoCode.setText("")
                etPromoCode.isEnabled = true
                rlDiscount.visibility = View.GONE
                rlAfterDiscount.visibility = View.GONE
                promoData = null


                DiscoverSingleton.getInstance().game.promoId = ""

                val vat = gameData?.vat
                tvVat.text = "$vat ${getString(R.string.currency_unicode)}"

                val stcFee = gameData?.stcFee
                tvOnlinePayment.text = "$stcFee ${getString(R.string.currency_unicode)}"
                val price = gameData?.price!!.toDouble()
                tvGamePrice.text = "$price ${getString(R.string.currency_unicode)}"
                tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvOnlinePayment.foregroundSpannable(getString(R.string.currency_unicode))

                if (rlDiscount.visibility == View.VISIBLE) {
                    val totalText = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        ((gameData?.price!!.toDouble().orZero() - promoData?.promoData?.discount.orZero() + promoData?.promoData?.stcFee.orZero() + promoData?.promoData?.vat.orZero()))
                    )
                    tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
                } else {
                    val totalText = String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        (gameData?.price!!.toDouble()
                            .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero())
                    )
                    tvTotal.text = "$totalText ${getString(R.string.currency_unicode)}"
                }
                tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
            }
        }



        tvProceed.setOnClickListener {
            hideKeyboard(this)
            // With an applied promo visible, the discounted total, fee and VAT are stored in
            // DiscoverSingleton before payment starts.
            if (rlDiscount.visibility == View.VISIBLE && promoData != null) {
                if (promoData!!.promoData != null) {
                    DiscoverSingleton.getInstance().game.grandTotal =
                        promoData!!.promoData!!.discountedAmount.toString()
                    DiscoverSingleton.getInstance().game.stcFee =
                        promoData!!.promoData!!.stcFee.toString()
                    DiscoverSingleton.getInstance().game.vat =
                        promoData!!.promoData!!.vat.toString()
                }
            }
            proceedToBuyTickets()
            paymentDialog.dismiss()
        }



        paymentDialog.show()

    }

    /**
     * Sends the typed promo code to the server for this game and hands the result to onResult;
     * null when the request fails or a premium code is locked for this user.
     */
    private fun callRedeemPromoOnlyApi(promoCode: String, context: Context, onResult: (RatedByPeopleData?) -> Unit) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().validatePromo(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            gameData?.id,
            promoCode
        ).enqueue(object : Callback<RatedByPeoplePojo> {
            override fun onResponse(call: Call<RatedByPeoplePojo>, response: Response<RatedByPeoplePojo>) {
                // Closed first because the branches below may open the locked dialog.
                LoadingBox.dismissLoadingDialog()
                val data = response.body()?.data
                if (!response.isSuccessful) {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                    onResult(null)
                } else if (data?.promoData?.premium == true && !DiscoverSingleton.getInstance().grintafyPlus &&
                    !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)
                ) {
                    showAccessLockedDialog(R.string.locked_promocode_title, R.string.locked_promocode_subtitle)
                    onResult(null)
                } else onResult(data)
            }

            override fun onFailure(call: Call<RatedByPeoplePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
                onResult(null)
            }
        })
    }

    // Shakes the view sideways shakeCount times, e.g. to point at an empty promo code field.
    private fun applyShakeToEditText(view: View, shakeCount: Int) {
        // Worked example: shakeCount 3 gives seven offsets 12, -12, 12, -12, 12, -12, 0, and the
        // animation lasts 60 ms per offset, 420 ms in all; the final 0 brings the view back to its
        // place.
        val offsets = FloatArray(shakeCount * 2 + 1) { if (it == shakeCount * 2) 0f else if (it % 2 == 0) 12f else -12f }
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *offsets).setDuration(60L * offsets.size).start()
    }

    /**
     * Pays for the game with the total the payment dialog shows: the promo's discount, fee and vat
     * when a promo is applied, else the game's price, fee and vat. Same path as the pay button.
     */
    private fun proceedToBuyTickets() {
        val promo = promoData?.promoData
        // Worked example: price 100, promo discount 10, promo fee 2.5 and promo VAT 13.88 give
        // 106.38; without a promo the game's own fee and VAT are added to the full price.
        val totalPrice = if (promo != null) gameData?.price?.toDouble().orZero() - promo.discount.orZero() + promo.stcFee.orZero() + promo.vat.orZero()
        else gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()
        // When the money safety notice has been shown before, payment opens directly without a
        // phone number; otherwise the notice opens and its callbacks continue the payment.
        if (GeneralClass.isMoneySafeShown(this)) openStcPayActivity(null, totalPrice)
        else MoneySafeDialog(this, R.style.CustomDialog, this, totalPrice).show()
    }

    /**
     * Second payment layout, built from dialog_payment. Initial texts come from the gameData
     * parameter, while removing a promo and paying read the activity's own gameData; the new
     * dialog replaces paymentDialog.
     */
    private fun showPaymentDialogSubPart(context: Context, gameData: GameDetailResponse?) {
        // Inflate the dialog layout located at res/layout/dialog_payment.xml
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_payment, null, false)

        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvStcPrice = view.findViewById<TextView>(R.id.tvStcPrice)
        val tvDiscount = view.findViewById<TextView>(R.id.tvDiscount)
        val tvTotal = view.findViewById<TextView>(R.id.tvTotal)
        val tvVat = view.findViewById<TextView>(R.id.tvVat)

        tvPrice.text = "${gameData?.price} ${getString(R.string.currency_unicode)}"
        tvStcPrice.text = "${gameData?.stcFee} ${getString(R.string.currency_unicode)}"
        tvVat.text = "${gameData?.vat} ${getString(R.string.currency_unicode)}"
        tvTotal.text =
            "${String.format(Locale.ENGLISH, "%.2f", (gameData?.price?.toDouble().orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()))} ${
                getString(R.string.currency_unicode)
            }"
        tvDiscount.text = "${gameData?.discount} ${getString(R.string.currency_unicode)}"
        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
        tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
        tvPrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvStcPrice.foregroundSpannable(getString(R.string.currency_unicode))
        tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))


        val promoTextView = view.findViewById<TextView>(R.id.promoTextView)
        val discountLayout = view.findViewById<RelativeLayout>(R.id.discount_layout)
        val rlPromoDetails = view.findViewById<RelativeLayout>(R.id.rl_promotionDetails)


        val ivPromo: ImageView = view.findViewById(R.id.ivPromo)

        // Removes an applied promo code, or opens the promo code picker when none is applied
        view.findViewById<ImageView>(R.id.promo).setOnClickListener {
            if (ivPromo.tag == "1") {
                promoTextView.text = getString(R.string.vouchers_applicable)
                ivPromo.setImageResource(R.drawable.ic_link_promo_code)
                ivPromo.tag = "0"
                promoTextView.isEnabled = true
                discountLayout.visibility = View.GONE
                rlPromoDetails.isVisible = false
                promoData = null

                tvStcPrice.text = "${this.gameData?.stcFee} ${getString(R.string.currency_unicode)}"
                tvPrice.text = "${this.gameData?.price?.toDouble()} ${getString(R.string.currency_unicode)}"

                tvPrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvStcPrice.foregroundSpannable(getString(R.string.currency_unicode))
                tvVat.text = "${this.gameData?.vat} ${getString(R.string.currency_unicode)}"

                tvTotal.text =
                    "${
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            (this.gameData?.price?.toDouble().orZero() + this.gameData?.stcFee.orZero() + this.gameData?.vat.orZero())
                        )
                    } ${
                        getString(R.string.currency_unicode)
                    }"
                tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
            } else {
                val intent =
                    Intent(this@GameDetailCommonActivity, ScoreCardActivity::class.java).apply {
                        putExtra("check", "PromotionFromBranch")
                        putExtra("showToolbar", "")
                        putExtra("forGameDetail", "")

                    }
                promoLauncher.launch(intent)

            }


        }

        // Handle the "Pay" button click
        view.findViewById<View>(R.id.pay).setOnClickListener {
            // The total includes the promo only while the promo details row is visible.
            val totalPrice =
                if (rlPromoDetails.visibility == View.VISIBLE) (this.gameData?.price?.toDouble()
                    .orZero() - promoData!!.promoData!!.discount.orZero()) + promoData!!.promoData!!.stcFee.orZero() + promoData!!.promoData!!.vat.orZero() else this.gameData?.price?.toDouble()
                    .orZero() + this.gameData?.stcFee.orZero() + this.gameData?.vat.orZero()

            if (GeneralClass.isMoneySafeShown(this))
                openStcPayActivity(null, totalPrice)
            else
                MoneySafeDialog(
                    this,
                    R.style.CustomDialog,
                    this, totalPrice
                ).show()
            paymentDialog.dismiss()
        }

        // Create the dialog
        paymentDialog = Dialog(context).apply {
            setContentView(view)

            // Set window properties
            window?.apply {
                attributes.windowAnimations = R.style.DialogAnimation
                setBackgroundDrawableResource(
                    android.R.color.transparent
                )
            }
        }
        paymentDialog.show()
    }

    /**
     * Called with the phone number entered in the money safety dialog; payment then opens with it.
     */
    fun onMoneySafeDialogListener(phoneNumber: String, totalPrice: Double) {
        openStcPayActivity(phoneNumber, totalPrice)
    }

    /**
     * Starts the payment method screen with the total and the game's details; with a promo, the
     * discount, promo id and the undiscounted total (price plus fee plus VAT) go along.
     */
    private fun openStcPayActivity(strPhone: String?, totlaPrice: Double) {
        val intent = Intent(this, SelectPaymentMethodActivity::class.java).apply {
            putExtra("totalPrice", totlaPrice)
            putExtra("stcPayNumber", strPhone)
            putExtra("game_id", gameData?.id)
            putExtra("isTryout", gameData?.tryOut)
            putExtra("game_name", gameData?.title)
            putExtra("game_date", gameData?.date)
            putExtra("game_time", gameData?.time)
            putExtra("game_time", gameData?.time)

            if (promoData != null) {
                putExtra("promoDiscount", promoData!!.promoData!!.discount)
                putExtra("promoId", promoData!!.promoData!!.id)
                putExtra(
                    "total_price_before_discount", gameData?.price?.toDouble()
                        .orZero() + gameData?.stcFee.orZero() + gameData?.vat.orZero()
                )
            }
        }
        startActivityForResult(intent, 1527)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Validates a code picked from the promo picker and updates the payment dialog views passed
     * in.
     */
    private fun apiValidatePromoCode(promoCode: String, tvDiscount: TextView, btnApplyPromo: ImageView, rlDiscount: RelativeLayout, tvPromoApplied: TextView, tvTotal: TextView, etPromoCode: TextView, price: Double, stcFee: Double, vat: Double, rlAfterDiscount: RelativeLayout, tvTotalAfterDiscount: TextView, tvGamePrice: TextView, tvOnlineFee: TextView, tvVat: TextView) {
        LoadingBox.showLoadingDialog(this)
        RestClient.getClient().validatePromo(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            gameData?.id,
            promoCode
        ).enqueue(object : retrofit2.Callback<RatedByPeoplePojo> {
            override fun onResponse(
                call: retrofit2.Call<RatedByPeoplePojo>,
                response: Response<RatedByPeoplePojo>
            ) {
                if (response.isSuccessful) {
                    promoData = response.body()!!.data
                    if (promoData?.promoData != null) {
                        if (promoData?.promoData!!.premium!!) {
                            if (!DiscoverSingleton.getInstance().grintafyPlus) {
                                if (!GeneralClass.checkForClubAccountAndOtherSpecialAccounts(this@GameDetailCommonActivity)) {
                                    // Closed here because this return skips the dismissal at the
                                    // end of onResponse.
                                    LoadingBox.dismissLoadingDialog()
                                    showAccessLockedDialog(
                                        R.string.locked_promocode_title,
                                        R.string.locked_promocode_subtitle
                                    )
                                    promoData = null
                                    return
                                }
                            }
                        }
                    }
                    // An accepted code locks the field and turns the button into remove.
                    if (promoData?.promoData != null) {
                        btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code_remove)
                        btnApplyPromo.tag = "1"
                        etPromoCode.isEnabled = false
                    }
                    if (promoData?.error != null) {
                        btnApplyPromo.setImageResource(R.drawable.ic_link_promo_code)
                        btnApplyPromo.tag = "0"
                        tvPromoApplied.visibility = View.VISIBLE
                        rlDiscount.visibility = View.GONE
                        rlAfterDiscount.visibility = View.GONE
                        tvPromoApplied.text = promoData?.error
                        promoData = null
                        etPromoCode.isEnabled = true
                    } else {
                        tvPromoApplied.visibility = View.GONE
                        rlDiscount.visibility = View.VISIBLE
                        rlAfterDiscount.visibility = View.VISIBLE
                        tvOnlineFee.setText("${promoData?.promoData?.stcFee} ${getString(R.string.currency_unicode)}")
                        tvGamePrice.setText("${gameData?.price?.toDouble()} ${getString(R.string.currency_unicode)}")
                        tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
                        tvVat.setText("${promoData?.promoData!!.vat} ${getString(R.string.currency_unicode)}")
                        tvTotalAfterDiscount.setText("${promoData?.promoData!!.discountedAmount} ${getString(R.string.currency_unicode)}")
                        tvDiscount.setText("-${promoData?.promoData!!.discount} ${getString(R.string.currency_unicode)}")
                        tvOnlineFee.foregroundSpannable(getString(R.string.currency_unicode))
                        tvVat.foregroundSpannable(getString(R.string.currency_unicode))
                        tvTotalAfterDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                        tvDiscount.foregroundSpannable(getString(R.string.currency_unicode))
                    }
                    if(rlDiscount.visibility == View.VISIBLE){
                        // The discounted total uses the promo's discount, fee and VAT against the
                        // price passed in, so 100 - 10 + 2.5 + 13.88 gives "106.38".
                        tvTotal.text = "${String.format(Locale.ENGLISH,"%.2f",price-promoData!!.promoData!!.discount!!+promoData!!.promoData!!.stcFee!!+promoData!!.promoData!!.vat!!)} ${getString(R.string.currency_unicode)}"
                    }else{
                        tvTotal.text = "${String.format(Locale.ENGLISH,"%.2f",price + stcFee + vat)} ${getString(R.string.currency_unicode)}"
                    }
                    tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
                } else {
                    GeneralClass.validateResponse(
                        this@GameDetailCommonActivity,
                        response.errorBody(),
                        binding.root
                    )
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: retrofit2.Call<RatedByPeoplePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Shows the plus locked dialog with the given title and subtitle; the last argument is true
     * when the user does not have plus.
     */
    private fun showAccessLockedDialog(titleRes: Int,subTitleRes:Int) {
        val dialog = CommonPremimumLockedDialog(
            this,
            R.style.CustomDialog,
            titleRes,
            subTitleRes,
            !DiscoverSingleton.getInstance().grintafyPlus
        )
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setOwnerActivity(this)
        dialog.show()
    }

    /**
     * Plain withdraw, used when the user is not on standby and the game is not paid online; same
     * remark rule and success handling as the other withdraw calls.
     */
    private fun apiWithdraw(remarks :String){
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String,String>()
        map["gameId"] = gameData?.id?:""
        if(remarks.isNotEmpty()){
            map["remark"] = remarks
        }
        RestClient.getClient().apiWithDrawPlayer(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : retrofit2.Callback<WithdrawPojo> {
            override fun onResponse(call: retrofit2.Call<WithdrawPojo>, response: Response<WithdrawPojo>) {
                if (response.isSuccessful) {
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                        .sendBroadcast(Intent("updateGameStatus").putExtra("gameId",intent.getStringExtra("gameId")).putExtra("keyType", 6))
                    LocalBroadcastManager.getInstance(this@GameDetailCommonActivity).sendBroadcast(
                        Intent("notificationRefresh")
                    )
                    finish()
                }
                else{
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: retrofit2.Call<WithdrawPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Logs the chat opening to both analytics libraries, then opens the group chat; the cover
     * thumbnail is passed when the cover has a non-empty original picture, otherwise a fixed
     * default image.
     */
    private fun openGroupChat() {
        try {
            val eventValues = HashMap<String, Any>()
            eventValues["gameName"] = gameData?.title ?: ""
            AppsFlyerLib.getInstance().logEvent(this, "OpenGroupChat", eventValues)
            val bundle = Bundle()
            bundle.putString("gameName", gameData?.title ?: "")
            AppEventsLogger.newLogger(this).logEvent("OpenGroupChat", bundle)
            var gameImage = ""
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

    /**
     * Shares the game with a message in the user's language: English and Spanish get a short line
     * for tryouts and a name, date and time message for games, and any other language gets the
     * third set of texts. Dates use "dd.MM.yy".
     */
    private fun shareGameDeepLink() {

        if(gameData!=null){
            val game = gameData
            if (userData!!.languageID.equals("EN", ignoreCase = true)) {
                if(game!!.tryOut==true){
                    GeneralClass.openShareDialog( "Don't miss this chance ! participate now ⚽️\uD83D\uDE0E", this, game.id,"2",1,null)
                }else{
                    val gameName = game?.title
                    val date = Date(game?.date?.toLong().orZero())
                    val gameDate = GeneralClass.getFormatedLocaleDate(date, "dd.MM.yy", this@GameDetailCommonActivity)
                    val gameTime = game?.time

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
                // A time containing "am" has that marker replaced; any other time has "pm"
                // replaced instead.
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

    /**
     * Bottom dialog for calling the organizer; the dialer gets the country code followed by the
     * mobile number, after checkIsGuest passes.
     */
    private fun openCallDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(R.layout.dialog_call_organizer)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvCall = dialog.findViewById<TextView>(R.id.tvCall)

        tvCall.setOnClickListener {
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

    /**
     * Adds a player to the joined page and raises the count unless the count already equals
     * playersNeeded.
     */
    override fun addJoinedPlayer(teamStatusInvited: TeamStatusInvited) {
        if(gameData?.playersNeeded!=gameData?.counts?.joined) {
            joinedTeamStatusFragment?.updateJoinedPlayer(teamStatusInvited)
            gameData?.counts?.joined = gameData?.counts?.joined?.plus(1)
        }
    }

    /**
     * Silent reload requested by a child screen.
     */
    override fun hitGameDetail() {
        apiMyGameDetails(false)
    }

    /**
     * Adds the player to the payment pending page and raises that count by one; the tab titles are
     * not rewritten here.
     */
    override fun addPaymentPendingPlayer(teamStatusInvited: TeamStatusInvited) {
        pendingTeamStatusFragment?.updateJoinedPlayer(teamStatusInvited)
        gameData?.counts?.paymentPending = gameData?.counts?.paymentPending?.plus(1)
    }

    /**
     * Passes invite results to the invite screen when it fills the content area, and the first
     * updated player to the invites page; any error is printed.
     */
    override fun onComplete(updatedPlayers: ArrayList<Following>?) {
        try {

            val currentFragment: CreateGameStepTwoFragment? =
                supportFragmentManager.findFragmentById(android.R.id.content) as CreateGameStepTwoFragment?
            if (currentFragment != null) {
                currentFragment.updatePlayerStatus(updatedPlayers ?: ArrayList())
            }


            if (inviteTeamStatusFragment != null) {
                inviteTeamStatusFragment!!.updatePlayer(updatedPlayers?.firstOrNull())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only RESULT_OK results are handled: request 10 closes this screen on "finish" and reloads
     * otherwise, the crop screen's result loads the cropped picture, and the support chat marks
     * the game as asked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10 && data != null) {
                if (data.hasExtra("finish")) {
                    finish()
                } else {
                    if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                        apiMyGameDetails()
                    } else {
                        binding.root.showSnack(R.string.network_error)
                    }
                }
            }
            // The crop result must carry an "image-path" extra; the picture drawn is the picked
            // file's path, not the extra's value.
            if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                if (data!!.getStringExtra("image-path") == null) {
                    return
                }
                profilePicPath = imageFile?.getAbsolutePath()
                GeneralClass.roundImage(this, "" + profilePicPath, ivProfilepic)
            }
            if(requestCode==OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT){
                gameData?.askedSupport = true
            }
        }
    }

    /**
     * MoneySafeDialog closing without a phone number still continues to payment with the same
     * total.
     */
    override fun onDismiss(totalPrice: Double) {
        openStcPayActivity(null, totalPrice)
    }

    /**
     * Elite games that need a mobile number continue only once showOTPDialog returns true.
     */
    private fun initJoinGameProcess() {
        if(gameData?.tryOut==false && gameData?.elite==true && DiscoverSingleton.getInstance().gameData.mobileRequiredForElite == true){
            if(GeneralClass.showOTPDialog(this,this)){
                checkConditionsToJoinGame()
            }
        }else{
            checkConditionsToJoinGame()
        }
    }

    // Try-out games check age, registration period, gender and nationality before joining
    private fun checkConditionsToJoinGame() {
        if (gameData?.tryOut == true) {
            // Worked example for the range rule: a user aged 16 with minAge 18 and maxAge 30 is
            // refused with the age message.
            if (gameData?.settings?.ageType == "range") {
                val age = registerPojo!!.data.age
                if (age < gameData?.minAge.orZero() || age > gameData?.maxAge.orZero()) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            // yob games accept the user only when the year list contains the user's year of birth;
            // a missing list lets everyone through.
            if (gameData?.settings?.ageType == "yob") {
                val yob = gameData?.settings?.yob
                var yobFound: Boolean = true;
                if (yob != null) {
                    if (yob.contains(registerPojo?.data?.userYearOfBirth) != true) {
                        yobFound = false
                    }
                }

                if (!yobFound) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            // dob games need the user's birth date to equal the game's date, compared after
            // formatting both as "dd,MMM yyyy".
            if (gameData?.settings?.ageType == "dob") {
                val formatFromDate =
                    getFormatFromDate(parseDate(registerPojo!!.data.dob, "yyyy-MM-dd"), "dd,MMM yyyy", this)
                val dob = gameData?.settings?.dob
                if (formatFromDate != getFormatFromDate(
                        parseDate(
                            dob, "yyyy-MM-dd"
                        ), "dd,MMM yyyy", this
                    )
                ) {
                    binding.root.showSnack(getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            // Registration must be open: now must be strictly after joinStartDate and strictly
            // before joinEndDate.
            val todayDate = Date()
            if (!todayDate.after(parseDate(gameData?.settings?.joinStartDate)) || !todayDate.before(
                    parseDate(gameData?.settings?.joinEndDate)
                )
            ) {
                binding.root.showSnack(getString(R.string.registration_not_open_error))
                return
            }


            // A gender other than "mixed" must match the user's; male users are told only females
            // may join, female users only males.
            val gender = gameData?.settings?.gender
            if (isValidString(gender)) {
                if (gameData?.settings?.gender != "mixed") {
                    if (gameData?.settings?.gender != registerPojo!!.data.gender) {
                        if (registerPojo!!.data.gender == "male") {

                            binding.root.showSnack(getString(R.string.error_female_allowed))
                        }
                        if (registerPojo!!.data.gender == "female") {

                            binding.root.showSnack(getString(R.string.error_male_allowed))
                        }
                        return
                    }
                }
            }
            // A nationality other than "all", in any case, must equal the user's nationality
            // country code.
            val nationality = gameData?.settings?.nationality
            if (isValidString(nationality)) {
                if (gameData?.settings?.nationality != registerPojo!!.data.nationalityCountryCode) {
                    if (!gameData?.settings?.nationality.equals("all", true)) {

                        binding.root.showSnack(getString(R.string.error_nationality_restriction))
                        return
                    }
                }
            }
            // Missing profile fields open the requirements dialog, which continues with
            // onInviteClick once satisfied.
            if (gameData?.settings != null) {
                if (showTryoutRequirementsDialog(gameData?.settings)) {
                    showAddVideosPopup(gameData?.videoFeed, true)
                    return
                }
            }
            onInviteClick()
        } else {
            onInviteClick()
        }
    }

    /**
     * Opens the tryout requirements dialog with the game settings; its listener continues to the
     * accept path when isForAccept is true, otherwise to the send-request path.
     */
    private fun showAddVideosPopup(
        videoFeed: Int?, isForAccept: Boolean = false
    ) {
        val dialog = TryoutRequirementsDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("settingData", gameData?.settings)
        dialog.arguments = bundle
        dialog.setListener {
            if (isForAccept) {
                onInviteClick()
            } else {
                onInviteClickForSendRequest()
            }
        }
        dialog.show(supportFragmentManager, "")
        dialog.setOnDismissListener {

        }
    }

    /**
     * True when a field the settings require is missing from the stored user: height or weight of
     * 0, no id number, no profile thumbnail, or no teams.
     */
    private fun showTryoutRequirementsDialog(settings: Settings?): Boolean {
        val data = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        return settings != null && ((settings.height && data.data.height == 0) || (settings.weight && data.data.weight == 0) || (settings.idCard && (data.data.tryOut == null || !isValidString(
            data.data.tryOut.idNo
        ))) || (settings.profilePic && (data.data.profilePicURL == null || !isValidString(
            data.data.profilePicURL.thumbnail
        ))) || (settings.teams && (data.data.teams == null || data.data.teams.isEmpty())))
    }


    /**
     * Marks the answer as an acceptance and asks for confirmation, naming the distance when
     * setDistance returns more than 100; yes then opens payment for online games or accepts
     * directly.
     */
    private fun onInviteClick() {
        isAccepted = true
        if (setDistance(gameData?.distance.orZero()).toFloat() > 100f) {

            showAlertDialog(
                getString(R.string.distance_away_error) + " \u202A" + setDistance(
                    gameData?.distance.orZero()
                ) + "\u202C " + getString(R.string.km_string) + " " + getString(
                    R.string.distance_continue
                ), ""
            )
        } else {
            showAlertDialog(getString(R.string.join_alert_message), "")
        }
    }

    /**
     * Tryouts are joined through apiAutoJoin with the transaction and receipt; games are accepted
     * through apiReject with the transaction id and payment method, which adds the payment totals.
     */
    override fun onPaymentSuccessful(data: PaymentStatusResponseData, receiptId: String?) {
        if (gameData?.tryOut == true) {
            apiAutoJoin(data, receiptId)
        } else {
            this.receiptId = receiptId
            isAccepted = true
            apiReject(data?.id, data?.paymentMethodUsed)
        }
    }

    /**
     * Joins a paid tryout. totalAmountPaid is price minus any promo discount plus the game's own
     * fee and VAT, so 100 - 10 + 2.5 + 15 sends "107.5"; success broadcasts keyType 5 and reloads
     * with the loader.
     */
    private fun apiAutoJoin(transactionData: PaymentStatusResponseData?, recepitId: String?) {
        gameData ?: return
        LoadingBox.showLoadingDialog(this)
        val map = HashMap<String, String?>()
        map["gameId"] = gameData?.id
        map["transactionId"] = transactionData?.id
        map["receiptId"] = recepitId
        map["amountPaid"] = gameData?.price.toString()
        // Total charged: price (less any promo discount) plus STC fee and VAT
        if (promoData == null || promoData?.promoData == null) {
            map["totalAmountPaid"] =
                (gameData?.price?.toDouble().orZero() + gameData?.stcFee?.orZero()
                    .orZero() + gameData?.vat?.orZero().orZero()).toString()
        } else {
            map["totalAmountPaid"] =
                (gameData?.price?.toDouble().orZero() - promoData?.promoData?.discount.orZero()
                    .orZero() + gameData?.stcFee?.orZero()
                    .orZero() + gameData?.vat?.orZero().orZero()).toString()
            map["promoId"] = promoData?.promoData?.id
            map["discount"] = promoData?.promoData?.discount.toString()
        }
        map["paymentMethod"] = transactionData?.paymentMethodUsed
        RestClient.getClient()
            .apiAutoJoin(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this)
                .getString("appCheckToken", ""), map).enqueue(
                object : Callback<AcceptRejectInvitationPojo> {
                    override fun onResponse(
                        call: Call<AcceptRejectInvitationPojo>,
                        response: Response<AcceptRejectInvitationPojo>
                    ) {
                        if (response.isSuccessful) {
                            LocalBroadcastManager.getInstance(this@GameDetailCommonActivity)
                                .sendBroadcast(
                                    Intent("updateGameStatus").putExtra(
                                        "gameId",
                                        intent.getStringExtra("gameId")
                                    ).putExtra("keyType", 5)
                                )
                            apiMyGameDetails(showLoader = true)
                        } else GeneralClass.validateResponse(
                            this@GameDetailCommonActivity,
                            response.errorBody(),
                            binding.root
                        )
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(binding.root)
                    }

                })
    }

    /**
     * Tryouts are checked before a request: plus lock for premium tryouts, age rule, registration
     * window, gender, nationality and profile requirements. Games go straight on with the button
     * id so the team can be sent.
     */
    private fun proceedToSendRequest(buttonId: Int? = null) {
        if (gameData?.tryOut == true) {
            if (gameData?.premium == true && !DiscoverSingleton.getInstance().grintafyPlus) {
                showAccessLockedDialog(
                    R.string.premium,
                    R.string.you_dont_meet_grintafy_plus_restriction
                )
                return
            }
            if (gameData?.settings?.ageType == "range") {
                if (registerPojo?.data?.age.orZero() < gameData?.minAge.orZero() || registerPojo?.data?.age.orZero() > gameData?.maxAge.orZero()) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }
            if (gameData?.settings?.ageType == "yob") {
                val errorYob =
                    gameData?.settings?.yob != null && !gameData?.settings?.yob!!.contains(
                        registerPojo?.data?.userYearOfBirth
                    )
                if (errorYob) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }

            if (gameData?.settings?.ageType == "dob") {
                val userDob = GeneralClass.parseDate(registerPojo?.data?.dob, "yyyy-MM-dd")
                val gameDob = GeneralClass.parseDate(gameData?.settings?.dob, "yyyy-MM-dd")
                if (GeneralClass.getFormatFromDate(userDob, "dd,MMM yyyy", this) != GeneralClass.getFormatFromDate(
                        gameDob,
                        "dd,MMM yyyy",
                        this
                    )
                ) {
                    showSnack(binding.root, getString(R.string.you_dont_meet_age_restriction))
                    return
                }
            }

            val date = Date()
            val canJoinGame =
                date.after(GeneralClass.parseDate(gameData?.settings?.joinStartDate)) && date.before(
                    GeneralClass.parseDate(gameData?.settings?.joinEndDate)
                )
            if (!canJoinGame) {
                showSnack(binding.root, getString(R.string.registration_not_open_error))
                return
            }
            val genderErrorMessage =
                (GeneralClass.isValidString(gameData?.settings?.gender) && gameData?.settings?.gender != "mixed") && (gameData?.settings?.gender != registerPojo?.data?.gender)
            if (genderErrorMessage) {
                if (registerPojo?.data?.gender == "male") showSnack(
                    binding.root,
                    getString(R.string.error_female_allowed)
                )
                if (registerPojo?.data?.gender == "female") showSnack(
                    binding.root,
                    getString(R.string.error_male_allowed)
                )
                return
            }
            val nationalityErrorMessage =
                GeneralClass.isValidString(gameData?.settings?.nationality) && (gameData?.settings?.nationality != registerPojo?.data?.nationalityCountryCode && !gameData?.settings?.nationality.equals(
                    "all",
                    true
                ))
            if (nationalityErrorMessage) {
                showSnack(binding.root, getString(R.string.error_nationality_restriction))
                return
            }

            gameData?.settings?.let {
                if (showTryoutRequirementsDialog(it)) {
                    showAddVideosPopup(gameData?.videoFeed)
                    return
                }
            }
            // Tryouts pass no button id, so their request carries no team.
            onInviteClickForSendRequest()
            return
        }
        onInviteClickForSendRequest(buttonId)
    }

    /**
     * keyType here is the tapped button id. Past a distance of 100 the user confirms first; after
     * that, auto-join tryouts go through apiCheckGameCriteria and everything else sends a request.
     */
    private fun onInviteClickForSendRequest(keyType: Int? = null) {
        if (CheckNetworkConnection.isOnline(this@GameDetailCommonActivity) && gameData != null) {
            if (GeneralClass.setDistance(gameData?.distance.orZero()).toFloat() > 100) {
                // \u202A / \u202C keep the distance left-to-right inside right-to-left text
                if (gameData?.tryOut == true) {
                    // The tryout confirmation is built without the button id, so the request it
                    // sends carries no team.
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
            showSnack(binding.root, R.string.network_error)
        }
    }

    /**
     * Yes repeats the auto-join or request choice with keyType as the team button, after a
     * connection check; no closes.
     */
    private fun showDistanceInfoDialog(description: String, code: String, keyType: Int? = null) {
        val alertDialogBuilder =
            AlertDialog.Builder(this@GameDetailCommonActivity, R.style.AlertDialogTheme)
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

    /**
     * Auto join applies only to tryouts paid with "stcPay" whose settings enable autoJoin.
     */
    private fun isValidForAutoJoin(): Boolean {
        return gameData?.tryOut == true && gameData?.paymentType == "stcPay"
                && gameData?.settings != null && gameData?.settings?.autoJoin == true
    }

    /**
     * Sends a join request. tvJoinA's id sends team "A", any other non-null id team "B", and null
     * sends no team. Success broadcasts keyType 2; users with a profile picture get a success
     * message and a reload, others are asked to add a picture.
     */
    private fun apiAcceptRequest(keyType: Int? = null) {
        if (gameData == null) return
        LoadingBox.showLoadingDialog(this@GameDetailCommonActivity)
        val params = HashMap<String, String>()
        params["gameId"] = gameData?.id ?: ""
        if (intent.hasExtra("PROMO_ID"))
            params["promoId"] = intent.getStringExtra("PROMO_ID") ?: ""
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
                    pojo = Prefs.with(this@GameDetailCommonActivity)
                        .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    if (pojo?.data?.profilePicURL != null && pojo?.data?.profilePicURL?.original != null &&
                        !pojo?.data?.profilePicURL?.original.isNullOrEmpty()
                    ) {
                        if (gameData?.tryOut == true) {
                            binding.root.showSnack(
                                getString(R.string.tryout_request_message),
                                "MSG_TYPE_SUCCESS"
                            )
                        } else {
                            binding.root.showSnack(
                                getString(R.string.game_request_message),
                                "MSG_TYPE_SUCCESS"
                            )
                        }
                        apiMyGameDetails()
                    } else {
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
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog();GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * Profile picture prompt that back presses and outside taps cannot dismiss; the cross runs
     * onBackPressed, tapping the picture opens the picker, and upload needs a cropped picture
     * first.
     */
    private fun showProfilePicDialog() {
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

    /**
     * Opens the image-only media picker; a captured file is stored and sent to the crop screen.
     */
    private fun checkPermissionStatus() {
        MediaPickerFragment.newInstance("OPTION_IMAGE", false)
            .apply {
                setListener(object : MediaPickerFragment.CallBack {
                    override fun onImageCapture(imageFile: File?) {
                        if (imageFile != null) {
                            this@GameDetailCommonActivity.imageFile = imageFile
                            startCropImage()
                        }
                    }

                    override fun onVideoCapture(uri: Uri?) {}
                    override fun onRemoveClick() {}
                })
            }
            .show(supportFragmentManager, "MediaOptionsFragment")
    }

    /**
     * Square crop (aspect 1:1) with scaling; the result comes back on REQUEST_CODE_CROP_IMAGE.
     */
    private fun startCropImage() {
        val intent = Intent(this@GameDetailCommonActivity, CropImage::class.java)
        intent.putExtra("image-path", imageFile?.path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE)
    }

    /**
     * Uploads the cropped picture as a multipart part named "profilePic" plus the file name.
     * Success saves the new user response, closes the dialog, runs onBackPressed and shows a
     * message; failures only close the loader.
     */
    private fun apiUpdateProfilePic() {
        LoadingBox.showLoadingDialog(this)
        imageFile = File(Uri.decode(profilePicPath))
        val map = java.util.HashMap<String, RequestBody>()
        map["profilePic" + RetrofitUtils.CreateFileName(imageFile!!)] =
            RetrofitUtils.ImagetoRequestBody(imageFile!!)
        RestClient.getClient().apiUpdateProfilePic(
            Prefs.with(this).getString("AcessToken", ""),
            Prefs.with(this).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<Register_Pojo> {
            override fun onResponse(
                call: Call<Register_Pojo>,
                response: Response<Register_Pojo>
            ) {
                if (response.isSuccessful) {
                    Prefs.with(this@GameDetailCommonActivity)
                        .save(Constant.USER_RESPONSE, response.body())
                    dialogProfilePic.dismiss()
                    onBackPressed()
                    Toast.makeText(
                        this@GameDetailCommonActivity,
                        R.string.msg_profile,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo>, throwable: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * When the visible page is the played game details page, marks the organizer as rated on that
     * page and in gameData.
     */
    override fun updateRateStatus() {
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)) {
            is OrganizerSidePlayedGameDetail -> {
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateRatedOrganizerStatus()
                gameData?.organizerRated = true

            }
        }

    }

    override fun updateManOfTheMatch() {
        apiMyGameDetails(false)
    }

    /**
     * Passes the players-rated state to the visible details page and stores it in gameData.
     */
    override fun updateRatedPlayersStatus(playersRated: Boolean?) {
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)) {
            is OrganizerSidePlayedGameDetail -> {
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateRatePlayersStatus(
                    playersRated
                )
                gameData?.playersRated = playersRated
            }
        }
    }

    override fun updateCaptainsStatus() {
        apiMyGameDetails(false)
    }

    /**
     * Wraps the base context with the stored language and ViewPump before resources are used, so
     * strings follow the user's chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        val userData = Prefs.with(this).getObject("userData", UserData::class.java)
        val sharedLocale = userData.languageID
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase!!, sharedLocale)))
    }

    /**
     * Stores the new scores, shows both in the header, and refreshes the visible details page.
     */
    override fun updateForScoreCard(teamAScore: Int, teamBScore: Int) {
        gameData?.teamAScore = teamAScore
        gameData?.teamBScore = teamBScore
        binding.tvScoreA.visible()
        binding.tvScoreB.visible()
        binding.tvScoreA.text = gameData?.teamAScore.orZero().toString()
        binding.tvScoreB.text = gameData?.teamBScore.orZero().toString()
        when (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem)){
            is OrganizerSidePlayedGameDetail ->{
                (supportFragmentManager.findFragmentByTag("f" + binding.vpPlayerStatus.currentItem) as OrganizerSidePlayedGameDetail).updateForScoreCard()

            }
        }
    }

    /**
     * Opens the support chat for the game's support user, passing whether support was already
     * asked; the result sets askedSupport in onActivityResult.
     */
    private fun onChatSupportClick() {
        try {
            if (GeneralClass.checkIsGuest(this)) {
                // The support-chat request code identifies this chat screen when its result comes back.
                startActivityForResult(
                    Intent(
                        this,
                        OneToOneChatActivity::class.java
                    ).putExtra("userId", gameData?.supportId?._id)
                        .putExtra("gameId", gameData?.id)
                        .putExtra("image", gameData?.supportId?.profilePicURL?.original)
                        .putExtra("shield", gameData?.supportId?.shield)
                        .putExtra("name", gameData?.supportId?.fullName)
                        .putExtra("gender", gameData?.supportId?.gender)
                        .putExtra("askedSupport", gameData?.askedSupport), OneToOneChatActivity.REQUEST_CODE_SUPPORT_CHAT
                )
                overridePendingTransition(
                    R.anim.slide_in, R.anim.slide_out
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Label for tryout age rules: a gold or green calendar icon by premium, then the year list,
     * the exact date, or the age range with its icon.
     */
    private fun setYearsData(data: GameDetailResponse?) {
        if (gameData?.premium == true) {
            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_gold, 0, 0, 0
            )
        } else {
            binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_calendar_green, 0, 0, 0
            )
        }
        if (data == null || data.settings == null) {
            return
        }
        val settings = data.settings ?: return
        when (settings.ageType) {
            "yob" -> {
                // Years are joined with ", ", so two entries become "first, second" before going
                // into the year of birth format.
                val stringBuilder = StringBuilder()
                if (settings.yob.isNotEmpty()) {
                    for (i in 0 until settings.yob.size) {
                        if (i == 0) {
                            stringBuilder.append(settings.yob[i] as String)
                        } else {
                            stringBuilder.append(", ").append(settings.yob[i] as String)
                        }
                    }
                }
                binding.tvYearOfBirth.text = getString(
                    R.string.year_of_birth_format,
                    stringBuilder.toString()
                )
            }
            "dob" -> {
                binding.tvYearOfBirth.text = getString(
                    R.string.year_of_birth_format,
                    GeneralClass.getFormatFromDate(
                        GeneralClass.parseDate(settings.dob, "yyyy-MM-dd"),
                        "dd,MMM yyyy",
                        this
                    )
                )

            }
            "range" -> {
                if (gameData?.premium == true) {
                    if (data.maxAge.orZero() <= 17) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    }
                } else {
                    if (data.maxAge.orZero() <= 17) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    }
                }
                if (data.maxAge.orZero() >= 18 && data.minAge.orZero() < 18) {
                    if (gameData?.premium == true) {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new_gold, 0, 0, 0
                        )
                    } else {
                        binding.tvYearOfBirth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_age_18_plus_group_new, 0, 0, 0
                        )
                    }
                }
                binding.tvYearOfBirth.text = "${data.minAge} - ${data.maxAge}"
            }
        }
    }

    /**
     * Sets both paging triggers, one per orientation, each clearing hasNextForGames before its
     * request.
     */
    private fun setRecyclerViewScrolling() {
        // Vertical list: load the next page once the outer scroll view reaches the bottom
        binding.nestedJoinedPlayers.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val linearLayoutManager = binding.rvJoinedPlayers.layoutManager as LinearLayoutManager
            // Vertical mode: the next page loads when the outer scroll view can no longer scroll
            // down and the list cannot scroll further either.
            if (linearLayoutManager.orientation != LinearLayoutManager.HORIZONTAL)
                if (!v.canScrollVertically(1)) {
                    if (hasNextForGames && CheckNetworkConnection.isOnline(this))
                        if (binding.rvJoinedPlayers.cannotScrollBottom()) {
                            if (hasNextForGames && CheckNetworkConnection.isOnline(this)) {
                                hasNextForGames = false
                                apiGetPlayersInGameByTypeWithPaging()
                            }
                        }

                }

        }
        // Horizontal list: load the next page once the list itself reaches its end
        binding.rvJoinedPlayers.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    binding.rvJoinedPlayers.layoutManager as LinearLayoutManager
                // Horizontal mode: the next page loads when the list itself reaches its end.
                if (linearLayoutManager.orientation != LinearLayoutManager.VERTICAL)
                    if (binding.rvJoinedPlayers.cannotScrollBottom()) {
                        if (hasNextForGames && CheckNetworkConnection.isOnline(this@GameDetailCommonActivity)) {
                            hasNextForGames = false
                            apiGetPlayersInGameByTypeWithPaging()

                        }
                    }
            }
        })
    }

    /**
     * Requests the next joined page with the ids as JSON, such as ["a","b"]; the footer is removed
     * as soon as any answer comes back.
     */
    private fun apiGetPlayersInGameByTypeWithPaging() {
        val hashMap = HashMap<String, String>()
        hashMap["gameId"] = gameData?.id?:""
        hashMap["type"] = "joined"
        hashMap["ids"] = Gson().toJson(nextIds)
        RestClient.getClient().apiGetPlayersInGameByTypeWithPaging(
            Prefs.with(this)
                .getString("AcessToken", ""),
            Prefs.with(this)
                .getString("appCheckToken", ""),
            hashMap
        ).enqueue(object :
            Callback<ApiResponse<PlayersInGameWithPaggingResponse>> {
            override fun onResponse(
                call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>,
                response: retrofit2.Response<ApiResponse<PlayersInGameWithPaggingResponse>>
            ) {
                setLoading(false)
                if (response.isSuccessful) {
                    setDataForNextPage(response.body()?.data)
                } else {
                    GeneralClass.validateResponse(this@GameDetailCommonActivity, response.errorBody(), binding.root)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ApiResponse<PlayersInGameWithPaggingResponse>>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                setLoading(false)
                GeneralClass.showSomeWWerror(binding.root)
            }

        })
    }

    /**
     * Appends a page to the stored list and to the adapter with the item type of the current
     * layout (big cards while the tag is "1"), then keeps paging if the server gave more ids.
     */
    private fun setDataForNextPage(data: PlayersInGameWithPaggingResponse?) {
        setLoading(false)
        data?.list?.let {
            joinedPlayersForPlayerSideOnly.addAll(it)
        }
        data?.list?.forEach {
            if (binding.ivListType.tag == "1") {
                adapter?.add(JoinedPlayerBigItem(it,  type = LIST_TYPE_JOINED_FOR_OTHER, loginUserId = GeneralClass.getRegisterPojo(this).data._id, this@GameDetailCommonActivity,languageID = userData?.languageID))
            } else
                adapter?.add(
                    JoinedPlayerItem(
                        it,  type = LIST_TYPE_JOINED_FOR_OTHER, context = this@GameDetailCommonActivity,
                        languageID = userData?.languageID, callBack =this@GameDetailCommonActivity
                    )
                )

        }
        hasNextForGames = if (data != null && data.nextPage != null && data.nextPage?.isNotEmpty() == true) {
            setLoading(true)
            nextIds = data.nextPage as ArrayList<String>
            true
        } else false

    }

    /**
     * Adds or removes the shared footer item; removal errors are printed and ignored.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            adapter?.add(loadingItem)
        } else {
            try {
                adapter?.remove(loadingItem)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops the countdown and removes both refresh receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (runnable != null)
                handler?.removeCallbacks(runnable!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshData)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastToRefreshDataInCaseOfInvite)
    }

    /**
     * Marks teams as sorted by setting teamOne to 1, so openTeamSorting sends hitApi true and a
     * started game passes its team check.
     */
    override fun updateTeamSortingStatus() {
        gameData?.counts?.teamOne = 1
    }

    /**
     * Rejections from joined player rows need no action on this screen.
     */
    override fun rejectAction(joinedPlayerItem: JoinedPlayerItem, type: String?) {
    }


    /**
     * The refresh actions are the broadcasts the receivers registered in onStart listen for, and
     * LIST_TYPE_JOINED_FOR_OTHER marks the joined items built for non-creators.
     */
    companion object {
        private const val PAYMENT_STATUS_PAID = "paid"
        private const val PAYMENT_STATUS_NO_SHOW = "noShow"
        private const val PAYMENT_STATUS_CASH_PAID = "cashPaid"
        private const val PAYMENT_STATUS_NOT_PAID = "notPaid"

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

        const val REFRESH_GAME_DATA = "refreshForPayment"
        const val REFRESH_GAME_DATA_IN_CASE_OF_INVITE = "refreshGameInCaseOfInvite"

        const val LIST_TYPE_JOINED_FOR_OTHER = "LIST_TYPE_JOINED_FOR_OTHER"
    }

}
