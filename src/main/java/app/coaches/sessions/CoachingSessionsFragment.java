/*
 * Shows one tab of coaching sessions for a game, optionally tied to a coach, and starts booking
 * for the picked session. newInstance packs sessions, game and coach into arguments; onCreate
 * unpacks them into fields and the lazily built adapter, onCreateView builds the
 * RefreshableListBinding, and onViewCreated wires adapter, layout manager, swipe refresh and
 * view-model observers. A row tap reaches onSessionSelected: VOD review opens the upload screen
 * and finishes the host activity, while other keys start a view-model task and log analytics.
 * Checkout events from the view model open SessionCheckOutActivity through resultLauncher, whose
 * result callback can finish the host activity.
 */
package app.coaches.sessions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.booking.BookingAnalytics;
import app.constants.SessionType;
import app.databinding.RefreshableListBinding;
import app.ui.base.EventObserver;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionViewModel;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaUploadActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Unit;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoachingSessionsFragment extends HiltFragmentAlt implements 
        CoachingSessionsAdapter.SessionSelectionListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; the refresh listener and onViewCreated
     * dereference it with checkNotNull and throw outside that window.
     */
    public RefreshableListBinding binding;
    
    /**
     * Built on the first getSessionsAdapter call with the coach field as it is then; onCreate
     * reads it right after setting coach, so the adapter holds the argument coach. Without
     * arguments the first access is in onViewCreated, with a null coach.
     */
    public final Lazy sessionsAdapter;
    
    /**
     * Resolved from this fragment's own ViewModelStore, via FragmentSupplier and
     * ViewModelStoreSupplier.
     */
    public final Lazy viewModel;
    public ActivityResultLauncher<Intent> resultLauncher;
    
    public List<CoachingSession> sessions = new ArrayList<>();
    /**
     * Null until onCreate reads the arguments; every reader throws an uninitialized-property
     * exception while it is null.
     */
    public com.prireren.proguides.db.Game game;
    public com.prireren.proguides.db.Coach coach;
    
    /**
     * Must be set before a non-VOD session is picked, or onSessionSelected throws.
     */
    public BookingAnalytics analyticsTracker;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments the fragment keeps an empty list and a null game.
        if (bundle != null) {
            Bundle it = bundle;
            ArrayList<CoachingSession> parcelableArrayList = it.getParcelableArrayList("com.prireren.proguides.SESSIONS");
            // Sessions and game are required arguments, so a missing one throws
            // NullPointerException here; the coach may be absent and then stays null.
            Intrinsics.checkNotNull(parcelableArrayList);
            Intrinsics.checkNotNullExpressionValue(parcelableArrayList, "it.getParcelableArrayList(SESSIONS)!!");
            this.sessions = parcelableArrayList;
            Parcelable parcelable = it.getParcelable("com.prireren.proguides.GAME");
            Intrinsics.checkNotNull(parcelable);
            Intrinsics.checkNotNullExpressionValue(parcelable, "it.getParcelable(GAME)!!");
            Game parsedGame = (Game)parcelable;
            this.game = parsedGame;
            this.coach = (Coach) it.getParcelable("com.prireren.proguides.COACH");
            // First access builds the adapter, after coach has been set.
            CoachingSessionsAdapter adapter = this.getSessionsAdapter();
            List<CoachingSession> value = this.sessions;
            if (adapter == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // The adapter shares this list object with the fragment instead of copying it.
            adapter.sessions = value;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.prireren.proguides.R.layout.fragment_coaching_session, container, false);
        // i holds the id being looked up, so the exception names the view that was not found.
        int i = com.prireren.proguides.R.id.sessions_rv;
        RecyclerView sessions_rv = (RecyclerView)inflate.findViewById(i);
        if (sessions_rv != null) {
            i = com.prireren.proguides.R.id.swipe_refresh;
            SwipeRefreshLayout swipe_refresh = (SwipeRefreshLayout)inflate.findViewById(i);
            if (swipe_refresh != null) {
                FrameLayout root = (FrameLayout)inflate;
                RefreshableListBinding newBinding = new RefreshableListBinding(root, sessions_rv, swipe_refresh);
                this.binding = newBinding;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    
    @Override
    public void onDestroyView() {
        // Dropping the binding before super releases the destroyed view hierarchy; the next
        // onCreateView builds a new one.
        this.binding = null;
        super.onDestroyView();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set before the adapter is attached so the first bound rows capture this fragment as
        // their tap listener.
        this.getSessionsAdapter().listener = this;
        RefreshableListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.list.setAdapter(this.getSessionsAdapter());
        RefreshableListBinding refreshableListBinding = this.binding;
        Intrinsics.checkNotNull(refreshableListBinding);
        // A null item animator turns off RecyclerView's default add, remove and change animations.
        refreshableListBinding.list.setItemAnimator(null);
        RefreshableListBinding it = this.binding;
        Intrinsics.checkNotNull(it);
        Context requireContext = this.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext);
        it.list.setLayoutManager(linearLayoutManager);
        RefreshableListBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        refreshBinding.refreshLayout.setOnRefreshListener(new SessionsRefreshListener(this));
        // Observers are tied to the view lifecycle so they detach with the view and a re-created
        // view does not add duplicates.
        this.getViewModel().checkoutEvent.observe(this.getViewLifecycleOwner(),
                new EventObserver<CoachingSession>(this::openCheckOut));
        this.getViewModel().loginRequiredEvent.observe(this.getViewLifecycleOwner(),
                new EventObserver<CoachingSession>(this::openCheckOut));
        // Checkout state values go to SessionStateObserver, which only casts them.
        this.getViewModel().checkoutState.observe(this.getViewLifecycleOwner(), SessionStateObserver.INSTANCE);
    }

    /**
     * Both checkout events open the checkout for the picked session with this tab's game and
     * coach; it finishes this screen when it reports a booking (SessionsActivityResultFinisher).
     */
    private Unit openCheckOut(CoachingSession session) {
        Game game = this.game;
        if (game == null) {
            Intrinsics.throwUninitializedPropertyAccessException("game");
            throw null;
        }
        Intent intent = new Intent(requireContext(), SessionCheckOutActivity.class);
        intent.putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, session, null, null, this.coach));
        this.resultLauncher.launch(intent);
        // The slide transition is applied right after launching so it affects the checkout
        // activity's entry.
        requireActivity().overridePendingTransition(com.prireren.proguides.R.anim.slide_in_from_right,
                com.prireren.proguides.R.anim.slide_out_left);
        return Unit.INSTANCE;
    }

    /**
     * The first call creates the adapter through AdapterFactory; later calls return the same
     * instance.
     */
    public final CoachingSessionsAdapter getSessionsAdapter() {
        return (CoachingSessionsAdapter) this.sessionsAdapter.getValue();
    }

    public final CoachingSessionViewModel getViewModel() {
        return (CoachingSessionViewModel) this.viewModel.getValue();
    }
    
    @Override
    public void onSessionSelected(CoachingSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // VOD review keys skip the view model: the upload screen opens with a coach-less
        // BookingQuery, started without a result callback, and the host activity finishes at once
        // so back does not return here.
        if (Intrinsics.areEqual(session.key, SessionType.SESSION_VOD_REVIEW.getType())) {
            Context context = requireContext();
            Intent intent = new Intent(context, BelvoNiaUploadActivity.class);
            Game game = this.game;
            if (game == null) {
                Intrinsics.throwUninitializedPropertyAccessException("game");
                throw null;
            }
            intent.putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, session, null, null, null, 28));
            startActivity(intent);
            requireActivity().overridePendingTransition(com.prireren.proguides.R.anim.slide_in_from_right,
                    com.prireren.proguides.R.anim.slide_out_left);
            Activity activity = getActivity();
            // A detached fragment has no activity, so finishing is skipped.
            if (activity != null) {
                activity.finish();
            }
        }
        else {
            CoachingSessionViewModel model = this.getViewModel();
            Game game = this.game;
            if (game == null) {
                Intrinsics.throwUninitializedPropertyAccessException("game");
                throw null;
            }
            Coach coach = this.coach;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(game, "game");
            Intrinsics.checkNotNullParameter(session, "session");
            // The selection task runs on the IO dispatcher inside the view model's scope, so it is
            // cancelled with the view model rather than with this view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SessionSelectionTask(model, game, coach, session, null));
            final BookingAnalytics tracker = analyticsTracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                throw null;
            }
            final String key2 = session.key;
            // A null key throws here, before the try, so it is not swallowed along with analytics
            // errors.
            Intrinsics.checkNotNullParameter(key2, "service");
            // The same event name and service key go to Amplitude and Firebase; any exception is
            // caught and dropped so analytics never blocks the selection.
            try {
                final JSONObject put = new JSONObject().put("service", (Object)key2);
                Amplitude.getInstance().logEvent("Selects service from coach profile", put);
                final FirebaseAnalytics static$app = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                final Bundle analyticsTracker2 = new Bundle();
                final Object o2 = "service";
                Intrinsics.checkNotNullParameter(o2, "key");
                Intrinsics.checkNotNullParameter(key2, "value");
                analyticsTracker2.putString("service", key2);
                static$app.logEvent("Selects service from coach profile", analyticsTracker2);
            }
            catch (Exception ex) {}
        }
    }
    
    public CoachingSessionsFragment() {
        super();
        // Factory for the lazy adapter; it reads coach when invoked, not when the fragment is
        // constructed.
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new CoachingSessionsAdapter(CoachingSessionsFragment.this.coach);
            }
        }
        this.sessionsAdapter = LazyKt.lazy(new AdapterFactory());
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        ActivityResultLauncher<Intent> $new$registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SessionsActivityResultFinisher(this));
        Intrinsics.checkNotNullExpressionValue($new$registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        this.resultLauncher = $new$registerForActivityResult;
        final FragmentSupplier ownerProducer = new FragmentSupplier(this);
        // The view model lazy looks up CoachingSessionViewModel in the store this fragment
        // supplies, so it lives as long as the fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoachingSessionViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
    }
    
    /**
     * Builds the fragment with the arguments onCreate expects; coach may be null.
     */
    public static final CoachingSessionsFragment newInstance(final List<CoachingSession> sessions, final Game game, final Coach coach) {
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Intrinsics.checkNotNullParameter(game, "game");
        final CoachingSessionsFragment fragment = new CoachingSessionsFragment();
        final Bundle arguments = new Bundle();
        // Copied into a new ArrayList because the bundle stores only ArrayList, so the caller's
        // list is not shared.
        arguments.putParcelableArrayList("com.prireren.proguides.SESSIONS", new ArrayList<>(sessions));
        arguments.putParcelable("com.prireren.proguides.GAME", (Parcelable)game);
        arguments.putParcelable("com.prireren.proguides.COACH", (Parcelable)coach);
        fragment.setArguments(arguments);
        return fragment;
    }
}
