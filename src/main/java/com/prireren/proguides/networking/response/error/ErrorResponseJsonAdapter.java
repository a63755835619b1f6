/*
 * Converts JSON objects that hold a "message" key to and from ErrorResponse with Moshi. The
 * constructor builds the key options and a String adapter once, and fromJson and toJson reuse them
 * on every call. If the key is present, fromJson calls the one-argument constructor. If it is
 * absent, fromJson calls a reflective constructor that applies the class's default for message;
 * that constructor is looked up on first need and cached in constructorRef.
 */
package com.prireren.proguides.networking.response.error;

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

public final class ErrorResponseJsonAdapter extends JsonAdapter<ErrorResponse> {
    /**
     * Volatile so a constructor cached by one thread is visible to others. If two threads both
     * find it null, each looks it up and stores an equivalent value.
     */
    public volatile Constructor<ErrorResponse> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // "message" is option index 0, so selectName returns 0 for it and -1 for any other key.
        JsonReader.Options of = JsonReader.Options.of("message");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"message\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…   emptySet(), \"message\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ErrorResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // bit 0 is cleared once "message" has been read
            int i = -1;
            String message = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // An unknown key is skipped together with its value, so the reader lands on the
                // next key.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    continue;
                } else {
                    message = this.stringAdapter.fromJson(reader);
                    // This runs even when the JSON value was null, so a present-but-null key still
                    // counts as seen: -1 & -2 gives -2.
                    i &= -2;
                }
            }
            reader.endObject();
            // -2 means the key was seen, so message goes straight to the public constructor, even
            // if it is null.
            if (i == -2) {
                return new ErrorResponse(message);
            }
            // "message" was absent: use the constructor that fills in the default value
            Constructor<ErrorResponse> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<ErrorResponse> declaredConstructor = ErrorResponse.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ErrorResponse::class.jav…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The mask -1 leaves bit 0 set, which makes the synthetic constructor use the class
            // default for message; the trailing null fills the marker parameter.
            ErrorResponse newInstance = constructor.newInstance(message, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            // The reflective lookup and newInstance throw checked exceptions; rethrow passes them
            // on as they are without fromJson declaring them.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ErrorResponse errorResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails at once; nullable values need the nullSafe() wrapper named in the
        // message.
        Objects.requireNonNull(errorResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, errorResponse.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ErrorResponse)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
