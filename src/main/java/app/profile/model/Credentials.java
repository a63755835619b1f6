package app.profile.model;

import y.u.c.j;

/**
 * All fields are final, so an instance cannot change after construction.
 */
public final class Credentials {
    public final String currentPassword;
    public final String email;

    public Credentials(String currentPassword, String email) {
        j.e(currentPassword, "currentPassword");
        j.e(email, "email");
        this.currentPassword = currentPassword;
        this.email = email;
    }
}
