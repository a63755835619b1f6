package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.network.api.AuthState;

import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.optimizely.ab.config.Variation;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the Pro plan screen and reads the plan's Optimizely settings: the free-trial experiment's
 * variant and the plan's Play product id. Users in variant "A" get the plan without a free trial;
 * everyone else gets the free-trial plan screen.
 */
public final class SubscriptionNavigator {
    /** Optimizely experiment that decides whether the plan is offered with a free trial. */
    public static final String FREE_TRIAL_EXPERIMENT_KEY = "free_trial";
    public static final String FREE_TRIAL_OFF_VARIANT = "A";
    /** Optimizely feature and variable holding the Pro plan's Play product id. */
    public static final String SUBSCRIPTION_FEATURE_KEY = "subscription";
    public static final String PRODUCT_ID_VARIABLE_KEY = "product_id";
    /** Extra with the game the plan screen opens on; may be absent. */
    public static final String EXTRA_GAME = "com.prireren.proguides.game";

    public final OptimizelyManager optimizelyManager;

    public SubscriptionNavigator(OptimizelyManager optimizelyManager) {
        Intrinsics.checkNotNullParameter(optimizelyManager, "optimizelyManager");
        this.optimizelyManager = optimizelyManager;
    }

    // The user's id, in the form the app tracks Optimizely events with.
    private String userId() {
        return String.valueOf(AuthState.tokenExpiry);
    }

    /**
     * Variant key of the free-trial experiment for this user, or null when Optimizely has no
     * decision (not started, or the user is not in the experiment).
     */
    public final String getFreeTrialVariant() {
        OptimizelyClient client = this.optimizelyManager.getOptimizely();
        Variation variation = client.activate(FREE_TRIAL_EXPERIMENT_KEY, userId());
        return variation == null ? null : variation.getKey();
    }

    /**
     * Play product id of the Pro plan, or null when Optimizely has no value for it.
     */
    public final String getSubscriptionProductId() {
        OptimizelyClient client = this.optimizelyManager.getOptimizely();
        return client.getFeatureVariableString(SUBSCRIPTION_FEATURE_KEY, PRODUCT_ID_VARIABLE_KEY, userId());
    }

    /**
     * Same as getSubscriptionProductId.
     */
    public final String getSubscriptionSku() {
        return getSubscriptionProductId();
    }

    /**
     * Starts the plan screen for this user's variant, on the given game when there is one.
     */
    public final void openSubscription(Context context, Game game) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<?> screen = FREE_TRIAL_OFF_VARIANT.equals(getFreeTrialVariant())
                ? SubscriptionWithoutFreeTrialActivity.class : SubscriptionActivity.class;
        Intent intent = new Intent(context, screen);
        if (game != null) {
            intent.putExtra(EXTRA_GAME, game);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the plan screen from a Go Pro banner or button, sliding it up like a dialog.
     */
    public final void openGoPro(Activity activity, Game game) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        openSubscription(activity, game);
        activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    /**
     * Same as openGoPro.
     */
    public final void navigate(Activity activity, Game game) {
        openGoPro(activity, game);
    }
}
