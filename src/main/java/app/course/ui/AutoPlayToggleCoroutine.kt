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
        getDataStore(context).edit { prefs ->
            prefs[AppPrefsStorage.PrefKeys.videoAutoPlay] = autoPlay
        }
    }
}

/**
 * The autoplay write as a coroutine body, for Java callers that launch it in the view model's
 * scope.
 */
class AutoPlayToggleCoroutine(
    private val viewModel: CourseVideoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.toggleAutoPlay()
    }
}
