package app.coaches.sessions;

import com.prireren.proguides.networking.response.coach.Taxonomy;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;

import java.util.ArrayList;
import java.util.List;

@y.s.j.a.e(c = "com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel$applyFilters$1", f = "CoachesViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplyFiltersContinuation extends y.s.j.a.i implements y.u.b.p {
    public final CoachesViewModel viewModel;
    public final List<CoachesViewModel.CoachingFilterItem> filteredCoaches;

    @Override
    public Object invoke(Object o, Object o2) {
        // Each call builds a fresh instance and runs it to completion, always returning Unit.
        ApplyFiltersContinuation applyFiltersContinuation = new ApplyFiltersContinuation(viewModel, filteredCoaches, (y.s.d) o2);
        y.o unit = y.o.a;
        applyFiltersContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.i.a.z1(obj);
        // Filter items are published before the selection derived from them below.
        viewModel.filterItems.setValue(filteredCoaches);
        // Collect the selected taxonomies of every filter item
        ArrayList list = new ArrayList<>();
        for (CoachesViewModel.CoachingFilterItem item : filteredCoaches) {
            ArrayList selected = new ArrayList<>();
            for (Object taxonomy : item.taxonomies) {
                // Only an explicit TRUE counts, so a null isSelected is treated as unselected.
                // Example: items [A on, B off] and [C on] give [A, C], in item order.
                if (y.u.c.j.a(((Taxonomy) taxonomy).isSelected, Boolean.TRUE)) {
                    selected.add(taxonomy);
                }
            }
            y.q.i.a(list, selected);
        }
        viewModel.filteredCoachesData.setValue(list);
        return y.o.a;
    }

    public ApplyFiltersContinuation(CoachesViewModel coachesViewModel, List<CoachesViewModel.CoachingFilterItem> list, y.s.d<? super ApplyFiltersContinuation> dVar) {
        super(2, (y.s.d) dVar);
        this.viewModel = coachesViewModel;
        this.filteredCoaches = list;
    }

    @Override
    public final y.s.d<y.o> create(Object obj, y.s.d<?> dVar) {
        return (y.s.d<y.o>) (y.s.d) new ApplyFiltersContinuation(viewModel, filteredCoaches, (y.s.d) dVar);
    }
}
