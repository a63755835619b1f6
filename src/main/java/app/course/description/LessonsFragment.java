package app.course.description;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.repository.ChapterProgressLoader;
import app.course.repository.CourseRepository;
import app.databinding.LoadingListBinding;
import app.ui.decor.BottomEdgeSpacingDecoration;
import app.coach.model.TimestampHolder;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.ui.course.description.CourseViewModel;

/**
 * Lists the lessons of the course held by the activity-scoped CourseViewModel and reports lesson
 * taps.
 */
public final class LessonsFragment extends HiltVideoFragmentBase implements LessonsAdapter.LessonClickListener {
    public static final int initMarker = 0;

    public final y.e viewModel;

    public LoadingListBinding binding;
    public LessonsAdapter adapter;

    public LessonsFragment() {
        super();
        // Supplies the hosting activity as the view model store owner
        final class ActivityFetcher extends y.u.c.k implements y.u.b.a {
            @Override
            public Object invoke() {
                m.p.b.m_2 activity = LessonsFragment.this.requireActivity();
                y.u.c.j.d(activity, "requireActivity()");
                return activity;
            }

            public ActivityFetcher() {
                super(0);
            }
        }
        // Taking the store from the hosting activity gives this fragment the same CourseViewModel
        // instance as the activity and its other fragments.
        this.viewModel = m.j.b.f.x(this, y.u.c.v_2.a(CourseViewModel.class), new LessonsViewModelStoreProvider(new ActivityFetcher()), (y.u.b.a) null);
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
        // Binding
        View view = inflater.inflate(R.layout.fragment_course_lessons, container, false);
        // Views are looked up in order, and the first missing one is named in the exception.
        int missingId = R.id.lessons_rv;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.lessons_rv);
        if (list != null) {
            missingId = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                FrameLayout root = (FrameLayout) view;
                // binding is non-null only between onCreateView and onDestroyView, so code
                // reaching it outside that window fails.
                y.u.c.j.c(binding = new LoadingListBinding(root, list, progressBar));
                y.u.c.j.d(root, "binding.root");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding drops the references to the destroyed views while the fragment
        // itself lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y.u.c.j.e(view, "view");
        // Adapter
        LessonsAdapter lessonsAdapter = this.adapter = new LessonsAdapter();
        lessonsAdapter.listener = this;

        // Layout manager
        requireContext();
        // Orientation 1 is a vertical list, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);

        // List
        y.u.c.j.c(binding);
        RecyclerView rv = binding.list;
        // With no item animator, row changes appear without animation.
        rv.setItemAnimator(null);
        rv.setLayoutManager(layoutManager);
        if (adapter == null) {
            y.u.c.j.l("adapter");
            throw null;
        }
        rv.setAdapter(adapter);
        rv.f(new BottomEdgeSpacingDecoration(0.0F, 1));
        // Lesson adapter
        if (adapter == null) {
            y.u.c.j.l("adapter");
            throw null;
        }
        adapter.listener = this;
        y.u.c.j.c(binding);
        binding.progressBar.b();
        CourseViewModel model = getViewModel();
        long courseId = getViewModel().getCourse().id;
        m.s.g0_2 chapterProgress = model.chapterProgress;
        CourseRepository repository = model.repository;
        z.a.w_2 dispatcher = repository.dispatcher;
        // Loads chapter progress for this course every time the view is created and stores the
        // result in the view model.
        chapterProgress.setValue(new ChapterProgressLoader(repository, courseId, dispatcher).load());
        // Observing with the view lifecycle owner ties both observers to the view, so a recreated
        // view does not stack extra observers.
        getViewModel().chapterList.observe(getViewLifecycleOwner(), new ChapterListObserver(this));
        getViewModel().connectionState.observe(getViewLifecycleOwner(), new ConnectionStateObserver(this));
    }

    @Override
    public void onLessonClick(Segment segment) {
        y.u.c.j.e(segment, "segment");
        // Only the segment id is passed on, wrapped in a TimestampHolder.
        e0.a.a.c.b().f(new TimestampHolder(segment.id));
    }
}
