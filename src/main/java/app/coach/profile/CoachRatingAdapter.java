/*
 * Pages CoachRating items into a RecyclerView, each row showing the comment, a star rating scaled
 * from the stored rate, and the creation time as an English phrase relative to now.
 * onCreateViewHolder inflates a single row layout and wraps its views in a RatingRowBinding held
 * by RatingViewHolder. onBindViewHolder then fills those views for the item at the position and
 * substitutes an empty rating for placeholders. Parse and conversion failures never leave binding:
 * the stars fall back to five and the date text to empty.
 */
package app.coach.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RatingRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachRating;

import java.util.Date;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import kotlin.jvm.internal.Intrinsics;
import org.ocpsoft.prettytime.PrettyTime;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CoachRatingAdapter extends PagingDataAdapter<CoachRating, RecyclerView.ViewHolder> {

    /**
     * Both checks use equals, so DiffUtil treats an item whose fields changed as a removal plus an
     * insertion rather than an in-place update.
     */
    public static final DiffUtil.ItemCallback<CoachRating> DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            CoachRating oldItem = (CoachRating) first;
            CoachRating newItem = (CoachRating) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            CoachRating oldItem = (CoachRating) first;
            CoachRating newItem = (CoachRating) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public CoachRatingAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderView, int pos) {
        Intrinsics.checkNotNullParameter(holderView, "holder");
        if (holderView instanceof RatingViewHolder) {
            RatingViewHolder viewHolder = (RatingViewHolder) holderView;
            CoachRating rating = getItem(pos);
            // getItem returns null for paging placeholders; an empty CoachRating gives the code
            // below an object to read in that case.
            if (rating == null) {
                rating = new CoachRating();
            }
            Intrinsics.checkNotNullParameter(rating, "rating");
            viewHolder.binding.firstText.setText(rating.comment);
            try {
                // The rate is read as a percentage of five stars: a rate of 80 gives 80 / 100 * 5
                // = 4.0, and a missing rate gives 0; any exception here shows 5 stars instead.
                viewHolder.binding.ratingBar.setRating(((float) (rating.rate == null ? 0.0f : rating.rate.floatValue())) / 100.0f * 5);
            } catch (Exception exception) {
                viewHolder.binding.ratingBar.setRating(5.0f);
            }
            TextView dateTextView = viewHolder.binding.secondText;
            String strDate = rating.createdAt;
            String formattedDate = "";
            // A missing date becomes the empty string, which fails to parse below and so leaves
            // the date text blank.
            if (strDate == null) {
                strDate = "";
            }
            Intrinsics.checkNotNullParameter(strDate, "strDate");
            Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "format");
            // A string not matching the pattern exactly throws DateTimeParseException, which the
            // catch below swallows, so the date text stays empty.
            try {
                // parse as UTC and convert to the device's zone
                ChronoZonedDateTime dateTime = ZonedDateTime.parse(strDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC))
                        .withZoneSameInstant(ZoneId.systemDefault());
                // PrettyTime describes the instant relative to the current time, always in English
                // whatever the device locale.
                PrettyTime dtf = new PrettyTime(Locale.ENGLISH);
                Instant instant = dateTime.toInstant();
                Date outputDate;
                // Converting to milliseconds can overflow for instants far from the epoch; the
                // rethrown IllegalArgumentException is then caught by the outer handler like any
                // other failure.
                try {
                    outputDate = new Date(instant.toEpochMilli());
                } catch (ArithmeticException overflow) {
                    throw new IllegalArgumentException(overflow);
                }
                String formatted = dtf.format(outputDate);
                Intrinsics.checkNotNullExpressionValue(formatted, "{\n            val dtf = \u2026e.toInstant()))\n        }");
                formattedDate = formatted;
            } catch (Exception exception) {
            }
            dateTextView.setText(formattedDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds item views itself.
        Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coach_rating, parent, false);
        // missingId tracks the view being looked up, so the exception names the first absent one.
        int missingId = R.id.comment_txt;
        AppCompatTextView commentTxt = view.findViewById(R.id.comment_txt);
        if (commentTxt != null) {
            missingId = R.id.date_time_txt;
            AppCompatTextView dateTimeTxt = view.findViewById(R.id.date_time_txt);
            if (dateTimeTxt != null) {
                missingId = R.id.rating;
                MaterialRatingBar ratingBar = view.findViewById(R.id.rating);
                if (ratingBar != null) {
                    missingId = R.id.rating_container;
                    LinearLayout ratingContainer = view.findViewById(R.id.rating_container);
                    if (ratingContainer != null) {
                        RatingRowBinding binding = new RatingRowBinding((LinearLayout) view, commentTxt, dateTimeTxt, ratingBar, ratingContainer);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                        RatingViewHolder v = new RatingViewHolder(binding);
                        return v;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same layout id for every position, so all rows share one view type and one
        // recycle pool.
        return R.layout.item_coach_rating;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; its binding gives direct
     * access to the row's comment, date and rating views, with rootLayout as the item view.
     */
    public final class RatingViewHolder extends RecyclerView.ViewHolder {

        public RatingViewHolder(RatingRowBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(CoachRatingAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final RatingRowBinding binding;
    }
}
