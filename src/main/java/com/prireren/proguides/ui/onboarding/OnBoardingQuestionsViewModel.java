package com.prireren.proguides.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.session.CoachRepository;
import app.network.Resource;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.question.OnBoardingQuestion;
import com.prireren.proguides.networking.response.question.QuestionOption;
import com.prireren.proguides.networking.response.question.QuestionsResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding questions for the game picked on the screen before, and the answer picked
 * so far: an option and, where the option asks for one, a sub-option.
 */
public final class OnBoardingQuestionsViewModel extends ViewModel {
    public final CoachRepository coachRepository;
    /** The game the questions are asked for; set once by the activity. */
    public final MutableLiveData<Game> selectedGame = new MutableLiveData<>();
    /** The questions request for the selected game. */
    public final LiveData<Resource<QuestionsResult>> questionsResult;
    /** The questions of the last answer that had any. */
    public final LiveData<List<OnBoardingQuestion>> questions;
    public Game game;
    public QuestionOption selectedOption;
    public String selectedSubOption;

    public OnBoardingQuestionsViewModel(CoachRepository coachRepository) {
        Intrinsics.checkNotNullParameter(coachRepository, "coachRepository");
        this.coachRepository = coachRepository;
        this.questionsResult = Transformations.switchMap(this.selectedGame, game -> {
            Long gameId = game.gameId;
            return coachRepository.getQuestions(gameId == null ? -1L : gameId, "onboarding");
        });
        this.questions = Transformations.map(this.questionsResult,
                result -> result.data == null ? null : result.data.questions);
    }

    /** Starts the questions request the first time only, so a recreated screen keeps its answers. */
    public final void setGame(Game game) {
        this.game = game;
        if (game != null && this.selectedGame.getValue() == null) {
            this.selectedGame.setValue(game);
        }
    }

    public final void selectOption(QuestionOption option) {
        this.selectedOption = option;
        this.selectedSubOption = null;
    }

    /**
     * An answer is complete once an option is picked and, if that option requires one, a
     * sub-option as well.
     */
    public final boolean hasAnswer() {
        QuestionOption option = this.selectedOption;
        if (option == null) {
            return false;
        }
        return !Boolean.TRUE.equals(option.requireSuboption) || this.selectedSubOption != null;
    }
}
