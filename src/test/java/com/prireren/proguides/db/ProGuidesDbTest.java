/*
 * Exercises the Room database under Robolectric on the plain Application, so none of the app's own
 * start-up runs. Each test opens the database, runs its DAO calls on one background thread through
 * onIo, and asserts on what is read back. The calls cover the table list, an account round trip, a
 * game filter, a page of chats, a report card saved with its session request, and contact details
 * by game key.
 */
package com.prireren.proguides.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.paging.PagingSource;
import org.robolectric.RuntimeEnvironment;

import com.prireren.proguides.db.room.ProGuidesDb;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.GameImages;
import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.websocket.Chat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.model.SessionContactDetail;
import app.model.UserAccount;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opens the app's database the way the app does and goes through the DAO calls of the jobs: the
 * account stored at sign-in and restored at start, games, a page of chat messages, a report card
 * and a game's contact details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProGuidesDbTest {
    private ProGuidesDb db;
    /**
     * A single thread runs a test's DAO calls in order, one at a time.
     */
    private ExecutorService io;

    @Before
    public void open() {
        // Each test opens its own database instance and closes it in close.
        db = ProGuidesDb.create(RuntimeEnvironment.getApplication());
        io = Executors.newSingleThreadExecutor();
    }

    @After
    public void close() {
        // The executor is idle by now, since every onIo call waits for its work to end.
        io.shutdown();
        db.close();
    }

    /** Room refuses the main thread; the app makes these calls on its IO dispatcher. */
    private <T> T onIo(Callable<T> work) throws Exception {
        // get blocks until the work ends; an exception thrown inside comes back wrapped in an
        // ExecutionException and fails the test.
        return io.submit(work).get();
    }

    @Test
    public void opensWithAll21Tables() throws Exception {
        Set<String> tables = onIo(() -> {
            Set<String> names = new HashSet<>();
            // sqlite_master lists every table of the file, including SQLite's and Room's own
            // bookkeeping tables.
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            }
            return names;
        });
        // containsAll lets those extra bookkeeping tables pass; the test fails only if one of the
        // 21 named tables is absent.
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("accounts", "games", "courses", "champions",
                "avatars", "sku_details", "purchase_table", "instapro", "chats", "chat_threads", "segment_positions",
                "report_cards", "notification_settings", "transactions", "conversation_remote_keys", "chat_remote_keys",
                "report_card_remote_keys", "session_requests", "session_contact_details", "smash_bros_characters",
                "scheduled_sessions")));
    }

    @Test
    public void accountStoredAtSignInIsRestored() throws Exception {
        // As TokenLogin stores it after POST tokens, and BaseAuthActivity reads it at start.
        UserAccount account = onIo(() -> {
            // Clearing first makes getAccount return the row saved next, not one left from
            // earlier.
            db.accountDao().clearAccounts();
            db.accountDao().saveAccount(new UserAccount(0, "access-1", "refresh-1", null, null, null, null, 0, false, false, 0, 2040));
            return db.accountDao().getAccount();
        });
        assertEquals("access-1", account.token);
        assertEquals("refresh-1", account.refreshToken);
        // The round trip is expected to leave accountId at -1.
        assertEquals(-1L, account.accountId);
    }

    @Test
    public void gamesAreReadBack() throws Exception {
        List<Game> games = onIo(() -> {
            db.gameDao().insertGameResources(Arrays.asList(
                    new GameResource("lol", "League of Legends", new GameImages(), null),
                    new GameResource("valorant", "Valorant", new GameImages(), null)));
            // Only the first of the two names contains Legends, so exactly one game comes back.
            return db.gameDao().getGamesByFilter(false, "Legends");
        });
        assertEquals(1, games.size());
        assertEquals("lol", games.get(0).gameKey);
        assertEquals("League of Legends", games.get(0).name);
    }

    @Test
    public void chatMessagesArePaged() throws Exception {
        // As ChatPageKeyedRemoteMediator stores a fetched page and ChatViewModel pages it.
        PagingSource.LoadResult<Integer, Chat> result = onIo(() -> {
            db.chatDao().insertChats(Arrays.asList(
                    new Chat(1L, 7L, 3L, "hi", "MESSAGE", "2024-01-01 10:00:00", "t1", null, true, null),
                    new Chat(2L, 7L, 4L, "hello", "MESSAGE", "2024-01-01 10:01:00", "t2", null, true, null),
                    new Chat(3L, 8L, 4L, "other", "MESSAGE", "2024-01-01 10:02:00", "t3", null, true, null)));
            // Pages the chats whose second constructor value is 7, which leaves out the third
            // chat.
            PagingSource<Integer, Chat> source = db.chatDao().pagingSource(7L);
            // load is a suspend function, so runBlocking supplies the continuation and waits on
            // the io thread for the result. Refresh with a null key, load size 20 and placeholders
            // off asks for the first page.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 20, false), continuation));
        });
        List<Chat> page = ((PagingSource.LoadResult.Page<Integer, Chat>) result).getData();
        // Both matching chats fit in one page of 20, and they come back in the reverse of their
        // insertion order.
        assertEquals(2, page.size());
        assertEquals("hello", page.get(0).getBody());
        assertEquals("hi", page.get(1).getBody());
    }

    @Test
    public void reportCardIsStoredWithItsSession() throws Exception {
        // As CoachingHistoryKeyedRemoteMediator stores a fetched card with its session request.
        ReportCard card = new ReportCard();
        card.id = 5L;
        card.requestId = 42L;
        CoachSessionRequest request = new CoachSessionRequest();
        request.id = 42L;
        request.coachId = 9L;
        // The card never sets a coach id, so the expected 9 comes from the request saved with it;
        // the card is then read back by the request id 42.
        ReportCard stored = onIo(() -> {
            db.reportCardDao().updateCoachSession(card, request);
            return db.reportCardDao().getReportCard(42L);
        });
        assertNotNull(stored);
        assertEquals(5L, stored.id);
        assertEquals(9L, stored.coachId);
    }

    @Test
    public void contactDetailsAreReadBack() throws Exception {
        // As SessionContactDetailsActivity saves them through SessionDetailRepositoryImpl.
        SessionContactDetail detail = onIo(() -> {
            db.contactDetailsDao().save(new SessionContactDetail("lol", "Faker", "faker#1234", "pc", "kr"));
            // Details are looked up by game key, so lol reads back the detail saved under it.
            return db.contactDetailsDao().getByGameKey("lol");
        });
        assertEquals("Faker", detail.inGameUserName);
        assertEquals("faker#1234", detail.discordTag);
    }
}
