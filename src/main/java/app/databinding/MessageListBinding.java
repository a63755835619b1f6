package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The coaching search screen: the search input, the search button and the indicator shown while
 * filters are active.
 */
public final class MessageListBinding {
    @NonNull
    public final View root;

    @NonNull
    public final View actionButton;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatEditText inputText;

    /**
     * avatarImage is the filter indicator image (filter_indicator_img).
     */
    public MessageListBinding(@NonNull View rootView, @NonNull View actionButton,
            @NonNull AppCompatImageView avatarImage, @NonNull AppCompatEditText inputText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.inputText = inputText;
    }
}
