/*
 * Fragment showing a course summary: rating, review count, estimated time, difficulty, description
 * and chapter titles. It reads the course from the CourseViewModel held in the hosting activity's
 * store, the same store LessonsFragment uses. onCreateView builds a RatingDetailBinding from the
 * inflated layout, and onDestroyView clears it. onViewCreated fills the fields once from
 * getCourse. Nothing is observed, so later course changes are not shown until the view is created
 * again.
 */
package app.course.description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.databinding.RatingDetailBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.ui.course.description.CourseViewModel;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class SummaryFragment extends HiltDescriptionFragmentBase {
    /**
     * Created lazily; the first getViewModel call needs the fragment attached, because
     * requireActivity throws otherwise.
     */
    public final Lazy viewModel;

    /**
     * Set in onCreateView and nulled in onDestroyView; each use below asserts it is non-null.
     */
    public RatingDetailBinding binding;

    public SummaryFragment() {
        super();
        // Supplies the hosting activity as the view model store owner
        final class ActivityFetcher extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = SummaryFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
            }

            public ActivityFetcher() {
                super(0);
            }
        }
        // The producer chain returns the activity's ViewModelStore, so this fragment gets the same
        // CourseViewModel instance as the activity and any other fragment scoped to it. The null
        // factory leaves the default one in place.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new SummaryViewModelStoreProvider(new ActivityFetcher()), (Function0) null);
    }

    public final CourseViewModel getViewModel() {
        return (CourseViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_course_summary, container, false);
        // Each required view is looked up in order, and missingId is moved on before each lookup,
        // so the first null stops the chain with that ID still recorded.
        int missingId = R.id.about_title_txt;
        AppCompatTextView aboutTitleTxt = (AppCompatTextView) view.findViewById(R.id.about_title_txt);
        if (aboutTitleTxt != null) {
            missingId = R.id.about_txt;
            AppCompatTextView aboutTxt = (AppCompatTextView) view.findViewById(R.id.about_txt);
            if (aboutTxt != null) {
                missingId = R.id.breakdown_title_txt;
                AppCompatTextView breakdownTitleTxt = (AppCompatTextView) view.findViewById(R.id.breakdown_title_txt);
                if (breakdownTitleTxt != null) {
                    missingId = R.id.breakdown_txt;
                    AppCompatTextView breakdownTxt = (AppCompatTextView) view.findViewById(R.id.breakdown_txt);
                    if (breakdownTxt != null) {
                        missingId = R.id.estimated_time_txt;
                        AppCompatTextView estimatedTimeTxt = (AppCompatTextView) view.findViewById(R.id.estimated_time_txt);
                        if (estimatedTimeTxt != null) {
                            missingId = R.id.level_txt;
                            AppCompatTextView levelTxt = (AppCompatTextView) view.findViewById(R.id.level_txt);
                            if (levelTxt != null) {
                                missingId = R.id.rating;
                                MaterialRatingBar rating = (MaterialRatingBar) view.findViewById(R.id.rating);
                                if (rating != null) {
                                    missingId = R.id.rating_container;
                                    LinearLayout ratingContainer = (LinearLayout) view.findViewById(R.id.rating_container);
                                    if (ratingContainer != null) {
                                        missingId = R.id.rating_count_txt;
                                        AppCompatTextView ratingCountTxt = (AppCompatTextView) view.findViewById(R.id.rating_count_txt);
                                        if (ratingCountTxt != null) {
                                            missingId = R.id.rating_txt;
                                            AppCompatTextView ratingTxt = (AppCompatTextView) view.findViewById(R.id.rating_txt);
                                            if (ratingTxt != null) {
                                                // The root must be a NestedScrollView; another root
                                                // type throws ClassCastException.
                                                NestedScrollView root = (NestedScrollView) view;
                                                Intrinsics.checkNotNull(binding = new RatingDetailBinding(root, aboutTitleTxt, aboutTxt,
                                                        breakdownTitleTxt, breakdownTxt, estimatedTimeTxt, levelTxt, rating,
                                                        ratingContainer, ratingCountTxt, ratingTxt));
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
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
        // Reached only when a lookup failed; the message carries the full resource name of the
        // first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Drops the view references when the view goes away, since the fragment may stay.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Description UI
        Course course = getViewModel().getCourse();
        Intrinsics.checkNotNull(binding);
        binding.ratingBar.setRating(course.rating);
        Intrinsics.checkNotNull(binding);
        // The review count is wrapped in parentheses, so 12 becomes (12).
        binding.reviewCountText.setText(new StringBuilder().append('(').append(course.ratingCount).append(')').toString());
        Intrinsics.checkNotNull(binding);
        // The rating is also shown as plain text, so 4.5 shows as 4.5.
        binding.footerText.setText(String.valueOf(getViewModel().getCourse().rating));
        Intrinsics.checkNotNull(binding);
        // %1d sets a minimum width of one and so adds no padding; 45 yields Estimated completion
        // time: 45 minutes.
        String estimatedTime = String.format("Estimated completion time: %1d minutes", Arrays.copyOf(new Object[]{course.estimatedCompletionTime}, 1));
        Intrinsics.checkNotNullExpressionValue(estimatedTime, "java.lang.String.format(format, *args)"); binding.detailText.setText(estimatedTime);
        Intrinsics.checkNotNull(binding);
        String difficulty = course.difficulty;
        // A null difficulty becomes an empty string, which leaves just Level: and its trailing
        // space.
        binding.priceText.setText(Intrinsics.stringPlus("Level: ", difficulty == null ? "" : difficulty));
        Intrinsics.checkNotNull(binding);
        binding.titleText.setText(getViewModel().getCourse().description);
        Intrinsics.checkNotNull(binding);
        // Chapter titles are joined one per line with no prefix, postfix or limit, so chapters
        // Intro and Basics show on two lines. The limit of -1 means the ellipsis text is never
        // used.
        binding.subtitleText.setText(CollectionsKt.joinToString(course.chapters, "\n", "", "", -1, "...", ChapterTitleMapper.INSTANCE));
    }
}
