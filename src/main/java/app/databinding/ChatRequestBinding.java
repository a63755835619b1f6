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

/**
 * Holds one chat request row.
 */
public final class ChatRequestBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ChatInfoHeaderView infoHeader;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * categoryView, titleView, subtitleView and timeView are all AppCompatTextView. titleView is the
   * fourth argument and timeView the tenth, so reordering them still compiles but fills the wrong
   * fields.
   */
  public ChatRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView titleView, @NonNull RelativeLayout root_1,
      @NonNull AppCompatTextView subtitleView, @NonNull ChatInfoHeaderView infoHeader,
      @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatTextView timeView, @NonNull ShapeableImageView avatarView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.infoHeader = infoHeader;
    this.timeView = timeView;
    this.avatarView = avatarView;
  }

}
