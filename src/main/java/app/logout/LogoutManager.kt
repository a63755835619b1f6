package app.logout

import app.constants.CourseFeedType
import app.network.api.AuthState
import app.prefs.AppPrefsStorage
import app.flags.GlobalFlags
import androidx.datastore.preferences.core.edit
import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessaging
import com.teldaro.TeldaRo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Clears stored data, in-memory session state, the login SDK state and push subscriptions,
 * then calls the logout callback. A failure in the first two steps stops the rest.
 */
object LogoutManager {

    /**
     * Steps run in order on the scope: disk, then memory and SDKs, then onLogout. Each inner block
     * swallows its own exceptions, so the outer catches mostly see await failing, e.g. on
     * cancellation.
     */
    fun logout(
            lifecycleScope: CoroutineScope,
            onLogout: () -> Unit,
            onCacheClear: () -> Unit,
            cacheStore: AppPrefsStorage,
    ) {
        lifecycleScope.launch {
            try {
                //clear disk
                async(Dispatchers.IO) {
                    try {
                        // If onCacheClear throws, the data store clear below is skipped, but
                        // logout still continues.
                        onCacheClear()
                        cacheStore.getDataStore(cacheStore.context).edit { it.clear() }
                    } catch (e: Exception) {}
                }.await()
            } catch (e: Exception) {
                return@launch
            }

            try {
                //clear memory
                AuthState.deviceId = ""
                AuthState.accessToken = ""
                AuthState.refreshToken = ""
                GlobalFlags.championsLoaded = false
                GlobalFlags.avatarsLoaded = false

                // log out of the login SDK: drop its token and profile, disallow express login
                val loginManager = LoginManager.getInstance()
                loginManager.logOut()

                // Failures here are swallowed so onLogout still runs.
                async(Dispatchers.IO) {
                    try {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(CourseFeedType.NEW_COURSES.type)
                        FirebaseMessaging.getInstance().deleteToken()
                        TeldaRo.logout()
                    } catch (e: Exception) {}
                }.await()
            } catch (e: Exception) {
                return@launch
            }

            try {

                // Reached only if both earlier steps finished; its exceptions are swallowed.
                onLogout()

            } catch (e: Exception) {}
        }
    }

}
