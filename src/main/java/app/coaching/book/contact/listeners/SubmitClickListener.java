/*
 * Validates the contact form on submit and, only if every check passes, builds a
 * SessionContactDetail and hands it to the view model's saveContactDetails. The checks run in
 * order: platform and region chosen in the activity's fields, a non-blank username, a non-blank
 * contact, then the trimmed contact matching SessionContactDetailsActivity.pattern. A failed check
 * returns silently, and showing the contact error is left to ContactErrorVisibilityListener. The
 * binding must be assigned before any click, or the first access throws.
 */
package app.coaching.book.contact.listeners;

import android.text.Editable;
import android.view.View;

import app.databinding.SessionContactsBinding;
import app.model.SessionContactDetail;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final SessionContactDetailsActivity activity;
    /**
     * Supplies gameKey for the saved record, and onClick requires it to be non-null.
     */
    public final Game game;

    public SubmitClickListener(SessionContactDetailsActivity sessionContactDetailsActivity, Game game2) {
        this.activity = sessionContactDetailsActivity;
        this.game = game2;
    }

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        SessionContactDetailsActivity sessionContactDetailsActivity = this.activity;
        Game game2 = this.game;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        Intrinsics.checkNotNullParameter(sessionContactDetailsActivity, str);
        Intrinsics.checkNotNullParameter(game2, "$game");
        // Platform and region come from the activity's fields, which ContactDetailsObserver sets
        // for instance, not from the text shown in the select views.
        String str2 = sessionContactDetailsActivity.platform;
        // isBlank treats whitespace-only text as missing, so " " fails just like null or "".
        if (!(str2 == null || StringsKt.isBlank(str2))) {
            String str3 = sessionContactDetailsActivity.region;
            if (!(str3 == null || StringsKt.isBlank(str3))) {
                SessionContactsBinding sessionContactsBinding = sessionContactDetailsActivity.binding;
                if (sessionContactsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The username only has to be non-blank and, unlike the contact, gets no pattern
                // check.
                Editable text = sessionContactsBinding.firstContactView.getEditTextView().getText();
                if (!(text == null || StringsKt.isBlank(text))) {
                    SessionContactsBinding sessionContactsBinding2 = sessionContactDetailsActivity.binding;
                    if (sessionContactsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text1 = sessionContactsBinding2.contactView.getEditTextView().getText();
                    if (!(text1 == null || StringsKt.isBlank(text1))) {
                        // The contact text has already passed the first check. Here it must also
                        // match the pattern after StringsKt.trim, with null treated as "", the same rule
                        // that drives the error label.
                        Pattern contactPattern = SessionContactDetailsActivity.pattern;
                        SessionContactsBinding sessionContactsBinding3 = sessionContactDetailsActivity.binding;
                        if (sessionContactsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = sessionContactsBinding3.contactView.getEditTextView().getText();
                        CharSequence trimmed;
                        if (text2 == null || (trimmed = StringsKt.trim(text2)) == null) {
                            trimmed = "";
                        }
                        // Example: field text "  abc " is trimmed to "abc" for this match, but the
                        // value saved below is the untrimmed "  abc ".
                        if (contactPattern.matcher(trimmed).matches()) {
                            // The view model is fetched only after every check has passed, so a
                            // rejected form never reaches it.
                            SessionContactDetailsViewModel viewModel = sessionContactDetailsActivity.getViewModel();
                            String gameKey = game2.gameKey;
                            SessionContactsBinding sessionContactsBinding4 = sessionContactDetailsActivity.binding;
                            if (sessionContactsBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable userNameText = sessionContactsBinding4.firstContactView.getEditTextView().getText();
                            // The saved username and contact are the raw field text, not trimmed,
                            // so surrounding spaces that passed validation are stored exactly as
                            // typed.
                            String inGameUserName = userNameText == null ? null : userNameText.toString();
                            SessionContactsBinding sessionContactsBinding5 = sessionContactDetailsActivity.binding;
                            if (sessionContactsBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable discordTagText = sessionContactsBinding5.contactView.getEditTextView().getText();
                            String discordTag = discordTagText == null ? null : discordTagText.toString();
                            String platform = sessionContactDetailsActivity.platform;
                            String region = sessionContactDetailsActivity.region;
                            // Arguments go in the order gameKey, username, contact, platform,
                            // region.
                            SessionContactDetail sessionContactDetail = new SessionContactDetail(gameKey, inGameUserName, discordTag, platform, region);
                            // Throws if the activity returned no view model, before any save is
                            // attempted.
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(sessionContactDetail, "contactDetails");
                            viewModel.saveContactDetails(sessionContactDetail);
                        }
                    }
                }
            }
        }
    }
}
