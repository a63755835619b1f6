/*
 * Shows the mains tab of a coach profile as a vertical list inside a scroll view. The fragment
 * inflates fragment_coach_mains and wraps its NestedScrollView root and mains_container in a
 * ScrollListBinding. Once the view exists, it observes coachGameData of the shared CoachViewModel
 * with a SpecialityObserver. The binding exists only between onCreateView and onDestroyView, and
 * onRefresh acts only inside that window.
 */
package app.coach.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.reportcard.listeners.RefreshListener;
import app.databinding.ScrollListBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Mains tab of a coach's profile: the champions or characters the coach plays in each category of
 * the selected game, as thumbnails (SpecialityObserver). The view model is the activity's.
 */
public final class CoachMainsFragment extends Fragment implements RefreshListener {
    /**
     * Used as both the x and y passed to smoothScrollTo, so a refresh scrolls back to the top-left
     * origin.
     */
    public static final int defaultZero = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so every reader has to check it for null,
     * as onRefresh does.
     */
    public ScrollListBinding binding;
    /**
     * Resolved on the first getValue. The store comes from requireActivity, so reading it before
     * the fragment is attached makes requireActivity throw.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CoachViewModel.class),
            new ViewModelStoreLambda(this::requireActivity), null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_coach_mains, container, false);
        LinearLayout list = view.findViewById(R.id.mains_container);
        if (list == null) {
            // Fails at once, naming the missing resource, when the layout has no mains_container,
            // rather than failing later on a null list.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mains_container)));
        }
        // The layout root has to be a NestedScrollView, or this cast throws ClassCastException. It
        // is passed as the binding root and again as the third argument.
        NestedScrollView root = (NestedScrollView) view;
        this.binding = new ScrollListBinding(root, list, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding before super lets the old view tree be collected while the fragment
        // instance lives on. It also turns onRefresh into a no-op when there is no view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The observer is tied to getViewLifecycleOwner, so updates stop at onDestroyView. A
        // recreated view registers a fresh observer rather than stacking a second one on the same
        // view.
        super.onViewCreated(view, savedInstanceState);
        ((CoachViewModel) this.viewModel.getValue()).coachGameData.observe(getViewLifecycleOwner(), new SpecialityObserver(this));
    }

    @Override
    public void onRefresh() {
        // Copied to a local so that the null check and the scroll call see the same reference.
        ScrollListBinding scrollListBinding = this.binding;
        if (scrollListBinding != null) {
            scrollListBinding.scrollView.smoothScrollTo(defaultZero, defaultZero);
        }
    }
}
