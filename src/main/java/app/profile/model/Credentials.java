/*
 * Pairs a current password with an email in final fields; both are null-checked in the constructor
 * before assignment, so a null argument throws.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String currentPassword;
    public final String email;

    public Credentials(String currentPassword, String email) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(email, "email");
        this.currentPassword = currentPassword;
        this.email = email;
    }
}
