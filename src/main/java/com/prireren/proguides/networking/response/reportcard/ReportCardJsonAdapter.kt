/*
 * Converts between JSON objects and ReportCard values with Moshi, giving each field to an adapter
 * built once in the constructor. fromJson matches keys against a fixed name table and reads each
 * known value through its adapter. It records in a bit mask which keys were present. If every key
 * was present it calls the primary constructor directly; otherwise it looks up Kotlin's defaults
 * constructor once, caches it and lets ReportCard's defaults fill the gaps. toJson writes all
 * twenty keys back, and four JSON keys land on differently named properties: gameId to sessionId,
 * quantity to score, updatedAt to note, payment to weight.
 */
package com.prireren.proguides.networking.response.reportcard

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.belvonia.AsyncParam

/**
 * One instance serves any number of fromJson and toJson calls; after construction, constructorRef
 * is the only state that changes.
 */
class ReportCardJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCard>() {
    @Volatile
    private var constructorRef: Constructor<ReportCard>? = null

    /**
     * selectName returns the position of the matched key in this list, so the order here must
     * match the numbered branches in fromJson and the mask bits: index 5, custom_topics, clears
     * bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "request_id",
        "coach_comments",
        "created_at",
        "topics",
        "custom_topics",
        "recommendations",
        "type",
        "hasNoReportCard",
        "sessionRequest",
        "isReported",
        "coachId",
        "gameId",
        "status",
        "statusState",
        "coach",
        "asyncParam",
        "quantity",
        "updatedAt",
        "payment"
    )

    /**
     * Primitive long adapter shared by id, request_id and coachId; the trailing name only labels
     * the property when Moshi reports a problem with this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    /**
     * Shared by coach_comments, created_at and updatedAt, whose values may stay null; typeAdapter
     * has the same String type but is used where fromJson rejects null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "coachComments"
    )

    /**
     * Serves both topics and custom_topics, since both hold ReportCardTopic elements.
     */
    private val topicsAdapter: JsonAdapter<List<ReportCardTopic>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ReportCardTopic::class.java
        ),
        emptySet(), "topics"
    )

    private val recommendationsAdapter: JsonAdapter<List<ReportCardRecommendation>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ReportCardRecommendation::class.java
            ),
            emptySet(), "recommendations"
        )

    /**
     * Used for type, status and statusState; fromJson turns a null result from it into an error.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * Shared by hasNoReportCard and isReported.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "hasNoReportCard"
    )

    private val sessionRequestAdapter: JsonAdapter<CoachSessionRequest> =
        moshi.adapter(
            CoachSessionRequest::class.java,
            emptySet(), "sessionRequest"
        )

    /**
     * Boxed Long, unlike longAdapter, so gameId may be null; its value goes to the sessionId
     * property.
     */
    private val gameIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "gameId"
    )

    private val coachAdapter: JsonAdapter<CoachData?> = moshi.adapter(
        CoachData::class.java,
        emptySet(), "coach"
    )

    private val asyncParamAdapter: JsonAdapter<AsyncParam?> = moshi.adapter(
        AsyncParam::class.java,
        emptySet(), "asyncParam"
    )

    /**
     * Boxed Integer so a null quantity is kept; the value fills the score property, as payment
     * below fills weight.
     */
    private val quantityAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "quantity"
    )

    private val paymentAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "payment"
    )

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ReportCard" + ")"
    }

    /**
     * Reads one JSON object into a ReportCard. A local keeps its starting value only if its key
     * never appears, and then the mask tells the defaults constructor to ignore that value.
     */
    override fun fromJson(reader: JsonReader): ReportCard {
        var id: Long = 0L
        var requestId: Long = 0L
        var coachComments: String? = null
        var createdAt: String? = null
        var topics: List<ReportCardTopic>? = null
        var customTopics: List<ReportCardTopic>? = null
        var recommendations: List<ReportCardRecommendation>? = null
        var type: String? = null
        var hasNoReportCard = false
        var sessionRequest: CoachSessionRequest? = null
        var isReported = false
        var coachId: Long = 0L
        var gameId: Long? = null
        var status: String? = null
        var statusState: String? = null
        var coach: CoachData? = null
        var asyncParam: AsyncParam? = null
        var quantity: Int? = null
        var updatedAt: String? = null
        var payment: Double? = null
        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask0 = -1
        reader.beginObject()
        // A key that appears twice is read twice; the later value wins and clearing its bit again
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their value, so parsing
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field raises an error naming both the property
                    // and the JSON key, so the 0L placeholder is never used for it.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                    // Clears bit 0: -1 (0xFFFFFFFF) becomes 0xFFFFFFFE.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    requestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestId",
                        "request_id", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // A JSON null is stored as null and the bit is still cleared, so an explicit
                    // null overrides the constructor default while a missing key does not.
                    coachComments = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    topics = topicsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    customTopics = topicsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    recommendations = recommendationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // type, status and statusState must be non-null strings whenever their keys
                    // appear.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    hasNoReportCard =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasNoReportCard",
                            "hasNoReportCard", reader
                        )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    sessionRequest = sessionRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    isReported = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isReported",
                            "isReported", reader
                        )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    coachId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "coachId",
                        "coachId", reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    gameId = gameIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    status = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status", reader
                    )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    statusState = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusState",
                        "statusState", reader
                    )
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    coach = coachAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    asyncParam = asyncParamAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    quantity = quantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    payment = paymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
            }
        }
        reader.endObject()
        // -0x100000 is 0xFFF00000, with all twenty low bits cleared, so every key appeared. If
        // only payment was missing, bit 19 stays set, mask0 is 0xFFF80000 and the defaults path
        // runs.
        if (mask0 == -0x100000) {
            // On this path each required key was read and checked for null, so the casts to String
            // succeed.
            return ReportCard(
                id = id,
                requestId = requestId,
                coachComments = coachComments,
                createdAt = createdAt,
                topics = topics,
                customTopics = customTopics,
                recommendations = recommendations,
                type = type as String,
                hasNoReportCard = hasNoReportCard,
                sessionRequest = sessionRequest,
                isReported = isReported,
                coachId = coachId,
                sessionId = gameId,
                status = status as String,
                statusState = statusState as String,
                coach = coach,
                asyncParam = asyncParam,
                score = quantity,
                note = updatedAt,
                weight = payment
            )
        } else {
            // Missing values fall back to the constructor defaults selected by the mask
            val localConstructor: Constructor<ReportCard> = this.constructorRef
                ?: ReportCard::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    CoachSessionRequest::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    CoachData::class.java,
                    AsyncParam::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The parameter types looked up above must match ReportCard's constructor exactly: the
            // twenty properties in order, then an Int mask whose set bits choose defaults, then
            // the marker type, for which null is passed. An exception from ReportCard's
            // construction comes back wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id,
                requestId,
                coachComments,
                createdAt,
                topics,
                customTopics,
                recommendations,
                type,
                hasNoReportCard,
                sessionRequest,
                isReported,
                coachId,
                gameId,
                status,
                statusState,
                coach,
                asyncParam,
                quantity,
                updatedAt,
                payment,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under the twenty keys that fromJson recognises, sending nulls through
     * the nullable adapters; a null ReportCard is rejected, and callers needing that must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReportCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each name() call must come directly before the value written for it, even where two
        // calls share a line.
        longAdapter.toJson(writer, value_.id); writer.name("request_id")
        longAdapter.toJson(writer, value_.requestId); writer.name("coach_comments")
        stringAdapter.toJson(writer, value_.coachComments)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("topics")
        topicsAdapter.toJson(writer, value_.topics)
        writer.name("custom_topics")
        topicsAdapter.toJson(writer, value_.customTopics)
        writer.name("recommendations")
        recommendationsAdapter.toJson(writer, value_.recommendations)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("hasNoReportCard")
        booleanAdapter.toJson(writer, value_.hasNoReportCard); writer.name("sessionRequest")
        sessionRequestAdapter.toJson(writer, value_.sessionRequest)
        writer.name("isReported")
        booleanAdapter.toJson(writer, value_.isReported); writer.name("coachId")
        longAdapter.toJson(writer, value_.coachId); writer.name("gameId")
        // sessionId goes out under gameId, the key fromJson reads it from; score, note and weight
        // likewise go out as quantity, updatedAt and payment.
        gameIdAdapter.toJson(writer, value_.sessionId)
        writer.name("status")
        typeAdapter.toJson(writer, value_.status)
        writer.name("statusState")
        typeAdapter.toJson(writer, value_.statusState)
        writer.name("coach")
        coachAdapter.toJson(writer, value_.coach)
        writer.name("asyncParam")
        asyncParamAdapter.toJson(writer, value_.asyncParam)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.score)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.note)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
