/*
 * Shows one card per game with its icon and reports a tapped card's game to the listener through
 * an OptionClickListener. The list differ treats two games as the same item when their gameKey
 * matches, and as unchanged only when the remote icon URL also matches. On bind, a bundled
 * drawable from GameDisplay is loaded through Coil when one exists; otherwise the game's remote
 * icon URL is loaded at 256 pixels. Each row inflates item_recent_game into a CardPairBinding,
 * whose root view is the card.
 */
package app.ui.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardPairBinding;
import app.prefs.GameDisplay;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

public final class GameIconAdapter extends ListAdapter<Game, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Game> DIFF_CALLBACK = new DiffUtil.ItemCallback<Game>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Game oldItem, Game newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Content equality also compares the icon URL, so a game whose icon URL changes keeps
            // its identity but is redrawn.
            return Intrinsics.areEqual(oldItem.gameKey, newItem.gameKey) && Intrinsics.areEqual(oldItem.images.icon, newItem.images.icon);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Game oldItem, Game newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the gameKey alone; two entries with the same key are treated as the same
            // item.
            return Intrinsics.areEqual(oldItem.gameKey, newItem.gameKey);
        }
    };
    /**
     * The listener may be null. It is captured when a row binds, so assigning it later affects
     * only rows bound afterwards.
     */
    public OptionsData listener;

    public interface OptionsData {
        void onGameSelected(Game game);
    }

    public GameIconAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left untouched.
        if (viewHolder instanceof ItemViewHolder) {
            Game item = getItem(i);
            // A null item skips binding, leaving the holder as it was.
            if (item != null) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                Intrinsics.checkNotNullExpressionValue(item, "game");
                OptionsData dataListener = this.listener;
                Intrinsics.checkNotNullParameter(item, "game");
                // The click listener captures the current listener and this row's game.
                itemViewHolder.binding.card.setOnClickListener(new OptionClickListener(dataListener, item));
                // Prefer the bundled icon for the game; fall back to its remote image.
                Integer gameIcon = GameDisplay.INSTANCE.getGameIcon(item.gameKey);
                // load stays null when GameDisplay has no bundled icon for the key, and that null
                // selects the URL fallback below.
                Disposable load;
                if (gameIcon == null) {
                    load = null;
                } else {
                    gameIcon.intValue();
                    ImageView gameImg = itemViewHolder.binding.gameImg;
                    Intrinsics.checkNotNullExpressionValue(gameImg, "binding.gameImg");
                    int iconRes = gameIcon;
                    Context context = gameImg.getContext();
                    Intrinsics.checkNotNullExpressionValue(context,
                            "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Integer iconData = iconRes;
                    Context requestContext = gameImg.getContext();
                    Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
                    requestBuilder.data(iconData);
                    requestBuilder.target(gameImg);
                    // enqueue returns a Disposable, so a bundled icon always skips the URL branch.
                    load = imageLoader.enqueue(requestBuilder.build());
                }
                // Fallback for games without a bundled icon: load the remote icon URL from the
                // game's images.
                if (load == null) {
                    ImageView gameImg = itemViewHolder.binding.gameImg;
                    Intrinsics.checkNotNullExpressionValue(gameImg, "");
                    String imageUrl = item.images.icon;
                    Context context = gameImg.getContext();
                    Intrinsics.checkNotNullExpressionValue(context,
                            "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context requestContext = gameImg.getContext();
                    Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
                    requestBuilder.data(imageUrl);
                    requestBuilder.target(gameImg);
                    // Requests the image decoded at 256 pixels, which limits the memory used for
                    // each icon.
                    requestBuilder.size(256);
                    imageLoader.enqueue(requestBuilder.build());
                    Intrinsics.checkNotNullExpressionValue(gameImg, "run {\n            bindin\u2026}\n            }\n        }");
                }
                // Alpha is set on every bind, so a recycled card always shows fully opaque.
                itemViewHolder.binding.card.setAlpha(1.0f);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_game, viewGroup, false);
        // The root of the layout is the card itself, so it is passed both as the binding root and
        // as the card.
        CardView cardView = (CardView) view;
        int missingId = R.id.game_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.game_img);
        // Without a game_img view, this throws with the resource name of the missing ID instead of
        // binding a broken row.
        if (appCompatImageView != null) {
            CardPairBinding cardPairBinding = new CardPairBinding((CardView) view, cardView, appCompatImageView);
            Intrinsics.checkNotNullExpressionValue(cardPairBinding, "inflate(layoutInflater, parent, false)");
            return new ItemViewHolder(cardPairBinding, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
