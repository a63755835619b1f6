/*
 * Reads and writes ResourceMetadata as a JSON object with a single "coaching" key. The constructor
 * resolves a CoachingResourceMetadata adapter from Moshi, and both directions hand the nested
 * object to it. The layout of the inner four counts therefore lives in that adapter, not here.
 */
package com.prireren.proguides.networking.response.game;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceMetadataJsonAdapter extends JsonAdapter<ResourceMetadata> {
    public final JsonReader.Options options;
    public final JsonAdapter<CoachingResourceMetadata> coachingResourceMetadataAdapter;

    public ResourceMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("coaching");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"coaching\")");
        this.options = of;
        // Looked up once per adapter instance; Moshi supplies the adapter it holds for
        // CoachingResourceMetadata.
        JsonAdapter<CoachingResourceMetadata> adapter = moshi.adapter(CoachingResourceMetadata.class, EmptySet.INSTANCE, "coaching");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachingRe…, emptySet(), \"coaching\")");
        this.coachingResourceMetadataAdapter = adapter;
    }

    @Override
    public ResourceMetadata fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Stays null when "coaching" is missing, so {} yields a ResourceMetadata with no coaching
        // data.
        CoachingResourceMetadata coachingResourceMetadata = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Keys other than "coaching" are skipped along with their values, including whole
            // nested objects or arrays.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
            } else {
                // The nested adapter consumes the entire inner object; a repeated "coaching" key
                // replaces the earlier value.
                coachingResourceMetadata = this.coachingResourceMetadataAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        return new ResourceMetadata(coachingResourceMetadata);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ResourceMetadata resourceMetadata) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected; use nullSafe() to write nullable values.
        Objects.requireNonNull(resourceMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("coaching");
        // The nested value is written through the same adapter used for reading, so the key order
        // inside follows that adapter.
        this.coachingResourceMetadataAdapter.toJson(jsonWriter, resourceMetadata.coaching);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ResourceMetadata)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ResourceMetadata)";
    }
}
