/*
 * Reads the accepted request and the game from the intent, builds the profile header, then wires
 * the bottom sheet, the long-press copy targets and the collapse, chat and end buttons. Each
 * ViewModel stream gets its observer before start is called with the request, so the ticker, coach
 * load and user load begin only once the screen listens. A result back from the chat refreshes the
 * request through updateState, which resets requestId. Ending runs from EndSessionDialog into
 * onSessionEnd and finishSession; onRequestSuccess then opens CoachingFeedbackActivity with the
 * request id and, when loaded, the coach.
 */
package com.prireren.proguides.ui.coaching.book.insession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import app.coaching.book.insession.listeners.BaseInSessionActivity;
import app.coaching.book.insession.listeners.BottomSheetCollapseClickListener;
import app.coaching.book.insession.listeners.BottomSheetLayoutListener;
import app.coaching.book.insession.listeners.ChannelObserver;
import app.coaching.book.insession.listeners.ChatClickListener;
import app.coaching.book.insession.listeners.CoachDataObserver;
import app.coaching.book.insession.listeners.DiscordTagLongClickListener;
import app.coaching.book.insession.listeners.ElapsedTimeObserver;
import app.coaching.book.insession.listeners.EndSessionClickListener;
import app.coaching.book.insession.listeners.EndSessionDialog;
import app.coaching.book.insession.listeners.InSessionBottomSheetCallback;
import app.coaching.book.insession.listeners.RequestStateObserver;
import app.coaching.book.insession.listeners.SessionRequestObserver;
import app.coaching.book.insession.listeners.SessionRequestNoOpObserver;
import app.coaching.book.insession.listeners.SessionResultListener;
import app.coaching.book.insession.listeners.UsernameLongClickListener;
import app.databinding.ProfileHeaderBinding;
import app.network.Resource;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;
import com.prireren.proguides.widget.DataAppCompatTextView;
import com.prireren.proguides.widget.SessionTimeElapsedView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The running session, opened by ProGuidesApplication.startSessionActivity with the accepted
 * request and its game: the coach, the elapsed time, long press to copy the Discord tag or the
 * in-game name, chat, and End session (EndSessionDialog), which finishes the request and goes on
 * to CoachingFeedbackActivity.
 */
public final class InSessionActivity extends BaseInSessionActivity implements EndSessionDialog.EndSessionListener {
    public static int requestCode;

    /**
     * Resolved on first use through getViewModel(), from this activity's store and default
     * factory, so a configuration change keeps the running session and its timer.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InSessionViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    /**
     * Assigned in onCreate; the listeners receive this activity and read the views through it.
     */
    public ProfileHeaderBinding binding;
    /**
     * Taken from the session_bottom_sheet view in onCreate; the callback, layout listener and
     * collapse button all receive this activity.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /** Opens the in-session chat; a 998 result refreshes the request (SessionResultListener). */
    public final ActivityResultLauncher<Intent> chatLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SessionResultListener(this));
    /**
     * Never null after onCreate: a missing extra becomes an empty Game.
     */
    public Game game;

    public final InSessionViewModel getViewModel() {
        return (InSessionViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request extra is required; without it checkNotNull throws before the layout is
        // built.
        CoachSessionRequest request = getIntent().getParcelableExtra("com.prireren.proguides.SESSION_REQUEST");
        Intrinsics.checkNotNull(request);
        Game extraGame = getIntent().getParcelableExtra("com.prireren.proguides.GAME");
        this.game = extraGame == null ? new Game() : extraGame;

        View root = getLayoutInflater().inflate(R.layout.activity_in_session, null, false);
        // Views are looked up by ID and cast in the constructor's order; as used below, dataText
        // holds the Discord tag and valueText the in-game name.
        this.binding = new ProfileHeaderBinding(root,
                (DataAppCompatTextView) requireView(root, R.id.discord_tag_txt),
                (DataAppCompatTextView) requireView(root, R.id.in_game_name_txt),
                (ShapeableImageView) requireView(root, R.id.avatar_img),
                (AppCompatImageView) requireView(root, R.id.icon_img),
                (TextView) requireView(root, R.id.name_txt),
                (TextView) requireView(root, R.id.first_txt),
                (TextView) requireView(root, R.id.second_txt),
                (SessionTimeElapsedView) requireView(root, R.id.time_view),
                (LinearLayout) requireView(root, R.id.inner_layout),
                requireView(root, R.id.divider_view));
        setContentView(root);

        // BottomSheetBehavior.from throws unless the view's parent is a CoordinatorLayout and the
        // view carries a BottomSheetBehavior.
        this.bottomSheetBehavior = BottomSheetBehavior.from(requireView(root, R.id.session_bottom_sheet));
        this.bottomSheetBehavior.addBottomSheetCallback(new InSessionBottomSheetCallback(this));
        // A global layout listener runs on each layout pass of the inner layout until it is
        // removed, not only on the first one.
        this.binding.innerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this));
        this.binding.dataText.setOnLongClickListener(new DiscordTagLongClickListener(this));
        this.binding.valueText.setOnLongClickListener(new UsernameLongClickListener(this));
        requireView(root, R.id.collapse_btn).setOnClickListener(new BottomSheetCollapseClickListener(this));
        requireView(root, R.id.chat_btn).setOnClickListener(new ChatClickListener(this));
        requireView(root, R.id.end_btn).setOnClickListener(new EndSessionClickListener(this));

        InSessionViewModel model = getViewModel();
        // All observers are attached before start.
        model.coachResource.observe(this, new CoachDataObserver(this));
        model.elapsedTime.observe(this, new ElapsedTimeObserver(this));
        model.requestResource.observe(this, new SessionRequestObserver(this));
        model.sessionRequest.observe(this, SessionRequestNoOpObserver.instance);
        model.user.observe(this, new ChannelObserver(this));
        model.finishResource.observe(this, new RequestStateObserver(this));
        // start returns early once its ticker exists, so a recreated activity that gets the same
        // ViewModel keeps the running timer instead of starting a second one.
        model.start(request);
    }

    /** Back from the chat with a changed session: fetch the request again. */
    public final void updateState() {
        // Setting requestId runs switchMap again and starts a fresh fetch even when the id is
        // unchanged; for a request with id 42 the value is "42".
        CoachSessionRequest request = getViewModel().sessionRequest.getValue();
        if (request != null) {
            getViewModel().requestId.setValue(String.valueOf(request.id));
        }
    }

    /** Confirmed in EndSessionDialog: POST instapro/session-request/{id}/finish. */
    @Override
    public void onSessionEnd() {
        // finishSession posts nothing while no request is known.
        getViewModel().finishSession();
    }

    /** The session is finished on the server: ask for a rating. */
    public final void onRequestSuccess() {
        // With no known request there is nothing to rate, so the screen only closes.
        CoachSessionRequest request = getViewModel().sessionRequest.getValue();
        if (request == null) {
            finish();
            return;
        }
        Intent intent = new Intent(this, CoachingFeedbackActivity.class);
        // The id goes as a string, as requestId and the finish trigger carry it.
        intent.putExtra("com.prireren.proguides.REQUEST_ID", String.valueOf(request.id));
        Resource<Coach> coach = getViewModel().coachResource.getValue();
        // The coach is added only when its Resource holds data; before the load completes, the
        // extra is left out.
        if (coach != null && coach.data != null) {
            intent.putExtra("com.prireren.proguides.COACH", coach.data);
        }
        startActivity(intent);
        // finish comes after startActivity, so the feedback screen takes this one's place in the
        // back stack.
        finish();
    }

    /**
     * Fails at once with the resource name when the layout lacks an ID.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
