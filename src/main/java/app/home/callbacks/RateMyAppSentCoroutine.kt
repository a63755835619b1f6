/*
 * Records that the rate-my-app prompt was sent by writing true through UpdateRateMyAppSend inside
 * one edit of the app's preferences DataStore.
 */
package app.home.callbacks

import androidx.datastore.preferences.core.edit
import app.prefs.UpdateRateMyAppSend
import com.prireren.proguides.ui.home.HomeViewModel

class RateMyAppSentCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val prefsStorage = viewModel.appPrefsStorage
        prefsStorage.getDataStore(prefsStorage.context).edit { UpdateRateMyAppSend(true, null).invoke(it, null) }
    }
}
