/*
 * Converts response models to and from JSON strings through a single Moshi instance, with one
 * adapter per model or list type. The adapters build the instance, so the custom adapter
 * registered on it applies to every conversion. The ToJson methods turn null input or any
 * serialization failure into null. Most FromJson methods turn null, a JSON null or malformed text
 * into a default-constructed object or a new empty list, so callers never have to handle a missing
 * value. The shorter-named methods at the end forward to these so that each conversion is written
 * once.
 */
package app.db.dao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prireren.proguides.networking.adapter.SegmentProgressOnDataMismatchAdapter
import com.prireren.proguides.networking.response.Author
import com.prireren.proguides.networking.response.ChampionStaticData
import com.prireren.proguides.networking.response.Chapter
import com.prireren.proguides.networking.response.CoachAdditional
import com.prireren.proguides.networking.response.CoachContactInfo
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.networking.response.CoachGame
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.CoachSimpleData
import com.prireren.proguides.networking.response.CoachUser
import com.prireren.proguides.networking.response.CourseResource
import com.prireren.proguides.networking.response.DataReleased
import com.prireren.proguides.networking.response.GameAsset
import com.prireren.proguides.networking.response.GameImages
import com.prireren.proguides.networking.response.League
import com.prireren.proguides.networking.response.PatchVideo
import com.prireren.proguides.networking.response.coach.LastRequest
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic
import com.prireren.proguides.networking.response.belvonia.AsyncParam
import com.prireren.proguides.networking.websocket.ConversationUser

class ResponseCodec {
    /**
     * Every adapter below is obtained from this instance, so anything registered on the builder is
     * used for all of them; adapters for types that never involve it are not affected.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(SegmentProgressOnDataMismatchAdapter())
        .build()

    /**
     * A getter, so each read builds a new Type; it is only read inside the lazy adapter below, so
     * that happens once per codec.
     */
    val stringListType get() = Types.newParameterizedType(
        List::class.java,
        String::class.java,
    )

