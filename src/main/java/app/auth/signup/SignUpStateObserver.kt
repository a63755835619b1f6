/*
 * Reacts to sign-up network states. Any state other than success or running closes the loading
 * dialog, and failures are reported through the activity. On success it reads the form again, and
 * if the form still validates it sets the same Basic token the click listener sets and starts a
 * login by posting the username to loginAuth.
 */
package app.auth.signup

import android.util.Base64
import androidx.lifecycle.Observer
import app.model2.LoadState
import app.model2.NetworkState
import app.network.api.AuthState
import com.prireren.proguides.ui.auth.signup.SignUpActivity

class SignUpStateObserver(private val activity: SignUpActivity) : Observer<NetworkState> {
    override fun onChanged(networkState: NetworkState) {
        networkState.run {
            // Keep the loading dialog only for the success and loading states
            if (this != NetworkState.SUCCESS_STATE && this != NetworkState.RUNNING_STATE) {
                activity.dismissLoadingDialog()
            }

            if (status == LoadState.FAILED) {
                activity.showError(this)

                // A 400 or 409 failure only gets showError, while every other failure code also
                // opens the error dialog.
                if (code != "400" && code != "409") {
                    activity.showErrorDialog()
                }
            }

            if (this == NetworkState.SUCCESS_STATE) {
                val username = (activity.binding.usernameEt.text ?: "").toString().trim()
                val email = (activity.binding.emailEt.text ?: "").toString()
                val password = (activity.binding.passwordEt.text ?: "").toString().trim()

                if (activity.validateInputs()) {
                    activity.showLoadingDialog()

                    val credentials = "$username:$password"

                    val accessToken =
                        "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                    AuthState.accessToken = accessToken

                    activity.viewModel.loginAuth.value = username
                }
            }
        }
    }
}
