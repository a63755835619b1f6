package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prireren.proguides.ui.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

/**
 * A fresh install (no stored account) starts at the splash screen and reaches the sign-in
 * chooser, which shows its Sign Up and Log In buttons.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @Test
    public void freshInstallReachesSignInChooser() {
        Activity shown = Launcher.start();

        assertTrue("shown: " + shown.getClass().getName(), shown instanceof AuthActivity);
        AuthActivity chooser = (AuthActivity) shown;
        assertTrue(chooser.binding.playButton.isShown());
        assertTrue(chooser.binding.closeButton.isShown());
        assertEquals("Sign Up", chooser.binding.playButton.getText().toString());
        assertEquals("Log In", chooser.binding.closeButton.getText().toString());
    }
}
