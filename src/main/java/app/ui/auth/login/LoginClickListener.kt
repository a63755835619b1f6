/*
 * Handles the login button. On the first failed field check it shows a toast and focuses that
 * field. Otherwise it shows the loading dialog, stores a Basic token built from the email and
 * password in AuthState, and posts the email to emailInput to start login.
 */
package app.ui.auth.login

import android.util.Base64
import android.util.Patterns
import android.view.View
import app.network.api.AuthState
import app.prefs.ToastRunnable
import com.prireren.proguides.R
import com.prireren.proguides.ui.auth.login.LoginActivity

class LoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            with(binding) {
                val email = (editText1.text ?: "").toString().trim()
                val password = (editText2.text ?: "").toString()

                val email2 = (editText1.text ?: "").toString().trim()
                val password2 = (editText2.text ?: "").toString()

                var result = false

                if (email2.isBlank() && password2.isBlank()) {
                    runOnUiThread(
                        ToastRunnable(
                            activity,
                            getString(R.string.auth_no_email_password)
                        )
                    )

                    editText1.requestFocus()
                } else if (email2.isBlank()) {
                    runOnUiThread(ToastRunnable(activity, getString(R.string.auth_no_email)))

                    editText1.requestFocus()
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email2).matches()) {
                    runOnUiThread(
                        ToastRunnable(
                            activity,
                            getString(R.string.auth_invalid_email)
                        )
                    )

                    editText1.requestFocus()
                } else if (password2.isBlank()) {
                    runOnUiThread(ToastRunnable(activity, getString(R.string.auth_no_password)))

                    editText2.requestFocus()
                } else {
                    // Only this branch lets the token be built and the login be started.
                    result = true
                }

                if (result) {
                    showLoadingDialog()

                    // The email is trimmed but the password is used as typed, so surrounding
                    // spaces become part of the credentials. An all-space password has already
                    // been rejected as blank.
                    val credentials = "$email:$password"

                    val accessToken =
                        "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                    AuthState.accessToken = accessToken

                    // AuthState.accessToken is set before this value is posted.
                    viewModel.emailInput.value = email
                }
            }
        }
    }
}
