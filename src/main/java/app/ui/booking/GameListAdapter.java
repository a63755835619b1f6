/*
 * Paged adapter that shows one card per Game with its icon, name, coach counts and coach
 * thumbnails. DIFF_CALLBACK matches rows by gameKey and treats contents as changed when any shown
 * field or the thumbnail count differs. onCreateViewHolder inflates the card and binds its views
 * by ID, and throws with the name of any view it cannot find. onBindViewHolder fills the card and
 * wires both the detail area and the image to the shared listener. Every position reports the same
 * view type.
 */
package app.ui.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoachThumbnailBinding;
import app.prefs.GameDisplay;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.widget.CoachThumbnailsView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;
import coil.request.Disposable;
import coil.ImageLoader;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.EmptyList;

public final class GameListAdapter extends PagingDataAdapter<Game, RecyclerView.ViewHolder> {
   /**
    * Thumbnails are compared by count only, so a list whose URLs change but whose size stays the
    * same is judged unchanged and is not rebound.
    */
   public static final DiffUtil.ItemCallback<Game> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
      // images is read on both games, so neither may be null. Contents match only when key, name,
      // image url, id and all four counters agree.
      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
         Game oldGame = (Game) oldItem;
         Game newGame = (Game) newItem;
         Intrinsics.checkNotNullParameter(oldGame, "oldItem");
         Intrinsics.checkNotNullParameter(newGame, "newItem");
         boolean sameKey = Intrinsics.areEqual(oldGame.gameKey, newGame.gameKey);
         boolean same = false;
         if (sameKey && Intrinsics.areEqual(oldGame.name, newGame.name) && Intrinsics.areEqual(oldGame.images.icon, newGame.images.icon) && Intrinsics.areEqual(oldGame.gameId, newGame.gameId) && Intrinsics.areEqual(oldGame.numCoachesOnline, newGame.numCoachesOnline) && Intrinsics.areEqual(oldGame.numCoachesAvailable, newGame.numCoachesAvailable) && Intrinsics.areEqual(oldGame.numCoachesActive, newGame.numCoachesActive) && Intrinsics.areEqual(oldGame.numSessionsBookedToday, newGame.numSessionsBookedToday)) {
            Collection collection = oldGame.coachThumbnail;
            // Thumbnail counts are compared unless both lists are null.
            if (collection != null || newGame.coachThumbnail != null) {
               List<String> oldThumbnails = oldGame.coachThumbnail;
               // Sizes are boxed so a null list becomes null rather than 0; for example, null
               // against an empty list compares null with 0 and reports a change.
               Integer oldSize = oldThumbnails == null ? null : Integer.valueOf(oldThumbnails.size());
               List<String> newThumbnails = newGame.coachThumbnail;
               if (!Intrinsics.areEqual(oldSize, newThumbnails != null ? Integer.valueOf(newThumbnails.size()) : null)) {
                  return same;
               }
            }
            same = true;
         }
         return same;
      }

      // Identity is gameKey alone, so a game whose other fields change keeps its row and is only
      // rebound.
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
         Game oldGame = (Game) oldItem;
         Game newGame = (Game) newItem;
         Intrinsics.checkNotNullParameter(oldGame, "oldItem");
         Intrinsics.checkNotNullParameter(newGame, "newItem");
         return Intrinsics.areEqual(oldGame.gameKey, newGame.gameKey);
      }
   };
   /**
    * May be null. Its value is captured into the click handlers at bind time, so setting it later
    * reaches only rows bound afterward.
    */
   public OnGameClickListener listener;

   public GameListAdapter() {
      super(DIFF_CALLBACK);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Other holder types are left untouched.
      if (holder instanceof GameItemViewHolder) {
         Game game = getItem(position);
         // getItem returns null for a placeholder that paging has not loaded yet; such a row keeps
         // whatever it last showed.
         if (game != null) {
            GameItemViewHolder gameHolder = (GameItemViewHolder) holder;
            OnGameClickListener clickListener = this.listener;
            Intrinsics.checkNotNullParameter(game, "game");
            gameHolder.binding.detailLayout.setOnClickListener(new GameClickListener(clickListener, game));
            gameHolder.binding.avatarImage.setOnClickListener(new GameSelectClickListener(clickListener, game));
            gameHolder.binding.bioText.setText(game.name);
            // A bundled drawable for the key takes priority over the remote icon; the URL request
            // below runs only when no drawable was found.
            Integer iconRes = GameDisplay.INSTANCE.getGameIcon(game.gameKey);
            Disposable disposable;
            if (iconRes == null) {
               disposable = null;
            } else {
               iconRes.intValue();
               ImageView gameImage = gameHolder.binding.avatarImage;
               Intrinsics.checkNotNullExpressionValue(gameImage, "binding.gameImg");
               int drawableRes = iconRes;
               Context context = gameImage.getContext();
               Intrinsics.checkNotNullExpressionValue(context,
                       "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
               ImageLoader imageLoader = Coil.imageLoader(context);
               Integer requestData = drawableRes;
               Context requestContext = gameImage.getContext();
               Intrinsics.checkNotNullExpressionValue(requestContext, "context");
               ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
               requestBuilder.data(requestData);
               requestBuilder.target(gameImage);
               disposable = imageLoader.enqueue(requestBuilder.build());
            }

            if (disposable == null) {
               ImageView gameImage = gameHolder.binding.avatarImage;
               Intrinsics.checkNotNullExpressionValue(gameImage, "binding.gameImg");
               String imageUrl = game.images.icon;
               Context context = gameImage.getContext();
               Intrinsics.checkNotNullExpressionValue(context,
                       "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
               ImageLoader imageLoader = Coil.imageLoader(context);
               Context requestContext = gameImage.getContext();
               Intrinsics.checkNotNullExpressionValue(requestContext, "context");
               ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
               requestBuilder.data(imageUrl);
               requestBuilder.target(gameImage);
               // Only the remote image is requested at 256 pixels; the drawable request uses the
               // loader's default size.
               requestBuilder.size(256);
               imageLoader.enqueue(requestBuilder.build());
            }

            TextView coachCount = gameHolder.binding.nameText;
            StringBuilder coachCountBuilder = new StringBuilder();
            Integer activeCoaches = game.numCoachesActive;
            // A missing active count shows as 0.
            coachCount.setText(coachCountBuilder.append(activeCoaches == null ? 0 : activeCoaches.intValue()).append(' ')
                    .append(gameHolder.itemView.getContext().getString(R.string.coaches_available)).toString());
            TextView inSessionCount = gameHolder.binding.rateText;
            StringBuilder inSessionBuilder = new StringBuilder();
            Integer onlineCoaches = game.numCoachesOnline;
            int online = onlineCoaches == null ? 0 : onlineCoaches.intValue();
            Integer availableCoaches = game.numCoachesAvailable;
            // The in-session figure is online minus available plus sessions booked today, with
            // each null counted as 0; for example, 10 online, 4 available and 3 booked show 9.
            int busy = online - (availableCoaches == null ? 0 : availableCoaches.intValue());
            Integer bookedToday = game.numSessionsBookedToday;
            inSessionCount.setText(inSessionBuilder.append(busy + (bookedToday == null ? 0 : bookedToday.intValue())).append(' ')
                    .append(gameHolder.itemView.getContext().getString(R.string.booking_people_in_session)).toString());
            CoachThumbnailsView thumbnailsView = gameHolder.binding.thumbnailsView;
            Intrinsics.checkNotNullExpressionValue(thumbnailsView, "binding.coachThumbnailsView");
            List<String> thumbnails = game.coachThumbnail;
            // A null thumbnail list is shown as empty.
            List thumbnailList = thumbnails == null ? EmptyList.INSTANCE : thumbnails;
            thumbnailsView.setThumbnails(thumbnailList, false);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instapro_game, parent, false);
      // Each lookup first records its ID in missingId, so the exception names the first view
      // missing from item_instapro_game.
      int missingId = R.id.coach_count_txt;
      AppCompatTextView coachCountText = (AppCompatTextView) view.findViewById(R.id.coach_count_txt);
      if (coachCountText != null) {
         missingId = R.id.coach_thumbnails_view;
         CoachThumbnailsView thumbnailsView = (CoachThumbnailsView) view.findViewById(R.id.coach_thumbnails_view);
         if (thumbnailsView != null) {
            // The layout root must be a ConstraintLayout; it is passed to the binding twice, once
            // as root and once as the detail layout.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.game_img;
            ShapeableImageView gameImage = (ShapeableImageView) view.findViewById(R.id.game_img);
            if (gameImage != null) {
               missingId = R.id.in_session_count_txt;
               AppCompatTextView inSessionText = (AppCompatTextView) view.findViewById(R.id.in_session_count_txt);
               if (inSessionText != null) {
                  missingId = R.id.name_txt;
                  AppCompatTextView nameText = (AppCompatTextView) view.findViewById(R.id.name_txt);
                  if (nameText != null) {
                     CoachThumbnailBinding binding = new CoachThumbnailBinding(root, coachCountText, thumbnailsView, root, gameImage, inSessionText, nameText);
                     Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                     return new GameItemViewHolder(binding, null);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the layout ID as the type, the same for every row.
    */
   @Override
   public int getItemViewType(int position) {
      return R.layout.item_instapro_game;
   }

   /**
    * Receives the game whose card was tapped.
    */
   public interface OnGameClickListener {
      void onGameClick(Game game);
   }
}
