/*
 * Displays one finished video review from the report card passed in the intent and keeps it in
 * step with the view model. onCreate builds the binding, wires the click handlers and renders the
 * intent's card at once through showReview. It then hands the card id, game id and coach id to the
 * view model, whose coach, game and report card LiveData are watched by observer objects. The
 * video player exists only between onStart and onStop: preparePlayer builds it from the first
 * usable attachment, and releasePlayer saves the position that the next preparePlayer seeks back
 * to. Checking a recommendation goes both to the view model and to CoachFlagUpdater.
 */
package com.prireren.proguides.ui.belvonia.card;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.coach.remote.CoachFlagUpdater;
import app.coach.remote.CoachRepository;

import belvonia.card.listeners.AutoRotateListener;
import belvonia.card.listeners.CardClickListener;
import belvonia.card.listeners.CloseClickListener;
import belvonia.card.listeners.CoachObserver;
import belvonia.card.listeners.CommentSeekClickListener;
import belvonia.card.listeners.GameNameObserver;
import belvonia.card.listeners.InjectingActivity;
import belvonia.card.listeners.LandscapeRunnable;
import belvonia.card.listeners.ProgressVisibilityObserver;
import belvonia.card.listeners.ReportClickListener;
import belvonia.card.listeners.ReviewClickListener;
import belvonia.card.listeners.StatusObserver;
import belvonia.card.listeners.ToggleClickListener;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.networking.response.belvonia.AsyncCommentry;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaFeedback;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.ui.belvonia.upload.DefaultViewModelFactoryProvider;
import com.prireren.proguides.ui.belvonia.upload.ViewModelStoreProvider;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;
import com.prireren.proguides.widget.CoachView;
import com.prireren.proguides.widget.OrderDetailsView;
import com.prireren.proguides.widget.ReportCardCommentView;
import com.prireren.proguides.widget.reportcard.ReportCardRecommendationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Result of a video review (started from Orders and from chat with REPORT_CARD): the reviewed
 * video with the coach's timestamped comments (a comment seeks the video), the coach's feedback
 * and recommendations (checking one is stored in the report card DAO and sent to the server), and
 * a way on to the report card.
 */
public final class BelvoNiaCardActivity extends InjectingActivity implements ReportCardRecommendationView.ReportCardRecommendationListener {
    /**
     * ViewModelLazy resolves the view model on the first getValue and keeps it. Because the store
     * and factory providers take this activity, the instance is scoped to the activity's
     * ViewModelStore and survives configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BelvoNiaCardViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public BelvoNiaCardBinding binding;
    public ReportCard reportCard;
    public SimpleExoPlayer player;
    /**
     * Milliseconds. releasePlayer writes it just before the player is released, and
     * preparePlayer's seekTo reads it, so playback resumes at the same point after a stop and
     * start. It is held only in this field and starts at 0.
     */
    public long playerPosition;
    /**
     * Created in onCreate, enabled by each toggleOrientation and disabled in onStop.
     */
    public AutoRotateListener orientationEventListener;

