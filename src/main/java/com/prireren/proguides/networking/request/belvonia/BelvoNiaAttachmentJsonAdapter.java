/*
 * Reads and writes BelvoNiaAttachment as a JSON object with the keys url, metadata, replay_code
 * and comments. Each value is handed to an adapter taken from the Moshi instance. The nested
 * metadata object is parsed by whatever adapter Moshi resolves for AttachmentMetadata, and
 * comments by an adapter for List<AsyncComment>. In fromJson, comments is the one required key:
 * parsing fails if it is absent or null, while the other keys may be missing or null.
 */
package com.prireren.proguides.networking.request.belvonia;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BelvoNiaAttachmentJsonAdapter extends JsonAdapter<BelvoNiaAttachment> {
    /**
     * Indexes 0 to 3 follow this key order, and the nested branches in fromJson rely on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("url", "metadata",
            "replay_code", "comments");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<AttachmentMetadata> attachmentMetadataAdapter;
    public final JsonAdapter<List<AsyncComment>> commentsAdapter;

    public BelvoNiaAttachmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "url");
        Intrinsics.checkNotNullExpressionValue(adapter,
                "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
        this.stringAdapter = adapter;
        // The metadata adapter comes from Moshi, so nested metadata is parsed by whichever adapter
        // Moshi finds for AttachmentMetadata.
        JsonAdapter<AttachmentMetadata> adapter2 = moshi.adapter(AttachmentMetadata.class,
                EmptySet.INSTANCE, "metadata");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Attachment…, emptySet(), \"metadata\")");
        this.attachmentMetadataAdapter = adapter2;
        // Types.newParameterizedType builds the full List<AsyncComment> type. Moshi can then
        // return a list adapter whose elements use the AsyncComment adapter; a raw List.class
        // would lose the element type.
        JsonAdapter<List<AsyncComment>> adapter3 = moshi.adapter(
                Types.newParameterizedType(List.class, AsyncComment.class),
                EmptySet.INSTANCE, "comments");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP…  emptySet(), \"comments\")");
        this.commentsAdapter = adapter3;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public BelvoNiaAttachment fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // list stays null until a comments key with a non-null value is read. After the loop, that
        // null check tells whether comments was present.
        List<AsyncComment> list = null;
        String str = null;
        AttachmentMetadata attachmentMetadata = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                list = this.commentsAdapter.fromJson(reader);
                                // An explicit "comments": null fails at once with an
                                // unexpected-null error. The error names both the property and the
                                // JSON key.
                                if (list == null) {
                                    JsonDataException unexpectedNull = Util.unexpectedNull(
                                            "comments", "comments", reader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                                            "unexpectedNull(\"comments\", \"comments\", reader)");
                                    throw unexpectedNull;
                                }
                            }
                        } else {
                            str2 = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        attachmentMetadata = this.attachmentMetadataAdapter.fromJson(reader);
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are dropped with their values, so extra fields in the JSON do not
                // break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"url":"u","comments":[]} yields url "u", null metadata and replay code, and an
        // empty list. {"url":"u"} skips this return and reaches the missing-property error below.
        if (list != null) {
            return new BelvoNiaAttachment(str, attachmentMetadata, str2, list);
        }
        JsonDataException missingProperty = Util.missingProperty("comments", "comments",
                reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty,
                "missingProperty(\"comments\", \"comments\", reader)");
        throw missingProperty;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, BelvoNiaAttachment belvoNiaAttachment) throws IOException {
        BelvoNiaAttachment value = belvoNiaAttachment;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; writing a null attachment needs the nullSafe() wrapper.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, value.url);
        writer.name("metadata");
        this.attachmentMetadataAdapter.toJson(writer, value.metadata);
        writer.name("replay_code");
        this.stringAdapter.toJson(writer, value.replayCode);
        writer.name("comments");
        // Keys are always written in this order. comments is never null here, because the
        // constructor rejects a null list.
        this.commentsAdapter.toJson(writer, value.comments);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BelvoNiaAttachment)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BelvoNiaAttachment)";
    }
}
