/*
 * Immutable value holding the vid, token and uid strings of an authorization response. Moshi
 * builds it from JSON through the generated adapter that @JsonClass asks for, and Android rebuilds
 * it from a Parcel through CREATOR. The Parcel order vid, token, uid must match in writeToParcel,
 * createFromParcel and the constructor. getVisitorUuid and getUserId return the same fields as
 * getVid and getUid.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Authorization implements Parcelable {
  private final String token;
  private final String uid;
  private final String vid;

  public final String getToken() {
    return this.token;
  }

  public final String getUid() {
    return this.uid;
  }

  public final String getVid() {
    return this.vid;
  }

  public final String getVisitorUuid() {
    return this.vid;
  }

  public final String getUserId() {
    return this.uid;
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new AuthorizationCreator());

  public static final class AuthorizationCreator implements Parcelable.Creator {
    /**
     * The three strings are read back in the order writeToParcel writes them, which is also the
     * constructor's parameter order, so reordering either side would silently swap the fields.
     */
    public final Object createFromParcel(Parcel in) {
      return new Authorization(in.readString(), in.readString(), in.readString());
    }

    public final Object[] newArray(int i) {
      return new Authorization[i];
    }
  }

  public Authorization(String vid, String token, String uid) {
    this.vid = vid;
    this.token = token;
    this.uid = uid;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Authorization) {
        Authorization authorization = (Authorization) other;
        if (Intrinsics.areEqual(this.vid, authorization.vid) && Intrinsics.areEqual(this.token, authorization.token)
            && Intrinsics.areEqual(this.uid, authorization.uid)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Combines the three hashes as ((h(vid) * 31) + h(token)) * 31 + h(uid), with null counting as
   * 0; for vid "a" (hash 97) and the rest null this gives 97 * 31 * 31 = 93217.
   */
  public int hashCode() {
    String field = this.vid;
    int vidPart = (field != null ? field.hashCode() : 0) * 31;
    field = this.token;
    int tokenPart = (vidPart + (field != null ? field.hashCode() : 0)) * 31;
    field = this.uid;
    int uidHash = field != null ? field.hashCode() : 0;
    return tokenPart + uidHash;
  }

  public String toString() {
    return "Authorization(vid=" + this.vid + ", token=" + this.token + ", uid=" + this.uid + ")";
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.vid);
    parcel.writeString(this.token);
    parcel.writeString(this.uid);
  }
}
