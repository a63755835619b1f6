/*
 * Shows the games in a two-column grid and opens the questions screen for the game the user taps,
 * through an activity-result launcher whose result goes to ResultCloseListener; the skip button is
 * handled by SubscriptionClickListener. The view model is created lazily from this activity's
 * store, so it outlives a rotation. Both of its LiveData are observed with this activity as owner.
 * Observing gamesSync is what keeps the server sync running while the screen is started.
 */
package com.prireren.proguides.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.BaseGamesOnboardingActivity;
import app.onboarding.GameAdapter;
import app.onboarding.GamesListObserver;
import app.onboarding.OnBoardingGamesObserver;
import app.onboarding.ResultCloseListener;
import app.onboarding.SubscriptionClickListener;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * First screen of the new-user onboarding when the free-trial variant is not "A": pick a game,
 * then answer the questions for it. The questions screen answers 630 when it has moved on, and
 * this screen then closes; skipping goes to the plan screen.
 */
public final class OnBoardingGamesActivity extends BaseGamesOnboardingActivity implements GameAdapter.GameSelectListener {
    /**
     * Reflection turns the Java class into the Kotlin class ViewModelLazy needs; the view model is
     * only created on the first getValue, from this activity's store and default factory.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnBoardingGamesViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public final GameAdapter adapter = new GameAdapter();
    /**
     * registerForActivityResult must run before the activity is started, which a field initializer
     * guarantees.
     */
    public final ActivityResultLauncher<Intent> questionsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCloseListener(this));

    public final OnBoardingGamesViewModel getViewModel() {
        return (OnBoardingGamesViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding_games, null, false);
        setContentView(root);

        requireView(root, R.id.skip_btn).setOnClickListener(new SubscriptionClickListener(this));

        RecyclerView gamesList = (RecyclerView) requireView(root, R.id.games_rv);
        // Setting the listener to this activity routes every grid tap to onGameSelected.
        this.adapter.gameClickListener = this;
        gamesList.setLayoutManager(new GridLayoutManager(this, 2));
        gamesList.setAdapter(this.adapter);

        // The observers are tied to this activity's lifecycle, so they stop on destroy and get the
        // latest value again after a rotation.
        getViewModel().games.observe(this, new GamesListObserver(this));
        getViewModel().gamesSync.observe(this, OnBoardingGamesObserver.INSTANCE);
    }

    /**
     * A picked game opens its questions.
     */
    @Override
    public void onGameSelected(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intent intent = new Intent(this, OnBoardingQuestionsActivity.class);
        intent.putExtra("com.prireren.proguides.game", game);
        this.questionsLauncher.launch(intent);
        // Called right after launching, so the new screen slides in from the right while this one
        // slides out to the left.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    /**
     * Throws with the resource name, of the form package:id/entry, so a layout without the view
     * fails in onCreate rather than later.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
