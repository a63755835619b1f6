/*
 * Immutable settings from a response: border and theme strings, a volume, a Disabled value and
 * five nullable length limits. Any field may be null. A generated Moshi adapter builds it from
 * JSON, and Android can pass it through a Parcel. The getMaxAttribute*Length and getPrimaryColor
 * accessors return the attribute-name, attribute-value and theme fields under other names.
 * writeToParcel and ConfigCreator must agree on the wire layout: two strings, then for each
 * nullable field a presence int of 1 or 0, followed by the value only when it is 1.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Config implements Parcelable {
  private final String border;
  private final Disabled disabled;
  private final Integer maxAttrNameLength;
  private final Integer maxAttrValueLength;
  private final Integer maxEmailLength;
  private final Integer maxEventLength;
  private final Integer maxUserIdLength;
  private final String theme;
  private final Double volume;

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator CREATOR = new Config.ConfigCreator();

  /**
   * The parameter order differs from the field order: the event limit comes before the email
   * limit. The JSON adapter and ConfigCreator both pass arguments by position, so they depend on
   * this order.
   */
  public Config(String border, String theme, Double volume, Disabled disabled,
      Integer maxAttrNameLength, Integer maxAttrValueLength, Integer maxEventLength,
      Integer maxEmailLength, Integer maxUserIdLength) {
    this.border = border;
    this.theme = theme;
    this.volume = volume;
    this.disabled = disabled;
    this.maxAttrNameLength = maxAttrNameLength;
    this.maxAttrValueLength = maxAttrValueLength;
    this.maxEventLength = maxEventLength;
    this.maxEmailLength = maxEmailLength;
    this.maxUserIdLength = maxUserIdLength;
  }

  public final String getBorder() {
    return this.border;
  }

  public final String getTheme() {
    return this.theme;
  }

  public final Double getVolume() {
    return this.volume;
  }

  public final Disabled getDisabled() {
    return this.disabled;
  }

  public final Integer getMaxAttrNameLength() {
    return this.maxAttrNameLength;
  }

  public final Integer getMaxAttrValueLength() {
    return this.maxAttrValueLength;
  }

  public final Integer getMaxEventLength() {
    return this.maxEventLength;
  }

  public final Integer getMaxEmailLength() {
    return this.maxEmailLength;
  }

  public final Integer getMaxUserIdLength() {
    return this.maxUserIdLength;
  }

  /**
   * Returns the same field as getMaxAttrNameLength.
   */
  public final Integer getMaxAttributeKeyLength() {
    return this.maxAttrNameLength;
  }

  public final Integer getMaxAttributeValueLength() {
    return this.maxAttrValueLength;
  }

  /**
   * The theme is the survey's primary color, such as "#3F51B5".
   */
  public final String getPrimaryColor() {
    return this.theme;
  }

  /**
   * Two configs are equal only when all nine fields are equal, with two nulls counting as equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Config) {
        Config config = (Config) other;
        // volume is compared with the boxed equals()
        if (Intrinsics.areEqual(this.border, config.border) && Intrinsics.areEqual(this.theme, config.theme) && Intrinsics
            .areEqual((Object) this.volume, (Object) config.volume) && Intrinsics.areEqual(this.disabled, config.disabled) && Intrinsics
            .areEqual(this.maxAttrNameLength, config.maxAttrNameLength) && Intrinsics
            .areEqual(this.maxAttrValueLength, config.maxAttrValueLength) && Intrinsics
            .areEqual(this.maxEventLength, config.maxEventLength) && Intrinsics
            .areEqual(this.maxEmailLength, config.maxEmailLength) && Intrinsics
            .areEqual(this.maxUserIdLength, config.maxUserIdLength)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Horner-style hash over the nine fields: each step adds the field's hash (0 for null) and
   * multiplies by 31. With only maxUserIdLength = 5 set, every step stays 0 and the result is 5.
   */
  public int hashCode() {
    String text = this.border;
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this.theme;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + (this.volume != null ? this.volume.hashCode() : 0)) * 31;
    result = (result + (this.disabled != null ? this.disabled.hashCode() : 0)) * 31;
    result = (result + (this.maxAttrNameLength != null ? this.maxAttrNameLength.hashCode() : 0)) * 31;
    result = (result + (this.maxAttrValueLength != null ? this.maxAttrValueLength.hashCode() : 0)) * 31;
    result = (result + (this.maxEventLength != null ? this.maxEventLength.hashCode() : 0)) * 31;
    result = (result + (this.maxEmailLength != null ? this.maxEmailLength.hashCode() : 0)) * 31;
    return result + (this.maxUserIdLength != null ? this.maxUserIdLength.hashCode() : 0);
  }

  /**
   * Null fields print as "null", because StringBuilder.append(Object) writes that text for null.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Config(border=");
    sb.append(this.border);
    sb.append(", theme=");
    sb.append(this.theme);
    sb.append(", volume=");
    Double volume = this.volume;
    sb.append(volume);
    sb.append(", disabled=");
    sb.append(this.disabled);
    sb.append(", maxAttrNameLength=");
    Integer limit = this.maxAttrNameLength;
    sb.append(limit);
    sb.append(", maxAttrValueLength=");
    limit = this.maxAttrValueLength;
    sb.append(limit);
    sb.append(", maxEventLength=");
    limit = this.maxEventLength;
    sb.append(limit);
    sb.append(", maxEmailLength=");
    limit = this.maxEmailLength;
    sb.append(limit);
    sb.append(", maxUserIdLength=");
    limit = this.maxUserIdLength;
    sb.append(limit);
    sb.append(")");
    return sb.toString();
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.border);
    parcel.writeString(this.theme);
    Double volume = this.volume;
    Integer limit;
    // The presence flag lets the reader tell null from a value. For example, a null volume and a
    // present disabled value write 0, then 1, then the enum name.
    if (volume != null) {
      parcel.writeInt(1);
      parcel.writeDouble(volume);
    } else {
      parcel.writeInt(0);
    }

    Disabled disabled = this.disabled;
    if (disabled != null) {
      parcel.writeInt(1);
      // Disabled travels by its constant name. createFromParcel turns it back with Enum.valueOf,
      // which throws IllegalArgumentException for a name that Disabled does not declare.
      parcel.writeString(disabled.name());
    } else {
      parcel.writeInt(0);
    }

    limit = this.maxAttrNameLength;
    if (limit != null) {
      parcel.writeInt(1);
      // writeInt unboxes the Integer, which is safe here because null was handled by the flag
      // branch.
      parcel.writeInt(limit);
    } else {
      parcel.writeInt(0);
    }

    limit = this.maxAttrValueLength;
    if (limit != null) {
      parcel.writeInt(1);
      parcel.writeInt(limit);
    } else {
      parcel.writeInt(0);
    }

    limit = this.maxEventLength;
    if (limit != null) {
      parcel.writeInt(1);
      parcel.writeInt(limit);
    } else {
      parcel.writeInt(0);
    }

    limit = this.maxEmailLength;
    if (limit != null) {
      parcel.writeInt(1);
      parcel.writeInt(limit);
    } else {
      parcel.writeInt(0);
    }

    limit = this.maxUserIdLength;
    if (limit != null) {
      parcel.writeInt(1);
      parcel.writeInt(limit);
    } else {
      parcel.writeInt(0);
    }
  }

  public static final class ConfigCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so each flag readInt runs just before its
      // value's read. This reproduces the order of writeToParcel: border, theme, volume, disabled,
      // then the five limits in the constructor's order.
      return new Config(in.readString(), in.readString(), in.readInt() != 0 ? in.readDouble() : null,
          in.readInt() != 0 ? Enum.valueOf(Disabled.class, in.readString()) : null,
          in.readInt() != 0 ? in.readInt() : null,
          in.readInt() != 0 ? in.readInt() : null,
          in.readInt() != 0 ? in.readInt() : null,
          in.readInt() != 0 ? in.readInt() : null,
          in.readInt() != 0 ? in.readInt() : null);
    }

    public final Object[] newArray(int i) {
      return new Config[i];
    }
  }
}
