/*
 * On each Unit signal, builds a new filters dialog from the view model's current filters and the
 * activity's game key, registers the activity as its listener and shows it. The activity's game
 * must be set, because a null game throws before any dialog is made.
 */
package app.coaching.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import android.os.Bundle;
import android.os.Parcelable;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFiltersDialogListener implements Consumer<Object> {

    public OpenFiltersDialogListener(CoachingSearchActivity activity) {
        this.activity = activity;
    }

    public final CoachingSearchActivity activity;

    @Override
    public final void accept(Object obj) {
        CoachingSearchActivity activity = this.activity;
        Unit it = (Unit) obj;
        int requestCode = CoachingSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With no filter value yet, an empty list is used, so the dialog still opens.
        List filters = activity.getViewModel().filters.getValue();
        if (filters == null) {
            filters = EmptyList.INSTANCE;
        }
        Game game = activity.game;
        if (game == null) {
            Intrinsics.throwUninitializedPropertyAccessException("game");
            throw null;
        }
        String gameKey = game.gameKey;
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        CoachingFiltersDialog dialogFragment = new CoachingFiltersDialog();
        Bundle args = new Bundle();
        // Copied into a new ArrayList because Bundle stores parcelable lists as ArrayList; every
        // entry must be Parcelable.
        args.putParcelableArrayList("com.prireren.proguides.FILTERS", (ArrayList<? extends Parcelable>) new ArrayList(filters));
        args.putString("com.prireren.proguides.GAME", gameKey);
        dialogFragment.setArguments(args);
        // The activity then receives onFiltersApplied when the dialog's apply button runs
        // ApplyFiltersClickListener.
        dialogFragment.listener = activity;
        // "COACHING FILTERS" is the fragment tag under which the dialog is added.
        dialogFragment.show(activity.getSupportFragmentManager(), "COACHING FILTERS");
    }

}
