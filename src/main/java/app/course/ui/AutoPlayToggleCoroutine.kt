package app.course.ui

import androidx.datastore.preferences.core.edit
import app.prefs.AppPrefsStorage
import com.prireren.proguides.ui.course.CourseVideoViewModel

/**
 * Writes the current autoPlay value unchanged; it is read once before the edit.
 */
suspend fun CourseVideoViewModel.toggleAutoPlay() {
    val storage = appPrefsStorage
    val autoPlay = autoPlay
    with(storage) {
        context.dataStore.edit { prefs ->
            prefs[AppPrefsStorage.AUTO_PLAY] = autoPlay
        }
    }
}
