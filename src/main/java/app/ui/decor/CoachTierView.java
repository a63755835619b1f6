/*
 * Shows one coaching-session tier as a row with a checkbox, a title, a description and a points
 * label, and exposes those views so callers can fill them in. The constructor inflates the layout,
 * looks up each required child in a fixed order and throws on the first one missing, naming its
 * resource id. The tier object is only held as state set by callers. Selection drives the
 * checkbox, and marking the row unavailable dims it and swaps in a warning description.
 */
package app.ui.decor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CheckRowBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;

import kotlin.jvm.internal.Intrinsics;

public final class CoachTierView extends FrameLayout {

    /**
     * Stays null until setTier is called.
     */
    public CoachingSessionTier tier;

    public final CheckRowBinding binding;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView pointsTextView;
    public ConstraintLayout container;


    // bit 4 of defaultsMask selects the default style
    public CoachTierView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        // A mask with bit 2 set passes null attrs to the superclass.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        int attrsDefaultFlag = defaultsMask & 2;

        // Inflated with attachToRoot false and then added explicitly, so root becomes the single
        // child of this FrameLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.item_coach_tier, this, false);
        addView(root);
        // id reported when a required child view is missing
        int missingViewId = com.teldaro.R.id.checkbox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) root.findViewById(com.teldaro.R.id.checkbox);
        if (checkBox != null) {
            // missingViewId is advanced just before each lookup, so the throw below names the view
            // whose lookup failed.
            missingViewId = R.id.description_txt;
            AppCompatTextView subTitleTextView = (AppCompatTextView) root.findViewById(R.id.description_txt);
            if (subTitleTextView != null) {
                missingViewId = R.id.points_txt;
                AppCompatTextView pointsTextView = (AppCompatTextView) root.findViewById(R.id.points_txt);
                if (pointsTextView != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws. It also
                    // serves as the tier container.
                    ConstraintLayout container = (ConstraintLayout) root;
                    AppCompatTextView titleTextView = (AppCompatTextView) root.findViewById(R.id.title_txt);
                    if (titleTextView != null) {
                        // The root is passed twice: once as the binding root and once as the tier
                        // container.
                        CheckRowBinding binding = new CheckRowBinding(container, checkBox, subTitleTextView, pointsTextView, container, titleTextView);

                        Intrinsics.checkNotNullExpressionValue(binding,    "inflate(LayoutInflater.from(context), this, true)");
                        this.binding =           binding;
                        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTxt");
                        this.titleTextView =     titleTextView;
                        Intrinsics.checkNotNullExpressionValue(subTitleTextView, "binding.descriptionTxt");
                        this.subtitleTextView =  subTitleTextView;
                        Intrinsics.checkNotNullExpressionValue(pointsTextView, "binding.pointsTxt");
                        this.pointsTextView =    pointsTextView;
                        Intrinsics.checkNotNullExpressionValue(container, "binding.tierContainer");
                        this.container =         container;
                        return;
                    }
                    // The title is looked up last, so this line is reached only when the other
                    // three views exist.
                    missingViewId = R.id.title_txt;
                }
            }
        }
        // For example, if points_txt is absent, missingViewId already holds its id and the message
        // names that resource.
        String resourceName = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }




    public final ConstraintLayout getContainer() {
        return this.container;
    }

    public final AppCompatTextView getPointsTextView() {
        return this.pointsTextView;
    }

    public final AppCompatTextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    public final CoachingSessionTier getTier() {
        return this.tier;
    }

    public final AppCompatTextView getTitleTextView() {
        return this.titleTextView;
    }

    // Dims the layout and shows a warning when this tier is unavailable
    public final void setAvailable(boolean availability) {
        // Passing true changes nothing, so it does not undo dimming from an earlier false call.
        if (availability) {
            return;
        }
        // An alpha of 0.2 draws the whole row, checkbox included, at 20% opacity.
        setAlpha(0.2f);
        this.subtitleTextView.setText("Temporarily unavailable");
        this.subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_red, 0, 0, 0);
    }

    public final void setContainer(ConstraintLayout container) {
        Intrinsics.checkNotNullParameter(container, "<set-?>");
        this.container = container;
    }

    public final void setSelectedItem(boolean selected) {
        // The checkbox is reached only through the binding; no separate field holds it.
        AppCompatCheckBox appCompatCheckBox = this.binding.checkBox;
        appCompatCheckBox.setChecked(selected);
    }

    public final void setTier(CoachingSessionTier coachingSessionTier) {
        this.tier = coachingSessionTier;
    }

}
