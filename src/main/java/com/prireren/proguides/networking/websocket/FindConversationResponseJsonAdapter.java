/*
 * Converts FindConversationResponse to and from a JSON object with one id number, read through
 * Moshi's primitive long adapter. An explicit null id fails at once with Util.unexpectedNull. An
 * absent id is allowed: the mask then stays -1, and a constructor found by reflection that takes
 * the mask fills in the class's default. toJson always writes id.
 */
package com.prireren.proguides.networking.websocket;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FindConversationResponseJsonAdapter extends JsonAdapter<FindConversationResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    /**
     * Cached after the first object without an id, and volatile so threads share the lookup.
     */
    private volatile Constructor<FindConversationResponse> constructorRef;

    public FindConversationResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("id");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"id\")");
        this.options = readerOptions;
        // Long.TYPE gives the primitive long adapter, which matches the non-null long parameter.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.longAdapter = adapter;
    }

    public FindConversationResponse fromJson(JsonReader reader) throws IOException {
        try {
            // id starts as 0L so it is never null when boxed into the arguments. With id absent,
            // its bit stays set and the constructor's default replaces the 0L.
            Intrinsics.checkNotNullParameter(reader, "reader"); reader.beginObject(); Long id = 0L;
            int mask0 = -1;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long)this.longAdapter.fromJson(reader);
                    // A JSON null here is rejected rather than treated as a missing id.
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    // Bit 0 is cleared only after a non-null value, so -2 means an id was read.
                    mask0 &= -2;
                }
            }

            reader.endObject();
            // Bits still set in the mask mark absent properties, which the defaults constructor fills in.
            if (mask0 == -2) {
                return new FindConversationResponse(id);
            } else {
                Constructor cachedConstructor = this.constructorRef;
                Constructor localConstructor;
                if (cachedConstructor == null) {
                    Class responseClass = FindConversationResponse.class;
                    // A primitive long, then the int mask and Moshi's marker class. newInstance
                    // unboxes the Long argument into the long parameter.
                    Class[] parameterTypes = new Class[]{Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    Constructor created = responseClass.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    localConstructor = created;
                    Intrinsics.checkNotNullExpressionValue(created, "FindConversationResponse\u2026his.constructorRef = it }");
                } else {
                    localConstructor = cachedConstructor;
                }

                // Example: {} leaves mask -1, so the arguments are 0L, -1 and null, and the
                // default is used for id.
                Object[] arguments = new Object[]{id, mask0, null};
                Object instance = localConstructor.newInstance(arguments);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (FindConversationResponse)instance;
            }
        } catch (Throwable undeclared) {
            // Passes IOException, JsonDataException and reflection exceptions on unchanged.
            throw rethrow(undeclared);
        }
    }

    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(FindConversationResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(FindConversationResponse)";
    }

    public void toJson(JsonWriter writer, FindConversationResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
        Objects.requireNonNull(value, message);
        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed for the Long-typed adapter.
        this.longAdapter.toJson(writer, Long.valueOf(value.getId()));
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
