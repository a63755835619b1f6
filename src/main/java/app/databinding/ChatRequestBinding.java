/*
 * Inflates or binds the item_chat_vod_video_review layout and exposes its views as fields. inflate
 * creates the view tree and hands it to bind. bind resolves each id through find and passes the
 * results to the constructor by position, then fills the two info rows afterwards. find throws a
 * NullPointerException naming the first id it can't locate, so a layout missing any of the twelve
 * ids yields no binding. Several fields share a view: infoHeader and cardView both hold
 * header_view, avatar and avatarView both hold avatar, and time and timeView both hold time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.chat.ChatInfoHeaderView;
import com.prireren.proguides.widget.chat.ChatInfoItemView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatRequestBinding {
  @NonNull
  public final LinearLayout rootView;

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
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatTextView headerTxt;

  @NonNull
  public final AppCompatTextView time;

  /** Rows of item_chat_vod_video_review; set by bind. */
  public ChatInfoItemView requestDate;

  /**
   * Neither this nor requestDate is final or marked non-null, so a binding built through the
   * constructor alone leaves both null.
   */
  public ChatInfoItemView reviewId;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ChatInfoHeaderView infoHeader;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Parameters map to fields by their position in bind's argument list: categoryView becomes
   * headerTxt, root_1 becomes container and headerView becomes headerContainer. subtitleView and
   * iconView are required by bind's lookup but are kept in no field.
   */
  public ChatRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView titleView, @NonNull RelativeLayout root_1,
      @NonNull AppCompatTextView subtitleView, @NonNull ChatInfoHeaderView infoHeader,
      @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout headerView,
      @NonNull AppCompatTextView timeView, @NonNull ShapeableImageView avatarView) {
    this.rootView = rootView;
    // cardView receives the ChatInfoHeaderView found at header_view, not the MaterialCardView,
    // which goes to card.
    this.cardView = infoHeader;
    this.card = cardView;
    this.avatar = avatarView;
    this.container = root_1;
    this.headerContainer = headerView;
    this.headerTxt = categoryView;
    this.time = timeView;
    this.titleView = titleView;
    this.infoHeader = infoHeader;
    this.timeView = timeView;
    this.avatarView = avatarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_chat_vod_video_review and looks its views up, failing with the name of the
   * first one missing.
   */
  @NonNull
  public static ChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.item_chat_vod_video_review, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChatRequestBinding bind(@NonNull View view) {
    ChatRequestBinding binding = new ChatRequestBinding((LinearLayout) view,
        find(view, R.id.header_txt), find(view, R.id.card), find(view, R.id.title_txt),
        find(view, R.id.container), find(view, R.id.description_txt), find(view, R.id.header_view),
        find(view, R.id.video_img), find(view, R.id.header_container), find(view, R.id.time),
        find(view, R.id.avatar));
    // These two lookups run after the constructor because it has no parameters for them. A missing
    // row still throws from find.
    binding.requestDate = find(view, R.id.request_date);
    binding.reviewId = find(view, R.id.review_id);
    return binding;
  }

  /**
   * The unchecked cast takes effect where the result is assigned. An id whose view has a different
   * type therefore fails at the caller with a ClassCastException, not inside this method.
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
