package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.auth.login.LoginActivity;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The UI-test helpers of the jobs: wait on the main looper, follow the screens the app starts, find a shown text, tap. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and its clock) until probe gives a value (20 s at most). */
    public static <T> T waitFor(String what, Supplier<T> probe) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("in time: " + what);
            }
            sleep(20);
        }
    }

    public static <T> T waitFor(Supplier<T> probe) {
        return waitFor("a value", probe);
    }

    /** The next activity the app starts (waiting for it). */
    public static Intent nextStarted() {
        return waitFor("a started screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Waits for the app to start an activity of type (passing over those it starts before), and returns its intent. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        return waitFor("started: " + type.getName(), () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && started.getComponent() != null && started.getComponent().getClassName().equals(type.getName()) ? started : null;
        });
    }

    /** Waits for the app to start an activity, which must be of type, and runs it (created, started, resumed). */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Taps the launcher icon and, on the sign-in chooser, Log In: the log-in screen, running. */
    public static ActivityController<LoginActivity> openLogin() {
        ((AuthActivity) Launcher.start()).binding.closeButton.performClick();
        return launch(LoginActivity.class);
    }

    /** Taps the launcher icon and, on the sign-in chooser, Sign Up: the sign-up screen, running. */
    public static ActivityController<SignUpActivity> openSignUp() {
        ((AuthActivity) Launcher.start()).binding.playButton.performClick();
        return launch(SignUpActivity.class);
    }

    /** The activity the app starts next (which must be of type), created and shown. */
    public static <T extends Activity> T follow(Class<T> type) {
        return launch(type).get();
    }

    /** Runs the main looper for seconds of app time, leaving the network and realtime threads real time too. */
    public static void settle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            sleep(50);
        }
    }

    /** Runs the main looper (and lets the background loads finish) until text shows; returns the texts. */
    public static List<String> awaitText(Activity activity, String text) {
        long deadline = System.currentTimeMillis() + 10_000;
        List<String> texts = Launcher.visibleTexts(activity);
        while (!texts.contains(text) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
            texts = Launcher.visibleTexts(activity);
        }
        assertTrue("no \"" + text + "\" in " + texts, texts.contains(text));
        return texts;
    }

    /** Waits for a dialog that shows text, and returns the view that shows it. */
    public static View awaitDialogWith(String text) {
        return waitFor("a dialog with " + text, () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? findText(latest.getWindow().getDecorView(), text) : null;
        });
    }

    /** Taps view, or the nearest of its parents that reacts to taps. */
    public static void tap(View view) {
        assertTrue("nothing to tap", view != null);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue("nothing reacts to a tap on " + view, target.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view under view whose text is text, or null. */
    public static View findText(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** The view type its own adapter gives the list's row that shows text (the chat's item layout), or 0. */
    public static int rowTypeOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                var holder = list.getChildViewHolder(list.getChildAt(i));
                return holder.getBindingAdapter().getItemViewType(holder.getBindingAdapterPosition());
            }
        }
        return 0;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
