package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The games search screen: the search input, the recent games block shown for a blank query, the
 * list of matching games and the empty view.
 */
public final class ListSearchBinding {
    @NonNull
    public final View root;

    @NonNull
    public final RecyclerView allGamesRv;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View recentGamesContainer;

    @NonNull
    public final AppCompatEditText searchInput;

    public ListSearchBinding(@NonNull View rootView, @NonNull RecyclerView allGamesRv,
            @NonNull View emptyView, @NonNull View recentGamesContainer,
            @NonNull AppCompatEditText searchInput) {
        this.root = rootView;
        this.allGamesRv = allGamesRv;
        this.emptyView = emptyView;
        this.recentGamesContainer = recentGamesContainer;
        this.searchInput = searchInput;
    }
}
