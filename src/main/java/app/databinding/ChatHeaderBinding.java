/*
 * Holds typed references to a chat header's views so callers can read them as fields instead of
 * looking them up. The constructor takes eleven views and keeps seven. It accepts the icon, the
 * RelativeLayout, the subtitle and the ConstraintLayout, then drops them. There is no inflate,
 * bind or getRoot here, so whoever builds it must already have found every view.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatHeaderBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final ChatInfoHeaderView infoHeader;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Every argument is marked non-null, but nothing here checks that, so a null passed in is stored
   * as-is in its field.
   */
  public ChatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView timeView, @NonNull RelativeLayout root_1,
      @NonNull AppCompatTextView subtitleView, @NonNull ChatInfoHeaderView infoHeader,
      @NonNull ConstraintLayout headerView, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.cardView = cardView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.infoHeader = infoHeader;
    this.imageView = imageView;
  }

}
