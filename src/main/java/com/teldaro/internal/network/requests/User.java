/*
 * Value type holding one nullable userId string, which Android can parcel and Moshi can convert to
 * JSON through UserJsonAdapter. writeToParcel and UserCreator.createFromParcel move exactly one
 * string, so both must change together. equals, hashCode and toString each handle a null userId
 * without failing.
 */
package com.teldaro.internal.network.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class User implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild User instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
    private final String userId;

    public static final class UserCreator implements Parcelable.Creator<User> {
        @Override // android.os.Parcelable.Creator
        public final User createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads the single string that writeToParcel writes; any added field must be read here
            // in the same order it is written.
            return new User(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final User[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new User[i];
        }
    }

    public User(String str) {
        this.userId = str;
    }

    public final String getUserId() {
        return this.userId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual compares with null in mind, so two Users whose userId is null
            // are equal.
            return (obj instanceof User) && Intrinsics.areEqual(this.userId, ((User) obj).userId);
        }
        return true;
    }

    public int hashCode() {
        String str = this.userId;
        // A null userId hashes to 0, consistent with equals treating two nulls as equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("User(userId=");
        return builder.append(this.userId).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.userId);
    }
}
