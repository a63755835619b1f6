package com.prireren.proguides.ui.coaching.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coach.remote.CoachRepository
import app.ui.base.Event2

/**
 * Rating of one finished session. FeedbackSubmitListener sends the stars (times 20) and the
 * comment for requestId through coachRepository, then posts submitEvent; with no star picked it
 * posts lowRatingEvent instead and sends nothing.
 */
class CoachingFeedbackViewModel(
    @JvmField val coachRepository: CoachRepository
) : ViewModel() {

    /** The session request being rated, set by CoachingFeedbackActivity from its intent. */
    @JvmField
    var requestId: String = ""

    @JvmField
    val lowRatingEvent = MutableLiveData<Event2<Unit>>()

    @JvmField
    val submitEvent = MutableLiveData<Event2<Unit>>()
}
