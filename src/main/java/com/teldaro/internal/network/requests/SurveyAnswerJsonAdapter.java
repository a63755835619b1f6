/*
 * Converts SurveyAnswer objects to and from JSON with the keys responses, meta, completedAt and
 * responseGroupUid; the responses array goes through a List<SurveyAnswerData> adapter obtained
 * from Moshi. fromJson collects the keys into locals and an int bit mask. It then builds the
 * object through a constructor that takes that mask plus a marker argument, so that meta and
 * completedAt fall back to the class's own defaults when absent. That constructor is looked up by
 * reflection on the first read that reaches the end of an object and is cached in a volatile field
 * that later calls and threads share. responses and responseGroupUid are required, and toJson
 * always writes all four keys.
 */
package com.teldaro.internal.network.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnswerJsonAdapter extends JsonAdapter<SurveyAnswer> {
    private final JsonAdapter<Metadata> metadataAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<SurveyAnswerData>> listOfSurveyAnswerDataAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonReader.Options options;
    /**
     * Cached defaults-aware constructor; null until the first lookup, and volatile so a reference
     * stored by one thread is visible to others.
     */
    private volatile Constructor<SurveyAnswer> constructorRef;

    public SurveyAnswerJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Indexes used by fromJson: responses 0, meta 1, completedAt 2, responseGroupUid 3.
        JsonReader.Options options = JsonReader.Options.of("responses", "meta", "completedAt", "responseGroupUid");
        Intrinsics.checkExpressionValueIsNotNull(options, "JsonReader.Options.of(\"r\u2026dAt\", \"responseGroupUid\")");
        this.options = options;
        // Types.newParameterizedType keeps the element type, so Moshi returns an adapter that
        // builds SurveyAnswerData elements instead of a raw list adapter.
        JsonAdapter<List<SurveyAnswerData>> listOfSurveyAnswerDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, SurveyAnswerData.class), EmptySet.INSTANCE, "responses");
        Intrinsics.checkExpressionValueIsNotNull(listOfSurveyAnswerDataAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"responses\")");
        this.listOfSurveyAnswerDataAdapter = listOfSurveyAnswerDataAdapter;
        JsonAdapter<Metadata> metadataAdapter = moshi.adapter(Metadata.class, EmptySet.INSTANCE, "meta");
        Intrinsics.checkExpressionValueIsNotNull(metadataAdapter, "moshi.adapter(Metadata::\u2026      emptySet(), \"meta\")");
        this.metadataAdapter = metadataAdapter;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "completedAt");
        Intrinsics.checkExpressionValueIsNotNull(longAdapter, "moshi.adapter(Long::clas\u2026t(),\n      \"completedAt\")");
        this.longAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseGroupUid");
        Intrinsics.checkExpressionValueIsNotNull(stringAdapter, "moshi.adapter(String::cl\u2026      \"responseGroupUid\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SurveyAnswer fromJson(JsonReader jsonReader) throws IOException {
        // The whole body sits in try so that the checked exceptions from reflection, as well as
        // the JSON errors, leave through rethrow unchanged, neither declared nor wrapped.
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            // mask starts with every bit set; a set bit tells the constructor to use that
            // parameter's default, and reading a key with a default clears its bit.
            int mask = -1;
            List<SurveyAnswerData> list = null;
            Metadata metadata = null;
            String responseGroupUid = null;
            // 0 is only a placeholder: if completedAt is absent its bit stays set and the
            // constructor's default replaces it.
            long completedAt = 0;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    String parsedResponseGroupUid = this.stringAdapter.fromJson(jsonReader);
                                    if (parsedResponseGroupUid != null) {
                                        responseGroupUid = parsedResponseGroupUid;
                                    } else {
                                        throw Util.unexpectedNull("responseGroupUid", "responseGroupUid", jsonReader);
                                    }
                                }
                            } else {
                                Long parsedCompletedAt = this.longAdapter.fromJson(jsonReader);
                                if (parsedCompletedAt != null) {
                                    completedAt = parsedCompletedAt.longValue();
                                    // 4294967291L cast to int is ~4, which clears bit 2, the
                                    // position of completedAt among the constructor parameters;
                                    // starting from -1 the mask becomes -5.
                                    mask &= (int) 4294967291L;
                                } else {
                                    throw Util.unexpectedNull("completedAt", "completedAt", jsonReader);
                                }
                            }
                        } else {
                            Metadata parsedMetadata = this.metadataAdapter.fromJson(jsonReader);
                            if (parsedMetadata != null) {
                                metadata = parsedMetadata;
                                // ~2 clears bit 1 for meta; with both meta and completedAt read,
                                // -1 & ~2 & ~4 gives -7, so neither default is used.
                                mask &= (int) 4294967293L;
                            } else {
                                throw Util.unexpectedNull("meta", "meta", jsonReader);
                            }
                        }
                    } else {
                        // responses has no mask bit; it is required and is checked for presence
                        // after the loop instead.
                        List<SurveyAnswerData> parsedList = this.listOfSurveyAnswerDataAdapter.fromJson(jsonReader);
                        if (parsedList != null) {
                            list = parsedList;
                        } else {
                            throw Util.unexpectedNull("responses", "responses", jsonReader);
                        }
                    }
                } else {
                    // skipName is needed first because selectName does not consume a name it fails
                    // to match.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<SurveyAnswer> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the four field types in declaration order, then the int
                // mask and Moshi's marker class. If SurveyAnswer has no such constructor,
                // NoSuchMethodException leaves through rethrow.
                Constructor<SurveyAnswer> declaredConstructor = SurveyAnswer.class.getDeclaredConstructor(List.class, Metadata.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkExpressionValueIsNotNull(declaredConstructor, "SurveyAnswer::class.java\u2026his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The presence checks come after the lookup, so a read that fails here still fills the
            // cache; responses is checked before responseGroupUid.
            if (list == null) {
                throw Util.missingProperty("responses", "responses", jsonReader);
            } else if (responseGroupUid != null) {
                // metadata may be null here when meta was absent; its set mask bit makes the
                // constructor use the default instead. The trailing null fills the marker slot.
                SurveyAnswer newInstance = constructor.newInstance(list, metadata, Long.valueOf(completedAt), responseGroupUid, Integer.valueOf(mask), null);
                Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                return newInstance;
            } else {
                throw Util.missingProperty("responseGroupUid", "responseGroupUid", jsonReader);
            }
        } catch (Throwable thrown) {
            // rethrow itself throws, so the throw keyword here only marks the branch as ending.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SurveyAnswer surveyAnswer) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        Objects.requireNonNull(surveyAnswer, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // The keys are written in the same order as options, each every time.
        jsonWriter.name("responses");
        this.listOfSurveyAnswerDataAdapter.toJson(jsonWriter, surveyAnswer.getResponses());
        jsonWriter.name("meta");
        this.metadataAdapter.toJson(jsonWriter, surveyAnswer.getMeta());
        jsonWriter.name("completedAt");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(surveyAnswer.getCompletedAt()));
        jsonWriter.name("responseGroupUid");
        this.stringAdapter.toJson(jsonWriter, surveyAnswer.getResponseGroupUid());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkExpressionValueIsNotNull("GeneratedJsonAdapter(SurveyAnswer)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SurveyAnswer)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any Throwable, checked or not,
        // propagates without a throws clause.
        throw (T) thrown;
    }
}
