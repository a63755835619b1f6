package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireren.proguides.widget.DataAppCompatTextView;

/**
 * The in-session screen's player details: the in-game username and Discord tag, each a
 * DataAppCompatTextView whose data is copied on a long click.
 */
public final class ProfileHeaderBinding {
    @NonNull
    public final View root;

    @NonNull
    public final DataAppCompatTextView dataText;

    @NonNull
    public final DataAppCompatTextView valueText;

    /**
     * dataText holds the Discord tag and valueText the in-game username.
     */
    public ProfileHeaderBinding(@NonNull View rootView, @NonNull DataAppCompatTextView dataText,
            @NonNull DataAppCompatTextView valueText) {
        this.root = rootView;
        this.dataText = dataText;
        this.valueText = valueText;
    }
}
