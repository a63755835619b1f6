/*
 * Reads and writes a ReportCardRecommendation as a JSON object with the keys "id",
 * "request_report_card_id", "recommendation" and "completed_by_student". id is required and may
 * not be null; the other three may be absent or null. fromJson tracks which optional keys it saw
 * in a bitmask. If all three appeared, it uses the public constructor. Otherwise it uses a
 * reflective constructor that also takes the mask and a marker, cached in constructorRef, so the
 * class can fill the missing values with its defaults. toJson always writes all four keys.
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

public final class ReportCardRecommendationJsonAdapter extends JsonAdapter {
    /**
     * The constructor is looked up once and cached. The field is volatile so other threads see the
     * stored value; two threads racing only repeat the lookup.
     */
    public volatile Constructor<ReportCardRecommendation> constructorRef;
    public final JsonAdapter<Boolean> completedByStudentAdapter;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<Long> requestReportCardIdAdapter;
    public final JsonAdapter<String> recommendationAdapter;
    public final JsonReader.Options options;

    public ReportCardRecommendationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indexes are 0 "id", 1 "request_report_card_id", 2 "recommendation" and 3
        // "completed_by_student". fromJson's branches and mask bits follow this order.
        JsonReader.Options options = JsonReader.Options.of("id", "request_report_card_id", "recommendation", "completed_by_student");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"request_report\u2026, \"completed_by_student\")");
        this.options = options;
        // id uses the primitive long adapter, while request_report_card_id uses boxed Long,
        // matching the constructor's parameter types.
        Class<Long> longClass = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> idAdapter = moshi.adapter(longClass, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.idAdapter = idAdapter;
        JsonAdapter<Long> requestReportCardIdAdapter = moshi.adapter(Long.class, emptySet, "requestReportCardId");
        Intrinsics.checkNotNullExpressionValue(requestReportCardIdAdapter, "moshi.adapter(Long::clas\u2026), \"requestReportCardId\")");
        this.requestReportCardIdAdapter = requestReportCardIdAdapter;
        JsonAdapter<String> recommendationAdapter = moshi.adapter(String.class, emptySet, "recommendation");
        Intrinsics.checkNotNullExpressionValue(recommendationAdapter, "moshi.adapter(String::cl\u2026ySet(), \"recommendation\")");
        this.recommendationAdapter = recommendationAdapter;
        JsonAdapter<Boolean> completedByStudentAdapter = moshi.adapter(Boolean.class, emptySet, "completedByStudent");
        Intrinsics.checkNotNullExpressionValue(completedByStudentAdapter, "moshi.adapter(Boolean::c\u2026(), \"completedByStudent\")");
        this.completedByStudentAdapter = completedByStudentAdapter;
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
            String recommendation = null;
            Boolean completedByStudent = null;
            while (reader.hasNext()) {
                // An unknown name returns -1, and both the name and its value are skipped. A
                // repeated known key overwrites the earlier value.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        requestReportCardId = this.requestReportCardIdAdapter.fromJson(reader);
                        // A JSON null also clears the bit, so the null is kept as given and is not
                        // replaced by a default.
                        i &= -3;
                    } else if (index == 2) {
                        recommendation = this.recommendationAdapter.fromJson(reader);
                        i &= -5;
                    } else if (index == 3) {
                        completedByStudent = this.completedByStudentAdapter.fromJson(reader);
                        i &= -9;
                    }
                } else {
                    id = this.idAdapter.fromJson(reader);
                    // Only id rejects an explicit null; the optional fields accept null without
                    // complaint.
                    if (id == null) {
                        JsonDataException error = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
                        throw error;
                    }
                }
            }
            reader.endObject();
            // -15 is ~14: bits 1 to 3 are all cleared, so every optional key appeared. Example: an
            // object with "id", "recommendation" and "completed_by_student" but no
            // "request_report_card_id" gives -1 & ~4 & ~8 = -13. That is not -15, so the
            // reflective constructor runs with mask -13.
            if (i == -15) {
                if (id != null) {
                    return new ReportCardRecommendation(id.longValue(), requestReportCardId, recommendation, completedByStudent);
                }
                // A null id at this point means the "id" key was missing, since an explicit null
                // already threw in the loop.
                JsonDataException error = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
                throw error;
            }
            // Some defaulted properties are absent: use the synthetic defaults constructor
            Constructor<ReportCardRecommendation> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the four properties followed by the int mask and Moshi's
                // marker class. Any mismatch makes the lookup throw NoSuchMethodException, which
                // is rethrown below.
                constructor = ReportCardRecommendation.class.getDeclaredConstructor(Long.TYPE, Long.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ReportCardRecommendation\u2026his.constructorRef = it }");
            }
            // Six slots: four properties, the mask and the marker.
            Object[] args = new Object[6];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = requestReportCardId;
                args[2] = recommendation;
                args[3] = completedByStudent;
                // Bits still set mark properties for which the constructor substitutes defaults.
                // Bit 0 stays set, because reading id clears no bit.
                args[4] = Integer.valueOf(i);
                // The marker argument is only there to select this constructor's signature, so
                // null is passed.
                args[5] = null;
                ReportCardRecommendation instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ReportCardRecommendation) instance;
            }
            // Reached only when the "id" key never appeared.
            JsonDataException error = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
            throw error;
        } catch (Throwable throwable) {
            // Rethrows every failure as it is, including JsonDataException and the checked
            // reflection exceptions, without declaring or wrapping them.
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReportCardRecommendation reportCardRecommendation = (ReportCardRecommendation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast comes first, so a wrong type fails with ClassCastException, and a null is then
        // rejected by requireNonNull.
        Objects.requireNonNull(reportCardRecommendation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Fields are written in the options table's order. Null optional values are handed to
        // their delegate adapters like any other value.
        this.idAdapter.toJson(writer, reportCardRecommendation.id); writer.name("request_report_card_id");
        this.requestReportCardIdAdapter.toJson(writer, reportCardRecommendation.requestReportCardId);
        writer.name("recommendation");
        this.recommendationAdapter.toJson(writer, reportCardRecommendation.recommendation);
        writer.name("completed_by_student");
        this.completedByStudentAdapter.toJson(writer, reportCardRecommendation.completedByStudent);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ReportCardRecommendation)", "StringBuilder(capacity).\u2026builderAction).toString()");
        // The check on this constant always passes; the method returns a fixed label.
        return "GeneratedJsonAdapter(ReportCardRecommendation)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // method never returns, so its return type only serves "throw rethrow(...)" at the call
        // site.
        throw (T) thrown;
    }
}
