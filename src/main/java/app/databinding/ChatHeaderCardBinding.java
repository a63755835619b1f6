/*
 * Binds the views of the item_chat_discord row into fields. inflate creates the row and delegates
 * to bind, which requires ten views by id, builds the binding, then looks up time separately and
 * stores it in the one non-final field. A missing view at any step ends in a NullPointerException
 * naming its id. Some views are kept under two names, and label, container, header and
 * infoContainer must exist but are not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.DataAppCompatTextView;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatHeaderCardBinding {
    /** The coach's Discord (or Skype) tag; the same view as nameText. */
    @NonNull
    public final DataAppCompatTextView discordTag;

    /** The player's in-game username; the same view as infoText. */
    @NonNull
    public final DataAppCompatTextView inGameUsername;

    /** The time of the message in item_chat_discord; set by bind. */
    public AppCompatTextView time;

    @NonNull
    public final MaterialCardView card;

    /**
     * Under bind this is the discord_img view; the view whose id is avatar is stored as photo
     * instead.
     */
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
        this.discordTag = nameText;
        this.inGameUsername = infoText;
    }

    /**
     * Inflates item_chat_discord and looks its views up, failing with the name of the first one missing.
     */
    @NonNull
    public static ChatHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent still provides layout params even though attaching happens afterwards through
        // addView.
        View view = inflater.inflate(R.layout.item_chat_discord, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatHeaderCardBinding bind(@NonNull View view) {
        ChatHeaderCardBinding binding = new ChatHeaderCardBinding((LinearLayout) view,
                find(view, R.id.card), find(view, R.id.label_txt), find(view, R.id.name_txt),
                find(view, R.id.discord_img), find(view, R.id.container), find(view, R.id.header_txt),
                find(view, R.id.header_view), find(view, R.id.info_txt),
                find(view, R.id.info_container), find(view, R.id.avatar));
        // Set after construction because the constructor takes no time view; a binding made by
        // calling the constructor directly leaves time null. Here a missing time view throws only
        // after the other ten lookups have succeeded.
        binding.time = find(view, R.id.time);
        return binding;
    }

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
