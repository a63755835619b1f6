/*
 * Converts ConversationDisplay to and from a JSON object with optional name and thumbnail strings,
 * both read and written through one nullable String adapter from Moshi. fromJson tracks in a bit
 * mask which of the two names appeared. With both present it calls the two-argument constructor;
 * otherwise it calls a constructor, found by reflection, that takes the mask and supplies defaults
 * for the missing names. That constructor is looked up once and kept in a volatile field.
 */
package com.prireren.proguides.networking.websocket;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDisplayJsonAdapter extends JsonAdapter<ConversationDisplay> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Stays null until fromJson first meets an object that lacks name or thumbnail.
     */
    private volatile Constructor<ConversationDisplay> constructorRef;

    public ConversationDisplayJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // name is index 0 and thumbnail is index 1, matching the case numbers and mask bits in
        // fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("name", "thumbnail");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"name\", \"thumbnail\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.nullableStringAdapter = adapter;
    }

    public ConversationDisplay fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // -1 sets every bit. Case 0 clears bit 0 with &= -2, and case 1 clears bit 1 with &=
            // -3.
            int mask0 = -1;
            String name = null;
            String thumbnail = null;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -2;
                    break;
                case 1:
                    thumbnail = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -3;
                }
            }

            reader.endObject();
            // Bits still set in the mask mark absent properties, which the defaults constructor fills in.
            if (mask0 == -4) {
                // -4 is -1 with bits 0 and 1 cleared, so both names were present, even if either
                // held a JSON null.
                return new ConversationDisplay(name, thumbnail);
            } else {
                Constructor cachedConstructor = this.constructorRef;
                Constructor localConstructor;
                if (cachedConstructor == null) {
                    Class displayClass = ConversationDisplay.class;
                    // Two String parameters, then the int mask and Moshi's marker class.
                    // ConversationDisplay must declare a constructor with this signature, or the
                    // lookup throws NoSuchMethodException.
                    Class[] parameterTypes = new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    Constructor created = displayClass.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    localConstructor = created;
                    Intrinsics.checkNotNullExpressionValue(created, "ConversationDisplay::cla\u2026his.constructorRef = it }");
                } else {
                    localConstructor = cachedConstructor;
                }

                // Example: {"name": "A"} leaves mask -2 with bit 1 still set, so name is "A" and
                // thumbnail comes from ConversationDisplay's default. An empty object leaves -1,
                // so both take their defaults.
                Object[] arguments = new Object[]{name, thumbnail, mask0, null};
                Object instance = localConstructor.newInstance(arguments);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ConversationDisplay)instance;
            }
        } catch (Throwable undeclared) {
            // IOException from the reader and reflection failures alike reach the caller
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ConversationDisplay)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ConversationDisplay)";
    }

    public void toJson(JsonWriter writer, ConversationDisplay value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
        Objects.requireNonNull(value, message);
        writer.beginObject();
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value.getName());
        writer.name("thumbnail");
        this.nullableStringAdapter.toJson(writer, value.getThumbnail());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
