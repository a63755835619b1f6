/*
 * Reads and writes a ReportCardGameTopic as a JSON object with the keys "id", "name" and
 * "game_id". id is required and may not be null; name and game_id may be absent. fromJson records
 * in an int bitmask which of the two optional keys appeared. If both appeared, it calls the public
 * constructor. Otherwise it calls, by reflection, a constructor that also takes that mask and a
 * marker, and caches it in constructorRef, so the class can apply its own defaults for the missing
 * values. toJson writes all three keys.
 */
package com.prireren.proguides.networking.response.reportcard;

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

public final class ReportCardGameTopicJsonAdapter extends JsonAdapter {
    /**
     * The constructor is looked up on first need and then reused. It is volatile so that a value
     * stored by one thread is seen by others; a race between threads only repeats the lookup.
     */
    public volatile Constructor<ReportCardGameTopic> constructorRef;
    public final JsonAdapter<Long> gameIdAdapter;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonReader.Options options;

    public ReportCardGameTopicJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "id", 1 is "name" and 2 is "game_id"; fromJson's branches and mask bits
        // follow this order.
        JsonReader.Options options = JsonReader.Options.of("id", "name", "game_id");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"name\", \"game_id\")");
        this.options = options;
        // id's adapter is for the primitive long type, while game_id's is for boxed Long, matching
        // the constructor's parameter types below.
        Class<Long> longClass = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> idAdapter = moshi.adapter(longClass, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Long::class.java, emptySet(), \"id\")");
        this.idAdapter = idAdapter;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, emptySet, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.nameAdapter = nameAdapter;
        JsonAdapter<Long> gameIdAdapter = moshi.adapter(Long.class, emptySet, "gameId");
        Intrinsics.checkNotNullExpressionValue(gameIdAdapter, "moshi.adapter(Long::clas\u2026    emptySet(), \"gameId\")");
        this.gameIdAdapter = gameIdAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each defaulted property clears its bit once read
            int i = -1;
            Long id = null;
            Long gameId = null;
            String name = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        name = this.nameAdapter.fromJson(reader);
                        // An explicit JSON null still clears the bit, so a null name is passed on
                        // as null instead of being replaced by a default.
                        i &= -3;
                    } else if (index == 2) {
                        gameId = this.gameIdAdapter.fromJson(reader);
                        i &= -5;
                    }
                } else {
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException error = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"id\", \"id\", reader)");
                        throw error;
                    }
                }
            }
            reader.endObject();
            // -7 is ~6, meaning bits 1 and 2 are both cleared and every optional key was present.
            // Example: reading only "id" and "name" gives -1 & ~2 = -3. That is not -7, so the
            // reflective path runs with mask -3.
            if (i == -7) {
                if (id != null) {
                    return new ReportCardGameTopic(id.longValue(), name, gameId);
                }
                // id is null here only when the "id" key never appeared, since an explicit null
                // already threw inside the loop.
                JsonDataException error = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
                throw error;
            }
            // Some defaulted properties are absent: use the synthetic defaults constructor
            Constructor<ReportCardGameTopic> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the three properties followed by the int mask and Moshi's
                // marker type. It must match exactly, or the lookup throws NoSuchMethodException,
                // which the catch below rethrows.
                constructor = ReportCardGameTopic.class.getDeclaredConstructor(Long.TYPE, String.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ReportCardGameTopic::cla\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = name;
                args[2] = gameId;
                // The mask tells the constructor which values to replace with defaults; the null
                // placeholders in those slots are then ignored. Bit 0 is never cleared, because
                // reading id clears no bit.
                args[3] = Integer.valueOf(i);
                // The marker slot only distinguishes this constructor's signature and is passed as
                // null.
                args[4] = null;
                ReportCardGameTopic instance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ReportCardGameTopic) instance;
            }
            // Reaching this means the "id" key never appeared in the object.
            JsonDataException error = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"id\", \"id\", reader)");
            throw error;
        } catch (Throwable throwable) {
            // Every failure is rethrown unwrapped, both JsonDataException from the checks above
            // and reflection exceptions such as NoSuchMethodException.
            throw rethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReportCardGameTopic reportCardGameTopic = (ReportCardGameTopic) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A value of another type fails the cast; a null value passes it and is then stopped by
        // requireNonNull.
        Objects.requireNonNull(reportCardGameTopic, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The keys are written in the same order and under the same names that the options table
        // reads.
        this.idAdapter.toJson(writer, reportCardGameTopic.id); writer.name("name");
        this.nameAdapter.toJson(writer, reportCardGameTopic.name);
        writer.name("game_id");
        this.gameIdAdapter.toJson(writer, reportCardGameTopic.gameId);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ReportCardGameTopic)", "StringBuilder(capacity).\u2026builderAction).toString()");
        // The check on this constant cannot fail; the method only returns a fixed label.
        return "GeneratedJsonAdapter(ReportCardGameTopic)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so this throw needs no throws clause for
        // checked exceptions. The RuntimeException return type lets callers write "throw
        // rethrow(...)", but the method never returns.
        throw (T) thrown;
    }
}
