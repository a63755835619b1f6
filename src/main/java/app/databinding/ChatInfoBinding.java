/*
 * Binds the views of the item_chat_report_card row into fields. inflate is the single entry point:
 * it creates the row, optionally attaches it, then walks a labeled block that looks up each
 * required view in constructor order and breaks out at the first one absent. After the block,
 * missingId still holds the id that failed, and that id becomes a NullPointerException naming it.
 * The constructor renames several views and keeps header_txt under both label and headerTxt.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.prireren.proguides.widget.chat.ChatInfoItemView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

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

    /** The date header row above the card (infoContainer) and its text (header). */
    @NonNull
    public final View headerContainer;

    @NonNull
    public final AppCompatTextView headerTxt;

    /**
     * When called from inflate, time becomes title, elapsed becomes itemView, date becomes itemOne
     * and session_type becomes itemTwo. divider1 must be passed but is not stored.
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
        this.headerContainer = infoContainer;
        this.headerTxt = header;
    }

    /**
     * Inflates item_chat_report_card and looks up its views in the constructor's order; the first
     * one missing is named in the NullPointerException.
     */
    @NonNull
    public static ChatInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_chat_report_card, parent, false);
        // The view joins parent before any lookup, so a lookup failure throws with the view
        // already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        // Assigned before each checked findViewById so that a break leaves the failing id here for
        // the message after the block.
        int missingId;
        lookup:
        {
            missingId = R.id.card;
            MaterialCardView card = view.findViewById(missingId);
            if (card == null) break lookup;
            missingId = R.id.time;
            AppCompatTextView title = view.findViewById(missingId);
            if (title == null) break lookup;
            missingId = R.id.divider;
            View divider1 = view.findViewById(missingId);
            if (divider1 == null) break lookup;
            missingId = R.id.elapsed;
            ChatInfoItemView itemOne = view.findViewById(missingId);
            if (itemOne == null) break lookup;
            // The one lookup with no null check that leaves missingId unchanged, matching the
            // constructor's @Nullable parameter; a missing container gives a null argument instead
            // of an exception.
            RelativeLayout container = view.findViewById(R.id.container);
            missingId = R.id.header_txt;
            AppCompatTextView header = view.findViewById(missingId);
            if (header == null) break lookup;
            missingId = R.id.header_view;
            ChatInfoHeaderView headerView = view.findViewById(missingId);
            if (headerView == null) break lookup;
            missingId = R.id.header_container;
            ConstraintLayout infoContainer = view.findViewById(missingId);
            if (infoContainer == null) break lookup;
            missingId = R.id.avatar;
            ShapeableImageView avatar = view.findViewById(missingId);
            if (avatar == null) break lookup;
            missingId = R.id.date;
            ChatInfoItemView itemTwo = view.findViewById(missingId);
            if (itemTwo == null) break lookup;
            missingId = R.id.session_type;
            ChatInfoItemView itemThree = view.findViewById(missingId);
            if (itemThree == null) break lookup;
            missingId = R.id.extra_list;
            LinearLayout extraList = view.findViewById(missingId);
            if (extraList == null) break lookup;
            // Reached only when every checked lookup found its view; the cast expects the layout's
            // root to be a LinearLayout.
            return new ChatInfoBinding((LinearLayout) view, card, title, divider1, itemOne, container,
                    header, headerView, infoContainer, avatar, itemTwo, itemThree, extraList);
        }
        // Reached only through a break, since the block ends by returning.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
