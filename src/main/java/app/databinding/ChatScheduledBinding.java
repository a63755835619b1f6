package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;

/**
 * A checked-in session row (item_chat_session_checked_in): the coach avatar, the card with its
 * header view (cardView), the state title, its description (text2) and the time of the message.
 */
public final class ChatScheduledBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ChatInfoHeaderView cardView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView time;

    public ChatScheduledBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull MaterialCardView card,
            @NonNull AppCompatTextView descriptionTxt, @NonNull ChatInfoHeaderView headerView,
            @NonNull AppCompatTextView time, @NonNull AppCompatTextView titleTxt) {
        this.root = rootView;
        this.avatar = avatar;
        this.card = card;
        this.text2 = descriptionTxt;
        this.cardView = headerView;
        this.time = time;
        this.title = titleTxt;
    }

}
