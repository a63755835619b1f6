/*
 * Fetches scheduling availability for a course through NetworkBoundResource and reduces the
 * returned slot starts to a sorted list of distinct days, in the device zone, from the current
 * month onward. Each resource from fetchAvailability runs under one shared SupervisorJob that
 * cancel() cancels. Stored scheduled sessions are exposed separately as LiveData from the DAO.
 */
package app.repository.scheduling

import androidx.lifecycle.LiveData
import app.db.dao.ScheduledSessionDao
import app.network.api2.SchedulingApi
import app.network.ApiResponse
import app.network.ApiSuccessResponse
import app.network.NetworkBoundResource
import app.network.Resource
import com.prireren.proguides.networking.response.scheduling.ScheduledSession
import com.prireren.proguides.networking.response.scheduling.SchedulingAvailability
import com.prireren.proguides.repository.ResultResponse
import kotlinx.coroutines.SupervisorJob
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class SchedulingRepository(
    val schedulingApi: SchedulingApi,
    val schedulingDao: ScheduledSessionDao
) {
    private val scope = SupervisorJob()

    fun cancel() {
        scope.cancel()
    }

    fun fetchAvailability(
        courseId: Long,
        timeZone: String?,
        date: String?
    ): LiveData<Resource<List<String>>> {
        return object :
            NetworkBoundResource<List<String>, ResultResponse<List<SchedulingAvailability>>>(scope) {

            override fun createCall(): LiveData<ApiResponse<ResultResponse<List<SchedulingAvailability>>>> {
                return schedulingApi.getAvailabilities(courseId, timeZone, date)
            }

            override fun processResponse(response: ApiSuccessResponse<ResultResponse<List<SchedulingAvailability>>>): List<String> {
                // The output uses the same pattern as the input, so the day is the text before the
                // first space.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

                val availableDates = response.body.result.map {
                    val data = (try {
                        // Each periodStart is read as UTC and rewritten in the device zone:
                        // 14:00:00 becomes 16:00:00 in UTC+2. A null or unparsable value becomes
                        // an empty string, which is left out below.
                        val dateTime = ZonedDateTime.parse(
                            it.periodStart ?: "",
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
                        )

                        dateTime.withZoneSameInstant(ZoneId.systemDefault())
                            .format(formatter)
                    } catch (ignored: Exception) {
                        ""
                    })

                    // The converted value is written back into the response item, replacing its
                    // UTC start.
                    it.periodStart = data
                    data
                }.filter { it.isNotEmpty() }.sorted()

                // An empty list, such as when no start parsed, is returned as is.
                return if (availableDates.isNotEmpty()) {
                    val dates = mutableSetOf<String>()

                    var lastDate = availableDates.first().split(" ").firstOrNull()

                    if (lastDate != null) {
                        // Each timestamp adds its day: one sharing the current prefix re-adds
                        // lastDate, and any other starts a new one. Slots at day A 09:00, day A
                        // 16:00 and day B 10:00 give {A, B}; the insertion-ordered set keeps them
                        // sorted and drops repeats.
                        for (date in availableDates) {

                            if (lastDate != null && date.startsWith(lastDate)) {
                                lastDate?.let {
                                    dates.add(it)
                                }
                            } else {

                                lastDate = date.split(" ").firstOrNull()
                                lastDate?.let {
                                    dates.add(it)
                                }
                            }
                        }
                        val formatterDate =
                            DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())

                        // Year and month are compared together, so days from the current month
                        // onward stay, including those in the next year.
                        dates.filter {
                            // Each day is parsed back and kept if its year-month is not before the
                            // current one by the system clock.
                            YearMonth.from(LocalDate.parse(
                                it,
                                formatterDate
                            )) >= YearMonth.now()
                        }
                    } else {
                        availableDates
                    }
                } else {
                    availableDates
                }
            }
        }.result
    }
    /**
     * This is read from the DAO once, when the repository is built.
     */
    val sessions: LiveData<List<ScheduledSession>> = schedulingDao.getSessions()
}
