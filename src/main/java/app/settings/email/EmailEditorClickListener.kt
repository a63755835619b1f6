/*
 * Handles the email editor's submit click by checking two text inputs and posting new credentials
 * to the activity's view model. An unchanged email closes the screen, and a blank field shows a
 * toast. If the same credentials were already posted, the click does nothing.
 */
package app.settings.email

import android.view.View
import app.prefs.ToastRunnable
import app.profile.model.Credentials
import com.prireren.proguides.R
import com.prireren.proguides.ui.settings.email.EmailEditorActivity

class EmailEditorClickListener(val activity: EmailEditorActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Email left unchanged: nothing to submit
        if ((activity.binding.firstInput.text?.toString() ?: "").trim() == activity.currentEmail)
            activity.finish()

        else {
            // Both inputs are trimmed before they are checked, so input of only spaces counts as
            // blank; for example, "  " gives the all-fields-required toast.
            val firstInputText = activity.binding.firstInput.text?.toString() ?: ""
            if (firstInputText.trim() != "") {

                val secondInputText = activity.binding.secondInput.text?.toString() ?: ""
                if (secondInputText.trim() != "") {

                    activity.apply {
                        // The second input is the current password; it is read again here and is
                        // known to be non-blank from the check above.
                        val currentPassword =
                            activity.binding.secondInput.text.toString().trim()


                        val email =
                            activity.binding.firstInput.text?.toString()?.trim()
                                ?: ""


                        // The same credentials are already set, so nothing new is posted and
                        // loading is not shown.
                        if (viewModel.email.value?.currentPassword == currentPassword &&
                            viewModel.email.value?.email == email
                        ) return@apply

                        // Loading is shown only when new credentials are about to be posted, never
                        // on the early-return path above.
                        showLoading()

                        // Credentials take the password first and the email second.
                        viewModel.email.value =
                            Credentials(
                                currentPassword,
                                email
                            )
                    }
                } else {
                    activity.runOnUiThread(
                        ToastRunnable(
                            activity,
                            activity.getString(R.string.auth_all_fields_required)
                        )
                    )
                }
            } else {
                activity.runOnUiThread(
                    ToastRunnable(
                        activity,
                        activity.getString(R.string.auth_all_fields_required)
                    )
                )
            }
        }
    }

}
