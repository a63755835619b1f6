package app.start;

import android.app.Activity;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * The start command (README, "Start the app"): runs the app on Robolectric with the server
 * stand-in of stubs/server, taps the launcher icon, lets the app navigate, then prints the screen
 * that shows with its visible texts and saves it as target/start/screen.png.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Its name ends in neither Test nor Tests, so the test suite does not run it.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignedIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void start() throws Exception {
        Activity shown = Launcher.start();
        File png = Launcher.savePng(shown, new File("target/start/screen.png"));
        System.out.println();
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : Launcher.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        System.out.println();
    }
}
