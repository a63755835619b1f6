/*
 * Inflates the profile tab's layout and looks up each child view by id, failing at once with the
 * resource name of the first absent one. The resulting binding exists only from onCreateView to
 * onDestroyView, and each method that reads it throws outside that window. The view model is
 * resolved lazily through the hosting activity's ViewModelStore, so the activity can only be asked
 * for once the fragment is attached. onRefresh is the only outside entry point, and it scrolls the
 * content back to the top.
 */
package app.coach.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import app.databinding.CoachingDetailBinding;

import app.reportcard.listeners.RefreshListener;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;
import com.prireren.proguides.widget.CoachingTagsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Profile tab. It binds the detail layout, passes the YouTube view to the view's lifecycle and
 * observes the coach id from the shared view model.
 */
public final class CoachProfileFragment extends HiltCoachProfileFragmentBase implements
      RefreshListener
    {
    /**
     * Used as both the x and y target when scrolling back to the top-left corner.
     */
    public static final int defaultZero = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; any read through checkNotNull outside
     * that window throws a NullPointerException.
     */
    public CoachingDetailBinding binding;
    /**
     * Lazy handle to the CoachViewModel; the first getValue call creates the instance or finds it
     * in the activity's ViewModelStore, and later calls return that same instance.
     */
    public final Lazy viewModel;

    public CoachProfileFragment() {
        // Supplies the owner whose store holds the view model; requireActivity runs only when the
        // lazy value is first read, because it throws while the fragment is unattached, as it
        // still is during this constructor.
        final class ActivityOwnerProducer extends Lambda implements Function0 {

            public ActivityOwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                FragmentActivity fragmentActivity = CoachProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                return fragmentActivity;
            }
        }
        // No factory producer is passed, so the fragment's default view model factory is used.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoachViewModel.class), new ViewModelStoreLambda(new ActivityOwnerProducer()), null);
    }

    @Override
    public void onRefresh() {
        CoachingDetailBinding coachingDetailBinding = this.binding;
        Intrinsics.checkNotNull(coachingDetailBinding);
        coachingDetailBinding.secondScroll.smoothScrollTo(defaultZero, defaultZero);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate =inflater.inflate(R.layout.fragment_coach_profile, container, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first view that was not found.
        int i = R.id.about_coach_txt;
        AppCompatTextView aboutCoachTxt =inflate.findViewById(R.id.about_coach_txt);
        // Each lookup is nested in the previous one's success, so the first missing view skips
        // straight to the throw.
        if (aboutCoachTxt != null) {
            i = R.id.category_container;
            CoachingTagsView categoryContainer = inflate.findViewById(R.id.category_container);
            if (categoryContainer != null) {
                i = R.id.category_title_txt;
                AppCompatTextView categoryTitleTxt = inflate.findViewById(R.id.category_title_txt);
                if (categoryTitleTxt != null) {
                    i = R.id.language_title_txt;
                    AppCompatTextView languageTitleTxt = inflate.findViewById(R.id.language_title_txt);
                    if (languageTitleTxt != null) {
                        i = R.id.language_txt;
                        AppCompatTextView languageTxt = inflate.findViewById(R.id.language_txt);
                        if (languageTxt != null) {
                            // The layout's root is itself the scroll view; the cast throws
                            // ClassCastException if the root is another type.
                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                            i = R.id.platform_container;
                            CoachingTagsView platformContainer = inflate.findViewById(R.id.platform_container);
                            if (platformContainer != null) {
                                i = R.id.platform_title_txt;
                                AppCompatTextView platformTitleTxt = inflate.findViewById(R.id.platform_title_txt);
                                if (platformTitleTxt != null) {
                                    i = R.id.profile_txt;
                                    AppCompatTextView profileTxt = 
                                    inflate.findViewById(R.id.profile_txt);
                                    if (profileTxt != null) {
                                        i = R.id.secondary_language_title_txt;
                                        AppCompatTextView secondaryLanguageTitleTxt = 
                                        inflate.findViewById(R.id.secondary_language_title_txt);
                                        if (secondaryLanguageTitleTxt != null) {
                                            i = R.id.secondary_language_txt;
                                            AppCompatTextView secondaryLanguageTxt = 
                                            inflate.findViewById(R.id.secondary_language_txt);
                                            if (secondaryLanguageTxt != null) {
                                                i = R.id.server_title_txt;
                                                AppCompatTextView serverTitleTxt = 
                                                inflate.findViewById(R.id.server_title_txt);
                                                if (serverTitleTxt != null) {
                                                    i = R.id.server_txt;
                                                    AppCompatTextView serverTxt = inflate.findViewById(R.id.server_txt);
                                                    if (serverTxt != null) {
                                                        i = R.id.session_txt;
                                                        AppCompatTextView sessionTxt = inflate.findViewById(R.id.session_txt);
                                                        if (sessionTxt != null) {
                                                            i = R.id.typical_txt;
                                                            AppCompatTextView typicalTxt = inflate.findViewById(R.id.typical_txt);
                                                            if (typicalTxt != null) {
                                                                i = R.id.youtube_player_view;
                                                                YouTubePlayerView youTubePlayerView = inflate.findViewById(R.id.youtube_player_view);
                                                                if (youTubePlayerView != null) {
                                                                    // The same scroll view is passed as the root and
                                                                    // again as the seventh argument, so both of those
                                                                    // fields refer to one object.
                                                                    this.binding = new CoachingDetailBinding(
                                                                        nestedScrollView, aboutCoachTxt, categoryContainer, categoryTitleTxt, languageTitleTxt, languageTxt,
                                                                        nestedScrollView, platformContainer, platformTitleTxt, profileTxt, secondaryLanguageTitleTxt, secondaryLanguageTxt, serverTitleTxt, serverTxt, sessionTxt, typicalTxt, youTubePlayerView);
                                                                    Intrinsics.checkNotNull(this.binding);
                                                                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                                                                    return nestedScrollView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById above returned null; getResourceName turns the
        // remembered numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Released so the fragment keeps no reference to views that are being destroyed; later
        // reads of the binding fail at checkNotNull.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Taken from getViewLifecycleOwner, so it ends at onDestroyView even while the fragment
        // instance itself lives on, for example on the back stack.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        CoachingDetailBinding coachingDetailBinding = this.binding;
        Intrinsics.checkNotNull(coachingDetailBinding);
        // The player and the coach id observer both use the view's lifecycle owner, which matches
        // the binding's lifetime.
        lifecycle.addObserver(coachingDetailBinding.videoPlayer);
        ((CoachViewModel) this.viewModel.getValue()).coachId.observe(getViewLifecycleOwner(), new CoachProfileTabObserver(this));
    }
}
