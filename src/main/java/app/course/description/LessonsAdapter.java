/*
 * RecyclerView adapter that shows one row per Segment in segments, in list order.
 * onCreateViewHolder inflates the lesson row and wraps its views in an IconRowBinding inside a
 * CourseItemViewHolder. onBindViewHolder fills one holder's text, completion icon and thumbnail,
 * and attaches a LessonClickHandler carrying listener. Both segments and listener are public
 * fields set from outside and read on every bind. Replacing segments therefore needs a matching
 * notify call before the list refreshes.
 */
package app.course.description;

import android.content.Context;
import android.view.LayoutInflater;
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

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LessonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so the list shows zero rows until another list is assigned.
     */
    public List<Segment> segments;
    /**
     * May stay null; rows then still bind, but their clicks do nothing.
     */
    public LessonClickListener listener;

    public LessonsAdapter() {
        this.segments = CollectionsKt.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name
        int missingId = R.id.description_txt;
        AppCompatTextView descriptionTxt = (AppCompatTextView) view.findViewById(R.id.description_txt);
        if (descriptionTxt != null) {
            missingId = R.id.lesson_complete_img;
            AppCompatImageView lessonCompleteImg = (AppCompatImageView) view.findViewById(R.id.lesson_complete_img);
            if (lessonCompleteImg != null) {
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
                            // The inflated root ConstraintLayout fills two of the binding's
                            // constructor slots.
                            IconRowBinding binding = new IconRowBinding(layout, descriptionTxt, lessonCompleteImg, layout, lessonImg, lessonTxt, titleTxt);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                            return new CourseItemViewHolder(binding);
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the first lookup that returned null, so the message
        // names that view, for example the lesson_img entry when only that view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof CourseItemViewHolder) {
            CourseItemViewHolder itemHolder = (CourseItemViewHolder) holder;
            // position must be within segments; a stale position after the list was swapped
            // without a notify call throws IndexOutOfBoundsException.
            Segment segment = segments.get(position);
            LessonClickListener clickListener = listener;
            Intrinsics.checkNotNullParameter(segment, "segment");
            // A fresh handler is attached on each bind, so a recycled row never keeps the previous
            // segment's click target. The label built next numbers lessons from 1: position 2 with
            // 15 minutes gives LESSON 3 (15 min), and null or 0 minutes give LESSON 3.
            itemHolder.binding.contentLayout.setOnClickListener(new LessonClickHandler(clickListener, segment));
            // Lesson number, followed by its length in minutes when that is known
            itemHolder.binding.valueText.setText((segment.estimatedCompletionTime != null && segment.estimatedCompletionTime > 0)
                    ? new StringBuilder().append("LESSON ").append(position + 1).append(" (").append(segment.estimatedCompletionTime).append(" min)").toString()
                    : Intrinsics.stringPlus("LESSON ", (position + 1)));
            itemHolder.binding.footerText.setText(segment.title);
            itemHolder.binding.labelText.setText(segment.description);
            View lessonCompleteImg = itemHolder.binding.firstIconView;
            Intrinsics.checkNotNullExpressionValue(lessonCompleteImg, "binding.lessonCompleteImg");
            // The tick shows only when completionStatus equals the exact string completed; any
            // other value, including other letter case, hides it with GONE so it takes no space.
            // segmentProgress is dereferenced here and must not be null.
            lessonCompleteImg.setVisibility(Intrinsics.areEqual(segment.segmentProgress.completionStatus, "completed") ? View.VISIBLE : View.GONE);
            AppCompatImageView lessonImg = itemHolder.binding.secondIconView;
            Intrinsics.checkNotNullExpressionValue(lessonImg, "binding.lessonImg");
            // The thumbnail address comes from the segment's data object, which must be non-null.
            String imageUrl = segment.data.getThumbnailImage();
            // Uses the app-wide Coil image loader for this context.
            Context loadContext = lessonImg.getContext(); Intrinsics.checkNotNullExpressionValue(loadContext,
                    "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loadContext);
            Context context = lessonImg.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(imageUrl);
            builder.target(lessonImg);
            // Requests the image at 512 pixels rather than at the view's measured size.
            builder.size(512);
            // enqueue returns at once, and the image is set on the row's view when it arrives.
            imageLoader.enqueue(builder.build());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current segments list, which gives zero while it is still the initial empty
        // list.
        return segments.size();
    }

    /**
     * Receives the Segment of a tapped row; LessonsFragment implements it to post the segment id
     * on the event bus.
     */
    public interface LessonClickListener {
        void onLessonClick(Segment segment);
    }
}
