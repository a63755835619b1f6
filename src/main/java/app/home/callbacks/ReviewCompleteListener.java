/*
 * Runs when the in-app review flow finishes and, whatever the task's outcome, launches
 * SendOutRatedJob in the view model's scope.
 */
package app.home.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final HomeActivity activity;

    public ReviewCompleteListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> __) {
        HomeViewModel viewModel = activity.getViewModel();
        // viewModelScope ties the job to the view model's lifetime, so clearing the view model
        // cancels it. The empty context adds nothing to that scope's own context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendOutRatedJob(viewModel, null));
    }
}
