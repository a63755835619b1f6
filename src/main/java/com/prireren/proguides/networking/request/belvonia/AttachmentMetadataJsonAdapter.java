/*
 * Converts AttachmentMetadata to and from a JSON object with the keys original_file_name,
 * file_size and video_duration. All three values go through one String adapter that Moshi
 * supplies. fromJson walks the object key by key and keeps the last value seen for each key.
 * toJson writes all three keys in a fixed order.
 */
package com.prireren.proguides.networking.request.belvonia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMetadataJsonAdapter extends JsonAdapter<AttachmentMetadata> {
    /**
     * selectName returns indexes 0, 1 and 2 in this key order, and the branches in fromJson rely
     * on that order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("original_file_name", "file_size", "video_duration");
    public final JsonAdapter<String> stringAdapter;

    public AttachmentMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter serves all three fields. No field is checked for null, so every field
        // of the result may be null.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "originalFileName");
        Intrinsics.checkNotNullExpressionValue(adapter,
                "moshi.adapter(String::cl…et(), \"originalFileName\")");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AttachmentMetadata fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unknown key. Example:
            // {"file_size":"12","extra":1} gives 1 for file_size, which stores "12" in str2. It
            // then gives -1 for extra, which is skipped, so str and str3 stay null.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            str3 = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        str2 = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Both the name and its value must be consumed so the reader is positioned at the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key that never appeared leaves its field null; no key is required.
        return new AttachmentMetadata(str, str2, str3);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, AttachmentMetadata attachmentMetadata) throws IOException {
        AttachmentMetadata value = attachmentMetadata;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; callers that need null support must wrap this adapter
        // with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("original_file_name");
        this.stringAdapter.toJson(writer, value.originalFileName);
        writer.name("file_size");
        this.stringAdapter.toJson(writer, value.fileSize);
        writer.name("video_duration");
        this.stringAdapter.toJson(writer, value.videoDuration);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AttachmentMetadata)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(AttachmentMetadata)";
    }
}
