/*
 * Runs the wait for a coach. onCreate reads the required BookingQuery, builds the views, attaches
 * listeners and view model observers, shows the waiting state and sends the first request.
 * sendRequest turns the booking into a SessionRequestQuery for the view model, while
 * updateStatusViews and showError switch the views between waiting and failed. The Try again
 * button sends again through a throttled click stream. disposables holds the Rx subscriptions
 * until onDestroy clears them.
 */
package com.prireren.proguides.ui.coaching.book.connect;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.coaching.connect.ConnectingActivityBase;
import app.coaching.connect.ConnectingCloseListener;
import app.coaching.connect.ConnectingCountdownObserver;
import app.coaching.connect.ConnectingSessionObserver;
import app.coaching.connect.ConnectingStateObserver;
import app.coaching.connect.ConnectionStatusObserver;
import app.coaching.connect.PusherChannelObserver;
import app.constants.ExternalTool;
import app.databinding.IncomingCallBinding;
import app.model.SessionContactDetail;
import app.ui.base.EventObserver;
import app.ui.booking.BookingQuery;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding4.view.RxView;
import com.prireren.proguides.ProGuidesApplication;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.networking.response.CoachSessionRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Waits for a coach: sends the session request for the BookingQuery it was given, then polls it
 * and listens on the user's private channel. An accepted request opens the in-session screen
 * (ProGuidesApplication.startSessionActivity), which finishes this one.
 */
public final class SessionConnectingActivity extends ConnectingActivityBase {
    public static final int NO_FLAG = 0;

    /**
     * Built from this activity's ViewModelStore and default factory on first use, so the view
     * model and its request state outlive configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SessionConnectingViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public IncomingCallBinding binding;
    public BookingQuery bookingQuery;
    /**
     * Holds the retry clicks and the timer; clearing it disposes both so neither can reach the
     * views after destruction.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final SessionConnectingViewModel getViewModel() {
        return (SessionConnectingViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookingQuery query = getIntent().getParcelableExtra("com.prireren.proguides.BOOKING_QUERY");
        // BOOKING_QUERY is read before inflating, and checkNotNull throws if it is missing.
        Intrinsics.checkNotNull(query);
        this.bookingQuery = query;

        View root = getLayoutInflater().inflate(R.layout.activity_session_connecting, null, false);
        // Every view is found by id, and any missing one throws before setContentView.
        this.binding = new IncomingCallBinding((ConstraintLayout) root,
                (ConstraintLayout) requireView(root, R.id.connecting_root),
                (AppCompatImageButton) requireView(root, R.id.close_btn),
                (AppCompatImageView) requireView(root, R.id.connecting_img),
                (LottieAnimationView) requireView(root, R.id.connecting_lottie),
                (LottieAnimationView) requireView(root, R.id.pulse_lottie),
                (AppCompatTextView) requireView(root, R.id.subtitle_txt),
                (AppCompatTextView) requireView(root, R.id.title_txt),
                (AppCompatButton) requireView(root, R.id.try_again_btn));
        setContentView(root);

        this.binding.backButton.setOnClickListener(new ConnectingCloseListener(this));
        // Try again sends the request anew and puts the waiting views back.
        this.disposables.add(RxView.clicks(this.binding.actionButton)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(unit -> sendRequest())
                .subscribe(new ConnectingStateObserver(this)));
        // A one-shot 3 s timer delivered on the main thread, so its observer can touch views. The
        // retry stream above accepts at most one tap per 3 s through throttleFirst, and
        // sendRequest runs in doOnNext before its observer sees the click.
        this.disposables.add(Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnectingCountdownObserver(this)));

        SessionConnectingViewModel model = getViewModel();
        model.sessionResource.observe(this, new ConnectionStatusObserver(this));
        model.sessionRequest.observe(this, new ConnectingSessionObserver(this));
        // The user's LiveData feeds the private channel listener.
        model.user.observe(this, new PusherChannelObserver(this));
        // Opens the session screen with the accepted request and the booking's game; the lambda
        // returns Unit because EventObserver takes a Kotlin function.
        model.acceptedRequest.observe(this, new EventObserver<CoachSessionRequest>(request -> {
            ProGuidesApplication.startSessionActivity(request, this.bookingQuery.game);
            return Unit.INSTANCE;
        }));

        // Shows the waiting state first and then sends the first request; showError later replaces
        // this state if the request fails.
        updateStatusViews();
        sendRequest();
    }

    /** Posts the session request built from the booking: coach or tier, game, contact details. */
    private void sendRequest() {
        BookingQuery query = this.bookingQuery;
        Coach coach = query.coach;
        CoachData coachData = coach == null ? null : coach.coachData;
        CoachingSession session = query.session;
        CoachingSessionTier tier = query.tier;
        SessionContactDetail contact = query.sessionContactDetail;
        Long gameId = query.game.gameId;
        // A booking without a game id throws here instead of sending a request.
        Intrinsics.checkNotNull(gameId);
        // Points are the session's pgPoint plus the tier's additionalPoints, with a missing part
        // counted as 0: 100 and 25 give 125, and no session with tier 25 gives 25.
        int total = (session == null || session.pgPoint == null ? 0 : session.pgPoint)
                + (tier == null || tier.additionalPoints == null ? 0 : tier.additionalPoints);
        // Arguments go in by position. A missing coach, contact or tier leaves its fields null, a
        // missing session key is sent as an empty string, and the tool is always the Discord key.
        getViewModel().requestSession(new SessionConnectingViewModel.SessionRequestQuery(
                coachData == null ? null : coachData.id,
                gameId,
                session == null || session.key == null ? "" : session.key,
                contact == null ? null : contact.platform,
                null,
                contact == null ? null : contact.region,
                null,
                total,
                contact == null ? null : contact.inGameUserName,
                ExternalTool.discord.getToolKey(),
                contact == null ? null : contact.discordTag,
                tier == null ? null : tier.coachLevel,
                null));
    }

    /** The waiting state: animations running, no retry, no close. */
    public final void updateStatusViews() {
        this.binding.subtitleView.setText(getString(R.string.book_connecting));
        this.binding.titleView.setText(getString(R.string.instapro_connect_less_than_30_seconds));
        // pulseView is started again here, so a retry after showError, which cancels it, animates
        // again.
        this.binding.pulseView.playAnimation();
        this.binding.actionButton.setVisibility(View.GONE);
        this.binding.backButton.setVisibility(View.GONE);
    }

    /** The request failed: animations stop, retry and close are offered. */
    public final void showError() {
        // Both animations stop, while updateStatusViews restarts only pulseView.
        this.binding.animationView.cancelAnimation();
        this.binding.pulseView.cancelAnimation();
        this.binding.subtitleView.setText(getString(R.string.error_try_again));
        // The title is cleared so that only the error text remains.
        this.binding.titleView.setText("");
        this.binding.actionButton.setVisibility(View.VISIBLE);
        this.binding.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so no click or timer callback runs on a destroyed
        // activity.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Throws with the resource name of the missing id, so a layout mismatch fails in onCreate.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
