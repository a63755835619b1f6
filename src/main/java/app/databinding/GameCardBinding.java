/*
 * Holds the icon, name, value, label, status and badge views of a card. The CardView root passed
 * to the constructor isn't stored, so this object gives no handle on the card itself. There is no
 * inflate, bind or getRoot, so callers supply views already found.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class GameCardBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatImageView badgeView;

  public GameCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView labelView,
      @NonNull AppCompatTextView statusView, @NonNull AppCompatImageView badgeView) {
    this.iconView = iconView;
    this.nameView = nameView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.statusView = statusView;
    this.badgeView = badgeView;
  }

}
