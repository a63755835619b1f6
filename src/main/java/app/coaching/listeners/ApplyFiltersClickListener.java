/*
 * Handles the apply button of the coaching filters dialog. It passes the dialog's current filter
 * list to the dialog's listener, if one is set, and then dismisses the dialog.
 */
package app.coaching.listeners;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyFiltersClickListener implements View.OnClickListener {

    public ApplyFiltersClickListener(CoachingFiltersDialog fragment) {
        this.fragment = fragment;
    }

    public final CoachingFiltersDialog fragment;

    @Override
    public final void onClick(View view) {
        CoachingFiltersDialog fragment = this.fragment;
        int requestCode = CoachingFiltersDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CoachingFiltersDialog.FiltersListener listener = fragment.listener;
        if (listener != null) {
            List<CoachesViewModel.CoachingFilterItem> filters = fragment.filters;
            // filters must be set before the click; if it is still null the call throws rather
            // than reporting an empty list.
            if (filters == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filters");
                throw null;
            }
            listener.onFiltersApplied(filters);
        }
        // Runs whether or not a listener exists, and allows state loss so dismissal still goes
        // ahead after the host's state is saved.
        fragment.dismissAllowingStateLoss();
    }

}
