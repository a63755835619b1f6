package app.billing.sync

import android.util.Log

/**
 * Reads the user's points balance from the server after a verified purchase and stores it on the
 * account, so the balance shown is the server's.
 */
class PointsSync(private val repository: BillingRepository) {

  suspend fun sync() {
    try {
      val response = repository.gameApi.getUserPoints()
      val points = response.body()
      if (response.isSuccessful && points != null) {
        repository.accountDao.setPoints(points.amount)
      } else {
        Log.d("BillingRepository", "Points sync failed: ${response.code()}")
      }
    } catch (e: Exception) {
      Log.d("BillingRepository", "Points sync failed: $e")
    }
  }
}

