/*
 * Click handler that closes the LearnMoreActivity it holds: each click calls finish() on it, and
 * the Kotlin null check throws first if that reference is null.
 */
package app.coaching.book.list;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final LearnMoreActivity activity;

    @Override
    public final void onClick(View view) {
        LearnMoreActivity activity = this.activity;
        int i = LearnMoreActivity.i;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public CloseClickListener(LearnMoreActivity learnMoreActivity) {
        this.activity = learnMoreActivity;
    }
}
