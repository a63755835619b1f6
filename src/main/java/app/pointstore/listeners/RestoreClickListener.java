package app.pointstore.listeners;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.point.PointStoreActivity;

/**
 * Restore button handler: asks for confirmation before any restore starts.
 */
public final class RestoreClickListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public RestoreClickListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        y.u.c.j.e(activity, "this$0");
        b.a.a.f dialogBuilder = new b.a.a.f(activity, null, 2);
        b.a.a.f.c(dialogBuilder, R.string.subscription_restore_title, null, null, 6);
        // Only this button carries an action, so RestorePurchasesAction runs only on confirmation.
        // The cancel button passes no action.
        b.a.a.f.e(dialogBuilder, null, activity.getString(R.string.common_restore), new RestorePurchasesAction(activity), 1);
        b.a.a.f.d(dialogBuilder, R.string.common_cancel, null, null, 6);
        b.a.a.g.P(dialogBuilder, activity);
        dialogBuilder.show();
    }
}
