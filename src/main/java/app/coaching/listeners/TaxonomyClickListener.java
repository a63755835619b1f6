/*
 * Click handler for one filter row that reports the row's taxonomy to the FilterListener captured
 * when the handler was made. With no listener the click is ignored, and a null taxonomy is passed
 * on as null.
 */
package app.coaching.listeners;

import android.view.View;

import com.prireren.proguides.networking.response.coach.Taxonomy;

public final class TaxonomyClickListener implements View.OnClickListener {

    public TaxonomyClickListener(FilterAdapter.FilterListener listener, Taxonomy taxonomy) {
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
            listener.onTaxonomySelected(taxonomy);
        }
    }
}
