/*
 * Holds the name, title, image and price views of a card whose root is a CardView. The constructor
 * also takes a second CardView, buttonView, and keeps no reference to it. There is no inflate,
 * bind or getRoot, so callers must find every view first.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CoachCardBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView priceView;

  public CoachCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView titleView,
      @NonNull CardView buttonView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView priceView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.priceView = priceView;
  }

}
