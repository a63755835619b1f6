package app.coach.model;

import com.prireren.proguides.networking.response.coach.Taxonomy;

import java.util.List;

/**
 * The list is stored as given, so later changes to it show here.
 */
public final class CoachFilters {
    public final List<Taxonomy> filters;

    public CoachFilters(List<Taxonomy> list) {
        y.u.c.j.e(list, "filters");
        this.filters = list;
    }
}
