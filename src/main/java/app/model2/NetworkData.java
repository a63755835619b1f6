/*
 * Immutable value holder for what one network load exposes: the loaded data, two NetworkState
 * streams and two no-argument actions named refresh and retry. The constructor rejects a null for
 * any of the five, so every field is non-null after construction, and hashCode and toString rely
 * on that. Equality and hashing are by value over all five fields, taken in the same order, so two
 * holders are equal exactly when each pair of fields is equal.
 */
package app.model2;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NetworkData<T> {
    @NotNull
    public final LiveData<T> data;
    @NotNull
    public final LiveData<NetworkState> networkState;
    @NotNull
    public final LiveData<NetworkState> refreshState;
    /**
     * Run with no arguments for its side effect only; the Unit result carries nothing, so any
     * outcome has to be read from the LiveData fields.
     */
    @NotNull
    public final Function0<Unit> refresh;
    @NotNull
    public final Function0<Unit> retry;

    public NetworkData(@NotNull LiveData<T> data,
                       @NotNull LiveData<NetworkState> networkState,
                       @NotNull LiveData<NetworkState> refreshState,
                       @NotNull Function0<Unit> refresh,
                       @NotNull Function0<Unit> retry) {
        // Each check throws at once on a null argument and names that parameter in the message, so
        // no half-built holder can exist.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(retry, "retry");

        this.data = data;
        this.networkState = networkState;
        this.refreshState = refreshState;
        this.refresh = refresh;
        this.retry = retry;
    }

    /**
     * Two NetworkData instances are equal if all their properties are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkData)) {
            return false;
        }

        NetworkData<?> that = (NetworkData<?>) other;

        // The comparison is null-tolerant. LiveData does not override equals, so for it this is a
        // test of identity: holders match only when they share the same stream objects.
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.networkState, that.networkState)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.refreshState, that.refreshState)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.refresh, that.refresh)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.retry, that.retry)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, giving
        // ((((d*31+n)*31+r)*31+f)*31+t) with silent int wrap-around. No null guards are needed
        // because the constructor refused nulls.
        var result = data.hashCode();

        result = 31 * result + networkState.hashCode();

        result = 31 * result + refreshState.hashCode();

        result = 31 * result + refresh.hashCode();

        result = 31 * result + retry.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Renders as NetworkData(data=…, networkState=…, refreshState=…, refresh=…, retry=…), with
        // each field's own toString.
        return "NetworkData(data=" + data +
                ", networkState=" + networkState +
                ", refreshState=" + refreshState +
                ", refresh=" + refresh +
                ", retry=" + retry +
                ')';
    }
}