    public final BelvoNiaCardViewModel getViewModel() {
        return (BelvoNiaCardViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and set as content afterwards, so the binding can be built
        // from the detached tree first.
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_card, null, false);
        this.binding = new BelvoNiaCardBinding(root,
                (AppCompatImageView) requireView(root, R.id.close_btn),
                (BelvoNiaPlayerView) requireView(root, R.id.player_view),
                requireView(root, R.id.details_container),
                (CoachView) requireView(root, R.id.coach_info_container),
                (ReportCardCommentView) requireView(root, R.id.comment_view),
                (LinearLayout) requireView(root, R.id.comments_container),
                (ReportCardRecommendationView) requireView(root, R.id.recommendation_view),
                (OrderDetailsView) requireView(root, R.id.order_details_view),
                (AppCompatTextView) requireView(root, R.id.report_card_btn));
        setContentView(root);

        // The card is required: requireNonNull throws if the extra is missing, and the cast fails
        // if another Parcelable is under this key. openReportCard passes the card on under the
        // same key.
        Parcelable extra = getIntent().getParcelableExtra("com.prireren.proguides.REPORT_CARD");
        Objects.requireNonNull(extra);
        this.reportCard = (ReportCard) extra;

        // The handler posts to the main looper, so LandscapeRunnable runs on the UI thread.
        this.orientationEventListener = new AutoRotateListener(this, new Handler(Looper.getMainLooper()), new LandscapeRunnable(this));
        this.binding.closeBtn.setOnClickListener(new CloseClickListener(this));
        this.binding.playerView.getFullscreenButton().setOnClickListener(new ToggleClickListener(this));
        // Returning true consumes the long press, so it is not also handled as a click.
        this.binding.playerView.setOnLongClickListener(v -> {
            new CardClickListener(this).onClick(v);
            return true;
        });
        this.binding.reportCardBtn.setOnClickListener(new ReportClickListener(this));
        this.binding.coachFeedback.setOnClickListener(new ReviewClickListener(this));
        // The checkbox listeners made in showReview look this listener up through getListener at
        // each change, so they report to this activity.
        this.binding.recommendationView.setListener(this);

        // Renders the intent's copy right away, before any stored card arrives through the view
        // model.
        showReview(this.reportCard);

        BelvoNiaCardViewModel viewModel = getViewModel();
        // setReportCardId ignores an id equal to the current one, so recreating the activity does
        // not restart the stored-card lookup.
        viewModel.setReportCardId(this.reportCard.id);
        CoachSessionRequest request = this.reportCard.sessionRequest;
        // -1 stands for no game. With no session request or a null gameId the value is -1;
        // otherwise it is the request's gameId, for example 7.
        viewModel.gameId.setValue(request == null || request.gameId == null ? -1L : request.gameId);
        // coachResult lives in the view model, so after a rotation it already holds the earlier
        // fetch and the coach is not fetched again.
        if (viewModel.coachResult.getValue() == null) {
            viewModel.loadCoach(this.reportCard.coachId);
        }
        // All three observers are bound to this activity's lifecycle and stop receiving values
        // once it is destroyed.
        viewModel.coach.observe(this, new CoachObserver(this));
        viewModel.game.observe(this, new GameNameObserver(this));
        viewModel.reportCard.observe(this, new StatusObserver(this));
    }

    /** The review's parameters: the card's own, else its session request's. */
    private static AsyncParam asyncParamOf(ReportCard card) {
        // Example: a card whose asyncParam is null but whose session request carries one yields
        // the request's; with neither it yields null.
        AsyncParam param = card.asyncParam;
        if (param == null && card.sessionRequest != null) {
            param = card.sessionRequest.asyncParam;
        }
        return param;
    }

    /** The review's feedback, or null before the coach has answered. */
    private static BelvoNiaFeedback feedbackOf(ReportCard card) {
        AsyncParam param = asyncParamOf(card);
        // Only the first feedback entry is ever shown, and an empty list counts the same as none.
        if (param == null || param.feedback == null || param.feedback.isEmpty()) {
            return null;
        }
        return param.feedback.get(0);
    }

    /** The reviewed video: the first attachment of the feedback's or the request's commentaries. */
    private static String videoUrlOf(ReportCard card) {
        BelvoNiaFeedback feedback = feedbackOf(card);
        List<AsyncCommentry> commentaries = feedback != null ? feedback.commentaries : null;
        AsyncParam param = asyncParamOf(card);
        // Falls back to the request's commentaries only when the feedback's list is null or empty;
        // a non-empty feedback list without attachments does not fall back. Example: feedback
        // commentaries whose attachments are null and "  " return null even if the request's
        // commentaries carry a link.
        if ((commentaries == null || commentaries.isEmpty()) && param != null) {
            commentaries = param.commentaries;
        }
        if (commentaries != null) {
            for (AsyncCommentry commentary : commentaries) {
                // Blank attachments are skipped, and the first non-blank one in list order wins.
                if (commentary.attachment != null && !StringsKt.isBlank(commentary.attachment)) {
                    return commentary.attachment;
                }
            }
        }
        // null makes preparePlayer hide the buffering indicator and build no player.
        return null;
    }

