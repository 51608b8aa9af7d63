/*
 * Runs the second step of creating a game or tryout, where the organizer invites players through
 * two tabs of RecommendedPlayersFragment ("recommended" and "lastGame"), group sharing, a share
 * link, a search screen and a nearby-distance dialog. onViewCreated reads the arguments and the
 * stored profile, then calls setToolbar, setTabLayout and setListeners in that order, so the click
 * handlers can use the pickUpData and userData fields that setToolbar fills. The nearby dialog
 * calls apiGetNearBy with invite=false on each slider change to fill the found-count label kept in
 * the tvCount field, and with invite=true to send the invites. updatePlayerStatus lets the host
 * push changed player states into both tabs.
 */
package com.rennotec.ui.creategame

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentCreateGameStepTwoNewBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.SendToGroupFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.Following
import com.rennotec.pojo.PickUpData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.autoshuffle.AutoShuffleMain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.SearchToInviteActivity
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Argument keys read here are gameId, pickup, dataFull, fromGameDetail with title/time/date,
 * isFromGameSetting, nearByInvite and forCaptains; newInstance is how a caller supplies them.
 */
class CreateGameStepTwoFragment : Fragment() {

    /**
     * Set in onCreateView; most uses go through ?. and do nothing while it is null, but
     * setTabLayout uses !! and needs the view to exist.
     */
    private var stepTwoBinding: FragmentCreateGameStepTwoNewBinding? = null

    /**
     * Filled only when the "pickup" argument equals "pickup"; it supplies the title, time and date
     * for group sharing and for the invite text.
     */
    private var pickUpData: PickUpData? = null

    /**
     * Kept so showAccessLockedDialog can skip opening a second locked dialog while one is already
     * showing.
     */
    private var commonPremimumLockedDialog: CommonPremimumLockedDialog? = null

    /**
     * Loaded in setToolbar; the share handler dereferences it with !! to pick the message
     * language.
     */
    private var userData: UserData? = null

    /**
     * Holds the found-count label of the nearby dialog, assigned in showDialog; apiGetNearBy
     * writes the count into it when a non-invite response arrives.
     */
    var tvCount: TextView? = null

    /**
     * Both tabs are kept so updatePlayerStatus can forward changes to each of them.
     */
    private var recommendedFragment: RecommendedPlayersFragment? = null
    private var lastGameFragment: RecommendedPlayersFragment? = null

