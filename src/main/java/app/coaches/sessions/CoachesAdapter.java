/*
 * Pages CoachItem entries into a RecyclerView where the entry with id -99 is shown as a search bar
 * row and every other entry is shown as a coach card for the Game fixed at construction.
 * getItemViewType returns a layout resource id, and onCreateViewHolder uses that id to choose
 * which layout to inflate and which holder to build. onBindViewHolder then fills each holder
 * according to its class. A coach card shows skeleton placeholders while its item is loading;
 * otherwise it shows the coach's name, rating, request count, photo, the achievement and services
 * for this game, and a delivery status. Taps go to the listener field, which is read each time a
 * row is bound.
 */
package app.coaches.sessions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.CoachStatus;
import app.constants.SessionType;
import app.databinding.ProfileListBinding;
import app.databinding.SearchFrameBinding;
import app.settings.callbacks.CompletionCallbackListener;
import app.settings.callbacks.PointStoreHolder;

import android.view.LayoutInflater;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.coach.CoachingService;
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel;
import com.prireren.proguides.widget.SearchView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import koleton.target.RecyclerViewTarget;
import koleton.target.TextViewTarget;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import koleton.Koleton;
import koleton.SkeletonLoader;
import koleton.api.Views;
import koleton.skeleton.RecyclerViewSkeleton;
import koleton.skeleton.TextViewSkeleton;
import com.jakewharton.rxbinding4.view.RxView;
import java.util.Arrays;
import java.util.Collection;

/**
 * Keeps only the game and the listener as its own state. Every row's content comes from getItem at
 * bind time, and page updates are diffed with DIFF_CALLBACK.
 */
public final class CoachesAdapter extends PagingDataAdapter<CoachesViewModel.CoachItem, RecyclerView.ViewHolder> {
    /**
     * Two items count as the same row when their ids match, so the search entry keeps its row
     * across page loads. Contents are compared with the items' own equals, so whether a change
     * such as isLoading rebinds a row depends on that method.
     */
    public static final DiffUtil.ItemCallback<CoachesViewModel.CoachItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CoachesViewModel.CoachItem>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(CoachesViewModel.CoachItem coachItem, CoachesViewModel.CoachItem coachItem2) {
            CoachesViewModel.CoachItem coachItem3 = coachItem;
            CoachesViewModel.CoachItem coachItem4 = coachItem2;
            Intrinsics.checkNotNullParameter(coachItem3, "oldItem");
            Intrinsics.checkNotNullParameter(coachItem4, "newItem");
            return Intrinsics.areEqual(coachItem3, coachItem4);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(CoachesViewModel.CoachItem coachItem, CoachesViewModel.CoachItem coachItem2) {
            CoachesViewModel.CoachItem coachItem3 = coachItem;
            CoachesViewModel.CoachItem coachItem4 = coachItem2;
            Intrinsics.checkNotNullParameter(coachItem3, "oldItem");
            Intrinsics.checkNotNullParameter(coachItem4, "newItem");
            // Identity is only the primitive id compared with ==, not the coach object. A coach
            // whose data changes keeps its row and is rebound only if areContentsTheSame reports a
            // difference.
            return coachItem3.id == coachItem4.id;
        }
    };
    /**
     * Public and mutable. onBindViewHolder copies its current value into each row's click
     * handlers, so it should be assigned before rows are bound; rows bound earlier keep whatever
     * value, possibly null, was read then.
     */
    public CoachActionListener listener;
    /**
     * Its gameId selects which of a coach's games supplies the achievement and services. Coach
     * rows null-check it when bound and dereference gameId, so it must not be null.
     */
    public final Game game;

    /**
     * Implemented by the host of the list. The adapter hands it to the card click handler, to each
     * card's inner service adapter and to the search row's click subscription.
     */
    public interface CoachActionListener {
        void onServiceClicked(Coach coach, CoachingService coachingService);

        void onBookCoach(Coach coach, Game game);

        void onSearchClicked();
    }

