/*
 * Holds the choices of one booking as a Parcelable: a required game plus an optional session,
 * tier, contact detail and coach. writeToParcel writes the game, then for each optional value an
 * int flag (0 absent, 1 present) followed by the value when present. createFromParcel reads them
 * back in the same order, so the two methods must change together. equals, hashCode and toString
 * use game, session, tier, contact detail and coach.
 */
package app.ui.booking;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SessionContactDetail;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;

import kotlin.jvm.internal.Intrinsics;

public final class BookingQuery implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<BookingQuery> CREATOR = new BookingQueryCreator();
    public final Game game;
    /**
     * Unlike the other fields this can be reassigned after construction, and because it takes part
     * in equals and hashCode, changing it alters the hash of an instance already stored in a
     * hashed collection.
     */
    public Coach coach;
    public final CoachingSession session;
    /** The same session type as session, under the name the scheduling and checkout code reads. */
    public final CoachingSession coachingSession;
    public final SessionContactDetail sessionContactDetail;
    public final CoachingSessionTier tier;

    public static final class BookingQueryCreator implements Parcelable.Creator<BookingQuery> {
        @Override // android.os.Parcelable.Creator
        public BookingQuery[] newArray(int i) {
            return new BookingQuery[i];
        }

        @Override // android.os.Parcelable.Creator
        public BookingQuery createFromParcel(Parcel parcel) {
            CoachingSessionTier coachingSessionTier;
            CoachingSession coachingSession;
            SessionContactDetail sessionContactDetail;
            Coach coach;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The game has no presence flag because the constructor rejects a null game, so it is
            // always written.
            Game game = Game.CREATOR.createFromParcel(parcel);
            // A flag of 0 means the value was absent when written; any other value means the
            // object follows.
            if (parcel.readInt() == 0) {
                coachingSession = null;
            } else {
                coachingSession = CoachingSession.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                coachingSessionTier = null;
            } else {
                coachingSessionTier = CoachingSessionTier.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                sessionContactDetail = null;
            } else {
                sessionContactDetail = SessionContactDetail.CREATOR.createFromParcel(parcel);
            }
            // The coach is read last, matching its position in writeToParcel.
            if (parcel.readInt() != 0) {
                coach = Coach.CREATOR.createFromParcel(parcel);
            } else {
                coach = null;
            }
            // Arguments go in the constructor's order: game, session, tier, contact detail, coach.
            return new BookingQuery(game, coachingSession, coachingSessionTier, sessionContactDetail, coach);
        }
    }

    public BookingQuery(Game game, CoachingSession coachingSession, CoachingSessionTier coachingSessionTier, SessionContactDetail sessionContactDetail, Coach coach) {
        // Throws at once when game is null, so every instance has a game.
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.session = coachingSession;
        // Both session fields receive the same reference, so they cannot differ in an instance
        // built by this constructor.
        this.coachingSession = coachingSession;
        this.tier = coachingSessionTier;
        this.sessionContactDetail = sessionContactDetail;
        this.coach = coach;
    }

    // Defaults mask: bit 0x2 clears the session and bit 0x10 the coach; tier and contact detail are always null.
    public BookingQuery(Game game, CoachingSession session, CoachingSessionTier tier, SessionContactDetail sessionContactDetail, Coach coach, int defaultsMask) {
        // For example, mask 0x12 keeps only the game, while mask 0 keeps the given session and
        // coach.
        this(game, (defaultsMask & 2) != 0 ? null : session, null, null, (defaultsMask & 0x10) != 0 ? null : coach);
        int tierDefaulted = defaultsMask & 4;
        int contactDetailDefaulted = defaultsMask & 8;
    }

    public int describeContents() {
        // Returns 0 because the written contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingQuery)) {
            return false;
        }
        BookingQuery other = (BookingQuery) obj;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional values compare
        // cleanly.
        if (!Intrinsics.areEqual(this.game, other.game) || !Intrinsics.areEqual(this.session, other.session) || !Intrinsics.areEqual(this.tier, other.tier) || !Intrinsics.areEqual(this.sessionContactDetail, other.sessionContactDetail) || !Intrinsics.areEqual(this.coach, other.coach)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in as hash = hash * 31 + fieldHash, with 0 for a null field; with
        // all four optional values null the result is game.hashCode() * 31^4.
        int gameHash = this.game.hashCode() * 31;
        CoachingSession coachingSession = this.session;
        int coachHash = 0;
        int withSession = (gameHash + (coachingSession == null ? 0 : coachingSession.hashCode())) * 31;
        CoachingSessionTier coachingSessionTier = this.tier;
        int withTier = (withSession + (coachingSessionTier == null ? 0 : coachingSessionTier.hashCode())) * 31;
        SessionContactDetail contactDetail = this.sessionContactDetail;
        int withContactDetail = (withTier + (contactDetail == null ? 0 : contactDetail.hashCode())) * 31;
        Coach currentCoach = this.coach;
        if (currentCoach != null) {
            coachHash = currentCoach.hashCode();
        }
        return withContactDetail + coachHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BookingQuery(game=");
        sb.append(this.game);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", sessionContactDetail=");
        sb.append(this.sessionContactDetail);
        sb.append(", coach=");
        sb.append(this.coach);
        sb.append(')');
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.game.writeToParcel(parcel, i);
        CoachingSession coachingSession = this.session;
        // Writes the presence flag first so that createFromParcel knows whether a session object
        // follows.
        if (coachingSession == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            coachingSession.writeToParcel(parcel, i);
        }
        CoachingSessionTier coachingSessionTier = this.tier;
        if (coachingSessionTier == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            coachingSessionTier.writeToParcel(parcel, i);
        }
        SessionContactDetail contactDetail = this.sessionContactDetail;
        if (contactDetail == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            contactDetail.writeToParcel(parcel, i);
        }
        Coach currentCoach = this.coach;
        if (currentCoach == null) {
            parcel.writeInt(0);
            // With no coach, only the 0 flag is written and the method ends.
            return;
        }
        parcel.writeInt(1);
        currentCoach.writeToParcel(parcel, i);
    }
}
