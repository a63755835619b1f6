/*
 * Walks a newly signed-up user through the onboarding screens with the main looper paused. Each
 * next screen is built by hand with Robolectric from the intent recorded as started, and the tests
 * check which screen each step starts and which screens finish. Before each test any stored
 * session is forgotten and a server started, so sign-up begins from the sign-in chooser. The
 * variant test initialises the Optimizely manager with a fixed datafile before signing up, so the
 * experiment decision is ready when Home opens.
 */
package com.prireren.proguides.ui.onboarding;

import static app.start.Screens.findText;
import static app.start.Screens.follow;
import static app.start.Screens.tap;
import static app.start.Screens.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import app.start.AppTestRunner;
import app.start.Screens;
import app.start.SignedIn;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.auth.signup.SignUpActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;
import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * A fresh sign-up opens Home as a new user, which starts the onboarding. With the free-trial
 * variant "A" (an Optimizely datafile that puts everyone in A) it goes welcome, slides, plan
 * screen; otherwise it picks a game, answers the rank question (continue is refused until the
 * rank and its division are picked), and reaches the coaches offer with its countdown.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OnboardingTest {
    /** An Optimizely datafile with the free_trial experiment running, all traffic in variation A. */
    private static final String VARIANT_A_DATAFILE = "{\"version\":\"4\",\"projectId\":\"1\",\"accountId\":\"1\","
            + "\"revision\":\"1\",\"anonymizeIP\":true,\"botFiltering\":false,\"attributes\":[],\"audiences\":[],"
            + "\"events\":[],\"groups\":[],\"featureFlags\":[],\"rollouts\":[],\"experiments\":[{\"id\":\"100\","
            + "\"key\":\"free_trial\",\"status\":\"Running\",\"layerId\":\"200\",\"audienceIds\":[],"
            + "\"forcedVariations\":{},\"variations\":[{\"id\":\"300\",\"key\":\"A\",\"featureEnabled\":false,"
            + "\"variables\":[]}],\"trafficAllocation\":[{\"entityId\":\"300\",\"endOfRange\":10000}]}]}";

    private StubServer server;
    /**
     * Robolectric's application; its shadow records the activities the screens start, read back
     * through getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Cleared before the server starts, so no earlier session carries into this test and the
        // sign-up screen is reachable.
        SignedIn.forgetSession();
        server = SignedIn.startServer();
    }

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void newUserPicksGameAnswersRankAndReachesCoaches() {
        signUp("Rookie", "rookie@example.com");
        OnBoardingGamesActivity games = follow(OnBoardingGamesActivity.class);
        tap(waitFor(() -> findText(games.findViewById(R.id.games_rv), "League of Legends")));

        Intent questionsIntent = Screens.nextStarted();
        // Robolectric does not start activities from intents by itself, so the questions screen is
        // built from the recorded intent and run through setup.
        OnBoardingQuestionsActivity questions = Robolectric.buildActivity(OnBoardingQuestionsActivity.class, questionsIntent).setup().get();
        View iron = waitFor(() -> findText(questions.binding.list, "Iron"));
        // The first click has no rank picked, and the second, after tapping Iron, has a rank but
        // no division.
        questions.binding.actionButton.performClick();
        tap(iron);
        questions.binding.actionButton.performClick();
        // Without an answer, and with a rank but no division, continue is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half a second of looper time lets any posted navigation run first, so a null here means
        // neither click started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(questions.isFinishing());

        // Picking a division completes the answer; only now may continue start the next screen.
        tap(waitFor(() -> findText(questions.binding.secondList, "IV")));
        questions.binding.actionButton.performClick();

        Intent coachesIntent = Screens.nextStarted();
        assertEquals(OnBoardingCoachesActivity.class.getName(), coachesIntent.getComponent().getClassName());
        assertTrue(questions.isFinishing());
        // Feeds RESULT_PROCEEDED back to the games screen as the questions screen's result; the
        // games screen finishing shows that it closes itself on that result.
        shadowOf(games).receiveResult(questionsIntent, OnBoardingQuestionsActivity.RESULT_PROCEEDED, null);
        assertTrue(games.isFinishing());

        OnBoardingCoachesActivity coaches = Robolectric.buildActivity(OnBoardingCoachesActivity.class, coachesIntent).setup().get();
        // Waits until the offer's action buttons are added before reading its texts.
        waitFor(() -> coaches.binding.actionsLayout.getChildCount() > 0 ? Boolean.TRUE : null);
        String countdown = waitFor(() -> {
            CharSequence text = coaches.binding.firstText.getText();
            return text.length() > 0 ? text.toString() : null;
        });
        // Two prefixes are accepted because the first read may fall before or after the first
        // tick; "23  :  59  :  5" covers 23:59:50 through 23:59:59, and "24  :  00  :  00" the
        // start.
        assertTrue(countdown, countdown.startsWith("23  :  59  :  5") || countdown.startsWith("24  :  00  :  00"));
        // The countdown ticks each second.
        waitFor(() -> countdown.contentEquals(coaches.binding.firstText.getText()) ? null : Boolean.TRUE);
        // The credit text shows the points icon in place of its [img src=.../] markup.
        CharSequence credit = waitFor(() -> coaches.binding.spannedText.length() > 0 ? coaches.binding.spannedText.getText() : null);
        // Wrapping in SpannableString reads the spans of whatever Spanned the view returned;
        // exactly one ImageSpan means the single markup tag became a single icon.
        assertEquals(1, new SpannableString(credit).getSpans(0, credit.length(), ImageSpan.class).length);

        coaches.findViewById(R.id.see_all_btn).performClick();
        // The see-all button leaves onboarding for the coaching sessions list.
        assertEquals(CoachingSessionsActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void variantAGoesThroughTheSlidesToThePlan() {
        // Initialised before sign-up with the datafile, so when Home opens the free_trial
        // experiment already puts this user in variation A.
        SignedIn.app().optimizelyManager().initialize(app, VARIANT_A_DATAFILE, false, false);
        signUp("Rookie", "rookie@example.com");
        WelcomeActivity welcome = follow(WelcomeActivity.class);
        welcome.findViewById(R.id.start_btn).performClick();
        OnBoardingSlidesActivity slides = follow(OnBoardingSlidesActivity.class);

        Intent next = null;
        // Up to six taps, each followed by a second of looper time; the loop stops at the first
        // started activity, so the slide count need not be known, and six taps without one fail
        // the next assertion.
        for (int i = 0; i < 6 && next == null; i++) {
            slides.binding.button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the slides never moved on", next);
        assertEquals(SubscriptionWithoutFreeTrialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(slides.isFinishing());
    }

    /** Signs up from the sign-in chooser, and lets Home open as a new user. */
    private void signUp(String username, String email) {
        SignUpActivity signUp = Screens.openSignUp().get();
        signUp.binding.usernameEt.setText(username);
        signUp.binding.emailEt.setText(email);
        // The password is fixed; only the username and email vary per call.
        signUp.binding.passwordEt.setText("correct-horse");
        signUp.binding.startBtn.performClick();
        // Waits for Home to be started after the sign-up request completes.
        follow(HomeActivity.class);
    }
}
