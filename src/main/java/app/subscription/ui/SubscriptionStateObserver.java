/*
 * Renders the subscription screen from each UserAccount update. It first sets the points count and
 * shows either the pro container or the plan container. For non-pro users it then sets the game
 * background, perk styling, coach card, rank estimator, course request, game id and analytics
 * event. A pro user who is logged in and needs onboarding is sent to the onboarding screen, and
 * this activity finishes. For every non-null account the privacy and terms links are applied last.
 * All views come from activity.binding and all game data from the activity's view model, so both
 * must be ready before the first emission; a null account changes nothing.
 */
package app.subscription.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.constants.GameKey;
import app.databinding.ActivitySubscriptionBinding;
import app.model.UserAccount;
import app.network.api.AuthState;
import app.prefs.GameDisplay;
import app.prefs.RankTables;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.explore.ExploreVieModel;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import com.prireren.proguides.ui.subscription.SubscriptionActivity;
import com.prireren.proguides.ui.subscription.SubscriptionViewModel;
import com.prireren.proguides.widget.freetrial.EstimatorView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LegalLinkClickListener;
import app.extensions.AppExtensionsKt;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.klinker.android.link_builder.ExtensionsKt;
import com.klinker.android.link_builder.Link;
import kotlin.collections.CollectionsKt;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class SubscriptionStateObserver implements Observer<UserAccount> {
    public final SubscriptionActivity activity;

    @Override
    public final void onChanged(final UserAccount userAccount) {
        SubscriptionActivity activity = this.activity;

        // A null account skips everything, including the terms links, and keeps the screen as it
        // was.
        if (userAccount != null) {
            ActivitySubscriptionBinding activitySubscriptionBinding = activity.binding;
            TextView textView = activitySubscriptionBinding.pointsText;
            // Points are shown as a plain decimal number, for example 1250 becomes "1250".
            textView.setText(String.valueOf(userAccount.points));

            activitySubscriptionBinding = activity.binding;
            View proContainer = activitySubscriptionBinding.proContainer;
            // The two visibilities are exact opposites: a pro user sees only proContainer, and any
            // other user sees only planContainer.
            proContainer.setVisibility(userAccount.isPro ? View.VISIBLE : View.GONE);

            activitySubscriptionBinding = activity.binding;
            View planContainer = activitySubscriptionBinding.planContainer;
            planContainer.setVisibility(!userAccount.isPro ? View.VISIBLE : View.GONE);

            // All of the setup below runs again on every non-pro emission, including a new course
            // request and an analytics event each time.
            if (!userAccount.isPro) {
                activitySubscriptionBinding = activity.binding;

                // Game-specific background, falling back to the League one
                AppCompatImageView imageView = activitySubscriptionBinding.backgroundImage;
                GameDisplay gameDisplay = GameDisplay.INSTANCE;
                Game game = activity.getViewModel().game;
                String gameKey = game == null ? null : game.gameKey;
                // The game's key is compared with the GameKey entries in the order written, and
                // the first match picks the background. Three call-of-duty keys share
                // bg_free_trial_cod. A null game, or a key that matches no entry, falls through to
                // bg_free_trial_league.
                imageView.setImageResource(Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey()) ? R.drawable.bg_free_trial_league : Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey()) ? R.drawable.bg_free_trial_fortnite : Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey()) ? R.drawable.bg_free_trial_valorant : Intrinsics.areEqual(gameKey, GameKey.tft.getGameKey()) ? R.drawable.bg_free_trial_tft : Intrinsics.areEqual(gameKey, GameKey.pubg.getGameKey()) ? R.drawable.bg_free_trial_pubg : Intrinsics.areEqual(gameKey, GameKey.rocketLeague.getGameKey()) ? R.drawable.bg_free_trial_rocket : Intrinsics.areEqual(gameKey, GameKey.rainbowRixSiege.getGameKey()) ? R.drawable.bg_free_trial_rainbow_six : Intrinsics.areEqual(gameKey, GameKey.superSmashBros.getGameKey()) ? R.drawable.bg_free_trial_smash : Intrinsics.areEqual(gameKey, GameKey.magic.getGameKey()) ? R.drawable.bg_free_trial_magic : Intrinsics.areEqual(gameKey, GameKey.csgo.getGameKey()) ? R.drawable.bg_free_trial_csgo : Intrinsics.areEqual(gameKey, GameKey.overwatch.getGameKey()) ? R.drawable.bg_free_trial_overwatch : Intrinsics.areEqual(gameKey, GameKey.hearthstone.getGameKey()) ? R.drawable.bg_free_trial_hearthstone : Intrinsics.areEqual(gameKey, GameKey.apex.getGameKey()) ? R.drawable.bg_free_trial_apex : (Intrinsics.areEqual(gameKey, GameKey.codWarzone.getGameKey()) || Intrinsics.areEqual(gameKey, GameKey.codModernWarfare.getGameKey()) || Intrinsics.areEqual(gameKey, GameKey.coldWar.getGameKey())) ? R.drawable.bg_free_trial_cod : Intrinsics.areEqual(gameKey, GameKey.destiny2.getGameKey()) ? R.drawable.bg_free_trial_destiny : Intrinsics.areEqual(gameKey, GameKey.fifa.getGameKey()) ? R.drawable.bg_free_trial_fifa : R.drawable.bg_free_trial_league);

                activitySubscriptionBinding = activity.binding;
                AppCompatTextView appCompatTextView = activitySubscriptionBinding.perksText1;
                // Only the first two perks set bold to true. All four perks set underlined to false and use
                // the same color and font.
                Link perksLink1 = new Link("Full access");
                perksLink1.bold = true;
                perksLink1.underlined = false;
                perksLink1.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_light);
                Typeface typeface = ResourcesCompat.getFont(activity, R.font.muli_bold);
                // If the font cannot be loaded, getFont returns null and the link keeps its
                // default typeface instead of failing.
                if (typeface != null) {
                    perksLink1.setTypeface(typeface);
                }
                // applyLinks styles only the phrase "Full access" inside the text the view already
                // holds, not the whole line.
                ExtensionsKt.applyLinks(appCompatTextView, CollectionsKt.listOf(perksLink1));

                activitySubscriptionBinding = activity.binding;
                AppCompatTextView appCompatTextView2 = activitySubscriptionBinding.perksText2;
                Link perksLink2 = new Link("10% off");
                perksLink2.bold = true;
                perksLink2.underlined = false;
                perksLink2.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_light);
                Typeface typeface2 = ResourcesCompat.getFont(activity, R.font.muli_bold);
                if (typeface2 != null) {
                    perksLink2.setTypeface(typeface2);
                }
                ExtensionsKt.applyLinks(appCompatTextView2, CollectionsKt.listOf(perksLink2));

                activitySubscriptionBinding = activity.binding;
                AppCompatTextView appCompatTextView3 = activitySubscriptionBinding.perksText3;
                // Perks three and four do not set bold, so they keep the link's default for that
                // field.
                Link perksLink3 = new Link("Free");
                perksLink3.underlined = false;
                perksLink3.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_light);
                Typeface typeface3 = ResourcesCompat.getFont(activity, R.font.muli_bold);
                if (typeface3 != null) {
                    perksLink3.setTypeface(typeface3);
                }
                ExtensionsKt.applyLinks(appCompatTextView3, CollectionsKt.listOf(perksLink3));

                activitySubscriptionBinding = activity.binding;
                AppCompatTextView appCompatTextView4 = activitySubscriptionBinding.perksText4;
                Link perksLink4 = new Link("New courses");
                perksLink4.underlined = false;
                perksLink4.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_light);
                Typeface typeface4 = ResourcesCompat.getFont(activity, R.font.muli_bold);
                if (typeface4 != null) {
                    perksLink4.setTypeface(typeface4);
                }
                ExtensionsKt.applyLinks(appCompatTextView4, CollectionsKt.listOf(perksLink4));

                activitySubscriptionBinding = activity.binding;
                AppCompatTextView appCompatTextView5 = activitySubscriptionBinding.noThanksText;
                // The "no thanks" text gets an underline through an app extension; no click
                // handling is added here.
                AppExtensionsKt.underlineText(appCompatTextView5);

                activitySubscriptionBinding = activity.binding;
                // The coach image is reset to the placeholder avatar on every emission.
                activitySubscriptionBinding.coachCardView.getCoachView().getCoachImage().setImageResource(R.drawable.ic_avatar_placeholder);

                activitySubscriptionBinding = activity.binding;
                // stringPlus turns a null sessionId into the text "null", so the message then ends
                // in "null" rather than throwing.
                activitySubscriptionBinding.coachCardView.getUserMessage3().setText(Intrinsics.stringPlus("Here’s my username:\n", AuthState.sessionId));

                activitySubscriptionBinding = activity.binding;
                // The estimator receives the same game object as the background choice, which may
                // be null.
                activitySubscriptionBinding.estimatorView.setGame(activity.getViewModel().game);

                ActivitySubscriptionBinding activitySubscriptionBinding2 = activity.binding;
                EstimatorView estimatorView = activitySubscriptionBinding2.estimatorView;
                RankTables rankTables = RankTables.INSTANCE;
                // rankMap's value is cast to a map keyed by game key. A selectedGameKey with no
                // entry passes null to setRankEstimator.
                estimatorView.setRankEstimator(((java.util.Map<String, app.profile.model.NamedCountList>) RankTables.rankMap.getValue()).get(activity.getViewModel().selectedGameKey));

                ActivitySubscriptionBinding activitySubscriptionBinding3 = activity.binding;
                // sessionId is set directly here, so a null value is passed to setText without the
                // prefix used above.
                activitySubscriptionBinding3.estimatorView.getUsernameTextView().setText(AuthState.sessionId);

                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyy");
                    ActivitySubscriptionBinding activitySubscriptionBinding4 = activity.binding;
                    // The date is built from ZonedDateTime.now() in the system zone and prefixed
                    // with "Since: ".
                    activitySubscriptionBinding4.estimatorView.getDateTextView().setText(Intrinsics.stringPlus("Since: ", ZonedDateTime.now().format(formatter)));
                } catch (Exception ignored) {
                }

                activitySubscriptionBinding = activity.binding;
                activitySubscriptionBinding.gameView.setGame(activity.getViewModel().game);

                activitySubscriptionBinding = activity.binding;
                // The coach card hides its points text on this screen.
                activitySubscriptionBinding.coachCardView.getCoachView().getPointsTextView().setVisibility(View.GONE);

                // 146dp tall coach container
                Resources resources = activity.getResources();
                float densityDpi = (float) resources.getDisplayMetrics().densityDpi;

                // densityDpi / 160 converts dp to pixels, and the cast truncates. At 480 dpi this
                // gives 3.0 × 146 = 438 px; at 420 dpi, 2.625 × 146 = 383.25, which becomes 383
                // px.
                int height = (int) ((densityDpi / 160) * 146.0f);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                // Margins are zeroed explicitly, so the container fills the full width with no
                // spacing.
                params.setMargins(0, 0, 0, 0);

                activitySubscriptionBinding = activity.binding;
                // These new FrameLayout params replace any params the container had.
                activitySubscriptionBinding.coachCardView.getCoachView().getContainer().setLayoutParams(params);

                // Newest courses of the selected game, or the default list without one
                SubscriptionViewModel viewModel = activity.getViewModel();
                Game currentGame = viewModel.game;
                if (currentGame != null) {
                    // Setting coursesRequest presumably triggers the course load that
                    // CoursesObserver then shows. The game key, NEWEST_FIRST sorting, 1 and 10 are
                    // passed in that order.
                    viewModel.coursesRequest.setValue(new SubscriptionViewModel.CoursesRequest(currentGame.gameKey, ExploreVieModel.SortingOption.NEWEST_FIRST.getSorting(), 1, 10));
                } else {
                    viewModel.loadCourses();
                }

                SubscriptionViewModel gameViewModel = activity.getViewModel();
                Game gameForId = gameViewModel.game;
                Long gameId = 1L;
                if (gameForId != null) {
                    Long id = gameForId.gameId;
                    if (id != null) {
                        gameId = id;
                    }
                }
                // The game id defaults to 1 when there is no game or the game has no id, so gameId
                // never receives null from here.
                gameViewModel.gameId.setValue(gameId);

                ActivitySubscriptionBinding activitySubscriptionBinding5 = activity.binding;
                // The game selector receives the same possibly null game as the other game views.
                activitySubscriptionBinding5.gameSelector.setGame(activity.getViewModel().game);

                // Tracking failures are ignored
                try {
                    Amplitude.getInstance().logEvent("Views subscription offer", null);
                    // The same event name goes to both Amplitude and Firebase. Since both calls
                    // are in one try block, an exception from Amplitude also skips the Firebase
                    // event.
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Views subscription offer", null);
                } catch (Exception e) {
                }
            } else if (activity.getViewModel().isLoggedIn && activity.getViewModel().needsOnboarding && !activity.isFinishing()) {
                Intent intent = new Intent(activity, OnBoardingCoachesActivity.class);
                // The game object is passed as an extra, so its type must be storable in an Intent
                // (Parcelable or Serializable).
                intent.putExtra("com.prireren.proguides.game", activity.getViewModel().game);

                activity.startActivity(intent);
                // overridePendingTransition must come right after startActivity to replace the
                // default animation for this switch.
                activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
                // The activity finishes after starting onboarding, so back navigation does not
                // return to the subscription screen.
                activity.finish();
            }

            // This runs for every non-null account, whether pro or not, and even after the
            // onboarding branch has called finish().
            AppCompatTextView appCompatTextView6 = activitySubscriptionBinding.termsText;

            Object textLinkDefault = Link.Companion;
            Link privacyPolicyLink = new Link(activity.getString(R.string.auth_privacy_policy));
            privacyPolicyLink.bold = true;
            // The later assignment takes effect, so the privacy link ends up not bold, like the
            // terms link.
            privacyPolicyLink.bold = false;
            privacyPolicyLink.underlined = false;
            privacyPolicyLink.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_red);
            // The first argument tells LegalLinkClickListener which document to open: 0 for the
            // privacy link and 1 for the terms link.
            privacyPolicyLink.setOnClickListener(new LegalLinkClickListener(0, activity));
            Link termsOfUseLink = new Link(activity.getString(R.string.auth_terms_of_use));
            termsOfUseLink.bold = false;
            termsOfUseLink.underlined = false;
            termsOfUseLink.textColor = ContextCompat.getColor(activity, R.color.text_color_primary_red);
            termsOfUseLink.setOnClickListener(new LegalLinkClickListener(1, activity));
            // Both links are applied in one call, so each matching string in termsText becomes
            // clickable in red, without underline.
            ExtensionsKt.applyLinks(appCompatTextView6, CollectionsKt.listOf(
                    new Link[]{privacyPolicyLink, termsOfUseLink}));
        }
    }

    public SubscriptionStateObserver(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

}
