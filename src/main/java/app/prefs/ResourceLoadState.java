package app.prefs;

import m.a.i0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Three status and value pairs, all starting as NOT_LOADING with i0.c(false).
 */
public final class ResourceLoadState {
    public LoadStatus combinedState = LoadStatus.NOT_LOADING;
    public i0 combinedValue = new i0.c(false);
    public LoadStatus remoteState = LoadStatus.NOT_LOADING;
    public i0 remoteValue = new i0.c(false);
    public LoadStatus sourceState = LoadStatus.NOT_LOADING;
    public i0 sourceValue = new i0.c(false);

    // Combines the source and remote load states into one state and the next status.
    public final Pair<i0, LoadStatus> mergeStates(i0 source, i0 current, i0 remote, LoadStatus loadStatus) {
        // A null remote ignores loadStatus: current is returned unchanged and the status resets to
        // NOT_LOADING.
        if (remote == null) {
            return new Pair<>(current, LoadStatus.NOT_LOADING);
        }
        Pair<i0, LoadStatus> pair;
        // When remote is non-null, a null loadStatus throws NullPointerException here.
        switch (loadStatus) {
            case NOT_LOADING:
                if (remote instanceof i0.b_2) {
                    pair = new Pair<>(i0.b_2.b_4, LoadStatus.REMOTE_STARTED);
                } else if ((Object) remote instanceof Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else {
                    pair = new Pair<>(new i0.c(remote.a_4), LoadStatus.NOT_LOADING);
                }
                return pair;
            // The status moves to SOURCE_LOADING only once the source is an i0.b_2. Until then it
            // stays REMOTE_STARTED.
            case REMOTE_STARTED:
                if ((Object) remote instanceof Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else if (source instanceof i0.b_2) {
                    pair = new Pair<>(i0.b_2.b_4, LoadStatus.SOURCE_LOADING);
                } else {
                    pair = new Pair<>(i0.b_2.b_4, LoadStatus.REMOTE_STARTED);
                }
                return pair;
            case REMOTE_ERROR:
                if ((Object) remote instanceof Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else {
                    pair = new Pair<>(i0.b_2.b_4, LoadStatus.REMOTE_STARTED);
                }
                return pair;
            // A source error wins over a remote error. Completion needs the source to be an i0.c,
            // and then the remote's a_4 is copied into a new i0.c.
            case SOURCE_LOADING:
                if ((Object) source instanceof Error) {
                    pair = new Pair<>(source, LoadStatus.SOURCE_ERROR);
                } else if ((Object) remote instanceof Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else if (source instanceof i0.c) {
                    pair = new Pair<>(new i0.c(remote.a_4), LoadStatus.NOT_LOADING);
                } else {
                    pair = new Pair<>(i0.b_2.b_4, LoadStatus.SOURCE_LOADING);
                }
                return pair;
            case SOURCE_ERROR:
                if ((Object) source instanceof Error) {
                    pair = new Pair<>(source, LoadStatus.SOURCE_ERROR);
                } else {
                    // Leaving SOURCE_ERROR goes back to SOURCE_LOADING and carries the source
                    // value itself.
                    pair = new Pair<>(source, LoadStatus.SOURCE_LOADING);
                }
                return pair;
            default:
                // Reached only by a LoadStatus constant with no case above, so every new constant
                // needs its own case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
