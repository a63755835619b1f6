/*
 * Mutable holder for a player's contact details for a session: a required game key plus in-game
 * name, tag, platform and region, all optional. It implements Parcelable so it can travel in
 * Android bundles and intents: writeToParcel writes the five strings in a fixed order, and CREATOR
 * reads them back in that same order to rebuild an equal object. equals, hashCode and toString
 * cover all five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionContactDetail implements Parcelable {
    /**
     * Fields are public and writable; changing one after the object is stored in a hash-based
     * collection changes its hashCode and equality.
     */
    public String gameKey;

    public String inGameUserName;

    public String discordTag;
    public String platform;
    public String region;
    public static final Parcelable.Creator<SessionContactDetail> CREATOR = new Parcelable.Creator<SessionContactDetail>() {
        @Override
        public SessionContactDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes; a null first string fails the
            // gameKey check in the constructor.
            return new SessionContactDetail(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public SessionContactDetail[] newArray(int size) {
            return new SessionContactDetail[size];
        }
    };

    public SessionContactDetail(String gameKey, String inGameUserName, String discordTag, String platform, String region) {
        // gameKey is the sole required field; the other four accept null, which Parcel writes and
        // reads back as null.
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        this.gameKey = gameKey;
        this.inGameUserName = inGameUserName;
        this.discordTag = discordTag;
        this.platform = platform;
        this.region = region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionContactDetail)) {
            return false;
        }
        SessionContactDetail sessionContactDetail = (SessionContactDetail) obj;
        if (!Intrinsics.areEqual(this.gameKey, sessionContactDetail.gameKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inGameUserName, sessionContactDetail.inGameUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discordTag, sessionContactDetail.discordTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, sessionContactDetail.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, sessionContactDetail.region)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // gameKey is hashed directly and each null optional field adds 0; for example gameKey "a"
        // with the rest null gives 97*31 = 3007, then 93217, 2889727 and finally 89581537.
        int hashCode = this.gameKey.hashCode() * 31;
        String str = this.inGameUserName;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.discordTag;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.platform;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.region;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SessionContactDetail(gameKey=");
        builder.append(this.gameKey);
        builder.append(", inGameUserName=");
        builder.append((Object) this.inGameUserName);
        builder.append(", discordTag=");
        builder.append((Object) this.discordTag);
        builder.append(", platform=");
        builder.append((Object) this.platform);
        builder.append(", region=");
        builder.append((Object) this.region);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; adding or reordering a field needs the same change in
        // createFromParcel, or reads shift onto the wrong fields.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.gameKey);
        parcel.writeString(this.inGameUserName);
        parcel.writeString(this.discordTag);
        parcel.writeString(this.platform);
        parcel.writeString(this.region);
    }
}
