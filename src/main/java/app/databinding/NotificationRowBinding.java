/*
 * Exposes an image view, a custom notification setting item, a text view and the LinearLayout
 * root, kept as rootView, of a notification setting layout.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.notification.NotificationSettingItemView;
import com.google.android.material.appbar.AppBarLayout;

public final class NotificationRowBinding {
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Typed as the custom NotificationSettingItemView, so callers can use its own methods without
     * a cast.
     */
    @NonNull
    public final NotificationSettingItemView settingItem;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The appBar and titleRow arguments are not stored, so only the four fields remain reachable.
     */
    public NotificationRowBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView imageView, @NonNull NotificationSettingItemView settingItem,
            @NonNull AppCompatTextView textView, @NonNull ConstraintLayout titleRow) {
        this.imageView = imageView;
        this.settingItem = settingItem;
        this.textView = textView;
        this.rootView = rootView;
    }

}
