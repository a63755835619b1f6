package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the coaches list screen: the coach list under a FrameLayout root.
 */
public final class FragmentCoachesBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView coachesRv;

    public FragmentCoachesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView coachesRv) {
        this.root = rootView;
        this.coachesRv = coachesRv;
    }

}
