/*
 * Builds CoachVideo from a JSON object with optional string keys type and id, and writes both keys
 * back. fromJson records which keys it saw in a bit mask. When both are present it calls the
 * two-argument constructor. Otherwise it calls a constructor that also takes the mask, which it
 * finds by reflection once and caches in constructorRef. Any failure, including reflection and I/O
 * errors, leaves through rethrow unchanged.
 */
package com.prireren.proguides.networking.response.coach;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CoachVideoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    /**
     * Cached mask-taking constructor. It is volatile so a value stored by one thread is seen by
     * others; a race between first calls only repeats the lookup.
     */
    public volatile Constructor<CoachVideo> constructorRef;

    public CoachVideoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("type", "id");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"type\", \"id\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"type\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CoachVideo)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachVideo)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String str = null;
            // Bit mask of unseen keys: all bits start set, with bit 0 standing for type and bit 1
            // for id.
            int i = -1;
            String id = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (index == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    // Bit 0 is cleared even when the value is JSON null, so an explicit null
                    // counts as present.
                    i &= -2;
                } else if (index == 1) {
                    id = this.stringAdapter.fromJson(jsonReader);
                    i &= -3;
                }
            }
            jsonReader.endObject();
            // -1 with bits 0 and 1 cleared is -4, so both keys were seen. For example, only type
            // gives -2 and takes the reflective path below.
            if (i == -4) {
                return new CoachVideo(str, id);
            }
            Constructor<CoachVideo> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the two strings, the int mask and Moshi's
                // default-constructor marker, matching the four arguments passed below.
                constructor = CoachVideo.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "CoachVideo::class.java.g…his.constructorRef = it }");
            }
            // Passes the mask, whose set bits mark the keys that never appeared, with null in the
            // marker position.
            CoachVideo newInstance = constructor.newInstance(str, id, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see an IOException or reflection
            // exception as it was, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        CoachVideo coachVideo = (CoachVideo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(coachVideo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, coachVideo.type);
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, coachVideo.id);
        jsonWriter.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
