package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A chat detail card with a header view, an avatar and several text views under a LinearLayout
 * root.
 */
public final class ChatDetailBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ChatInfoHeaderView headerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    /**
     * container, label and labelContainer are required but not stored. Six arguments are
     * AppCompatTextView, so reordering them compiles and silently moves text into other fields.
     */
    public ChatDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
            @NonNull AppCompatTextView title, @NonNull RelativeLayout container,
            @NonNull AppCompatTextView label, @NonNull ChatInfoHeaderView headerView,
            @NonNull ConstraintLayout labelContainer, @NonNull AppCompatTextView text1,
            @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView text2,
            @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4) {
        this.root = rootView;
        this.card = card;
        this.title = title;
        this.headerView = headerView;
        this.subtitle = text1;
        this.avatar = avatar;
        this.text1 = text2;
        this.text2 = text3;
        this.text3 = text4;
    }

}
