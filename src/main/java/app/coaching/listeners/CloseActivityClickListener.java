/*
 * Click handler that finishes the coaching search activity it was built with, closing that screen;
 * the null check throws if it was given no activity.
 */
package app.coaching.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {

    public CloseActivityClickListener(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void onClick(View view) {
        CoachingSearchActivity activity = this.activity;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

}
