/*
 * Parses and writes the provider-list response, a JSON object whose only known key is
 * oauth_providers. Each list element is handed to an OauthProvider adapter that Moshi resolves
 * through the parameterized List type. Unlike the other adapters here, this one treats the key as
 * required: fromJson fails both when the value is JSON null and when the key is missing, so a
 * successful parse always yields a non-null list.
 */
package com.prireren.proguides.networking.response.sso;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class OauthProviderResponseJsonAdapter extends JsonAdapter<OauthProviderResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<OauthProvider>> oauthProvidersAdapter;

  public OauthProviderResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("oauth_providers");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"oauth_providers\")");
    this.options = options;

        // The List<OauthProvider> type is built at runtime because List.class alone carries no
        // element type.
        JsonAdapter<List<OauthProvider>> oauthProvidersAdapter = moshi.adapter(Types.newParameterizedType(List.class, OauthProvider.class),  EmptySet.INSTANCE, "oauthProviders");
    Intrinsics.checkNotNullExpressionValue(oauthProvidersAdapter, "moshi.adapter(Types.newP\u2026ySet(), \"oauthProviders\")");
    this.oauthProvidersAdapter = oauthProvidersAdapter;
  }

    @Override
  public OauthProviderResponse fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<OauthProvider> oauthProviders = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          oauthProviders = this.oauthProvidersAdapter.fromJson(reader);
            // An explicit null fails at once, reporting the reader's position, before any later
            // keys are read.
            if (oauthProviders == null) {
              throw Util.unexpectedNull("oauthProviders", "oauth_providers", reader);
            }

          break;
      }
    }

    reader.endObject();
        // If the list is still null after endObject, the key never appeared, as in {} or
        // {"other":1}; this raises a missing-property error rather than a null-value one.
        if (oauthProviders == null) {
      throw Util.missingProperty("oauthProviders", "oauth_providers", reader);
    }
    return new OauthProviderResponse(oauthProviders);
  }

    @Override
  public void toJson(JsonWriter writer, OauthProviderResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
       if (value_ == null) {
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
        writer.beginObject();
    writer.name("oauth_providers");
    // The list adapter writes the providers in list order; an empty list becomes an empty JSON
    // array.
    this.oauthProvidersAdapter.toJson(writer, value_.oauthProviders);
    writer.endObject();
  }

    @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(OauthProviderResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(OauthProviderResponse)";
  }
}
