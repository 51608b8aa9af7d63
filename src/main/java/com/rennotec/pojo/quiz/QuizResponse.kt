/*
 * Parcelable quiz response with an id, text and optional correctness flag, whose properties map to
 * JSON keys through Gson's SerializedName. writeToParcel and CREATOR must handle fields in the
 * same order: both strings first, then the boolean.
 */
package com.rennotec.pojo.quiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuizResponse(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("isCorrect")
    val isCorrect: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(text)
        // A presence flag precedes the nullable boolean
        if (isCorrect == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isCorrect) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuizResponse> {
        override fun createFromParcel(source: Parcel): QuizResponse {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A 0
            // flag means no value int follows: null writes only 0, while true writes 1 then 1.
            return QuizResponse(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuizResponse?> = arrayOfNulls(size)
    }
}
