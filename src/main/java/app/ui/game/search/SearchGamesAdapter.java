/*
 * Shows search results as rows with a game's name, image, active coach count and coach thumbnails.
 * Each submitted list is diffed by game key and by the fields shown. The row and its image each
 * get a click handler built from the same listener and game, so both report that game through
 * onGameClick. The image comes from a bundled drawable for the game key when there is one, and
 * otherwise from the remote icon URL.
 */
package app.ui.game.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSearchGameBinding;
import app.prefs.GameDisplay;
import app.ui.booking.GameListAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.widget.CoachThumbnailsView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class SearchGamesAdapter extends ListAdapter<Game, RecyclerView.ViewHolder> {
    /**
     * Items match by key; contents compare key, icon URL and name only, so a change to the coach
     * count or the coach thumbnails alone does not rebind a row.
     */
    public static final DiffUtil.ItemCallback<Game> DIFF_CALLBACK = new DiffUtil.ItemCallback<Game>() {

        @Override
        public boolean areItemsTheSame(Game game, Game game2) {
            return Objects.equals(game.gameKey, game2.gameKey);
        }

        @Override
        public boolean areContentsTheSame(Game game, Game game2) {
            return Objects.equals(game.gameKey, game2.gameKey) && Objects.equals(game.images.icon, game2.images.icon) && Objects.equals(game.name, game2.name);
        }
    };
    /**
     * May be null, and the click handlers then ignore taps; it is read at each bind.
     */
    public GameListAdapter.OnGameClickListener clickListener;

    public SearchGamesAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_game, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception names the first missing view, checked
        // in the order coach count, thumbnails, image, name.
        int i2 = R.id.coach_count_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.coach_count_txt);
        if (appCompatTextView != null) {
            i2 = R.id.coach_thumbnails_view;
            CoachThumbnailsView coachThumbnailsView = (CoachThumbnailsView) view.findViewById(R.id.coach_thumbnails_view);
            if (coachThumbnailsView != null) {
                // The root must be a ConstraintLayout; it is passed twice, as the binding's root
                // and as its container.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i2 = R.id.game_img;
                ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(R.id.game_img);
                if (shapeableImageView != null) {
                    i2 = R.id.name_txt;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.name_txt);
                    if (appCompatTextView2 != null) {
                        ItemSearchGameBinding binding = new ItemSearchGameBinding(constraintLayout, appCompatTextView, coachThumbnailsView, constraintLayout, shapeableImageView, appCompatTextView2);
                        return new RequestViewHolder(binding, null);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof RequestViewHolder) {
            Game game = getItem(i);
            if (game != null) {
                RequestViewHolder requestViewHolder = (RequestViewHolder) viewHolder;
                GameListAdapter.OnGameClickListener listener = this.clickListener;
                // The container and the image get separate listeners, so a tap on the image goes
                // to GameInfoClickListener and a tap elsewhere in the row goes to
                // GamePlayClickListener.
                requestViewHolder.binding.container.setOnClickListener(new GamePlayClickListener(listener, game));
                requestViewHolder.binding.avatarImage.setOnClickListener(new GameInfoClickListener(listener, game));
                requestViewHolder.binding.titleText.setText(game.name);
                // Prefer the bundled drawable for the game, else load its remote image
                Integer drawableRes = GameDisplay.INSTANCE.getGameIcon(game.gameKey);
                Disposable disposable;
                // A null lookup leaves disposable null, so the remote icon is loaded instead.
                if (drawableRes == null) {
                    disposable = null;
                } else {
                    ImageView gameImg = requestViewHolder.binding.avatarImage;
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
                // This runs only when no drawable request was enqueued above, so each bind loads
                // just one image.
                if (disposable == null) {
                    ImageView gameImg = requestViewHolder.binding.avatarImage;
                    String thumbnailUrl = game.images.icon;
                    Context context = gameImg.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context builderContext = gameImg.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
                    builder.data(thumbnailUrl);
                    builder.target(gameImg);
                    imageLoader.enqueue(builder.build());
                }
                TextView coachCountTxt = requestViewHolder.binding.textView;
                StringBuilder stringBuilder = new StringBuilder();
                Integer coachCount = game.numCoachesActive;
                // A null count is shown as zero; e.g. numCoachesActive 3 gives "3 coaches" and
                // null gives "0 coaches".
                coachCountTxt.setText(stringBuilder.append(coachCount == null ? 0 : coachCount.intValue()).append(" coaches").toString());
                CoachThumbnailsView coachThumbnailsView = requestViewHolder.binding.coachThumbnails;
                List<String> coachThumbnails = game.coachThumbnail;
                // A null thumbnail list is replaced with an empty list, so the view always
                // receives a list.
                List thumbnails = coachThumbnails == null ? EmptyList.INSTANCE : coachThumbnails;
                coachThumbnailsView.setThumbnails(thumbnails, false);
            }
        }
    }
}
