package app.coaching.book.checkout.guidelines

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.prefs.UpdateSessionGuidelines
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel
import kotlinx.coroutines.launch

class ReadGuidelinesCoroutine(
    private val viewModel: SessionCheckOutViewModel
) {
    /**
     * Suspends until DataStore has written the change, so the flag is set once this returns.
     */
    suspend operator fun invoke() {
        val prefs = viewModel.appPrefsStorage
        // Marks the session guidelines as read in the preferences store
        prefs.getDataStore(prefs.context).edit(UpdateSessionGuidelines(true, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        /** For Java callers: records the flag in the ViewModel's scope. */
        @JvmStatic
        fun launchIn(viewModel: SessionCheckOutViewModel) {
            viewModel.viewModelScope.launch { ReadGuidelinesCoroutine(viewModel)() }
        }
    }
}