    /**
     * Time of the last accepted share tap, on the SystemClock.elapsedRealtime scale, used for the
     * 1500 ms debounce.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment system adds the returned root to the
        // container itself.
        stepTwoBinding = FragmentCreateGameStepTwoNewBinding.inflate(inflater, container, false)
        return stepTwoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val registerPojo: Register_Pojo =
            Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // Coming from game settings shows the progress bar; club accounts also get the third
        // progress step, "3/3" and tryout wording. Any other entry applies the system insets here
        // instead.
        if (arguments?.containsKey("isFromGameSetting") == true) {
            stepTwoBinding?.viewProgress?.visibility = (View.VISIBLE)
            if (registerPojo.data.clubAccount) {
                stepTwoBinding?.progressThree?.visibility = (View.VISIBLE)
                stepTwoBinding?.tvSteps?.setText("3/3")
                stepTwoBinding?.tvCreateGame?.setText(getString(R.string.create_a_tryout))
                stepTwoBinding?.tvMainTitle?.setText(getString(R.string.tryout_details))
            }
        } else {
            applySystemInsets(view)
        }

        // setToolbar has to run before any handler set in setListeners fires, since those handlers
        // read pickUpData and userData.
        setToolbar()
        setTabLayout()
        setListeners()

        // Arguments without "pickup" mean inviting to an existing game, so the title and the
        // button switch to the invite and done texts.
        if (arguments != null && !requireArguments().containsKey("pickup")) {
            stepTwoBinding?.tvMainTitle?.setText(getString(R.string.invite_players_to_this_game))
            stepTwoBinding?.tvCreateGame?.setText(getString(R.string.done))
        }

        // If game is near by game then disable the nearby option
        if (arguments != null && requireArguments().containsKey("nearByInvite")) {
            // Only a true value disables the nearby button and dims it to half alpha; an absent
            // key gives getBoolean's false default.
            if (arguments != null && requireArguments().getBoolean("nearByInvite")) {
                stepTwoBinding?.ivNearBy?.isEnabled = (false)
                stepTwoBinding?.ivNearBy?.alpha = 0.5f
            }
        }
    }

    private fun setToolbar() {
        stepTwoBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The key must hold the exact string "pickup"; the dataFull JSON is then parsed into
        // PickUpData with Gson.
        if (requireArguments().getString("pickup", "") == "pickup") {
            val gson = Gson()
            pickUpData = gson.fromJson(
                requireArguments().getString("dataFull", ""),
                PickUpData::class.java
            )
        }

        userData = Prefs.with(context).getObject("userData", UserData::class.java)
    }

    private fun setListeners() {
        // Group share passes gameId plus the game's title, time and date to SendToGroupFragment,
        // which is added over android.R.id.content on the back stack so that Back returns here.
        stepTwoBinding?.ivGroups?.setOnClickListener {
            val sendToGroupFragment = SendToGroupFragment()
            val args = Bundle()
            args.putString("gameId", arguments?.getString("gameId"))

            pickUpData?.let {
                args.putString("title", it.title)
                args.putString("time", it.time)
                args.putString("date", it.date)
            }

            // fromGameDetail values are put after the pickUpData ones, so they replace them when
            // both are present.
            arguments?.let {
                if (it.containsKey("fromGameDetail")) {
                    args.putString("title", it.getString("title", ""))
                    args.putString("time", it.getString("time", ""))
                    args.putString("date", it.getString("date", ""))
                }
            }

            sendToGroupFragment.arguments = args

            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                .add(android.R.id.content, sendToGroupFragment)
                .addToBackStack(null)
                .commit()

        }
        stepTwoBinding?.ivNearBy?.setOnClickListener { showDialog() }

        stepTwoBinding?.tvInvite?.setOnClickListener {
            // A tap within 1500 ms of the last accepted one is ignored: taps at 10000 and 11200 ms
            // accept only the first. The stamp moves only on accepted taps, so a tap at 11600 ms
            // is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()


            var title: String? = ""
            var time: String? = ""
            var date: String? = ""

            pickUpData?.let {
                title = pickUpData?.title
                time = pickUpData?.time
                date = pickUpData?.date
            }

            // Same precedence as the group share: game-detail arguments override pickUpData.
            if (arguments != null && requireArguments().containsKey("fromGameDetail")) {
                title = requireArguments().getString("title", "")
                time = requireArguments().getString("time", "")
                date = requireArguments().getString("date", "")

            }

            // The language comes from userData.languageID: EN and ES get their own text, and any
            // other value gets the Arabic text. The date argument is read as epoch milliseconds
            // through toLongOrNull, which gives null for missing or non-numeric text before
            // orZero, and is formatted as dd.MM.yy.
            val inviteText =
                if (userData!!.languageID.equals("EN", ignoreCase = true)) "Ready for an exciting football match? \uD83D\uDD25" + "\n" + "Game name: " + title + "\n" + "\u202ADate & Time: " + GeneralClass.getFormatedLocaleDate(
                    Date(date?.toLongOrNull().orZero()), "dd.MM.yy", context
                ) + "-" + time + "\n" + "Click on the link for more details!" + "\n" + "Grintafy your game \u203C\uFE0F"
                else if (userData!!.languageID.equals("ES", ignoreCase = true)) "¿Listo para un emocionante partido de fútbol?\uD83D\uDD25" + "\n" + "Nombre del juego: " + "\n" + title + "\n" + "\u202AFecha y hora: " + GeneralClass.getFormatedLocaleDate(
                    Date(date?.toLongOrNull().orZero()),
                    "dd.MM.yy",
                    context
                ) + "-" + time + "\n" + "¡Click en el link para mas detalles!" + "\n" + "Juega con Grinta \u203C\uFE0F"
                else {
                // In the Arabic branch "am" is replaced with an Arabic character; when "am" is
                // absent the "pm" replacement runs instead, and a time with neither stays
                // unchanged.
                time =
                    if (time?.contains("am") == true) time?.replace("am", "ص") else time?.replace(
                        "pm",
                        "م"
                    )
                "جاهز لمباراة رهيبة؟ \uD83D\uDD25" + "\n" + "اسم التمرين: " + title + "\n" + "\u202A" + " التاريخ:  " + GeneralClass.getFormatedLocaleDate(
                    Date(date?.toLongOrNull().orZero()),
                    "dd.MM.yy",
                    context
                ) + " " + "الوقت: " + time + "\u202C" + "\n" + "اضغط على الرابط للتفاصيل!" + "\n" + "قرنتافاي لعبك \u203C\uFE0F"
            }
            // The composed text goes to the share dialog together with the gameId, so the shared
            // link points at this game.
            GeneralClass.openShareDialog(
                inviteText,
                context,
                arguments?.getString("gameId"),
                "2",
                1,
                null
            )
        }

        stepTwoBinding?.tvCreateGame?.setOnClickListener {
            // With "pickup" the host activity finishes and GameSuccessActivity starts with the
            // same dataFull JSON. finish only marks the activity to close, so the startActivity
            // and transition calls after it still run; without "pickup" the button acts as Back.
            if (arguments != null && requireArguments().containsKey("pickup")) {
                activity?.finish()
                startActivity(
                    Intent(
                        context,
                        GameSuccessActivity::class.java
                    ).putExtra("dataFull", arguments?.getString("dataFull"))
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            } else {
                requireActivity().onBackPressed()
            }
        }

        // The search screen gets the gameId and forCaptains, which defaults to false.
        stepTwoBinding?.cvSearch?.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    activity,
                    SearchToInviteActivity::class.java
                ).putExtra("gameId", arguments?.getString("gameId"))
                    .putExtra("forCaptains", arguments?.getBoolean("forCaptains", false))
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_up,
                R.anim.slide_down
            )
        }
    }

    private fun setTabLayout() {
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        val titles: ArrayList<String> = ArrayList<String>()

        // Tryout tab titles are used only for club accounts coming from game settings. Titles are
        // indexed by tab position, so the chosen array needs an entry for each of the two pages.
        if (arguments?.containsKey("isFromGameSetting") == true && GeneralClass.getRegisterPojo(
                context
            ).data.clubAccount
        ) {
            titles.addAll(resources.getStringArray(R.array.invites_tab_options_tryout).toList())
        } else {
            titles.addAll(resources.getStringArray(R.array.invites_tab_options).toList())
        }

        // Both tabs get the same gameId and forCaptains and differ only in the mode string.
        recommendedFragment = RecommendedPlayersFragment.newInstance(
            arguments?.getString("gameId"),
            "recommended",
            arguments?.getBoolean("forCaptains", false)
        )
        lastGameFragment =
            RecommendedPlayersFragment.newInstance(
                arguments?.getString("gameId"),
                "lastGame",
                arguments?.getBoolean("forCaptains", false)
            )

        fragments.add(recommendedFragment!!)
        fragments.add(lastGameFragment!!)

        // Swiping is turned off, so pages change only through the tabs.
        stepTwoBinding?.vpInvite?.isUserInputEnabled = (false)
        stepTwoBinding?.vpInvite?.adapter =
            CommonPagerAdapter(this, fragments)
        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and smooth-scroll when a tab is tapped.
        TabLayoutMediator(
            stepTwoBinding!!.tabLayout,
            stepTwoBinding!!.vpInvite,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        // A limit of 2 keeps both pages attached while off-screen instead of letting one be
        // dropped.
        stepTwoBinding?.vpInvite?.offscreenPageLimit = 2
    }

    /**
     * A tab that setTabLayout has not created yet is skipped by the ?. call.
     */
    fun updatePlayerStatus(updatedPlayers: ArrayList<Following>) {
        recommendedFragment?.updatePlayerStatus(updatedPlayers)
        lastGameFragment?.updatePlayerStatus(updatedPlayers)
    }

