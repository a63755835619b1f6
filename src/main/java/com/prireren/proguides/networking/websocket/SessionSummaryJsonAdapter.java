/*
 * Converts between JSON objects and SessionSummary values using Moshi. The constructor gets one
 * delegate adapter per value type from the Moshi instance. The two Long fields share one delegate,
 * and the two String fields share another. Reading accepts keys in any order and skips unknown
 * ones. A key that never appears leaves its constructor argument null. Writing always emits all
 * five keys in one fixed order.
 */
package com.prireren.proguides.networking.websocket;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class SessionSummaryJsonAdapter extends JsonAdapter<SessionSummary> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<ReportCard> nullableReportCardAdapter;

    public SessionSummaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the index that selectName returns, so the branches 0 to 4
        // in fromJson depend on this order; reordering the names without the branches would put
        // values into the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("duration", "request_id", "type", "report_card", "session_type_label");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"duration\", \"request_…d\", \"session_type_label\")");
        this.options = options;
        // This single Long delegate is used for both duration and request_id.
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "duration");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…  emptySet(), \"duration\")");
        this.nullableLongAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"type\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter<ReportCard> reportCardAdapter = moshi.adapter(ReportCard.class, EmptySet.INSTANCE, "reportCard");
        Intrinsics.checkNotNullExpressionValue(reportCardAdapter, "moshi.adapter(ReportCard…emptySet(), \"reportCard\")");
        this.nullableReportCardAdapter = reportCardAdapter;
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SessionSummary)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SessionSummary)";
    }

    @Override
    public SessionSummary fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every local starts null and this method never checks that a key appeared, so
        // {"type":"x"} reaches the constructor as (null, null, "x", null, null).
        Long duration = null;
        Long requestId = null;
        String type = null;
        ReportCard reportCard = null;
        String sessionTypeLabel = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value.
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                duration = this.nullableLongAdapter.fromJson(jsonReader);
            } else if (index == 1) {
                requestId = this.nullableLongAdapter.fromJson(jsonReader);
            } else if (index == 2) {
                type = this.nullableStringAdapter.fromJson(jsonReader);
            } else if (index == 3) {
                reportCard = this.nullableReportCardAdapter.fromJson(jsonReader);
            } else if (index == 4) {
                sessionTypeLabel = this.nullableStringAdapter.fromJson(jsonReader);
            }
        }
        // The object must be closed after the loop so the reader is left positioned past the
        // closing brace for whatever reads next.
        jsonReader.endObject();
        return new SessionSummary(duration, requestId, type, reportCard, sessionTypeLabel);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SessionSummary sessionSummary) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null summary fails here, before beginObject, so nothing is written to the writer.
        Objects.requireNonNull(sessionSummary, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Keys are written in the same order as the options list, each one even when its value is
        // null; the delegate adapter decides what a null becomes in the output.
        jsonWriter.name("duration");
        this.nullableLongAdapter.toJson(jsonWriter, sessionSummary.getDuration());
        jsonWriter.name("request_id");
        this.nullableLongAdapter.toJson(jsonWriter, sessionSummary.getRequestId());
        jsonWriter.name("type");
        this.nullableStringAdapter.toJson(jsonWriter, sessionSummary.getType());
        jsonWriter.name("report_card");
        this.nullableReportCardAdapter.toJson(jsonWriter, sessionSummary.getReportCard());
        jsonWriter.name("session_type_label");
        this.nullableStringAdapter.toJson(jsonWriter, sessionSummary.getSessionTypeLabel());
        jsonWriter.endObject();
    }
}
