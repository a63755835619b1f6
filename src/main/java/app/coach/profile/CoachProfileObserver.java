/*
 * Renders a loaded coach onto the profile screen each time the coach Resource emits data. It first
 * syncs the view model's currentCoach and, when no game data is cached, starts a background load
 * of the coach's games. It then fills the rating bar, score text, review count, nickname, avatar
 * and the selected game's achievement, and finally rebuilds the profile pager and its tabs.
 * Emissions without data are ignored. Repeated emissions rebuild the pager, while the tabListener
 * field leaves only the latest listener from this observer registered.
 */
package app.coach.profile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager.widget.ViewPager;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.databinding.CoachDetailBinding;
import app.ui.decor.ViewPagerTabListener;
import app.network.Resource;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CoachProfileObserver implements Observer {
    public final CoachActivity activity;
    /**
     * Holds the last tab listener this observer registered. Each ViewPagerTabListener is a new
     * object, so the old one must be removed explicitly before the next one is added, or listeners
     * bound to old adapters would stay attached.
     */
    private ViewPagerTabListener tabListener;

    public CoachProfileObserver(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CoachActivity coachActivity = this.activity;
        Resource resource = (Resource) obj;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        Coach coach = (Coach) resource.data;
        // A Resource with null data, for example one still loading, changes nothing on screen.
        if (coach != null) {
            CoachViewModel viewModel = coachActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(coach, "coach");
            // Only a coach that differs from currentCoach by equals replaces it, so repeated
            // emissions of the same coach neither re-notify currentCoach observers nor restart the
            // games load.
            if (!Intrinsics.areEqual(viewModel.currentCoach.getValue(), coach)) {
                viewModel.currentCoach.setValue(coach);
                Map gameData = viewModel.coachGameData.getValue();
                // Starts loading the coach's game data when none is present.
                if (gameData == null || gameData.isEmpty()) {
                    // CoachGamesLoader runs on the IO dispatcher in viewModelScope, so its
                    // lifetime follows the view model rather than the activity.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoachGamesLoader(coach, viewModel, null));
                }
            }
            // onCoachLoaded runs on every emission with data, even when currentCoach was
            // unchanged. getGame is read afterwards and used for the game lookup and the pager.
            coachActivity.getViewModel().onCoachLoaded(coach);
            Game game = coachActivity.getViewModel().getGame();
            CoachDetailBinding coachDetailBinding = coachActivity.binding;
            if (coachDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            coachDetailBinding.ratingBar.setIsIndicator(true);
            CoachDetailBinding coachDetailBinding2 = coachActivity.binding;
            if (coachDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A 0.01 step lets the bar draw fractional ratings such as 4.23 stars without snapping
            // to a coarser step, and setIsIndicator above makes the bar display-only.
            coachDetailBinding2.ratingBar.setStepSize(0.01f);
            CoachData coachData = coach.coachData;
            // A missing coachData, simpleData, requests or average falls back to 0, which gives a
            // rating of 0.
            float average = 0.0f;
            if (coachData != null) {
                CoachSimpleData coachSimpleData = coachData.simpleData;
                if (coachSimpleData != null) {
                    CoachRequests coachRequests = coachSimpleData.requests;
                    if (coachRequests != null) {
                        Float averageValue = coachRequests.average;
                        if (averageValue != null) {
                            average = averageValue;
                        }
                    }
                }
            }
            // Converts the 0-100 average to a five-star rating.
            float rating = (average / 100.0f) * 5;
            CoachDetailBinding coachDetailBinding3 = coachActivity.binding;
            if (coachDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, an average of 84 gives 84 / 100 * 5 = 4.2 stars, and an average of 20
            // gives exactly 1.0.
            coachDetailBinding3.ratingBar.setRating(rating);
            CoachDetailBinding coachDetailBinding4 = coachActivity.binding;
            if (coachDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView appCompatTextView = coachDetailBinding4.countView;
            // The score text has one decimal, so 4.23 shows as "4.2". String.format uses the
            // default locale, so the decimal mark may be a comma.
            String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)); Intrinsics.checkNotNullExpressionValue(ratingText, "java.lang.String.format(format, *args)"); appCompatTextView.setText(ratingText);
            // A rating of at least 1.0, meaning an average of 20 or more, shows the footer. Below
            // that the footer is INVISIBLE (4) and keeps its space in the layout.
            if (((double) rating) >= 1.0d) {
                CoachDetailBinding coachDetailBinding5 = coachActivity.binding;
                if (coachDetailBinding5 != null) {
                    coachDetailBinding5.footer.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                CoachDetailBinding coachDetailBinding6 = coachActivity.binding;
                if (coachDetailBinding6 != null) {
                    coachDetailBinding6.footer.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            CoachDetailBinding coachDetailBinding7 = coachActivity.binding;
            if (coachDetailBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = coachDetailBinding7.iconView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.newImg");
            // iconView is the inverse of the footer: VISIBLE (0) under 1.0 and GONE (8) otherwise,
            // so a coach with no average gets the icon and no footer.
            view.setVisibility(((double) rating) < 1.0d ? 0 : 8);
            CoachDetailBinding coachDetailBinding8 = coachActivity.binding;
            if (coachDetailBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = coachDetailBinding8.ratingView;
            // The review count appears in parentheses, e.g. a total of 12 gives "(12)", and a
            // missing total shows "(0)".
            StringBuilder builder = new StringBuilder().append('(');
            CoachData coachData2 = coach.coachData;
            long total = 0;
            if (coachData2 != null) {
                CoachSimpleData coachSimpleData2 = coachData2.simpleData;
                if (coachSimpleData2 != null) {
                    CoachRequests coachRequests2 = coachSimpleData2.requests;
                    if (coachRequests2 != null) {
                        Long totalValue = coachRequests2.total;
                        if (totalValue != null) {
                            total = totalValue;
                        }
                    }
                }
            }
            builder.append(total);
            builder.append(')');
            textView.setText(builder.toString());
            CoachDetailBinding coachDetailBinding9 = coachActivity.binding;
            if (coachDetailBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This nickname is what CoachAppBarListener copies into the toolbar title when the app
            // bar collapses.
            coachDetailBinding9.subtitleView.setText(coach.nickname);
            CoachDetailBinding coachDetailBinding10 = coachActivity.binding;
            if (coachDetailBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeableImageView imageView = coachDetailBinding10.imageView;
            String emptyUrl = "";
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            // The avatar comes from coachData.additional.photo. A null coachData, additional or
            // photo leaves the url empty.
            CoachData coachData3 = coach.coachData;
            CoachAdditional additional;
            String avatarUrl;
            if (coachData3 != null && (additional = coachData3.additional) != null) {
                avatarUrl = additional.photo;
            } else {
                avatarUrl = null;
            }
            // Loads the avatar over https.
            String imageUrl = avatarUrl != null ? StringsKt.replace(avatarUrl, "http:", "https:", false) : emptyUrl;
            // Coil's image loader for this context runs the request. The http: replacement above
            // is case-sensitive and hits every occurrence, so an upper-case scheme is kept as it
            // is.
            Context loadContext = imageView.getContext(); Intrinsics.checkNotNullExpressionValue(loadContext, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loadContext);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(imageUrl);
            // The black drawable covers the loading, failed and null-data states alike. enqueue
            // returns at once and the image arrives asynchronously.
            requestBuilder.target(imageView); requestBuilder.placeholder(R.drawable.black); requestBuilder.error(R.drawable.black); requestBuilder.fallback(R.drawable.black); imageLoader.enqueue(requestBuilder.build());
            CoachData coachData4 = coach.coachData;
            Iterable games;
            CoachGame coachGame;
            // Finds the first of the coach's games whose gameId equals the selected game's, by
            // equals. If the loop ends without a match, coachGame is left null.
            if (coachData4 != null && (games = coachData4.games) != null) {
                Iterator iterator = games.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((CoachGame) next).gameId, game.gameId));
                coachGame = (CoachGame) next;
            } else {
                coachGame = null;
            }
            // Without a matching game, the price text and closeButton keep whatever state they
            // already had.
            if (coachGame != null) {
                CoachDetailBinding coachDetailBinding11 = coachActivity.binding;
                if (coachDetailBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                coachDetailBinding11.priceView.setText(coachGame.achievement);
                CoachDetailBinding coachDetailBinding12 = coachActivity.binding;
                if (coachDetailBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With a match, the achievement goes into priceView and closeButton is removed
                // from the layout (GONE).
                View rankImg = coachDetailBinding12.closeButton;
                Intrinsics.checkNotNullExpressionValue(rankImg, "binding.rankImg");
                rankImg.setVisibility(8);
            }
            // Reviews are shown here with a null list. CoachResourceObserver calls showReviews
            // again once the list has loaded.
            coachActivity.showReviews(coach, null);
            FragmentManager supportFragmentManager = coachActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // A new adapter is built on every emission with data, so the pager and tabs are
            // rebound to the latest coach and game.
            ProfilePagerAdapter profilePagerAdapter = new ProfilePagerAdapter(supportFragmentManager, coach, game, coachActivity);
            CoachDetailBinding coachDetailBinding13 = coachActivity.binding;
            if (coachDetailBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            coachDetailBinding13.pager.setAdapter(profilePagerAdapter);
            CoachDetailBinding coachDetailBinding14 = coachActivity.binding;
            if (coachDetailBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Keeps one page on each side of the current page alive.
            coachDetailBinding14.pager.setOffscreenPageLimit(1);
            CoachDetailBinding coachDetailBinding15 = coachActivity.binding;
            if (coachDetailBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // setupWithViewPager builds the tabs from the adapter's page titles, so it must come
            // after setAdapter.
            coachDetailBinding15.tabs.setupWithViewPager(coachDetailBinding15.pager);
            CoachDetailBinding coachDetailBinding16 = coachActivity.binding;
            if (coachDetailBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = coachDetailBinding16.tabs;
            ViewPager viewPager = coachDetailBinding16.pager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewpager");
            ViewPagerTabListener viewPagerTabListener = new ViewPagerTabListener(viewPager, profilePagerAdapter);
            // addOnTabSelectedListener skips a listener that is already registered.
            if (this.tabListener != null) {
                tabLayout.removeOnTabSelectedListener(this.tabListener);
            }
            this.tabListener = viewPagerTabListener;
            tabLayout.addOnTabSelectedListener(viewPagerTabListener);
        }
    }
}
