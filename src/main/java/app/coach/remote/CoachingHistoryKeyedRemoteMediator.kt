/*
 * Keeps Room's report card table in step with the paged session history from the v2 API, storing
 * the next page number in one remote key row named "key". A refresh starts from a null page and
 * first wipes the cards and the key, an append resumes from the stored number, and a prepend never
 * loads. Each fetched session is written with a report card: a real card kept from the database or
 * fetched from CoachApi, or a placeholder with id -1. All writes for one page share a single
 * transaction.
 */
package app.coach.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.db.dao.RemoteKeyDao
import app.db.dao.ReportCardDao
import app.model.RemoteKeyedRecord
import app.network.api2.CoachApi
import app.network.api2.InstaproApi
import com.prireren.proguides.db.room.ProGuidesDb
import com.prireren.proguides.networking.response.reportcard.ReportCard

@OptIn(ExperimentalPagingApi::class)
class CoachingHistoryKeyedRemoteMediator(
    private val instaproApi: CoachApi,
    private val instaProV2Api: InstaproApi,
    private val db: ProGuidesDb
) : RemoteMediator<Int, ReportCard>() {

    private val reportCardDao: ReportCardDao = db.reportCardDao()
    private val remoteKeyDao: RemoteKeyDao = db.remoteKeyDao()

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, ReportCard>
    ): MediatorResult {

        return try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    null
                }
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // A null stored rank means nothing further is known to load, so the append
                    // ends.
                    db.withTransaction {
                        remoteKeyDao.getRemoteKey("key")
                    }.remoteRank
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            //API_VERSION_2
            val response = instaProV2Api.getSessionHistory(loadKey, 8)
            // Each call asks for 8 sessions, and on refresh the page argument is null.
            val coachSessionRequests = response.data


            db.withTransaction {

                // Clearing inside the same transaction as the inserts commits the wipe and the new
                // page together.
                if (loadType == LoadType.REFRESH) {
                    reportCardDao.clearReportCards()
                    remoteKeyDao.deleteRemoteKey("key")
                }

                // A refresh (null key) stores 2, and an append with key 2 stores 3.
                val nextKey: Int = (loadKey ?: 1) + 1

                remoteKeyDao.insertRemoteKey(
                    RemoteKeyedRecord(
                        "key", nextKey
                    )
                )


                coachSessionRequests.forEach { coachSessionRequest ->
                    if (coachSessionRequest.type == "async-vod-review") {
                        reportCardDao.updateCoachSession(
                            ReportCard(
                                requestId = coachSessionRequest.id,
                                id = -1
                            ),
                            coachSessionRequest
                        )
                    } else {
                        //Get report card from database, if report card not found or is only a placeholder, query the report card from api
                        val existingReportCard =
                            reportCardDao.getReportCard(coachSessionRequest.id)
                        // An id of -1 marks a placeholder, so placeholders are fetched again on
                        // later loads.
                        if (existingReportCard != null && existingReportCard.id != -1L) {
                            reportCardDao.updateCoachSession(
                                existingReportCard, coachSessionRequest
                            )
                        } else {
                            //Query the report card, update it to database
                            try {
                                // This network call runs inside the transaction, so an exception
                                // escaping it rolls back the page's writes and ends as
                                // MediatorResult.Error.
                                val reportCardResponse =
                                    instaproApi.getReportCard(coachSessionRequest.id)

                                if (reportCardResponse.isSuccessful) {
                                    // A successful response without a result writes nothing for
                                    // this session.
                                    reportCardResponse.body()?.result?.let { reportCard ->
                                        reportCardDao.updateCoachSession(
                                            reportCard, coachSessionRequest
                                        )
                                    }

                                } else if (coachSessionRequest.reportCardRequired == true) {
                                    // A failed response stores a placeholder only when the session
                                    // requires a report card; otherwise the session is not
                                    // written.
                                    reportCardDao.updateCoachSession(
                                        ReportCard(
                                            requestId = coachSessionRequest.id, id = -1
                                        ),
                                        coachSessionRequest
                                    )
                                }

                            } catch (e: Exception) {
                                throw e
                            }
                        }

                    }
                }
            }

            // The key was advanced even for an empty page, which ends pagination.
            MediatorResult.Success(endOfPaginationReached = coachSessionRequests.isEmpty())
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

}
