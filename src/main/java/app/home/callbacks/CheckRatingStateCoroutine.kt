/*
 * Writes requestTime plus one through UpdateRateMyAppCount inside a single edit of the app's
 * preferences DataStore; for example, a requestTime of 2 stores 3.
 */
package app.home.callbacks

import androidx.datastore.preferences.core.edit
import app.prefs.UpdateRateMyAppCount
import com.prireren.proguides.ui.home.HomeViewModel

class CheckRatingStateCoroutine(
    private val viewModel: HomeViewModel,
    private val requestTime: Long
) {
    suspend operator fun invoke() {
        val prefsStorage = viewModel.appPrefsStorage
        prefsStorage.getDataStore(prefsStorage.context).edit { UpdateRateMyAppCount(requestTime + 1, null).invoke(it, null) }
    }
}
