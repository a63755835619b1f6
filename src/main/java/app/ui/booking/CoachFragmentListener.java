/*
 * Callback receiving the games fragment when its coach changes.
 */
package app.ui.booking;

public interface CoachFragmentListener {
   void onCoachChanged(BookingGamesFragment fragment);
}
