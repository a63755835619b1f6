/*
 * Immutable record of an int id and two required strings, label and value, decoded from JSON by
 * the generated adapter and passed between Android components as a Parcelable. writeToParcel
 * writes id, label, value in that order, and OptionCreator reads them back in the same order. The
 * getX accessors and the plain-named ones return the same fields.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Option implements Parcelable {
  public static final Parcelable.Creator CREATOR = new OptionCreator();

  private final int id;

  private final String label;

  private final String value;

  public Option(int id, String label, String value) {
    // id is a primitive and needs no check; label and value must be non-null, including when read
    // back from a parcel.
    Intrinsics.checkParameterIsNotNull(label, "label");
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.id = id;
    this.label = label;
    this.value = value;
  }

  public final int getId() {
    return this.id;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getValue() {
    return this.value;
  }

  public final int id() {
    return this.id;
  }

  public final String label() {
    return this.label;
  }

  public final String value() {
    return this.value;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Option) {
        Option option = (Option) obj;
        if (this.id == option.id && Intrinsics.areEqual(this.label, option.label) && Intrinsics.areEqual(this.value, option.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    int idHash = this.id * 31;
    String label = this.label;
    int valueHash = 0;
    // Fields combine as (id * 31 + labelHash) * 31 + valueHash; for id 2, label "a" and value "b"
    // that is (62 + 97) * 31 + 98 = 5027.
    int result = (idHash + (label != null ? label.hashCode() : 0)) * 31;
    String value = this.value;
    if (value != null) {
      valueHash = value.hashCode();
    }
    return result + valueHash;
  }

  @Override // java.lang.Object
  public String toString() {
    StringBuilder builder = new StringBuilder("Option(id=");
    builder.append(this.id);
    builder.append(", label=");
    builder.append(this.label);
    builder.append(", value=");
    return builder.append(this.value).append(")").toString();
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeInt(this.id);
    parcel.writeString(this.label);
    parcel.writeString(this.value);
  }

  public static final class OptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Arguments are evaluated left to right, so readInt and then the two readString calls match
      // the write order.
      return new Option(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new Option[size];
    }
  }
}
