/*
 * Drives the booking checkout end to end under Robolectric against a stub server. Each test starts
 * a server and signs up a fresh account. It then reaches SessionCheckOutActivity in one of two
 * ways: by tapping through Home's Book tab, or by building it directly from an intent whose
 * BookingQuery carries a coach. The server's state is seeded before Launcher.start (points, coach
 * status) and read back afterwards (request totals, balances). With the main looper paused,
 * progress comes from waitFor lambdas that return null until the awaited view or value exists, and
 * from explicit idles. Screens started by an intent are built by hand from nextStarted() or
 * follow(), and stopServer shuts the server after each test.
 */
package com.prireren.proguides.ui.coaching.book.checkout;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.nextStarted;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.bookTab;
import static app.ui.booking.BookingScreens.openGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.coaches.sessions.CoachingSessionsFragment;
import app.coaching.scheduling.ScheduledDialog;
import app.coaching.scheduling.TimePickerDialog;
import app.core.SingletonComponentImpl;
import app.main.core.ui.coaching.scheduling.SchedulingOptionsBottomSheet;
import app.model.SessionContactDetail;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import app.ui.base.GoProDialogFragment;
import app.ui.booking.BookingQuery;
import stubserver.StubServer;

/**
 * Checking out a live session of a game's session type (tapped in the game's Sessions tab,
 * without a coach): the server's tiers show, a Pro-only tier offers Go Pro to a user who is not
 * Pro, and a new account, which holds no points, is sent to the point store. The contact details
 * it opens refuse a Discord tag that fails the pattern; with points (credited by the test on the
 * server, shown as the balance) and contact details picked from the game's platforms and regions,
 * paying and agreeing to the guidelines requests the session, which reaches the server with the
 * total the checkout showed; with a coach who is offline, the session is scheduled at a time
 * picked from the coach's slots.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CheckoutTest {
    /**
     * Set by each test, directly or through openCheckout, and read by stopServer and by the
     * assertions that inspect requests and balances on the server.
     */
    private StubServer server;

    @After
    public void stopServer() {
        // JUnit runs @After even when a test fails, so every test's server is stopped before the
        // next one starts its own.
        SignedIn.stop(server);
    }

    @Test
    public void tiersShowProTierGatesAndNoPointsLeadToPointStore() throws Exception {
        // The one-argument overload passes 0 points, which skips crediting, so this account has an
        // empty balance.
        SessionCheckOutActivity checkout = openCheckout("buyer");
        View champion = waitFor("the tiers", () -> findText(checkout.binding.tiersContainer, "Champion Coach"));
        assertNotNull(findText(checkout.binding.tiersContainer, "Pro Coach"));
        // With a zero balance the refill button shows in place of the pay button; the assertion
        // below pins that swap.
        waitFor("the refill button", () -> checkout.binding.refillBtn.isShown() ? Boolean.TRUE : null);
        assertFalse(checkout.binding.payBtn.isShown());

        // Tapping the Pro-only tier as a non-Pro account must add a GoProDialogFragment, so the
        // lambda scans the activity's fragments until one appears.
        tap(champion);
        waitFor("the Go Pro dialog", () -> {
            for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GoProDialogFragment) {
                    return fragment;
                }
            }
            return null;
        });

        checkout.binding.refillBtn.performClick();
        // Only the target class of the started intent is checked; the point store itself is never
        // built.
        assertEquals(PointStoreActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void discordTagFailingThePatternShowsItsError() throws Exception {
        SessionCheckOutActivity checkout = openCheckout("tagger");
        // The started screen is not launched by Robolectric, so it is built from the captured
        // intent.
        checkout.binding.modifyBtn.performClick();
        Intent contact = nextStarted();
        assertEquals(SessionContactDetailsActivity.class.getName(), contact.getComponent().getClassName());
        SessionContactDetailsActivity details = Robolectric.buildActivity(SessionContactDetailsActivity.class, contact).setup().get();

        details.binding.contactView.getEditTextView().setText("no tag here");
        // The looper is paused, so idling runs the posted work and the error view reflects the new
        // text before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.binding.contactView.getErrorTextView().isShown());
        details.binding.contactView.getEditTextView().setText("Player#1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(details.binding.contactView.getErrorTextView().isShown());
    }

    @Test
    public void paidCheckoutWithContactDetailsRequestsTheSession() throws Exception {
        // 1000 points are credited on the server before launch, so the checkout shows pay instead
        // of refill and the balance view must read exactly "1000".
        SessionCheckOutActivity checkout = openCheckout("payer", 1000);
        waitFor("the pay button", () -> checkout.binding.payBtn.isShown() ? Boolean.TRUE : null);
        waitFor("the balance", () -> "1000".contentEquals(checkout.binding.pointsView.getPointsTextView().getText()) ? Boolean.TRUE : null);

        checkout.binding.modifyBtn.performClick();
        SessionContactDetailsActivity details = Robolectric.buildActivity(SessionContactDetailsActivity.class, nextStarted()).setup().get();
        details.binding.firstContactView.getEditTextView().setText("Summoner");
        details.binding.contactView.getEditTextView().setText("Player#1234");
        // Each pick opens the item's list dialog and taps the entry, so "pc" and "na" must be
        // among the choices offered for the game.
        pick(details.binding.secondContactView, "pc");
        pick(details.binding.thirdContactView, "na");
        details.binding.actionButton.performClick();
        // Saving finishes the details screen; the next wait shows that checkout then displays the
        // saved in-game name.
        waitFor("the saved details", () -> details.isFinishing() ? Boolean.TRUE : null);
        waitFor("the details on checkout", () -> findText(checkout.binding.nameText, "Summoner"));

        checkout.binding.payBtn.performClick();
        // On a live checkout without a coach, pay first expands the guidelines sheet, and ok is
        // tapped only after the box is checked.
        waitFor("the guidelines sheet", () -> checkout.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? Boolean.TRUE : null);
        checkout.binding.agreeCheckbox.setChecked(true);
        checkout.binding.okBtn.performClick();
        Intent connecting = nextStarted();
        assertEquals(SessionConnectingActivity.class.getName(), connecting.getComponent().getClassName());
        // No tier was tapped in this test, so "Pro Coach" is the tier the checkout had selected
        // when it built the query.
        BookingQuery query = connecting.getParcelableExtra("com.prireren.proguides.BOOKING_QUERY");
        assertEquals("Pro Coach", query.tier.label);
        assertEquals("Player#1234", query.sessionContactDetail.discordTag);
        // Building the connecting screen is what sends the request; its id appears in the view
        // model's sessionResource once the server has created it.
        SessionConnectingActivity requesting = Robolectric.buildActivity(SessionConnectingActivity.class, connecting).setup().get();
        String requestId = waitFor("the session request", () -> {
            var created = requesting.getViewModel().sessionResource.getValue();
            return created == null || created.data == null ? null : created.data.getRequestId();
        });
        // The checkout's displayed total is compared with the total the server stored for this
        // request, in its string form, so the number shown is the number charged.
        assertEquals(checkout.binding.totalPointsTxt.getText().toString(), String.valueOf(server.state().requestField(Long.parseLong(requestId), "total")));
    }

    @Test
    public void sessionWithAnOfflineCoachIsScheduledAtAPickedTime() throws Exception {
        // The id 101 is also the coach id that openCheckout marks offline on the server, using the
        // status and state set below.
        Coach coach = new Coach();
        coach.id = 101;
        coach.pgId = "101";
        coach.nickname = "ArcaneMentor";
        coach.coachData = new CoachData();
        coach.coachData.id = 101;
        coach.coachData.status = "offline";
        coach.coachData.statusState = "";
        // The stored contact detail lets this checkout pay without visiting the contact screen.
        SessionCheckOutActivity checkout = openCheckout("planner", 1000, coach,
                new SessionContactDetail("leagueoflegends", "Summoner", "Player#1234", "pc", "na"));
        waitFor("the details", () -> findText(checkout.binding.nameText, "Summoner"));
        // With an offline coach, the pay button carries the scheduling label instead.
        assertEquals(checkout.getString(R.string.scheduling_session), checkout.binding.payBtn.getText().toString());

        scheduleAtTheFirstTuesdaySlot(checkout);
    }

    /** Pay on a checkout with an offline coach: picks the first slot of the coach's next Tuesday and books it. */
    private static void scheduleAtTheFirstTuesdaySlot(SessionCheckOutActivity checkout) throws InterruptedException {
        checkout.binding.payBtn.performClick();
        SchedulingOptionsBottomSheet sheet = waitFor("the scheduling sheet", () -> shown(checkout, SchedulingOptionsBottomSheet.class));
        // The coach's weekly Tuesday evening; from tomorrow, so that today's hours are not past.
        LocalDate tuesday = LocalDate.now().plusDays(1);
        // The walk starts tomorrow, so the offset from today is 1 to 7 days. If today is Monday,
        // tomorrow is already Tuesday and the loop never runs; if today is Tuesday, it steps from
        // Wednesday to the Tuesday seven days ahead.
        while (tuesday.getDayOfWeek() != DayOfWeek.TUESDAY) {
            tuesday = tuesday.plusDays(1);
        }
        // The label is formatted in the default locale with a two-digit day, and it must match how
        // the sheet writes the day for findText to find it.
        String day = tuesday.format(DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.getDefault()));
        RecyclerView days = sheet.requireView().findViewById(R.id.options_rv);
        // Scrolling binds the Tuesday row before it is searched for; the position used is the day
        // offset computed above.
        days.scrollToPosition((int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), tuesday));
        tap(waitFor("the day " + day, () -> findText(sheet.requireView(), day)));
        TimePickerDialog picker = waitFor("the time picker", () -> shown(checkout, TimePickerDialog.class));
        RecyclerView slots = picker.requireView().findViewById(R.id.time_slots_rv);
        // The first bound slot row is taken; its click target may be a nested child, hence
        // clickable() and the assertion that a listener handled the click.
        View firstSlot = waitFor("the time slots", () -> slots.getChildCount() > 0 ? slots.getChildAt(0) : null);
        assertTrue(clickable(firstSlot).performClick());
        waitFor("the picked time", () -> checkout.binding.schedulingContainer.isShown() ? Boolean.TRUE : null);

        Thread.sleep(3100); // the pay button takes one tap per 3 seconds
        // With a time picked, the second pay tap books the session, and ScheduledDialog confirms
        // the booking.
        checkout.binding.payBtn.performClick();
        waitFor("the scheduled dialog", () -> shown(checkout, ScheduledDialog.class));
    }

    @Test
    public void checkoutWithoutACoachShowsNoCoachCardAndSchedulesNoDayAndItsSheetWaitsOutOfView() throws Exception {
        SessionCheckOutActivity checkout = openCheckout("walkin", 1000);
        // A walk-in checkout offers its own scheduling button but hides the coach card.
        waitFor("the scheduling button", () -> checkout.binding.schedulingBtn.isShown() ? Boolean.TRUE : null);
        assertFalse(checkout.binding.coachContainer.isShown());
        // Collapsed, the guidelines sheet lies below the screen, over none of the checkout.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, checkout.bottomSheetBehavior.getState());
        assertTrue(checkout.binding.bottomSheet.getTop() >= checkout.binding.root.getHeight());

        tap(checkout.binding.schedulingBtn);
        SchedulingOptionsBottomSheet sheet = waitFor("the scheduling sheet", () -> shown(checkout, SchedulingOptionsBottomSheet.class));
        RecyclerView days = sheet.requireView().findViewById(R.id.options_rv);
        // Without a coach there are no days to offer, so the day list is empty.
        assertEquals(0, days.getAdapter().getItemCount());
        sheet.dismiss();

        tap(checkout.binding.payBtn);
        // After pay, the sheet's top rises above the root's bottom edge, meaning it slid into
        // view.
        waitFor("the guidelines sheet", () -> checkout.binding.bottomSheet.getTop() < checkout.binding.root.getHeight() ? Boolean.TRUE : null);
    }

    /**
     * A coach's own price: ArcaneMentor's Live In-Game card shows 750 points (its price of 7.50; the
     * type's is 1000), and the server takes those 750 for a live request and a scheduled booking.
     */
    @Test
    public void coachOwnPriceIsTakenLiveAndScheduled() throws Exception {
        // Set up by hand instead of through openCheckout, because the coach must be reached
        // through the game's list where the coach's own price is shown.
        server = SignedIn.startServer();
        SingletonComponentImpl app = SignedIn.newAccount("regular", "regular@example.com", "password123");
        // The save runs on a separate thread that is joined, so the details are stored before the
        // app starts and the checkout finds them.
        Thread save = new Thread(() -> app.proGuidesDb().contactDetailsDao().save(new SessionContactDetail("leagueoflegends", "Summoner", "Player#1234", "pc", "na")));
        save.start();
        save.join();
        long me = server.state().accountId("regular");
        // 1500 covers both bookings: 1500 − 750 leaves 750 after the live session, and 750 − 750
        // leaves 0 after the scheduled one.
        server.state().creditPoints(me, 1500);
        HomeActivity home = (HomeActivity) Launcher.start();
        CoachingSessionsActivity coaching = openGame(bookTab(home), "League of Legends");
        tap(waitFor("the coach's price", () -> findText(coaching, "750")));
        SessionCheckOutActivity live = follow(SessionCheckOutActivity.class);
        waitFor("the details", () -> findText(live.binding.nameText, "Summoner"));
        waitFor("the pay button", () -> live.binding.payBtn.isShown() ? Boolean.TRUE : null);
        assertEquals("750", live.binding.totalPointsTxt.getText().toString());
        live.binding.payBtn.performClick();
        waitFor("the guidelines sheet", () -> live.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? Boolean.TRUE : null);
        live.binding.agreeCheckbox.setChecked(true);
        live.binding.okBtn.performClick();
        follow(SessionConnectingActivity.class);
        waitFor("the live session's charge", () -> server.state().points(me) == 750 ? Boolean.TRUE : null);

        // With coach 101 offline on the server, reopening the same card yields a scheduling
        // checkout instead of a live one.
        server.state().setCoachStatus(101, "offline", "");
        CoachingSessionsActivity later = openGame(bookTab(home), "League of Legends");
        tap(waitFor("the coach's price", () -> findText(later, "750")));
        SessionCheckOutActivity scheduled = follow(SessionCheckOutActivity.class);
        assertEquals("750", scheduled.binding.totalPointsTxt.getText().toString());
        waitFor("the details", () -> findText(scheduled.binding.nameText, "Summoner"));
        scheduleAtTheFirstTuesdaySlot(scheduled);
        assertEquals(0, server.state().points(me));
    }

    /** view, or the first view inside it that reacts to taps. */
    private static View clickable(View view) {
        // A view that has listeners, or any leaf, is returned as it is.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        // The search is depth-first, and the first child whose subtree yields a view with
        // listeners wins. If none does, the original view is returned, so its performClick returns
        // false and the caller's assertion fails.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner.hasOnClickListeners()) {
                return inner;
            }
        }
        return view;
    }

    private static <T extends Fragment> T shown(SessionCheckOutActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Requiring isAdded and a view skips fragments that are not yet created or are being
            // torn down; returning null makes waitFor keep waiting.
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Taps a contact item and picks choice in the list it opens. */
    private static void pick(View item, String choice) {
        item.performClick();
        // Idling lets the click show its dialog before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(waitFor("the choice " + choice, () -> findText(dialog.getWindow().getDecorView(), choice)));
        // A second idle lets the choice reach the contact screen before the next field is filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SessionCheckOutActivity openCheckout(String user) throws Exception {
        return openCheckout(user, 0);
    }

    private SessionCheckOutActivity openCheckout(String user, int points) throws Exception {
        // No coach and no stored contact, so the checkout is reached by taps and the contact
        // details start empty.
        return openCheckout(user, points, null, null);
    }

    /**
     * A new account at Home (with points the test credits, and contact details stored as the
     * contact screen stores them), then the checkout as the coach profile (coach) opens it, or
     * (no coach) by taps: the Book tab, League of Legends, its Sessions tab, Live In-Game.
     */
    private SessionCheckOutActivity openCheckout(String user, int points, Coach coach, SessionContactDetail contact) throws Exception {
        server = SignedIn.startServer();
        SingletonComponentImpl app = SignedIn.newAccount(user, user + "@example.com", "password123");
        if (contact != null) {
            Thread save = new Thread(() -> app.proGuidesDb().contactDetailsDao().save(contact));
            save.start();
            save.join();
        }
        if (coach != null) {
            // The coach's status is set on the server before the app starts, so the first coach
            // fetch already sees it.
            server.state().setCoachStatus(coach.id, coach.coachData.status, coach.coachData.statusState);
        }
        if (points > 0) {
            server.state().creditPoints(server.state().accountId(user), points);
        }
        HomeActivity home = (HomeActivity) Launcher.start();
        if (coach == null) {
            CoachingSessionsActivity coaching = openGame(bookTab(home), "League of Legends");
            TabLayout tabs = coaching.binding.tabs;
            // The pager gets its tabs asynchronously, so the wait holds until both exist, then
            // selects index 1, the Sessions tab.
            waitFor("the Sessions tab", () -> tabs.getTabCount() == 2 ? tabs : null).getTabAt(1).select();
            // Only the views of CoachingSessionsFragment instances are searched, so a "Live
            // In-Game" text elsewhere is not tapped.
            tap(waitFor("the live session type", () -> coaching.getSupportFragmentManager().getFragments().stream()
                    .filter(tab -> tab instanceof CoachingSessionsFragment).map(tab -> findText(tab.getView(), "Live In-Game")).filter(Objects::nonNull).findFirst().orElse(null)));
            return follow(SessionCheckOutActivity.class);
        }
        Game game = new Game();
        game.gameKey = "leagueoflegends";
        game.gameId = 1L;
        game.name = "League of Legends";
        game.platforms = List.of("pc");
        game.regions = List.of("na");
        CoachingSession session = new CoachingSession("in-game", 0, 10f, 1000, "Your coach watches you play live and guides you.",
                "Live In-Game", null, true, 60);
        // With a coach, the checkout is built straight from a BookingQuery holding the game,
        // session and coach, with null tier and contact.
        Intent intent = new Intent(home, SessionCheckOutActivity.class)
                .putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, session, null, null, coach));
        return Robolectric.buildActivity(SessionCheckOutActivity.class, intent).setup().get();
    }
}
