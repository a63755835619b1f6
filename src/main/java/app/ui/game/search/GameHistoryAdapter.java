/*
 * Shows a RecyclerView list of games, each row with a name and an image, and reports a tap on a
 * row to a listener. Each submitted list is diffed by game key and by the fields shown, so only
 * changed rows rebind. A row's image is loaded with Coil from a bundled drawable when one exists
 * for the game key, and otherwise from the game's remote icon URL. The listener is read when a row
 * binds, so a row keeps whichever listener was set at its last bind.
 */
package app.ui.game.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThumbnailCardBinding;
import app.prefs.GameDisplay;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class GameHistoryAdapter extends ListAdapter<Game, RecyclerView.ViewHolder> {
    /**
     * Two games are the same row when their keys are equal; Objects.equals also treats two null
     * keys as equal.
     */
    public static final DiffUtil.ItemCallback<Game> DIFF_CALLBACK = new DiffUtil.ItemCallback<Game>() {

        @Override
        public boolean areItemsTheSame(Game game, Game game2) {
            return Objects.equals(game.gameKey, game2.gameKey);
        }

        @Override
        public boolean areContentsTheSame(Game game, Game game2) {
            // Key, name and thumbnail URL are compared, so a change to any of them rebinds the row.
            return Objects.equals(game.gameKey, game2.gameKey) && Objects.equals(game.name, game2.name) && Objects.equals(game.images.icon, game2.images.icon);
        }
    };
    /**
     * Gets the tapped game; it may stay null, and GameItemClickListener then ignores the tap.
     */
    public OnGameClickListener itemClickListener;

    public interface OnGameClickListener {
        void onGameClick(Game game);
    }

    public GameHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_history, viewGroup, false);
        // i2 holds the ID of the view being looked up, so the exception below names the first one
        // missing; e.g. if game_img is found but game_name_txt is not, i2 is already
        // game_name_txt.
        int i2 = R.id.game_img;
        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.game_img);
        if (shapeableImageView != null) {
            i2 = R.id.game_name_txt;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.game_name_txt);
            if (appCompatTextView != null) {
                // The root is cast to ConstraintLayout and passed twice, as the binding's root and
                // as its container.
                ThumbnailCardBinding thumbnailCardBinding = new ThumbnailCardBinding((ConstraintLayout) view, (ConstraintLayout) view, shapeableImageView, appCompatTextView);
                return new SessionViewHolder(thumbnailCardBinding, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left as they are.
        if (viewHolder instanceof SessionViewHolder) {
            Game game = getItem(i);
            if (game != null) {
                SessionViewHolder sessionViewHolder = (SessionViewHolder) viewHolder;
                OnGameClickListener listener = this.itemClickListener;
                // A new listener is made on each bind so that it holds this row's game and not the
                // game a recycled holder showed before.
                sessionViewHolder.binding.container.setOnClickListener(new GameItemClickListener(listener, game));
                sessionViewHolder.binding.gameNameTxt.setText(game.name);
                // Prefer the bundled drawable for the game, else load its remote image
                Integer drawableRes = GameDisplay.INSTANCE.getGameIcon(game.gameKey);
                Disposable disposable;
                // A null lookup means there is no bundled drawable, so disposable stays null and
                // the remote branch below runs.
                if (drawableRes == null) {
                    disposable = null;
                } else {
                    ImageView gameImg = sessionViewHolder.binding.gameImg;
                    int resId = drawableRes;
                    Context context = gameImg.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Integer data = resId;
                    Context builderContext = gameImg.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
                    builder.data(data);
                    builder.target(gameImg);
                    disposable = imageLoader.enqueue(builder.build());
                }
                // The drawable branch sets disposable to the result of enqueue, so at most one of
                // the two requests runs for each bind.
                if (disposable == null) {
                    ImageView gameImg = sessionViewHolder.binding.gameImg;
                    String thumbnailUrl = game.images.icon;
                    Context context = gameImg.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context builderContext = gameImg.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
                    builder.data(thumbnailUrl);
                    builder.target(gameImg);
                    // The remote icon is requested at 256 by 256 pixels, not at the view's own
                    // size.
                    builder.size(256);
                    imageLoader.enqueue(builder.build());
                }
            }
        }
    }
}
