/*
 * Reruns the activity's search whenever new query text arrives, pairing that text with the view
 * model's current search filters.
 */
package app.coaching.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements Consumer<Object> {

    public SearchQueryListener(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void accept(Object obj) {
        CoachingSearchActivity activity = this.activity;
        CharSequence it = (CharSequence) obj;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Null text gives a null query. The filters are read at this moment and are null if
        // searchFilters holds no value yet.
        activity.applySearch(it == null ? null : it.toString(), activity.getViewModel().searchFilters.getValue());
    }

}
