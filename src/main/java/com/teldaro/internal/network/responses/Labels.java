/*
 * Immutable pair of required strings, left and right, that Moshi reads through the generated
 * adapter and Android passes between components as a Parcelable. writeToParcel writes left then
 * right, and LabelsCreator reads them back in that same order, so the two must change together.
 * Equality, hashing and toString all use both fields.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Labels implements Parcelable {
  public static final Parcelable.Creator CREATOR = new LabelsCreator();

  private final String left;

  private final String right;

  public Labels(String left, String right) {
    // Both strings are required; a null from a caller or from a parcel read fails here.
    Intrinsics.checkParameterIsNotNull(left, "left");
    Intrinsics.checkParameterIsNotNull(right, "right");
    this.left = left;
    this.right = right;
  }

  public final String getLeft() {
    return this.left;
  }

  public final String getRight() {
    return this.right;
  }

  public final String left() {
    return this.left;
  }

  public final String right() {
    return this.right;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    return 0;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Labels) {
        Labels labels = (Labels) obj;
        if (Intrinsics.areEqual(this.left, labels.left) && Intrinsics.areEqual(this.right, labels.right)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    String left = this.left;
    int rightHash = 0;
    // The hash is left's hash times 31 plus right's; for left "a" and right "b" that is 97 * 31 +
    // 98 = 3105.
    int result = (left != null ? left.hashCode() : 0) * 31;
    String right = this.right;
    if (right != null) {
      rightHash = right.hashCode();
    }
    return result + rightHash;
  }

  @Override // java.lang.Object
  public String toString() {
    StringBuilder builder = new StringBuilder("Labels(left=");
    builder.append(this.left);
    builder.append(", right=");
    return builder.append(this.right).append(")").toString();
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.left);
    parcel.writeString(this.right);
  }

  public static final class LabelsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "in");
      // Java evaluates arguments left to right, so the first readString becomes left, matching the
      // write order.
      return new Labels(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new Labels[size];
    }
  }
}
