/*
 * Suspends until the view model's billing repository has synced purchases, which restores
 * subscriptions.
 */
package app.subscription.ui

import com.prireren.proguides.ui.subscription.SubscriptionViewModel

suspend fun SubscriptionViewModel.restoreSubscriptionCoroutine() {
    billingRepository.syncPurchases()
}