    /**
     * The game is final, so showing a different game needs a new adapter.
     */
    public CoachesAdapter(Game game) {
        super(DIFF_CALLBACK);
        this.game = game;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // getItem, unlike peek, also tells Paging that this position was accessed, which can
        // trigger loading more data. A null result, as for a paging placeholder, falls through to
        // the coach card type.
        CoachesViewModel.CoachItem item = getItem(i);
        // the entry with id -99 is the search bar row
        if ((item == null || item.id != -99L) ? false : true) {
            return R.layout.item_search_bar;
        }
        return R.layout.item_booking_coach;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Coach coach;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CoachListViewHolder) {
            CoachesViewModel.CoachItem item = getItem(i);
            // When the item or its coach is null, nothing is bound, so a recycled card keeps the
            // previous row's content until a later bind.
            if (item != null && (coach = item.coach) != null) {
                CoachListViewHolder coachListViewHolder = (CoachListViewHolder) holder;
                // Game, loading flag and listener are read once here. The listener captured now is
                // the one the click handlers below will call, even if the field changes later.
                Game game = this.game;
                boolean z2 = item.isLoading;
                CoachActionListener coachActionListener = this.listener;
                Intrinsics.checkNotNullParameter(coach, "coach");
                Intrinsics.checkNotNullParameter(game, "game");
                // While loading, each text field and the services list are covered by Koleton
                // skeletons, the avatar shows a placeholder drawable and the status icon is
                // cleared. No coach data is shown in this branch.
                if (z2) {
                    AppCompatTextView appCompatTextView = coachListViewHolder.binding.textView1;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.coachNameTxt"); SkeletonLoader skeletonLoader = Koleton.skeletonLoader(appCompatTextView.getContext());
                    Context context = appCompatTextView.getContext();
                    TextViewTarget target = new TextViewTarget(appCompatTextView);
                    skeletonLoader.load(new TextViewSkeleton(context, target, null, null, null, null, null, null, 20));
                    AppCompatTextView appCompatTextView2 = coachListViewHolder.binding.textView4;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.rankTxt"); SkeletonLoader skeletonLoader2 = Koleton.skeletonLoader(appCompatTextView2.getContext());
                    Context context1 = appCompatTextView2.getContext();
                    TextViewTarget target1 = new TextViewTarget(appCompatTextView2);
                    skeletonLoader2.load(new TextViewSkeleton(context1, target1, null, null, null, null, null, null, 15));
                    AppCompatTextView appCompatTextView3 = coachListViewHolder.binding.textView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.deliveryTxt"); SkeletonLoader skeletonLoader3 = Koleton.skeletonLoader(appCompatTextView3.getContext());
                    Context context2 = appCompatTextView3.getContext();
                    TextViewTarget target2 = new TextViewTarget(appCompatTextView3);
                    skeletonLoader3.load(new TextViewSkeleton(context2, target2, null, null, null, null, null, null, 10));
                    AppCompatTextView appCompatTextView4 = coachListViewHolder.binding.textView5;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.ratingTxt"); SkeletonLoader skeletonLoader4 = Koleton.skeletonLoader(appCompatTextView4.getContext());
                    Context context3 = appCompatTextView4.getContext();
                    TextViewTarget target3 = new TextViewTarget(appCompatTextView4);
                    skeletonLoader4.load(new TextViewSkeleton(context3, target3, null, null, null, null, null, null, 4));
                    AppCompatTextView appCompatTextView5 = coachListViewHolder.binding.textView2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "binding.countTxt"); SkeletonLoader skeletonLoader5 = Koleton.skeletonLoader(appCompatTextView5.getContext());
                    Context context4 = appCompatTextView5.getContext();
                    TextViewTarget target4 = new TextViewTarget(appCompatTextView5);
                    skeletonLoader5.load(new TextViewSkeleton(context4, target4, null, null, null, null, null, null, 4));
                    ImageView imageView = coachListViewHolder.binding.avatarImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.coachImg");
                    Context context5 = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
                    // Coil request for the local skeleton placeholder drawable, enqueued on the
                    // image loader for the avatar's context and targeted at the avatar.
                    ImageLoader imageLoader = Coil.imageLoader(context5);
                    Integer valueOf = R.drawable.ic_skeleton_placeholder;
                    Context context6 = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context6);
                    requestBuilder.data(valueOf);
                    requestBuilder.target(imageView);
                    imageLoader.enqueue(requestBuilder.build());
                    // Clearing the status icon stops a recycled card from showing the previous
                    // coach's online, busy or offline indicator during loading.
                    coachListViewHolder.binding.imageView.setImageDrawable(null);
                    RecyclerView recyclerView = coachListViewHolder.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.servicesRv");
                    Context context7 = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "context");
                    SkeletonLoader skeletonLoader6 = Koleton.skeletonLoader(context7);
                    Context context8 = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "context");
                    Intrinsics.checkNotNullParameter(context8, "context");
                    Intrinsics.checkNotNullParameter(context8, "context");
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    RecyclerViewTarget target5 = new RecyclerViewTarget(recyclerView);
                    Integer num = 3;
                    // The inner services list is skeletoned with rows of item_coaching_service_sk
                    // instead of real services.
                    skeletonLoader6.load(new RecyclerViewSkeleton(context8, target5, null, null, null, null, R.layout.item_coaching_service_sk, num, null, null));
                } else {
                    // Every skeleton is hidden first because a recycled holder may last have been
                    // bound to a loading item; without this, the real text and services would stay
                    // covered.
                    AppCompatTextView appCompatTextView6 = coachListViewHolder.binding.textView1;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "binding.coachNameTxt");
                    Views.hideSkeleton(appCompatTextView6);
                    AppCompatTextView appCompatTextView7 = coachListViewHolder.binding.textView4;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "binding.rankTxt");
                    Views.hideSkeleton(appCompatTextView7);
                    AppCompatTextView appCompatTextView8 = coachListViewHolder.binding.textView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "binding.deliveryTxt");
                    Views.hideSkeleton(appCompatTextView8);
                    AppCompatTextView appCompatTextView9 = coachListViewHolder.binding.textView5;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView9, "binding.ratingTxt");
                    Views.hideSkeleton(appCompatTextView9);
                    AppCompatTextView appCompatTextView10 = coachListViewHolder.binding.textView2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView10, "binding.countTxt");
                    Views.hideSkeleton(appCompatTextView10);
                    RecyclerView recyclerView2 = coachListViewHolder.binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.servicesRv");
                    Views.hideSkeleton(recyclerView2);
                    // The card's click handler is set on each non-loading bind with this coach,
                    // this game and the listener read above.
                    coachListViewHolder.binding.container.setOnClickListener(new GameCoachClickListener(coachActionListener, coach, game));
                    coachListViewHolder.binding.textView1.setText(coach.nickname);
                    CoachData coachData = coach.coachData;
                    // Walks coachData, simpleData, requests and average with a null check at each
                    // step. Any missing link leaves the average at 0.
                    float f = 0.0f;
                    if (coachData != null) {
                        CoachSimpleData simpleData = coachData.simpleData;
                        if (simpleData != null) {
                            CoachRequests requests = simpleData.requests;
                            if (requests != null) {
                                Float average = requests.average;
                                if (average != null) {
                                    f = average;
                                }
                            }
                        }
                    }
                    // percentage converted to a five-point rating
                    float f2 = (f / 100.0f) * 5;
                    AppCompatTextView appCompatTextView11 = coachListViewHolder.binding.textView5;
                    // Formats the rating to one decimal place. For example, an average of 90 gives
                    // 90 / 100 * 5 = 4.5 and "4.5", and a missing average gives "0.0". There is no
                    // clamping, so 120 would show "6.0". String.format uses the default locale, so
                    // the decimal separator follows it, as in "4,5".
                    String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{f2}, 1)); Intrinsics.checkNotNullExpressionValue(ratingText, "java.lang.String.format(format, *args)"); appCompatTextView11.setText(ratingText);
                    TextView textView = coachListViewHolder.binding.textView2;
                    // The request count is shown in parentheses: a total of 12 shows "(12)", and a
                    // null anywhere along coachData, simpleData, requests or total shows "(0)".
                    StringBuilder builder = new StringBuilder(); builder.append('(');
                    CoachData coachData2 = coach.coachData;
                    long total = 0L;
                    if (coachData2 != null) {
                        CoachSimpleData simpleData2 = coachData2.simpleData;
                        if (simpleData2 != null) {
                            CoachRequests requests2 = simpleData2.requests;
                            if (requests2 != null) {
                                Long requestTotal = requests2.total;
                                if (requestTotal != null) {
                                    total = requestTotal;
                                }
                            }
                        }
                    }
                    builder.append(total);
                    builder.append(')');
                    textView.setText(builder.toString());
                    ShapeableImageView shapeableImageView = coachListViewHolder.binding.avatarImage;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView, "");
                    CoachData coachData3 = coach.coachData;
                    CoachAdditional coachAdditional;
                    String photo;
                    // The photo is taken from coachData.additional.photo and stays null when
                    // either step is missing.
                    if (coachData3 != null && (coachAdditional = coachData3.additional) != null) {
                        photo = coachAdditional.photo;
                    } else {
                        photo = null;
                    }
                    Context loaderContext = shapeableImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader2 = Coil.imageLoader(loaderContext);
                    Context photoContext = shapeableImageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(photoContext, "context");
                    ImageRequest.Builder photoRequestBuilder = new ImageRequest.Builder(photoContext);
                    photoRequestBuilder.data(photo);
                    // Coil shows the black drawable while loading, on error, and as the fallback
                    // it uses when the data is null. A coach without a photo therefore gets a
                    // black avatar instead of the previous coach's image.
                    imageLoader2.enqueue(photoRequestBuilder.target(shapeableImageView).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());
                    CoachData coachData4 = coach.coachData;
                    Iterable games;
                    Object obj;
                    // Takes the first CoachGame whose gameId equals this adapter's game.gameId,
                    // using null-safe equality. With no coachData, no games list or no match, obj
                    // ends as null.
                    if (coachData4 == null || (games = coachData4.games) == null) {
                        obj = null;
                    } else {
                        Iterator it = games.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (Intrinsics.areEqual(((CoachGame) obj).gameId, game.gameId)) {
                                break;
                            }
                        }
                    }
                    CoachGame coachGame2 = (CoachGame) obj;
                    // With a matching game, the card shows that game's achievement. The inner
                    // service adapter receives this coach, the listener and a filtered, reordered
                    // list of services.
                    if (coachGame2 != null) {
                        coachListViewHolder.binding.textView4.setText(coachGame2.achievement);
                        CoachingServiceAdapter coachingServiceAdapter = coachListViewHolder.adapter;
                        Objects.requireNonNull(coachingServiceAdapter);
                        Intrinsics.checkNotNullParameter(coach, "<set-?>");
                        coachingServiceAdapter.coach = coach;
                        CoachingServiceAdapter coachingServiceAdapter2 = coachListViewHolder.adapter;
                        coachingServiceAdapter2.clickListener = coachActionListener;
                        Iterable iterable = coachGame2.services;
                        // A null services list is treated as empty, so both filters below yield
                        // nothing and the card shows no services.
                        if (iterable == null) {
                            iterable = EmptyList.INSTANCE;
                        }
                        // custom sessions with a label come first, then the other labelled sessions
                        ArrayList customServices = new ArrayList();
                        for (Object element : iterable) {
                            CoachingService coachingService = (CoachingService) element;
                            CoachingSession sessionType = coachingService.sessionType;
                            String key;
                            boolean isCustom;
                            // A service counts as custom when its sessionType key contains the
                            // SESSION_CUSTOM type string, compared case-sensitively. A null
                            // sessionType or key fails this test and also fails the non-custom
                            // test below, so that service is dropped from both groups.
                            if (sessionType != null && (key = sessionType.key) != null
                                    && StringsKt.contains(key, SessionType.SESSION_CUSTOM.getType(), false)) {
                                isCustom = true;
                            } else {
                                isCustom = false;
                            }
                            boolean hasLabel;
                            if (isCustom) {
                                String label = coachingService.sessionType.label;
                                // A label that is null or only whitespace excludes the service.
                                // For example, a custom service labelled " " is not shown.
                                hasLabel = label != null && !StringsKt.isBlank(label);
                            } else {
                                hasLabel = false;
                            }
                            if (hasLabel) {
                                customServices.add(element);
                            }
                        }
                        ArrayList otherServices = new ArrayList();
                        for (Object element : iterable) {
                            CoachingService coachingService = (CoachingService) element;
                            CoachingSession sessionType = coachingService.sessionType;
                            String key;
                            boolean isOther;
                            if (sessionType != null && (key = sessionType.key) != null
                                    && !StringsKt.contains(key, SessionType.SESSION_CUSTOM.getType(), false)) {
                                isOther = true;
                            } else {
                                isOther = false;
                            }
                            boolean hasLabel;
                            if (isOther) {
                                String label = coachingService.sessionType.label;
                                hasLabel = label != null && !StringsKt.isBlank(label);
                            } else {
                                hasLabel = false;
                            }
                            if (hasLabel) {
                                otherServices.add(element);
                            }
                        }
                        // Example: services [A non-custom and labelled, B custom and labelled, C
                        // custom with a null label] become [B, A]. Order within each group follows
                        // the original list.
                        List services = CollectionsKt.plus((Collection) customServices, (Iterable) otherServices);
                        Intrinsics.checkNotNullParameter(services, "<set-?>");
                        coachingServiceAdapter2.services = services;
                        // notifyDataSetChanged is needed because the list is replaced on the inner
                        // adapter rather than diffed. Scrolling to position 0 resets a position
                        // the recycled card may have kept from another coach.
                        coachListViewHolder.adapter.notifyDataSetChanged();
                        coachListViewHolder.binding.recyclerView.scrollToPosition(0);
                    } else {
                        // Without an entry for this game, the achievement becomes a single space
                        // and the services are emptied. A recycled card then shows nothing from
                        // the previous coach; the scroll position is not reset in this branch.
                        coachListViewHolder.binding.textView4.setText(" ");
                        CoachingServiceAdapter coachingServiceAdapter3 = coachListViewHolder.adapter;
                        Objects.requireNonNull(coachingServiceAdapter3);
                        Intrinsics.checkNotNullParameter(coach, "<set-?>");
                        coachingServiceAdapter3.coach = coach;
                        CoachingServiceAdapter coachingServiceAdapter4 = coachListViewHolder.adapter;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Objects.requireNonNull(coachingServiceAdapter4);
                        Intrinsics.checkNotNullParameter(emptyList, "<set-?>");
                        coachingServiceAdapter4.services = emptyList;
                        coachListViewHolder.adapter.notifyDataSetChanged();
                    }
                    CoachData coachData5 = coach.coachData;
                    // Delivery status, traced: an empty statusState, or a status equal to the
                    // offline status, falls through to scheduled delivery with the offline chat
                    // icon. Otherwise a statusState equal to the idle or available status gives
                    // instant delivery with the online icon, and any other statusState gives
                    // scheduled delivery with the busy icon. The offline test reads status while
                    // the other tests read statusState, and a null statusState does not count as
                    // empty.
                    if (!Intrinsics.areEqual(coachData5 == null ? null : coachData5.statusState, "")) {
                        CoachData coachData6 = coach.coachData;
                        if (!Intrinsics.areEqual(coachData6 == null ? null : coachData6.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                            CoachData coachData7 = coach.coachData;
                            if (!Intrinsics.areEqual(coachData7 == null ? null : coachData7.statusState, CoachStatus.STATUS_IDLE.getStatus())) {
                                CoachData coachData8 = coach.coachData;
                                if (!Intrinsics.areEqual(coachData8 == null ? null : coachData8.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                                    coachListViewHolder.binding.textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_scheduled_delivery_yellow_small, 0, 0, 0);
                                    AppCompatTextView appCompatTextView14 = coachListViewHolder.binding.textView3;
                                    appCompatTextView14.setText(coachListViewHolder.itemView.getContext().getString(R.string.booking_scheduled_delivery));
                                    coachListViewHolder.binding.textView3.setTextColor(ContextCompat.getColor(coachListViewHolder.itemView.getContext(), R.color.scheduled_delivery_yellow));
                                    coachListViewHolder.binding.imageView.setImageResource(R.drawable.ic_chat_busy);
                                    // Each branch sets icon, text, colour and status image
                                    // together, then returns so that the offline settings at the
                                    // end do not overwrite them.
                                    return;
                                }
                            }
                            AppCompatTextView appCompatTextView12 = coachListViewHolder.binding.textView3;
                            appCompatTextView12.setText(coachListViewHolder.itemView.getContext().getString(R.string.booking_instant_delivery));
                            coachListViewHolder.binding.textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delivery_green_small, 0, 0, 0);
                            coachListViewHolder.binding.textView3.setTextColor(ContextCompat.getColor(coachListViewHolder.itemView.getContext(), R.color.instant_delivery_green));
                            coachListViewHolder.binding.imageView.setImageResource(R.drawable.ic_chat_online);
                            return;
                        }
                    }
                    // Reached when statusState is the empty string or status equals the offline
                    // status.
                    AppCompatTextView appCompatTextView13 = coachListViewHolder.binding.textView3;
                    appCompatTextView13.setText(coachListViewHolder.itemView.getContext().getString(R.string.booking_scheduled_delivery));
                    coachListViewHolder.binding.textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_scheduled_delivery_yellow_small, 0, 0, 0);
                    coachListViewHolder.binding.textView3.setTextColor(ContextCompat.getColor(coachListViewHolder.itemView.getContext(), R.color.scheduled_delivery_yellow));
                    coachListViewHolder.binding.imageView.setImageResource(R.drawable.ic_chat_offline);
                }
            }
        } else if (holder instanceof PointStoreHolder) {
            // Each bind subscribes a new click stream on the search view. throttleFirst passes the
            // first click and drops further clicks for 3 seconds: taps at 0 s, 1 s and 3.5 s
            // deliver the first and the third.
            PointStoreHolder pointStoreHolder = (PointStoreHolder) holder;
            CoachActionListener coachActionListener2 = this.listener;
            SearchView searchView = pointStoreHolder.getBinding().searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
            Intrinsics.checkParameterIsNotNull(searchView, "$this$clicks");
            // The listener read at this bind is wrapped in a CompletionCallbackListener, which
            // receives the throttled clicks.
            RxView.clicks(searchView).throttleFirst(3L, TimeUnit.SECONDS).subscribe(new CompletionCallbackListener(coachActionListener2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == R.layout.item_search_bar) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent still
            // supplies the layout params.
            Intrinsics.checkNotNullParameter(viewGroup, "parent"); View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_bar, viewGroup, false);
            int i2 = R.id.search_view;
            SearchView searchView = (SearchView) view.findViewById(R.id.search_view);
            if (searchView != null) {
                SearchFrameBinding searchFrameBinding = new SearchFrameBinding((FrameLayout) view, searchView);
                Intrinsics.checkNotNullExpressionValue(searchFrameBinding, "inflate(layoutInflater, parent, false)");
                return new PointStoreHolder(searchFrameBinding);
            }
            // A layout without a search_view child fails here with a NullPointerException naming
            // that id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_booking_coach, viewGroup, false);
        // i3 is updated before each lookup, so a missing child is named in the exception. For
        // example, a layout without rating_txt fails with rating_txt's resource name.
        int i3 = R.id.coach_img;
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemView.findViewById(R.id.coach_img);
        if (shapeableImageView != null) {
            i3 = R.id.coach_name_txt;
            AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(R.id.coach_name_txt);
            if (appCompatTextView != null) {
                i3 = R.id.coach_status_img;
                AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(R.id.coach_status_img);
                if (appCompatImageView != null) {
                    // The inflated root must be a ConstraintLayout, and it is passed twice to the
                    // binding constructor.
                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                    i3 = R.id.count_txt;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView.findViewById(R.id.count_txt);
                    if (appCompatTextView2 != null) {
                        i3 = R.id.delivery_txt;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView.findViewById(R.id.delivery_txt);
                        if (appCompatTextView3 != null) {
                            i3 = R.id.divider;
                            // The divider is only required to exist; it is kept as a plain View.
                            View findViewById = itemView.findViewById(R.id.divider);
                            if (findViewById != null) {
                                i3 = R.id.rank_txt;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) itemView.findViewById(R.id.rank_txt);
                                if (appCompatTextView4 != null) {
                                    i3 = R.id.rating_txt;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) itemView.findViewById(R.id.rating_txt);
                                    if (appCompatTextView5 != null) {
                                        i3 = R.id.services_rv;
                                        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.services_rv);
                                        if (recyclerView != null) {
                                            ProfileListBinding profileListBinding = new ProfileListBinding(constraintLayout, shapeableImageView, appCompatTextView, appCompatImageView, constraintLayout, appCompatTextView2, appCompatTextView3, findViewById, appCompatTextView4, appCompatTextView5, recyclerView);
                                            Intrinsics.checkNotNullExpressionValue(profileListBinding, "inflate(layoutInflater, parent, false)");
                                            return new CoachListViewHolder(profileListBinding, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message uses the resource name
        // of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i3)));
    }
}
