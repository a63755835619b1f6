/*
 * Suspends until the view model's billing repository has synced purchases, which restores point
 * store purchases.
 */
package app.pointstore.listeners

import com.prireren.proguides.ui.point.PointStoreViewModel

suspend fun PointStoreViewModel.restorePointStoreCoroutine() {
    billingRepository.syncPurchases()
}
