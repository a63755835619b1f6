/*
 * Represents one course, with its author, chapters, optional trailer and local state, decoded from
 * JSON by a Moshi-generated adapter and passed between Android components as a Parcelable. The
 * JSON keys map onto constructor properties, and a default value fills in any key the JSON leaves
 * out. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and the
 * same encoding, because the parcel stores values by position only.
 */
package com.prireren.proguides.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.Author
import com.prireren.proguides.networking.response.Chapter
import com.prireren.proguides.networking.response.CourseResource
import com.prireren.proguides.networking.response.PatchVideo
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Course (
        @Json(name = "id")
        @JvmField
        var id: Long = -1L,

        @Json(name = "game")
        @JvmField
        var game: String = "",

        @Json(name = "title")
        @JvmField
        var title: String = "",

        @Json(name = "description")
        @JvmField
        val description: String = "",

        @Json(name = "takeaways")
        @JvmField
        val takeaways: List<String> = arrayListOf(),

        @Json(name = "thumbnail_image")
        @JvmField
        val thumbnailImage: String = "",

        @Json(name = "is_new")
        @JvmField
        val isNew: Boolean = false,

        @Json(name = "is_premium")
        @JvmField
        val isPremium: Boolean = false,

        @Json(name = "estimated_completion_time")
        @JvmField
        val estimatedCompletionTime: Int = 0,

        @Json(name = "rating")
        @JvmField
        val rating: Float = 0F,

        @Json(name = "rating_count")
        @JvmField
        val ratingCount: Long = 0,

        @Json(name = "cost_to_unlock")
        @JvmField
        val costToUnlock: Int = 0,

        @Json(name = "author")
        @JvmField
        val author: Author = Author(),

        @Json(name = "chapters")
        @JvmField
        val chapters: List<Chapter> = arrayListOf(),

        @Json(name = "difficulty")
        @JvmField
        val difficulty: String? = "",

        @Json(name = "video_trailer")
        @JvmField
        val videoTrailer: PatchVideo? = null,

        @JvmField
        var isActive: Boolean = false,

        @JvmField
        var courseResource: CourseResource = CourseResource(),

        @JvmField
        var lastUpdated: Long = 0

) : Parcelable {

    // This is declared in the class body, so it is not written to the parcel and comes back false
    // after unparcelling. It is also left out of the data class equals, hashCode and copy.
    var isInProgress : Boolean = false

    // This follows the same rules as isInProgress: it is not parcelled and is ignored by equality
    // checks.
    var isBookmarked : Boolean = false

    // It returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added, removed or reordered here must be changed the same way in createFromParcel,
    // or every value after it is read at the wrong offset.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(game)
        out.writeString(title)
        out.writeString(description)
        out.writeStringList(takeaways)
        out.writeString(thumbnailImage)
        // Booleans are stored as the Int 1 or 0, and createFromParcel reads any nonzero value as
        // true.
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isPremium) 1 else 0)
        out.writeInt(estimatedCompletionTime)
        out.writeFloat(rating)
        out.writeLong(ratingCount)
        out.writeInt(costToUnlock)

        // Author is written inline with no null marker, so the reader must call Author's creator
        // at exactly this position.
        author.writeToParcel(out, flags)

        // A count comes before the chapters so the reader knows how many to read. For example,
        // with 3 chapters it writes 3 and then three chapter payloads.
        out.writeInt(chapters.size)
        for (chapter in chapters) {
            chapter.writeToParcel(out, flags)
        }

        // The value may be null, and the reader uses readString without !!, so null comes back as
        // null.
        out.writeString(difficulty)

        // A presence flag comes first. The reader checks for 0 before deciding whether to read a
        // trailer.
        if (videoTrailer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            videoTrailer.writeToParcel(out, flags)
        }

        out.writeInt(if (isActive) 1 else 0)
        courseResource.writeToParcel(out, flags)
        out.writeLong(lastUpdated)


    }

    // Android looks up the creator through the static field named CREATOR.
    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            // Arguments are passed by position in constructor order. Each !! throws if the parcel
            // holds null or is misaligned at that point.
            return Course(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcelableCreator<Author>().createFromParcel(parcel),
                    parcel.readInt().let { size ->
                        ArrayList<Chapter>(size).apply {
                            // This reads the chapters one after another. A count of 0 gives an
                            // empty list.
                            repeat(size) {
                                add(parcelableCreator<Chapter>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<PatchVideo>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcelableCreator<CourseResource>().createFromParcel(parcel),
                    parcel.readLong()
            )
        }

        /**
         * The array starts with every slot null, and the framework fills it.
         */
        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }
}
