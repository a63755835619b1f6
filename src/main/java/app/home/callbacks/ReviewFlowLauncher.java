package app.home.callbacks;

import android.content.Intent;

import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReviewFlowLauncher extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final HomeActivity activity;

    public ReviewFlowLauncher(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Unit __) {
        ReviewInfo info = activity.reviewInfo;
        // Without a stored ReviewInfo, nothing is launched and no completion listener is attached.
        if (info != null) {
            b.j.a.g.a.f.c manager = activity.manager;
            // Start the in-app review dialog and listen for its completion
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", info.a());
            // Copies the current system UI visibility flags into the dialog intent.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            b.j.a.g.a.h.n completionSource = new b.j.a.g.a.h.n<>();
            intent.putExtra("result_receiver", new b.j.a.g.a.f.b_2(manager.b, completionSource));
            activity.startActivity(intent);
            b.j.a.g.a.h.r_2 task = completionSource.a;
            ReviewCompleteListener listener = new ReviewCompleteListener(activity);
            Executor executor = b.j.a.g.a.h.e.a;
            // The listener is attached to the task from completionSource, which is the same source
            // passed to the result receiver.
            task.b.a(new b.j.a.g.a.h.g<>(executor, listener));
            task.c();
        }
        return Unit.INSTANCE;
    }
}
