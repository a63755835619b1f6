/*
 * Closes the point store screen when its view is clicked. The click only checks that the held
 * activity reference is not null and then finishes the activity.
 */
package app.pointstore.listeners;

import android.view.View;

import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloseListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public CloseListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Ends the screen and returns to whatever screen started it.
        activity.finish();
    }
}
