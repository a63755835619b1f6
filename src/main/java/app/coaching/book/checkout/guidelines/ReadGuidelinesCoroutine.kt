package app.coaching.book.checkout.guidelines

import androidx.datastore.preferences.core.edit
import app.prefs.UpdateSessionGuidelines
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel

class ReadGuidelinesCoroutine(
    private val viewModel: SessionCheckOutViewModel
) {
    /**
     * Suspends until DataStore has written the change, so the flag is set once this returns.
     */
    suspend operator fun invoke() {
        val prefs = viewModel.appPrefsStorage
        // Marks the session guidelines as read in the preferences store
        prefs.dataStore(prefs.context).edit(UpdateSessionGuidelines(true))
    }
}
