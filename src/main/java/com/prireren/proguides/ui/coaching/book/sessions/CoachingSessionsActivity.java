/*
 * Hosts a game's coaching screen. onCreate takes the required game and the optional coach and
 * sessions from the intent, builds the view binding from the inflated layout, and wires the header
 * buttons and the tab pager. It registers its observers on CoachingSessionsViewModel, then sets
 * bookingQuery to start the header and game data. updateSessions can be called again whenever a
 * new session list is ready. Each call replaces the pager adapter with one built from three
 * session groups, and the tabs follow the new adapter.
 */
package com.prireren.proguides.ui.coaching.book.sessions;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.analytics.booking.BookingAnalytics;
import app.coaches.sessions.CloseClickListener;
import app.coaches.sessions.CoachListObserver;
import app.coaches.sessions.CoachingSessionsActivityBase;
import app.coaches.sessions.CoachingSessionsStateObserver;
import app.coaches.sessions.GameHeaderObserver;
import app.coaches.sessions.GameInfoObserver;
import app.coaches.sessions.GoProBannerClickListener;
import app.coaches.sessions.LearnMoreClickListener;
import app.coaches.sessions.PointStoreClickListener;
import app.coaches.sessions.PointsObserver;
import app.coaches.sessions.ProBannerObserver;
import app.coaches.sessions.SessionsPagerAdapter;
import app.constants.SessionType;
import app.databinding.CoachProfileBinding;
import app.subscription.SubscriptionNavigator;
import app.ui.booking.BookingQuery;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.internal.BaselineLayout;
import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.widget.CoachThumbnailsView;
import com.prireren.proguides.widget.JoinProBannerView;
import com.prireren.proguides.widget.PointsView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A game's coaching. Opened for a game (Book tab, game search, dashboard): a Live tab with
 * the game's coaches and a tab per group of the game's session types. Opened from a coach's
 * profile with that coach and the coach's sessions: a tab per group of those sessions.
 */
public final class CoachingSessionsActivity extends CoachingSessionsActivityBase {
    public static int classInitMarker;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * ViewModelLazy creates the view model on the first getValue() and keeps it in this activity's
     * ViewModelStore, so it outlives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CoachingSessionsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public CoachProfileBinding binding;
    public Game game;
    /** Set only when opened from a coach's profile. */
    public Coach coach;
    /** The coach's sessions passed by the profile, or the game's once loaded. */
    public List<CoachingSession> sessions;
    public SubscriptionNavigator optimizelyUtils;
    public BookingAnalytics analyticsUtils;

