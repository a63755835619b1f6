/*
 * RxJava consumer of the search box text that switches the screen between recent games and search
 * results. Non-blank text hides the recent container, shows the results list and asks the view
 * model to search. Blank text shows recent games again and hides both the results list and the
 * empty view.
 */
package app.ui.game.search;

import android.view.View;

import app.databinding.ListSearchBinding;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

import kotlin.text.StringsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class SearchQueryObserver implements Consumer {
    public final GamesSearchActivity activity;

    public SearchQueryObserver(GamesSearchActivity gamesSearchActivity) {
        this.activity = gamesSearchActivity;
    }

    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        // isBlank is true for empty text and for text of only whitespace such as "  ", so neither
        // of them starts a search.
        if (!StringsKt.isBlank(text)) {
            ListSearchBinding binding = this.activity.binding;
            View recentGamesContainer = binding.recentGamesContainer;
            recentGamesContainer.setVisibility(View.GONE);
            View allGamesRv = this.activity.binding.allGamesRv;
            allGamesRv.setVisibility(View.VISIBLE);
            // The empty view is left as it is here; SearchResultsObserver sets it when it receives
            // a list.
            this.activity.getViewModel().searchGames(text.toString());
        } else {
            ListSearchBinding binding = this.activity.binding;
            View recentGamesContainer = binding.recentGamesContainer;
            recentGamesContainer.setVisibility(View.VISIBLE);
            View allGamesRv = this.activity.binding.allGamesRv;
            allGamesRv.setVisibility(View.GONE);
            View emptyView = this.activity.binding.emptyView;
            emptyView.setVisibility(View.GONE);
        }
    }
}
