package app.repository.scheduling;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.scheduling.TimeSlot;
import com.prireren.proguides.repository.ResultResponse;

import e0.e.a.f;
import e0.e.a.q_2;
import e0.e.a.r_2;
import e0.e.a.t_2;
import e0.e.a.v.b_2;

import java.util.ArrayList;
import java.util.List;

import y.q.i;
import y.u.c.j;

import z.a.w_2;

/**
 * Fetches slots for courseId between startTime and endTime, then filters them. Nothing is stored,
 * because saveCallResult isn't overridden.
 */
public final class CourseTimeSlotsResource extends NetworkBoundResource<List<TimeSlot>, ResultResponse<List<TimeSlot>>> {
  public final String courseId;
  public final long endTime;
  public final SchedulingRepository repository;
  public final long startTime;
  public final String timeZone;

  public CourseTimeSlotsResource(String timeZone, SchedulingRepository schedulingRepository, String courseId, long startTime, long endTime, w_2 job) {
    // Mask 2 keeps the given job and swaps the null dispatcher for r0.c.
    super(job, null, 2);
    this.timeZone = timeZone;
    this.repository = schedulingRepository;
    this.courseId = courseId;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final LiveData<ApiResponse<ResultResponse<List<TimeSlot>>>> createCall() {
    return this.repository.schedulingApi.getTimeSlots(this.courseId, this.startTime, this.endTime, this.timeZone);
  }

  @Override
  public final List<TimeSlot> processResponse(ApiSuccessResponse<ResultResponse<List<TimeSlot>>> apiSuccessResponse) {
    j.e(apiSuccessResponse, "response");
    // A start string this pattern can't parse throws, and the catch below drops that slot.
    b_2 timeFormatter = b_2.b("yyyy-MM-dd'T'HH:mm:ss.000000'Z'").f(r_2.d);
    b_2 dateFormatter = b_2.b("yyyy-MM-dd").f(q_2.v());
    Iterable<TimeSlot> iterable = (Iterable) ((ResultResponse) apiSuccessResponse.body).result;
    String str = this.timeZone;
    ArrayList arrayList = new ArrayList();
    for (Object obj : iterable) {
      TimeSlot timeSlot = (TimeSlot) obj;
      boolean keep = false;
      try {
        String start = timeSlot.start;
        Boolean matches;
        if (start == null) {
          matches = null;
        } else {
          t_2 slotStart = t_2.P(start, timeFormatter).F(q_2.v());
          t_2 now = t_2.N();
          // earliest is now shifted by 2 through b_4.P. A slot must start strictly after it.
          t_2 earliest = now.S(now.b_4.P(2L));
          long startSeconds = slotStart.y();
          long earliestSeconds = earliest.y();
          // keep only slots that start after the earliest allowed time and fall on the requested day
          boolean isAfter = startSeconds > earliestSeconds
              || (startSeconds == earliestSeconds && slotStart.C().g > earliest.C().g);
          // The same-day test reads timeZone through the yyyy-MM-dd formatter. If that throws,
          // every slot is dropped.
          matches = isAfter && slotStart.b_4.c.f_3 == f.c0(str, dateFormatter).f_3;
        }
        // A null start leaves matches null, so keep stays false and the slot is dropped.
        if (matches != null) {
          keep = matches;
        }
      } catch (Exception unused) {
      }
      if (keep) {
        arrayList.add(obj);
      }
    }
    // The kept slots come back ordered by start through TimeSlotComparator.
    return i.H(arrayList, new TimeSlotComparator<>());
  }
}
