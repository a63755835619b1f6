/*
 * Gives typed access to the views of a chat row that summarizes a session: the avatar, the card,
 * the header, three info items and a time label. inflate creates the row and optionally attaches
 * it. It then searches for seven children in a fixed nested order and passes them to the
 * constructor only when all were found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.R;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.prireren.proguides.widget.chat.ChatInfoItemView;

/**
 * Views of item_chat_session_summary: the coach avatar, the card with its header (cardView) and
 * the elapsed time, session id and session type rows, and the time of the message.
 */
public final class ChatInfoSummaryBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ChatInfoHeaderView cardView;
    @NonNull
    public final ChatInfoItemView elapsed;
    @NonNull
    public final ChatInfoItemView sessionId;
    @NonNull
    public final ChatInfoItemView sessionType;
    @NonNull
    public final AppCompatTextView time;

    /**
     * The parameter order, with elapsed before headerView, differs from the field order. Three
     * parameters share type ChatInfoItemView, so swapping elapsed, sessionId or sessionType at a
     * call site compiles and silently binds the wrong row.
     */
    public ChatInfoSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull MaterialCardView card,
            @NonNull ChatInfoItemView elapsed, @NonNull ChatInfoHeaderView headerView,
            @NonNull ChatInfoItemView sessionId, @NonNull ChatInfoItemView sessionType,
            @NonNull AppCompatTextView time) {
        this.root = rootView;
        this.avatar = avatar;
        this.card = card;
        this.elapsed = elapsed;
        // The header view is stored under the name cardView; the MaterialCardView itself is kept
        // in card.
        this.cardView = headerView;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
    }

    /**
     * Inflates item_chat_session_summary and looks its views up, failing with the name of the
     * first one missing.
     */
    @NonNull
    public static ChatInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching, so the returned view is the row and not the
        // parent. It is added to parent afterwards only if asked, which requires parent to be
        // non-null.
        View view = inflater.inflate(R.layout.item_chat_session_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each lookup first sets missingId to its own id, so a null result leaves that id behind
        // for the error. For example, if session_id is missing, the five earlier views were found
        // and the message names session_id.
        int missingId = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            missingId = R.id.card;
            MaterialCardView card = (MaterialCardView) view.findViewById(R.id.card);
            if (card != null) {
                missingId = R.id.elapsed;
                ChatInfoItemView elapsed = (ChatInfoItemView) view.findViewById(R.id.elapsed);
                if (elapsed != null) {
                    missingId = R.id.header_view;
                    ChatInfoHeaderView headerView = (ChatInfoHeaderView) view.findViewById(R.id.header_view);
                    if (headerView != null) {
                        missingId = R.id.session_id;
                        ChatInfoItemView sessionId = (ChatInfoItemView) view.findViewById(R.id.session_id);
                        if (sessionId != null) {
                            missingId = R.id.session_type;
                            ChatInfoItemView sessionType = (ChatInfoItemView) view.findViewById(R.id.session_type);
                            if (sessionType != null) {
                                missingId = R.id.time;
                                AppCompatTextView time = (AppCompatTextView) view.findViewById(R.id.time);
                                if (time != null) {
                                    return new ChatInfoSummaryBinding((LinearLayout) view, avatar, card,
                                            elapsed, headerView, sessionId, sessionType, time);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup reaches this point. getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
