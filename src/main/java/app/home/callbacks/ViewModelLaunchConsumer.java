/*
 * RxJava consumer that, for each emitted item, launches OpenInSessionCoroutine on the IO
 * dispatcher within the view model's scope.
 */
package app.home.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.ui.home.HomeViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelLaunchConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public ViewModelLaunchConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object __) {
        // The item itself is ignored. Each emission starts a separate coroutine, so rapid
        // emissions can run several at once, and all are cancelled with the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new OpenInSessionCoroutine(viewModel).invoke(continuation));
    }
}
