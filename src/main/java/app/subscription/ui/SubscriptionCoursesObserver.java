/*
 * Observes the course Resource for the subscription screen. On success with a non-empty list, it
 * shows at most the first five courses. On success with a null or empty list, or on error, it asks
 * the view model to load the default courses. Any other status leaves the screen unchanged.
 */
package app.subscription.ui;

import app.network.Resource;
import app.network.Status;
import app.databinding.ActivitySubscriptionBinding;

import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public final class SubscriptionCoursesObserver implements Observer {
    public final SubscriptionActivity activity;

    public SubscriptionCoursesObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscriptionActivity this$0 = this.activity;
        Resource resource = (Resource) obj;
        int i = SubscriptionActivity.i;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Status status = resource.status;
        Status status2 = Status.SUCCESS;
        if (status == status2) {
            Collection list = (List) resource.data;
            if (list != null) {
                // An empty successful result falls back to the defaults rather than showing an
                // empty list.
                if (list.isEmpty()) {
                    this$0.getViewModel().loadDefaultCourses();
                } else {
                    ActivitySubscriptionBinding activitySubscriptionBinding = this$0.binding;
                    if (activitySubscriptionBinding != null) {
                        // take(list, 5) keeps at most five items: a list of 8 shows items 1 to 5,
                        // and a list of 3 shows all 3.
                        activitySubscriptionBinding.courses.setCourses(CollectionsKt.take(list, 5));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            // Covers successful results that carry no data at all.
            if (list == null) {
                this$0.getViewModel().loadDefaultCourses();
            }
        } else if (status == Status.ERROR) {
            this$0.getViewModel().loadDefaultCourses();
        }
    }
}
