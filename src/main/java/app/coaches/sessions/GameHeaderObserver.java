/*
 * Fills in the coaching sessions screen's two header counts whenever the observed Game changes and
 * ignores a null Game. It writes into the activity's binding, which must be set before the first
 * value arrives; otherwise Kotlin's uninitialized-property exception is thrown.
 */
package app.coaches.sessions;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.CoachProfileBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A raw Observer: each value is cast to Game, so observing data of any other type fails with a
 * ClassCastException.
 */
public final class GameHeaderObserver implements Observer {
    public final CoachingSessionsActivity activity;

    public GameHeaderObserver(CoachingSessionsActivity coachingSessionsActivity) {
        this.activity = coachingSessionsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CoachingSessionsActivity coachingSessionsActivity = this.activity;
        Game game = (Game) obj;
        int i = CoachingSessionsActivity.classInitMarker;
        Intrinsics.checkNotNullParameter(coachingSessionsActivity, "this$0");
        if (game != null) {
            CoachProfileBinding coachProfileBinding = coachingSessionsActivity.binding;
            if (coachProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the active coach count followed by the coaches_available string.
            coachProfileBinding.ratingView.setText(game.numCoachesActive + " " + coachingSessionsActivity.getString(R.string.coaches_available));
            CoachProfileBinding coachProfileBinding2 = coachingSessionsActivity.binding;
            if (coachProfileBinding2 != null) {
                TextView textView = coachProfileBinding2.rankView;
                StringBuilder sb = new StringBuilder();
                Integer num = game.numCoachesOnline;
                int i2 = 0;
                Integer num1 = game.numCoachesAvailable;
                // The in-session count is online minus available plus sessions booked today, with
                // each null counted as 0. For example, online 10, available 4 and booked 3 show 9.
                // A negative result is shown as it is.
                int intValue = (num == null ? 0 : num.intValue()) - (num1 == null ? 0 : num1.intValue());
                Integer num2 = game.numSessionsBookedToday;
                if (num2 != null) {
                    i2 = num2.intValue();
                }
                sb.append(intValue + i2);
                sb.append(' ');
                sb.append(coachingSessionsActivity.getString(R.string.booking_people_in_session));
                textView.setText(sb.toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
