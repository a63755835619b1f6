package app.databinding;

import android.widget.FrameLayout;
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
 * Holds one chat thread row with its message text and info header.
 */
public final class ChatThreadBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final ChatInfoHeaderView infoHeader;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * nameView, timeView and messageView are consecutive AppCompatTextView arguments. Passing them
   * in swapped order compiles but shows text in the wrong view.
   */
  public ChatThreadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull FrameLayout frame,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView timeView, @NonNull AppCompatTextView messageView,
      @NonNull RelativeLayout root_1, @NonNull AppCompatTextView subtitleView,
      @NonNull ChatInfoHeaderView infoHeader, @NonNull ConstraintLayout headerView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.frame = frame;
    this.cardView = cardView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.infoHeader = infoHeader;
    this.imageView = imageView;
  }

}
