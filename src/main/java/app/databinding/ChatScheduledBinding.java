/*
 * Gives typed access to the views of a checked-in session chat row. inflate creates the row and
 * delegates to bind, which fetches each child with find and passes them to the constructor. A
 * binding therefore exists only when every child was found.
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

    /**
     * Three parameters share type AppCompatTextView, so a swapped order at the call in bind would
     * compile and attach the wrong texts.
     */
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

    /**
     * Inflates item_chat_session_checked_in and looks its views up, failing with the name of the first one missing.
     */
    @NonNull
    public static ChatScheduledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_chat_session_checked_in, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatScheduledBinding bind(@NonNull View view) {
        // Arguments follow the constructor order, not the field order: description_txt feeds text2
        // and title_txt feeds title. They are evaluated left to right, so a missing
        // description_txt is reported before a missing time.
        return new ChatScheduledBinding((LinearLayout) view, find(view, R.id.avatar),
                find(view, R.id.card), find(view, R.id.description_txt), find(view, R.id.header_view),
                find(view, R.id.time), find(view, R.id.title_txt));
    }

    /**
     * Returns whatever type the caller expects through an unchecked cast, so a wrong view class
     * shows up as a ClassCastException in bind.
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
