/*
 * Coroutine body that applies a list of filter items to a CoachesViewModel. It publishes the items
 * themselves, then flattens every item's checked taxonomies into one list and publishes that too.
 * invoke and create each build a fresh instance bound to the same view model and list. invoke then
 * runs invokeSuspend right away with Unit, and since the body has no suspension point, the whole
 * update completes within that call.
 */
package app.coaches.sessions;

import com.prireren.proguides.networking.response.coach.Taxonomy;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel$applyFilters$1", f = "CoachesViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplyFiltersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose filterItems and filteredCoachesData are both written by invokeSuspend.
    public final CoachesViewModel viewModel;
    // Filter items to apply; each item's taxonomies list is scanned for checked entries.
    public final List<CoachesViewModel.CoachingFilterItem> filteredCoaches;

    @Override
    public Object invoke(Object o, Object o2) {
        ApplyFiltersContinuation applyFiltersContinuation = new ApplyFiltersContinuation(viewModel, filteredCoaches, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        applyFiltersContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so neither live value is written after
        // an error.
        ResultKt.throwOnFailure(obj);
        // The items are set before the derived taxonomy list is computed and set, so filterItems
        // changes first.
        viewModel.filterItems.setValue(filteredCoaches);
        // Collect the selected taxonomies of every filter item
        ArrayList list = new ArrayList<>();
        for (CoachesViewModel.CoachingFilterItem item : filteredCoaches) {
            ArrayList selected = new ArrayList<>();
            for (Object taxonomy : item.taxonomies) {
                // Only Boolean.TRUE passes; a null or false isChecked leaves the taxonomy out.
                // Example: items with taxonomies [A checked, B unchecked] and [C checked] produce
                // [A, C].
                if (Intrinsics.areEqual(((Taxonomy) taxonomy).isChecked, Boolean.TRUE)) {
                    selected.add(taxonomy);
                }
            }
            CollectionsKt.addAll(list, selected);
        }
        // An empty item list, or one with nothing checked, still sets an empty list here rather
        // than keeping the previous value.
        viewModel.filteredCoachesData.setValue(list);
        return Unit.INSTANCE;
    }

    public ApplyFiltersContinuation(CoachesViewModel coachesViewModel, List<CoachesViewModel.CoachingFilterItem> list, Continuation<? super ApplyFiltersContinuation> dVar) {
        super(2, (Continuation) dVar);
        this.viewModel = coachesViewModel;
        this.filteredCoaches = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new ApplyFiltersContinuation(viewModel, filteredCoaches, (Continuation) dVar);
    }
}
