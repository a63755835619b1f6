/*
 * Holds typed references to a coach profile screen's views, built from seventeen views of which
 * fourteen are kept. The app bar, a BaselineLayout and a ConstraintLayout are accepted and then
 * dropped. There is no inflate, bind or getRoot, so the caller must supply every view already
 * found.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.prireren.proguides.widget.CoachThumbnailsView;
import com.prireren.proguides.widget.JoinProBannerView;
import com.prireren.proguides.widget.PointsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.internal.BaselineLayout;
import com.google.android.material.tabs.TabLayout;

public final class CoachProfileBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final CoachThumbnailsView thumbnailsView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView rankView;

  /**
   * Filled from the constructor's countView parameter. There is no countView field, so that view
   * can be reached only through priceView.
   */
  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView ratingView;

  @NonNull
  public final PointsView pointsView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final JoinProBannerView bannerView;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * A support-library ViewPager kept apart from tabs. Nothing here links the two.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * toolbar1 and toolbar2 have different types, a BaselineLayout and a ConstraintLayout. Both are
   * discarded along with appBarLayout, so all they contribute is a non-null slot in the argument
   * list.
   */
  public CoachProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton backButton,
      @NonNull BaselineLayout toolbar1, @NonNull CoachThumbnailsView thumbnailsView,
      @NonNull TabLayout tabs, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView rankView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView ratingView,
      @NonNull PointsView pointsView, @NonNull ShapeableImageView avatarView,
      @NonNull JoinProBannerView bannerView, @NonNull AppCompatTextView statusView,
      @NonNull ConstraintLayout toolbar2, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.thumbnailsView = thumbnailsView;
    this.tabs = tabs;
    this.imageView = imageView;
    this.nameView = nameView;
    this.rankView = rankView;
    this.priceView = countView;
    this.ratingView = ratingView;
    this.pointsView = pointsView;
    this.avatarView = avatarView;
    this.bannerView = bannerView;
    this.statusView = statusView;
    this.pager = pager;
  }

}
