/*
 * Reads the stored rate-my-app counter once. It returns 0 when the DataStore read fails, the key
 * is missing or the lookup throws.
 */
package app.prefs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class RateMyAppCountQuery(private val prefs: AppPrefsStorage) {
    suspend fun query(): Long {
        // 1. Reading issues
        val preferences = try {
            prefs.getDataStore(prefs.context).data.first()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return 0
        }

        // 2. Missing or unreadable value
        return try {
            preferences[AppPrefsStorage.PrefKeys.rateMyAppCount] ?: 0L
        } catch (_: Exception) {
            0L
        }
    }
}
