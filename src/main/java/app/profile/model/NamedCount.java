/*
 * Mutable name and count pair; name must be non-null at construction, while count accepts any int.
 */
package app.profile.model;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCount {
    public String name;
    public int count;

    public NamedCount(String name, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.count = count;
    }
}
