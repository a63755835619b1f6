/*
 * Builds the game search screen from its layout, with a horizontal list of recent games and a
 * vertical list of search results, both fed by observers of the view model's LiveData. Text typed
 * into the search field goes to SearchQueryObserver once it has been still for 300 ms. The text
 * present when the subscription starts is skipped, so only edits trigger a search. A tap in either
 * list reaches onGameClick, which opens the game's coaching sessions screen and closes this one.
 * The query subscription is held in disposables until onDestroy.
 */
package com.prireren.proguides.ui.game.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListSearchBinding;
import app.ui.booking.GameListAdapter;
import app.ui.game.search.GameHistoryAdapter;
import app.ui.game.search.GameListObserver;
import app.ui.game.search.GamesSearchActivityBase;
import app.ui.game.search.GamesSearchBackClickListener;
import app.ui.game.search.SearchGamesAdapter;
import app.ui.game.search.SearchQueryObserver;
import app.ui.game.search.SearchResultsObserver;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Game search: a blank query shows the games already known (history), typed text searches
 * them by name. Picking a game opens that game's coaching screen.
 */
public final class GamesSearchActivity extends GamesSearchActivityBase
        implements GameListAdapter.OnGameClickListener, GameHistoryAdapter.OnGameClickListener {

    /**
     * The view model is created on the first getValue call, from this activity's store and default
     * factory, so a recreated activity gets the same instance back.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GamesSearchViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    /**
     * Null until onCreate assigns it; nothing here reads it earlier.
     */
    public ListSearchBinding binding;
    public final GameHistoryAdapter gameHistoryAdapter = new GameHistoryAdapter();
    public final SearchGamesAdapter searchGamesAdapter = new SearchGamesAdapter();
    /** The query subscription lives as long as the screen. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final GamesSearchViewModel getViewModel() {
        return (GamesSearchViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent, because the root is handed to setContentView
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_games_search, null, false);
        // Each requireView throws at creation if its view is missing from the layout, so a broken
        // layout fails here rather than at first use.
        this.binding = new ListSearchBinding(root,
                (RecyclerView) requireView(root, R.id.all_games_rv),
                requireView(root, R.id.empty_view),
                requireView(root, R.id.recent_games_container),
                (AppCompatEditText) requireView(root, R.id.search_input));
        setContentView(root);

        requireView(root, R.id.back_btn).setOnClickListener(new GamesSearchBackClickListener(this));

        RecyclerView historyList = (RecyclerView) requireView(root, R.id.recent_games_rv);
        // Both adapters report taps to this activity, so either list ends in the same onGameClick.
        this.gameHistoryAdapter.itemClickListener = this;
        historyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        historyList.setAdapter(this.gameHistoryAdapter);

        this.searchGamesAdapter.clickListener = this;
        this.binding.allGamesRv.setLayoutManager(new LinearLayoutManager(this));
        this.binding.allGamesRv.setAdapter(this.searchGamesAdapter);

        // Both observers use this activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        getViewModel().getGames().observe(this, new GameListObserver(this));
        getViewModel().getSearchResults().observe(this, new SearchResultsObserver(this));

        // Typing is debounced so a search runs once the text settles.
        this.disposables.add(RxTextView.textChanges(this.binding.searchInput)
                .skipInitialValue()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchQueryObserver(this)));
    }

    @Override
    public void onDestroy() {
        // clear disposes the text subscription, so a pending debounced query cannot reach a
        // destroyed activity.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * A picked game, from the results or the history, opens its coaching screen.
     */
    @Override
    public void onGameClick(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intent intent = new Intent(this, CoachingSessionsActivity.class);
        intent.putExtra("com.prireren.proguides.GAME", game);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
        // Finishing after starting the next screen removes the search from the back stack, so
        // pressing back there does not return here.
        finish();
    }

    /**
     * Returns the view with that id under root, or throws a NullPointerException whose message
     * ends with the resource's full name.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
