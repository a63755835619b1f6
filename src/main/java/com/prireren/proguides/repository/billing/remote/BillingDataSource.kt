package com.prireren.proguides.repository.billing.remote

import android.app.Activity
import android.app.Application
import android.util.Log
import app.billing.sync.ReceiptPostJob
import app.db.dao.SkuDao
import app.network.api.PaymentApi
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume

/**
 * Google Play billing over the billing client: loads the product details of the known SKUs into
 * skuDetailsMap and the SKU table, starts purchase flows, and hands every purchase Play reports as
 * paid to ReceiptPostJob, which has the server verify it before it is consumed or acknowledged.
 * A purchase Play does not report as PURCHASED is left alone, so nothing is credited for it.
 */
class BillingDataSource(
    application: Application,
    private val skuDao: SkuDao,
    @JvmField val scope: CoroutineScope,
    @JvmField val paymentApi: PaymentApi,
    private val knownInappSkus: List<String>,
    private val knownSubscriptionSkus: List<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    companion object {
        private const val TAG = "BillingDataSource"

        /** The points packs; each is consumed once the server has verified it. */
        @JvmField
        val pointsSkus: List<String> = listOf(
            "com.prireren.proguides.850points",
            "com.prireren.proguides.1700points",
            "com.prireren.proguides.8500points",
            "com.prireren.proguides.17000points",
            "com.prireren.proguides.850points_pro",
            "com.prireren.proguides.1700points_pro",
            "com.prireren.proguides.8500points_pro",
            "com.prireren.proguides.17000points_pro"
        )

        /** The Pro plan SKUs of every data source made (the plan SKU comes from Optimizely). */
        @JvmField
        val proSkus: MutableSet<String> = CopyOnWriteArraySet()
    }

    /** Product details by SKU; a value stays null until Play has answered for that SKU. */
    @JvmField
    val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>> =
        (knownInappSkus + knownSubscriptionSkus).associateWith { MutableStateFlow<SkuDetails?>(null) }

    /** SKUs of each purchase the server has verified. */
    @JvmField
    val purchasedSkus = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)

    /** SKUs of the paid plan purchases Play holds for this user. */
    @JvmField
    val subscriptionSkus = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)

    /** SKUs of each points purchase Play reports as paid by a purchase flow. */
    @JvmField
    val pricingSkus = MutableSharedFlow<List<String>>(extraBufferCapacity = 8)

    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        proSkus.addAll(knownSubscriptionSkus)
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails(BillingClient.SkuType.INAPP, knownInappSkus)
            querySkuDetails(BillingClient.SkuType.SUBS, knownSubscriptionSkus)
            scope.launch { queryPurchases() }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "Billing service disconnected")
    }

    private fun querySkuDetails(type: String, skus: List<String>) {
        if (skus.isEmpty()) return
        val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "querySkuDetailsAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
                return@querySkuDetailsAsync
            }
            skuDetailsList?.forEach { skuDetails ->
                skuDetailsMap[skuDetails.sku]?.value = skuDetails
                scope.launch { skuDao.selectSkuDetails(skuDetails) }
            }
        }
    }

    /**
     * Starts Play's purchase screen. With upgradeSkus, the held purchase of the first of them is
     * replaced by the new one.
     */
    suspend fun startPurchaseFlow(upgradeSkus: Array<String>, params: BillingFlowParams.Builder, activity: Activity) {
        if (upgradeSkus.isNotEmpty()) {
            val held = queryPurchasesOfType(BillingClient.SkuType.SUBS)
                .firstOrNull { purchase -> purchase.skus.any { it in upgradeSkus } }
            if (held != null) {
                params.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldSkuPurchaseToken(held.purchaseToken)
                        .build()
                )
            }
        }
        val billingResult = billingClient.launchBillingFlow(activity, params.build())
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "launchBillingFlow: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
            return
        }
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.skus.any { it in pointsSkus }) {
                pricingSkus.tryEmit(purchase.skus)
            }
            processPurchase(purchase)
        }
    }

    /** Reads what Play holds for this user and has the server verify any purchase not yet settled. */
    suspend fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: billing client not ready")
            return
        }
        for (purchase in queryPurchasesOfType(BillingClient.SkuType.INAPP)) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) processPurchase(purchase)
        }
        for (purchase in queryPurchasesOfType(BillingClient.SkuType.SUBS)) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.isAcknowledged) {
                subscriptionSkus.tryEmit(purchase.skus)
            } else {
                processPurchase(purchase)
            }
        }
    }

    private suspend fun queryPurchasesOfType(type: String): List<Purchase> =
        suspendCancellableCoroutine { cont ->
            billingClient.queryPurchasesAsync(type) { billingResult, purchases ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "queryPurchasesAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
                }
                cont.resume(purchases)
            }
        }

    private fun processPurchase(purchase: Purchase) {
        val consumable = purchase.skus.any { it in knownInappSkus }
        val job = ReceiptPostJob(this, purchase, consumable)
        scope.launch { with(job) { postReceipt() } }
    }

    /** Consumes a verified points purchase, so the pack can be bought again. */
    suspend fun consumePurchase(purchase: Purchase): BillingResult =
        suspendCancellableCoroutine { cont ->
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params) { billingResult, _ ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "consumeAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
                }
                cont.resume(billingResult)
            }
        }

    /** Acknowledges a verified plan purchase; Play refunds one left unacknowledged. */
    suspend fun acknowledgePurchase(purchase: Purchase): BillingResult =
        suspendCancellableCoroutine { cont ->
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
                }
                cont.resume(billingResult)
            }
        }
}
