package com.teldaro.internal.network.delayed;

import b.p.a.JsonDataException;
import b.p.a.JsonReader;
import b.p.a.JsonWriter;
import b.p.a.JsonAdapter;
import b.p.a.Moshi;
import b.p.a.h0.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import y.q.EmptySet;
import y.u.c.Intrinsics;

/**
 * Builds RequestMetadata through a reflected constructor that takes the five values plus a bit
 * mask, so properties absent from the JSON are left to the class's defaults.
 */
public final class RequestMetadataJsonAdapter extends JsonAdapter<RequestMetadata> {
    /**
     * Looked up once and cached, and volatile so other threads see the cached reference. Threads
     * racing on the first read each look it up and store the same constructor.
     */
    private volatile Constructor<RequestMetadata> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Long> longAdapter;

    public RequestMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        // Indices 0-4 follow this name order, and bits 0-4 of the mask stand for the same
        // properties; change both together.
        JsonReader.Options readerOptions = JsonReader.Options.of("survey", "authentication", "visitor", "environment", "createdAt");
        Intrinsics.b(readerOptions, "JsonReader.Options.of(\"s\u2026nvironment\", \"createdAt\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.a;
        // The boxed Integer.class is what lets survey be null. The String and long reads get
        // explicit null checks instead.
        JsonAdapter<Integer> surveyAdapter = moshi.adapter(Integer.class, emptySet, "survey");
        Intrinsics.b(surveyAdapter, "moshi.adapter(Int::class\u2026    emptySet(), \"survey\")");
        this.nullableIntAdapter = surveyAdapter;
        JsonAdapter<String> authenticationAdapter = moshi.adapter(String.class, emptySet, "authentication");
        Intrinsics.b(authenticationAdapter, "moshi.adapter(String::cl\u2026,\n      \"authentication\")");
        this.stringAdapter = authenticationAdapter;
        // Long.TYPE is the primitive long, so createdAt can never be null.
        JsonAdapter<Long> createdAtAdapter = moshi.adapter(Long.TYPE, emptySet, "createdAt");
        Intrinsics.b(createdAtAdapter, "moshi.adapter(Long::clas\u2026Set(),\n      \"createdAt\")");
        this.longAdapter = createdAtAdapter;
    }

    @Override
    public RequestMetadata fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.f(jsonReader, "reader");
            jsonReader.b();
            Integer survey = null;
            String visitor = null;
            String authentication = null;
            String environment = null;
            // Each property read clears its bit; the mask tells the defaults constructor which values were given
            int i = -1;
            // Placeholder for the primitive parameter when createdAt is absent; its bit 4 then
            // stays set.
            long createdAt = 0L;
            while (jsonReader.g()) {
                int index = jsonReader.W(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        Long createdAtValue = this.longAdapter.fromJson(jsonReader);
                                        if (createdAtValue == null) {
                                            JsonDataException exception = Util.n("createdAt", "createdAt", jsonReader);
                                            Intrinsics.b(exception, "Util.unexpectedNull(\"cre\u2026     \"createdAt\", reader)");
                                            throw exception;
                                        }
                                        createdAt = createdAtValue.longValue();
                                        // Clears bit 4 (0xFFFFFFEF). Reading only survey and
                                        // createdAt leaves the mask at 0xFFFFFFEE, which is -18.
                                        i &= (int) 4294967279L;
                                    }
                                } else {
                                    environment = this.stringAdapter.fromJson(jsonReader);
                                    if (environment == null) {
                                        JsonDataException exception = Util.n("environment", "environment", jsonReader);
                                        Intrinsics.b(exception, "Util.unexpectedNull(\"env\u2026   \"environment\", reader)");
                                        throw exception;
                                    }
                                    // Clears bit 3 (0xFFFFFFF7) for environment.
                                    i &= (int) 4294967287L;
                                }
                            } else {
                                visitor = this.stringAdapter.fromJson(jsonReader);
                                if (visitor == null) {
                                    JsonDataException exception = Util.n("visitor", "visitor", jsonReader);
                                    Intrinsics.b(exception, "Util.unexpectedNull(\"vis\u2026       \"visitor\", reader)");
                                    throw exception;
                                }
                                // Clears bit 2 (0xFFFFFFFB) for visitor, which is option index 2.
                                i &= (int) 4294967291L;
                            }
                        } else {
                            authentication = this.stringAdapter.fromJson(jsonReader);
                            if (authentication == null) {
                                JsonDataException exception = Util.n("authentication", "authentication", jsonReader);
                                Intrinsics.b(exception, "Util.unexpectedNull(\"aut\u2026\"authentication\", reader)");
                                throw exception;
                            }
                            // Clears bit 1 (0xFFFFFFFD) for authentication.
                            i &= (int) 4294967293L;
                        }
                    } else {
                        // Unlike the other fields, an explicit null is accepted here. The bit is
                        // cleared and null is passed, so a JSON null overrides the default.
                        survey = this.nullableIntAdapter.fromJson(jsonReader);
                        i &= (int) 4294967294L;
                    }
                } else {
                    jsonReader.f0();
                    jsonReader.k0();
                }
            }
            jsonReader.e();
            Constructor<RequestMetadata> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameter types must match the constructor exactly: the five properties, the int
                // mask and a last parameter that is always passed null below.
                constructor = RequestMetadata.class.getDeclaredConstructor(Integer.class, String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Util.c_4);
                this.constructorRef = constructor;
                Intrinsics.b(constructor, "RequestMetadata::class.j\u2026tructorRef =\n        it }");
            }
            // Argument order must match the types above: survey, authentication, visitor,
            // environment, createdAt, then the mask.
            RequestMetadata requestMetadata = constructor.newInstance(survey, authentication, visitor, environment, Long.valueOf(createdAt), Integer.valueOf(i), null);
            Intrinsics.b(requestMetadata, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return requestMetadata;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        // Capacity 44 covers the 37-character result (20 + 1 + 15 + 1), so the builder never
        // grows.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("RequestMetadata");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RequestMetadata requestMetadata) throws IOException {
        Intrinsics.f(jsonWriter, "writer");
        Objects.requireNonNull(requestMetadata, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        // Writes all five names on every call; survey goes to the Integer adapter even when null.
        jsonWriter.m("survey");
        this.nullableIntAdapter.toJson(jsonWriter, requestMetadata.getSurveyId());
        jsonWriter.m("authentication");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getAuthentication());
        jsonWriter.m("visitor");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getVisitor());
        jsonWriter.m("environment");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getEnvironment());
        jsonWriter.m("createdAt");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(requestMetadata.getCreatedAt()));
        jsonWriter.f();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
