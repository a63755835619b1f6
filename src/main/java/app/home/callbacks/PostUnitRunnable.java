package app.home.callbacks;

import app.client.core.ui.base.LiveEvent;
import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class PostUnitRunnable implements Runnable {
    public final HomeViewModel viewModel;

    @Override
    public final void run() {
        // setValue is only valid on the main thread. Each run wraps Unit in a new LiveEvent, so
        // observers see a new event.
        viewModel.unitEvent.setValue(new LiveEvent<>(Unit.INSTANCE));
    }

    public PostUnitRunnable(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
