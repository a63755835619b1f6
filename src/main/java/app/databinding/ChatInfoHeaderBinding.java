/*
 * Gives typed access to the views of a missed-session chat row, with cardView and headerView both
 * pointing to the one header view. inflate builds the row and hands it to bind, which fetches
 * every child through find. find throws with the resource name of any absent view, so a binding is
 * returned only when all five children exist.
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

/**
 * A chat card row (item_chat_session_missed): the coach avatar, the card whose corners the holder
 * reshapes, the card's header view (cardView, also headerView), the need-help link and the time of the message.
 */
public final class ChatInfoHeaderBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ChatInfoHeaderView cardView;
    @NonNull
    public final ChatInfoHeaderView headerView;
    @NonNull
    public final AppCompatTextView needHelpBtn;
    @NonNull
    public final AppCompatTextView time;

    public ChatInfoHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull MaterialCardView card,
            @NonNull ChatInfoHeaderView headerView, @NonNull AppCompatTextView needHelpBtn,
            @NonNull AppCompatTextView time) {
        this.root = rootView;
        this.avatar = avatar;
        this.card = card;
        this.cardView = headerView;
        this.headerView = headerView;
        this.needHelpBtn = needHelpBtn;
        this.time = time;
    }

    /**
     * Inflates item_chat_session_missed and looks its views up, failing with the name of the first one missing.
     */
    @NonNull
    public static ChatInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_chat_session_missed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind can also be used on a row inflated elsewhere, as long as its root is a
        // LinearLayout.
        return bind(view);
    }

    @NonNull
    public static ChatInfoHeaderBinding bind(@NonNull View view) {
        // Arguments are evaluated left to right, so the root cast runs first. The first missing id
        // in this order is the one reported: avatar, card, header_view, need_help_btn, time.
        return new ChatInfoHeaderBinding((LinearLayout) view, find(view, R.id.avatar),
                find(view, R.id.card), find(view, R.id.header_view), find(view, R.id.need_help_btn),
                find(view, R.id.time));
    }

    /**
     * The return type is inferred from where the result is used, so the cast here is unchecked. A
     * view of the wrong class fails with ClassCastException at the call in bind, not inside find.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

}
