package app.account.request;

/**
 * All three passwords are final, so a request cannot be altered after construction.
 */
public final class PasswordChangeRequest {

    public final String currentPassword;

    public final String newPassword;

    public final String confirmPassword;

    public PasswordChangeRequest(String currentPassword, String newPassword, String confirmPassword) {
        b.g.c.a.a.v0(currentPassword, "currentPassword", newPassword, "newPassword", confirmPassword, "confirmPassword");
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
