/*
 * RecyclerView adapter that shows a list of courses as free-trial cards. onCreateViewHolder
 * inflates the card layout and wraps its views in a CoachCardBinding inside a
 * SubscriptionItemHolder. onBindViewHolder then loads the course thumbnail with Coil and fills
 * three text views. The public courses list is the only shared state, and callers replace it from
 * outside.
 */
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
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder both read this list. Nothing in this class calls a notify
     * method, so whoever assigns it must refresh the view.
     */
    public List<Course> courses;

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only SubscriptionItemHolder instances are bound; any other holder is left unchanged.
        if (viewHolder instanceof SubscriptionItemHolder) {
            SubscriptionItemHolder itemHolder = (SubscriptionItemHolder) viewHolder;
            final Course course = courses.get(position);

            final ImageView courseImg = itemHolder.binding.imageView;
            String uri = course.thumbnailImage;

            // Load the thumbnail at 512px
            ImageLoader imageLoader = Coil.imageLoader(courseImg.getContext());

            ImageRequest.Builder builder = new ImageRequest.Builder(courseImg.getContext());
            // The thumbnail URI is passed to Coil as is, and the request targets the card's image
            // view.
            builder.data(uri);

            builder.target(courseImg);
            // size(512) asks Coil to decode at 512 by 512 pixels, whatever the view's size.
            builder.size(512);
            // enqueue loads in the background and sets the image into the target view when it is
            // done, so binding does not block.
            imageLoader.enqueue(builder.build());

            String nonNullState = course.author.getName();

            if (StringsKt.isBlank(nonNullState)) {
                nonNullState = course.author.getName();
            }

            // The views are filled as follows: the author name goes to titleView, the course title
            // to priceView and the description to nameView.
            itemHolder.binding.titleView.setText(nonNullState);
            itemHolder.binding.priceView.setText(course.title);
            itemHolder.binding.nameView.setText(course.description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching it (false), because RecyclerView attaches holder
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_trial_course, parent, false);
        // id always holds the last id looked up, so the exception below names the first view that
        // was missing. For example, if author_txt is absent, the message ends with its resource
        // name.
        int id = R.id.about_txt;
        AppCompatTextView aboutTxt = view.findViewById(id);

        if (aboutTxt != null) {
            id = R.id.author_txt;
            AppCompatTextView authorTxt = view.findViewById(id);


            if (authorTxt != null) {
                // The root is cast to CardView; a layout whose root is not a CardView throws
                // ClassCastException here.
                CardView root = (CardView) view;
                id = R.id.course_img;
                AppCompatImageView courseImg = view.findViewById(id);


                if (courseImg != null) {
                    id = R.id.title_txt;
                    AppCompatTextView titleTxt = view.findViewById(id);


                    if (titleTxt != null) {
                        // The root is passed twice, once as the binding root and once as the card
                        // view.
                        CoachCardBinding binding = new CoachCardBinding(root, aboutTxt, authorTxt, root, courseImg, titleTxt);

                        return new SubscriptionItemHolder(binding, null);
                    }
                }
            }
        }

        // The exception is reached only when one of the four required views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public CourseAdapter() {
        // The adapter starts from an empty list until courses is replaced.
        courses = CollectionsKt.emptyList();
    }
}
