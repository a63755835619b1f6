package app.course.description;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.Segment;

import java.util.List;

/**
 * Shows course segments as lesson rows. Row positions map one-to-one onto segments, so the list
 * must not change without the adapter being told.
 */
public final class LessonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Segment> segments;
    public LessonClickListener listener;

    public LessonsAdapter() {
        this.segments = y.q.l.a_4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = b.g.c.a.a.f(parent, "parent", parent, "parent", R.layout.item_lesson, parent, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name
        int missingId = R.id.description_txt;
        AppCompatTextView descriptionTxt = (AppCompatTextView) view.findViewById(R.id.description_txt);
        if (descriptionTxt != null) {
            missingId = R.id.lesson_complete_img;
            AppCompatImageView lessonCompleteImg = (AppCompatImageView) view.findViewById(R.id.lesson_complete_img);
            if (lessonCompleteImg != null) {
                // The cast requires the root of item_lesson to be a ConstraintLayout. The same
                // root also fills a second slot of the binding.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.lesson_img;
                AppCompatImageView lessonImg = (AppCompatImageView) view.findViewById(R.id.lesson_img);
                if (lessonImg != null) {
                    missingId = R.id.lesson_txt;
                    AppCompatTextView lessonTxt = (AppCompatTextView) view.findViewById(R.id.lesson_txt);
                    if (lessonTxt != null) {
                        missingId = R.id.title_txt;
                        AppCompatTextView titleTxt = (AppCompatTextView) view.findViewById(R.id.title_txt);
                        if (titleTxt != null) {
                            IconRowBinding binding = new IconRowBinding(layout, descriptionTxt, lessonCompleteImg, layout, lessonImg, lessonTxt, titleTxt);
                            y.u.c.j.d(binding, "inflate(layoutInflater, parent, false)");
                            return new CourseItemViewHolder(binding, null);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId then holds the first view that is absent,
        // and later ones are never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        y.u.c.j.e(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof CourseItemViewHolder) {
            CourseItemViewHolder itemHolder = (CourseItemViewHolder) holder;
            // position is zero-based and the label shows position + 1. For example, position 2
            // with 15 minutes reads "LESSON 3 (15 min)", and with a null or zero time just "LESSON
            // 3".
            Segment segment = segments.get(position);
            LessonClickListener clickListener = listener;
            y.u.c.j.e(segment, "segment");
            // A new handler on every bind captures this row's segment, so a recycled row never
            // reports the segment it showed before. The listener is read now, so a later change to
            // the field does not reach rows already bound.
            itemHolder.binding.contentLayout.setOnClickListener(new LessonClickHandler(clickListener, segment));
            // Lesson number, followed by its length in minutes when that is known
            itemHolder.binding.valueText.setText((segment.estimatedCompletionTime != null && segment.estimatedCompletionTime > 0)
                    ? b.g.c.a.a.b0("LESSON ").append(position + 1).append(" (").append(segment.estimatedCompletionTime).append(" min)").toString()
                    : y.u.c.j.j("LESSON ", (position + 1)));
            itemHolder.binding.footerText.setText(segment.title);
            itemHolder.binding.labelText.setText(segment.description);
            View lessonCompleteImg = itemHolder.binding.firstIconView;
            y.u.c.j.d(lessonCompleteImg, "binding.lessonCompleteImg");
            // segmentProgress must be non-null. Only the exact status "completed" shows the mark;
            // any other value hides it and frees its space.
            lessonCompleteImg.setVisibility(y.u.c.j.a(segment.segmentProgress.status, "completed") ? View.VISIBLE : View.GONE);
            AppCompatImageView lessonImg = itemHolder.binding.secondIconView;
            y.u.c.j.d(lessonImg, "binding.lessonImg");
            // segment.data must be non-null, while imageUrl itself is passed on as it is.
            String imageUrl = segment.data.imageUrl;
            r.f imageLoader = b.g.c.a.a.h(lessonImg,
                    "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            Context context = lessonImg.getContext();
            y.u.c.j.d(context, "context");
            r.s.i.a builder = new r.s.i.a(context);
            builder.c = imageUrl;
            builder.f(lessonImg);
            builder.e(512);
            imageLoader.a(builder.a());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows segments, so replacing the list without a notify call leaves rows
        // stale.
        return segments.size();
    }

    /**
     * Receives the segment of a tapped row.
     */
    public interface LessonClickListener {
        void onLessonClick(Segment segment);
    }
}
