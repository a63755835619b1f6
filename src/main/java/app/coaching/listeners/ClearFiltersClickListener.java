/*
 * Handles the clear button of the filters dialog. It unchecks every taxonomy in every filter group
 * held by the dialog's adapters, resets the selected count to zero and redraws the list.
 */
package app.coaching.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.networking.response.coach.Taxonomy;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFiltersClickListener implements View.OnClickListener {

    public ClearFiltersClickListener(CoachingFiltersDialog fragment) {
        this.fragment = fragment;
    }

    public final CoachingFiltersDialog fragment;

    @Override
    public final void onClick(View view) {
        CoachingFiltersDialog fragment = this.fragment;
        int requestCode = CoachingFiltersDialog.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Iterable adapters = fragment.filtersAdapter.getAdapters();
        Intrinsics.checkNotNullExpressionValue(adapters, "filtersAdapter.adapters");
        for (RecyclerView.Adapter adapter : (Iterable<RecyclerView.Adapter>) adapters) {
            // Only FilterAdapter children hold taxonomies; any other adapter returned by
            // getAdapters is skipped.
            if (adapter instanceof FilterAdapter) {
                for (Taxonomy taxonomy : ((FilterAdapter) adapter).filterGroup.taxonomies) {
                    // FALSE counts as unchecked, because FilterAdapter ticks and counts only
                    // entries equal to TRUE.
                    taxonomy.isChecked = Boolean.FALSE;
                }
            }
        }
        fragment.selectedCount = 0;
        fragment.updateFilterCount();
        // A full refresh is needed because checkboxes and header counts may have changed in every
        // group.
        fragment.filtersAdapter.notifyDataSetChanged();
    }

}
