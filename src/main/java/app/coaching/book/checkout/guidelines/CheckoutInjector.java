/*
 * Contract for the component that supplies dependencies to the checkout activity.
 */
package app.coaching.book.checkout.guidelines;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;

public interface CheckoutInjector {
    void injectInto(SessionCheckOutActivity activity);
}
