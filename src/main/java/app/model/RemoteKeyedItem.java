/*
 * Immutable pair of a required string key and an optional Integer rank, with a second constructor
 * that can substitute a default key.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteKeyedItem {
    public final String remoteKey;

    public final Integer remoteRank;

    // Bit 0 of the mask selects the default remote key.
    public RemoteKeyedItem(String remoteKey, Integer nextKey, int mask) {
        // For example mask 1 yields remoteKey "key" even when null is passed, while mask 0 keeps
        // the argument and rejects null.
        String key = (mask & 1) != 0 ? "key" : remoteKey;
        Intrinsics.checkNotNullParameter(key, "remoteKey");
        this.remoteKey = key;
        this.remoteRank = nextKey;
    }

    public RemoteKeyedItem(String remoteKey, Integer nextKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        this.remoteKey = remoteKey;
        this.remoteRank = nextKey;
    }
}
