package com.teldaro.internal.network.requests;

import b.p.a.JsonAdapter;
import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Writes an Attribute as a JSON object with the single key "value", and reads it back. The value
 * goes through whatever adapter Moshi supplies for Object.
 */
public final class AttributeJsonAdapter extends JsonAdapter<Attribute> {
  private final JsonReader.Options options;
  private final JsonAdapter<Object> anyAdapter;

  public AttributeJsonAdapter(Moshi moshi) {
    Intrinsics.f(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.a("value");
    Intrinsics.b(readerOptions, "JsonReader.Options.of(\"value\")");
    this.options = readerOptions;
    JsonAdapter<Object> adapter = moshi.d(Object.class, EmptySet.a, "value");
    Intrinsics.b(adapter, "moshi.adapter(Any::class…mptySet(),\n      \"value\")");
    this.anyAdapter = adapter;
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Attribute attribute) {
    Intrinsics.f(jsonWriter, "writer");
    // A null Attribute is refused here. A nullable value needs the nullSafe wrapper named in the
    // message.
    Objects.requireNonNull(attribute, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.b();
    jsonWriter.m("value");
    this.anyAdapter.toJson(jsonWriter, attribute.getValue());
    jsonWriter.f();
  }

  @Override
  public Attribute fromJson(JsonReader jsonReader) {
    Intrinsics.f(jsonReader, "reader");
    jsonReader.b();
    Object obj = null;
    while (jsonReader.g()) {
      int index = jsonReader.W(this.options);
      // Index -1 is a name not in the options list. That name and its value are passed over in the
      // else branch.
      if (index != -1) {
        if (index == 0) {
          obj = this.anyAdapter.fromJson(jsonReader);
          // An explicit JSON null for "value" fails here. A missing key fails only after the loop.
          // A repeated key keeps its last value.
          if (obj == null) {
            JsonDataException error = Util.n("value_", "value", jsonReader);
            Intrinsics.b(error, "Util.unexpectedNull(\"val…lue\",\n            reader)");
            throw error;
          }
        }
      } else {
        jsonReader.f0();
        jsonReader.k0();
      }
    }
    jsonReader.e();
    if (obj != null) {
      return new Attribute(obj);
    }
    JsonDataException error = Util.g("value_", "value", jsonReader);
    Intrinsics.b(error, "Util.missingProperty(\"value_\", \"value\", reader)");
    throw error;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(39);
    sb.append("GeneratedJsonAdapter");
    sb.append('(');
    sb.append("Attribute");
    sb.append(')');
    String name = sb.toString();
    Intrinsics.b(name, "StringBuilder(capacity).…builderAction).toString()");
    return name;
  }
}
