package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncCommentJsonAdapter extends JsonAdapter<AsyncComment> {
  public final JsonReader.Options options;

  /**
   * One String adapter serves both at and comment.
   */
  public final JsonAdapter<String> stringAdapter;

  public AsyncCommentJsonAdapter(Moshi moshi) {
    Intrinsics.e(moshi, "moshi");
        // Name order fixes the switch cases: 0 is at, 1 is comment.
        JsonReader.Options options = JsonReader.Options.of("at", "comment");
    Intrinsics.d(options, "of(\"at\", \"comment\")");
    this.options = options;

        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
        "at");
    Intrinsics.d(stringAdapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"at\")");
    this.stringAdapter = stringAdapter;
  }

    @Override
  public AsyncComment fromJson(JsonReader reader) {
    Intrinsics.e(reader, "reader");
    reader.b();
    // Both fields stay null if their key is absent, so an empty object yields an AsyncComment of
    // nulls.
    String at = null;
    String comment = null;
    while (reader.g()) {
      switch (reader.W(this.options)) {
        // Unlisted keys take this branch and set no field.
        case -1:
          reader.f0();
          reader.k0();
          break;
          case 0:
          at = this.stringAdapter.fromJson(reader);
          break;
          case 1:
          comment = this.stringAdapter.fromJson(reader);
          break;
      }
    }

    reader.e();
    return new AsyncComment(at,comment);
  }

    @Override
  public void toJson(JsonWriter writer, AsyncComment value_) {
    Intrinsics.e(writer, "writer");
       // A null value is rejected; nullable writes need the nullSafe wrapper named in the message.
       if (value_ == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.b();
    writer.m("at");
    this.stringAdapter.toJson(writer, value_.at);
    writer.m("comment");
    this.stringAdapter.toJson(writer, value_.comment);
    writer.f();
  }

    @Override
  public String toString() {
    Intrinsics.d("GeneratedJsonAdapter(AsyncComment)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(AsyncComment)";
  }
}
