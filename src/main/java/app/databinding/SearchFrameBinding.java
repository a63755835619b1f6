/*
 * Holds a FrameLayout root, kept as rootView, and a custom SearchView.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.prireren.proguides.widget.SearchView;

public final class SearchFrameBinding {
    /**
     * Typed as the SearchView imported here, not android.widget.SearchView.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final FrameLayout rootView;

    public SearchFrameBinding(@NonNull FrameLayout rootView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

}
