/*
 * Holds the sign-up layout's NestedScrollView root and eleven child views, each typed and
 * non-null. inflate builds the view tree, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up every view by id in a fixed order and calls the private constructor only
 * once all are found. If any lookup fails, it throws instead of returning a partial binding, so a
 * binding that exists always holds views from one inflated tree.
 */
package com.prireren.proguides.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.prireren.proguides.R;

/**
 * The views of activity_sign_up that SignUpActivity uses.
 */
public final class ActivitySignUpBinding {
    /**
     * Kept private and exposed through getRoot. It is the view bind received, cast to
     * NestedScrollView, so the layout's root element must be of that type.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final FrameLayout discordBtn;
    @NonNull
    public final AppCompatEditText emailEt;
    @NonNull
    public final AppCompatTextView errorTxt;
    @NonNull
    public final FrameLayout facebookBtn;
    @NonNull
    public final FrameLayout googleBtn;
    @NonNull
    public final AppCompatEditText passwordEt;
    @NonNull
    public final AppCompatTextView privacyPolicyTxt;
    @NonNull
    public final AppCompatButton startBtn;
    @NonNull
    public final AppCompatTextView termsConditionTxt;
    @NonNull
    public final AppCompatEditText usernameEt;

    private ActivitySignUpBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView backBtn,
            @NonNull FrameLayout discordBtn, @NonNull AppCompatEditText emailEt, @NonNull AppCompatTextView errorTxt,
            @NonNull FrameLayout facebookBtn, @NonNull FrameLayout googleBtn, @NonNull AppCompatEditText passwordEt,
            @NonNull AppCompatTextView privacyPolicyTxt, @NonNull AppCompatButton startBtn,
            @NonNull AppCompatTextView termsConditionTxt, @NonNull AppCompatEditText usernameEt) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.discordBtn = discordBtn;
        this.emailEt = emailEt;
        this.errorTxt = errorTxt;
        this.facebookBtn = facebookBtn;
        this.googleBtn = googleBtn;
        this.passwordEt = passwordEt;
        this.privacyPolicyTxt = privacyPolicyTxt;
        this.startBtn = startBtn;
        this.termsConditionTxt = termsConditionTxt;
        this.usernameEt = usernameEt;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the layout is inflated on its own. Per LayoutInflater's rules, the root
     * element's layout_ attributes then have no parent to resolve against.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so parent only supplies layout params here. The
        // addView below does the attaching. If attachToParent is true but parent is null, that
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root in both cases, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the chain falls through it holds the first id not
        // found. For example, if email_et is absent, id is R.id.email_et at the throw, and the
        // views after it are never searched.
        int id = R.id.back_btn;
        AppCompatImageView backBtn = rootView.findViewById(id);
        if (backBtn != null) {
            id = R.id.discord_btn;
            FrameLayout discordBtn = rootView.findViewById(id);
            if (discordBtn != null) {
                id = R.id.email_et;
                AppCompatEditText emailEt = rootView.findViewById(id);
                if (emailEt != null) {
                    id = R.id.error_txt;
                    AppCompatTextView errorTxt = rootView.findViewById(id);
                    if (errorTxt != null) {
                        id = R.id.facebook_btn;
                        FrameLayout facebookBtn = rootView.findViewById(id);
                        if (facebookBtn != null) {
                            id = R.id.google_btn;
                            FrameLayout googleBtn = rootView.findViewById(id);
                            if (googleBtn != null) {
                                id = R.id.password_et;
                                AppCompatEditText passwordEt = rootView.findViewById(id);
                                if (passwordEt != null) {
                                    id = R.id.privacy_policy_txt;
                                    AppCompatTextView privacyPolicyTxt = rootView.findViewById(id);
                                    if (privacyPolicyTxt != null) {
                                        id = R.id.start_btn;
                                        AppCompatButton startBtn = rootView.findViewById(id);
                                        if (startBtn != null) {
                                            id = R.id.terms_condition_txt;
                                            AppCompatTextView termsConditionTxt = rootView.findViewById(id);
                                            if (termsConditionTxt != null) {
                                                id = R.id.username_et;
                                                AppCompatEditText usernameEt = rootView.findViewById(id);
                                                if (usernameEt != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The cast fails with ClassCastException if the view
                                                    // passed in is not a NestedScrollView.
                                                    return new ActivitySignUpBinding((NestedScrollView) rootView, backBtn,
                                                            discordBtn, emailEt, errorTxt, facebookBtn, googleBtn, passwordEt,
                                                            privacyPolicyTxt, startBtn, termsConditionTxt, usernameEt);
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
        // getResourceName turns the numeric id into its readable "package:type/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never get null or a half-filled binding: either every view is bound or this
        // exception propagates.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
