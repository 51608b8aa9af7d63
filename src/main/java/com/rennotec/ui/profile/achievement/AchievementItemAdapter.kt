/*
 * Renders a list of achievement categories as shield cards and turns a tap on a card into
 * navigation toward the action that advances that achievement. onBindViewHolder hands each
 * AchievementCatModel to ViewHolder.bind, which fills the texts, loads the logo with Glide and
 * recolours and trims a path named "dynamic" in the shield vector to show completed, not started
 * or in progress. A tap acts only when the stored user id equals playerID. It then either reports
 * a code (0, 1 or 2) through OnClickLIstener or calls one of the open… helpers, which start
 * activities with intent extras, show a snackbar, or post a share request before offering a share
 * chooser.
 */
package com.rennotec.ui.profile.achievement

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.snackbar.Snackbar
import com.rennotec.R
import com.rennotec.activity.BookFieldActivity
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemAchievementCategoryBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.AchievementCatModel
import com.rennotec.pojo.AchievementDataModel
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.ShareModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * achievements may be null, which yields an empty list; achievementDataModel supplies the game ids
 * and joinee count that gate the rating, voting, score-card and invite taps; isFromHome makes
 * failure snackbars sit 120 px higher.
 */
class AchievementItemAdapter(
    val context: Context,
    val playerID: String,
    val achievements: ArrayList<AchievementCatModel>?,
    var achievementDataModel: AchievementDataModel,
    var isFromHome: Boolean,
    val onClickLIstener: OnClickLIstener
) : RecyclerView.Adapter<AchievementItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAchievementCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never called and the ?.get there is
     * reached only when the list is non-null.
     */
    override fun getItemCount(): Int = achievements?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, achievements?.get(position))
    }

    inner class ViewHolder(val binding: ItemAchievementCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * When model is null every text shows "null", and the completion test below treats the
         * card as completed because both sides fall back to 0.
         */
        fun bind(position: Int, model: AchievementCatModel?) {
            binding.tvTitleCat.text = "${model?.title}"
            binding.tvTitledesc.text = "${model?.description}"
            // The same points text goes into two views; which of them shows depends on the state
            // chosen below (tvCompXP when completed, tvXP otherwise).
            binding.tvCompXP.text = "+${model?.points}XP"
            binding.tvXP.text = "+${model?.points}XP"
            binding.tvCompSteps.text = "${model?.achieved}" + "/" + "${model?.target}"
            run {
                model?.logo?.let { logo ->
                    Glide
                        .with(context)
                        .load(logo)
                        .into(binding.ivCat)
                }
            }

            // To check if completed
            if ((model?.achieved ?: 0) >= (model?.target ?: 0)) {
                // Masking with 0xFFFFFF drops the alpha byte so the string parses as an opaque
                // #RRGGBB colour; for example 0xFF4CAF50 becomes 0x4CAF50 and "#4caf50".
                val strokeColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(context, R.color.appGreenNew) and 0xFFFFFF)
                // Only the path named "dynamic" in shield_cat is recoloured; invalidate afterwards
                // makes the frame redraw with the new stroke.
                VectorChildFinder(context, R.drawable.shield_cat, binding.frame).apply {
                    findPathByName("dynamic").setStrokeColor(Color.parseColor(strokeColor))
                }
                binding.frame.invalidate()
                binding.tvCompXP.visibility = View.VISIBLE
                binding.tvCompSteps.visibility = View.GONE
                binding.tvXP.visibility = View.GONE
            } else {
                // To check if not started
                if (model?.achieved == 0) {
                    val strokeColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(context, R.color.grey_new_ach) and 0xFFFFFF
                    )
                    VectorChildFinder(context, R.drawable.shield_cat, binding.frame).apply {
                        findPathByName("dynamic").setStrokeColor(Color.parseColor(strokeColor))
                    }
                    binding.frame.invalidate()
                } else {
                    // For progress
                    val strokeColor = "#" + Integer.toHexString(
                        ContextCompat.getColor(context, R.color.colorRedFab) and 0xFFFFFF
                    )
                    // The path is kept in child so that its trim range can be set below to draw
                    // the progress arc.
                    val child = VectorChildFinder(context, R.drawable.shield_cat, binding.frame)
                        .findPathByName("dynamic").apply {
                            setStrokeColor(Color.parseColor(strokeColor))
                        }
                    binding.frame.invalidate()

                    // A null percent becomes 0f through orZero.
                    model?.percent?.toFloat().orZero().let { percent ->
                        var startVal = 0f
                        // When in double digits
                        startVal = if (percent >= 10) {
                            0.5f
                            // When in single digit
                        } else if (percent in 1.0..9.0) {
                            0.5f
                        } else {
                            0f
                        }
                        var drawnPercent = percent
                        // 96 to 98 use a smaller offset of 0.4; 99 and 100 also use 0.4 and are
                        // drawn as 99.
                        if (percent == 96f ||
                            percent == 97f ||
                            percent == 98f
                        ) {
                            startVal = 0.4f
                        } else if (percent == 99f ||
                            percent == 100f
                        ) {
                            drawnPercent = 99f
                            startVal = 0.4f
                        }

                        // The arc always starts at 0.6. For percent 50 the end is 0.5 + 0.1 + 0.5
                        // = 1.1. For 5 it is 0.05 + 0.1 + 0.5 = 0.65 at two decimals. For 0 it is
                        // 0 / 10 + 0.5 = 0.5. For 99 or 100 it is 0.99 + 0.1 + 0.4 = 1.49, rounded
                        // to 1.5.
                        child.trimPathStart = 0.6f
                        child.trimPathEnd = if (drawnPercent >= 10) {
                            // Locale.ENGLISH keeps the decimal point a dot, so toFloat can parse
                            // the formatted string in any device locale.
                            String.format(Locale.ENGLISH, "%.1f", drawnPercent / 100 + .1f + startVal).toFloat()
                        } else if (drawnPercent in 1.0..9.0) {
                            String.format(Locale.ENGLISH, "%.2f", drawnPercent / 100 + .1f + startVal).toFloat()
                        } else {
                            String.format(Locale.ENGLISH, "%.1f", drawnPercent / 10 + .5f).toFloat()
                        }
                        // In right-to-left layouts the shield frame is mirrored so the arc runs
                        // the other way.
                        if (!GeneralClass.isLTRMode(context)) binding.frame.scaleX = -1f

                    }
                }

                // Applies to both the not-started and the in-progress card: the step counter and
                // plain XP show, and the completed XP label hides.
                binding.tvCompXP.visibility = View.GONE
                binding.tvXP.visibility = View.VISIBLE
                binding.tvCompSteps.visibility = View.VISIBLE
            }
            // The tap does anything only on the viewer's own profile: the user id stored under
            // USER_RESPONSE, or "" when absent, must equal playerID. Any exception thrown inside,
            // including a failed cast in displaySnackBarWithBottomMargin, is caught and printed.
            binding.cvShieldAch.setOnClickListener {
                try {
                    if ((Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)?.data?._id ?: "")
                        == playerID) {
                        // type is checked before subCategory; "confident" reports code 0,
                        // "addedTeam" reports code 1, and code 2 is reported for feedShare,
                        // comment and like.
                        when {
                            model?.type == "confident" -> {
                                onClickLIstener.onClickItemListener(0)
                            }
                            model?.type == "addedTeam" -> {
                                onClickLIstener.onClickItemListener(1)
                            }
                            else -> {
                                when (model?.subCategory) {
                                    "follow" -> {
                                        openPlayerListPage(context)
                                    }
                                    "following" -> {
                                        openFollowersPage()
                                    }
                                    "bookings" -> {
                                        openBookField(context, binding.cvShieldAch)
                                    }
                                    "onlineGamePlayed" -> {
                                        // A completed played-games achievement opens the list of
                                        // played games; an unfinished one calls openGameListPage
                                        // with isCash false, and the cash branch below passes
                                        // true.
                                        if ((model.achieved ?: 0) >=
                                            (model.target ?: 0)) {
                                            openedPlayedGameSection()
                                        } else {
                                            openGameListPage(context, false)
                                        }
                                    }
                                    "onlineGameCreated" -> {
                                        openCreateGame(context, false)
                                    }
                                    "cashGamePlayed" -> {
                                        if ((model.achieved ?: 0) >=
                                            (model.target ?: 0)) {
                                            openedPlayedGameSection()
                                        } else {
                                            openGameListPage(context, true)
                                        }
                                    }
                                    "cashGameCreated" -> {
                                        openCreateGame(context, true)
                                    }
                                    "rating" -> {
                                        // Rating needs a non-empty gameForRate id and a joinee
                                        // count of at least 5 (null counts as 0), and then opens
                                        // that game with type 1.
                                        if ((achievementDataModel.gameForRate ?: "").isNotEmpty() &&
                                            achievementDataModel.gameJoinee.orZero() >= 5) {
                                            openPlayedGame(context, 1, achievementDataModel.gameForRate ?: "")
                                        } else {
                                            if (isFromHome) {
                                                // From home the snackbar is built without being
                                                // shown and then shown with an extra 120 px bottom
                                                // margin; elsewhere showSnack is used.
                                                val anchorV = GeneralClass.showSnackView(binding.cvShieldAch,
                                                    R.string.error_ineligible_to_rate)
                                                displaySnackBarWithBottomMargin(anchorV, 0, 120)

                                            } else {
                                                GeneralClass.showSnack(binding.cvShieldAch,
                                                    R.string.error_ineligible_to_rate)
                                            }
                                        }
                                    }
                                    "voting" -> {
                                        // Voting has the same gate as rating but uses gameForVote
                                        // and opens the game with type 0.
                                        if ((achievementDataModel.gameForVote ?: "").isNotEmpty() &&
                                            achievementDataModel.gameJoinee.orZero() >= 5) {
                                            openPlayedGame(context, 0, achievementDataModel.gameForVote ?: "")
                                        } else {
                                            if (isFromHome) {
                                                val anchorV = GeneralClass.showSnackView(binding.cvShieldAch,
                                                    R.string.error_ineligible_to_rate)
                                                displaySnackBarWithBottomMargin(anchorV, 0, 120)

                                            } else {
                                                GeneralClass.showSnack(binding.cvShieldAch,
                                                    R.string.error_ineligible_to_rate)
                                            }
                                        }
                                    }
                                    "image" -> {
                                        openPostMedia(context)
                                    }
                                    "video" -> {
                                        openPostMedia(context)
                                    }
                                    "feedShare" -> {
                                        onClickLIstener.onClickItemListener(2)
                                    }
                                    "goals" -> {
                                        // Goals, nutmegs and assists share one rule: with a
                                        // non-empty gameForScoreCard they open that game with type
                                        // 2, otherwise they show record_error.
                                        if ((achievementDataModel.gameForScoreCard ?: "").isNotEmpty()) {
                                            openPlayedGame(context, 2, achievementDataModel.gameForScoreCard ?: "")
                                        } else {
                                            if (isFromHome) {
                                                val anchorV = GeneralClass.showSnackView(binding.cvShieldAch,
                                                    R.string.record_error)
                                                displaySnackBarWithBottomMargin(anchorV, 0, 120)

                                            } else {
                                                GeneralClass.showSnack(binding.cvShieldAch,
                                                    R.string.record_error)
                                            }
                                        }
                                    }
                                    "nutmegs" -> {
                                        if ((achievementDataModel.gameForScoreCard ?: "").isNotEmpty()) {
                                            openPlayedGame(context, 2, achievementDataModel.gameForScoreCard ?: "")
                                        } else {
                                            if (isFromHome) {
                                                val anchorV = GeneralClass.showSnackView(binding.cvShieldAch,
                                                    R.string.record_error)
                                                displaySnackBarWithBottomMargin(anchorV, 0, 120)

                                            } else {
                                                GeneralClass.showSnack(binding.cvShieldAch,
                                                    R.string.record_error)
                                            }
                                        }

                                    }
                                    "assists" -> {
                                        if ((achievementDataModel.gameForScoreCard ?: "").isNotEmpty()) {
                                            openPlayedGame(context, 2, achievementDataModel.gameForScoreCard ?: "")
                                        } else {
                                            if (isFromHome) {
                                                val anchorV = GeneralClass.showSnackView(binding.cvShieldAch,
                                                    R.string.record_error)
                                                displaySnackBarWithBottomMargin(anchorV, 0, 120)

                                            } else {
                                                GeneralClass.showSnack(binding.cvShieldAch,
                                                    R.string.record_error)
                                            }
                                        }
                                    }
                                    "gameShare" -> {
                                        // Without a game id to invite to, the cash create-game
                                        // screen opens; with one, the invite screen for that game
                                        // opens with the creator flag set.
                                        if ((achievementDataModel.gameForInvite ?: "").isEmpty()) {
                                            openCreateGame(context, true)
                                        } else {
                                            openCreateGameInvitePlayer(context, true, achievementDataModel.gameForInvite ?: "")
                                        }
                                    }
                                    "comment" -> {
                                        onClickLIstener.onClickItemListener(2)
                                    }
                                    "like" -> {
                                        onClickLIstener.onClickItemListener(2)
                                    }

                                    "appShare" -> {
                                        openShareApp(context, binding.cvShieldAch)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens LikedFieldActivity with check "gameListType" and type "played"; it is called only for
     * a completed played-games achievement.
     */
    fun openedPlayedGameSection() {
        context.startActivity(
            Intent(context, LikedFieldActivity::class.java)
                .putExtra("check", "gameListType")
                .putExtra("type", "played")
        )
    }


    /**
     * type is passed on as "type_achievement": the callers in bind use 0 for voting, 1 for rating
     * and 2 for score-card stats, together with the matching game id.
     */
    fun openPlayedGame(context: Context, type: Int, gameId: String) {
        context.startActivity(
            Intent(context, PickUpGamesActivity::class.java)
                .apply {
                    putExtra("check", "played")
                    putExtra("gameId", gameId)
                    putExtra("type_achievement", type)
                }
        )
    }

    fun openGameListPage(context: Context, isCash: Boolean) {

    }

    fun openPlayerListPage(context: Context) {

    }

    fun openSearchPage() {

    }

    /**
     * Starts the activity only when GeneralClass.checkIsGuest returns true; otherwise the tap does
     * nothing here.
     */
    fun openFollowersPage() {
        if (GeneralClass.checkIsGuest(context)) {
            context.startActivity(
                Intent(context, PickUpGamesActivity::class.java)
                    .putExtra("check", "0")
                    .putExtra("key", "1")
            )
        }
    }

    /**
     * isCash is passed as "is_cash"; the callers pass false for online games and true for cash
     * games and for gameShare without a game id.
     */
    fun openCreateGame(context: Context, isCash: Boolean) {
        context.startActivity(
            Intent(context, PickUpGamesActivity::class.java)
                .putExtra("check", "1")
                .putExtra("is_cash", isCash)
        )
    }

    /**
     * checkInvite travels as "type_invite", and "isCreator" is always true.
     */
    fun openCreateGameInvitePlayer(context: Context, checkInvite: Boolean, gameId: String) {
        context.startActivity(
            Intent(context, PickUpGamesActivity::class.java)
                .putExtra("check", "sendRequest")
                .putExtra("gameId", gameId)
                .putExtra("isCreator", true)
                .putExtra("type_invite", checkInvite)

        )
    }

    /**
     * Only when checkIsGuest returns true are the two analytics events logged and the media
     * selector opened.
     */
    fun openPostMedia(context: Context) {
        if (GeneralClass.checkIsGuest(context)) {
            AppsFlyerLib.getInstance().logEvent(context, "PostFeedClickedOnMenu", null)
            GeneralClass.sendEventFaceBook(context, "PostFeedClickedOnMenu", null)
            context.startActivity(
                Intent(context, ScoreCardActivity::class.java)
                    .putExtra("check", "MediaSelectorFragment")
            )
        }
    }

    /**
     * The DiscoverSingleton showFields flag is checked first: if it is off, a fields-not-available
     * snackbar shows; if it is on, the guest check decides whether the booking screen opens.
     */
    fun openBookField(context: Context, cvShieldAch: CardView) {
        if (DiscoverSingleton.getInstance().showFields) {
            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "BookAFieldClickedOnMenu", null)
                GeneralClass.sendEventFaceBook(context, "BookAFieldClickedOnMenu", null)
                context.startActivity(
                    Intent(context, BookFieldActivity::class.java)
                )
            }
        } else {
            GeneralClass.showSnack(
                cvShieldAch,
                context.getString(R.string.error_msg_fields_not_available)
            )
        }
    }

    /**
     * The loading dialog opens before the request and is dismissed in both callbacks. The share
     * chooser opens only after the server answers successfully; other answers are handed to
     * validateResponse.
     */
    fun openShareApp(context: Context, view: View) {
        LoadingBox.showLoadingDialog(context)
        // The request body carries only type = "appShare"; the access and app-check tokens come
        // from Prefs, with "" when missing.
        val map = HashMap<String, String?>()
        map["type"] = "appShare"
        val restClientShare = RestClient.getClient()
            .apiUpdateShare(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map
            )
        // enqueue runs the call asynchronously; its callbacks return on the main thread, which is
        // why they can start activities and dismiss the dialog directly.
        restClientShare.enqueue(object : Callback<ShareModel> {
            override fun onResponse(call: Call<ShareModel>, response: Response<ShareModel>) {
                if (response.isSuccessful) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The share text depends on languageID: "EN" and "ES" each pick their own
                    // text, ignoring case, and any other value picks a third text. Every choice is
                    // followed by the same link line.
                    val userObject = Prefs.with(context).getObject("userData",
                        UserData::class.java)
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        (if (userObject.languageID.equals("EN", ignoreCase = true)) {
                            "You got to download Kickvale- the first social platform for amateur footballers. ${
                                "Book\uD83C\uDFDF."
                            }Ball\u26BD. Brag\uD83D\uDDE3. And build your football CV\u270A\uD83C\uDFFC"
                        } else if (userObject.languageID.equals("ES", ignoreCase = true)) {
                            "Tienes que descargar Kickvale, la primera plataforma social para " +
                                    "futbolistas aficionados. ${
                                        "Libro\uD83C\uDFDF."
                                    }Pelota\u26BD. Jactarse\uD83D\uDDE3. Y construye tu CV de fútbol:" +
                                    "\u270A\uD83C\uDFFC"
                        } else {
                            "لازم تحمل تطبيق كيكفيل- اول منصة اجتماعية للاعبي الكرة الغير " +
                                    "محترفين.${"أحجز ملعبك\uD83C\uDFDF."} العب تمرينك⚽. " +
                                    "اتكلم عن كورتك 🗣. وابني ملفك الكروي✊\uD83C\uDFFC "
                        }) +
                                "\nhttps://kickvale.example"
                    )
                    shareIntent.type = "text/plain"
                    context.startActivity(Intent.createChooser(shareIntent,
                        "Share This App"))
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ShareModel>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * The adapter calls onClickItemListener with 0 for "confident", 1 for "addedTeam" and 2 for
     * feed share, comment and like; the host decides what each code does.
     */
    interface OnClickLIstener {
        fun onClickItemListener(type: Int)

    }

    /**
     * Adds sideMargin to both side margins and marginBottom to the bottom margin, in pixels, on
     * top of the current values, then shows the snackbar. The cast requires the snackbar view to
     * sit in a CoordinatorLayout; otherwise it throws ClassCastException, which the tap's catch
     * block absorbs.
     */
    fun displaySnackBarWithBottomMargin(snackbar: Snackbar, sideMargin: Int, marginBottom: Int) {
        val layout = snackbar.view
        val p = layout.layoutParams as CoordinatorLayout.LayoutParams
        p.setMargins(p.leftMargin + sideMargin, p.topMargin, p.rightMargin + sideMargin,
            p.bottomMargin + marginBottom)
        layout.layoutParams = p
        snackbar.show()
    }
}
