/*
 * Reads the stored private channel string once from the current DataStore snapshot. It returns
 * null when the read fails or the key is absent.
 */
package app.prefs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class PrivateChannelQuery(private val prefs: AppPrefsStorage) {
    suspend fun query(): String? {
        // 1. Reading issues
        val preferences = try {
            prefs.getDataStore(prefs.context).data.first()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return null
        }

        // 2. Missing or unreadable value
        return try {
            preferences[AppPrefsStorage.PrefKeys.privateChannel]
        } catch (_: Exception) {
            null
        }
    }
}
