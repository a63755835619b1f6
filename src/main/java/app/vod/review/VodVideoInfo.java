/*
 * Carries a reviewed video between screens as a Parcelable: its url, label, start and end times,
 * title and booking query. writeToParcel and BelvoNiaCreator must keep the same field order, since
 * a parcel is read back purely by position.
 */
package app.vod.review;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.booking.BookingQuery;

public final class VodVideoInfo implements Parcelable {
    public static final Creator<VodVideoInfo> CREATOR = new BelvoNiaCreator();
    public final String url;
    public final String label;
    public final Long startTime;
    /**
     * endTime, title and bookingQuery can change after construction;
     * OpenPlayerDetailsClickListener sets endTime before handing the object on.
     */
    public Long endTime;
    public String title;
    public BookingQuery bookingQuery;

    public static class BelvoNiaCreator implements Creator<VodVideoInfo> {
        @Override
        public VodVideoInfo createFromParcel(Parcel parcel) {
            // Reads in writeToParcel's order; a 0 marker means the time was null and no long
            // follows.
            return new VodVideoInfo(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), BookingQuery.CREATOR.createFromParcel(parcel));
        }

        @Override
        public VodVideoInfo[] newArray(int size) {
            return new VodVideoInfo[size];
        }
    }

    public VodVideoInfo(String url, String label, Long startTime, Long endTime, String title, BookingQuery bookingQuery) {
        this.url = url;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.bookingQuery = bookingQuery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.label);
        Long startTime = this.startTime;
        // A null time is written as a 0 marker with no long after it. For example, startTime null
        // and endTime 90 write 0, then 1 and 90.
        if (startTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(startTime.longValue());
        }
        Long endTime = this.endTime;
        if (endTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(endTime.longValue());
        }
        parcel.writeString(this.title);
        // bookingQuery is written inline rather than as a nested parcelable, matching the direct
        // CREATOR call on read; a null bookingQuery fails here.
        this.bookingQuery.writeToParcel(parcel, flags);
    }
}
