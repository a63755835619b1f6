/*
 * Keeps only labelView out of the four views its constructor takes. The root, the image button and
 * the icon are dropped, so no caller can reach them through this object.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelBinding {
  @NonNull
  public final AppCompatTextView labelView;

  public LabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatImageView iconView) {
    this.labelView = labelView;
  }

}
