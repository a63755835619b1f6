/*
 * Lists one coach's coaching sessions in a RecyclerView. onCreateViewHolder inflates
 * item_coaching_session and builds an InfoRowBinding by finding each required child view, throwing
 * if one is absent. onBindViewHolder fills a row from the session at that position, choosing
 * title, delivery and duration text by the session key, and hooks the row container to a
 * SessionClickListener. The owning fragment sets the public sessions and listener fields, and
 * getItemCount and every bind read them directly.
 */
package app.coaches.sessions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.SessionType;
import app.constants.SessionTypes;
import app.databinding.InfoRowBinding;

import android.view.LayoutInflater;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Coach coach;

    /**
     * Read directly by getItemCount and each bind; replacing it after rows are shown does not
     * notify the RecyclerView by itself.
     */
    public List<CoachingSession> sessions = new ArrayList<>();
    /**
     * May be null; rows bound while it is null get a SessionClickListener that ignores taps.
     */
    public SessionSelectionListener listener;

    public interface SessionSelectionListener {
        void onSessionSelected(CoachingSession session);
    }

    public CoachingSessionsAdapter(Coach coach) {
        super();
        this.coach = coach;
    }

    @Override
    public int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if ((holder instanceof CoachViewHolder)) {
            CoachViewHolder viewHolder = (CoachViewHolder) holder;
            CoachingSession session = this.sessions.get(position);
            Coach coach = this.coach;
            // Captured now into the row's click listener, so a listener set later only affects
            // rows bound after that.
            SessionSelectionListener listener = this.listener;
            Intrinsics.checkNotNullParameter(session, "session");
            viewHolder.binding.sessionContainer.setOnClickListener(new SessionClickListener(listener, session));
            TextView pointsTxt = viewHolder.binding.pointsTxt;
            Integer points = session.pgPoint;
            // A missing point value shows as "0".
            pointsTxt.setText(String.valueOf(points == null ? 0 : points.intValue()));
            String key = session.key;
            // Two- and three-hour bundles show the label in the dark primary color plus a savings
            // suffix in colorPrimary, e.g. label "2 Hours" becomes "2 Hours (Save 10%)"; a null
            // label becomes "". Duration is cleared here and refilled below only when
            // estimatedDuration is present.
            if (Intrinsics.areEqual(key, SessionType.SESSION_2_HOUR.getType())) {
                viewHolder.bindCoach(coach);
                TextView titleTxt = viewHolder.binding.titleTxt;
                String title = session.label;
                titleTxt.setText(viewHolder.coloredText(title == null ? "" : title,
                        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_color_primary_dark)));
                viewHolder.binding.titleTxt.append(viewHolder.coloredText(" (Save 10%)",
                        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorPrimary)));
                viewHolder.binding.durationTxt.setText("");
            } else if (Intrinsics.areEqual(key, SessionType.SESSION_3_HOUR.getType())) {
                viewHolder.bindCoach(coach);
                TextView titleTxt = viewHolder.binding.titleTxt;
                String title = session.label;
                titleTxt.setText(viewHolder.coloredText(title == null ? "" : title,
                        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_color_primary_dark)));
                viewHolder.binding.titleTxt.append(viewHolder.coloredText(" (Save 15%)",
                        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorPrimary)));
                viewHolder.binding.durationTxt.setText("");
            } else if (Intrinsics.areEqual(key, SessionType.SESSION_VOD_REVIEW.getType())) {
                // VOD review rows skip bindCoach and turn the delivery line into plain grey text
                // with no drawables and the less-than-24-hours message; the label is set as is,
                // null included.
                viewHolder.binding.titleTxt.setText(session.label);
                viewHolder.binding.deliveryTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewHolder.binding.deliveryTxt.setTextColor(
                        ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_color_primary_grey_main));
                AppCompatTextView deliveryTxt = viewHolder.binding.deliveryTxt;
                deliveryTxt.setText(viewHolder.itemView.getContext().getString(R.string.booking_less_than_24_hours));
                viewHolder.binding.durationTxt.setText("");
            } else {
                // Any other key binds the coach and shows the label as is, without a suffix.
                viewHolder.bindCoach(coach);
                viewHolder.binding.titleTxt.setText(session.label);
            }
            // The icon is picked from the key for every branch.
            viewHolder.binding.sessionImg.setImageResource(SessionTypes.getSessionIcon(session.key));
            Number duration = session.estimatedDuration;
            // A present duration overwrites the cleared text; intValue truncates, so 45.9 shows as
            // 45 followed by the common_min string.
            if (duration != null) {
                int minutes = duration.intValue();
                viewHolder.binding.durationTxt.setText(
                        minutes + " " + viewHolder.itemView.getContext().getString(R.string.common_min));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coaching_session, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // absent view in the order delivery, duration, points, image, title.
        int missingId = R.id.delivery_txt;
        AppCompatTextView deliveryTxt = (AppCompatTextView) view.findViewById(R.id.delivery_txt);
        if (deliveryTxt != null) {
            missingId = R.id.duration_txt;
            AppCompatTextView durationTxt = (AppCompatTextView) view.findViewById(R.id.duration_txt);
            if (durationTxt != null) {
                missingId = R.id.points_txt;
                AppCompatTextView pointsTxt = (AppCompatTextView) view.findViewById(R.id.points_txt);
                if (pointsTxt != null) {
                    // The root view itself is cast to ConstraintLayout and passed for two of the
                    // binding's slots.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = R.id.session_img;
                    AppCompatImageView sessionImg = (AppCompatImageView) view.findViewById(R.id.session_img);
                    if (sessionImg != null) {
                        missingId = R.id.title_txt;
                        AppCompatTextView titleTxt = (AppCompatTextView) view.findViewById(R.id.title_txt);
                        if (titleTxt != null) {
                            InfoRowBinding binding = new InfoRowBinding(layout, deliveryTxt, durationTxt, pointsTxt, layout, sessionImg, titleTxt);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                            return new CoachViewHolder(binding, null);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
