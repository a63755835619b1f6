/*
 * Redraws the game header of the sessions screen each time a booking query is emitted. When no
 * coach was preselected it first syncs the view model's selected game key, then sets the game
 * name, loads an avatar and a cover image with Coil, and fills the coach thumbnail strip. For each
 * image a bundled drawable is used when the game key has one, and otherwise the game's image URL
 * is loaded. Every step reads the activity's binding, which must be set before the first emission
 * or an uninitialized-property exception is thrown.
 */
package app.coaches.sessions;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.constants.GameKey;
import app.databinding.CoachProfileBinding;
import app.prefs.GameDisplay;
import app.ui.booking.BookingQuery;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsViewModel;
import com.prireren.proguides.widget.CoachThumbnailsView;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import java.util.List;
import java.util.Objects;

public final class GameInfoObserver implements Observer
{
    public final CoachingSessionsActivity activity;
    
    public GameInfoObserver(final CoachingSessionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final CoachingSessionsActivity activity = this.activity;
        // Expects a non-null query carrying a game, since the game and its fields are read without
        // a null check.
        final BookingQuery bookingQuery = (BookingQuery)o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Without a preselected coach the sessions follow the chosen game
        if (activity.coach == null) {
            final CoachingSessionsViewModel viewModel = activity.getViewModel();
            final String gameKey = bookingQuery.game.gameKey;
            Objects.requireNonNull(viewModel);
            // A null game key throws here, before the view model is touched.
            Intrinsics.checkNotNullParameter(gameKey, "gameKey");
            // Only a changed key is written, so emitting the same game again does not set the
            // value a second time.
            if (!Intrinsics.areEqual(viewModel.selectedGameKey.getValue(), gameKey)) {
                viewModel.selectedGameKey.setValue(gameKey);
            }
        }
        Intrinsics.checkNotNullExpressionValue(bookingQuery, "it");
        final Game game = bookingQuery.game;
        final CoachProfileBinding binding = activity.binding;
        // A binding that was never set throws here instead of letting the header update go on half
        // done.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nameView.setText(game.name);
        // A non-null id is loaded as a drawable resource into the avatar; a null id leaves
        // disposable null so the URL branch runs instead.
        final Integer gameIcon = GameDisplay.INSTANCE.getGameIcon(game.gameKey);
        Disposable disposable;
        if (gameIcon == null) {
            disposable = null;
        } else {
            final CoachProfileBinding iconBinding = activity.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView avatarView = iconBinding.avatarView;
            Intrinsics.checkNotNullExpressionValue(avatarView, "binding.portraitImg");
            final Context context = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
            // Coil's shared loader for this context; enqueue runs the request asynchronously and
            // returns at once with a Disposable.
            final ImageLoader imageLoader = Coil.imageLoader(context);
            final Context requestContext = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
            request.data(gameIcon);
            request.target(avatarView);
            // enqueue returns a non-null Disposable, which is what makes the URL branch below
            // skip.
            disposable = imageLoader.enqueue(request.build());
        }
        // No bundled icon for this game: load the portrait from its image URL
        if (disposable == null) {
            final CoachProfileBinding urlBinding = activity.binding;
            if (urlBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView avatarView = urlBinding.avatarView;
            Intrinsics.checkNotNullExpressionValue(avatarView, "");
            // The avatar fallback reads the game's icon URL from its image set.
            final String imageUrl = game.images.icon;
            final Context context = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            final ImageLoader imageLoader = Coil.imageLoader(context);
            final Context requestContext = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
            request.data(imageUrl);
            request.target(avatarView);
            imageLoader.enqueue(request.build());
            Intrinsics.checkNotNullExpressionValue(avatarView, "run {\n            bindin\u2026)\n            }\n        }");
        }
        // Maps the game key to a bundled cover drawable; two listed keys and every unlisted key
        // give null, which sends the cover to the URL branch below.
        final String coverGameKey = game.gameKey;
        Intrinsics.checkNotNullParameter(coverGameKey, "gameKey");
        final Integer coverRes;
        if (Intrinsics.areEqual(coverGameKey, GameKey.leagueOflegends.getGameKey())) {
            coverRes = R.drawable.ic_game_league_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.fortnite.getGameKey())) {
            coverRes = R.drawable.ic_game_fortnite_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.hearthstone.getGameKey())) {
            coverRes = null;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.csgo.getGameKey())) {
            coverRes = R.drawable.ic_game_csgo_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.superSmashBros.getGameKey())) {
            coverRes = R.drawable.ic_game_smash_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.tft.getGameKey())) {
            coverRes = R.drawable.ic_game_tft_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.overwatch.getGameKey())) {
            coverRes = R.drawable.ic_game_overwatch_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.magic.getGameKey())) {
            coverRes = null;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.valorant.getGameKey())) {
            coverRes = R.drawable.ic_game_valorant_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.dota.getGameKey())) {
            coverRes = R.drawable.ic_game_dota_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.coldWar.getGameKey())) {
            coverRes = R.drawable.ic_game_cold_war_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.codWarzone.getGameKey())) {
            coverRes = R.drawable.ic_game_warzone_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.codModernWarfare.getGameKey())) {
            // This key shares its cover drawable with the key just above it.
            coverRes = R.drawable.ic_game_warzone_cover;
        } else if (Intrinsics.areEqual(coverGameKey, GameKey.apex.getGameKey())) {
            coverRes = R.drawable.ic_game_apex_cover;
        } else {
            coverRes = null;
        }
        ImageView coverView;
        // A null cover resource leaves coverView null, and that null is what selects the URL
        // fallback.
        if (coverRes == null) {
            coverView = null;
        } else {
            final CoachProfileBinding coverBinding = activity.binding;
            if (coverBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            coverView = coverBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(coverView, "");
            final Context context = coverView.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
            final ImageLoader imageLoader = Coil.imageLoader(context);
            final Context requestContext = coverView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
            request.data(coverRes);
            request.target(coverView);
            // The Disposable is not kept because only coverView, set above, decides whether the
            // fallback runs.
            imageLoader.enqueue(request.build());
        }
        // No bundled cover for this game: load it from the game's image URL
        if (coverView == null) {
            final CoachProfileBinding coverBinding = activity.binding;
            if (coverBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView fallbackCover = coverBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(fallbackCover, "");
            // The cover fallback reads the same icon URL that the avatar fallback uses.
            final String imageUrl = game.images.icon;
            final Context context = fallbackCover.getContext();
            Intrinsics.checkNotNullExpressionValue(context,
                    "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            final ImageLoader imageLoader = Coil.imageLoader(context);
            final Context requestContext = fallbackCover.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
            request.data(imageUrl);
            request.target(fallbackCover);
            // size(512) asks Coil to decode the image at 512 by 512 pixels rather than at the
            // target view's measured size.
            request.size(512);
            imageLoader.enqueue(request.build());
        }
        final CoachProfileBinding thumbnailsBinding = activity.binding;
        if (thumbnailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final CoachThumbnailsView thumbnailsView = thumbnailsBinding.thumbnailsView;
        final List<String> thumbnailUrls = game.coachThumbnail;
        // A missing thumbnail list becomes an empty list, so the thumbnails view is always given a
        // non-null list.
        thumbnailsView.setThumbnails(thumbnailUrls == null ? (List) EmptyList.INSTANCE : thumbnailUrls, true);
    }
}
