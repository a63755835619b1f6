/*
 * Bridges the billing data source and the app: it exposes stored SKU details as LiveData, starts
 * purchase flows, and on construction launches coroutines that collect the data source's
 * purchased, subscription and pricing SKU flows. Purchased or subscribed SKUs found in
 * BillingDataSource.proSkus trigger PointsSync and PurchaseSync runs, and purchased ones also
 * trigger Pro analytics. Each pricing SKU list triggers a PurchaseSync and a "Buys Store Points"
 * event with its package and cost. Collection starts as soon as the repository is built and lasts
 * as long as defaultScope stays active.
 */
package app.billing.sync

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import app.analytics.booking.BookingAnalytics
import app.constants.AnalyticsEvent
import app.model.AugmentedSkuDetails
import app.db.dao.AccountDao
import app.db.dao.GameDao
import app.db.dao.SkuDao
import app.network.api.AuthState
import app.network.api.UserResourcesApi
import com.amplitude.api.Amplitude
import com.android.billingclient.api.BillingFlowParams
import com.prireren.proguides.repository.billing.remote.BillingDataSource
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.optimizely.ab.android.sdk.OptimizelyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

class BillingRepository constructor(
        skuDetailsDao: SkuDao,
        val billingDataSource: BillingDataSource,
        val defaultScope: CoroutineScope,
        val optimizelyManager: OptimizelyManager,
        val gameApi: UserResourcesApi,
        val accountDao: AccountDao,
        val gameDao: GameDao,
        val analyticsUtils: BookingAnalytics
) {

  /**
   * Sku details live data exposed publicly
   */
  val skuDetailsLive: LiveData<List<AugmentedSkuDetails>>

  /**
   * Sku details live data exposed publicly
   */
  val ownedSkusLive: LiveData<List<AugmentedSkuDetails>>

  /**
   * Creates a billing flow for an existing SkuDetails
   */
  fun launchBillingFlow(activity: Activity, sku: String) {

    // This array is always empty, so startPurchaseFlow never receives any upgrade SKUs from here.
    val upgradeSkusVarargs = emptyArray<String>()
    // This is null when the SKU is not in the map or its details are not loaded yet, and both
    // cases fall through to the error log.
    val skuDetails = billingDataSource.skuDetailsMap[sku]?.value
    if (skuDetails != null) {
      val billingFlowParams = BillingFlowParams.newBuilder()
      billingFlowParams.setSkuDetails(skuDetails)
      val upgradeSkus = arrayOf(*upgradeSkusVarargs)

      // The flow runs in the data source's own scope, so this method returns before the purchase
      // flow starts.
      billingDataSource.scope.launch {
        billingDataSource.startPurchaseFlow(
                upgradeSkus = upgradeSkus, params = billingFlowParams,
                activity = activity
        )
      }
    } else {
      Log.e("BillingDataSource", "SkuDetails not found for: $sku")
    }
  }

  /**
   * Results reach this class only through the flows collected in init, not through a return value.
   */
  suspend fun syncPurchases() {
    billingDataSource.queryPurchases()
  }

  init {

    // Both lists come from the DAO, so they update when the stored SKU rows change.
    skuDetailsLive = skuDetailsDao.getSkuListLiveData()
    ownedSkusLive = skuDetailsDao.getSkuListLiveDataAll()

    defaultScope.launch {
      try {
        // The purchase collector runs in its own child, so the subscription collector below
        // starts too instead of waiting behind a collect that never returns.
        launch {
        billingDataSource.purchasedSkus.asSharedFlow().collect { purchasedSkus ->
          purchasedSkus.forEach {
            when {
              // Only SKUs in proSkus are handled, and any others in the same list are skipped. For
              // a match, points are synced first, then purchases, then tracking runs.
              it in BillingDataSource.proSkus -> PointsSync(this@BillingRepository).sync().also {
                PurchaseSync(this@BillingRepository).sync()

                // The fixed value is sent to Optimizely as the "revenue" event tag, whatever SKU
                // was bought.
                val pointsForF : Int = 9600
                val attributes = mapOf("revenue" to pointsForF)
                optimizelyManager.optimizely.track(AnalyticsEvent.trackRevenue.key,AuthState.tokenExpiry.toString(),emptyMap<String,Any>(),attributes)

                // Analytics errors are swallowed so that one failing tracker does not stop the
                // purchase collector.
                try {
                  Amplitude.getInstance().logEvent("Go Pro", null)
                  Firebase.analytics.logEvent("Go Pro", null)
                  analyticsUtils.optimizelyManager.optimizely.track(AnalyticsEvent.subscribe.key,AuthState.tokenExpiry.toString(),emptyMap<String,Any>(),emptyMap<String,Any>())
                }catch (e:Exception){}
              }
            } }

        }
        }

        // Subscription SKUs in proSkus run the same two syncs but log no analytics.
        billingDataSource.subscriptionSkus.asSharedFlow().collect { purchasedSubSkus ->
          purchasedSubSkus.forEach {
            when{
              it in BillingDataSource.proSkus -> PointsSync(this@BillingRepository).sync().also { PurchaseSync(this@BillingRepository).sync() }
            }
          }
        }
      }catch (t:Throwable){
        t.printStackTrace()
      }
    }

    defaultScope.launch {
      // Each emitted list runs PurchaseSync first and then logs one store event.
      billingDataSource.pricingSkus.asSharedFlow().collect { skus ->

        PurchaseSync(this@BillingRepository).sync().also {

          // The first SKU with a known price decides the price and the points package
          var price : Double = -1.0
          // For example, ["x", "com.prireren.proguides.1700points"] gives -1.0 for "x", then
          // 19.99, and the loop stops. The priceId loop then yields "1700". If no SKU is known,
          // price stays -1.0 and priceId stays "".
          for (sku in skus) {
            price = when (sku) {
              "com.prireren.proguides.850points_pro" -> 8.99
              "com.prireren.proguides.1700points_pro" -> 17.99
              "com.prireren.proguides.8500points_pro" -> 89.99
              "com.prireren.proguides.17000points_pro" -> 179.99
              "com.prireren.proguides.850points" -> 9.99
              "com.prireren.proguides.1700points" -> 19.99
              "com.prireren.proguides.8500points" -> 99.99
              "com.prireren.proguides.17000points" -> 199.99
              else -> -1.0
            }
            if (price != -1.0) break
          }

          var priceId : String = ""
          // Both when blocks share the same keys and both loops stop at the first match, so price
          // and priceId always come from the same SKU.
          for (sku in skus) {
            priceId = when (sku) {
              "com.prireren.proguides.850points_pro" -> "850"
              "com.prireren.proguides.1700points_pro" -> "1700"
              "com.prireren.proguides.8500points_pro" -> "8500"
              "com.prireren.proguides.17000points_pro" -> "17000"
              "com.prireren.proguides.850points" -> "850"
              "com.prireren.proguides.1700points" -> "1700"
              "com.prireren.proguides.8500points" -> "8500"
              "com.prireren.proguides.17000points" -> "17000"
              else -> ""
            }
            if (priceId != "") break
          }

          // Failures in either analytics call are ignored, so the pricing collector keeps running.
          try {
            val properties = JSONObject().put("points_package",priceId).put("cost",price)
            Amplitude.getInstance().logEvent("Buys Store Points", properties)
            Firebase.analytics.logEvent("Buys Store Points") {
              param("points_package", priceId)
              param("cost", price)
            }
          }catch (t:Exception){}


        }
      }
    }

  }

}
