/*
 * Builds typed handles to the views of a missed-session chat row. The static inflate creates the
 * row from its layout, optionally adds it to a parent, then looks up each required child in a
 * fixed nested order and passes them all to the constructor. The first child not found aborts with
 * a NullPointerException naming its resource. The constructor itself only stores what it receives.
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
 * Views of item_chat_session_missed: the coach avatar, the card (cardView) with its header, the
 * need-help link and the time of the message.
 */
public final class ChatInfoDetailBinding {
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

    public ChatInfoDetailBinding(@NonNull LinearLayout rootView,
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

    /**
     * Inflates item_chat_session_missed and looks its views up, failing with the name of the
     * first one missing.
     */
    @NonNull
    public static ChatInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. Attaching
        // is done separately below, so the returned view is the row itself rather than the parent.
        View view = inflater.inflate(R.layout.item_chat_session_missed, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is moved to each id just before that id is searched, so a null result leaves
        // the failed id behind. For example, with avatar and card found but header_view absent,
        // the message names header_view.
        int missingId = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            missingId = R.id.card;
            MaterialCardView card = (MaterialCardView) view.findViewById(R.id.card);
            if (card != null) {
                missingId = R.id.header_view;
                ChatInfoHeaderView headerView = (ChatInfoHeaderView) view.findViewById(R.id.header_view);
                if (headerView != null) {
                    missingId = R.id.need_help_btn;
                    AppCompatTextView needHelpBtn = (AppCompatTextView) view.findViewById(R.id.need_help_btn);
                    if (needHelpBtn != null) {
                        missingId = R.id.time;
                        AppCompatTextView time = (AppCompatTextView) view.findViewById(R.id.time);
                        if (time != null) {
                            // This is reached only when all five lookups succeed. The cast needs
                            // the layout's root to be a LinearLayout, or a ClassCastException is
                            // thrown instead.
                            return new ChatInfoDetailBinding((LinearLayout) view, avatar, card,
                                    headerView, needHelpBtn, time);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
