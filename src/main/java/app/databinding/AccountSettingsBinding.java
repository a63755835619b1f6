/*
 * Holds the views of the account settings screen as final references, so callers reach each view
 * without a lookup. The constructor is the only place the fields are set. It stores each argument
 * unchanged and does no inflation or lookup, so whoever builds the binding must already have found
 * every view. No field is reassigned afterwards, and the class has no behaviour beyond these
 * references.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_account_settings: the toolbar with its close button, the username, e-mail and
 * password rows, and a connect button plus a connected card for each of Google, Facebook and
 * Discord. The text views of the three rows are kept as usernameText, emailText and passwordText.
 */
public final class AccountSettingsBinding {
    /**
     * The layout's root view, passed as rootView and kept under the shorter name root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final AppCompatTextView connectDiscordBtn;
    @NonNull
    public final AppCompatTextView connectFacebookBtn;
    @NonNull
    public final AppCompatTextView connectGoogleBtn;
    @NonNull
    public final CardView discordConnectedContainer;
    @NonNull
    public final AppCompatTextView discordDisconnectionBtn;
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final CardView facebookConnectedContainer;
    @NonNull
    public final AppCompatTextView facebookDisconnectionBtn;
    @NonNull
    public final CardView googleConnectedContainer;
    @NonNull
    public final AppCompatTextView googleDisconnectionBtn;
    @NonNull
    public final LinearLayout passwordContainer;
    @NonNull
    public final AppCompatTextView passwordText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final LinearLayout usernameContainer;
    @NonNull
    public final AppCompatTextView usernameText;

    /**
     * After rootView the parameters run in alphabetical order of their names. Nine of them share
     * the type AppCompatTextView, so passing two in swapped positions still compiles and binds the
     * wrong view to a field; keep the positional order exact.
     */
    public AccountSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull AppCompatImageView closeBtn,
            @NonNull AppCompatTextView connectDiscordBtn,
            @NonNull AppCompatTextView connectFacebookBtn,
            @NonNull AppCompatTextView connectGoogleBtn,
            @NonNull CardView discordConnectedContainer,
            @NonNull AppCompatTextView discordDisconnectionBtn,
            @NonNull LinearLayout emailContainer, @NonNull AppCompatTextView emailTxt,
            @NonNull CardView facebookConnectedContainer,
            @NonNull AppCompatTextView facebookDisconnectionBtn,
            @NonNull CardView googleConnectedContainer,
            @NonNull AppCompatTextView googleDisconnectionBtn,
            @NonNull LinearLayout passwordContainer, @NonNull AppCompatTextView passwordTxt,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
            @NonNull LinearLayout usernameContainer, @NonNull AppCompatTextView usernameTxt) {
        // Each argument is stored as given. @NonNull is only an annotation, and nothing here
        // rejects a null.
        this.root = rootView;
        this.appbarLayout = appbarLayout;
        this.closeBtn = closeBtn;
        this.connectDiscordBtn = connectDiscordBtn;
        this.connectFacebookBtn = connectFacebookBtn;
        this.connectGoogleBtn = connectGoogleBtn;
        this.discordConnectedContainer = discordConnectedContainer;
        this.discordDisconnectionBtn = discordDisconnectionBtn;
        this.emailContainer = emailContainer;
        // emailTxt is stored as emailText; passwordTxt and usernameTxt below are renamed the same
        // way, from Txt to Text.
        this.emailText = emailTxt;
        this.facebookConnectedContainer = facebookConnectedContainer;
        this.facebookDisconnectionBtn = facebookDisconnectionBtn;
        this.googleConnectedContainer = googleConnectedContainer;
        this.googleDisconnectionBtn = googleDisconnectionBtn;
        this.passwordContainer = passwordContainer;
        this.passwordText = passwordTxt;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.usernameContainer = usernameContainer;
        // Every field is final, so each must be assigned exactly once in this constructor or the
        // class does not compile.
        this.usernameText = usernameTxt;
    }

}
