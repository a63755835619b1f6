/*
 * Converts NotificationSettingRequest to and from a JSON object with keys type, category and
 * is_enabled. fromJson walks the object's names, maps each to a position in options and hands the
 * value to the string or boolean adapter. Unknown keys are skipped, and the request is built only
 * once all three keys were seen with non-null values. toJson writes all three keys in a fixed
 * order. Both adapters are fetched from the Moshi instance once, in the constructor.
 */
package com.prireren.proguides.networking.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingRequestJsonAdapter extends JsonAdapter {

    /**
     * A key's position in this list is the index selectName returns, so the order must match cases
     * 0, 1 and 2 in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves both the type and the category field.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public NotificationSettingRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("type", "category", "is_enabled");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"type\", \"category\", \"is_enabled\")");
        options = of;

        Class cls = String.class;
        Set emptySet = EmptySet.INSTANCE;

        JsonAdapter adapter = moshi.adapter(cls, emptySet, "type");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"type\")");
        stringAdapter = adapter;

        // Boolean.TYPE is primitive boolean, so this adapter reads JSON true or false.
        adapter = moshi.adapter(Boolean.TYPE, emptySet, "isEnable");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026ySet(),\n      \"isEnable\")");
        booleanAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;

        String category = null;

        // Boxed so that null can mean the key was never seen, which a primitive false could not
        // express.
        Boolean isEnabled = null;

        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 marks a key not in options; consuming both its name and its whole value keeps the
            // reader at the next entry, so extra fields are ignored.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            switch (index) {
                case 0:
                    Object fromJson1 = stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once instead of counting as absent.
                    if (fromJson1 == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type",
                            reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                        throw exception;
                    }
                    // If the key repeats, the later value overwrites the earlier one.
                    type = (String) fromJson1;
                    break;
                case 1:
                    Object fromJson2 = stringAdapter.fromJson(reader);
                    if (fromJson2 == null) {
                        JsonDataException exception = Util.unexpectedNull("category", "category", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"category\u2026      \"category\", reader)");
                        throw exception;
                    }
                    category = (String) fromJson2;
                    break;
                case 2:
                    Object fromJson3 = booleanAdapter.fromJson(reader);
                    if (fromJson3 == null) {
                        JsonDataException exception = Util.unexpectedNull("isEnable",
                            "is_enabled", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isEnable\u2026    \"is_enabled\", reader)");
                        throw exception;
                    }
                    isEnabled = (Boolean) fromJson3;
                    break;
            }
        }
        reader.endObject();
        // Missing keys are reported in the order type, category, is_enabled; e.g.
        // {"type":"a","is_enabled":true} passes this check and fails at the category check below.
        if (type == null) {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        }
        if (category != null) {
            if (isEnabled != null) {
                // isEnabled is unboxed into the primitive constructor parameter.
                return new NotificationSettingRequest(type, category,
                    isEnabled);
            }
            JsonDataException exception = Util.missingProperty("isEnable", "is_enabled",
                reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isEnable\", \"is_enabled\", reader)");
            throw exception;
        }
        JsonDataException exception = Util.missingProperty("category", "category", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"category\", \"category\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Fails before anything is written, so a null value leaves the writer untouched.
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, ((NotificationSettingRequest) obj).type);
        writer.name("category");
        stringAdapter.toJson(writer, ((NotificationSettingRequest) obj).category);
        writer.name("is_enabled");
        // The primitive flag is boxed to suit the Boolean adapter.
        booleanAdapter.toJson(writer, Boolean.valueOf(((NotificationSettingRequest) obj).isEnabled));
        writer.endObject();
    }

    @Override
    public String toString() {
        // 45 is only the initial capacity; the result is
        // GeneratedJsonAdapter(NotificationSettingRequest).
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter(");
        sb.append("NotificationSettingRequest");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
