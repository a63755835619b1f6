/*
 * Common activity base with a lazily created loading dialog, immersive-mode toggles, orientation
 * detection, a Zendesk support-chat launcher and three MaterialDialog error dialogs. It also
 * carries the in-memory AuthState session across activity recreation. onSaveInstanceState writes
 * the tokens, picture and user id into the bundle. onCreate reads them back and sets isReset, so
 * subclasses can tell a recreated instance from a fresh one.
 */
package app.ui.base;

import android.os.Bundle;
import android.util.DisplayMetrics;

import app.network.api.AuthState;
import app.ui.decor.LoadingDialog;

import com.prireren.proguides.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.messaging.MessagingActivity;
import androidx.appcompat.app.AppCompatActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import kotlin.LazyKt;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the saved bundle. onSaveInstanceState always writes IS_RESET as true,
     * so this is true for an instance recreated from state saved here and false on a fresh start.
     */
    public boolean isReset;
    /**
     * Kotlin lazy: LoadingDialogFactory builds the LoadingDialog on the first getLoadingDialog()
     * call, and every later show and dismiss reuses that same instance.
     */
    public final Lazy loadingDialog = LazyKt.lazy(LoadingDialogFactory.INSTANCE);

    public final void dismissLoadingDialog() {
        // The isAdded guard makes dismissing a dialog that isn't showing a no-op.
        // dismissAllowingStateLoss avoids an IllegalStateException when this runs after
        // onSaveInstanceState.
        if (getLoadingDialog().isAdded()) {
            getLoadingDialog().dismissAllowingStateLoss();
        }
    }

    public final void enterImmersiveMode() {
        // Sets a fixed combination of system UI visibility flags on the decor view.
        // exitImmersiveMode undoes it by setting 0, which clears every flag.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    // Returns 0 when the display is in landscape, 1 when it is in portrait.
    public final int getDisplayOrientation() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // The device's natural orientation is inferred from rotation plus size. If rotation 0 or 2
        // has height > width, or rotation 1 or 3 has width > height, the device is
        // portrait-natural and rotations 1 and 3 give landscape (0). Otherwise rotations 0 and 2
        // give landscape. Example: rotation 1 at 1920x1080 takes the second branch and returns 0.
        // A square screen always takes the first branch.
        return ((rotation != 0 && rotation != 2 || heightPixels <= widthPixels)
                && (rotation != 1 && rotation != 3 || widthPixels <= heightPixels)
                ? rotation == 0 || rotation != 1 && (rotation == 2 || rotation != 3)
                : rotation != 0 && (rotation == 1 || rotation != 2 && rotation == 3)) ? 0 : 1;
    }

    public final void showSupportChat() {
        // Hides the phone field of the pre-chat form; the chat then opens in the SDK's
        // MessagingActivity using the chat engine.
        ChatConfiguration build = ChatConfiguration.builder().withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
        MessagingActivity.builder().withEngines(ChatEngine.engine()).withToolbarTitle("Example VIP Team").show(this, build);
    }

    public final void showLoadingDialog() {
        if (!getLoadingDialog().isAdded()) {
            // showNow commits synchronously, so isAdded is true right after it returns and a
            // second call is skipped instead of adding the fragment twice.
            getLoadingDialog().showNow(getSupportFragmentManager(), "fragment_loading");
        }
    }

    public final void showErrorDialog() {
        MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.message(R.string.error_try_again, null, null);
        dialogBuilder.positiveButton(null, getString(R.string.general_okay), null);
        // Ties the dialog to this activity's lifecycle so it is dismissed when the activity is
        // destroyed.
        LifecycleExtKt.lifecycleOwner(dialogBuilder, this);
        dialogBuilder.show();
    }

    public final void showFatalErrorDialog() {
        MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialogBuilder.message(R.string.error_try_again, null, null);
        // OK-button callback that finishes the activity and returns Unit, as Kotlin's Function1
        // requires.
        final class FinishAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object dialog) {
                Intrinsics.checkNotNullParameter((MaterialDialog) dialog, "it");
                BaseActivity.this.finish();
                return Unit.INSTANCE;
            }

            public FinishAction() {
                super(1);
            }
        }
        dialogBuilder.positiveButton(null, getString(R.string.general_okay), new FinishAction());
        // The dialog is not cancelable, so back presses and outside touches can't close it. The
        // only exit is OK, which finishes the activity.
        dialogBuilder.cancelable(false);
        LifecycleExtKt.lifecycleOwner(dialogBuilder, this);
        dialogBuilder.show();
    }

    public final void showSsoErrorDialog() {
        MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        // Differs from showErrorDialog only by adding a title and using the SSO message.
        dialogBuilder.title(R.string.error_went_wrong, null);
        dialogBuilder.message(R.string.error_sso_used, null, null);
        dialogBuilder.positiveButton(null, getString(R.string.general_okay), null);
        LifecycleExtKt.lifecycleOwner(dialogBuilder, this);
        dialogBuilder.show();
    }

    public final void exitImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start: AuthState is left as it is and isReset stays false.
        if (bundle != null) {
            this.isReset = bundle.getBoolean("IS_RESET", false);
            String str = "";
            String string = bundle.getString("com.prireren.proguides.picture");
            // A missing picture becomes an empty string because AuthState.picture must be
            // non-null.
            if (string == null) {
                string = str;
            }
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            AuthState.picture = string;
            // Falls back to -1 when no user id was saved.
            AuthState.userId = bundle.getLong("com.prireren.proguides.userId", -1L);
            String string2 = bundle.getString("com.prireren.proguides.userToken");
            if (string2 == null) {
                string2 = str;
            }
            String string3 = bundle.getString("com.prireren.proguides.userRefreshToken");
            if (string3 != null) {
                str = string3;
            }
            // Tokens are restored only as a pair. If either is missing or empty, both AuthState
            // tokens keep their current values. Example: access token "abc" with no refresh token
            // leaves both untouched.
            if (!Intrinsics.areEqual(string2, "") && !Intrinsics.areEqual(str, "")) {
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                AuthState.accessToken = string2;
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                AuthState.refreshToken = str;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putString("com.prireren.proguides.userToken", AuthState.accessToken);
        bundle.putString("com.prireren.proguides.userRefreshToken", AuthState.refreshToken);
        bundle.putString("com.prireren.proguides.picture", AuthState.picture);
        bundle.putLong("com.prireren.proguides.userId", AuthState.userId);
        // Always true, so any state saved here marks the next instance as recreated.
        bundle.putBoolean("IS_RESET", true);
        super.onSaveInstanceState(bundle);
    }
}
