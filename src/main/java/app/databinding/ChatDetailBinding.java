/*
 * Holds direct references to the views of the item_chat_scheduled_session row, so callers use
 * fields instead of repeated id lookups. inflate builds the row from the layout and hands it to
 * bind, which finds eleven views by id under the root and passes them to the constructor. The
 * first id not found stops the process with a NullPointerException naming it. The constructor
 * keeps several views under two field names each, and drops container, label and labelContainer
 * after bind has required them to exist. Every field is final, so a binding never changes which
 * views it points at.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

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

    /** The names ChatAdapter binds item_chat_scheduled_session by; each is one of the views above. */
    @NonNull
    public final ChatInfoHeaderView cardView;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView dayText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView needHelpBtn;

    @NonNull
    public final AppCompatTextView time;

    /**
     * Arguments land in fields one name off: text1 goes to subtitle and dayText, text2 to text1
     * and timeText, text3 to text2 and needHelpBtn, and text4 to text3 and time. Under bind, for
     * example, need_help_btn arrives as text3 and is reachable as both text2 and needHelpBtn, and
     * status arrives as title and is kept as both title and status.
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
        this.cardView = headerView;
        this.status = title;
        this.dayText = text1;
        this.timeText = text2;
        this.needHelpBtn = text3;
        this.time = text4;
    }

    /**
     * Inflates item_chat_scheduled_session and looks its views up, failing with the name of the
     * first one missing.
     */
    @NonNull
    public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply the layout params, and the view is
        // then added by hand; attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_chat_scheduled_session, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatDetailBinding bind(@NonNull View view) {
        // Java evaluates the arguments left to right, so views are required in this order, and the
        // first missing one is the one reported.
        return new ChatDetailBinding((LinearLayout) view, find(view, R.id.card),
                find(view, R.id.status), find(view, R.id.container), find(view, R.id.header_txt),
                find(view, R.id.header_view), find(view, R.id.header_container),
                find(view, R.id.day_text), find(view, R.id.avatar), find(view, R.id.time_text),
                find(view, R.id.need_help_btn), find(view, R.id.time));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        View found = view.findViewById(id);
        // getResourceName turns the numeric id back into its resource name, so the message shows
        // which id the layout lacks.
        if (found == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

}
