/*
 * Fragment listing a course's lessons. Its CourseViewModel comes from the hosting activity's
 * store, so it shares state with other fragments scoped the same way, such as SummaryFragment.
 * onCreateView inflates the layout into a LoadingListBinding, and onDestroyView drops that binding
 * again. onViewCreated wires the RecyclerView to a new LessonsAdapter, shows the progress bar,
 * loads chapter progress and starts observing chapter and connection LiveData. A tapped lesson
 * becomes a TimestampHolder event posted to the default EventBus.
 */
package app.course.description;

import android.content.Context;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Reflection;

public final class LessonsFragment extends HiltVideoFragmentBase implements LessonsAdapter.LessonClickListener {
    public static final int initMarker = 0;

    /**
     * Resolved on the first getViewModel call, not at construction; requireActivity in the fetcher
     * throws if the fragment is not attached by then.
     */
    public final Lazy viewModel;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public LoadingListBinding binding;
    public LessonsAdapter adapter;

    public LessonsFragment() {
        super();
        // Supplies the hosting activity as the view model store owner
        final class ActivityFetcher extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = LessonsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity;
            }

            public ActivityFetcher() {
                super(0);
            }
        }
        // The fetcher feeds LessonsViewModelStoreProvider, so the view model lives as long as the
        // activity rather than this fragment. The null argument keeps the default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new LessonsViewModelStoreProvider(new ActivityFetcher()), (Function0) null);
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
        // Binding
        View view = inflater.inflate(R.layout.fragment_course_lessons, container, false);
        // missingId tracks the lookup in progress, so the exception below names the first absent
        // view.
        int missingId = R.id.lessons_rv;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.lessons_rv);
        if (list != null) {
            missingId = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                FrameLayout root = (FrameLayout) view;
                Intrinsics.checkNotNull(binding = new LoadingListBinding(root, list, progressBar));
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Releases the views, since the fragment can outlive its view; any later use of binding
        // fails its not-null check.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Adapter
        LessonsAdapter lessonsAdapter = this.adapter = new LessonsAdapter();
        lessonsAdapter.listener = this;

        // Layout manager
        Context context = requireContext();
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);

        // List
        Intrinsics.checkNotNull(binding);
        RecyclerView rv = binding.list;
        // With no item animator, row updates appear without change animations.
        rv.setItemAnimator(null);
        rv.setLayoutManager(layoutManager);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rv.setAdapter(adapter);
        rv.addItemDecoration(new BottomEdgeSpacingDecoration(0.0F, 1));
        // Lesson adapter
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.listener = this;
        Intrinsics.checkNotNull(binding);
        binding.progressBar.show();
        CourseViewModel model = getViewModel();
        // The view model must already hold the course here; its id selects the chapter progress to
        // load.
        long courseId = getViewModel().getCourse().id;
        MutableLiveData chapterProgress = model.chapterProgress;
        CourseRepository repository = model.repository;
        Job dispatcher = repository.dispatcher;
        // setValue must run on the main thread and notifies any active chapterProgress observers
        // at once.
        chapterProgress.setValue(new ChapterProgressLoader(repository, courseId, dispatcher).getResult());
        // Both observers are bound to the view lifecycle, so they are removed when this view is
        // destroyed and registered afresh for the next one.
        getViewModel().chapterList.observe(getViewLifecycleOwner(), new ChapterListObserver(this));
        getViewModel().connectionState.observe(getViewLifecycleOwner(), new ConnectionStateObserver(this));
    }

    @Override
    public void onLessonClick(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only the segment id travels on the event bus; any subscriber to TimestampHolder reacts
        // to it.
        EventBus.getDefault().post(new TimestampHolder(segment.id));
    }
}
