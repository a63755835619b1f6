/*
 * Exposes the rank map lazily; RankMapBuilder builds it on first read.
 */
package app.prefs;

public final class RankTables {
    public static final RankTables INSTANCE = null;

    static {
        rankMap = kotlin.LazyKt.lazy(RankMapBuilder.INSTANCE);
    }

    public static final kotlin.Lazy rankMap;
}
