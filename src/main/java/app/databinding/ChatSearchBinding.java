/*
 * Inflates the activity_chat layout and exposes each view it keeps under two field names. The
 * three-argument inflate looks up ten views inside a labeled block and records each id in
 * missingId before looking it up. A null result breaks out of the block, and the code after it
 * reports whichever id was being sought. A binding is returned only when all ten are found. The
 * app bar, the toolbar and the input container are required by that lookup but are kept in no
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;
import com.prireren.proguides.widget.SessionTimeElapsedView;
import com.google.android.material.appbar.AppBarLayout;

public final class ChatSearchBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final SessionTimeElapsedView elapsedView;

  @NonNull
  public final AppCompatTextView emptyView;

  /**
   * The same views under the names ChatActivity and its listeners read: the message list, the
   * message field, the close and send buttons, the coach's name and the elapsed-time bar.
   */
  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView sendBtn;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final SessionTimeElapsedView timeElapsedView;

  /**
   * Six of the views passed in are each stored in two fields: searchField and messageInput, list
   * and chatRv, clearButton and closeBtn, filterButton and sendBtn, elapsedView and
   * timeElapsedView, emptyView and nameText. Both fields of a pair refer to one object, so a
   * change made through either shows through both.
   */
  public ChatSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText searchField,
      @NonNull RecyclerView list, @NonNull AppCompatImageView clearButton,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatImageView filterButton,
      @NonNull RelativeLayout toolbar, @NonNull SessionTimeElapsedView elapsedView,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatTextView emptyView) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.list = list;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.filterButton = filterButton;
    this.elapsedView = elapsedView;
    this.emptyView = emptyView;
    this.chatRv = list;
    this.messageInput = searchField;
    this.closeBtn = clearButton;
    this.sendBtn = filterButton;
    this.nameText = emptyView;
    this.timeElapsedView = elapsedView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_chat and looks up its views in the constructor's order; the first one
   * missing is named in the NullPointerException.
   */
  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, if chat_rv is absent, missingId holds chat_rv's id when the block exits, and the
    // exception message ends with that resource name.
    int missingId;
    lookup:
    {
      missingId = R.id.appbar_layout;
      AppBarLayout appBarLayout = view.findViewById(missingId);
      if (appBarLayout == null) break lookup;
      missingId = R.id.message_input;
      AppCompatEditText messageInput = view.findViewById(missingId);
      if (messageInput == null) break lookup;
      missingId = R.id.chat_rv;
      RecyclerView chatRv = view.findViewById(missingId);
      if (chatRv == null) break lookup;
      missingId = R.id.close_btn;
      AppCompatImageView closeBtn = view.findViewById(missingId);
      if (closeBtn == null) break lookup;
      missingId = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = view.findViewById(missingId);
      if (progressBar == null) break lookup;
      missingId = R.id.send_btn;
      AppCompatImageView sendBtn = view.findViewById(missingId);
      if (sendBtn == null) break lookup;
      missingId = R.id.toolbar;
      RelativeLayout toolbar = view.findViewById(missingId);
      if (toolbar == null) break lookup;
      missingId = R.id.time_elapsed_view;
      SessionTimeElapsedView timeElapsedView = view.findViewById(missingId);
      if (timeElapsedView == null) break lookup;
      missingId = R.id.input_container;
      ConstraintLayout inputContainer = view.findViewById(missingId);
      if (inputContainer == null) break lookup;
      missingId = R.id.name_text;
      AppCompatTextView nameText = view.findViewById(missingId);
      if (nameText == null) break lookup;
      // Reached only after every lookup has succeeded. The root cast assumes activity_chat's top
      // view is a RelativeLayout.
      return new ChatSearchBinding((RelativeLayout) view, appBarLayout, messageInput, chatRv,
          closeBtn, progressBar, sendBtn, toolbar, timeElapsedView, inputContainer, nameText);
    }
    // Runs only when a lookup broke out of the block, because a full success returns from inside
    // it.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
