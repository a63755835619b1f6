/*
 * Shows upcoming scheduled coaching sessions as cards, diffing rows by session id. Binding hands
 * each countdown holder its session, resets its check-in state and lets it recompute that state.
 * It also wires tap handlers for the card, chat and check-in views, then fills in the coach name,
 * photo, session type, game, start time and status icon. Every holder is created with the owning
 * RxFragment. Attach and detach events are passed on to holders that implement
 * DialogActionListener.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.DialogActionListener;
import app.constants.CoachStatus;
import app.databinding.ItemDashboardScheduledSessionBinding;
import app.utils.DateFormatter;

import com.prireren.proguides.R;
import com.trello.rxlifecycle4.components.support.RxFragment;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachUser;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduledSessionAdapter extends ListAdapter<ScheduledSession, RecyclerView.ViewHolder> {

    /**
     * Handed to every holder built here; the constructor rejects null.
     */
    public final RxFragment rxFragment;

    /**
     * Actions a session card can report. Which view leads to which method is set inside the click
     * listener classes wired in onBindViewHolder.
     */
    public interface ScheduledSessionListener {
        void onChatClick(ScheduledSession scheduledSession);

        void onCheckInClick(ScheduledSession scheduledSession);

        void onJoinClick(ScheduledSession scheduledSession);
    }

    public static final DiffUtil.ItemCallback<ScheduledSession> DIFF_CALLBACK = new DiffUtil.ItemCallback<ScheduledSession>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(ScheduledSession scheduledSession, ScheduledSession scheduledSession2) {
            Intrinsics.checkNotNullParameter(scheduledSession, "oldItem");
            Intrinsics.checkNotNullParameter(scheduledSession2, "newItem");
            // Rows match by session id. Contents match only when the sessions are equal, so any
            // changed field causes a rebind.
            return scheduledSession.getId() == scheduledSession2.getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(ScheduledSession scheduledSession, ScheduledSession scheduledSession2) {
            Intrinsics.checkNotNullParameter(scheduledSession, "oldItem");
            Intrinsics.checkNotNullParameter(scheduledSession2, "newItem");
            return Intrinsics.areEqual(scheduledSession, scheduledSession2);
        }
    };
    /**
     * Read at bind time and may be null, so a listener set later reaches only rows bound
     * afterwards.
     */
    public ScheduledSessionListener listener;

    public ScheduledSessionAdapter(RxFragment aVar) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(aVar, "rxFragment");
        this.rxFragment = aVar;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only SessionCountdownViewHolder rows are bound; any other holder type is ignored.
        if (viewHolder instanceof SessionCountdownViewHolder) {
            ScheduledSession item = getItem(i);
            if (item != null) {
                SessionCountdownViewHolder sessionCountdownViewHolder = (SessionCountdownViewHolder) viewHolder;
                Intrinsics.checkNotNullExpressionValue(item, "session");
                ScheduledSessionListener sessionListener = this.listener;
                Intrinsics.checkNotNullParameter(item, "session");
                // The session is stored before updateCheckInState runs, so that call works on the
                // session being bound.
                sessionCountdownViewHolder.session = item;
                // Reset to UNKNOWN first, so a recycled holder does not carry the previous
                // session's state into updateCheckInState.
                sessionCountdownViewHolder.checkInState = CheckInState.UNKNOWN;
                // Each of the three views gets its own handler class: the whole card, the chat
                // button and the check-in button. The open button gets none here.
                sessionCountdownViewHolder.binding.rootCard.setOnClickListener(new ScheduledSessionSecondaryClickListener(sessionListener, item));
                sessionCountdownViewHolder.binding.chatBtn.setOnClickListener(new ScheduledSessionTertiaryClickListener(sessionListener, item));
                sessionCountdownViewHolder.binding.checkInBtn.setOnClickListener(new ScheduledSessionClickListener(sessionListener, item));
                sessionCountdownViewHolder.updateCheckInState();
                TextView coachNameTxt = sessionCountdownViewHolder.binding.coachNameTxt;
                CoachSessionRequest request = item.request;
                CoachData coach;
                CoachUser user;
                String username;
                // The nickname is shown only when the request, coach and user are all present;
                // otherwise the text is cleared.
                if (request != null && (coach = request.coach) != null && (user = coach.user) != null) {
                    username = user.nickname;
                } else {
                    username = null;
                }
                coachNameTxt.setText(username);
                ImageView coachImg = sessionCountdownViewHolder.binding.coachImg;
                Intrinsics.checkNotNullExpressionValue(coachImg, "binding.coachImg");
                CoachSessionRequest request1 = item.request;
                CoachData coach1;
                CoachAdditional additional;
                String imageUrl;
                // Unlike the recent-orders card, only the additional photo is read here, with no
                // fallback to the coach's own photo field.
                if (request1 != null && (coach1 = request1.coach) != null && (additional = coach1.additional) != null) {
                    imageUrl = additional.photo;
                } else {
                    imageUrl = null;
                }
                // Each "http:" becomes "https:", matching case exactly. A missing photo becomes an
                // empty string, which is still sent to the loader.
                String url = imageUrl == null ? "" : StringsKt.replace(imageUrl, "http:", "https:", false);
                Context context = coachImg.getContext();
                Intrinsics.checkNotNullExpressionValue(context,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader = Coil.imageLoader(context);
                Context context1 = coachImg.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "context");
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context1);
                requestBuilder.data(url);
                requestBuilder.target(coachImg);
                requestBuilder.transformations(new CircleCropTransformation());
                // The request is queued with a circle crop, and the returned handle is not kept.
                imageLoader.enqueue(requestBuilder.build());
                TextView typeTxt = sessionCountdownViewHolder.binding.typeTxt;
                CoachSessionRequest request2 = item.request;
                CoachingSession coachingSession;
                String type;
                if (request2 != null && (coachingSession = request2.sessionType) != null) {
                    type = coachingSession.label;
                } else {
                    type = null;
                }
                // A missing request or session type gives null here, which clears the text.
                typeTxt.setText(type);
                TextView gameTxt = sessionCountdownViewHolder.binding.gameTxt;
                CoachSessionRequest request3 = item.request;
                // Likewise, a missing request clears the game text.
                gameTxt.setText(request3 != null ? request3.gameName : null);
                TextView dateTimeTxt = sessionCountdownViewHolder.binding.dateTimeTxt;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                String startTime = item.sessionStart;
                // A missing start time is passed as an empty string. One pattern is a 24-hour
                // year-month-day form and the other a long weekday, month, day and year form with
                // a quoted separator and 12-hour time. DateFormatter.format decides which one is
                // read and which is written.
                dateTimeTxt.setText(dateFormatter.format(startTime == null ? "" : startTime, "EEEE, MMM dd yyyy '\u2022' hh:mm a", "yyyy-MM-dd HH:mm:ss"));
                // Follows the recent-orders rule on the session's own status fields. The icon is
                // offline when statusState is empty or status is the offline value, online when
                // statusState is idle or available, and busy otherwise. For example, a status
                // other than offline with statusState equal to the available value picks
                // ic_chat_online.
                sessionCountdownViewHolder.binding.statusImg.setImageResource(!Intrinsics.areEqual(item.statusState, "")
                        && !Intrinsics.areEqual(item.status, CoachStatus.STATUS_OFFLINE.getStatus())
                        ? !Intrinsics.areEqual(item.statusState, CoachStatus.STATUS_IDLE.getStatus())
                        && !Intrinsics.areEqual(item.statusState, CoachStatus.STATUS_AVAILABLE.getStatus()) ? R.drawable.ic_chat_busy
                        : R.drawable.ic_chat_online : R.drawable.ic_chat_offline);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RxFragment fragment = this.rxFragment;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(fragment, "rxFragment");
        // The view is inflated without being attached, because RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dashboard_scheduled_session, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // child that is absent.
        int missingId = R.id.chat_btn;
        AppCompatImageButton chatBtn = (AppCompatImageButton) view.findViewById(R.id.chat_btn);
        if (chatBtn != null) {
            missingId = R.id.check_in_btn;
            FrameLayout checkInBtn = (FrameLayout) view.findViewById(R.id.check_in_btn);
            if (checkInBtn != null) {
                missingId = R.id.checked_in_container;
                ConstraintLayout checkedInContainer = (ConstraintLayout) view.findViewById(R.id.checked_in_container);
                if (checkedInContainer != null) {
                    missingId = R.id.coach_img;
                    AppCompatImageView coachImg = (AppCompatImageView) view.findViewById(R.id.coach_img);
                    if (coachImg != null) {
                        missingId = R.id.coach_name_txt;
                        AppCompatTextView coachNameTxt = (AppCompatTextView) view.findViewById(R.id.coach_name_txt);
                        if (coachNameTxt != null) {
                            missingId = R.id.count_down_txt;
                            AppCompatTextView countDownTxt = (AppCompatTextView) view.findViewById(R.id.count_down_txt);
                            if (countDownTxt != null) {
                                missingId = R.id.date_time_txt;
                                AppCompatTextView dateTimeTxt = (AppCompatTextView) view.findViewById(R.id.date_time_txt);
                                if (dateTimeTxt != null) {
                                    missingId = R.id.divider;
                                    View divider = view.findViewById(R.id.divider);
                                    if (divider != null) {
                                        missingId = R.id.game_txt;
                                        AppCompatTextView gameTxt = (AppCompatTextView) view.findViewById(R.id.game_txt);
                                        if (gameTxt != null) {
                                            missingId = R.id.open_btn;
                                            FrameLayout openBtn = (FrameLayout) view.findViewById(R.id.open_btn);
                                            if (openBtn != null) {
                                                missingId = R.id.open_txt;
                                                AppCompatTextView openTxt = (AppCompatTextView) view.findViewById(R.id.open_txt);
                                                if (openTxt != null) {
                                                    // The root is a CardView and is passed twice, once
                                                    // as the binding root and once as the card field.
                                                    CardView card = (CardView) view;
                                                    missingId = R.id.status_img;
                                                    AppCompatImageView statusImg = (AppCompatImageView) view.findViewById(R.id.status_img);
                                                    if (statusImg != null) {
                                                        missingId = R.id.type_txt;
                                                        AppCompatTextView typeTxt = (AppCompatTextView) view.findViewById(R.id.type_txt);
                                                        if (typeTxt != null) {
                                                            ItemDashboardScheduledSessionBinding binding = new ItemDashboardScheduledSessionBinding(card, chatBtn,
                                                                    checkInBtn, checkedInContainer, coachImg, coachNameTxt, countDownTxt,
                                                                    dateTimeTxt, divider, gameTxt, openBtn, openTxt, card, statusImg, typeTxt);
                                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                                                            // Each holder receives the adapter's fragment along
                                                            // with its binding.
                                                            return new SessionCountdownViewHolder(binding, fragment);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown when the inflated layout lacks a required child, which is named by its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewAttachedToWindow(viewHolder);
        // A holder that implements DialogActionListener gets onConfirm each time its view is
        // attached to the window.
        if (viewHolder instanceof DialogActionListener) {
            ((DialogActionListener) viewHolder).onConfirm();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewDetachedFromWindow(viewHolder);
        // This is the counterpart of the attach call: onDismiss runs each time the view is
        // detached.
        if (viewHolder instanceof DialogActionListener) {
            ((DialogActionListener) viewHolder).onDismiss();
        }
    }
}
