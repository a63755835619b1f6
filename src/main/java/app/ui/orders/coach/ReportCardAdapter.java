/*
 * Shows a paged list of order cards, one item_order row per card. onCreateViewHolder inflates the
 * row and binds its views by id. onBindViewHolder fills in the coach or replay-analysis header,
 * the order button state, the game name, the date and the status dot. Each bind attaches fresh
 * OrderItemClickListener and ReportCardClickListener instances that carry the card and the
 * listener current at that moment. DIFF_CALLBACK lets the paging adapter match rows by card id
 * when pages load or refresh.
 */
package app.ui.orders.coach;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.CoachStatus;
import app.constants.SessionState;
import app.constants.SessionType;
import app.constants.SessionTypes;
import app.databinding.ItemOrderBinding;
import app.reportcard.listeners.ReportCardListener;
import app.prefs.GameDisplay;
import app.prefs.TimeFormatter;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachUser;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.ImageLoader;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.text.StringsKt;

public final class ReportCardAdapter extends PagingDataAdapter<ReportCard, RecyclerView.ViewHolder> {
    /**
     * Read on every bind, so assigning it later only affects rows bound afterwards. While it is
     * null, taps on rows and buttons do nothing.
     */
    public ReportCardListener listener;

    public ReportCardAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return R.layout.item_order;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a placeholder that is not loaded yet. Such rows, and holders
        // that are not an OrderViewHolder, are left as they were.
        ReportCard item = getItem(i);
        if (item != null && (holder instanceof OrderViewHolder)) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            ReportCardListener reportCardListener = this.listener;
            Intrinsics.checkNotNullParameter(item, "reportCard");
            // Listeners are replaced on each bind because holders are recycled across cards.
            // setOnClickListener also makes the view clickable, so the setClickable calls below
            // decide the button's final state.
            orderViewHolder.binding.rootLayout.setOnClickListener(new OrderItemClickListener(orderViewHolder, item, reportCardListener));
            orderViewHolder.binding.orderBtn.setOnClickListener(new ReportCardClickListener(reportCardListener, item));
            // Replay-analysis cards get a fixed title and icon, and take their button state from
            // the async status rather than from the id.
            if (Intrinsics.areEqual(item.type, SessionType.SESSION_VOD_REVIEW.getType())) {
                TextView textView = orderViewHolder.binding.coachNameTxt;
                textView.setText("Replay Analysis");
                ImageView imageView = orderViewHolder.binding.coachImg;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.coachImg");
                Context context = imageView.getContext();
                // The long string is only the exception message, used if the context is null.
                Intrinsics.checkNotNullExpressionValue(context,
                        "fun ImageView.load(\n    @DrawableRes drawableResId: Int,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(drawableResId, imageLoader, builder)");
                // Loads the local drawable through Coil's shared loader for this context. The
                // request runs asynchronously and targets the image view.
                ImageLoader imageLoader = Coil.imageLoader(context);
                Integer drawableResId = Integer.valueOf((int) R.drawable.ic_replay_analysis);
                Context viewContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(viewContext);
                builder.data(drawableResId);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
                orderViewHolder.binding.serviceTxt.setText("Replay Analysis x 1");
                AsyncParam asyncParam = item.asyncParam;
                String asyncStatus;
                // A missing asyncParam gives a null status, which matches neither CLOSED nor
                // COMPLETED and so shows Pending.
                if (asyncParam == null) {
                    asyncStatus = null;
                } else {
                    asyncStatus = asyncParam.status;
                }
                // CLOSED shows a non-clickable Canceled label, COMPLETED shows a clickable Reorder
                // button, and any other status shows a non-clickable Pending label.
                if (Intrinsics.areEqual(asyncStatus, SessionState.CLOSED.getType())) {
                    orderViewHolder.binding.orderBtn.setText("Canceled");
                    orderViewHolder.binding.orderBtn.setBackgroundColor(ContextCompat.getColor(orderViewHolder.itemView.getContext(), R.color.transparent));
                    orderViewHolder.binding.orderBtn.setClickable(false);
                } else if (Intrinsics.areEqual(asyncStatus, SessionState.COMPLETED.getType())) {
                    orderViewHolder.binding.orderBtn.setText("Reorder");
                    orderViewHolder.binding.orderBtn.setBackgroundResource(R.drawable.btn_reorder);
                    orderViewHolder.binding.orderBtn.setClickable(true);
                } else {
                    orderViewHolder.binding.orderBtn.setText("Pending");
                    orderViewHolder.binding.orderBtn.setBackgroundColor(ContextCompat.getColor(orderViewHolder.itemView.getContext(), R.color.transparent));
                    orderViewHolder.binding.orderBtn.setClickable(false);
                }
            } else {
                TextView coachNameView = orderViewHolder.binding.coachNameTxt;
                CoachData coachData = item.coach;
                String coachNickname;
                if (coachData == null) {
                    coachNickname = null;
                } else {
                    coachNickname = coachData.nickname;
                }
                String displayName;
                // Falls back to the user's nickname when the coach has none
                if (coachNickname == null || coachNickname.length() == 0) {
                    CoachData userCoachData = item.coach;
                    if (userCoachData != null) {
                        CoachUser coachUser = userCoachData.user;
                        if (coachUser != null) {
                            displayName = coachUser.nickname;
                        } else {
                            displayName = null;
                        }
                    } else {
                        displayName = null;
                    }
                } else {
                    CoachData nicknameCoachData = item.coach;
                    if (nicknameCoachData != null) {
                        displayName = nicknameCoachData.nickname;
                    } else {
                        displayName = null;
                    }
                }
                // If neither the coach nor its user has a nickname, or there is no coach, null is
                // set and the text view shows nothing.
                coachNameView.setText(displayName);
                ImageView coachImageView = orderViewHolder.binding.coachImg;
                Intrinsics.checkNotNullExpressionValue(coachImageView, "");
                CoachData photoCoachData = item.coach;
                String coachPhoto;
                if (photoCoachData == null) {
                    coachPhoto = null;
                } else {
                    coachPhoto = photoCoachData.photo;
                }
                String photoUrl;
                // Falls back to the additional data's photo when the coach has none
                if (coachPhoto == null || coachPhoto.length() == 0) {
                    CoachData additionalCoachData = item.coach;
                    if (additionalCoachData != null) {
                        CoachAdditional coachAdditional = additionalCoachData.additional;
                        if (coachAdditional != null) {
                            photoUrl = coachAdditional.photo;
                        } else {
                            photoUrl = null;
                        }
                    } else {
                        photoUrl = null;
                    }
                } else {
                    CoachData ownPhotoCoachData = item.coach;
                    if (ownPhotoCoachData != null) {
                        photoUrl = ownPhotoCoachData.photo;
                    } else {
                        photoUrl = null;
                    }
                }
                String secureUrl = photoUrl == null ? "" : StringsKt.replace(photoUrl, "http:", "https:", false);
                Context imageContext = coachImageView.getContext();
                // As above, the string is only the message for a null context.
                Intrinsics.checkNotNullExpressionValue(imageContext,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader coachImageLoader = Coil.imageLoader(imageContext);
                Context coachViewContext = coachImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(coachViewContext, "context");
                ImageRequest.Builder coachBuilder = new ImageRequest.Builder(coachViewContext);
                coachBuilder.data(secureUrl);
                coachBuilder.target(coachImageView);
                // Coach photos are cropped to a circle; the replay icon in the other branch is
                // shown uncropped.
                coachBuilder.transformations(new CircleCropTransformation());
                coachImageLoader.enqueue(coachBuilder.build());
                // The session title comes from SessionTypes for the card's type, followed by a
                // fixed quantity of one.
                orderViewHolder.binding.serviceTxt.setText(SessionTypes.getSessionTitle(item.type) + " x 1");
                // A negative id marks the order as pending and shows a non-clickable label. An id
                // of zero or more shows the clickable Reorder button.
                if (item.id < 0) {
                    orderViewHolder.binding.orderBtn.setText("Pending");
                    orderViewHolder.binding.orderBtn.setBackgroundColor(ContextCompat.getColor(orderViewHolder.itemView.getContext(), R.color.transparent));
                    orderViewHolder.binding.orderBtn.setClickable(false);
                } else {
                    orderViewHolder.binding.orderBtn.setText("Reorder");
                    orderViewHolder.binding.orderBtn.setBackgroundResource(R.drawable.btn_reorder);
                    orderViewHolder.binding.orderBtn.setClickable(true);
                }
            }
            TextView gameTxt = orderViewHolder.binding.gameTxt;
            GameDisplay gameDisplay = GameDisplay.INSTANCE;
            CoachSessionRequest sessionRequest = item.sessionRequest;
            Long requestGameId;
            if (sessionRequest == null) {
                requestGameId = null;
            } else {
                requestGameId = sessionRequest.gameId;
            }
            long gameId;
            // The game id is taken from the session request, then from the card's sessionId, and
            // defaults to 1 when both are null. For example, no request and a sessionId of 12
            // gives Valorant.
            if (requestGameId == null && (requestGameId = item.sessionId) == null) {
                gameId = 1L;
            } else {
                gameId = requestGameId;
            }
            String gameName;
            // Ids 1 to 25 map to fixed names; any other id, such as 30, leaves the game label
            // empty.
            if (gameId == 1L) {
                gameName = "League Of Legends";
            } else if (gameId == 2L) {
                gameName = "Fortnite";
            } else if (gameId == 3L) {
                gameName = "Overwatch";
            } else if (gameId == 4L) {
                gameName = "CSGO";
            } else if (gameId == 5L) {
                gameName = "Dota 2";
            } else if (gameId == 6L) {
                gameName = "Super Smash Bros. Ultimate";
            } else if (gameId == 7L) {
                gameName = "World of Warcraft";
            } else if (gameId == 8L) {
                gameName = "Hearthstone";
            } else if (gameId == 9L) {
                gameName = "Magic: The Gathering";
            } else if (gameId == 10L) {
                gameName = "global";
            } else if (gameId == 11L) {
                gameName = "Teamfight Tactics";
            } else if (gameId == 12L) {
                gameName = "Valorant";
            } else if (gameId == 13L) {
                gameName = "World of Warcraft";
            } else if (gameId == 14L) {
                gameName = "Cod Cold War";
            } else if (gameId == 15L) {
                gameName = "Cod Warzone";
            } else if (gameId == 16L) {
                gameName = "Cod Modern Warfare";
            } else if (gameId == 17L) {
                gameName = "Wild Rift";
            } else if (gameId == 18L) {
                gameName = "Apex";
            } else if (gameId == 19L) {
                gameName = "Rocket League";
            } else if (gameId == 20L) {
                gameName = "Rainbow Six Siege";
            } else if (gameId == 21L) {
                gameName = "PlayerUnknown's Battlegrounds";
            } else if (gameId == 22L) {
                gameName = "FIFA 21";
            } else if (gameId == 23L) {
                gameName = "Chess";
            } else if (gameId == 24L) {
                gameName = "Smite";
            } else if (gameId == 25L) {
                gameName = "Destiny 2";
            } else {
                gameName = "";
            }
            gameTxt.setText(gameName);
            TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
            String date = item.createdAt;
            // A null createdAt is passed to the formatter as an empty string.
            if (date == null) {
                date = "";
            }
            // Formats with a short month-and-day pattern and an ISO-8601 pattern with offset; the
            // result goes straight into dateTxt.
            String formatDate = timeFormatter.formatDate(date, "MMM dd", "yyyy-MM-dd'T'HH:mm:ssXXX");
            orderViewHolder.binding.dateTxt.setText(formatDate);
            // An empty statusState or an offline status hides the dot. Idle or available shows the
            // online icon, and anything else, including a null statusState, shows the busy icon.
            // The offline test reads the status field, while every other test reads statusState.
            if (Intrinsics.areEqual(item.statusState, "") || Intrinsics.areEqual(item.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
                View statusView = orderViewHolder.binding.statusImg;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.statusImg");
                // 8 is View.GONE, so the hidden dot takes no space in the row.
                statusView.setVisibility(8);
                orderViewHolder.binding.statusImg.setImageResource(R.drawable.ic_chat_offline);
            } else if (Intrinsics.areEqual(item.statusState, CoachStatus.STATUS_IDLE.getStatus()) || Intrinsics.areEqual(item.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
                View statusView = orderViewHolder.binding.statusImg;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.statusImg");
                // 0 is View.VISIBLE. Visibility is set in every branch because a recycled row may
                // still have the dot hidden from an earlier card.
                statusView.setVisibility(0);
                orderViewHolder.binding.statusImg.setImageResource(R.drawable.ic_chat_online);
            } else {
                View statusView = orderViewHolder.binding.statusImg;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.statusImg");
                statusView.setVisibility(0);
                orderViewHolder.binding.statusImg.setImageResource(R.drawable.ic_chat_busy);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated root must be a ConstraintLayout that contains every child looked up below;
        // it is not attached to the parent yet.
        Intrinsics.checkNotNullParameter(viewGroup, "parent"); View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i2 = R.id.coach_img;
        AppCompatImageView coachImg = (AppCompatImageView) inflate.findViewById(R.id.coach_img);
        if (coachImg != null) {
            i2 = R.id.coach_name_txt;
            AppCompatTextView coachNameTxt = (AppCompatTextView) inflate.findViewById(R.id.coach_name_txt);
            if (coachNameTxt != null) {
                i2 = R.id.date_txt;
                AppCompatTextView dateTxt = (AppCompatTextView) inflate.findViewById(R.id.date_txt);
                if (dateTxt != null) {
                    i2 = R.id.game_txt;
                    AppCompatTextView gameTxt = (AppCompatTextView) inflate.findViewById(R.id.game_txt);
                    if (gameTxt != null) {
                        i2 = R.id.order_btn;
                        AppCompatTextView orderBtn = (AppCompatTextView) inflate.findViewById(R.id.order_btn);
                        if (orderBtn != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i2 = R.id.service_txt;
                            AppCompatTextView serviceTxt = (AppCompatTextView) inflate.findViewById(R.id.service_txt);
                            if (serviceTxt != null) {
                                i2 = R.id.status_img;
                                AppCompatImageView statusImg = (AppCompatImageView) inflate.findViewById(R.id.status_img);
                                if (statusImg != null) {
                                    // The root ConstraintLayout is passed twice, because it is
                                    // both the binding root and one of the bound views.
                                    ItemOrderBinding itemOrderBinding = new ItemOrderBinding(constraintLayout, coachImg, coachNameTxt, dateTxt, gameTxt, orderBtn, constraintLayout, serviceTxt, statusImg);
                                    Intrinsics.checkNotNullExpressionValue(itemOrderBinding, "inflate(layoutInflater, parent, false)");
                                    return new OrderViewHolder(itemOrderBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Items are matched by id alone; areContentsTheSame then passes the full cards to Intrinsics.areEqual.
     */
    public static final DiffUtil.ItemCallback<ReportCard> DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        // Called only for rows that areItemsTheSame matched. A false result makes that row rebind
        // with the new card.
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ReportCard oldCard = (ReportCard) obj;
            ReportCard newCard = (ReportCard) obj2;
            Intrinsics.checkNotNullParameter(oldCard, "oldItem");
            Intrinsics.checkNotNullParameter(newCard, "newItem");
            return Intrinsics.areEqual(oldCard, newCard);
        }

        // Cards with the same id count as the same row, so a card whose fields changed is updated
        // in place instead of being removed and inserted again.
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ReportCard oldCard = (ReportCard) obj;
            ReportCard newCard = (ReportCard) obj2;
            Intrinsics.checkNotNullParameter(oldCard, "oldItem");
            Intrinsics.checkNotNullParameter(newCard, "newItem");
            return oldCard.id == newCard.id;
        }
    };
}
