/*
 * Collects long ids in a HashSet, adding each one while holding the set's own lock; duplicates are
 * ignored.
 */
package app.util.concurrent;

import java.util.HashSet;

public final class ThreadSafeLongSet {

    public final HashSet<Long> ids = new HashSet<>();

    public final void add(long id) {
        synchronized (ids) {
            ids.add(id);
        }
    }

}
