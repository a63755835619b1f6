package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.prireren.proguides.widget.CoachThumbnailsView;

/**
 * Views of item_instapro_game, in constructor order: the coach count (nameText), the coach
 * thumbnails, the row itself (root and detailLayout, the click target), the game image
 * (avatarImage), the in-session count (rateText) and the game name (bioText).
 */
public final class CoachThumbnailBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final CoachThumbnailsView thumbnailsView;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatTextView rateText;
    @NonNull
    public final AppCompatTextView bioText;

    public CoachThumbnailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView coachCountTxt, @NonNull CoachThumbnailsView coachThumbnailsView,
            @NonNull ConstraintLayout container, @NonNull ShapeableImageView gameImg,
            @NonNull AppCompatTextView inSessionCountTxt, @NonNull AppCompatTextView nameTxt) {
        this.root = rootView;
        this.nameText = coachCountTxt;
        this.thumbnailsView = coachThumbnailsView;
        this.detailLayout = container;
        this.avatarImage = gameImg;
        this.rateText = inSessionCountTxt;
        this.bioText = nameTxt;
    }

}
