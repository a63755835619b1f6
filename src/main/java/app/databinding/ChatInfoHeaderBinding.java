package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;

/**
 * A chat card row: the coach avatar, the card (cardView) whose corners the holder reshapes, the
 * card's header view, the need-help link and the time of the message.
 */
public final class ChatInfoHeaderBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MaterialCardView cardView;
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
        this.cardView = card;
        this.headerView = headerView;
        this.needHelpBtn = needHelpBtn;
        this.time = time;
    }

}
