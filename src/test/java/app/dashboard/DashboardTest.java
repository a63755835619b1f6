/*
 * Drives the signed-in Home screen against a StubServer under Robolectric's paused looper. Each
 * test starts a fresh server through SignedIn and seeds the account's points and sessions through
 * server.state(). It then launches the app and polls the dashboard fragment's adapters until the
 * server's data has arrived. Taps are checked through Robolectric's queue of started activities,
 * which assertOpened reads one intent at a time, so the checks must come in the same order as the
 * taps. settle is the shared way to let both the main looper and background threads make progress.
 */
package app.dashboard;

import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.game.search.GamesSearchActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * The dashboard tab shows the account's points, its upcoming booked session (Check in
 * reaches the server; its chat opens the coach's profile for the session's game), the coach of
 * its finished session to order again, the games row and the coaches of the first game with their
 * live status, rating and count of ratings; a coach's status change on the server reaches the coach
 * row over the realtime channel; its rows open the coach's profile (for the game it was
 * shown for, whose sessions it books), the game's coaching, search,
 * the point store and the plans.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardTest {
    /**
     * Replaced before every test, so no server state carries over from one test to the next.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = SignedIn.startServer();
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void dashboardShowsPointsGamesAndLiveCoaches() {
        SignedIn.newAccount("dashuser", "dashuser@example.com", "password123");
        // The points are credited only after newAccount, because accountId has to find the new
        // account; the dashboard must then show exactly "250".
        server.state().creditPoints(server.state().accountId("dashuser"), 250);
        // A session booked with ArcaneMentor ten minutes from now, and a finished one with RadiantAim.
        String soon = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'")
                .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(10));
        // The returned booking id is later compared with the first entry of the sessions adapter,
        // so this upcoming session must be listed first.
        long booked = server.state().addBooking(server.state().accountId("dashuser"), 101, 1, "in-game", soon, 1000, "dashuser", null);
        server.state().addFinishedSession(server.state().accountId("dashuser"), 102, 12, "", java.util.Map.of(), java.util.List.of());

        // Launcher.start returns whichever activity the app opened; a signed-in account is
        // expected to land on Home.
        Activity shown = Launcher.start();
        assertTrue("shown: " + shown, shown instanceof HomeActivity);
        DashboardFragment dashboard = null;
        // Home can hold several tab fragments; only a visible DashboardFragment counts, and if
        // several are visible the last one wins.
        for (Fragment fragment : ((HomeActivity) shown).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment && fragment.isVisible()) {
                dashboard = (DashboardFragment) fragment;
            }
        }
        assertNotNull("no dashboard", dashboard);
        int position = -1;
        // Polls up to 40 rounds of about 300 ms each until four server-fed parts are all present:
        // the coach's position, the points text, a booked session, and an order-again item (an
        // item whose requests is non-null). If the rounds run out, the asserts below name the part
        // that is missing.
        for (int i = 0; i < 40 && (position < 0 || !"250".equals(points(dashboard)) || dashboard.adapter.sessionsAdapter.getCurrentList().isEmpty()
                || dashboard.adapter.getCurrentList().stream().noneMatch(item -> item.requests != null)); i++) {
            settle();
            // Recomputed every round, because the adapter's list is replaced as data arrives and
            // positions can shift.
            position = positionOf(dashboard.adapter, "ArcaneMentor");
        }
        assertEquals("250", points(dashboard));
        assertTrue("no coach ArcaneMentor", position >= 0);
        assertEquals(booked, dashboard.adapter.sessionsAdapter.getCurrentList().get(0).getId());
        View list = dashboard.binding.recyclerView;
        // waitFor returns the view once the supplier stops returning null. Tapping Check in sends
        // the check-in to the server, and only the server's reply makes the checked-in container
        // show.
        tap(waitFor("check in", () -> list.findViewById(R.id.check_in_btn).isShown() ? list.findViewById(R.id.check_in_btn) : null));
        waitFor("checked in", () -> list.findViewById(R.id.checked_in_container).isShown() ? Boolean.TRUE : null);
        // The chat button opens the coach's profile; its game extra must be the booked session's
        // game key.
        tap(list.findViewById(R.id.chat_btn));
        assertEquals("leagueoflegends", ((Game) assertOpened(CoachActivity.class.getName()).getParcelableExtra("com.prireren.proguides.GAME_DETAILS")).gameKey);
        // The first item with requests set is the finished session's order-again row.
        var orderAgain = dashboard.adapter.getCurrentList().stream().filter(item -> item.requests != null).findFirst().get();
        // RecyclerView binds only rows near the screen, so this row is scrolled into view before
        // its texts are read.
        dashboard.binding.recyclerView.scrollToPosition(dashboard.adapter.getCurrentList().indexOf(orderAgain));
        settle();
        assertTrue("order again: " + Launcher.visibleTexts(shown), Launcher.visibleTexts(shown).contains("RadiantAim"));
        assertTrue(Launcher.visibleTexts(shown).toString(), Launcher.visibleTexts(shown).contains("League of Legends"));
        // The coaches follow the games row, below the first screen: scroll down to the coach.
        dashboard.binding.recyclerView.scrollToPosition(position);
        // Lets layout bind the coach row after the scroll.
        settle();
        CoachViewHolder coachRow = coachRow(dashboard.binding.recyclerView, "ArcaneMentor");
        assertNotNull("no coach row: " + Launcher.visibleTexts(shown), coachRow);
        // getCreatedFromResId gives the resource id the drawable was inflated from, so the online
        // icon is checked without comparing images.
        assertEquals(R.drawable.ic_chat_online, shadowOf(coachRow.binding.imageView2.getDrawable()).getCreatedFromResId());
        // The rating and the count of ratings come from the seeded server data.
        assertEquals("4.8", coachRow.binding.textView3.getText().toString());
        assertEquals("2 ratings", coachRow.binding.textView4.getText().toString());

        // The status change happens only on the server, so it can reach the row only over the
        // realtime channel. The loop finds the row again each round, because a rebind can move the
        // coach to a different holder.
        server.state().setCoachStatus(101, "online", "in-session");
        Integer icon = null;
        for (int i = 0; i < 40 && !Integer.valueOf(R.drawable.ic_chat_busy).equals(icon); i++) {
            settle();
            coachRow = coachRow(dashboard.binding.recyclerView, "ArcaneMentor");
            icon = coachRow == null ? null : shadowOf(coachRow.binding.imageView2.getDrawable()).getCreatedFromResId();
        }
        // Checking both the adapter's model and the icon makes an update that reaches only one of
        // them fail.
        assertEquals("in-session", dashboard.adapter.getCurrentList().get(position).coach.coachData.statusState);
        assertEquals(Integer.valueOf(R.drawable.ic_chat_busy), icon);

        coachRow.binding.layout.performClick();
        // Robolectric records started activities but does not launch them, so the profile is built
        // by hand from the recorded intent.
        CoachActivity profile = Robolectric.buildActivity(CoachActivity.class, assertOpened(CoachActivity.class.getName())).setup().get();
        // Book is enabled only once the profile has loaded. follow then opens the next started
        // activity, whose game must be the one the coach row was shown for.
        tap(waitFor("the profile's Book", () -> profile.binding.bookButton.isEnabled() ? profile.binding.bookButton : null));
        assertEquals("leagueoflegends", follow(CoachingSessionsActivity.class).game.gameKey);
        // The last adapter position holds the footer, whose button opens the coaching sessions.
        dashboard.binding.recyclerView.scrollToPosition(dashboard.adapter.getItemCount() - 1);
        settle();
        ((DashboardFooterViewHolder) holder(dashboard.binding.recyclerView, DashboardFooterViewHolder.class)).binding.button.performClick();
        assertOpened(CoachingSessionsActivity.class.getName());

        // The section card sits at the top of the list, so the list scrolls back before the holder
        // search.
        dashboard.binding.recyclerView.scrollToPosition(0);
        settle();
        ((DashboardSectionViewHolder) holder(dashboard.binding.recyclerView, DashboardSectionViewHolder.class)).binding.cardView.performClick();
        assertOpened(GamesSearchActivity.class.getName());
        // The points view lives outside the RecyclerView, so it needs no scroll.
        dashboard.binding.pointsView.getContainer().performClick();
        assertOpened(PointStoreActivity.class.getName());
        ((DashboardCardViewHolder) holder(dashboard.binding.recyclerView, DashboardCardViewHolder.class)).binding.bannerRight.getProBannerView().performClick();
        Intent plans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no plans", plans);
        // Only the package prefix is checked, because the banner may open any activity in the
        // subscription package.
        assertTrue(plans.getComponent().getClassName(), plans.getComponent().getClassName().startsWith(SubscriptionActivity.class.getPackage().getName()));
    }

    /**
     * Takes the next intent from the queue of started activities, so calls must follow the order
     * of the taps; it fails when nothing was started.
     */
    private static Intent assertOpened(String activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + activity, next);
        assertEquals(activity, next.getComponent().getClassName());
        return next;
    }

    /**
     * Searches only the attached children, meaning the rows currently laid out; it returns the
     * first match and throws when none is shown, which is why the test scrolls first.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder)) {
                return holder;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Searches the adapter's model list rather than the views, so it finds a coach that has not
     * been scrolled into view; it returns -1 while the coaches have not loaded.
     */
    private static int positionOf(DashboardAdapter adapter, String nickname) {
        for (int i = 0; i < adapter.getCurrentList().size(); i++) {
            Coach coach = adapter.getCurrentList().get(i).coach;
            if (coach != null && nickname.equals(coach.nickname)) {
                return i;
            }
        }
        return -1;
    }

    private static String points(DashboardFragment dashboard) {
        return dashboard.binding.pointsView.getPointsTextView().getText().toString();
    }

    /**
     * Unlike holder, returns null instead of failing, so polling loops can call it while the row
     * is still unbound.
     */
    private static CoachViewHolder coachRow(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof CoachViewHolder && nickname.equals(((CoachViewHolder) holder).binding.textView1.getText().toString())) {
                return (CoachViewHolder) holder;
            }
        }
        return null;
    }

    private static void settle() {
        // idleFor moves the paused main looper's clock ahead by 250 ms and runs every task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        try {
            // The real sleep gives background network and database threads time to post their
            // results to the looper.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
