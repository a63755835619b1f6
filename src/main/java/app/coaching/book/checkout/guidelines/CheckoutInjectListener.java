/*
 * Bridge that runs the checkout activity's one-time injection as soon as its context becomes
 * available.
 */
package app.coaching.book.checkout.guidelines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CheckoutInjectListener implements OnContextAvailableListener {
  public final CheckoutActivityBase activity;

  public CheckoutInjectListener(CheckoutActivityBase checkoutActivityBase) {
    this.activity = checkoutActivityBase;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The supplied context is not used; the activity's own flag keeps repeated calls harmless.
    this.activity.inject();
  }
}
