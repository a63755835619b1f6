/*
 * Reads and writes a ReportCardTopic as a JSON object with seven keys: id, two ids of other
 * records, a rating, an explanation, and two nested topic objects. id is required and may not be
 * null. Four of the optional scalar keys set bits in a mask as they are read; the two nested
 * topics set none. fromJson builds the result with the public constructor when all four masked
 * keys appeared. Otherwise it uses a cached reflective constructor that takes the mask and lets
 * the class apply defaults. toJson writes all seven keys in table order.
 */
package com.prireren.proguides.networking.response.reportcard;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCardTopicJsonAdapter extends JsonAdapter {
    /**
     * Set on first use of the reflective path and then reused. It is volatile so that the stored
     * constructor is visible across threads; a race only causes a repeated lookup.
     */
    public volatile Constructor<ReportCardTopic> constructorRef;
    public final JsonAdapter<ReportCardGameTopic> gameTopicAdapter;
    public final JsonAdapter<Long> idAdapter;
    /**
     * This one boxed Long adapter serves both "request_report_card_id" and
     * "report_card_game_topic_id".
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Double> ratingAdapter;
    public final JsonAdapter<String> explanationAdapter;
    public final JsonReader.Options options;

    public ReportCardTopicJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indexes run 0 "id", 1 "request_report_card_id", 2 "report_card_game_topic_id", 3
        // "rating", 4 "explanation", 5 "game_topic" and 6 "custom_topic"; the switch cases use
        // them.
        JsonReader.Options options = JsonReader.Options.of("id", "request_report_card_id", "report_card_game_topic_id", "rating", "explanation", "game_topic", "custom_topic");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"request_report\u2026e_topic\", \"custom_topic\")");
        this.options = options;
        // id gets the primitive long adapter, and the other ids get boxed Long, matching the
        // constructor signature below.
        Class<Long> longClass = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> idAdapter = moshi.adapter(longClass, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.idAdapter = idAdapter;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, emptySet, "requestReportCardId");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026), \"requestReportCardId\")");
        this.longAdapter = longAdapter;
        JsonAdapter<Double> ratingAdapter = moshi.adapter(Double.class, emptySet, "rating");
        Intrinsics.checkNotNullExpressionValue(ratingAdapter, "moshi.adapter(Double::cl\u2026pe, emptySet(), \"rating\")");
        this.ratingAdapter = ratingAdapter;
        JsonAdapter<String> explanationAdapter = moshi.adapter(String.class, emptySet, "explanation");
        Intrinsics.checkNotNullExpressionValue(explanationAdapter, "moshi.adapter(String::cl\u2026mptySet(), \"explanation\")");
        this.explanationAdapter = explanationAdapter;
        // Both "game_topic" and "custom_topic" are decoded and encoded through this single adapter
        // for ReportCardGameTopic, obtained from Moshi.
        JsonAdapter<ReportCardGameTopic> gameTopicAdapter = moshi.adapter(ReportCardGameTopic.class, emptySet, "gameTopic");
        Intrinsics.checkNotNullExpressionValue(gameTopicAdapter, "moshi.adapter(ReportCard\u2026 emptySet(), \"gameTopic\")");
        this.gameTopicAdapter = gameTopicAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each defaulted property clears its bit once read
            int i = -1;
            Long id = null;
            Long requestReportCardId = null;
            Long reportCardGameTopicId = null;
            Double rating = null;
            String explanation = null;
            ReportCardGameTopic gameTopic = null;
            ReportCardGameTopic customTopic = null;
            while (reader.hasNext()) {
                // -1 skips an unknown name and its value. A repeated key overwrites the earlier
                // value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException error = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
                            throw error;
                        }
                        break;
                    case 1:
                        requestReportCardId = this.longAdapter.fromJson(reader);
                        // A JSON null still clears the bit, so the null is passed through instead
                        // of a default.
                        i &= -3;
                        break;
                    case 2:
                        reportCardGameTopicId = this.longAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        rating = this.ratingAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        explanation = this.explanationAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        gameTopic = this.gameTopicAdapter.fromJson(reader);
                        // The topic cases clear no bit, so whether game_topic or custom_topic
                        // appeared does not affect the mask or which constructor runs; an absent
                        // one stays null.
                        break;
                    case 6:
                        customTopic = this.gameTopicAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // -31 is ~30, meaning bits 1 to 4 are all cleared. Example: only "id" and "rating"
            // present gives -1 & ~8 = -9. That is not -31, so the reflective constructor runs with
            // mask -9.
            if (i == -31) {
                if (id != null) {
                    return new ReportCardTopic(id.longValue(), requestReportCardId, reportCardGameTopicId, rating, explanation, gameTopic, customTopic);
                }
                // A null id here means the "id" key was absent, because an explicit null throws in
                // the switch.
                JsonDataException error = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
                throw error;
            }
            // Some defaulted properties are absent: use the synthetic defaults constructor
            Constructor<ReportCardTopic> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the seven properties, then the int mask and Moshi's marker
                // class. It must match exactly, or NoSuchMethodException is thrown and rethrown by
                // the catch.
                constructor = ReportCardTopic.class.getDeclaredConstructor(Long.TYPE, Long.class, Long.class, Double.class, String.class, ReportCardGameTopic.class, ReportCardGameTopic.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ReportCardTopic::class.j\u2026his.constructorRef = it }");
            }
            // Nine slots: seven properties, the mask and the marker.
            Object[] args = new Object[9];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = requestReportCardId;
                args[2] = reportCardGameTopicId;
                args[3] = rating;
                args[4] = explanation;
                args[5] = gameTopic;
                // Absent topics are passed as null; their mask bits are never cleared on read.
                args[6] = customTopic;
                // Bits left set mark the properties the constructor fills with defaults. Bit 0
                // stays set, since id clears nothing.
                args[7] = Integer.valueOf(i);
                // The marker is passed as null; it only selects this constructor's signature.
                args[8] = null;
                ReportCardTopic instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ReportCardTopic) instance;
            }
            // Reached only when the object had no "id" key.
            JsonDataException error = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
            throw error;
        } catch (Throwable throwable) {
            // Rethrows every failure unwrapped, including JsonDataException and reflection
            // exceptions such as InvocationTargetException.
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReportCardTopic reportCardTopic = (ReportCardTopic) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A value of the wrong type fails the cast above; a null value then stops here.
        Objects.requireNonNull(reportCardTopic, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Keys are written in the order of the options table, and every field is emitted,
        // including null ones, through its delegate.
        this.idAdapter.toJson(writer, reportCardTopic.id); writer.name("request_report_card_id");
        this.longAdapter.toJson(writer, reportCardTopic.requestReportCardId);
        writer.name("report_card_game_topic_id");
        this.longAdapter.toJson(writer, reportCardTopic.reportCardGameTopicId);
        writer.name("rating");
        this.ratingAdapter.toJson(writer, reportCardTopic.rating);
        writer.name("explanation");
        this.explanationAdapter.toJson(writer, reportCardTopic.explanation);
        writer.name("game_topic");
        // game_topic and custom_topic share gameTopicAdapter, as they do in fromJson.
        this.gameTopicAdapter.toJson(writer, reportCardTopic.gameTopic);
        writer.name("custom_topic");
        this.gameTopicAdapter.toJson(writer, reportCardTopic.customTopic);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ReportCardTopic)", "StringBuilder(capacity).\u2026builderAction).toString()");
        // The check on this constant cannot fail, so the method simply returns a fixed label.
        return "GeneratedJsonAdapter(ReportCardTopic)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through without a throws clause.
        // The method always throws; its return type only allows "throw rethrow(...)".
        throw (T) thrown;
    }
}
