/*
 * Shows coach session requests as recent-order cards in a list adapter that diffs rows by request
 * id. Binding a card queues the coach photo with a circle crop, shows the coach's nickname, and
 * picks the dot and background from the coach's status. It also attaches a tap handler that
 * carries the request and the optional callback. Holders are made by inflating the card layout and
 * looking up each required child, and a missing child fails with its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.CoachStatus;
import app.databinding.ItemRecentOrderBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public final class CoachOrderAdapter extends ListAdapter<CoachSessionRequest, RecyclerView.ViewHolder> {

    /**
     * Two requests are the same row when their ids match. Their contents match only when the
     * objects are equal, so any changed field rebinds the row.
     */
    public static final DiffUtil.ItemCallback<CoachSessionRequest> DIFF_CALLBACK = new DiffUtil.ItemCallback<CoachSessionRequest>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(CoachSessionRequest coachSessionRequest, CoachSessionRequest coachSessionRequest2) {
            Intrinsics.checkNotNullParameter(coachSessionRequest, "oldItem");
            Intrinsics.checkNotNullParameter(coachSessionRequest2, "newItem");
            return coachSessionRequest.id == coachSessionRequest2.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(CoachSessionRequest coachSessionRequest, CoachSessionRequest coachSessionRequest2) {
            Intrinsics.checkNotNullParameter(coachSessionRequest, "oldItem");
            Intrinsics.checkNotNullParameter(coachSessionRequest2, "newItem");
            return Intrinsics.areEqual(coachSessionRequest, coachSessionRequest2);
        }
    };
    /**
     * May be null, and it is read at bind time, so a callback set later reaches only cards bound
     * after that.
     */
    public OrderClickCallback listener;

    public interface OrderClickCallback {
        void onOrderClick(CoachSessionRequest coachSessionRequest);
    }

    public CoachOrderAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only CoachStatsHolder rows are bound; any other holder type is left untouched.
        if (viewHolder instanceof CoachStatsHolder) {
            CoachSessionRequest item = getItem(i);
            // A null item is skipped and the card is not rebound.
            if (item != null) {
                CoachStatsHolder coachStatsHolder = (CoachStatsHolder) viewHolder;
                Intrinsics.checkNotNullExpressionValue(item, "order");
                OrderClickCallback callback = this.listener;
                Intrinsics.checkNotNullParameter(item, "request");
                // A new handler is attached on every bind, so a tap carries the request now shown
                // and not the one the recycled card held before.
                coachStatsHolder.binding.cardLayout.setOnClickListener(new CoachSessionClickListener(callback, item));
                ImageView coachImg = coachStatsHolder.binding.coachImg;
                Intrinsics.checkNotNullExpressionValue(coachImg, "binding.coachImg");
                // Prefer the profile image, fall back to the avatar.
                CoachData coach = item.coach;
                CoachAdditional additional;
                String imageUrl;
                if (coach != null && (additional = coach.additional) != null) {
                    imageUrl = additional.photo;
                } else {
                    imageUrl = null;
                }
                // The coach's own photo is used only when the additional photo is null. An empty
                // additional photo is kept as it is.
                if (imageUrl == null) {
                    if (coach == null) {
                        imageUrl = null;
                    } else {
                        imageUrl = coach.photo;
                    }
                }
                // Every occurrence of "http:" becomes "https:", matching case exactly. No photo at
                // all becomes an empty string, which is still sent to the loader.
                String url = imageUrl == null ? "" : StringsKt.replace(imageUrl, "http:", "https:", false);
                Context context = coachImg.getContext();
                Intrinsics.checkNotNullExpressionValue(context,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                // Uses the shared Coil loader for this context and queues the request without
                // keeping the returned handle.
                ImageLoader imageLoader = Coil.imageLoader(context);
                Context context1 = coachImg.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "context");
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context1);
                requestBuilder.data(url);
                requestBuilder.target(coachImg);
                // The loaded image is cropped to a circle before it is shown.
                requestBuilder.transformations(new CircleCropTransformation());
                imageLoader.enqueue(requestBuilder.build());
                TextView coachNameTxt = coachStatsHolder.binding.coachNameTxt;
                CoachData coach1 = item.coach;
                CoachUser user;
                String username;
                if (coach1 != null && (user = coach1.user) != null) {
                    username = user.nickname;
                } else {
                    username = null;
                }
                // A missing coach or user gives null here, which clears the text.
                coachNameTxt.setText(username);
                CoachData coach2 = item.coach;
                // Picks offline, online or busy styling. The card is offline when statusState is
                // empty or status equals the offline value. Otherwise it is online when
                // statusState is the idle or available value, and busy for any other statusState.
                // For example, status not offline and statusState equal to the idle value gives
                // the visible dot on the online background. The empty, idle and available checks
                // read statusState, while the offline check reads status.
                if (!Intrinsics.areEqual(coach2 == null ? null : coach2.statusState, "")) {
                    CoachData coach3 = item.coach;
                    if (!Intrinsics.areEqual(coach3 == null ? null : coach3.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                        CoachData coach4 = item.coach;
                        if (!Intrinsics.areEqual(coach4 == null ? null : coach4.statusState, CoachStatus.STATUS_IDLE.getStatus())) {
                            CoachData coach5 = item.coach;
                            if (!Intrinsics.areEqual(coach5 != null ? coach5.statusState : null, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                                View onlineImg = coachStatsHolder.binding.onlineImg;
                                Intrinsics.checkNotNullExpressionValue(onlineImg, "binding.onlineImg");
                                // Busy: the dot is hidden and the busy background is used, and the
                                // early return skips the offline styling below.
                                onlineImg.setVisibility(View.GONE);
                                coachStatsHolder.binding.backgroundView.setBackgroundResource(R.drawable.bg_order_busy);
                                return;
                            }
                        }
                        // Online is the only case that shows the dot.
                        View onlineImg = coachStatsHolder.binding.onlineImg;
                        Intrinsics.checkNotNullExpressionValue(onlineImg, "binding.onlineImg");
                        onlineImg.setVisibility(View.VISIBLE);
                        coachStatsHolder.binding.backgroundView.setBackgroundResource(R.drawable.bg_order_online);
                        return;
                    }
                }
                // Reached when statusState is empty or status is offline. Each of the three paths
                // sets both the dot and the background, so a recycled card does not keep its old
                // style.
                View onlineImg = coachStatsHolder.binding.onlineImg;
                Intrinsics.checkNotNullExpressionValue(onlineImg, "binding.onlineImg");
                onlineImg.setVisibility(View.GONE);
                coachStatsHolder.binding.backgroundView.setBackgroundResource(R.drawable.bg_order_offline);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated without being attached, because RecyclerView attaches holder views
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_order, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // child that was not found.
        int missingId = R.id.background_view;
        View backgroundView = view.findViewById(R.id.background_view);
        if (backgroundView != null) {
            // The root is the constraint layout itself and is passed twice, as the binding root
            // and as its layout field.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.coach_img;
            AppCompatImageView coachImg = (AppCompatImageView) view.findViewById(R.id.coach_img);
            if (coachImg != null) {
                missingId = R.id.coach_name_txt;
                AppCompatTextView coachNameTxt = (AppCompatTextView) view.findViewById(R.id.coach_name_txt);
                if (coachNameTxt != null) {
                    missingId = R.id.online_img;
                    AppCompatImageView onlineImg = (AppCompatImageView) view.findViewById(R.id.online_img);
                    if (onlineImg != null) {
                        ItemRecentOrderBinding binding = new ItemRecentOrderBinding(layout, backgroundView, layout, coachImg, coachNameTxt, onlineImg);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                        return new CoachStatsHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown when the inflated layout lacks a required child, which is named by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
