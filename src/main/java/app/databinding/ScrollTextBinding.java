/*
 * Keeps a NestedScrollView, stored as scrollView, and a text view.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class ScrollTextBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both arguments are stored unchanged; there is no separate root field.
     */
    public ScrollTextBinding(@NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textView) {
        this.scrollView = scrollView;
        this.textView = textView;
    }

}
