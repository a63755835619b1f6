/*
 * Shows a coach's profile. onCreate requires the coach extra and uses an empty Game when no game
 * is passed, then builds the binding from the inflated layout. It wires the back, book, chat,
 * points and app-bar listeners and shows the passed coach at once, with the booking footer closed.
 * After that it gives CoachViewModel the coach snapshot and the game, registers the observers for
 * profile, loading, sessions and points, and finally sets the coach and its id to start loading.
 * showReviews sets the footer from a session list: null while loading, then the coach's sessions.
 */
package com.prireren.proguides.ui.coaching.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.analytics.booking.BookingAnalytics;
import app.coach.profile.CoachActivityBackListener;
import app.coach.profile.CoachActivityBase;
import app.coach.profile.CoachAppBarListener;
import app.coach.profile.CoachBookClickListener;
import app.coach.profile.CoachChatClickListener;
import app.coach.profile.CoachLoadingObserver;
import app.coach.profile.CoachPointsObserver;
import app.coach.profile.CoachProfileObserver;
import app.coach.profile.CoachResourceObserver;
import app.coach.profile.PointStoreClickListener;
import app.coach.profile.ProfilePagerAdapter;
import app.databinding.CoachDetailBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.widget.PointsView;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A coach's profile: header with avatar, name, rank and rating; tabs for the profile with
 * the intro video, the reviews and, where the coach has them, the mains. The footer books the
 * coach (the coach's sessions on the coaching screen, then checkout); the chat button opens the
 * chat with the coach.
 */
public final class CoachActivity extends CoachActivityBase {
    public static int classInit;

    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CoachViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public CoachDetailBinding binding;
    public BookingAnalytics analyticsUtils;

    public final CoachViewModel getViewModel() {
        return (CoachViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Coach coach = getIntent().getParcelableExtra("com.prireren.proguides.COACH_DETAILS");
        // Throws NullPointerException when COACH_DETAILS is missing; everything below relies on
        // the coach.
        Intrinsics.checkNotNull(coach);
        Game extraGame = getIntent().getParcelableExtra("com.prireren.proguides.GAME_DETAILS");
        // Without a game no game entry of the coach matches, and booking stays closed.
        Game game = extraGame != null ? extraGame : new Game();

        View root = getLayoutInflater().inflate(R.layout.activity_coach, null, false);
        // Each requireView throws at once if the layout lacks that id. The casts and argument
        // order must match CoachDetailBinding's constructor.
        this.binding = new CoachDetailBinding((LinearLayout) root,
                (AppBarLayout) requireView(root, R.id.app_bar),
                (AppCompatImageView) requireView(root, R.id.back_btn),
                (ShapeableImageView) requireView(root, R.id.coach_img),
                (AppCompatImageView) requireView(root, R.id.chat_btn),
                (TabLayout) requireView(root, R.id.tabs),
                (AppCompatTextView) requireView(root, R.id.toolbar_title_txt),
                (ContentLoadingProgressBar) requireView(root, R.id.progress_bar),
                (AppCompatTextView) requireView(root, R.id.coach_name_txt),
                (AppCompatImageView) requireView(root, R.id.new_img),
                (AppCompatButton) requireView(root, R.id.book_btn),
                (PointsView) requireView(root, R.id.points_view),
                (LinearLayout) requireView(root, R.id.toolbar),
                (AppCompatImageView) requireView(root, R.id.rank_img),
                (AppCompatTextView) requireView(root, R.id.rank_txt),
                (MaterialRatingBar) requireView(root, R.id.rating_bar),
                (LinearLayout) requireView(root, R.id.rating_container),
                (AppCompatTextView) requireView(root, R.id.review_count_txt),
                (AppCompatTextView) requireView(root, R.id.rating_txt),
                (ConstraintLayout) requireView(root, R.id.title_container),
                (AppCompatTextView) requireView(root, R.id.points_label_txt),
                (ViewPager) requireView(root, R.id.viewpager));
        setContentView(root);

        this.binding.backButton.setOnClickListener(new CoachActivityBackListener(this));
        this.binding.bookButton.setOnClickListener(new CoachBookClickListener(this));
        this.binding.shareButton.setOnClickListener(new CoachChatClickListener(this));
        this.binding.pointsView.setOnClickListener(new PointStoreClickListener(this));
        this.binding.appBar.addOnOffsetChangedListener(new CoachAppBarListener(this));
        // Shows the nickname from the passed coach before the server's copy arrives.
        this.binding.subtitleView.setText(coach.nickname);
        // ContentLoadingProgressBar.show() waits a short delay before appearing, so a fast load
        // may never flash the bar.
        this.binding.progressBar.show();
        // The coach as passed shows at once; the server's copy replaces it (CoachProfileObserver).
        this.binding.pager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager(), coach, game, this));
        this.binding.tabs.setupWithViewPager(this.binding.pager);
        // Passing null sessions disables the book button and clears the points label until the
        // sessions are known.
        showReviews(coach, null);

        CoachViewModel model = getViewModel();
        // The snapshot and game are given before any observer is registered.
        model.setCoachSnapshot(coach);
        model.setGame(game);
        model.coachRatingPage.observe(this, new CoachProfileObserver(this));
        model.coachRatingPage.observe(this, new CoachLoadingObserver(this));
        model.coachSessions.observe(this, new CoachResourceObserver(this));
        model.getGameLiveData().observe(this, new CoachPointsObserver(this));
        // The coach and its id are set last, after every observer is registered.
        model.coachId.setValue(coach);
        model.getCoachIdInput().setValue(coach.id);
    }

    /**
     * The booking footer: open once the coach's sessions for the game are known and there is at
     * least one, with the lowest price in points. sessions is null while they load.
     */
    public final void showReviews(Coach coach, List<CoachingSession> sessions) {
        Intrinsics.checkNotNullParameter(coach, "coach");
        // Booking is enabled only for a non-null, non-empty list.
        boolean bookable = sessions != null && !sessions.isEmpty();
        this.binding.bookButton.setEnabled(bookable);
        Integer lowest = null;
        if (sessions != null) {
            for (CoachingSession session : sessions) {
                // Sessions with no pgPoint are skipped. For points null, 300 and 150, lowest ends
                // at 150, so the label reads "From 150 points".
                if (session.pgPoint != null && (lowest == null || session.pgPoint < lowest)) {
                    lowest = session.pgPoint;
                }
            }
        }
        // If no session has a price, the label is empty even though the book button may be
        // enabled.
        this.binding.pointsLabelView.setText(lowest == null ? "" : "From " + lowest + " points");
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out animation after the activity finishes.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    /**
     * Static and searches from root, because the binding is built before setContentView.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
