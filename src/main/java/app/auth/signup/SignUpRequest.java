package app.auth.signup;

import kotlin.jvm.internal.Intrinsics;

/**
 * What SignUpActivity hands to SignUpViewModel.sendSignupResponse: the username, email and
 * password typed into the form. A social sign-up passes the provider's username and email and the
 * sign-on user id (a Long, or null) in the password's place; it is kept as text ("" for null).
 */
public final class SignUpRequest {
    public final String username;
    public final String email;
    public final String password;

    public SignUpRequest(String username, String email, Object password) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.username = username;
        this.email = email;
        this.password = password == null ? "" : password.toString();
    }
}
