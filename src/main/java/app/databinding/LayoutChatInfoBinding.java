/*
 * Holds a title, a subtitle and an optional divider from a LinearLayout whose root is passed in
 * but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class LayoutChatInfoBinding {
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stored even when the argument is null, so callers must check it before use.
     */
    @Nullable
    public final View divider;

    public LayoutChatInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView titleText, @Nullable View divider,
            @NonNull AppCompatTextView subtitleText) {
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

}
