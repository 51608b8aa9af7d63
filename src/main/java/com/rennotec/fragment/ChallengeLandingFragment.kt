/*
 * Shows a challenge landing screen: a toolbar logo, a two-column grid of six stat tiles and a
 * horizontal sponsor list, then refines them with one network request. onViewCreated fixes the
 * order: read the stored user, set the toolbar, wire the info button, read the arguments, build
 * the tiles and adapters, then fetch stats only when online. The request callback replaces the
 * toolbar image and the sponsor list and may activate the fifth tile. The adapters share the stats
 * and sponsers lists with this fragment, so they are notified rather than rebuilt. Tapping an
 * active tile opens PickUpGamesActivity with a mode extra, and tapping an inactive one shows a
 * coming-soon dialog.
 */
package com.rennotec.fragment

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.adapter.ChallengeSponsorsAdapter
import com.rennotec.adapter.ChallengeStatsAdapter
import com.rennotec.databinding.FragmentChallengeLandingBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.ChallengeResponseData
import com.rennotec.pojo.ChallengeStatData
import com.rennotec.pojo.LogoData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for both the info icon and the stat tiles; the two onClick
 * overloads are told apart by their parameter types.
 */
class ChallengeLandingFragment : Fragment(), View.OnClickListener,
    ChallengeStatsAdapter.OnChallengeStatClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every access below is null-safe, so
     * callbacks that arrive after the view is gone skip their view updates.
     */
    private var challengeLandingBinding: FragmentChallengeLandingBinding? = null
    private var categoryData: CategoryData? = null
    private var challengeId: String? = null
    private var toolbarImage: String? = null
    /**
     * Shared by reference with ChallengeStatsAdapter; index n holds the tile whose id is n+1,
     * which getChallengeStats relies on when it edits stats[4].
     */
    private var stats = ArrayList<ChallengeStatData>()
    /**
     * Shared by reference with ChallengeSponsorsAdapter, so it is refilled in place and never
     * reassigned.
     */
    private var sponsers = ArrayList<LogoData>()
    private var pojo: Register_Pojo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChallengeLandingBinding.inflate(inflater, container, false)
        challengeLandingBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pojo = Prefs.with(activity)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        setToolBar();
        clickEvents()
        // getData must run before setData and getChallengeStats, because setData reads
        // toolbarImage and the request sends challengeId.
        getData()
        setData()
        // When offline, the static tiles and the empty sponsor list stay as setData built them,
        // and only a snackbar is shown.
        if (CheckNetworkConnection.isOnline(context))
            getChallengeStats()
        else
            GeneralClass.showSnack(view, R.string.network_error)
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context)) {
            challengeLandingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back);
        } else {
            challengeLandingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a);
        }
        // Back navigation finishes the host activity with RESULT_CANCELED instead of popping the
        // fragment.
        challengeLandingBinding?.toolbar?.setNavigationOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun getData() {
        // Without arguments all three fields stay null, and challengeId is then passed to the
        // request as null.
        if (arguments != null) {
            // The nullable cast turns a missing key into null, but a stored value of another type
            // throws ClassCastException.
            categoryData = requireArguments().getSerializable("categoryData") as CategoryData?
            challengeId = requireArguments().getString("challengeId", "")
            toolbarImage = requireArguments().getString("toolbarImage", "")
        }
    }

    private fun setData() {
        // The image from the arguments is shown at once; getChallengeStats later reloads the same
        // view with the server logo.
        if (GeneralClass.isValidString(toolbarImage)) {
            challengeLandingBinding?.ivToolbar3?.let {
                Glide.with(requireActivity())
                    .load(toolbarImage)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(it)
            }
        }
        generateStatList()
        // Arguments are span count 2, orientation 1 (VERTICAL) and no reverse, so the six tiles
        // form three rows of two.
        challengeLandingBinding?.rvStats?.layoutManager = GridLayoutManager(activity, 2, 1, false)
        challengeLandingBinding?.rvStats?.adapter = ChallengeStatsAdapter(stats, this)

        challengeLandingBinding?.rvSponsors?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // sponsers is still empty at this point and fills only after a successful response.
        challengeLandingBinding?.rvSponsors?.adapter = ChallengeSponsorsAdapter(activity, sponsers)
    }

    /**
     * Clears first, so a repeated call does not duplicate tiles. Ids 1 to 6 are added in order, so
     * list index equals id minus one. Tiles 5 and 6 start inactive with a coming-soon subtitle.
     */
    private fun generateStatList() {
        stats.clear()
        stats.add(
            ChallengeStatData(
                1, getDrawable(1),
                getString(R.string.challenges_), getString(R.string.find_out_the_list_of_challenges),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                2, getDrawable(2),
                getString(R.string.submissions_), getString(R.string.watch_the_submissions),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                3, getDrawable(3),
                getString(R.string.votess), getString(R.string.vote_noww),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                4, getDrawable(4),
                getString(R.string.voting_winners), getString(R.string.voting_winners_desc),
                true
            )
        )
        stats.add(
            ChallengeStatData(
                5, getDrawable(5),
                getString(R.string.qualified_for_tryouts), getString(R.string.coming_soon_),
                false
            )
        )
        stats.add(
            ChallengeStatData(
                6, getDrawable(6),
                getString(R.string.success_stories), getString(R.string.coming_soon_),
                false
            )
        )
    }

    /**
     * Maps a tile id to an icon, choosing a variant by dark mode. The negated test in branch 1
     * gives the same result as the others: dark mode picks ic_challenges, and light mode picks the
     * _white file. Ids 5 and 6 fall to else and reuse the challenges icon.
     */
    private fun getDrawable(check: Int): Int {
        return when (check) {
            1 -> {
                if (!GeneralClass.isDarkMode(activity)) R.drawable.ic_challenges_white
                else R.drawable.ic_challenges
            }
            2 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_submissions
                else R.drawable.ic_submissions_white
            }
            3 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_votes
                else R.drawable.ic_votes_white
            }
            4 -> {
                if (GeneralClass.isDarkMode(activity)) R.drawable.ic_winners
                else R.drawable.ic_winners_white
            }
            else -> {
                if (!GeneralClass.isDarkMode(activity)) R.drawable.ic_challenges_white
                else R.drawable.ic_challenges
            }
        }
    }

    private fun clickEvents() {
        challengeLandingBinding?.ivToolbarInfo?.setOnClickListener(this)
    }

    /**
     * Reacts only to the info icon; any other view routed here is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ivToolbarInfo) {
            openFutureStarDialog()
        }
    }

    private fun getChallengeStats() {
        // Both callbacks below call dismissLoadingDialog.
        LoadingBox.showLoadingDialog(context)
        val service = RestClient.getClient()
        // Sends the stored access token and app-check token, each defaulting to an empty string,
        // together with challengeId.
        val call = service.getChallengeStats(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), challengeId
        )
        call.enqueue(object : Callback<ChallengeResponseData> {
            override fun onResponse(
                call: Call<ChallengeResponseData>,
                response: Response<ChallengeResponseData>
            ) {
                // The attach check guards the requireActivity call below; when the fragment is
                // detached, the else branch runs even for a successful response.
                if (activity != null && response.isSuccessful) {
                    // A missing logo yields an empty string, which overwrites the image from the
                    // arguments. This is also the value that tile clicks pass on as toolbarImage.
                    toolbarImage = response.body()?.data?.challenge?.logo?.getAssetTwo(context)
                        ?: ""
                    challengeLandingBinding?.ivToolbar3?.let {
                        Glide.with(requireActivity())
                            .load(toolbarImage)
                            .apply(RequestOptions.centerInsideTransform())
                            .into(it)
                    }
                    // Cleared and refilled in place because the adapter holds this same list.
                    sponsers.clear()
                    sponsers.addAll(response.body()?.data?.challenge?.sponsors!!)
                    challengeLandingBinding?.rvSponsors?.adapter?.notifyDataSetChanged()

                    // A qualified count above zero activates tile 5 (index 4) and replaces its
                    // title and subtitle from the response. For example, qualified = 3 makes the
                    // coming-soon tile tappable, while zero or a missing count leaves it inactive.
                    val qualifiedCount = response.body()?.data?.stats?.qualified ?: 0
                    if (qualifiedCount > 0) {
                        stats[4].isActive = true
                        stats[4].title = response.body()?.data?.qualified?.title ?: ""
                        stats[4].subTitle = response.body()?.data?.qualified?.subTitle ?: ""
                        // Redraws only row 4 rather than the whole grid.
                        challengeLandingBinding?.rvStats?.adapter?.notifyItemChanged(4)
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            // Covers network and response-conversion failures; the lists stay unchanged and a
            // generic error snackbar is shown.
            override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Active tiles 1 to 5 each open PickUpGamesActivity with their own check extra. Tiles 1 and 3
     * reach the same screen and differ only by isVoting, and tile 2 sends no isVoting. Inactive
     * tiles lead to the coming-soon dialog.
     */
    override fun onClick(position: Int, data: ChallengeStatData) {
        if (data.isActive) {
            when (data.id) {
                1 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java)
                            .putExtra("check", "challengesFragment")
                            .putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", false)
                    )
                    // Called right after startActivity, so the slide animation replaces the
                    // default transition for this launch.
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                2 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java)
                            .putExtra("check", "challengeFeeds")
                            .putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                3 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java)
                            .putExtra("check", "challengesFragment")
                            .putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", true)
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                4 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java)
                            .putExtra("check", "challengesFragmentWinning")
                            .putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", true)
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                5 -> {
                    startActivity(
                        Intent(activity, PickUpGamesActivity::class.java)
                            .putExtra("check", "challengesFragmentQualified")
                            .putExtra("challengeId", challengeId)
                            .putExtra("toolbarImage", toolbarImage)
                            .putExtra("isVoting", true)
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        } else {
            // The default description concerns winners after voting; ids 5 and 6 override it with
            // their own text.
            var tittle = getString(R.string.coming_soon_)
            var desc = getString(R.string.the_winners_will_be_accounced_after_voting)
            when (data.id) {
                5 -> {
                    desc = getString(R.string.qualified_players_will_be_accounced)
                }
                6 -> {
                    desc = getString(R.string.success_stories_will_be)
                }
            }
            // Reuses the tile's own icon in the dialog.
            showPop(tittle, desc, data.drawable)
        }
    }

    private fun showPop(tittle: String, desc: String, image: Int) {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_challenge_coming_soon)
        // Stretches the dialog to full width, with height wrapping its content.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescriptionDialog = dialog.findViewById<TextView>(R.id.tvDescriptionDialog)
        val ivCheck = dialog.findViewById<ImageView>(R.id.ivCheck)
        tvTitle.text = tittle
        tvDescriptionDialog.text = desc
        ivCheck.setImageResource(image)
        // Shown only while the fragment is attached and the activity window is visible; otherwise
        // the dialog is built but never shown.
        if (this.isAdded && requireActivity().window.decorView.rootView.isShown) {
            dialog.show()
        }
    }

    /**
     * Full-screen info dialog whose artwork depends on the stored languageID (AR picks the Arabic
     * image) and on dark mode. A tap on the main layout or outside the dialog closes it.
     */
    private fun openFutureStarDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_future_star)
        // Copies the current window attributes and forces MATCH_PARENT in both directions; the
        // copy is applied only after show().
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val ivFutureStar: ImageView = dialog.findViewById(R.id.ivFutureStar)
        val layoutMainJourney: LinearLayout = dialog.findViewById(R.id.layoutMainJourney)

        val userData = Prefs.with(activity).getObject(
            "userData",
            UserData::class.java
        )
        if (userData.languageID.equals("AR", ignoreCase = true)) {
            if (GeneralClass.isDarkMode(context)) {
                ivFutureStar.setImageResource(R.drawable.future_star_arabic)
            } else {
                ivFutureStar.setImageResource(R.drawable.future_star_white_arabic)
            }
        } else {
            if (GeneralClass.isDarkMode(context)) {
                ivFutureStar.setImageResource(R.drawable.future_star)
            } else {
                ivFutureStar.setImageResource(R.drawable.future_star_white)
            }
        }

        dialog.show()
        dialog.setCancelable(true)
        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(true)
        layoutMainJourney.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Dropping the binding releases the destroyed view hierarchy, and any pending network callback
     * then finds null and skips view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        challengeLandingBinding = null
    }
}
