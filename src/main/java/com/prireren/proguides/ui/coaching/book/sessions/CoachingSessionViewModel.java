package com.prireren.proguides.ui.coaching.book.sessions;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coach.local.SessionDetailRepository;
import app.network.Resource;
import app.network.Status;
import app.ui.base.Event2;

import com.prireren.proguides.networking.response.CoachingSession;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The session types tab (CoachingSessionsFragment). Picking a session checks the stored contact
 * details against the coach's game (CheckOutPageContinuation, run by SessionSelectionTask) and
 * posts one of two events, both of which open the checkout.
 */
public final class CoachingSessionViewModel extends ViewModel {
    /** Stored contact details (in-game name, Discord tag, platform, region) by game key. */
    public final SessionDetailRepository repository;
    /** Details missing or cleared for this coach: the checkout opens to fill them in. */
    public final MutableLiveData<Event2<CoachingSession>> checkOutPageEvent = new MutableLiveData<>();
    /** The fragment's name for checkOutPageEvent. */
    public final MutableLiveData<Event2<CoachingSession>> checkoutEvent = checkOutPageEvent;
    /** Details complete: the checkout opens ready to book. */
    public final MutableLiveData<Event2<CoachingSession>> bookingStatusEvent = new MutableLiveData<>();
    /** The fragment's name for bookingStatusEvent. */
    public final MutableLiveData<Event2<CoachingSession>> loginRequiredEvent = bookingStatusEvent;
    /** Pull-to-refresh of the tab; it clears the state of the last check. */
    public final MutableLiveData<Unit> refreshTrigger = new MutableLiveData<>();
    /** The check run for the last picked session: loading while it runs, then success. */
    public final MediatorLiveData<Resource<CoachingSession>> checkoutState = new MediatorLiveData<>();

    public CoachingSessionViewModel(SessionDetailRepository sessionDetailRepository) {
        Intrinsics.checkNotNullParameter(sessionDetailRepository, "sessionDetailRepository");
        this.repository = sessionDetailRepository;
        this.checkoutState.addSource(this.refreshTrigger, unit -> this.checkoutState.setValue(null));
    }

    /**
     * Called off the main thread by SessionSelectionTask around the check.
     */
    public final void postCheckoutState(Status status, CoachingSession session) {
        this.checkoutState.postValue(new Resource<>(status, session, null, null, 0));
    }
}
