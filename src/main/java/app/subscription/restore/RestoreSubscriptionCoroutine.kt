/*
 * Restores purchases by asking the view model's billing repository to sync them. restore suspends
 * for as long as syncPurchases does.
 */
package app.subscription.restore

import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialViewModel

class RestoreSubscriptionCoroutine(private val viewModel: SubscriptionWithoutFreeTrialViewModel) {
    suspend fun restore() {
        viewModel.billingRepository.syncPurchases()
    }
}
