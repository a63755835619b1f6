/*
 * Turns each scroll event of a list into a Unit emission on the search activity's scrollSubject,
 * so subscribers can react to scrolling without seeing the offsets.
 */
package app.coaching.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingSearchScrollListener extends RecyclerView.OnScrollListener {

    public CoachingSearchScrollListener(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // dx and dy are dropped, so a call with zero distance emits as well.
        this.activity.scrollSubject.onNext(Unit.INSTANCE);
    }

}
