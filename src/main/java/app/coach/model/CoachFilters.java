/*
 * Immutable holder for a non-null list of Taxonomy filters; the constructor stores the given list
 * reference itself.
 */
package app.coach.model;

import com.prireren.proguides.networking.response.coach.Taxonomy;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CoachFilters {
    public final List<Taxonomy> filters;

    public CoachFilters(List<Taxonomy> list) {
        Intrinsics.checkNotNullParameter(list, "filters");
        this.filters = list;
    }
}