    /**
     * Lazy is used untyped here, so the value is cast on every read.
     */
    public final CoachingSessionsViewModel getViewModel() {
        return (CoachingSessionsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Game extraGame = getIntent().getParcelableExtra("com.prireren.proguides.GAME");
        // Throws NullPointerException when the GAME extra is missing. The game is required, while
        // the coach and sessions may be absent.
        Intrinsics.checkNotNull(extraGame);
        this.game = extraGame;
        this.coach = getIntent().getParcelableExtra("com.prireren.proguides.COACH");
        // Null when the extra is absent, as it is when the screen is opened for a game.
        this.sessions = getIntent().getParcelableArrayListExtra("com.prireren.proguides.SESSIONS");

        // Inflated with no parent and not attached, because the root becomes the content view only
        // after the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_coaching_sessions, null, false);
        // Each requireView throws at once if the layout lacks that id. The casts and the argument
        // order must match CoachProfileBinding's constructor.
        this.binding = new CoachProfileBinding((LinearLayout) root,
                (AppBarLayout) requireView(root, R.id.app_bar),
                (AppCompatImageButton) requireView(root, R.id.back_btn),
                (BaselineLayout) requireView(root, R.id.header_baseline),
                (CoachThumbnailsView) requireView(root, R.id.coach_thumbnails_view),
                (TabLayout) requireView(root, R.id.tabs),
                (AppCompatImageView) requireView(root, R.id.cover_img),
                (AppCompatTextView) requireView(root, R.id.name_txt),
                (AppCompatTextView) requireView(root, R.id.in_session_count_txt),
                (AppCompatTextView) requireView(root, R.id.price_txt),
                (AppCompatTextView) requireView(root, R.id.coach_count_txt),
                (PointsView) requireView(root, R.id.points_view),
                (ShapeableImageView) requireView(root, R.id.portrait_img),
                (JoinProBannerView) requireView(root, R.id.pro_banner),
                (AppCompatTextView) requireView(root, R.id.learn_more_txt),
                (ConstraintLayout) requireView(root, R.id.header_container),
                (ViewPager) requireView(root, R.id.pager));
        setContentView(root);

        this.binding.backButton.setOnClickListener(new CloseClickListener(this));
        this.binding.bannerView.setOnClickListener(new GoProBannerClickListener(this));
        this.binding.pointsView.setOnClickListener(new PointStoreClickListener(this));
        this.binding.statusView.setOnClickListener(new LearnMoreClickListener(this));
        // setupWithViewPager also listens for adapter changes, so the tabs rebuild each time
        // updateSessions sets a new adapter.
        this.binding.tabs.setupWithViewPager(this.binding.pager);

        CoachingSessionsViewModel model = getViewModel();
        model.bookingQuery.observe(this, new GameInfoObserver(this));
        model.game.observe(this, new GameHeaderObserver(this));
        model.sessionsData.observe(this, new CoachListObserver(this));
        model.activeGame.observe(this, CoachingSessionsStateObserver.INSTANCE);
        // The account feeds two observers, one for the points view and one for the Pro banner.
        model.account.observe(this, new PointsObserver(this));
        model.account.observe(this, new ProBannerObserver(this));
        model.bookingQuery.setValue(new BookingQuery(this.game, null, null, null, this.coach));

        // A coach's sessions come with the intent; the game's are loaded (GameInfoObserver).
        if (this.coach != null && this.sessions != null) {
            // When a coach comes without sessions, neither branch runs, and the pager has no
            // adapter until updateSessions is called.
            updateSessions(this.sessions, this.coach);
        } else if (this.coach == null) {
            // The coaches tab shows at once; the session tabs follow when the game's sessions load.
            updateSessions(new ArrayList<>(), null);
        }
    }

    /**
     * Splits the sessions into the three groups of R.array.session_groups: the sessions played
     * live, the 2 and 3 hour blocks, and VOD reviews. For a game (no coach) the first tab lists
     * the game's coaches instead of the live sessions, and the third group holds all its sessions.
     */
    public final void updateSessions(List<CoachingSession> list, Coach coach) {
        // The list must be non-null; an empty list still gives three empty groups.
        Intrinsics.checkNotNullParameter(list, "sessions");
        // Stores the latest list so the activity can read the current sessions later.
        this.sessions = list;
        List<CoachingSession> live = new ArrayList<>();
        List<CoachingSession> hours = new ArrayList<>();
        List<CoachingSession> reviews = new ArrayList<>();
        for (CoachingSession session : list) {
            // areEqual accepts a null key. A session with no key matches no type and ends up in
            // the live group.
            if (Intrinsics.areEqual(session.key, SessionType.SESSION_VOD_REVIEW.getType())) {
                reviews.add(session);
            } else if (Intrinsics.areEqual(session.key, SessionType.SESSION_2_HOUR.getType())
                    || Intrinsics.areEqual(session.key, SessionType.SESSION_3_HOUR.getType())) {
                hours.add(session);
            } else {
                live.add(session);
            }
        }
        // Example with a coach and sessions A (VOD review), B (3 hour) and C (any other key):
        // groups are [C], [B], [A]. With no coach they are [C], [B], [A, B, C].
        List<List<CoachingSession>> groups = new ArrayList<>();
        groups.add(live);
        groups.add(hours);
        groups.add(coach == null ? list : reviews);
        // Each call builds a new adapter, so the previous pages are replaced, not updated.
        this.binding.pager.setAdapter(new SessionsPagerAdapter(this, getSupportFragmentManager(), groups, this.game, coach));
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
