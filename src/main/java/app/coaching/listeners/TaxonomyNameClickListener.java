/*
 * Click handler for a group's show-all link, which reports the captured taxonomy's type, naming
 * its section, to onSectionSelected. A null listener ignores the click, and a null taxonomy sends
 * a null type.
 */
package app.coaching.listeners;

import android.view.View;

import com.prireren.proguides.networking.response.coach.Taxonomy;

public final class TaxonomyNameClickListener implements View.OnClickListener {

    public TaxonomyNameClickListener(FilterAdapter.FilterListener listener, Taxonomy taxonomy) {
        this.listener = listener;
        this.taxonomy = taxonomy;
    }

    public final FilterAdapter.FilterListener listener;
    public final Taxonomy taxonomy;

    @Override
    public final void onClick(View view) {
        FilterAdapter.FilterListener listener = this.listener;
        Taxonomy taxonomy = this.taxonomy;
        if (listener != null) {
            listener.onSectionSelected(taxonomy == null ? null : taxonomy.taxonomyType);
        }
    }

}