    companion object {
        const val TAG = "CreateGameStepTwoFragment"
        /**
         * Action of the local broadcast sent after a successful nearby invite.
         */
        private const val REFRESH_GAME_DATA_IN_CASE_OF_INVITE = "refreshGameInCaseOfInvite"

        fun newInstance(args: Bundle): CreateGameStepTwoFragment {
            val fragment = CreateGameStepTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The dialog sits at the bottom at full width; its slider distance drives live player counts,
     * and its send view sends the invites.
     */
    private fun showDialog() {
        val dialogMessage =
            Dialog(
                requireContext(),
                R.style.CustomDialog
            )
        dialogMessage.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialogMessage.window?.setGravity(Gravity.BOTTOM)
        dialogMessage.setContentView(R.layout.dialog_nearby)
        dialogMessage.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val seekBar = dialogMessage.findViewById<AppCompatSeekBar>(R.id.seekbar)
        val tvDistance = dialogMessage.findViewById<TextView>(R.id.tvDistance)
        // This local tvCount is the send view (R.id.tvSend), while this.tvCount is the count
        // label; the gold styling and the tap handler below use the local one.
        val tvCount = dialogMessage.findViewById<TextView>(R.id.tvSend)

        this.tvCount = dialogMessage.findViewById(R.id.tvCount)
        // The label starts at zero found, and the send handler compares against this exact string
        // to detect that no players were found.
        this.tvCount?.text =
            getString(R.string.text_found) + " " + "0" + " " + getString(R.string.text_found_extened)

        // grintafyPlus users on package "organizer" or "thegoat" get the gold track, thumb and
        // send background, and viewGold is hidden.
        if (DiscoverSingleton.getInstance().grintafyPlus && (DiscoverSingleton.getInstance().packageName == "organizer" || DiscoverSingleton.getInstance().packageName == "thegoat")) {
            seekBar.progressDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_progress_near_by_gold)
            seekBar.thumb =
                ContextCompat.getDrawable(requireContext(), R.drawable.drawable_gold_thumb_16)

            val img: Drawable = tvCount.background
            // mutate keeps the colour change on this view instead of on every other user of the
            // same drawable resource.
            img.mutate()
            if (img is ShapeDrawable) {
                img.paint.color = Color.parseColor("#FEE66B")
            } else if (img is GradientDrawable) {
                img.setColor(Color.parseColor("#FEE66B"))
            } else if (img is ColorDrawable) {
                img.color = Color.parseColor("#FEE66B")
            }

            tvCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            dialogMessage.findViewById<View>(R.id.viewGold).visibility = (View.GONE)
        }

        val registerPojo: Register_Pojo =
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // Club accounts also hide viewGold, whatever their package.
        if (registerPojo.data.clubAccount) {
            dialogMessage.findViewById<View>(R.id.viewGold).visibility = (View.GONE)
        }

        // The checks run in order: zero found shows a toast, being offline does nothing, club and
        // gold users invite at any distance, "dreamer" and free users above 5 km get the locked
        // dialog, and everyone else invites. For example, a free user at 7 gets
        // showAccessLockedDialog(true), while at 4 the dialog closes and apiGetNearBy(4, true)
        // runs.
        tvCount.setOnClickListener {
            if (this.tvCount?.text.toString() == getString(R.string.text_found) + " " + "0" + " " + getString(R.string.text_found_extened)) {
                Toast.makeText(context, getString(R.string.no_players), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (CheckNetworkConnection.isOnline(context)) {
                if (registerPojo.data.clubAccount || (DiscoverSingleton.getInstance().grintafyPlus && (DiscoverSingleton.getInstance().packageName == "organizer" || DiscoverSingleton.getInstance().packageName == "thegoat"))) {
                    dialogMessage.dismiss()
                    apiGetNearBy(seekBar.progress, true)
                } else if ((DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName == "dreamer") && seekBar.progress > 5) {
                    showAccessLockedDialog(false)
                } else if (!DiscoverSingleton.getInstance().grintafyPlus && seekBar.progress > 5) {
                    showAccessLockedDialog(true)
                } else {
                    dialogMessage.dismiss()
                    apiGetNearBy(seekBar.progress, true)
                }
            }
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The same access rules apply on every change. A restricted user moved to 8 gets
                // the locked dialog and the slider is set back to 5, which calls this listener
                // again with 5 and fetches that count. Progress 0 resets the label and sends no
                // request.
                tvDistance.text =
                    progress.toString() + " " + getString(R.string.km_string)

                if (progress == 0) {
                    this@CreateGameStepTwoFragment.tvCount?.text =
                        getString(R.string.text_found) + " " + "0" + " " + getString(R.string.text_found_extened)
                }
                if (registerPojo.data.clubAccount || (DiscoverSingleton.getInstance().grintafyPlus && (DiscoverSingleton.getInstance().packageName == "organizer" || DiscoverSingleton.getInstance().packageName == "thegoat"))) {
                    if (CheckNetworkConnection.isOnline(context) && progress != 0) {
                        apiGetNearBy(progress, false)
                    }
                } else if ((DiscoverSingleton.getInstance().grintafyPlus && DiscoverSingleton.getInstance().packageName == "dreamer") && seekBar.progress > 5) {
                    showAccessLockedDialog(false)
                    seekBar.progress = 5
                } else if (!DiscoverSingleton.getInstance().grintafyPlus && seekBar.progress > 5) {
                    showAccessLockedDialog(true)
                    seekBar.progress = 5
                } else {
                    if (CheckNetworkConnection.isOnline(context) && progress != 0) {
                        apiGetNearBy(progress, false)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Setting progress after the listener is attached sends the first count request for 5 km
        // when this changes the value; only then is the dialog shown.
        seekBar.progress = 5
        dialogMessage.show()
    }

    internal fun showAccessLockedDialog(isFreeUser: Boolean) {
        // Returns early while a locked dialog is showing, which happens when repeated slider moves
        // past 5 reach this method.
        if (commonPremimumLockedDialog != null && commonPremimumLockedDialog?.isShowing == true) return
        commonPremimumLockedDialog =
            CommonPremimumLockedDialog(
                requireContext(),
                R.style.CustomDialog,
                R.string.locked_near_by_title,
                R.string.locked_near_by_subtitle,
                isFreeUser
            )
        commonPremimumLockedDialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        commonPremimumLockedDialog?.show()
    }

    /**
     * Posts the gameId (empty when absent), the distance as text and the invite flag, with the
     * access and app-check tokens from Prefs. Only invite calls show the loading box, but dismiss
     * runs on every response and failure.
     */
    fun apiGetNearBy(progressStatus: Int, isForInvite: Boolean) {
        val payload = HashMap<String, String>()
        if (isForInvite) LoadingBox.showLoadingDialog(context)
        payload["gameId"] = arguments?.getString("gameId") ?: ""
        payload["distance"] = progressStatus.toString()
        payload["invite"] = if (isForInvite) "true" else "false"
        RestClient.getClient().apiNearByInviteGame(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            payload
        )
            .enqueue(object : Callback<AutoShuffleMain?> {
                override fun onResponse(
                    call: Call<AutoShuffleMain?>,
                    response: Response<AutoShuffleMain?>
                ) {
                    // The activity check skips all UI updates once the fragment has been detached;
                    // non-invite calls only update the count label.
                    if (response.isSuccessful && activity != null) {
                        if (!isForInvite) {
                            tvCount?.text = (getString(R.string.text_found) + " " + response.body()?.data?.players + " " + getString(
                                R.string.text_found_extened
                            ))
                        } else {
                            Toast.makeText(context, R.string.msg_invite_sent, Toast.LENGTH_SHORT)
                                .show()
                            // After an invite, nearby is disabled the same way as for nearByInvite
                            // games, and a local broadcast asks its receivers to refresh the game.
                            stepTwoBinding?.ivNearBy?.isEnabled = (false)
                            stepTwoBinding?.ivNearBy?.alpha = 0.5f

                            LocalBroadcastManager.getInstance(requireContext())
                                .sendBroadcast(
                                    Intent(REFRESH_GAME_DATA_IN_CASE_OF_INVITE)
                                )
                        }
                    } else {
                        // Unsuccessful responses, or a response arriving after detach, hand the
                        // error body to validateResponse.
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<AutoShuffleMain?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    // Network failures close the loading box and show the generic error on this
                    // view.
                    GeneralClass.showSomeWWerror(view)
                }
            })
    }
}
