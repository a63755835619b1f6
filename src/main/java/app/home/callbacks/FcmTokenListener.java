package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeViewModel;

public final class FcmTokenListener implements b.j.a.e.l.d {
    public final HomeViewModel viewModel;

    public FcmTokenListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(b.j.a.e.l.i task) {
        // When m() is false the result is dropped. A null token also leaves fcmToken unchanged.
        if (!task.m()) return;

        String token = (String) task.i();
        if (token != null) {
            viewModel.fcmToken.setValue(token);
        }
    }
}
