package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.prireren.proguides.widget.chat.ChatInfoItemView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A chat info card with a header, an avatar, three ChatInfoItemView rows and a LinearLayout for
 * extra entries.
 */
public final class ChatInfoBinding {
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ChatInfoItemView itemOne;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ChatInfoHeaderView headerView;

    @NonNull
    public final ChatInfoItemView itemView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final LinearLayout extraList;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ChatInfoItemView itemTwo;

    /**
     * divider1 and infoContainer are required but not kept, and container is the only nullable
     * argument. The three ChatInfoItemView arguments share a type, so their order alone decides
     * which field each one fills.
     */
    public ChatInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
            @NonNull AppCompatTextView title, @NonNull View divider1,
            @NonNull ChatInfoItemView itemOne, @Nullable RelativeLayout container,
            @NonNull AppCompatTextView header, @NonNull ChatInfoHeaderView headerView,
            @NonNull ConstraintLayout infoContainer, @NonNull ShapeableImageView avatar,
            @NonNull ChatInfoItemView itemTwo, @NonNull ChatInfoItemView itemThree,
            @NonNull LinearLayout extraList) {
        this.root = rootView;
        this.card = card;
        this.title = title;
        this.itemView = itemOne;
        this.container = container;
        this.label = header;
        this.headerView = headerView;
        this.avatar = avatar;
        this.itemOne = itemTwo;
        this.itemTwo = itemThree;
        this.extraList = extraList;
    }

}
