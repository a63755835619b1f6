/*
 * Holds typed references to a screen's views, keeping fourteen fields out of twenty-six
 * constructor arguments. The rootView field is filled from the sixth argument, a ConstraintLayout
 * also named rootView. The first argument, layout, is dropped. The Guideline, the
 * ShapeableImageView, the header icon, the numbered image, icon and label views, and detailsView
 * are all accepted without being stored.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

public final class SessionDetailBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout rootView;

  /** The same view as rootView, under the name EstimatorView reads. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * With nine AppCompatImageView and twelve AppCompatTextView parameters, a swapped argument still
   * compiles. Position alone decides which view each field receives.
   */
  public SessionDetailBinding(@NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView headerIcon,
      @NonNull Guideline guideline,
      @NonNull ShapeableImageView imageView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView_1, @NonNull AppCompatImageView iconView_1,
      @NonNull AppCompatImageView iconView_2, @NonNull AppCompatImageView imageView_2,
      @NonNull AppCompatTextView labelView_1, @NonNull AppCompatTextView labelView_2,
      @NonNull AppCompatTextView labelView_3, @NonNull AppCompatTextView labelView_4,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView avatarView,
      @NonNull AppCompatImageView coverView, @NonNull AppCompatImageView badgeView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView timeView,
      @NonNull LinearLayoutCompat detailsLayout, @NonNull AppCompatTextView noteView,
      @NonNull AppCompatTextView detailsView, @NonNull AppCompatTextView statusView) {
    this.titleView = titleView;
    this.rootView = rootView;
    this.root = rootView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.detailsLayout = detailsLayout;
    this.noteView = noteView;
    this.statusView = statusView;
  }

}
