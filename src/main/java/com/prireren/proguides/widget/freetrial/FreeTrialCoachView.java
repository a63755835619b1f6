/*
 * Renders one coach as a card: the constructor inflates the card layout, checks that each required
 * child view exists and keeps them in a binding and in getter-exposed fields. setCoach then fills
 * every part of the card from the coach's nested data, treating a missing value as zero, empty or
 * null instead of failing. Set game before coach: setCoach reads the current game to choose which
 * of the coach's games supplies the rank and price. Changing game afterwards does not redraw
 * anything.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.core.binding.FreeTrialCoachViewBinding;
import app.constants.CoachStatus;
import app.constants.GameKey;
import app.profile.model.NamedCount;
import app.profile.model.NamedCountList;
import app.prefs.RankTables;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.networking.response.coach.CoachingService;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FreeTrialCoachView extends FrameLayout {

    /**
     * Only read inside setCoach, to pick the matching coach game and the rank-table prefix, so
     * assigning it later has no visible effect until setCoach runs again.
     */
    public Game game;
    public Coach coach;
    /**
     * Holds every child view of the inflated card. The public view fields below point at the same
     * objects, not copies.
     */
    public final FreeTrialCoachViewBinding binding;
    public final ShapeableImageView coachImage;
    public final AppCompatTextView coachNameTextView;
    public final AppCompatTextView coachRankTextView;
    public final AppCompatImageView coachRankImageView;
    public final AppCompatTextView ratingTextView;
    public final AppCompatTextView memberCoachedTextView;
    public final AppCompatTextView availableText;
    public final AppCompatImageView statusImageView;
    public final ConstraintLayout container;
    /**
     * Not final, unlike the other view fields. setCoach writes the price through binding.priceTxt,
     * so swapping this reference does not change where setCoach writes.
     */
    public AppCompatTextView pointsTextView;

    public final Game getGame() {
        return this.game;
    }

    public final void setGame(Game game) {
        this.game = game;
    }

    public final Coach getCoach() {
        return this.coach;
    }

    /**
     * Redraws the whole card from the given coach in a fixed order: name, rating, photo, rank and
     * price, member count, then availability. The availability step can return early, so anything
     * added after it may not run. Passing null still runs every step, with defaults.
     */
    public final void setCoach(Coach coach) {
        this.coach = coach;
        this.binding.coachNameTxt.setText(coach == null ? null : coach.nickname);
        Coach ratedCoach = this.coach;
        float averageRate;
        CoachData ratedData;
        CoachSimpleData simpleData;
        CoachRequests requests;
        Float average;
        // Walks coach, coachData, simpleData, requests and average, and stops at the first null,
        // so any gap in the chain gives a rating of 0.
        if (ratedCoach != null && (ratedData = ratedCoach.coachData) != null && (simpleData = ratedData.simpleData) != null
                && (requests = simpleData.requests) != null && (average = requests.average) != null) {
            averageRate = average.floatValue();
        } else {
            averageRate = 0.0f;
        }
        // The average is stored as a percentage and shown on a five-star scale
        float rating = (averageRate / 100.0f) * 5;
        TextView textView = this.binding.rateTxt;
        // For example, an average of 86 gives 86 / 100 * 5 = 4.3, formatted to one decimal as
        // "4.3".
        String formattedRating = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(rating)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedRating, "java.lang.String.format(format, *args)");
        StringBuilder sb = new StringBuilder().append(formattedRating).append(" (");
        Coach countedCoach = this.coach;
        long total;
        CoachData countedData;
        CoachSimpleData countedSimpleData;
        CoachRequests countedRequests;
        Long totalCount;
        // Same null-safe walk as for the average, ending at the total request count. Combined with
        // the rating, the text reads like "4.3 (12)".
        if (countedCoach != null && (countedData = countedCoach.coachData) != null && (countedSimpleData = countedData.simpleData) != null
                && (countedRequests = countedSimpleData.requests) != null && (totalCount = countedRequests.total) != null) {
            total = totalCount.longValue();
        } else {
            total = 0L;
        }
        textView.setText(sb.append(total).append(')').toString());
        ShapeableImageView shapeableImageView = this.binding.coachImg;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "");
        Coach photoCoach = getCoach();
        CoachData photoData;
        CoachAdditional additional;
        String photo;
        // A missing coachData or additional block leaves photo as null instead of failing.
        if (photoCoach != null && (photoData = photoCoach.coachData) != null && (additional = photoData.additional) != null) {
            photo = additional.photo;
        } else {
            photo = null;
        }
        Context loaderContext = shapeableImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loaderContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(photo);
        // Placeholder, error and fallback all use the same drawable, so a missing photo, a failed
        // load and a load still in progress look the same. Coil uses the fallback when the data is
        // null.
        imageLoader.enqueue(requestBuilder.target(shapeableImageView).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());
        Coach gamesCoach = this.coach;
        CoachData gamesData;
        // Looks for the coach's entry for the current game by gameId. When game is null, the
        // comparison is against null, so an entry whose gameId is null would match.
        List<CoachGame> games = (gamesCoach == null || (gamesData = gamesCoach.coachData) == null) ? null : gamesData.games;
        CoachGame coachGame = null;
        if (games != null) {
            CoachGame match = null;
            Iterator<CoachGame> gameIterator = games.iterator();
            while (true) {
                if (!gameIterator.hasNext()) {
                    break;
                }
                CoachGame next = gameIterator.next();
                if (Intrinsics.areEqual(next.gameId, getGame() == null ? null : getGame().gameId)) {
                    match = next;
                    break;
                }
            }
            coachGame = match;
        }
        // With no entry for the current game, the coach's first game is used. An empty or missing
        // list leaves coachGame null.
        if (coachGame == null) {
            Coach fallbackCoach = this.coach;
            CoachData fallbackData;
            List<CoachGame> fallbackGames;
            coachGame = (fallbackCoach == null || (fallbackData = fallbackCoach.coachData) == null || (fallbackGames = fallbackData.games) == null) ? null : CollectionsKt.firstOrNull(fallbackGames);
        }
        // Without any coach game, the rank text, rank image and price are not touched and keep
        // whatever they showed before.
        if (coachGame != null) {
            this.binding.rankTxt.setText(coachGame.achievement);
            List<CoachingService> services = coachGame.services;
            CoachingService coachingService = null;
            Float cheapestPrice = null;
            // Pick the service with the lowest price, missing prices counting as zero
            if (services != null) {
                Iterator<CoachingService> serviceIterator = services.iterator();
                if (!serviceIterator.hasNext()) {
                    coachingService = null;
                } else {
                    // A single service is chosen without reading its price. The comparison loop
                    // only runs when there are at least two.
                    coachingService = serviceIterator.next();
                    if (serviceIterator.hasNext()) {
                        Float priceAmount = coachingService.priceAmount;
                        if (priceAmount != null) {
                            // averageRate is reused here as the lowest price found so far. Its
                            // rating value is no longer needed.
                            averageRate = priceAmount.floatValue();
                        } else {
                            averageRate = 0.0f;
                        }
                        while (true) {
                            float lowestSoFar = averageRate;
                            CoachingService candidate = serviceIterator.next();
                            Float candidatePrice = candidate.priceAmount;
                            if (candidatePrice != null) {
                                averageRate = candidatePrice.floatValue();
                            } else {
                                averageRate = 0.0f;
                            }
                            // Only a strictly lower price replaces the current pick, so on a tie
                            // the earlier service in the list wins.
                            if (Float.compare(lowestSoFar, averageRate) > 0) {
                                coachingService = candidate;
                            } else {
                                averageRate = lowestSoFar;
                            }
                            if (!serviceIterator.hasNext()) {
                                break;
                            }
                        }
                    }
                }
            }
            CoachingService cheapestService = coachingService;
            if (cheapestService != null) {
                cheapestPrice = cheapestService.priceAmount;
            }
            // Price in points, rounded up to a multiple of 50
            this.binding.priceTxt.setText(String.valueOf((int) (((float) Math.ceil((double) ((cheapestPrice == null ? 0.0f : cheapestPrice.floatValue()) * 100 / 50.0f))) * 50.0f)));
            RankTables rankTables = RankTables.INSTANCE;
            String achievement = coachGame.achievement;
            if (achievement == null) {
                achievement = "";
            }
            Game currentGame = getGame();
            String gameKey;
            if (currentGame == null || (gameKey = currentGame.gameKey) == null) {
                gameKey = "";
            }
            Intrinsics.checkNotNullParameter(achievement, "division");
            Intrinsics.checkNotNullParameter(gameKey, "gameKey");
            String rankKey;
            // The rank-table key depends on the game. League of Legends, Fortnite and unknown
            // games use the achievement text as is. The other listed games get a fixed prefix in
            // front of it, such as "Rank " or "CS ".
            if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey()) || Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey())) {
                rankKey = achievement;
            } else if (Intrinsics.areEqual(gameKey, GameKey.hearthstone.getGameKey())) {
                rankKey = Intrinsics.stringPlus("Rank ", achievement);
            } else if (Intrinsics.areEqual(gameKey, GameKey.csgo.getGameKey())) {
                rankKey = Intrinsics.stringPlus("CS ", achievement);
            } else if (Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey())) {
                rankKey = Intrinsics.stringPlus("Valrant ", achievement);
            } else if (Intrinsics.areEqual(gameKey, GameKey.apex.getGameKey())) {
                rankKey = Intrinsics.stringPlus("Apex ", achievement);
            } else {
                rankKey = achievement;
            }
            NamedCount namedCount = null;
            Integer num = null;
            // The keyed list is looked up in the shared RankTables map. A key with no entry leaves
            // num null and the rank image unchanged.
            NamedCountList namedCountList = (NamedCountList) ((Map) RankTables.rankMap.getValue()).get(rankKey);
            if (namedCountList != null) {
                Iterator<NamedCount> rankIterator = namedCountList.items.iterator();
                while (true) {
                    if (!rankIterator.hasNext()) {
                        break;
                    }
                    NamedCount rankEntry = rankIterator.next();
                    // Case-sensitive substring match on the entry name. The first entry whose name
                    // contains the achievement wins, so list order decides between overlapping
                    // names.
                    if (StringsKt.contains(rankEntry.name, achievement, false)) {
                        namedCount = rankEntry;
                        break;
                    }
                }
                NamedCount matchedRank = namedCount;
                if (matchedRank != null) {
                    num = matchedRank.count;
                }
            }
            if (num != null) {
                // The matched entry's count is used directly as a drawable resource id for the
                // rank icon.
                this.binding.rankImg.setImageResource(num.intValue());
            }
        }
        // Uses the coach parameter, which is the same object as this.coach at this point. A
        // missing count shows as "0 Members Coached".
        long studentCount = 0L;
        if (coach != null) {
            CoachData studentData = coach.coachData;
            if (studentData != null) {
                Long count = studentData.studentCount;
                if (count != null) {
                    studentCount = count.longValue();
                }
            }
        }
        this.binding.memberCoachedTxt.setText(new StringBuilder().append(studentCount).append(" Members Coached").toString());
        Coach stateCoach = this.coach;
        CoachData stateData;
        String statusState;
        if (stateCoach != null && (stateData = stateCoach.coachData) != null) {
            statusState = stateData.statusState;
        } else {
            statusState = null;
        }
        // Availability is chosen as follows. If statusState is the empty string, or status is
        // offline, the card shows "Available for scheduling" with the offline icon. Otherwise, a
        // statusState of idle or available shows "Available Now!" with the online icon. Any other
        // statusState, including null, shows the scheduling text with the busy icon.
        if (!Intrinsics.areEqual(statusState, "")) {
            Coach statusCoach = this.coach;
            CoachData statusData;
            if (!Intrinsics.areEqual((statusCoach == null || (statusData = statusCoach.coachData) == null) ? null : statusData.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                Coach idleCoach = this.coach;
                CoachData idleData;
                // Both idle and available fall through to the same "Available Now!" branch below.
                if (!Intrinsics.areEqual((idleCoach == null || (idleData = idleCoach.coachData) == null) ? null : idleData.statusState, CoachStatus.STATUS_IDLE.getStatus())) {
                    Coach availableCoach = this.coach;
                    CoachData availableData;
                    if (!Intrinsics.areEqual((availableCoach == null || (availableData = availableCoach.coachData) == null) ? null : availableData.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                        this.binding.availableTxt.setText("Available for scheduling");
                        this.binding.statusImg.setImageResource(R.drawable.ic_chat_busy);
                        return;
                    }
                }
                this.binding.availableTxt.setText("Available Now!");
                this.binding.statusImg.setImageResource(R.drawable.ic_chat_online);
                return;
            }
        }
        // Reached when statusState is the empty string or status is offline.
        this.binding.availableTxt.setText("Available for scheduling");
        this.binding.statusImg.setImageResource(R.drawable.ic_chat_offline);
    }

    public final AppCompatTextView getPointsTextView() {
        return this.pointsTextView;
    }

    public final void setPointsTextView(AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<set-?>");
        this.pointsTextView = appCompatTextView;
    }

    public final ShapeableImageView getCoachImage() {
        return this.coachImage;
    }

    public final AppCompatTextView getCoachNameTextView() {
        return this.coachNameTextView;
    }

    public final AppCompatTextView getCoachRankTextView() {
        return this.coachRankTextView;
    }

    public final AppCompatImageView getCoachRankImageView() {
        return this.coachRankImageView;
    }

    public final AppCompatTextView getRatingTextView() {
        return this.ratingTextView;
    }

    public final AppCompatTextView getMemberCoachedTextView() {
        return this.memberCoachedTextView;
    }

    public final AppCompatTextView getAvailableText() {
        return this.availableText;
    }

    public final AppCompatImageView getStatusImageView() {
        return this.statusImageView;
    }

    public final ConstraintLayout getContainer() {
        return this.container;
    }

    /**
     * Passes mask 4, so defStyleAttr is forced to 0 while the given attribute set is kept.
     */
    public FreeTrialCoachView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    /**
     * defaultsMask picks defaults: bit 2 replaces attributeSet with null, and bit 4 replaces
     * defStyleAttr with 0, before they reach FrameLayout.
     */
    public FreeTrialCoachView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        FrameLayout frameLayout = this;
        // Inflated without attaching, then added explicitly as the single child of this
        // FrameLayout.
        View inflate = from.inflate(R.layout.layout_free_trial_coach_view, frameLayout, false);
        addView(inflate);
        // missingId is set before each lookup, so when the chain breaks it names the first view
        // that was not found.
        int missingId = R.id.available_txt;
        AppCompatTextView availableTxt = (AppCompatTextView) inflate.findViewById(R.id.available_txt);
        if (availableTxt != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.coach_img;
            ShapeableImageView coachImg = (ShapeableImageView) inflate.findViewById(R.id.coach_img);
            if (coachImg != null) {
                missingId = R.id.coach_name_txt;
                AppCompatTextView coachNameTxt = (AppCompatTextView) inflate.findViewById(R.id.coach_name_txt);
                if (coachNameTxt != null) {
                    missingId = R.id.member_coached_txt;
                    AppCompatTextView memberCoachedTxt = (AppCompatTextView) inflate.findViewById(R.id.member_coached_txt);
                    if (memberCoachedTxt != null) {
                        missingId = R.id.price_txt;
                        AppCompatTextView priceTxt = (AppCompatTextView) inflate.findViewById(R.id.price_txt);
                        if (priceTxt != null) {
                            missingId = R.id.rank_img;
                            AppCompatImageView rankImg = (AppCompatImageView) inflate.findViewById(R.id.rank_img);
                            if (rankImg != null) {
                                missingId = R.id.rank_txt;
                                AppCompatTextView rankTxt = (AppCompatTextView) inflate.findViewById(R.id.rank_txt);
                                if (rankTxt != null) {
                                    missingId = R.id.rate_txt;
                                    AppCompatTextView rateTxt = (AppCompatTextView) inflate.findViewById(R.id.rate_txt);
                                    if (rateTxt != null) {
                                        missingId = R.id.star_img;
                                        AppCompatImageView starImg = (AppCompatImageView) inflate.findViewById(R.id.star_img);
                                        if (starImg != null) {
                                            missingId = R.id.status_img;
                                            AppCompatImageView statusImg = (AppCompatImageView) inflate.findViewById(R.id.status_img);
                                            if (statusImg != null) {
                                                // The inflated root ConstraintLayout is passed
                                                // twice: once as the binding root and once as
                                                // coachContainer, so the container field is the root
                                                // of the card.
                                                FreeTrialCoachViewBinding freeTrialCoachViewBinding = new FreeTrialCoachViewBinding(constraintLayout, availableTxt, constraintLayout, coachImg, coachNameTxt, memberCoachedTxt, priceTxt, rankImg, rankTxt, rateTxt, starImg, statusImg);
                                                Intrinsics.checkNotNullExpressionValue(freeTrialCoachViewBinding, "inflate(LayoutInflater.from(context), this, true)");
                                                this.binding = freeTrialCoachViewBinding;
                                                ShapeableImageView coachImage = freeTrialCoachViewBinding.coachImg;
                                                Intrinsics.checkNotNullExpressionValue(coachImage, "binding.coachImg");
                                                this.coachImage = coachImage;
                                                AppCompatTextView coachNameTextView = freeTrialCoachViewBinding.coachNameTxt;
                                                Intrinsics.checkNotNullExpressionValue(coachNameTextView, "binding.coachNameTxt");
                                                this.coachNameTextView = coachNameTextView;
                                                AppCompatTextView coachRankTextView = freeTrialCoachViewBinding.rankTxt;
                                                Intrinsics.checkNotNullExpressionValue(coachRankTextView, "binding.rankTxt");
                                                this.coachRankTextView = coachRankTextView;
                                                AppCompatImageView coachRankImageView = freeTrialCoachViewBinding.rankImg;
                                                Intrinsics.checkNotNullExpressionValue(coachRankImageView, "binding.rankImg");
                                                this.coachRankImageView = coachRankImageView;
                                                AppCompatTextView ratingTextView = freeTrialCoachViewBinding.rateTxt;
                                                Intrinsics.checkNotNullExpressionValue(ratingTextView, "binding.rateTxt");
                                                this.ratingTextView = ratingTextView;
                                                AppCompatTextView memberCoachedTextView = freeTrialCoachViewBinding.memberCoachedTxt;
                                                Intrinsics.checkNotNullExpressionValue(memberCoachedTextView, "binding.memberCoachedTxt");
                                                this.memberCoachedTextView = memberCoachedTextView;
                                                AppCompatTextView availableText = freeTrialCoachViewBinding.availableTxt;
                                                Intrinsics.checkNotNullExpressionValue(availableText, "binding.availableTxt");
                                                this.availableText = availableText;
                                                AppCompatImageView statusImageView = freeTrialCoachViewBinding.statusImg;
                                                Intrinsics.checkNotNullExpressionValue(statusImageView, "binding.statusImg");
                                                this.statusImageView = statusImageView;
                                                ConstraintLayout container = freeTrialCoachViewBinding.coachContainer;
                                                Intrinsics.checkNotNullExpressionValue(container, "binding.coachContainer");
                                                this.container = container;
                                                AppCompatTextView pointsTextView = freeTrialCoachViewBinding.priceTxt;
                                                Intrinsics.checkNotNullExpressionValue(pointsTextView, "binding.priceTxt");
                                                this.pointsTextView = pointsTextView;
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
        // Reached only when a lookup returned null. The message carries the resource name of that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
