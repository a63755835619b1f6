package app.home.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.ui.home.HomeViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLaunchConsumer implements v.a.h.e.b_2 {
    public final HomeViewModel viewModel;

    public ViewModelLaunchConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object __) {
        // The emitted item is ignored. Each emission starts a new OpenInSessionCoroutine, which is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), z.a.r0.c, CoroutineStart.DEFAULT, new OpenInSessionCoroutine(viewModel, null));
    }
}
