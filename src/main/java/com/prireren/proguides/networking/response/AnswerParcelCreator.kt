/*
 * Rebuilds an Answer from a parcel in the order Answer.writeToParcel wrote it.
 */
package com.prireren.proguides.networking.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class AnswerParcelCreator : Parcelable.Creator<Answer> {
    override fun newArray(size: Int): Array<Answer?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): Answer {
        val question = parcel.readString()
        val options = mutableListOf<Option>()
        val optionsSize = parcel.readInt()
        for (i in 0 until optionsSize) {
            // parcelableCreator obtains Option's CREATOR; each call reads one option from the
            // parcel's current position.
            options.add(parcelableCreator<Option>().createFromParcel(parcel))
        }


        // question!! throws if the parcel held a null string.
        return Answer(
                question!!, options
        )
    }
}
