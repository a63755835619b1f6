/*
 * Converts Authorization to and from a JSON object with the keys vid, token and uid. The
 * constructor looks up the delegate string adapters from Moshi once, and fromJson and toJson share
 * them. In fromJson vid is required: an explicit null value and a missing key each raise an
 * exception naming the field. token and uid may be null or absent. Keys not in options are
 * skipped.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class AuthorizationJsonAdapter extends JsonAdapter<Authorization> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<String> nullableStringAdapter;

  public String toString() {
    return "GeneratedJsonAdapter(Authorization)";
  }

  public Authorization fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String vid = null;
    String token = null;
    String uid = null;

    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key, whose value must
      // also be skipped so that the reader stays aligned on the next key.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          vid = this.stringAdapter.fromJson(reader);
          // The null check is made here rather than in the adapter, so "vid": null fails at once,
          // while an absent key is only caught after the loop.
          if (vid == null) {
            throw Util.unexpectedNull("vid", "vid", reader);
          }
          break;
        case 1:
          token = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          uid = this.nullableStringAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // vid is still null only if its key never appeared, because a null value would already have
    // thrown.
    if (vid == null) {
      throw Util.missingProperty("vid", "vid", reader);
    } else {
      return new Authorization(vid, token, uid);
    }
  }

  /**
   * toJson writes all three keys in options order, and passes token and uid through the nullable
   * adapter even when they are null.
   */
  public void toJson(JsonWriter writer, Authorization value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("vid");
      this.stringAdapter.toJson(writer, value.getVid());
      writer.name("token");
      this.nullableStringAdapter.toJson(writer, value.getToken());
      writer.name("uid");
      this.nullableStringAdapter.toJson(writer, value.getUid());
      writer.endObject();
    } else {
      throw new NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public AuthorizationJsonAdapter(Moshi moshi) {
    super();
    // The index of each name here is the case number used in fromJson, so the two must be changed
    // together.
    this.options = JsonReader.Options.of("vid", "token", "uid");
    Class<String> stringType = String.class;
    Set<Annotation> noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(stringType, noAnnotations, "vid");
    this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "token");
  }
}
