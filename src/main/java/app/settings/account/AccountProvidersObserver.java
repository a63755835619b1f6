/*
 * Turns the observed list of linked sign-in providers into the visibility of three pairs of rows
 * on the account settings screen. Each pair is a "connected" container and a "connect" button.
 * Provider names are lower-cased into a local list first. Each row's visibility then depends only
 * on whether that list contains "facebook", "google" or "discord". The two views of a pair always
 * take opposite states. A null list changes nothing; a missing binding throws
 * UninitializedPropertyAccessException.
 */
package app.settings.account;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.sso.OauthProvider;
import com.prireren.proguides.ui.settings.account.AccountSettingsActivity;

import app.databinding.AccountSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AccountProvidersObserver implements Observer {
    public final AccountSettingsActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        // Unchecked cast: any non-list value fails here with ClassCastException.
        List<OauthProvider> list = (List) obj;
        int i = AccountSettingsActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(accountSettingsActivity, "this$0");
        // A null list leaves every row as it was. An empty list hides all three connected
        // containers and shows all three connect buttons.
        if (list != null) {
            // Holds the normalised provider keys; duplicates are kept, which is harmless because
            // only contains() is used afterwards.
            ArrayList arrayList = new ArrayList();
            for (OauthProvider oauthProvider : list) {
                String str = oauthProvider.provider;
                String str2 = null;
                // Providers with a null name are skipped rather than failing. The list of keys can
                // therefore be shorter than the input.
                if (str != null) {
                    // Locale.ENGLISH keeps lower-casing independent of the device language; under
                    // a Turkish locale, for example, "I" would become a dotless i and "GOOGLE"
                    // would no longer match.
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    str2 = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(str2, "(this as java.lang.String).toLowerCase(locale)");
                }
                if (str2 != null) {
                    arrayList.add(str2);
                }
            }
            AccountSettingsBinding accountSettingsBinding = accountSettingsActivity.binding;
            if (accountSettingsBinding != null) {
                // Example: providers ["Google", null, "DISCORD"] give the keys ["google",
                // "discord"]. Facebook's container is then GONE and its button VISIBLE. Google's
                // and Discord's containers are VISIBLE and their buttons GONE.
                View view = accountSettingsBinding.facebookConnectedContainer;
                Intrinsics.checkNotNullExpressionValue(view, "binding.facebookConnectedContainer");
                boolean z = true;
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the row from layout
                // instead of leaving a blank gap.
                view.setVisibility(arrayList.contains("facebook") ? 0 : 8);
                AccountSettingsBinding accountSettingsBinding2 = accountSettingsActivity.binding;
                if (accountSettingsBinding2 != null) {
                    View view2 = accountSettingsBinding2.connectFacebookBtn;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.connectFacebookBtn");
                    // The XOR with true negates the check, so the connect button shows only when
                    // the provider is absent.
                    view2.setVisibility(arrayList.contains("facebook") ^ true ? 0 : 8);
                    AccountSettingsBinding accountSettingsBinding3 = accountSettingsActivity.binding;
                    if (accountSettingsBinding3 != null) {
                        View view3 = accountSettingsBinding3.googleConnectedContainer;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.googleConnectedContainer");
                        view3.setVisibility(arrayList.contains("google") ? 0 : 8);
                        AccountSettingsBinding accountSettingsBinding4 = accountSettingsActivity.binding;
                        if (accountSettingsBinding4 != null) {
                            View view4 = accountSettingsBinding4.connectGoogleBtn;
                            Intrinsics.checkNotNullExpressionValue(view4, "binding.connectGoogleBtn");
                            view4.setVisibility(arrayList.contains("google") ^ true ? 0 : 8);
                            AccountSettingsBinding accountSettingsBinding5 = accountSettingsActivity.binding;
                            if (accountSettingsBinding5 != null) {
                                View view5 = accountSettingsBinding5.discordConnectedContainer;
                                Intrinsics.checkNotNullExpressionValue(view5, "binding.discordConnectedContainer");
                                view5.setVisibility(arrayList.contains("discord") ? 0 : 8);
                                AccountSettingsBinding accountSettingsBinding6 = accountSettingsActivity.binding;
                                if (accountSettingsBinding6 != null) {
                                    View view6 = accountSettingsBinding6.connectDiscordBtn;
                                    Intrinsics.checkNotNullExpressionValue(view6, "binding.connectDiscordBtn");
                                    // z starts as true and is cleared only here; it is read only
                                    // for the Discord button.
                                    if (arrayList.contains("discord")) {
                                        z = false;
                                    }
                                    view6.setVisibility(z ? 0 : 8);
                                    // Every binding read succeeded; the throw branches below match
                                    // the six binding reads in reverse order.
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public AccountProvidersObserver(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }
}
