/*
 * Loads and lists the winners of one challenge. The challenge id comes from the arguments, the
 * presenter is attached, and a request is sent only when online. Results arrive in
 * apiChallengeWinnerSuccess. For type "grintafy", the list moves from ChallengeAdapter to a
 * GroupieAdapter with one Section per week, and the week names become CategoryData entries for a
 * filter dialog. When the dialog closes, FeedFilterSingleton's selected weeks decide which of the
 * saved sections stay visible. The binding is nulled in onDestroyView, so later view access goes
 * through safe calls.
 */
package com.rennotec.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennotec.R
import com.rennotec.base.BaseView
import com.rennotec.challenge.ChallengeAdapter
import com.rennotec.challenge.ChallengeContract
import com.rennotec.challenge.ChallengePresentor
import com.rennotec.databinding.ChallengeWinnerLayoutBinding
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.ChallengeWinningWeekData
import com.rennotec.pojo.DarkModeData
import com.rennotec.pojo.LightModeData
import com.rennotec.pojo.QualifiedData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.FeedFilterSingleton
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import okhttp3.ResponseBody

class ChallengesWinnerFragment : Fragment(),
    ChallengeContract.View,
    View.OnClickListener {

    /**
     * Shared by reference with ChallengeAdapter. Rows appear by appending here and then notifying
     * the adapter.
     */
    lateinit var winnerList: ArrayList<ChallengeWinningWeekData>
    lateinit var winnerAdapter: ChallengeAdapter
    private var challengePresenter: ChallengePresentor? = null
    private var challengeWinnerLayoutBinding: ChallengeWinnerLayoutBinding? = null
    private var challengeId: String? = null

    //TDC
    private val categoriesForTDC = ArrayList<CategoryData>()
    /**
     * Assigned only in setSectionAdapter. The filter path that reads it starts only when
     * categoriesForTDC is non-empty, and that happens only in the "grintafy" branch, which also
     * calls setSectionAdapter.
     */
    private lateinit var adapter: GroupieAdapter
    /**
     * Holds every week section in server order, so a filter can always rebuild the full list from
     * here.
     */
    private val allSections = ArrayList<Section>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        challengeWinnerLayoutBinding =
            ChallengeWinnerLayoutBinding.inflate(inflater, container, false)
        return challengeWinnerLayoutBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: challengeId must be read before the fetch, the presenter must exist
        // before getWinnerData, and the list must be set up before any result arrives.
        getBundleData()
        init()
        initWinnerAdapter()
        setClickEvents()
        getWinnerData()
    }

    private fun setClickEvents() {
    }

    private fun getBundleData() {
        if (arguments != null) {
            // A missing key gives "". If there are no arguments, challengeId stays null and the
            // request is sent with challengeId.toString(), which is "null".
            challengeId = requireArguments()
                .getString(
                    "challengeId",
                    ""
                )
        }
    }

    private fun init() {
        challengePresenter = ChallengePresentor()
        challengePresenter!!.attachView(this)
        // Picks the back icon by layout direction. The navigation click is the same in both cases.
        if (GeneralClass.isLTRMode(context)) {
            challengeWinnerLayoutBinding?.toolbar?.apply {
                setNavigationIcon(R.drawable.ic_back)
            }
        } else {
            challengeWinnerLayoutBinding?.toolbar?.apply {
                setNavigationIcon(R.drawable.ic_back_a)
            }
        }
        challengeWinnerLayoutBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initWinnerAdapter() {
        winnerList = ArrayList()
        challengeWinnerLayoutBinding?.rvWinners?.layoutManager = LinearLayoutManager(requireContext())
        winnerAdapter = ChallengeAdapter(requireContext(), winnerList)
        challengeWinnerLayoutBinding?.rvWinners?.adapter = winnerAdapter
    }

    override fun onClick(v: View?) {
        v?.id
    }

    private fun getWinnerData() {
        if (CheckNetworkConnection.isOnline(activity)) {
            // Both tokens are read fresh from Prefs on each call, with "" as the default.
            challengePresenter?.getChallengeWinner(
                Prefs.with(activity).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                challengeId.toString()
            )
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    override fun apiChallengeWinnerSuccess(
        data: ArrayList<ChallengeWinningWeekData>?,
        type: String?
    ) {
        // Starts in the has-data state. The empty check below may switch it back.
        challengeWinnerLayoutBinding?.tvNoData?.visibility = View.GONE
        challengeWinnerLayoutBinding?.rvWinners?.visibility = View.VISIBLE

        if (type == "grintafy") {
            challengeWinnerLayoutBinding?.lytFilter?.visible()
            challengeWinnerLayoutBinding?.lytFilter?.setOnClickListener {
                if (categoriesForTDC.isNotEmpty())
                    onTDCFilterClick()
            }
            categoriesForTDC.clear()
            // Each week becomes one filter option with a 1-based id; the third week gets id "3".
            // Both en and ar hold weekName, and applyFilterForTDC compares against en.
            for (i in data?.indices!!) {
                val categories = CategoryData()
                categories.en = data[i].weekName
                categories.ar = data[i].weekName
                categories.lightMode = LightModeData()
                categories.darkMode = DarkModeData()
                categories.id = (i+1).toString()
                categories.selected = false
                categoriesForTDC.add(categories)
            }
        }

        // A null list fails this check and falls to the else branch, where nothing is added.
        if (data?.size == 0) {
            challengeWinnerLayoutBinding?.tvNoData?.visibility = View.VISIBLE
            challengeWinnerLayoutBinding?.rvWinners?.visibility = View.GONE
        } else {
            // Appends without clearing first, so a second success adds the same rows again.
            if (data != null) winnerList.addAll(data)
            if (type == "grintafy") {
                setSectionAdapter(data)
            } else {
                winnerAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSectionAdapter(data: ArrayList<ChallengeWinningWeekData>?) {
        // A new adapter on each call replaces ChallengeAdapter on the RecyclerView. allSections is
        // cleared so that sections from an earlier call are not kept.
        val groupAdapter: GroupieAdapter = GroupieAdapter()
        adapter = groupAdapter
        adapter.clear()
        allSections.clear()
        challengeWinnerLayoutBinding?.rvWinners?.adapter = adapter
        if (data != null) for (i in data.indices) {
            val quizSection = Section()
            // The header is item 0 of the section. applyFilterForTDC casts getItem(0) to
            // WinnerHeaderItem because of this.
            quizSection.setHeader(WinnerHeaderItem(data[i].week ?: "", data[i].weekName ?: ""))
            if( data[i].categories != null) {
                val categories = data[i].categories
                for (c in categories!!.indices) {
                    quizSection.add(WinnerInnerItem(context, categories[c]))
                }
            }

            allSections.add(quizSection)
            adapter.add(quizSection)
        }
    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading)
            LoadingBox.showLoadingDialog(activity)
        else
            LoadingBox.dismissLoadingDialog()
    }

    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
        GeneralClass.showSomeWWerror(view)
    }

    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    override fun onDestroy() {
        super.onDestroy()
        challengePresenter?.detachView()
    }

    private fun onTDCFilterClick() {
        val filterDialog = ChallengeTDCFFilterDialog()
        val bundle = Bundle()
        bundle.putSerializable("categories", categoriesForTDC)
        bundle.putBoolean("isWeekFilter", true)
        filterDialog.arguments = bundle
        filterDialog.show(childFragmentManager, "")
        // Runs after the dialog closes. The dot reflects whether a week filter is active. When
        // isDialogClosed is true, the current list is left unchanged.
        filterDialog.setOnDismissListener {
            val isWeekFiler = FeedFilterSingleton.getInstance().isWeekFilterApplied
            if (isWeekFiler) {
                challengeWinnerLayoutBinding?.circleFilter?.visibility = View.VISIBLE
            } else {
                challengeWinnerLayoutBinding?.circleFilter?.visibility = View.INVISIBLE
            }
            if (!(FeedFilterSingleton.getInstance().isDialogClosed)) {
                applyFilterForTDC()
            }
        }
    }

    // Shows only the week sections whose header matches one of the selected weeks
    private fun applyFilterForTDC() {
        val instance: FeedFilterSingleton = FeedFilterSingleton.getInstance()
        // An empty selection restores every section.
        if (instance.selectedWeekCategories.isEmpty()) {
            adapter.clear()
            adapter.addAll(allSections)
            adapter.notifyDataSetChanged()
        } else {
            adapter.clear()
            // Sections are checked in their original order, and each is added at most once because
            // of the break. For example, with sections W1, W2, W3 and the selection W3, W1, the
            // list shows W1 then W3.
            for (i in 0 until allSections.size) for (j in instance.selectedWeekCategories.indices) {
                if ((allSections[i].getItem(0) as WinnerHeaderItem).weekName == instance.selectedWeekCategories[j].en) {
                    adapter.add(allSections[i])
                    break
                }
            }
        }
    }

    override fun apiQualifiedPlayerSuccess(data: QualifiedData?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone now, but the fragment and presenter live on until onDestroy. Later
        // callbacks find a null binding and skip their view updates.
        challengeWinnerLayoutBinding = null

    }
}
