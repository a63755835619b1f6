/*
 * Reads and writes CoachSessionRequest as a JSON object with twenty known keys, one per property,
 * using a Moshi adapter for each value type. The constructor builds the key options and asks Moshi
 * for every delegate adapter. fromJson then walks the object, stores each recognised value in a
 * local and clears that key's bit in a mask. Nineteen values go to a constructor chosen by the
 * mask, and start_time is assigned to the field afterwards. toJson writes all twenty properties in
 * key order, and unknown keys are skipped on reading.
 */
package com.prireren.proguides.networking.response;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.belvonia.AsyncParam;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class CoachSessionRequestJsonAdapter extends JsonAdapter<CoachSessionRequest> {
    /**
     * Caches the twenty-one-parameter constructor used when any of the first nineteen keys is
     * missing. It is looked up once, and later reads reuse it.
     */
    public volatile Constructor<CoachSessionRequest> constructorRef;
    /**
     * Each key's position here is its case number in fromJson and, for the first nineteen, the
     * mask bit it clears. Inserting a key shifts every later case and bit, so the options, the
     * cases and the constructor lists must change together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<AsyncParam> asyncParamAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<CoachData> coachDataAdapter;
    public final JsonAdapter<CoachGame> coachGameAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<CoachSocialMedia> socialMediaAdapter;
    public final JsonAdapter<CoachingSession> sessionTypeAdapter;
    public final JsonAdapter<String> stringAdapter;

    public CoachSessionRequestJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonReader.Options options = JsonReader.Options.of("id", "coach_id", "game_id", "coach", "game_name", "sortedOrder", "game", "status", "in_game_username", "communication", "updated_at", "created_at", "report_card_pending", "type", "value", "quantity", "async_param", "payment", "session_type", "start_time");
        this.options = options;
        // Long.TYPE and Integer.TYPE request adapters for the primitive id and sortedOrder.
        // Long.class and Integer.class give the nullable adapters used for coach_id, game_id and
        // quantity.
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.longAdapter = longAdapter;
        JsonAdapter<Long> nullableLongAdapter = moshi.adapter(Long.class, emptySet, "coachId");
        this.nullableLongAdapter = nullableLongAdapter;
        JsonAdapter<CoachData> coachDataAdapter = moshi.adapter(CoachData.class, emptySet, "coach");
        this.coachDataAdapter = coachDataAdapter;
        // This String adapter is shared by game_name, status, in_game_username, updated_at,
        // created_at, type, value and start_time.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "gameName");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "sortedOrder");
        this.intAdapter = intAdapter;
        JsonAdapter<CoachGame> coachGameAdapter = moshi.adapter(CoachGame.class, emptySet, "game");
        this.coachGameAdapter = coachGameAdapter;
        JsonAdapter<CoachSocialMedia> socialMediaAdapter = moshi.adapter(CoachSocialMedia.class, emptySet, "communication");
        this.socialMediaAdapter = socialMediaAdapter;
        // It is registered under the name reportCardRequired, while the JSON key it reads is
        // report_card_pending.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "reportCardRequired");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "quantity");
        this.nullableIntAdapter = nullableIntAdapter;
        JsonAdapter<AsyncParam> asyncParamAdapter = moshi.adapter(AsyncParam.class, emptySet, "asyncParam");
        this.asyncParamAdapter = asyncParamAdapter;
        JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.class, emptySet, "payment");
        this.doubleAdapter = doubleAdapter;
        JsonAdapter<CoachingSession> sessionTypeAdapter = moshi.adapter(CoachingSession.class, emptySet, "sessionType");
        this.sessionTypeAdapter = sessionTypeAdapter;
    }

    @Override
    public CoachSessionRequest fromJson(JsonReader jsonReader) throws IOException {
        try {
            CoachSessionRequest coachSessionRequest;
            jsonReader.beginObject();
            // each bit cleared marks a property that was present in the JSON
            int i = -1;
            Long coachId = null;
            Long gameId = null;
            CoachData coachData = null;
            String gameName = null;
            CoachGame coachGame = null;
            String status = null;
            String inGameUsername = null;
            CoachSocialMedia coachSocialMedia = null;
            String updatedAt = null;
            String createdAt = null;
            Boolean reportCardRequired = null;
            String type = null;
            String value = null;
            Integer quantity = null;
            AsyncParam asyncParam = null;
            Double payment = null;
            CoachingSession coachingSession = null;
            String startTime = null;
            // id and sortedOrder start at 0 rather than null because the reflective constructor
            // takes a primitive long and int, and Constructor.newInstance cannot unbox a null.
            // When either key is absent, its mask bit stays set and 0 is passed in its place.
            Long id = 0L;
            Integer sortedOrder = 0;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        id = this.longAdapter.fromJson(jsonReader);
                        // A present key with a JSON null value is rejected here, so the primitive
                        // fields never receive null. An absent key is not an error; the mask
                        // handles it.
                        if (id == null) {
                            JsonDataException exception = Util.unexpectedNull("id", "id", jsonReader);
                            throw exception;
                        }
                        i &= -2;
                        continue;
                    case 1:
                        // Nullable properties accept JSON null without error and still count as
                        // present, so the mask records that the key appeared, not that its value
                        // is non-null.
                        coachId = this.nullableLongAdapter.fromJson(jsonReader);
                        i &= -3;
                        continue;
                    case 2:
                        gameId = this.nullableLongAdapter.fromJson(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        coachData = this.coachDataAdapter.fromJson(jsonReader);
                        i &= -9;
                        continue;
                    case 4:
                        gameName = this.stringAdapter.fromJson(jsonReader);
                        i &= -17;
                        continue;
                    case 5:
                        sortedOrder = this.intAdapter.fromJson(jsonReader);
                        if (sortedOrder == null) {
                            JsonDataException exception = Util.unexpectedNull("sortedOrder", "sortedOrder", jsonReader);
                            throw exception;
                        }
                        i &= -33;
                        continue;
                    case 6:
                        coachGame = this.coachGameAdapter.fromJson(jsonReader);
                        i &= -65;
                        continue;
                    case 7:
                        status = this.stringAdapter.fromJson(jsonReader);
                        i &= -129;
                        continue;
                    case 8:
                        inGameUsername = this.stringAdapter.fromJson(jsonReader);
                        i &= -257;
                        continue;
                    case 9:
                        coachSocialMedia = this.socialMediaAdapter.fromJson(jsonReader);
                        i &= -513;
                        continue;
                    case 10:
                        updatedAt = this.stringAdapter.fromJson(jsonReader);
                        i &= -1025;
                        continue;
                    case 11:
                        createdAt = this.stringAdapter.fromJson(jsonReader);
                        i &= -2049;
                        continue;
                    case 12:
                        reportCardRequired = this.booleanAdapter.fromJson(jsonReader);
                        i &= -4097;
                        continue;
                    case 13:
                        type = this.stringAdapter.fromJson(jsonReader);
                        i &= -8193;
                        continue;
                    case 14:
                        value = this.stringAdapter.fromJson(jsonReader);
                        i &= -16385;
                        continue;
                    case 15:
                        quantity = this.nullableIntAdapter.fromJson(jsonReader);
                        i &= -32769;
                        continue;
                    case 16:
                        asyncParam = this.asyncParamAdapter.fromJson(jsonReader);
                        i &= -65537;
                        continue;
                    case 17:
                        payment = this.doubleAdapter.fromJson(jsonReader);
                        i &= -131073;
                        continue;
                    case 18:
                        coachingSession = this.sessionTypeAdapter.fromJson(jsonReader);
                        i &= -262145;
                        continue;
                    // start_time is not a constructor value and leaves the mask as it is.
                    case 19:
                        startTime = this.stringAdapter.fromJson(jsonReader);
                        continue;
                    // selectName returns only -1 or an index below 20, so no other value reaches
                    // this case.
                    default:
                        continue;
                }
            }
            jsonReader.endObject();
            // -524288 is -1 with bits 0 to 18 cleared, which happens only when all nineteen
            // constructor keys appeared; start_time has no effect on it. If only "payment" (bit
            // 17) were missing, i would be -524288 + 131072 = -393216, and the reflective branch
            // would run.
            if (i == -524288) {
                // The primitive values are unboxed explicitly for the direct constructor.
                coachSessionRequest = new CoachSessionRequest(id.longValue(), coachId, gameId, coachData, gameName, sortedOrder.intValue(), coachGame, status, inGameUsername, coachSocialMedia, updatedAt, createdAt, reportCardRequired, type, value, quantity, asyncParam, payment, coachingSession);
            } else {
                Constructor<CoachSessionRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types must list the nineteen properties in options order,
                    // followed by int for the mask and the marker class. Any change to the class's
                    // constructor must be mirrored here, or the lookup throws
                    // NoSuchMethodException.
                    constructor = CoachSessionRequest.class.getDeclaredConstructor(Long.TYPE, Long.class, Long.class, CoachData.class, String.class, Integer.TYPE, CoachGame.class, String.class, String.class, CoachSocialMedia.class, String.class, String.class, Boolean.class, String.class, String.class, Integer.class, AsyncParam.class, Double.class, CoachingSession.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Reflection unboxes the boxed id and sortedOrder, and the trailing null fills the
                // marker parameter.
                CoachSessionRequest newInstance = constructor.newInstance(id, coachId, gameId, coachData, gameName, sortedOrder, coachGame, status, inGameUsername, coachSocialMedia, updatedAt, createdAt, reportCardRequired, type, value, quantity, asyncParam, payment, coachingSession, Integer.valueOf(i), null);
                coachSessionRequest = newInstance;
            }
            // This runs on both branches and also when start_time was absent, in which case
            // startTime is set to null.
            coachSessionRequest.startTime = startTime;
            return coachSessionRequest;
        } catch (Throwable throwable) {
            // IOException and JsonDataException from the reader, and reflection exceptions such as
            // InvocationTargetException wrapping a constructor failure, leave the method as they
            // are.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachSessionRequest coachSessionRequest) throws IOException {
        CoachSessionRequest request = coachSessionRequest;
        // A null request throws NullPointerException. Nullable properties are handed to their
        // adapters as they are.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.longAdapter.toJson(jsonWriter, request.id);
        jsonWriter.name("coach_id");
        this.nullableLongAdapter.toJson(jsonWriter, request.coachId);
        jsonWriter.name("game_id");
        this.nullableLongAdapter.toJson(jsonWriter, request.gameId);
        jsonWriter.name("coach");
        this.coachDataAdapter.toJson(jsonWriter, request.coach);
        jsonWriter.name("game_name");
        this.stringAdapter.toJson(jsonWriter, request.gameName);
        jsonWriter.name("sortedOrder");
        // sortedOrder is boxed here because intAdapter is typed on Integer.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(request.sortedOrder));
        jsonWriter.name("game");
        this.coachGameAdapter.toJson(jsonWriter, request.game);
        jsonWriter.name("status");
        this.stringAdapter.toJson(jsonWriter, request.status);
        jsonWriter.name("in_game_username");
        this.stringAdapter.toJson(jsonWriter, request.inGameUsername);
        jsonWriter.name("communication");
        this.socialMediaAdapter.toJson(jsonWriter, request.communication);
        jsonWriter.name("updated_at");
        this.stringAdapter.toJson(jsonWriter, request.updatedAt);
        jsonWriter.name("created_at");
        this.stringAdapter.toJson(jsonWriter, request.createdAt);
        jsonWriter.name("report_card_pending");
        this.booleanAdapter.toJson(jsonWriter, request.reportCardRequired);
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, request.type);
        jsonWriter.name("value");
        this.stringAdapter.toJson(jsonWriter, request.value);
        jsonWriter.name("quantity");
        this.nullableIntAdapter.toJson(jsonWriter, request.quantity);
        jsonWriter.name("async_param");
        this.asyncParamAdapter.toJson(jsonWriter, request.asyncParam);
        jsonWriter.name("payment");
        this.doubleAdapter.toJson(jsonWriter, request.payment);
        jsonWriter.name("session_type");
        this.sessionTypeAdapter.toJson(jsonWriter, request.sessionType);
        jsonWriter.name("start_time");
        // start_time is written like the others, even though fromJson sets it only after
        // construction.
        this.stringAdapter.toJson(jsonWriter, request.startTime);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("CoachSessionRequest");
        sb.append(')');
        String result = sb.toString();
        return result;
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
