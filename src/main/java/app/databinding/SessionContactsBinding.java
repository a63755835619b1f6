/*
 * Holds, as fields, the back button, the action button, an icon and four SessionContactItemView
 * rows of a screen. The title, the subtitle and the header layout passed to the constructor are
 * not stored, so their content can't be changed through this object. There is no inflate, bind or
 * getRoot, so callers supply every view already resolved.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.SessionContactItemView;

public final class SessionContactsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final SessionContactItemView contactView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SessionContactItemView firstContactView;

  @NonNull
  public final SessionContactItemView secondContactView;

  @NonNull
  public final SessionContactItemView thirdContactView;

  /**
   * contactView comes before iconView and titleView, while the other three rows come after them,
   * so the four row parameters are not contiguous in the argument list.
   */
  public SessionContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull AppCompatButton actionButton, @NonNull SessionContactItemView contactView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView,
      @NonNull SessionContactItemView firstContactView,
      @NonNull SessionContactItemView secondContactView,
      @NonNull SessionContactItemView thirdContactView,
      @NonNull AppCompatTextView subtitleView, @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.contactView = contactView;
    this.iconView = iconView;
    this.firstContactView = firstContactView;
    this.secondContactView = secondContactView;
    this.thirdContactView = thirdContactView;
  }

}
