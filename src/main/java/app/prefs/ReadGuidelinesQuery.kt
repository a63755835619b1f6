/*
 * Reads the sessionGuidelines flag once. A missing key gives false, but a failed DataStore read or
 * lookup error gives true.
 */
package app.prefs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class ReadGuidelinesQuery(private val prefs: AppPrefsStorage) {
    suspend fun query(): Boolean {
        // 1. Reading issues
        val preferences = try {
            prefs.getDataStore(prefs.context).data.first()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Errors default to true, unlike the missing-key case, so a read failure and an absent
            // value give opposite results.
            return true
        }

        // 2. Missing or unreadable value
        return try {
            preferences[AppPrefsStorage.PrefKeys.sessionGuidelines] ?: false
        } catch (_: Exception) {
            true
        }
    }
}
