/*
 * Hides the lessons screen's progress bar whenever the observed network state is anything other
 * than RUNNING_STATE, and a null state counts as not running. While the state is running, the bar
 * is left as it is.
 */
package app.course.description;

import app.databinding.LoadingListBinding;
import app.model2.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver implements androidx.lifecycle.Observer {
    public final LessonsFragment owner;

    public ConnectionStateObserver(LessonsFragment lessonsFragment) {
        this.owner = lessonsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LessonsFragment fragment = this.owner;
        NetworkState state = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Hide the progress indicator once loading is over.
        if (!Intrinsics.areEqual(state, NetworkState.RUNNING_STATE)) {
            LoadingListBinding binding = fragment.binding;
            // The fragment's view binding must still exist when this runs, or this check throws.
            Intrinsics.checkNotNull(binding);
            binding.progressBar.hide();
        }
    }
}
