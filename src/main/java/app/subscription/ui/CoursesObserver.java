/*
 * Observer that shows at most the first five courses from a course resource in the subscription
 * activity's courses view. A resource without data leaves the shown list as it is.
 */
package app.subscription.ui;

import androidx.lifecycle.Observer;

import app.network.Resource;
import app.databinding.ActivitySubscriptionBinding;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CoursesObserver implements Observer<Resource<List<Course>>> {

    public final SubscriptionActivity activity;

    @Override
    public final void onChanged(final Resource<List<Course>> resource) {

        SubscriptionActivity activity = this.activity;

        List<? extends Course> list = resource.data;

        // A null data list (for example while loading or after an error) returns early, so the
        // previous courses stay visible.
        if (list == null) {
            return;
        }

        // At most five courses are shown
        ActivitySubscriptionBinding activitySubscriptionBinding = activity.binding;
        // take keeps the first five in their order. With 8 courses, items 0 to 4 are shown; with
        // 3, all 3 are shown; with an empty list, none are.
        activitySubscriptionBinding.coursesView.setCourses(CollectionsKt.take(list, 5));
    }

    public CoursesObserver(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
