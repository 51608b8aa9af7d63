/*
 * Shows one survey question with its answer choices, records the chosen answer and sends the
 * collected survey answers to the server. onViewCreated reads the question and feedId from the
 * arguments, fills the question text and the choice list, and wires the submit button. When
 * online, it also calls donShowSurvey, whose response is ignored. saveData adds the selection to
 * the shared SurveyAnswers list, then apiSubmitSurvey sends the whole list for feedId; on success
 * the question layout is swapped for the finish layout. Only after saveData has run does tapping
 * txtSurvey open a share dialog.
 */
package com.rennotec.ui.survey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragemntSurveyMultipleChoiceBinding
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

class SurveyMultipleChoiceFragment : Fragment() {
    /**
     * Set in onCreateView and read with safe calls, so callbacks that arrive without a view do
     * nothing instead of throwing.
     */
    private var surveyBinding: FragemntSurveyMultipleChoiceBinding? = null
    /**
     * Because the argument is passed through toString(), a missing "feedId" becomes the text
     * "null" rather than an empty string.
     */
    private var feedId:String = ""

    private var data: QuestionsItem? = null
    /**
     * Created in setRecyclerView; the submit listener and saveData read the selection from it, so
     * they depend on setRecyclerView having run first.
     */
    private lateinit var adapter:MultipleChoiceAdapter
    /**
     * Nothing in this class assigns it, so MultipleChoiceAdapter receives null here.
     */
    private var callback: NextButtonCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        surveyBinding = FragemntSurveyMultipleChoiceBinding.inflate(inflater, container, false)
        return surveyBinding!!.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast makes a missing argument give null, but setRecyclerView then throws on
        // the forced answers list.
        data = arguments?.getSerializable(QUESTION_DATA) as QuestionsItem?
        feedId = arguments?.getString("feedId").toString()
        // Runs before the submit listener is attached, so the lateinit adapter exists by the time
        // a tap can read it.
        setRecyclerView()


