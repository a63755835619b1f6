package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The VOD review player details screen: its input holds the player name sent on to the
 * confirmation.
 */
public final class ToolbarSearchBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatEditText searchInput;

    public ToolbarSearchBinding(@NonNull View rootView, @NonNull AppCompatEditText searchInput) {
        this.root = rootView;
        this.searchInput = searchInput;
    }
}
