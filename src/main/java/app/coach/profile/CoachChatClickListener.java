/*
 * Opens the chat screen for the coach shown on the profile. It passes the view model's coach in
 * the CHAT_COACH extra and uses the same right-to-left slide as the booking flow.
 */
package app.coach.profile;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoachChatClickListener implements View.OnClickListener {
    public final CoachActivity activity;

    public CoachChatClickListener(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onClick(View view) {
        CoachActivity coachActivity = this.activity;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        Intent intent = new Intent(coachActivity, ChatActivity.class);
        // No loaded-state check precedes this, so the extra holds whatever getCoach returns.
        intent.putExtra("com.prireren.proguides.CHAT_COACH", coachActivity.getViewModel().getCoach());
        Intrinsics.checkNotNullParameter(coachActivity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        coachActivity.startActivity(intent);
        // Called right after startActivity, so the slide applies to that launch.
        coachActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }
}
