/*
 * Click listener that opens the contact details screen for the current booking. It builds a new
 * BookingQuery carrying only the game and coach from the activity's query, and puts it in the
 * intent under the booking query extra. It then starts the activity and plays a slide-from-right
 * transition.
 */
package app.coaching.book.checkout.guidelines;

import android.content.Intent;
import android.view.View;

import app.ui.booking.BookingQuery;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsClickListener implements View.OnClickListener {

    public final SessionCheckOutActivity activity;

    @Override
    public final void onClick(View view) {
        // User to edit contact details
        final SessionCheckOutActivity sessionCheckOutActivity = this.activity;
        final int noFlag = SessionCheckOutActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "this$0");

        // Start session contact details activity
        Intent intentSessionContactDetails = new Intent(sessionCheckOutActivity, SessionContactDetailsActivity.class);
        // The activity's bookingQuery must be set before any tap; otherwise this throws an
        // uninitialized property exception.
        BookingQuery bookingQuery = sessionCheckOutActivity.bookingQuery;
        if (bookingQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingQuery");
            throw null;
        }
        Game game = bookingQuery.game;
        Coach coach = bookingQuery.coach;
        // Only game and coach are copied into the new query; the three middle arguments are passed
        // as null.
        intentSessionContactDetails.putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, null, null, null, coach, 14));
        Intrinsics.checkNotNullParameter(sessionCheckOutActivity, "activity");
        Intrinsics.checkNotNullParameter(intentSessionContactDetails, "intent");
        sessionCheckOutActivity.startActivity(intentSessionContactDetails);
        // This is called right after startActivity, so the slide animations replace the default
        // transition for this launch.
        sessionCheckOutActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    public ContactDetailsClickListener(SessionCheckOutActivity sessionCheckOutActivity) {
        this.activity = sessionCheckOutActivity;
    }
}
