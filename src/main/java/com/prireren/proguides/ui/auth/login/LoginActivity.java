/*
 * Runs the sign-in screen, which offers email and password fields plus Facebook, Google and
 * Discord sign-in. Each path hands its credential to LoginViewModel, and the screen reacts to the
 * network states that come back. onCreate builds and checks the layout, then wires listeners,
 * view-model observers, the Facebook callback and the default EventBus, in that order. Google
 * results arrive through onActivityResult, Facebook results through the shared CallbackManager,
 * and a Discord code as a sticky PromoCode event. handleAuthResult turns a state into an error
 * dialog, account creation or the move to HomeActivity. A loading dialog appears when a provider
 * credential is submitted and goes away once a non-running state is handled.
 */
package com.prireren.proguides.ui.auth.login;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.analytics.booking.BookingAnalytics;
import app.coach.model.PromoCode;
import app.databinding.SearchFormBinding;
import app.model2.LoadState;
import app.model2.NetworkState;
import app.ui.auth.login.CloseClickListener;
import app.ui.auth.login.DiscordErrorObserver;
import app.ui.auth.login.DiscordLoginClickListener;
import app.ui.auth.login.DiscordTokenObserver;
import app.ui.auth.login.DiscordTokenReceiver;
import app.ui.auth.login.EmailFocusListener;
import app.ui.auth.login.FacebookErrorObserver;
import app.ui.auth.login.FacebookLoginClickListener;
import app.ui.auth.login.FacebookSignInObserver;
import app.ui.auth.login.ForgotPasswordClickListener;
import app.ui.auth.login.GoogleSignInObserver;
import app.ui.auth.login.GoogleErrorObserver;
import app.ui.auth.login.GoogleSignInClickListener;
import app.ui.auth.login.LoadingStateObserver;
import app.ui.auth.login.LoginActivityBase;
import app.ui.auth.login.LoginClickListener;
import app.ui.auth.login.LoginResultObserver;
import app.ui.auth.login.LoginResultReceiver;
import app.ui.auth.login.PasswordFocusListener;
import app.ui.auth.login.TokenLogObserver;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.amplitude.api.Amplitude;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import com.prireren.proguides.networking.response.sso.SSOResponse;
import com.prireren.proguides.ui.home.HomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.ViewModelLazy;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * showLoadingDialog, dismissLoadingDialog and showErrorDialog are inherited through
 * LoginActivityBase; they are not defined here.
 */
public final class LoginActivity extends LoginActivityBase {
    public static final int REQUEST_NONE;
    /**
     * Assigned in onCreate only after every required view has been found. Each later read is
     * guarded by a check that throws UninitializedPropertyAccessException while the field is still
     * unset.
     */
    public SearchFormBinding binding;
    /**
     * Created once with the activity and used in two places. LoginManager delivers Facebook
     * results to the callback registered against it in onCreate, and onActivityResult forwards
     * every non-Google result to it.
     */
    public final CallbackManager callbackManager;
    /**
     * Must be set before onCreate reaches its analytics step, because getAnalyticsUtils throws
     * while this field is null.
     */
    public BookingAnalytics analyticsUtils;
    /**
     * Built in onCreate from options that request an ID token and e-mail. The view model later
     * requires that ID token when a Google account arrives.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * ViewModelLazy creates LoginViewModel on the first getValue, using the activity's store and
     * default factory. Every later call returns that same instance, so all observers and inputs
     * share one view model.
     */
    public final Lazy viewModelDelegate;

    static {
        REQUEST_NONE = 0;
    }

