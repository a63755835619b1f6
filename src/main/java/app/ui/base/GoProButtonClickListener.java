/*
 * Click handler for the go-pro button. It opens the subscription screen through the fragment's
 * injected SubscriptionNavigator, with a null second argument, and then dismisses the dialog.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;

import app.subscription.SubscriptionNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class GoProButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ GoProDialogFragment owner;

    @Override
    public final void onClick(View view) {
        GoProDialogFragment owner = this.owner;
        int defaultFlag = GoProDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SubscriptionNavigator optimizelyUtils = owner.optimizelyUtils;
        // optimizelyUtils is filled by injection during onAttach. If it is still null, an
        // UninitializedPropertyAccessException is thrown before anything opens.
        if (optimizelyUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optimizelyUtils");
            throw null;
        }
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        optimizelyUtils.openSubscription(context, null);
        // dismissAllowingStateLoss avoids an exception if the fragment's state was already saved.
        owner.dismissAllowingStateLoss();
    }

    public GoProButtonClickListener(GoProDialogFragment goProDialogFragment) {
        this.owner = goProDialogFragment;
    }
}
