package com.prireren.proguides.ui.course.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prireren.proguides.networking.response.Segment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.course.description.LessonsFragment;
import app.explore.ui.DiscoverTabTest;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * J21: a course tapped on the Discover tab opens its description with its lessons from the server
 * and Play; a Pro-only course shows Go Pro instead of Play to a user who is not Pro.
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
        assertTrue(Launcher.visibleTexts(course).contains("Laning Fundamentals"));
        assertEquals(View.VISIBLE, course.binding.playBtn.getVisibility());
        assertEquals(View.GONE, course.binding.proBtn.getVisibility());

        CourseMainActivity proOnly = openCourse(home, "Advanced Jungle Pathing");
        assertEquals(List.of("Red side"), lessons(proOnly, 1));
        assertEquals(View.VISIBLE, proOnly.binding.proBtn.getVisibility());
        assertEquals(View.GONE, proOnly.binding.playBtn.getVisibility());
    }

    /** The lesson titles the Lessons tab lists, once there are count of them. */
    public static List<String> lessons(CourseMainActivity course, int count) {
        List<String> titles = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10_000;
        while (titles.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            titles.clear();
            for (Fragment fragment : course.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LessonsFragment && ((LessonsFragment) fragment).adapter != null) {
                    for (Segment segment : ((LessonsFragment) fragment).adapter.segments) {
                        titles.add(segment.title);
                    }
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return titles;
    }

    private static CourseMainActivity openCourse(Activity home, String title) {
        DiscoverTabTest.tapCourse(home, title);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseMainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CourseMainActivity.class, started).setup().get();
    }
}
