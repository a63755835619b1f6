package app.subscription.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoachCardBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;

import java.util.List;

/**
 * Lists courses for the subscription page. courses must never be null, because getItemCount calls
 * size() on it.
 */
public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Course> courses;

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Any other holder type is left unbound.
        if (viewHolder instanceof SubscriptionItemHolder) {
            SubscriptionItemHolder itemHolder = (SubscriptionItemHolder) viewHolder;
            final Course course = courses.get(position);

            final ImageView courseImg = itemHolder.binding.imageView;
            String uri = course.thumbnailImage;

            // Load the thumbnail at 512px
            r.f imageLoader = r.b_2.a(courseImg.getContext());

            r.s.i.a builder = new r.s.i.a(courseImg.getContext());
            builder.c = uri;

            builder.f(courseImg);
            builder.e(512);
            imageLoader.a(builder.a());

            String nonNullState = course.author.name;

            if (y.a0.f.n(nonNullState)) {
                nonNullState = course.author.name;
            }

            // The author name goes into titleView, the course title into priceView and the
            // description into nameView.
            itemHolder.binding.titleView.setText(nonNullState);
            itemHolder.binding.priceView.setText(course.title);
            itemHolder.binding.nameView.setText(course.description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a CardView. It serves as both the binding root and its card
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_trial_course, parent, false);
        int id = R.id.about_txt;
        AppCompatTextView aboutTxt = view.findViewById(id);

        // Required views are checked in this order. The first missing one is named in the
        // exception through its resource name.
        if (aboutTxt != null) {
            id = R.id.author_txt;
            AppCompatTextView authorTxt = view.findViewById(id);


            if (authorTxt != null) {
                CardView root = (CardView) view;
                id = R.id.course_img;
                AppCompatImageView courseImg = view.findViewById(id);


                if (courseImg != null) {
                    id = R.id.title_txt;
                    AppCompatTextView titleTxt = view.findViewById(id);


                    if (titleTxt != null) {
                        CoachCardBinding binding = new CoachCardBinding(root, aboutTxt, authorTxt, root, courseImg, titleTxt);

                        return new SubscriptionItemHolder(binding, null);
                    }
                }
            }
        }

        // Reached only when a required view is missing from item_free_trial_course.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public CourseAdapter() {
        // The adapter starts from y.q.l.a_4 until courses is replaced.
        courses = y.q.l.a_4;
    }
}
