package app.home.callbacks;

import app.ui.base.Event;
import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;

public final class PostUnitRunnable implements Runnable {
    public final HomeViewModel viewModel;

    @Override
    public final void run() {
        // setValue is only valid on the main thread. Each run wraps Unit in a new Event, so
        // observers see a new event.
        viewModel.unitEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public PostUnitRunnable(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }
}
