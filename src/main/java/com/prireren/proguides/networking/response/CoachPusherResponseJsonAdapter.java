/*
 * Reads and writes a JSON object whose single key "coach" holds a PusherCoach, turning it into a
 * CoachPusherResponse and back. The constructor fetches the nested PusherCoach adapter from Moshi
 * once, and fromJson and toJson both hand the inner object to it. Reading treats "coach" as
 * mandatory: an explicit null and a missing key both end in a JsonDataException, and any other key
 * is skipped.
 */
package com.prireren.proguides.networking.response;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.prireren.proguides.networking.response.coach.PusherCoach;

import java.util.Objects;

import kotlin.collections.EmptySet;

public final class CoachPusherResponseJsonAdapter extends JsonAdapter<CoachPusherResponse> {
    /**
     * Index 0 of these options is "coach"; selectName returns that index, or -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("coach");
    public final JsonAdapter<PusherCoach> coachAdapter;

    public CoachPusherResponseJsonAdapter(Moshi moshi) {
        JsonAdapter<PusherCoach> coachAdapter = moshi.adapter(PusherCoach.class, EmptySet.INSTANCE, "coach");
        this.coachAdapter = coachAdapter;
    }

    @Override
    public CoachPusherResponse fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        PusherCoach pusherCoach = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // An unknown key is skipped as name and value together so the reader stays positioned
            // at the next key. A "coach" whose value is JSON null throws at once through
            // unexpectedNull.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (pusherCoach = this.coachAdapter.fromJson(jsonReader)) == null) {
                JsonDataException exception = Util.unexpectedNull("coach", "coach", jsonReader);
                throw exception;
            }
        }
        jsonReader.endObject();
        // Reaching here with pusherCoach still null means the key never appeared, because a
        // present null has already thrown. For example, "{}" ends in a missing-property error.
        if (pusherCoach != null) {
            return new CoachPusherResponse(pusherCoach);
        }
        JsonDataException exception = Util.missingProperty("coach", "coach", jsonReader);
        throw exception;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoachPusherResponse coachPusherResponse) throws IOException {
        CoachPusherResponse response = coachPusherResponse;
        // A null response throws NullPointerException with this message instead of writing
        // anything.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("coach");
        this.coachAdapter.toJson(jsonWriter, response.coach);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("CoachPusherResponse");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
