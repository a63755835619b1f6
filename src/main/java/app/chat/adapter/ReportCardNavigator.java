/*
 * Kotlin function that takes a ReportCard and starts ReportCardActivity from the held
 * ChatActivity. It passes the card as an intent extra.
 */
package app.chat.adapter;

import android.content.Intent;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the report card screen for the given card. The receiving screen must read it under the
 * same "com.prireren.proguides.REPORT_CARD" key.
 */
public final class ReportCardNavigator extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    public ReportCardNavigator(ChatActivity chatActivity) {
        super(1);
        this.chatActivity = chatActivity;
    }

    @Override
    public Object invoke(Object o) {
        ReportCard reportCard = (ReportCard) o;
        Intent intent = new Intent(this.chatActivity, ReportCardActivity.class);
        // This putExtra overload takes a Parcelable or Serializable value, so ReportCard must be
        // one of them for this line to compile.
        intent.putExtra("com.prireren.proguides.REPORT_CARD", reportCard);
        ChatActivity chatActivity = this.chatActivity;
        chatActivity.startActivity(intent);
        // overridePendingTransition is called right after startActivity so it applies to this
        // launch. The new screen slides in while the chat fades out.
        chatActivity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        return Unit.INSTANCE;
    }
}
