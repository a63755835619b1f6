// Stand-in for koleton (skeleton loading), which the registry does not serve: the RecyclerView a
// skeleton fills with placeholder rows.
package koleton.target;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewTarget {
    private final RecyclerView view;

    public RecyclerViewTarget(RecyclerView view) {
        this.view = view;
    }

    public RecyclerView getView() {
        return view;
    }
}