    public final void showReview(ReportCard card) {
        BelvoNiaFeedback feedback = feedbackOf(card);
        this.binding.coachFeedback.getCommentTextView().setText(feedback != null ? feedback.genericNote : null);

        LinearLayout comments = this.binding.commentsContainer;
        // Cleared first so that a repeated call replaces the rows instead of adding a second set.
        comments.removeAllViews();
        if (feedback != null && feedback.commentaries != null) {
            for (AsyncCommentry commentary : feedback.commentaries) {
                // A commentary without comments adds no rows. Rows follow commentary order, then
                // comment order inside each commentary.
                if (commentary.comments == null) {
                    continue;
                }
                for (AsyncComment comment : commentary.comments) {
                    AppCompatTextView row = new AppCompatTextView(this);
                    // The padding is in raw pixels, not dp.
                    row.setPadding(0, 12, 0, 12);
                    // Each row reads "m:ss  text". For example, timestamp "75" with comment "nice"
                    // gives "1:15  nice", and a null comment leaves only the time.
                    row.setText(formatTimestamp(comment.timestamp) + "  " + (comment.comment != null ? comment.comment : ""));
                    row.setOnClickListener(new CommentSeekClickListener(comment, this));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    comments.addView(row, new LinearLayout.LayoutParams(-1, -2));
                }
            }
        }

        ReportCardRecommendationView recommendationView = this.binding.recommendationView;
        // Cleared like the comments so each call rebuilds the list; the whole view is hidden when
        // there is no recommendation to show.
        recommendationView.removeAllViews();
        List<AsyncRecommendation> recommendations = feedback != null ? feedback.recommendations : null;
        recommendationView.setVisibility(recommendations != null && !recommendations.isEmpty() ? View.VISIBLE : View.GONE);
        if (recommendations != null) {
            for (AsyncRecommendation recommendation : recommendations) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_report_card_recommendation, null);
                CheckBox checkBox = itemView.findViewById(R.id.recommendation_checkbox);
                AppCompatTextView textView = itemView.findViewById(R.id.recommendation_txt);
                textView.setText(recommendation.recommendation);
                Integer done = recommendation.completedByStudent;
                // Only the value 1 counts as done; null, 0 or any other number leaves the box
                // unchecked.
                checkBox.setChecked(done != null && done == 1);
                // The style follows the initial state here, and the change listener below keeps it
                // in step afterwards.
                recommendationView.applyCheckedStyle(checkBox.isChecked(), textView);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                recommendationView.addView(itemView);
                // Attached after setChecked, so the initial state does not count as a change.
                checkBox.setOnCheckedChangeListener((button, checked) -> {
                    recommendationView.applyCheckedStyle(checked, textView);
                    // Read at each change rather than captured, so a listener set later is still
                    // used.
                    ReportCardRecommendationView.ReportCardRecommendationListener listener = recommendationView.getListener();
                    if (listener != null) {
                        listener.onAsyncRecommendationChanged(recommendation, checked);
                    }
                });
            }
        }
    }

    /** Seconds as m:ss; an unreadable timestamp shows as 0:00. */
    private static String formatTimestamp(String timestamp) {
        Long parsed = timestamp != null ? StringsKt.toLongOrNull(timestamp) : null;
        // toLongOrNull means "90" gives 1:30, while "abc", "1.5", "-5" and null all give 0:00.
        // Locale.US keeps the digits ASCII.
        long seconds = parsed != null && parsed > 0 ? parsed : 0L;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public final void preparePlayer() {
        String url = videoUrlOf(this.reportCard);
        // With no video the indicator is hidden so it does not keep spinning.
        if (url == null) {
            this.binding.playerView.setProgressVisible(false);
            return;
        }
        // An existing player is left untouched, so a second call with no releasePlayer in between
        // does nothing.
        if (this.player == null) {
            this.player = new SimpleExoPlayer.Builder(this).build();
            this.binding.playerView.getPlayerView().setPlayer(this.player);
            ProgressVisibilityObserver hideProgress = new ProgressVisibilityObserver(this);
            // The progress indicator stays up while buffering and is hidden once playback is ready
            // or has ended.
            this.player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
                        hideProgress.accept(Unit.INSTANCE);
                    }
                }
            });
            this.player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            // Seeks before prepare so loading starts at the saved position, which is 0 on the
            // first start.
            this.player.seekTo(this.playerPosition);
            this.player.prepare();
        }
    }

    public final void releasePlayer() {
        if (this.player != null) {
            // The position is read before release because the released player can no longer be
            // used. Nulling the field lets the next preparePlayer build a fresh player.
            this.playerPosition = this.player.getCurrentPosition();
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        preparePlayer();
    }

    @Override
    public void onStop() {
        // Released before super.onStop and paired with preparePlayer in onStart, so no player
        // exists while the screen is stopped.
        releasePlayer();
        // Disabled here so orientation events are not heard while stopped; toggleOrientation
        // enables it again.
        this.orientationEventListener.disable();
        super.onStop();
    }

    /**
     * Switches between the inline player and fullscreen landscape; once the device is turned to
     * match, AutoRotateListener hands the orientation back to the sensor.
     */
    public final void toggleOrientation() {
        boolean toFullscreen = !this.binding.playerView.getFullscreen();
        this.binding.playerView.setFullscreen(toFullscreen);
        this.binding.closeBtn.setVisibility(toFullscreen ? View.GONE : View.VISIBLE);
        this.binding.detailsContainer.setVisibility(toFullscreen ? View.GONE : View.VISIBLE);
        // In fullscreen, -1 is MATCH_PARENT. Inline height is 220 dp in pixels; for example, 220 ×
        // 2.75 gives 605 px on a density-2.75 screen, truncated by the int cast.
        this.binding.playerView.getLayoutParams().height = toFullscreen ? -1 : (int) (220 * getResources().getDisplayMetrics().density);
        // Needed because changing the LayoutParams height in place does not lay the view out again
        // by itself.
        this.binding.playerView.requestLayout();
        // Fullscreen allows either landscape side, while inline locks the screen to portrait.
        setRequestedOrientation(toFullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.orientationEventListener.enable();
    }

    /** Opens the report card of this review. */
    public final void openReportCard() {
        Intent intent = new Intent(this, ReportCardActivity.class);
        // Prefers the stored card from the view model, which can be newer than the intent's copy,
        // and falls back to the intent's card before it arrives.
        ReportCard current = getViewModel().reportCard.getValue();
        intent.putExtra("com.prireren.proguides.REPORT_CARD", current != null ? current : this.reportCard);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    @Override
    public void onReportCardRecommendationChanged(com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation recommendation, boolean checked) {
        // A review card lists only the review's own (async) recommendations.
    }

    @Override
    public void onAsyncRecommendationChanged(AsyncRecommendation recommendation, boolean checked) {
        BelvoNiaCardViewModel viewModel = getViewModel();
        // The local store runs on an IO coroutine; the server call below starts right after
        // without waiting for it.
        viewModel.updateRecommendation(this.reportCard, recommendation, checked);
        // PUT student/request-async-feedback-recommendation/{id}; its result is not used.
        CoachRepository repository = viewModel.repository;
        new CoachFlagUpdater(repository, recommendation.id, checked, repository.scope).getResult();
    }

    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full resource name, so a layout mismatch names the missing
            // id.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish of this screen: 0 gives the screen below no enter animation, and
        // slide_out_dialog animates this one out.
        overridePendingTransition(0, R.anim.slide_out_dialog);
    }
}
