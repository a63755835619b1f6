/*
 * Converts Course objects to and from JSON with Moshi, pairing each JSON key with a typed adapter
 * obtained once from the Moshi instance. fromJson reads keys in any order into local variables and
 * records in an int bit mask which of the first nineteen constructor parameters were present. When
 * all were present it calls the Course constructor directly; otherwise it reflectively calls
 * Kotlin's defaults constructor with that mask, caching the constructor in a shared volatile
 * field. The two flags read from isRecommended and skeleton are set on the built object
 * afterwards, and toJson writes every field under the same keys.
 */
package com.prireren.proguides.db

import com.prireren.proguides.networking.response.Author
import com.prireren.proguides.networking.response.Chapter
import com.prireren.proguides.networking.response.CourseResource
import com.prireren.proguides.networking.response.PatchVideo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Holds no mutable state except the cached constructor, so one instance can serve repeated reads
 * and writes.
 */
class CourseJsonAdapter(moshi: Moshi) : JsonAdapter<Course>() {

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads reading
     * at once may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Course>? = null

    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * stay in the same order as these names.
     */
    private val options = JsonReader.Options.of(
        "id", "game", "title", "description", "takeaways", "thumbnail_image", "is_new",
        "is_premium", "estimated_completion_time", "rating", "rating_count", "cost_to_unlock",
        "author", "chapters", "difficulty", "video_trailer", "isActive", "courseResource", "lastUpdated", "isRecommended", "skeleton"
    )

