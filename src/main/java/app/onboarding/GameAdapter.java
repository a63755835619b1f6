/*
 * Shows games as onboarding rows, each with a name and an icon, and reports taps through the
 * GameSelectListener held in gameClickListener. New lists are diffed with diffCallback: rows are
 * matched by gameKey and redrawn only when the id, name, key, remote icon URL or instaproOrder
 * differ. Icons load through Coil, either from a bundled resource that GameDisplay has for the key
 * or from the game's remote icon URL.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.GameDisplay;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import android.view.LayoutInflater;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameAdapter extends ListAdapter<Game, RecyclerView.ViewHolder> {
    public interface GameSelectListener {
        void onGameSelected(Game game);
    }

    public static final DiffUtil.ItemCallback<Game> diffCallback = new DiffUtil.ItemCallback<Game>() {
        @Override
        public boolean areContentsTheSame(Game oldItem, Game newItem) {
            return Intrinsics.areEqual(oldItem.gameId, newItem.gameId) && Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.gameKey, newItem.gameKey) && Intrinsics.areEqual(oldItem.images.icon, newItem.images.icon) && Intrinsics.areEqual(oldItem.instaproOrder, newItem.instaproOrder);
        }

        @Override
        public boolean areItemsTheSame(Game oldItem, Game newItem) {
            // Matching on gameKey alone means a game whose id changes but whose key stays the same
            // is updated in place rather than removed and reinserted.
            return Intrinsics.areEqual(oldItem.gameKey, newItem.gameKey);
        }
    };
    /**
     * Read on each bind, so a listener assigned after rows are bound reaches only rows bound
     * later; while it is null, taps have no effect.
     */
    public GameSelectListener gameClickListener;

    public GameAdapter() {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_game, parent, false);
        return new CoachViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof CoachViewHolder) {
            CoachViewHolder gameHolder = (CoachViewHolder) holder;
            Game game = getItem(position);
            GameSelectListener listener = this.gameClickListener;
            // A new listener is built on every bind so it carries this row's game; a recycled row
            // does not keep the game it showed before.
            gameHolder.binding.rootLayout.setOnClickListener(new GameClickListener(listener, game));
            gameHolder.binding.gameName.setText(game.name);
            // Prefer the bundled game icon and fall back to the remote image.
            Integer gameIcon = GameDisplay.INSTANCE.getGameIcon(game.gameKey);
            // disposable also serves as a flag: it stays null only when GameDisplay has no bundled
            // icon, and that null selects the remote request below.
            Disposable disposable;
            if (gameIcon == null) {
                disposable = null;
            } else {
                ImageView gameImg = gameHolder.binding.gameImg;
                ImageLoader imageLoader = Coil.imageLoader(gameImg.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(gameImg.getContext());
                builder.data(gameIcon);
                builder.target(gameImg);
                disposable = imageLoader.enqueue(builder.build());
            }
            // Only the remote request sets a size: size(256) asks Coil to decode at 256 by 256
            // pixels, so large remote images are downsampled, while the bundled request uses
            // Coil's default sizing.
            if (disposable == null) {
                ImageView gameImg2 = gameHolder.binding.gameImg;
                String url = game.images.icon;
                ImageLoader imageLoader = Coil.imageLoader(gameImg2.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(gameImg2.getContext());
                builder.data(url);
                builder.target(gameImg2);
                builder.size(256);
                imageLoader.enqueue(builder.build());
            }
        }
    }
}
