/*
 * Holds a card's root CardView and three text views. An inner CardView and an icon are also passed
 * in but not kept, so changing them needs another way to reach those views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class PointsCardBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView labelView;

  public PointsCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView titleView, @NonNull CardView cardView,
      @NonNull AppCompatTextView valueView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView labelView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.labelView = labelView;
  }

}
