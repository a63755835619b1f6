/*
 * Holds typed references to a coach detail screen's views so code can read them as fields instead
 * of looking them up. The constructor takes twenty-two views and keeps twenty. The toolbar
 * LinearLayout and the title ConstraintLayout are accepted and then dropped. There is no inflate,
 * bind or getRoot, so whatever builds this object supplies every view already resolved, and a null
 * argument is stored without any check.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import com.prireren.proguides.widget.PointsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CoachDetailBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the appBarLayout parameter under a shorter name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * A ContentLoadingProgressBar: its show and hide calls wait out a minimum delay and a minimum
   * display time instead of acting at once, so a quick load may never show it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton bookButton;

  @NonNull
  public final PointsView pointsView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * A third-party MaterialRatingBar rather than the platform RatingBar, so its API is that
   * library's.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatTextView ratingView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView pointsLabelView;

  /**
   * A support-library ViewPager, not a ViewPager2. Nothing here connects it to the tabs field.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Arguments arrive in the layout's order, not the fields' order. toolbar (thirteenth) and
   * titleLayout (twentieth) are the two that are skipped, so inserting a parameter shifts every
   * later one.
   */
  public CoachDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backButton,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView shareButton,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView titleView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatButton bookButton,
      @NonNull PointsView pointsView, @NonNull LinearLayout toolbar,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView priceView,
      @NonNull MaterialRatingBar ratingBar, @NonNull LinearLayout footer,
      @NonNull AppCompatTextView ratingView, @NonNull AppCompatTextView countView,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView pointsLabelView,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.appBar = appBarLayout;
    this.backButton = backButton;
    this.imageView = imageView;
    this.shareButton = shareButton;
    this.tabs = tabs;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.bookButton = bookButton;
    this.pointsView = pointsView;
    this.closeButton = closeButton;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.footer = footer;
    this.ratingView = ratingView;
    this.countView = countView;
    this.pointsLabelView = pointsLabelView;
    this.pager = pager;
  }

}