    /**
     * Lazy adapters are built on first use and then reused; by default Kotlin's lazy is
     * synchronized, so concurrent first calls still share one adapter.
     */
    val gameAssetAdapter: JsonAdapter<GameAsset> by lazy { moshi.adapter(GameAsset::class.java) }
    val stringListAdapter: JsonAdapter<List<String>> by lazy { moshi.adapter(stringListType) }
    /**
     * Long::class.javaObjectType gives java.lang.Long; Long::class.java would give the primitive
     * long, which cannot be a generic type argument.
     */
    val longListType get() = Types.newParameterizedType(
        List::class.java,
        Long::class.javaObjectType,
    )
    val longListAdapter: JsonAdapter<List<Long>> by lazy { moshi.adapter(longListType) }
    val gameImagesAdapter: JsonAdapter<GameImages> by lazy { moshi.adapter(GameImages::class.java) }
    val authorAdapter: JsonAdapter<Author> by lazy { moshi.adapter(Author::class.java) }
    val chapterListType get() = Types.newParameterizedType(
        List::class.java,
        Chapter::class.java,
    )
    val chapterListAdapter: JsonAdapter<List<Chapter>> by lazy { moshi.adapter(chapterListType) }
    val courseResourceAdapter: JsonAdapter<CourseResource> by lazy { moshi.adapter(CourseResource::class.java) }
    val championStaticDataAdapter: JsonAdapter<ChampionStaticData> by lazy { moshi.adapter(ChampionStaticData::class.java) }
    val dataReleasedAdapter: JsonAdapter<DataReleased> by lazy { moshi.adapter(DataReleased::class.java) }
    val leagueAdapter: JsonAdapter<League> by lazy { moshi.adapter(League::class.java) }
    val coachAdditionalAdapter: JsonAdapter<CoachAdditional> by lazy { moshi.adapter(CoachAdditional::class.java) }
    val coachSimpleDataAdapter: JsonAdapter<CoachSimpleData> by lazy { moshi.adapter(CoachSimpleData::class.java) }
    val coachGameListType get() = Types.newParameterizedType(
        List::class.java,
        CoachGame::class.java,
    )
    val coachGameListAdapter: JsonAdapter<List<CoachGame>> by lazy { moshi.adapter(coachGameListType) }
    val coachContactInfoAdapter: JsonAdapter<CoachContactInfo> by lazy { moshi.adapter(CoachContactInfo::class.java) }
    val conversationUserListType get() = Types.newParameterizedType(
        List::class.java,
        ConversationUser::class.java,
    )
    val conversationUserListAdapter: JsonAdapter<List<ConversationUser>> by lazy { moshi.adapter(conversationUserListType) }
    /**
     * Integer::class.java is the boxed java.lang.Integer, for the same reason as the Long list
     * type; the resulting adapter is typed in Kotlin as Map<String, Int>.
     */
    val stringIntegerMapType get() = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        Integer::class.java,
    )
    val stringIntegerMapAdapter: JsonAdapter<Map<String, Int>> by lazy { moshi.adapter(stringIntegerMapType) }
    val coachUserAdapter: JsonAdapter<CoachUser> by lazy { moshi.adapter(CoachUser::class.java) }
    val coachSessionRequestAdapter: JsonAdapter<CoachSessionRequest> by lazy { moshi.adapter(CoachSessionRequest::class.java) }
    val reportCardTopicListType get() = Types.newParameterizedType(
        List::class.java,
        ReportCardTopic::class.java,
    )
    val reportCardTopicListAdapter: JsonAdapter<List<ReportCardTopic>> by lazy { moshi.adapter(reportCardTopicListType) }
    val reportCardRecommendationListType get() = Types.newParameterizedType(
        List::class.java,
        ReportCardRecommendation::class.java,
    )
    val reportCardRecommendationListAdapter: JsonAdapter<List<ReportCardRecommendation>> by lazy { moshi.adapter(reportCardRecommendationListType) }
    val coachDataAdapter: JsonAdapter<CoachData> by lazy { moshi.adapter(CoachData::class.java) }
    val asyncParamAdapter: JsonAdapter<AsyncParam> by lazy { moshi.adapter(AsyncParam::class.java) }
    val lastRequestAdapter: JsonAdapter<LastRequest> by lazy { moshi.adapter(LastRequest::class.java) }
    /**
     * Unlike the others, this adapter is built eagerly when the codec is constructed, so any
     * failure to create it surfaces at construction instead of at first use.
     */
    val patchVideoAdapter: JsonAdapter<PatchVideo> = moshi.adapter(PatchVideo::class.java)

    /**
     * Null input and a thrown serialization error both return null, so a caller cannot tell a
     * failed conversion from a missing value. The four ToJson methods below follow the same
     * pattern.
     */
    fun coachContactInfoToJson(info: CoachContactInfo?): String? {
        if (info == null) return null
        return try { coachContactInfoAdapter.toJson(info) } catch (_: Exception) { null }
    }

    fun coachDataToJson(data: CoachData?): String? {
        if (data == null) return null
        return try { coachDataAdapter.toJson(data) } catch (_: Exception) { null }
    }

    fun coachSessionRequestToJson(request: CoachSessionRequest?): String? {
        if (request == null) return null
        return try { coachSessionRequestAdapter.toJson(request) } catch (_: Exception) { null }
    }

    fun reportCardTopicsToJson(list: List<ReportCardTopic>?): String? {
        if (list == null) return null
        return try { reportCardTopicListAdapter.toJson(list) } catch (_: Exception) { null }
    }

    fun stringListToJson(list: List<String>?): String? {
        if (list == null) return null
        return try { stringListAdapter.toJson(list) } catch (_: Exception) { null }
    }

    /**
     * Moshi returns null for the literal text null, and the !! then throws inside the try, so that
     * input also yields Author(). For example, "null", "{" and a null argument all give a default
     * Author. The other object readers below use the same pattern.
     */
    fun authorFromJson(json: String?): Author {
        if (json == null) return Author()
        return try { authorAdapter.fromJson(json)!! } catch (_: Exception) { Author() }
    }

    fun championStaticDataFromJson(json: String?): ChampionStaticData {
        if (json == null) return ChampionStaticData()
        return try { championStaticDataAdapter.fromJson(json)!! } catch (_: Exception) { ChampionStaticData() }
    }

    /**
     * List readers need no !!: the elvis after the try handles the JSON null case, and every
     * fallback is a new ArrayList, so callers receive a list they did not share with an earlier
     * call.
     */
    fun chapterListFromJson(json: String?): List<Chapter> {
        if (json == null) return ArrayList<Chapter>()
        return try { chapterListAdapter.fromJson(json) } catch (_: Exception) { ArrayList<Chapter>() } ?: ArrayList<Chapter>()
    }

    fun coachContactInfoFromJson(json: String?): CoachContactInfo {
        if (json == null) return CoachContactInfo()
        return try { coachContactInfoAdapter.fromJson(json)!! } catch (_: Exception) { CoachContactInfo() }
    }

    fun coachDataFromJson(json: String?): CoachData {
        if (json == null) return CoachData()
        return try { coachDataAdapter.fromJson(json)!! } catch (_: Exception) { CoachData() }
    }

    /**
     * This is the one object reader that keeps null: a null argument, a JSON null and unparsable
     * text all return null instead of a default CoachSessionRequest.
     */
    fun coachSessionRequestFromJson(json: String?): CoachSessionRequest? {
        if (json == null) return null
        return try { coachSessionRequestAdapter.fromJson(json) } catch (_: Exception) { null }
    }

    fun conversationUserListFromJson(json: String?): List<ConversationUser> {
        if (json == null) return ArrayList<ConversationUser>()
        return try { conversationUserListAdapter.fromJson(json) } catch (_: Exception) { ArrayList<ConversationUser>() } ?: ArrayList<ConversationUser>()
    }

    fun gameImagesFromJson(json: String?): GameImages {
        if (json == null) return GameImages()
        return try { gameImagesAdapter.fromJson(json)!! } catch (_: Exception) { GameImages() }
    }

    fun reportCardRecommendationListFromJson(json: String?): List<ReportCardRecommendation> {
        if (json == null) return ArrayList<ReportCardRecommendation>()
        return try { reportCardRecommendationListAdapter.fromJson(json) } catch (_: Exception) { ArrayList<ReportCardRecommendation>() } ?: ArrayList<ReportCardRecommendation>()
    }

    fun reportCardTopicListFromJson(json: String?): List<ReportCardTopic> {
        if (json == null) return ArrayList<ReportCardTopic>()
        return try { reportCardTopicListAdapter.fromJson(json) } catch (_: Exception) { ArrayList<ReportCardTopic>() } ?: ArrayList<ReportCardTopic>()
    }

    /**
     * A JSON array such as ["a","b"] gives a two-element list. A non-array value such as {"a":1}
     * fails to parse and gives an empty list.
     */
    fun stringListFromJson(json: String?): List<String> {
        if (json == null) return ArrayList<String>()
        return try { stringListAdapter.fromJson(json) } catch (_: Exception) { ArrayList<String>() } ?: ArrayList<String>()
    }

    fun asyncParamFromJson(json: String?): AsyncParam {
        if (json == null) return AsyncParam()
        return try { asyncParamAdapter.fromJson(json)!! } catch (_: Exception) { AsyncParam() }
    }

    fun courseResourceFromJson(json: String?): CourseResource {
        if (json == null) return CourseResource()
        return try { courseResourceAdapter.fromJson(json)!! } catch (_: Exception) { CourseResource() }
    }

    /**
     * Uses the eagerly built adapter, but otherwise falls back to PatchVideo() in the same way as
     * the other object readers.
     */
    fun patchVideoFromJson(json: String?): PatchVideo {
        if (json == null) return PatchVideo()
        return try { patchVideoAdapter.fromJson(json)!! } catch (_: Exception) { PatchVideo() }
    }

    /**
     * Null in gives null out, and a serialization error also gives null, matching the other
     * writers.
     */
    fun championStaticDataToJson(data: ChampionStaticData?): String? {
        if (data == null) return null
        return try { championStaticDataAdapter.toJson(data) } catch (_: Exception) { null }
    }

    /**
     * The session request's coach is stored as CoachData JSON. stringToCoach reads it back and,
     * unlike coachDataFromJson, keeps a NULL column null.
     */
    fun coachToString(coach: CoachData?): String? = coachDataToJson(coach)

    /**
     * Only a null argument stays null. A non-null string that fails to parse still becomes
     * CoachData() through coachDataFromJson, so a corrupt value reads back as an empty coach, not
     * null.
     */
    fun stringToCoach(json: String?): CoachData? = if (json == null) null else coachDataFromJson(json)

    /**
     * Same result as reportCardTopicListFromJson under a second name; both routes share that
     * method's fallbacks.
     */
    fun reportCardTopicsFromJson(json: String?): List<ReportCardTopic> = reportCardTopicListFromJson(json)

    /**
     * Forwards to reportCardTopicsToJson, so the reader and writer names are paired the other way
     * round from the method they call.
     */
    fun reportCardTopicListToJson(list: List<ReportCardTopic>?): String? = reportCardTopicsToJson(list)

    /**
     * Forwards to reportCardRecommendationListFromJson, so null or unparsable input gives a new
     * empty list.
     */
    fun reportCardRecommendationsFromJson(json: String?): List<ReportCardRecommendation> =
        reportCardRecommendationListFromJson(json)

    /**
     * Same as gameImagesFromJson, including the fallback to GameImages() on null or unparsable
     * input.
     */
    fun toGameImages(json: String?): GameImages = gameImagesFromJson(json)

    /**
     * Same as stringListFromJson: null or unparsable input gives a new empty ArrayList.
     */
    fun toStringList(json: String?): List<String> = stringListFromJson(json)
}
