/*
 * Mutable record of a user's account: three auth tokens, profile strings, points, chest and pro
 * flags, a user id and an account id, plus a region that sits outside the data methods. The full
 * constructor requires the six strings to be non-null, and the masked constructor substitutes
 * defaults before delegating to it. equals, hashCode and toString cover every field except region.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccount {

    public String token;

    public String refreshToken;
    public String instaProToken;
    public String email;
    public String username;
    public String picture;
    public int points;
    public boolean isChestAvailable;

    /**
     * Filled from the constructor's id parameter and printed under the label id by toString; the
     * masked constructor defaults it to -1.
     */
    public long accountId;
    public int userId;

    public boolean isPro;

    /**
     * Not stored: the accounts table has no region column, so a reloaded account starts with "".
     */
    public String region = "";

    /**
     * Six string parameters are checked non-null, the Kotlin check throwing on null; region is not
     * a parameter and keeps its empty default.
     */
    public UserAccount(int userId, String token, String refreshToken, String instaProToken, String email, String username, String picture, int points, boolean isChestAvailable, boolean isPro, long id) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(instaProToken, "instaProToken");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(picture, "picture");
        this.userId = userId;
        this.token = token;
        this.refreshToken = refreshToken;
        this.instaProToken = instaProToken;
        this.email = email;
        this.username = username;
        this.picture = picture;
        this.points = points;
        this.isChestAvailable = isChestAvailable;
        this.isPro = isPro;
        this.accountId = id;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public UserAccount(int userId, String token, String refreshToken, String instaProToken, String email, String username, String picture, int points, boolean isChestAvailable, boolean isPro, long id, int mask) {
        // Mask values 2, 4, 8, 16, 32 and 64 map to token, refreshToken, instaProToken, email,
        // username and picture, each becoming ""; 128 zeroes points, 256 and 512 clear the two
        // flags, and 1024 sets id to -1. No bit touches userId. For example mask 6 keeps every
        // argument except token and refreshToken, which become empty.
        this(userId, (mask & 2) != 0 ? "" : token, (mask & 4) != 0 ? "" : refreshToken, (mask & 8) != 0 ? "" : instaProToken, (mask & 16) != 0 ? "" : email, (mask & 32) != 0 ? "" : username, (mask & 64) != 0 ? "" : picture, (mask & 128) != 0 ? 0 : points, (mask & 256) != 0 ? false : isChestAvailable, (mask & 512) != 0 ? false : isPro, (mask & 1024) != 0 ? -1L : id);
    }

    /**
     * Compares the eleven constructor-set fields in parameter order and stops at the first
     * difference; region is skipped, so accounts differing only in region are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAccount)) {
            return false;
        }
        UserAccount userAccount = (UserAccount) obj;
        if (this.userId != userAccount.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, userAccount.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, userAccount.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instaProToken, userAccount.instaProToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userAccount.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userAccount.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, userAccount.picture)) {
            return false;
        }
        if (this.points != userAccount.points) {
            return false;
        }
        if (this.isChestAvailable != userAccount.isChestAvailable) {
            return false;
        }
        if (this.isPro != userAccount.isPro) {
            return false;
        }
        if (this.accountId != userAccount.accountId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.userId * 31;
        // The fold starts from userId and multiplies by 31 before adding each next field; booleans
        // count as 1 or 0 and accountId goes through Long.hashCode, so region never affects the
        // hash, matching equals.
        int result = (((((i + this.token.hashCode()) * 31 + this.refreshToken.hashCode()) * 31 + this.instaProToken.hashCode()) * 31 + this.email.hashCode()) * 31 + this.username.hashCode()) * 31;
        int i3 = ((result + this.picture.hashCode()) * 31 + this.points) * 31;
        int i8 = (i3 + (this.isChestAvailable ? 1 : 0)) * 31;
        return Long.hashCode(this.accountId) + ((i8 + (this.isPro ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        // Field order follows the constructor, with accountId printed under the label id; region
        // is left out.
        StringBuilder builder = new StringBuilder("UserAccount(userId=");
        builder.append(this.userId);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", instaProToken=");
        builder.append(this.instaProToken);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", picture=");
        builder.append(this.picture);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", isChestAvailable=");
        builder.append(this.isChestAvailable);
        builder.append(", isPro=");
        builder.append(this.isPro);
        builder.append(", id=");
        builder.append(this.accountId);
        builder.append(')');
        return builder.toString();
    }
}
