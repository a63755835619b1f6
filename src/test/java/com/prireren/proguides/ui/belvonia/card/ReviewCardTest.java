/*
 * Checks the review card of a sent replay. A fresh account is credited points on the stub server,
 * and Home is launched. sendReplayCode builds the confirmation screen directly, pays, and returns
 * the request id from the progress intent. The server then completes the review for that id, and
 * the test walks from the Orders tab to the card, whose texts it reads with awaitText. The card's
 * report card button must start ReportCardActivity.
 */
package com.prireren.proguides.ui.belvonia.card;

import static app.start.Screens.awaitStarted;
import static app.start.Screens.awaitText;
import static app.start.Screens.findText;
import static app.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaConfirmationActivity;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaProgressActivity;
import com.prireren.proguides.ui.reportcard.ReportCardActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import app.constants.SessionType;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;
import app.ui.booking.BookingQuery;
import app.vod.review.VodVideoInfo;
import stubserver.StubServer;

/**
 * A sent replay (a Valorant replay code, paid with points the test credits) that a coach has
 * reviewed shows, from the Orders tab, its card: the coach's note, the timestamped comments and
 * the recommendations, under the review's game; the card opens the report card.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewCardTest {
    /**
     * Coach id passed to the server when it completes the review.
     */
    private static final long VALORANT_COACH = 102;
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
    public void reviewedReplayShowsCommentsAndRecommendations() {
        SignedIn.newAccount("reviewee", "reviewee@example.com", "password123");
        // 600 points is more than the 500 price, and it is the balance the confirmation screen is
        // awaited to show.
        server.state().creditPoints(server.state().accountId("reviewee"), 600);
        Activity home = Launcher.start();

        long requestId = sendReplayCode(home, "20449");
        // Comment keys are the timestamps. Key 42 must appear on the card as "0:42" followed by
        // two spaces and the note.
        Map<Long, String> comments = new LinkedHashMap<>();
        comments.put(42L, "Pre-aim this corner");
        // The review is completed only after the request exists and before the Orders tab is
        // opened, so the order is listed already reviewed.
        server.state().completeVodReview(requestId, VALORANT_COACH, "Good crosshair discipline.", comments, List.of("Play deathmatch daily"));

        home.findViewById(R.id.action_orders).performClick();
        // "Reorder" appearing is taken as the sign that the orders list has loaded before the item
        // is tapped.
        awaitText(home, "Reorder");
        tap(findText(home.getWindow().getDecorView(), "Replay Analysis x 1"));
        Intent cardIntent = awaitStarted(BelvoNiaCardActivity.class);
        // The card is built from the intent the order item started, so it gets the same extras.
        BelvoNiaCardActivity card = Robolectric.buildActivity(BelvoNiaCardActivity.class, cardIntent).setup().get();
        // awaitText returns all visible texts once the awaited one shows. They are reused for the
        // other checks and printed when a check fails.
        List<String> texts = awaitText(card, "0:42  Pre-aim this corner");
        assertTrue(texts.toString(), texts.contains("Good crosshair discipline."));
        assertTrue(texts.toString(), texts.contains("Play deathmatch daily"));
        // The card names the review's game.
        awaitText(card, "Valorant");

        card.findViewById(R.id.report_card_btn).performClick();
        assertEquals(ReportCardActivity.class.getName(), awaitStarted(ReportCardActivity.class).getComponent().getClassName());
    }

    /** Confirms a replay code review as the player details screen hands it on; the created request's id. */
    private static long sendReplayCode(Activity home, String code) {
        Game valorant = new Game();
        valorant.gameKey = "valorant";
        valorant.name = "Valorant";
        valorant.gameId = 12L;
        // Review session priced at 500 points. The same values are built by SendReplayTest's
        // reviewIntent.
        CoachingSession session = new CoachingSession(SessionType.SESSION_VOD_REVIEW.getType(), 0, null, 500, "Video review", "Video review", null, true, null);
        Intent intent = new Intent(home, BelvoNiaConfirmationActivity.class);
        // The replay code fills both the first and the fifth fields of the video info, the two
        // text fields a code-only replay sets.
        intent.putExtra("com.prireren.proguides.VIDEO_INFO", new VodVideoInfo(code, null, null, null, code, new BookingQuery(valorant, session, null, null, null, 28)));
        intent.putExtra("com.prireren.proguides.NOTES", new ArrayList<android.os.Parcelable>());
        intent.putExtra("LANGUAGE", "English");
        intent.putExtra("SUMMONER_NAME", "Reviewee");
        BelvoNiaConfirmationActivity confirmation = Robolectric.buildActivity(BelvoNiaConfirmationActivity.class, intent).setup().get();
        awaitText(confirmation, "600");
        confirmation.findViewById(R.id.confirm_btn).performClick();
        // With a default of -1, a missing request id fails the positive check.
        long requestId = awaitStarted(BelvoNiaProgressActivity.class).getLongExtra("REQUEST_ID", -1L);
        assertTrue(requestId > 0);
        return requestId;
    }
}
