package app.prefs;

public final class RankTables {
    public static final RankTables INSTANCE = null;

    static {
        // Runs once, when RankTables is first initialised, with the shared builder.
        rankMap = x.i.a.F0(RankMapBuilder.INSTANCE);
    }

    public static final y.e rankMap;
}
