/*
 * Immutable pair of a required string key and a nullable Integer rank; the masked constructor can
 * put a fixed default key in place of the argument.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteKeyedRecord {
    public final String remoteKey;

    public final Integer remoteRank;

    // Bit 0 of the mask selects the default remote key.
    public RemoteKeyedRecord(String remoteKey, Integer nextKey, int mask) {
        // With mask 1 the argument is never read, so null is accepted there; with mask 0 a null
        // remoteKey throws.
        String key = (mask & 1) != 0 ? "key" : remoteKey;
        Intrinsics.checkNotNullParameter(key, "remoteKey");
        this.remoteKey = key;
        this.remoteRank = nextKey;
    }

    public RemoteKeyedRecord(String remoteKey, Integer nextKey) {
        Intrinsics.checkNotNullParameter(remoteKey, "remoteKey");
        this.remoteKey = remoteKey;
        this.remoteRank = nextKey;
    }
}
