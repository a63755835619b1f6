package com.prireren.proguides.ui.auth;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.coach.model.PromoCode;
import app.ui.auth.DiscordSSOCloseListener;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Discord sign-in. Shows Discord's OAuth page in a WebView and catches the redirect that carries
 * the authorization code. The code travels as a sticky PromoCode event to the screen that opened
 * this one (login, sign-up or account settings), which trades it through tokenify.php; then this
 * screen closes.
 */
public final class DiscordSSOActivity extends AppCompatActivity {
    public static final int REQUEST_NONE = 0;
    /** Where Discord sends the browser back to, with ?code=... once the user has allowed access. */
    public static final String REDIRECT_URI = "https://www.api-host.example/functions/registration/single-sign-ons/discord/redirect";
    /** The client id is a placeholder for the app's Discord application. */
    public static final String AUTHORIZE_URL = "https://discord.com/api/oauth2/authorize?client_id=YOUR_DISCORD_CLIENT_ID"
            + "&redirect_uri=" + Uri.encode(REDIRECT_URI) + "&response_type=code&scope=identify%20email";

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prireren.proguides.R.layout.activity_discord_sso);
        AppCompatImageView closeBtn = findViewById(com.prireren.proguides.R.id.close_btn);
        closeBtn.setOnClickListener(new DiscordSSOCloseListener(this));
        webView = findViewById(com.prireren.proguides.R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RedirectCatcher());
        webView.loadUrl(AUTHORIZE_URL);
    }

    /**
     * Posts the code of a redirect to REDIRECT_URI and closes this screen. A redirect without a
     * code (the user declined) only closes it. Every other page loads in the WebView.
     */
    public final boolean onRedirect(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (!url.startsWith(REDIRECT_URI)) {
            return false;
        }
        String code = Uri.parse(url).getQueryParameter("code");
        if (code != null) {
            EventBus.getDefault().postSticky(new PromoCode(code));
        }
        finish();
        return true;
    }

    final class RedirectCatcher extends WebViewClient {
        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return onRedirect(url);
        }
    }
}
