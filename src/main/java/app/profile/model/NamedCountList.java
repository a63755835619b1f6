/*
 * Wraps a list of NamedCount. The constructor null-checks both arguments, then keeps the given
 * list itself rather than a copy, so later changes to it are shared.
 */
package app.profile.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCountList {
    public ArrayList<NamedCount> items;

    public NamedCountList(String name, ArrayList<NamedCount> value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = new ArrayList<>();
        this.items = value;
    }
}
