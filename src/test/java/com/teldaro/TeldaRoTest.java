package com.teldaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.teldaro.impl.LocalDataStore;
import com.teldaro.internal.network.NetworkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The survey SDK's own path without UI: configure against the survey server stand-in, identify the
 * user, track events, and a failed request put on the WorkManager queue and sent later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeldaRoTest {
    private Process server;

    @Before
    public void startServer() throws Exception {
        File dir = new File("stubs/survey-server");
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                new File(dir, "SurveyServer.java").getAbsolutePath(),
                new File(dir, "survey-data.json").getAbsolutePath())
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        NetworkConfig.INSTANCE.setBaseUrl("http://127.0.0.1:" + line.substring("PORT ".length()) + "/");
    }

    @After
    public void stopServer() {
        server.destroy();
    }

    @Test
    public void configureIdentifyTrackAndQueueFailedEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's network is connected but not validated; WorkManager's CONNECTED needs both.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        try {
            // Robolectric's application info names no process: WorkManager runs work in the app's.
            WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        } catch (IllegalStateException startedByTheManifest) {
            // WorkManager's own initializer already ran
        }

        TeldaRo.INSTANCE.configure(app, "YOUR_TELDARO_ENVIRONMENT_ID");
        TeldaRo.INSTANCE.setUserIdentifier("42");
        TeldaRo.INSTANCE.setEmailAddress("player@example.com");

        assertEquals(SurveyState.NO_SURVEY, track("unknown_event"));
        assertEquals(SurveyState.READY, track("session_completed"));
        // The server gave the identified visitor back, and the SDK stored it.
        assertEquals("42", LocalDataStore.loadLocalData().getUserId());

        String live = NetworkConfig.INSTANCE.getBaseUrl();
        NetworkConfig.INSTANCE.setBaseUrl("http://127.0.0.1:1/"); // the server is out of reach
        assertEquals(SurveyState.NO_SURVEY, track("session_completed"));
        List<WorkInfo> queued = WorkManager.getInstance(app)
                .getWorkInfosByTag(app.getPackageName() + ".teldaRoEvents").get();
        assertFalse(queued.isEmpty());

        // Back in reach: WorkManager retries the queued event, and the server receives it, delayed.
        NetworkConfig.INSTANCE.setBaseUrl(live);
        String sent = "\"event\":\"session_completed\",\"delayed\":true";
        long deadline = System.currentTimeMillis() + 60_000;
        while (!received(live).contains(sent) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(app.getPackageName() + ".teldaRoEvents").get()
                .toString(), received(live).contains(sent));
    }

    /** What the survey server stand-in at baseUrl has received (its GET /received). */
    public static String received(String baseUrl) {
        try (Scanner in = new Scanner(new URL(baseUrl + "received").openStream()).useDelimiter("\\A")) {
            return in.next();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private SurveyState track(String event) throws InterruptedException {
        AtomicReference<SurveyState> state = new AtomicReference<>();
        TeldaRo.INSTANCE.track(event, result -> {
            state.set(result);
            return Unit.INSTANCE;
        });
        long deadline = System.currentTimeMillis() + 30_000;
        while (state.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return state.get();
    }
}
