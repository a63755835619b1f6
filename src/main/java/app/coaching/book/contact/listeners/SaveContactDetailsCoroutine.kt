/*
 * Saves the contact details through the view model's repository on the caller's dispatcher, then
 * posts a one-shot Event on saveResult on the main dispatcher; if save throws, nothing is posted.
 */
package app.coaching.book.contact.listeners

import app.model.SessionContactDetail
import app.ui.base.Event
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveContactDetailsCoroutine(
    private val viewModel: SessionContactDetailsViewModel,
    private val details: SessionContactDetail
) {
    suspend operator fun invoke() {
        viewModel.repository.save(details)
        withContext(Dispatchers.Main) {
            viewModel.saveResult.value = Event(Unit)
        }
    }

}
