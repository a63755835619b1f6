/*
 * Handles the username editor's submit click: an unchanged trimmed username closes the screen, a
 * blank one shows a toast, and a new one shows loading and is set on the view model.
 */
package app.ui.settings.username

import android.view.View
import app.prefs.ToastRunnable
import com.prireren.proguides.R
import com.prireren.proguides.ui.settings.username.UsernameEditorActivity

class UsernameEditorClickListener(val activity: UsernameEditorActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity.binding) {
            // Username left unchanged: nothing to submit
            if ((inputField.text?.toString() ?: "").trim() == activity.currentUsername)
                activity.finish()

            else {
                val inputText = inputField.text?.toString() ?: ""
                // Blankness is judged after trimming, so input of only spaces gets the no-username
                // toast instead of being submitted.
                if (inputText.trim() == "") {
                    activity.runOnUiThread(
                        ToastRunnable(
                            activity,
                            activity.getString(R.string.auth_no_username)
                        )
                    )

                } else {

                    activity
                        .viewModel
                        .apply {

                            // Inside apply, this is the view model, so this.username below is its
                            // property and not the local value.
                            val username = inputField.text.toString().trim()

                            // The same username is already set, so no value is posted and
                            // loading is not shown.
                            if (this.username.value == username)
                                return@apply

                            // Loading is shown only when a different username is set; an equal one
                            // returns before reaching here.
                            activity.showLoading()
                            this.username.value = username
                        }
                }
            }
        }

    }

}
