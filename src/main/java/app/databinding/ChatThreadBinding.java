/*
 * Inflates or binds item_chat_session_checking_in and exposes its views as fields. inflate builds
 * the tree and delegates to bind. bind resolves eleven ids through find and passes them to the
 * constructor by position. find throws a NullPointerException naming the first id it can't find.
 * Some fields share a view: cardView and infoHeader hold header_view, avatar and imageView hold
 * avatar, and time and timeView hold time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatThreadBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ChatInfoHeaderView cardView;

  /** The card whose corners the holder reshapes. */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView time;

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
   * Positional mapping from bind: status_container becomes frame, countdown_txt becomes nameView,
   * description_txt becomes messageView and container becomes container. status_img, title_txt and
   * header_container are required by bind but are kept in no field.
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
    this.cardView = infoHeader;
    this.card = cardView;
    this.avatar = imageView;
    this.container = root_1;
    this.time = timeView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.messageView = messageView;
    this.infoHeader = infoHeader;
    this.imageView = imageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_chat_session_checking_in and looks its views up, failing with the name of the
   * first one missing.
   */
  @NonNull
  public static ChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.item_chat_session_checking_in, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChatThreadBinding bind(@NonNull View view) {
    // The argument order must match the constructor's parameter order exactly. Swapping two finds
    // whose targets share a type would still compile and bind the wrong views.
    return new ChatThreadBinding((LinearLayout) view, find(view, R.id.status_img),
        find(view, R.id.status_container), find(view, R.id.card), find(view, R.id.countdown_txt),
        find(view, R.id.time), find(view, R.id.description_txt), find(view, R.id.container),
        find(view, R.id.title_txt), find(view, R.id.header_view), find(view, R.id.header_container),
        find(view, R.id.avatar));
  }

  /**
   * The unchecked cast takes effect where the result is assigned, so a view of a different type
   * fails at the caller with a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View view, int id) {
    View found = view.findViewById(id);
    if (found == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return (T) found;
  }

}
