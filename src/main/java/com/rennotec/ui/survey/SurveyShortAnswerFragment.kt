/*
 * Shows one survey question with a free-text answer box, a submit button and a share button. The
 * question comes in the arguments as a serialized QuestionsItem, along with a separate "feedId"
 * string that newInstance does not add. Once the view exists, setData fills the question text and
 * wires both buttons, and a donShowSurvey request is sent when the device is online. Submitting
 * stores the answer in the shared SurveyAnswers list and then posts that whole list with the
 * feedId. The binding is nulled in onDestroyView, so every later access goes through safe calls.
 */
package com.rennotec.ui.survey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentSurveyShortAnswerBinding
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
import retrofit2.Response

class SurveyShortAnswerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; network callbacks can arrive outside
     * that window and then touch nothing.
     */
    private var shortAnswerBinding: FragmentSurveyShortAnswerBinding? = null
    private var data: QuestionsItem? = null
    private var feedId: String = ""


    private var callback: NextButtonCallback? = null

    companion object {
        const val QUESTION_DATA = "QUESTION_DATA"
        const val TAG: String = "SurveyShortAnswerFragment"

        /**
         * Only the question is put in the bundle; the caller must add "feedId" to the same
         * arguments before setData runs.
         */
        fun newInstance(survey: QuestionsItem): SurveyShortAnswerFragment {

            val args = Bundle().apply {
                putSerializable(QUESTION_DATA, survey)
            }
            return SurveyShortAnswerFragment().apply {
                arguments = args
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applied to the host activity's window, so with the keyboard open the window neither
        // resizes nor pans, and the setting outlasts this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        shortAnswerBinding = FragmentSurveyShortAnswerBinding.inflate(inflater, container, false)
        // The assertion holds because the binding was assigned on the line above.
        return shortAnswerBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        shortAnswerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData runs before the online check because apiDonShowSurvey reads the feedId that
        // setData sets.
        setData()

        if (CheckNetworkConnection.isOnline(context)) {
            apiDonShowSurvey()
        }
    }

    private fun apiDonShowSurvey() {
        val retrofitClient = RestClient.getClient()
        val call = retrofitClient.donShowSurvey(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), feedId, "Survey"
        )

        // Both outcomes are ignored, so nothing on screen depends on this call.
        call.enqueue(object : retrofit2.Callback<MyGamePojo> {

            override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
            }

            override fun onResponse(call: Call<MyGamePojo>, response: Response<MyGamePojo>) {

            }

        })
    }


    private fun setData() {
        // If "feedId" is absent, getString gives null, and toString turns it into the text "null"
        // rather than an empty string.
        data = arguments?.getSerializable(QUESTION_DATA) as QuestionsItem?
        this.feedId = arguments?.getString("feedId").toString()

        // Left-to-right layouts show the en name; every other direction shows the ar name.
        if (GeneralClass.isLTRMode(context)) {
            shortAnswerBinding?.tvQuestion?.text = data?.name?.en
        } else {
            shortAnswerBinding?.tvQuestion?.text = data?.name?.ar
        }

        shortAnswerBinding?.tvSubmit?.setOnClickListener {
            saveData()
        }

        shortAnswerBinding?.txtShare?.setOnClickListener {
            checkPermissionStatus()
        }
    }

    fun saveData() {
        // isBlank treats text that is only whitespace as no answer, which shows the
        // please-select-reason snack.
        if (!shortAnswerBinding?.etAddress?.text.toString().isBlank()) {

            // The answer is stored before the guest and network checks, so it is kept even when
            // nothing is sent.
            SurveyAnswers.addAnswers(
                QuestionsItemRequest(
                    data?.type, shortAnswerBinding?.etAddress?.text.toString(), data?._id
                )
            )

            if (GeneralClass.checkIsGuest(requireContext())) {
                if (CheckNetworkConnection.isOnline(context)) {
                    apiSubmitSurvey()
                } else {
                    shortAnswerBinding?.root?.let { it.showSnack(R.string.network_error) }
                }
            }
        } else {
            GeneralClass.showSnack(view, R.string.please_select_reason)
        }
    }

    private fun apiSubmitSurvey() {
        LoadingBox.showLoadingDialog(requireContext())
        // The body pairs feedId with the entire SurveyAnswers.questionAnswerList, so answers that
        // other screens added to that list are sent as well.
        val pojo = SurveyRequest(feedId, SurveyAnswers.questionAnswerList)
        val retrofitClient = RestClient.getClient()
        val call = retrofitClient.surveySubmit(
            Prefs.with(requireContext()).getString("AcessToken", ""),
            Prefs.with(requireContext()).getString("appCheckToken", ""),
            pojo
        )
        call.enqueue(object : retrofit2.Callback<MyGamePojo> {
            override fun onResponse(call: Call<MyGamePojo>, response: Response<MyGamePojo>) {
                // The dialog is dismissed before the branches split, so it closes on every
                // response, including one that arrives after the view is gone.
                LoadingBox.dismissLoadingDialog()
                if (response.isSuccessful) {
                    GeneralClass.showSnack(shortAnswerBinding?.root, R.string.success)
                    // Success swaps the question layout for the finish layout, so the answer field
                    // can't be submitted a second time from this view.
                    shortAnswerBinding?.mainTextLayout?.visibility = View.GONE
                    shortAnswerBinding?.layoutFinish?.visibility = View.VISIBLE
                } else {
                    // A detached fragment has no context; the method then returns without
                    // reporting the error.
                    val ctx = context ?: return
                    GeneralClass.validateResponse(
                        ctx,
                        response.errorBody(),
                        shortAnswerBinding?.root
                    )
                }
            }

            override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                // view is null after onDestroyView; it is passed as-is to showSnack.
                GeneralClass.showSnack(view, R.string.sww_error)
            }
        })
    }

    /**
     * Builds share text from the saved UserData language and opens the share dialog. A loading
     * dialog stays up for one second.
     */
    private fun checkPermissionStatus() {
        val userData: UserData? =
            Prefs.with(context).getObject("userData", UserData::class.java)

        LoadingBox.showLoadingDialog(context)

        // Share text in the user's language
        val text: String = when {
            // equals with ignoreCase matches "en" or "EN". A null userData or languageID never
            // matches, so it falls to the else branch.
            userData?.languageID.equals("EN", true) -> {
                "Your football intelligence is desired! I need you to share your answer to the question in the application \ud83d\ude0e"
            }

            userData?.languageID.equals("ES", true) -> {
                "Se busca tu inteligencia futbol\u00edstica. Necesito que compartas tu respuesta a la pregunta presente en la aplicaci\u00f3n \ud83d\ude0e\ud83d\udd25"
            }

            else -> {
                " \u0634\u064a\u0643 \u0639\u0644\u0649 \u0645\u0639\u0633\u0643\u0631 \u0643\u0631\u0629 \u0627\u0644\u0642\u062f\u0645 \u0644\u0646\u0627\u062f\u064a \u064a\u0627 \u0644\u0639\u064a\u064a\u0628 \u0630\u0643\u0627\u0626\u0643 \u0627\u0644\u0643\u0631\u0648\u064a \u0645\u0637\u0644\u0648\u0628 \u0627\u062d\u062a\u0627\u062c\u0643 \u062a\u0634\u0627\u0631\u0643\u0646\u064a \u0627\u062c\u0627\u0628\u062a\u0643 \u0639\u0644\u0649 \u0627\u0644\u0633\u0624\u0627\u0644 \u0627\u0644\u0645\u0648\u062c\u0648\u062f \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\ud83d\ude0e\ud83d\udd25"
            }
        }

        // feedId is passed through, so the share relates to this question's feed.
        GeneralClass.openShareDialog(text, context, feedId, "54", 1, null)

        // Dismissal uses a fixed one-second delay rather than any signal from the share dialog,
        // and the coroutine is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            delay(1000L)
            LoadingBox.dismissLoadingDialog()
        }

    }
}
