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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Shows the rating, review count, completion time, level, description and chapter titles of the
 * activity's current course.
 */
public final class SummaryFragment extends HiltDescriptionFragmentBase {
    public final y.e viewModel;

    public RatingDetailBinding binding;

    public SummaryFragment() {
        super();
        // Supplies the hosting activity as the view model store owner
        final class ActivityFetcher extends y.u.c.k implements y.u.b.a {
            @Override
            public Object invoke() {
                m.p.b.m_2 activity = SummaryFragment.this.requireActivity();
                y.u.c.j.d(activity, "requireActivity()");
                return activity;
            }

            public ActivityFetcher() {
                super(0);
            }
        }
        // Taking the store from the hosting activity shares one CourseViewModel with the activity
        // and the lessons fragment.
        this.viewModel = m.j.b.f.x(this, y.u.c.v_2.a(CourseViewModel.class), new SummaryViewModelStoreProvider(new ActivityFetcher()), (y.u.b.a) null);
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
        y.u.c.j.e(inflater, "inflater");
        // Views are looked up in order, and the first missing one is named in the exception.
        View view = inflater.inflate(R.layout.fragment_course_summary, container, false);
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
                                                // The cast requires the root of
                                                // fragment_course_summary to be a NestedScrollView.
                                                NestedScrollView root = (NestedScrollView) view;
                                                y.u.c.j.c(binding = new RatingDetailBinding(root, aboutTitleTxt, aboutTxt,
                                                        breakdownTitleTxt, breakdownTxt, estimatedTimeTxt, levelTxt, rating,
                                                        ratingContainer, ratingCountTxt, ratingTxt));
                                                y.u.c.j.d(root, "binding.root");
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding drops the references to the destroyed views while the fragment
        // lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y.u.c.j.e(view, "view");
        // Description UI
        Course course = getViewModel().getCourse();
        // Each use of binding below is preceded by its own check, so any read outside the view's
        // lifetime fails at the first one.
        y.u.c.j.c(binding);
        binding.ratingBar.setRating(course.rating);
        y.u.c.j.c(binding);
        // The review count is wrapped in parentheses, so 42 reads "(42)".
        binding.reviewCountText.setText(b.g.c.a.a.X('(').append(course.ratingCount).append(')').toString());
        y.u.c.j.c(binding);
        // The rating is also shown as plain text, so 4.5 reads "4.5".
        binding.footerText.setText(String.valueOf(getViewModel().getCourse().rating));
        y.u.c.j.c(binding);
        // With width 1, "%1d" never pads, so 30 gives "Estimated completion time: 30 minutes". A
        // null time formats as "null".
        b.g.c.a.a.B0(new Object[]{course.estimatedCompletionTime}, 1, "Estimated completion time: %1d minutes",
                "java.lang.String.format(format, *args)", binding.detailText);
        y.u.c.j.c(binding);
        String difficulty = course.difficulty;
        // A null difficulty leaves just "Level: " with nothing after it.
        binding.priceText.setText(y.u.c.j.j("Level: ", difficulty == null ? "" : difficulty));
        y.u.c.j.c(binding);
        binding.titleText.setText(getViewModel().getCourse().description);
        y.u.c.j.c(binding);
        // Chapters are turned into titles by ChapterTitleMapper, with "\n" passed as the
        // separator.
        binding.subtitleText.setText(y.q.i.v(course.chapters, "\n", null, null, 0, null, ChapterTitleMapper.INSTANCE, 30));
    }
}
