package com.prireren.proguides.networking.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DiscordToken {
  public final String token;
  /** The same value as token: the Discord access token, as the sign-in screens read it. */
  public final String accessToken;

  /**
   * A null token fails the not-null check.
   */
  public DiscordToken(@Json(name = "token") String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    this.token = token;
    this.accessToken = token;
  }
}
