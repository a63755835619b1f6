package app.prefs;

import androidx.paging.LoadState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Three status and value pairs, all starting as NOT_LOADING with LoadState.NotLoading(false).
 */
public final class ResourceLoadState {
    public LoadStatus combinedState = LoadStatus.NOT_LOADING;
    public LoadState combinedValue = new LoadState.NotLoading(false);
    public LoadStatus remoteState = LoadStatus.NOT_LOADING;
    public LoadState remoteValue = new LoadState.NotLoading(false);
    public LoadStatus sourceState = LoadStatus.NOT_LOADING;
    public LoadState sourceValue = new LoadState.NotLoading(false);

    // Combines the source and remote load states into one state and the next status.
    public final Pair<LoadState, LoadStatus> mergeStates(LoadState source, LoadState current, LoadState remote, LoadStatus loadStatus) {
        // A null remote ignores loadStatus: current is returned unchanged and the status resets to
        // NOT_LOADING.
        if (remote == null) {
            return new Pair<>(current, LoadStatus.NOT_LOADING);
        }
        Pair<LoadState, LoadStatus> pair;
        // When remote is non-null, a null loadStatus throws NullPointerException here.
        switch (loadStatus) {
            case NOT_LOADING:
                if (remote instanceof LoadState.Loading) {
                    pair = new Pair<>(LoadState.Loading.INSTANCE, LoadStatus.REMOTE_STARTED);
                } else if (remote instanceof LoadState.Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else {
                    pair = new Pair<>(new LoadState.NotLoading(remote.getEndOfPaginationReached()), LoadStatus.NOT_LOADING);
                }
                return pair;
            // The status moves to SOURCE_LOADING only once the source is a LoadState.Loading. Until then it
            // stays REMOTE_STARTED.
            case REMOTE_STARTED:
                if (remote instanceof LoadState.Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else if (source instanceof LoadState.Loading) {
                    pair = new Pair<>(LoadState.Loading.INSTANCE, LoadStatus.SOURCE_LOADING);
                } else {
                    pair = new Pair<>(LoadState.Loading.INSTANCE, LoadStatus.REMOTE_STARTED);
                }
                return pair;
            case REMOTE_ERROR:
                if (remote instanceof LoadState.Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else {
                    pair = new Pair<>(LoadState.Loading.INSTANCE, LoadStatus.REMOTE_STARTED);
                }
                return pair;
            // A source error wins over a remote error. Completion needs the source to be a
            // LoadState.NotLoading, and then the remote's endOfPaginationReached is copied into a new one.
            case SOURCE_LOADING:
                if (source instanceof LoadState.Error) {
                    pair = new Pair<>(source, LoadStatus.SOURCE_ERROR);
                } else if (remote instanceof LoadState.Error) {
                    pair = new Pair<>(remote, LoadStatus.REMOTE_ERROR);
                } else if (source instanceof LoadState.NotLoading) {
                    pair = new Pair<>(new LoadState.NotLoading(remote.getEndOfPaginationReached()), LoadStatus.NOT_LOADING);
                } else {
                    pair = new Pair<>(LoadState.Loading.INSTANCE, LoadStatus.SOURCE_LOADING);
                }
                return pair;
            case SOURCE_ERROR:
                if (source instanceof LoadState.Error) {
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
