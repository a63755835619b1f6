/*
 * Handles the sign-up button. When the activity's validation passes, it shows a loading dialog,
 * stores a Basic token built from the trimmed username and password in AuthState, and starts
 * sign-up by posting a UserRequest to the view model.
 */
package app.auth.signup

import android.util.Base64
import android.view.View
import app.network.api.AuthState
import com.prireren.proguides.networking.request.UserRequest
import com.prireren.proguides.ui.auth.signup.SignUpActivity

class SignUpClickListener(private val activity: SignUpActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            with(binding) {
                val username = (usernameEt.text ?: "").toString().trim()
                val email = (emailEt.text ?: "").toString()
                val password = (passwordEt.text ?: "").toString().trim()

                if (activity.validateInputs()) {
                    showLoadingDialog()

                    // For username "ann" and password "pw" the header is "Basic YW5uOnB3". NO_WRAP
                    // keeps a line break out of the encoded part.
                    val credentials = "$username:$password"

                    val accessToken =
                        "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                    AuthState.accessToken = accessToken

                    viewModel.signupAuth.value = UserRequest(password, username, email)
                }
            }
        }
    }
}
