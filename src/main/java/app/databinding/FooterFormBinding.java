/*
 * Exposes a separator view, an editable text field and footer, subtitle and title text views from
 * a form whose LinearLayout root is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class FooterFormBinding {
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The three AppCompatTextView arguments come last, in footer, subtitle, title order; mixing
     * them up compiles but binds the wrong text.
     */
    public FooterFormBinding(@NonNull LinearLayout rootView, @NonNull View separator,
            @NonNull AppCompatEditText editText, @NonNull AppCompatTextView footerText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
        this.separator = separator;
        this.editText = editText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
