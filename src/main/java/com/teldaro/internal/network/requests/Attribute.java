/*
 * Wraps one non-null value of any type so that it can travel in an Android Parcel and be read or
 * written as JSON through the adapter that the annotation asks to be generated. Equality and
 * hashing depend only on the wrapped value, so two instances holding equal values compare equal.
 */
package com.teldaro.internal.network.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true) public final class Attribute implements Parcelable {
  /**
   * The platform uses this creator to rebuild instances from the single value that writeToParcel
   * stores.
   */
  public static final Parcelable.Creator CREATOR = new ParcelCreator();
  private final Object value;

  public Attribute(Object value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.value = value;
  }

  public final Object getValue() {
    return this.value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // Parcel.writeValue handles only the types Parcel knows how to marshal, so a value of any
    // other type fails here at write time.
    parcel.writeValue(this.value);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Attribute(value=");
    builder.append(this.value);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    Object obj = this.value;
    if (obj != null) {
      return obj.hashCode();
    }
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof Attribute) && Intrinsics.areEqual(this.value, ((Attribute) obj).value);
    }
    return true;
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // If the parcel yields null, the constructor's null check throws instead of producing an
      // empty Attribute.
      return new Attribute(parcel.readValue(Object.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
      return new Attribute[i];
    }
  }
}
