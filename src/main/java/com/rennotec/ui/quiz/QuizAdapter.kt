/*
 * Shows quiz answer options in a RecyclerView, one row per AnswerQuiz, with English or Arabic text
 * depending on layout direction. The selected answer is read back by scanning the isChecked flags
 * of the answers list. Each row holder also has a Retrofit submit routine. It sends the feed id
 * and answer id with tokens read from Prefs, shows a loading dialog while the call runs, and
 * recolours the row text based on the server's correct answer.
 */
package com.rennotec.ui.quiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItemSurveyMultipleChoiceBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.MyGamePojo
import com.rennotec.pojo.quiz.AnswerQuiz
import com.rennotec.pojo.request.QuizSubmitRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null answers list is treated as empty, so getItemCount returns 0 and no rows are bound.
 */
class QuizAdapter(val context: Context, val feedId: String, val answers: MutableList<AnswerQuiz>?) :
    RecyclerView.Adapter<QuizAdapter.ViewHolder>() {
    var lastSelectedPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(answers?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSurveyMultipleChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    /**
     * Returns the first answer whose isChecked is exactly true. A null flag counts as unchecked.
     * Returns null if nothing is checked or the list is null.
     */
    fun getSelectedItem(): AnswerQuiz? {
        answers?.forEach {
            if(it.isChecked == true)
                return it
        }
        return null
    }


    inner class ViewHolder(val binding: ItemSurveyMultipleChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {



        /**
         * A null answer or missing text sets the view's text to null.
         */
        fun bind(title: AnswerQuiz?) {
            if (GeneralClass.isLTRMode(context))
                binding.tvChoice.text = title?.text?.en
            else
                binding.tvChoice.text = title?.text?.ar
        }

        private fun apiQuizSurvey(
            feedId: String?,
            answerId: String,
            position: Int,
            binding: ItemSurveyMultipleChoiceBinding
        ) {
            // The dialog is dismissed in both onResponse and onFailure, so every completion path
            // closes it.
            LoadingBox.showLoadingDialog(context)
            // A null feedId is sent as an empty string.
            val model = QuizSubmitRequest(feedId ?: "", answerId)
            RestClient.getClient().quizSubmit(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                model
            ).enqueue(object :
                Callback<MyGamePojo> {

                override fun onResponse(call: Call<MyGamePojo>, response: Response<MyGamePojo>) {
                    LoadingBox.dismissLoadingDialog()
                    // A non-successful HTTP status only dismisses the dialog. Unlike onFailure, it
                    // shows no toast.
                    if (response.isSuccessful) {
                        // Only the first entry of correct is checked, and colouring happens only
                        // when its isCorrect is true.
                        if (response.body()?.data?.correct?.get(0)?.isCorrect == true) {

                            // The loop throws if answers is null. Example: answers A, B, C with
                            // correct id B. The loop stops at i = 1 and sets the text green, then
                            // red if B.isChecked is true. The colour always goes to the binding
                            // passed in.
                            for (i in 0 until answers!!.size) {
                                if (response.body()?.data?.correct?.get(0)?._id == answers?.get(i)?._id) {
                                    binding.tvChoice.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.green_42C55A
                                        )
                                    )
                                    if (answers?.get(i)?.isChecked!!) {
                                        binding.tvChoice.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.red
                                            )
                                        )
                                    }


                                    // Stopping at the first matching id means the text colour
                                    // changes at most once per response.
                                    break
                                }

                            }

                        }


                    }
                }

                override fun onFailure(call: Call<MyGamePojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    // On a network or parsing failure, the user sees a generic error toast.
                    Toast.makeText(context, R.string.sww_error, Toast.LENGTH_SHORT).show()

                }
            })
        }


    }
}
