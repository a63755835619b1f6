/*
 * Runs the account settings screen. It shows account details and connected sign-in providers from
 * `AccountSettingsViewModel` and opens the username, email and password editors. It also starts
 * connect and disconnect flows for Google, Facebook and Discord. Each provider's result comes back
 * on its own path: Google through `onActivityResult` with request code 9002, Facebook through the
 * `CallbackManager` registered with `LoginManager`, and Discord through a sticky `EventBus`
 * `PromoCode` event. Each path writes into a view model LiveData, and the observers registered in
 * `onCreate` update the screen. `EventBus` registration in `onCreate` is paired with
 * unregistration in `onDestroy`, and every `onStart` refreshes the view model.
 */
package com.prireren.proguides.ui.settings.account;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.AccountSettingsBinding;
import app.coach.model.PromoCode;
import app.settings.account.AccountDetailsObserver;
import app.settings.account.AccountProvidersObserver;
import app.settings.account.AccountSettingsComponentActivity;
import app.settings.account.AccountSettingsFinishClickListener;
import app.settings.account.AccountSsoObserver;
import app.settings.account.AccountStateObserver;
import app.settings.account.DiscordConnectClickListener;
import app.settings.account.DiscordConnectionObserver;
import app.settings.account.DiscordLoginClickListener;
import app.settings.account.DiscordTokenObserver;
import app.settings.account.EmailEditorClickListener;
import app.settings.account.FacebookConnectClickListener;
import app.settings.account.FacebookLoginClickListener;
import app.settings.account.FacebookStateObserver;
import app.settings.account.GoogleLoginClickListener;
import app.settings.account.GoogleSignInClickListener;
import app.settings.account.PasswordEditorClickListener;
import app.settings.account.SsoRefreshObserver;
import app.settings.account.SsoResponseObserver;
import app.settings.account.UsernameEditorClickListener;
import app.analytics.booking.BookingAnalytics;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.sso.OauthProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;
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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class AccountSettingsActivity extends AccountSettingsComponentActivity {
    public static final int f = 0;
    /** The same flag under the name the listeners read. */
    public static final int defaultFlag = f;
    public BookingAnalytics analyticsUtils;
    public AccountSettingsBinding binding;
    public GoogleSignInClient googleSignInClient;
    /**
     * Resolved on first `getValue`. It uses the activity's `ViewModelStore` and default factory,
     * so the same view model instance survives configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Receives Facebook login results forwarded from `onActivityResult` and routes them to the
     * callback registered in `onCreate`.
     */
    public final CallbackManager callbackManager = new CallbackManagerImpl();
    /**
     * Results carrying this request code are read as Google sign-in results. Every other code is
     * handed to the Facebook callback manager.
     */
    public final int googleSignInRequestCode = 9002;

    /**
     * The first call creates the view model. Later calls return the cached instance.
     */
    public final AccountSettingsViewModel getViewModel() {
        return (AccountSettingsViewModel) this.viewModel.getValue();
    }

    /**
     * Searches the view model's provider list for the first entry whose name, lower-cased in
     * English, equals `str`. That entry is then passed to the disconnection screen. `str` must
     * already be lower-case to match: a stored name "Google" matches "google" but never "Google".
     * Nothing happens if the list is not loaded yet, no entry matches, or the match lacks an id or
     * a name.
     */
    public final void openSocialDisconnection(String str) {
        Object obj;
        List<OauthProvider> providers = getViewModel().oauthProviders.getValue();
        if (providers == null) {
            return;
        }
        Iterator<OauthProvider> it = providers.iterator();
        while (true) {
            // Reset on each pass, so a loop that ends without a match leaves `obj` null instead of
            // holding the last lower-cased name.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str2 = ((OauthProvider) next).provider;
            if (str2 != null) {
                // A fixed English locale keeps case mapping the same on every device, unlike the
                // default locale (for example Turkish dotted and dotless i).
                Locale locale = Locale.ENGLISH;
                obj = str2.toLowerCase(locale);
            }
            // `Objects.equals` accepts a null `obj`, which happens when an entry has no provider
            // name. Such an entry can match only a null `str`, and the null check below then
            // rejects it.
            if (Objects.equals(obj, str)) {
                obj = next;
                break;
            }
        }
        final OauthProvider oauthProvider = (OauthProvider) obj;
        if (oauthProvider == null || oauthProvider.id == null || oauthProvider.provider == null) {
            return;
        }
        final Intent intent = new Intent(this, (Class<?>) SocialAccountDisconnectionActivity.class);
        intent.putExtra("PROVIDER_ID", oauthProvider.id.longValue());
        intent.putExtra("PROVIDER", oauthProvider.provider);
        List<OauthProvider> value = getViewModel().oauthProviders.getValue();
        // True when the account has at most one linked provider, so removing it would leave no way
        // to sign in. With 1 provider this gives true, with 2 it gives false, and a null list
        // counts as 0, giving true.
        intent.putExtra("SET_PASSWORD", (value == null ? 0 : value.size()) <= 1);
        startActivity(intent);
        // Slides the new screen in from the right while this one slides out left.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    public final void showLoading() {
        showLoadingDialog();
    }

    public final void trackSettingsEvent(String str) {
        // Tags every logged sign-in option with the fixed source label "settings page".
        this.analyticsUtils.logSsoOption(str, "settings page");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after `super.finish()` so the transition applies to this closing activity: no
        // enter animation (0) for the screen below, and a dialog-style slide-out for this one.
        overridePendingTransition(0, R.anim.slide_out_dialog);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == this.googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // Throws ApiException when no account can be read. In that case the loading state is never
                // shown and googleAccount stays unchanged.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                showLoading();
                // Loading is shown before `setValue`, because `setValue` on the main thread
                // notifies active observers at once and they may already react to the new account.
                getViewModel().googleAccount.setValue(account);
            } catch (ApiException e) {
                // Failure is only logged: no loading dialog was opened, so there is nothing to
                // dismiss.
                e.printStackTrace();
            }
        } else {
            // The callback manager handles only the request codes the Facebook SDK uses and
            // invokes the callback registered in `onCreate`.
            this.callbackManager.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent because the root becomes the content view below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_account_settings, null, false);
        // `i` always holds the id of the view being looked up. When a lookup returns null, the
        // exception at the end can then name exactly which view the layout lacks.
        int i = R.id.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(R.id.appbar_layout);
        if (appBarLayout != null) {
            i = R.id.close_btn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.close_btn);
            if (appCompatImageView != null) {
                i = R.id.connect_discord_btn;
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.connect_discord_btn);
                if (appCompatTextView != null) {
                    i = R.id.connect_facebook_btn;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.connect_facebook_btn);
                    if (appCompatTextView2 != null) {
                        i = R.id.connect_google_btn;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(R.id.connect_google_btn);
                        if (appCompatTextView3 != null) {
                            i = R.id.discord_connected_container;
                            CardView cardView = (CardView) inflate.findViewById(R.id.discord_connected_container);
                            if (cardView != null) {
                                i = R.id.discord_disconnection_btn;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) inflate.findViewById(R.id.discord_disconnection_btn);
                                if (appCompatTextView4 != null) {
                                    i = R.id.email_container;
                                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.email_container);
                                    if (linearLayout != null) {
                                        i = R.id.email_txt;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) inflate.findViewById(R.id.email_txt);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.facebook_connected_container;
                                            CardView cardView2 = (CardView) inflate.findViewById(R.id.facebook_connected_container);
                                            if (cardView2 != null) {
                                                i = R.id.facebook_disconnection_btn;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) inflate.findViewById(R.id.facebook_disconnection_btn);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.google_connected_container;
                                                    CardView cardView3 = (CardView) inflate.findViewById(R.id.google_connected_container);
                                                    if (cardView3 != null) {
                                                        i = R.id.google_disconnection_btn;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) inflate.findViewById(R.id.google_disconnection_btn);
                                                        if (appCompatTextView7 != null) {
                                                            i = R.id.password_container;
                                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.password_container);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.password_txt;
                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) inflate.findViewById(R.id.password_txt);
                                                                if (appCompatTextView8 != null) {
                                                                    i = R.id.scroll_view;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.scroll_view);
                                                                    if (nestedScrollView != null) {
                                                                        i = R.id.toolbar;
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.toolbar);
                                                                        if (constraintLayout != null) {
                                                                            i = R.id.username_container;
                                                                            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.username_container);
                                                                            if (linearLayout3 != null) {
                                                                                i = R.id.username_txt;
                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) inflate.findViewById(R.id.username_txt);
                                                                                if (appCompatTextView9 != null) {
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                    // Reached only when all 19 child views were found.
                                                                                    // The root cast relies on the layout's top element
                                                                                    // being a `ConstraintLayout`.
                                                                                    AccountSettingsBinding accountSettingsBinding = new AccountSettingsBinding(constraintLayout2, appBarLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, cardView, appCompatTextView4, linearLayout, appCompatTextView5, cardView2, appCompatTextView6, cardView3, appCompatTextView7, linearLayout2, appCompatTextView8, nestedScrollView, constraintLayout, linearLayout3, appCompatTextView9);
                                                                                    this.binding = accountSettingsBinding;
                                                                                    setContentView(constraintLayout2);
                                                                                    // Google sign-in options requesting an ID token, e-mail and profile id
                                                                                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                                                                            .requestIdToken(getString(R.string.server_client_id))
                                                                                            .requestEmail()
                                                                                            .build();
                                                                                    GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
                                                                                    // Kept on the activity so later sign-in and sign-out
                                                                                    // steps use the same client and options.
                                                                                    this.googleSignInClient = googleSignInClient;
                                                                                    // Every observer is bound to this activity's
                                                                                    // lifecycle. Each one receives updates only while
                                                                                    // the screen is started and is removed automatically
                                                                                    // on destroy.
                                                                                    getViewModel().accountDetails.observe(this, new AccountDetailsObserver(this));
                                                                                    getViewModel().oauthProviders.observe(this, new AccountProvidersObserver(this));
                                                                                    getViewModel().ssoResponse.observe(this, new SsoResponseObserver(this));
                                                                                    getViewModel().facebookState.observe(this, new FacebookStateObserver(this));
                                                                                    getViewModel().accountSso.observe(this, new AccountSsoObserver(this));
                                                                                    getViewModel().accountState.observe(this, new AccountStateObserver(this));
                                                                                    getViewModel().ssoRefresh.observe(this, new SsoRefreshObserver(this));
                                                                                    getViewModel().discordConnection.observe(this, new DiscordConnectionObserver(this));
                                                                                    getViewModel().discordToken.observe(this, new DiscordTokenObserver(this));
                                                                                    // Registered on the process-wide `LoginManager`, but
                                                                                    // results reach it only through this activity's
                                                                                    // `callbackManager` in `onActivityResult`.
                                                                                    LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback() {
                                                                                        @Override
                                                                                        public void onSuccess(Object obj) {
                                                                                            AccessToken accessToken;
                                                                                            LoginResult loginResult = (LoginResult) obj;
                                                                                            // A missing result or access token is ignored
                                                                                            // without showing loading.
                                                                                            if (loginResult == null || (accessToken = loginResult.getAccessToken()) == null) {
                                                                                                return;
                                                                                            }
                                                                                            AccountSettingsActivity accountSettingsActivity = AccountSettingsActivity.this;
                                                                                            // As with Google, loading is shown before the token
                                                                                            // is stored, because storing it notifies observers
                                                                                            // immediately.
                                                                                            accountSettingsActivity.showLoading();
                                                                                            accountSettingsActivity.getViewModel().facebookAccessToken.setValue(accessToken);
                                                                                        }

                                                                                        @Override
                                                                                        public void onCancel() {
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(FacebookException exception) {
                                                                                        }
                                                                                    });
                                                                                    // Each listener is given this activity so its click
                                                                                    // can call back into it.
                                                                                    this.binding.closeBtn.setOnClickListener(new AccountSettingsFinishClickListener(this));
                                                                                    this.binding.usernameContainer.setOnClickListener(new UsernameEditorClickListener(this));
                                                                                    this.binding.emailContainer.setOnClickListener(new EmailEditorClickListener(this));
                                                                                    this.binding.passwordContainer.setOnClickListener(new PasswordEditorClickListener(this));
                                                                                    this.binding.connectGoogleBtn.setOnClickListener(new GoogleSignInClickListener(this));
                                                                                    this.binding.connectFacebookBtn.setOnClickListener(new FacebookLoginClickListener(this));
                                                                                    this.binding.connectDiscordBtn.setOnClickListener(new DiscordConnectClickListener(this));
                                                                                    this.binding.facebookDisconnectionBtn.setOnClickListener(new FacebookConnectClickListener(this));
                                                                                    this.binding.googleDisconnectionBtn.setOnClickListener(new GoogleLoginClickListener(this));
                                                                                    this.binding.discordDisconnectionBtn.setOnClickListener(new DiscordLoginClickListener(this));
                                                                                    // Registered after all observers exist. A sticky
                                                                                    // `PromoCode` already posted is delivered during
                                                                                    // this call, and its handler writes into the view
                                                                                    // model at once.
                                                                                    EventBus.getDefault().register(this);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The resource name of `i` makes the error
        // name the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        // Unregistered before `super.onDestroy()` so no further events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky, so a code posted before this activity registered is still delivered once it does.
     * The MAIN thread mode allows `setValue` below.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onReceiveDiscordCode(PromoCode event) {
        // Removed first so the same code is not delivered again on a later registration, for
        // example after the activity is recreated.
        EventBus.getDefault().removeStickyEvent(event);
        AccountSettingsViewModel viewModel = getViewModel();
        String str = event.code;
        // Setting the code notifies the view model's observers, which take the Discord connection
        // forward.
        viewModel.discordCode.setValue(str);
    }

    @Override
    public void onStart() {
        // Runs on every start, including returning from the disconnection or editor screens, so
        // details and provider lists are reloaded after changes made there.
        getViewModel().refresh();
        super.onStart();
    }
}
