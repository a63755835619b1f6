package app.billing.sync

import android.util.Log

/**
 * Reads the user's capabilities from the server after a purchase and stores whether the account
 * is Pro: Pro when any pro content grants "view", as CapabilitiesResource decides it.
 */
class PurchaseSync(private val repository: BillingRepository) {

  suspend fun sync() {
    try {
      val response = repository.gameApi.getCapabilities()
      val capabilities = response.body()
      if (response.isSuccessful && capabilities != null) {
        val isPro = capabilities.proContent.values.any { it.isNotEmpty() && it[0] == "view" }
        repository.accountDao.setPro(isPro)
      } else {
        Log.d("BillingRepository", "Purchase sync failed: ${response.code()}")
      }
    } catch (e: Exception) {
      Log.d("BillingRepository", "Purchase sync failed: $e")
    }
  }
}

