package app.home.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prireren.proguides.ui.home.HomeViewModel;

public final class FcmTokenListener implements OnCompleteListener {
    public final HomeViewModel viewModel;

    public FcmTokenListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task task) {
        // When isSuccessful() is false the result is dropped. A null token also leaves fcmToken unchanged.
        if (!task.isSuccessful()) return;

        String token = (String) task.getResult();
        if (token != null) {
            viewModel.fcmToken.setValue(token);
        }
    }
}
