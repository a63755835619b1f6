/*
 * Converts LastAccessedPoint to and from a JSON object with two long keys, chapter_id and
 * segment_id, neither of which may be null. fromJson reads both in any order, rejects a JSON null
 * at once, and records in a bit mask which keys appeared. If both appeared, it calls the
 * two-argument constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, cached in constructorRef after the first lookup, so LastAccessedPoint supplies the
 * missing value. toJson writes both keys back in a fixed order.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class LastAccessedPointJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  /**
   * This primitive long adapter is shared by both keys and requested under the property name
   * chapterId.
   */
  public final JsonAdapter<Long> longAdapter;

  /**
   * This field stays null until an object missing one of the two keys is read, and is then reused.
   */
  public volatile Constructor<LastAccessedPoint> constructorRef;

  public LastAccessedPointJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("chapter_id", "segment_id");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"chapter_id\", \"segment_id\")");
    this.options = options;
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "chapterId");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…Set(),\n      \"chapterId\")");
    this.longAdapter = longAdapter;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public Object fromJson(JsonReader reader) {
    try {
      // Both values start at 0 so the later unboxing always succeeds. When a key is absent, its 0
      // reaches only the reflective constructor, where the mask marks it to be replaced by the
      // class default.
      Intrinsics.checkNotNullParameter(reader, "reader"); reader.beginObject(); Long chapterId = 0L;
      Long segmentId = chapterId;
      // Each bit still set marks a property that was not read; -4 means both were present.
      int mask = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            chapterId = this.longAdapter.fromJson(reader);
            if (chapterId == null) {
              // The error names both the property and the JSON key, which differ here.
              JsonDataException exception = Util.unexpectedNull("chapterId", "chapter_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"chapterI…    \"chapter_id\", reader)");
              throw exception;
            }
            mask &= -2;
          } else if (index == 1) {
            segmentId = this.longAdapter.fromJson(reader);
            if (segmentId == null) {
              JsonDataException exception = Util.unexpectedNull("segmentId", "segment_id", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"segmentI…    \"segment_id\", reader)");
              throw exception;
            }
            mask &= -3;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Example: {"chapter_id":3} leaves mask at -1 & -2 = -2 with bit 1 still set, so segmentId
      // comes from the default. {"chapter_id":3,"segment_id":9} reaches -4 and uses the direct
      // constructor.
      if (mask == -4) {
        return new LastAccessedPoint(chapterId.longValue(), segmentId.longValue());
      }
      Constructor<LastAccessedPoint> constructor = this.constructorRef;
      if (constructor == null) {
        // The signature is two long parameters, then the int mask, then the marker type, matching
        // the argument list passed to newInstance below.
        constructor = LastAccessedPoint.class.getDeclaredConstructor(Long.TYPE, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "LastAccessedPoint::class…his.constructorRef = it }");
      }
      // Reflection unboxes the Long values to the long parameters; null is passed for the marker.
      LastAccessedPoint lastAccessedPoint = constructor.newInstance(chapterId, segmentId, Integer.valueOf(mask), null);
      Intrinsics.checkNotNullExpressionValue(lastAccessedPoint, "localConstructor.newInst…torMarker */ null\n      )");
      return lastAccessedPoint;
    } catch (Throwable throwable) {
      // Checked reflection and IO exceptions pass through unchanged rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter writer, Object value) throws IOException {
    LastAccessedPoint lastAccessedPoint = (LastAccessedPoint) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (lastAccessedPoint != null) {
      writer.beginObject();
      writer.name("chapter_id");
      this.longAdapter.toJson(writer, lastAccessedPoint.chapterId); writer.name("segment_id");
      this.longAdapter.toJson(writer, Long.valueOf(lastAccessedPoint.segmentId));
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LastAccessedPoint)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(LastAccessedPoint)";
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
