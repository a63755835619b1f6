/*
 * Pushes each list emitted by the observed LiveData into the games activity's adapter through
 * submitList, which diffs it against the current list and updates only the rows that changed.
 */
package app.onboarding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

import java.util.List;

public final class GamesListObserver implements Observer {
    public final OnBoardingGamesActivity activity;

    @Override
    public final void onChanged(Object value) {
        OnBoardingGamesActivity activity = this.activity;
        // Unchecked cast: any emitted value that is not a List throws ClassCastException here.
        List list = (List) value;
        ListAdapter adapter = activity.adapter;
        adapter.submitList(list);
    }

    public GamesListObserver(OnBoardingGamesActivity activity) {
        this.activity = activity;
    }
}
