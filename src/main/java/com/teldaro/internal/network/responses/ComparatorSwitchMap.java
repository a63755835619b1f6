/*
 * Builds two static lookup tables when the class loads, each turning a Comparator2 constant into a
 * small case number by indexing with its ordinal. The first table numbers only the four ordering
 * comparisons gt, gte, lt and lte, as 1 to 4. The second numbers eleven constants 1 to 11 in the
 * order answered, eq, neq, gt, gte, lt, lte, list_exact, list_all, list_alo, other. An ordinal
 * that is never assigned keeps the array default 0, so code switching on these values sees 0 for
 * an unlisted constant.
 */
package com.teldaro.internal.network.responses;

public final class ComparatorSwitchMap {
    /**
     * Indexed by ordinal, this holds 1 to 4 for the ordering comparisons and 0 for every other
     * constant; for example lte maps to 4 and eq maps to 0.
     */
    public static final int[] $SwitchMap$com$teldaro$internal$network$responses$Comparator2;

    public static final int[] $SwitchMap$com$teldaro$internal$network$responses$Comparator2$;

    static {
        Comparator2.values();
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2 = new int[11];
        Comparator2 gt = Comparator2.gt;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2[gt.ordinal()] = 1;
        Comparator2 gte = Comparator2.gte;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2[gte.ordinal()] = 2;
        Comparator2 lt = Comparator2.lt;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2[lt.ordinal()] = 3;
        Comparator2 lte = Comparator2.lte;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2[lte.ordinal()] = 4;
        Comparator2.values();
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$ = new int[11];
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.answered.ordinal()] = 1;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.eq.ordinal()] = 2;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.neq.ordinal()] = 3;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[gt.ordinal()] = 4;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[gte.ordinal()] = 5;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[lt.ordinal()] = 6;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[lte.ordinal()] = 7;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.list_exact.ordinal()] = 8;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.list_all.ordinal()] = 9;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.list_alo.ordinal()] = 10;
        $SwitchMap$com$teldaro$internal$network$responses$Comparator2$[Comparator2.other.ordinal()] = 11;
    }
}
