/*
 * Shows Game items as dashboard cards. DIFF_CALLBACK decides how list updates become row changes.
 * onCreateViewHolder inflates the card layout and binds its views by id. onBindViewHolder wires
 * the click listener, loads a bundled icon or else the remote one, and writes the name and
 * active-coach count. gameClickListener is read at bind time, so rows bound before it is assigned
 * keep the earlier value until they are rebound.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualCardBinding;
import app.prefs.GameDisplay;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GameListAdapter extends ListAdapter<Game, RecyclerView.ViewHolder> {
    /**
     * areItemsTheSame matches rows by gameKey, and areContentsTheSame then checks the displayed
     * and counted fields. Intrinsics.areEqual treats two nulls as equal, so a count going from
     * null to null triggers no rebind.
     */
    public static final DiffUtil.ItemCallback<Game> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Game game = (Game) obj;
            Game game2 = (Game) obj2;
            Intrinsics.checkNotNullParameter(game, "oldItem");
            Intrinsics.checkNotNullParameter(game2, "newItem");
            // The name is compared too, so a change to the name alone rebinds the row.
            // images must be non-null on both items.
            return Intrinsics.areEqual(game.gameKey, game2.gameKey) && Intrinsics.areEqual(game.name, game2.name) && Intrinsics.areEqual(game.images.icon, game2.images.icon) && Intrinsics.areEqual(game.numCoachesOnline, game2.numCoachesOnline) && Intrinsics.areEqual(game.numCoachesAvailable, game2.numCoachesAvailable) && Intrinsics.areEqual(game.numCoachesActive, game2.numCoachesActive) && Intrinsics.areEqual(game.numSessionsBookedToday, game2.numSessionsBookedToday);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Game game = (Game) obj;
            Game game2 = (Game) obj2;
            Intrinsics.checkNotNullParameter(game, "oldItem");
            Intrinsics.checkNotNullParameter(game2, "newItem");
            // Identity is the key alone. For example, going from [key 1, key 2] to [key 2, key 1]
            // is reported as a move, not as a removal plus an insertion.
            return Intrinsics.areEqual(game.gameKey, game2.gameKey);
        }
    };
    /**
     * May be null; the card click handler receives whatever value this holds when the row is
     * bound.
     */
    public GameClickListener gameClickListener;

    public GameListAdapter() {
        super(DIFF_CALLBACK);
    }

    public interface GameClickListener {
        void onGameClick(Game game);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, because every row uses the same card layout.
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); Intrinsics.checkNotNullParameter(viewGroup, "parent"); View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_instapro_game, viewGroup, false);
        // i2 is set to each id just before its lookup, so the exception at the end names the first
        // view that was not found.
        int i2 = R.id.coacu_count_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.coacu_count_txt);
        if (appCompatTextView != null) {
            // The layout root must be a CardView; it is passed to the binding both as the root and
            // as the clickable card.
            CardView cardView = (CardView) view;
            i2 = R.id.game_img;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.game_img);
            if (appCompatImageView != null) {
                i2 = R.id.name_txt;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.name_txt);
                if (appCompatTextView2 != null) {
                    DualCardBinding dualCardBinding = new DualCardBinding(cardView, appCompatTextView, cardView, appCompatImageView, appCompatTextView2);
                    Intrinsics.checkNotNullExpressionValue(dualCardBinding, "inflate(layoutInflater, parent, false)");
                    return new CoachCardHolder(dualCardBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Disposable disposable;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched.
        if (holder instanceof CoachCardHolder) {
            Game item = getItem(i);
            if (item != null) {
                CoachCardHolder coachCardHolder = (CoachCardHolder) holder;
                Intrinsics.checkNotNullExpressionValue(item, "game");
                GameClickListener gameClickListener2 = this.gameClickListener;
                Intrinsics.checkNotNullParameter(item, "game");
                // A new listener is set on every bind, so a recycled card never keeps the previous
                // game.
                coachCardHolder.binding.cardView2.setOnClickListener(new GameItemClickListener(gameClickListener2, item));
                // Returns a local drawable resource for known keys, or null; a non-null result
                // makes the remote load below skip.
                Integer gameIcon = GameDisplay.INSTANCE.getGameIcon(item.gameKey);
                if (gameIcon == null) {
                    disposable = null;
                } else {
                    gameIcon.intValue();
                    ImageView imageView = coachCardHolder.binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.gameImg");
                    Integer num = gameIcon;
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context context2 = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
                    requestBuilder.data(num);
                    requestBuilder.target(imageView);
                    // A non-null disposable marks that the bundled icon was queued.
                    disposable = imageLoader.enqueue(requestBuilder.build());
                }
                // Without a bundled icon, the game's remote image is loaded instead.
                if (disposable == null) {
                    ImageView imageView2 = coachCardHolder.binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.gameImg");
                    String str = item.images.icon;
                    Context context3 = imageView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                    ImageLoader imageLoader2 = Coil.imageLoader(context3);
                    Context context4 = imageView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(context4);
                    requestBuilder2.data(str);
                    requestBuilder2.target(imageView2);
                    // Requests a 256-pixel size for the remote icon.
                    requestBuilder2.size(256);
                    imageLoader2.enqueue(requestBuilder2.build());
                }
                coachCardHolder.binding.textView2.setText(item.name);
                TextView textView = coachCardHolder.binding.textView1;
                StringBuilder sb = new StringBuilder();
                // A null count is shown as 0. For example, a count of 5 gives "5 " followed by the
                // coaches_available string.
                sb.append(item.numCoachesActive == null ? 0 : item.numCoachesActive);
                sb.append(' ');
                sb.append(coachCardHolder.itemView.getContext().getString(R.string.coaches_available));
                textView.setText(sb.toString());
            }
        }
    }
}
