/*
 * Converts Details to and from a JSON object with the keys message, introText, labels, options,
 * routingOptions and properties. message is required; the other keys may be null or absent, and
 * unknown keys are skipped. fromJson records in a bitmask which parameters should take their
 * default values. It then builds the object through a reflective Details constructor that takes
 * that mask and a marker argument, and caches the constructor in constructorRef after the first
 * lookup. Any exception thrown while reading, including reflective ones, is rethrown unchanged
 * through sneakyThrow.
 */
package com.teldaro.internal.network.responses;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class DetailsJsonAdapter extends JsonAdapter<Details> {
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<String> nullableStringAdapter;
  private final JsonAdapter<Labels> nullableLabelsAdapter;
  private final JsonAdapter<List<Option>> nullableListOfOptionAdapter;
  private final JsonAdapter<List<RoutingOption>> nullableListOfRoutingOptionAdapter;
  private final JsonAdapter<Properties> nullablePropertiesAdapter;
  /**
   * volatile makes a constructor cached by one thread visible to other threads. Two threads may
   * both look it up and store equal results.
   */
  private volatile Constructor<Details> constructorRef;

  public String toString() {
    return "GeneratedJsonAdapter(Details)";
  }

  /**
   * No checked exceptions are declared; IOException and reflective exceptions escape through
   * sneakyThrow instead.
   */
  public Details fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      // -1 sets every bit, so by default each defaulted parameter takes its default. Bit i
      // corresponds to parameter i.
      int mask0 = -1;
      String message = null;
      String introText = null;
      Labels labels = null;
      List<Option> options = null;
      List<RoutingOption> routingOptions = null;
      Properties properties = null;

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            message = this.stringAdapter.fromJson(reader);
            // An explicit "message": null fails here, while an absent key is caught after the
            // loop.
            if (message == null) {
              throw Util.unexpectedNull("message", "message", reader);
            }
            break;
          case 1:
            introText = this.nullableStringAdapter.fromJson(reader);
            break;
          case 2:
            labels = this.nullableLabelsAdapter.fromJson(reader);
            break;
          case 3:
            options = this.nullableListOfOptionAdapter.fromJson(reader);
            break;
          case 4:
            routingOptions = this.nullableListOfRoutingOptionAdapter.fromJson(reader);
            break;
          case 5:
            // The bit is cleared whenever the key is present, even with a null value, so an
            // explicit null is passed rather than the default. -1 & -33 gives -33, which leaves
            // only bit 5 (value 32) at zero.
            properties = this.nullablePropertiesAdapter.fromJson(reader);
            // clear the default-value bit of "properties"
            mask0 &= -33;
        }
      }

      reader.endObject();
      Constructor<Details> constructor = this.constructorRef;
      if (constructor == null) {
        // The signature is the six fields, a primitive int mask (Integer.TYPE) and the marker
        // class. getDeclaredConstructor throws NoSuchMethodException if Details does not declare a
        // constructor with this signature.
        constructor = Details.class.getDeclaredConstructor(String.class, String.class, Labels.class,
            List.class, List.class, Properties.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
      }

      // Slot 6 holds the mask and slot 7 stays null for the marker parameter.
      Object[] arguments = new Object[8];
      if (message == null) {
        throw Util.missingProperty("message", "message", reader);
      } else {
        arguments[0] = message;
        arguments[1] = introText;
        arguments[2] = labels;
        arguments[3] = options;
        arguments[4] = routingOptions;
        arguments[5] = properties;
        arguments[6] = mask0;
        arguments[7] = null;
        // An exception thrown inside the Details constructor arrives wrapped in
        // InvocationTargetException. The catch below rethrows that wrapper as it is, without
        // unwrapping it.
        return constructor.newInstance(arguments);
      }
    } catch (Throwable thrown) {
      // sneakyThrow itself throws; the throw keyword here only tells the compiler that this path
      // does not return.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * All six keys are written in options order, including nulls for the optional fields.
   */
  public void toJson(JsonWriter writer, Details value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("message");
      this.stringAdapter.toJson(writer, value.getMessage());
      writer.name("introText");
      this.nullableStringAdapter.toJson(writer, value.getIntroText());
      writer.name("labels");
      this.nullableLabelsAdapter.toJson(writer, value.getLabels());
      writer.name("options");
      this.nullableListOfOptionAdapter.toJson(writer, value.getOptions());
      writer.name("routingOptions");
      this.nullableListOfRoutingOptionAdapter.toJson(writer, value.getRoutingOptions());
      writer.name("properties");
      this.nullablePropertiesAdapter.toJson(writer, value.getProperties());
      writer.endObject();
    } else {
      throw new NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  public DetailsJsonAdapter(Moshi moshi) {
    super();
    this.options = JsonReader.Options
        .of("message", "introText", "labels", "options", "routingOptions", "properties");
    Class<String> stringType = String.class;
    Set<Annotation> noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(stringType, noAnnotations, "message");
    this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "introText");
    this.nullableLabelsAdapter = moshi.adapter(Labels.class, noAnnotations, "labels");
    // Types.newParameterizedType describes List<Option>, so Moshi supplies a list adapter whose
    // elements are read with the Option adapter.
    this.nullableListOfOptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Option.class),
        noAnnotations, "options");
    this.nullableListOfRoutingOptionAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, RoutingOption.class), noAnnotations, "routingOptions");
    this.nullablePropertiesAdapter = moshi.adapter(Properties.class, noAnnotations, "properties");
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime and has no effect. At the call site T is inferred as
    // RuntimeException, so checked throwables pass through without being declared.
    throw (T) thrown;
  }
}
