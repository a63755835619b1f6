package app.coach.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RatingRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachRating;

import java.util.Date;
import java.util.Locale;

import m.a.n1;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Paged list of coach reviews. Each row shows the comment, a star rating and the creation date in
 * the device's zone.
 */
public final class CoachRatingAdapter extends n1<CoachRating, RecyclerView.ViewHolder> {

    public static final m.w.b.o.e<CoachRating> DIFF_CALLBACK = new m.w.b.o.e() {

        // Both checks run the same comparison, so "same item" and "same contents" always give the
        // same answer.
        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            CoachRating oldItem = (CoachRating) first;
            CoachRating newItem = (CoachRating) second;
            y.u.c.j.e(oldItem, "oldItem");
            y.u.c.j.e(newItem, "newItem");
            return y.u.c.j.a(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            CoachRating oldItem = (CoachRating) first;
            CoachRating newItem = (CoachRating) second;
            y.u.c.j.e(oldItem, "oldItem");
            y.u.c.j.e(newItem, "newItem");
            return y.u.c.j.a(oldItem, newItem);
        }
    };

    public CoachRatingAdapter() {
        super(DIFF_CALLBACK, null, null, 6);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderView, int pos) {
        y.u.c.j.e(holderView, "holder");
        if (holderView instanceof RatingViewHolder) {
            RatingViewHolder viewHolder = (RatingViewHolder) holderView;
            CoachRating rating = getItem(pos);
            // A null item is bound as an empty rating rather than skipped.
            if (rating == null) {
                rating = new CoachRating(null, null, null, 7, null);
            }
            y.u.c.j.e(rating, "rating");
            viewHolder.binding.firstText.setText(rating.comment);
            try {
                // rate is scaled from 0–100 to 0–5 stars, for example 80 / 100 * 5 = 4.0. A null
                // rate gives 0, and any exception falls back to five stars.
                viewHolder.binding.ratingBar.setRating(((float) (rating.rate == null ? 0.0f : rating.rate.floatValue())) / 100.0f * 5);
            } catch (Exception exception) {
                viewHolder.binding.ratingBar.setRating(5.0f);
            }
            TextView dateTextView = viewHolder.binding.secondText;
            String strDate = rating.createdAt;
            // Stays empty when parsing fails, so a missing or malformed createdAt shows a blank
            // date.
            String formattedDate = "";
            if (strDate == null) {
                strDate = "";
            }
            y.u.c.j.e(strDate, "strDate");
            y.u.c.j.e("yyyy-MM-dd HH:mm:ss", "format");
            try {
                // parse as UTC and convert to the device's zone
                e0.e.a.u.f dateTime = e0.e.a.t_2.P(strDate, e0.e.a.v.b_2.b("yyyy-MM-dd HH:mm:ss").f(e0.e.a.r_2.d))
                        .F(e0.e.a.q_2.v());
                e0.c.a.b_2 dtf = new e0.c.a.b_2(Locale.ENGLISH);
                e0.e.a.e instant = dateTime.z();
                Date outputDate;
                try {
                    // An ArithmeticException here is rewrapped and then swallowed by the outer
                    // catch, leaving the date blank.
                    outputDate = new Date(instant.B());
                } catch (ArithmeticException overflow) {
                    throw new IllegalArgumentException(overflow);
                }
                String formatted = dtf.b(outputDate);
                y.u.c.j.d(formatted, "{\n            val dtf = \u2026e.toInstant()))\n        }");
                formattedDate = formatted;
            } catch (Exception exception) {
            }
            dateTextView.setText(formattedDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = b.g.c.a.a.e(parent, "parent", R.layout.item_coach_rating, parent, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view.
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
                        y.u.c.j.d(binding, "inflate(layoutInflater, parent, false)");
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
        // There is only one view type, and the layout id serves as its value.
        return R.layout.item_coach_rating;
    }

    /**
     * Keeps the row binding so the views can be reused on each rebind.
     */
    public final class RatingViewHolder extends RecyclerView.ViewHolder {

        public RatingViewHolder(RatingRowBinding binding) {
            super(binding.rootLayout);
            y.u.c.j.e(CoachRatingAdapter.this, "this$0");
            y.u.c.j.e(binding, "binding");
            this.binding = binding;
        }

        public final RatingRowBinding binding;
    }
}