    /**
     * Only the producers are stored here. The store and factory are first read when getViewModel
     * runs, which happens from onCreate onward.
     */
    public LoginActivity()  {
        LoginActivity$b factoryProducer = new LoginActivity$b(this);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginActivity$c(this), factoryProducer);
        this.callbackManager = new CallbackManagerImpl();
    }

    /**
     * Logs a Create Account event and then asks the view model for a new token through
     * instaproTokenInput.
     */
    public final void createAccount()  {
        // Called only for its check: it throws if analyticsUtils is unset, before any event is
        // logged.
        this.getAnalyticsUtils();
        // Any exception from the analytics calls is caught and dropped, so logging cannot stop the
        // request below. If the Amplitude call throws, the Firebase event is skipped.
        try {
            Amplitude.getInstance().logEvent("Create Account", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Create Account", null);
        }
        catch(Exception e) {
        }

        // MutableLiveData notifies on every setValue, even for the same Unit, so each call starts
        // a new request. Its state reaches LoadingStateObserver through instaproNetworkState.
        this.getViewModel().instaproTokenInput.setValue(Unit.INSTANCE);
    }

    /**
     * Returns the BookingAnalytics set on the field. While the field is null, the Intrinsics call
     * throws UninitializedPropertyAccessException naming analyticsUtils, so the throw after it is
     * not reached.
     */
    public final BookingAnalytics getAnalyticsUtils()  {
        BookingAnalytics analytics = this.analyticsUtils;
        if(analytics != null) {
            return analytics;
        }

        Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
        throw null;
    }

    /**
     * The first call makes the lazy delegate create or fetch the model from the activity's store;
     * later calls return the cached instance.
     */
    public final LoginViewModel getViewModel()  {
        return (LoginViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Applies one NetworkState to the screen. Comparisons use value equality against the shared
     * constants. Every state except RUNNING_STATE dismisses the loading dialog first, so a running
     * state keeps it up, and any dialog shown below appears without it.
     */
    public final void handleAuthResult(NetworkState state)  {
        NetworkState.Factory companion = NetworkState.Companion;
        if(!Intrinsics.areEqual(state, NetworkState.RUNNING_STATE)) {
            this.dismissLoadingDialog();
        }

        // The failure code is compared as a string. "400" and "401" get the incorrect e-mail or
        // password message. Any other code, null included, gets the generic error dialog. Example:
        // code "401" shows auth_email_password_incorrect, while "500" goes to showErrorDialog.
        if(state.status == LoadState.FAILED) {
            String code = state.code;
            if(Intrinsics.areEqual(code, "400") || Intrinsics.areEqual(code, "401")) {
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.message(com.prireren.proguides.R.string.auth_email_password_incorrect, null, null);
                dialog.positiveButton(null, this.getString(com.prireren.proguides.R.string.general_okay), null);
                // Binds the dialog to this activity's lifecycle, so it is dismissed when the
                // activity is destroyed.
                LifecycleExtKt.lifecycleOwner(dialog, this);
                dialog.show();
            }
            else {
                this.showErrorDialog();
            }
        }

        // On success, the provider data decides the next step. If the Facebook response has a
        // userId, checked first, or else the Google one does, createAccount runs. Otherwise the
        // user goes home with IS_NEW_USER false. Example: connectFacebookData null and
        // connectGoogleData holding a userId leads to createAccount. Both values are whatever
        // those LiveData last held, so an earlier provider response still stored there also steers
        // this branch.
        if(Intrinsics.areEqual(state, NetworkState.SUCCESS_STATE)) {
            SSOResponse facebookResponse = this.getViewModel().connectFacebookData.getValue();
            if(facebookResponse != null && facebookResponse.userId != null) {
                this.createAccount();
                return;
            }

            SSOResponse googleResponse = this.getViewModel().connectGoogleData.getValue();
            if(googleResponse != null && googleResponse.userId != null) {
                this.createAccount();
                return;
            }

            this.navigateToHome(false);
        }
    }

    /**
     * Starts HomeActivity with the IS_NEW_USER extra, then finishAffinity closes this activity and
     * those below it in the task with the same affinity. Back from home therefore does not return
     * to login.
     */
    public final void navigateToHome(boolean isNewUser)  {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("IS_NEW_USER", isNewUser);
        Intrinsics.checkNotNullParameter(this, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.startActivity(intent);
        // Must follow startActivity to replace the default animation for this switch with a slide
        // in from the right.
        this.overridePendingTransition(com.prireren.proguides.R.anim.slide_in_from_right, com.prireren.proguides.R.anim.slide_out_left);
        this.finishAffinity();
    }

    /**
     * Every finish swaps the exit animation for fade_out_zero with no enter animation. The
     * override has to come right after super.finish to apply to this transition.
     */
    @Override  // android.app.Activity
    public void finish()  {
        super.finish();
        Intrinsics.checkNotNullParameter(this, "activity");
        this.overridePendingTransition(0, com.prireren.proguides.R.anim.fade_out_zero);
    }

    /**
     * Only request code 9002 is read as a Google sign-in result. A failed Google task just prints
     * its stack trace, so no loading dialog is shown and no request is made.
     */
    @Override  // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        // Google sign-in result; everything else goes to the Facebook callback manager
        if(requestCode == 9002) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkNotNullExpressionValue(task, "task");
            try {
                // getResult rethrows a failed sign-in as ApiException, so the loading dialog and
                // the view model input are reached only with an account in hand.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                this.showLoadingDialog();
                LoginViewModel model = this.getViewModel();
                Intrinsics.checkNotNullExpressionValue(account, "account");
                Intrinsics.checkNotNullParameter(account, "account");
                // Setting this makes the view model send the account's ID token to
                // loginWithSocial. The outcome comes back through connectGoogleData and
                // connectGoogleNetworkState.
                model.googleAccountInput.setValue(account);
            }
            catch(ApiException e) {
                e.printStackTrace();
            }
        }
        else {
            // The callback manager passes Facebook login results to the FacebookCallback
            // registered in onCreate, and it can only see them through this forwarding.
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the screen in a fixed order: binding and content view, Google client, listeners,
     * view-model observers, Facebook callback, page-view analytics and finally EventBus
     * registration. If a required view is missing, none of that wiring runs and a
     * NullPointerException naming the missing view is thrown instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent so the root can become the content view. The root must be a
        // NestedScrollView, since it is cast to one below.
        View view = layoutInflater.inflate(com.prireren.proguides.R.layout.activity_login, null, false);
        // missingId holds the ID being looked up, so a null lookup makes control fall out of the
        // nested ifs to the throw at the end with that ID. From or_txt onward the ID is set in the
        // else branches instead, with the same effect. Example: if title_txt is absent, missingId
        // becomes title_txt and the message names id/title_txt.
        int missingId = com.prireren.proguides.R.id.back_btn;
        AppCompatImageView backBtn = (AppCompatImageView) view.findViewById(com.prireren.proguides.R.id.back_btn);
        if(backBtn != null) {
            missingId = com.prireren.proguides.R.id.container_et;
            LinearLayout containerEt = (LinearLayout) view.findViewById(com.prireren.proguides.R.id.container_et);
            if(containerEt != null) {
                missingId = com.prireren.proguides.R.id.discord_btn;
                FrameLayout discordBtn = (FrameLayout) view.findViewById(com.prireren.proguides.R.id.discord_btn);
                if(discordBtn != null) {
                    missingId = com.prireren.proguides.R.id.divider;
                    ConstraintLayout divider = (ConstraintLayout) view.findViewById(com.prireren.proguides.R.id.divider);
                    if(divider != null) {
                        missingId = com.prireren.proguides.R.id.email_et;
                        AppCompatEditText emailEt = (AppCompatEditText) view.findViewById(com.prireren.proguides.R.id.email_et);
                        if(emailEt != null) {
                            missingId = com.prireren.proguides.R.id.facebook_btn;
                            FrameLayout facebookBtn = (FrameLayout) view.findViewById(com.prireren.proguides.R.id.facebook_btn);
                            if(facebookBtn != null) {
                                missingId = com.prireren.proguides.R.id.forgot_password_btn;
                                AppCompatTextView forgotPasswordBtn = (AppCompatTextView) view.findViewById(com.prireren.proguides.R.id.forgot_password_btn);
                                if(forgotPasswordBtn != null) {
                                    missingId = com.prireren.proguides.R.id.google_btn;
                                    FrameLayout googleBtn = (FrameLayout) view.findViewById(com.prireren.proguides.R.id.google_btn);
                                    if(googleBtn != null) {
                                        // The same root instance fills two slots of the binding:
                                        // once as its root and once as a named view.
                                        NestedScrollView root = (NestedScrollView) view;
                                        AppCompatTextView orTxt = (AppCompatTextView) view.findViewById(com.prireren.proguides.R.id.or_txt);
                                        if(orTxt != null) {
                                            AppCompatEditText passwordEt = (AppCompatEditText) view.findViewById(com.prireren.proguides.R.id.password_et);
                                            if(passwordEt != null) {
                                                LinearLayout socialContainer = (LinearLayout) view.findViewById(com.prireren.proguides.R.id.social_container);
                                                if(socialContainer != null) {
                                                    AppCompatButton startBtn = (AppCompatButton) view.findViewById(com.prireren.proguides.R.id.start_btn);
                                                    if(startBtn != null) {
                                                        AppCompatTextView titleTxt = (AppCompatTextView) view.findViewById(com.prireren.proguides.R.id.title_txt);
                                                        if(titleTxt != null) {
                                                            RelativeLayout toolbar = (RelativeLayout) view.findViewById(com.prireren.proguides.R.id.toolbar);
                                                            if(toolbar != null) {
                                                                SearchFormBinding viewBinding = new SearchFormBinding(root, backBtn, containerEt, discordBtn, divider,
                                                                        emailEt, facebookBtn, forgotPasswordBtn, googleBtn, root, orTxt,
                                                                        passwordEt, socialContainer, startBtn, titleTxt, toolbar);
                                                                Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
                                                                this.binding = viewBinding;
                                                                // The inflated root itself becomes the content view,
                                                                // so the views found above, and the listeners set on
                                                                // them below, are the ones on screen.
                                                                this.setContentView(root);
                                                                // Google sign-in options: the default sign-in with an
                                                                // ID token for the server client id from resources, and
                                                                // the e-mail scope.
                                                                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                                        .requestIdToken(this.getString(com.prireren.proguides.R.string.server_client_id))
                                                                        .requestEmail()
                                                                        .build();
                                                                // The options are bound to this activity, and the
                                                                // client is kept in a field so it can be reached
                                                                // after onCreate returns.
                                                                GoogleSignInClient client = GoogleSignIn.getClient(this, options);
                                                                Intrinsics.checkNotNullExpressionValue(client, "getClient(this, gso)");
                                                                this.googleSignInClient = client;
                                                                // binding was assigned above, so these checks pass.
                                                                // Each one re-reads the field before a listener is
                                                                // set.
                                                                SearchFormBinding currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // Each listener receives this activity and is set
                                                                // once per onCreate.
                                                                currentBinding.imageView.setOnClickListener(new CloseClickListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.button.setOnClickListener(new LoginClickListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.textView.setOnClickListener(new ForgotPasswordClickListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.editText1.setOnFocusChangeListener(new EmailFocusListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.editText2.setOnFocusChangeListener(new PasswordFocusListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.frame2.setOnClickListener(new FacebookLoginClickListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.frame3.setOnClickListener(new GoogleSignInClickListener(this));
                                                                currentBinding = this.binding;
                                                                if(currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                currentBinding.frame1.setOnClickListener(new DiscordLoginClickListener(this));
                                                                // Observing with this activity as owner activates
                                                                // the view model's map and switchMap chains. A
                                                                // transformation computes only while its result has
                                                                // an active observer, so inputs set earlier are not
                                                                // sent to the repositories until these observers
                                                                // exist. Observers run only while the activity is at
                                                                // least started, and they are removed on destroy.
                                                                this.getViewModel().loginToken.observe(this, TokenLogObserver.INSTANCE);
                                                                this.getViewModel().loginNetworkState.observe(this, new LoginResultReceiver(this));
                                                                this.getViewModel().ssoTokenNetworkState.observe(this, new LoginResultObserver(this));
                                                                this.getViewModel().connectFacebookData.observe(this, new FacebookSignInObserver(this));
                                                                this.getViewModel().connectFacebookNetworkState.observe(this, new FacebookErrorObserver(this));
                                                                this.getViewModel().connectGoogleData.observe(this, new GoogleSignInObserver(this));
                                                                this.getViewModel().connectGoogleNetworkState.observe(this, new GoogleErrorObserver(this));
                                                                this.getViewModel().connectDiscordData.observe(this, new DiscordTokenObserver(this));
                                                                this.getViewModel().discordTokenData.observe(this, new DiscordTokenReceiver(this));
                                                                this.getViewModel().connectDiscordNetworkState.observe(this, new DiscordErrorObserver(this));
                                                                this.getViewModel().instaproNetworkState.observe(this, new LoadingStateObserver(this));
                                                                // LoginManager.getInstance returns the Facebook
                                                                // SDK's shared instance, and the callback is
                                                                // attached through this activity's own
                                                                // callbackManager.
                                                                LoginManager loginManager = LoginManager.getInstance();
                                                                FacebookCallback callback = new FacebookCallback() {
                                                                    @Override  // com.facebook.FacebookCallback
                                                                    public void onSuccess(Object value) {
                                                                        LoginResult result = (LoginResult) value;
                                                                        // Only a result that carries an access token moves
                                                                        // on. The loading dialog appears, and the token goes
                                                                        // to facebookTokenInput, which the view model sends
                                                                        // to loginWithMobile.
                                                                        if(result != null) {
                                                                            AccessToken accessToken = result.getAccessToken();
                                                                            if(accessToken != null) {
                                                                                LoginActivity activity = LoginActivity.this;
                                                                                activity.showLoadingDialog();
                                                                                activity.getViewModel().facebookTokenInput.setValue(accessToken);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override  // com.facebook.FacebookCallback
                                                                    public void onCancel() {
                                                                    }

                                                                    @Override  // com.facebook.FacebookCallback
                                                                    public void onError(FacebookException exception) {
                                                                        Intrinsics.checkNotNullParameter(exception, "exception");
                                                                    }
                                                                };
                                                                // Results reach this callback only because
                                                                // onActivityResult forwards non-Google request codes
                                                                // to the same callbackManager.
                                                                loginManager.registerCallback(this.callbackManager, callback);
                                                                // As in createAccount, this throws if analyticsUtils
                                                                // is unset, so the field must be set before this
                                                                // point.
                                                                this.getAnalyticsUtils();
                                                                // Logs the page view to Amplitude, then Firebase. An
                                                                // exception from either ends logging without
                                                                // affecting the rest of onCreate.
                                                                try {
                                                                    Amplitude.getInstance().logEvent("Hits Login Page", null);
                                                                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Hits Login Page", null);
                                                                }
                                                                catch(Exception e) {
                                                                }

                                                                // Registration comes last because EventBus delivers
                                                                // a matching sticky event as soon as a subscriber
                                                                // registers. A PromoCode posted earlier is handled
                                                                // right here on the main thread, and only after the
                                                                // discordTokenData observer exists.
                                                                EventBus.getDefault().register(this);
                                                                return;
                                                            }
                                                            missingId = com.prireren.proguides.R.id.toolbar;
                                                        } else {
                                                            missingId = com.prireren.proguides.R.id.title_txt;
                                                        }
                                                    } else {
                                                        missingId = com.prireren.proguides.R.id.start_btn;
                                                    }
                                                } else {
                                                    missingId = com.prireren.proguides.R.id.social_container;
                                                }
                                            } else {
                                                missingId = com.prireren.proguides.R.id.password_et;
                                            }
                                        } else {
                                            missingId = com.prireren.proguides.R.id.or_txt;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregisters before the superclass teardown, pairing with the register at the end of
     * onCreate, so no events reach this subscriber after it is destroyed.
     */
    @Override
    public void onDestroy()  {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky main-thread subscriber for the code carried by a PromoCode event. The code goes to
     * discordCodeInput, which the view model exchanges through fetchDiscordToken. The result
     * reaches DiscordTokenReceiver through discordTokenData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onReceiveDiscordCode(PromoCode event)  {
        Intrinsics.checkNotNullParameter(event, "event");
        // Removing the sticky event first means a later registration, such as a recreated
        // activity, does not replay the same code.
        EventBus.getDefault().removeStickyEvent(event);
        LoginViewModel model = this.getViewModel();
        String code = event.code;
        model.discordCodeInput.setValue(code);
    }
}
