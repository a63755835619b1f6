package app.coaching.book.checkout.guidelines;

import app.network.Resource;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

import m.s.h0_2;

import y.u.c.j;

/**
 * Observes the coach resource for checkout and shows the coach once data arrives.
 */
public final class CheckoutCoachObserver implements h0_2 {
  public final SessionCheckOutActivity activity;

  public CheckoutCoachObserver(SessionCheckOutActivity sessionCheckOutActivity) {
    this.activity = sessionCheckOutActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    SessionCheckOutActivity sessionCheckOutActivity = this.activity;
    Resource resource = (Resource) obj;
    int i = SessionCheckOutActivity.NO_FLAG;
    j.e(sessionCheckOutActivity, "this$0");
    // Resources without data, such as loading or failed ones, leave the current coach view
    // unchanged.
    Coach coach = (Coach) resource.data;
    if (coach != null) {
      sessionCheckOutActivity.showCoach(coach);
    }
  }
}
