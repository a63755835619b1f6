package com.prireren.proguides.ui.home;

import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.events.ShowSurveyEvent;
import app.start.AppTestRunner;
import app.start.Launcher;
import app.start.SignedIn;

import com.teldaro.SurveyState;
import com.teldaro.TeldaRo;
import com.teldaro.TeldaRoTest;
import com.teldaro.impl.LocalDataStore;
import com.teldaro.internal.ui.SurveyFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * The survey SDK, the app's calls: the app configures the survey SDK at start (against the survey server
 * stand-in), Home identifies the signed-in user, and a ShowSurveyEvent presents the survey that
 * an event made ready, over Home; a user answers it and the survey server receives the answer.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeSurveyTest {
    private static Process surveyServer;
    private StubServer server;

    /** The survey server stand-in, started before the app so that its configure reaches it. */
    @BeforeClass
    public static void startSurveyServer() throws Exception {
        File dir = new File("stubs/survey-server");
        surveyServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                new File(dir, "SurveyServer.java").getAbsolutePath(),
                new File(dir, "survey-data.json").getAbsolutePath())
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(surveyServer.getInputStream())).readLine();
        System.setProperty("teldaro.baseUrl", "http://127.0.0.1:" + line.substring("PORT ".length()) + "/");
    }

    @AfterClass
    public static void stopSurveyServer() {
        System.clearProperty("teldaro.baseUrl");
        surveyServer.destroy();
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void homeIdentifiesTheUserAndPresentsTheSurveyOnShowSurveyEvent() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("surveyed", "surveyed@example.com", "password123");
        String me = String.valueOf(server.state().accountId("surveyed"));
        HomeActivity home = (HomeActivity) Launcher.start();

        // Nothing in the app posts ShowSurveyEvent; an event tied to a survey makes one ready.
        AtomicReference<SurveyState> state = new AtomicReference<>();
        TeldaRo.INSTANCE.track("session_completed", result -> {
            state.set(result);
            return Unit.INSTANCE;
        });
        assertEquals(SurveyState.READY, waitFor(state::get));

        EventBus.getDefault().post(new ShowSurveyEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment shown = waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("TeldaRoSurveyDialog"));
        assertTrue(shown instanceof SurveyFragment);

        // Home identified the signed-in user: the survey server gave the visitor back, and the SDK
        // stored it.
        waitFor(() -> LocalDataStore.loadLocalData().getUserId());
        assertEquals(me, LocalDataStore.loadLocalData().getUserId());

        // The user scores 9 on the first question and closes the sheet; the survey server has it.
        View sheet = shown.requireView();
        sheet.findViewById(com.teldaro.R.id.teldaro_nps_9).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sheet.findViewById(com.teldaro.R.id.teldaro_close_button).performClick();
        waitFor("the answer received", () -> TeldaRoTest.received(System.getProperty("teldaro.baseUrl"))
                .contains("\"questionId\":0,\"value\":9") ? true : null);
    }
}
