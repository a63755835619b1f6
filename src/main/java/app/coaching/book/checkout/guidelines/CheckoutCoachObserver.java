/*
 * Observer that shows the coach carried by each emitted Resource on the checkout screen and
 * ignores emissions with no coach.
 */
package app.coaching.book.checkout.guidelines;

import app.network.Resource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutCoachObserver implements Observer {
  public final SessionCheckOutActivity activity;

  public CheckoutCoachObserver(SessionCheckOutActivity sessionCheckOutActivity) {
    this.activity = sessionCheckOutActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionCheckOutActivity sessionCheckOutActivity = this.activity;
    Resource resource = (Resource) obj;
    int i = SessionCheckOutActivity.NO_FLAG;
    Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");
    // The Resource must not be null, since data is read without a check; its status is never
    // consulted, so any emission carrying a Coach is shown, while loading or error emissions with
    // null data leave the current display unchanged.
    Coach coach = (Coach) resource.data;
    if (coach != null) {
      sessionCheckOutActivity.showCoach(coach);
    }
  }
}
