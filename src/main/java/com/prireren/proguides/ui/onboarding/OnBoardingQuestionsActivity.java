/*
 * Collects the rank answer for the game passed in the intent and moves on to the coaches screen.
 * onCreate gives the game to the view model, whose setGame starts the questions request only once.
 * It then binds the layout and sets up two lists: ranks vertically, sub-options horizontally.
 * Every pick is stored in the view model first, then shown by the adapters, then checked by
 * updateActionButton. Answer state lives in the view model, so it survives recreation; the
 * adapters' highlighted positions live in this activity. proceed starts the next screen, sets the
 * result and finishes, in that order.
 */
package com.prireren.proguides.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoursePageBinding;
import app.onboarding.QuestionsFinishClickListener;
import app.onboarding.OnBoardingQuestionsBase;
import app.onboarding.OptionAdapter;
import app.onboarding.ProceedClickListener;
import app.onboarding.ProgressBarObserver;
import app.onboarding.QuestionAdapter;
import app.onboarding.QuestionsListObserver;
import app.onboarding.QuestionsResultObserver;
import app.onboarding.ReloadQuestionsClickListener;
import app.onboarding.RetryQuestionsClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.question.QuestionOption;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Second screen of the onboarding: the rank question for the picked game, with its
 * sub-options (divisions) where the picked rank asks for one. Continue, skip or a failed load all
 * proceed to the coaches offer; the games screen is told with result 630 so it closes too.
 */
public final class OnBoardingQuestionsActivity extends OnBoardingQuestionsBase
        implements QuestionAdapter.QuestionOptionListener, OptionAdapter.OptionListener {
    /**
     * Read by the games screen's launcher callback; it has to differ from RESULT_OK (-1) and
     * RESULT_CANCELED (0), which the system uses itself.
     */
    public static final int RESULT_PROCEEDED = 630;

    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnBoardingQuestionsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    public CoursePageBinding binding;
    public QuestionAdapter questionAdapter;
    public final OptionAdapter subOptionsAdapter = new OptionAdapter();

    public final OnBoardingQuestionsViewModel getViewModel() {
        return (OnBoardingQuestionsViewModel) this.viewModel.getValue();
    }

    public final QuestionAdapter getQuestionAdapter() {
        return this.questionAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra may be missing, giving null. setGame then starts no request, and proceed
        // passes the null game on.
        Game game = (Game) getIntent().getParcelableExtra("com.prireren.proguides.game");
        getViewModel().setGame(game);

        View root = getLayoutInflater().inflate(R.layout.activity_onboarding_questions, null, false);
        // button_container is looked up with plain findViewById, so the binding can hold null
        // there; every other view throws if missing.
        this.binding = new CoursePageBinding((ConstraintLayout) root,
                (AppBarLayout) requireView(root, R.id.appbar),
                (AppCompatImageView) requireView(root, R.id.close_img),
                (AppCompatTextView) requireView(root, R.id.helper_txt),
                (AppCompatButton) requireView(root, R.id.proceed_btn),
                (LottieAnimationView) requireView(root, R.id.progress_bar),
                (RecyclerView) requireView(root, R.id.questions_rv),
                (AppCompatTextView) requireView(root, R.id.question_txt),
                (RecyclerView) requireView(root, R.id.sub_questions_rv),
                (AppCompatTextView) requireView(root, R.id.header_txt),
                (LinearLayout) root.findViewById(R.id.button_container),
                (AppCompatTextView) requireView(root, R.id.division_txt),
                (ConstraintLayout) requireView(root, R.id.content_container));
        setContentView(this.binding.root);

        this.binding.image.setOnClickListener(new QuestionsFinishClickListener(this));
        requireView(root, R.id.skip_btn).setOnClickListener(new RetryQuestionsClickListener(this));
        requireView(root, R.id.later_btn).setOnClickListener(new ReloadQuestionsClickListener(this));
        this.binding.actionButton.setOnClickListener(new ProceedClickListener(this));
        // Called before any pick, so the button starts disabled at alpha 0.2. After a recreation
        // it reflects the answer the view model kept.
        updateActionButton();

        this.questionAdapter = new QuestionAdapter(game);
        this.questionAdapter.clickListener = this;
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.binding.list.setAdapter(this.questionAdapter);

        this.subOptionsAdapter.clickListener = this;
        this.binding.secondList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.binding.secondList.setAdapter(this.subOptionsAdapter);

        // questions is mapped from questionsResult, so observing it keeps that mapping active. The
        // two observers below each get every result.
        getViewModel().questions.observe(this, QuestionsListObserver.INSTANCE);
        getViewModel().questionsResult.observe(this, new ProgressBarObserver(this));
        getViewModel().questionsResult.observe(this, new QuestionsResultObserver(this));
    }

    @Override
    public void onQuestionOptionSelected(int position, QuestionOption questionOption) {
        Intrinsics.checkNotNullParameter(questionOption, "questionOption");
        // selectOption also clears the view model's sub-option; resetting the sub-option adapter
        // below keeps the screen in step with that.
        getViewModel().selectOption(questionOption);
        this.questionAdapter.selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so the previously picked rank loses its
        // highlight.
        this.questionAdapter.notifyDataSetChanged();
        // A new rank drops the division picked for the previous one.
        this.subOptionsAdapter.selectedPosition = -1;
        this.subOptionsAdapter.notifyDataSetChanged();
        updateActionButton();
    }

    @Override
    public void onOptionSelected(int position, String option) {
        Intrinsics.checkNotNullParameter(option, "option");
        // Only the sub-option changes; the picked rank stays as it was.
        getViewModel().selectedSubOption = option;
        this.subOptionsAdapter.selectedPosition = position;
        this.subOptionsAdapter.notifyDataSetChanged();
        updateActionButton();
    }

    /** Continue is enabled, and shown at full strength, only with a complete answer. */
    public final void updateActionButton() {
        // Traced: with no rank, hasAnswer is false and alpha is 0.2. With a rank whose
        // requireSuboption is null or false, it is true. With requireSuboption true it stays false
        // until onOptionSelected stores a division.
        boolean hasAnswer = getViewModel().hasAnswer();
        this.binding.actionButton.setEnabled(hasAnswer);
        this.binding.actionButton.setAlpha(hasAnswer ? 1.0f : 0.2f);
    }

    /**
     * Moves on to the coaches offer for the same game and closes this screen; the games screen
     * closes on the result.
     */
    public final void proceed() {
        Intent intent = new Intent(this, OnBoardingCoachesActivity.class);
        intent.putExtra("com.prireren.proguides.game", getViewModel().game);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
        // The result is set before finish, because it is delivered to the caller as this activity
        // finishes.
        setResult(RESULT_PROCEEDED);
        // The coaches screen was started first, so finishing this one leaves it on top.
        finish();
    }

    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
