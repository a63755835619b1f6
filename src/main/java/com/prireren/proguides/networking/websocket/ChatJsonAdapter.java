/*
 * Converts Chat to and from a JSON object of ten optional properties, each read through one of
 * four nullable adapters that the constructor gets from Moshi. fromJson records in a bit mask
 * which properties it saw. When all ten appear, it calls Chat's ten-argument constructor directly.
 * Otherwise it uses reflection to find a constructor that also takes the mask and a marker, caches
 * it, and lets that constructor supply defaults for the missing properties. toJson reads the
 * fields back through Chat's getters and writes all ten names in one fixed order.
 */
package com.prireren.proguides.networking.websocket;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.CoachContactInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ChatJsonAdapter extends JsonAdapter<Chat> {
    private final JsonReader.Options options;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<CoachContactInfo> nullableCoachContactInfoAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Set the first time fromJson needs it, and volatile so other threads see the cached
     * constructor. Two threads that both find it null may each look it up and store it, which only
     * repeats the lookup.
     */
    private volatile Constructor<Chat> constructorRef;

    public ChatJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Keys mix snake_case and camelCase. Each name's index is its case number in fromJson,
        // from id at 0 to bookingId at 9.
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "conversation_id", "user_id", "body", "type", "created_at", "token", "contactInfo", "isDelivered", "bookingId");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"id\", \"conversation_i\u2026sDelivered\", \"bookingId\")");
        this.options = readerOptions;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One nullable Long adapter serves id, conversation_id, user_id and bookingId. The String
        // adapter likewise serves body, type, created_at and token.
        JsonAdapter adapter = moshi.adapter(Long.class, noAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")");
        this.nullableLongAdapter = adapter;
        adapter = moshi.adapter(String.class, noAnnotations, "body");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"body\")");
        this.nullableStringAdapter = adapter;
        adapter = moshi.adapter(CoachContactInfo.class, noAnnotations, "contactInfo");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CoachConta\u2026mptySet(), \"contactInfo\")");
        this.nullableCoachContactInfoAdapter = adapter;
        adapter = moshi.adapter(Boolean.class, noAnnotations, "isDelivered");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026mptySet(), \"isDelivered\")");
        this.nullableBooleanAdapter = adapter;
    }

    public Chat fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. Reading property i clears bit i, so the mask tracks which
            // properties appeared.
            int mask0 = -1;
            Long id = null;
            CoachContactInfo contactInfo = null;
            Long conversation_id = null;
            Long user_id = null;
            String type = null;
            String token = null;
            String created_at = null;
            String body = null;
            Boolean isDelivered = null;
            Long bookingId = null;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long)this.nullableLongAdapter.fromJson(reader);
                    // Each case clears the bit equal to its index: -2 is ~1 for bit 0, -3 is ~2
                    // for bit 1, and so on to -513, which is ~512 for bit 9. A property present
                    // with a JSON null still clears its bit, so the null is kept rather than
                    // replaced by a default.
                    mask0 &= -2;
                    break;
                case 1:
                    conversation_id = (Long)this.nullableLongAdapter.fromJson(reader);
                    mask0 &= -3;
                    break;
                case 2:
                    user_id = (Long)this.nullableLongAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                case 3:
                    body = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -9;
                    break;
                case 4:
                    type = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -17;
                    break;
                case 5:
                    created_at = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -33;
                    break;
                case 6:
                    token = (String)this.nullableStringAdapter.fromJson(reader);
                    mask0 &= -65;
                    break;
                case 7:
                    contactInfo = (CoachContactInfo)this.nullableCoachContactInfoAdapter.fromJson(reader);
                    mask0 &= -129;
                    break;
                case 8:
                    isDelivered = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                    mask0 &= -257;
                    break;
                case 9:
                    bookingId = (Long)this.nullableLongAdapter.fromJson(reader);
                    mask0 &= -513;
                }
            }

            reader.endObject();
            // Bits still set in the mask mark absent properties, which the defaults constructor fills in.
            if (mask0 == -1024) {
                // Clearing the ten low bits of -1 gives -1024, so this branch runs only when every
                // property appeared at least once.
                return new Chat(id, conversation_id, user_id, body, type, created_at, token, contactInfo, isDelivered, bookingId);
            } else {
                Constructor cachedConstructor = this.constructorRef;
                Constructor localConstructor;
                if (cachedConstructor == null) {
                    Class chatClass = Chat.class;
                    // The ten property types, then the int mask and Moshi's marker class. If Chat
                    // no longer declares a constructor with this signature, getDeclaredConstructor
                    // throws NoSuchMethodException, which the catch passes on.
                    Class[] parameterTypes = new Class[]{Long.class, Long.class, Long.class, String.class, String.class, String.class, String.class, CoachContactInfo.class, Boolean.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                    Constructor created = chatClass.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = created;
                    localConstructor = created;
                    Intrinsics.checkNotNullExpressionValue(created, "Chat::class.java.getDecl\u2026his.constructorRef = it }");
                } else {
                    localConstructor = cachedConstructor;
                }

                // Example: {"id": 5, "body": "hi"} clears bits 0 and 3, giving mask -10, so the
                // other eight properties take Chat's defaults. The trailing null fills the marker
                // parameter.
                Object[] arguments = new Object[]{id, conversation_id, user_id, body, type, created_at, token, contactInfo, isDelivered, bookingId, mask0, null};
                // An exception thrown inside Chat's constructor arrives wrapped in
                // InvocationTargetException.
                Object instance = localConstructor.newInstance(arguments);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (Chat)instance;
            }
        } catch (Throwable undeclared) {
            // I/O, data and reflection exceptions all reach the caller unchanged, with none
            // wrapped or swallowed.
            throw rethrow(undeclared);
        }
    }

    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Chat)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Chat)";
    }

    /**
     * The value must be non-null. A null one fails requireNonNull with the message below.
     */
    public void toJson(JsonWriter writer, Chat value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        String message = "value_ was null! Wrap in .nullSafe() to write nullable values.";
        Objects.requireNonNull(value, message);
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, value.getId());
        writer.name("conversation_id");
        this.nullableLongAdapter.toJson(writer, value.getConversation_id());
        writer.name("user_id");
        this.nullableLongAdapter.toJson(writer, value.getUser_id());
        writer.name("body");
        this.nullableStringAdapter.toJson(writer, value.getBody());
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, value.getType());
        writer.name("created_at");
        this.nullableStringAdapter.toJson(writer, value.getCreated_at());
        writer.name("token");
        this.nullableStringAdapter.toJson(writer, value.getToken());
        writer.name("contactInfo");
        this.nullableCoachContactInfoAdapter.toJson(writer, value.getContactInfo());
        writer.name("isDelivered");
        this.nullableBooleanAdapter.toJson(writer, value.isDelivered());
        writer.name("bookingId");
        this.nullableLongAdapter.toJson(writer, value.getBookingId());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets a call site end with throw and still type-check.
        throw (T) thrown;
    }
}
