/*
 * Fetches a course's time slots between startTime and endTime. It then keeps only slots that start
 * more than two hours from now on the requested day of month and returns them sorted by start.
 * createCall reads the fields set by the constructor; processResponse filters the unwrapped result
 * list slot by slot.
 */
package app.repository.scheduling;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;
import com.prireren.proguides.repository.ResultResponse;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class CourseTimeSlotsResource extends NetworkBoundResource<List<TimeSlot>, ResultResponse<List<TimeSlot>>> {
  public final String courseId;
  public final long endTime;
  public final SchedulingRepository repository;
  public final long startTime;
  /**
   * Sent to the API as is, and also parsed as a yyyy-MM-dd date to pick the day; text in any other
   * form drops every slot.
   */
  public final String timeZone;

  public CourseTimeSlotsResource(String timeZone, SchedulingRepository schedulingRepository, String courseId, long startTime, long endTime, Job job) {
    // Mask 2 swaps the null dispatcher for Dispatchers.IO and keeps the given job.
    super(job, null, 2);
    this.timeZone = timeZone;
    this.repository = schedulingRepository;
    this.courseId = courseId;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final LiveData<ApiResponse<ResultResponse<List<TimeSlot>>>> createCall() {
    return this.repository.getSchedulingApi().getTimeSlots(this.courseId, this.startTime, this.endTime, this.timeZone);
  }

  @Override
  public final List<TimeSlot> processResponse(ApiSuccessResponse<ResultResponse<List<TimeSlot>>> apiSuccessResponse) {
    Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
    // start must match this pattern exactly, with six literal zero fraction digits and a literal
    // Z; it is read as UTC and then converted to the device zone.
    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'").withZone(ZoneOffset.UTC);
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());
    Iterable<TimeSlot> iterable = (Iterable) ((ResultResponse) apiSuccessResponse.body).result;
    String str = this.timeZone;
    ArrayList arrayList = new ArrayList();
    for (Object obj : iterable) {
      TimeSlot timeSlot = (TimeSlot) obj;
      boolean keep = false;
      // A slot whose start or requested date fails to parse is dropped instead of failing the
      // whole list.
      try {
        String start = timeSlot.start;
        Boolean matches;
        if (start == null) {
          matches = null;
        } else {
          ZonedDateTime slotStart = ZonedDateTime.parse(start, timeFormatter).withZoneSameInstant(ZoneId.systemDefault());
          ZonedDateTime now = ZonedDateTime.now();
          // earliest is now plus 2 hours. A slot must start strictly after it.
          ZonedDateTime earliest = now.plusHours(2L);
          long startSeconds = slotStart.toEpochSecond();
          long earliestSeconds = earliest.toEpochSecond();
          // keep only slots that start after the earliest allowed time and fall on the requested day
          boolean isAfter = startSeconds > earliestSeconds
              || (startSeconds == earliestSeconds && slotStart.toLocalTime().getNano() > earliest.toLocalTime().getNano());
          // Only the day of month is compared, so month and year don't matter. Example: with
          // timeZone naming today and now at 10:00, a 12:30 slot that day is kept, while an 11:59
          // slot is not.
          matches = isAfter && slotStart.getDayOfMonth() == LocalDate.parse(str, dateFormatter).getDayOfMonth();
        }
        if (matches != null) {
          keep = matches;
        }
      } catch (Exception unused) {
      }
      if (keep) {
        arrayList.add(obj);
      }
    }
    // Every kept start has the same fixed layout, so ordering by the raw string matches time
    // order.
    return CollectionsKt.sortedWith(arrayList, new TimeSlotComparator<>());
  }
}
