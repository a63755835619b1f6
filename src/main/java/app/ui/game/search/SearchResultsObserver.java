/*
 * Observer of search results that submits each list to the search adapter and then decides whether
 * the empty view shows. It reads the search input's text at the moment the list arrives, not the
 * query that produced that list.
 */
package app.ui.game.search;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ListSearchBinding;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

import java.util.List;

import kotlin.text.StringsKt;

public final class SearchResultsObserver implements Observer {
    public final GamesSearchActivity activity;

    public SearchResultsObserver(GamesSearchActivity gamesSearchActivity) {
        this.activity = gamesSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.activity.searchGamesAdapter.submitList(list);
        ListSearchBinding binding = this.activity.binding;
        View emptyView = binding.emptyView;
        // The empty view is shown only when a non-blank query found no games
        boolean showEmpty;
        // A null list counts as empty; e.g. an empty list with the input "abc" shows the empty
        // view, and an empty list with the input "" hides it.
        if (list == null || list.isEmpty()) {
            Editable text = this.activity.binding.searchInput.getText();
            showEmpty = !(text == null || StringsKt.isBlank(text));
        } else {
            showEmpty = false;
        }
        emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }
}
