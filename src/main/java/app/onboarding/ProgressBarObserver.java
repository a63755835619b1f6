/*
 * Shows the questions screen's loading view while a questions request is in LOADING state and
 * removes it for any other state.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.CoursePageBinding;
import app.network.Resource;
import app.network.Status;

import com.prireren.proguides.networking.response.question.QuestionsResult;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarObserver implements Observer<Resource<QuestionsResult>> {
    public final OnBoardingQuestionsActivity activity;

    public ProgressBarObserver(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<QuestionsResult> resource) {
        OnBoardingQuestionsActivity onBoardingQuestionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingQuestionsActivity, "this$0");
        CoursePageBinding binding = onBoardingQuestionsActivity.binding;
        // If the activity's binding is not set yet, the observer throws an uninitialized-property
        // error instead of touching any view.
        if (binding != null) {
            View progressBar = binding.animation;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space; e.g.
            // LOADING shows it, SUCCESS or ERROR removes it.
            progressBar.setVisibility(resource.status == Status.LOADING ? 0 : 8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