    /**
     * The adapter for longs serves both id and lastUpdated, and the string adapter serves game,
     * title, description and thumbnail_image.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "game")
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "takeaways")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNew")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "estimatedCompletionTime")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "rating")
    private val authorAdapter: JsonAdapter<Author> =
        moshi.adapter(Author::class.java, emptySet(), "author")
    private val chapterListAdapter: JsonAdapter<List<Chapter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Chapter::class.java), emptySet(), "chapters")
    private val difficultyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "difficulty")
    private val patchVideoAdapter: JsonAdapter<PatchVideo> =
        moshi.adapter(PatchVideo::class.java, emptySet(), "videoTrailer")
    private val courseResourceAdapter: JsonAdapter<CourseResource> =
        moshi.adapter(CourseResource::class.java, emptySet(), "courseResource")

    override fun fromJson(reader: JsonReader): Course {
        // The non-null starting values are only placeholders. When a field is absent its mask bit
        // stays set and the defaults constructor takes the parameter's own default instead of this
        // value.
        var courseId: Long? = 0L
        var game: String? = null
        var title: String? = null
        var description: String? = null
        var takeaways: List<String>? = null
        var thumbnailImage: String? = null
        var isNew: Boolean? = false
        var isPremium: Boolean? = false
        var estimatedCompletionTime: Int? = 0
        var rating: Float? = 0f
        var ratingCount: Long? = 0L
        var costToUnlock: Int? = 0
        var author: Author? = null
        var chapters: List<Chapter>? = null
        var difficulty: String? = null
        var videoTrailer: PatchVideo? = null
        var isActive: Boolean? = false
        var courseResource: CourseResource? = null
        var lastUpdated: Long? = 0L
        // Starts as null so that, when the key is absent, the value already held by the built
        // Course is kept.
        var isBookmark: Boolean? = null
        var skeleton: Boolean? = null
        reader.beginObject()
        // A cleared bit marks a constructor parameter read from JSON; set bits use the constructor's default
        var mask = -1
        // Keys not in options give -1 and are skipped together with their values, so unknown
        // fields never cause a failure.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws rather than falling back
                    // to a default. Clearing bit 0 marks id as supplied.
                    courseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    game = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("game", "game", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    takeaways = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("takeaways", "takeaways", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    thumbnailImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thumbnailImage", "thumbnail_image", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isPremium = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPremium", "is_premium", reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    estimatedCompletionTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimatedCompletionTime", "estimated_completion_time", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    rating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    ratingCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratingCount", "rating_count", reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    costToUnlock = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("costToUnlock", "cost_to_unlock", reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    chapters = chapterListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapters", "chapters", reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    // Difficulty and the video trailer accept a JSON null without throwing,
                    // matching the nullable arguments that both constructor paths pass.
                    difficulty = difficultyAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    videoTrailer = patchVideoAdapter.fromJson(reader)
                    // -32769 is the complement of 32768, so it clears bit 15 in the same way as
                    // the inv() calls above; the next three literals clear bits 16, 17 and 18.
                    mask = mask and -32769
                }
                16 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                    mask = mask and -65537
                }
                17 -> {
                    courseResource = courseResourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseResource", "courseResource", reader)
                    mask = mask and -131073
                }
                18 -> {
                    lastUpdated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                    mask = mask and -262145
                }
                19 -> {
                    // The key isRecommended fills the isBookmark local, which is later assigned to
                    // isBookmarked. This case and the skeleton case leave the mask untouched
                    // because neither value is a constructor parameter.
                    isBookmark = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecommended", "isRecommended", reader)
                }
                20 -> {
                    skeleton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skeleton", "skeleton", reader)
                }
            }
        }
        reader.endObject()
        // -524288 is -1 with bits 0 to 18 cleared, so this branch runs only when all nineteen
        // constructor keys were read. For example, if rating is missing, bit 9 stays set, the mask
        // becomes -523776 and the reflective branch runs.
        val data = if (mask == -524288) {
            Course(
                courseId!!,
                game as String,
                title as String,
                description as String,
                takeaways as List<String>,
                thumbnailImage as String,
                isNew!!,
                isPremium!!,
                estimatedCompletionTime!!,
                rating!!,
                ratingCount!!,
                costToUnlock!!,
                author as Author,
                chapters as List<Chapter>,
                difficulty,
                videoTrailer,
                isActive!!,
                courseResource = courseResource as CourseResource,
                lastUpdated = lastUpdated!!
            )
        } else {
            // The parameter list is the nineteen field types followed by an Int for the mask and
            // Moshi's marker type, which is the shape of the synthetic constructor Kotlin emits
            // for default arguments. Changing Course's primary constructor requires matching
            // changes here.
            val localCtor = this.constructorRef
                ?: Course::class.java.getDeclaredConstructor(
                    Long::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Float::class.java,
                    Long::class.java,
                    Int::class.java,
                    Author::class.java,
                    List::class.java,
                    String::class.java,
                    PatchVideo::class.java,
                    Boolean::class.java,
                    CourseResource::class.java,
                    Long::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The lookup happens at most once per adapter instance after it succeeds, and
                    // later calls reuse the stored constructor.
                    constructorRef = it
                }

            // The mask tells the constructor which placeholder arguments to replace with defaults.
            // The trailing null fills the marker slot.
            localCtor.newInstance(
                courseId,
                game,
                title,
                description,
                takeaways,
                thumbnailImage,
                isNew,
                isPremium,
                estimatedCompletionTime,
                rating,
                ratingCount,
                costToUnlock,
                author,
                chapters,
                difficulty,
                videoTrailer,
                isActive,
                courseResource,
                lastUpdated,
                mask,
                null
            )
        }
        // These two are not constructor parameters, so they are applied after construction
        data.isBookmarked = isBookmark ?: data.isBookmarked
        // When the JSON had no key, the elvis operator keeps whatever the constructor set, so
        // these assignments only override values that were actually present.
        data.isInProgress = skeleton ?: data.isInProgress
        return data
    }

    /**
     * Writes keys in a fixed order that matches the names fromJson selects, so output from this
     * adapter can be read back by it. Passing null throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Course?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("game")
            stringAdapter.toJson(writer, value.game)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.name("takeaways")
            stringListAdapter.toJson(writer, value.takeaways)
            writer.name("thumbnail_image")
            stringAdapter.toJson(writer, value.thumbnailImage)
            writer.name("is_new")
            booleanAdapter.toJson(writer, value.isNew)
            writer.name("is_premium")
            booleanAdapter.toJson(writer, value.isPremium)
            writer.name("estimated_completion_time")
            intAdapter.toJson(writer, value.estimatedCompletionTime)
            writer.name("rating")
            floatAdapter.toJson(writer, value.rating)
            writer.name("rating_count")
            longAdapter.toJson(writer, value.ratingCount)
            writer.name("cost_to_unlock")
            intAdapter.toJson(writer, value.costToUnlock)
            writer.name("author")
            authorAdapter.toJson(writer, value.author)
            writer.name("chapters")
            chapterListAdapter.toJson(writer, value.chapters)
            writer.name("difficulty")
            difficultyAdapter.toJson(writer, value.difficulty)
            writer.name("video_trailer")
            patchVideoAdapter.toJson(writer, value.videoTrailer)
            writer.name("isActive")
            booleanAdapter.toJson(writer, value.isActive)
            writer.name("courseResource")
            courseResourceAdapter.toJson(writer, value.courseResource)
            writer.name("lastUpdated")
            longAdapter.toJson(writer, value.lastUpdated)
            // isBookmarked goes out under isRecommended and isInProgress under skeleton, the same
            // pairings fromJson uses when reading.
            writer.name("isRecommended")
            booleanAdapter.toJson(writer, value.isBookmarked)
            writer.name("skeleton")
            booleanAdapter.toJson(writer, value.isInProgress)
            writer.endObject()
        }
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(Course). The StringBuilder is created with a
     * capacity of 34 characters.
     */
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(")
        sb.append("Course")
        sb.append(')')
        return sb.toString()
    }
}
