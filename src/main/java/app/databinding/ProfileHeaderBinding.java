package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.widget.DataAppCompatTextView;
import com.prireren.proguides.widget.SessionTimeElapsedView;

/**
 * The in-session screen (activity_in_session): the coach's header (avatar, game icon, name and two
 * lines of details), the elapsed time, and the player details: the in-game username and Discord
 * tag, each a DataAppCompatTextView whose data is copied on a long click.
 */
public final class ProfileHeaderBinding {
    @NonNull
    public final View root;

    @NonNull
    public final DataAppCompatTextView dataText;

    @NonNull
    public final DataAppCompatTextView valueText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final SessionTimeElapsedView timeView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final View dividerView;

    /**
     * dataText holds the Discord tag and valueText the in-game username.
     */
    public ProfileHeaderBinding(@NonNull View rootView, @NonNull DataAppCompatTextView dataText,
            @NonNull DataAppCompatTextView valueText, @NonNull ShapeableImageView avatarImage,
            @NonNull AppCompatImageView iconView, @NonNull TextView nameText, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull SessionTimeElapsedView timeView,
            @NonNull LinearLayout innerLayout, @NonNull View dividerView) {
        this.root = rootView;
        this.dataText = dataText;
        this.valueText = valueText;
        this.avatarImage = avatarImage;
        this.iconView = iconView;
        this.nameText = nameText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.timeView = timeView;
        this.innerLayout = innerLayout;
        this.dividerView = dividerView;
    }
}
