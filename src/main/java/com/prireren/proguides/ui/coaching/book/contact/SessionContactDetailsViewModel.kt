package com.prireren.proguides.ui.coaching.book.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coaching.book.contact.listeners.SaveContactDetailsCoroutine
import app.db.dao.ContactDetailsDao
import app.model.SessionContactDetail
import app.ui.base.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and saves the contact details (in-game name, Discord tag, platform, region) kept per game.
 * saveResult gets one Event after each save has been written.
 */
class SessionContactDetailsViewModel(
    @JvmField val repository: ContactDetailsDao
) : ViewModel() {

    @JvmField
    val saveResult = MutableLiveData<Event<Unit>>()

    /** The stored details of one game; null until some have been saved. */
    fun getContactDetails(gameKey: String): LiveData<SessionContactDetail> {
        return repository.getLiveByGameKey(gameKey)
    }

    fun saveContactDetails(contactDetails: SessionContactDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            SaveContactDetailsCoroutine(this@SessionContactDetailsViewModel, contactDetails)()
        }
    }
}
