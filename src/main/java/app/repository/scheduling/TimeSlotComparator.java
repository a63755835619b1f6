package app.repository.scheduling;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;

import java.util.Comparator;

public final class TimeSlotComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        // Elements are cast to TimeSlot, so sorting any other type throws ClassCastException.
        return x.i.a.K(((TimeSlot) t).start, ((TimeSlot) t2).start);
    }
}
