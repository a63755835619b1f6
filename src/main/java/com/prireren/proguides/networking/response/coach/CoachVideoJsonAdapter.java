package com.prireren.proguides.networking.response.coach;

import b.p.a.JsonAdapter;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

public final class CoachVideoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    /**
     * Volatile so a constructor cached by one thread is visible to the others. Two threads may
     * both look it up, and either result serves.
     */
    public volatile Constructor<CoachVideo> constructorRef;

    public CoachVideoJsonAdapter(Moshi moshi) {
        Intrinsics.e(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.a("type", "id");
        Intrinsics.d(options, "of(\"type\", \"id\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "type");
        Intrinsics.d(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"type\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // b.p.a.JsonAdapter
    public String toString() {
        Intrinsics.d("GeneratedJsonAdapter(CoachVideo)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CoachVideo)";
    }

    @Override // b.p.a.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.e(jsonReader, "reader");
            jsonReader.b();
            String str = null;
            // Bit mask of absent parameters: bit 0 is type and bit 1 is id. All bits start set.
            int i = -1;
            String id = null;
            while (jsonReader.g()) {
                int index = jsonReader.W(this.options);
                if (index == -1) {
                    jsonReader.f0();
                    jsonReader.k0();
                } else if (index == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of counting as absent.
                    i &= -2;
                } else if (index == 1) {
                    id = this.stringAdapter.fromJson(jsonReader);
                    i &= -3;
                }
            }
            jsonReader.e();
            // -4 means both low bits were cleared, so both keys appeared: -1 & -2 & -3 = -4. In
            // that case the two-argument constructor takes the values as read.
            if (i == -4) {
                return new CoachVideo(str, id);
            }
            // Otherwise the mask goes to the four-argument constructor. For example, with only
            // type present, i = -2 and bit 1 is still set for id.
            Constructor<CoachVideo> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CoachVideo.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.c);
                this.constructorRef = constructor;
                Intrinsics.d(constructor, "CoachVideo::class.java.g…his.constructorRef = it }");
            }
            CoachVideo newInstance = constructor.newInstance(str, id, Integer.valueOf(i), null);
            Intrinsics.d(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // b.p.a.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object obj) {
        CoachVideo coachVideo = (CoachVideo) obj;
        Intrinsics.e(jsonWriter, "writer");
        Objects.requireNonNull(coachVideo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.m("type");
        this.stringAdapter.toJson(jsonWriter, coachVideo.type);
        jsonWriter.m("id");
        this.stringAdapter.toJson(jsonWriter, coachVideo.id);
        jsonWriter.f();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
