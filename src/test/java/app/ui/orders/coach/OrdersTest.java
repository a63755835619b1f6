/*
 * Runs Home's Orders tab against a stub server that each test starts for itself, with @After
 * stopping it even after a failure. One test seeds a finished session with a report card for the
 * new account, then checks its row, the Reorder intent and the report card screen. It ticks one
 * recommendation and polls the server until it records it. The other test checks the empty state
 * for an account with no history.
 */
package app.ui.orders.coach;

import static app.start.Screens.findText;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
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
 * Home's Orders tab lists the user's finished session (from the server's session
 * history and report card) under its game's name; its Reorder opens the coach, and the row opens
 * the report card with the coach's comment, topics and recommendations, where checking a
 * recommendation is saved on the server. An empty history shows the empty state.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrdersTest {
    /**
     * Coach id given to the seeded session; the Reorder intent must carry a Coach with this same
     * id.
     */
    private static final long COACH = 102;
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void finishedSessionOpensReportCardAndCheckedRecommendationIsSaved() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("orderer", "orderer@example.com", "password123");
        // The server's id for the account just registered, needed to attach the seeded session to
        // it.
        long me = server.state().accountId("orderer");
        Map<String, Integer> topics = new LinkedHashMap<>();
        topics.put("Wave control", 4);
        topics.put("Vision", 5);
        long session = server.state().addFinishedSession(me, COACH, 12, "Great roams, keep it up.", topics,
                Arrays.asList("Ward the river at 3:00", "Track the enemy jungler"));

        View list = ordersTab().requireView().findViewById(R.id.orders_rv);
        // The row is kept so it can be tapped once Reorder has been checked; waitFor covers the
        // delay of the list's load.
        View row = waitFor("the session row", () -> findText(list, "RadiantAim"));
        assertNotNull(findText(list, "Teammate Training x 1"));
        assertNotNull(findText(list, "Valorant"));
        tap(findText(list, "Reorder"));
        // Robolectric only records the started activity, so the intent is read back here and the
        // coach screen itself is never run.
        Intent again = waitFor("the coach", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(CoachActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(COACH, ((Coach) again.getParcelableExtra("com.prireren.proguides.COACH_DETAILS")).id);
        tap(row);

        Intent intent = waitFor("the report card", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ReportCardActivity.class.getName(), intent.getComponent().getClassName());
        // Unlike the coach screen, the report card is built and set up so that its shown texts can
        // be read.
        Activity card = Robolectric.buildActivity(ReportCardActivity.class, intent).setup().get();
        List<String> texts = Launcher.visibleTexts(card);
        assertTrue(texts.toString(), texts.contains("Great roams, keep it up."));
        assertTrue(texts.toString(), texts.contains("Wave control"));
        // The expected 4.5 equals the mean of the seeded topic scores 4 and 5.
        assertTrue(texts.toString(), texts.contains("4.5"));
        assertTrue(texts.toString(), texts.contains(String.valueOf(session)));

        View recommendation = findText(card.getWindow().getDecorView(), "Track the enemy jungler");
        // The checkbox is looked up under the recommendation text's parent, so it is the one on
        // that same row.
        CheckBox box = ((View) recommendation.getParent()).findViewById(R.id.recommendation_checkbox);
        assertFalse(box.isChecked());
        box.performClick();
        waitFor("the saved recommendation", () -> server.state().recommendationCompleted(session, "Track the enemy jungler") ? true : null);
        // Only the ticked recommendation may be saved; the other must stay incomplete.
        assertFalse(server.state().recommendationCompleted(session, "Ward the river at 3:00"));
    }

    @Test
    public void emptyHistoryShowsEmptyState() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("newcomer", "newcomer@example.com", "password123");

        View tab = ordersTab().requireView();
        waitFor("the empty state", () -> tab.findViewById(R.id.empty_view).isShown() ? true : null);
        // No laid-out rows confirms the list is really empty, beyond the empty view being shown.
        assertEquals(0, ((ViewGroup) tab.findViewById(R.id.orders_rv)).getChildCount());
    }

    /**
     * Starts the app, which must land on Home for the signed-in account, or the cast throws a
     * ClassCastException. It then taps the Orders tab and waits until an OrdersFragment is
     * visible.
     */
    private static OrdersFragment ordersTab() {
        HomeActivity home = (HomeActivity) Launcher.start();
        home.findViewById(R.id.action_orders).performClick();
        return waitFor("the orders tab", () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OrdersFragment && fragment.isVisible()) {
                    return (OrdersFragment) fragment;
                }
            }
            return null;
        });
    }
}