        // saveData runs only when checkIsGuest returns true. Without a selected answer the
        // snack is shown instead.
        surveyBinding?.tvSubmit?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                if (adapter.getSelectedItem() == null) {
                    GeneralClass.showSnack(view, R.string.please_select_reason)
                    return@setOnClickListener
                }
                saveData()
            }
        }
        if (CheckNetworkConnection.isOnline(context))
            apiDonShowSurvey()


    }
    /**
     * Localized text of the selected answer, written by saveData and sent as the answer name.
     */
    private var nameId:String = ""
    /**
     * Posts the stored access and app-check tokens, feedId and the fixed "Survey" label; both
     * callbacks are empty, so neither success nor failure changes the screen.
     */
    private fun apiDonShowSurvey() {
        RestClient.getClient()
            .donShowSurvey(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), feedId,"Survey")
            .enqueue(object : Callback<MyGamePojo> {
                override fun onResponse(
                    call: Call<MyGamePojo>,
                    response: Response<MyGamePojo>
                ) {


                }

                override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {

                }
            })
    }
    private fun setRecyclerView() {
        // LTR mode shows the English name, any other mode the Arabic name; a missing name leaves
        // the text null.
        val isLTR = GeneralClass.isLTRMode(context)
        if(isLTR) {
            surveyBinding?.tvQuestion?.text = data?.name?.en
        }else {
            surveyBinding?.tvQuestion?.text = data?.name?.ar
        }
        // Throws NullPointerException when the question or its answers are null.
        adapter = MultipleChoiceAdapter(requireContext(),data?.answers!!,callback )
        surveyBinding?.rvChoices?.adapter = adapter

    }

    fun saveData() {
        try {
            val selectedAnswer = adapter.getSelectedItem()
            val isLTR = GeneralClass.isLTRMode(context)
            // For example, in LTR mode an answer whose en name is "Yes" sets nameId to "Yes"; no
            // selection gives "".
            if(isLTR) {
                nameId =selectedAnswer?.name?.en ?: ""
            }else {
                nameId =selectedAnswer?.name?.ar ?: ""
            }
            // Nothing is recorded without a selection; the request carries the question type,
            // nameId, the question id and the answer id.
            if(adapter.getSelectedItem() != null) {
                SurveyAnswers.addAnswers(
                    QuestionsItemRequest(data?.type, nameId, data?._id,selectedAnswer?._id)
                )

                // Submits the entire accumulated list, or shows a network-error snack when
                // offline.
                if (GeneralClass.checkIsGuest(requireContext())) {
                    if (CheckNetworkConnection.isOnline(context)) apiSubmitSurvey()
                    else surveyBinding?.root?.showSnack(R.string.network_error)
                }
            }

            // Attached on every saveData call, even when no answer was selected, replacing any
            // earlier listener.
            surveyBinding?.txtSurvey?.setOnClickListener {
                checkPermissionStatus()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    private fun checkPermissionStatus() {
        // The stored user's languageID chooses the share text: "EN" and "ES" get their own texts,
        // and any other value, including a missing user, gets the third.
        var userData = Prefs.with(context).getObject("userData", UserData::class.java)
        LoadingBox.showLoadingDialog(context)
        GeneralClass.openShareDialog(
            context = context,
            description = if(userData?.languageID.equals("EN", ignoreCase = true)){
                "Your football intelligence is desired! I need you to share your answer to the question in the application \ud83d\ude0e"
            }else if(userData?.languageID.equals("ES", ignoreCase = true)){
                "Se busca tu inteligencia futbol\u00edstica. Necesito que compartas tu respuesta a la pregunta presente en la aplicaci\u00f3n \ud83d\ude0e\ud83d\udd25"
            }else{" \u0634\u064a\u0643 \u0639\u0644\u0649 \u0645\u0639\u0633\u0643\u0631 \u0643\u0631\u0629 \u0627\u0644\u0642\u062f\u0645 \u0644\u0646\u0627\u062f\u064a \u064a\u0627 \u0644\u0639\u064a\u064a\u0628 \u0630\u0643\u0627\u0626\u0643 \u0627\u0644\u0643\u0631\u0648\u064a \u0645\u0637\u0644\u0648\u0628 \u0627\u062d\u062a\u0627\u062c\u0643 \u062a\u0634\u0627\u0631\u0643\u0646\u064a \u0627\u062c\u0627\u0628\u062a\u0643 \u0639\u0644\u0649 \u0627\u0644\u0633\u0624\u0627\u0644 \u0627\u0644\u0645\u0648\u062c\u0648\u062f \u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\ud83d\ude0e\ud83d\udd25"
            },
            userFeedId = feedId,
          newsId = "54",
            isForSurvey=1,
        )
        // The loading dialog is dismissed after a fixed 1000 ms, whatever the share dialog does.
        lifecycleScope.launch {
            delay(1000) // 1 second
            LoadingBox.dismissLoadingDialog()
        }
    }

    private fun apiSubmitSurvey() {
        LoadingBox.showLoadingDialog(requireContext())

        // Sends every answer collected so far in SurveyAnswers, not just this question's.
        val request = SurveyRequest(feedId,SurveyAnswers.questionAnswerList)
        RestClient.getClient()
            .surveySubmit(
                Prefs.with(requireContext()).getString("AcessToken", ""),
                Prefs.with(requireContext()).getString("appCheckToken", ""), request
            ).enqueue(object : Callback<MyGamePojo> {
                override fun onResponse(
                    call: Call<MyGamePojo>,
                    response: Response<MyGamePojo>
                ) {
                    // Dismissed in both callbacks, so the dialog shown above never stays open
                    // after the call ends.
                    LoadingBox.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        surveyBinding?.mainTextLayout?.visibility = View.GONE
                        surveyBinding?.layoutFinish?.visibility = View.VISIBLE

                    } else {
                        // A non-2xx reply passes its error body to validateResponse, which reports
                        // it against the root view.
                        GeneralClass.validateResponse(requireContext(), response.errorBody(),surveyBinding?.root)
                    }
                }

                override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSnack(getView(), R.string.sww_error)
                }
            })
    }


    companion object {
        const val TAG = "SurveyMultipleChoiceFragment"
        const val QUESTION_DATA = "QUESTION_DATA"

        /**
         * Puts only QUESTION_DATA into the arguments; feedId is then read as "null".
         */
        fun newInstance(survey: QuestionsItem) =
            SurveyMultipleChoiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(QUESTION_DATA, survey)
                }
            }
    }
}
