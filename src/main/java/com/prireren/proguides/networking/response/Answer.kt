/*
 * JSON-mapped question with its option list, parcelled as the question string, the option count,
 * then each option in turn for AnswerParcelCreator to read back.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    @Json(name = "question") val question: String = "",
    @Json(name = "options") val options: List<Option> = mutableListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = AnswerParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, aFlags: Int) {
        out.writeString(question)
        // The count tells the reader how many options follow.
        out.writeInt(options.size)
        for (item in options) {
            item.writeToParcel(out, aFlags)
        }
    }
}
