/*
 * Shows one survey question as a slider, records the chosen value and can submit the collected
 * answers. newInstance puts the question into the arguments. onViewCreated then runs setData,
 * which reads that question and feedId and fills the labels, then setListener, then a
 * donShowSurvey request when the device is online. The submit button calls saveData, which adds
 * the answer to SurveyAnswers and may send the whole list through apiSubmitSurvey. All view access
 * goes through the nullable surveyBinding, which onDestroyView clears.
 */
package com.rennotec.ui.survey

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSurveyRangeBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.MyGamePojo
import com.rennotec.pojo.QuestionsItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SurveyRangeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Network callbacks reach it through safe
     * calls, so a reply that arrives after the view is gone leaves the view untouched.
     */
    private var surveyBinding: FragmentSurveyRangeBinding? = null
    private var data: QuestionsItem? = null
    /**
     * Filled from the "feedId" argument in setData. It is sent with both requests and passed to
     * the share dialog.
     */
    private var feedId: String? = null
    /**
     * Read only through safe calls, so next-button updates are skipped while it is null.
     */
    private var callback: NextButtonCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        surveyBinding = FragmentSurveyRangeBinding.inflate(inflater, container, false)
        return surveyBinding!!.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData must run before the request below, because it is what fills feedId.
        setData()
        setListener()
        if (CheckNetworkConnection.isOnline(context)) {
            apiDonShowSurvey()
        }
    }


    /**
     * Sends feedId with the type "Survey" to donShowSurvey, along with the stored access and
     * app-check tokens. Any reply is ignored, and only a failed call shows a toast.
     */
    private fun apiDonShowSurvey() {
        RestClient.getClient().donShowSurvey(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            feedId, "Survey"
        ).enqueue(object : Callback<MyGamePojo> {

            override fun onResponse(call: Call<MyGamePojo>, response: Response<MyGamePojo>) {

            }


            override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
                Toast.makeText(context, R.string.sww_error, Toast.LENGTH_SHORT).show()

            }
        })

    }


    private fun setListener() {

        surveyBinding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                if (progress == 0) {
                    callback?.updateNextButtonState(true)
                } else {
                    callback?.updateNextButtonState(true)
                }

                // Progress 0 is displayed as "1", and any other value is shown as it is; for
                // example, 6 shows "6".
                if (progress == 0) {
                    surveyBinding?.tvProgress?.text = "1"

                } else {
                    surveyBinding?.tvProgress?.text = progress.toString()

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        surveyBinding?.tvSubmit?.setOnClickListener {
            saveData()
        }

    }


    private fun setData() {
        // The key matches the one newInstance writes, so a fragment built any other way gets a
        // null question.
        data = arguments?.getSerializable(QUESTION_DATA) as QuestionsItem?
        feedId = arguments?.getString("feedId").toString()
        // Picks the English name in left-to-right layouts and the ar name otherwise.
        if (GeneralClass.isLTRMode(context)) {
            surveyBinding?.tvQuestion?.text = data?.name?.en
        } else {
            surveyBinding?.tvQuestion?.text = data?.name?.ar
        }
        // Each end label joins the emoji's emojiUrl and its text with a space.
        surveyBinding?.tvProgressEnd?.text = "${data?.endEmoji?.emojiUrl} ${data?.endEmoji?.text}"
        surveyBinding?.tvProgressStart?.text =
            "${data?.startEmoji?.emojiUrl} ${data?.startEmoji?.text}"
        surveyBinding?.txtShare?.setOnClickListener { checkPermissionStatus() }
    }


    /** called to save question data and submit question-answer to server **/
    fun saveData() {
        // The raw seekbar progress is stored as text, for example 4 becomes "4", together with the
        // question's type and _id.
        val ratingValue = surveyBinding?.seekbar?.progress
        SurveyAnswers.addAnswers(QuestionsItemRequest(data?.type, ratingValue.toString(), data?._id))
        // Submission happens only when checkIsGuest returns true. Otherwise the answer is only
        // kept in SurveyAnswers.
        if (GeneralClass.checkIsGuest(requireContext())) {
            // call submit here
            if (CheckNetworkConnection.isOnline(context)) {
                apiSubmitSurvey()
            } else {
                surveyBinding?.root?.let { it.showSnack(R.string.network_error) }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        surveyBinding = null
    }


    /** called to submit all answer of survey to server **/
    private fun apiSubmitSurvey() {

        // The loading dialog is dismissed in both onResponse and onFailure.
        LoadingBox.showLoadingDialog(requireContext())

        // Sends every answer gathered in SurveyAnswers so far, and uses an empty id when feedId is
        // null.
        val answers = SurveyRequest(feedId ?: "", SurveyAnswers.questionAnswerList)

        RestClient.getClient().surveySubmit(
            Prefs.with(requireContext()).getString("AcessToken", ""),
            Prefs.with(requireContext()).getString("appCheckToken", ""), answers
        ).enqueue(object : Callback<MyGamePojo> {
            override fun onResponse(call: Call<MyGamePojo>, response: Response<MyGamePojo>) {
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    // On success the question layout is hidden and the finish layout is shown in
                    // its place.
                    surveyBinding?.mainTextLayout?.visibility = View.GONE
                    surveyBinding?.layoutFinish?.visibility = View.VISIBLE
                } else {
                    // The error body is handled only while the fragment still has a context.
                    context?.let {
                        GeneralClass.validateResponse(
                            it, response.errorBody(), surveyBinding?.root
                        )
                    }
                }
            }

            override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSnack(view, R.string.sww_error)
            }

        })
    }

    companion object {
        const val QUESTION_DATA = "QUESTION_DATA"
        /**
         * Stores the question under QUESTION_DATA so that setData can read it back.
         */
        fun newInstance(survey: QuestionsItem): SurveyRangeFragment {
            val fragment = SurveyRangeFragment()
            val bundle = Bundle()
            bundle.putSerializable(QUESTION_DATA, survey)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "SurveyRangeFragment"
    }

    private fun checkPermissionStatus() {

        val userDetail: UserData? = Prefs.with(context).getObject("userData", UserData::class.java)

        // The loading box stays up while the share dialog opens. A coroutine tied to this
        // fragment's lifecycle dismisses it one second later.
        LoadingBox.showLoadingDialog(context)

        // The share text is chosen from the saved user's languageID. "EN" and "ES", matched in any
        // case, each get their own text, and any other value or a missing user gets the third
        // text.
        GeneralClass.openShareDialog(
            if (userDetail?.languageID.equals("EN", ignoreCase = true)) {
                "Your football intelligence is desired! I need you to share your answer to the question in the application 😎"

            } else if (userDetail?.languageID.equals("ES", ignoreCase = true)) {
                "Se busca tu inteligencia futbolística. Necesito que compartas tu respuesta a la pregunta presente en la aplicación 😎🔥"

            } else {
                " \u0634\u064a\u0643 \u0639\u0644\u0649 \u0645\u0639\u0633\u0643\u0631 \u0643\u0631\u0629 \u0627\u0644\u0642\u062f\u0645 \u0644\u0646\u0627\u062f\u064a \u064a\u0627 \u0644\u0639\u064a\u064a\u0628 \u0630\u0643\u0627\u0626\u0643 \u0627\u0644\u0643\u0631\u0648\u064a \u0645\u0637\u0644\u0648\u0628 \u0627\u062d\u062a\u0627\u062c\u0643 \u062a\u0634\u0627\u0631\u0643\u0646\u064a \u0627\u062c\u0627\u0628\u062a\u0643 \u0639\u0644\u0649 \u0627\u0644\u0633\u0624\u0627\u0644 \u0627\u0644\u0645\u0648\u062c\u0648\u062f \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\ud83d\ude0e\ud83d\udd25"
            }, context, feedId, "54", 1, null
        )

        lifecycleScope.launch {
            delay(1000)
            LoadingBox.dismissLoadingDialog()

        }
    }
}
