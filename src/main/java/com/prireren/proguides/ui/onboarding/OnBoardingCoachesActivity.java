package com.prireren.proguides.ui.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.CommentItemBinding;
import app.onboarding.BaseCoachesOnboardingActivity;
import app.onboarding.CoachPointsObserver;
import app.onboarding.CoachesObserver;
import app.onboarding.CoachingSessionsClickListener;
import app.onboarding.CountdownObserver;
import app.onboarding.FinishClickListener;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Last screen of the onboarding: the user's coaching credit, a countdown on the offer and
 * up to three recommended coaches of the game. A coach opens their profile, the button opens the
 * game's coaching sessions, close just leaves.
 */
public final class OnBoardingCoachesActivity extends BaseCoachesOnboardingActivity {
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnBoardingCoachesViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public CommentItemBinding binding;

    public final OnBoardingCoachesViewModel getViewModel() {
        return (OnBoardingCoachesViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().setGame((Game) getIntent().getParcelableExtra("com.prireren.proguides.game"));

        View root = getLayoutInflater().inflate(R.layout.activity_onboarding_coaches, null, false);
        this.binding = new CommentItemBinding(
                (LinearLayout) requireView(root, R.id.coaches_container),
                (AppCompatTextView) requireView(root, R.id.countdown_txt),
                (AppCompatTextView) requireView(root, R.id.points_txt),
                (AppCompatImageView) requireView(root, R.id.top_choice_img));
        setContentView(root);

        requireView(root, R.id.close_img).setOnClickListener(new FinishClickListener(this));
        requireView(root, R.id.see_all_btn).setOnClickListener(new CoachingSessionsClickListener(this));

        getViewModel().account.observe(this, new CoachPointsObserver(this));
        getViewModel().coaches.observe(this, new CoachesObserver(this));

        // One tick a second, the first at once; the observer stops the timer when time is up.
        getViewModel().stopTimer();
        getViewModel().timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this));
    }

    @Override
    public void onDestroy() {
        // The ticks reach this activity, so they stop with it; a recreated screen starts its own.
        getViewModel().stopTimer();
        super.onDestroy();
    }

    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
