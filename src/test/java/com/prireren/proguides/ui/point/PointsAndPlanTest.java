/*
 * Runs the point store and plan screens against a server started in each test, reaching them from
 * Home: the store through the dashboard's points view, and the plan screen through the store's
 * banner, the Go Pro dialog or an intent built in the test. Each screen is built by Robolectric
 * from the intent recorded as started, and outcomes are checked both on screen and in the server's
 * state. Store prices come from SkuDetails written to the app's database before the store opens. A
 * paid purchase is delivered by calling the billing data source's onPurchasesUpdated directly,
 * with a token the server has recorded. The confirmRestore helper taps restore and accepts its
 * confirmation.
 */
package com.prireren.proguides.ui.point;

import static app.start.Screens.settle;
import static app.start.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.prireren.proguides.R;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;
import com.prireren.proguides.widget.PointsView;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.SingletonComponentImpl;
import app.extensions.AppExtensionsKt;
import com.android.billingclient.api.SkuDetails;
import com.prireren.proguides.widget.IAPItemView;
import app.dashboard.DashboardFragment;
import app.start.AppTestRunner;
import app.ui.base.GoProDialogFragment;
import app.start.Launcher;
import app.start.SignedIn;
import stubserver.StubServer;

/**
 * The point store opens from Home's balance with the four packs, their store prices
 * (Play's product details as the app keeps them) and the balance; with
 * no Play service a buy tap ends unpaid and restore finds nothing, so the points stay as they were;
 * a purchase Play reports as paid (here the test's own stand-in for Play) is verified by the server
 * and credits the pack once. The store's Go Pro banner opens the plan screen, whose Go Pro and
 * restore leave the user without Pro, as do those of the older plan screen; the Go Pro dialog opens
 * the plan screen. A Pro user sent to the plan screen by onboarding goes on to
 * coach onboarding.
 */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PointsAndPlanTest {
    /**
     * Matches the first product id built in the loop below: "com.prireren.proguides." + "850" +
     * "points".
     */
    private static final String PACK_850 = "com.prireren.proguides.850points";
    /**
     * Assigned at the start of each test; stopServer hands it to SignedIn.stop after every test.
     */
    private StubServer server;

    @After
    public void stopServer() {
        SignedIn.stop(server);
    }

    @Test
    public void storeBuyEndsUnpaidAndOnlyAPaidReceiptCreditsPoints() throws Exception {
        server = SignedIn.startServer();
        SingletonComponentImpl app = SignedIn.newAccount("buyer", "buyer@example.com", "password123");
        long me = server.state().accountId("buyer");
        // The packs' store details, as Play's answer to the billing client is kept in the app's table.
        String[] packs = {"850", "1700", "8500", "17000"};
        // Pack i is priced "$" + (i + 1) + ".99", so 850 gets $1.99 and 17000 gets $4.99; the same
        // formula builds the expected text below.
        for (int i = 0; i < packs.length; i++) {
            AppExtensionsKt.saveSkuDetails(app.proGuidesDb().skuDao(), new SkuDetails("{\"productId\":\"com.prireren.proguides."
                    + packs[i] + "points\",\"type\":\"inapp\",\"price\":\"$" + (i + 1) + ".99\",\"price_currency_code\":\"USD\"}"));
        }
        PointStoreActivity store = openStore();

        // Same order as packs, so rows[i] must show the price saved for packs[i].
        int[] rows = {R.id.points_850_view, R.id.points_1700_view, R.id.points_8500_view, R.id.points_17000_view};
        for (int i = 0; i < rows.length; i++) {
            IAPItemView row = store.findViewById(rows[i]);
            assertTrue(row.isShown());
            String price = "$" + (i + 1) + ".99";
            // Prices reach the rows asynchronously, so each row is polled until its price text
            // matches.
            waitFor("the price " + price, () -> price.contentEquals(row.getPriceTextView().getText()) ? true : null);
        }
        TextView balance = store.findViewById(R.id.points_text_view);
        // A new account starts with a balance of 0 on the server and on screen.
        waitFor("the balance", () -> "0".contentEquals(balance.getText()) ? true : null);

        // A buy tap followed by a confirmed restore.
        store.findViewById(R.id.points_850_view).performClick();
        confirmRestore(store);
        settle(3);
        // No screen started, with 0 points on the server and on screen, shows that neither the
        // unpaid buy nor the empty restore credited anything or left the store.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, server.state().points(me));
        assertEquals("0", balance.getText().toString());

        // The server records a paid purchase of the pack and returns its token, which the purchase
        // JSON below carries so the server's verification can find it.
        String token = server.state().recordPaidPlayPurchase(me, PACK_850);
        Purchase paid = new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.prireren.proguides\",\"productId\":\""
                + PACK_850 + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"acknowledged\":false}", "signature");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // An OK result with the purchase is handed straight to the listener Play's billing client
        // would call.
        app.billingDataSource().onPurchasesUpdated(ok, Collections.singletonList(paid));
        waitFor("the verified pack", () -> server.state().points(me) == 850 ? true : null);
        // The same purchase delivered a second time; 850 and not 1700 afterwards shows the pack is
        // credited once.
        app.billingDataSource().onPurchasesUpdated(ok, Collections.singletonList(paid));
        settle(3);
        assertEquals(850, server.state().points(me));
    }

    @Test
    public void planScreenFromStoreEndsUnpaid() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("planner", "planner@example.com", "password123");
        long me = server.state().accountId("planner");
        PointStoreActivity store = openStore();

        // The store's Go Pro banner.
        store.findViewById(R.id.join_pro_view).performClick();
        Intent intent = waitFor("the plan screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        SubscriptionActivity plan = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        waitFor("the offer", () -> plan.findViewById(R.id.plan_container).isShown() ? true : null);
        // The offer with its plan text shows while the Pro section stays hidden for a user without
        // Pro.
        assertTrue(Launcher.visibleTexts(plan).contains("Full access to every course"));
        assertFalse(plan.findViewById(R.id.pro_container).isShown());

        plan.findViewById(R.id.go_pro_btn).performClick();
        confirmRestore(plan);
        settle(3);
        // No screen started and isPro still false show that Go Pro and restore ended unpaid; the
        // offer stays on screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(server.state().isPro(me));
        assertTrue(plan.findViewById(R.id.plan_container).isShown());
    }

    @Test
    public void goProDialogOpensPlanAndOlderPlanScreenEndsUnpaid() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("dialog", "dialog@example.com", "password123");
        long me = server.state().accountId("dialog");
        HomeActivity home = (HomeActivity) Launcher.start();

        // The dialog is shown directly on Home's fragment manager under a test tag, so only its
        // own button behaviour is tested.
        GoProDialogFragment offer = new GoProDialogFragment();
        offer.show(home.getSupportFragmentManager(), "GO_PRO");
        settle(1);
        offer.requireView().findViewById(R.id.go_pro_btn).performClick();
        settle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        // The dialog is no longer added, so it dismissed itself as it opened the plan screen.
        assertFalse(offer.isAdded());

        // The older plan screen is built from a plain intent, with no extras.
        Intent older = new Intent(home, SubscriptionWithoutFreeTrialActivity.class);
        SubscriptionWithoutFreeTrialActivity plan = Robolectric.buildActivity(SubscriptionWithoutFreeTrialActivity.class, older).setup().get();
        waitFor("the offer", () -> plan.findViewById(R.id.plan_container).isShown() ? true : null);
        plan.findViewById(R.id.go_pro_btn).performClick();
        confirmRestore(plan);
        settle(3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(server.state().isPro(me));
        // The older screen also leaves the user without Pro and keeps its Pro section hidden.
        assertFalse(plan.findViewById(R.id.pro_container).isShown());
    }

    @Test
    public void proUserFromOnboardingGoesOnToCoachOnboarding() throws Exception {
        server = SignedIn.startServer();
        SignedIn.newAccount("newpro", "newpro@example.com", "password123");
        // Set before launch so the app finds the account already Pro.
        server.state().setPro(server.state().accountId("newpro"), true);
        Launcher.start();

        Intent fromOnboarding = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class);
        // EXTRA_NEW_USER marks the plan screen as reached from onboarding.
        fromOnboarding.putExtra(SubscriptionActivity.EXTRA_NEW_USER, true);
        SubscriptionActivity plan = Robolectric.buildActivity(SubscriptionActivity.class, fromOnboarding).setup().get();
        // No tap is made: for a Pro user the plan screen starts coach onboarding on its own and
        // finishes.
        Intent next = waitFor("coach onboarding", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(OnBoardingCoachesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(plan.isFinishing());
    }

    /**
     * Launches Home, polls for the visible dashboard, taps its points view and builds the store
     * from the intent that tap started.
     */
    private static PointStoreActivity openStore() {
        HomeActivity home = (HomeActivity) Launcher.start();
        DashboardFragment dashboard = waitFor("the dashboard", () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DashboardFragment && fragment.isVisible()) {
                    return (DashboardFragment) fragment;
                }
            }
            return null;
        });
        ((PointsView) dashboard.requireView().findViewById(R.id.points_view)).getContainer().performClick();
        Intent intent = waitFor("the point store", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PointStoreActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PointStoreActivity.class, intent).setup().get();
    }

    /** Taps the screen's restore and confirms it. */
    private static void confirmRestore(Activity screen) {
        screen.findViewById(R.id.restore_txt).performClick();
        // The cast expects the latest dialog to be the restore confirmation, a MaterialDialog; any
        // other dialog type fails it.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Accepting the confirmation is what starts the restore.
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
    }
}
