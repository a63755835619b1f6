/*
 * Builds a coach search for one game taken from the intent. Typed text and taxonomies chosen in
 * the filters dialog become a CoachFilter handed to CoachesViewModel, whose paged results come
 * back as LiveData and go into CoachAdapter. Rx streams debounce typing, throttle the filter
 * button and feed scroll events. EventBus delivers the server's filter taxonomies to the view
 * model. The Rx subscriptions and the EventBus registration made in onCreate are undone in
 * onDestroy.
 */
package com.prireren.proguides.ui.coaching.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.model.CoachFilters;
import app.coaching.listeners.CloseActivityClickListener;
import app.coaching.listeners.CoachAdapter;
import app.coaching.listeners.CoachingFiltersDialog;
import app.coaching.listeners.CoachingSearchScrollListener;
import app.coaching.listeners.FilterChangedObserver;
import app.coaching.listeners.HideKeyboardOnFocusListener;
import app.coaching.listeners.InjectableActivity;
import app.coaching.listeners.OpenFiltersDialogListener;
import app.coaching.listeners.SearchEnabledObserver;
import app.coaching.listeners.SearchQueryListener;
import app.databinding.MessageListBinding;
import app.ui.base.NetworkStateAdapter;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.coach.Taxonomy;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Coach search for one game: typed text and the taxonomies checked in the filters sheet
 * (CoachingFiltersDialog) search the game's coaches; the server sends the taxonomies it can filter
 * by with the first page (CoachFilters). A picked coach opens the coach's profile.
 */
public final class CoachingSearchActivity extends InjectableActivity
        implements CoachAdapter.OnCoachClickListener, CoachingFiltersDialog.FiltersListener {
    public static final int REQUEST_CODE = 0;
    /** The same availability and order as the game's coaches tab. */
    public static final String AVAILABILITY = "ONLINE_OR_HAS_OPEN_SCHEDULE_SLOTS";
    public static final String SORT_BY = "AVAILABLE_FIRST";

    /**
     * Resolved on the first getValue through getViewModel, from this activity's ViewModelStore, so
     * the CoachesViewModel and its search state outlive a configuration change.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CoachesViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public MessageListBinding binding;
    public Game game;
    public CoachAdapter adapter;
    /** Scrolling the results hides the keyboard (HideKeyboardOnFocusListener). */
    public final PublishSubject<Unit> scrollSubject = PublishSubject.create();
    /**
     * Holds the three Rx subscriptions made in onCreate; onDestroy clears them so none outlives
     * the activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final CoachesViewModel getViewModel() {
        return (CoachesViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Game extraGame = getIntent().getParcelableExtra("com.prireren.proguides.GAME");
        // The game extra is required: checkNotNull throws if the caller sent none, because
        // applySearch and the adapter both read it.
        Intrinsics.checkNotNull(extraGame);
        this.game = extraGame;

        // Inflated with no parent so the root can go to setContentView; requireView fails at once,
        // naming the resource, if the layout lacks a view.
        View root = getLayoutInflater().inflate(R.layout.activity_coaching_search, null, false);
        this.binding = new MessageListBinding(root,
                requireView(root, R.id.filter_btn),
                (AppCompatImageView) requireView(root, R.id.filter_indicator_img),
                (AppCompatEditText) requireView(root, R.id.search_input));
        setContentView(root);
        requireView(root, R.id.back_btn).setOnClickListener(new CloseActivityClickListener(this));
        // The filter button waits for the server's taxonomies (SearchEnabledObserver).
        this.binding.actionButton.setEnabled(false);

        this.adapter = new CoachAdapter(extraGame);
        this.adapter.listener = this;
        RecyclerView list = (RecyclerView) requireView(root, R.id.coaches_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(null);
        // withLoadStateFooter returns a concatenated adapter that shows the paging load state
        // under the list; submitData still goes to this.adapter.
        list.setAdapter(this.adapter.withLoadStateFooter(new NetworkStateAdapter<>(this.adapter)));
        list.addOnScrollListener(new CoachingSearchScrollListener(this));

        CoachesViewModel model = getViewModel();
        model.filters.observe(this, new SearchEnabledObserver(this));
        model.searchFilters.observe(this, new FilterChangedObserver(this));
        // The paging flow becomes LiveData with a 5000 ms timeout, so collection continues for
        // five seconds after the last observer stops and a short stop and start does not restart
        // the query.
        FlowLiveDataConversions.asLiveData(model.getPagingData(), EmptyCoroutineContext.INSTANCE, 5000L)
                .observe(this, pagingData -> this.adapter.submitData(getLifecycle(), (PagingData<CoachesViewModel.CoachItem>) pagingData));

        this.disposables.add(this.scrollSubject.subscribe(new HideKeyboardOnFocusListener(this)));
        // throttleFirst passes the first tap and drops any tap in the next second, so a double tap
        // opens one dialog.
        this.disposables.add(RxView.clicks(this.binding.actionButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new OpenFiltersDialogListener(this)));
        // skipInitialValue ignores the text emitted on subscribe. debounce waits for 400 ms with
        // no typing, so four quick keystrokes give one search. debounce emits off the main thread,
        // hence observeOn before the listener reaches the view model.
        this.disposables.add(RxTextView.textChanges(this.binding.inputText)
                .skipInitialValue()
                .debounce(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchQueryListener(this)));

        // Registered before the first search, so a CoachFilters event posted after that search has
        // a subscriber.
        EventBus.getDefault().register(this);
        // The first search, with no text, lists the game's coaches and brings the taxonomies.
        applySearch(null, null);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Searches the game's coaches for the text and the checked taxonomies; a blank text searches
     * by the taxonomies alone.
     */
    public final void applySearch(String query, List<Taxonomy> filters) {
        // Example: "  mid lane " becomes "mid lane". Null, empty or all-space text becomes null,
        // so the view model gets no text term.
        String search = query == null || query.trim().isEmpty() ? null : query.trim();
        Long gameId = this.game.gameId;
        // A null gameId becomes -1 here rather than throwing while the Long is unboxed.
        getViewModel().setFilter(new CoachesViewModel.CoachFilter(AVAILABILITY, SORT_BY,
                gameId == null ? -1L : gameId, false, search, filters));
    }

    /** The taxonomies the server can filter this game's coaches by. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoachFiltersReceived(CoachFilters event) {
        // ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it; the
        // list goes to the view model unchanged.
        getViewModel().parseFilters(event.filters);
    }

    @Override
    public void onFiltersApplied(List<CoachesViewModel.CoachingFilterItem> filters) {
        // Called back by CoachingFiltersDialog; the chosen items go to the view model as they are.
        getViewModel().applyFilters(filters);
    }

    @Override
    public void onCoachClick(Coach coach, Game game) {
        // The coach and its game go as extras to CoachActivity; the slide animations bring the
        // profile in from the right.
        Intent intent = new Intent(this, CoachActivity.class);
        intent.putExtra("com.prireren.proguides.COACH_DETAILS", coach);
        intent.putExtra("com.prireren.proguides.GAME_DETAILS", game);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    /**
     * Looks up a view the layout must contain and throws NullPointerException with the resource
     * name instead of returning null, so a layout without the view fails in onCreate and not at a
     * later use.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
