/*
 * Holds final references to a help footer's root and its contact-us text view, stored by the
 * constructor with no lookup or checks.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The report card help footer (layout_report_card_help) with its contact-us link.
 */
public final class SingleTextBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView contactUsBtn;

    public SingleTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView contactUsBtn) {
        this.root = rootView;
        this.contactUsBtn = contactUsBtn;
    }
}
