/*
 * Opens two courses from the Discover tab and checks each description screen: lesson titles, the
 * Summary tab's chapters, the title, and which of Play or Go Pro is visible. The StubServer is
 * started before and stopped after each test. lessons and openCourse are static, and lessons is
 * public, so other course tests reuse them.
 */
package com.prireren.proguides.ui.course.description;

import static app.start.Screens.follow;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prireren.proguides.networking.response.Segment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import app.course.description.LessonsFragment;
import app.course.description.SummaryFragment;
import app.explore.ui.DiscoverTabTest;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * A course tapped on the Discover tab opens its description with its lessons from the server,
 * its chapters in the Summary tab, and Play; a Pro-only course shows Go Pro instead of Play to a user who is not Pro.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseMainTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.startServer();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    @Test
    public void courseOpensWithLessonsAndProOnlyCourseShowsGoPro() {
        Activity home = DiscoverTabTest.openDiscover();

        CourseMainActivity course = openCourse(home, "Laning Fundamentals");
        assertEquals(List.of("Level one", "Last hits", "Short trades"), lessons(course, 3));
        // The Summary tab lists the course's chapters.
        assertEquals("The first wave\nTrading", waitFor("the summary", () -> course.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof SummaryFragment && ((SummaryFragment) tab).binding != null)
                .map(tab -> ((SummaryFragment) tab).binding.subtitleText.getText().toString()).findFirst().orElse(null)));
        assertTrue(Launcher.visibleTexts(course).contains("Laning Fundamentals"));
        assertEquals(View.VISIBLE, course.binding.playBtn.getVisibility());
        assertEquals(View.GONE, course.binding.proBtn.getVisibility());

        // The second course is opened from the same Home activity after the first.
        CourseMainActivity proOnly = openCourse(home, "Advanced Jungle Pathing");
        assertEquals(List.of("Red side"), lessons(proOnly, 1));
        assertEquals(View.VISIBLE, proOnly.binding.proBtn.getVisibility());
        assertEquals(View.GONE, proOnly.binding.playBtn.getVisibility());
    }

    /** The lesson titles the Lessons tab lists, once there are count of them. */
    public static List<String> lessons(CourseMainActivity course, int count) {
        // The string is the description waitFor reports; titles are collected from every
        // LessonsFragment that has an adapter.
        return waitFor(count + " lessons", () -> {
            List<String> titles = new ArrayList<>();
            for (Fragment fragment : course.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LessonsFragment && ((LessonsFragment) fragment).adapter != null) {
                    for (Segment segment : ((LessonsFragment) fragment).adapter.segments) {
                        titles.add(segment.title);
                    }
                }
            }
            // At least count, so extra titles still pass; callers that compare an exact list catch
            // them.
            return titles.size() >= count ? titles : null;
        });
    }

    private static CourseMainActivity openCourse(Activity home, String title) {
        DiscoverTabTest.tapCourse(home, title);
        return follow(CourseMainActivity.class);
    }
}
