/*
 * Handles the book button on the coach profile. When a game is selected, a coach is loaded and the
 * coach's session list has arrived, it opens the sessions screen and passes the game, the coach
 * snapshot and the sessions as extras. It then slides the new screen in from the right and records
 * an analytics tap. If any of the three is missing, the click does nothing and shows nothing to
 * the user.
 */
package app.coach.profile;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;

import java.util.ArrayList;
import java.util.List;

import app.network.Resource;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.jvm.internal.Intrinsics;

public final class CoachBookClickListener implements View.OnClickListener {
    public final CoachActivity activity;

    public CoachBookClickListener(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onClick(View view) {
        CoachActivity coachActivity = this.activity;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        Game selectedGame = coachActivity.getViewModel().getSelectedGame();
        if (selectedGame != null && coachActivity.getViewModel().currentCoach.getValue() != null) {
            Resource value = coachActivity.getViewModel().coachSessions.getValue();
            if (value != null) {
                // Sessions come from the Resource's data, so a tap before that data is set is
                // dropped.
                List list = (List) value.data;
                if (list != null) {
                    Intent intent = new Intent(coachActivity, CoachingSessionsActivity.class);
                    intent.putExtra("com.prireren.proguides.GAME", selectedGame);
                    intent.putExtra("com.prireren.proguides.COACH", coachActivity.getViewModel().getCoachSnapshot());
                    // putParcelableArrayListExtra takes an ArrayList, so the list is copied into
                    // one, and its elements must be Parcelable for the intent to carry them.
                    intent.putParcelableArrayListExtra("com.prireren.proguides.SESSIONS", new ArrayList(list));
                    Intrinsics.checkNotNullParameter(coachActivity, "activity");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    coachActivity.startActivity(intent);
                    coachActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
                    if (coachActivity.analyticsUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                        throw null;
                    }
                    // Analytics errors are ignored.
                    try {
                        // The same event name, with no properties, goes to both Amplitude and
                        // Firebase Analytics. A throw from the first skips the second.
                        Amplitude.getInstance().logEvent("Taps coach profile book prompt", null);
                        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Taps coach profile book prompt", null);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
