/*
 * Updates the subscription screen whenever the user account changes. It shows the point count,
 * switches between the pro panel and the plan offer, logs an offer view for non-pro users, and
 * turns the privacy and terms phrases in the footer into colored tappable links. A null account
 * leaves the screen untouched. Each step rereads activity.binding and throws if it is unset, so
 * values must only arrive after the layout is bound.
 */
package app.subscription.restore;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding.ScrollFrameBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.subscription.deprecated.SubscriptionWithoutFreeTrialActivity;

import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.klinker.android.link_builder.ExtensionsKt;
import com.klinker.android.link_builder.Link;
import kotlin.collections.CollectionsKt;

public final class SubscriptionStateObserver implements Observer {
    public final SubscriptionWithoutFreeTrialActivity activity;

    public SubscriptionStateObserver(SubscriptionWithoutFreeTrialActivity subscriptionWithoutFreeTrialActivity) {
        this.activity = subscriptionWithoutFreeTrialActivity;
    }

    @Override
    public final void onChanged(Object o) {
        SubscriptionWithoutFreeTrialActivity activity = this.activity;
        UserAccount userAccount = (UserAccount) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (userAccount != null) {
            ScrollFrameBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // String.valueOf makes setText receive text; if points is an int, passing it directly
            // would pick the overload that treats it as a resource id.
            binding.countText.setText(String.valueOf(userAccount.points));
            ScrollFrameBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View proContainer = binding1.proContainer;
            Intrinsics.checkNotNullExpressionValue(proContainer, "binding.proContainer");
            boolean isPro = userAccount.isPro;
            // 8 is View.GONE and 0 is View.VISIBLE.
            int gone = 8;
            // Pro users see proContainer with planContainer hidden, and non-pro users see the
            // reverse, so exactly one of the two is visible.
            proContainer.setVisibility(isPro ? 0 : 8);
            ScrollFrameBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View planContainer = binding2.planContainer;
            Intrinsics.checkNotNullExpressionValue(planContainer, "binding.planContainer");
            planContainer.setVisibility(!userAccount.isPro ? 0 : gone);
            // Logged on every account update for a non-pro user, so repeated emissions log
            // repeated views.
            if (!userAccount.isPro) {
                if (activity.analyticsUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
                    throw null;
                }
                try {
                    Amplitude.getInstance().logEvent("Views subscription offer", null);
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Views subscription offer", null);
                } catch (Exception e) {
                    // analytics failures are ignored
                }
            }
            ScrollFrameBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView termsAndServiceText = binding3.termsAndServiceText;
            Intrinsics.checkNotNullExpressionValue(termsAndServiceText, "binding.termsAndServiceText");
            String privacyText = activity.getString(R.string.auth_privacy_policy);
            Intrinsics.checkNotNullExpressionValue(privacyText, "getString(R.string.auth_privacy_policy)");
            Link privacyLink = new Link(privacyText);
            privacyLink.bold = true;
            privacyLink.bold = false;
            privacyLink.underlined = false;
            // Both links get the same red color and no underline or bold, so they differ only in
            // text and action.
            privacyLink.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_red);
            // The first argument picks the shared listener type's action: 0 for the privacy link
            // here and 1 for the terms link below.
            privacyLink.setOnClickListener(new unnamed.LinkClickListener(0, activity));
            String termsText = activity.getString(R.string.auth_terms_of_use);
            Intrinsics.checkNotNullExpressionValue(termsText, "getString(R.string.auth_terms_of_use)");
            Link termsLink = new Link(termsText);
            termsLink.bold = true;
            termsLink.bold = false;
            termsLink.underlined = false;
            termsLink.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_red);
            termsLink.setOnClickListener(new unnamed.LinkClickListener(1, activity));
            // applyLinks finds each phrase in the view's existing text and makes it clickable, so
            // a phrase the text does not contain gets no link; the links are rebuilt on every
            // account update.
            ExtensionsKt.applyLinks(termsAndServiceText, CollectionsKt.listOf(new Link[]{privacyLink, termsLink}));
        }
    }
}
