/*
 * Shows one quiz question from a Feed passed in the arguments, lists its answers as tappable rows,
 * and sends the tapped answer to the server so rows can be marked right or wrong. newInstance
 * stores the Feed, and onViewCreated reads it in initData and builds one QuizItem per answer into
 * adapterItems. If the device is online, it then reports the quiz to donShowSurvey. A tap runs
 * apiQuizSurvey, whose response changes flags on the same QuizItem objects held in adapterItems
 * and redraws them with notifyChanged. Both requests send the stored "AcessToken" and
 * "appCheckToken" preference strings.
 */
package com.rennotec.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentQuizBinding
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.MyGamePojo
import com.rennotec.pojo.request.QuizSubmitRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizFragment : BaseFeedPageFragment() {
    private lateinit var binding: FragmentQuizBinding

    companion object {
        /**
         * The Feed goes under the key "data", which initData reads back with the same key.
         */
        fun newInstance(feed: Feed?): QuizFragment {
            val quizFragment = QuizFragment()
            val args = Bundle().apply {
                putSerializable("data", feed)
            }
            quizFragment.arguments = args
            return quizFragment
        }
    }

    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    private var request: QuizSubmitRequest? = null

    private var feed: Feed? = null

    private var idCorrect: String? = null

    private var idInCorrect: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first because apiDonShowSurvey sends feed?._id, which stays null until
        // initData sets feed.
        initData()
        if (CheckNetworkConnection.isOnline(context)) {
            apiDonShowSurvey()
        }
    }

    /**
     * Holds the row objects so the response callback can find them by answer id and change them in
     * place.
     */
    private val adapterItems = mutableListOf<QuizItem>()

    private fun initData() {
        arguments?.let {
            feed = it.getSerializable("data") as Feed
        }
        if (GeneralClass.isLTRMode(context)) {
            binding.tvQuestion.text = feed?.name?.en
        } else {
            binding.tvQuestion.text = feed?.name?.ar
        }
        Glide.with(Grintafy.context!!).load(feed?.activityImage?.firstOrNull()?.original)
            .into(binding.imgBg)

        // Cleared before refilling so a recreated view does not add a second copy of each answer.
        adapterItems.clear()
        adapter = GroupAdapter()
        binding.rvChoices.adapter = adapter
        // Each row gets the feed id, or an empty string when the feed or its id is null, so the
        // tap handler can submit without reading feed again.
        feed?.answer?.forEach { answer ->
            adapterItems.add(QuizItem(requireContext(), feed?._id ?: "", answer))
        }
        adapter.clear()
        adapter.addAll(adapterItems)

        // Only QuizItem rows react. The answer is submitted only when GeneralClass.checkIsGuest
        // returns true and the device is online; offline taps show a snackbar instead.
        adapter.setOnItemClickListener { item, view ->
            if (item is QuizItem) {
                if (GeneralClass.checkIsGuest(requireContext())) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiQuizSurvey(item.feedId, item.answerItem?._id)
                    } else {
                        binding.root.showSnack(R.string.network_error)
                    }
                }
            }
        }
    }

    private fun apiQuizSurvey(feedId: String?, answerId: String?) {
        LoadingBox.showLoadingDialog(context)
        val request = QuizSubmitRequest(feedId ?: "", answerId)
        RestClient.getClient().quizSubmit(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), request
        )
            .enqueue(object : Callback<MyGamePojo?> {
                override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // Uses the server's correct answer, not the tapped one. For example, with
                        // rows A, B and C and correct[0]._id equal to B, all three rows become
                        // unclickable and only B is drawn green.
                        if (response.body()?.data?.correct?.firstOrNull()?.isCorrect == true) {
                            adapterItems.forEach { item ->
                                item.isClickableStatus = false
                                if (response.body()?.data?.correct?.get(0)
                                        ?._id == item.answerItem?._id
                                ) {
                                    item.isCorrect = true
                                }
                                item.notifyChanged()
                            }
                        }
                        // Runs only when incorrect[0] is marked false and its id equals the tapped
                        // answerId. Only that row turns red, and isClickableStatus is left as it
                        // was, so other answers can still be tapped.
                        if (response.body()?.data?.incorrect?.isNotEmpty() == true && response.body()?.data?.incorrect?.get(
                                0
                            )?.isCorrect == false
                        ) {
                            if (response.body()?.data?.incorrect?.get(0)
                                    ?._id == answerId
                            ) {
                                val existingItem =
                                    adapterItems.find { it.answerItem?._id == answerId }
                                existingItem?.isInCorrect = true
                                existingItem?.notifyChanged()
                            }
                        }

                    }
                }

                // No row flags change here, so the rows keep their earlier look and the same
                // answer can be tapped again.
                override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    Toast.makeText(this@QuizFragment.context, R.string.sww_error, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    private fun apiDonShowSurvey() {
        // The response body is ignored, and only a failure is shown to the user.
        RestClient.getClient().donShowSurvey(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            feed?._id, "Quiz"
        )
            .enqueue(object : Callback<MyGamePojo?> {
                override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                }

                override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                    Toast.makeText(this@QuizFragment.context, R.string.sww_error, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    override fun isVisibleToUser(isVisibleToUser: Boolean) {
    }
}
