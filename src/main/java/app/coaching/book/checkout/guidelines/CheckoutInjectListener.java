package app.coaching.book.checkout.guidelines;

import android.content.Context;

import m.b.f.b_2;

/**
 * Runs injection for the checkout activity as soon as its context becomes available.
 */
public class CheckoutInjectListener implements b_2 {
  public final CheckoutActivityBase activity;

  public CheckoutInjectListener(CheckoutActivityBase checkoutActivityBase) {
    this.activity = checkoutActivityBase;
  }

  @Override
  public void a(Context context) {
    this.activity.inject();
  }
}
