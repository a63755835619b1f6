/*
 * Asks for confirmation before restoring purchases. A click builds a MaterialDialog with the
 * restore message, a restore button wired to RestorePurchasesAction and a cancel button with no
 * callback, ties it to the activity's lifecycle and shows it.
 */
package app.pointstore.listeners;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.point.PointStoreActivity;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

public final class RestoreClickListener implements View.OnClickListener {
    public final PointStoreActivity activity;

    public RestoreClickListener(PointStoreActivity pointStoreActivity) {
        this.activity = pointStoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointStoreActivity activity = this.activity;
        int clinit = PointStoreActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Built fresh on every click, so repeated taps can each open a dialog.
        MaterialDialog dialogBuilder = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.message(R.string.subscription_restore_title, null, null);
        // The positive action receives the dialog and starts the restore work.
        dialogBuilder.positiveButton(null, activity.getString(R.string.common_restore), new RestorePurchasesAction(activity));
        dialogBuilder.negativeButton(R.string.common_cancel, null, null);
        // Binding to the activity lets the dialog follow the activity's lifecycle instead of
        // outliving it.
        LifecycleExtKt.lifecycleOwner(dialogBuilder, activity);
        dialogBuilder.show();
    }
}
