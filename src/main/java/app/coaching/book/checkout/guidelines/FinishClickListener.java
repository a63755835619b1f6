/*
 * Click listener that closes the checkout screen by calling finish on the SessionCheckOutActivity
 * passed at construction.
 */
package app.coaching.book.checkout.guidelines;

import android.view.View;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
	
	/**
	 * Activity closed by every tap of the bound view.
	 */
	public final SessionCheckOutActivity activity;
	
	@Override
	public final void onClick(View view) {
		final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
		final int noFlag = SessionCheckOutActivity.NO_FLAG;
		
		Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
		// Finish this activity
		sessionCheckOutActivity.finish();
	}
	
	public FinishClickListener(SessionCheckOutActivity sessionCheckOutActivity) {
		this.activity = sessionCheckOutActivity;
	}
}
