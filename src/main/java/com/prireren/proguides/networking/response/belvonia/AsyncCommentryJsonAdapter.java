/*
 * Maps AsyncCommentry to and from a JSON object keyed id, async_param_id, attachment,
 * attachment_metadata and comments. The constructor asks Moshi once for an adapter per field type,
 * with the two Long fields sharing one, and fromJson and toJson reuse them on every call. Nested
 * values are delegated: attachment_metadata goes to the AttachmentMetadata adapter, and comments
 * goes to a List adapter that uses the AsyncComment adapter Moshi resolves for each element. No
 * key is required, so any of them may be absent or null.
 */
package com.prireren.proguides.networking.response.belvonia;

import java.io.IOException;
import com.prireren.proguides.networking.request.belvonia.AttachmentMetadata;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncCommentryJsonAdapter extends JsonAdapter<AsyncCommentry> {
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<AttachmentMetadata> attachmentMetadataAdapter;

  public final JsonAdapter<List<AsyncComment>> commentsAdapter;

  public AsyncCommentryJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes 0 to 4 follow this key order and match the case labels in fromJson, so
        // adding or reordering keys means updating both.
        JsonReader.Options options = JsonReader.Options.of("id", "async_param_id",
        "attachment", "attachment_metadata", "comments");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"async_param_id\u2026nt_metadata\", \"comments\")");
    this.options = options;

        JsonAdapter<Long> longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")");
    this.longAdapter = longAdapter;

        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
        "attachment");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026emptySet(), \"attachment\")");
    this.stringAdapter = stringAdapter;

        JsonAdapter<AttachmentMetadata> attachmentMetadataAdapter = moshi.adapter(AttachmentMetadata.class,
        EmptySet.INSTANCE, "attachmentMetadata");
    Intrinsics.checkNotNullExpressionValue(attachmentMetadataAdapter, "moshi.adapter(Attachment\u2026(), \"attachmentMetadata\")");
    this.attachmentMetadataAdapter = attachmentMetadataAdapter;

        // Types.newParameterizedType builds the runtime type List<AsyncComment>, which Moshi needs
        // because List.class alone does not carry the element type.
        JsonAdapter<List<AsyncComment>> commentsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        AsyncComment.class), EmptySet.INSTANCE, "comments");
    Intrinsics.checkNotNullExpressionValue(commentsAdapter, "moshi.adapter(Types.newP\u2026  emptySet(), \"comments\")");
    this.commentsAdapter = commentsAdapter;
  }

    @Override
  public AsyncCommentry fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Long id = null;
    Long asyncParamId = null;
    String attachment = null;
    AttachmentMetadata attachmentMetadata = null;
    List<AsyncComment> comments = null;
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values; if a key appears twice,
      // the later value wins.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          id = this.longAdapter.fromJson(reader);
          break;
          case 1:
          asyncParamId = this.longAdapter.fromJson(reader);
          break;
          case 2:
          attachment = this.stringAdapter.fromJson(reader);
          break;
          case 3:
          // The nested adapters consume the whole sub-object or array, which leaves the reader at
          // the next key of this object.
          attachmentMetadata = this.attachmentMetadataAdapter.fromJson(reader);
          break;
          case 4:
          comments = this.commentsAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // Locals left null by absent keys reach the constructor unchanged; for example {"id":7} gives
    // an entry with id 7 and the other four fields null.
    return new AsyncCommentry(id,asyncParamId,attachment,attachmentMetadata,comments);
  }

    @Override
  public void toJson(JsonWriter writer, AsyncCommentry value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.beginObject();
    writer.name("id");
    // Keys are written in the same order as the options list, but fromJson matches them by name,
    // so input order does not matter.
    this.longAdapter.toJson(writer, value_.id);
    writer.name("async_param_id");
    this.longAdapter.toJson(writer, value_.asyncParamId);
    writer.name("attachment");
    this.stringAdapter.toJson(writer, value_.attachment);
    writer.name("attachment_metadata");
    this.attachmentMetadataAdapter.toJson(writer, value_.attachmentMetadata);
    writer.name("comments");
    this.commentsAdapter.toJson(writer, value_.comments);
    writer.endObject();
  }

    @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AsyncCommentry)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(AsyncCommentry)";
  }
}
