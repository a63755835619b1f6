package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.DataAppCompatTextView;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Header card views under a LinearLayout root. Every stored field is non-null.
 */
public final class ChatHeaderCardBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final ShapeableImageView photo;

    @NonNull
    public final DataAppCompatTextView nameText;

    @NonNull
    public final ChatInfoHeaderView headerView;

    @NonNull
    public final DataAppCompatTextView infoText;

    @NonNull
    public final LinearLayout root;

    /**
     * label, container, header and infoContainer are accepted but dropped. container is the only
     * nullable argument, so the rest must still be supplied. nameText and infoText share a type,
     * so passing them swapped still compiles.
     */
    public ChatHeaderCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
            @NonNull AppCompatTextView label, @NonNull DataAppCompatTextView nameText,
            @NonNull AppCompatImageView avatar, @Nullable RelativeLayout container,
            @NonNull AppCompatTextView header, @NonNull ChatInfoHeaderView headerView,
            @NonNull DataAppCompatTextView infoText, @NonNull ConstraintLayout infoContainer,
            @NonNull ShapeableImageView photo) {
        this.root = rootView;
        this.card = card;
        this.nameText = nameText;
        this.avatar = avatar;
        this.headerView = headerView;
        this.infoText = infoText;
        this.photo = photo;
    }

}
