/*
 * Checks the video review flow from upload to payment, plus the refusal cases. reviewIntent builds
 * the BookingQuery that the upload screen and the directly built confirmation screens read. Each
 * next screen is taken from awaitStarted and built with Robolectric. The stub server credits
 * points and reports balances, so totals and deductions can be checked. The refusal tests check
 * that nothing further is started and that the screen shows why.
 */
package com.prireren.proguides.ui.belvonia.upload;

import static app.start.Screens.awaitStarted;
import static app.start.Screens.awaitText;
import static app.start.Screens.findText;
import static app.start.Screens.nextStarted;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.belvonia.code.BelvoNiaReplayCodeActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.point.PointStoreActivity;

import java.io.File;
import java.nio.file.Files;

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
import app.ui.booking.BookingScreens;
import app.ui.booking.BookingQuery;
import stubserver.StubServer;

/**
 * A replay is sent for a video review. The picked video is uploaded to the URL the server
 * gives, a timestamped note is added, the player details (with a League champion) are chosen,
 * and confirming pays the price in points (credited by the test) and shows the review's progress.
 * With too few points, confirming opens the point store instead; a video over 1000 MB and a
 * replay code that breaks its game's rule are refused.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SendReplayTest {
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
    public void replayIsUploadedNotedDetailedAndPaidFor() throws Exception {
        // League of Legends picked on Book, with no new start: the player details fetch its champions.
        SignedIn.newAccount("replayer", "replayer@example.com", "password123");
        // 800 points credited, the balance the confirmation is awaited to show before paying.
        server.state().creditPoints(server.state().accountId("replayer"), 800);
        Activity home = Launcher.start();
        // Opening the game on the Book tab before the review screens is what lets the player
        // details fetch its champions, as the comment above says.
        BookingScreens.openGame(BookingScreens.bookTab((HomeActivity) home), "League of Legends");

        // The key leagueoflegends gets game id 1 from reviewIntent, so the details screen asks for
        // that game's champions.
        BelvoNiaUploadActivity upload = Robolectric.buildActivity(BelvoNiaUploadActivity.class, reviewIntent(home, "leagueoflegends")).setup().get();
        upload.findViewById(R.id.upload_card).performClick();
        // The upload card opens a content picker, which the test answers with a file URI instead
        // of a real choice.
        Intent picker = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File video = File.createTempFile("match", ".mp4");
        // 64 KiB of zero bytes, far under the size limit, so the upload is accepted.
        Files.write(video.toPath(), new byte[64 * 1024]);
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        BelvoNiaAddNotesActivity notes = Robolectric.buildActivity(BelvoNiaAddNotesActivity.class, awaitStarted(BelvoNiaAddNotesActivity.class)).setup().get();
        // The notes screen receives the address the server gave for the upload, which contains
        // /uploads/vod/.
        assertTrue(notes.videoInformation.url.contains("/uploads/vod/"));
        notes.binding.noteButton.performClick();
        notes.binding.noteEt.setText("Watch my positioning here");
        // noteButton opens note entry and addButton saves the typed note, so the view model holds
        // exactly one comment with that text.
        notes.binding.addButton.performClick();
        assertEquals(1, notes.getViewModel().comments.size());
        assertEquals("Watch my positioning here", notes.getViewModel().comments.get(0).comment);
        notes.binding.nextButton.performClick();

        BelvoNiaPlayerDetailsActivity details = Robolectric.buildActivity(BelvoNiaPlayerDetailsActivity.class, awaitStarted(BelvoNiaPlayerDetailsActivity.class)).setup().get();
        details.binding.searchInput.setText("RadiantFan");
        // Yields null while the champions are null or empty, so waitFor keeps going until the list
        // has loaded. The picker is opened only after that.
        waitFor("the champions", () -> details.getViewModel().champions.getValue() == null || details.getViewModel().champions.getValue().isEmpty() ? null : true);
        details.championTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The champion and language pickers share this fragment tag, so each is looked up right
        // after its own click and idle, and finds the sheet now showing.
        DialogFragment champions = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("OPTIONS BOTTOM SHEET");
        tap(findText(champions.getDialog().getWindow().getDecorView(), "Ahri"));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the languages", () -> details.getViewModel().languages.getValue());
        details.languageTxt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("OPTIONS BOTTOM SHEET");
        tap(findText(sheet.getDialog().getWindow().getDecorView(), "English"));
        // The next button is asserted enabled once both a champion and a language are chosen.
        assertTrue(details.nextBtn.isEnabled());
        details.nextBtn.performClick();

        BelvoNiaConfirmationActivity confirmation = Robolectric.buildActivity(BelvoNiaConfirmationActivity.class, awaitStarted(BelvoNiaConfirmationActivity.class)).setup().get();
        awaitText(confirmation, "800");
        confirmation.findViewById(R.id.confirm_btn).performClick();

        Intent progressIntent = awaitStarted(BelvoNiaProgressActivity.class);
        BelvoNiaProgressActivity progress = Robolectric.buildActivity(BelvoNiaProgressActivity.class, progressIntent).setup().get();
        // The progress screen shows the request id with a leading #.
        assertTrue(Launcher.visibleTexts(progress).contains("#" + progress.requestId));
        assertEquals(128, shadowOf(confirmation).getResultCode());
    }

    @Test
    public void tooFewPointsOpensThePointStore() {
        // No points are credited, so the balance is 0 and the 500 price leaves 0 - 500 = -500, the
        // figure awaited below.
        SignedIn.newAccount("poorplayer", "poor@example.com", "password123");
        Activity home = Launcher.start();
        Intent intent = new Intent(home, BelvoNiaConfirmationActivity.class);
        intent.putExtra("com.prireren.proguides.VIDEO_INFO", new app.vod.review.VodVideoInfo("http://127.0.0.1/uploads/vod/x.mp4", "x.mp4", 1L, 0L, null,
                (BookingQuery) reviewIntent(home, "valorant").getParcelableExtra("com.prireren.proguides.BOOKING_QUERY")));
        intent.putExtra("com.prireren.proguides.NOTES", new java.util.ArrayList<android.os.Parcelable>());
        intent.putExtra("LANGUAGE", "English");
        intent.putExtra("SUMMONER_NAME", "Poor");
        BelvoNiaConfirmationActivity confirmation = Robolectric.buildActivity(BelvoNiaConfirmationActivity.class, intent).setup().get();
        awaitText(confirmation, "-500");
        confirmation.findViewById(R.id.confirm_btn).performClick();
        // Confirming with a negative balance starts the point store instead of submitting.
        Intent next = shadowOf(confirmation).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PointStoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pointsEqualToTheCostSubmitTheReview() {
        SignedIn.newAccount("exactplayer", "exact@example.com", "password123");
        long account = server.state().accountId("exactplayer");
        server.state().creditPoints(account, 500);
        Activity home = Launcher.start();
        Intent intent = new Intent(home, BelvoNiaConfirmationActivity.class);
        // A code-only video info, with the code "AB12CD" in the fifth field and no file fields.
        intent.putExtra("com.prireren.proguides.VIDEO_INFO", new app.vod.review.VodVideoInfo(null, null, null, null, "AB12CD",
                (BookingQuery) reviewIntent(home, "valorant").getParcelableExtra("com.prireren.proguides.BOOKING_QUERY")));
        intent.putExtra("com.prireren.proguides.NOTES", new java.util.ArrayList<android.os.Parcelable>());
        intent.putExtra("LANGUAGE", "English");
        BelvoNiaConfirmationActivity confirmation = Robolectric.buildActivity(BelvoNiaConfirmationActivity.class, intent).setup().get();
        assertEquals("500", confirmation.binding.belvoNiaTotalTxt.getText().toString());
        awaitText(confirmation, "0");
        confirmation.findViewById(R.id.confirm_btn).performClick();
        Intent next = nextStarted();
        assertEquals(BelvoNiaProgressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, server.state().points(account));
    }

    @Test
    public void videoOver1000MbIsRefused() throws Exception {
        SignedIn.newAccount("bigfile", "bigfile@example.com", "password123");
        Activity home = Launcher.start();
        BelvoNiaUploadActivity upload = Robolectric.buildActivity(BelvoNiaUploadActivity.class, reviewIntent(home, "valorant")).setup().get();
        upload.findViewById(R.id.upload_card).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivity();
        File video = File.createTempFile("huge", ".mp4");
        // setLength makes a sparse file of 1001 × 1024 × 1024 = 1,049,624,576 bytes without
        // writing it, just over the 1000 × 1024 × 1024 = 1,048,576,000 bytes of 1000 MB.
        try (java.io.RandomAccessFile sparse = new java.io.RandomAccessFile(video, "rw")) {
            sparse.setLength(1001L * 1024 * 1024);
        }
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // The refusal text is shown on the upload screen. The file is removed before the check
        // that no screen was started.
        awaitText(upload, upload.getString(R.string.vod_review_file_too_large));
        video.delete();
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    @Test
    public void replayCodeMustKeepItsGamesRule() {
        SignedIn.newAccount("coder", "coder@example.com", "password123");
        Activity home = Launcher.start();
        BelvoNiaUploadActivity upload = Robolectric.buildActivity(BelvoNiaUploadActivity.class, reviewIntent(home, "overwatch")).setup().get();
        upload.findViewById(R.id.replay_code_txt).performClick();
        BelvoNiaReplayCodeActivity code = Robolectric.buildActivity(BelvoNiaReplayCodeActivity.class, awaitStarted(BelvoNiaReplayCodeActivity.class)).setup().get();

        // "AB-12" breaks this game's code rule. The refusal shows as the bottom sheet expanding,
        // with no screen started.
        code.binding.replayCodeInput.setText("AB-12");
        code.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, code.bottomSheetBehavior.getState());
        assertNull(shadowOf(code).getNextStartedActivity());

        // "AB12CD" passes and goes on to player details, carrying the code as the video's title.
        code.binding.replayCodeInput.setText("AB12CD");
        code.findViewById(R.id.next_btn).performClick();
        Intent details = awaitStarted(BelvoNiaPlayerDetailsActivity.class);
        assertEquals("AB12CD", ((app.vod.review.VodVideoInfo) details.getParcelableExtra("com.prireren.proguides.VIDEO_INFO")).title);
    }

    /** The intent the coaching sessions list builds for a video review of a game (League's id, else Valorant's). */
    private static Intent reviewIntent(Activity from, String gameKey) {
        Game game = new Game();
        game.gameKey = gameKey;
        game.name = gameKey;
        game.gameId = "leagueoflegends".equals(gameKey) ? 1L : 12L;
        CoachingSession session = new CoachingSession(SessionType.SESSION_VOD_REVIEW.getType(), 0, null, 500, "Video review", "Video review", null, true, null);
        Intent intent = new Intent(from, BelvoNiaUploadActivity.class);
        intent.putExtra("com.prireren.proguides.BOOKING_QUERY", new BookingQuery(game, session, null, null, null, 28));
        return intent;
    }
}
