/*
 * Shows a challenge landing screen with a toolbar logo, four stat tiles in a Groupie list and a
 * horizontal sponsor list. onViewCreated reads the fragment arguments, builds the tiles locally,
 * then, when online, requests the challenge stats. The response replaces the logo, fills or hides
 * the sponsors, and updates the votes and winners tiles at positions 2 and 3. Tapping an active
 * tile opens PickUpGamesActivity with a "check" extra that picks the target screen, and tapping an
 * inactive tile shows a coming-soon dialog. A shared FeedsSingleton flag is set while the fragment
 * lives and cleared in onDestroy.
 */
package com.rennotec.ui.discover

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.adapter.ChallengeSponsorsAdapter
import com.rennotec.databinding.FragmentChallengeLandingGrintafyBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.ChallengeResponseData
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.pojo.LogoData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.discover.items.GrintafyChallengeItem
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the toolbar info icon and for taps on the stat tiles.
 */
class ChallengeLandingGrintafyFragment : Fragment(), View.OnClickListener,
    GrintafyChallengeItem.OnChallengeStatClickListener {
    /**
     * Assigned in setData, which runs before getChallengeStats, so the response callback can rely
     * on it being initialised.
     */
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    /**
     * Non-null only between onCreateView and onDestroyView, which is why most view access goes
     * through safe calls.
     */
    private var challengeLandingGrintafyBinding: FragmentChallengeLandingGrintafyBinding? = null
    private var categoryData: CategoryData? = null
    private var challengeId: String? = null
    private var pojo: Register_Pojo? = null
    /**
     * Holds tiles in id order, so the index is the id minus one. The response code writes to
     * indexes 2 and 3 on that basis, meaning votes and winners.
     */
    private val stats: ArrayList<ChallengeStatData> = ArrayList()
    /**
     * Starts from the arguments and is replaced by the server logo. Every tile tap passes it on to
     * the next screen.
     */
    private var toolbarImage: String? = null
    /**
     * This same list instance is handed to ChallengeSponsorsAdapter. Refilling it in place and
     * then notifying the adapter is how new sponsors appear, so it must not be reassigned.
     */
    private val sponsers: ArrayList<LogoData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        challengeLandingGrintafyBinding = FragmentChallengeLandingGrintafyBinding.inflate(inflater,container,false)
        return challengeLandingGrintafyBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset to false in onDestroy, so the flag stays true for as long as this fragment exists.
        FeedsSingleton.getInstance().changeShareText = true
        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        setToolBar()
        clickEvents()
        // getData must run before setData, because setData reads toolbarImage and needs the
        // argument value.
        getData()
        setData()
        // When offline no request is sent, so the votes and winners tiles keep their inactive
        // defaults from generateStatList.
        if (CheckNetworkConnection.isOnline(context)) {
            getChallengeStats()
        } else {
            GeneralClass.showSnack(this.view, R.string.network_error)
        }
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context))
            challengeLandingGrintafyBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else challengeLandingGrintafyBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        // Back navigation reports RESULT_CANCELED and closes the whole host activity, not just
        // this fragment.
        challengeLandingGrintafyBinding?.toolbar?.setNavigationOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun getData() {
        if (arguments != null) {
            // The cast is to a nullable type, so a missing key leaves categoryData null. The
            // string keys fall back to "".
            categoryData = requireArguments().getSerializable("categoryData") as CategoryData?
            challengeId = requireArguments().getString("challengeId", "")
            toolbarImage = requireArguments().getString("toolbarImage", "")
        }
    }

    private fun setData() {
        // The image is loaded only when the argument gave a usable URL. Otherwise the toolbar
        // image waits for the stats response.
        if (GeneralClass.isValidString(toolbarImage)) {
            Glide.with(requireActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform())
                .into(challengeLandingGrintafyBinding?.ivToolbar3!!)
        }

        // The adapter must exist before generateStatList, because that method adds items to it
        // directly.
        adapter = GroupAdapter()
        challengeLandingGrintafyBinding?.rvStats?.adapter = adapter

        generateStatList()

        challengeLandingGrintafyBinding?.rvSponsors?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        challengeLandingGrintafyBinding?.rvSponsors?.adapter =
            ChallengeSponsorsAdapter(activity, sponsers)
    }

    private fun clickEvents() {
        challengeLandingGrintafyBinding?.ivToolbarInfo?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivToolbarInfo -> openFutureStarDialog()
        }
    }

    private fun openFutureStarDialog() {

        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_future_star)

        // Window attributes are copied and set to full screen here. They are applied only after
        // show() further down.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        val ivReward: ImageView = dialog.findViewById(R.id.ivFutureStar)
        val layoutMainJourney: LinearLayout = dialog.findViewById(R.id.layoutMainJourney)

        // An "AR" language ID picks the Arabic artwork, and dark mode then chooses between its two
        // variants.
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        if (userData.languageID.equals("AR", ignoreCase = true)) if (GeneralClass.isDarkMode(
                context
            )
        ) ivReward.setImageResource(R.drawable.future_star_arabic) else ivReward.setImageResource(
            R.drawable.future_star_white_arabic
        )
        else if (GeneralClass.isDarkMode(context)) ivReward.setImageResource(R.drawable.future_star) else ivReward.setImageResource(
            R.drawable.future_star_white
        )


        dialog.show()
        dialog.setCancelable(true)
        dialog.window?.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(true)

        // Tapping the dialog content closes it, in addition to tapping outside or pressing back.
        layoutMainJourney.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Builds ids 1 to 4 in order. Challenges and submissions start active, while votes and winners
     * start inactive until the response says otherwise. stats is cleared here but the adapter is
     * not, so each call appends four items. Adapter positions match stats indexes only because
     * setData calls this once.
     */
    private fun generateStatList() {
        stats.clear()
        stats.add(
            ChallengeStatData(
                1,
                getDrawable(1),
                getString(R.string.challenges_),
                getString(R.string.grintafy_challenge_participate_now),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                2,
                getDrawable(2),
                getString(R.string.submissions_),
                getString(R.string.watch_the_submissions),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                3,
                getDrawable(3),
                getString(R.string.votess),
                getString(R.string.vote_noww),
                false
            )
        )
        stats.add(
            ChallengeStatData(
                4,
                getDrawable(4),
                getString(R.string.grintafy_challenge_winners),
                getString(R.string.coming_soon_),
                false
            )
        )

        // Items go in list order, so adapter.getItem(2) is the votes tile and getItem(3) is the
        // winners tile.
        for (data in stats) {
            adapter.add(GrintafyChallengeItem(requireContext(), data, this))
        }
    }


    /**
     * Maps a tile id to its icon, using the non-white asset in dark mode. For example,
     * getDrawable(4) in dark mode returns ic_winner. Any id outside 1 to 4 falls back to the
     * challenge icon.
     */
    private fun getDrawable(id: Int): Int {
        return when (id) {
            1 -> if (GeneralClass.isDarkMode(activity)) R.drawable.ic_challange else R.drawable.ic_challange_white
            2 -> if (GeneralClass.isDarkMode(activity)) R.drawable.ic_submission else R.drawable.ic_submission_white
            3 -> if (GeneralClass.isDarkMode(activity)) R.drawable.ic_grinta_votes else R.drawable.ic_grinta_votes_white
            4 -> if (GeneralClass.isDarkMode(activity)) R.drawable.ic_winner else R.drawable.ic_winner_white
            else -> if (GeneralClass.isDarkMode(activity)) R.drawable.ic_challange else R.drawable.ic_challange_white
        }
    }

    private fun getChallengeStats() {
        // A blocking loading dialog is shown here and dismissed on every callback path below.
        LoadingBox.showLoadingDialog(context)
        // Sends the stored access token and app check token, defaulting to "" when absent, along
        // with the challengeId from the arguments.
        RestClient.getClient().getChallengeStats(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            challengeId
        ).enqueue(object : Callback<ChallengeResponseData> {
            override fun onResponse(
                call: Call<ChallengeResponseData>,
                response: Response<ChallengeResponseData>
            ) {

                // A response that arrives after the fragment has detached, or an unsuccessful one,
                // goes to validateResponse instead of updating views.
                if (activity != null && response.isSuccessful) {

                    // A missing logo sets toolbarImage to "", and that empty value is what later
                    // tile taps forward.
                    toolbarImage = response.body()?.data?.challenge?.logo?.getAssetTwo(context) ?: ""
                    challengeLandingGrintafyBinding?.ivToolbar3?.let {
                        Glide.with(requireActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform())
                            .into(it)
                    }

                    val sponsorsList = response.body()?.data?.challenge?.sponsors

                    // A null or empty sponsor list hides both the list and its header.
                    if (sponsorsList.isNullOrEmpty()) {
                        challengeLandingGrintafyBinding?.rvSponsors?.gone()
                        challengeLandingGrintafyBinding?.tvSponsers?.gone()

                    } else {
                        sponsers.clear()
                        sponsers.addAll(
                            response.body()?.data?.challenge?.sponsors!!
                        )
                        challengeLandingGrintafyBinding?.rvSponsors?.adapter?.notifyDataSetChanged()
                        challengeLandingGrintafyBinding?.rvSponsors?.visible()
                        challengeLandingGrintafyBinding?.tvSponsers?.visible()
                    }

                    // Votes become tappable only when the vote count is above zero. For example, a
                    // count of 0 or a missing count leaves the tile inactive, so a tap shows the
                    // voting_pending popup.
                    stats[2]
                        .isActive = (response.body()?.data?.stats?.votes ?: 0) > 0

                    // The server text overwrites the local title and subtitle. It becomes "" when
                    // absent rather than keeping the defaults.
                    stats[2].title = response.body()?.data?.votes?.title ?: ""
                    stats[2].subTitle =
                        response.body()?.data?.votes?.subTitle ?: ""

                    // Passing SelectionPayload rebinds just this tile with the mutated data
                    // instead of replacing the item.
                    adapter.getItem(2).notifyChanged(SelectionPayload)

                    // Uses the same rule as votes: the winners tile is active only for a winners
                    // count above zero.
                    stats[3]
                        .isActive = (response.body()?.data?.stats?.winners ?: 0) > 0

                    stats[3].title = response.body()?.data?.winners?.title ?: ""
                    stats[3].subTitle =
                        response.body()?.data?.winners?.subTitle ?: ""

                    adapter.getItem(3).notifyChanged(SelectionPayload)

                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // The dismissal sits outside the if, so both the success and the error branch
                // close the loading dialog.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                // Transport failures such as no connection or a timeout leave the tiles unchanged
                // and only show a generic error.
                GeneralClass.showSomeWWerror(view)
            }
        })
    }


    /**
     * Routes taps by tile id. Ids 1 and 3 open the same "challengesFragment" screen, differing
     * only in isVoting. Id 2 opens "challengeFeeds" without isVoting, and id 4 opens
     * "challengesFragmentWinning" with isVoting true. The parameter name shadows the categoryData
     * field but holds a tile.
     */
    override fun onClick(position: Int, categoryData: ChallengeStatData) {
        if (categoryData.isActive) {
            when (categoryData.id) {
                1 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java).putExtra(
                            "check",
                            "challengesFragment"
                        ).putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", false)
                    )

                    requireActivity().overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }

                2 -> {

                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java).putExtra(
                            "check",
                            "challengeFeeds"
                        ).putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                    )

                    requireActivity().overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }

                3 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java).putExtra(
                            "check",
                            "challengesFragment"
                        ).putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", true)
                    )

                    requireActivity().overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }
                4 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java).putExtra(
                            "check",
                            "challengesFragmentWinning"
                        ).putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", true)
                    )

                    requireActivity().overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }
            }
        } else {
            // Inactive tiles default to the winners announcement text. Only id 3 swaps in the
            // voting-pending text. The popup reuses the tile's own icon.
            var subTitle = getString(R.string.the_winners_will_be_accounced_after_voting)
            if (categoryData.id == 3)
                subTitle = getString(R.string.voting_pending)
            showPop(getString(R.string.coming_soon_), subTitle, categoryData.drawable)
        }
    }

    private fun showPop(title: String, subTitle: String, drawable: Int) {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)

        dialog.setContentView(R.layout.dialog_challenge_coming_soon)
        val window = dialog.window
        // The popup spans the screen width but is only as tall as its content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = dialog.findViewById(R.id.tvDescriptionDialog)
        val ivCheck: ImageView = dialog.findViewById(R.id.ivCheck)
        tvTitle.text = title
        tvSubTitle.text = subTitle
        ivCheck.setImageResource(drawable)

        // The popup is shown only while the fragment is attached and the activity's decor view is
        // visible.
        if (isAdded && requireActivity().window.decorView.rootView.isShown)
            dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        FeedsSingleton.getInstance().changeShareText = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops the view references. Later callbacks then hit null safe
        // calls instead of destroyed views.
        challengeLandingGrintafyBinding = null
    }

}
