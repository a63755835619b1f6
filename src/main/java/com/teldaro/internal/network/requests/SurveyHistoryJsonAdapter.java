/*
 * Converts SurveyHistory objects to and from JSON with eight keys: eid, sid, qid, vid, isNew,
 * action, responseGroupUid and timestamp. fromJson reads keys in any order into locals, sharing
 * one string adapter among the three string keys, and uses a bit mask to record whether timestamp
 * arrived. After the object ends, it looks up once a constructor that takes the fields plus the
 * mask and a marker, and caches it in a volatile field. Six keys are required, qid may be null or
 * absent, and a missing timestamp leaves the value to SurveyHistory's default. toJson writes all
 * eight keys in key order.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyHistoryJsonAdapter extends JsonAdapter<SurveyHistory> {
    /**
     * Boxed Integer adapter so qid can carry null; sid uses the primitive intAdapter and must be
     * present.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<HistoryActionType> surveyHistoryActionAdapter;
    /**
     * Shared by eid, vid and responseGroupUid; each read site makes its own null check.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonReader.Options options;
    /**
     * Cached constructor, null until the first read that reaches the end of an object, and
     * volatile so other threads see it once stored.
     */
    private volatile Constructor<SurveyHistory> constructorRef;

    public SurveyHistoryJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Option indexes are the switch cases in fromJson, eid 0 through timestamp 7; a reorder
        // here must be matched there.
        JsonReader.Options options = JsonReader.Options.of("eid", "sid", "qid", "vid", "isNew", "action", "responseGroupUid", "timestamp");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"e\u2026seGroupUid\", \"timestamp\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eid");
        Intrinsics.checkExpressionValueIsNotNull(stringAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"eid\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sid");
        Intrinsics.checkExpressionValueIsNotNull(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sid\")");
        this.intAdapter = intAdapter;
        JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "qid");
        Intrinsics.checkExpressionValueIsNotNull(nullableIntAdapter, "moshi.adapter(Int::class\u2026\n      emptySet(), \"qid\")");
        this.nullableIntAdapter = nullableIntAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isNew");
        Intrinsics.checkExpressionValueIsNotNull(booleanAdapter, "moshi.adapter(Boolean::c\u2026mptySet(),\n      \"isNew\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<HistoryActionType> surveyHistoryActionAdapter = moshi.adapter(HistoryActionType.class, EmptySet.INSTANCE, "action");
        Intrinsics.checkExpressionValueIsNotNull(surveyHistoryActionAdapter, "moshi.adapter(SurveyHist\u2026va, emptySet(), \"action\")");
        this.surveyHistoryActionAdapter = surveyHistoryActionAdapter;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");
        Intrinsics.checkExpressionValueIsNotNull(longAdapter, "moshi.adapter(Long::clas\u2026Set(),\n      \"timestamp\")");
        this.longAdapter = longAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SurveyHistory fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            // All bits set means use every default; only bit 7 is ever cleared, because timestamp
            // is the only field tracked in the mask.
            int mask = -1;
            // The boxed locals double as presence flags: null after the loop means the key never
            // appeared, and a repeated key keeps its last value.
            Integer sid = null;
            Integer qid = null;
            String eid = null;
            String vid = null;
            Boolean isNew = null;
            HistoryActionType historyActionType = null;
            String responseGroupUid = null;
            // Only a placeholder; the constructor ignores it while bit 7 is set.
            long timestamp = 0;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // Assigned before the null test, so a JSON null for eid throws
                        // unexpectedNull instead of being kept.
                        eid = this.stringAdapter.fromJson(jsonReader);
                        if (eid != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("eid", "eid", jsonReader);
                        }
                    case 1:
                        Integer parsedSid = this.intAdapter.fromJson(jsonReader);
                        if (parsedSid != null) {
                            sid = parsedSid;
                            break;
                        } else {
                            throw Util.unexpectedNull("sid", "sid", jsonReader);
                        }
                    case 2:
                        // qid accepts null and has no mask bit, so an absent qid and an explicit
                        // null both reach the constructor as null.
                        qid = this.nullableIntAdapter.fromJson(jsonReader);
                        break;
                    case 3:
                        vid = this.stringAdapter.fromJson(jsonReader);
                        if (vid != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("vid", "vid", jsonReader);
                        }
                    case 4:
                        Boolean parsedIsNew = this.booleanAdapter.fromJson(jsonReader);
                        if (parsedIsNew != null) {
                            isNew = Boolean.valueOf(parsedIsNew.booleanValue());
                            break;
                        } else {
                            throw Util.unexpectedNull("isNew", "isNew", jsonReader);
                        }
                    case 5:
                        historyActionType = this.surveyHistoryActionAdapter.fromJson(jsonReader);
                        if (historyActionType != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("action", "action", jsonReader);
                        }
                    case 6:
                        String parsedResponseGroupUid = this.stringAdapter.fromJson(jsonReader);
                        if (parsedResponseGroupUid != null) {
                            responseGroupUid = parsedResponseGroupUid;
                            break;
                        } else {
                            throw Util.unexpectedNull("responseGroupUid", "responseGroupUid", jsonReader);
                        }
                    case 7:
                        Long parsedTimestamp = this.longAdapter.fromJson(jsonReader);
                        if (parsedTimestamp != null) {
                            timestamp = parsedTimestamp.longValue();
                            // 4294967167L as an int is ~128, which clears bit 7, timestamp's place
                            // among the constructor's parameters; -1 becomes -129.
                            mask &= (int) 4294967167L;
                            break;
                        } else {
                            throw Util.unexpectedNull("timestamp", "timestamp", jsonReader);
                        }
                    // selectName returns only -1 to 7 for these eight options, so this case is not
                    // reached.
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            Constructor<SurveyHistory> constructor = this.constructorRef;
            if (constructor == null) {
                // There are ten parameter types: the eight fields in key order, then the int mask
                // and Moshi's marker; intType serves both sid and the mask.
                Class[] parameterTypes = new Class[10];
                parameterTypes[0] = String.class;
                Class intType = Integer.TYPE;
                parameterTypes[1] = intType;
                parameterTypes[2] = Integer.class;
                parameterTypes[3] = String.class;
                parameterTypes[4] = Boolean.TYPE;
                parameterTypes[5] = HistoryActionType.class;
                parameterTypes[6] = String.class;
                parameterTypes[7] = Long.TYPE;
                parameterTypes[8] = intType;
                parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Constructor<SurveyHistory> declaredConstructor = SurveyHistory.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkExpressionValueIsNotNull(declaredConstructor, "SurveyHistory::class.jav\u2026his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The checks run in key order, so when several required keys are absent the error
            // names the earliest, for example eid before vid.
            if (eid == null) {
                throw Util.missingProperty("eid", "eid", jsonReader);
            } else if (sid == null) {
                throw Util.missingProperty("sid", "sid", jsonReader);
            } else if (vid == null) {
                throw Util.missingProperty("vid", "vid", jsonReader);
            } else if (isNew == null) {
                throw Util.missingProperty("isNew", "isNew", jsonReader);
            } else if (historyActionType == null) {
                throw Util.missingProperty("action", "action", jsonReader);
            } else if (responseGroupUid != null) {
                // sid and isNew are boxed here and unboxed by reflection into the int and boolean
                // parameters; the trailing null fills the marker slot.
                SurveyHistory newInstance = constructor.newInstance(eid, sid, qid, vid, isNew, historyActionType, responseGroupUid, Long.valueOf(timestamp), Integer.valueOf(mask), null);
                Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return newInstance;
            } else {
                throw Util.missingProperty("responseGroupUid", "responseGroupUid", jsonReader);
            }
        } catch (Throwable thrown) {
            // rethrow throws the original exception itself; this throw only ends the branch.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SurveyHistory surveyHistory) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        Objects.requireNonNull(surveyHistory, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("eid");
        this.stringAdapter.toJson(jsonWriter, surveyHistory.getEid());
        jsonWriter.name("sid");
        // Primitive fields are boxed for their delegate adapters; qid is passed as is, even when
        // null.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(surveyHistory.getSid()));
        jsonWriter.name("qid");
        this.nullableIntAdapter.toJson(jsonWriter, surveyHistory.getQid());
        jsonWriter.name("vid");
        this.stringAdapter.toJson(jsonWriter, surveyHistory.getVid());
        jsonWriter.name("isNew");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(surveyHistory.isNew()));
        jsonWriter.name("action");
        this.surveyHistoryActionAdapter.toJson(jsonWriter, surveyHistory.getAction());
        jsonWriter.name("responseGroupUid");
        this.stringAdapter.toJson(jsonWriter, surveyHistory.getResponseGroupUid());
        jsonWriter.name("timestamp");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(surveyHistory.getTimestamp()));
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkExpressionValueIsNotNull("GeneratedJsonAdapter(SurveyHistory)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SurveyHistory)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
