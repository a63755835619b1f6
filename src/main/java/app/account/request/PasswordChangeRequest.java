/*
 * Holds the three strings of a password change in final fields set once. Each argument is
 * null-checked first, so a null throws before any field is assigned; the new and confirmation
 * values are not compared here.
 */
package app.account.request;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeRequest {

    public final String currentPassword;

    public final String newPassword;

    public final String confirmPassword;

    public PasswordChangeRequest(String currentPassword, String newPassword, String confirmPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword"); Intrinsics.checkNotNullParameter(newPassword, "newPassword"); Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
