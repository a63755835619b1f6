/*
 * Opens coach search from a game's coaching screen, narrows the list with a taxonomy in the
 * filters sheet, then types text that matches nobody. The StubServer is started in the test and
 * stopped after it. Every check polls names, which reports null until the adapter holds only
 * loaded coach rows.
 */
package com.prireren.proguides.ui.coaching.search;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static app.ui.booking.BookingScreens.openGame;
import static app.ui.booking.BookingScreens.startAtBookTab;

import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coaching.listeners.CoachingFiltersDialog;
import app.start.AppTestRunner;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * From a game's coaches, the search lists the game's coaches; a taxonomy checked in the
 * filters sheet narrows them, and text that matches no coach leaves the list empty.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CoachingSearchTest {
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void filtersAndTextNarrowTheCoaches() throws Exception {
        server = SignedIn.startServer();
        CoachingSessionsActivity coaching = openGame(startAtBookTab("finder"), "League of Legends");
        // Returns the view only once it is both found and shown, so performClick goes to a visible
        // bar.
        View searchBar = waitFor(() -> {
            View view = coaching.findViewById(R.id.search_view);
            return view != null && view.isShown() ? view : null;
        });
        searchBar.performClick();
        CoachingSearchActivity search = follow(CoachingSearchActivity.class);
        // No leading null here, because names rejects rows without a coach.
        waitFor(() -> List.of("ArcaneMentor", "JungleSage", "SupportSensei").equals(names(search)) ? Boolean.TRUE : null);

        // The filters button is pressed only after it becomes enabled.
        waitFor(() -> search.binding.actionButton.isEnabled() ? Boolean.TRUE : null);
        search.binding.actionButton.performClick();
        CoachingFiltersDialog sheet = waitFor(() ->
                (CoachingFiltersDialog) search.getSupportFragmentManager().findFragmentByTag("COACHING FILTERS"));
        // Checking Support and applying leaves SupportSensei alone in the list.
        tap(waitFor(() -> findText(sheet.requireView(), "Support")));
        tap(sheet.requireView().findViewById(R.id.apply_btn));
        waitFor(() -> List.of("SupportSensei").equals(names(search)) ? Boolean.TRUE : null);

        search.binding.inputText.setText("zzz");
        // An empty list, not null, is the expected answer: names returns empty when the adapter
        // has no items at all.
        waitFor(() -> List.of().equals(names(search)) ? Boolean.TRUE : null);
    }

    /** The coaches the search lists, or null while it shows skeleton rows. */
    private static List<String> names(CoachingSearchActivity search) {
        List<String> names = new ArrayList<>();
        for (CoachesViewModel.CoachItem item : search.adapter.snapshot().getItems()) {
            // A loading row or a row without a coach both make the result null, so an empty list
            // means the adapter truly has no items.
            if (item.isLoading || item.coach == null) {
                return null;
            }
            names.add(item.coach.nickname);
        }
        return names;
    }
}
