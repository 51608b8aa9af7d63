/*
 * Shows a landing screen with four fixed stat tiles and a horizontal sponsor list, and sends taps
 * on active tiles to other activities. onViewCreated reads the stored user object, sets the
 * toolbar, copies challengeId, toolbarImage and categoryData from the arguments, and then builds
 * both lists before any network call. When the device is online, a stats request replaces the
 * toolbar image with a logo taken from the response. The binding exists only between onCreateView
 * and onDestroyView, so the network callback checks isAdded before it touches views.
 */
package com.rennotec.ui.fdl

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.DiscoverActivity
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
import com.rennotec.ui.fdl.items.FDLItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for its own tiles, since generateStatList passes this fragment into
 * every FDLItem it creates.
 */
class FDLLandingFragment : Fragment(), FDLItem.OnChallengeStatClickListener {

    /**
     * Nullable because onDestroyView clears it, so the !! uses below assume the view still exists.
     */
    private var landingBinding: FragmentChallengeLandingGrintafyBinding? = null
    /**
     * Assigned in setData, and generateStatList fills it, so setData must create it before
     * generateStatList runs.
     */
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    private var pojo: Register_Pojo? = null
    /**
     * Cleared and rebuilt each time generateStatList runs, so repeated calls do not duplicate
     * tiles.
     */
    private val stats = ArrayList<ChallengeStatData>()
    /**
     * Handed to ChallengeSponsorsAdapter as the list it displays.
     */
    private val sponsers = ArrayList<LogoData>()
    private var categoryData: CategoryData? = null
    private var challengeId: String? = null
    private var toolbarImage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        landingBinding = FragmentChallengeLandingGrintafyBinding.inflate(inflater, container, false)
        return landingBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        setToolBar()
        // getData must run before setData, because setData reads the toolbarImage that getData
        // copies from the arguments.
        getData()
        setData()
        // When offline, a snackbar is shown and the toolbar keeps the image passed in the
        // arguments.
        if (CheckNetworkConnection.isOnline(context))
            getFdlStatus()
        else
            GeneralClass.showSnack(getView(), R.string.network_error)
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context))
            landingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else
            landingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        // Back navigation closes the host activity with RESULT_CANCELED instead of only popping
        // this fragment.
        landingBinding?.toolbar?.setNavigationOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun getData() {
        arguments?.apply {
            categoryData = getSerializable("categoryData") as CategoryData?
            challengeId = getString("challengeId", "")
            toolbarImage = getString("toolbarImage", "")
        }
    }

    private fun setData() {
        // An empty toolbarImage from a missing argument skips the Glide load.
        if (GeneralClass.isValidString(toolbarImage)) {
            Glide.with(requireActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform()).into(landingBinding?.ivToolbar3!!)
        }
        adapter = GroupAdapter()
        landingBinding?.rvStats?.adapter = adapter
        generateStatList()
        landingBinding?.rvSponsors?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        landingBinding?.rvSponsors?.adapter = ChallengeSponsorsAdapter(activity, sponsers)
    }

    private fun generateStatList() {
        stats.clear()
        // The ids 1 to 4 match the indexes in getDrawable and the branches in onClick.
        stats.add(ChallengeStatData(1, getDrawable(1), getString(R.string.fdl_title_tryouts), getString(R.string.fdl_subtitle_tryouts), true))
        stats.add(ChallengeStatData(2, getDrawable(2), getString(R.string.fdl_title_clubs), getString(R.string.fdl_subtitle_clubs), true))
        stats.add(ChallengeStatData(3, getDrawable(3), getString(R.string.fdl_title_academies), getString(R.string.fdl_subtitle_academies), true))
        // The fourth tile is created inactive, so tapping it opens the coming-soon dialog.
        stats.add(ChallengeStatData(4, getDrawable(4), getString(R.string.fdl_title_success_stories), getString(R.string.coming_soon_), false))
        stats.forEach { adapter.add(FDLItem(requireContext(), it, this)) }
    }

    /**
     * Active tiles are dispatched by id; for example, id 2 opens PickUpGamesActivity with check
     * "FDLClubsFragment" plus challengeId and toolbarImage.
     */
    override fun onClick(position: Int, categoryData: ChallengeStatData) {
        if (categoryData.isActive)
            when (categoryData.id) {
                1 -> startDiscoverActivity("tryOut")
                // The slide transition is applied right after startActivity, so it animates that
                // launch.
                2 -> startActivity(Intent(requireActivity(), PickUpGamesActivity::class.java).putExtra("check", "FDLClubsFragment").putExtra("challengeId", challengeId).putExtra("toolbarImage", toolbarImage))
                    .also { requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out) }
                3 -> startDiscoverActivity("academy")
                4 -> startActivity(Intent(requireActivity(), PickUpGamesActivity::class.java).putExtra("check", "challengesFragmentWinning").putExtra("challengeId", challengeId)
                    .putExtra("toolbarImage", toolbarImage).putExtra("isVoting", true))
                    .also { requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out) }
            }
        else
            showPop(getString(R.string.coming_soon_), getString(R.string.subtitle_fdl_tryouts_ms), categoryData.drawable)
    }

    /**
     * Shared by tryouts (id 1) and academies (id 3), which differ only in the check value.
     */
    private fun startDiscoverActivity(check: String) {
        Intent(requireContext(), DiscoverActivity::class.java).let {
            it.putExtra("isWorkoutEnabled", false)
            it.putExtra("check", check)
            it.putExtra("HIDE_TAB", true)
            it.putExtra("fdl", true)
            startActivity(it)
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Builds a new dialog on each call and shows it only while the fragment is attached and the
     * activity window is visible; otherwise the dialog is dropped.
     */
    private fun showPop(title: String, subTitle: String, drawable: Int) {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_challenge_coming_soon)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescriptionDialog)
        val ivCheck = dialog.findViewById<ImageView>(R.id.ivCheck)
        tvTitle.text = title
        tvDescription.text = subTitle
        ivCheck.setImageResource(drawable)
        if (isAdded && requireActivity().window.decorView.rootView.isShown) {
            dialog.show()
        }
    }

    /**
     * Any index outside 1 to 4 falls back to the tryout icon.
     */
    private fun getDrawable(index: Int): Int {
        return when (index) {
            1 -> R.drawable.ic_tryout
            2 -> R.drawable.ic_clubs
            3 -> R.drawable.ic_academies
            4 -> R.drawable.ic_success_stories
            else -> R.drawable.ic_tryout
        }
    }

    private fun getFdlStatus() {
        // Both tokens come from preferences, and an empty string is sent when one is missing.
        RestClient.getClient().fdlStats(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", "")).enqueue(object : Callback<ChallengeResponseData> {
            override fun onResponse(call: Call<ChallengeResponseData>, response: Response<ChallengeResponseData>) {
                // Returns early when the fragment is detached or the response failed, because
                // requireActivity and the binding would throw once the view is gone.
                if (!isAdded || !response.isSuccessful || activity == null) return
                // A missing body or any null link in the chain sets toolbarImage to an empty
                // string.
                toolbarImage = response.body()?.data?.challenge?.logo?.getAssetTwo(context) ?: ""
                Glide.with(requireActivity()).load(toolbarImage).apply(RequestOptions.centerInsideTransform()).into(landingBinding?.ivToolbar3!!)
            }

            // Failures are ignored, so the toolbar keeps the image set from the arguments.
            override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        landingBinding = null
    }
}
