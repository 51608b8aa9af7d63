package com.rennotec.pojo.survey

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.QuestionsItem
import kotlinx.parcelize.Parcelize

/**
 * A survey offered to the user on the discover screen: its name and questions. It is passed to
 * the survey screen as a Parcelable; the questions (Serializable) travel inside it.
 */
@Parcelize
data class SurveyResponse(

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("questions")
    val questions: List<QuestionsItem>? = null
) : Parcelable
