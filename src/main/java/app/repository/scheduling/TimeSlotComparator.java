/*
 * Orders TimeSlots by their start strings; compareValues ranks a null start before any non-null
 * one.
 */
package app.repository.scheduling;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeSlotComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((TimeSlot) t).start, ((TimeSlot) t2).start);
    }
}
