/*
 * Converts GameImages to and from a JSON object with the keys icon, banner and planet, all read as
 * nullable strings. fromJson tracks in a bit mask which keys appeared. If all three did, it calls
 * the three-argument constructor; otherwise it calls the Kotlin default-argument constructor
 * through reflection, so GameImages fills in the absent ones. That constructor is looked up once
 * and cached in constructorRef. toJson writes the three keys back.
 */
package com.prireren.proguides.networking.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GameImagesJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * This field stays null until the first object lacking a key is read. It is volatile so a value
   * stored by one thread is seen by others.
   */
  public volatile Constructor<GameImages> constructorRef;

  public GameImagesJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("icon", "banner", "planet");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"icon\", \"banner\", \"planet\")");
    this.options = options;
    // One String adapter is shared by all three keys, requested under the property name icon.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "icon");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"icon\")");
    this.stringAdapter = stringAdapter;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String icon = null;
      String banner = null;
      String planet = null;
      // Each bit still set marks a property that was not read; -8 means all three were present.
      int mask = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            // There is no null check here, so an explicit null is stored and still clears the bit;
            // only an absent key takes the class default.
            icon = this.stringAdapter.fromJson(reader);
            mask &= -2;
          } else if (index == 1) {
            banner = this.stringAdapter.fromJson(reader);
            mask &= -3;
          } else if (index == 2) {
            planet = this.stringAdapter.fromJson(reader);
            mask &= -5;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Example: {"icon":"a"} leaves mask at -1 & -2 = -2 with bits 1 and 2 set, so banner and
      // planet get their defaults through the reflective constructor.
      if (mask == -8) {
        return new GameImages(icon, banner, planet);
      }
      Constructor<GameImages> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameters are the three strings, then the int mask, then the marker type; null is
        // passed for the marker.
        constructor = GameImages.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "GameImages::class.java.g…his.constructorRef = it }");
      }
      GameImages gameImages = constructor.newInstance(icon, banner, planet, Integer.valueOf(mask), null);
      Intrinsics.checkNotNullExpressionValue(gameImages, "localConstructor.newInst…torMarker */ null\n      )");
      return gameImages;
    } catch (Throwable throwable) {
      // Checked reflection and IO exceptions propagate unchanged even though there is no throws
      // clause.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter writer, Object value) throws IOException {
    GameImages gameImages = (GameImages) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (gameImages != null) {
      writer.beginObject();
      writer.name("icon");
      this.stringAdapter.toJson(writer, gameImages.icon);
      writer.name("banner");
      this.stringAdapter.toJson(writer, gameImages.banner);
      writer.name("planet");
      // The JSON key planet is written from the cover field.
      this.stringAdapter.toJson(writer, gameImages.cover);
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(GameImages)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(GameImages)";
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
