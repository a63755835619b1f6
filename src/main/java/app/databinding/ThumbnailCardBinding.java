/*
 * Keeps final references to a game history row's views, set once by the constructor with no lookup
 * or checks.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * One recently searched game (item_game_history).
 */
public final class ThumbnailCardBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView gameImg;

    @NonNull
    public final AppCompatTextView gameNameTxt;

    /**
     * The root fills both root and container.
     */
    public ThumbnailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ShapeableImageView gameImg,
            @NonNull AppCompatTextView gameNameTxt) {
        this.root = rootView;
        // container takes its own argument rather than rootView, so root and container hold the
        // same view only when the caller passes the root for both.
        this.container = container;
        this.gameImg = gameImg;
        this.gameNameTxt = gameNameTxt;
    }
}
