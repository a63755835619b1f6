/*
 * Click handler that opens the support chat: each click calls showSupportChat() on the held
 * LearnMoreActivity through its BaseActivity type, and the Kotlin null check throws first if the
 * reference is null.
 */
package app.coaching.book.list;

import android.view.View;

import app.ui.base.BaseActivity;

import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListener implements View.OnClickListener {
    public final LearnMoreActivity activity;

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = activity;
        int i = LearnMoreActivity.i;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.showSupportChat();
    }

    public NavigateUpListener(LearnMoreActivity learnMoreActivity) {
        this.activity = learnMoreActivity;
    }
}
