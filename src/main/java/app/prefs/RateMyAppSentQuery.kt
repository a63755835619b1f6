/*
 * Reads once whether the rateMyAppSend flag is set. It defaults to false on a failed read, a
 * missing key or a lookup error.
 */
package app.prefs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class RateMyAppSentQuery(private val prefs: AppPrefsStorage) {
    suspend fun query(): Boolean {
        // 1. Reading issues
        val preferences = try {
            prefs.getDataStore(prefs.context).data.first()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return false
        }

        // 2. Missing or unreadable value
        return try {
            preferences[AppPrefsStorage.PrefKeys.rateMyAppSend] ?: false
        } catch (_: Exception) {
            false
        }
    }
}
