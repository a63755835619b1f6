/*
 * Converts RequestMetadata to and from a JSON object with the members survey, authentication,
 * visitor, environment and createdAt. Reading fills local variables and records in an int mask
 * which members appeared. It then builds the result through RequestMetadata's defaults
 * constructor, which is looked up by reflection on first use and then cached. Members missing from
 * the JSON are passed as null or zero with their mask bit still set, so that constructor applies
 * its defaults for them. Writing emits all five members in a fixed order, and the three string
 * members share one String adapter.
 */
package com.teldaro.internal.network.delayed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMetadataJsonAdapter extends JsonAdapter<RequestMetadata> {
    /**
     * Volatile, so a constructor stored by one thread is visible to the others. Two threads
     * reading for the first time at once may both look it up, and either result is stored.
     */
    private volatile Constructor<RequestMetadata> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * survey is the only member read without a null check, so a JSON null leaves survey null and
     * still clears its mask bit.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Obtained for primitive long, to match the long createdAt parameter and the long getter.
     */
    private final JsonAdapter<Long> longAdapter;

    public RequestMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("survey", "authentication", "visitor", "environment", "createdAt");
        Intrinsics.checkExpressionValueIsNotNull(readerOptions, "JsonReader.Options.of(\"s\u2026nvironment\", \"createdAt\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> surveyAdapter = moshi.adapter(Integer.class, emptySet, "survey");
        Intrinsics.checkExpressionValueIsNotNull(surveyAdapter, "moshi.adapter(Int::class\u2026    emptySet(), \"survey\")");
        this.nullableIntAdapter = surveyAdapter;
        JsonAdapter<String> authenticationAdapter = moshi.adapter(String.class, emptySet, "authentication");
        Intrinsics.checkExpressionValueIsNotNull(authenticationAdapter, "moshi.adapter(String::cl\u2026,\n      \"authentication\")");
        this.stringAdapter = authenticationAdapter;
        JsonAdapter<Long> createdAtAdapter = moshi.adapter(Long.TYPE, emptySet, "createdAt");
        Intrinsics.checkExpressionValueIsNotNull(createdAtAdapter, "moshi.adapter(Long::clas\u2026Set(),\n      \"createdAt\")");
        this.longAdapter = createdAtAdapter;
    }

    @Override
    public RequestMetadata fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            Integer survey = null;
            String visitor = null;
            String authentication = null;
            String environment = null;
            // Each property read clears its bit; the mask tells the defaults constructor which values were given
            int i = -1;
            // Stays 0 when createdAt is absent; the mask bit, not this value, tells the
            // constructor to use its default.
            long createdAt = 0L;
            while (jsonReader.hasNext()) {
                // Indexes follow the options order: survey 0, authentication 1, visitor 2,
                // environment 3 and createdAt 4. -1 marks an unknown member, which is skipped
                // along with its value.
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        Long createdAtValue = this.longAdapter.fromJson(jsonReader);
                                        if (createdAtValue == null) {
                                            JsonDataException exception = Util.unexpectedNull("createdAt", "createdAt", jsonReader);
                                            Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"cre\u2026     \"createdAt\", reader)");
                                            throw exception;
                                        }
                                        createdAt = createdAtValue.longValue();
                                        i &= (int) 4294967279L;
                                    }
                                } else {
                                    environment = this.stringAdapter.fromJson(jsonReader);
                                    if (environment == null) {
                                        JsonDataException exception = Util.unexpectedNull("environment", "environment", jsonReader);
                                        Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"env\u2026   \"environment\", reader)");
                                        throw exception;
                                    }
                                    i &= (int) 4294967287L;
                                }
                            } else {
                                visitor = this.stringAdapter.fromJson(jsonReader);
                                if (visitor == null) {
                                    JsonDataException exception = Util.unexpectedNull("visitor", "visitor", jsonReader);
                                    Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"vis\u2026       \"visitor\", reader)");
                                    throw exception;
                                }
                                i &= (int) 4294967291L;
                            }
                        } else {
                            authentication = this.stringAdapter.fromJson(jsonReader);
                            if (authentication == null) {
                                JsonDataException exception = Util.unexpectedNull("authentication", "authentication", jsonReader);
                                Intrinsics.checkExpressionValueIsNotNull(exception, "Util.unexpectedNull(\"aut\u2026\"authentication\", reader)");
                                throw exception;
                            }
                            i &= (int) 4294967293L;
                        }
                    } else {
                        survey = this.nullableIntAdapter.fromJson(jsonReader);
                        // (int) 4294967294L keeps the low 32 bits, 0xFFFFFFFE, which clears bit 0.
                        // Authentication, visitor, environment and createdAt clear bits 1 to 4 in
                        // the same way. If only visitor and createdAt are present, the mask ends
                        // as 0xFFFFFFEB, which is -21.
                        i &= (int) 4294967294L;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<RequestMetadata> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the five members in constructor order, then the int mask
                // and the marker type that tells the defaults constructor apart from the ordinary
                // one.
                constructor = RequestMetadata.class.getDeclaredConstructor(Integer.class, String.class, String.class, String.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkExpressionValueIsNotNull(constructor, "RequestMetadata::class.j\u2026tructorRef =\n        it }");
            }
            // The trailing null fills the marker parameter. createdAt and the mask are boxed
            // because newInstance takes objects.
            RequestMetadata requestMetadata = constructor.newInstance(survey, authentication, visitor, environment, Long.valueOf(createdAt), Integer.valueOf(i), null);
            Intrinsics.checkExpressionValueIsNotNull(requestMetadata, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return requestMetadata;
        } catch (Throwable throwable) {
            // Catches everything, including the reader's IOException, JsonDataException and
            // reflection exceptions, and rethrows the same object. An exception raised inside the
            // constructor arrives wrapped in InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        // The capacity is only a hint; the text returned is GeneratedJsonAdapter(RequestMetadata).
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("RequestMetadata");
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, RequestMetadata requestMetadata) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        // A null metadata throws rather than being written as JSON null; use nullSafe to allow it.
        Objects.requireNonNull(requestMetadata, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("survey");
        this.nullableIntAdapter.toJson(jsonWriter, requestMetadata.getSurveyId());
        jsonWriter.name("authentication");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getAuthentication());
        jsonWriter.name("visitor");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getVisitor());
        jsonWriter.name("environment");
        this.stringAdapter.toJson(jsonWriter, requestMetadata.getEnvironment());
        jsonWriter.name("createdAt");
        // createdAt is boxed for the long adapter, so it is always written as a number, even when
        // it is 0.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(requestMetadata.getCreatedAt()));
        jsonWriter.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so javac does not require the
        // checked exception to be declared. The method never returns normally; callers write throw
        // sneakyThrow(t) only to end the flow.
        throw (T) thrown;
    }
}
