package app.billing.sync

import android.util.Log
import com.android.billingclient.api.Purchase
import com.prireren.proguides.repository.billing.remote.BillingDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * ReceiptPostJob posts the purchase receipt to the backend and, on success,
 * consumes or acknowledges the purchase.
 */

class ReceiptPostJob constructor(
    private val dataSource: BillingDataSource,
    private val purchase: Purchase,
    private val consumable: Boolean
) {

  /**
   * Only a successful verification response leads to consuming or acknowledging the purchase. A
   * failed response or any exception is only logged, and the purchase is left untouched.
   */
  suspend fun CoroutineScope.postReceipt(){

    try {
      // Send the purchase receipt to the server for verification
      val receiptRequest = async {
        Log.d("BillingDataSource", "Sending the receipt to the server")
        dataSource.paymentApi.verifyGooglePlayPurchase(purchase.originalJson)
      }

      val response = receiptRequest.await()
      Log.d("BillingDataSource", "Finish sending the receipt to the server")
      if (response.isSuccessful()) {
        // Consume or acknowledge the purchase, then publish its SKUs.
        withContext(dataSource.scope.coroutineContext){
          Log.d("BillingDataSource", "Consume purchase")
          if (consumable) {
            dataSource.consumePurchase(purchase)
          } else {
            dataSource.acknowledgePurchase(purchase)
          }
          val sku = purchase.skus
          // tryEmit never suspends. If the flow cannot take the value, these SKUs are dropped
          // rather than waited on.
          dataSource.purchasedSkus.tryEmit(sku)
        }
      } else {
        Log.d("BillingDataSource", "Sending receipt error: ${response.errorBody()?.string()}")
        Log.d("BillingDataSource", "Sending receipt error: ${response.code()}")
      }
    }catch (e:Exception){
      Log.d("BillingDataSource", "Error: Sending the receipt to the server")
    }

  }
}
