/*
 * Plays a course end to end. The test opens the course from Discover, starts the video screen, and
 * simulates the player's end-of-segment callback. It then returns to the course to resume and
 * rates the resumed segment. Activities are built by hand with Robolectric controllers from the
 * intents nextStarted returns, so the test moves each one through its lifecycle itself. Because
 * the main looper is paused and server calls finish elsewhere, the helpers idle the looper between
 * short sleeps. They keep polling until a segment title or rating appears, or until a ten-second
 * deadline passes.
 */
package com.prireren.proguides.ui.course;

import static app.start.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.ui.course.description.CourseMainActivity;
import com.prireren.proguides.ui.course.description.CourseMainTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.explore.ui.DiscoverTabTest;
import app.start.AppTestRunner;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * Play on a course opens its first segment among the chapters from the server; when the
 * player reports the segment's end, the segment is recorded and marked complete and the next one
 * plays; back on the course, Play resumes at that next segment, and a rating given to it is kept.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WatchCourseTest {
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
    public void segmentWatchedToItsEndIsCompletedAndTheCourseResumesAfterIt() throws Exception {
        Activity home = DiscoverTabTest.openDiscover();
        DiscoverTabTest.tapCourse(home, "Laning Fundamentals");
        // Built from the intent the Discover tap started; setup runs the activity through create,
        // start and resume.
        ActivityController<CourseMainActivity> course = Robolectric.buildActivity(CourseMainActivity.class, nextStarted()).setup();
        assertEquals(3, CourseMainTest.lessons(course.get(), 3).size());

        course.get().binding.playBtn.performClick();
        Intent play = nextStarted();
        assertEquals(CourseVideoActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<CourseVideoActivity> video = Robolectric.buildActivity(CourseVideoActivity.class, play).setup();
        // The course is paused and stopped as if covered by the video screen; it is restarted
        // later.
        course.pause().stop();
        assertEquals("Level one", awaitSegment(video.get(), "Level one"));
        // The segment's video is a URL on the server stand-in, which serves it.
        String file = video.get().getViewModel().getCurrentSegment().data.getFile();
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(file).openConnection()).getResponseCode());

        // The player reports the end of the segment.
        video.get().binding.nativeControls.onPlayerStateChanged(true, Player.STATE_ENDED);
        assertEquals("Last hits", awaitSegment(video.get(), "Last hits"));
        // Fifty rounds of idle, about one second of 20 ms sleeps plus looper work, give the
        // completion calls time before the video screen is destroyed.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        video.pause().stop().destroy();

        // Restarted and resumed so the course screen runs its return-to-foreground path before
        // Play.
        course.restart().resume();
        for (int i = 0; i < 50; i++) {
            idle();
        }
        course.get().binding.playBtn.performClick();
        Intent resume = nextStarted();
        // The default of -1 shows up if the extra is missing; 30112 is the segment id expected
        // here, and the next screen must then play Last hits, the segment after Level one.
        assertEquals(30112L, resume.getLongExtra(CourseVideoActivity.EXTRA_SEGMENT_ID, -1L));
        ActivityController<CourseVideoActivity> again = Robolectric.buildActivity(CourseVideoActivity.class, resume).setup();
        assertEquals("Last hits", awaitSegment(again.get(), "Last hits"));

        // Rating the segment: the server keeps it, and the reloaded chapters carry it.
        again.get().findViewById(R.id.rate_btn).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rating bar is searched for in the dialog's decor view, because the dialog exposes no
        // direct reference to it.
        findRatingBar(dialog.getWindow().getDecorView()).setRating(4f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Holds the chapters object from before the retries; a reload sets a new object, so an
        // identity comparison tells a reload apart.
        Object rated = again.get().getViewModel().chapters.getValue();
        Integer rating = null;
        // Ten-second deadline; each round taps retry and idles ten times, about 200 ms of sleeps.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!Integer.valueOf(4).equals(rating) && System.currentTimeMillis() < deadline) {
            again.get().findViewById(R.id.retry_btn).performClick();
            for (int i = 0; i < 10; i++) {
                idle();
            }
            // Reset each round, so a skipped round leaves the loop condition unmet.
            rating = null;
            // Only the chapters loaded again from the server count.
            if (again.get().getViewModel().chapters.getValue() == rated) {
                continue;
            }
            for (Chapter chapter : again.get().getViewModel().chapters.getValue()) {
                for (Segment segment : chapter.segments) {
                    // Only segment 30112 is read; if that id appeared in more than one chapter,
                    // the last match would win.
                    if (segment.id == 30112L) {
                        rating = segment.getUserRating();
                    }
                }
            }
        }
        assertEquals(Integer.valueOf(4), rating);
    }

    /**
     * Depth-first in child order; returns the first RatingBar found, or null if the tree has none.
     */
    private static RatingBar findRatingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = findRatingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title of the segment the screen plays, once it is title (or after 10 s). */
    private static String awaitSegment(CourseVideoActivity video, String title) {
        // After the deadline, the title that is playing is returned anyway, so the caller's
        // assertEquals shows the actual title.
        long deadline = System.currentTimeMillis() + 10_000;
        Segment current = video.getViewModel().getCurrentSegment();
        while ((current == null || !title.equals(current.title)) && System.currentTimeMillis() < deadline) {
            idle();
            current = video.getViewModel().getCurrentSegment();
        }
        return current == null ? null : current.title;
    }

    private static void idle() {
        // idle runs the main looper's queued tasks, and the sleep gives other threads time; an
        // interrupt becomes an AssertionError so the test fails.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
