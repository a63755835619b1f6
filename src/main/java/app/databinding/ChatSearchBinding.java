package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.widget.SessionTimeElapsedView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the chat search screen: field, results list, empty text and controls.
 */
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
   * rootView and toolbar are both RelativeLayout, and clearButton and filterButton are both
   * AppCompatImageView. In each pair the root or the clear button comes first; swapping them still
   * compiles.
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
  }

}
