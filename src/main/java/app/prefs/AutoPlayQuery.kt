package app.prefs

import kotlinx.coroutines.flow.first

class AutoPlayQuery(private val prefs: AppPrefsStorage) {
    suspend fun query(): Boolean {
        // Defaults to true when the preference is missing or cannot be read.
        return try {
            // Only the first snapshot is read; later preference changes are not observed.
            val preferences = prefs.getDataStore(prefs.context).data.first()
            preferences[AppPrefsStorage.PrefKeys.videoAutoPlay] ?: true
        } catch (_: Exception) {
            true
        }
    }
}
