/*
 * Lists coaching sessions as rows in a RecyclerView, all with one row layout. onCreateViewHolder
 * inflates that layout and checks each required child view, and onBindViewHolder fills a row from
 * the session at that position, choosing the title and duration text by the session key. The list
 * is replaced as a whole through setSessions, and every row shares the same coach, which may be
 * null.
 */
package app.coaching.book.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.SessionType;
import app.constants.SessionTypes;
import app.databinding.ProfileRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachingSession;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Coach coach;
    /**
     * Starts empty, so an adapter whose list was never set shows no rows.
     */
    public List<CoachingSession> sessions;

    public SessionsAdapter(Coach coach) {
        this.coach = coach;
        this.sessions = new ArrayList();
    }

    /**
     * Stores the reference without notifying observers; SessionsFragment sets it before it
     * attaches the adapter.
     */
    public final void setSessions(List<CoachingSession> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sessions = list;
    }

    @Override
    public int getItemCount() {
        return this.sessions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only CoachViewHolder rows are filled; any other holder type is left untouched.
        if (holder instanceof CoachViewHolder) {
            CoachViewHolder coachViewHolder = (CoachViewHolder) holder;
            CoachingSession coachingSession = this.sessions.get(i);
            Coach coach = this.coach;
            Intrinsics.checkNotNullParameter(coachingSession, "session");
            ProfileRowBinding profileRowBinding = coachViewHolder.binding;
            profileRowBinding.badgeText.setText(coachingSession.label);
            TextView textView = profileRowBinding.roleText;
            Integer num = coachingSession.pgPoint;
            // A missing point value shows as 0: null becomes "0", and 150 becomes "150".
            textView.setText(String.valueOf(num == null ? 0 : num.intValue()));
            profileRowBinding.emailText.setText(coachingSession.description);
            String str = coachingSession.key;
            // 2 hour and 3 hour sessions bind the coach and clear phoneText, which the duration
            // step below rewrites when a duration exists.
            if (Intrinsics.areEqual(str, SessionType.SESSION_2_HOUR.getType())) {
                coachViewHolder.bind(coach);
                profileRowBinding.phoneText.setText("");
            } else if (Intrinsics.areEqual(str, SessionType.SESSION_3_HOUR.getType())) {
                coachViewHolder.bind(coach);
                profileRowBinding.phoneText.setText("");
            } else if (Intrinsics.areEqual(str, SessionType.SESSION_VOD_REVIEW.getType())) {
                // VOD review rows do not bind the coach: nameText loses its drawables, turns grey
                // and shows the fixed under-24-hours string.
                profileRowBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                profileRowBinding.nameText.setTextColor(ContextCompat.getColor(coachViewHolder.itemView.getContext(), R.color.text_color_primary_grey_main));
                AppCompatTextView appCompatTextView = profileRowBinding.nameText;
                appCompatTextView.setText(coachViewHolder.itemView.getContext().getString(R.string.booking_less_than_24_hours));
                profileRowBinding.phoneText.setText("");
            } else {
                // Any other key only binds the coach and does not clear phoneText.
                coachViewHolder.bind(coach);
            }
            profileRowBinding.iconView.setImageResource(SessionTypes.getSessionIcon(coachingSession.key));
            Number number = coachingSession.estimatedDuration;
            Unit unit;
            // With a duration, intValue truncates it (45.7 becomes 45), phoneText shows "45 "
            // followed by the common_min string, and both texts become visible.
            if (number == null) {
                unit = null;
            } else {
                int intValue = number.intValue();
                profileRowBinding.phoneText.setText(intValue + " " + coachViewHolder.itemView.getContext().getString(R.string.common_min));
                profileRowBinding.roleText.setVisibility(0);
                profileRowBinding.phoneText.setVisibility(0);
                unit = Unit.INSTANCE;
            }
            // With no duration, points and duration are set to INVISIBLE (4) rather than GONE, so
            // the row keeps its layout space.
            if (unit == null) {
                profileRowBinding.roleText.setVisibility(4);
                profileRowBinding.phoneText.setVisibility(4);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learn_more_coaching_session, viewGroup,
                false);
        // i2 always holds the ID being looked up, so the exception below names the first required
        // view that is missing.
        int i2 = R.id.delivery_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.delivery_txt);
        if (appCompatTextView != null) {
            i2 = R.id.description_txt;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.description_txt);
            if (appCompatTextView2 != null) {
                i2 = R.id.duration_txt;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(R.id.duration_txt);
                if (appCompatTextView3 != null) {
                    i2 = R.id.points_txt;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) inflate.findViewById(R.id.points_txt);
                    if (appCompatTextView4 != null) {
                        // The root is itself the ConstraintLayout, and it is passed twice to the
                        // binding constructor.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i2 = R.id.session_img;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.session_img);
                        if (appCompatImageView != null) {
                            i2 = R.id.title_txt;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) inflate.findViewById(R.id.title_txt);
                            if (appCompatTextView5 != null) {
                                ProfileRowBinding profileRowBinding = new ProfileRowBinding(constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, constraintLayout, appCompatImageView, appCompatTextView5);
                                Intrinsics.checkNotNullExpressionValue(profileRowBinding, "inflate(layoutInflater, parent, false)");
                                // The view type argument i is not used; every row uses this one
                                // layout.
                                return new CoachViewHolder(profileRowBinding, null);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
