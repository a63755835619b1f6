/*
 * Binds the views of the item_chat_session_lost_coach row. inflate creates the row and calls bind,
 * which finds six views for the constructor and then four more that it assigns to card, cardView,
 * needHelpBtn and time. Any id not found ends in a NullPointerException naming it, so a binding
 * returned by bind has every field set. getRoot gives the root LinearLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.R;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;

public final class ShapeableCardBinding {
    /** The coach avatar; the same view as image. */
    @NonNull
    public final ShapeableImageView avatar;

    /** Views of item_chat_session_lost_coach outside the constructor; set by bind. */
    public MaterialCardView card;

    public ChatInfoHeaderView cardView;

    public AppCompatTextView needHelpBtn;

    public AppCompatTextView time;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final LinearLayout root;

    /**
     * When called directly, the constructor leaves card, cardView, needHelpBtn and time null;
     * labelContainer is required but not stored.
     */
    public ShapeableCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title, @NonNull RelativeLayout container,
            @NonNull AppCompatTextView label, @NonNull ConstraintLayout labelContainer,
            @NonNull ShapeableImageView image) {
        this.root = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.label = label;
        this.container = container;
        this.image = image;
        this.avatar = image;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Same object as the public root field.
        return root;
    }

    /**
     * Inflates item_chat_session_lost_coach and looks its views up, failing with the name of the first one missing.
     */
    @NonNull
    public static ShapeableCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_chat_session_lost_coach, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShapeableCardBinding bind(@NonNull View view) {
        // description_txt arrives as subtitle, title_txt as title, header_txt as label, and avatar
        // as image, which is also kept as avatar.
        ShapeableCardBinding binding = new ShapeableCardBinding((LinearLayout) view,
                find(view, R.id.description_txt), find(view, R.id.title_txt),
                find(view, R.id.container), find(view, R.id.header_txt),
                find(view, R.id.header_container), find(view, R.id.avatar));
        // These four lookups run after construction; if one throws, the partly filled binding is
        // discarded and never returned.
        binding.card = find(view, R.id.card);
        binding.cardView = find(view, R.id.header_view);
        binding.needHelpBtn = find(view, R.id.need_help_btn);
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
